/*
 * Defines a protocol buffer message holding two boolean flags, enable as field 1 and
 * enableScreenCapture as field 2, along with its builder and parser. The static initializers build
 * the file descriptor, take its first message type as the message descriptor, and wrap that in an
 * accessor table keyed by the two field names for reflective access. Parsing goes through PARSER,
 * which runs the stream constructor. Building goes through Builder, whose buildPartial copies its
 * flags into a new message. Messages cache their serialized size and hash code after the first
 * computation.
 */
package com.fenririx.video_service_plugin.proto;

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
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class ScreenshotDetect {
    /**
     * Assigned in the static initializer below and returned by getDescriptor2.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Shared by the message and its Builder to describe their fields.
     */
    private static final Descriptors.Descriptor messageDescriptor;

    /**
     * Maps the field names Enable and EnableScreenCapture to the message and builder accessors;
     * the link is made lazily, on first use, by ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor2() {
        return fileDescriptor;
    }

    /**
     * Read view shared by the message and its Builder, so code can read the two flags without
     * knowing which of the two it holds.
     */
    public interface ScreenshotDetectConfigOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        boolean getEnable();

        boolean getEnableScreenCapture();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Fields are written only by the parsing constructor and by Builder.buildPartial, so a message
     * keeps its values after construction.
     */
    public static final class ScreenshotDetectConfig extends GeneratedMessageV3 implements ScreenshotDetectConfigOrBuilder {
        public static final int ENABLE_FIELD_NUMBER = 1;

        public static final int ENABLESCREENCAPTURE_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0L;

        private boolean enable_;

        private boolean enableScreenCapture_;

        /**
         * -1 means not yet checked, 1 means initialized, and 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;

        public static final Descriptors.Descriptor getDescriptor() {
            return ScreenshotDetect.messageDescriptor;
        }

        /**
         * Used by buildPartial, which then copies the builder's flags into the new object.
         */
        private ScreenshotDetectConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves both flags false; DEFAULT_INSTANCE and newInstance use this form.
         */
        private ScreenshotDetectConfig() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean getEnable() {
            return this.enable_;
        }

        @Override
        public boolean getEnableScreenCapture() {
            return this.enableScreenCapture_;
        }

        /**
         * Reads fields until tag 0 (end of input) or until parseUnknownField reports an end-group
         * tag. Fields with unrecognised tags are kept in unknownFields so they survive a
         * re-serialization. A null extension registry is rejected with a NullPointerException.
         */
        private ScreenshotDetectConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    // Keeps the InvalidProtocolBufferException catch clause below valid for the compiler.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is field
                            // 2 in the same way (2 << 3 | 0).
                            if (tag == 8) {
                                this.enable_ = input.readBool();
                                continue;
                            }
                            if (tag == 16) {
                                this.enableScreenCapture_ = input.readBool();
                                continue;
                            }
                            // Returns false for an end-group tag, which ends the loop through done
                            // below.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                continue;
                        }
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message, so a caller such as Builder.mergeFrom
                    // can still recover the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure, so an unfinished message still carries the
                    // unknown fields read so far.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            } catch (Throwable thrown) {
                // sneakyThrow rethrows the checked exception unchanged even though this
                // constructor declares none.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ScreenshotDetect.fieldAccessorTable.ensureFieldAccessorsInitialized(ScreenshotDetectConfig.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the first call stores 1 and returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.enable_)
                output.writeBool(1, this.enable_);
            if (this.enableScreenCapture_)
                output.writeBool(2, this.enableScreenCapture_);
            this.unknownFields.writeTo(output);
        }

        /**
         * Example: with both flags true, each computeBoolSize gives 2 bytes (one tag byte and one
         * value byte), so the size is 4 plus the unknown fields. The result is cached in
         * memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.enable_)
                size += CodedOutputStream.computeBoolSize(1, this.enable_);
            if (this.enableScreenCapture_)
                size += CodedOutputStream.computeBoolSize(2, this.enableScreenCapture_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal when both flags and the unknown fields match. Other object types
         * go to the superclass comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ScreenshotDetectConfig))
                return super.equals(obj);
            ScreenshotDetectConfig other = (ScreenshotDetectConfig) obj;
            if (getEnable() != other.getEnable())
                return false;
            if (getEnableScreenCapture() != other.getEnableScreenCapture())
                return false;
            return !!this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            // 0 marks a hash not computed yet; the computed hash is cached because the message
            // does not change.
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            // Mixes the descriptor, then each field number and value, then the unknown fields,
            // using the fixed multipliers 37, 53 and 29. Internal.hashBoolean gives 1231 for true
            // and 1237 for false.
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashBoolean(getEnable());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashBoolean(getEnableScreenCapture());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload delegates to PARSER; the stream forms go through
         * parseWithIOException, which reports read failures as IOException.
         */
        public static ScreenshotDetectConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScreenshotDetectConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScreenshotDetectConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScreenshotDetectConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ScreenshotDetectConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static ScreenshotDetectConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ScreenshotDetectConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ScreenshotDetectConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ScreenshotDetectConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain new Builder; any other
            // message is merged into a fresh one.
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ScreenshotDetectConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScreenshotDetectConfig> parser() {
            return PARSER;
        }

        @Override
        public Parser<ScreenshotDetectConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public ScreenshotDetectConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The unchecked cast to T is erased at run time, so any Throwable, checked or not, escapes
         * without a throws clause.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Holds mutable copies of the two flags; build and buildPartial turn them into a message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ScreenshotDetectConfigOrBuilder {
            private boolean enable_;

            private boolean enableScreenCapture_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ScreenshotDetect.messageDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ScreenshotDetect.fieldAccessorTable.ensureFieldAccessorsInitialized(ScreenshotDetectConfig.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders);
            }

            /**
             * Resets both flags to false and, through super.clear, the unknown fields as well.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.enable_ = false;
                this.enableScreenCapture_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ScreenshotDetect.messageDescriptor;
            }

            @Override
            public ScreenshotDetectConfig getDefaultInstanceForType() {
                return ScreenshotDetect.ScreenshotDetectConfig.getDefaultInstance();
            }

            /**
             * The message's isInitialized check is made before returning, so an uninitialized
             * result fails with an UninitializedMessageException instead of being handed out.
             */
            @Override
            public ScreenshotDetectConfig build() {
                ScreenshotDetectConfig result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public ScreenshotDetectConfig buildPartial() {
                // onBuilt follows the copy, which lets a parent builder note that this child has
                // produced its message.
                ScreenshotDetectConfig result = new ScreenshotDetectConfig(this);
                result.enable_ = this.enable_;
                result.enableScreenCapture_ = this.enableScreenCapture_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Messages of this type go to the typed merge below; any other Message is merged field
             * by field through descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ScreenshotDetect.ScreenshotDetectConfig)
                    return mergeFrom((ScreenshotDetect.ScreenshotDetectConfig) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only true flags are copied, since false is the default. Merging the default instance
             * is a no-op and also skips onChanged.
             */
            public Builder mergeFrom(ScreenshotDetect.ScreenshotDetectConfig other) {
                if (other == ScreenshotDetect.ScreenshotDetectConfig.getDefaultInstance())
                    return this;
                if (other.getEnable())
                    setEnable(other.getEnable());
                if (other.getEnableScreenCapture())
                    setEnableScreenCapture(other.getEnableScreenCapture());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message and merges it into this builder. If parsing fails, the partial
             * message is still merged in the finally block before the unwrapped IOException is
             * rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    ScreenshotDetect.ScreenshotDetectConfig parsedMessage = null;
                    try {
                        // Keeps the InvalidProtocolBufferException catch clause below valid for the compiler.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parsedMessage = (ScreenshotDetect.ScreenshotDetectConfig) ScreenshotDetect.ScreenshotDetectConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ScreenshotDetect.ScreenshotDetectConfig) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean getEnable() {
                return this.enable_;
            }

            /**
             * onChanged tells any parent builder that this builder's contents changed.
             */
            public Builder setEnable(boolean value) {
                this.enable_ = value;
                onChanged();
                return this;
            }

            public Builder clearEnable() {
                this.enable_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean getEnableScreenCapture() {
                return this.enableScreenCapture_;
            }

            public Builder setEnableScreenCapture(boolean value) {
                this.enableScreenCapture_ = value;
                onChanged();
                return this;
            }

            public Builder clearEnableScreenCapture() {
                this.enableScreenCapture_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Used by the protobuf runtime to create an empty instance of this type.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ScreenshotDetectConfig();
        }

        /**
         * Both flags false and no unknown fields; it is returned by getDefaultInstance and treated
         * specially by toBuilder and mergeFrom.
         */
        private static final ScreenshotDetectConfig DEFAULT_INSTANCE = new ScreenshotDetectConfig();

        /**
         * parsePartialFrom returns messages without the initialization check; the inherited
         * parseFrom methods add that check.
         */
        private static final Parser<ScreenshotDetectConfig> PARSER = new com.google.protobuf.AbstractParser<ScreenshotDetectConfig>() {
            @Override
            public ScreenshotDetect.ScreenshotDetectConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new ScreenshotDetect.ScreenshotDetectConfig(input, extensionRegistry);
            }
        };
    }

    static {
        // Builds the file descriptor from its serialized form with no dependencies; the message
        // descriptor below is the first message type in that file.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {""}, new Descriptors.FileDescriptor[0]);
        messageDescriptor = (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(0);
    }

    static {
        // Field names are listed in field-number order, which lets the runtime find getEnable,
        // setEnable and the other accessors by name.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[] {
            "Enable", "EnableScreenCapture"
        });
    }
}
