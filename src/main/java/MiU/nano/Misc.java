/*
 * Declares protocol-buffer nano message classes nested in one interface; each can write itself in
 * the protobuf wire format, parse itself from bytes or a stream, and cross Android Parcels through
 * its CREATOR. Scalar and string fields are private, and each has a presence bit in bitField0_.
 * Setters and mergeFrom set that bit, and writeTo and computeSerializedSize emit a field only when
 * its bit is set. Repeated fields are public arrays that mergeFrom grows by appending. Tags a
 * class does not know are kept by storeUnknownField and written back by super.writeTo, and each
 * constructor calls clear() to reset every field and mark the cached size as not computed.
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
 * Holds nested classes only; no member of the interface itself is used by them.
 */
public interface Misc {
    /**
     * Message with no declared fields: parsing only keeps unknown fields, and serializing writes
     * only those through the inherited writeTo and size methods.
     */
    public static final class ClockInRsp extends ParcelableExtendableMessageNano<ClockInRsp> {

        /**
         * Lazily built zero-length array shared by all callers; volatile so a thread that sees it
         * non-null also sees it fully constructed.
         */
        private static volatile ClockInRsp[] _emptyArray;
        /**
         * Double-checked locking: the unlocked check skips the lock once the array exists, and the
         * second check under the library-wide lock stops two threads from each creating one.
         */
        public static ClockInRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ClockInRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClockInRsp(){
            // Puts the instance in its default state, so a new message serializes to nothing.
            clear();
        }

