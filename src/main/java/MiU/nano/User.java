/*
 * Defines a family of protocol-buffer message classes for the nano runtime, each able to serialize
 * itself, measure its encoded size, parse itself from bytes and pass through Android Parcels. A
 * caller fills a message through setters or public fields. writeTo walks the fields in
 * field-number order and emits only those that count as present, then appends whatever extension
 * or unknown data the base class holds. computeSerializedSize mirrors that walk byte for byte, and
 * parseFrom builds a fresh instance and hands it to mergeFrom. mergeFrom reads tags until the
 * input ends or an end-group tag appears, routing each known tag to its field and every other tag
 * to storeUnknownField. Scalar fields record presence in a per-class bitField0_ mask, while
 * nested-message and repeated fields count as present when non-null or non-empty.
 */
package MiU.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Acts only as a namespace. Every member is a static nested message class, so callers refer to
 * them as User.LoginReq, User.FriendListRsp and so on, and nothing is ever implemented against the
 * interface itself.
 */
public interface User {
    /**
     * Carries one optional string at field 1. Its presence is tracked by bit 0 of bitField0_, so
     * an empty string that was set explicitly is still serialized, while one that was never set is
     * left out.
     */
    public static final class FriendListReq extends ParcelableExtendableMessageNano<FriendListReq> {

        /**
         * A zero-length array shared by every caller, built on first use and then reused. The
         * volatile field and the lock on InternalNano.LAZY_INIT_LOCK make the double-checked
         * initialization publish one fully built instance to all threads.
         */
        private static volatile FriendListReq[] _emptyArray;
        public static FriendListReq[] emptyArray() {
            // The outer check skips the lock on the common path once the array exists. The inner
            // check, taken under the lock, stops two threads that both saw null from each creating
            // their own array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Holds "" until it is set or parsed. getUid cannot tell that default apart from an
         * explicitly set empty value; only bit 0 of bitField0_ can.
         */
        private String uid_; /*1*/

        /**
         * Goes through clear so that a new instance and a reused, cleared one start from exactly
         * the same defaults.
         */
        public FriendListReq(){
            clear();
        }

        /**
         * Resets every field and presence bit. Setting cachedSize to -1 marks the serialized size
         * as not yet computed, so the next size query recomputes it instead of returning a value
         * that belongs to the old contents.
         */
        public FriendListReq clear() {
            bitField0_ = 0;
            uid_ = "";
            // Dropping unknownFieldData discards the bytes of unrecognized tags kept by earlier
            // merges, so a cleared message does not re-emit them.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * Rejects null with NullPointerException before any state changes, so a failed call leaves
         * both the field and its presence bit as they were.
         */
        public FriendListReq setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            // Setting bit 0 is what makes writeTo and computeSerializedSize include field 1.
            // Assigning uid_ without the bit would keep it out of the output.
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits field 1 only when its bit is set. super.writeTo then appends extension and
            // unknown-field bytes after the known fields.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This sum must agree with writeTo exactly, because the library uses it to frame this
            // message when it is nested in another. The same bit test therefore decides whether
            // the tag, the length prefix and the string bytes are counted.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            return size;
        }

        @Override
        public FriendListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each pass consumes one whole field. The loop ends only through one of the return
            // statements.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the buffer, which ends the merge normally.
                    case 0:
                        return this;
                    default: {
                        // For an unrecognized tag, storeUnknownField skips or keeps the field's
                        // bytes. A false result, as for an end-group tag, stops the merge so that
                        // an enclosing reader can go on from there.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
                    // If the field occurs again later in the input, the later value overwrites the
                    // earlier one.
                    case 10: {
                        uid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance and merges the whole array into it. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static FriendListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendListReq(), data);
        }

        /**
         * Reads from the stream's current position until a zero or end-group tag, so any limits on
         * the input are up to the caller.
         */
        public static FriendListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendListReq().mergeFrom(input);
        }

        /**
         * Lets instances travel through Android Parcel objects by means of the library's creator
         * for this class.
         */
        public static final Parcelable.Creator<FriendListReq> CREATOR = new ParcelableMessageNanoCreator<>(FriendListReq.class);
        /**
         * Presence mask: bit 0x1 marks uid_ as set. clear resets the mask to 0.
         */
        private int bitField0_;
    }

    /**
     * Holds a repeated message field 1 of Base.UsrSimpleInfo entries. It has no presence bits; the
     * contents of the array alone decide what gets written.
     */
    public static final class FriendListRsp extends ParcelableExtendableMessageNano<FriendListRsp> {

        private static volatile FriendListRsp[] _emptyArray;
        public static FriendListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Set to a shared empty array by clear. Callers may still assign null, or an array that
         * has null slots, and both writeTo and computeSerializedSize skip those cases.
         */
        public  Base.UsrSimpleInfo[] userinfo; /*1*/

        public FriendListRsp(){
            clear();
        }

