/*
 * Defines a protocol buffer message for a log record with an integer level, a string tag and a
 * string message, along with its builder and a shared read-only interface. A static block takes
 * the message descriptor from the file descriptor and builds the reflection accessor table that
 * the message and the builder both use. A message is made in one of two ways: the parser reads
 * wire tags from a CodedInputStream field by field, or the Builder's buildPartial copies its three
 * fields into a new immutable instance. String fields are held as Object so each can be a String
 * or a UTF-8 ByteString; the getters convert between the two lazily and cache the result.
 * Serialization writes only fields that differ from their defaults, then any unknown fields kept
 * from parsing.
 */
package com.dc.pb.proto.local;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Holder for the descriptor, the message class and its interface; the private constructor stops
 * instantiation.
 */
public final class PbLog {

    /**
     * Built once at class load. Static initializers run in textual order, so this must stay above
     * the static block that reads it through getDescriptor().
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
            "",
    }, new Descriptors.FileDescriptor[] {
    });
    /**
     * Descriptor of the log message type, shared by PbDCLog, its Builder and getDescriptorForType.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbDCLog_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbDCLog_fieldAccessorTable;
    static {
        // The log message is taken as message type index 0 of the file descriptor.
        internal_static_dchat_proto_PbDCLog_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names are in descriptor field order (level, tag, message). The accessor table resolves
        // getX/setX methods by these names, so renaming an accessor breaks reflective access such
        // as setField and getAllFields.
        String[] strArr = new String[]{"Level", "Tag", "Message"};
        internal_static_dchat_proto_PbDCLog_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dchat_proto_PbDCLog_descriptor,
                strArr);
    }

    private PbLog() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Forwards to the lite overload. That overload has an empty body, so calling either one leaves
     * the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable once built; an instance comes from the stream constructor, from
     * Builder.buildPartial, or is the shared default.
     */
    public static final class PbDCLog extends GeneratedMessageV3 implements PbDCLogOrBuilder {
        /**
         * The parser's tag constants depend on these numbers: wire tag = field number shifted left
         * by 3, ORed with the wire type.
         */
        public static final int LEVEL_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int TAG_FIELD_NUMBER = 2;
        /**
         * All fields hold defaults: level 0, empty tag and message. newBuilder and mergeFrom
         * compare against this exact instance.
         */
        private static final PbDCLog DEFAULT_INSTANCE = new PbDCLog();
        /**
         * Only parsePartialFrom is overridden; AbstractParser's parseFrom variants call it, check
         * isInitialized, and attach the partial message to any exception.
         */
        private static final Parser<PbDCLog> PARSER = new AbstractParser<PbDCLog>() {
            @Override // com.google.protobuf.Parser
            public PbDCLog parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new PbDCLog(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Zero counts as "not set" and is left out of the wire form.
         */
        private int level_;
        /**
         * Tri-state cache for isInitialized: -1 means not computed yet, 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds a String or a ByteString with the same UTF-8 content. It is volatile so a
         * conversion cached by one thread's getter is seen by other threads.
         */
        private volatile Object message_;
        private volatile Object tag_;

        /**
         * super(builder) takes the builder's unknown fields; buildPartial then assigns the three
         * declared fields.
         */
        private PbDCLog(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private PbDCLog() {
            this.memoizedIsInitialized = (byte) -1;
            this.tag_ = "";
            this.message_ = "";
        }

        /**
         * Parses one message from the stream. Fields missing from the input keep the defaults set
         * by this(), and a field that appears more than once keeps its last value.
         */
        private PbDCLog(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            // A null registry skips parsing and reaches the NullPointerException at the end.
            if (extensionRegistryLite != null) {
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input or at the end of a length limit, which
                        // ends the loop normally.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.level_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, so a parsed tag or message is always a valid String.
                            this.tag_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            this.message_ = codedInputStream.readStringRequireUtf8();
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // keep the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException ioException) {
                    // Other I/O failures are wrapped so that this constructor only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure alike, so an unfinished message attached to
                    // an exception still carries the unknown fields read so far.
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                }
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbLog.internal_static_dchat_proto_PbDCLog_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor table to the message and builder classes the first time
            // reflection is used; later calls return the same table.
            return PbLog.internal_static_dchat_proto_PbDCLog_fieldAccessorTable.ensureFieldAccessorsInitialized(PbDCLog.class, Builder.class);
        }

        @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
        public int getLevel() {
            return this.level_;
        }

        @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
        public String getTag() {
            // After setTagBytes or getTagBytes the field may hold a ByteString; it is decoded once
            // and the String replaces it, so repeat calls skip decoding.
            Object obj = this.tag_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.tag_ = stringUtf8;
            return stringUtf8;
        }

        @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
        public ByteString getTagBytes() {
            Object obj = this.tag_;
            if (obj instanceof String) {
                // Encodes once and caches the bytes. The field can switch back and forth between
                // the two forms, but its content does not change.
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.tag_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
        public String getMessage() {
            Object obj = this.message_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.message_ = stringUtf8;
            return stringUtf8;
        }

        @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
        public ByteString getMessageBytes() {
            Object obj = this.message_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.message_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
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

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int level = this.level_;
            if (level != 0) {
                codedOutputStream.writeInt32(1, level);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.tag_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.tag_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.message_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // memoizedSize is inherited and starts at -1. The message is immutable, so the first
            // computed size is kept.
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int level = this.level_;
            // Example: level 5 gives 1 tag byte + 1 varint byte = 2 bytes. A negative level is
            // sign-extended to a 10-byte varint, 11 bytes in all.
            int size = level != 0 ? 0 + CodedOutputStream.computeInt32Size(1, level) : 0;
            if (!GeneratedMessageV3.isStringEmpty(this.tag_)) {
                // Example: tag "ab" gives 1 tag byte + 1 length byte + 2 data bytes = 4 bytes.
                // With level 5 and an empty message the total is 6 bytes.
                size += GeneratedMessageV3.computeStringSize(2, this.tag_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.message_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override // com.google.protobuf.AbstractMessage
        public boolean equals(Object obj) {
            // Fields are compared through their getters, so a message holding a ByteString equals
            // one holding the same text as a String. Objects of other types fall back to
            // AbstractMessage.equals.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbDCLog)) {
                return super.equals(obj);
            }
            PbDCLog pbDCLog = (PbDCLog) obj;
            return getLevel() == pbDCLog.getLevel() && getTag().equals(pbDCLog.getTag()) && getMessage().equals(pbDCLog.getMessage()) && this.unknownFields.equals(pbDCLog.unknownFields);
        }

        @Override // com.google.protobuf.AbstractMessage
        public int hashCode() {
            // Zero means not computed yet. A hash that really is 0 is recomputed on each call,
            // which gives the same value.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor hash, then each field number with its value, then the
            // unknown fields. These are the same inputs equals compares, so equal messages hash
            // alike.
            int hashCode = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLevel()) * 37) + 2) * 53) + getTag().hashCode()) * 37) + 3) * 53) + getMessage().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
         * for malformed input or, once parsed, an uninitialized message.
         */
        public static PbDCLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PbDCLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static PbDCLog parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static PbDCLog parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static PbDCLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDCLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        /**
         * The stream variants go through parseWithIOException, which rethrows the underlying
         * IOException instead of the protobuf wrapper.
         */
        public static PbDCLog parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PbDCLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read in turn from one stream. Returns null if the stream is already at its end.
         */
        public static PbDCLog parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static PbDCLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static PbDCLog parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static PbDCLog parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new PbDCLog();
        }

