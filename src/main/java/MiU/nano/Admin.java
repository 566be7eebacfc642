/*
 * Defines protobuf nano message classes that convert request and response data to and from the
 * protobuf wire format, and that can also travel through Android Parcels. Every class follows the
 * same cycle. The constructor calls clear() to set defaults and callers then set fields.
 * computeSerializedSize() and writeTo() emit only the fields that are present, and mergeFrom()
 * reads tags in a loop until input ends, keeping any tags it does not know. Most scalar fields
 * record presence in a private bitField0_; the two classes with public int fields have no such
 * bits and always write those fields. BannerToClient nests a Banner, PullVideosRsp holds Videos,
 * and PullRemenHuatiV2Rsp holds HuatiOuterClass.Huati messages.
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
 * Declares no methods of its own and only groups the messages, which callers reach as
 * Admin.Banner, Admin.Video and so on.
 */
public interface Admin {
    /**
     * Message with two optional strings, brandId as field 1 and photoUrl as field 2. Each has its
     * own presence bit, so an empty string that was set explicitly is still written, while a field
     * never touched is left out.
     */
    public static final class Banner extends ParcelableExtendableMessageNano<Banner> {

        /**
         * Zero-length array shared by every caller and created on first use. The field is
         * volatile, so a thread that sees it non-null also sees a fully built array.
         */
        private static volatile Banner[] _emptyArray;
        /**
         * Uses double-checked lazy initialization. The unlocked check keeps the usual path free of
         * locking, and the second check under the library-wide lock stops two threads from each
         * creating an array. Sharing is harmless because the array has no slots to change.
         */
        public static Banner[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Banner[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. It is never null, because clear() sets it to empty and the setter rejects null,
         * so presence is kept in bit 0x1 of bitField0_ and not in the value.
         */
        private String brandId_;  /*1*/
        private String photoUrl_; /*2*/

        /**
         * Calling clear() here is what gives a new message its defaults, including the presence
         * bits and the cached size.
         */
        public Banner(){
            clear();
        }

        /**
         * Resets both strings, the presence bits, the stored unknown fields and the cached size
         * (-1 means not yet computed), then returns this for chaining. A reused instance needs
         * this call before a fresh parse, because mergeFrom never clears on its own.
         */
        public Banner clear() {
            bitField0_ = 0;
            brandId_ = "";
            photoUrl_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getBrandId(){
            return brandId_;
        }

        /**
         * Rejects null with NullPointerException so the string stays non-null. After a successful
         * call the field counts as present even when the value is empty.
         */
        public Banner setBrandId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            brandId_ = value;
            // Marks field 1 present so that writeTo and computeSerializedSize include it. The only
            // way to drop the bit again is clear(), which drops every field.
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getPhotoUrl(){
            return photoUrl_;
        }

        /**
         * Follows the same null rule as setBrandId, but uses bit 0x2 for field 2.
         */
        public Banner setPhotoUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            photoUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Emits fields in ascending field number, each only when its bit is set, then lets the
         * superclass append any unknown fields kept from parsing. With brandId "ab" set and
         * photoUrl unset, it writes tag byte 10, length byte 2 and the two characters, four bytes
         * in all.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, brandId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, photoUrl_);
            }
            // Writing the unknown fields last means data this class cannot interpret survives when
            // a parsed message is written out again.
            super.writeTo(output);
        }

        /**
         * Must count exactly the bytes that writeTo emits, using the same bit tests, because the
         * output buffer is sized from this figure. With brandId "ab" and photoUrl "" both set the
         * total is 4 + 2 = 6 bytes, since an empty string still costs a tag byte and a zero length
         * byte.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, brandId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, photoUrl_);
            }
            return size;
        }

        /**
         * Reads tag after tag into this instance without clearing it first. Fields absent from the
         * input keep their current values, and a field seen twice ends with the later value. Tag 0
         * marks the end of input. Any other unmatched tag goes to storeUnknownField, and a false
         * result from it, which an end-group tag gives, also ends the merge.
         */
        @Override
        public Banner mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is (1 << 3) | 2, meaning field 1 with wire type 2 (length-delimited).
                    // The same field number sent with another wire type falls to default instead.
                    case 10: {
                        brandId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2, meaning field 2 as a length-delimited UTF-8 string.
                    case 18: {
                        photoUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Wraps the whole array as input and merges it into a new Banner. Malformed bytes are
         * reported as InvalidProtocolBufferNanoException.
         */
        public static Banner parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Banner(), data);
        }