        public FriendListRsp clear() {
            // Reusing the shared zero-length array avoids an allocation per message. Since the
            // array has length zero, nothing can be stored into it through this field.
            userinfo = Base.UsrSimpleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes each non-null element as its own length-delimited field-1 entry, in array
            // order. Null slots are passed over without error.
            if (userinfo != null && userinfo.length > 0) {
                for (int i = 0; i < userinfo.length; i++) {
                    Base.UsrSimpleInfo element = userinfo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds computeMessageSize for each non-null element: tag, length varint and nested
            // body. It skips exactly the same slots that writeTo skips.
            if (userinfo != null && userinfo.length > 0) {
                for (int i = 0; i < userinfo.length; i++) {
                    Base.UsrSimpleInfo element = userinfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public FriendListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // The tag just read is already consumed. getRepeatedFieldArrayLength
                        // counts how many field-1 entries follow one another from this point, this
                        // one included, and then rewinds, so the array can be sized once. For
                        // example, three back-to-back entries give arrayLength 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing entries are kept and the new ones are appended. Merging into a
                        // message that already holds 2 entries, with 3 more on the wire, gives a
                        // new array of length 5 whose first 2 slots are copied over.
                        int i = userinfo == null ? 0 : userinfo.length;
                        Base.UsrSimpleInfo[] newArray = new Base.UsrSimpleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(userinfo, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by a readTag that consumes the
                        // next tag, which was already counted. With 2 old and 3 new entries, the
                        // loop fills slots 2 and 3, and the statements after it fill slot 4.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Base.UsrSimpleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final element is read without consuming a following tag, so the
                        // outer loop's readTag sees whatever field comes next.
                        newArray[i] = new Base.UsrSimpleInfo();
                        input.readMessage(newArray[i]);
                        // The field is replaced only once every new entry has parsed. An
                        // IOException thrown inside the loop leaves the previous array in place.
                        userinfo = newArray;
                        break;
                    }
                }
            }
        }

        public static FriendListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendListRsp(), data);
        }

        public static FriendListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendListRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendListRsp> CREATOR = new ParcelableMessageNanoCreator<>(FriendListRsp.class);
    }

    /**
     * Pairs a public string at field 1, which is written unconditionally, with an int32 at field 2
     * that is written only when its presence bit is set.
     */
    public static final class FriendoptionReq extends ParcelableExtendableMessageNano<FriendoptionReq> {

        private static volatile FriendoptionReq[] _emptyArray;
        public static FriendoptionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendoptionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public and without a presence bit. Starts as "" after clear and is serialized on every
         * writeTo, whatever its value.
         */
        public  String frienduid; /*1*/
        /**
         * Any int, 0 included, counts as present once setOption has been called. Presence is bit
         * 0x1 of bitField0_.
         */
        private int    option_;   /*2*/

        public FriendoptionReq(){
            clear();
        }

        public FriendoptionReq clear() {
            bitField0_ = 0;
            frienduid = "";
            option_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getOption(){
            return option_;
        }

        /**
         * There is no null case for a primitive. Note that writeInt32 encodes a negative value as
         * a ten-byte varint, so setOption(-1) makes field 2 cost 11 bytes including its tag.
         */
        public FriendoptionReq setOption(int value){
            option_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written with no condition, unlike option_. An untouched message therefore still
            // produces field 1 holding an empty string.
            output.writeString(1, frienduid);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(2, option_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally to match writeTo. For frienduid "" this adds 2 bytes: one
            // for tag 10 and one for the zero length.
            size += CodedOutputByteBufferNano.computeStringSize(1, frienduid);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, option_);
            }
            return size;
        }

        @Override
        public FriendoptionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Assigns directly. Field 1 has no bit to update, because it is always
                        // treated as present.
                        frienduid = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint read as int32.
                    case 16: {
                        option_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static FriendoptionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendoptionReq(), data);
        }

