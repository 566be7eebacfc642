/*
 * Holds protocol buffer nano message types built around a huatiId string, each able to write
 * itself, compute its encoded size, parse from bytes and travel through Android Parcels. Huati
 * nests a Base.HuatiBaseInfo and a HuatiExtInfo. AddNewHuatiReq and HuatiDetailRsp each wrap one
 * Huati, ServerStruct_HuatiArray holds many, and HuatiListRsp holds a list of Base.HuatiBaseInfo.
 * Optional scalars record presence in a private bitField0_, so only set ones are written, while
 * public string fields are written on every call. Parsing loops over wire tags, overwriting
 * scalars, merging into nested messages already held, appending to repeated arrays and keeping
 * unrecognised fields so they are written back out.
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
 * Serves only as a namespace: it declares no methods of its own, and each nested class is a
 * standalone message with its own parse and write methods.
 */
public interface HuatiOuterClass {

    /**
     * Message with an always-written id at field 1 and two optional zigzag-encoded counters at
     * fields 2 and 3, whose presence lives in bits 0x1 and 0x2 of bitField0_.
     */
    public static final class HuatiModel extends ParcelableExtendableMessageNano<HuatiModel> {

        /**
         * Parcelable factory required by Android; ParcelableMessageNanoCreator rebuilds the
         * message from its serialized bytes, so the parcel form follows writeTo and mergeFrom.
         */
        public static final Parcelable.Creator<HuatiModel> CREATOR = new ParcelableMessageNanoCreator<HuatiModel>(HuatiModel.class);

        /**
         * Volatile so that the double-checked initialisation below publishes the finished array to
         * other threads.
         */
        private static volatile HuatiModel[] _emptyArray;

        /**
         * Returns one shared zero-length array, created lazily under the library-wide lock; the
         * second null check inside the lock stops two racing threads from each creating one.
         * Sharing is harmless because a zero-length array has no slots to change.
         */
        public static HuatiModel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatiModel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence bits: 0x1 for likeCount_, 0x2 for ownerCount_. writeTo and
         * computeSerializedSize test the same bits, so a counter whose bit is clear is left off
         * the wire entirely.
         */
        private int bitField0_;

        /**
         * Has no presence bit, so it is written even when empty: "" still costs two bytes, one for
         * tag 10 and one for the zero length.
         */
        public String huatiId;

        private int likeCount_;

        private int ownerCount_;

        public int getLikeCount() {
            return likeCount_;
        }

        /**
         * Any value, 0 included, marks the field present; setLikeCount(0) therefore still emits
         * field 2 with a single zigzag byte of 0.
         */
        public HuatiModel setLikeCount(int value) {
            this.likeCount_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        /**
         * Tells an explicit 0 apart from an unset counter, which getLikeCount alone cannot do.
         */
        public boolean hasLikeCount() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * -2 is ~1 in two's complement, so the mask clears only bit 0x1 and leaves the ownerCount_
         * bit untouched.
         */
        public HuatiModel clearLikeCount() {
            this.likeCount_ = 0;
            this.bitField0_ &= -2;
            return this;
        }

        public int getOwnerCount() {
            return this.ownerCount_;
        }

        /**
         * Sets bit 0x2, which both the writer and the size computation check before emitting field
         * 3.
         */
        public HuatiModel setOwnerCount(int value) {
            this.ownerCount_ = value;
            this.bitField0_ |= 2;
            return this;
        }

        public boolean hasOwnerCount() {
            return (0x2 & this.bitField0_) != 0;
        }

        public HuatiModel clearOwnerCount() {
            this.ownerCount_ = 0;
            // -3 is ~2, clearing only the ownerCount_ bit.
            this.bitField0_ &= -3;
            return this;
        }

        /**
         * Routing the constructor through clear() keeps new and reused instances on identical
         * defaults.
         */
        public HuatiModel() {
            clear();
        }

        /**
         * Returns the instance to its defaults so it can be reused for another mergeFrom.
         * cachedSize -1 forces the next getSerializedSize to recompute rather than return a stale
         * length, and nulling unknownFieldData drops any fields kept from earlier parses.
         */
        public HuatiModel clear() {
            this.bitField0_ = 0;
            this.huatiId = "";
            this.likeCount_ = 0;
            this.ownerCount_ = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.huatiId);
            if ((this.bitField0_ & 1) != 0)
                output.writeSInt32(2, this.likeCount_);
            if ((0x2 & this.bitField0_) != 0)
                output.writeSInt32(3, this.ownerCount_);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.huatiId);
            if ((this.bitField0_ & 1) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(2, this.likeCount_);
            if ((0x2 & this.bitField0_) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(3, this.ownerCount_);
            return size;
        }

        @Override
        public HuatiModel mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the input or at the limit set for a nested
                    // message, which is how both top-level and nested parses stop.
                    case 0:
                        return this;
                    case 10:
                        this.huatiId = input.readString();
                        break;
                    case 16:
                        this.likeCount_ = input.readSInt32();
                        this.bitField0_ |= 1;
                        break;
                    case 24:
                        this.ownerCount_ = input.readSInt32();
                        this.bitField0_ |= 2;
                        break;
                    default:
                        // Unrecognised tags are skipped into unknownFieldData and written back by
                        // super.writeTo; a false return, given for an end-group tag, ends this
                        // message.
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static HuatiModel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatiModel(), data);
        }