        @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Shared singleton; callers must not rely on getting a fresh object.
         */
        public static PbDCLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
        public PbDCLog getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDCLog> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
        public Parser<PbDCLog> getParserForType() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            // Used when this message is nested in a parent builder; the builder reports changes to
            // that parent through onChanged.
            return new Builder(builderParent);
        }

        @Override // com.google.protobuf.Message
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default skips merging and returns an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbDCLog pbDCLog) {
            // Copies only the source's non-default fields and its unknown fields into a fresh
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(pbDCLog);
        }

        @Override // com.google.protobuf.Message
        public Builder toBuilder() {
            // Merging the default instance would change nothing, so that case skips mergeFrom.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Mutable counterpart of PbDCLog with the same field representation. build and
         * buildPartial copy references to the immutable String or ByteString values, so later
         * setter calls do not affect messages already built.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbDCLogOrBuilder {
            private int level_;
            private Object message_;
            private Object tag_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbLog.internal_static_dchat_proto_PbDCLog_descriptor;
            }

            private Builder() {
                this.tag_ = "";
                this.message_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.tag_ = "";
                this.message_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PbDCLog.alwaysUseFieldBuilders;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clear() {
                super.clear();
                this.level_ = 0;
                this.tag_ = "";
                this.message_ = "";
                return this;
            }

            @Override // com.google.protobuf.Message.Builder
            public Descriptors.Descriptor getDescriptorForType() {
                return PbLog.internal_static_dchat_proto_PbDCLog_descriptor;
            }

            @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
            public PbDCLog getDefaultInstanceForType() {
                return PbDCLog.getDefaultInstance();
            }

            @Override // com.google.protobuf.Message.Builder
            public PbDCLog build() {
                PbDCLog buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override // com.google.protobuf.Message.Builder
            public PbDCLog buildPartial() {
                PbDCLog pbDCLog = new PbDCLog(this);
                pbDCLog.level_ = this.level_;
                pbDCLog.tag_ = this.tag_;
                pbDCLog.message_ = this.message_;
                // onBuilt lets the builder tell a parent builder that this state has been built.
                onBuilt();
                return pbDCLog;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                // The reflective setters resolve the field through the accessor table and then
                // call the typed setters below.
                return (Builder) super.setField(fieldDescriptor, value);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return (Builder) super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.addRepeatedField(fieldDescriptor, value);
            }

            @Override // com.google.protobuf.AbstractMessage.Builder
            public Builder mergeFrom(Message message) {
                if (message instanceof PbDCLog) {
                    return mergeFrom((PbDCLog) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Fields that hold defaults in the source do not overwrite this builder. Example: this
             * builder has level 3; merging a source with level 0 keeps 3, while a source with
             * level 7 sets 7.
             */
            public Builder mergeFrom(PbDCLog pbDCLog) {
                if (pbDCLog == PbDCLog.getDefaultInstance()) {
                    return this;
                }
                if (pbDCLog.getLevel() != 0) {
                    setLevel(pbDCLog.getLevel());
                }
                // The getTag() call decodes and caches the source's String, then the raw field is
                // copied without converting it again.
                if (!pbDCLog.getTag().isEmpty()) {
                    this.tag_ = pbDCLog.tag_;
                    onChanged();
                }
                if (!pbDCLog.getMessage().isEmpty()) {
                    this.message_ = pbDCLog.message_;
                    onChanged();
                }
                // Unknown fields are added to this builder's own, not substituted for them.
                mergeUnknownFields(pbDCLog.unknownFields);
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.AbstractMessage.Builder
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PbDCLog pbDCLog = null;
                try {
                    pbDCLog = PbDCLog.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    pbDCLog = (PbDCLog) e.getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException if one was wrapped;
                    // otherwise it returns the exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (pbDCLog != null) {
                        mergeFrom(pbDCLog);
                    }
                }
                return this;
            }

            @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
            public int getLevel() {
                return this.level_;
            }

            /**
             * Any int is accepted, but a level of 0 is not written when serialized and does not
             * override a target when merged.
             */
            public Builder setLevel(int i) {
                this.level_ = i;
                onChanged();
                return this;
            }

            public Builder clearLevel() {
                this.level_ = 0;
                onChanged();
                return this;
            }

            @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
            public String getTag() {
                Object obj = this.tag_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.tag_ = stringUtf8;
                return stringUtf8;
            }

            @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
            public ByteString getTagBytes() {
                Object obj = this.tag_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.tag_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * A Java String needs no UTF-8 check here; writing it to the wire encodes it as UTF-8.
             */
            public Builder setTag(String str) {
                if (str != null) {
                    this.tag_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTag() {
                // Restores the default instance's tag value.
                this.tag_ = PbDCLog.getDefaultInstance().getTag();
                onChanged();
                return this;
            }

            public Builder setTagBytes(ByteString byteString) {
                if (byteString != null) {
                    // Throws IllegalArgumentException for invalid UTF-8 before the assignment, so
                    // a rejected value leaves the field unchanged.
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.tag_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
            public String getMessage() {
                Object obj = this.message_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.message_ = stringUtf8;
                return stringUtf8;
            }

            @Override // com.dc.pb.proto.local.PbLog.PbDCLogOrBuilder
            public ByteString getMessageBytes() {
                Object obj = this.message_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.message_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * Same rules as setTag: null throws NullPointerException and the builder is left
             * unchanged.
             */
            public Builder setMessage(String str) {
                if (str != null) {
                    this.message_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMessage() {
                this.message_ = PbDCLog.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            public Builder setMessageBytes(ByteString byteString) {
                if (byteString != null) {
                    // Same check as setTagBytes: invalid bytes are rejected before the field is
                    // assigned.
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.message_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbLog.internal_static_dchat_proto_PbDCLog_fieldAccessorTable.ensureFieldAccessorsInitialized(PbDCLog.class, Builder.class);
            }

            @Override // com.google.protobuf.MessageLiteOrBuilder
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read level, tag and
     * message from either. Besides those getters it restates the MessageOrBuilder reflection
     * methods.
     */
    public interface PbDCLogOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override // com.google.protobuf.MessageOrBuilder
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override // com.google.protobuf.MessageOrBuilder
        Message getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageOrBuilder
        Descriptors.Descriptor getDescriptorForType();

        @Override // com.google.protobuf.MessageOrBuilder
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        int getLevel();

        String getMessage();

        ByteString getMessageBytes();

        @Override // com.google.protobuf.MessageOrBuilder
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        @Override // com.google.protobuf.MessageOrBuilder
        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        String getTag();

        ByteString getTagBytes();

        @Override // com.google.protobuf.MessageOrBuilder
        UnknownFieldSet getUnknownFields();

        @Override // com.google.protobuf.MessageOrBuilder
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        @Override // com.google.protobuf.MessageOrBuilder
        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