        public static FriendoptionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendoptionReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendoptionReq> CREATOR = new ParcelableMessageNanoCreator<>(FriendoptionReq.class);
        /**
         * Bit 0x1 marks option_. Field 1 has no entry in this mask.
         */
        private int bitField0_;
    }

    /**
     * Declares no fields of its own. Every nonzero tag goes to storeUnknownField, so any
     * well-formed input parses, and writing it back emits only what the base class kept.
     */
    public static final class FriendoptionRsp extends ParcelableExtendableMessageNano<FriendoptionRsp> {

        private static volatile FriendoptionRsp[] _emptyArray;
        public static FriendoptionRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendoptionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FriendoptionRsp(){
            clear();
        }

        /**
         * There are no fields of its own to reset here, only the unknown-field store and the
         * cached size.
         */
        public FriendoptionRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * writeTo and computeSerializedSize are inherited because there is nothing of its own to
         * encode. mergeFrom is still needed so that every tag is routed through storeUnknownField.
         */
        @Override
        public FriendoptionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Every nonzero tag arrives here, since there are no field cases.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FriendoptionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendoptionRsp(), data);
        }

        public static FriendoptionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendoptionRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendoptionRsp> CREATOR = new ParcelableMessageNanoCreator<>(FriendoptionRsp.class);
    }

    /**
     * Same shape as FriendoptionReq, except that field 1 is a repeated string written as one
     * separate entry per element. Field 2 is an int32 with a presence bit.
     */
    public static final class FriendoptionXReq extends ParcelableExtendableMessageNano<FriendoptionXReq> {

        private static volatile FriendoptionXReq[] _emptyArray;
        public static FriendoptionXReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FriendoptionXReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults to WireFormatNano.EMPTY_STRING_ARRAY. Both a null array and null elements are
         * skipped on output, so they contribute no bytes.
         */
        public  String[] frienduid; /*1*/
        private int      option_;   /*2*/

        public FriendoptionXReq(){
            clear();
        }

        public FriendoptionXReq clear() {
            bitField0_ = 0;
            frienduid = WireFormatNano.EMPTY_STRING_ARRAY;
            option_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getOption(){
            return option_;
        }

        public FriendoptionXReq setOption(int value){
            option_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Entries are written one by one as separate length-delimited field-1 records rather
            // than packed, in array order, leaving out null slots.
            if (frienduid != null && frienduid.length > 0) {
                for (int i = 0; i < frienduid.length; i++) {
                    String element = frienduid[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(2, option_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (frienduid != null && frienduid.length > 0) {
                // dataCount counts only non-null elements, since only those are written and need a
                // tag.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < frienduid.length; i++) {
                    String element = frienduid[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // Tag 10 fits in one varint byte, so each written element adds exactly one tag
                // byte. For {"ab", null, "c"}, dataSize is 3 + 2 = 5 (a length byte plus the
                // characters for each) and dataCount is 2, giving 7.
                size += dataSize + dataCount * 1;
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, option_);
            }
            return size;
        }

        @Override
        public FriendoptionXReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts the consecutive tag-10 entries, the one just read included, and
                        // rewinds, so that the array grows only once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends to any strings already present rather than replacing them. With
                        // 1 existing string and 2 on the wire, the new array has length 3 and slot
                        // 0 is copied across.
                        int i = frienduid == null ? 0 : frienduid.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(frienduid, 0, newArray, 0, i);
                        }
                        // Reads a string, then consumes the next already-counted tag. The last
                        // string is read after the loop so that the tag following the run stays
                        // unread for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        // Assigned only after the whole run has been read. A failure part way
                        // through leaves the old array untouched.
                        frienduid = newArray;
                        break;
                    }
                    // Tag 16 is field 2 as a varint. Reading it also marks option_ present.
                    case 16: {
                        option_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static FriendoptionXReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendoptionXReq(), data);
        }

        public static FriendoptionXReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FriendoptionXReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<FriendoptionXReq> CREATOR = new ParcelableMessageNanoCreator<>(FriendoptionXReq.class);
        /**
         * Bit 0x1 marks option_. The repeated field 1 is present whenever it has non-null
         * elements.
         */
        private int bitField0_;
    }

    /**
     * Three optional int32 fields, numbered 1 to 3. Each has its own presence bit, so any subset,
     * including none, can be sent.
     */
    public static final class GetEverydayTaskReq extends ParcelableExtendableMessageNano<GetEverydayTaskReq> {

        private static volatile GetEverydayTaskReq[] _emptyArray;
        public static GetEverydayTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetEverydayTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence bit 0x1. Like the other two ints, it holds 0 while unset, which cannot be told
         * apart from a set 0 without the bit.
         */
        private int devicetype_;  /*1*/
        private int networktype_; /*2*/
        private int usertype_;    /*3*/

        public GetEverydayTaskReq(){
            clear();
        }

        public GetEverydayTaskReq clear() {
            bitField0_ = 0;
            devicetype_ = 0;
            networktype_ = 0;
            usertype_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getDevicetype(){
            return devicetype_;
        }

        /**
         * Any int, 0 included, marks field 1 present. Calling the setter again replaces the value
         * and keeps the bit set.
         */
        public GetEverydayTaskReq setDevicetype(int value){
            devicetype_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getNetworktype(){
            return networktype_;
        }

        /**
         * Marks field 2 with bit 0x2, independent of the other two fields.
         */
        public GetEverydayTaskReq setNetworktype(int value){
            networktype_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getUsertype(){
            return usertype_;
        }

        /**
         * Marks field 3 with bit 0x4.
         */
        public GetEverydayTaskReq setUsertype(int value){
            usertype_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits the fields in field-number order, each guarded by its own bit. A message where
            // only setUsertype was called writes just field 3.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, devicetype_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, networktype_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, usertype_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo. With all three fields set to small non-negative values below 128,
            // each costs 2 bytes, one for the tag and one for the value, for 6 in total.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, devicetype_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, networktype_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, usertype_);
            }
            return size;
        }

        @Override
        public GetEverydayTaskReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). Tags 16 and 24 below are fields 2
                    // and 3 with the same wire type.
                    case 8: {
                        devicetype_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        networktype_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        usertype_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static GetEverydayTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetEverydayTaskReq(), data);
        }

        public static GetEverydayTaskReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetEverydayTaskReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetEverydayTaskReq> CREATOR = new ParcelableMessageNanoCreator<>(GetEverydayTaskReq.class);
        /**
         * Bits 0x1, 0x2 and 0x4 map to devicetype_, networktype_ and usertype_ in that order.
         */
        private int bitField0_;
    }

    /**
     * One optional string at field 1, tracked by bit 0x1. GetEverydayTaskRsp uses it as the
     * element type of its repeated field.
     */
    public static final class ServerInfo extends ParcelableExtendableMessageNano<ServerInfo> {

        private static volatile ServerInfo[] _emptyArray;
        /**
         * GetEverydayTaskRsp.clear installs this shared array as the default value of its repeated
         * field, so every cleared response points at the same empty array.
         */
        public static ServerInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ServerInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Holds "" until it is set. Only bit 0x1 distinguishes an explicit empty value from the
         * default.
         */
        private String serverurl_; /*1*/

        public ServerInfo(){
            clear();
        }

        public ServerInfo clear() {
            bitField0_ = 0;
            serverurl_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getServerurl(){
            return serverurl_;
        }

        /**
         * Refuses null with NullPointerException. Otherwise it stores the value and marks field 1
         * present.
         */
        public ServerInfo setServerurl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            serverurl_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes field 1 only if setServerurl was called or the field was parsed.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, serverurl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, serverurl_);
            }
            return size;
        }

        @Override
        public ServerInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 delivers field 1. A repeated occurrence within one message
                        // overwrites the earlier value.
                        serverurl_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static ServerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServerInfo(), data);
        }

        public static ServerInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ServerInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<ServerInfo> CREATOR = new ParcelableMessageNanoCreator<>(ServerInfo.class);
        /**
         * Bit 0x1 marks serverurl_.
         */
        private int bitField0_;
    }

    /**
     * Holds a repeated ServerInfo message at field 1. It has no presence bits; the array contents
     * decide what is written.
     */
    public static final class GetEverydayTaskRsp extends ParcelableExtendableMessageNano<GetEverydayTaskRsp> {

        private static volatile GetEverydayTaskRsp[] _emptyArray;
        public static GetEverydayTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetEverydayTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Set to ServerInfo.emptyArray() by clear. A null array or null elements produce no
         * output.
         */
        public  ServerInfo[] imgdownloadServer; /*1*/

        public GetEverydayTaskRsp(){
            clear();
        }

        public GetEverydayTaskRsp clear() {
            imgdownloadServer = ServerInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null ServerInfo is written as a separate length-delimited field-1 entry,
            // and its nested size is computed during the write.
            if (imgdownloadServer != null && imgdownloadServer.length > 0) {
                for (int i = 0; i < imgdownloadServer.length; i++) {
                    ServerInfo element = imgdownloadServer[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sums computeMessageSize over the same non-null elements that writeTo emits, so the
            // framing length matches the bytes actually produced.
            if (imgdownloadServer != null && imgdownloadServer.length > 0) {
                for (int i = 0; i < imgdownloadServer.length; i++) {
                    ServerInfo element = imgdownloadServer[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GetEverydayTaskRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts the run of consecutive tag-10 entries starting with the one
                        // already consumed, then rewinds, so the array is sized in one step.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New entries go after any already present. Two existing servers plus one
                        // on the wire give a 3-slot array.
                        int i = imgdownloadServer == null ? 0 : imgdownloadServer.length;
                        ServerInfo[] newArray = new ServerInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(imgdownloadServer, 0, newArray, 0, i);
                        }
                        // Each element except the last is read and then followed by a readTag that
                        // consumes the next counted tag. With a run of one, the loop body does not
                        // execute at all.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ServerInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry of the run is read without touching the following tag.
                        newArray[i] = new ServerInfo();
                        input.readMessage(newArray[i]);
                        // The array is swapped in only after every entry parsed successfully.
                        imgdownloadServer = newArray;
                        break;
                    }
                }
            }
        }

        public static GetEverydayTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetEverydayTaskRsp(), data);
        }

        public static GetEverydayTaskRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetEverydayTaskRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetEverydayTaskRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetEverydayTaskRsp.class);
    }

    /**
     * One optional string at field 1, tracked by bit 0x1. Its layout is identical to that of
     * LoginReq and FriendListReq.
     */
    public static final class GetInfoReq extends ParcelableExtendableMessageNano<GetInfoReq> {

        private static volatile GetInfoReq[] _emptyArray;
        public static GetInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults to "". Presence comes from bit 0x1, not from the content.
         */
        private String uid_; /*1*/

        public GetInfoReq(){
            clear();
        }

        public GetInfoReq clear() {
            bitField0_ = 0;
            uid_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * A null value throws before any change. A non-null one is stored and marks field 1
         * present.
         */
        public GetInfoReq setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits field 1 only when bit 0x1 is set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            return size;
        }

        @Override
        public GetInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 carries field 1. A later duplicate overwrites this value.
                        uid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static GetInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetInfoReq(), data);
        }

        public static GetInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetInfoReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetInfoReq> CREATOR = new ParcelableMessageNanoCreator<>(GetInfoReq.class);
        /**
         * Bit 0x1 marks uid_.
         */
        private int bitField0_;
    }

    /**
     * Wraps a single nested Base.UserBaseInfo at field 1. Presence is the field being non-null;
     * there is no bit.
     */
    public static final class GetInfoRsp extends ParcelableExtendableMessageNano<GetInfoRsp> {

        private static volatile GetInfoRsp[] _emptyArray;
        public static GetInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null after clear. Assigning null removes field 1 from the output, and any non-null
         * instance is written even if all of its own fields are empty.
         */
        public  Base.UserBaseInfo regInfo; /*1*/

        public GetInfoRsp(){
            clear();
        }

        public GetInfoRsp clear() {
            regInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A non-null nested message is written as tag, length and body. The body length comes
            // from the nested message's own size computation.
            if (regInfo != null) {
                output.writeMessage(1, regInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts tag, length varint and nested body together, matching what writeMessage
            // emits.
            if (regInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, regInfo);
            }
            return size;
        }

        @Override
        public GetInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Reuses an existing instance, so repeated field-1 occurrences merge into
                        // one object rather than the later replacing the earlier. A new object is
                        // created only the first time the field is seen.
                        if (regInfo == null) {
                            regInfo = new Base.UserBaseInfo();
                        }
                        // readMessage reads a length prefix and merges the nested fields within
                        // that many bytes into regInfo.
                        input.readMessage(regInfo);
                        break;
                    }
                }
            }
        }

        public static GetInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetInfoRsp(), data);
        }

        public static GetInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetInfoRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetInfoRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetInfoRsp.class);
    }

    /**
     * One optional string at field 1 with bit 0x1. It follows the same set, write and parse
     * pattern as the other single-string requests.
     */
    public static final class InvitecodeReq extends ParcelableExtendableMessageNano<InvitecodeReq> {

        private static volatile InvitecodeReq[] _emptyArray;
        public static InvitecodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InvitecodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults to "". Only bit 0x1 tells whether it was set.
         */
        private String checkcode_; /*1*/

        public InvitecodeReq(){
            clear();
        }

        public InvitecodeReq clear() {
            bitField0_ = 0;
            checkcode_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getCheckcode(){
            return checkcode_;
        }

        /**
         * Throws on null without changing anything. Otherwise it stores the value and sets bit
         * 0x1.
         */
        public InvitecodeReq setCheckcode(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            checkcode_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes field 1 only when bit 0x1 is set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, checkcode_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, checkcode_);
            }
            return size;
        }

        @Override
        public InvitecodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 fills field 1, and a repeated occurrence overwrites it.
                        checkcode_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static InvitecodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitecodeReq(), data);
        }

        public static InvitecodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InvitecodeReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<InvitecodeReq> CREATOR = new ParcelableMessageNanoCreator<>(InvitecodeReq.class);
        /**
         * Bit 0x1 marks checkcode_.
         */
        private int bitField0_;
    }

    /**
     * Declares no fields. Any nonzero tag is kept or skipped by storeUnknownField, and
     * serialization comes entirely from the base class.
     */
    public static final class InvitecodeRsp extends ParcelableExtendableMessageNano<InvitecodeRsp> {

        private static volatile InvitecodeRsp[] _emptyArray;
        public static InvitecodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InvitecodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InvitecodeRsp(){
            clear();
        }

        /**
         * Only the unknown-field store and the cached size need resetting.
         */
        public InvitecodeRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public InvitecodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // All tags land here, since no field cases are declared.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static InvitecodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitecodeRsp(), data);
        }

        public static InvitecodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InvitecodeRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<InvitecodeRsp> CREATOR = new ParcelableMessageNanoCreator<>(InvitecodeRsp.class);
    }

    /**
     * One optional string at field 1 with bit 0x1, laid out the same way as GetInfoReq.
     */
    public static final class LoginReq extends ParcelableExtendableMessageNano<LoginReq> {

        private static volatile LoginReq[] _emptyArray;
        public static LoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Holds "" until set. Its presence is bit 0x1.
         */
        private String uid_; /*1*/

        public LoginReq(){
            clear();
        }

        public LoginReq clear() {
            bitField0_ = 0;
            uid_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * A null value throws NullPointerException, leaving the field and its bit unchanged.
         */
        public LoginReq setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is emitted only when bit 0x1 is set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            return size;
        }

        @Override
        public LoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 sets field 1. A later duplicate wins.
                        uid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static LoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginReq(), data);
        }

        public static LoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LoginReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<LoginReq> CREATOR = new ParcelableMessageNanoCreator<>(LoginReq.class);
        /**
         * Bit 0x1 marks uid_.
         */
        private int bitField0_;
    }

    /**
     * Carries two optional strings at fields 1 and 2, tracked by bits, plus a nested
     * Base.UserBaseInfo at field 3 whose presence is its being non-null.
     */
    public static final class LoginRsp extends ParcelableExtendableMessageNano<LoginRsp> {

        private static volatile LoginRsp[] _emptyArray;
        public static LoginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uid_ uses bit 0x1 and token_ uses bit 0x2. userinfo has no bit; null means absent.
         */
        private String            uid_;     /*1*/
        private String            token_;   /*2*/
        public  Base.UserBaseInfo userinfo; /*3*/

        public LoginRsp(){
            clear();
        }

        public LoginRsp clear() {
            bitField0_ = 0;
            uid_ = "";
            token_ = "";
            userinfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * Refuses null. Otherwise it stores the value and sets bit 0x1.
         */
        public LoginRsp setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getToken(){
            return token_;
        }

        /**
         * Refuses null. Otherwise it stores the value and sets bit 0x2, independent of uid_.
         */
        public LoginRsp setToken(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Output follows field-number order: uid_, then token_, then the nested message, each
            // only if present.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            // The nested message is written whenever the reference is non-null, even when all of
            // its own fields are unset.
            if (userinfo != null) {
                output.writeMessage(3, userinfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo's three conditions, so the sum covers exactly the fields that
            // writeTo emits.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if (userinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, userinfo);
            }
            return size;
        }

        @Override
        public LoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        uid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-delimited string.
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 26 is field 3 as a length-delimited nested message. Repeated occurrences
                    // merge into the same instance, because it is created only once.
                    case 26: {
                        if (userinfo == null) {
                            userinfo = new Base.UserBaseInfo();
                        }
                        input.readMessage(userinfo);
                        break;
                    }
                }
            }
        }

        public static LoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginRsp(), data);
        }

        public static LoginRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LoginRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<LoginRsp> CREATOR = new ParcelableMessageNanoCreator<>(LoginRsp.class);
        /**
         * Bit 0x1 marks uid_ and bit 0x2 marks token_.
         */
        private int bitField0_;
    }

    /**
     * Carries an optional string at field 1, tracked by bit 0x1, and a nested Base.UserBaseInfo at
     * field 2 that is present when non-null.
     */
    public static final class RegisterUserRsp extends ParcelableExtendableMessageNano<RegisterUserRsp> {

        private static volatile RegisterUserRsp[] _emptyArray;
        public static RegisterUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RegisterUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * token_ is counted as present only through bit 0x1. userinfo is null after clear.
         */
        private String            token_;   /*1*/
        public  Base.UserBaseInfo userinfo; /*2*/

        public RegisterUserRsp(){
            clear();
        }

        public RegisterUserRsp clear() {
            bitField0_ = 0;
            token_ = "";
            userinfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getToken(){
            return token_;
        }

        /**
         * Throws on null before any change. Otherwise it sets bit 0x1.
         */
        public RegisterUserRsp setToken(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 depends on the bit and field 2 on the reference being non-null. The two are
            // checked independently.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, token_);
            }
            if (userinfo != null) {
                output.writeMessage(2, userinfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts the same two fields under the same conditions as writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, token_);
            }
            if (userinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, userinfo);
            }
            return size;
        }

        @Override
        public RegisterUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2, a nested message, created on first sight and merged into
                    // on each later occurrence.
                    case 18: {
                        if (userinfo == null) {
                            userinfo = new Base.UserBaseInfo();
                        }
                        input.readMessage(userinfo);
                        break;
                    }
                }
            }
        }

        public static RegisterUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RegisterUserRsp(), data);
        }

        public static RegisterUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RegisterUserRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<RegisterUserRsp> CREATOR = new ParcelableMessageNanoCreator<>(RegisterUserRsp.class);
        /**
         * Bit 0x1 marks token_.
         */
        private int bitField0_;
    }

    /**
     * Wraps one nested Base.UserBaseInfo at field 1. Presence is simply its being non-null.
     */
    public static final class UserInfoModifyReq extends ParcelableExtendableMessageNano<UserInfoModifyReq> {

        private static volatile UserInfoModifyReq[] _emptyArray;
        public static UserInfoModifyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserInfoModifyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null after clear, and null means field 1 is omitted. A non-null instance is always
         * written.
         */
        public  Base.UserBaseInfo userinfo; /*1*/

        public UserInfoModifyReq(){
            clear();
        }

        public UserInfoModifyReq clear() {
            userinfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the nested message as a length-delimited field-1 entry.
            if (userinfo != null) {
                output.writeMessage(1, userinfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Includes the tag, length varint and nested body size, exactly what writeMessage
            // produces.
            if (userinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, userinfo);
            }
            return size;
        }

        @Override
        public UserInfoModifyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Creates the nested instance only on first sight. Further field-1 entries
                        // merge into it, so scalar values from later entries overwrite earlier
                        // ones inside the nested message.
                        if (userinfo == null) {
                            userinfo = new Base.UserBaseInfo();
                        }
                        input.readMessage(userinfo);
                        break;
                    }
                }
            }
        }

        public static UserInfoModifyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserInfoModifyReq(), data);
        }

        public static UserInfoModifyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserInfoModifyReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<UserInfoModifyReq> CREATOR = new ParcelableMessageNanoCreator<>(UserInfoModifyReq.class);
    }

    /**
     * Carries an int32 at field 1 and strings at fields 2 and 3. Each has its own presence bit,
     * 0x1, 0x2 and 0x4.
     */
    public static final class VerifycodeReq extends ParcelableExtendableMessageNano<VerifycodeReq> {

        private static volatile VerifycodeReq[] _emptyArray;
        public static VerifycodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VerifycodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * what_ uses bit 0x1, mobileno_ bit 0x2 and serialnumber_ bit 0x4. All hold zero or ""
         * until set.
         */
        private int    what_;         /*1*/
        private String mobileno_;     /*2*/
        private String serialnumber_; /*3*/

        public VerifycodeReq(){
            clear();
        }

        public VerifycodeReq clear() {
            bitField0_ = 0;
            what_ = 0;
            mobileno_ = "";
            serialnumber_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getWhat(){
            return what_;
        }

        /**
         * Any int, 0 included, marks field 1 present.
         */
        public VerifycodeReq setWhat(int value){
            what_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getMobileno(){
            return mobileno_;
        }

        /**
         * Refuses null. Otherwise it stores the value and sets bit 0x2.
         */
        public VerifycodeReq setMobileno(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            mobileno_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getSerialnumber(){
            return serialnumber_;
        }

        /**
         * Refuses null. Otherwise it stores the value and sets bit 0x4.
         */
        public VerifycodeReq setSerialnumber(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            serialnumber_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is written under its own bit, in field-number order, so a message with
            // only mobileno_ set emits only field 2.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, what_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, mobileno_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, serialnumber_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo. With what_ set to 1 and the two strings unset, the total is 2
            // bytes: tag 8 and the value 1.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, what_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, mobileno_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, serialnumber_);
            }
            return size;
        }

        @Override
        public VerifycodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. Tags 18 and 26 below are fields 2 and 3 as
                    // length-delimited strings.
                    case 8: {
                        what_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        mobileno_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        serialnumber_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static VerifycodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifycodeReq(), data);
        }

        public static VerifycodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VerifycodeReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<VerifycodeReq> CREATOR = new ParcelableMessageNanoCreator<>(VerifycodeReq.class);
        /**
         * Bits 0x1, 0x2 and 0x4 map to what_, mobileno_ and serialnumber_.
         */
        private int bitField0_;
    }

    /**
     * Two optional strings at fields 1 and 2, each with its own presence bit.
     */
    public static final class LoginByMobileReq extends ParcelableExtendableMessageNano<LoginByMobileReq> {

        private static volatile LoginByMobileReq[] _emptyArray;
        public static LoginByMobileReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoginByMobileReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * mobileno_ uses bit 0x1 and password_ uses bit 0x2. Both default to "".
         */
        private String mobileno_; /*1*/
        private String password_; /*2*/

        public LoginByMobileReq(){
            clear();
        }

        public LoginByMobileReq clear() {
            bitField0_ = 0;
            mobileno_ = "";
            password_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getMobileno(){
            return mobileno_;
        }

        /**
         * Throws on null without touching state. Otherwise it sets bit 0x1.
         */
        public LoginByMobileReq setMobileno(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            mobileno_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getPassword(){
            return password_;
        }

        /**
         * Throws on null without touching state. Otherwise it sets bit 0x2.
         */
        public LoginByMobileReq setPassword(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            password_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each string is written only when its bit is set, mobileno_ first.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, mobileno_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, password_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts exactly the strings writeTo emits. For mobileno_ "123" alone this gives 5
            // bytes: tag, length 3 and three characters.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, mobileno_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, password_);
            }
            return size;
        }

        @Override
        public LoginByMobileReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 fills field 1 and tag 18 below fills field 2. Duplicates
                        // overwrite earlier values.
                        mobileno_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        password_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static LoginByMobileReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginByMobileReq(), data);
        }

        public static LoginByMobileReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LoginByMobileReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<LoginByMobileReq> CREATOR = new ParcelableMessageNanoCreator<>(LoginByMobileReq.class);
        /**
         * Bit 0x1 marks mobileno_ and bit 0x2 marks password_.
         */
        private int bitField0_;
    }

    /**
     * Carries six scalar fields, numbered 1 to 6 and each tracked by its own bit from 0x1 to 0x20,
     * plus a nested Base.UserBaseInfo at field 7 that is present when non-null.
     */
    public static final class RegisterUserReq extends ParcelableExtendableMessageNano<RegisterUserReq> {

        private static volatile RegisterUserReq[] _emptyArray;
        public static RegisterUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RegisterUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bits in field order: mobileno_ 0x1, checkcode_ 0x2, password_ 0x4, platform_ 0x8,
         * thirdpartId_ 0x10, accessToken_ 0x20. userinfo has no bit.
         */
        private String            mobileno_;    /*1*/
        private String            checkcode_;   /*2*/
        private String            password_;    /*3*/
        private int               platform_;    /*4*/
        private String            thirdpartId_; /*5*/
        private String            accessToken_; /*6*/
        public  Base.UserBaseInfo userinfo;     /*7*/

        public RegisterUserReq(){
            clear();
        }

        /**
         * Clears all six bits at once by zeroing the mask, then restores each default. The nested
         * message reference goes back to null.
         */
        public RegisterUserReq clear() {
            bitField0_ = 0;
            mobileno_ = "";
            checkcode_ = "";
            password_ = "";
            platform_ = 0;
            thirdpartId_ = "";
            accessToken_ = "";
            userinfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getMobileno(){
            return mobileno_;
        }

        /**
         * This setter and the other string setters below throw NullPointerException on null before
         * changing anything, then set their own single bit.
         */
        public RegisterUserReq setMobileno(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            mobileno_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getCheckcode(){
            return checkcode_;
        }

        public RegisterUserReq setCheckcode(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            checkcode_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getPassword(){
            return password_;
        }

        public RegisterUserReq setPassword(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            password_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getPlatform(){
            return platform_;
        }

        /**
         * The only non-string scalar here. Any int, 0 and negatives included, marks field 4
         * present through bit 0x8.
         */
        public RegisterUserReq setPlatform(int value){
            platform_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getThirdpartId(){
            return thirdpartId_;
        }

        public RegisterUserReq setThirdpartId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            thirdpartId_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getAccessToken(){
            return accessToken_;
        }

        public RegisterUserReq setAccessToken(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            accessToken_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes in field-number order. Each scalar is guarded by its bit, and the nested
            // message is written last, whenever it is non-null.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, mobileno_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, checkcode_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, password_);
            }
            // Field 4 is a varint int32, so a negative platform value is encoded in ten bytes plus
            // its tag.
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, platform_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, thirdpartId_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, accessToken_);
            }
            // Written even if the nested message has no fields set, which then costs just a tag
            // and a zero length byte.
            if (userinfo != null) {
                output.writeMessage(7, userinfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo condition for condition. A message with only platform_ set to 3
            // measures 2 bytes.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, mobileno_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, checkcode_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, password_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, platform_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, thirdpartId_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, accessToken_);
            }
            if (userinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, userinfo);
            }
            return size;
        }

        @Override
        public RegisterUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        mobileno_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        checkcode_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        password_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 32 is field 4 as a varint (4 << 3 | 0). Tags 42 and 50 below are fields
                    // 5 and 6 as length-delimited strings.
                    case 32: {
                        platform_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        thirdpartId_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        accessToken_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    // Tag 58 is field 7 (7 << 3 | 2). The nested instance is created once and
                    // merged into on later occurrences.
                    case 58: {
                        if (userinfo == null) {
                            userinfo = new Base.UserBaseInfo();
                        }
                        input.readMessage(userinfo);
                        break;
                    }
                }
            }
        }

        public static RegisterUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RegisterUserReq(), data);
        }

        public static RegisterUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RegisterUserReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<RegisterUserReq> CREATOR = new ParcelableMessageNanoCreator<>(RegisterUserReq.class);
        /**
         * Six bits are in use, 0x1 through 0x20, one per scalar field in field-number order.
         */
        private int bitField0_;
    }

    /**
     * Three optional strings at fields 1 to 3, tracked by bits 0x1, 0x2 and 0x4.
     */
    public static final class ResetPasswordReq extends ParcelableExtendableMessageNano<ResetPasswordReq> {

        private static volatile ResetPasswordReq[] _emptyArray;
        public static ResetPasswordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResetPasswordReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * mobileno_ uses bit 0x1, checkcode_ bit 0x2 and password_ bit 0x4. All default to "".
         */
        private String mobileno_;  /*1*/
        private String checkcode_; /*2*/
        private String password_;  /*3*/

        public ResetPasswordReq(){
            clear();
        }

        public ResetPasswordReq clear() {
            bitField0_ = 0;
            mobileno_ = "";
            checkcode_ = "";
            password_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getMobileno(){
            return mobileno_;
        }

        /**
         * Refuses null. Otherwise it stores the value and sets bit 0x1; the two setters below
         * follow the same rule with their own bits.
         */
        public ResetPasswordReq setMobileno(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            mobileno_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getCheckcode(){
            return checkcode_;
        }

        public ResetPasswordReq setCheckcode(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            checkcode_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getPassword(){
            return password_;
        }

        public ResetPasswordReq setPassword(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            password_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each string is written under its own bit, in field order, so any subset of the three
            // can be sent.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, mobileno_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, checkcode_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, password_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts the same subset writeTo emits. For checkcode_ "1234" alone this gives 6
            // bytes: tag 18, length 4 and four characters.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, mobileno_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, checkcode_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, password_);
            }
            return size;
        }

        @Override
        public ResetPasswordReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tags 10, 18 and 26 deliver fields 1, 2 and 3 as strings. Each parsed
                        // value sets its bit, and a duplicate overwrites the earlier value.
                        mobileno_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        checkcode_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        password_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static ResetPasswordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResetPasswordReq(), data);
        }

        public static ResetPasswordReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ResetPasswordReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ResetPasswordReq> CREATOR = new ParcelableMessageNanoCreator<>(ResetPasswordReq.class);
        /**
         * Bits 0x1, 0x2 and 0x4 map to mobileno_, checkcode_ and password_.
         */
        private int bitField0_;
    }
}
