/*
 * Defines protocol buffer messages for brand data, serialized with the protobuf nano library and
 * passable through Android Parcels. The messages pair requests and responses for listing brands,
 * fetching one brand, recommendations, adding a brand and listing categories. They also include
 * the Brand record (base info plus extended counters) that these messages embed. Every message
 * follows one cycle: clear() sets defaults, setters flip presence bits in bitField0_,
 * computeSerializedSize() and writeTo() emit the qualifying fields, and mergeFrom() dispatches on
 * wire tags to rebuild them. Nested messages are parsed by allocating the child and handing it to
 * readMessage, which runs the child's own mergeFrom, so a response's Brand list recursively parses
 * each BrandExtInfo.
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
 * Serves only as a namespace: every message class and constant set is a nested member, referenced
 * as BrandOuterClass.Brand and so on.
 */
public interface BrandOuterClass {
    /**
     * Lists the accepted product-type codes. BrandExtInfo.mergeFrom keeps only values named here,
     * so a code not listed here, and not added to both value switches in that method, is silently
     * dropped on parse.
     */
    public interface PRODUCT_TYPE {

        /* 衣服 */
        public static final int CLOTHES         = 0;
    }

    /**
     * Carries a brand id plus optional like and owner counts. The id is always written, while each
     * count is written only when its presence bit is set, so a count explicitly set to 0 is sent
     * but an untouched one is not.
     */
    public static final class BrandModel extends ParcelableExtendableMessageNano<BrandModel> {

        /**
         * Lazily created shared zero-length array; volatile so a thread that reads it as non-null
         * also sees the fully constructed array.
         */
        private static volatile BrandModel[] _emptyArray;
        /**
         * Double-checked locking: the unlocked test avoids the library-wide lock after the first
         * call, and the second test inside the lock keeps two racing threads from both assigning.
         * Every caller gets the same instance, which has no slots to modify.
         */
        public static BrandModel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BrandModel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public and without a presence bit, so writeTo sends it even when it holds the empty
         * string that clear() sets.
         */
        public  String      brandId;        /*1*/
        private int         likeCount_;     /*2*/
        private int         ownerCount_;    /*3*/

        /**
         * Delegates to clear() so a new instance and a reset one start from identical defaults.
         */
        public BrandModel(){
            clear();
        }

        /**
         * Resets every field and drops unknown fields kept from earlier parses. It sets cachedSize
         * to -1 so the library recomputes the size on the next request instead of reusing a stale
         * total. Returns this for chaining, e.g. new BrandModel().clear().setLikeCount(3).
         */
        public BrandModel clear() {
            bitField0_   = 0;
            brandId      = "";
            likeCount_   = 0;
            ownerCount_  = 0;
            unknownFieldData = null;
            cachedSize   = -1;
            return this;
        }

        /**
         * Returns 0 both when the count was never set and when it was set to 0; hasLikeCount()
         * tells the two apart.
         */
        public int getLikeCount(){
            return likeCount_;
        }

        /**
         * Stores the value and sets bit 0x1, which is what makes writeTo emit field 2. Setting 0
         * still sets the bit, so hasLikeCount() becomes true.
         */
        public BrandModel setLikeCount(int value){
            likeCount_      = value;
            bitField0_     |= 0x00000001;
            return this;
        }

        /**
         * True only after setLikeCount or a parsed tag 16, until clearLikeCount or clear runs.
         */
        public boolean hasLikeCount(){
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Masks off bit 0x1 only, e.g. bitField0_ 0x3 becomes 0x2, so a present owner count stays
         * present.
         */
        public BrandModel clearLikeCount(){
            likeCount_      = 0;
            bitField0_      = (bitField0_ & ~0x00000001);
            return this;
        }

        public int getOwnerCount(){
            return ownerCount_;
        }

        /**
         * Sets bit 0x2, which gates field 3 in both writeTo and computeSerializedSize.
         */
        public BrandModel setOwnerCount(int value){
            ownerCount_     = value;
            bitField0_     |= 0x00000002;
            return this;
        }

        public boolean hasOwnerCount(){
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * Drops bit 0x2 and restores 0, leaving the like count and its bit as they were.
         */
        public BrandModel clearOwnerCount(){
            ownerCount_     = 0;
            bitField0_      = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * Fields go out in ascending field-number order. The counts use ZigZag sint32 encoding, so
         * -1 becomes varint 1 and 1 becomes 2, keeping small negatives to one byte. super.writeTo
         * then appends extensions and any unknown fields saved by mergeFrom.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, so an empty id still costs two bytes: tag 0x0A and length
            // 0.
            output.writeString(1, brandId);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeSInt32(2, likeCount_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeSInt32(3, ownerCount_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo condition for condition, since the library sizes the output
            // buffer from this total. Example: brandId "ab" with only likeCount 5 set gives 1 tag
            // + 1 length + 2 chars for field 1, plus 1 tag + 1 byte (ZigZag 10) for field 2, which
            // is 6 bytes.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, brandId);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(2, likeCount_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(3, ownerCount_);
            }
            return size;
        }

        /**
         * Reads tags until tag 0 (end of input) or an end-group tag, which storeUnknownField
         * reports by returning false. Any other unrecognized tag is saved in unknownFieldData so
         * it survives re-serialization. Values merge into the current state, so parsing twice
         * without clear() keeps fields the second input lacks.
         */
        @Override
        public BrandModel mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1<<3|2. A later
                        // occurrence overwrites the earlier string.
                        brandId = input.readString();
                        break;
                    }
                    case 16: {
                        // Tag 16 is 2<<3|0, a varint. readSInt32 undoes the ZigZag mapping applied
                        // by writeSInt32, so sender and reader must both treat the field as
                        // sint32.
                        likeCount_      = input.readSInt32();
                        // Setting the bit here is what lets a parsed count be sent again by
                        // writeTo; without it the value would be read but never re-emitted.
                        bitField0_     |= 0x00000001;
                        break;
                    }
                    case 24: {
                        // Tag 24 is 3<<3|0, the owner count, again ZigZag-decoded.
                        ownerCount_     = input.readSInt32();
                        bitField0_     |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance. Malformed data surfaces as
         * InvalidProtocolBufferNanoException instead of a value being returned.
         */
        public static BrandModel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BrandModel(), data);
        }

        /**
         * Reads from an already positioned stream until it ends or meets an end-group tag. The
         * caller owns the stream and any limit set on it.
         */
        public static BrandModel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BrandModel().mergeFrom(input);
        }

        /**
         * Lets Android rebuild the message from a Parcel through the library's generic creator,
         * keyed by this class.
         */
        public static final Parcelable.Creator<BrandModel> CREATOR = new ParcelableMessageNanoCreator<>(BrandModel.class);
        /**
         * Presence bits: 0x1 for likeCount_, 0x2 for ownerCount_. Declared without an initializer,
         * so the value clear() sets in the constructor stands.
         */
        private int bitField0_;
    }

    /**
     * Request carrying a reserve string, always written, and an optional action code that
     * mergeFrom accepts only when it matches an ACTION value.
     */
    public static final class GetBrandListReq extends ParcelableExtendableMessageNano<GetBrandListReq> {

        /**
         * Allowed action codes for field 2; mergeFrom keeps only these two values.
         */
        public interface ACTION {
            public static final int BRAND   = 0;    /* 获取品牌列表 */
            public static final int HUATI   = 1;    /* 获取话题列表 */
        }

