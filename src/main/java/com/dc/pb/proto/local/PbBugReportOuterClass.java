/*
 * Holds one protocol buffer message type with five scalar fields: three strings (desc, contact,
 * imageKeys), an int32 (feedbackType) and a bool (silently). It provides an immutable message
 * class, its mutable Builder, and the static descriptors used for reflection. Incoming bytes reach
 * the static parseFrom and parseDelimitedFrom methods, go through PARSER, and end in the stream
 * constructor, which reads tags until input ends. Outgoing data goes through writeTo and
 * getSerializedSize, which both skip fields still at their default value. A Builder is set field
 * by field, and buildPartial copies its fields into a new message. String fields are kept as an
 * Object holding either a String or a ByteString, converted on first access and cached in the
 * converted form.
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
import com.google.protobuf.Internal;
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

public final class PbBugReportOuterClass {

    /**
     * Descriptor of the message type, taken as the first message type of the file descriptor built
     * in the static block below.
     */
    private static final Descriptors.Descriptor internal_static_PbBugReport_descriptor;
    /**
     * Reflection table for getField, setField and the like. Its five names are matched to
     * accessors such as getDesc and setDesc when ensureFieldAccessorsInitialized first runs, so
     * renaming an accessor breaks reflective access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_PbBugReport_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Must run first: the next two lines read message types from this file descriptor, and it
        // is built with no dependency files.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
        internal_static_PbBugReport_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // The names follow field numbers 1 to 5 in order. They are bound to methods lazily by
        // ensureFieldAccessorsInitialized, not here.
        internal_static_PbBugReport_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_PbBugReport_descriptor, new String[]{"Desc", "Contact", "FeedbackType", "Silently", "ImageKeys"});
    }

    private PbBugReportOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Forwards to the lite overload, which registers nothing because this message type
        // declares no extensions.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by PbBugReport and its Builder, so code can read fields from either
     * one without knowing which it holds.
     */
    public interface PbBugReportOrBuilder extends MessageOrBuilder {
        String getContact();

        ByteString getContactBytes();

        @Override
        Message getDefaultInstanceForType();

        String getDesc();

        ByteString getDescBytes();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        int getFeedbackType();

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getImageKeys();

        ByteString getImageKeysBytes();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        boolean getSilently();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        boolean isInitialized();

        @Override
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();
    }

    /**
     * Immutable after construction: its fields are assigned only by its constructors and by
     * Builder.buildPartial. The lazy string caching in the getters swaps the stored form but never
     * the value.
     */
    public static final class PbBugReport extends GeneratedMessageV3 implements PbBugReportOrBuilder {
        /**
         * Field numbers as written on the wire. A tag is (number << 3) | wireType, so contact
         * (field 2, length-delimited type 2) has tag 18.
         */
        public static final int CONTACT_FIELD_NUMBER = 2;
        public static final int DESC_FIELD_NUMBER = 1;
        public static final int FEEDBACKTYPE_FIELD_NUMBER = 3;
        public static final int IMAGEKEYS_FIELD_NUMBER = 5;
        public static final int SILENTLY_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty message with every field at its default. toBuilder and mergeFrom test
         * identity against it to skip work.
         */
        private static final PbBugReport DEFAULT_INSTANCE = new PbBugReport();
        /**
         * Every static parse method routes through this parser, which builds the message straight
         * from the stream constructor.
         */
        private static final Parser<PbBugReport> PARSER = new AbstractParser<PbBugReport>() {
            @Override
            public PbBugReport parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PbBugReport(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a ByteString. It is volatile so that a getter replacing one
         * form with the other publishes the new reference to other threads.
         */
        private volatile Object contact_;
        private int feedbackType_;
        private volatile Object imageKeys_;
        private boolean silently_;
        private volatile Object desc_;

        /**
         * Used only by buildPartial, which then copies the field values into the new instance.
         */
        private PbBugReport(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private PbBugReport() {
            this.memoizedIsInitialized = (byte) -1;
            this.desc_ = "";
            this.contact_ = "";
            this.imageKeys_ = "";
        }

        /**
         * Decodes one message by looping over tags. Known tags set their field, anything else is
         * kept as unknown fields, and a repeated scalar tag overwrites the earlier value, so the
         * last one wins.
         */
        private PbBugReport(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                // Acts as a null check and throws NullPointerException when no registry is passed.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 at end of input or at the end of a length-limited
                            // sub-stream, which ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Keeps the raw bytes without decoding. UTF-8 decoding waits until
                                // getDesc is first called.
                                this.desc_ = input.readBytes();
                            } else if (tag == 18) {
                                this.contact_ = input.readBytes();
                            } else if (tag == 24) {
                                this.feedbackType_ = input.readInt32();
                            } else if (tag == 32) {
                                this.silently_ = input.readBool();
                            } else if (tag == 42) {
                                this.imageKeys_ = input.readBytes();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message so that Builder.mergeFrom can
                            // keep whatever was read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Unknown fields are finalized even on failure, so the unfinished message
                        // attached to the exception is still usable.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                // Rethrows the original exception unchanged, including checked IOException
                // subclasses, without wrapping it.
                throw sneakyThrow(undeclared);
            }
        }

        public static PbBugReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbBugReportOuterClass.internal_static_PbBugReport_descriptor;
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns a fresh empty Builder, so this never merges
            // anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbBugReport prototype) {
            // Only the prototype's non-default fields and its unknown fields are copied, following
            // the rules of Builder.mergeFrom(PbBugReport).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PbBugReport parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix before the message, so several messages can be read one
            // after another from the same stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbBugReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbBugReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbBugReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbBugReport parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbBugReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbBugReport parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbBugReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbBugReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbBugReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbBugReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbBugReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<PbBugReport> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection table to this class and to Builder on first use, then returns
            // the same table on later calls.
            return PbBugReportOuterClass.internal_static_PbBugReport_fieldAccessorTable.ensureFieldAccessorsInitialized(PbBugReport.class, Builder.class);
        }

        @Override
        public String getDesc() {
            // If the field holds parsed bytes, they are decoded once and the String is stored
            // back. For example, after parsing, the first call decodes the ByteString and later
            // calls return the cached String directly.
            Object ref = this.desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.desc_ = s;
            return s;
        }

        @Override
        public ByteString getDescBytes() {
            // This is the reverse of getDesc: a stored String is encoded to UTF-8 once and cached
            // as a ByteString. Calling the two getters in turn switches the stored form each time.
            Object ref = this.desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getContact() {
            // Uses the same lazy decode-and-cache scheme as getDesc, applied to contact_.
            Object ref = this.contact_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.contact_ = s;
            return s;
        }

        @Override
        public ByteString getContactBytes() {
            Object ref = this.contact_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contact_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getFeedbackType() {
            return this.feedbackType_;
        }

        @Override
        public boolean getSilently() {
            return this.silently_;
        }

        @Override
        public String getImageKeys() {
            // Uses the same lazy decode-and-cache scheme as getDesc, applied to imageKeys_.
            Object ref = this.imageKeys_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.imageKeys_ = s;
            return s;
        }

        @Override
        public ByteString getImageKeysBytes() {
            Object ref = this.imageKeys_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.imageKeys_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call caches 1 and every call
            // returns true.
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
            // Fields are written in ascending field order, and a field equal to its default ("", 0
            // or false) is left out. This check must match getSerializedSize exactly, or the
            // length prefixes written for this message will be wrong.
            if (!GeneratedMessageV3.isStringEmpty(this.desc_)) {
                GeneratedMessageV3.writeString(output, 1, this.desc_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.contact_)) {
                GeneratedMessageV3.writeString(output, 2, this.contact_);
            }
            int i = this.feedbackType_;
            if (i != 0) {
                output.writeInt32(3, i);
            }
            boolean z = this.silently_;
            if (z) {
                output.writeBool(4, z);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.imageKeys_)) {
                GeneratedMessageV3.writeString(output, 5, this.imageKeys_);
            }
            // Unknown fields kept from parsing are written last, after the known fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed. Because the message is immutable, the size is
            // computed once and reused.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.desc_)) {
                // For example, desc set to "ab" adds 4 bytes: one tag byte, one length byte and
                // two data bytes.
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.desc_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.contact_)) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.contact_);
            }
            int i = this.feedbackType_;
            if (i != 0) {
                // Takes 1 byte for the tag plus a varint, so feedbackType 1 adds 2 bytes. A
                // negative value is sign-extended to a 10-byte varint.
                size2 += CodedOutputStream.computeInt32Size(3, i);
            }
            boolean z = this.silently_;
            if (z) {
                // A true flag always adds 2 bytes: one tag byte and one value byte.
                size2 += CodedOutputStream.computeBoolSize(4, z);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.imageKeys_)) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.imageKeys_);
            }
            // Includes the unknown fields, matching what writeTo emits.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbBugReport)) {
                // Another message type is compared through the superclass, which compares
                // descriptors and field values.
                return super.equals(obj);
            }
            PbBugReport other = (PbBugReport) obj;
            // Compares decoded strings, so a message holding a ByteString and one holding the
            // equal String are still equal. This forces the lazy decoding on both sides.
            if (!getDesc().equals(other.getDesc()) || !getContact().equals(other.getContact()) || getFeedbackType() != other.getFeedbackType() || getSilently() != other.getSilently() || !getImageKeys().equals(other.getImageKeys()) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that truly works out to 0 is simply recomputed on
            // every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // For each field, the field number is mixed in with factor 37 and then the value with
            // factor 53. Any field added to equals must also be added here, or equal messages
            // could hash differently.
            int hash = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getDesc().hashCode()) * 37) + 2) * 53) + getContact().hashCode()) * 37) + 3) * 53) + getFeedbackType()) * 37) + 4) * 53) + Internal.hashBoolean(getSilently());
            // Field 5 is mixed in the same way, and unknown fields are folded in last with factor
            // 29.
            int hash2 = (((((hash * 37) + 5) * 53) + getImageKeys().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge when called on the default instance, since there is nothing to copy.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PbBugReport getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Lets the library create a blank instance reflectively. It has the same defaults as
            // DEFAULT_INSTANCE but is a distinct object.
            return new PbBugReport();
        }

        @Override
        public Parser<PbBugReport> getParserForType() {
            return PARSER;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of PbBugReport. Its string fields use the same String-or-ByteString
         * storage and lazy conversion, and each setter calls onChanged so a parent builder is
         * notified.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbBugReportOrBuilder {
            private Object contact_;
            private int feedbackType_;
            private Object imageKeys_;
            private boolean silently_;
            private Object desc_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbBugReportOuterClass.internal_static_PbBugReport_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbBugReportOuterClass.internal_static_PbBugReport_fieldAccessorTable.ensureFieldAccessorsInitialized(PbBugReport.class, Builder.class);
            }

            private Builder() {
                this.desc_ = "";
                this.contact_ = "";
                this.imageKeys_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.desc_ = "";
                this.contact_ = "";
                this.imageKeys_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * There are no nested message fields, so this only reads the library flag and builds
             * nothing.
             */
            private void maybeForceBuilderInitialization() {
                boolean unused = PbBugReport.alwaysUseFieldBuilders;
            }

            /**
             * Resets every field to the same defaults used by the message's no-argument
             * constructor, after the superclass clears the unknown fields.
             */
            public Builder clear() {
                super.clear();
                this.desc_ = "";
                this.contact_ = "";
                this.feedbackType_ = 0;
                this.silently_ = false;
                this.imageKeys_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbBugReport.getDescriptor();
            }

            @Override
            public PbBugReport getDefaultInstanceForType() {
                return PbBugReport.getDefaultInstance();
            }

            @Override
            public PbBugReport build() {
                PbBugReport result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public PbBugReport buildPartial() {
                // Field values are copied by reference, so the built message and the builder can
                // hold the same String or ByteString object.
                PbBugReport result = new PbBugReport(this);
                result.desc_ = this.desc_;
                result.contact_ = this.contact_;
                result.feedbackType_ = this.feedbackType_;
                result.silently_ = this.silently_;
                result.imageKeys_ = this.imageKeys_;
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

            @Override
            public Builder mergeFrom(Message other) {
                // Messages of this exact type take the typed merge below. Any other Message goes
                // through reflective merging in the superclass.
                if (other instanceof PbBugReport) {
                    return mergeFrom((PbBugReport) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbBugReport other) {
                // Identity check: merging the default instance changes nothing and does not call
                // onChanged.
                if (other == PbBugReport.getDefaultInstance()) {
                    return this;
                }
                // Follows proto3 merge rules, where only non-default values overwrite. For
                // example, if this builder has feedbackType 5 and other has 0, the builder keeps
                // 5. So merging can never reset a field back to empty, 0 or false.
                if (!other.getDesc().isEmpty()) {
                    // Copies the stored Object (String or ByteString) as it is, which avoids
                    // decoding again what getDesc already decoded for the isEmpty check.
                    this.desc_ = other.desc_;
                    onChanged();
                }
                if (!other.getContact().isEmpty()) {
                    this.contact_ = other.contact_;
                    onChanged();
                }
                if (other.getFeedbackType() != 0) {
                    setFeedbackType(other.getFeedbackType());
                }
                if (other.getSilently()) {
                    setSilently(other.getSilently());
                }
                if (!other.getImageKeys().isEmpty()) {
                    this.imageKeys_ = other.imageKeys_;
                    onChanged();
                }
                // Combines other's unknown fields with this builder's, rather than replacing them.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PbBugReport parsedMessage = null;
                    PbBugReport parsedMessage2;
                    try {
                        try {
                            parsedMessage2 = (PbBugReport) PbBugReport.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (PbBugReport) e.getUnfinishedMessage();
                            // unwrapIOException returns the underlying IOException when the parse
                            // error was caused by one, so callers see the I/O failure itself.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public String getDesc() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.desc_ = s;
                return s;
            }

            @Override
            public ByteString getDescBytes() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDesc(String value) {
                // Throws NullPointerException when value is null, before anything is stored.
                value.getClass();
                this.desc_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesc() {
                // Restores the default value from the default instance rather than from a literal.
                this.desc_ = PbBugReport.getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                value.getClass();
                // Rejects byte strings that are not valid UTF-8, so getDesc can decode them later.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.desc_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getContact() {
                Object ref = this.contact_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.contact_ = s;
                return s;
            }

            @Override
            public ByteString getContactBytes() {
                Object ref = this.contact_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.contact_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContact(String value) {
                // Throws NullPointerException when value is null, before anything is stored.
                value.getClass();
                this.contact_ = value;
                onChanged();
                return this;
            }

            public Builder clearContact() {
                // Restores the default value from the default instance.
                this.contact_ = PbBugReport.getDefaultInstance().getContact();
                onChanged();
                return this;
            }

            public Builder setContactBytes(ByteString value) {
                value.getClass();
                // Rejects byte strings that are not valid UTF-8, so getContact can decode them
                // later.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.contact_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getFeedbackType() {
                return this.feedbackType_;
            }

            /**
             * Accepts any int without a range check. The value 0 is indistinguishable from unset
             * and is never written to the wire.
             */
            public Builder setFeedbackType(int value) {
                this.feedbackType_ = value;
                onChanged();
                return this;
            }

            public Builder clearFeedbackType() {
                this.feedbackType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean getSilently() {
                return this.silently_;
            }

            /**
             * Setting false has the same effect on the wire as clearSilently, because false is
             * never written.
             */
            public Builder setSilently(boolean value) {
                this.silently_ = value;
                onChanged();
                return this;
            }

            public Builder clearSilently() {
                this.silently_ = false;
                onChanged();
                return this;
            }

            @Override
            public String getImageKeys() {
                Object ref = this.imageKeys_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.imageKeys_ = s;
                return s;
            }

            @Override
            public ByteString getImageKeysBytes() {
                Object ref = this.imageKeys_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.imageKeys_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImageKeys(String value) {
                // Throws NullPointerException when value is null, before anything is stored.
                value.getClass();
                this.imageKeys_ = value;
                onChanged();
                return this;
            }

            public Builder clearImageKeys() {
                // Restores the default value from the default instance.
                this.imageKeys_ = PbBugReport.getDefaultInstance().getImageKeys();
                onChanged();
                return this;
            }

            public Builder setImageKeysBytes(ByteString value) {
                value.getClass();
                // Rejects byte strings that are not valid UTF-8, so getImageKeys can decode them
                // later.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.imageKeys_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces all unknown fields, unlike mergeUnknownFields below, which combines
                // them with the existing set.
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                // Used by mergeFrom(PbBugReport) to carry over fields this type does not
                // recognize.
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
