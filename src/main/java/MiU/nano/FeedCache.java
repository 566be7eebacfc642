/*
 * Defines five protocol-buffer message classes on the nano runtime: CommentModel, HuatisModel,
 * LabelModel, FeedBody and MsgModel. All of them can also be sent through Android Parcels. Each
 * class keeps its scalar fields behind getters and chaining setters, records which ones were set
 * in a private presence bitmask, and serializes only those fields in ascending field-number order,
 * followed by any unknown fields kept from earlier input. FeedBody embeds arrays of CommentModel,
 * LabelModel and HuatisModel, so sizing or writing a FeedBody walks into each element. Reading
 * goes through mergeFrom, which dispatches on wire tags and overlays values onto the existing
 * object instead of resetting it.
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
 * Declares no methods of its own; it only groups the five message classes under one outer name.
 */
public interface FeedCache {
    /**
     * Message with up to five optional fields numbered 1 to 5: three strings, a byte payload and a
     * 64-bit integer, each tracked by one presence bit.
     */
    public static final class CommentModel extends ParcelableExtendableMessageNano<CommentModel> {

        /**
         * One zero-length array shared by every caller, created on the first request. The volatile
         * field plus the second null check under the runtime's common lock mean at most one
         * instance is published, and other threads see either null or the finished array.
         */
        private static volatile CommentModel[] _emptyArray;
        public static CommentModel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentModel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The trailing numbers are the field numbers used in writeTo and mergeFrom. A wire tag is
         * the field number shifted left three bits OR the wire type, so field 1 as a
         * length-delimited value gives tag 10.
         */
        private String uid_;     /*1*/
        private String touid_;   /*2*/
        private String nick_;    /*3*/
        private byte[] content_; /*4*/
        private long   ts_;      /*5*/

        /**
         * Delegates to clear so a new instance and a reset instance start from exactly the same
         * state.
         */
        public CommentModel(){
            clear();
        }

