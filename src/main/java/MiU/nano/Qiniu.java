/*
 * Defines two protobuf-nano message classes that convert between Java objects and the protobuf
 * wire format and can travel inside an Android Parcel: a request with one optional string and a
 * response with two optional strings. A caller fills a message through its setters, after which
 * the nano runtime calls computeSerializedSize and then writeTo to produce bytes. Parsing runs the
 * other way: parseFrom builds a cleared instance and lets mergeFrom read tags until the input
 * ends. Each class keeps a private bit mask that records which fields were set, and only those
 * fields are written.
 */
package MiU.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public interface Qiniu {
    /**
     * Request message with one optional string as field 1. An instance on which setReserve was
     * never called contributes no bytes of its own; it writes only the unknown fields it kept from
     * parsing.
     */
    public static final class GetuploadTokenReq extends ParcelableExtendableMessageNano<GetuploadTokenReq> {

        /**
         * Shared zero-length array, created on first use. The volatile field and the second check
         * under the library's lazy-init lock ensure that threads which race here all end up with
         * the same instance, so callers can use it as a cheap empty default for repeated fields.
         */
        private static volatile GetuploadTokenReq[] _emptyArray;
        public static GetuploadTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetuploadTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String reserve_; /*1*/

        public GetuploadTokenReq(){
            clear();
        }

        /**
         * Restores the constructor's defaults and returns this for chaining. It clears the
         * presence bits so nothing is written, drops retained unknown fields, and sets cachedSize
         * to -1 so the next size query recomputes instead of reusing a stale value.
         */
        public GetuploadTokenReq clear() {
            bitField0_ = 0;
            reserve_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getReserve(){
            return reserve_;
        }

        /**
         * Null is refused with a NullPointerException. Any other value, even an empty string, sets
         * bit 0x1, so "" is then written as a two-byte field: tag 10 followed by length 0.
         */
        public GetuploadTokenReq setReserve(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            reserve_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only a field whose presence bit is set is emitted; a field still holding its cleared
            // default is left out entirely.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, reserve_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the inherited size, which covers retained unknown fields, then adds the
            // tag byte, the length varint and the UTF-8 bytes. For example, "ab" adds 1 + 1 + 2 =
            // 4. This sum must match writeTo exactly, because the runtime sizes the output from
            // it.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, reserve_);
            }
            return size;
        }

        @Override
        public GetuploadTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until readTag returns 0 at the end of input. Tag 10 is field 1 with the
            // length-delimited wire type (1 << 3 | 2). Any other tag goes to storeUnknownField,
            // which returns false on an end-group tag and so ends this message. If field 1 appears
            // twice, the later value replaces the earlier one.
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
                        reserve_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance; malformed input raises
         * InvalidProtocolBufferNanoException rather than returning a partial message.
         */
        public static GetuploadTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetuploadTokenReq(), data);
        }

        public static GetuploadTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetuploadTokenReq().mergeFrom(input);
        }

        /**
         * Lets the message be placed in an Android Parcel in its serialized form.
         */
        public static final Parcelable.Creator<GetuploadTokenReq> CREATOR = new ParcelableMessageNanoCreator<>(GetuploadTokenReq.class);
        private int bitField0_;
    }

    /**
     * Response message with two independently optional strings, fields 1 and 2, whose presence is
     * tracked by bits 0x1 and 0x2 of bitField0_.
     */
    public static final class GetuploadTokenRsp extends ParcelableExtendableMessageNano<GetuploadTokenRsp> {

        private static volatile GetuploadTokenRsp[] _emptyArray;
        public static GetuploadTokenRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetuploadTokenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private String brunkname_;   /*1*/
        private String uploadtoken_; /*2*/

        public GetuploadTokenRsp(){
            clear();
        }

        public GetuploadTokenRsp clear() {
            bitField0_ = 0;
            brunkname_ = "";
            uploadtoken_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public String getBrunkname(){
            return brunkname_;
        }

        public GetuploadTokenRsp setBrunkname(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            brunkname_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getUploadtoken(){
            return uploadtoken_;
        }

        public GetuploadTokenRsp setUploadtoken(String value){
            if (value == null) {
                throw new NullPointerException();
            }
            uploadtoken_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, brunkname_);
            }
            // Fields are written in field-number order. If only setUploadtoken was called, the
            // output holds just the tag-18 entry.
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, uploadtoken_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, brunkname_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, uploadtoken_);
            }
            return size;
        }

        @Override
        public GetuploadTokenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                    case 18: {
                        uploadtoken_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }

        public static GetuploadTokenRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetuploadTokenRsp(), data);
        }

        public static GetuploadTokenRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetuploadTokenRsp().mergeFrom(input);
        }

        public static final Parcelable.Creator<GetuploadTokenRsp> CREATOR = new ParcelableMessageNanoCreator<>(GetuploadTokenRsp.class);
        private int bitField0_;
    }
}
