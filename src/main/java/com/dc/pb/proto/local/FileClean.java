/*
 * Defines a protocol buffer message, FileCleanReq, with a single enum field `type` (field 1), plus
 * the FileCleanOptType enum, where cacheSize is 0 and clean is 1. A mutable Builder holds a raw
 * `type_` int, and buildPartial copies it into an immutable message. writeTo emits that message,
 * and the stream-parsing constructor reads it back, keeping tags other than 8 as unknown fields.
 * Descriptors and accessor tables live as statics on the outer class and are looked up by position
 * from one file descriptor. Serialized size and hash code are memoized per message instance.
 */
package com.dc.pb.proto.local;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class FileClean {
    /**
     * Root file descriptor that both the message descriptor and the enum descriptor are fetched
     * from by position. The order of types inside it must therefore match the indexes used below.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_dchat_proto_FileCleanReq_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * The protobuf runtime uses the camel-case name "Type" to find the getType/setType/clearType
     * style accessors reflectively, so it must match those method names.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_FileCleanReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_FileCleanReq_descriptor, new String[]{"Type"});

    public static final class FileCleanReq extends GeneratedMessageV3 implements FileCleanReqOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * The default instance has `type_` 0 (cacheSize) and no unknown fields. toBuilder and
         * Builder.mergeFrom compare against it by identity to skip copying.
         */
        private static final FileCleanReq DEFAULT_INSTANCE = new FileCleanReq();
        /**
         * Delegates to the stream constructor. The message has no required fields, so a partial
         * parse is a complete one.
         */
        private static final Parser<FileCleanReq> PARSER = new com.google.protobuf.AbstractParser<FileCleanReq>() {
            @Override
            public FileCleanReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new FileCleanReq(input, extensionRegistry);
            }
        };
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * Raw enum number, kept as an int so values this enum does not know survive a
         * parse/serialize round trip. getType maps such values to UNRECOGNIZED.
         */
        private int type_;

        private FileCleanReq() {
            this.memoizedIsInitialized = (byte) -1;
            this.type_ = 0;
        }

        /**
         * Takes unknown fields from the builder through the superclass. Builder.buildPartial
         * copies `type_` in afterwards.
         */
        private FileCleanReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Reads tags until the stream ends. A tag of 0 means end of input. Tag 8 is field 1 with
         * wire type 0, because (1 << 3) | 0 = 8. If tag 8 appears twice, the last value wins.
         */
        private FileCleanReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                // declares the checked exception for the catch clauses below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            // readEnum does not check the number against FileCleanOptType, so an
                            // input value of 5 is stored as 5.
                            this.type_ = input.readEnum();
                            continue;
                        }
                        // Any other tag is kept in the unknown field set. A false return, such as
                        // on an end-group tag, falls through and stops the loop.
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers like Builder.mergeFrom can still
                // merge whatever was read before the error.
                throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // A plain I/O failure is wrapped into the protobuf parse exception so both failure
                // kinds reach callers the same way.
                throw sneakyThrow(new InvalidProtocolBufferException(e).setUnfinishedMessage(this));
            } finally {
                // Runs even when parsing fails, so the unfinished message attached to the
                // exception still has its unknown fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static FileCleanReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FileClean.internal_static_dchat_proto_FileCleanReq_descriptor;
        }

        public static Builder newBuilder() {
            // Goes through toBuilder on the default instance, which yields a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FileCleanReq fileCleanReq) {
            // Starts from an empty builder and copies the argument's non-default `type_` and its
            // unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(fileCleanReq);
        }

        public static FileCleanReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            // Delimited form: the message bytes are preceded by their length as a varint, so
            // several messages can share one stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static FileCleanReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static FileCleanReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileCleanReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FileCleanReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FileCleanReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileCleanReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static FileCleanReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static FileCleanReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static FileCleanReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static FileCleanReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static FileCleanReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static Parser<FileCleanReq> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FileCleanReq)) {
                // For a non-FileCleanReq argument, the superclass decides equality through
                // descriptors and field values.
                return super.equals(obj);
            }
            FileCleanReq fileCleanReq = (FileCleanReq) obj;
            // Compares raw numbers, so two messages both holding the unrecognized value 7 are
            // equal.
            return this.type_ == fileCleanReq.type_ && this.unknownFields.equals(fileCleanReq.unknownFields);
        }

        @Override
        public FileCleanReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<FileCleanReq> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means not yet computed. Fields do not change after build, so the first
            // result is reused.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // Example: `type_` 0 adds nothing, and `type_` 1 adds 2 bytes (a 1-byte tag plus a
            // 1-byte varint). A negative raw value is encoded as a 10-byte varint, giving 11
            // bytes. This must agree with writeTo.
            int serializedSize = (this.type_ != FileCleanOptType.cacheSize.getNumber() ? 0 + CodedOutputStream.computeEnumSize(1, this.type_) : 0) + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public FileCleanOptType getType() {
            // valueOf returns null for any number other than 0 or 1, which becomes UNRECOGNIZED.
            // getTypeValue still gives the raw number.
            FileCleanOptType valueOf = FileCleanOptType.valueOf(this.type_);
            return valueOf == null ? FileCleanOptType.UNRECOGNIZED : valueOf;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            // Zero doubles as "not computed", so a hash that happens to equal 0 is recomputed on
            // every call.
            int cachedHashCode = this.memoizedHashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            }
            // Mixes the descriptor hash, the field number 1 (multiplied by 37) and the raw value
            // (multiplied by 53), then the unknown fields. Equal messages by equals therefore hash
            // alike.
            int hashCode = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FileClean.internal_static_dchat_proto_FileCleanReq_fieldAccessorTable.ensureFieldAccessorsInitialized(FileCleanReq.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // Nothing in this class sets the cache to 0, so the method always returns true.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FileCleanReq();
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets an empty Builder directly, avoiding a merge that would
            // copy nothing.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // cacheSize (0) is the default and is not written, so a default message serializes to
            // its unknown fields only. This check must stay in step with getSerializedSize.
            if (this.type_ != FileCleanOptType.cacheSize.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            this.unknownFields.writeTo(output);
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Call sites write `throw sneakyThrow(...)`, so the compiler sees each such path as
            // ending while the original exception propagates.
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of FileCleanReq. Its `type_` starts at 0 (cacheSize) and is copied
         * into each message that buildPartial creates.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileCleanReqOrBuilder {
            private int type_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return FileClean.internal_static_dchat_proto_FileCleanReq_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FileCleanReq build() {
                FileCleanReq buildPartial = buildPartial();
                // The builder's isInitialized always returns true, so build never reaches the
                // uninitialized-message exception.
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public FileCleanReq buildPartial() {
                // The builder-taking constructor picks up unknown fields. `type_` is set here, and
                // onBuilt lets the base builder record that a message was produced.
                FileCleanReq fileCleanReq = new FileCleanReq(this);
                fileCleanReq.type_ = this.type_;
                onBuilt();
                return fileCleanReq;
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets the field to cacheSize after the superclass clears unknown fields.
                this.type_ = 0;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearType() {
                this.type_ = 0;
                // onChanged notifies any parent builder that this nested builder changed.
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public FileCleanReq getDefaultInstanceForType() {
                return FileCleanReq.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FileClean.internal_static_dchat_proto_FileCleanReq_descriptor;
            }

            @Override
            public FileCleanOptType getType() {
                FileCleanOptType valueOf = FileCleanOptType.valueOf(this.type_);
                return valueOf == null ? FileCleanOptType.UNRECOGNIZED : valueOf;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FileClean.internal_static_dchat_proto_FileCleanReq_fieldAccessorTable.ensureFieldAccessorsInitialized(FileCleanReq.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(FileCleanReq fileCleanReq) {
                // Identity check: merging the default instance changes nothing, not even the
                // change notification.
                if (fileCleanReq == FileCleanReq.getDefaultInstance()) {
                    return this;
                }
                // Proto3 merge rule: a 0 (cacheSize) value in the source does not overwrite. A
                // builder holding clean (1) keeps 1 after merging a message whose `type_` is 0.
                if (fileCleanReq.type_ != 0) {
                    setTypeValue(fileCleanReq.getTypeValue());
                }
                mergeUnknownFields(fileCleanReq.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message message) {
                // A FileCleanReq takes the typed path. Any other message goes through the
                // superclass's descriptor-based merge.
                if (message instanceof FileCleanReq) {
                    return mergeFrom((FileCleanReq) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                FileCleanReq parsedMessage = null;
                try {
                    // declares the checked exception for the catch clause below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Parses a complete message first and merges it in the finally block, so
                    // fields are applied only once.
                    parsedMessage = (FileCleanReq) FileCleanReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the partly parsed message is still merged by the finally block
                    // before the exception leaves. unwrapIOException passes on the underlying
                    // IOException when there was one.
                    parsedMessage = (FileCleanReq) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setType(FileCleanOptType fileCleanOptType) {
                // A null argument raises NullPointerException. Passing UNRECOGNIZED fails inside
                // getNumber with IllegalArgumentException.
                if (fileCleanOptType != null) {
                    this.type_ = fileCleanOptType.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Accepts any int without checking it against the enum. An unknown number is later
             * reported by getType as UNRECOGNIZED.
             */
            public Builder setTypeValue(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Read-side interface shared by FileCleanReq and its Builder, so code can read `type` from
     * either one.
     */
    public interface FileCleanReqOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        FileCleanOptType getType();

        int getTypeValue();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Enum for the `type` field. UNRECOGNIZED stands for numbers outside the declared constants
     * and has no wire value of its own.
     */
    public enum FileCleanOptType implements ProtocolMessageEnum {
        cacheSize(0),
        clean(1),
        UNRECOGNIZED(-1);
        
        public static final int cacheSize_VALUE = 0;
        public static final int clean_VALUE = 1;
        /**
         * Number-to-constant lookup handed to the protobuf runtime. It gives the same answers as
         * forNumber.
         */
        private static final Internal.EnumLiteMap<FileCleanOptType> internalValueMap = new Internal.EnumLiteMap<FileCleanOptType>() {
            @Override
            public FileCleanOptType findValueByNumber(int number) {
                return FileCleanOptType.forNumber(number);
            }
        };
        /**
         * Cached copy of values(), indexed by descriptor position in valueOf(EnumValueDescriptor).
         */
        private static final FileCleanOptType[] VALUES = values();
        private final int value;

        FileCleanOptType(int value) {
            this.value = value;
        }

        /**
         * Only 0 and 1 map to constants. Any other number, including -1, returns null rather than
         * UNRECOGNIZED.
         */
        public static FileCleanOptType forNumber(int number) {
            if (number == 0) {
                return cacheSize;
            }
            if (number != 1) {
                return null;
            }
            return clean;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) FileClean.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<FileCleanOptType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static FileCleanOptType valueOf(int number) {
            return forNumber(number);
        }

        public static FileCleanOptType valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() == getDescriptor()) {
                // Index -1 maps to UNRECOGNIZED. Any other index picks the constant at that
                // position in declaration order.
                return valueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[valueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                // Uses the constant's ordinal as the descriptor index. This relies on the
                // declaration order matching the descriptor's value order.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
    }

    private FileClean() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * This descriptor defines no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