        /**
         * Resets every field and returns this for chaining; cachedSize of -1 tells the base class
         * the serialized size must be recomputed.
         */
        public ClockInRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ClockInRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the input is exhausted; readTag returns 0 at end of input, which
            // ends the loop normally.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // For a tag this class does not declare, storeUnknownField copies the
                        // field's bytes into unknownFieldData; it returns false on an end-group
                        // tag, which ends this message when it is read inside a group.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance and merges the whole array into it; malformed or truncated data
         * raises InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static ClockInRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ClockInRsp(), data);
        }

        /**
         * Reads from the stream's current position until end of input or an end-group tag, leaving
         * the stream positioned after what was consumed.
         */
        public static ClockInRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ClockInRsp().mergeFrom(input);
        }

        /**
         * Required by Parcelable; rebuilds instances of this class when a Parcel is read back.
         */
        public static final Parcelable.Creator<ClockInRsp> CREATOR = new ParcelableMessageNanoCreator<>(ClockInRsp.class);
    }

    /**
     * Request carrying one optional int64, field 1, whose presence is tracked so an explicit 0 is
     * still sent.
     */
    public static final class GetClockInContentReq extends ParcelableExtendableMessageNano<GetClockInContentReq> {

        private static volatile GetClockInContentReq[] _emptyArray;
        public static GetClockInContentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetClockInContentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field number 1, wire type varint; presence bit 0x1 in bitField0_.
         */
        private long timestamp_; /*1*/

        public GetClockInContentReq(){
            clear();
        }

        public GetClockInContentReq clear() {
            // Clearing the bits first means writeTo emits nothing until a setter or mergeFrom
            // marks a field present again.
            bitField0_ = 0;
            timestamp_ = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Returns 0L both when unset and when set to 0; only bitField0_ tells the two apart.
         */
        public long getTimestamp(){
            return timestamp_;
        }

        /**
         * Sets the presence bit even for 0, so the value is always written afterwards.
         */
        public GetClockInContentReq setTimestamp(long value){
            timestamp_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes tag 8 then the value as an int64 varint; a negative timestamp takes the full
            // 10 varint bytes.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, timestamp_);
            }
            // Appends any unknown fields kept from parsing after the declared ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test the same bits as writeTo so that the computed size matches the bytes
            // actually written.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp_);
            }
            return size;
        }

        @Override
        public GetClockInContentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); a repeated occurrence
                    // overwrites the earlier value, so the last one wins. Case order inside the
                    // switch does not matter even though default comes first.
                    case 8: {
                        timestamp_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static GetClockInContentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetClockInContentReq(), data);
        }

        public static GetClockInContentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetClockInContentReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetClockInContentReq> CREATOR = new ParcelableMessageNanoCreator<>(GetClockInContentReq.class);
        /**
         * Presence bits for the optional fields; an instance field zeroed by clear() despite being
         * declared after the static CREATOR.
         */
        private int bitField0_;
    }

    /**
     * Response with one int32 and four string fields, each optional and tracked by its own
     * presence bit.
     */
    public static final class GetClockInContentRsp extends ParcelableExtendableMessageNano<GetClockInContentRsp> {

        private static volatile GetClockInContentRsp[] _emptyArray;
        public static GetClockInContentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetClockInContentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bit mapping: type 0x1, title 0x2, description 0x4, imageUrl 0x8, videoUrl 0x10; the
         * trailing numbers are the wire field numbers.
         */
        private int    type_;        /*1*/
        private String title_;       /*2*/
        private String description_; /*3*/
        private String imageUrl_;    /*4*/
        private String videoUrl_;    /*5*/

        public GetClockInContentRsp(){
            clear();
        }

        public GetClockInContentRsp clear() {
            bitField0_ = 0;
            type_ = 0;
            // Strings default to "" rather than null, so getters never return null after clear().
            title_ = "";
            description_ = "";
            imageUrl_ = "";
            videoUrl_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Returns 0 when type was never set; presence is only visible to writeTo through the bit.
         */
        public int getType(){
            return type_;
        }

        public GetClockInContentRsp setType(int value){
            type_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getTitle(){
            return title_;
        }

        public GetClockInContentRsp setTitle(String value){
            // Rejects null so that fields stay non-null and writeString always has a value to
            // encode.
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getDescription(){
            return description_;
        }

        /**
         * Same null rule as setTitle; sets bit 0x4.
         */
        public GetClockInContentRsp setDescription(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            description_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getImageUrl(){
            return imageUrl_;
        }

        /**
         * Same null rule; sets bit 0x8.
         */
        public GetClockInContentRsp setImageUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            imageUrl_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getVideoUrl(){
            return videoUrl_;
        }

        /**
         * Same null rule; sets bit 0x10, the fifth field.
         */
        public GetClockInContentRsp setVideoUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            videoUrl_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order, 1 through 5, then unknown fields.
            if ((bitField0_ & 0x00000001) != 0) {
                // int32 is encoded as a sign-extended varint, so a negative type costs 10 bytes
                // while 0 to 127 cost one.
                output.writeInt32(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // Strings go out as tag, UTF-8 byte length, then the UTF-8 bytes, so the length
                // counts bytes rather than characters.
                output.writeString(2, title_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, description_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, imageUrl_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, videoUrl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors each branch of writeTo; a mismatch would leave the pre-sized output buffer
            // too large or too small.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, title_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, description_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, imageUrl_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, videoUrl_);
            }
            return size;
        }

        @Override
        public GetClockInContentRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8: field 1, varint.
                    case 8: {
                        type_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2, length-delimited (2 << 3 | 2).
                    case 18: {
                        title_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 26: field 3, length-delimited.
                    case 26: {
                        description_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 34: field 4, length-delimited.
                    case 34: {
                        imageUrl_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // Tag 42 is field 5 with wire type 2 (5 * 8 + 2); any other tag falls to
                    // default and is kept as unknown.
                    case 42: {
                        videoUrl_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }

        public static GetClockInContentRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetClockInContentRsp(), data);
        }

        public static GetClockInContentRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetClockInContentRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetClockInContentRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetClockInContentRsp.class);
        private int bitField0_;
    }

    /**
     * Response holding a repeated int64, field 1, that is sent unpacked and accepted both unpacked
     * and packed.
     */
    public static final class GetClockInRecordsRsp extends ParcelableExtendableMessageNano<GetClockInRecordsRsp> {

        private static volatile GetClockInRecordsRsp[] _emptyArray;
        public static GetClockInRecordsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetClockInRecordsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public array with no presence bit: an empty array means the field is absent, and writeTo
         * also tolerates null.
         */
        public  long[] clockInTimestamps; /*1*/

        public GetClockInRecordsRsp(){
            clear();
        }

        public GetClockInRecordsRsp clear() {
            // Starts from the library's shared zero-length constant; mergeFrom replaces it with a
            // new array and never writes into it.
            clockInTimestamps = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Unpacked form: each element is written with its own tag 8, and array order is kept
            // on the wire.
            if (clockInTimestamps != null && clockInTimestamps.length > 0) {
                for (int i = 0; i < clockInTimestamps.length; i++) {
                    long element = clockInTimestamps[i];
                    output.writeInt64(1, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clockInTimestamps != null && clockInTimestamps.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < clockInTimestamps.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(clockInTimestamps[i]);
                }
                // The tag for field 1 as a varint is the single byte 8, so each element adds one
                // tag byte; for {1, 300} the values take 1 + 2 bytes plus 2 tag bytes, 5 in all.
                size += dataSize + clockInTimestamps.length * 1;
            }
            return size;
        }

        @Override
        public GetClockInRecordsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        // Tag 8 is one unpacked element; the library counts how many tag-8 entries
                        // follow one after another from here and rewinds, so the array is grown
                        // once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        // Existing values are kept and the new run is appended, so merging twice
                        // concatenates the lists instead of replacing them.
                        int i = clockInTimestamps == null ? 0 : clockInTimestamps.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(clockInTimestamps, 0, newArray, 0, i);
                        }
                        // For every element but the last, reads the value and then consumes the
                        // next tag, already known to be 8 from the count; with 2 old values and a
                        // run of 3 the loop fills indexes 2 and 3.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        // The last value of the run is read without consuming the following tag,
                        // so the outer readTag sees whatever comes next.
                        newArray[i] = input.readInt64();
                        clockInTimestamps = newArray;
                        break;
                    }
                    // Tag 10 is the same field in packed form: one length prefix followed by
                    // back-to-back varints, and pushLimit keeps reads inside that length.
                    case 10: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // First pass only counts the varints, so the array can be sized exactly; a
                        // payload of 1 and 300 (3 bytes) counts 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        // Returns to the first value so the second pass reads the same bytes again
                        // into the array.
                        input.rewindToPosition(startPos);
                        int i = clockInTimestamps == null ? 0 : clockInTimestamps.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(clockInTimestamps, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        clockInTimestamps = newArray;
                        // Restores the outer limit; without it, the rest of the message would be
                        // cut off at the packed payload's end.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        public static GetClockInRecordsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetClockInRecordsRsp(), data);
        }

        public static GetClockInRecordsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetClockInRecordsRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetClockInRecordsRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetClockInRecordsRsp.class);
    }

    /**
     * Message describing a user by three optional strings, fields 1 to 3, used as the element type
     * of a repeated field below.
     */
    public static final class UserIconInfo extends ParcelableExtendableMessageNano<UserIconInfo> {

        private static volatile UserIconInfo[] _emptyArray;
        public static UserIconInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserIconInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bits: uid 0x1, name 0x2, icon 0x4.
         */
        private String uid_;  /*1*/
        private String name_; /*2*/
        private String icon_; /*3*/

        public UserIconInfo(){
            clear();
        }

        public UserIconInfo clear() {
            bitField0_ = 0;
            // Empty strings rather than null keep the getters non-null.
            uid_ = "";
            name_ = "";
            icon_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * Null throws, which keeps the field non-null for writeString.
         */
        public UserIconInfo setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getName(){
            return name_;
        }

        public UserIconInfo setName(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getIcon(){
            return icon_;
        }

        public UserIconInfo setIcon(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            icon_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes only the strings whose bits are set, in field order, before unknown fields.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, name_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, icon_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds tag, length prefix and UTF-8 byte count for each present string, matching
            // writeTo branch for branch.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, icon_);
            }
            return size;
        }

        @Override
        public UserIconInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10: field 1, length-delimited.
                    case 10: {
                        uid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18: field 2.
                    case 18: {
                        name_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 26: field 3; later duplicates overwrite earlier values.
                    case 26: {
                        icon_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static UserIconInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserIconInfo(), data);
        }

        public static UserIconInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserIconInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<UserIconInfo> CREATOR = new ParcelableMessageNanoCreator<>(UserIconInfo.class);
        private int bitField0_;
    }

    /**
     * Response with a repeated embedded UserIconInfo message, field 1.
     */
    public static final class GetRecentClockInUsersRsp extends ParcelableExtendableMessageNano<GetRecentClockInUsersRsp> {

        private static volatile GetRecentClockInUsersRsp[] _emptyArray;
        public static GetRecentClockInUsersRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetRecentClockInUsersRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public array; an empty array means no users, and null elements are tolerated when
         * writing.
         */
        public  UserIconInfo[] users; /*1*/

        public GetRecentClockInUsersRsp(){
            clear();
        }

        public GetRecentClockInUsersRsp clear() {
            // Uses UserIconInfo's shared zero-length array, created on first use.
            users = UserIconInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (users != null && users.length > 0) {
                for (int i = 0; i < users.length; i++) {
                    UserIconInfo element = users[i];
                    // Null elements are skipped here and in computeSerializedSize alike, so the
                    // size and the bytes written stay in step.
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
            if (users != null && users.length > 0) {
                for (int i = 0; i < users.length; i++) {
                    UserIconInfo element = users[i];
                    if (element != null) {
                        // computeMessageSize covers the tag, the varint length prefix and the
                        // nested message's own serialized size.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GetRecentClockInUsersRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts the run of consecutive tag-10 entries and rewinds, so the array
                        // grows once per run rather than once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New elements are appended after any users already present, so repeated
                        // merges concatenate.
                        int i = users == null ? 0 : users.length;
                        UserIconInfo[] newArray = new UserIconInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(users, 0, newArray, 0, i);
                        }
                        // Each element gets a fresh instance; readMessage reads its length prefix,
                        // limits reading to that many bytes and merges into it, and the following
                        // tag 10 is consumed for all but the last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserIconInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last message of the run is read without consuming the next tag,
                        // leaving it for the outer loop.
                        newArray[i] = new UserIconInfo();
                        input.readMessage(newArray[i]);
                        users = newArray;
                        break;
                    }
                }
            }
        }

        public static GetRecentClockInUsersRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRecentClockInUsersRsp(), data);
        }

        public static GetRecentClockInUsersRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetRecentClockInUsersRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetRecentClockInUsersRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetRecentClockInUsersRsp.class);
    }

    /**
     * Request carrying one optional string, field 1, with presence tracked by bit 0x1.
     */
    public static final class GetUserFeedBeLikedCountReq extends ParcelableExtendableMessageNano<GetUserFeedBeLikedCountReq> {

        private static volatile GetUserFeedBeLikedCountReq[] _emptyArray;
        public static GetUserFeedBeLikedCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetUserFeedBeLikedCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String userId_; /*1*/

        public GetUserFeedBeLikedCountReq(){
            clear();
        }

        public GetUserFeedBeLikedCountReq clear() {
            bitField0_ = 0;
            // Defaults to "", which is not sent because the bit is cleared alongside it.
            userId_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUserId(){
            return userId_;
        }

        /**
         * Null throws; any non-null value, even "", marks the field present and is written.
         */
        public GetUserFeedBeLikedCountReq setUserId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            userId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes tag 10 followed by the length-prefixed UTF-8 string when present.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, userId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Matches writeTo's single condition so the computed size equals the written bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, userId_);
            }
            return size;
        }

        @Override
        public GetUserFeedBeLikedCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10: field 1, length-delimited; a repeated occurrence overwrites the
                    // earlier value.
                    case 10: {
                        userId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static GetUserFeedBeLikedCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUserFeedBeLikedCountReq(), data);
        }

        public static GetUserFeedBeLikedCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetUserFeedBeLikedCountReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetUserFeedBeLikedCountReq> CREATOR = new ParcelableMessageNanoCreator<>(GetUserFeedBeLikedCountReq.class);
        private int bitField0_;
    }

    /**
     * Response with no declared fields; any content it receives survives only as unknown fields.
     */
    public static final class GetUserFeedBeLikedCountRsp extends ParcelableExtendableMessageNano<GetUserFeedBeLikedCountRsp> {

        private static volatile GetUserFeedBeLikedCountRsp[] _emptyArray;
        public static GetUserFeedBeLikedCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetUserFeedBeLikedCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetUserFeedBeLikedCountRsp(){
            clear();
        }

        /**
         * Only the unknown-field store and the cached size need resetting, since no fields are
         * declared.
         */
        public GetUserFeedBeLikedCountRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetUserFeedBeLikedCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Keeps each unknown field so that reserializing reproduces it.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetUserFeedBeLikedCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUserFeedBeLikedCountRsp(), data);
        }

        public static GetUserFeedBeLikedCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetUserFeedBeLikedCountRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetUserFeedBeLikedCountRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetUserFeedBeLikedCountRsp.class);
    }

    /**
     * Request of the same shape as GetUserFeedBeLikedCountReq: one optional string, field 1.
     */
    public static final class GetUserFeedViewCountReq extends ParcelableExtendableMessageNano<GetUserFeedViewCountReq> {

        private static volatile GetUserFeedViewCountReq[] _emptyArray;
        public static GetUserFeedViewCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetUserFeedViewCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String userId_; /*1*/

        public GetUserFeedViewCountReq(){
            clear();
        }

        public GetUserFeedViewCountReq clear() {
            bitField0_ = 0;
            // Empty default with the presence bit cleared, so nothing is written until set.
            userId_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUserId(){
            return userId_;
        }

        /**
         * Null throws; setting marks bit 0x1 so writeTo emits the value.
         */
        public GetUserFeedViewCountReq setUserId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            userId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 10 followed by the length-prefixed string when present.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, userId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same condition as writeTo, keeping size and output consistent.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, userId_);
            }
            return size;
        }

        @Override
        public GetUserFeedViewCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10: field 1; the last occurrence wins.
                    case 10: {
                        userId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static GetUserFeedViewCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUserFeedViewCountReq(), data);
        }

        public static GetUserFeedViewCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetUserFeedViewCountReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetUserFeedViewCountReq> CREATOR = new ParcelableMessageNanoCreator<>(GetUserFeedViewCountReq.class);
        private int bitField0_;
    }

    /**
     * Response with no declared fields; parsed content is held only as unknown fields and written
     * back unchanged.
     */
    public static final class GetUserFeedViewCountRsp extends ParcelableExtendableMessageNano<GetUserFeedViewCountRsp> {

        private static volatile GetUserFeedViewCountRsp[] _emptyArray;
        public static GetUserFeedViewCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetUserFeedViewCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetUserFeedViewCountRsp(){
            clear();
        }

        /**
         * Nothing but unknown data and cached size to reset.
         */
        public GetUserFeedViewCountRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetUserFeedViewCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are stored; an end-group tag stops parsing.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetUserFeedViewCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUserFeedViewCountRsp(), data);
        }

        public static GetUserFeedViewCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetUserFeedViewCountRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetUserFeedViewCountRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetUserFeedViewCountRsp.class);
    }

    /**
     * Request with a repeated int64, field 1, using the same encoding rules as
     * GetClockInRecordsRsp: written unpacked, read in either form.
     */
    public static final class UploadClockInHistoryReq extends ParcelableExtendableMessageNano<UploadClockInHistoryReq> {

        private static volatile UploadClockInHistoryReq[] _emptyArray;
        public static UploadClockInHistoryReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadClockInHistoryReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public array; empty means absent, and null is tolerated by writeTo and by mergeFrom.
         */
        public  long[] clockInTimestamps; /*1*/

        public UploadClockInHistoryReq(){
            clear();
        }

        public UploadClockInHistoryReq clear() {
            // Shared zero-length constant, replaced rather than modified on merge.
            clockInTimestamps = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each timestamp is written under its own tag 8, unpacked.
            if (clockInTimestamps != null && clockInTimestamps.length > 0) {
                for (int i = 0; i < clockInTimestamps.length; i++) {
                    long element = clockInTimestamps[i];
                    output.writeInt64(1, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clockInTimestamps != null && clockInTimestamps.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < clockInTimestamps.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(clockInTimestamps[i]);
                }
                // One tag byte per element, because tag 8 fits in a single varint byte; three
                // small values under 128 total 6 bytes.
                size += dataSize + clockInTimestamps.length * 1;
            }
            return size;
        }

        @Override
        public UploadClockInHistoryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        // Sizes the growth by the run of consecutive tag-8 entries, counted
                        // without moving the stream position.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = clockInTimestamps == null ? 0 : clockInTimestamps.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(clockInTimestamps, 0, newArray, 0, i);
                        }
                        // Reads a value, then swallows the next tag 8 for all but the last element
                        // of the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        // The last value is read without taking the next tag, which the outer loop
                        // reads.
                        newArray[i] = input.readInt64();
                        clockInTimestamps = newArray;
                        break;
                    }
                    case 10: {
                        // Packed form: the length prefix becomes a temporary read limit covering
                        // only the packed varints.
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Counting pass; varints have no fixed width, so the element count is only
                        // known after walking the bytes.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        // Rewinds to the first packed value for the filling pass.
                        input.rewindToPosition(startPos);
                        int i = clockInTimestamps == null ? 0 : clockInTimestamps.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(clockInTimestamps, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        clockInTimestamps = newArray;
                        // Restores the enclosing limit so that parsing continues past the packed
                        // block.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        public static UploadClockInHistoryReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UploadClockInHistoryReq(), data);
        }

        public static UploadClockInHistoryReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UploadClockInHistoryReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<UploadClockInHistoryReq> CREATOR = new ParcelableMessageNanoCreator<>(UploadClockInHistoryReq.class);
    }

    /**
     * Request with an optional string, field 1, and an optional uint32, field 2, each with its own
     * presence bit.
     */
    public static final class ViewFeedReq extends ParcelableExtendableMessageNano<ViewFeedReq> {

        private static volatile ViewFeedReq[] _emptyArray;
        public static ViewFeedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewFeedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bits: feedOwnerId 0x1, feedId 0x2; feedId is held in a signed int but carried as uint32.
         */
        private String feedOwnerId_; /*1*/
        private int    feedId_;      /*2*/

        public ViewFeedReq(){
            clear();
        }

        public ViewFeedReq clear() {
            bitField0_ = 0;
            feedOwnerId_ = "";
            // Cleared together with the bits, so neither field is sent by default.
            feedId_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getFeedOwnerId(){
            return feedOwnerId_;
        }

        /**
         * Null throws; sets bit 0x1.
         */
        public ViewFeedReq setFeedOwnerId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            feedOwnerId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Returns the raw int; values written as uint32 above 2^31 - 1 come back negative.
         */
        public int getFeedId(){
            return feedId_;
        }

        /**
         * No range check; any int is accepted, and negative values are sent as large unsigned
         * numbers.
         */
        public ViewFeedReq setFeedId(int value){
            feedId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, feedOwnerId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // writeUInt32 encodes the int's bits as an unsigned varint, so -1 takes 5 bytes
                // rather than the 10 that int32 encoding would use.
                output.writeUInt32(2, feedId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, feedOwnerId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // Uses the unsigned size to match writeUInt32; with feedId -1 this adds 1 tag byte
                // plus 5 value bytes, 6 in all.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, feedId_);
            }
            return size;
        }

        @Override
        public ViewFeedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10: field 1, length-delimited string.
                        feedOwnerId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (2 << 3 | 0); readUInt32 returns the same
                    // 32 bits that writeUInt32 wrote.
                    case 16: {
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static ViewFeedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewFeedReq(), data);
        }

        public static ViewFeedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewFeedReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ViewFeedReq> CREATOR = new ParcelableMessageNanoCreator<>(ViewFeedReq.class);
        /**
         * Presence bits for feedOwnerId and feedId; reset by clear() and set by the setters and
         * mergeFrom.
         */
        private int bitField0_;
    }
}
