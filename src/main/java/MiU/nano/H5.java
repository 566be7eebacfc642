/*
 * Defines nine protocol buffer message types, nested in H5, that convert between Java objects and
 * the protobuf binary wire format through the nano runtime and can also travel through Android
 * Parcels. Each message keeps its singular fields in private variables plus an int of presence
 * bits. Setters store a value and raise its bit, clearers reset the value and drop the bit, and
 * writeTo and computeSerializedSize emit only fields whose bit is up. mergeFrom runs the other
 * way: it reads tags until the input ends, fills the matching field, raises its bit, and keeps
 * unrecognized fields so the superclass can write them again. AddFeedReqH5 nests FeedH5 entries as
 * a repeated field and GetFeedRspH5 carries repeated strings; both grow their arrays by appending
 * whole runs during parsing.
 */
package MiU.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;

import java.io.IOException;

/**
 * Serves only as a namespace for the message classes below; it declares no methods or constants of
 * its own.
 */
public interface H5 {


    /**
     * Request message with two optional strings, openid on field 1 and photourl on field 2, whose
     * presence is tracked by bits 0x1 and 0x2 of bitField0_.
     */
    public final static class GetuploadTokenReqH5 extends
            ParcelableExtendableMessageNano<GetuploadTokenReqH5> {

        /**
         * Single shared zero-length array handed out by emptyArray; volatile so a thread that
         * reads it as non-null also sees the finished array.
         */
        private static volatile GetuploadTokenReqH5[] _emptyArray;

        /**
         * Returns the same zero-length array on every call, so callers needing an empty array of
         * this type do not allocate one each time.
         */
        public static GetuploadTokenReqH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking on the nano runtime's shared lock: the outer test skips
                // locking once the array exists, and the inner test keeps two threads that both
                // passed the outer test from each creating one.
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetuploadTokenReqH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string openid = 1;
        private String openid_;

        /**
         * Returns "" when the field was never set or was cleared, so use hasOpenid to tell an
         * absent value from an empty one.
         */
        public String getOpenid() {
            return openid_;
        }

        /**
         * Rejects null with NullPointerException before touching any state, so a failed call
         * leaves value and presence bit unchanged; an empty string is accepted and still marks
         * field 1 present, so writeTo will emit it.
         */
        public GetuploadTokenReqH5 setOpenid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            openid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasOpenid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Resets the value to the same "" the constructor uses and drops bit 0x1, so writeTo omits
         * field 1 afterwards.
         */
        public GetuploadTokenReqH5 clearOpenid() {
            openid_ = "";

            bitField0_ &= ~0x00000001;
            return this;
        }

        // string photourl = 2;
        private String photourl_;

        public String getPhotourl() {
            return photourl_;
        }

        /**
         * Same contract as setOpenid but for field 2 and bit 0x2; returning this lets calls be
         * chained, for example setOpenid(a).setPhotourl(b).
         */
        public GetuploadTokenReqH5 setPhotourl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            photourl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasPhotourl() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public GetuploadTokenReqH5 clearPhotourl() {
            photourl_ = "";

            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Presence bits, 0x1 for openid_ and 0x2 for photourl_; these bits alone decide whether a
         * field is serialized, not whether its string is empty.
         */
        private int bitField0_;

        /**
         * Starts every instance through clear, so both strings begin as "", no presence bit is set
         * and no unknown fields are held.
         */
        public GetuploadTokenReqH5() {
            clear();
        }

        /**
         * Returns the message to its freshly constructed state, which lets one instance be reused
         * before another mergeFrom; setting cachedSize to -1 marks the cached serialized size as
         * not computed, so a size taken before the clear is not reused.
         */
        public GetuploadTokenReqH5 clear() {
            bitField0_ = 0;
            openid_ = "";

            photourl_ = "";

            // Dropping unknownFieldData discards unrecognized fields kept from an earlier parse,
            // so they are not written out again.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes present fields in ascending field-number order, then lets the superclass append
         * any stored unknown fields; for example openid "ab" alone becomes tag byte 10, length
         * byte 2 and the two characters, four bytes in all.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, openid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, photourl_);
            }
            super.writeTo(output);
        }

