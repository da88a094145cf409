/*
 * Defines the protocol buffer message PbHeartbeatReportReq, which has six scalar fields (two
 * booleans, an int64, a UTF-8 string and two doubles), along with the static descriptor wiring the
 * protobuf runtime uses to reflect over it. Bytes come in through the static parseFrom family,
 * which routes into PARSER and then into the private stream constructor that decodes the input tag
 * by tag. Bytes go out through getSerializedSize and writeTo, and both skip every field that still
 * holds its default. The Builder collects values through setters or mergeFrom, and buildPartial
 * copies them into a fresh message whose field values the message never reassigns afterwards. The
 * static initializer must run before any descriptor or accessor-table lookup, because both the
 * message and its Builder read the two static descriptor fields.
 */
package com.dc.pb.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder for the descriptor state and the message type; its only constructor is private, so it is
 * used only through its static members.
 */
public final class PbReport {

    private PbReport() {
    }

    /**
     * Adds nothing to the registry, because this body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload. Without it, the call would resolve
        // to this same method and recurse.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can accept either one and
     * read the current values.
     */
    public interface PbHeartbeatReportReqOrBuilder extends
        MessageOrBuilder {

        /**
         * <code>bool onMic = 1;</code>
         * @return The onMic.
         */
        boolean getOnMic();

        /**
         * Returns the int64 field number 2, which is 0 when it was never set or parsed.
         */
        long getCallNumber();

        /**
         * <code>string city = 3;</code>
         * @return The city.
         */
        String getCity();
        /**
         * <code>string city = 3;</code>
         * @return The bytes for city.
         */
        ByteString getCityBytes();

        /**
         * <code>double longitude = 4;</code>
         * @return The longitude.
         */
        double getLongitude();

        /**
         * <code>double latitude = 5;</code>
         * @return The latitude.
         */
        double getLatitude();

        /**
         * <code>bool location = 6;</code>
         * @return The location.
         */
        boolean getLocation();
    }
    /**
     * Returns the file descriptor assigned as the first step of the static block below; that block
     * calls this method right after the assignment.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Descriptor of the first message type in the file descriptor; both the message and the
     * Builder return it from their descriptor getters.
     */
    private static final Descriptor
        internal_static_dchat_proto_PbHeartbeatReportReq_descriptor;
    /**
     * Reflection table that lets the runtime reach the six fields through getters and setters,
     * built once in the static block.
     */
    private static final FieldAccessorTable
        internal_static_dchat_proto_PbHeartbeatReportReq_fieldAccessorTable;
    static {
        // Must come first, because the next statement reads this value back through
        // getDescriptor().
        descriptor = FileDescriptor
            .internalBuildGeneratedFileFrom(new String[] {
                ""
            }, new FileDescriptor[] {
            });
        internal_static_dchat_proto_PbHeartbeatReportReq_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // Camel-case names in field order; the runtime derives method names such as getOnMic and
        // setOnMic from each entry. Renaming an accessor without updating this list would break
        // reflective access.
        internal_static_dchat_proto_PbHeartbeatReportReq_fieldAccessorTable = new
            FieldAccessorTable(
            internal_static_dchat_proto_PbHeartbeatReportReq_descriptor,
            new String[] {
                "OnMic", "CallNumber", "City", "Longitude", "Latitude", "Location", });
    }
    /**
     * Has no initializer, so declaring it after the static block does not overwrite the value the
     * block assigned.
     */
    private static FileDescriptor descriptor;