        private static volatile GetBrandListReq[] _emptyArray;
        /**
         * Same lazily cached, shared zero-length array as BrandModel.emptyArray, guarded by the
         * same library lock.
         */
        public static GetBrandListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetBrandListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Always serialized under field 1, even when empty.
         */
        public String   reserve;    /*1*/
        /**
         * Defaults to 0, which equals ACTION.BRAND, so getAct() alone cannot tell an unset action
         * from BRAND; hasAct() can.
         */
        private int     act_;       /*2 GetBrandListReq.ACTION*/

        public GetBrandListReq(){
            clear();
        }

        public GetBrandListReq clear() {
            bitField0_   = 0;
            reserve      = "";
            act_         = 0;
            unknownFieldData = null;
            cachedSize   = -1;
            return this;
        }

        public int getAct(){
            return act_;
        }

        /**
         * Accepts any int without checking it against ACTION. Any value set here is serialized,
         * but mergeFrom in this class discards codes other than BRAND and HUATI.
         */
        public GetBrandListReq setAct(int value) {
            act_        = value;
            bitField0_  |= 0x00000001;
            return this;
        }

        public boolean hasAct() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Restores 0 and drops bit 0x1, so writeTo stops emitting field 2.
         */
        public GetBrandListReq clearAct() {
            act_        = 0;
            bitField0_  = (bitField0_ & ~0x00000001);
            return this;
        }
        /**
         * Field 2 uses plain int32 varint rather than sint32, so a negative act would take ten
         * bytes. Values 0 and 1 take one byte each, e.g. act 1 becomes bytes 0x10 0x01.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, reserve);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(2, act_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo: the reserve string always counts, and act counts only with bit 0x1
            // set.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, reserve);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, act_);
            }
            return size;
        }

        /**
         * Same tag loop as BrandModel.mergeFrom, with an extra value filter on field 2.
         */
        @Override
        public GetBrandListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        reserve = input.readString();
                        break;
                    }
                    /* case (2 << 3) | 0 */
                    case 16:{
                        // Reads the varint first, so the value bytes are consumed whether or not
                        // the code is kept.
                        int value = input.readInt32();
                        // Keeps the code only if it is BRAND or HUATI. Any other code leaves act_
                        // and its bit unchanged and is not saved as an unknown field, so it is
                        // lost on re-serialization.
                        switch (value) {
                            case ACTION.BRAND:
                            case ACTION.HUATI:{
                                act_ = value;
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // An unrecognized code ends here. Case 16 is the last case of the
                            // outer switch, so control then returns to the loop for the next tag.
                            default:
                                break;
                        }
                    }
                }
            }
        }

        /**
         * Parses a full byte array; an out-of-range action in it is skipped rather than raising an
         * error.
         */
        public static GetBrandListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetBrandListReq(), data);
        }

        /**
         * Stream variant; reads until the stream ends or an end-group tag.
         */
        public static GetBrandListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetBrandListReq().mergeFrom(input);
        }

        /**
         * Parcel creator for this request, as for the other messages in this interface.
         */
        public static final Parcelable.Creator<GetBrandListReq> CREATOR = new ParcelableMessageNanoCreator<>(GetBrandListReq.class);
        /**
         * Only bit 0x1 is used, marking act_ as present.
         */
        private int bitField0_;
    }

    /**
     * Response holding a repeated list of Base.BrandBaseInfo messages under field 1; it has no
     * scalar fields and so no presence bits.
     */
    public static final class BrandListRsp extends ParcelableExtendableMessageNano<BrandListRsp> {

        private static volatile BrandListRsp[] _emptyArray;

        /**
         * Returns the one shared empty array, created under the library lock on first use.
         */
        public static BrandListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BrandListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never null after clear(). It starts as the shared empty array, which mergeFrom replaces
         * with a grown copy rather than writing into.
         */
        public Base.BrandBaseInfo[] baseinfo;

        public BrandListRsp(){
            clear();
        }

        public BrandListRsp clear() {
            // Uses the shared empty array so an empty response allocates no new array.
            baseinfo    = Base.BrandBaseInfo.emptyArray();
            unknownFieldData = null;
            cachedSize  = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null element is written as its own tag 10 record and null slots are
            // skipped. A list [a, null, b] goes out as two records and reads back with length 2.
            if (baseinfo != null && baseinfo.length > 0) {
                for (int i = 0; i < baseinfo.length; i++) {
                    Base.BrandBaseInfo element = baseinfo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Skips null slots exactly as writeTo does. computeMessageSize adds each element's
            // tag, length prefix and body, and caches the element's size along the way.
            int size = super.computeSerializedSize();
            if (baseinfo != null && baseinfo.length > 0) {
                for (int j = 0; j < baseinfo.length; j++) {
                    Base.BrandBaseInfo element = baseinfo[j];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public BrandListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // getRepeatedFieldArrayLength counts the run of tag 10 records that starts
                        // with the one just read, then rewinds, so the array grows only once. E.g.
                        // an existing list of 2 and a run of 3 records give newArray length 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // i starts at the old length so new entries are appended, letting separate
                        // runs of field 1 accumulate instead of replacing each other.
                        int i = baseinfo == null ? 0 : baseinfo.length;
                        Base.BrandBaseInfo[] newArray = new Base.BrandBaseInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(baseinfo, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next tag 10 header of the run. The last is read without one, so the
                        // outer loop reads the following tag itself.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Base.BrandBaseInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The count includes the current record, so the array always has this
                        // final slot.
                        newArray[i] = new Base.BrandBaseInfo();
                        input.readMessage(newArray[i]);
                        // Assigned only after every element has been read, so an IOException
                        // partway through leaves the previous array in place.
                        baseinfo = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh response whose list contains only the records
         * found in it.
         */
        public static BrandListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BrandListRsp(), data);
        }

        /**
         * Stream variant; the caller owns the stream.
         */
        public static BrandListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BrandListRsp().mergeFrom(input);
        }

        /**
         * Parcel creator for the list response.
         */
        public static final Parcelable.Creator<BrandListRsp> CREATOR = new ParcelableMessageNanoCreator<>(BrandListRsp.class);

    }

    /**
     * Request naming one brand by id: a single string field with no presence tracking, so it is
     * always written.
     */
    public static final class GetBrandDetailReq extends ParcelableExtendableMessageNano<GetBrandDetailReq> {

        private static volatile GetBrandDetailReq[] _emptyArray;

        /**
         * Shared zero-length array, created once under the library lock.
         */
        public static GetBrandDetailReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetBrandDetailReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public and never null after clear(); an empty id is still sent.
         */
        public String brandId;

        public GetBrandDetailReq(){
            clear();
        }

        /**
         * No bitField0_ here, since the only field has no presence tracking.
         */
        public GetBrandDetailReq clear() {
            brandId      = "";
            unknownFieldData = null;
            cachedSize   = -1;
            return this;
        }


        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 first, then extensions and unknown fields from super.
            output.writeString(1, brandId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must match writeTo: an id of n ASCII characters under 128 costs n + 2 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, brandId);
            return size;
        }


        /**
         * Only tag 10 is recognized; everything else is kept as unknown data.
         */
        @Override
        public GetBrandDetailReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // A second tag 10 replaces the earlier id.
                        brandId = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh request.
         */
        public static GetBrandDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetBrandDetailReq(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static GetBrandDetailReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetBrandDetailReq().mergeFrom(input);
        }

        /**
         * Parcel creator for the detail request.
         */
        public static final Parcelable.Creator<GetBrandDetailReq> CREATOR = new ParcelableMessageNanoCreator<>(GetBrandDetailReq.class);
    }

    /**
     * Response wrapping at most one Brand under field 1; null means absent and nothing is written.
     */
    public static final class BrandDetailRsp extends ParcelableExtendableMessageNano<BrandDetailRsp> {

        private static volatile BrandDetailRsp[] _emptyArray;

        /**
         * Returns the single shared zero-length array of this type.
         */
        public static BrandDetailRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BrandDetailRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null after clear() until set directly or parsed.
         */
        public Brand brand;

        public BrandDetailRsp(){
            clear();
        }

        /**
         * Drops the reference rather than clearing the Brand, so a Brand held elsewhere is not
         * modified.
         */
        public BrandDetailRsp clear() {
            brand           = null;
            unknownFieldData = null;
            cachedSize      = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // For message fields the null check is the presence test, since there is no bit for
            // them.
            if (brand != null){
                output.writeMessage(1, brand);
            }
            super.writeTo(output);

        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds tag, length prefix and body size of the nested Brand when present.
            if (brand != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, brand);
            }
            return size;
        }

        /**
         * Reads a single optional Brand; other tags are kept as unknown data.
         */
        @Override
        public BrandDetailRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 10:{
                        // Reuses an existing Brand, so a second tag 10 merges into it field by
                        // field instead of replacing it, in line with protobuf's merge rule for
                        // embedded messages.
                        if (brand== null){
                            brand = new Brand();
                        }
                        // readMessage reads the length prefix, limits the stream to that many
                        // bytes, runs Brand.mergeFrom, then restores the limit.
                        input.readMessage(brand);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh response.
         */
        public static BrandDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BrandDetailRsp(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static BrandDetailRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BrandDetailRsp().mergeFrom(input);
        }

        /**
         * Parcel creator for the detail response.
         */
        public static final Parcelable.Creator<BrandDetailRsp> CREATOR = new ParcelableMessageNanoCreator<>(BrandDetailRsp.class);
    }

    /**
     * Request with one optional string, tracked by bit 0x1, so it is sent only after setReserve or
     * a parse has set it.
     */
    public static final class RecommendedBrandReq extends ParcelableExtendableMessageNano<RecommendedBrandReq> {

        private static volatile RecommendedBrandReq[] _emptyArray;
        public static RecommendedBrandReq[] emptyArray() {
            // Shared zero-length array, lazily created under the library lock.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendedBrandReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Private, so the presence bit can only change through the setter, clearer, clear() or
         * mergeFrom.
         */
        private String reserve_;

        public RecommendedBrandReq(){
            clear();
        }

        /**
         * Resets the string to empty and clears bit 0x1, so writeTo emits nothing for field 1.
         */
        public RecommendedBrandReq clear(){
            bitField0_   = 0;
            reserve_     = "";
            unknownFieldData = null;
            cachedSize  = -1;
            return this;
        }

        public String getReserve(){
            return reserve_;
        }

        /**
         * Rejects null with NullPointerException so writeTo never meets a null string. An empty
         * string is accepted and still sets the bit, so it goes out as tag 0x0A with length 0.
         */
        public RecommendedBrandReq setReserve(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reserve_     = value;
            bitField0_  |= 0x00000001;
            return this;
        }

        /**
         * True after setReserve or a parsed tag 10, until clearReserve or clear.
         */
        public boolean hasReserve() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Restores the empty string and drops the bit, so hasReserve() turns false.
         */
        public RecommendedBrandReq clearReserve() {
            reserve_     = "";
            bitField0_   = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Skipped unless the bit is set, unlike the public string fields elsewhere in this
            // interface that are always written.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, reserve_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts field 1 under the same bit test as writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, reserve_);
            }
            return size;
        }

        @Override
        public RecommendedBrandReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // A parsed string sets the bit, so it is sent again on re-serialization
                        // even when empty.
                        reserve_         = input.readString();
                        bitField0_      |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh request.
         */
        public static RecommendedBrandReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendedBrandReq(), data);
        }
        /**
         * Stream variant of parseFrom.
         */
        public static RecommendedBrandReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RecommendedBrandReq().mergeFrom(input);
        }

        /**
         * Parcel creator for the recommendation request.
         */
        public static final Parcelable.Creator<RecommendedBrandReq> CREATOR = new ParcelableMessageNanoCreator<>(RecommendedBrandReq.class);
        /**
         * Only bit 0x1 is used, marking reserve_ as present.
         */
        private int bitField0_;
    }

    /**
     * Response holding a repeated list of Brand messages under field 1.
     */
    public static final class RecommendedBrandRsp extends ParcelableExtendableMessageNano<RecommendedBrandRsp> {

        private static volatile RecommendedBrandRsp[] _emptyArray;
        /**
         * Shared zero-length array of this response type.
         */
        public static RecommendedBrandRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendedBrandRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never null after clear(); it starts as Brand's shared empty array.
         */
        public Brand[] recommendBrandList;   /*1*/

        public RecommendedBrandRsp(){
            clear();
        }

        public RecommendedBrandRsp clear() {
            // Shares Brand's empty array, so no allocation is made until a parse adds entries.
            recommendBrandList = Brand.emptyArray();
            unknownFieldData   = null;
            cachedSize         = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes each non-null Brand as its own tag 10 record; null slots are skipped and do
            // not come back on parse.
            if (recommendBrandList != null && recommendBrandList.length > 0) {
                for (int i = 0; i < recommendBrandList.length; i++) {
                    Brand element = recommendBrandList[i];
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
            // Mirrors writeTo's null skipping so the size matches the bytes written.
            if (recommendBrandList != null && recommendBrandList.length > 0) {
                for (int i = 0; i < recommendBrandList.length; i++) {
                    Brand element = recommendBrandList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public RecommendedBrandRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // Counts the run of consecutive tag 10 records, including the current one,
                        // so the list grows once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Starts at the existing length so entries from an earlier run are kept
                        // and new ones appended after them.
                        int i = recommendBrandList == null ? 0 : recommendBrandList.length;
                        Brand[] newArray = new Brand[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(recommendBrandList, 0, newArray, 0, i);
                        }
                        // Reads a Brand, then consumes the next run header, for all but the last
                        // element.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Brand();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last element of the run, read without consuming a following tag so the
                        // outer loop can dispatch it.
                        newArray[i] = new Brand();
                        input.readMessage(newArray[i]);
                        // Published only after the whole run parsed, leaving the old list in place
                        // if a read throws.
                        recommendBrandList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh response.
         */
        public static RecommendedBrandRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendedBrandRsp(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static RecommendedBrandRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RecommendedBrandRsp().mergeFrom(input);
        }

        /**
         * Parcel creator for the recommendation response.
         */
        public static final Parcelable.Creator<RecommendedBrandRsp> CREATOR = new ParcelableMessageNanoCreator<>(RecommendedBrandRsp.class);
    }

    /* 添加品牌请求 */
    public static final class AddNewBrandReq extends ParcelableExtendableMessageNano<AddNewBrandReq> {

        /**
         * Shared zero-length array of this request type.
         */
        private static volatile AddNewBrandReq[] _emptyArray;
        /**
         * Double-checked creation of that array under the library lock.
         */
        public static AddNewBrandReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddNewBrandReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null until set or parsed; when null, nothing is written for field 1.
         */
        public Brand    brandinfo;      /* 新加品牌信息 */

        public AddNewBrandReq(){
            clear();
        }

        /**
         * Drops the Brand reference without modifying the Brand itself.
         */
        public AddNewBrandReq clear() {
            brandinfo       = null;
            unknownFieldData= null;
            cachedSize      = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the nested Brand with its length prefix only when present.
            if (brandinfo != null) {
                output.writeMessage(1, brandinfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo's null test.
            if (brandinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, brandinfo);
            }
            return size;
        }

        @Override
        public AddNewBrandReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // Creates the Brand lazily on the first tag 10; later occurrences merge
                        // into it.
                        if (brandinfo == null){
                            brandinfo = new Brand();
                        }
                        // Parses the nested Brand within its length-limited slice of the stream.
                        input.readMessage(brandinfo);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh request.
         */
        public static AddNewBrandReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddNewBrandReq(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static AddNewBrandReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddNewBrandReq().mergeFrom(input);
        }

        /**
         * Parcel creator for the add request.
         */
        public static final Parcelable.Creator<AddNewBrandReq> CREATOR = new ParcelableMessageNanoCreator<>(AddNewBrandReq.class);
    }

    /**
     * Response with one optional string under field 1, tracked by bit 0x1, with the same semantics
     * as RecommendedBrandReq.
     */
    public static final class AddNewBrandRsp extends ParcelableExtendableMessageNano<AddNewBrandRsp> {

        private static volatile AddNewBrandRsp[] _emptyArray;

        /**
         * Shared zero-length array, created once under the library lock.
         */
        public static AddNewBrandRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddNewBrandRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear() assigns reserve_ and the bit field even though they are declared further down;
         * field order does not matter here since neither has an initializer.
         */
        public AddNewBrandRsp(){
            clear();
        }

        /**
         * Private so that presence bit 0x1 stays in step with the value.
         */
        private String reserve_;

        /**
         * Resets the string and drops all presence bits.
         */
        public AddNewBrandRsp clear(){
            bitField0_   = 0;
            reserve_     = "";
            unknownFieldData = null;
            cachedSize  = -1;
            return this;
        }

        public String getReserve(){
            return reserve_;
        }

        /**
         * Throws NullPointerException on null. Otherwise it stores the value and sets bit 0x1,
         * even for the empty string.
         */
        public AddNewBrandRsp setReserve(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reserve_     = value;
            bitField0_  |= 0x00000001;
            return this;
        }

        /**
         * Reports bit 0x1, not whether the string is non-empty.
         */
        public boolean hasReserve() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Restores the empty string and clears bit 0x1.
         */
        public AddNewBrandRsp clearReserve() {
            reserve_     = "";
            bitField0_   = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emitted only when the bit is set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, reserve_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same bit test as writeTo, so the computed size matches the bytes written.
            if ((bitField0_ & 0x00000001) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, reserve_);
            }
            return size;
        }

        @Override
        public AddNewBrandRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10 (field 1, length-delimited); the parsed value also sets the bit.
                        reserve_         = input.readString();
                        bitField0_      |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh response.
         */
        public static AddNewBrandRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddNewBrandRsp(), data);
        }
        /**
         * Stream variant of parseFrom.
         */
        public static AddNewBrandRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddNewBrandRsp().mergeFrom(input);
        }

        /**
         * Parcel creator for the add response.
         */
        public static final Parcelable.Creator<AddNewBrandRsp> CREATOR = new ParcelableMessageNanoCreator<>(AddNewBrandRsp.class);
        /**
         * Only bit 0x1 is used.
         */
        private int bitField0_;
    }

    /**
     * Request with one optional string under field 1, gated by bit 0x1, encoded like
     * RecommendedBrandReq.
     */
    public static final class GetCategoryListReq extends ParcelableExtendableMessageNano<GetCategoryListReq> {

        private static volatile GetCategoryListReq[] _emptyArray;
        /**
         * Shared zero-length array of this request type.
         */
        public static GetCategoryListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetCategoryListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Private; changes go through setReserve, clearReserve, clear or mergeFrom so the bit
         * stays consistent.
         */
        private String reserve_;

        public GetCategoryListReq(){
            clear();
        }

        /**
         * Resets the value and bit so an untouched request serializes to no bytes of its own.
         */
        public GetCategoryListReq clear(){
            bitField0_   = 0;
            reserve_     = "";
            unknownFieldData = null;
            cachedSize  = -1;
            return this;
        }

        public String getReserve(){
            return reserve_;
        }

        /**
         * Null is refused with NullPointerException; any other string, including empty, marks the
         * field present.
         */
        public GetCategoryListReq setReserve(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reserve_     = value;
            bitField0_  |= 0x00000001;
            return this;
        }

        public boolean hasReserve() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Clears value and bit together.
         */
        public GetCategoryListReq clearReserve() {
            reserve_     = "";
            bitField0_   = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 written only when bit 0x1 is set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, reserve_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts field 1 under the same condition as writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(1, reserve_);
            }
            return size;
        }

        @Override
        public GetCategoryListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Sets the bit so a parsed value is re-sent by writeTo.
                        reserve_         = input.readString();
                        bitField0_      |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh request.
         */
        public static GetCategoryListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetCategoryListReq(), data);
        }
        /**
         * Stream variant of parseFrom.
         */
        public static GetCategoryListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetCategoryListReq().mergeFrom(input);
        }

        /**
         * Parcel creator for the category request.
         */
        public static final Parcelable.Creator<GetCategoryListReq> CREATOR = new ParcelableMessageNanoCreator<>(GetCategoryListReq.class);
        /**
         * Only bit 0x1 is used.
         */
        private int bitField0_;
    }

    /**
     * Response holding a repeated list of Categoryex messages under field 1.
     */
    public static final class GetCategoryListRsp extends ParcelableExtendableMessageNano<GetCategoryListRsp> {

        private static volatile GetCategoryListRsp[] _emptyArray;
        /**
         * Shared zero-length array of this response type.
         */
        public static GetCategoryListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetCategoryListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetCategoryListRsp(){
            clear();
        }

        /**
         * Never null after clear(); starts as Categoryex's shared empty array.
         */
        public Categoryex[] categorylist;

        public GetCategoryListRsp clear() {
            // Takes Categoryex's shared empty array, so an empty response allocates no new array.
            categorylist = Categoryex.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes each non-null category as its own tag 10 record; nulls are skipped.
            if (categorylist != null && categorylist.length > 0) {
                for (int i = 0; i < categorylist.length; i++) {
                    Categoryex element = categorylist[i];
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
            // Same null skipping as writeTo, so the size matches.
            if (categorylist != null && categorylist.length > 0) {
                for (int i = 0; i < categorylist.length; i++) {
                    Categoryex element = categorylist[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GetCategoryListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // Counts the consecutive tag 10 records, the current one included, to grow
                        // the array once.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Old entries are kept and the new run is appended after them.
                        int i = categorylist == null ? 0 : categorylist.length;
                        Categoryex[] newArray = new Categoryex[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(categorylist, 0, newArray, 0, i);
                        }
                        // All but the last element consume the next run header after being read.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Categoryex();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Categoryex();
                        input.readMessage(newArray[i]);
                        // Replaces the list only after the whole run is read.
                        categorylist = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh response.
         */
        public static GetCategoryListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetCategoryListRsp(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static GetCategoryListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetCategoryListRsp().mergeFrom(input);
        }

        /**
         * Parcel creator for the category response.
         */
        public static final Parcelable.Creator<GetCategoryListRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetCategoryListRsp.class);
    }



    /**
     * Category record with a name, always written under field 1, and repeated sub-names under
     * field 2, each written as its own tag 18 record. Being a member of an interface, the class is
     * implicitly static.
     */
    public final class Categoryex extends ParcelableExtendableMessageNano<Categoryex> {

        private static volatile Categoryex[] _emptyArray;

        /**
         * Shared zero-length array used as the default for GetCategoryListRsp.categorylist.
         */
        public static Categoryex[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Categoryex[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String      name;           /* 分类名 */
        /**
         * Never null after clear(). It starts as the library's shared empty string array, which
         * mergeFrom replaces rather than fills.
         */
        public  String[]    subname;        /* 分类列表 */

        /**
         * Delegates to clear() for defaults.
         */
        public Categoryex(){
            clear();
        }

        /**
         * Resets name and sub-names and marks the cached size as unknown.
         */
        public Categoryex clear() {
            name        = "";
            subname     = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize  = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The name is written even when empty, costing two bytes.
            output.writeString(1, name);
            if (subname != null && subname.length > 0) {
                for (int i = 0; i < subname.length; i++) {
                    String element = subname[i];
                    // Null entries are skipped, so they disappear after a round trip.
                    if (null != element) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
            if (subname != null && subname.length > 0) {
                // dataCount counts only non-null strings so it matches the records writeTo emits.
                // Example: ["a", "bc"] gives dataSize (1+1)+(1+2)=5 plus 2 tag bytes, 7 in all.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < subname.length; i++) {
                    String element = subname[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // The multiplier 1 is the tag size for field 2, since tag 18 fits in one varint
                // byte; a field number of 16 or more would need two bytes.
                size += dataCount * 1;
            }
            return size;
        }

        @Override
        public Categoryex mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10 (field 1); a later occurrence overwrites the name.
                        name = input.readString();
                        break;
                    }
                    case 18: {
                        // Tag 18 is 2<<3|2. The call counts the run of tag 18 records, the current
                        // one included, so the array grows once.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = subname == null ? 0 : subname.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(subname, 0, newArray, 0, i);
                        }
                        // Reads a string, then consumes the next tag 18 header, for all but the
                        // last entry.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last entry of the run, read without consuming the following tag.
                        newArray[i] = input.readString();
                        // Published after the run, appended to any earlier sub-names.
                        subname = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh category.
         */
        public static Categoryex parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Categoryex(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static Categoryex parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Categoryex().mergeFrom(input);
        }

        /**
         * Parcel creator for the category record.
         */
        public static final Parcelable.Creator<Categoryex> CREATOR = new ParcelableMessageNanoCreator<>(Categoryex.class);
    }

    /**
     * Pairs an optional brand id, gated by bit 0x1 under field 1, with a repeated list of strings
     * under field 2, encoded and parsed like Categoryex.subname.
     */
    public final class BrandPhotoOwnerList extends ParcelableExtendableMessageNano<BrandPhotoOwnerList> {

        private static volatile BrandPhotoOwnerList[] _emptyArray;

        /**
         * Shared zero-length array of this type.
         */
        public static BrandPhotoOwnerList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BrandPhotoOwnerList[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Private with presence bit 0x1, so an id is sent only after setBrandId or a parse.
         */
        private String brandId_;            /* 品牌ID */
        /**
         * Public and never null after clear(); each non-null entry becomes one tag 18 record.
         */
        public  String[] feedbodyIndex;

        public BrandPhotoOwnerList(){
            clear();
        }

        /**
         * Resets the id, its bit and the list together.
         */
        public BrandPhotoOwnerList clear() {
            bitField0_   = 0;
            brandId_     = "";
            feedbodyIndex= WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize  = -1;
            return this;
        }

        public String getBrandId(){
            return brandId_;
        }

        /**
         * Refuses null; any other string, empty included, sets bit 0x1.
         */
        public BrandPhotoOwnerList setBrandId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            brandId_     = value;
            bitField0_  |= 0x00000001;
            return this;
        }

        /**
         * Reflects bit 0x1 only, not the string's content.
         */
        public boolean hasBrandId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Restores the empty id and drops the bit.
         */
        public BrandPhotoOwnerList clearBrandId() {
            brandId_     = "";
            bitField0_   = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The id is written only when its bit is set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, brandId_);
            }
            // Each non-null entry is written as a separate tag 18 record, in array order.
            if (feedbodyIndex != null && feedbodyIndex.length > 0) {
                for (int i = 0; i < feedbodyIndex.length; i++) {
                    String element = feedbodyIndex[i];
                    if (null != element) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same bit gate as writeTo for field 1.
            if ((bitField0_ & 0x00000001) != 0){
                size += CodedOutputByteBufferNano.computeStringSize(1, brandId_);
            }
            // Counts non-null entries only, so the size agrees with writeTo.
            if (feedbodyIndex != null && feedbodyIndex.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < feedbodyIndex.length; i++) {
                    String element = feedbodyIndex[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One tag byte per written entry, since tag 18 fits in one byte.
                size += dataCount * 1;
            }
            return size;
        }

        @Override
        public BrandPhotoOwnerList mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Parsed id sets bit 0x1 so it is re-sent.
                        brandId_         = input.readString();
                        bitField0_      |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Counts the run of tag 18 records to size the grown array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = feedbodyIndex == null ? 0 : feedbodyIndex.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(feedbodyIndex, 0, newArray, 0, i);
                        }
                        // Reads an entry, then the next run header, for all but the last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        // New entries follow any existing ones.
                        feedbodyIndex = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh list.
         */
        public static BrandPhotoOwnerList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BrandPhotoOwnerList(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static BrandPhotoOwnerList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BrandPhotoOwnerList().mergeFrom(input);
        }

        /**
         * Parcel creator for this list.
         */
        public static final Parcelable.Creator<BrandPhotoOwnerList> CREATOR = new ParcelableMessageNanoCreator<>(BrandPhotoOwnerList.class);
        /**
         * Only bit 0x1 is used, for brandId_.
         */
        private int bitField0_;
    }

    /**
     * Same layout and encoding as BrandPhotoOwnerList: an optional brand id under field 1 and
     * repeated strings under field 2.
     */
    public final class BrandPhotoLikeList extends ParcelableExtendableMessageNano<BrandPhotoLikeList> {

        private static volatile BrandPhotoLikeList[] _emptyArray;

        /**
         * Shared zero-length array of this type.
         */
        public static BrandPhotoLikeList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BrandPhotoLikeList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BrandPhotoLikeList(){
            clear();
        }

        /**
         * Private, with presence bit 0x1.
         */
        private String brandId_;
        /**
         * Public and never null after clear().
         */
        public  String[] feedbodyIndex;

        /**
         * Resets the id, its bit and the list to defaults.
         */
        public BrandPhotoLikeList clear() {
            bitField0_   = 0;
            brandId_     = "";
            feedbodyIndex= WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize  = -1;
            return this;
        }

        public String getBrandId(){
            return brandId_;
        }

        /**
         * Refuses null; any other value sets bit 0x1.
         */
        public BrandPhotoLikeList setBrandId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            brandId_     = value;
            bitField0_  |= 0x00000001;
            return this;
        }

        public boolean hasBrandId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Restores the empty id and clears its bit.
         */
        public BrandPhotoLikeList clearBrandId() {
            brandId_     = "";
            bitField0_   = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The id is sent only when present.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, brandId_);
            }
            // One tag 18 record per non-null entry.
            if (feedbodyIndex != null && feedbodyIndex.length > 0) {
                for (int i = 0; i < feedbodyIndex.length; i++) {
                    String element = feedbodyIndex[i];
                    if (null != element) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0){
                size += CodedOutputByteBufferNano.computeStringSize(1, brandId_);
            }
            // Sums varint length prefixes and bytes for non-null entries, plus one tag byte each.
            if (feedbodyIndex != null && feedbodyIndex.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < feedbodyIndex.length; i++) {
                    String element = feedbodyIndex[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += dataCount * 1;
            }
            return size;
        }

        @Override
        public BrandPhotoLikeList mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // A parsed id marks the field present.
                        brandId_         = input.readString();
                        bitField0_      |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Counts consecutive tag 18 records so the array grows once.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = feedbodyIndex == null ? 0 : feedbodyIndex.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(feedbodyIndex, 0, newArray, 0, i);
                        }
                        // All but the last entry consume the next run header.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        // Appended after any existing entries.
                        feedbodyIndex = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh list.
         */
        public static BrandPhotoLikeList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BrandPhotoLikeList(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static BrandPhotoLikeList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BrandPhotoLikeList().mergeFrom(input);
        }

        /**
         * Parcel creator for this list.
         */
        public static final Parcelable.Creator<BrandPhotoLikeList> CREATOR = new ParcelableMessageNanoCreator<>(BrandPhotoLikeList.class);
        /**
         * Only bit 0x1 is used.
         */
        private int bitField0_;
    }


    /**
     * Extended brand data: brandId is always written, seven optional fields are each gated by a
     * bit, and productType is filtered on parse to PRODUCT_TYPE values. Field numbers used are 1,
     * 3, 4 and 6 to 11. Bits follow declaration order, not field numbers: ownerCount is field 3
     * but bit 0x1.
     */
    public final class BrandExtInfo extends ParcelableExtendableMessageNano<BrandExtInfo> {

        private static volatile BrandExtInfo[] _emptyArray;

        /**
         * Shared zero-length array of this type.
         */
        public static BrandExtInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BrandExtInfo[0];
                    }
                }
            }
            return _emptyArray;
        }


        public  String 		brandId;                /* 品牌ID */
        private int		    ownerCount_; 	 		/* 拥有数量 */
        private int		    likeCount_; 	 	    /* 喜欢数量 */
        private String      shareUrl_;              /* 分享地址 */
        /**
         * Public and never null after clear(). mergeFrom may replace it with the very array it
         * built while parsing.
         */
        public  int []      productType;            /* 商品类型 */
        /**
         * Defaults to 100 in both clear() and clearWeight(), so getWeight() on a fresh or cleared
         * instance returns 100 while hasWeight() is false and field 8 is not written.
         */
        private int         weight_;                /* 权重 */
        private int         recommend_;             /* 是否推荐 */
        private int         zanCount_;              /* 赞总数 */
        private int         canyuCount_;            /* 参与数 */

        /**
         * Delegates to clear(), which sets the 100 weight default.
         */
        public BrandExtInfo(){
            clear();
        }

        public int getOwnerCount(){
            return ownerCount_;
        }

        /**
         * Sets bit 0x1, which gates field 3 (tag 24).
         */
        public BrandExtInfo setOwnerCount(int value){
            ownerCount_     = value;
            bitField0_     |= 0x00000001;
            return this;
        }

        public boolean hasOwnerCount(){
            return((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Restores 0 and clears bit 0x1 only.
         */
        public BrandExtInfo clearOwnerCount(){
            ownerCount_     = 0;
            bitField0_      = (bitField0_ & ~0x00000001);
            return this;
        }

        public int getLikeCount(){
            return likeCount_;
        }

        /**
         * Sets bit 0x2, which gates field 4 (tag 32).
         */
        public BrandExtInfo setLikeCount(int value){
            likeCount_      = value;
            bitField0_     |= 0x00000002;
            return this;

        }
        public boolean hasLikeCount(){
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * Restores 0 and clears bit 0x2.
         */
        public BrandExtInfo clearLikeCount(){
            likeCount_      = 0;
            bitField0_      = (bitField0_ & ~0x00000002);
            return this;
        }

        public String getShareUrl(){
            return shareUrl_;
        }

        /**
         * Refuses null with NullPointerException; any other string sets bit 0x4 for field 6.
         */
        public BrandExtInfo setShareUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            shareUrl_       = value;
            bitField0_     |= 0x00000004;
            return this;
        }

        public boolean hasShareUrl(){
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * Restores the empty string and clears bit 0x4.
         */
        public BrandExtInfo clearShareUrl(){
            shareUrl_       = "";
            bitField0_      = (bitField0_ & ~0x00000004);
            return this;
        }

        public int getWeight(){
            return weight_;
        }

        /**
         * Sets bit 0x8, so even the default 100 is sent once set explicitly.
         */
        public BrandExtInfo setWeight(int value){
            weight_         = value;
            bitField0_      |= 0x00000008;
            return this;
        }

        public boolean hasWeight(){
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * Restores 100, matching clear(), and drops bit 0x8.
         */
        public BrandExtInfo clearWeight(){
            weight_         = 100;
            bitField0_      = (bitField0_ & ~0x00000008);
            return this;
        }

        public int getRecommend(){
            return recommend_;
        }

        /**
         * Sets bit 0x10 for field 9.
         */
        public BrandExtInfo setRecommend(int value){
            recommend_      = value;
            bitField0_      |= 0x00000010;
            return this;

        }
        public boolean hasRecommend(){
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * Restores 0 and clears bit 0x10.
         */
        public BrandExtInfo clearRecommend(){
            recommend_      = 0;
            bitField0_      = (bitField0_ & ~0x00000010);
            return this;
        }

        public int getZanCount(){
            return zanCount_;
        }

        /**
         * Sets bit 0x20 for field 10.
         */
        public BrandExtInfo setZanCount(int value){
            zanCount_       = value;
            bitField0_      |= 0x00000020;
            return this;

        }
        public boolean hasZanCount(){
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * Restores 0 and clears bit 0x20.
         */
        public BrandExtInfo clearZanCount(){
            zanCount_       = 0;
            bitField0_      = (bitField0_ & ~0x00000020);
            return this;
        }

        public int getCanyuCount(){
            return canyuCount_;
        }

        /**
         * Sets bit 0x40 for field 11.
         */
        public BrandExtInfo setCanyuCount(int value){
            canyuCount_      = value;
            bitField0_       |= 0x00000040;
            return this;

        }
        public boolean hasCanyuCount(){
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * Restores 0 and clears bit 0x40.
         */
        public BrandExtInfo clearCanyuCount(){
            canyuCount_      = 0;
            bitField0_       = (bitField0_ & ~0x00000040);
            return this;
        }

        /**
         * Resets the seven bit-gated fields and the bit set together, so each has method and
         * getter agree after a reset.
         */
        public BrandExtInfo clear() {
            bitField0_   = 0;
            brandId      = "";
            ownerCount_  = 0;
            likeCount_   = 0;
            shareUrl_    = "";
            // Library's shared empty int array; mergeFrom replaces it rather than writing into it.
            productType  = WireFormatNano.EMPTY_INT_ARRAY;
            weight_      = 100;
            recommend_   = 0;
            zanCount_    = 0;
            canyuCount_  = 0;
            unknownFieldData = null;
            cachedSize       = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order. Bit-gated ints use ZigZag sint32, while
         * productType uses plain int32.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, brandId);

            if ((bitField0_ & 0x00000001) != 0) {
                // Field 3, tag 24, gated by bit 0x1.
                output.writeSInt32(3, ownerCount_);
            }

            if ((bitField0_ & 0x00000002) != 0){
                output.writeSInt32(4, likeCount_);
            }

            if ((bitField0_ & 0x00000004) != 0){
                // Field 6, tag 50 = 6<<3|2.
                output.writeString(6, shareUrl_);
            }

            // Written unpacked, one tag 56 (7<<3|0) per element, so [0, 0] costs four bytes.
            // mergeFrom also accepts the packed tag 58 form on input.
            if (productType != null && productType.length > 0){
                for (int i = 0; i < productType.length; i++) {
                    output.writeInt32(7, productType[i]);
                }
            }

            if ((bitField0_ & 0x00000008) != 0){
                // Field 8; written only with bit 0x8, so the 100 default alone is never sent.
                output.writeSInt32(8, weight_);
            }

            if ((bitField0_ & 0x00000010) != 0){
                output.writeSInt32(9, recommend_);
            }
            if ((bitField0_ & 0x00000020) != 0){
                output.writeSInt32(10, zanCount_);
            }
            if ((bitField0_ & 0x00000040) != 0){
                output.writeSInt32(11, canyuCount_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // brandId always counts, matching its unconditional write.
            size += CodedOutputByteBufferNano.computeStringSize(1, brandId);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(3, ownerCount_);
            }
            if ((bitField0_ & 0x00000002) != 0){
                size += CodedOutputByteBufferNano.computeSInt32Size(4, likeCount_);
            }
            if ((bitField0_ & 0x00000004) != 0){
                size += CodedOutputByteBufferNano.computeStringSize(6, shareUrl_);
            }
            // Each element costs its varint size plus one tag byte. A negative int32 counts ten
            // bytes here, matching what writeInt32 emits.
            if (productType != null && productType.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < productType.length; i++) {
                    int element = productType[i];
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
                }
                size += dataSize;
                // One tag byte per element, because tag 56 fits in a single varint byte.
                size += 1 * productType.length;
            }
            if ((bitField0_ & 0x00000008) != 0){
                size += CodedOutputByteBufferNano.computeSInt32Size(8, weight_);
            }

            if ((bitField0_ & 0x00000010) != 0){
                size += CodedOutputByteBufferNano.computeSInt32Size(9, recommend_);
            }

            if ((bitField0_ & 0x00000020) != 0){
                size += CodedOutputByteBufferNano.computeSInt32Size(10, zanCount_);
            }

            if ((bitField0_ & 0x00000040) != 0){
                size += CodedOutputByteBufferNano.computeSInt32Size(11, canyuCount_);
            }
            return size;
        }

        /**
         * Accepts field 7 in both repeated encodings: tag 56 for one varint per record and tag 58
         * for a length-delimited packed run. Both keep only PRODUCT_TYPE values and append to any
         * existing array.
         */
        @Override
        public BrandExtInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // Tag 10, field 1; a later occurrence overwrites the id.
                        brandId = input.readString();
                        break;
                    }

                    // Tag 24 is field 3, the owner count, which maps to bit 0x1.
                    case 24: {
                        ownerCount_      = input.readSInt32();
                        bitField0_      |= 0x00000001;
                        break;
                    }

                    // Tag 32 is field 4, the like count, bit 0x2.
                    case 32: {
                        likeCount_      = input.readSInt32();
                        bitField0_      |= 0x00000002;
                        break;
                    }

                    // Tag 50 is field 6, length-delimited, bit 0x4.
                    case 50: {
                        shareUrl_       = input.readString();
                        bitField0_      |= 0x00000004;
                        break;
                    }

                    case 56: {
                        // Counts the run of tag 56 records, the current one included, and rewinds;
                        // validValues is sized for the worst case where every value is kept.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                        int[] validValues = new int[arrayLength];
                        int validCount = 0;
                        for (int i = 0; i < arrayLength; i++) {
                            // The first value's tag was already consumed by the outer readTag, and
                            // each later value needs its own header read first.
                            if (i != 0) {
                                input.readTag();
                            }
                            int value = input.readInt32();
                            // Only CLOTHES (0) is kept; other codes are skipped and not saved as
                            // unknown fields.
                            switch (value) {
                                case PRODUCT_TYPE.CLOTHES:
                                    validValues[validCount++] = value;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // If no value was valid, the existing array is left untouched.
                        if (validCount != 0) {
                            int i = productType == null ? 0 : productType.length;
                            // Takes this path when nothing exists to append to and nothing was
                            // filtered out, so validValues is used directly. E.g. three records 0,
                            // 0, 0 into an empty list adopt the length-3 array.
                            if (i == 0 && validCount == validValues.length) {
                                productType = validValues;
                            } else {
                                // Otherwise builds an exact-size array: an existing list of 2 plus
                                // records 0, 7, 0 (validCount 2) gives length 4, old entries
                                // first.
                                int[] newArray = new int[i + validCount];
                                if (i != 0) {
                                    System.arraycopy(productType, 0, newArray, 0, i);
                                }
                                System.arraycopy(validValues, 0, newArray, i, validCount);
                                productType = newArray;
                            }
                        }
                        break;
                    }
                    /* case (7 << 3) | 2 */
                    case 58: {
                        // Tag 58 is 7<<3|2: a byte count followed by back-to-back varints.
                        // pushLimit confines reads to those bytes and returns the outer limit for
                        // restoring later.
                        int bytes = input.readRawVarint32();
                        int limit = input.pushLimit(bytes);

                        int arrayLength = 0;
                        // Remembers where the packed values start so the second pass can reread
                        // them after counting.
                        int startPos = input.getPosition();
                        // First pass only counts kept values, so the array can be sized exactly.
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case PRODUCT_TYPE.CLOTHES:
                                    arrayLength++;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // With no kept values, the first pass has already consumed the packed
                        // bytes, so no rewind is needed and the array stays as it was.
                        if (arrayLength != 0) {
                            // Rewinds to the first packed value; the limit set above still
                            // applies.
                            input.rewindToPosition(startPos);

                            int i = productType == null ? 0 : productType.length;
                            int[] newArray = new int[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(productType, 0, newArray, 0, i);
                            }
                            // Second pass stores kept values after the existing ones. E.g.
                            // existing length 1 with packed values 0, 9, 0 gives length 3.
                            while (input.getBytesUntilLimit() > 0) {
                                int value = input.readInt32();
                                switch (value) {
                                    case PRODUCT_TYPE.CLOTHES:
                                        newArray[i++] = value;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            productType = newArray;
                        }

                        // Restores the enclosing limit. Without it the stream would stay confined
                        // to this field's bytes and end the parse early.
                        input.popLimit(limit);
                        break;
                    }
                    case 64: {
                        // Tag 64 is field 8, the weight, bit 0x8.
                        weight_         = input.readSInt32();
                        bitField0_      |= 0x00000008;
                        break;
                    }
                    case 72: {
                        // Tag 72 is field 9, recommend, bit 0x10.
                        recommend_      = input.readSInt32();
                        bitField0_      |= 0x00000010;
                        break;
                    }
                    case 80: {
                        // Tag 80 is field 10, zanCount, bit 0x20.
                        zanCount_      = input.readSInt32();
                        bitField0_     |= 0x00000020;
                        break;
                    }
                    case 88: {
                        // Tag 88 is field 11, canyuCount, bit 0x40.
                        canyuCount_     = input.readSInt32();
                        bitField0_      |= 0x00000040;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh instance, weight defaulting to 100 if absent.
         */
        public static BrandExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BrandExtInfo(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static BrandExtInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BrandExtInfo().mergeFrom(input);
        }

        /**
         * Parcel creator for the extended info.
         */
        public static final Parcelable.Creator<BrandExtInfo> CREATOR = new ParcelableMessageNanoCreator<>(BrandExtInfo.class);
        /**
         * Bits 0x1 to 0x40 mark ownerCount, likeCount, shareUrl, weight, recommend, zanCount and
         * canyuCount in that order.
         */
        private int bitField0_;

    }

    /**
     * Pairs a Base.BrandBaseInfo under field 1 with a BrandExtInfo under field 2; either may be
     * null, in which case it is not written.
     */
    public final class Brand extends ParcelableExtendableMessageNano<Brand> {

        private static volatile Brand[] _emptyArray;
        /**
         * Shared zero-length array used as the default for the Brand lists in the response
         * classes.
         */
        public static Brand[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Brand[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear(), leaving both parts null.
         */
        public  Brand(){
           clear();
        }

        public Base.BrandBaseInfo baseinfo;    /* 品牌基本信息 */
        public BrandExtInfo ext;               /* 品牌对应的其他信息 */


        /**
         * Drops both nested references rather than clearing them, so objects held elsewhere are
         * not modified.
         */
        public Brand clear() {
            baseinfo    = null;
            ext         = null;

            unknownFieldData = null;
            cachedSize       = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Base info written first, as field 1, only when present.
            if (baseinfo != null) {
                output.writeMessage(1, baseinfo);
            }
            // Extended info written as field 2 only when present.
            if (ext != null) {
                output.writeMessage(2, ext);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // computeMessageSize adds each child's tag and length prefix, and computes and caches
            // the child's own size along the way.
            int size = super.computeSerializedSize();
            if (baseinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseinfo);
            }
            if (ext != null){
                size += CodedOutputByteBufferNano.computeMessageSize(2, ext);
            }
            return size;
        }

        /**
         * Parses a full byte array into a fresh Brand.
         */
        public static Brand parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Brand(), data);
        }

        /**
         * Stream variant; also used when a Brand is parsed standalone rather than nested.
         */
        public static Brand parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Brand().mergeFrom(input);
        }

        /**
         * Recognizes tags 10 and 18 for the two nested messages; others are kept as unknown data.
         */
        @Override
        public Brand mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    /* tag = field_num << 3 | wire_type*/
                    case 10: {
                        // Creates the base info on first sight; later tag 10 records merge into
                        // the same object.
                        if (baseinfo == null) {
                            baseinfo = new Base.BrandBaseInfo();
                        }
                        input.readMessage(baseinfo);
                        break;
                    }

                    case 18:{
                        // Same lazy creation and merging for the extended info under tag 18
                        // (2<<3|2).
                        if(ext == null){
                            ext = new BrandExtInfo();
                        }
                        // Delegates to BrandExtInfo.mergeFrom inside the length-limited slice.
                        input.readMessage(ext);
                        break;
                    }
                }
            }
        }

        /**
         * Parcel creator for Brand.
         */
        public static final Parcelable.Creator<Brand> CREATOR = new ParcelableMessageNanoCreator<>(Brand.class);
    }

    /**
     * Wraps a repeated list of Brand messages under field 1, with the same null-skipping write and
     * append-on-parse behaviour as RecommendedBrandRsp.
     */
    public final class ServerStruct_BrandArray extends ParcelableExtendableMessageNano<ServerStruct_BrandArray> {

        private static volatile ServerStruct_BrandArray[] _emptyArray;
        /**
         * Shared zero-length array of this type.
         */
        public static ServerStruct_BrandArray[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ServerStruct_BrandArray[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear(), so brandarray starts as Brand's shared empty array.
         */
        public ServerStruct_BrandArray(){
            clear();
        }

        /**
         * Never null after clear(); replaced wholesale by mergeFrom.
         */
        public Brand []brandarray;                  /* 品牌数组 */

        public ServerStruct_BrandArray clear() {
            // Shares Brand's empty array until a parse adds entries.
            brandarray       = Brand.emptyArray();
            unknownFieldData = null;
            cachedSize       = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // One tag 10 record per non-null Brand; null slots are skipped.
            if (brandarray != null && brandarray.length > 0){

                for (int i = 0; i<brandarray.length ;i++){
                    Brand element = brandarray[i];
                    if (element != null){
                        output.writeMessage(1, element);
                    }
                }


            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo's null skipping so the size matches.
            if (brandarray != null && brandarray.length > 0){
                for (int i = 0; i < brandarray.length; i++) {
                    Brand element = brandarray[i];
                    if (null != element){
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ServerStruct_BrandArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true){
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
                    case 10:{
                        // Counts the run of tag 10 records, the current one included, so the array
                        // grows once.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = brandarray == null ? 0 : brandarray.length;
                        Brand[] newArray = new Brand[i+arrayLength];
                        if (i != 0){
                            System.arraycopy(brandarray, 0, newArray, 0, i);
                        }
                        // All but the last Brand consume the next run header after being read.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Brand();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Brand();
                        input.readMessage(newArray[i]);
                        // Published after the whole run parsed, appended to any earlier entries.
                        brandarray = newArray;
                        break;
                    }
                }

            }
        }

        /**
         * Parses a full byte array into a fresh wrapper.
         */
        public static ServerStruct_BrandArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServerStruct_BrandArray(), data);
        }

        /**
         * Stream variant of parseFrom.
         */
        public static ServerStruct_BrandArray parseFrom(CodedInputByteBufferNano input)  throws IOException {
            return new ServerStruct_BrandArray().mergeFrom(input);
        }

        /**
         * Parcel creator for the wrapper.
         */
        public static final Parcelable.Creator<ServerStruct_BrandArray> CREATOR = new ParcelableMessageNanoCreator<>(ServerStruct_BrandArray.class);
    }
}
