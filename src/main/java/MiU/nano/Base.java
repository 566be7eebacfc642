/*
 * Defines protocol buffer nano message classes for several user records, an invite code, a brand
 * and a Huati record. Each class can be written to and parsed from the protobuf wire format and
 * passed through Android Parcels. Setters store scalar values and record their presence in a
 * private bit mask. writeTo and computeSerializedSize emit only fields whose bit is set, and
 * mergeFrom switches on wire tags to fill the same fields and set the same bits. UsrSimpleInfo and
 * UserBaseInfo embed InviteCode as a nested message and carry two repeated string arrays. The
 * public id fields of BrandBaseInfo and HuatiBaseInfo have no presence bit and are written on
 * every serialization.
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
 * Declares no methods of its own; it only groups the nested message classes, so callers name them
 * as Base.UsrSimpleInfo, Base.InviteCode and so on.
 */
public interface Base {
    /**
     * Short user record: seven optional scalar fields tracked in bitField0_ with bits 0x01 to 0x40
     * for fields 1 to 7, repeated string fields 8 and 10, and an optional nested InviteCode in
     * field 9 whose presence is simply a non-null reference.
     */
    public static final class UsrSimpleInfo extends ParcelableExtendableMessageNano<UsrSimpleInfo> {

        /**
         * Shared zero-length array created on the first emptyArray call; volatile so a thread that
         * sees a non-null reference also sees a fully built array.
         */
        private static volatile UsrSimpleInfo[] _emptyArray;
        /**
         * Double-checked lazy init: the unlocked read skips the lock once the array exists, and
         * the second check inside the lock keeps two racing threads from each creating one, so
         * every caller gets the same instance.
         */
        public static UsrSimpleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UsrSimpleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Private scalars keep a value even when unset; only the matching bitField0_ bit decides
         * whether writeTo emits it. The trailing numbers are the protobuf field numbers used to
         * build the wire tags below.
         */
        private String     uid_;           /*1*/
        private String     name_;          /*2*/
        private String     icon_;          /*3*/
        private int        usertype_;      /*4*/
        private String     shortuid_;      /*5*/
        private String     mobileno_;      /*6*/
        private String     thirdpartNick_; /*7*/
        /**
         * Repeated fields have no presence bit: an empty or null array counts as absent, and null
         * elements are skipped both when writing and when sizing.
         */
        public  String[]   frienduid;      /*8*/
        /**
         * Null means absent; writeTo and computeSerializedSize test the reference instead of a
         * bit.
         */
        public  InviteCode friendcode;     /*9*/
        public  String[]   lookuid;        /*10*/

        /**
         * Delegates to clear so a new object and a reset object start from identical defaults.
         */
        public UsrSimpleInfo(){
            clear();
        }