    /**
     * Protobuf type {@code dchat.proto.PbHeartbeatReportReq}
     */
    public static final class PbHeartbeatReportReq extends
        GeneratedMessageV3 implements
        PbHeartbeatReportReqOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Built with the no-arg constructor, so every field holds its default and city is "".
         * toBuilder and the typed mergeFrom compare against it by identity.
         */
        private static final PbHeartbeatReportReq DEFAULT_INSTANCE = new PbHeartbeatReportReq();
        /**
         * Every parseFrom overload ends up here. parsePartialFrom builds the message through the
         * stream constructor, and the library's parseFrom wrappers then check isInitialized.
         */
        private static final Parser<PbHeartbeatReportReq> PARSER = new AbstractParser<PbHeartbeatReportReq>() {
            @Override
            public PbHeartbeatReportReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Runs the tag-by-tag decoding loop in the private stream constructor.
                return new PbHeartbeatReportReq(input, extensionRegistry);
            }
        };
        /**
         * Each wire tag is the field number shifted left by three bits, OR-ed with the wire type.
         * For example, city is 3<<3|2 = 26, the value the parser matches.
         */
        public static final int ONMIC_FIELD_NUMBER = 1;
        public static final int CALLNUMBER_FIELD_NUMBER = 2;
        public static final int CITY_FIELD_NUMBER = 3;
        public static final int LONGITUDE_FIELD_NUMBER = 4;
        public static final int LATITUDE_FIELD_NUMBER = 5;
        public static final int LOCATION_FIELD_NUMBER = 6;
        /**
         * <code>bool onMic = 1;</code>
         */
        private boolean onMic_;
        /**
         * Holds the int64 field 2; 0 means absent and is not written.
         */
        private long callNumber_;
        /**
         * <code>string city = 3;</code>
         */
        private volatile Object city_;
        /**
         * <code>double longitude = 4;</code>
         */
        private double longitude_;
        /**
         * <code>double latitude = 5;</code>
         */
        private double latitude_;
        /**
         * <code>bool location = 6;</code>
         */
        private boolean location_;
        /**
         * Cached answer of isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        // Use PbHeartbeatReportReq.newBuilder() to construct.
        private PbHeartbeatReportReq(GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes over the builder's unknown fields; buildPartial
            // copies the six values afterwards.
            super(builder);
        }

        private PbHeartbeatReportReq() {
            // Starts city as an empty String, so getCity and getCityBytes never meet a null
            // reference.
            city_ = "";
        }

        private PbHeartbeatReportReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so any field absent from the input keeps its
            // default. For example, input holding only tag 16 leaves city as "".
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects any tag not handled below, so re-serializing the message keeps those bytes.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 once the input is exhausted, which the first case
                        // below treats as the end of the message.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint).
                            case 8: {

                                // A repeated occurrence overwrites the earlier value. For example,
                                // tags 8 with true and then 8 with false leave onMic_ false.
                                onMic_ = input.readBool();
                                break;
                            }
                            // Tag 16 is field 2 as a varint.
                            case 16: {

                                callNumber_ = input.readInt64();
                                break;
                            }
                            case 26: {

                                // Tag 26 is field 3, length-delimited. readStringRequireUtf8
                                // throws on bytes that are not valid UTF-8, so city_ holds a
                                // String after parsing.
                                city_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 33 is 4<<3|1, a fixed 64-bit value read as a double.
                            case 33: {

                                longitude_ = input.readDouble();
                                break;
                            }
                            // Tag 41 is 5<<3|1, another fixed 64-bit double.
                            case 41: {

                                latitude_ = input.readDouble();
                                break;
                            }
                            // Tag 48 is field 6 as a varint.
                            case 48: {

                                location_ = input.readBool();
                                break;
                            }
                            // Handles every other tag, including a known field number with an
                            // unexpected wire type (for example tag 9, field 1 as fixed64), which
                            // is stored as unknown. parseUnknownField returns false on an
                            // end-group tag, and that stops the loop.
                            default: {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message, so callers can recover the fields
                        // decoded before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Wraps any other I/O failure in the protobuf exception type and attaches
                        // the partial message as well.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on both success and failure, so even an unfinished message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static PbHeartbeatReportReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptor getDescriptor() {
            return internal_static_dchat_proto_PbHeartbeatReportReq_descriptor;
        }

        /**
         * All byte-array, ByteString and ByteBuffer overloads delegate straight to PARSER.
         * Malformed input raises InvalidProtocolBufferException.
         */
        public static PbHeartbeatReportReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbHeartbeatReportReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbHeartbeatReportReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseFrom(InputStream input)
                throws IOException {
            // The stream overloads go through parseWithIOException, which lets a plain IOException
            // from the stream reach the caller unwrapped.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbHeartbeatReportReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbHeartbeatReportReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbHeartbeatReportReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then parses exactly that many bytes, so
            // several messages can be read one after another from the same stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbHeartbeatReportReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder() takes the identity branch and returns a fresh, empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                PbHeartbeatReportReq prototype) {
            // Starts from an empty builder and merges the prototype, which copies only its
            // non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<PbHeartbeatReportReq> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbHeartbeatReportReq)) {
                // Another message type is compared by the superclass's descriptor-based equality,
                // not by the field checks below.
                return super.equals(obj);
            }
            PbHeartbeatReportReq other = (PbHeartbeatReportReq) obj;

            if (getOnMic() != other.getOnMic()) return false;
            if (getCallNumber() != other.getCallNumber()) return false;
            if (!getCity().equals(other.getCity())) return false;
            // doubleToLongBits makes NaN equal NaN and makes 0.0 differ from -0.0, which keeps
            // equals consistent with hashCode.
            if (Double.doubleToLongBits(getLongitude())
                    != Double.doubleToLongBits(other.getLongitude())) return false;
            if (Double.doubleToLongBits(getLatitude())
                    != Double.doubleToLongBits(other.getLatitude())) return false;
            if (getLocation() != other.getLocation()) return false;
            // Unknown fields take part, so two messages with identical known values but different
            // unrecognised bytes are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        public int hashCode() {
            // Zero marks "not yet computed", so a hash that happens to come out as 0 is recomputed
            // on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixes in the descriptor and each field number, so identical values in a different
            // message type tend to give a different hash.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ONMIC_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getOnMic());
            hash = (37 * hash) + CALLNUMBER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getCallNumber());
            hash = (37 * hash) + CITY_FIELD_NUMBER;
            hash = (53 * hash) + getCity().hashCode();
            hash = (37 * hash) + LONGITUDE_FIELD_NUMBER;
            // Hashes the same bit pattern that equals compares, so equal messages always hash
            // alike.
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLongitude()));
            hash = (37 * hash) + LATITUDE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLatitude()));
            hash = (37 * hash) + LOCATION_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getLocation());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * <code>bool onMic = 1;</code>
         * @return The onMic.
         */
        public boolean getOnMic() {
            return onMic_;
        }

        public long getCallNumber() {
            return callNumber_;
        }

        /**
         * <code>string city = 3;</code>
         * @return The city.
         */
        public String getCity() {
            // city_ holds either a String or a ByteString. A ByteString is decoded once, and the
            // String is stored back so later calls skip the decoding.
            Object ref = city_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                city_ = s;
                return s;
            }
        }

        /**
         * <code>string city = 3;</code>
         * @return The bytes for city.
         */
        public ByteString
            getCityBytes() {
            // Mirror of getCity: a String is encoded to UTF-8 and cached as a ByteString.
            // Alternating calls to the two getters switch the cached form back and forth.
            Object ref = city_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                city_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>double longitude = 4;</code>
         * @return The longitude.
         */
        public double getLongitude() {
            return longitude_;
        }

        /**
         * <code>double latitude = 5;</code>
         * @return The latitude.
         */
        public double getLatitude() {
            return latitude_;
        }

        /**
         * <code>bool location = 6;</code>
         * @return The location.
         */
        public boolean getLocation() {
            return location_;
        }

        public PbHeartbeatReportReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table to the message and Builder classes
            // on first use, so later reflective calls reuse those bindings.
            return internal_static_dchat_proto_PbHeartbeatReportReq_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    PbHeartbeatReportReq.class, Builder.class);
        }

        /**
         * With no required fields to check, the first call stores 1 and returns true, and later
         * calls return from the cache.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public int getSerializedSize() {
            // memoizedSize starts at -1, so only the first call walks the fields.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Fields at their default are left off the wire, and a reader gets the same default
            // back anyway. For example, onMic_ true adds 2 bytes: one tag byte and one value byte.
            if (onMic_ != false) {
                size += CodedOutputStream.computeBoolSize(1, onMic_);
            }
            if (callNumber_ != 0L) {
                // int64 is varint-encoded. For example, 5 costs 2 bytes in total, while -1 costs
                // 11, because negatives always take ten varint bytes.
                size += CodedOutputStream.computeInt64Size(2, callNumber_);
            }
            if (!GeneratedMessageV3.isStringEmpty(city_)) {
                // Costs one tag byte, the length varint and the UTF-8 bytes; "abc" therefore adds
                // 5.
                size += GeneratedMessageV3.computeStringSize(3, city_);
            }
            // Tests the raw bits, not numeric equality. This means -0.0, whose sign bit is set, is
            // written, while +0.0 is skipped. Each written double costs 9 bytes.
            if (Double.doubleToRawLongBits(longitude_) != 0L) {
                size += CodedOutputStream.computeDoubleSize(4, longitude_);
            }
            if (Double.doubleToRawLongBits(latitude_) != 0L) {
                size += CodedOutputStream.computeDoubleSize(5, latitude_);
            }
            if (location_ != false) {
                size += CodedOutputStream.computeBoolSize(6, location_);
            }
            // Unknown fields are counted too, so the total matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Uses the same default checks, in the same ascending field order, as
            // getSerializedSize. The two must stay in step, because buffers are sized from that
            // total before writing.
            if (onMic_ != false) {
                output.writeBool(1, onMic_);
            }
            if (callNumber_ != 0L) {
                output.writeInt64(2, callNumber_);
            }
            if (!GeneratedMessageV3.isStringEmpty(city_)) {
                GeneratedMessageV3.writeString(output, 3, city_);
            }
            if (Double.doubleToRawLongBits(longitude_) != 0L) {
                output.writeDouble(4, longitude_);
            }
            if (Double.doubleToRawLongBits(latitude_) != 0L) {
                output.writeDouble(5, latitude_);
            }
            if (location_ != false) {
                output.writeBool(6, location_);
            }
            // Unknown fields are written last, after all known fields.
            unknownFields.writeTo(output);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder created with a parent reports its changes to that parent through
            // onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            // Gives the runtime an empty instance with every field at its default.
            return new PbHeartbeatReportReq();
        }

        public Parser<PbHeartbeatReportReq> getParserForType() {
            return PARSER;
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge and returns a new
            // empty Builder.
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code dchat.proto.PbHeartbeatReportReq}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PbHeartbeatReportReqOrBuilder {
            /**
             * <code>bool onMic = 1;</code>
             */
            private boolean onMic_;
            /**
             * Holds the int64 field 2 while building; 0 is treated as unset by mergeFrom and
             * writeTo.
             */
            private long callNumber_;
            /**
             * <code>string city = 3;</code>
             */
            private Object city_ = "";
            /**
             * <code>double longitude = 4;</code>
             */
            private double longitude_;
            /**
             * <code>double latitude = 5;</code>
             */
            private double latitude_;
            /**
             * <code>bool location = 6;</code>
             */
            private boolean location_;

            // Construct using com.dc.pb.proto.PbReport.PbHeartbeatReportReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Records the parent so that setter calls notify it through onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptor
                getDescriptor() {
                return internal_static_dchat_proto_PbHeartbeatReportReq_descriptor;
            }

            protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                return internal_static_dchat_proto_PbHeartbeatReportReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        PbHeartbeatReportReq.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                // super.clear() drops the unknown fields. The lines below restore the same
                // defaults that the message's no-arg constructor sets.
                super.clear();
                onMic_ = false;

                callNumber_ = 0L;

                city_ = "";

                longitude_ = 0D;

                latitude_ = 0D;

                location_ = false;

                return this;
            }

            public Descriptor
            getDescriptorForType() {
                return internal_static_dchat_proto_PbHeartbeatReportReq_descriptor;
            }

            public PbHeartbeatReportReq
            getDefaultInstanceForType() {
                return PbHeartbeatReportReq.getDefaultInstance();
            }

            public PbHeartbeatReportReq build() {
                PbHeartbeatReportReq result = buildPartial();
                // isInitialized on the built message returns true, so this check never throws
                // here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PbHeartbeatReportReq buildPartial() {
                // The message takes the builder's unknown fields in its constructor, and each
                // field is then assigned directly. city_ is shared as it stands, whether String or
                // ByteString, and both are immutable.
                PbHeartbeatReportReq result = new PbHeartbeatReportReq(this);
                result.onMic_ = onMic_;
                result.callNumber_ = callNumber_;
                result.city_ = city_;
                result.longitude_ = longitude_;
                result.latitude_ = latitude_;
                result.location_ = location_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                // The reflective setters and clearers delegate to the superclass, which reaches
                // the typed methods through the accessor table.
                return super.setField(field, value);
            }

            public Builder clearField(
                    FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                // A message of the same type uses the typed merge below; any other message is
                // merged field by field through reflection.
                if (other instanceof PbHeartbeatReportReq) {
                    return mergeFrom((PbHeartbeatReportReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PbHeartbeatReportReq other) {
                // Identity shortcut: the default instance has nothing non-default to merge.
                if (other == PbHeartbeatReportReq.getDefaultInstance()) return this;
                // Only non-default values overwrite this builder. For example, merging a message
                // whose callNumber is 0 leaves this builder's callNumber unchanged.
                if (other.getOnMic() != false) {
                    setOnMic(other.getOnMic());
                }
                if (other.getCallNumber() != 0L) {
                    setCallNumber(other.getCallNumber());
                }
                // getCity() caches the decoded String in the other message first, so the raw city_
                // copied next is that String.
                if (!other.getCity().isEmpty()) {
                    city_ = other.city_;
                    onChanged();
                }
                if (other.getLongitude() != 0D) {
                    setLongitude(other.getLongitude());
                }
                if (other.getLatitude() != 0D) {
                    setLatitude(other.getLatitude());
                }
                if (other.getLocation() != false) {
                    setLocation(other.getLocation());
                }
                // Unknown fields are merged, not replaced, so this builder keeps the entries it
                // already had.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // The builder has no required fields, so it always counts as initialized.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbHeartbeatReportReq parsedMessage = null;
                try {
                    // Parses a whole message first; the merge happens in the finally block.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, takes whatever the parser had filled in before the error.
                    parsedMessage = (PbHeartbeatReportReq) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException if one caused the failure, otherwise the
                    // protobuf exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Merges even when an exception is in flight, so the builder keeps every
                        // field read before the failure.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>bool onMic = 1;</code>
             * @return The onMic.
             */
            public boolean getOnMic() {
                return onMic_;
            }

            /**
             * <code>bool onMic = 1;</code>
             * @param value The onMic to set.
             * @return This builder for chaining.
             */
            public Builder setOnMic(boolean value) {

                onMic_ = value;
                // onChanged notifies a parent builder, if one is attached, that this builder's
                // contents changed.
                onChanged();
                return this;
            }

            /**
             * <code>bool onMic = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearOnMic() {

                // Resetting to false makes writeTo omit the field.
                onMic_ = false;
                onChanged();
                return this;
            }

            public long getCallNumber() {
                return callNumber_;
            }

            public Builder setCallNumber(long value) {

                callNumber_ = value;
                onChanged();
                return this;
            }

            public Builder clearCallNumber() {

                // Resetting to 0 makes writeTo omit the field.
                callNumber_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string city = 3;</code>
             * @return The city.
             */
            public String getCity() {
                // Same lazy decoding as the message's getCity. A ByteString set through
                // setCityBytes is turned into a String here and cached.
                Object ref = city_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    city_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string city = 3;</code>
             * @return The bytes for city.
             */
            public ByteString
                getCityBytes() {
                Object ref = city_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    city_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string city = 3;</code>
             * @param value The city to set.
             * @return This builder for chaining.
             */
            public Builder setCity(
                    String value) {
                // Null is rejected. An empty string is accepted, and writeTo then leaves the field
                // off the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                city_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string city = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearCity() {

                // Takes the default instance's city, which is the empty string set by its
                // constructor.
                city_ = getDefaultInstance().getCity();
                onChanged();
                return this;
            }

            /**
             * <code>string city = 3;</code>
             * @param value The bytes for city to set.
             * @return This builder for chaining.
             */
            public Builder setCityBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException when the bytes are not valid UTF-8, before city_
                // is changed.
                checkByteStringIsUtf8(value);

                city_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double longitude = 4;</code>
             * @return The longitude.
             */
            public double getLongitude() {
                return longitude_;
            }

            /**
             * <code>double longitude = 4;</code>
             * @param value The longitude to set.
             * @return This builder for chaining.
             */
            public Builder setLongitude(double value) {

                // Any double is accepted, NaN included, with no range check. Only a value whose
                // raw bits are all zero is skipped when writing.
                longitude_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double longitude = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearLongitude() {

                // Setting 0D makes the field skipped on write.
                longitude_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>double latitude = 5;</code>
             * @return The latitude.
             */
            public double getLatitude() {
                return latitude_;
            }

            /**
             * <code>double latitude = 5;</code>
             * @param value The latitude to set.
             * @return This builder for chaining.
             */
            public Builder setLatitude(double value) {

                // As with longitude, any double is stored unchecked.
                latitude_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double latitude = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearLatitude() {

                // Setting 0D makes the field skipped on write.
                latitude_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>bool location = 6;</code>
             * @return The location.
             */
            public boolean getLocation() {
                return location_;
            }

            /**
             * <code>bool location = 6;</code>
             * @param value The location to set.
             * @return This builder for chaining.
             */
            public Builder setLocation(boolean value) {

                // Stores the flag; writeTo emits it only when it is true.
                location_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool location = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearLocation() {

                // Resetting to false makes writeTo omit the field.
                location_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces every unknown field held by this builder with the given set.
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds the given unknown fields to those already held, as the typed mergeFrom
                // does.
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }

}
