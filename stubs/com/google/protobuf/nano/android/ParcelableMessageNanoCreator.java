// Stand-in for the com.google.protobuf.nano.android part of the javanano Android runtime, which the
// served protobuf-javanano 3.1.0 jar lacks: rebuilds a message of the given class from the protobuf
// bytes that ParcelableExtendableMessageNano.writeToParcel put into the Parcel.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {

    private final Class<T> mClazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        mClazz = clazz;
    }

    @Override
    public T createFromParcel(Parcel in) {
        try {
            return MessageNano.mergeFrom(mClazz.getConstructor().newInstance(), in.createByteArray());
        } catch (ReflectiveOperationException | InvalidProtocolBufferNanoException e) {
            // Throws here, where the javanano creator logs the error and returns null.
            throw new IllegalArgumentException("cannot read " + mClazz.getName() + " from the parcel", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(mClazz, size);
    }
}