        /**
         * Resets every field, the presence mask, stored unknown fields and the cached size, and
         * returns this for chaining. Any field added to the class must also be reset here, or a
         * reused object would carry stale data into the next parse.
         */
        public UsrSimpleInfo clear() {
            bitField0_ = 0;
            uid_ = "";
            name_ = "";
            icon_ = "";
            usertype_ = 0;
            shortuid_ = "";
            mobileno_ = "";
            thirdpartNick_ = "";
            // Uses the shared library empty array rather than null, so readers can take length
            // without a null check.
            frienduid = WireFormatNano.EMPTY_STRING_ARRAY;
            friendcode = null;
            lookuid = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the nano runtime recomputes it
            // instead of reusing a size from before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Getters return the stored value whether or not its bit is set, so an unset field reads
         * as "" or 0 and cannot be told apart here from an explicit default.
         */
        public String getUid(){
            return uid_;
        }

        /**
         * Rejects null with NullPointerException, which keeps writeTo from handing null to
         * writeString. Setting the bit means even an empty string is serialized as an explicit
         * field.
         */
        public UsrSimpleInfo setUid(String value){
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

        public UsrSimpleInfo setName(String value){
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

        public UsrSimpleInfo setIcon(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            icon_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getUsertype(){
            return usertype_;
        }

        /**
         * Primitive setter needs no null check; setting 0 still sets bit 0x08, so field 4 is
         * written as two bytes, tag 32 and value 0.
         */
        public UsrSimpleInfo setUsertype(int value){
            usertype_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getShortuid(){
            return shortuid_;
        }

        public UsrSimpleInfo setShortuid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            shortuid_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getMobileno(){
            return mobileno_;
        }

        public UsrSimpleInfo setMobileno(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            mobileno_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public String getThirdpartNick(){
            return thirdpartNick_;
        }

        public UsrSimpleInfo setThirdpartNick(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            thirdpartNick_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, name_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, icon_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, usertype_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, shortuid_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, mobileno_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(7, thirdpartNick_);
            }
            // Unpacked encoding: each non-null element becomes its own tagged field-8 record, so
            // three elements produce three records.
            if (frienduid != null && frienduid.length > 0) {
                for (int i = 0; i < frienduid.length; i++) {
                    String element = frienduid[i];
                    if (element != null) {
                        output.writeString(8, element);
                    }
                }
            }
            // Written length-delimited under tag 74, which is (9 << 3) | 2.
            if (friendcode != null) {
                output.writeMessage(9, friendcode);
            }
            if (lookuid != null && lookuid.length > 0) {
                for (int i = 0; i < lookuid.length; i++) {
                    String element = lookuid[i];
                    if (element != null) {
                        output.writeString(10, element);
                    }
                }
            }
            // Appends unknown fields and extensions kept by the superclass, so fields this class
            // does not know survive a parse followed by a write.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass share for unknown fields and extensions, then adds tag,
            // length prefix and payload for each present field.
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
            if ((bitField0_ & 0x00000008) != 0) {
                // int32 sizing: a non-negative value takes 1 to 5 varint bytes, a negative one is
                // sign-extended to 10, so usertype -1 costs 11 bytes with its tag.
                size += CodedOutputByteBufferNano.computeInt32Size(4, usertype_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, shortuid_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, mobileno_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, thirdpartNick_);
            }
            if (frienduid != null && frienduid.length > 0) {
                // Counts non-null elements separately because each needs its own tag. Example:
                // {"ab", null, "c"} gives dataCount 2 and dataSize (1+2)+(1+1) = 5, so 7 bytes are
                // added.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < frienduid.length; i++) {
                    String element = frienduid[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // The factor 1 is the tag size: tag 66 for field 8 and tag 82 for field 10 are
                // below 128, so each fits in one varint byte.
                size += dataSize + dataCount * 1;
            }
            if (friendcode != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, friendcode);
            }
            if (lookuid != null && lookuid.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < lookuid.length; i++) {
                    String element = lookuid[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize + dataCount * 1;
            }
            return size;
        }

        @Override
        public UsrSimpleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops until readTag returns 0, meaning end of input or of the current limit. Each
            // case label is a wire tag, (field << 3) | wire type, so 10 is field 1 as a
            // length-delimited string and 32 is field 4 as a varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Tags that no case matches are stored in unknownFieldData for later
                        // writing; a false return ends parsing of this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Overwrites the field and sets the same bit the setter would, so a parsed
                    // message re-serializes exactly the fields it received; a field seen twice
                    // keeps its last value.
                    case 10: {
                        uid_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        name_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        icon_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        usertype_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        shortuid_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        mobileno_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        thirdpartNick_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        // Counts how many consecutive entries ahead carry tag 66 without consuming
                        // them, so the array grows once per run rather than once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                        // New elements are appended after those already present, so merging twice
                        // concatenates the lists instead of replacing them.
                        int i = frienduid == null ? 0 : frienduid.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(frienduid, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by a readTag that consumes the
                        // next entry's tag, already known to be 66. Example: 2 existing elements
                        // and a run of 3 give length 5; the loop fills indices 2 and 3, and the
                        // read after the loop fills 4.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The last element is read without consuming a tag, leaving the following
                        // tag to the outer loop's readTag.
                        newArray[i] = input.readString();
                        frienduid = newArray;
                        break;
                    }
                    case 74: {
                        // Reusing an existing InviteCode makes a repeated field-9 entry merge into
                        // it, as protobuf does for embedded messages, rather than replace it.
                        if (friendcode == null) {
                            friendcode = new InviteCode();
                        }
                        input.readMessage(friendcode);
                        break;
                    }
                    case 82: {
                        // Same run counting and append as field 8, here for tag 82, which is (10
                        // << 3) | 2.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = lookuid == null ? 0 : lookuid.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lookuid, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        lookuid = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses one whole byte array into a fresh instance; malformed input raises
         * InvalidProtocolBufferNanoException instead of returning a partial object.
         */
        public static UsrSimpleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UsrSimpleInfo(), data);
        }

        /**
         * Parses from a stream at its current position, reading until readTag yields 0, so the
         * stream's end or its current limit bounds the message.
         */
        public static UsrSimpleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UsrSimpleInfo().mergeFrom(input);
        }

        /**
         * Android reads this static field to rebuild instances from a Parcel; the nano creator is
         * given the class so it creates this exact type.
         */
        public static final Parcelable.Creator<UsrSimpleInfo> CREATOR = new ParcelableMessageNanoCreator<>(UsrSimpleInfo.class);
        /**
         * Presence mask for the private scalars only: bit 0x01 flags field 1 up to 0x40 for field
         * 7, while repeated and message fields are tracked by their own contents.
         */
        private int bitField0_;
    }

    /**
     * Fuller user record: eleven optional scalar fields with bits 0x001 to 0x400 for fields 1 to
     * 11, repeated strings 12 and 14, and an optional InviteCode in 13. Methods mirror
     * UsrSimpleInfo, but field numbers and bits differ, so the two classes are not
     * wire-compatible.
     */
    public static final class UserBaseInfo extends ParcelableExtendableMessageNano<UserBaseInfo> {

        private static volatile UserBaseInfo[] _emptyArray;
        public static UserBaseInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserBaseInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Inserting ishow_ at field 6 shifts mobileno_ and thirdpartNick_ to 7 and 8, one higher
         * than the same names in UsrSimpleInfo, so their bits and tags differ too.
         */
        private String     uid_;           /*1*/
        private String     nick_;          /*2*/
        private String     iconUrl_;       /*3*/
        private int        usertype_;      /*4*/
        private String     shortuid_;      /*5*/
        private String     ishow_;         /*6*/
        private String     mobileno_;      /*7*/
        private String     thirdpartNick_; /*8*/
        private String     city_;          /*9*/
        private String     prov_;          /*10*/
        private int        sex_;           /*11*/
        public  String[]   frienduid;      /*12*/
        public  InviteCode friendcode;     /*13*/
        public  String[]   lookuid;        /*14*/

        public UserBaseInfo(){
            clear();
        }

        /**
         * Resets all fourteen fields plus mask, unknown data and cached size; a field left out
         * here would leak values from one parse into the next when the object is reused.
         */
        public UserBaseInfo clear() {
            bitField0_ = 0;
            uid_ = "";
            nick_ = "";
            iconUrl_ = "";
            usertype_ = 0;
            shortuid_ = "";
            ishow_ = "";
            mobileno_ = "";
            thirdpartNick_ = "";
            city_ = "";
            prov_ = "";
            sex_ = 0;
            frienduid = WireFormatNano.EMPTY_STRING_ARRAY;
            friendcode = null;
            lookuid = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getUid(){
            return uid_;
        }

        public UserBaseInfo setUid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getNick(){
            return nick_;
        }

        public UserBaseInfo setNick(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            nick_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getIconUrl(){
            return iconUrl_;
        }

        public UserBaseInfo setIconUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            iconUrl_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getUsertype(){
            return usertype_;
        }

        public UserBaseInfo setUsertype(int value){
            usertype_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getShortuid(){
            return shortuid_;
        }

        public UserBaseInfo setShortuid(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            shortuid_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getIshow(){
            return ishow_;
        }

        /**
         * Same null check and bit rule as the other string setters, here setting bit 0x20 for
         * field 6.
         */
        public UserBaseInfo setIshow(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            ishow_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public String getMobileno(){
            return mobileno_;
        }

        public UserBaseInfo setMobileno(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            mobileno_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public String getThirdpartNick(){
            return thirdpartNick_;
        }

        public UserBaseInfo setThirdpartNick(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            thirdpartNick_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public String getCity(){
            return city_;
        }

        public UserBaseInfo setCity(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            city_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public String getProv(){
            return prov_;
        }

        public UserBaseInfo setProv(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            prov_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public int getSex(){
            return sex_;
        }

        /**
         * No range check: any int, negatives included, is stored and written as int32 field 11
         * under bit 0x400, the highest bit this class uses.
         */
        public UserBaseInfo setSex(int value){
            sex_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Eleven bit-guarded writes in field order come first; the repeated and nested fields
            // follow, with superclass data last.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, nick_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, iconUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, usertype_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(5, shortuid_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, ishow_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(7, mobileno_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeString(8, thirdpartNick_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeString(9, city_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeString(10, prov_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                output.writeInt32(11, sex_);
            }
            // Field 12 entries use tag 98, (12 << 3) | 2, still one byte, which the size loop
            // relies on.
            if (frienduid != null && frienduid.length > 0) {
                for (int i = 0; i < frienduid.length; i++) {
                    String element = frienduid[i];
                    if (element != null) {
                        output.writeString(12, element);
                    }
                }
            }
            // Nested InviteCode under tag 106, (13 << 3) | 2.
            if (friendcode != null) {
                output.writeMessage(13, friendcode);
            }
            if (lookuid != null && lookuid.length > 0) {
                for (int i = 0; i < lookuid.length; i++) {
                    String element = lookuid[i];
                    if (element != null) {
                        output.writeString(14, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: with only uid_ = "u1" and sex_ = 2 set and no unknown data, size is (1 tag
            // + 1 length + 2) + (1 tag + 1 value) = 6 bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, nick_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, iconUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, usertype_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, shortuid_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, ishow_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, mobileno_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, thirdpartNick_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(9, city_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(10, prov_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, sex_);
            }
            if (frienduid != null && frienduid.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < frienduid.length; i++) {
                    String element = frienduid[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // dataCount * 1 holds because tags 98 and 114 are below 128; a repeated field
                // numbered 16 or higher would need two tag bytes per element.
                size += dataSize + dataCount * 1;
            }
            if (friendcode != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(13, friendcode);
            }
            if (lookuid != null && lookuid.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < lookuid.length; i++) {
                    String element = lookuid[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize + dataCount * 1;
            }
            return size;
        }

        @Override
        public UserBaseInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Case labels are wire tags: 88 is (11 << 3) | 0 for sex_ as a varint, 98 and 114
                // are the length-delimited repeated strings and 106 the nested InviteCode.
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
                    case 18: {
                        nick_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        iconUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        usertype_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        shortuid_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        ishow_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        mobileno_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        thirdpartNick_ = input.readString();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 74: {
                        city_ = input.readString();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 82: {
                        prov_ = input.readString();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    // Tag 88 is the only varint besides 32; both read int32 and set their bits
                    // 0x400 and 0x08.
                    case 88: {
                        sex_ = input.readInt32();
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 98: {
                        // Counts the run of tag-98 entries ahead and appends them to the existing
                        // array, the same scheme as field 8 in UsrSimpleInfo.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                        int i = frienduid == null ? 0 : frienduid.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(frienduid, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        frienduid = newArray;
                        break;
                    }
                    case 106: {
                        // Merges into an existing InviteCode rather than replacing it.
                        if (friendcode == null) {
                            friendcode = new InviteCode();
                        }
                        input.readMessage(friendcode);
                        break;
                    }
                    case 114: {
                        // Same run-and-append read for tag 114, field 14.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                        int i = lookuid == null ? 0 : lookuid.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lookuid, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        lookuid = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new UserBaseInfo; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static UserBaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserBaseInfo(), data);
        }

        public static UserBaseInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserBaseInfo().mergeFrom(input);
        }

        /**
         * Parcel creator Android looks up by this exact field name on the class.
         */
        public static final Parcelable.Creator<UserBaseInfo> CREATOR = new ParcelableMessageNanoCreator<>(UserBaseInfo.class);
        /**
         * Eleven bits in use, 0x001 to 0x400, one for each scalar field in field order.
         */
        private int bitField0_;
    }

    /**
     * Small message with a string code in field 1 and an int times in field 2, both bit-tracked;
     * it is the nested type behind friendcode in both user classes.
     */
    public static final class InviteCode extends ParcelableExtendableMessageNano<InviteCode> {

        private static volatile InviteCode[] _emptyArray;
        public static InviteCode[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InviteCode[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String code_;  /*1*/
        private int    times_; /*2*/

        public InviteCode(){
            clear();
        }

        public InviteCode clear() {
            bitField0_ = 0;
            code_ = "";
            times_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getCode(){
            return code_;
        }

        public InviteCode setCode(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            code_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getTimes(){
            return times_;
        }

        /**
         * Any int is accepted; negative counts stay short on the wire because times is encoded as
         * sint32.
         */
        public InviteCode setTimes(int value){
            times_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, code_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // writeSInt32 zigzag-encodes before the varint, mapping 0, -1, 1, -2 to 0, 1, 2,
                // 3, so times -1 costs one byte where int32 would take ten.
                output.writeSInt32(2, times_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, code_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // Must use the sint32 size to match writeTo. Example: times 64 zigzags to 128,
                // which needs two varint bytes, so the field costs 3 bytes with its tag.
                size += CodedOutputByteBufferNano.computeSInt32Size(2, times_);
            }
            return size;
        }

        @Override
        public InviteCode mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        code_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 16 is field 2 as a varint; readSInt32 reverses the zigzag step, and
                    // reading the value as plain int32 would turn -1 into 1.
                    case 16: {
                        times_ = input.readSInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static InviteCode parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InviteCode(), data);
        }

        public static InviteCode parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InviteCode().mergeFrom(input);
        }

        /**
         * Lets InviteCode travel through a Parcel by itself, not only nested inside a user
         * message.
         */
        public static final Parcelable.Creator<InviteCode> CREATOR = new ParcelableMessageNanoCreator<>(InviteCode.class);
        private int bitField0_;
    }

    /**
     * Brand record: brandId in field 1 is public and untracked, while fields 2 to 5 use bits 0x01
     * to 0x08, one position below their field numbers.
     */
    public static final class BrandBaseInfo extends ParcelableExtendableMessageNano<BrandBaseInfo> {

        private static volatile BrandBaseInfo[] _emptyArray;
        public static BrandBaseInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BrandBaseInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * No presence bit: brandId is written on every writeTo, even when it is still the "" set
         * by clear, and only a field-1 entry on input changes it.
         */
        public  String brandId;    /*1*/
        private String name_;      /*2*/
        private String logoUrl_;   /*3*/
        private String bannerUrl_; /*4*/
        private String about_;     /*5*/

        public BrandBaseInfo(){
            clear();
        }

        public BrandBaseInfo clear() {
            bitField0_ = 0;
            brandId = "";
            name_ = "";
            logoUrl_ = "";
            bannerUrl_ = "";
            about_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getName(){
            return name_;
        }

        public BrandBaseInfo setName(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getLogoUrl(){
            return logoUrl_;
        }

        public BrandBaseInfo setLogoUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            logoUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getBannerUrl(){
            return bannerUrl_;
        }

        public BrandBaseInfo setBannerUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            bannerUrl_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getAbout(){
            return about_;
        }

        public BrandBaseInfo setAbout(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            about_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Unconditional write; an empty brandId still costs two bytes, tag 10 and a zero
            // length.
            output.writeString(1, brandId);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(2, name_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, logoUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(4, bannerUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(5, about_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Added without a bit test so the size matches the unconditional write.
            size += CodedOutputByteBufferNano.computeStringSize(1, brandId);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, logoUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, bannerUrl_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, about_);
            }
            return size;
        }

        @Override
        public BrandBaseInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Unlike the other cases there is no bit to set, because brandId is always
                        // emitted.
                        brandId = input.readString();
                        break;
                    }
                    case 18: {
                        name_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 26: {
                        logoUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tag 34 is (4 << 3) | 2; field 4 maps to bit 0x04 because bits count from
                    // field 2.
                    case 34: {
                        bannerUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 42: {
                        about_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static BrandBaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BrandBaseInfo(), data);
        }

        public static BrandBaseInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BrandBaseInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<BrandBaseInfo> CREATOR = new ParcelableMessageNanoCreator<>(BrandBaseInfo.class);
        private int bitField0_;
    }

    /**
     * Huati record shaped like BrandBaseInfo without about: huatiId in field 1 is public and
     * always written, and fields 2 to 4 use bits 0x01 to 0x04.
     */
    public static final class HuatiBaseInfo extends ParcelableExtendableMessageNano<HuatiBaseInfo> {

        private static volatile HuatiBaseInfo[] _emptyArray;
        public static HuatiBaseInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatiBaseInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public and untracked like brandId: empty after clear, yet still written every time.
         */
        public  String huatiId;    /*1*/
        private String name_;      /*2*/
        private String logoUrl_;   /*3*/
        private String bannerUrl_; /*4*/

        public HuatiBaseInfo(){
            clear();
        }

        public HuatiBaseInfo clear() {
            bitField0_ = 0;
            huatiId = "";
            name_ = "";
            logoUrl_ = "";
            bannerUrl_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getName(){
            return name_;
        }

        public HuatiBaseInfo setName(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getLogoUrl(){
            return logoUrl_;
        }

        public HuatiBaseInfo setLogoUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            logoUrl_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getBannerUrl(){
            return bannerUrl_;
        }

        public HuatiBaseInfo setBannerUrl(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            bannerUrl_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Unconditional, so even a default huatiId adds tag 10 and a zero length.
            output.writeString(1, huatiId);
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(2, name_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, logoUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(4, bannerUrl_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Matches the unconditional write of huatiId, keeping size and output in step.
            size += CodedOutputByteBufferNano.computeStringSize(1, huatiId);
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, logoUrl_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, bannerUrl_);
            }
            return size;
        }

        @Override
        public HuatiBaseInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // No bit set for huatiId, since writeTo does not consult one.
                        huatiId = input.readString();
                        break;
                    }
                    case 18: {
                        name_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 26: {
                        logoUrl_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 34: {
                        bannerUrl_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static HuatiBaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatiBaseInfo(), data);
        }

        public static HuatiBaseInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatiBaseInfo().mergeFrom(input);
        }

        public static final Parcelable.Creator<HuatiBaseInfo> CREATOR = new ParcelableMessageNanoCreator<>(HuatiBaseInfo.class);
        /**
         * Only bits 0x01 to 0x04 are used, for name_, logoUrl_ and bannerUrl_.
         */
        private int bitField0_;
    }
}