        /**
         * Resets every field to its protobuf default and drops all presence bits and any unknown
         * fields kept from parsing, so a reused instance can be parsed again without leftovers.
         */
        public CommentModel clear() {
            bitField0_ = 0;
            uid_ = "";
            touid_ = "";
            nick_ = "";
            // The default payload is the runtime's shared zero-length array rather than null, so
            // getContent never returns null after a reset.
            content_ = WireFormatNano.EMPTY_BYTES;
            ts_ = 0L;
            unknownFieldData = null;
            // A cached size of -1 marks the size as not yet computed, so the next size request
            // recomputes it instead of reusing a figure from before the reset.
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * Reference setters reject null, which keeps the string and byte fields non-null at all
         * times. Setting a field also marks its bit, so even a default value is written:
         * setUid("") still emits field 1 as two bytes, tag 10 and length 0.
         */
        public CommentModel setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            // Bit 0x01 belongs to field 1. writeTo, computeSerializedSize and mergeFrom all test
            // or set this same bit.
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getTouid(){
            return touid_;
        }

        public CommentModel setTouid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            touid_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getNick(){
            return nick_;
        }

        public CommentModel setNick(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            nick_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        /**
         * Returns the stored array itself, and setContent keeps the caller's array, so later
         * changes to that array show up in the message and in its serialized output.
         */
        public byte[] getContent(){
            return content_;
        }

        public CommentModel setContent(byte[] value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public long getTs(){
            return ts_;
        }

        /**
         * Primitive setters need no null check. Marking bit 0x10 still matters, because without it
         * a timestamp explicitly set to 0 would be left out of the output.
         */
        public CommentModel setTs(long value){
            ts_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        /**
         * Writes each field only when its presence bit is set, so a field never set or parsed
         * costs no bytes. After the known fields, super.writeTo appends the unknown fields
         * captured during parsing, so values this class does not recognise survive a
         * parse-and-write round trip.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, touid_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, nick_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeBytes(4, content_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt64(5, ts_);
            }
            // Must come last so unknown fields follow the known ones, matching the order that
            // computeSerializedSize counts.
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field, using the same bits and the same wire types. The runtime
         * sizes the output buffer with this figure before writing, and a parent FeedBody uses it
         * as the length prefix, so any field added to one method must be added to the other.
         * Example: with only uid "abc" set, the size is one tag byte plus one length byte plus
         * three bytes, which is 5.
         */
        @Override
        protected int computeSerializedSize() {
            // Starting from the base-class size counts the unknown fields and extensions that
            // super.writeTo will emit.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, touid_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, nick_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, content_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, ts_);
            }
            return size;
        }

        /**
         * Reads tag after tag until the input ends. Each recognised field overwrites its current
         * value and sets its bit, and if a field appears twice the last value wins. Fields absent
         * from the input keep whatever this object already held, so reusing an instance needs
         * clear first.
         */
        @Override
        public CommentModel mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the buffer, or at the limit of an embedded
                // message when this record is nested inside FeedBody.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is the normal end of input, so the method returns the partly or fully
                    // filled object.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are kept so they can be written back later.
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 with wire type 2 (length-delimited); readString decodes the
                    // bytes as UTF-8.
                    case 10: {
                        uid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        touid_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        nick_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // 34 is field 4, length-delimited, read as raw bytes with no text decoding.
                    case 34: {
                        content_ = input.readBytes();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // 40 is field 5 with wire type 0 (varint). readInt64 pairs with writeInt64, so
                    // a negative timestamp round-trips but takes ten bytes on the wire.
                    case 40: {
                        ts_ = input.readInt64();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh instance. A malformed or truncated buffer, or one
         * that ends on an end-group tag instead of its true end, raises
         * InvalidProtocolBufferNanoException.
         */
        public static CommentModel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentModel(), data);
        }

        /**
         * Reads from an existing stream up to its current limit or an end-group tag, without the
         * end check that the byte-array form performs.
         */
        public static CommentModel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CommentModel().mergeFrom(input);
        }

        /**
         * Android's Parcelable contract looks up a static CREATOR field; this creator rebuilds the
         * message for this class from a Parcel.
         */
        public static final Parcelable.Creator<CommentModel> CREATOR = new ParcelableMessageNanoCreator<>(CommentModel.class);
        /**
         * Presence bits for this class: 0x01 uid, 0x02 touid, 0x04 nick, 0x08 content, 0x10 ts.
         * Only the low five bits are used.
         */
        private int bitField0_;
    }

    /**
     * Message with a single optional string field, number 1, following the same clear, set, write
     * and merge lifecycle as CommentModel.
     */
    public static final class HuatisModel extends ParcelableExtendableMessageNano<HuatisModel> {

        /**
         * Shared zero-length array, lazily created under the same double-checked scheme;
         * FeedBody.clear uses it as the default for its huatis array.
         */
        private static volatile HuatisModel[] _emptyArray;
        public static HuatisModel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatisModel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, written with tag 10 as a length-delimited UTF-8 string.
         */
        private String huatiid_; /*1*/

        public HuatisModel(){
            clear();
        }

        /**
         * With the bit cleared and no unknown fields, a reset instance serializes to zero bytes;
         * embedded in FeedBody it then costs only its tag and a zero length, two bytes in total.
         */
        public HuatisModel clear() {
            bitField0_ = 0;
            huatiid_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getHuatiid(){
            return huatiid_;
        }

        /**
         * Null is rejected and the bit is marked, so an explicitly set empty id is still written.
         */
        public HuatisModel setHuatiid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            huatiid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * The single field is written only when its bit is set; unknown fields follow it.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, huatiid_);
            }
            super.writeTo(output);
        }

        /**
         * Must agree with writeTo: a set id "xy" counts 1 tag byte, 1 length byte and 2 data
         * bytes, which is 4.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, huatiid_);
            }
            return size;
        }

        /**
         * Overlays field 1 onto this object and keeps any other tag as an unknown field; reading
         * stops at tag 0 or an end-group tag.
         */
        @Override
        public HuatisModel mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 is field 1, length-delimited. A repeated occurrence overwrites the
                    // earlier value.
                    case 10: {
                        huatiid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Fresh-instance parse of a whole buffer, with the same error behaviour as the other
         * byte-array parsers.
         */
        public static HuatisModel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatisModel(), data);
        }

        public static HuatisModel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatisModel().mergeFrom(input);
        }

