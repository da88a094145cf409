/*
 * Defines a protocol buffers message holding two enum fields, the two enums that give their
 * numbers names, and the descriptor and parser support around them. Incoming bytes go through the
 * static parseFrom methods to PARSER, whose stream constructor reads tags until the input ends and
 * keeps any fields it does not know. A Builder collects values, and buildPartial copies them into
 * a new message. writeTo and getSerializedSize skip any field whose number is 0. Each enum maps
 * wire numbers with forNumber and reports UNRECOGNIZED for numbers it does not list, while the
 * message keeps the raw int.
 */
package com.dc.pb.proto.local;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class PbRechargeSourceOuterClass {
    /**
     * Built once at class load, and every static field below reads message and enum types from it
     * by index. Java runs static initializers in textual order, so this declaration must stay
     * above them.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
    /**
     * The only message type, at index 0 of the file descriptor; both the message and its Builder
     * return it from getDescriptor.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbRechargeSource_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbRechargeSource_fieldAccessorTable;

    static {
        // Camel-case field names in field-number order; ensureFieldAccessorsInitialized later uses
        // them to find getGoldSource, setGoldSource and the other accessors by reflection, so
        // renaming an accessor breaks descriptor-based get and set.
        String[] fieldNames = {"GoldSource", "VipPageSource"};
        internal_static_dchat_proto_PbRechargeSource_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbRechargeSource_descriptor, fieldNames);
    }

    /**
     * Holds only static members and nested types, so it is never instantiated.
     */
    private PbRechargeSourceOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body is empty, so a call leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the lite overload so that both registry kinds get the same treatment.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Both the message and its Builder implement this, so code that only reads the two fields can
     * accept either one.
     */
    public interface PbRechargeSourceOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        /**
         * Returns UNRECOGNIZED for a stored number the enum does not list; getGoldSourceValue
         * returns that raw number.
         */
        PbGoldSource getGoldSource();

        int getGoldSourceValue();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        UnknownFieldSet getUnknownFields();

        PbVIPPageSource getVipPageSource();

        int getVipPageSourceValue();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        boolean isInitialized();
    }

    /**
     * Holds the raw wire numbers of the two enum fields plus unknown fields, and is produced
     * either by the stream constructor or by Builder.buildPartial.
     */
    public static final class PbRechargeSource extends GeneratedMessageV3 implements PbRechargeSourceOrBuilder {
        public static final int GOLDSOURCE_FIELD_NUMBER = 1;
        public static final int VIPPAGESOURCE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Raw number of field 1, kept even when PbGoldSource has no constant for it; 0 is the
         * default and is never written out.
         */
        private int goldSource_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized;
        private int vipPageSource_;

        /**
         * Used by buildPartial, which copies the Builder's two fields in after this returns.
         */
        private PbRechargeSource(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Sets both fields to 0, which is what the default instance and the parsing constructor
         * start from.
         */
        private PbRechargeSource() {
            this.memoizedIsInitialized = (byte) -1;
            this.goldSource_ = 0;
            this.vipPageSource_ = 0;
        }

        /**
         * Gives the runtime a blank instance when it needs one it cannot get through the private
         * constructors.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbRechargeSource();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Calling this() first leaves any field missing from the input at 0. If the registry is
         * null, execution reaches throw null, which raises a NullPointerException.
         */
        private PbRechargeSource(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        try {
                            // Tag 8 carries field 1 (goldSource), tag 16 carries field 2 (vipPageSource).
                            int tag = input.readTag();
                            // readTag returns 0 at end of input, which ends the loop. If the same
                            // tag appears twice, the later value wins: tag 8 with 3 and then tag 8
                            // with 5 leaves goldSource_ at 5.
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.goldSource_ = input.readEnum();
                                    continue;
                                } else if (tag != 16) {
                                    // Stores any other tag in builder; a false result (an
                                    // end-group tag) falls through to done and stops parsing.
                                    if (parseUnknownField(input, builder, extensionRegistry, tag)) {
                                        continue;
                                    }
                                } else {
                                    this.vipPageSource_ = input.readEnum();
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e2) {
                            // Attaching the message lets callers recover the fields read before
                            // the failure, as Builder.mergeFrom does.
                            throw e2.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    }
                } finally {
                    // Runs on both success and failure, so even an unfinished message carries the
                    // unknown fields gathered so far.
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
                return;
            }
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbRechargeSourceOuterClass.internal_static_dchat_proto_PbRechargeSource_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PbRechargeSourceOuterClass.internal_static_dchat_proto_PbRechargeSource_fieldAccessorTable.ensureFieldAccessorsInitialized(PbRechargeSource.class, Builder.class);
        }

        @Override
        public int getGoldSourceValue() {
            return this.goldSource_;
        }

        @Override
        public PbGoldSource getGoldSource() {
            // For example, a raw goldSource_ of 20 matches no case in forNumber, so this returns
            // UNRECOGNIZED while getGoldSourceValue still returns 20.
            PbGoldSource result = PbGoldSource.valueOf(this.goldSource_);
            return result == null ? PbGoldSource.UNRECOGNIZED : result;
        }

        @Override
        public int getVipPageSourceValue() {
            return this.vipPageSource_;
        }

        @Override
        public PbVIPPageSource getVipPageSource() {
            PbVIPPageSource result = PbVIPPageSource.valueOf(this.vipPageSource_);
            return result == null ? PbVIPPageSource.UNRECOGNIZED : result;
        }

        @Override
        public final boolean isInitialized() {
            // No path in this class stores 0, so after the first call this always returns true and
            // build never throws for this type.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // homeVideoCall's number is 0, so a field left at its default is omitted. A reader
            // then sees the field as absent and decodes it as 0 again.
            if (this.goldSource_ != PbGoldSource.homeVideoCall.getNumber()) {
                output.writeEnum(1, this.goldSource_);
            }
            if (this.vipPageSource_ != PbVIPPageSource.vipHomeVideoCall.getNumber()) {
                output.writeEnum(2, this.vipPageSource_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first call. Example: goldSource_ 5 and
            // vipPageSource_ 0 with no unknown fields gives 1 tag byte plus 1 varint byte for
            // field 1, skips field 2, and caches 2.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // The conditions must match writeTo exactly, or the cached size would not match the
            // bytes actually written.
            if (this.goldSource_ != PbGoldSource.homeVideoCall.getNumber()) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.goldSource_);
            }
            if (this.vipPageSource_ != PbVIPPageSource.vipHomeVideoCall.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(2, this.vipPageSource_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type is passed to the base class comparison instead of being
            // rejected here.
            if (!(obj instanceof PbRechargeSource)) {
                return super.equals(obj);
            }
            PbRechargeSource other = (PbRechargeSource) obj;
            // Compares raw numbers, so two messages holding the same unlisted number count as
            // equal even though both read back as UNRECOGNIZED.
            if (this.goldSource_ == other.goldSource_ && this.vipPageSource_ == other.vipPageSource_ && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that happened to come out as 0 would be
            // recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Mixes the descriptor hash, then field number 1 and its value, then field number 2
            // and its value, using multipliers 37 and 53, and finally adds the unknown fields
            // after multiplying by 29. The result stays consistent with equals because the same
            // three parts are compared there.
            int hash = (((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.goldSource_) * 37;
            int i2 = this.vipPageSource_;
            int hash2 = ((((hash + 2) * 53) + i2) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Every parseFrom overload delegates to PARSER, so they all parse the same way; the
         * InputStream and CodedInputStream forms let plain IOExceptions through unwrapped.
         */
        public static PbRechargeSource parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbRechargeSource parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbRechargeSource parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbRechargeSource parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbRechargeSource parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbRechargeSource parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbRechargeSource parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbRechargeSource parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so several
         * messages can sit back to back in one stream.
         */
        public static PbRechargeSource parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbRechargeSource parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbRechargeSource parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbRechargeSource parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbRechargeSource prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance holds nothing to copy, so it skips mergeFrom and returns a
            // plain new Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Holds the two raw numbers while values are being set; buildPartial copies them into a
         * new message, and the builder can be reused afterwards.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbRechargeSourceOrBuilder {
            private int goldSource_ = 0;
            private int vipPageSource_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbRechargeSourceOuterClass.internal_static_dchat_proto_PbRechargeSource_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbRechargeSourceOuterClass.internal_static_dchat_proto_PbRechargeSource_fieldAccessorTable.ensureFieldAccessorsInitialized(PbRechargeSource.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PbRechargeSource.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // The base clear resets the unknown fields, and the two lines after it return both
                // fields to the default 0.
                super.clear();
                this.goldSource_ = 0;
                this.vipPageSource_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbRechargeSourceOuterClass.internal_static_dchat_proto_PbRechargeSource_descriptor;
            }

            @Override
            public PbRechargeSource getDefaultInstanceForType() {
                return PbRechargeSource.getDefaultInstance();
            }

            @Override
            public PbRechargeSource build() {
                // Goes through buildPartial, and only throws if isInitialized is false.
                PbRechargeSource result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PbRechargeSource buildPartial() {
                PbRechargeSource result = new PbRechargeSource(this);
                result.goldSource_ = this.goldSource_;
                result.vipPageSource_ = this.vipPageSource_;
                // Notifies the base builder that a message has been produced.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                // The generic setters all delegate to the base class and cast so that calls can
                // keep chaining on this Builder type.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Messages of this exact type take the field-by-field path below, and any other
                // message goes through the descriptor-based merge in the base class.
                if (other instanceof PbRechargeSource) {
                    return mergeFrom((PbRechargeSource) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbRechargeSource other) {
                // Reference check only; the default instance has every field at 0 and nothing
                // unknown, so merging it would change nothing.
                if (other == PbRechargeSource.getDefaultInstance()) {
                    return this;
                }
                // Only non-zero fields overwrite. Example: a builder with goldSource 3 merging a
                // message with goldSource 0 and vipPageSource 2 ends with goldSource 3 and
                // vipPageSource 2.
                if (other.goldSource_ != 0) {
                    setGoldSourceValue(other.getGoldSourceValue());
                }
                if (other.vipPageSource_ != 0) {
                    setVipPageSourceValue(other.getVipPageSourceValue());
                }
                // Unknown fields are combined with the builder's own, not replaced.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbRechargeSource parsedMessage = null;
                try {
                    // Parses into a separate message first, which is then merged into this
                    // builder's current values.
                    parsedMessage = (PbRechargeSource) PbRechargeSource.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was read before the failure.
                    parsedMessage = (PbRechargeSource) e.getUnfinishedMessage();
                    // The finally block still merges the partial message before this exception
                    // leaves, so the builder holds whatever was read.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getGoldSourceValue() {
                return this.goldSource_;
            }

            /**
             * Accepts any int, including numbers with no PbGoldSource constant; they are written
             * and read back unchanged, and getGoldSource reports them as UNRECOGNIZED.
             */
            public Builder setGoldSourceValue(int value) {
                this.goldSource_ = value;
                onChanged();
                return this;
            }

            @Override
            public PbGoldSource getGoldSource() {
                PbGoldSource result = PbGoldSource.valueOf(this.goldSource_);
                return result == null ? PbGoldSource.UNRECOGNIZED : result;
            }

            public Builder setGoldSource(PbGoldSource value) {
                // A null value reaches throw null and raises a NullPointerException. Passing
                // UNRECOGNIZED makes getNumber throw an IllegalArgumentException before anything
                // is stored.
                if (value != null) {
                    this.goldSource_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearGoldSource() {
                // Sets the field back to the default 0, which writeTo then omits.
                this.goldSource_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getVipPageSourceValue() {
                return this.vipPageSource_;
            }

            /**
             * Same rules as setGoldSourceValue: any int is stored as given.
             */
            public Builder setVipPageSourceValue(int value) {
                this.vipPageSource_ = value;
                onChanged();
                return this;
            }

            @Override
            public PbVIPPageSource getVipPageSource() {
                PbVIPPageSource result = PbVIPPageSource.valueOf(this.vipPageSource_);
                return result == null ? PbVIPPageSource.UNRECOGNIZED : result;
            }

            /**
             * Same null and UNRECOGNIZED behavior as setGoldSource.
             */
            public Builder setVipPageSource(PbVIPPageSource value) {
                if (value != null) {
                    this.vipPageSource_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearVipPageSource() {
                this.vipPageSource_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                // Overridden only to return this Builder type for chaining.
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        @Override
        public PbRechargeSource getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created during class initialization with both fields at 0. newBuilder, toBuilder and the
         * reference check in mergeFrom all depend on this single shared object.
         */
        private static final PbRechargeSource DEFAULT_INSTANCE = new PbRechargeSource();
        /**
         * Each parse builds a new message through the stream constructor. The partial form returns
         * the message without calling isInitialized; AbstractParser's non-partial methods add that
         * check.
         */
        private static final Parser<PbRechargeSource> PARSER = new AbstractParser<PbRechargeSource>() {
            @Override
            public PbRechargeSource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbRechargeSource(input, extensionRegistry);
            }
        };

        /**
         * Returns the same shared parser as getParserForType.
         */
        public static Parser<PbRechargeSource> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbRechargeSource> getParserForType() {
            return PARSER;
        }

        public static PbRechargeSource getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Names for the wire numbers 0 to 10 of field 2. UNRECOGNIZED stands in for any other number
     * and itself has no number.
     */
    public enum PbVIPPageSource implements ProtocolMessageEnum {
        vipHomeVideoCall(0),
        vipAnchorPageVideoCall(1),
        vipAnchorPageAudioCall(2),
        vipMessagePageVideoCall(3),
        vipMessagePageAudioCall(4),
        vipMessageTips(5),
        vipMyPage(6),
        vipNoDisturbingMode(7),
        vipPostNews(8),
        vipWhoSawMe(9),
        vipDynamicPageVideoCall(10),
        UNRECOGNIZED(-1);

        /**
         * Compile-time constants for the same numbers, which can be used as switch labels where
         * the enum constants cannot.
         */
        public static final int vipAnchorPageAudioCall_VALUE = 2;
        public static final int vipAnchorPageVideoCall_VALUE = 1;
        public static final int vipDynamicPageVideoCall_VALUE = 10;
        public static final int vipHomeVideoCall_VALUE = 0;
        public static final int vipMessagePageAudioCall_VALUE = 4;
        public static final int vipMessagePageVideoCall_VALUE = 3;
        public static final int vipMessageTips_VALUE = 5;
        public static final int vipMyPage_VALUE = 6;
        public static final int vipNoDisturbingMode_VALUE = 7;
        public static final int vipPostNews_VALUE = 8;
        public static final int vipWhoSawMe_VALUE = 9;
        /**
         * Lookup object handed to the protobuf runtime; it delegates to forNumber, so it also
         * returns null for numbers that are not listed.
         */
        private static final Internal.EnumLiteMap<PbVIPPageSource> internalValueMap = new Internal.EnumLiteMap<PbVIPPageSource>() {
            @Override
            public PbVIPPageSource findValueByNumber(int number) {
                return PbVIPPageSource.forNumber(number);
            }
        };
        /**
         * values() returns a new array on each call, so the array is cached once for
         * valueOf(EnumValueDescriptor).
         */
        private static final PbVIPPageSource[] VALUES = values();
        private final int value;

        public static Internal.EnumLiteMap<PbVIPPageSource> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so asking it for one throws instead of returning
            // -1.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PbVIPPageSource valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for any number outside 0 to 10; the message getters turn
         * that null into UNRECOGNIZED.
         */
        public static PbVIPPageSource forNumber(int value) {
            switch (value) {
                case 0:
                    return vipHomeVideoCall;
                case 1:
                    return vipAnchorPageVideoCall;
                case 2:
                    return vipAnchorPageAudioCall;
                case 3:
                    return vipMessagePageVideoCall;
                case 4:
                    return vipMessagePageAudioCall;
                case 5:
                    return vipMessageTips;
                case 6:
                    return vipMyPage;
                case 7:
                    return vipNoDisturbingMode;
                case 8:
                    return vipPostNews;
                case 9:
                    return vipWhoSawMe;
                case 10:
                    return vipDynamicPageVideoCall;
                default:
                    return null;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                // Uses ordinal() as the index into the descriptor's values. This only works while
                // the constants stay in descriptor order, with UNRECOGNIZED last.
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // This enum is enum type 1 of the file, while PbGoldSource is enum type 0; swapping
            // the indexes would attach each enum to the other's descriptor.
            return PbRechargeSourceOuterClass.getDescriptor().getEnumTypes().get(1);
        }

        public static PbVIPPageSource valueOf(Descriptors.EnumValueDescriptor desc) {
            // Only descriptors of this enum type are accepted. An index of -1 maps to
            // UNRECOGNIZED, and any other index selects from the cached VALUES array.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        /**
         * Stores the wire number that getNumber returns.
         */
        PbVIPPageSource(int value) {
            this.value = value;
        }
    }

    /**
     * Names for the wire numbers 0 to 12 of field 1. UNRECOGNIZED stands in for any other number
     * and itself has no number.
     */
    public enum PbGoldSource implements ProtocolMessageEnum {
        homeVideoCall(0),
        anchorPageVideoCall(1),
        messagePageVideoCall(2),
        anchorPageAudioCall(3),
        messagePageAudioCall(4),
        sendMessage(5),
        myPage(6),
        callLogCallback(7),
        dynamicPageVideoCall(8),
        settlementPageDialog(9),
        videoSettlementPage(10),
        audioSettlementPage(11),
        anchorPageGiftWall(12),
        UNRECOGNIZED(-1);

        /**
         * Compile-time copies of the numbers, for switch labels and other constant expressions.
         */
        public static final int anchorPageAudioCall_VALUE = 3;
        public static final int anchorPageGiftWall_VALUE = 12;
        public static final int anchorPageVideoCall_VALUE = 1;
        public static final int audioSettlementPage_VALUE = 11;
        public static final int callLogCallback_VALUE = 7;
        public static final int dynamicPageVideoCall_VALUE = 8;
        public static final int homeVideoCall_VALUE = 0;
        public static final int messagePageAudioCall_VALUE = 4;
        public static final int messagePageVideoCall_VALUE = 2;
        public static final int myPage_VALUE = 6;
        public static final int sendMessage_VALUE = 5;
        public static final int settlementPageDialog_VALUE = 9;
        public static final int videoSettlementPage_VALUE = 10;
        /**
         * Runtime lookup that delegates to forNumber, so numbers that are not listed come back as
         * null.
         */
        private static final Internal.EnumLiteMap<PbGoldSource> internalValueMap = new Internal.EnumLiteMap<PbGoldSource>() {
            @Override
            public PbGoldSource findValueByNumber(int number) {
                return PbGoldSource.forNumber(number);
            }
        };
        /**
         * Cached once because values() copies the array on every call.
         */
        private static final PbGoldSource[] VALUES = values();
        private final int value;

        public static Internal.EnumLiteMap<PbGoldSource> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            // Only the real constants have a number; UNRECOGNIZED throws an
            // IllegalArgumentException here.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PbGoldSource valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: 12 gives anchorPageGiftWall, while 13 or -1 give null, which the message
         * getters then report as UNRECOGNIZED.
         */
        public static PbGoldSource forNumber(int value) {
            switch (value) {
                case 0:
                    return homeVideoCall;
                case 1:
                    return anchorPageVideoCall;
                case 2:
                    return messagePageVideoCall;
                case 3:
                    return anchorPageAudioCall;
                case 4:
                    return messagePageAudioCall;
                case 5:
                    return sendMessage;
                case 6:
                    return myPage;
                case 7:
                    return callLogCallback;
                case 8:
                    return dynamicPageVideoCall;
                case 9:
                    return settlementPageDialog;
                case 10:
                    return videoSettlementPage;
                case 11:
                    return audioSettlementPage;
                case 12:
                    return anchorPageGiftWall;
                default:
                    return null;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                // The ordinal matches the descriptor index only while declaration order follows
                // the number order 0 to 12, with UNRECOGNIZED kept last.
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Index 0 among the file's enum types; PbVIPPageSource reads index 1.
            return PbRechargeSourceOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static PbGoldSource valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects a descriptor from another enum type and maps index -1 to UNRECOGNIZED before
            // indexing VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        /**
         * Stores the wire number that getNumber returns.
         */
        PbGoldSource(int value) {
            this.value = value;
        }
    }
}
