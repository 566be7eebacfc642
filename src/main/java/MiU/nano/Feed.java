/*
 * Defines protobuf-nano request and response messages for feeds, photo lists, comments and live
 * chat. Each message can be serialized to the protobuf wire format and passed through Android
 * Parcels via its CREATOR. Every message runs the same cycle: the constructor calls clear() to set
 * defaults, callers fill public fields or call setters that record presence bits in bitField0_,
 * computeSerializedSize() and writeTo() walk the fields in the same order, and mergeFrom()
 * dispatches on wire tags until the input ends. Messages nest: GetFeedRsp holds FeedInfo entries,
 * PullLvChatsRsp holds a ChatChannel of ChatMsg items, and several refer to FeedCache and Base
 * types. Tags a message does not recognize are kept in unknownFieldData and written again by the
 * superclass.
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
 * The outer interface only namespaces the message classes; it declares no methods of its own, so
 * every nested class is implicitly static and public.
 */
public interface Feed {
    /**
     * Request carrying a new feed entry: a numeric type, raw content bytes, an optional photourl
     * and priName, and repeated labels and huatis submessages from FeedCache.
     */
    public static final class AddFeedReq extends ParcelableExtendableMessageNano<AddFeedReq> {

        /**
         * Shared zero-length array handed out by emptyArray(); volatile so the double-checked lazy
         * initialization below publishes the fully built array to other threads.
         */
        private static volatile AddFeedReq[] _emptyArray;
        public static AddFeedReq[] emptyArray() {
            // The unsynchronized first check skips the global nano lock once the array exists; the
            // second check inside the lock stops two racing threads from each allocating one.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFeedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public scalar with no presence bit, so it is always written: a value of 0 still costs
         * two bytes on the wire, tag 0x08 followed by varint 0x00.
         */
        public  int                     type;      /*1*/
        /**
         * Private fields are paired with getters and setters, and each has a bit in bitField0_
         * that decides whether it is serialized, so an explicitly set empty value is still
         * written.
         */
        private byte[]                  content_;  /*2*/
        private String                  photourl_; /*3*/
        private String                  priName_;  /*4*/
        /**
         * Repeated submessages. clear() installs shared empty arrays rather than null, and writeTo
         * skips null slots, so an element can be nulled out without breaking serialization.
         */
        public  FeedCache.LabelModel[]  labels;    /*5*/
        public  FeedCache.HuatisModel[] huatis;    /*6*/

        public AddFeedReq(){
            clear();
        }

        public AddFeedReq clear() {
            // Resetting the presence mask makes every optional field count as unset, so a cleared
            // message writes only field 1 plus whatever the superclass still holds.
            bitField0_ = 0;
            type = 0;
            content_ = WireFormatNano.EMPTY_BYTES;
            photourl_ = "";
            priName_ = "";
            labels = FeedCache.LabelModel.emptyArray();
            huatis = FeedCache.HuatisModel.emptyArray();
            // Dropping unknown data and resetting cachedSize to -1 forces the next size query to
            // recompute, instead of returning a size cached before the clear.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public byte[] getContent(){
            return content_;
        }

        /**
         * Rejects null up front so that writeTo never receives a null payload; a successful call
         * sets bit 0x1, and field 2 is then emitted even for a zero-length array.
         */
        public AddFeedReq setContent(byte[] value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getPhotourl(){
            return photourl_;
        }

        /**
         * Same pattern with bit 0x2 for field 3. A bit stays set until clear(); no method unsets a
         * single field.
         */
        public AddFeedReq setPhotourl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            photourl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getPriName(){
            return priName_;
        }

        /**
         * Bit 0x4 gates field 4; passing "" still marks the field present and writes a two-byte
         * record (tag plus zero length).
         */
        public AddFeedReq setPriName(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            priName_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order here must match computeSerializedSize exactly, because the library sizes
            // nested messages from that method before it writes their bytes.
            output.writeInt32(1, type);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBytes(2, content_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, photourl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(4, priName_);
            }
            // Each non-null label is written as its own length-delimited record under field 5, so
            // N labels produce N tag-prefixed entries rather than one packed block.
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    FeedCache.LabelModel element = labels[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            // Field 6 follows the same rule: each non-null huatis element becomes a separate
            // record, and null slots are skipped silently.
            if (huatis != null && huatis.length > 0) {
                for (int i = 0; i < huatis.length; i++) {
                    FeedCache.HuatisModel element = huatis[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            // The superclass writes stored unknown fields and extensions last, so data this class
            // did not recognize during parsing survives a parse-and-rewrite round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass size so unknown fields are counted; the library caches
            // the returned total in cachedSize until the next clear or size request.
            int size = super.computeSerializedSize();
            // Example: type = 5 adds 1 tag byte and 1 varint byte, 2 in total. A negative type is
            // sign-extended by int32 encoding and costs 11 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, content_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, photourl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, priName_);
            }
            // Counts the same records that writeTo emits; if this loop and the write loop disagree
            // on which elements count, length prefixes of enclosing messages would be wrong.
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    FeedCache.LabelModel element = labels[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            if (huatis != null && huatis.length > 0) {
                for (int i = 0; i < huatis.length; i++) {
                    FeedCache.HuatisModel element = huatis[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                    }
                }
            }
            return size;
        }

        @Override
        public AddFeedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A wire tag combines field number and wire type as (field << 3) | type. Tag 0
                // means the input is exhausted, which ends the loop and returns this message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Listing default before the cases does not change matching in Java. Any
                    // unmatched tag is kept as an unknown field, and a false result, for an
                    // end-group tag, ends this message.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 = field 1 with varint wire type. It sets no bit because type has none.
                    case 8: {
                        type = input.readInt32();
                        break;
                    }
                    // 18 = field 2, length-delimited. Setting the bit mirrors setContent, so a
                    // parsed empty value is written back out on re-serialization.
                    case 18: {
                        content_ = input.readBytes();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 26 and 34 are fields 3 and 4, both length-delimited strings, tracked with
                    // bits 0x2 and 0x4.
                    case 26: {
                        photourl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 34: {
                        priName_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // 42 = field 5, length-delimited: one LabelModel record.
                    case 42: {
                        // Counts how many consecutive field-5 records follow without consuming
                        // them, so the array grows once for the whole run instead of once per
                        // element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        // Existing labels are kept and the new ones appended. This follows the
                        // protobuf merge rule for repeated fields: parsing two buffers into one
                        // message concatenates their lists.
                        int i = labels == null ? 0 : labels.length;
                        FeedCache.LabelModel[] newArray = new FeedCache.LabelModel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labels, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by a readTag() that consumes
                        // the next, already counted field-5 tag. The last element is read without
                        // it so the outer loop reads the following tag itself. Example: 3 labels
                        // present and a run of 2 gives newArray length 5; the loop fills index 3
                        // and the final read fills index 4.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FeedCache.LabelModel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new FeedCache.LabelModel();
                        input.readMessage(newArray[i]);
                        labels = newArray;
                        break;
                    }
                    // 50 = field 6, with the same grow-and-append scheme applied to huatis.
                    case 50: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = huatis == null ? 0 : huatis.length;
                        FeedCache.HuatisModel[] newArray = new FeedCache.HuatisModel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(huatis, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FeedCache.HuatisModel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new FeedCache.HuatisModel();
                        input.readMessage(newArray[i]);
                        huatis = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh message and parses the whole array into it; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static AddFeedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddFeedReq(), data);
        }

        /**
         * The stream variant reads until tag 0 or an end-group tag, so it can also parse a message
         * embedded in a larger buffer whose limit the caller has set.
         */
        public static AddFeedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddFeedReq().mergeFrom(input);
        }

        /**
         * Parcel creator that lets the message cross Android Parcels by way of its serialized
         * bytes.
         */
        public static final Parcelable.Creator<AddFeedReq> CREATOR = new ParcelableMessageNanoCreator<>(AddFeedReq.class);
        /**
         * Presence bits for the three private optional fields: 0x1 content, 0x2 photourl, 0x4
         * priName.
         */
        private int bitField0_;
    }

    /**
     * Response to a feed add, holding only an optional feedId.
     */
    public static final class AddFeedRsp extends ParcelableExtendableMessageNano<AddFeedRsp> {

        /**
         * Per-class cached empty array, lazily created under the shared nano lock, with the same
         * pattern as in AddFeedReq.
         */
        private static volatile AddFeedRsp[] _emptyArray;
        public static AddFeedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddFeedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Written as uint32, so the int is treated as unsigned on the wire: -1 encodes as a 5-byte
         * varint rather than the 10 bytes int32 would take.
         */
        private int feedId_; /*1*/

        public AddFeedRsp(){
            clear();
        }

        public AddFeedRsp clear() {
            // The presence bit and the value are reset together, so a cleared response writes no
            // field-1 record at all.
            bitField0_ = 0;
            feedId_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getFeedId(){
            return feedId_;
        }

        /**
         * Any value, including 0, marks the id present, so it is written afterwards.
         */
        public AddFeedRsp setFeedId(int value){
            feedId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An unset id emits nothing, so a fresh response serializes to zero bytes apart from
            // unknown fields.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, feedId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // Example: feedId 300 gives 1 tag byte plus 2 varint bytes (0xAC 0x02), 3 in
                // total.
                size += CodedOutputByteBufferNano.computeUInt32Size(1, feedId_);
            }
            return size;
        }

        @Override
        public AddFeedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 = field 1, varint, read back as unsigned 32-bit into the int, so values
                    // written with the high bit set come back negative in Java.
                    case 8: {
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer; a buffer with no field 1 still yields a response whose
         * getFeedId() returns 0.
         */
        public static AddFeedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddFeedRsp(), data);
        }

        public static AddFeedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddFeedRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<AddFeedRsp> CREATOR = new ParcelableMessageNanoCreator<>(AddFeedRsp.class);
        private int bitField0_;
    }

    /**
     * Wraps one FeedCache.FeedBody with a status code; GetFeedRsp carries arrays of these.
     */
    public static final class FeedInfo extends ParcelableExtendableMessageNano<FeedInfo> {

        private static volatile FeedInfo[] _emptyArray;
        public static FeedInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FeedInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Nested message where null means absent, so unlike scalar fields it needs no presence
         * bit.
         */
        public  FeedCache.FeedBody body;    /*1*/
        private int                status_; /*2*/

        public FeedInfo(){
            clear();
        }

        public FeedInfo clear() {
            bitField0_ = 0;
            // Nulling body on clear drops the whole nested message rather than clearing it in
            // place, so earlier references to the old body stay untouched.
            body = null;
            status_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getStatus(){
            return status_;
        }

        /**
         * Status is optional and gated by bit 0x1; a status of 0 is written once this setter has
         * run.
         */
        public FeedInfo setStatus(int value){
            status_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The body is emitted as a length-delimited submessage only when non-null.
            if (body != null) {
                output.writeMessage(1, body);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(2, status_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (body != null) {
                // computeMessageSize covers the tag, the length varint and the nested body's own
                // serialized size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, body);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status_);
            }
            return size;
        }

        @Override
        public FeedInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 = field 1, length-delimited. If a body already exists, the new bytes
                    // merge into it rather than replacing it, as protobuf requires for singular
                    // message fields.
                    case 10: {
                        if (body == null) {
                            body = new FeedCache.FeedBody();
                        }
                        input.readMessage(body);
                        break;
                    }
                    // 16 = field 2, varint, decoded as a plain int32 status.
                    case 16: {
                        status_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static FeedInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FeedInfo(), data);
        }

        public static FeedInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FeedInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<FeedInfo> CREATOR = new ParcelableMessageNanoCreator<>(FeedInfo.class);
        /**
         * Only bit 0x1, for status, is used.
         */
        private int bitField0_;
    }

    /**
     * Paged request for photos keyed by brandId, with a starting index and an optional count.
     */
    public static final class GetBrandPhotoListReq extends ParcelableExtendableMessageNano<GetBrandPhotoListReq> {

        private static volatile GetBrandPhotoListReq[] _emptyArray;
        public static GetBrandPhotoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetBrandPhotoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * brandId and index have no presence bit and are always serialized; brandId is reset to ""
         * by clear().
         */
        public  String brandId; /*1*/
        /**
         * index uses zigzag sint32 encoding: -1 maps to 1 and 1 maps to 2, so small negative
         * offsets still fit in one byte.
         */
        public  int    index;   /*2*/
        private int    count_;  /*3*/

        public GetBrandPhotoListReq(){
            clear();
        }

        public GetBrandPhotoListReq clear() {
            bitField0_ = 0;
            brandId = "";
            index = 0;
            count_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getCount(){
            return count_;
        }

        /**
         * Setting a count enables field 3; without the call the request carries no count at all
         * rather than a zero.
         */
        public GetBrandPhotoListReq setCount(int value){
            count_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, brandId);
            // Written on every call even when index is 0, matching its lack of a presence bit.
            output.writeSInt32(2, index);
            if ((bitField0_ & 0x00000001) != 0) {
                // count uses the same sint32 encoding as index, but only when setCount was called.
                output.writeSInt32(3, count_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, brandId);
            // Example: index 0 still adds 2 bytes (tag 0x10, value 0x00), because nothing checks
            // for presence.
            size += CodedOutputByteBufferNano.computeSInt32Size(2, index);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(3, count_);
            }
            return size;
        }

        @Override
        public GetBrandPhotoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        brandId = input.readString();
                        break;
                    }
                    case 16: {
                        // Field 2 is decoded with zigzag; reading it with readInt32 would turn an
                        // encoded -1 into 1.
                        index = input.readSInt32();
                        break;
                    }
                    // 24 = field 3, varint, zigzag-decoded to undo the sint32 encoding.
                    case 24: {
                        count_ = input.readSInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array entry point that creates a new request for each call, so no state leaks
         * between parses.
         */
        public static GetBrandPhotoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetBrandPhotoListReq(), data);
        }

        public static GetBrandPhotoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetBrandPhotoListReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetBrandPhotoListReq> CREATOR = new ParcelableMessageNanoCreator<>(GetBrandPhotoListReq.class);
        private int bitField0_;
    }

    /**
     * Paged photo request for a uid, with an action code and an optional count and whichkind
     * filter.
     */
    public static final class GetPhotoReq extends ParcelableExtendableMessageNano<GetPhotoReq> {

        private static volatile GetPhotoReq[] _emptyArray;
        public static GetPhotoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPhotoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String uid;        /*1*/
        public  int    index;      /*2*/
        /**
         * action uses plain int32 while index and count use sint32. The wire type is the same but
         * decoding differs, so each encoding must match the other side's schema.
         */
        public  int    action;     /*3*/
        private int    count_;     /*4*/
        /**
         * Optional string, unset until setWhichkind runs or field 5 is parsed.
         */
        private String whichkind_; /*5*/

        public GetPhotoReq(){
            clear();
        }

        public GetPhotoReq clear() {
            bitField0_ = 0;
            uid = "";
            index = 0;
            action = 0;
            count_ = 0;
            whichkind_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getCount(){
            return count_;
        }

        public GetPhotoReq setCount(int value){
            count_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getWhichkind(){
            return whichkind_;
        }

        /**
         * Null is rejected; a successful call sets bit 0x2, so the filter is written even when it
         * is "".
         */
        public GetPhotoReq setWhichkind(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            whichkind_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, uid);
            output.writeSInt32(2, index);
            output.writeInt32(3, action);
            // Bits: 0x1 for count (field 4), 0x2 for whichkind (field 5).
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeSInt32(4, count_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(5, whichkind_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, uid);
            size += CodedOutputByteBufferNano.computeSInt32Size(2, index);
            // Example: action 3 gives 2 bytes, while action -1 gives 11 because int32 sign-extends
            // negatives to 64 bits.
            size += CodedOutputByteBufferNano.computeInt32Size(3, action);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(4, count_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, whichkind_);
            }
            return size;
        }

        @Override
        public GetPhotoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        uid = input.readString();
                        break;
                    }
                    // 16 = field 2, zigzag; 24 below is field 3, decoded as plain int32.
                    case 16: {
                        index = input.readSInt32();
                        break;
                    }
                    case 24: {
                        action = input.readInt32();
                        break;
                    }
                    // 32 = field 4, varint, zigzag-decoded into count_ and marked with bit 0x1.
                    case 32: {
                        count_ = input.readSInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 42 = field 5, a length-delimited string, marked with bit 0x2.
                    case 42: {
                        whichkind_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static GetPhotoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPhotoReq(), data);
        }

        public static GetPhotoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetPhotoReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetPhotoReq> CREATOR = new ParcelableMessageNanoCreator<>(GetPhotoReq.class);
        private int bitField0_;
    }

    /**
     * A name plus two independent repeated string lists, id and photo; nothing here ties their
     * lengths together.
     */
    public static final class PriKindInfo extends ParcelableExtendableMessageNano<PriKindInfo> {

        private static volatile PriKindInfo[] _emptyArray;
        public static PriKindInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PriKindInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String   name_; /*1*/
        /**
         * Defaults to the library's shared empty string array; writeTo skips null entries, so they
         * vanish after a round trip.
         */
        public  String[] id;    /*2*/
        public  String[] photo; /*3*/

        public PriKindInfo(){
            clear();
        }

        public PriKindInfo clear() {
            bitField0_ = 0;
            name_ = "";
            id = WireFormatNano.EMPTY_STRING_ARRAY;
            photo = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getName(){
            return name_;
        }

        /**
         * The name is optional and gated by bit 0x1.
         */
        public PriKindInfo setName(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, name_);
            }
            // Each non-null string becomes its own field-2 record.
            if (id != null && id.length > 0) {
                for (int i = 0; i < id.length; i++) {
                    String element = id[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            // photo strings go out the same way under field 3, after all the ids.
            if (photo != null && photo.length > 0) {
                for (int i = 0; i < photo.length; i++) {
                    String element = photo[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name_);
            }
            if (id != null && id.length > 0) {
                // Counts non-null elements so that the tag bytes can be added in one step after
                // the loop.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < id.length; i++) {
                    String element = id[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // Tags 18 and 26 each fit in one varint byte, hence one byte per element. Example:
                // id = {"ab", null, "c"} gives dataSize (1+2)+(1+1) = 5 and dataCount 2, so 7
                // bytes in total.
                size += dataSize + dataCount * 1;
            }
            if (photo != null && photo.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < photo.length; i++) {
                    String element = photo[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // Same formula for photo; the null check here must match the one in writeTo, or
                // the computed size drifts from the bytes actually written.
                size += dataSize + dataCount * 1;
            }
            return size;
        }

        @Override
        public PriKindInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        name_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Uses the same run-counting append as the message arrays, but elements
                        // are read directly as strings, and the ids already present stay ahead of
                        // the new ones.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = id == null ? 0 : id.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(id, 0, newArray, 0, i);
                        }
                        // readTag() between elements consumes each repeated tag 18; the final
                        // element is read without it so the outer loop sees the next tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        id = newArray;
                        break;
                    }
                    case 26: {
                        // 26 = field 3, appended to photo in the same way.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = photo == null ? 0 : photo.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(photo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        photo = newArray;
                        break;
                    }
                }
            }
        }

        public static PriKindInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PriKindInfo(), data);
        }

        public static PriKindInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PriKindInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<PriKindInfo> CREATOR = new ParcelableMessageNanoCreator<>(PriKindInfo.class);
        private int bitField0_;
    }

    /**
     * Fetch request for one feed by uid and feedId, both optional.
     */
    public static final class GetFeedReq extends ParcelableExtendableMessageNano<GetFeedReq> {

        private static volatile GetFeedReq[] _emptyArray;
        public static GetFeedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFeedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bits 0x1 for uid and 0x2 for feedId; both fields are private and reachable only through
         * the accessors.
         */
        private String uid_;    /*1*/
        private int    feedId_; /*2*/

        public GetFeedReq(){
            clear();
        }

        public GetFeedReq clear() {
            bitField0_ = 0;
            uid_ = "";
            feedId_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * Null is refused; "" is accepted and still marks uid as present.
         */
        public GetFeedReq setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getFeedId(){
            return feedId_;
        }

        public GetFeedReq setFeedId(int value){
            feedId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both fields are skipped when unset, so a fresh request encodes to an empty buffer.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, feedId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // feedId is sized as uint32 to match writeUInt32 in writeTo; a negative int costs
                // 5 varint bytes.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, feedId_);
            }
            return size;
        }

        @Override
        public GetFeedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 16: {
                        // Field 2 is read as uint32 to match how it is written.
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static GetFeedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFeedReq(), data);
        }

        public static GetFeedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFeedReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetFeedReq> CREATOR = new ParcelableMessageNanoCreator<>(GetFeedReq.class);
        private int bitField0_;
    }

    /**
     * Response listing FeedInfo entries alongside Base.UsrSimpleInfo records.
     */
    public static final class GetFeedRsp extends ParcelableExtendableMessageNano<GetFeedRsp> {

        private static volatile GetFeedRsp[] _emptyArray;
        public static GetFeedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFeedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Both arrays are public and have no presence mask, so the class has no bitField0_; empty
         * arrays simply emit nothing.
         */
        public  FeedInfo[]           feeds; /*1*/
        public  Base.UsrSimpleInfo[] usrs;  /*2*/

        public GetFeedRsp(){
            clear();
        }

        /**
         * With no bitField0_ to reset, clear only restores the shared empty arrays and drops
         * unknown data.
         */
        public GetFeedRsp clear() {
            feeds = FeedInfo.emptyArray();
            usrs = Base.UsrSimpleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // FeedInfo records are written first under field 1, then user records under field 2,
            // each skipping null slots.
            if (feeds != null && feeds.length > 0) {
                for (int i = 0; i < feeds.length; i++) {
                    FeedInfo element = feeds[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (usrs != null && usrs.length > 0) {
                for (int i = 0; i < usrs.length; i++) {
                    Base.UsrSimpleInfo element = usrs[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (feeds != null && feeds.length > 0) {
                for (int i = 0; i < feeds.length; i++) {
                    FeedInfo element = feeds[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (usrs != null && usrs.length > 0) {
                for (int i = 0; i < usrs.length; i++) {
                    Base.UsrSimpleInfo element = usrs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GetFeedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 = field 1: FeedInfo entries, each parsed by its own mergeFrom through
                    // readMessage, which keeps to the length prefix.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = feeds == null ? 0 : feeds.length;
                        FeedInfo[] newArray = new FeedInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(feeds, 0, newArray, 0, i);
                        }
                        // Intermediate elements consume the next tag 10 after they are read; the
                        // final one leaves tag handling to the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FeedInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new FeedInfo();
                        input.readMessage(newArray[i]);
                        feeds = newArray;
                        break;
                    }
                    // 18 = field 2: user infos appended after any that are already present.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = usrs == null ? 0 : usrs.length;
                        Base.UsrSimpleInfo[] newArray = new Base.UsrSimpleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(usrs, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Base.UsrSimpleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Base.UsrSimpleInfo();
                        input.readMessage(newArray[i]);
                        usrs = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parsing into a fresh message means the arrays start empty, so the result holds exactly
         * the records in the buffer.
         */
        public static GetFeedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFeedRsp(), data);
        }

        public static GetFeedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFeedRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetFeedRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetFeedRsp.class);
    }

    /**
     * Paged photo request keyed by huatiId, using the same field layout and encodings as
     * GetBrandPhotoListReq.
     */
    public static final class GetHuatiPhotoListReq extends ParcelableExtendableMessageNano<GetHuatiPhotoListReq> {

        private static volatile GetHuatiPhotoListReq[] _emptyArray;
        public static GetHuatiPhotoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetHuatiPhotoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Always written, even when empty, unlike count_.
         */
        public  String huatiId; /*1*/
        public  int    index;   /*2*/
        private int    count_;  /*3*/

        public GetHuatiPhotoListReq(){
            clear();
        }

        public GetHuatiPhotoListReq clear() {
            bitField0_ = 0;
            huatiId = "";
            index = 0;
            count_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getCount(){
            return count_;
        }

        /**
         * Marks bit 0x1 so field 3 is sent; count_ then travels zigzag-encoded.
         */
        public GetHuatiPhotoListReq setCount(int value){
            count_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, huatiId);
            // Zigzag example: index 63 maps to 126 and takes one byte, while index 64 maps to 128
            // and takes two.
            output.writeSInt32(2, index);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeSInt32(3, count_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A string record is tag plus length varint plus UTF-8 bytes, so an empty huatiId
            // still adds 2 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, huatiId);
            size += CodedOutputByteBufferNano.computeSInt32Size(2, index);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(3, count_);
            }
            return size;
        }

        @Override
        public GetHuatiPhotoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        huatiId = input.readString();
                        break;
                    }
                    case 16: {
                        index = input.readSInt32();
                        break;
                    }
                    case 24: {
                        // count_ is read zigzag-decoded and bit 0x1 is set, so a re-serialized
                        // copy keeps the field.
                        count_ = input.readSInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static GetHuatiPhotoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetHuatiPhotoListReq(), data);
        }

        public static GetHuatiPhotoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetHuatiPhotoListReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetHuatiPhotoListReq> CREATOR = new ParcelableMessageNanoCreator<>(GetHuatiPhotoListReq.class);
        private int bitField0_;
    }

    /**
     * Comment submission: uid, target feedId, touid and raw content bytes, all optional.
     */
    public static final class AddCommentReq extends ParcelableExtendableMessageNano<AddCommentReq> {

        private static volatile AddCommentReq[] _emptyArray;
        public static AddCommentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddCommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String uid_;     /*1*/
        private int    feedId_;  /*2*/
        private String touid_;   /*3*/
        /**
         * Content is raw bytes rather than a String, so any text encoding is up to the caller; it
         * defaults to the library's shared empty array.
         */
        private byte[] content_; /*4*/

        public AddCommentReq(){
            clear();
        }

        public AddCommentReq clear() {
            bitField0_ = 0;
            uid_ = "";
            feedId_ = 0;
            touid_ = "";
            content_ = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        /**
         * Bit 0x1 after a non-null uid is stored.
         */
        public AddCommentReq setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getFeedId(){
            return feedId_;
        }

        /**
         * Setting feedId marks bit 0x2, including for 0.
         */
        public AddCommentReq setFeedId(int value){
            feedId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getTouid(){
            return touid_;
        }

        /**
         * Bit 0x4 for touid; null is rejected like the other string setters.
         */
        public AddCommentReq setTouid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            touid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public byte[] getContent(){
            return content_;
        }

        public AddCommentReq setContent(byte[] value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            // Bit 0x8 for field 4.
            bitField0_ |= 0x00000008;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, feedId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, touid_);
            }
            // The four fields are gated by the distinct bits 0x1, 0x2, 0x4 and 0x8, in
            // field-number order.
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeBytes(4, content_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, feedId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, touid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // A bytes record is tag plus length varint plus payload: 200 bytes of content
                // gives 1 + 2 + 200 = 203.
                size += CodedOutputByteBufferNano.computeBytesSize(4, content_);
            }
            return size;
        }

        @Override
        public AddCommentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 16: {
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        touid_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // 34 = field 4, length-delimited, read as bytes.
                    case 34: {
                        content_ = input.readBytes();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static AddCommentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddCommentReq(), data);
        }

        public static AddCommentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddCommentReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<AddCommentReq> CREATOR = new ParcelableMessageNanoCreator<>(AddCommentReq.class);
        private int bitField0_;
    }

    /**
     * Request to pull chat messages identified by uid, feedId and channelId.
     */
    public static final class PullLvChatsReq extends ParcelableExtendableMessageNano<PullLvChatsReq> {

        private static volatile PullLvChatsReq[] _emptyArray;
        public static PullLvChatsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullLvChatsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String uid_;       /*1*/
        private int    feedId_;    /*2*/
        /**
         * Optional string gated by bit 0x4.
         */
        private String channelId_; /*3*/

        public PullLvChatsReq(){
            clear();
        }

        public PullLvChatsReq clear() {
            bitField0_ = 0;
            uid_ = "";
            feedId_ = 0;
            channelId_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        public PullLvChatsReq setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getFeedId(){
            return feedId_;
        }

        public PullLvChatsReq setFeedId(int value){
            feedId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getChannelId(){
            return channelId_;
        }

        /**
         * Null is rejected; a successful call enables field 3.
         */
        public PullLvChatsReq setChannelId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            channelId_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each of the three fields is written only after its setter has run or it has been
            // parsed.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, feedId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, channelId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // Same uint32 sizing as writeTo uses, so a large or negative feedId gets matching
                // byte counts.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, feedId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, channelId_);
            }
            return size;
        }

        @Override
        public PullLvChatsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 16: {
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // 26 = field 3, string, stored with bit 0x4.
                    case 26: {
                        channelId_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static PullLvChatsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullLvChatsReq(), data);
        }

        public static PullLvChatsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullLvChatsReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<PullLvChatsReq> CREATOR = new ParcelableMessageNanoCreator<>(PullLvChatsReq.class);
        private int bitField0_;
    }

    /**
     * One chat message: sender, text content and a 64-bit ts.
     */
    public static final class ChatMsg extends ParcelableExtendableMessageNano<ChatMsg> {

        private static volatile ChatMsg[] _emptyArray;
        public static ChatMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String sender_;  /*1*/
        private String content_; /*2*/
        /**
         * An int64 written with writeInt64, so a negative value takes 10 varint bytes plus the
         * tag.
         */
        private long   ts_;      /*3*/

        public ChatMsg(){
            clear();
        }

        public ChatMsg clear() {
            bitField0_ = 0;
            sender_ = "";
            content_ = "";
            ts_ = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getSender(){
            return sender_;
        }

        /**
         * Bit 0x1; the sender string is stored as given.
         */
        public ChatMsg setSender(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            sender_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getContent(){
            return content_;
        }

        /**
         * Content is a String here, written as UTF-8 by writeString, with bit 0x2.
         */
        public ChatMsg setContent(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public long getTs(){
            return ts_;
        }

        /**
         * Setting ts to 0 still marks it present, so it is written.
         */
        public ChatMsg setTs(long value){
            ts_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, sender_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, content_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(3, ts_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, sender_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, content_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // Example: ts = 1 gives 2 bytes; larger values grow by one byte per 7 bits of
                // magnitude, up to 10 for the value itself.
                size += CodedOutputByteBufferNano.computeInt64Size(3, ts_);
            }
            return size;
        }

        @Override
        public ChatMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        sender_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        content_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // 24 = field 3, varint, read as a 64-bit value.
                    case 24: {
                        ts_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static ChatMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChatMsg(), data);
        }

        public static ChatMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChatMsg().mergeFrom(input);
        }

        public static final Parcelable.Creator<ChatMsg> CREATOR = new ParcelableMessageNanoCreator<>(ChatMsg.class);
        private int bitField0_;
    }

    /**
     * Container holding an ordered list of ChatMsg; the order on the wire follows array order.
     */
    public static final class ChatChannel extends ParcelableExtendableMessageNano<ChatChannel> {

        private static volatile ChatChannel[] _emptyArray;
        public static ChatChannel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatChannel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public array with no presence bit, so the class has no bitField0_.
         */
        public  ChatMsg[] msgs; /*1*/

        public ChatChannel(){
            clear();
        }

        public ChatChannel clear() {
            msgs = ChatMsg.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null slots are skipped, so the number written can be smaller than msgs.length.
            if (msgs != null && msgs.length > 0) {
                for (int i = 0; i < msgs.length; i++) {
                    ChatMsg element = msgs[i];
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
            if (msgs != null && msgs.length > 0) {
                for (int i = 0; i < msgs.length; i++) {
                    ChatMsg element = msgs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ChatChannel mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Parsed messages are appended after existing msgs, keeping wire order.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = msgs == null ? 0 : msgs.length;
                        ChatMsg[] newArray = new ChatMsg[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(msgs, 0, newArray, 0, i);
                        }
                        // Each intermediate ChatMsg is followed by consuming its successor's tag
                        // 10; the loop never runs when the run has length 1.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ChatMsg();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ChatMsg();
                        input.readMessage(newArray[i]);
                        msgs = newArray;
                        break;
                    }
                }
            }
        }

        public static ChatChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChatChannel(), data);
        }

        public static ChatChannel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChatChannel().mergeFrom(input);
        }

        public static final Parcelable.Creator<ChatChannel> CREATOR = new ParcelableMessageNanoCreator<>(ChatChannel.class);
    }

    /**
     * Response holding one ChatChannel and a list of Base.UsrSimpleInfo records.
     */
    public static final class PullLvChatsRsp extends ParcelableExtendableMessageNano<PullLvChatsRsp> {

        private static volatile PullLvChatsRsp[] _emptyArray;
        public static PullLvChatsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullLvChatsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * channel stays null when absent, so callers check it before reading msgs.
         */
        public  ChatChannel          channel; /*1*/
        public  Base.UsrSimpleInfo[] usrs;    /*2*/

        public PullLvChatsRsp(){
            clear();
        }

        public PullLvChatsRsp clear() {
            channel = null;
            usrs = Base.UsrSimpleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The channel is written only when present, ahead of the user records.
            if (channel != null) {
                output.writeMessage(1, channel);
            }
            if (usrs != null && usrs.length > 0) {
                for (int i = 0; i < usrs.length; i++) {
                    Base.UsrSimpleInfo element = usrs[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channel != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, channel);
            }
            if (usrs != null && usrs.length > 0) {
                for (int i = 0; i < usrs.length; i++) {
                    Base.UsrSimpleInfo element = usrs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public PullLvChatsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Merges into an existing channel when present, so repeated field-1 records
                    // accumulate messages through ChatChannel's append rule.
                    case 10: {
                        if (channel == null) {
                            channel = new ChatChannel();
                        }
                        input.readMessage(channel);
                        break;
                    }
                    // 18 = field 2: a run of user records appended to usrs.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = usrs == null ? 0 : usrs.length;
                        Base.UsrSimpleInfo[] newArray = new Base.UsrSimpleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(usrs, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Base.UsrSimpleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Base.UsrSimpleInfo();
                        input.readMessage(newArray[i]);
                        usrs = newArray;
                        break;
                    }
                }
            }
        }

        public static PullLvChatsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullLvChatsRsp(), data);
        }

        public static PullLvChatsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullLvChatsRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<PullLvChatsRsp> CREATOR = new ParcelableMessageNanoCreator<>(PullLvChatsRsp.class);
    }

    /**
     * Sends one chat text to a channel. It uses the same first three fields and tags as
     * PullLvChatsReq and adds a string content as field 4.
     */
    public static final class SendChatReq extends ParcelableExtendableMessageNano<SendChatReq> {

        private static volatile SendChatReq[] _emptyArray;
        public static SendChatReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SendChatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String uid_;       /*1*/
        private int    feedId_;    /*2*/
        private String channelId_; /*3*/
        /**
         * Unlike AddCommentReq, content here is a String, encoded as UTF-8 by writeString.
         */
        private String content_;   /*4*/

        public SendChatReq(){
            clear();
        }

        public SendChatReq clear() {
            bitField0_ = 0;
            uid_ = "";
            feedId_ = 0;
            channelId_ = "";
            content_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        public SendChatReq setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getFeedId(){
            return feedId_;
        }

        public SendChatReq setFeedId(int value){
            feedId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getChannelId(){
            return channelId_;
        }

        public SendChatReq setChannelId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            channelId_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getContent(){
            return content_;
        }

        /**
         * Null is rejected; bit 0x8 is set so field 4 is sent even for an empty message.
         */
        public SendChatReq setContent(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, feedId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, channelId_);
            }
            // Bit 0x8 gates field 4.
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, content_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, feedId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, channelId_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // Example: content "hi" gives 1 tag byte, 1 length byte and 2 bytes of text, 4 in
                // total.
                size += CodedOutputByteBufferNano.computeStringSize(4, content_);
            }
            return size;
        }

        @Override
        public SendChatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 16: {
                        feedId_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        channelId_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // 34 = field 4, read as a string. In AddCommentReq the same tag carries bytes;
                    // both are length-delimited, so the tag value is identical.
                    case 34: {
                        content_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static SendChatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SendChatReq(), data);
        }

        public static SendChatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SendChatReq().mergeFrom(input);
        }

        /**
         * Parcel creator, as for the other messages, built from this class's serialize and parse
         * methods.
         */
        public static final Parcelable.Creator<SendChatReq> CREATOR = new ParcelableMessageNanoCreator<>(SendChatReq.class);
        /**
         * Bits 0x1 for uid, 0x2 for feedId, 0x4 for channelId and 0x8 for content.
         */
        private int bitField0_;
    }
}