        /**
         * Parcel creator for this class, required by the Parcelable contract.
         */
        public static final Parcelable.Creator<HuatisModel> CREATOR = new ParcelableMessageNanoCreator<>(HuatisModel.class);
        /**
         * Only bit 0x01 is used, for huatiid.
         */
        private int bitField0_;
    }

    /**
     * Message with six optional fields. The two coordinates use zigzag sint32 encoding, while the
     * two int fields use plain int32.
     */
    public static final class LabelModel extends ParcelableExtendableMessageNano<LabelModel> {

        /**
         * Shared zero-length array, used by FeedBody.clear as the default for its labels.
         */
        private static volatile LabelModel[] _emptyArray;
        public static LabelModel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LabelModel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1 is a string and field 2 is raw bytes; both are length-delimited on the wire.
         */
        private String brandid_;    /*1*/
        private byte[] details_;    /*2*/
        /**
         * Fields 3 and 4 use zigzag encoding, which maps -3 to 5 so a small negative coordinate
         * fits in one byte instead of the ten bytes a negative int32 would take.
         */
        private int    axisX_;      /*3*/
        private int    axisY_;      /*4*/
        /**
         * Fields 5 and 6 are plain int32: small non-negative values take one byte, and any
         * negative value takes ten.
         */
        private int    labelstyle_; /*5*/
        private int    labeltype_;  /*6*/

        public LabelModel(){
            clear();
        }

        /**
         * Clears all six values and bits together, so no field from an earlier parse leaks into
         * the next one.
         */
        public LabelModel clear() {
            bitField0_ = 0;
            brandid_ = "";
            details_ = WireFormatNano.EMPTY_BYTES;
            axisX_ = 0;
            axisY_ = 0;
            labelstyle_ = 0;
            labeltype_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getBrandid(){
            return brandid_;
        }

        public LabelModel setBrandid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            brandid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Returns the stored array itself, so changes made to it alter what the message later
         * writes.
         */
        public byte[] getDetails(){
            return details_;
        }

        public LabelModel setDetails(byte[] value){
            if (value == null) {
                throw new NullPointerException();
            }
            details_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getAxisX(){
            return axisX_;
        }

        /**
         * Marks bit 0x04 even for 0, so an explicit zero coordinate is still written.
         */
        public LabelModel setAxisX(int value){
            axisX_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getAxisY(){
            return axisY_;
        }

        public LabelModel setAxisY(int value){
            axisY_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public int getLabelstyle(){
            return labelstyle_;
        }

        /**
         * Bit 0x10 belongs to field 5 and bit 0x20 to field 6, the only two int32 fields here.
         */
        public LabelModel setLabelstyle(int value){
            labelstyle_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public int getLabeltype(){
            return labeltype_;
        }

        public LabelModel setLabeltype(int value){
            labeltype_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        /**
         * Writes the set fields from 1 to 6 and then any unknown fields. The encoder for each
         * field must match its reader in mergeFrom, sint32 with sint32 and int32 with int32.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, brandid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBytes(2, details_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // writeSInt32 applies zigzag before the varint: 0 gives 0, -1 gives 1, 1 gives 2,
                // -2 gives 3.
                output.writeSInt32(3, axisX_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeSInt32(4, axisY_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, labelstyle_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt32(6, labeltype_);
            }
            super.writeTo(output);
        }

        /**
         * Each term uses the same encoding as writeTo; for example a set axisX of -3 adds 1 tag
         * byte plus 1 byte for zigzag value 5.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, brandid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, details_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // computeSInt32Size measures the zigzagged value, so it stays small for negative
                // coordinates, unlike computeInt32Size.
                size += CodedOutputByteBufferNano.computeSInt32Size(3, axisX_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(4, axisY_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, labelstyle_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, labeltype_);
            }
            return size;
        }

        @Override
        public LabelModel mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        brandid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        details_ = input.readBytes();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // 24 is field 3 with varint wire type. readSInt32 undoes the zigzag, so the
                    // zigzag byte 5 reads back as -3; a plain int32 read would return 5.
                    case 24: {
                        axisX_ = input.readSInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        axisY_ = input.readSInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // 40 is field 5 and 48 is field 6, both plain varints read with readInt32.
                    case 40: {
                        labelstyle_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        labeltype_ = input.readInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance from a whole buffer; an end-group tag in place of the true end
         * raises InvalidProtocolBufferNanoException.
         */
        public static LabelModel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LabelModel(), data);
        }

        public static LabelModel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LabelModel().mergeFrom(input);
        }

        /**
         * Parcel creator for LabelModel, as the Parcelable contract requires.
         */
        public static final Parcelable.Creator<LabelModel> CREATOR = new ParcelableMessageNanoCreator<>(LabelModel.class);
        /**
         * Bits 0x01 to 0x20 track fields 1 to 6 in order.
         */
        private int bitField0_;
    }

    /**
     * Message with eight optional scalar fields, numbered 1 to 8, plus five repeated fields,
     * numbered 9 to 13, held in public arrays. The arrays have no presence bits; an array counts
     * as present only when it has non-null elements.
     */
    public static final class FeedBody extends ParcelableExtendableMessageNano<FeedBody> {

        /**
         * Shared zero-length FeedBody array, created once under the runtime lock.
         */
        private static volatile FeedBody[] _emptyArray;
        public static FeedBody[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FeedBody[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1 is an unsigned 32-bit value stored in a Java int, so values above 2147483647
         * come back negative from getId, and a stored -1 is written as a five-byte varint.
         */
        private int            id_;        /*1*/
        private String         author_;    /*2*/
        private String         nickname_;  /*3*/
        private String         photourl_;  /*4*/
        private byte[]         content_;   /*5*/
        private long           ts_;        /*6*/
        /**
         * Fields 7 and 8 use zigzag sint32 encoding, so small negative counts still fit in one
         * byte.
         */
        private int            zanCount_;  /*7*/
        private int            viewCount_; /*8*/
        /**
         * The public arrays can be replaced or set to null by callers. writeTo and
         * computeSerializedSize skip a null array and null elements, and mergeFrom treats a null
         * array as empty.
         */
        public  String[]       applauders; /*9*/
        public  String[]       zanGuys;    /*10*/
        public  CommentModel[] comment;    /*11*/
        public  LabelModel[]   labels;     /*12*/
        public  HuatisModel[]  huatis;     /*13*/

        public FeedBody(){
            clear();
        }

        /**
         * Resets the scalars and bits and points every repeated field at a shared empty array, so
         * after a reset all bodies share the same zero-length array objects.
         */
        public FeedBody clear() {
            bitField0_ = 0;
            id_ = 0;
            author_ = "";
            nickname_ = "";
            photourl_ = "";
            content_ = WireFormatNano.EMPTY_BYTES;
            ts_ = 0L;
            zanCount_ = 0;
            viewCount_ = 0;
            applauders = WireFormatNano.EMPTY_STRING_ARRAY;
            zanGuys = WireFormatNano.EMPTY_STRING_ARRAY;
            // Uses each element type's shared empty array; these are zero-length, so the only way
            // to add elements is to assign a new array.
            comment = CommentModel.emptyArray();
            labels = LabelModel.emptyArray();
            huatis = HuatisModel.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getId(){
            return id_;
        }

        public FeedBody setId(int value){
            id_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getAuthor(){
            return author_;
        }

        /**
         * Like every reference setter here, this one rejects null and marks its bit, so an
         * explicitly set empty author is still written.
         */
        public FeedBody setAuthor(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            author_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getNickname(){
            return nickname_;
        }

        public FeedBody setNickname(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            nickname_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getPhotourl(){
            return photourl_;
        }

        public FeedBody setPhotourl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            photourl_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public byte[] getContent(){
            return content_;
        }

        /**
         * Keeps the caller's array without copying, so later edits to that array change what this
         * body serializes.
         */
        public FeedBody setContent(byte[] value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public long getTs(){
            return ts_;
        }

        public FeedBody setTs(long value){
            ts_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public int getZanCount(){
            return zanCount_;
        }

        /**
         * Bit 0x40 is field 7 and bit 0x80 is field 8; an explicit zero count is still written.
         */
        public FeedBody setZanCount(int value){
            zanCount_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public int getViewCount(){
            return viewCount_;
        }

        public FeedBody setViewCount(int value){
            viewCount_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Emits the set scalars for fields 1 to 8, then each repeated field as one tagged record
         * per non-null element, then unknown fields. A null element is left out, so reading the
         * output back gives an array without it.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                // writeUInt32 treats the int's bits as unsigned, matching readUInt32 in mergeFrom.
                output.writeUInt32(1, id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, author_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, nickname_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, photourl_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeBytes(5, content_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt64(6, ts_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeSInt32(7, zanCount_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeSInt32(8, viewCount_);
            }
            // Each string is written as its own field-9 record (tag 74) rather than packed, which
            // is the only form mergeFrom reads for this field.
            if (applauders != null && applauders.length > 0) {
                for (int i = 0; i < applauders.length; i++) {
                    String element = applauders[i];
                    if (element != null) {
                        output.writeString(9, element);
                    }
                }
            }
            if (zanGuys != null && zanGuys.length > 0) {
                for (int i = 0; i < zanGuys.length; i++) {
                    String element = zanGuys[i];
                    if (element != null) {
                        output.writeString(10, element);
                    }
                }
            }
            // writeMessage writes the tag, then the child's cached size as a length, then the
            // child's fields. That cached size comes from the last size pass, so an element
            // changed after sizing and before writing gets a wrong length prefix.
            if (comment != null && comment.length > 0) {
                for (int i = 0; i < comment.length; i++) {
                    CommentModel element = comment[i];
                    if (element != null) {
                        output.writeMessage(11, element);
                    }
                }
            }
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    LabelModel element = labels[i];
                    if (element != null) {
                        output.writeMessage(12, element);
                    }
                }
            }
            if (huatis != null && huatis.length > 0) {
                for (int i = 0; i < huatis.length; i++) {
                    HuatisModel element = huatis[i];
                    if (element != null) {
                        output.writeMessage(13, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Must follow writeTo exactly, including which null arrays and null elements are skipped;
         * otherwise the buffer size, or the length prefix of this body inside a parent, no longer
         * matches the bytes written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, id_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, author_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, nickname_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, photourl_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, content_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, ts_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(7, zanCount_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(8, viewCount_);
            }
            // Adds each non-null string's length-prefixed size, then one tag byte per element,
            // since tags 74 and 82 are below 128 and fit in one varint byte. Example: {"ab", null,
            // "c"} gives dataSize (1+2)+(1+1)=5 and dataCount 2, adding 7.
            if (applauders != null && applauders.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < applauders.length; i++) {
                    String element = applauders[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize + dataCount * 1;
            }
            if (zanGuys != null && zanGuys.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < zanGuys.length; i++) {
                    String element = zanGuys[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize + dataCount * 1;
            }
            // computeMessageSize counts the tag, the length varint and the child's body. Computing
            // the body also caches the child's size, which writeTo then reuses as the length
            // prefix.
            if (comment != null && comment.length > 0) {
                for (int i = 0; i < comment.length; i++) {
                    CommentModel element = comment[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                    }
                }
            }
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    LabelModel element = labels[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                    }
                }
            }
            if (huatis != null && huatis.length > 0) {
                for (int i = 0; i < huatis.length; i++) {
                    HuatisModel element = huatis[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(13, element);
                    }
                }
            }
            return size;
        }

        /**
         * Reads tags until the input ends. Scalars overwrite and set their bits. Each repeated
         * field appends to its existing array, so elements from a previous parse or from separate
         * runs of the same field accumulate unless clear is called first.
         */
        @Override
        public FeedBody mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 is field 1 with varint wire type, read as an unsigned 32-bit value.
                    case 8: {
                        id_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        author_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        nickname_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        photourl_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        content_ = input.readBytes();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    // 48 is field 6 (int64), and the next two cases, 56 and 64, are fields 7 and
                    // 8, decoded with readSInt32 to match their zigzag writer.
                    case 48: {
                        ts_ = input.readInt64();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        zanCount_ = input.readSInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        viewCount_ = input.readSInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    // 74 is field 9, length-delimited. getRepeatedFieldArrayLength counts this
                    // record plus every immediately following field-9 record, then rewinds so they
                    // can be read; the new array holds the old elements plus that count.
                    case 74: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                        int i = applauders == null ? 0 : applauders.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(applauders, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        applauders = newArray;
                        break;
                    }
                    // Same counting, copying and tag-consuming pattern as field 9, applied to
                    // field 10 with tag 82.
                    case 82: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = zanGuys == null ? 0 : zanGuys.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(zanGuys, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        zanGuys = newArray;
                        break;
                    }
                    // 90 is field 11. Each element is a new CommentModel; readMessage reads the
                    // length prefix and limits input to that many bytes, so the child's mergeFrom
                    // stops at its own end, where readTag returns 0.
                    case 90: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        int i = comment == null ? 0 : comment.length;
                        CommentModel[] newArray = new CommentModel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(comment, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CommentModel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new CommentModel();
                        input.readMessage(newArray[i]);
                        comment = newArray;
                        break;
                    }
                    // 98 is field 12; each LabelModel is parsed within its own length limit, and
                    // the new labels are appended after any existing ones.
                    case 98: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                        int i = labels == null ? 0 : labels.length;
                        LabelModel[] newArray = new LabelModel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labels, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LabelModel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LabelModel();
                        input.readMessage(newArray[i]);
                        labels = newArray;
                        break;
                    }
                    // 106 is field 13; same append pattern, creating a fresh HuatisModel for every
                    // record.
                    case 106: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
                        int i = huatis == null ? 0 : huatis.length;
                        HuatisModel[] newArray = new HuatisModel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(huatis, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new HuatisModel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new HuatisModel();
                        input.readMessage(newArray[i]);
                        huatis = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh body from a whole buffer, including all nested messages; malformed input
         * raises InvalidProtocolBufferNanoException.
         */
        public static FeedBody parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FeedBody(), data);
        }

        /**
         * Reads from an existing stream until its limit or an end-group tag, leaving the
         * surrounding checks to the caller.
         */
        public static FeedBody parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FeedBody().mergeFrom(input);
        }

        /**
         * Parcel creator for FeedBody; nested elements travel inside the body's serialized form.
         */
        public static final Parcelable.Creator<FeedBody> CREATOR = new ParcelableMessageNanoCreator<>(FeedBody.class);
        /**
         * Bits 0x01 to 0x80 track scalar fields 1 to 8; the repeated fields 9 to 13 have no bits.
         */
        private int bitField0_;
    }

    /**
     * Message with five optional fields: four strings and a 64-bit integer. Its content field is a
     * UTF-8 string, unlike the byte-array content fields of CommentModel and FeedBody.
     */
    public static final class MsgModel extends ParcelableExtendableMessageNano<MsgModel> {

        /**
         * Shared zero-length MsgModel array, created lazily under the runtime lock.
         */
        private static volatile MsgModel[] _emptyArray;
        public static MsgModel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgModel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fields 1 to 4 are written with tags 10, 18, 26 and 34 as length-delimited strings, and
         * field 5 with varint tag 40.
         */
        private String feedId_;  /*1*/
        private String author_;  /*2*/
        private String content_; /*3*/
        private String photo_;   /*4*/
        private long   ts_;      /*5*/

        public MsgModel(){
            clear();
        }

        /**
         * Resets all five fields and bits, clears unknown fields and invalidates the cached size.
         */
        public MsgModel clear() {
            bitField0_ = 0;
            feedId_ = "";
            author_ = "";
            content_ = "";
            photo_ = "";
            ts_ = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getFeedId(){
            return feedId_;
        }

        public MsgModel setFeedId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            feedId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getAuthor(){
            return author_;
        }

        public MsgModel setAuthor(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            author_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getContent(){
            return content_;
        }

        /**
         * Unlike the other content setters, this one takes a String, so the value is encoded as
         * UTF-8 on write.
         */
        public MsgModel setContent(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getPhoto(){
            return photo_;
        }

        public MsgModel setPhoto(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            photo_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public long getTs(){
            return ts_;
        }

        /**
         * Marks bit 0x10 so that even a zero timestamp is written once set.
         */
        public MsgModel setTs(long value){
            ts_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        /**
         * Writes the set fields 1 to 5 in order, then unknown fields; a negative ts takes ten
         * bytes as int64.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, feedId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, author_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, content_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, photo_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt64(5, ts_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo; a set feedId "abc" alone sizes to 1 tag byte plus 1 length byte plus 3
         * data bytes, which is 5.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, feedId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, author_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, content_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, photo_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, ts_);
            }
            return size;
        }

        /**
         * Overlays recognised fields onto this object and keeps other tags as unknown fields;
         * absent fields keep their previous values.
         */
        @Override
        public MsgModel mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        feedId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        author_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        content_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // 34 is field 4, decoded as a UTF-8 string.
                    case 34: {
                        photo_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 40: {
                        ts_ = input.readInt64();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }

        /**
         * Fresh-instance parse of a whole buffer, with the same end-of-input check as the other
         * byte-array parsers.
         */
        public static MsgModel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgModel(), data);
        }

        public static MsgModel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MsgModel().mergeFrom(input);
        }

        /**
         * Parcel creator for MsgModel, as the Parcelable contract requires.
         */
        public static final Parcelable.Creator<MsgModel> CREATOR = new ParcelableMessageNanoCreator<>(MsgModel.class);
        /**
         * Bits 0x01 to 0x10 track fields 1 to 5 in order.
         */
        private int bitField0_;
    }
}