        /**
         * Reads from the stream's current position until readTag yields 0, building a fresh
         * instance.
         */
        public static HuatiModel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatiModel().mergeFrom(input);
        }
    }

    /**
     * Response carrying one optional string, reserve_, at field 1 with presence bit 0x1; a new
     * instance writes no bytes of its own.
     */
    public static final class AddNewHuatiRsp extends ParcelableExtendableMessageNano<AddNewHuatiRsp> {

        public static final Parcelable.Creator<AddNewHuatiRsp> CREATOR = new ParcelableMessageNanoCreator<AddNewHuatiRsp>(AddNewHuatiRsp.class);

        private static volatile AddNewHuatiRsp[] _emptyArray;

        public static AddNewHuatiRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddNewHuatiRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int bitField0_;

        /**
         * Private with a presence bit, unlike the public string fields elsewhere in this file, so
         * it is emitted only after setReserve or a parse.
         */
        private String reserve_;

        public String getReserve() {
            return this.reserve_;
        }

        /**
         * Rejects null up front so writeTo can never meet a null here; setting "" still marks the
         * field present and writes tag and zero length.
         */
        public AddNewHuatiRsp setReserve(String value) {
            if (value == null)
                throw new NullPointerException();
            this.reserve_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasReserve() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Restores "" and drops the bit, so the field disappears from the output again.
         */
        public AddNewHuatiRsp clearReserve() {
            this.reserve_ = "";
            this.bitField0_ &= -2;
            return this;
        }

        public AddNewHuatiRsp() {
            clear();
        }

        public AddNewHuatiRsp clear() {
            this.bitField0_ = 0;
            this.reserve_ = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when set, so an untouched response encodes to nothing but its unknown
            // fields and extensions.
            if ((this.bitField0_ & 1) != 0)
                output.writeString(1, this.reserve_);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0)
                size += CodedOutputByteBufferNano.computeStringSize(1, this.reserve_);
            return size;
        }

        @Override
        public AddNewHuatiRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.reserve_ = input.readString();
                        // Same as bitField0_ |= 1: a parsed reserve_ counts as present even when
                        // its value is "".
                        this.bitField0_ = (0x1 | this.bitField0_);
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static AddNewHuatiRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddNewHuatiRsp(), data);
        }

        public static AddNewHuatiRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddNewHuatiRsp().mergeFrom(input);
        }
    }

    /**
     * Request wrapping a single Huati at field 1; a null reference stands for an absent field.
     */
    public static final class AddNewHuatiReq extends ParcelableExtendableMessageNano<AddNewHuatiReq> {

        public static final Parcelable.Creator<AddNewHuatiReq> CREATOR = new ParcelableMessageNanoCreator<AddNewHuatiReq>(AddNewHuatiReq.class);

        private static volatile AddNewHuatiReq[] _emptyArray;

        public static AddNewHuatiReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddNewHuatiReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Nested message whose presence is its null check rather than a bit; mergeFrom creates it
         * the first time tag 10 is seen.
         */
        public HuatiOuterClass.Huati huatiinfo;

        public AddNewHuatiReq() {
            clear();
        }

        public AddNewHuatiReq clear() {
            // Drops the reference instead of clearing the nested object, so other holders of the
            // old Huati keep its data.
            this.huatiinfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Skipped entirely when null; otherwise writeMessage emits tag, length prefix and the
            // nested bytes.
            if (this.huatiinfo != null)
                output.writeMessage(1, this.huatiinfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeMessageSize counts tag, length prefix and nested size; a nested Huati of 20
            // bytes costs 1 + 1 + 20 = 22.
            if (this.huatiinfo != null)
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.huatiinfo);
            return size;
        }

        @Override
        public AddNewHuatiReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Reuses an existing Huati, so a second field-1 entry merges into the
                        // first instead of replacing it, as the protocol buffer rules require for
                        // embedded messages.
                        if (this.huatiinfo == null)
                            this.huatiinfo = new HuatiOuterClass.Huati();
                        // readMessage reads the length prefix, caps the input at that many bytes
                        // and runs Huati.mergeFrom, whose loop sees tag 0 at the cap and returns
                        // here.
                        input.readMessage(this.huatiinfo);
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static AddNewHuatiReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddNewHuatiReq(), data);
        }

        public static AddNewHuatiReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddNewHuatiReq().mergeFrom(input);
        }
    }

    /**
     * Response holding one Huati at field 1, laid out like AddNewHuatiReq, so each parses the
     * other's bytes field for field.
     */
    public static final class HuatiDetailRsp extends ParcelableExtendableMessageNano<HuatiDetailRsp> {

        public static final Parcelable.Creator<HuatiDetailRsp> CREATOR = new ParcelableMessageNanoCreator<HuatiDetailRsp>(HuatiDetailRsp.class);

        private static volatile HuatiDetailRsp[] _emptyArray;

        public static HuatiDetailRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatiDetailRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null until set or parsed; null means nothing is written for field 1.
         */
        public HuatiOuterClass.Huati huati;

        public HuatiDetailRsp() {
            clear();
        }

        public HuatiDetailRsp clear() {
            // Only the reference is dropped; a Huati held elsewhere is not altered.
            this.huati = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A null huati adds no bytes, so an empty response writes only what super adds.
            if (this.huati != null)
                output.writeMessage(1, this.huati);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted only when non-null, matching the writer's check exactly.
            if (this.huati != null)
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.huati);
            return size;
        }

        @Override
        public HuatiDetailRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Created lazily so repeated field-1 entries merge into one Huati instead
                        // of keeping only the last.
                        if (this.huati == null)
                            this.huati = new HuatiOuterClass.Huati();
                        input.readMessage(this.huati);
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static HuatiDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatiDetailRsp(), data);
        }

        public static HuatiDetailRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatiDetailRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying one string id at field 1, written on every call.
     */
    public static final class GetHuatiDetailReq extends ParcelableExtendableMessageNano<GetHuatiDetailReq> {

        public static final Parcelable.Creator<GetHuatiDetailReq> CREATOR = new ParcelableMessageNanoCreator<GetHuatiDetailReq>(GetHuatiDetailReq.class);

        private static volatile GetHuatiDetailReq[] _emptyArray;

        public static GetHuatiDetailReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetHuatiDetailReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * No presence bit, so "" and an id never set look the same on the wire.
         */
        public String huatiId;

        public GetHuatiDetailReq() {
            clear();
        }

        public GetHuatiDetailReq clear() {
            this.huatiId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, even for "", since there is no bit to consult.
            output.writeString(1, this.huatiId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: huatiId "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, so 5 in
            // total plus super's part.
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.huatiId);
        }

        @Override
        public GetHuatiDetailReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A later tag-10 entry replaces an earlier one; only the last id read
                        // survives.
                        this.huatiId = input.readString();
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static GetHuatiDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetHuatiDetailReq(), data);
        }

        public static GetHuatiDetailReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetHuatiDetailReq().mergeFrom(input);
        }
    }

    /**
     * Response with a repeated Base.HuatiBaseInfo list at field 1, each element a separate
     * length-delimited entry.
     */
    public static final class HuatiListRsp extends ParcelableExtendableMessageNano<HuatiListRsp> {

        public static final Parcelable.Creator<HuatiListRsp> CREATOR = new ParcelableMessageNanoCreator<HuatiListRsp>(HuatiListRsp.class);

        private static volatile HuatiListRsp[] _emptyArray;

        public static HuatiListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatiListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from Base.HuatiBaseInfo.emptyArray() after clear(); null slots are skipped on
         * write, and mergeFrom appends to whatever array is held.
         */
        public Base.HuatiBaseInfo[] baseinfo;

        public HuatiListRsp() {
            clear();
        }

        public HuatiListRsp clear() {
            // Replaces the list rather than emptying it, so an array previously handed out is left
            // as it was.
            this.baseinfo = Base.HuatiBaseInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null element becomes its own field-1 entry with its own tag; null slots are
            // skipped, so fewer entries can reach the wire than the array has slots.
            if ((this.baseinfo != null) && (this.baseinfo.length > 0))
                for (int i = 0; i < this.baseinfo.length; i++) {
                    Base.HuatiBaseInfo huatiBaseInfo = this.baseinfo[i];
                    if (huatiBaseInfo != null)
                        output.writeMessage(1, huatiBaseInfo);
                }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds tag, length and body for each non-null element, the same elements writeTo
            // emits.
            if ((this.baseinfo != null) && (this.baseinfo.length > 0))
                for (int i = 0; i < this.baseinfo.length; i++) {
                    Base.HuatiBaseInfo huatiBaseInfo = this.baseinfo[i];
                    if (huatiBaseInfo != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, huatiBaseInfo);
                }
            return size;
        }

        @Override
        public HuatiListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // getRepeatedFieldArrayLength counts how many tag-10 entries follow one
                        // another from here, this one included, then rewinds, so the array grows
                        // once per run rather than once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i;
                        // A null list is treated as empty, so appending starts at index 0.
                        if (this.baseinfo == null) {
                            i = 0;
                        } else {
                            i = this.baseinfo.length;
                        }
                        // Appends after existing elements: 2 already held and a run of 3 gives a
                        // length of 5, with slots 0–1 copied and 2–4 parsed.
                        Base.HuatiBaseInfo[] newArray = new Base.HuatiBaseInfo[i + arrayLength];
                        if (i != 0)
                            System.arraycopy(this.baseinfo, 0, newArray, 0, i);
                        // Every element but the last is followed by readTag, consuming the next
                        // tag-10 the count proved is there; the last is read without it so the
                        // outer loop's readTag sees whatever follows the run.
                        for (; i < -1 + newArray.length; i++) {
                            newArray[i] = new Base.HuatiBaseInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Base.HuatiBaseInfo();
                        input.readMessage(newArray[i]);
                        // Assigned only after every element parsed; if a readMessage throws
                        // midway, baseinfo keeps its previous array.
                        this.baseinfo = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static HuatiListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatiListRsp(), data);
        }

        public static HuatiListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatiListRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying one public string, reserve, at field 1, written on every call.
     */
    public static final class GetHuatiListReq extends ParcelableExtendableMessageNano<GetHuatiListReq> {

        public static final Parcelable.Creator<GetHuatiListReq> CREATOR = new ParcelableMessageNanoCreator<GetHuatiListReq>(GetHuatiListReq.class);

        private static volatile GetHuatiListReq[] _emptyArray;

        public static GetHuatiListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetHuatiListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Unlike AddNewHuatiRsp.reserve_, has no presence bit and no setter check.
         */
        public String reserve;

        public GetHuatiListReq() {
            clear();
        }

        public GetHuatiListReq clear() {
            this.reserve = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emitted even when "", costing two bytes for tag and zero length.
            output.writeString(1, this.reserve);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Matches writeTo: the string field is always counted, so the minimum is 2 bytes plus
            // super's part.
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.reserve);
        }

        @Override
        public GetHuatiListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // The last tag-10 entry read wins.
                        this.reserve = input.readString();
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static GetHuatiListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetHuatiListReq(), data);
        }

        public static GetHuatiListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetHuatiListReq().mergeFrom(input);
        }
    }

    /**
     * Message holding a repeated Huati list at field 1, parsed by the same run-based append as
     * HuatiListRsp.
     */
    public static final class ServerStruct_HuatiArray extends ParcelableExtendableMessageNano<ServerStruct_HuatiArray> {

        public static final Parcelable.Creator<ServerStruct_HuatiArray> CREATOR = new ParcelableMessageNanoCreator<ServerStruct_HuatiArray>(ServerStruct_HuatiArray.class);

        private static volatile ServerStruct_HuatiArray[] _emptyArray;

        public static ServerStruct_HuatiArray[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ServerStruct_HuatiArray[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from Huati.emptyArray() after clear(), the shared zero-length array, so it is not
         * null until a caller assigns null.
         */
        public HuatiOuterClass.Huati[] huatiarray;

        public ServerStruct_HuatiArray() {
            clear();
        }

        public ServerStruct_HuatiArray clear() {
            // Shares Huati's single empty array rather than allocating one per message.
            this.huatiarray = HuatiOuterClass.Huati.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null Huati gets its own field-1 tag and length prefix; null slots are left
            // out.
            if ((this.huatiarray != null) && (this.huatiarray.length > 0))
                for (int i = 0; i < this.huatiarray.length; i++) {
                    HuatiOuterClass.Huati huati = this.huatiarray[i];
                    if (huati != null)
                        output.writeMessage(1, huati);
                }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sums computeMessageSize per non-null element, the same elements the writer emits.
            if ((this.huatiarray != null) && (this.huatiarray.length > 0))
                for (int i = 0; i < this.huatiarray.length; i++) {
                    HuatiOuterClass.Huati huati = this.huatiarray[i];
                    if (huati != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, huati);
                }
            return size;
        }

        @Override
        public ServerStruct_HuatiArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Counts the run of consecutive tag-10 entries, including the one just
                        // read, and rewinds to its start.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i;
                        if (this.huatiarray == null) {
                            i = 0;
                        } else
                            i = this.huatiarray.length;
                        // Example: 1 held and a run of 2 gives length 3, with slot 0 copied and
                        // 1–2 parsed.
                        HuatiOuterClass.Huati[] newArray = new HuatiOuterClass.Huati[i + arrayLength];
                        if (i != 0)
                            System.arraycopy(this.huatiarray, 0, newArray, 0, i);
                        // The readTag after each element but the last consumes the tag of the next
                        // one in the run; the loop stops one short so the outer loop reads the tag
                        // after the run.
                        for (; i < -1 + newArray.length; i++) {
                            newArray[i] = new HuatiOuterClass.Huati();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new HuatiOuterClass.Huati();
                        input.readMessage(newArray[i]);
                        // Swapped in only after the whole run parsed, so a failure partway leaves
                        // the old array.
                        this.huatiarray = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static ServerStruct_HuatiArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServerStruct_HuatiArray(), data);
        }

        public static ServerStruct_HuatiArray parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ServerStruct_HuatiArray().mergeFrom(input);
        }
    }

    /**
     * Message pairing an optional Base.HuatiBaseInfo at field 1 (tag 10) with an optional
     * HuatiExtInfo at field 2 (tag 18); each is present exactly when non-null.
     */
    public static final class Huati extends ParcelableExtendableMessageNano<Huati> {

        public static final Parcelable.Creator<Huati> CREATOR = new ParcelableMessageNanoCreator<Huati>(Huati.class);

        private static volatile Huati[] _emptyArray;

        public static Huati[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Huati[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null when absent; mergeFrom creates it on first sight and merges later entries into it.
         */
        public Base.HuatiBaseInfo baseinfo;

        /**
         * Null when absent; holds the counters and settings listed in HuatiExtInfo.
         */
        public HuatiOuterClass.HuatiExtInfo ext;

        public Huati() {
            clear();
        }

        public Huati clear() {
            // Dropping both references is enough to make them absent, since presence here is the
            // null check.
            this.baseinfo = null;
            this.ext = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field order, baseinfo before ext; both are skipped when null.
            if (this.baseinfo != null)
                output.writeMessage(1, this.baseinfo);
            if (this.ext != null)
                output.writeMessage(2, this.ext);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null part adds tag, length prefix and its own serialized size.
            if (this.baseinfo != null)
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseinfo);
            if (this.ext != null)
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.ext);
            return size;
        }

        @Override
        public Huati mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Existing baseinfo is kept and merged into, so fields it already held
                        // survive unless the input overwrites them.
                        if (this.baseinfo == null)
                            this.baseinfo = new Base.HuatiBaseInfo();
                        input.readMessage(this.baseinfo);
                        break;
                    case 18:
                        // Same lazy creation for ext at tag 18, field 2 length-delimited.
                        if (this.ext == null)
                            this.ext = new HuatiOuterClass.HuatiExtInfo();
                        input.readMessage(this.ext);
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static Huati parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Huati(), data);
        }

        public static Huati parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Huati().mergeFrom(input);
        }
    }

    /**
     * Message with an always-written id at field 1 and seven optional fields at numbers 3, 4, 6,
     * 8, 9, 10 and 11; any other tag, such as one for field 2, goes to the unknown fields.
     */
    public static final class HuatiExtInfo extends ParcelableExtendableMessageNano<HuatiExtInfo> {

        public static final Parcelable.Creator<HuatiExtInfo> CREATOR = new ParcelableMessageNanoCreator<HuatiExtInfo>(HuatiExtInfo.class);

        private static volatile HuatiExtInfo[] _emptyArray;

        public static HuatiExtInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatiExtInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence bits: 0x1 ownerCount_, 0x2 likeCount_ (the reverse of HuatiModel's order), 0x4
         * shareUrl_, 0x8 weight_, 0x10 recommend_, 0x20 zanCount_, 0x40 canyuCount_.
         */
        private int bitField0_;

        private int canyuCount_;

        /**
         * No presence bit, so it is written on every call even when "".
         */
        public String huatiId;

        private int likeCount_;

        private int ownerCount_;

        private int recommend_;

        private String shareUrl_;

        /**
         * Defaults to 100 rather than 0; getWeight returns 100 when unset, and only hasWeight
         * tells that apart from an explicit 100.
         */
        private int weight_;

        private int zanCount_;

        public int getOwnerCount() {
            return ownerCount_;
        }

        /**
         * Sets bit 0x1, which gates field 3 in both writer and size computation.
         */
        public HuatiExtInfo setOwnerCount(int value) {
            this.ownerCount_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasOwnerCount() {
            return (this.bitField0_ & 1) != 0;
        }

        public HuatiExtInfo clearOwnerCount() {
            this.ownerCount_ = 0;
            // -2 is ~1, clearing just the ownerCount_ bit.
            this.bitField0_ &= -2;
            return this;
        }

        public int getLikeCount() {
            return likeCount_;
        }

        /**
         * Sets bit 0x2, gating field 4.
         */
        public HuatiExtInfo setLikeCount(int value) {
            this.likeCount_ = value;
            this.bitField0_ |= 2;
            return this;
        }

        public boolean hasLikeCount() {
            return (0x2 & this.bitField0_) != 0;
        }

        public HuatiExtInfo clearLikeCount() {
            this.likeCount_ = 0;
            // -3 is ~2, clearing just the likeCount_ bit.
            this.bitField0_ &= -3;
            return this;
        }

        public String getShareUrl() {
            return this.shareUrl_;
        }

        /**
         * Rejects null so the writer never meets one; "" still counts as present.
         */
        public HuatiExtInfo setShareUrl(String value) {
            if (value == null)
                throw new NullPointerException();
            this.shareUrl_ = value;
            this.bitField0_ |= 4;
            return this;
        }

        public boolean hasShareUrl() {
            return (0x4 & this.bitField0_) != 0;
        }

        public HuatiExtInfo clearShareUrl() {
            this.shareUrl_ = "";
            // -5 is ~4; the value goes back to "" and field 6 is no longer written.
            this.bitField0_ &= -5;
            return this;
        }

        public int getWeight() {
            return weight_;
        }

        /**
         * Marks the field present even for 100, so setWeight(100) still writes field 8.
         */
        public HuatiExtInfo setWeight(int value) {
            this.weight_ = value;
            this.bitField0_ |= 8;
            return this;
        }

        public boolean hasWeight() {
            return (0x8 & this.bitField0_) != 0;
        }

        /**
         * Restores the default of 100, not 0, and -9 (~8) clears only the weight bit.
         */
        public HuatiExtInfo clearWeight() {
            this.weight_ = 100;
            this.bitField0_ &= -9;
            return this;
        }

        public int getRecommend() {
            return recommend_;
        }

        public HuatiExtInfo setRecommend(int value) {
            this.recommend_ = value;
            // Bit 0x10 gates field 9.
            this.bitField0_ |= 16;
            return this;
        }

        public boolean hasRecommend() {
            return (0x10 & this.bitField0_) != 0;
        }

        public HuatiExtInfo clearRecommend() {
            this.recommend_ = 0;
            // -17 is ~16, clearing only the recommend_ bit.
            this.bitField0_ &= -17;
            return this;
        }

        public int getZanCount() {
            return zanCount_;
        }

        public HuatiExtInfo setZanCount(int value) {
            this.zanCount_ = value;
            // Bit 0x20 gates field 10.
            this.bitField0_ |= 32;
            return this;
        }

        public boolean hasZanCount() {
            return (0x20 & this.bitField0_) != 0;
        }

        public HuatiExtInfo clearZanCount() {
            this.zanCount_ = 0;
            // -33 is ~32, clearing only the zanCount_ bit.
            this.bitField0_ &= -33;
            return this;
        }

        public int getCanyuCount() {
            return canyuCount_;
        }

        public HuatiExtInfo setCanyuCount(int value) {
            this.canyuCount_ = value;
            // Bit 0x40 gates field 11.
            this.bitField0_ |= 64;
            return this;
        }

        public boolean hasCanyuCount() {
            return (0x40 & this.bitField0_) != 0;
        }

        public HuatiExtInfo clearCanyuCount() {
            this.canyuCount_ = 0;
            // -65 is ~64, clearing only the canyuCount_ bit.
            this.bitField0_ &= -65;
            return this;
        }

        public HuatiExtInfo() {
            clear();
        }

        public HuatiExtInfo clear() {
            this.bitField0_ = 0;
            this.huatiId = "";
            this.ownerCount_ = 0;
            this.likeCount_ = 0;
            this.shareUrl_ = "";
            // Must match clearWeight so an unset weight reads as 100 on both paths.
            this.weight_ = 100;
            this.recommend_ = 0;
            this.zanCount_ = 0;
            this.canyuCount_ = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.huatiId);
            if ((this.bitField0_ & 1) != 0)
                output.writeSInt32(3, this.ownerCount_);
            if ((0x2 & this.bitField0_) != 0)
                output.writeSInt32(4, this.likeCount_);
            if ((0x4 & this.bitField0_) != 0)
                output.writeString(6, this.shareUrl_);
            if ((0x8 & this.bitField0_) != 0)
                output.writeSInt32(8, this.weight_);
            if ((0x10 & this.bitField0_) != 0)
                output.writeSInt32(9, this.recommend_);
            if ((0x20 & this.bitField0_) != 0)
                output.writeSInt32(10, this.zanCount_);
            if ((0x40 & this.bitField0_) != 0)
                output.writeSInt32(11, this.canyuCount_);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: huatiId "" gives 2; a set weight of 100 zigzags to 200, which needs two
            // varint bytes plus one tag byte, so 3; total 5 plus super's part.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.huatiId);
            if ((this.bitField0_ & 1) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(3, this.ownerCount_);
            if ((0x2 & this.bitField0_) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(4, this.likeCount_);
            if ((0x4 & this.bitField0_) != 0)
                size += CodedOutputByteBufferNano.computeStringSize(6, this.shareUrl_);
            if ((0x8 & this.bitField0_) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(8, this.weight_);
            if ((0x10 & this.bitField0_) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(9, this.recommend_);
            if ((0x20 & this.bitField0_) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(10, this.zanCount_);
            if ((0x40 & this.bitField0_) != 0)
                size += CodedOutputByteBufferNano.computeSInt32Size(11, this.canyuCount_);
            return size;
        }

        @Override
        public HuatiExtInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.huatiId = input.readString();
                        break;
                    case 24:
                        this.ownerCount_ = input.readSInt32();
                        this.bitField0_ |= 1;
                        break;
                    case 32:
                        this.likeCount_ = input.readSInt32();
                        this.bitField0_ |= 2;
                        break;
                    case 50:
                        this.shareUrl_ = input.readString();
                        this.bitField0_ |= 4;
                        break;
                    case 64:
                        // A parsed weight replaces the default and sets the bit, even when the
                        // value read is 100.
                        this.weight_ = input.readSInt32();
                        this.bitField0_ |= 8;
                        break;
                    case 72:
                        this.recommend_ = input.readSInt32();
                        this.bitField0_ |= 16;
                        break;
                    case 80:
                        this.zanCount_ = input.readSInt32();
                        this.bitField0_ |= 32;
                        break;
                    case 88:
                        this.canyuCount_ = input.readSInt32();
                        this.bitField0_ |= 64;
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static HuatiExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatiExtInfo(), data);
        }

        public static HuatiExtInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatiExtInfo().mergeFrom(input);
        }
    }

    /**
     * Message with an optional huatiId_ at field 1 (presence bit 0x1) and a repeated string list,
     * feedbodyIndex, at field 2.
     */
    public static final class HuatiPhotoLikeList extends ParcelableExtendableMessageNano<HuatiPhotoLikeList> {

        public static final Parcelable.Creator<HuatiPhotoLikeList> CREATOR = new ParcelableMessageNanoCreator<HuatiPhotoLikeList>(HuatiPhotoLikeList.class);

        private static volatile HuatiPhotoLikeList[] _emptyArray;

        public static HuatiPhotoLikeList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatiPhotoLikeList[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Only bit 0x1 is used, for huatiId_; the list's presence is its length.
         */
        private int bitField0_;

        private String huatiId_;

        /**
         * Public repeated field; clear() sets the library's shared empty array, null entries are
         * skipped on write, and mergeFrom appends.
         */
        public String[] feedbodyIndex;

        public String getHuatiId() {
            return this.huatiId_;
        }

        /**
         * Rejects null; "" still counts as present and is written.
         */
        public HuatiPhotoLikeList setHuatiId(String value) {
            if (value == null)
                throw new NullPointerException();
            this.huatiId_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasHuatiId() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * -2 is ~1: value back to "" and field 1 left out.
         */
        public HuatiPhotoLikeList clearHuatiId() {
            this.huatiId_ = "";
            this.bitField0_ &= -2;
            return this;
        }

        public HuatiPhotoLikeList() {
            clear();
        }

        public HuatiPhotoLikeList clear() {
            this.bitField0_ = 0;
            this.huatiId_ = "";
            // Uses the library's shared empty array, not a fresh one per message.
            this.feedbodyIndex = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 1) != 0)
                output.writeString(1, this.huatiId_);
            // Each non-null string becomes a separate field-2 entry with its own tag; null
            // elements are dropped.
            if ((this.feedbodyIndex != null) && (this.feedbodyIndex.length > 0))
                for (int i = 0; i < this.feedbodyIndex.length; i++) {
                    String element = this.feedbodyIndex[i];
                    if (element != null)
                        output.writeString(2, element);
                }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0)
                size += CodedOutputByteBufferNano.computeStringSize(1, this.huatiId_);
            // Adds string bytes without tags, then one tag byte per element, because tag 18 fits
            // in a single byte; that 1 holds only while the field number stays at 15 or below.
            // Example: ["ab", "c"] gives 3 + 2 = 5 plus 2 tags, so 7.
            if ((this.feedbodyIndex != null) && (this.feedbodyIndex.length > 0)) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.feedbodyIndex.length; i++) {
                    String element = this.feedbodyIndex[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 1 * dataCount;
            }
            return size;
        }

        @Override
        public HuatiPhotoLikeList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.huatiId_ = input.readString();
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        // Counts consecutive tag-18 entries from here, this one included, and
                        // rewinds, so one allocation covers the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i;
                        if (this.feedbodyIndex == null) {
                            i = 0;
                        } else
                            i = this.feedbodyIndex.length;
                        // Example: 2 strings held and a run of 3 gives length 5, slots 0–1 copied
                        // and 2–4 read.
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0)
                            System.arraycopy(this.feedbodyIndex, 0, newArray, 0, i);
                        // readTag after each string but the last consumes the next tag-18 of the
                        // run; the last is read without it so the outer loop reads the following
                        // tag.
                        for (; i < -1 + newArray.length; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        // Replaced only after the whole run is read, so an exception midway keeps
                        // the old array.
                        this.feedbodyIndex = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static HuatiPhotoLikeList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatiPhotoLikeList(), data);
        }

        public static HuatiPhotoLikeList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatiPhotoLikeList().mergeFrom(input);
        }
    }

    /**
     * Message laid out exactly like HuatiPhotoLikeList, an optional huatiId_ at field 1 and
     * repeated strings at field 2, so either class parses the other's bytes.
     */
    public static final class HuatiPhotoOwnerList extends ParcelableExtendableMessageNano<HuatiPhotoOwnerList> {

        public static final Parcelable.Creator<HuatiPhotoOwnerList> CREATOR = new ParcelableMessageNanoCreator<HuatiPhotoOwnerList>(HuatiPhotoOwnerList.class);

        private static volatile HuatiPhotoOwnerList[] _emptyArray;

        public static HuatiPhotoOwnerList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HuatiPhotoOwnerList[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bit 0x1 marks huatiId_ as set; nothing else uses this field.
         */
        private int bitField0_;

        private String huatiId_;

        /**
         * Never null after clear(); mergeFrom appends to it and writeTo skips null elements.
         */
        public String[] feedbodyIndex;

        public String getHuatiId() {
            return this.huatiId_;
        }

        /**
         * Null is refused with a NullPointerException; an empty id is accepted and marked present.
         */
        public HuatiPhotoOwnerList setHuatiId(String value) {
            if (value == null)
                throw new NullPointerException();
            this.huatiId_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public boolean hasHuatiId() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * -2 is ~1, so only the id's presence is cleared.
         */
        public HuatiPhotoOwnerList clearHuatiId() {
            this.huatiId_ = "";
            this.bitField0_ &= -2;
            return this;
        }

        public HuatiPhotoOwnerList() {
            clear();
        }

        public HuatiPhotoOwnerList clear() {
            this.bitField0_ = 0;
            this.huatiId_ = "";
            // Shared library empty array, so clear() allocates nothing for the list.
            this.feedbodyIndex = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((this.bitField0_ & 1) != 0)
                output.writeString(1, this.huatiId_);
            // One tagged field-2 entry per non-null string, in array order.
            if ((this.feedbodyIndex != null) && (this.feedbodyIndex.length > 0))
                for (int i = 0; i < this.feedbodyIndex.length; i++) {
                    String element = this.feedbodyIndex[i];
                    if (element != null)
                        output.writeString(2, element);
                }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0)
                size += CodedOutputByteBufferNano.computeStringSize(1, this.huatiId_);
            // String bytes plus one byte per element for tag 18; ["x"] gives 2 + 1 = 3.
            if ((this.feedbodyIndex != null) && (this.feedbodyIndex.length > 0)) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.feedbodyIndex.length; i++) {
                    String element = this.feedbodyIndex[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 1 * dataCount;
            }
            return size;
        }

        @Override
        public HuatiPhotoOwnerList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.huatiId_ = input.readString();
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        // Counts the run of tag-18 entries so the array is grown once for all of
                        // them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i;
                        if (this.feedbodyIndex == null) {
                            i = 0;
                        } else
                            i = this.feedbodyIndex.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0)
                            System.arraycopy(this.feedbodyIndex, 0, newArray, 0, i);
                        // Every string except the last is followed by readTag to step over the
                        // next entry's tag; the last one leaves the next tag for the outer loop.
                        for (; i < -1 + newArray.length; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        // Assigned after the whole run is read, so a failure leaves the previous
                        // list in place.
                        this.feedbodyIndex = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        public static HuatiPhotoOwnerList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HuatiPhotoOwnerList(), data);
        }

        public static HuatiPhotoOwnerList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HuatiPhotoOwnerList().mergeFrom(input);
        }
    }
}
