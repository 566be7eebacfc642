// Stand-in for the com.google.protobuf.nano.android part of the javanano Android runtime, which the
// served protobuf-javanano 3.1.0 jar lacks: a message that goes into a Parcel as its protobuf bytes.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableExtendableMessageNano<M extends ExtendableMessageNano<M>>
        extends ExtendableMessageNano<M> implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Bytes only; the javanano runtime writes the class name before them.
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