        /**
         * Reads from input that is already positioned. It stops when readTag returns 0 or an
         * end-group tag arrives, and I/O errors propagate unchanged.
         */
        public static Banner parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Banner().mergeFrom(input);
        }

        /**
         * Lets Android rebuild a Banner from a Parcel. The class literal tells the shared creator
         * which type to create when reading one back.
         */
        public static final Parcelable.Creator<Banner> CREATOR = new ParcelableMessageNanoCreator<>(Banner.class);
        /**
         * Holds the presence bits, 0x1 for brandId and 0x2 for photoUrl. It is declared after the
         * methods, but as an instance field it is still reset by clear() during construction.
         */
        private int bitField0_;
    }

    /**
     * Pairs two embedded messages: field 1 is a Base.BrandBaseInfo and field 2 is a Banner.
     * Presence here is simply whether the public reference is non-null, so there is no bit field.
     */
    public static final class BannerToClient extends ParcelableExtendableMessageNano<BannerToClient> {

        private static volatile BannerToClient[] _emptyArray;
        public static BannerToClient[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BannerToClient[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means absent and writeTo skips it. Callers assign this field directly; there is no
         * setter.
         */
        public  Base.BrandBaseInfo baseinfo; /*1*/
        public  Banner             banner;   /*2*/

        public BannerToClient(){
            clear();
        }

        /**
         * Drops the references to both nested messages instead of clearing them, so objects handed
         * out earlier are left unchanged.
         */
        public BannerToClient clear() {
            baseinfo = null;
            banner = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each nested message as a tag, a length prefix and its own bytes. A null reference
         * writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseinfo != null) {
                output.writeMessage(1, baseinfo);
            }
            if (banner != null) {
                output.writeMessage(2, banner);
            }
            super.writeTo(output);
        }

        /**
         * Adds the tag, the length prefix and the body size for each non-null nested message,
         * under the same null tests that writeTo uses.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseinfo);
            }
            if (banner != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, banner);
            }
            return size;
        }

        @Override
        public BannerToClient mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Reuses an existing baseinfo instead of replacing it, so a second occurrence
                    // of field 1 merges into the first, as protobuf requires for embedded
                    // messages. readMessage limits the nested read to the length prefix.
                    case 10: {
                        if (baseinfo == null) {
                            baseinfo = new Base.BrandBaseInfo();
                        }
                        input.readMessage(baseinfo);
                        break;
                    }
                    // Applies the same merge-in-place rule to the Banner. Its own mergeFrom then
                    // fills brandId, photoUrl and their presence bits.
                    case 18: {
                        if (banner == null) {
                            banner = new Banner();
                        }
                        input.readMessage(banner);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance, where both nested references start out
         * null.
         */
        public static BannerToClient parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BannerToClient(), data);
        }

        public static BannerToClient parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BannerToClient().mergeFrom(input);
        }

        /**
         * Parcel creator for BannerToClient, which carries both nested messages inside its
         * serialized bytes.
         */
        public static final Parcelable.Creator<BannerToClient> CREATOR = new ParcelableMessageNanoCreator<>(BannerToClient.class);
    }

    /**
     * Message with eight optional fields: two 64-bit integers as fields 1 and 2 and six strings as
     * fields 3 to 8. Each has its own presence bit, from 0x1 up to 0x80 in field order.
     */
    public static final class Video extends ParcelableExtendableMessageNano<Video> {

        private static volatile Video[] _emptyArray;
        public static Video[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Video[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, written as a plain int64 varint. A non-negative value takes one to ten bytes
         * depending on its size, and any negative value takes ten.
         */
        private long   publishTime_; /*1*/
        private long   playTime_;    /*2*/
        private String videoUrl_;    /*3*/
        private String title_;       /*4*/
        private String content_;     /*5*/
        private String subtitle_;    /*6*/
        private String photoUrl_;    /*7*/
        /**
         * Field 8 is a string kept beside the numeric playTime_. The two are independent, and
         * nothing in this class keeps them in step.
         */
        private String strPlayTime_; /*8*/

        public Video(){
            clear();
        }

        /**
         * Sets numbers to 0, strings to empty and all eight bits to zero. A cleared Video
         * therefore writes no bytes of its own, and its stored unknown fields are dropped as well.
         */
        public Video clear() {
            bitField0_ = 0;
            publishTime_ = 0L;
            playTime_ = 0L;
            videoUrl_ = "";
            title_ = "";
            content_ = "";
            subtitle_ = "";
            photoUrl_ = "";
            strPlayTime_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public long getPublishTime(){
            return publishTime_;
        }

        /**
         * Accepts any long, including 0. Once called, the field is written even when its value
         * equals the default.
         */
        public Video setPublishTime(long value){
            publishTime_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public long getPlayTime(){
            return playTime_;
        }

        public Video setPlayTime(long value){
            playTime_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getVideoUrl(){
            return videoUrl_;
        }

        /**
         * Like every string setter in this class, it rejects null and sets only its own bit, here
         * 0x4 for field 3.
         */
        public Video setVideoUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            videoUrl_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getTitle(){
            return title_;
        }

        /**
         * Field 4 uses bit 0x8. Setting title does not affect subtitle, which is field 6 under bit
         * 0x20.
         */
        public Video setTitle(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getContent(){
            return content_;
        }

        public Video setContent(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getSubtitle(){
            return subtitle_;
        }

        public Video setSubtitle(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            subtitle_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public String getPhotoUrl(){
            return photoUrl_;
        }

        public Video setPhotoUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            photoUrl_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public String getStrPlayTime(){
            return strPlayTime_;
        }

        /**
         * Bit 0x80 is the highest one in use, so bitField0_ stays within its low eight bits.
         */
        public Video setStrPlayTime(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            strPlayTime_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Writes the present fields in order from 1 to 8. For example, publishTime 1 set alone
         * gives tag byte 8 and value byte 1, two bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, publishTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(2, playTime_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, videoUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(4, title_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, content_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, subtitle_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(7, photoUrl_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeString(8, strPlayTime_);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo test for test. With only publishTime set to 300 the size is one tag byte
         * plus two varint bytes, because 300 needs two 7-bit groups.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, publishTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, playTime_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, videoUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, title_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, content_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, subtitle_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, photoUrl_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, strPlayTime_);
            }
            return size;
        }

        /**
         * The case labels map wire tags to fields. Tags 8 and 16 are fields 1 and 2 as varints
         * (wire type 0), and tags 26 through 66 step by 8 for fields 3 to 8 as length-delimited
         * strings; for example, 34 = (4 << 3) | 2 for title.
         */
        @Override
        public Video mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // readInt64 decodes the varint back to a long, so negative values survive
                        // the ten-byte round trip.
                        publishTime_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        playTime_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        videoUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        title_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        content_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        subtitle_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        photoUrl_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    // Tag 66 is (8 << 3) | 2, the last tag this class knows. Any other unmatched
                    // tag is stored as unknown and written back out by writeTo.
                    case 66: {
                        strPlayTime_ = input.readString();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new Video. Fields missing from the bytes stay at
         * their clear() defaults with their bits off.
         */
        public static Video parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Video(), data);
        }

        public static Video parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Video().mergeFrom(input);
        }

        /**
         * Parcel creator for Video.
         */
        public static final Parcelable.Creator<Video> CREATOR = new ParcelableMessageNanoCreator<>(Video.class);
        /**
         * Bits 0x1 through 0x80 stand for fields 1 through 8 in turn.
         */
        private int bitField0_;
    }

    /**
     * Holds one optional string, contentUrl, as field 1 under bit 0x1, with the same presence,
     * write and merge rules as Banner.
     */
    public static final class YunyingActItem extends ParcelableExtendableMessageNano<YunyingActItem> {

        private static volatile YunyingActItem[] _emptyArray;
        public static YunyingActItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new YunyingActItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. It is never null, and it starts empty with its bit clear.
         */
        private String contentUrl_; /*1*/

        public YunyingActItem(){
            clear();
        }

        public YunyingActItem clear() {
            bitField0_ = 0;
            contentUrl_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getContentUrl(){
            return contentUrl_;
        }

        /**
         * Rejects null and marks bit 0x1, so even an empty URL set here is written.
         */
        public YunyingActItem setContentUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            contentUrl_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * If contentUrl is unset, this class writes nothing of its own, and only unknown fields,
         * if any, reach the output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, contentUrl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, contentUrl_);
            }
            return size;
        }

        /**
         * Recognises only tag 10. A varint sent under field 1 (tag 8) does not match and is kept
         * among the unknown fields.
         */
        @Override
        public YunyingActItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        contentUrl_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new YunyingActItem.
         */
        public static YunyingActItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new YunyingActItem(), data);
        }

        public static YunyingActItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new YunyingActItem().mergeFrom(input);
        }

        /**
         * Parcel creator for YunyingActItem.
         */
        public static final Parcelable.Creator<YunyingActItem> CREATOR = new ParcelableMessageNanoCreator<>(YunyingActItem.class);
        private int bitField0_;
    }

    /**
     * Request with no fields of its own. It does not override writeTo or computeSerializedSize, so
     * it writes only what the superclass holds, and a freshly cleared one encodes to zero bytes.
     */
    public static final class PullJianDingTuanBannerReq extends ParcelableExtendableMessageNano<PullJianDingTuanBannerReq> {

        private static volatile PullJianDingTuanBannerReq[] _emptyArray;
        public static PullJianDingTuanBannerReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullJianDingTuanBannerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PullJianDingTuanBannerReq(){
            clear();
        }

        /**
         * Only bookkeeping needs resetting here: the stored unknown fields and the cached size.
         */
        public PullJianDingTuanBannerReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Sends every nonzero tag to storeUnknownField, so fields from a sender with a richer
         * schema are kept and written back out rather than lost.
         */
        @Override
        public PullJianDingTuanBannerReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }

        /**
         * An empty byte array is valid input and gives an empty request.
         */
        public static PullJianDingTuanBannerReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullJianDingTuanBannerReq(), data);
        }

        public static PullJianDingTuanBannerReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullJianDingTuanBannerReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullJianDingTuanBannerReq.
         */
        public static final Parcelable.Creator<PullJianDingTuanBannerReq> CREATOR = new ParcelableMessageNanoCreator<>(PullJianDingTuanBannerReq.class);
    }

    /**
     * Request carrying one optional string, brandId, as field 1, with the same presence rules as
     * Banner's brandId.
     */
    public static final class PullJianDingTuanReq extends ParcelableExtendableMessageNano<PullJianDingTuanReq> {

        private static volatile PullJianDingTuanReq[] _emptyArray;
        public static PullJianDingTuanReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullJianDingTuanReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, guarded by bit 0x1. It is empty until set or parsed.
         */
        private String brandId_; /*1*/

        public PullJianDingTuanReq(){
            clear();
        }

        public PullJianDingTuanReq clear() {
            bitField0_ = 0;
            brandId_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getBrandId(){
            return brandId_;
        }

        /**
         * Null raises NullPointerException. An empty string still marks the field present, so it
         * goes on the wire as tag 10 plus a zero length byte.
         */
        public PullJianDingTuanReq setBrandId(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            brandId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Writes brandId only when its bit is set, then any unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, brandId_);
            }
            super.writeTo(output);
        }

        /**
         * Uses the same bit test as writeTo. For brandId "abc" it gives 1 + 1 + 3 = 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, brandId_);
            }
            return size;
        }

        /**
         * Tag 10 fills brandId and sets its bit; a repeat of field 1 overwrites the earlier value.
         */
        @Override
        public PullJianDingTuanReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        brandId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new PullJianDingTuanReq.
         */
        public static PullJianDingTuanReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullJianDingTuanReq(), data);
        }

        public static PullJianDingTuanReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullJianDingTuanReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullJianDingTuanReq.
         */
        public static final Parcelable.Creator<PullJianDingTuanReq> CREATOR = new ParcelableMessageNanoCreator<>(PullJianDingTuanReq.class);
        /**
         * Only bit 0x1 is used, for brandId.
         */
        private int bitField0_;
    }

    /**
     * Another request with no fields of its own. Its parse loop only collects unknown fields, and
     * its output holds only those.
     */
    public static final class PullMissBangyangReq extends ParcelableExtendableMessageNano<PullMissBangyangReq> {

        private static volatile PullMissBangyangReq[] _emptyArray;
        public static PullMissBangyangReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullMissBangyangReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PullMissBangyangReq(){
            clear();
        }

        /**
         * Resets only the unknown fields and the cached size, because there is nothing else to
         * clear.
         */
        public PullMissBangyangReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Ends on tag 0 or on an end-group tag and keeps everything else as unknown data.
         */
        @Override
        public PullMissBangyangReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }

        public static PullMissBangyangReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullMissBangyangReq(), data);
        }

        public static PullMissBangyangReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullMissBangyangReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullMissBangyangReq.
         */
        public static final Parcelable.Creator<PullMissBangyangReq> CREATOR = new ParcelableMessageNanoCreator<>(PullMissBangyangReq.class);
    }

    /**
     * Request with no fields of its own, handled the same way as PullMissBangyangReq.
     */
    public static final class PullQuanziBannerReq extends ParcelableExtendableMessageNano<PullQuanziBannerReq> {

        private static volatile PullQuanziBannerReq[] _emptyArray;
        public static PullQuanziBannerReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullQuanziBannerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PullQuanziBannerReq(){
            clear();
        }

        public PullQuanziBannerReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Keeps each incoming field as unknown data, so nothing is dropped when the message is
         * forwarded.
         */
        @Override
        public PullQuanziBannerReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }

        public static PullQuanziBannerReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullQuanziBannerReq(), data);
        }

        public static PullQuanziBannerReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullQuanziBannerReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullQuanziBannerReq.
         */
        public static final Parcelable.Creator<PullQuanziBannerReq> CREATOR = new ParcelableMessageNanoCreator<>(PullQuanziBannerReq.class);
    }

    /**
     * Request carrying two optional ints, index as field 1 and count as field 2, both encoded as
     * sint32 with presence bits 0x1 and 0x2.
     */
    public static final class PullRemenHuatiReq extends ParcelableExtendableMessageNano<PullRemenHuatiReq> {

        private static volatile PullRemenHuatiReq[] _emptyArray;
        public static PullRemenHuatiReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullRemenHuatiReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1 accepts any int, because no range check is made here.
         */
        private int index_; /*1*/
        private int count_; /*2*/

        public PullRemenHuatiReq(){
            clear();
        }

        public PullRemenHuatiReq clear() {
            bitField0_ = 0;
            index_ = 0;
            count_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int getIndex(){
            return index_;
        }

        /**
         * Sets bit 0x1, so index 0 is still written once this is called.
         */
        public PullRemenHuatiReq setIndex(int value){
            index_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getCount(){
            return count_;
        }

        /**
         * Sets bit 0x2 for count and, like setIndex, accepts negative values.
         */
        public PullRemenHuatiReq setCount(int value){
            count_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * sint32 applies ZigZag before the varint: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2
         * becomes 3. Index -1 therefore costs one byte, where plain int32 would take ten.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeSInt32(1, index_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeSInt32(2, count_);
            }
            super.writeTo(output);
        }

        /**
         * With index 5 and count 10 both set, ZigZag turns them into 10 and 20. Each then needs
         * one tag byte and one value byte, four bytes in all.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(1, index_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(2, count_);
            }
            return size;
        }

        /**
         * Tags 8 and 16 are fields 1 and 2 with wire type 0, and readSInt32 undoes the ZigZag
         * step. The sender must use ZigZag as well: a value written as plain int32 2 under the
         * same tag reads back as 1.
         */
        @Override
        public PullRemenHuatiReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        index_ = input.readSInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        count_ = input.readSInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new PullRemenHuatiReq. Absent fields stay 0 with
         * their bits clear.
         */
        public static PullRemenHuatiReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullRemenHuatiReq(), data);
        }

        public static PullRemenHuatiReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullRemenHuatiReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullRemenHuatiReq.
         */
        public static final Parcelable.Creator<PullRemenHuatiReq> CREATOR = new ParcelableMessageNanoCreator<>(PullRemenHuatiReq.class);
        /**
         * Uses bit 0x1 for index and bit 0x2 for count.
         */
        private int bitField0_;
    }

    /**
     * Response holding repeated field 1 as a public array of HuatiOuterClass.Huati messages. Its
     * default is an empty array, not null.
     */
    public static final class PullRemenHuatiV2Rsp extends ParcelableExtendableMessageNano<PullRemenHuatiV2Rsp> {

        private static volatile PullRemenHuatiV2Rsp[] _emptyArray;
        public static PullRemenHuatiV2Rsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullRemenHuatiV2Rsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Callers may replace this array. A null array and null elements are both accepted by
         * writeTo, which skips them.
         */
        public  HuatiOuterClass.Huati[] huatis; /*1*/

        public PullRemenHuatiV2Rsp(){
            clear();
        }

        /**
         * Starts from the shared empty array returned by Huati.emptyArray(), so clearing allocates
         * nothing.
         */
        public PullRemenHuatiV2Rsp clear() {
            huatis = HuatiOuterClass.Huati.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null element as its own tag-10 record with its own length prefix, in
         * array order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (huatis != null && huatis.length > 0) {
                for (int i = 0; i < huatis.length; i++) {
                    HuatiOuterClass.Huati element = huatis[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Counts the same elements that writeTo writes. For two elements with 3 and 5 body bytes,
         * the size is (1+1+3) + (1+1+5) = 12.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (huatis != null && huatis.length > 0) {
                for (int i = 0; i < huatis.length; i++) {
                    HuatiOuterClass.Huati element = huatis[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public PullRemenHuatiV2Rsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Reads consecutive records of field 1 in one pass, so the array grows once
                    // per run of records rather than once per element.
                    case 10: {
                        // Counts the tag-10 records that follow back to back, starting with the
                        // one whose tag was just read, then rewinds the input so this step
                        // consumes nothing.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Keeps the existing elements, so merging into a filled message appends to
                        // it. For example, 2 stored elements and 3 new records give a 5-slot
                        // array, with i starting at 2.
                        int i = huatis == null ? 0 : huatis.length;
                        HuatiOuterClass.Huati[] newArray = new HuatiOuterClass.Huati[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(huatis, 0, newArray, 0, i);
                        }
                        // Fills every new slot except the last. After each message it consumes the
                        // next tag, which the count above guarantees is another 10; in the
                        // example, slots 2 and 3 are read here.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new HuatiOuterClass.Huati();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Reads the last slot, slot 4 in the example, without consuming a tag, so
                        // the next tag is left for the outer loop's readTag.
                        newArray[i] = new HuatiOuterClass.Huati();
                        input.readMessage(newArray[i]);
                        // Switches the field to the new array only after every read has succeeded.
                        // If a read throws, huatis still refers to the old array.
                        huatis = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array. With no tag-10 records the result keeps the shared empty
         * array.
         */
        public static PullRemenHuatiV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullRemenHuatiV2Rsp(), data);
        }

        public static PullRemenHuatiV2Rsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullRemenHuatiV2Rsp().mergeFrom(input);
        }

        /**
         * Parcel creator for PullRemenHuatiV2Rsp. The array elements travel inside the serialized
         * bytes.
         */
        public static final Parcelable.Creator<PullRemenHuatiV2Rsp> CREATOR = new ParcelableMessageNanoCreator<>(PullRemenHuatiV2Rsp.class);
    }

    /**
     * Request with no fields of its own. It writes only unknown fields, and an empty one encodes
     * to zero bytes.
     */
    public static final class PullStartupHuatiReq extends ParcelableExtendableMessageNano<PullStartupHuatiReq> {

        private static volatile PullStartupHuatiReq[] _emptyArray;
        public static PullStartupHuatiReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullStartupHuatiReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PullStartupHuatiReq(){
            clear();
        }

        public PullStartupHuatiReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Stores every nonzero tag as unknown data until the input ends.
         */
        @Override
        public PullStartupHuatiReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }

        public static PullStartupHuatiReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullStartupHuatiReq(), data);
        }

        public static PullStartupHuatiReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullStartupHuatiReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullStartupHuatiReq.
         */
        public static final Parcelable.Creator<PullStartupHuatiReq> CREATOR = new ParcelableMessageNanoCreator<>(PullStartupHuatiReq.class);
    }

    /**
     * Request with no fields of its own, with the same behaviour as PullStartupHuatiReq.
     */
    public static final class PullStartupPageReq extends ParcelableExtendableMessageNano<PullStartupPageReq> {

        private static volatile PullStartupPageReq[] _emptyArray;
        public static PullStartupPageReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullStartupPageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PullStartupPageReq(){
            clear();
        }

        public PullStartupPageReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Like the other field-less requests, ends on tag 0 or an end-group tag and keeps the rest
         * as unknown fields.
         */
        @Override
        public PullStartupPageReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }

        public static PullStartupPageReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullStartupPageReq(), data);
        }

        public static PullStartupPageReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullStartupPageReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullStartupPageReq.
         */
        public static final Parcelable.Creator<PullStartupPageReq> CREATOR = new ParcelableMessageNanoCreator<>(PullStartupPageReq.class);
    }

    /**
     * Request with one int, act, as field 1. It is a public field with no presence tracking, so
     * every write includes it, even when it is 0.
     */
    public static final class PullTuijianUserReq extends ParcelableExtendableMessageNano<PullTuijianUserReq> {

        private static volatile PullTuijianUserReq[] _emptyArray;
        public static PullTuijianUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullTuijianUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Encoded as int32. Values 0 to 127 take one byte, and a negative value takes ten because
         * it is sign-extended to 64 bits first.
         */
        public  int act; /*1*/

        public PullTuijianUserReq(){
            clear();
        }

        public PullTuijianUserReq clear() {
            act = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Has no presence test, so act 0 still writes tag 8 and a zero byte.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, act);
            super.writeTo(output);
        }

        /**
         * Always at least two bytes. Act 300 gives 1 + 2 = 3, and act -1 gives 1 + 10 = 11.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, act);
            return size;
        }

        @Override
        public PullTuijianUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint. A later occurrence overwrites an earlier one,
                    // and absence leaves act at its previous value.
                    case 8: {
                        act = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array. If field 1 is missing, act stays 0 from the constructor's
         * clear().
         */
        public static PullTuijianUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullTuijianUserReq(), data);
        }

        public static PullTuijianUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullTuijianUserReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullTuijianUserReq.
         */
        public static final Parcelable.Creator<PullTuijianUserReq> CREATOR = new ParcelableMessageNanoCreator<>(PullTuijianUserReq.class);
    }

    /**
     * Request with two public sint32 fields, index as field 1 and count as field 2. They have no
     * presence bits, so both are always written.
     */
    public static final class PullVideosReq extends ParcelableExtendableMessageNano<PullVideosReq> {

        private static volatile PullVideosReq[] _emptyArray;
        public static PullVideosReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullVideosReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, any int. ZigZag keeps small negative values to one byte.
         */
        public  int index; /*1*/
        public  int count; /*2*/

        public PullVideosReq(){
            clear();
        }

        public PullVideosReq clear() {
            index = 0;
            count = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * For example, index 0 and count 20 write bytes 8, 0, 16 and 40: four bytes, where 40 is
         * the ZigZag form of 20.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeSInt32(1, index);
            output.writeSInt32(2, count);
            super.writeTo(output);
        }

        /**
         * Always counts both fields, so the smallest size is four bytes, when both values are
         * between -64 and 63.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeSInt32Size(1, index);
            size += CodedOutputByteBufferNano.computeSInt32Size(2, count);
            return size;
        }

        /**
         * Fills index from tag 8 and count from tag 16, undoing ZigZag. Fields missing from the
         * input keep their current values.
         */
        @Override
        public PullVideosReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        index = input.readSInt32();
                        break;
                    }
                    case 16: {
                        count = input.readSInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new PullVideosReq.
         */
        public static PullVideosReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullVideosReq(), data);
        }

        public static PullVideosReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullVideosReq().mergeFrom(input);
        }

        /**
         * Parcel creator for PullVideosReq.
         */
        public static final Parcelable.Creator<PullVideosReq> CREATOR = new ParcelableMessageNanoCreator<>(PullVideosReq.class);
    }

    /**
     * Response holding repeated Video messages under field 1, built up the same way as the huatis
     * array in PullRemenHuatiV2Rsp.
     */
    public static final class PullVideosRsp extends ParcelableExtendableMessageNano<PullVideosRsp> {

        private static volatile PullVideosRsp[] _emptyArray;
        public static PullVideosRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullVideosRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public array. Null and null elements are skipped on write, and none are produced by
         * parsing.
         */
        public  Video[] videos; /*1*/

        public PullVideosRsp(){
            clear();
        }

        /**
         * Resets to the shared empty array from Video.emptyArray(). The Video objects held before
         * are not cleared, only released.
         */
        public PullVideosRsp clear() {
            videos = Video.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null Video as a separate tag-10 record. A Video with no bits set costs
         * only two bytes, its tag and a zero length.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (videos != null && videos.length > 0) {
                for (int i = 0; i < videos.length; i++) {
                    Video element = videos[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo's null and length checks element by element, so the two totals agree.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (videos != null && videos.length > 0) {
                for (int i = 0; i < videos.length; i++) {
                    Video element = videos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * For a single record on an empty message, the run length is 1 and i starts at 0, giving a
         * 1-slot array. The inner loop is skipped and slot 0 is read directly, with no extra tag
         * consumed.
         */
        @Override
        public PullVideosRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Measures the run of adjacent tag-10 records and rewinds afterwards.
                        // Records of field 1 separated by other fields are handled in separate
                        // passes, each appending to the array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = videos == null ? 0 : videos.length;
                        Video[] newArray = new Video[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(videos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Video();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Video();
                        input.readMessage(newArray[i]);
                        // Switches to the new array only after every Video in the run has been
                        // read.
                        videos = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new PullVideosRsp.
         */
        public static PullVideosRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullVideosRsp(), data);
        }

        public static PullVideosRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullVideosRsp().mergeFrom(input);
        }

        /**
         * Parcel creator for PullVideosRsp.
         */
        public static final Parcelable.Creator<PullVideosRsp> CREATOR = new ParcelableMessageNanoCreator<>(PullVideosRsp.class);
    }
}
