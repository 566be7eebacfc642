/*
 * Holds a set of protobuf-nano request and response messages that share one life cycle: each
 * constructor calls clear to set defaults, the caller fills public fields or setters, and
 * computeSerializedSize plus writeTo emit the wire form. Parsing goes through parseFrom, which
 * hands a fresh instance to mergeFrom; mergeFrom dispatches on each tag until the input ends and
 * keeps unrecognised tags as unknown fields. Public fields are written unconditionally, whereas
 * private fields with accessors carry a presence bit in bitField0_ and are written only once set.
 * Repeated fields are arrays that parsing grows by appending, and several responses nest messages
 * from FeedCache and Base.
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

public interface QuanziOuterClass {
    /**
     * Message that mixes several kinds of field: two public strings written on every serialization
     * (name and adminUin), a repeated string list, and two optional strings tracked by presence
     * bits. Because name and adminUin have no presence bit, they cost at least two bytes each on
     * the wire even when empty.
     */
    public static final class Quanzi extends ParcelableExtendableMessageNano<Quanzi> {

        /**
         * Lazily built zero-length Quanzi array, shared by all callers. It can serve as the empty
         * default for any Quanzi[] field without a fresh allocation each time.
         */
        private static volatile Quanzi[] _emptyArray;
        public static Quanzi[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Quanzi[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String   name;     /*1*/
        public  String   adminUin; /*2*/
        /**
         * Starts as the library's shared empty string array and may hold null slots, which both
         * writeTo and computeSerializedSize skip.
         */
        public  String[] members;  /*3*/
        private String   iconUrl_; /*4*/
        private String   ishow_;   /*5*/

        public Quanzi(){
            clear();
        }

        /**
         * Restores every field to its empty default. The members list gets the shared empty string
         * array rather than null, so the serialization loops see a length of 0.
         */
        public Quanzi clear() {
            bitField0_ = 0;
            name = "";
            adminUin = "";
            members = WireFormatNano.EMPTY_STRING_ARRAY;
            iconUrl_ = "";
            ishow_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getIconUrl(){
            return iconUrl_;
        }

        /**
         * Sets field 4 and presence bit 0x1. Bits are numbered by the order of the optional fields
         * rather than by field number, so field 5 (ishow) uses bit 0x2.
         */
        public Quanzi setIconUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            iconUrl_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getIshow(){
            return ishow_;
        }

        public Quanzi setIshow(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            ishow_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // name and adminUin are emitted even when they are empty strings, unlike the two
            // bit-guarded fields below.
            output.writeString(1, name);
            output.writeString(2, adminUin);
            // Each non-null element is written as its own tag-26 entry, in array order. Null slots
            // are dropped, so the parsed copy can be shorter than the array that was sent.
            if (members != null && members.length > 0) {
                for (int i = 0; i < members.length; i++) {
                    String element = members[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(4, iconUrl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(5, ishow_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
            size += CodedOutputByteBufferNano.computeStringSize(2, adminUin);
            if (members != null && members.length > 0) {
                // Only non-null elements are counted, so the total matches exactly what writeTo
                // emits.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < members.length; i++) {
                    String element = members[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // The tag for field 3 (26) fits in one varint byte, so each counted element adds
                // one byte for its tag. For example, members {"a", null, "bc"} gives dataSize
                // (1+1) + (1+2) = 5 and dataCount 2, adding 7 bytes in all.
                size += dataSize + dataCount * 1;
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, iconUrl_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, ishow_);
            }
            return size;
        }

        @Override
        public Quanzi mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        name = input.readString();
                        break;
                    }
                    case 18: {
                        adminUin = input.readString();
                        break;
                    }
                    case 26: {
                        // Counts how many tag-26 entries follow back to back, starting with the
                        // one whose tag was just read, then rewinds so the loop below can read
                        // them. Parsed members are appended after any already present rather than
                        // replacing them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = members == null ? 0 : members.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(members, 0, newArray, 0, i);
                        }
                        // Reads every element except the last, each followed by readTag to consume
                        // the next tag 26. The last element is read without a following readTag,
                        // so the outer loop sees the next tag that is not part of this run.
                        // Example: 1 existing member and 2 incoming ones give an array of 3, with
                        // index 0 copied and indexes 1 and 2 read.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        members = newArray;
                        break;
                    }
                    // Tag 34 is field 4 (4 << 3 | 2) and tag 42 is field 5. Parsing either one
                    // also sets its presence bit, so a parsed value is written back out on
                    // re-serialization.
                    case 34: {
                        iconUrl_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 42: {
                        ishow_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static Quanzi parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Quanzi(), data);
        }

        /**
         * Reads from a stream positioned at the start of a message. With no length limit it
         * consumes tags until the stream ends or an end-group tag appears.
         */
        public static Quanzi parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Quanzi().mergeFrom(input);
        }

        public static final Parcelable.Creator<Quanzi> CREATOR = new ParcelableMessageNanoCreator<>(Quanzi.class);
        /**
         * Presence mask for iconUrl_ (0x1) and ishow_ (0x2). Setters and mergeFrom set the bits;
         * only clear resets them.
         */
        private int bitField0_;
    }

    /**
     * Message with a single string, field 1, written unconditionally. An empty adminUin still
     * produces tag 10 with a zero length, two bytes in total.
     */
    public static final class QuanziSimpleInfo extends ParcelableExtendableMessageNano<QuanziSimpleInfo> {

        private static volatile QuanziSimpleInfo[] _emptyArray;
        public static QuanziSimpleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QuanziSimpleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String adminUin; /*1*/

        public QuanziSimpleInfo(){
            clear();
        }

        /**
         * There are no presence bits here, so clearing only resets the string, the unknown fields
         * and the cached size.
         */
        public QuanziSimpleInfo clear() {
            adminUin = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, adminUin);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For adminUin "12345", this adds 1 tag byte + 1 length byte + 5 bytes = 7, on top of
            // any retained unknown fields.
            size += CodedOutputByteBufferNano.computeStringSize(1, adminUin);
            return size;
        }

        @Override
        public QuanziSimpleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // A repeated tag 10 overwrites adminUin, so the last occurrence on the wire
                    // wins.
                    case 10: {
                        adminUin = input.readString();
                        break;
                    }
                }
            }
        }

        public static QuanziSimpleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QuanziSimpleInfo(), data);
        }

        public static QuanziSimpleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QuanziSimpleInfo().mergeFrom(input);
        }

        /**
         * Carries the message through an Android Parcel in serialized form, so a receiver gets an
         * independent copy.
         */
        public static final Parcelable.Creator<QuanziSimpleInfo> CREATOR = new ParcelableMessageNanoCreator<>(QuanziSimpleInfo.class);
    }

    /**
     * Request carrying one identifier string, targetUin, as field 1, written on every
     * serialization.
     */
    public static final class ApplyQuanziReq extends ParcelableExtendableMessageNano<ApplyQuanziReq> {

        private static volatile ApplyQuanziReq[] _emptyArray;
        public static ApplyQuanziReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ApplyQuanziReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String targetUin; /*1*/

        public ApplyQuanziReq(){
            clear();
        }

        public ApplyQuanziReq clear() {
            targetUin = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // targetUin is written first; super.writeTo then appends any unknown fields retained
            // from an earlier parse, so they follow the known field.
            output.writeString(1, targetUin);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, targetUin);
            return size;
        }

        @Override
        public ApplyQuanziReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        targetUin = input.readString();
                        break;
                    }
                }
            }
        }

        public static ApplyQuanziReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApplyQuanziReq(), data);
        }

        public static ApplyQuanziReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ApplyQuanziReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ApplyQuanziReq> CREATOR = new ParcelableMessageNanoCreator<>(ApplyQuanziReq.class);
    }

    /**
     * Response with no fields of its own. Parsing keeps every tag as an unknown field, so the
     * inherited serialization can write those bytes back unchanged.
     */
    public static final class ApplyQuanziRsp extends ParcelableExtendableMessageNano<ApplyQuanziRsp> {

        private static volatile ApplyQuanziRsp[] _emptyArray;
        public static ApplyQuanziRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ApplyQuanziRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ApplyQuanziRsp(){
            clear();
        }

        /**
         * Because unknown fields are the only content this message can hold, discarding
         * unknownFieldData leaves it completely empty.
         */
        public ApplyQuanziRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ApplyQuanziRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static ApplyQuanziRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApplyQuanziRsp(), data);
        }

        public static ApplyQuanziRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ApplyQuanziRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<ApplyQuanziRsp> CREATOR = new ParcelableMessageNanoCreator<>(ApplyQuanziRsp.class);
    }

    /**
     * Request whose only content is the name string in field 1, written on every serialization.
     */
    public static final class CreateQuanziReq extends ParcelableExtendableMessageNano<CreateQuanziReq> {

        private static volatile CreateQuanziReq[] _emptyArray;
        public static CreateQuanziReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateQuanziReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String name; /*1*/

        public CreateQuanziReq(){
            clear();
        }

        public CreateQuanziReq clear() {
            name = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, name);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The length prefix is a varint, so long names cost more than one length byte. A
            // 200-byte name needs a two-byte length, giving 1 + 2 + 200 = 203.
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
            return size;
        }

        @Override
        public CreateQuanziReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        name = input.readString();
                        break;
                    }
                }
            }
        }

        public static CreateQuanziReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateQuanziReq(), data);
        }

        public static CreateQuanziReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CreateQuanziReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<CreateQuanziReq> CREATOR = new ParcelableMessageNanoCreator<>(CreateQuanziReq.class);
    }

    /**
     * Response with no fields of its own; whatever tags arrive are stored as unknown fields and
     * are the only thing it can re-serialize.
     */
    public static final class CreateQuanziRsp extends ParcelableExtendableMessageNano<CreateQuanziRsp> {

        private static volatile CreateQuanziRsp[] _emptyArray;
        public static CreateQuanziRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateQuanziRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CreateQuanziRsp(){
            clear();
        }

        /**
         * Clearing removes stored unknown fields and invalidates the cached size; with no declared
         * fields, nothing else needs resetting.
         */
        public CreateQuanziRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public CreateQuanziRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static CreateQuanziRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateQuanziRsp(), data);
        }

        public static CreateQuanziRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CreateQuanziRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<CreateQuanziRsp> CREATOR = new ParcelableMessageNanoCreator<>(CreateQuanziRsp.class);
    }

    /**
     * Request carrying the delUin string as field 1, written even when it is empty.
     */
    public static final class DelMemberReq extends ParcelableExtendableMessageNano<DelMemberReq> {

        private static volatile DelMemberReq[] _emptyArray;
        public static DelMemberReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DelMemberReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String delUin; /*1*/

        public DelMemberReq(){
            clear();
        }

        public DelMemberReq clear() {
            delUin = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writing unconditionally means an empty delUin still produces tag 10 and a zero
            // length, rather than leaving the field out.
            output.writeString(1, delUin);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, delUin);
            return size;
        }

        @Override
        public DelMemberReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // The last tag-10 value read is the one kept.
                        delUin = input.readString();
                        break;
                    }
                }
            }
        }

        public static DelMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DelMemberReq(), data);
        }

        public static DelMemberReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DelMemberReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<DelMemberReq> CREATOR = new ParcelableMessageNanoCreator<>(DelMemberReq.class);
    }

    /**
     * Response with no declared fields; its parsed content consists only of unknown fields.
     */
    public static final class DelMemberRsp extends ParcelableExtendableMessageNano<DelMemberRsp> {

        private static volatile DelMemberRsp[] _emptyArray;
        public static DelMemberRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DelMemberRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DelMemberRsp(){
            clear();
        }

        public DelMemberRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Tags are consumed one by one and stored as unknown fields until the input ends or an
         * end-group tag stops the loop.
         */
        @Override
        public DelMemberRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static DelMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DelMemberRsp(), data);
        }

        public static DelMemberRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DelMemberRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<DelMemberRsp> CREATOR = new ParcelableMessageNanoCreator<>(DelMemberRsp.class);
    }

    /**
     * Request carrying the herUin string as field 1, written on every serialization.
     */
    public static final class ExitQuanziReq extends ParcelableExtendableMessageNano<ExitQuanziReq> {

        private static volatile ExitQuanziReq[] _emptyArray;
        public static ExitQuanziReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExitQuanziReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String herUin; /*1*/

        public ExitQuanziReq(){
            clear();
        }

        public ExitQuanziReq clear() {
            herUin = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, herUin);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The size contribution is fixed by the string alone: tag byte, length varint, then
            // UTF-8 bytes, so a 3-character ASCII value adds 5.
            size += CodedOutputByteBufferNano.computeStringSize(1, herUin);
            return size;
        }

        @Override
        public ExitQuanziReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        herUin = input.readString();
                        break;
                    }
                }
            }
        }

        public static ExitQuanziReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExitQuanziReq(), data);
        }

        public static ExitQuanziReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExitQuanziReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ExitQuanziReq> CREATOR = new ParcelableMessageNanoCreator<>(ExitQuanziReq.class);
    }

    /**
     * Response with no declared fields; its instances differ only by the unknown fields kept from
     * parsing.
     */
    public static final class ExitQuanziRsp extends ParcelableExtendableMessageNano<ExitQuanziRsp> {

        private static volatile ExitQuanziRsp[] _emptyArray;
        public static ExitQuanziRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExitQuanziRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ExitQuanziRsp(){
            clear();
        }

        public ExitQuanziRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ExitQuanziRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
         * Bytes that stop partway through a tag or a length-delimited value raise
         * InvalidProtocolBufferNanoException, even though no fields are known.
         */
        public static ExitQuanziRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExitQuanziRsp(), data);
        }

        public static ExitQuanziRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExitQuanziRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<ExitQuanziRsp> CREATOR = new ParcelableMessageNanoCreator<>(ExitQuanziRsp.class);
    }

    /**
     * Request with one optional 64-bit integer, field 1, which is sent only after setTimestamp is
     * called. A cleared instance encodes to no bytes of its own, which is distinct from sending a
     * timestamp of 0.
     */
    public static final class GetQuanziMessageReq extends ParcelableExtendableMessageNano<GetQuanziMessageReq> {

        private static volatile GetQuanziMessageReq[] _emptyArray;
        public static GetQuanziMessageReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetQuanziMessageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private long timestamp_; /*1*/

        public GetQuanziMessageReq(){
            clear();
        }

        public GetQuanziMessageReq clear() {
            bitField0_ = 0;
            timestamp_ = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public long getTimestamp(){
            return timestamp_;
        }

        /**
         * A primitive value needs no null check. Setting 0 still marks the field present, so it is
         * then written as tag 8 followed by one zero byte.
         */
        public GetQuanziMessageReq setTimestamp(long value){
            timestamp_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                // Uses plain varint encoding: small non-negative values take few bytes, while any
                // negative value takes ten bytes because it is sign-extended to 64 bits.
                output.writeInt64(1, timestamp_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp_);
            }
            return size;
        }

        @Override
        public GetQuanziMessageReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). Reading it also
                    // sets the presence bit, so a parsed timestamp of 0 is written back out.
                    case 8: {
                        timestamp_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static GetQuanziMessageReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetQuanziMessageReq(), data);
        }

        public static GetQuanziMessageReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetQuanziMessageReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetQuanziMessageReq> CREATOR = new ParcelableMessageNanoCreator<>(GetQuanziMessageReq.class);
        /**
         * Presence mask for timestamp_ alone, at bit 0x1.
         */
        private int bitField0_;
    }

    /**
     * Response holding two repeated nested-message arrays: field 1 holds FeedCache.MsgModel
     * elements and field 2 holds Base.UsrSimpleInfo elements. Each element is written as its own
     * length-delimited entry.
     */
    public static final class GetQuanziMessageRsp extends ParcelableExtendableMessageNano<GetQuanziMessageRsp> {

        private static volatile GetQuanziMessageRsp[] _emptyArray;
        public static GetQuanziMessageRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetQuanziMessageRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  FeedCache.MsgModel[] message; /*1*/
        public  Base.UsrSimpleInfo[] usrs;    /*2*/

        public GetQuanziMessageRsp(){
            clear();
        }

        /**
         * Both arrays are reset to the shared empty arrays of their element types rather than to
         * null, so the loops in writeTo and computeSerializedSize run zero times.
         */
        public GetQuanziMessageRsp clear() {
            message = FeedCache.MsgModel.emptyArray();
            usrs = Base.UsrSimpleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null entries are skipped here and in computeSerializedSize alike, so the two stay in
            // agreement.
            if (message != null && message.length > 0) {
                for (int i = 0; i < message.length; i++) {
                    FeedCache.MsgModel element = message[i];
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
            if (message != null && message.length > 0) {
                for (int i = 0; i < message.length; i++) {
                    FeedCache.MsgModel element = message[i];
                    if (element != null) {
                        // computeMessageSize adds the tag byte, the length varint and the nested
                        // message's own size. A 10-byte nested message under field 1 adds 1 + 1 +
                        // 10 = 12.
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
        public GetQuanziMessageRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts the consecutive tag-10 entries, including the current one, so the
                        // array is reallocated once per run rather than once per element. New
                        // elements are appended after any existing ones.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = message == null ? 0 : message.length;
                        FeedCache.MsgModel[] newArray = new FeedCache.MsgModel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(message, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            // Each slot gets a fresh instance, so readMessage fills it from clean
                            // defaults. readMessage limits reading to the entry's length prefix,
                            // which stops a nested message from running into the bytes that follow
                            // it.
                            newArray[i] = new FeedCache.MsgModel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final element of the run is read without a trailing readTag, so the
                        // outer loop's own readTag picks up whatever follows.
                        newArray[i] = new FeedCache.MsgModel();
                        input.readMessage(newArray[i]);
                        message = newArray;
                        break;
                    }
                    case 18: {
                        // Field 2 grows in the same run-based way. Runs of tag 10 and tag 18 may
                        // interleave, and each run appends to its own array.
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

        public static GetQuanziMessageRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetQuanziMessageRsp(), data);
        }

        public static GetQuanziMessageRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetQuanziMessageRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetQuanziMessageRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetQuanziMessageRsp.class);
    }

    /**
     * Request with three optional strings, each sent only if its setter was called, so a caller
     * can send any subset. Presence bits 0x1, 0x2 and 0x4 map to fields 1, 2 and 3.
     */
    public static final class ModifyQuanziReq extends ParcelableExtendableMessageNano<ModifyQuanziReq> {

        private static volatile ModifyQuanziReq[] _emptyArray;
        public static ModifyQuanziReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ModifyQuanziReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String name_;    /*1*/
        private String iconUrl_; /*2*/
        private String ishow_;   /*3*/

        public ModifyQuanziReq(){
            clear();
        }

        /**
         * Zeroing bitField0_ marks all three strings absent, so a cleared instance writes nothing
         * but retained unknown fields.
         */
        public ModifyQuanziReq clear() {
            bitField0_ = 0;
            name_ = "";
            iconUrl_ = "";
            ishow_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getName(){
            return name_;
        }

        /**
         * Null is refused with a NullPointerException. An empty string is accepted and marks the
         * field present, so it is sent and can be told apart on the wire from a name that was
         * never set.
         */
        public ModifyQuanziReq setName(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getIconUrl(){
            return iconUrl_;
        }

        public ModifyQuanziReq setIconUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            iconUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getIshow(){
            return ishow_;
        }

        public ModifyQuanziReq setIshow(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            ishow_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Worked case: with only setIshow("x") called, the output is tag 26, length 1 and the
            // byte 'x', three bytes in total.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, name_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, iconUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, ishow_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, iconUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, ishow_);
            }
            return size;
        }

        @Override
        public ModifyQuanziReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        iconUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Here tag 26 is the single string ishow_; in Quanzi the same tag is the
                    // repeated members list, since tags are defined per message.
                    case 26: {
                        ishow_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static ModifyQuanziReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ModifyQuanziReq(), data);
        }

        public static ModifyQuanziReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ModifyQuanziReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ModifyQuanziReq> CREATOR = new ParcelableMessageNanoCreator<>(ModifyQuanziReq.class);
        /**
         * Presence mask for the three optional strings. Setters and mergeFrom set its bits, and
         * only clear resets them.
         */
        private int bitField0_;
    }

    /**
     * Response with no declared fields; everything it parses is kept as unknown data.
     */
    public static final class ModifyQuanziRsp extends ParcelableExtendableMessageNano<ModifyQuanziRsp> {

        private static volatile ModifyQuanziRsp[] _emptyArray;
        public static ModifyQuanziRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ModifyQuanziRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ModifyQuanziRsp(){
            clear();
        }

        public ModifyQuanziRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * The switch has only the end-of-input case and the default, so every tag is handed to
         * storeUnknownField.
         */
        @Override
        public ModifyQuanziRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static ModifyQuanziRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ModifyQuanziRsp(), data);
        }

        public static ModifyQuanziRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ModifyQuanziRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<ModifyQuanziRsp> CREATOR = new ParcelableMessageNanoCreator<>(ModifyQuanziRsp.class);
    }

    /**
     * Request that pairs a string and an index, both written on every serialization, with an
     * optional count that is sent only after setCount. index and count use the zigzag sint32
     * encoding.
     */
    public static final class PullFeedsReq extends ParcelableExtendableMessageNano<PullFeedsReq> {

        private static volatile PullFeedsReq[] _emptyArray;
        public static PullFeedsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullFeedsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String targetUin; /*1*/
        /**
         * Always serialized, so an index of 0 is still sent explicitly as two bytes.
         */
        public  int    index;     /*2*/
        private int    count_;    /*3*/

        public PullFeedsReq(){
            clear();
        }

        public PullFeedsReq clear() {
            bitField0_ = 0;
            targetUin = "";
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
         * Marks count as present even when the value is 0; if this is never called, field 3 is
         * absent from the output.
         */
        public PullFeedsReq setCount(int value){
            count_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, targetUin);
            // writeSInt32 zigzag-maps the value before varint encoding (0 → 0, -1 → 1, 1 → 2, -2 →
            // 3), so small negative values stay one byte instead of ten.
            output.writeSInt32(2, index);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeSInt32(3, count_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, targetUin);
            // Example: an index of -1 zigzags to 1, adding 1 tag byte + 1 value byte = 2.
            size += CodedOutputByteBufferNano.computeSInt32Size(2, index);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(3, count_);
            }
            return size;
        }

        @Override
        public PullFeedsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        targetUin = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0), and tag 24 is field 3.
                    // readSInt32 undoes the zigzag mapping, so the sender must have used the
                    // sint32 encoding for these values to come back correctly.
                    case 16: {
                        index = input.readSInt32();
                        break;
                    }
                    case 24: {
                        count_ = input.readSInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        public static PullFeedsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullFeedsReq(), data);
        }

        public static PullFeedsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullFeedsReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<PullFeedsReq> CREATOR = new ParcelableMessageNanoCreator<>(PullFeedsReq.class);
        /**
         * Presence mask holding only count_, at bit 0x1; targetUin and index have no bit.
         */
        private int bitField0_;
    }

    /**
     * Response holding repeated FeedCache.FeedBody entries in field 1 and repeated
     * Base.UsrSimpleInfo entries in field 2.
     */
    public static final class PullFeedsRsp extends ParcelableExtendableMessageNano<PullFeedsRsp> {

        private static volatile PullFeedsRsp[] _emptyArray;
        public static PullFeedsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PullFeedsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  FeedCache.FeedBody[] feeds; /*1*/
        public  Base.UsrSimpleInfo[] usrs;  /*2*/

        public PullFeedsRsp(){
            clear();
        }

        public PullFeedsRsp clear() {
            feeds = FeedCache.FeedBody.emptyArray();
            usrs = Base.UsrSimpleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All feeds are written before all users. Parsing does not depend on this order,
            // because each tag is dispatched separately.
            if (feeds != null && feeds.length > 0) {
                for (int i = 0; i < feeds.length; i++) {
                    FeedCache.FeedBody element = feeds[i];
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
                    FeedCache.FeedBody element = feeds[i];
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
        public PullFeedsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Parsing into an instance that already holds feeds extends the array: the
                        // existing i elements are copied first, then the run is appended from
                        // index i onward.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = feeds == null ? 0 : feeds.length;
                        FeedCache.FeedBody[] newArray = new FeedCache.FeedBody[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(feeds, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by readTag, which consumes the
                        // tag 10 that getRepeatedFieldArrayLength counted for the next element.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FeedCache.FeedBody();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new FeedCache.FeedBody();
                        input.readMessage(newArray[i]);
                        feeds = newArray;
                        break;
                    }
                    case 18: {
                        // Users are accumulated the same way under tag 18, independently of the
                        // feed array.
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

        public static PullFeedsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullFeedsRsp(), data);
        }

        public static PullFeedsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PullFeedsRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<PullFeedsRsp> CREATOR = new ParcelableMessageNanoCreator<>(PullFeedsRsp.class);
    }

    /**
     * Request carrying applicantUin and the accept flag, both written even at their default
     * values.
     */
    public static final class VerifyApplicantReq extends ParcelableExtendableMessageNano<VerifyApplicantReq> {

        private static volatile VerifyApplicantReq[] _emptyArray;
        public static VerifyApplicantReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VerifyApplicantReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String  applicantUin; /*1*/
        public  boolean accept;       /*2*/

        public VerifyApplicantReq(){
            clear();
        }

        public VerifyApplicantReq clear() {
            applicantUin = "";
            accept = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, applicantUin);
            // A bool is written as a one-byte varint, so false still sends tag 16 and a zero byte;
            // computeBoolSize gives 2 for either value.
            output.writeBool(2, accept);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, applicantUin);
            size += CodedOutputByteBufferNano.computeBoolSize(2, accept);
            return size;
        }

        @Override
        public VerifyApplicantReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        applicantUin = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 as a varint. readBool treats any non-zero varint as true.
                    case 16: {
                        accept = input.readBool();
                        break;
                    }
                }
            }
        }

        public static VerifyApplicantReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifyApplicantReq(), data);
        }

        public static VerifyApplicantReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VerifyApplicantReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<VerifyApplicantReq> CREATOR = new ParcelableMessageNanoCreator<>(VerifyApplicantReq.class);
    }

    /**
     * Response with no declared fields; its serialized form consists solely of retained unknown
     * fields.
     */
    public static final class VerifyApplicantRsp extends ParcelableExtendableMessageNano<VerifyApplicantRsp> {

        private static volatile VerifyApplicantRsp[] _emptyArray;
        public static VerifyApplicantRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VerifyApplicantRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VerifyApplicantRsp(){
            clear();
        }

        public VerifyApplicantRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public VerifyApplicantRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static VerifyApplicantRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifyApplicantRsp(), data);
        }

        public static VerifyApplicantRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VerifyApplicantRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<VerifyApplicantRsp> CREATOR = new ParcelableMessageNanoCreator<>(VerifyApplicantRsp.class);
    }

    /**
     * Response listing QuanziSimpleInfo entries, defined earlier in this file, in field 1
     * alongside Base.UsrSimpleInfo entries in field 2.
     */
    public static final class ViewJoinedRsp extends ParcelableExtendableMessageNano<ViewJoinedRsp> {

        private static volatile ViewJoinedRsp[] _emptyArray;
        public static ViewJoinedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewJoinedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  QuanziSimpleInfo[]   qzs;  /*1*/
        public  Base.UsrSimpleInfo[] usrs; /*2*/

        public ViewJoinedRsp(){
            clear();
        }

        public ViewJoinedRsp clear() {
            // Both arrays start as shared empty arrays. Code that reads qzs or usrs after parsing
            // therefore sees length 0, not null, when the input held no such entries.
            qzs = QuanziSimpleInfo.emptyArray();
            usrs = Base.UsrSimpleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (qzs != null && qzs.length > 0) {
                for (int i = 0; i < qzs.length; i++) {
                    QuanziSimpleInfo element = qzs[i];
                    if (element != null) {
                        // Each QuanziSimpleInfo is framed with its own length prefix, so its inner
                        // tag 10 stays separate from this message's tag 10.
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
            if (qzs != null && qzs.length > 0) {
                for (int i = 0; i < qzs.length; i++) {
                    QuanziSimpleInfo element = qzs[i];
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
        public ViewJoinedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = qzs == null ? 0 : qzs.length;
                        QuanziSimpleInfo[] newArray = new QuanziSimpleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(qzs, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            // QuanziSimpleInfo.mergeFrom fills each element, reading its own tag
                            // 10 as adminUin inside the length limit set by readMessage.
                            newArray[i] = new QuanziSimpleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new QuanziSimpleInfo();
                        input.readMessage(newArray[i]);
                        qzs = newArray;
                        break;
                    }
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

        public static ViewJoinedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewJoinedRsp(), data);
        }

        public static ViewJoinedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewJoinedRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<ViewJoinedRsp> CREATOR = new ParcelableMessageNanoCreator<>(ViewJoinedRsp.class);
    }

    /**
     * Request carrying the targetUid string as field 1, written on every serialization.
     */
    public static final class ViewMembersReq extends ParcelableExtendableMessageNano<ViewMembersReq> {

        private static volatile ViewMembersReq[] _emptyArray;
        public static ViewMembersReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewMembersReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String targetUid; /*1*/

        public ViewMembersReq(){
            clear();
        }

        public ViewMembersReq clear() {
            targetUid = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // targetUid is written first; super.writeTo then appends any unknown fields retained
            // from parsing.
            output.writeString(1, targetUid);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, targetUid);
            return size;
        }

        @Override
        public ViewMembersReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        targetUid = input.readString();
                        break;
                    }
                }
            }
        }

        public static ViewMembersReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewMembersReq(), data);
        }

        public static ViewMembersReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewMembersReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ViewMembersReq> CREATOR = new ParcelableMessageNanoCreator<>(ViewMembersReq.class);
    }

    /**
     * Response with no declared fields; it can only carry and echo unknown fields.
     */
    public static final class ViewMembersRsp extends ParcelableExtendableMessageNano<ViewMembersRsp> {

        private static volatile ViewMembersRsp[] _emptyArray;
        public static ViewMembersRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewMembersRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ViewMembersRsp(){
            clear();
        }

        /**
         * Clearing drops unknown fields and resets the cached size, leaving an empty message.
         */
        public ViewMembersRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ViewMembersRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static ViewMembersRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewMembersRsp(), data);
        }

        public static ViewMembersRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewMembersRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<ViewMembersRsp> CREATOR = new ParcelableMessageNanoCreator<>(ViewMembersRsp.class);
    }

    /**
     * Request with no declared fields. Its serialized form is empty unless unknown fields were
     * kept from parsing, so sending it carries no data of its own.
     */
    public static final class ViewNotJoinedReq extends ParcelableExtendableMessageNano<ViewNotJoinedReq> {

        private static volatile ViewNotJoinedReq[] _emptyArray;
        public static ViewNotJoinedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewNotJoinedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ViewNotJoinedReq(){
            clear();
        }

        public ViewNotJoinedReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ViewNotJoinedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static ViewNotJoinedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewNotJoinedReq(), data);
        }

        public static ViewNotJoinedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewNotJoinedReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ViewNotJoinedReq> CREATOR = new ParcelableMessageNanoCreator<>(ViewNotJoinedReq.class);
    }

    /**
     * Response shaped like ViewJoinedRsp: QuanziSimpleInfo entries in field 1 and
     * Base.UsrSimpleInfo entries in field 2, each repeated and appended to on parse.
     */
    public static final class ViewNotJoinedRsp extends ParcelableExtendableMessageNano<ViewNotJoinedRsp> {

        private static volatile ViewNotJoinedRsp[] _emptyArray;
        public static ViewNotJoinedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewNotJoinedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  QuanziSimpleInfo[]   qzs;  /*1*/
        public  Base.UsrSimpleInfo[] usrs; /*2*/

        public ViewNotJoinedRsp(){
            clear();
        }

        public ViewNotJoinedRsp clear() {
            qzs = QuanziSimpleInfo.emptyArray();
            usrs = Base.UsrSimpleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A null array or a zero-length array writes nothing for field 1; null elements inside
            // the array are skipped one by one.
            if (qzs != null && qzs.length > 0) {
                for (int i = 0; i < qzs.length; i++) {
                    QuanziSimpleInfo element = qzs[i];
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
            if (qzs != null && qzs.length > 0) {
                for (int i = 0; i < qzs.length; i++) {
                    QuanziSimpleInfo element = qzs[i];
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
        public ViewNotJoinedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // The run length for tag 10 decides how far the array grows. Three
                        // consecutive qzs entries, for example, grow an empty array to length 3 in
                        // one allocation.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = qzs == null ? 0 : qzs.length;
                        QuanziSimpleInfo[] newArray = new QuanziSimpleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(qzs, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new QuanziSimpleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new QuanziSimpleInfo();
                        input.readMessage(newArray[i]);
                        qzs = newArray;
                        break;
                    }
                    case 18: {
                        // The user array grows under tag 18 in the same way, whatever the order of
                        // the two runs.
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

        public static ViewNotJoinedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewNotJoinedRsp(), data);
        }

        public static ViewNotJoinedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewNotJoinedRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<ViewNotJoinedRsp> CREATOR = new ParcelableMessageNanoCreator<>(ViewNotJoinedRsp.class);
    }

    /**
     * Request carrying the targetUin string as field 1, written on every serialization.
     */
    public static final class ViewQuanziReq extends ParcelableExtendableMessageNano<ViewQuanziReq> {

        private static volatile ViewQuanziReq[] _emptyArray;
        public static ViewQuanziReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewQuanziReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public  String targetUin; /*1*/

        public ViewQuanziReq(){
            clear();
        }

        public ViewQuanziReq clear() {
            targetUin = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, targetUin);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The result feeds the cached size that the runtime uses when encoding. For a 4-byte
            // targetUin it adds 1 + 1 + 4 = 6.
            size += CodedOutputByteBufferNano.computeStringSize(1, targetUin);
            return size;
        }

        @Override
        public ViewQuanziReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        targetUin = input.readString();
                        break;
                    }
                }
            }
        }

        public static ViewQuanziReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewQuanziReq(), data);
        }

        public static ViewQuanziReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewQuanziReq().mergeFrom(input);
        }

        public static final Parcelable.Creator<ViewQuanziReq> CREATOR = new ParcelableMessageNanoCreator<>(ViewQuanziReq.class);
    }

    /**
     * Response with no declared fields; every tag it receives is preserved as unknown data for
     * re-serialization.
     */
    public static final class ViewQuanziRsp extends ParcelableExtendableMessageNano<ViewQuanziRsp> {

        private static volatile ViewQuanziRsp[] _emptyArray;
        public static ViewQuanziRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ViewQuanziRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ViewQuanziRsp(){
            clear();
        }

        public ViewQuanziRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ViewQuanziRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static ViewQuanziRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ViewQuanziRsp(), data);
        }

        public static ViewQuanziRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ViewQuanziRsp().mergeFrom(input);
        }

        /**
         * Lets this field-less response travel through an Android Parcel in serialized form, which
         * for this class means its unknown-field bytes.
         */
        public static final Parcelable.Creator<ViewQuanziRsp> CREATOR = new ParcelableMessageNanoCreator<>(ViewQuanziRsp.class);
    }
}