        /**
         * Must count exactly what writeTo emits, using the same presence tests, because
         * MessageNano.toByteArray sizes its array from this total; computeStringSize covers the
         * tag, the length varint and the UTF-8 bytes, so field 1 holding "abc" counts 1 + 1 + 3 =
         * 5.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, openid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, photourl_);
            }
            return size;
        }

        /**
         * Reads until readTag returns 0 at end of input; a tag is the field number shifted left
         * three bits plus the wire type, so 10 is field 1 and 18 is field 2, both
         * length-delimited. Nothing is cleared first, so values absent from the input keep what
         * they held, and a field seen twice keeps its last value.
         */
        @Override
        public GetuploadTokenReqH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any other tag, including a known field number sent with another wire
                        // type, goes to storeUnknownField, which keeps it in unknownFieldData; a
                        // false result ends parsing and returns the message built so far. The
                        // default label sits first, but Java matches case labels regardless of
                        // order.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        openid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        photourl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance; malformed or truncated data surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static GetuploadTokenReqH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetuploadTokenReqH5(), data);
        }

        /**
         * Parses from an already positioned input into a new instance, stopping at the input's end
         * or a stop tag; failures surface as IOException.
         */
        public static GetuploadTokenReqH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetuploadTokenReqH5().mergeFrom(input);
        }

        /**
         * Parcelable creator that lets Android Parcel code rebuild instances of this class from a
         * Parcel.
         */
        public static final android.os.Parcelable.Creator<GetuploadTokenReqH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator
                (GetuploadTokenReqH5.class);

    }

    /**
     * Response message with three optional strings: brunkname on field 1, uploadtoken on field 2
     * and uid on field 3, tracked by presence bits 0x1, 0x2 and 0x4.
     */
    public final static class GetuploadTokenRspH5 extends
            ParcelableExtendableMessageNano<GetuploadTokenRspH5> {

        /**
         * Shared zero-length array for emptyArray; volatile so the lazily created array is seen
         * fully built by every thread.
         */
        private static volatile GetuploadTokenRspH5[] _emptyArray;

        /**
         * Hands out one shared empty array of this type, creating it on first use under the
         * runtime's lazy-init lock.
         */
        public static GetuploadTokenRspH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetuploadTokenRspH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string brunkname = 1;
        private String brunkname_;

        public String getBrunkname() {
            return brunkname_;
        }

        /**
         * Throws NullPointerException on null and leaves the message unchanged; any non-null
         * string, including "", sets bit 0x1 so field 1 is written.
         */
        public GetuploadTokenRspH5 setBrunkname(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            brunkname_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasBrunkname() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public GetuploadTokenRspH5 clearBrunkname() {
            brunkname_ = "";

            bitField0_ &= ~0x00000001;
            return this;
        }

        // string uploadtoken = 2;
        private String uploadtoken_;

        public String getUploadtoken() {
            return uploadtoken_;
        }

        /**
         * Same rule for uploadtoken on bit 0x2: null is rejected before assignment, and "" still
         * counts as present.
         */
        public GetuploadTokenRspH5 setUploadtoken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            uploadtoken_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasUploadtoken() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public GetuploadTokenRspH5 clearUploadtoken() {
            uploadtoken_ = "";

            bitField0_ &= ~0x00000002;
            return this;
        }

        // string uid = 3;
        private String uid_;

        public String getUid() {
            return uid_;
        }

        /**
         * Same rule for uid on bit 0x4; the bit, not the string's content, makes writeTo emit tag
         * 26.
         */
        public GetuploadTokenRspH5 setUid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public GetuploadTokenRspH5 clearUid() {
            uid_ = "";

            bitField0_ &= ~0x00000004;
            return this;
        }

        /**
         * Presence bits, 0x1 brunkname_, 0x2 uploadtoken_, 0x4 uid_; clear zeroes all three
         * together.
         */
        private int bitField0_;

        public GetuploadTokenRspH5() {
            clear();
        }

        /**
         * Resets all three strings to "", drops every presence bit and unknown field, and marks
         * the cached size stale with -1 so the next size request recomputes it.
         */
        public GetuploadTokenRspH5 clear() {
            bitField0_ = 0;
            brunkname_ = "";

            uploadtoken_ = "";

            uid_ = "";

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits only fields whose bit is set, in field order; for example with uploadtoken and uid
         * set but brunkname never set, only tags 18 and 26 appear before any unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, brunkname_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, uploadtoken_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, uid_);
            }
            super.writeTo(output);
        }

        /**
         * Adds a string's tag, length varint and bytes for each set field, mirroring writeTo's
         * tests so the total matches the bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, brunkname_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, uploadtoken_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, uid_);
            }
            return size;
        }

        /**
         * Loops over tags until end of input; a later occurrence of a field overwrites an earlier
         * one, and unrecognized tags are stored rather than failing the parse.
         */
        @Override
        public GetuploadTokenRspH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        brunkname_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        uploadtoken_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // 26 is field 3 with wire type 2, that is (3 << 3) | 2.
                    case 26: {
                        uid_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a new instance from a complete byte array; bad input raises
         * InvalidProtocolBufferNanoException.
         */
        public static GetuploadTokenRspH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetuploadTokenRspH5(), data);
        }

        /**
         * Builds a new instance from the current position of an existing input stream.
         */
        public static GetuploadTokenRspH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetuploadTokenRspH5().mergeFrom(input);
        }

        /**
         * Creator through which Android rebuilds this response from a Parcel.
         */
        public static final android.os.Parcelable.Creator<GetuploadTokenRspH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator
                (GetuploadTokenRspH5.class);

    }

    /**
     * Request header with four strings on fields 1 to 4 and two uint32 values, cTs on field 5 and
     * platform on field 6; its six presence bits run from 0x1 to 0x20 in field order.
     */
    public final static class ReqHeadH5 extends
            ParcelableExtendableMessageNano<ReqHeadH5> {

        private static volatile ReqHeadH5[] _emptyArray;

        /**
         * Lazily creates and returns the one shared zero-length ReqHeadH5 array.
         */
        public static ReqHeadH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReqHeadH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 客户端ID
        //
        // string uid = 1;
        private String uid_;

        public String getUid() {
            return uid_;
        }

        /**
         * Rejects null before assigning; otherwise stores uid and raises bit 0x1.
         */
        public ReqHeadH5 setUid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ReqHeadH5 clearUid() {
            uid_ = "";

            bitField0_ &= ~0x00000001;
            return this;
        }

        // skey
        //
        // string skey = 2;
        private String skey_;

        public String getSkey() {
            return skey_;
        }

        /**
         * Rejects null before assigning; otherwise stores skey and raises bit 0x2.
         */
        public ReqHeadH5 setSkey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            skey_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasSkey() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ReqHeadH5 clearSkey() {
            skey_ = "";

            bitField0_ &= ~0x00000002;
            return this;
        }

        // command
        //
        // string command = 3;
        private String command_;

        public String getCommand() {
            return command_;
        }

        /**
         * Rejects null before assigning; otherwise stores command and raises bit 0x4.
         */
        public ReqHeadH5 setCommand(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            command_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasCommand() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ReqHeadH5 clearCommand() {
            command_ = "";

            bitField0_ &= ~0x00000004;
            return this;
        }

        // body
        //
        // string body = 4;
        private String body_;

        public String getBody() {
            return body_;
        }

        /**
         * Rejects null before assigning; otherwise stores body and raises bit 0x8.
         */
        public ReqHeadH5 setBody(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            body_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasBody() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ReqHeadH5 clearBody() {
            body_ = "";

            bitField0_ &= ~0x00000008;
            return this;
        }

        // uint32 cTs = 5;
        private int cTs_;

        /**
         * Holds the 32-bit pattern of a uint32 in a Java int, so wire values above 2147483647 read
         * back as negative numbers.
         */
        public int getCTs() {
            return cTs_;
        }

        /**
         * A primitive needs no null check; any int is accepted and marks field 5 present even when
         * it is 0, so writeTo then emits tag 40 followed by a zero byte.
         */
        public ReqHeadH5 setCTs(int value) {
            cTs_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasCTs() {
            return (bitField0_ & 0x00000010) != 0;
        }

        /**
         * Zeroing alone would not omit the field; dropping bit 0x10 is what keeps field 5 out of
         * the output.
         */
        public ReqHeadH5 clearCTs() {
            cTs_ = 0;

            bitField0_ &= ~0x00000010;
            return this;
        }

        // platform
        //
        // uint32 platform = 6;
        private int platform_;

        public int getPlatform() {
            return platform_;
        }

        /**
         * Stores platform and raises bit 0x20; like setCTs it treats 0 as a present value.
         */
        public ReqHeadH5 setPlatform(int value) {
            platform_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasPlatform() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public ReqHeadH5 clearPlatform() {
            platform_ = 0;

            bitField0_ &= ~0x00000020;
            return this;
        }

        /**
         * Presence bits for the six fields, 0x1 uid_, 0x2 skey_, 0x4 command_, 0x8 body_, 0x10
         * cTs_, 0x20 platform_.
         */
        private int bitField0_;

        public ReqHeadH5() {
            clear();
        }

        /**
         * Puts every field back to "" or 0, drops all six bits and any unknown fields, and marks
         * the cached size as not computed.
         */
        public ReqHeadH5 clear() {
            bitField0_ = 0;
            uid_ = "";

            skey_ = "";

            command_ = "";

            body_ = "";

            cTs_ = 0;

            platform_ = 0;

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes strings as length-delimited records and the two ints as varints; for example cTs
         * 300 becomes tag byte 40 then 0xAC 0x02, three bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, skey_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, command_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, body_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeUInt32(5, cTs_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeUInt32(6, platform_);
            }
            super.writeTo(output);
        }

        /**
         * Sums the size of each set field; computeUInt32Size(5, 300) counts 1 tag byte plus 2
         * varint bytes, matching the three bytes writeTo produces.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, skey_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, command_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, body_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(5, cTs_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(6, platform_);
            }
            return size;
        }

        /**
         * Fills fields by tag; 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings,
         * while 40 and 48 are fields 5 and 6 as varints.
         */
        @Override
        public ReqHeadH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Tags this switch does not list are kept through storeUnknownField; a
                        // false result stops the parse early with the fields read so far.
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
                    case 18: {
                        skey_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        command_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        body_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // 40 is (5 << 3) | 0, field 5 as a varint; readUInt32 returns the raw 32-bit
                    // pattern.
                    case 40: {
                        cTs_ = input.readUInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        platform_ = input.readUInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a new header; decoding errors raise
         * InvalidProtocolBufferNanoException.
         */
        public static ReqHeadH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ReqHeadH5(), data);
        }

        /**
         * Parses a new header from the current input position.
         */
        public static ReqHeadH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ReqHeadH5().mergeFrom(input);
        }

        /**
         * Creator for rebuilding a ReqHeadH5 from a Parcel.
         */
        public static final android.os.Parcelable.Creator<ReqHeadH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator(
                ReqHeadH5.class);

    }

    /**
     * Response header with strings skey, sTs, command and content on fields 1, 2, 3 and 5, and a
     * signed retcode on field 4; presence bits run 0x1 to 0x10 in field order.
     */
    public final static class RspHeadH5 extends
            ParcelableExtendableMessageNano<RspHeadH5> {

        private static volatile RspHeadH5[] _emptyArray;

        /**
         * Returns the single shared zero-length RspHeadH5 array, created on first call.
         */
        public static RspHeadH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RspHeadH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string skey = 1;
        private String skey_;

        public String getSkey() {
            return skey_;
        }

        /**
         * Rejects null before assigning; otherwise stores skey and raises bit 0x1.
         */
        public RspHeadH5 setSkey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            skey_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasSkey() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public RspHeadH5 clearSkey() {
            skey_ = "";

            bitField0_ &= ~0x00000001;
            return this;
        }

        // string sTs = 2;
        private String sTs_;

        public String getSTs() {
            return sTs_;
        }

        /**
         * Rejects null before assigning; otherwise stores sTs and raises bit 0x2; sTs is a string
         * here, not a number.
         */
        public RspHeadH5 setSTs(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sTs_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasSTs() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public RspHeadH5 clearSTs() {
            sTs_ = "";

            bitField0_ &= ~0x00000002;
            return this;
        }

        // string command = 3;
        private String command_;

        public String getCommand() {
            return command_;
        }

        /**
         * Rejects null before assigning; otherwise stores command and raises bit 0x4.
         */
        public RspHeadH5 setCommand(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            command_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasCommand() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public RspHeadH5 clearCommand() {
            command_ = "";

            bitField0_ &= ~0x00000004;
            return this;
        }

        // sint32 retcode = 4;
        private int retcode_;

        public int getRetcode() {
            return retcode_;
        }

        /**
         * Negative codes are encoded compactly because field 4 is written as sint32, whose ZigZag
         * mapping turns -1 into 1 and 1 into 2, so small negatives take one varint byte.
         */
        public RspHeadH5 setRetcode(int value) {
            retcode_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasRetcode() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public RspHeadH5 clearRetcode() {
            retcode_ = 0;

            bitField0_ &= ~0x00000008;
            return this;
        }

        // string content = 5;
        private String content_;

        public String getContent() {
            return content_;
        }

        /**
         * Rejects null before assigning; otherwise stores content and raises bit 0x10.
         */
        public RspHeadH5 setContent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasContent() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public RspHeadH5 clearContent() {
            content_ = "";

            bitField0_ &= ~0x00000010;
            return this;
        }

        /**
         * Presence bits, 0x1 skey_, 0x2 sTs_, 0x4 command_, 0x8 retcode_, 0x10 content_.
         */
        private int bitField0_;

        public RspHeadH5() {
            clear();
        }

        /**
         * Resets every field to "" or 0, drops all presence bits and unknown fields, and sets
         * cachedSize to -1 so no stale size survives.
         */
        public RspHeadH5 clear() {
            bitField0_ = 0;
            skey_ = "";

            sTs_ = "";

            command_ = "";

            retcode_ = 0;

            content_ = "";

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes present fields in order; for example retcode -1 alone becomes tag byte 32
         * followed by the ZigZag value 1, two bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, skey_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, sTs_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, command_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // writeSInt32 must be paired with readSInt32 and computeSInt32Size below; a plain
                // int encoding would spend ten bytes on a negative value, since varints of
                // negative ints are sign-extended to 64 bits.
                output.writeSInt32(4, retcode_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, content_);
            }
            super.writeTo(output);
        }

        /**
         * Uses computeSInt32Size for retcode so the count matches the ZigZag bytes writeTo emits;
         * for retcode -1 that is 1 + 1 = 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, skey_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, sTs_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, command_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeSInt32Size(4, retcode_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, content_);
            }
            return size;
        }

        /**
         * Fills fields by tag; 32 is field 4 as a varint and 42 is field 5 as a length-delimited
         * string, (5 << 3) | 2.
         */
        @Override
        public RspHeadH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        skey_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        sTs_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        command_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // readSInt32 reverses the ZigZag mapping; reading this field as a plain uint32
                    // would turn -1 into 1.
                    case 32: {
                        retcode_ = input.readSInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        content_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new header; malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static RspHeadH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new RspHeadH5(), data);
        }

        /**
         * Parses a new header from the current input position.
         */
        public static RspHeadH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RspHeadH5().mergeFrom(input);
        }

        /**
         * Creator for rebuilding a RspHeadH5 from a Parcel.
         */
        public static final android.os.Parcelable.Creator<RspHeadH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator(
                RspHeadH5.class);

    }

    /**
     * Entry message with string fields photourl (1) and brandid (2); it is also the element type
     * of AddFeedReqH5's feedlist, where each entry is written as a length-delimited submessage.
     */
    public final static class FeedH5 extends
            ParcelableExtendableMessageNano<FeedH5> {

        private static volatile FeedH5[] _emptyArray;

        /**
         * Gives AddFeedReqH5.clear a shared empty array so feedlist starts out non-null with no
         * allocation per message.
         */
        public static FeedH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FeedH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string photourl = 1;
        private String photourl_;

        public String getPhotourl() {
            return photourl_;
        }

        /**
         * Rejects null before assigning; otherwise stores photourl and raises bit 0x1.
         */
        public FeedH5 setPhotourl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            photourl_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasPhotourl() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public FeedH5 clearPhotourl() {
            photourl_ = "";

            bitField0_ &= ~0x00000001;
            return this;
        }

        // string brandid = 2;
        private String brandid_;

        public String getBrandid() {
            return brandid_;
        }

        /**
         * Rejects null before assigning; otherwise stores brandid and raises bit 0x2.
         */
        public FeedH5 setBrandid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            brandid_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasBrandid() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public FeedH5 clearBrandid() {
            brandid_ = "";

            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Presence bits, 0x1 photourl_ and 0x2 brandid_.
         */
        private int bitField0_;

        public FeedH5() {
            clear();
        }

        /**
         * Resets both strings and all bits, drops unknown fields, and marks the cached size stale
         * so a nesting message recomputes this entry's length.
         */
        public FeedH5 clear() {
            bitField0_ = 0;
            photourl_ = "";

            brandid_ = "";

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes only set fields; when this entry sits inside AddFeedReqH5, these bytes follow the
         * tag and length prefix written by the outer message.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, photourl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, brandid_);
            }
            super.writeTo(output);
        }

        /**
         * Inside AddFeedReqH5 this total becomes the entry's length prefix, so it must match
         * writeTo exactly; photourl "ab" alone gives 1 + 1 + 2 = 4.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, photourl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, brandid_);
            }
            return size;
        }

        /**
         * Also runs for each feedlist entry through input.readMessage, which limits the input to
         * that entry's length, so readTag returns 0 at the entry's end rather than at the end of
         * the whole message.
         */
        @Override
        public FeedH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        photourl_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        brandid_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a standalone entry from a complete byte array.
         */
        public static FeedH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FeedH5(), data);
        }

        /**
         * Parses a new entry from the current input position.
         */
        public static FeedH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FeedH5().mergeFrom(input);
        }

        /**
         * Creator for rebuilding a FeedH5 from a Parcel.
         */
        public static final android.os.Parcelable.Creator<FeedH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator
                (FeedH5.class);

    }

    /**
     * Request carrying a repeated list of FeedH5 entries on field 1 and an optional uint32 score
     * on field 2; only score has a presence bit, and the list counts as present whenever it holds
     * non-null entries.
     */
    public final static class AddFeedReqH5 extends
            ParcelableExtendableMessageNano<AddFeedReqH5> {

        private static volatile AddFeedReqH5[] _emptyArray;

        /**
         * Lazily creates the one shared zero-length AddFeedReqH5 array.
         */
        public static AddFeedReqH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFeedReqH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated FeedH5 feedlist = 1;
        public FeedH5[] feedlist;

        // uint32 score = 2;
        private int score_;

        public int getScore() {
            return score_;
        }

        /**
         * Stores score and raises bit 0x1; 0 is a present value once set.
         */
        public AddFeedReqH5 setScore(int value) {
            score_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasScore() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public AddFeedReqH5 clearScore() {
            score_ = 0;

            bitField0_ &= ~0x00000001;
            return this;
        }

        /**
         * Only bit 0x1 is used, for score_; feedlist needs no bit because its length tells whether
         * anything is written.
         */
        private int bitField0_;

        public AddFeedReqH5() {
            clear();
        }

        /**
         * Resets feedlist to FeedH5's shared empty array, so after clear it is non-null but zero
         * length; adding entries means assigning a new array, since that one has no slots.
         */
        public AddFeedReqH5 clear() {
            bitField0_ = 0;
            feedlist = H5.FeedH5.emptyArray();
            score_ = 0;

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-null entry becomes its own field-1 record, a tag, the entry's size and its
         * bytes; null slots are skipped, so {a, null, b} writes two entries and parses back as a
         * two-element array.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null feedlist, which the public field permits, is treated like an empty one.
            if (feedlist != null && feedlist.length > 0) {
                for (int i = 0; i < feedlist.length; i++) {
                    H5.FeedH5 element = feedlist[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(2, score_);
            }
            super.writeTo(output);
        }

        /**
         * Skips null entries just as writeTo does; computeMessageSize adds 1 tag byte and the
         * length varint to the entry's own size, so an entry of size 4 counts 6.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (feedlist != null && feedlist.length > 0) {
                for (int i = 0; i < feedlist.length; i++) {
                    H5.FeedH5 element = feedlist[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(2, score_);
            }
            return size;
        }

        /**
         * Reads tags until end of input; tag 10 appends a run of FeedH5 entries and tag 16 sets
         * score.
         */
        @Override
        public AddFeedReqH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // Counts how many field-1 records follow back to back, starting with the
                        // one whose tag was just read, and leaves the input position where it was,
                        // so the array grows once per run rather than once per entry.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New entries go after any already held, so merging twice accumulates
                        // entries instead of replacing them; for example 2 existing entries and a
                        // run of 3 give a 5-slot array with the old ones copied into slots 0 and
                        // 1.
                        int i = feedlist == null ? 0 : feedlist.length;
                        H5.FeedH5[] newArray =
                                new H5.FeedH5[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(feedlist, 0, newArray, 0, i);
                        }
                        // Fills every new slot but the last, each with a fresh FeedH5; after each
                        // entry it consumes the next tag, which the count shows is another 10. In
                        // the example it reads slots 2 and 3 here.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new H5.FeedH5();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new H5.FeedH5();
                        // The final entry, slot 4 in the example, is read without consuming a tag,
                        // so the outer loop's readTag sees the field that follows the run.
                        input.readMessage(newArray[i]);
                        // The field switches to the new array only after every read in the run
                        // succeeded, so an IOException partway leaves feedlist as it was.
                        feedlist = newArray;
                        break;
                    }
                    // 16 is (2 << 3) | 0, field 2 as a varint.
                    case 16: {
                        score_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new request, including all feedlist entries.
         */
        public static AddFeedReqH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AddFeedReqH5(), data);
        }

        /**
         * Parses a new request from the current input position.
         */
        public static AddFeedReqH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddFeedReqH5().mergeFrom(input);
        }

        /**
         * Creator for rebuilding an AddFeedReqH5 from a Parcel.
         */
        public static final android.os.Parcelable.Creator<AddFeedReqH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator
                (AddFeedReqH5.class);

    }

    /**
     * Response with two uint32 values, retcode on field 1 and feedId on field 2, with presence
     * bits 0x1 and 0x2; unlike RspHeadH5's retcode, this one is not ZigZag-encoded.
     */
    public final static class AddFeedRspH5 extends
            ParcelableExtendableMessageNano<AddFeedRspH5> {

        private static volatile AddFeedRspH5[] _emptyArray;

        /**
         * Lazily creates the one shared zero-length AddFeedRspH5 array.
         */
        public static AddFeedRspH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFeedRspH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // uint32 retcode = 1;
        private int retcode_;

        public int getRetcode() {
            return retcode_;
        }

        /**
         * Stores retcode and raises bit 0x1; a negative Java int is carried as its unsigned 32-bit
         * pattern.
         */
        public AddFeedRspH5 setRetcode(int value) {
            retcode_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasRetcode() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public AddFeedRspH5 clearRetcode() {
            retcode_ = 0;

            bitField0_ &= ~0x00000001;
            return this;
        }

        // uint32 feedId = 2;
        private int feedId_;

        public int getFeedId() {
            return feedId_;
        }

        /**
         * Stores feedId and raises bit 0x2; 0 counts as present once set.
         */
        public AddFeedRspH5 setFeedId(int value) {
            feedId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasFeedId() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public AddFeedRspH5 clearFeedId() {
            feedId_ = 0;

            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Presence bits, 0x1 retcode_ and 0x2 feedId_.
         */
        private int bitField0_;

        public AddFeedRspH5() {
            clear();
        }

        /**
         * Zeroes both values, clears both bits and unknown fields, and marks the cached size as
         * not computed.
         */
        public AddFeedRspH5 clear() {
            bitField0_ = 0;
            retcode_ = 0;

            feedId_ = 0;

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes set values as varints; retcode 0 that was explicitly set still costs two bytes,
         * tag 8 and 0, while an unset one costs none.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, retcode_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, feedId_);
            }
            super.writeTo(output);
        }

        /**
         * Adds a tag byte plus varint length for each set value, matching writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(1, retcode_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(2, feedId_);
            }
            return size;
        }

        /**
         * 8 is field 1 and 16 is field 2, both varints; other tags are kept as unknown fields.
         */
        @Override
        public AddFeedRspH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        retcode_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new response.
         */
        public static AddFeedRspH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AddFeedRspH5(), data);
        }

        /**
         * Parses a new response from the current input position.
         */
        public static AddFeedRspH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddFeedRspH5().mergeFrom(input);
        }

        /**
         * Creator for rebuilding an AddFeedRspH5 from a Parcel.
         */
        public static final android.os.Parcelable.Creator<AddFeedRspH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator
                (AddFeedRspH5.class);

    }

    /**
     * Request with a string openid on field 1 and a uint32 feedId on field 2, presence bits 0x1
     * and 0x2.
     */
    public final static class GetFeedReqH5 extends
            ParcelableExtendableMessageNano<GetFeedReqH5> {

        private static volatile GetFeedReqH5[] _emptyArray;

        /**
         * Lazily creates the one shared zero-length GetFeedReqH5 array.
         */
        public static GetFeedReqH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFeedReqH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string openid = 1;
        private String openid_;

        public String getOpenid() {
            return openid_;
        }

        /**
         * Rejects null before assigning; otherwise stores openid and raises bit 0x1.
         */
        public GetFeedReqH5 setOpenid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            openid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasOpenid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public GetFeedReqH5 clearOpenid() {
            openid_ = "";

            bitField0_ &= ~0x00000001;
            return this;
        }

        // uint32 feedId = 2;
        private int feedId_;

        public int getFeedId() {
            return feedId_;
        }

        /**
         * Stores feedId and raises bit 0x2; any int is accepted.
         */
        public GetFeedReqH5 setFeedId(int value) {
            feedId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasFeedId() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public GetFeedReqH5 clearFeedId() {
            feedId_ = 0;

            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Presence bits, 0x1 openid_ and 0x2 feedId_.
         */
        private int bitField0_;

        public GetFeedReqH5() {
            clear();
        }

        /**
         * Resets openid to "" and feedId to 0, clears both bits and unknown fields, and marks the
         * cached size stale.
         */
        public GetFeedReqH5 clear() {
            bitField0_ = 0;
            openid_ = "";

            feedId_ = 0;

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits openid as a length-delimited record and feedId as a varint, each only when its bit
         * is set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, openid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, feedId_);
            }
            super.writeTo(output);
        }

        /**
         * Mixes a string size and a uint32 size, each gated by the same bit writeTo tests.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, openid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(2, feedId_);
            }
            return size;
        }

        /**
         * 10 is field 1 as a string and 16 is field 2 as a varint; unlisted tags are stored as
         * unknown fields.
         */
        @Override
        public GetFeedReqH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        openid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new request.
         */
        public static GetFeedReqH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetFeedReqH5(), data);
        }

        /**
         * Parses a new request from the current input position.
         */
        public static GetFeedReqH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetFeedReqH5().mergeFrom(input);
        }

        /**
         * Creator for rebuilding a GetFeedReqH5 from a Parcel.
         */
        public static final android.os.Parcelable.Creator<GetFeedReqH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator
                (GetFeedReqH5.class);

    }

    /**
     * Response with a repeated string photourl on field 1 and an optional uint32 score on field 2;
     * the strings are written as separate field-1 records, one per non-null element.
     */
    public final static class GetFeedRspH5 extends
            ParcelableExtendableMessageNano<GetFeedRspH5> {

        private static volatile GetFeedRspH5[] _emptyArray;

        /**
         * Lazily creates the one shared zero-length GetFeedRspH5 array.
         */
        public static GetFeedRspH5[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFeedRspH5[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated string photourl = 1;
        public String[] photourl;

        // uint32 score = 2;
        private int score_;

        public int getScore() {
            return score_;
        }

        /**
         * Stores score and raises bit 0x1, the only presence bit this message uses.
         */
        public GetFeedRspH5 setScore(int value) {
            score_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasScore() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public GetFeedRspH5 clearScore() {
            score_ = 0;

            bitField0_ &= ~0x00000001;
            return this;
        }

        /**
         * Only bit 0x1 is used, for score_; photourl's presence is its count of non-null elements.
         */
        private int bitField0_;

        public GetFeedRspH5() {
            clear();
        }

        /**
         * Resets photourl to the runtime's shared empty string array, so it is non-null right
         * after clear, and drops score with its bit.
         */
        public GetFeedRspH5 clear() {
            bitField0_ = 0;
            photourl = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
            score_ = 0;

            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null string as its own tag-10 record, then score if set; null elements
         * are skipped and so are lost on a round trip.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (photourl != null && photourl.length > 0) {
                for (int i = 0; i < photourl.length; i++) {
                    String element = photourl[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(2, score_);
            }
            super.writeTo(output);
        }

        /**
         * Sums each non-null element's length varint and UTF-8 bytes, then adds tag bytes,
         * skipping nulls just as writeTo does; for two 20-character ASCII URLs, dataSize is 2 × 21
         * = 42, plus 2 tag bytes, 44.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (photourl != null && photourl.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < photourl.length; i++) {
                    String element = photourl[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // The factor 1 is the encoded size of tag 10; a field number of 16 or more would
                // give a tag above 127 and need two bytes here.
                size += 1 * dataCount;
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(2, score_);
            }
            return size;
        }

        /**
         * Tag 10 appends a run of strings and tag 16 sets score; other tags are stored as unknown
         * fields.
         */
        @Override
        public GetFeedRspH5 mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // Counts the back-to-back field-1 strings starting with the one just
                        // tagged, leaving the input position unchanged, so the array is resized
                        // once per run.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // Existing strings are kept and the run appended after them; 1 existing
                        // URL and a run of 2 give a 3-slot array with the old URL in slot 0.
                        int i = photourl == null ? 0 : photourl.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(photourl, 0, newArray, 0, i);
                        }
                        // Reads all but the last new string, consuming the following tag 10 after
                        // each; in the example that is slot 1.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        // The last string was read without taking the next tag, leaving it for the
                        // outer loop; the array is swapped in only after the whole run was read,
                        // so a failure partway leaves photourl unchanged.
                        photourl = newArray;
                        break;
                    }
                    // 16 is (2 << 3) | 0, field 2 as a varint.
                    case 16: {
                        score_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new response, including every photourl entry.
         */
        public static GetFeedRspH5 parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetFeedRspH5(), data);
        }

        /**
         * Parses a new response from the current input position.
         */
        public static GetFeedRspH5 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetFeedRspH5().mergeFrom(input);
        }

        /**
         * Creator for rebuilding a GetFeedRspH5 from a Parcel.
         */
        public static final android.os.Parcelable.Creator<GetFeedRspH5> CREATOR
                = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator
                (GetFeedRspH5.class);

    }


}
