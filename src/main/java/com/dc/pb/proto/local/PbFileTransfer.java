/*
 * Defines protocol buffer message types for file transfer work, plus a three-value transfer type
 * enum, all resolved against one file descriptor held in the outer class. A request message
 * carries a type number and optional nested upload and download messages; these hold a list of
 * path strings and a list of key strings. A result list wraps repeated result messages, each with
 * an int code and four strings, and a progress message pairs a key string with a double percent.
 * Each message is parsed by its static parser through a private constructor that loops over wire
 * tags, and is built through its nested Builder, whose buildPartial hands the builder's field
 * values to a new message that is not changed afterwards. Message descriptors and reflective
 * accessor tables are looked up by position in the outer descriptor during static initialization,
 * and each class's descriptor and reflection methods read those shared static fields.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holder for the shared descriptor state and the nested message, builder, interface and enum
 * types; it is never instantiated and only exposes static members.
 */
public final class PbFileTransfer {
    /**
     * Root file descriptor, built from the serialized descriptor data passed here with no
     * dependency files. Every message and enum descriptor below is taken from it by position.
     * Static fields initialize in textual order, so this declaration must stay above the line that
     * reads message type 0, or that lookup would run against a null field.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
    /**
     * Descriptor of the download request message; assigned in the static block from message type
     * position 5, and read by that class's getDescriptor and its Builder.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbDownloadRequest_descriptor;
    /**
     * Reflective accessor table for the download request, created in the static block with the
     * single accessor name "KeyList"; each use goes through ensureFieldAccessorsInitialized before
     * it is used.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbDownloadRequest_fieldAccessorTable;
    /**
     * Descriptor of the transfer request, taken from message type position 0 at field
     * initialization time, before the static block runs; the static block's accessor table for
     * this type depends on it already being set.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbFileTransferReq_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Accessor table for the transfer request, built in the static block with the names "Type",
     * "UploadReq" and "DownloadReq" in field-number order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbFileTransferReq_fieldAccessorTable;
    /**
     * Descriptor of the single transfer result message; the static block takes it from message
     * type position 2.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbFileTransferResult_descriptor;
    /**
     * Accessor table for the transfer result, holding the five accessor names "Code", "Message",
     * "Key", "Hash" and "LocalFile".
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbFileTransferResult_fieldAccessorTable;
    /**
     * Descriptor of the progress message, taken from message type position 1 in the static block.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbTransferProgress_descriptor;
    /**
     * Accessor table for the progress message, with accessor names "Key" and "Percent".
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbTransferProgress_fieldAccessorTable;
    /**
     * Descriptor of the result list message, taken from message type position 3 in the static
     * block.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbTransferResultList_descriptor;
    /**
     * Accessor table for the result list with the single repeated-field accessor name "List".
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbTransferResultList_fieldAccessorTable;
    /**
     * Descriptor of the upload request message, taken from message type position 4 in the static
     * block.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbUploadRequest_descriptor;
    /**
     * Accessor table for the upload request with the single accessor name "PathList".
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbUploadRequest_fieldAccessorTable;

    /**
     * Immutable message holding one repeated string field, number 1, of keys. A built or parsed
     * instance never changes its list: the list is either the shared empty list or an unmodifiable
     * view, and all changes go through a Builder that copies before writing.
     */
    public static final class PbDownloadRequest extends GeneratedMessageV3 implements PbDownloadRequestOrBuilder {
        /**
         * On the wire each key is written with tag 10, which is field number 1 shifted left three
         * bits (8) plus wire type 2 for length-delimited data.
         */
        public static final int KEYLIST_FIELD_NUMBER = 1;
        /**
         * Shared empty instance. newBuilder starts from it, toBuilder compares against it to skip
         * an empty merge, and Builder.mergeFrom returns early when handed it.
         */
        private static final PbDownloadRequest DEFAULT_INSTANCE = new PbDownloadRequest();
        /**
         * Parser used by every static parseFrom overload, by parser(), and by containing messages
         * when they read a nested download request; each call runs the private stream constructor.
         */
        private static final Parser<PbDownloadRequest> PARSER = new AbstractParser<PbDownloadRequest>() {
            @Override
            public PbDownloadRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbDownloadRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Cached result of isInitialized: -1 means not computed yet, 1 means true, 0 means false.
         * This type has no required fields, so only -1 and 1 occur.
         */
        private byte memoizedIsInitialized;
        /**
         * Keys in wire order; holds either the shared empty list or an unmodifiable view, so a
         * message's contents cannot be altered through the list it returns.
         */
        private LazyStringList keyList_;

        /**
         * Used by Builder.buildPartial; the superclass constructor takes the builder's unknown
         * fields, and buildPartial assigns keyList_ right after this returns.
         */
        private PbDownloadRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Creates the empty message used as the default instance and as the starting point of the
         * parsing constructor.
         */
        private PbDownloadRequest() {
            this.memoizedIsInitialized = -1;
            this.keyList_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields from the stream until end of input or an end-group tag. Keys are appended
         * in arrival order, duplicates included; any other field is kept in the unknown field set
         * so writeTo can emit it again. Whether it finishes or fails, the list is sealed and
         * unknown fields are stored before control leaves.
         */
        private PbDownloadRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry skips the whole parse and reaches the throw null at the end, which
            // raises a NullPointerException.
            if (extensionRegistry != null) {
                boolean done = false;
                // Bit 1 records that this constructor allocated its own list, so the sealing steps
                // know to wrap it; with no keys the shared empty list stays in place untouched.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 only at the end of the input, which ends the loop
                            // normally.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String value = input.readString();
                                // The first key replaces the shared empty list with a fresh one;
                                // writing into the shared empty list would change the default for
                                // every message.
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.keyList_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.keyList_.add(value);
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaching this partly filled message lets callers such as
                            // Builder.mergeFrom recover the keys read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            // Plain I/O failures are wrapped so callers see one exception type,
                            // again carrying the partial message.
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if ((mutable_bitField0_ & 1) != 0) {
                            this.keyList_ = this.keyList_.getUnmodifiableView();
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // Normal completion: seal the list read so far so later code cannot append to it
                // through this message.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.keyList_ = this.keyList_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Reached only when the registry was null; throwing null raises a
            // NullPointerException.
            throw null;
        }

        /**
         * Returns the descriptor resolved in the outer class's static initialization; the class
         * and its Builder share the same instance.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return PbFileTransfer.internal_static_dchat_proto_PbDownloadRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the accessor name "KeyList" to the matching
            // methods of this class and its Builder the first time reflection needs them.
            return PbFileTransfer.internal_static_dchat_proto_PbDownloadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PbDownloadRequest.class, Builder.class);
        }

        @Override
        public ProtocolStringList getKeyListList() {
            return this.keyList_;
        }

        @Override
        public int getKeyListCount() {
            return this.keyList_.size();
        }

        @Override
        public String getKeyList(int index) {
            // An index outside 0 to count minus one makes the list throw
            // IndexOutOfBoundsException.
            return this.keyList_.get(index);
        }

        @Override
        public ByteString getKeyListBytes(int index) {
            // Returns the UTF-8 bytes of the key at index; the list can hold either a String or a
            // ByteString per element and converts on demand.
            return this.keyList_.getByteString(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.keyList_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, this.keyList_.getRaw(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.keyList_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.keyList_.getRaw(i));
            }
            // Each key costs its length prefix plus its bytes, plus one tag byte per key. Example:
            // keys "ab" and "c" give 3 + 2 = 5 data bytes plus 2 tag bytes, so 7 bytes before
            // unknown fields.
            int size3 = 0 + dataSize + (getKeyListList().size() * 1) + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbDownloadRequest)) {
                return super.equals(obj);
            }
            PbDownloadRequest other = (PbDownloadRequest) obj;
            return getKeyListList().equals(other.getKeyListList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from 41 * 19 = 779 plus the descriptor's hash; the field number 1 is mixed in
            // only when keys exist, so an empty list hashes like the default instance.
            int hash = (41 * 19) + getDescriptor().hashCode();
            if (getKeyListCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getKeyListList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * The byte-based overloads report malformed input as InvalidProtocolBufferException; the
         * stream-based ones below use parseWithIOException so real I/O errors surface as
         * IOException rather than wrapped.
         */
        public static PbDownloadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDownloadRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbDownloadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDownloadRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbDownloadRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbDownloadRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream; at a clean end of stream the library returns
         * null.
         */
        public static PbDownloadRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbDownloadRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbDownloadRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbDownloadRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbDownloadRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDownloadRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh, empty Builder; this is what reflective code calls when it needs a
            // builder of this type.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes the short branch and returns a plain new Builder
            // with no merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbDownloadRequest prototype) {
            // Starts empty and merges the prototype, so the result holds a copy of its keys and
            // unknown fields that can be changed without touching the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips mergeFrom; any other instance
            // is merged into a new builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder used when this message is edited inside a parent builder; onChanged calls
            // from it notify that parent.
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Lets the library create a blank instance reflectively; it is the same empty state as
            // the default instance.
            return new PbDownloadRequest();
        }

        @Override
        public PbDownloadRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PbDownloadRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDownloadRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbDownloadRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable builder for the download request. It keeps its own key list and copies it before
         * the first write after any share, so messages already built never see later edits.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbDownloadRequestOrBuilder {
            /**
             * Bit 1 set means keyList_ is a private, writable copy owned by this builder; clear
             * means it may be shared with a built message or the default and must be copied before
             * writing.
             */
            private int bitField0_;
            /**
             * Starts as the shared empty list and is replaced by a copy on the first write.
             */
            private LazyStringList keyList_ = LazyStringArrayList.EMPTY;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbFileTransfer.internal_static_dchat_proto_PbDownloadRequest_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbFileTransfer.internal_static_dchat_proto_PbDownloadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PbDownloadRequest.class, Builder.class);
            }

            private Builder() {
                // Nothing to prepare here because this type has no message-typed fields needing
                // nested builders; the flag is only read.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PbDownloadRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.keyList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbFileTransfer.internal_static_dchat_proto_PbDownloadRequest_descriptor;
            }

            @Override
            public PbDownloadRequest getDefaultInstanceForType() {
                return PbDownloadRequest.getDefaultInstance();
            }

            @Override
            public PbDownloadRequest build() {
                PbDownloadRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public PbDownloadRequest buildPartial() {
                PbDownloadRequest result = new PbDownloadRequest(this);
                int i = this.bitField0_;
                if ((i & 1) != 0) {
                    this.keyList_ = this.keyList_.getUnmodifiableView();
                    this.bitField0_ &= -2;
                }
                result.keyList_ = this.keyList_;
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
                if (other instanceof PbDownloadRequest) {
                    return mergeFrom((PbDownloadRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbDownloadRequest other) {
                // Merging the default instance changes nothing, so it returns before calling
                // onChanged.
                if (other == PbDownloadRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.keyList_.isEmpty()) {
                    // When this builder has no keys yet it simply shares the other message's list,
                    // which is unmodifiable; bit 1 is cleared so a later write copies it first.
                    if (this.keyList_.isEmpty()) {
                        this.keyList_ = other.keyList_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the other keys are appended after the existing ones;
                        // duplicates are kept, so [a] merged with [a, b] gives [a, a, b].
                        ensureKeyListIsMutable();
                        this.keyList_.addAll(other.keyList_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are merged as well, then listeners are
                // notified.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbDownloadRequest parsedMessage = null;
                PbDownloadRequest parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PbDownloadRequest) PbDownloadRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PbDownloadRequest) e.getUnfinishedMessage();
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
            }

            @Override
            public ProtocolStringList getKeyListList() {
                return this.keyList_.getUnmodifiableView();
            }

            @Override
            public int getKeyListCount() {
                return this.keyList_.size();
            }

            @Override
            public String getKeyList(int index) {
                return this.keyList_.get(index);
            }

            @Override
            public ByteString getKeyListBytes(int index) {
                return this.keyList_.getByteString(index);
            }

            /**
             * Replaces the key at index; a null value raises a NullPointerException and an index
             * outside the list makes the list throw.
             */
            public Builder setKeyList(int index, String value) {
                if (value != null) {
                    ensureKeyListIsMutable();
                    this.keyList_.set(index, value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Appends one key after copying the list if needed; a null value raises a
             * NullPointerException before anything changes.
             */
            public Builder addKeyList(String value) {
                if (value != null) {
                    ensureKeyListIsMutable();
                    this.keyList_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Copies the list if needed and lets the library helper append each value from the
             * iterable in order.
             */
            public Builder addAllKeyList(Iterable<String> values) {
                ensureKeyListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.keyList_);
                onChanged();
                return this;
            }

            /**
             * Goes back to the shared empty list and clears bit 1, so the next add copies instead
             * of writing into the shared list.
             */
            public Builder clearKeyList() {
                this.keyList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            /**
             * Accepts raw bytes as a key; the UTF-8 check runs before the list is touched, so
             * invalid bytes leave the builder unchanged.
             */
            public Builder addKeyListBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    ensureKeyListIsMutable();
                    this.keyList_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Copy-on-first-write: while bit 1 is clear the list may be shared, so it is copied
             * into a new writable list and bit 1 is set; later writes reuse that copy.
             */
            private void ensureKeyListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.keyList_ = new LazyStringArrayList(this.keyList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read surface shared by the download request and its Builder, so code can read keys from
     * either without building; the later methods repeat ones the base interface already declares.
     */
    public interface PbDownloadRequestOrBuilder extends MessageOrBuilder {
        ByteString getKeyListBytes(int i);

        int getKeyListCount();

        List<String> getKeyListList();

        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        String getKeyList(int i);

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean isInitialized();
    }

    /**
     * Immutable message holding one repeated string field, number 1, of paths. It follows the same
     * sealed-list scheme as the download request: a parsed or built instance keeps either the
     * shared empty list or an unmodifiable view.
     */
    public static final class PbUploadRequest extends GeneratedMessageV3 implements PbUploadRequestOrBuilder {
        /**
         * Paths are written with tag 10: field 1, wire type 2, length-delimited.
         */
        public static final int PATHLIST_FIELD_NUMBER = 1;
        /**
         * Empty upload request used as the base for newBuilder and as the "nothing to merge"
         * marker.
         */
        private static final PbUploadRequest DEFAULT_INSTANCE = new PbUploadRequest();
        /**
         * Parser behind all static parse methods and behind the request message when it reads a
         * nested field 2.
         */
        private static final Parser<PbUploadRequest> PARSER = new AbstractParser<PbUploadRequest>() {
            @Override
            public PbUploadRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbUploadRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Cached isInitialized result: -1 unknown, 1 true; no required fields means 0 is never
         * stored.
         */
        private byte memoizedIsInitialized;
        /**
         * Paths in arrival order; either the shared empty list or a sealed view after parsing or
         * building.
         */
        private LazyStringList pathList_;

        private PbUploadRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PbUploadRequest() {
            this.memoizedIsInitialized = -1;
            this.pathList_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses paths until end of input or an end-group tag, appending each one, including
         * repeats, in arrival order; other fields go to the unknown set. On both success and
         * failure the list is sealed and unknown fields stored before leaving.
         */
        private PbUploadRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // With a null registry the parse never starts and the final throw null raises a
            // NullPointerException.
            if (extensionRegistry != null) {
                boolean done = false;
                // Bit 1 tells the sealing steps whether a fresh list was allocated; if no path
                // arrived, the shared empty list is left as is.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String value = input.readString();
                                // The fresh list is allocated on the first path only, so writing
                                // never touches the shared empty list.
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.pathList_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.pathList_.add(value);
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries this partly filled message so a builder can
                            // merge the paths already read.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Failure path: seal what was read and store unknown fields before
                        // rethrowing, keeping the attached partial message consistent.
                        if ((mutable_bitField0_ & 1) != 0) {
                            this.pathList_ = this.pathList_.getUnmodifiableView();
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutable_bitField0_ & 1) != 0) {
                    this.pathList_ = this.pathList_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Only reached for a null registry; throw null produces a NullPointerException.
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbFileTransfer.internal_static_dchat_proto_PbUploadRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the "PathList" accessor name to methods of this class and its Builder on first
            // reflective use.
            return PbFileTransfer.internal_static_dchat_proto_PbUploadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PbUploadRequest.class, Builder.class);
        }

        @Override
        public ProtocolStringList getPathListList() {
            return this.pathList_;
        }

        @Override
        public int getPathListCount() {
            return this.pathList_.size();
        }

        @Override
        public String getPathList(int index) {
            return this.pathList_.get(index);
        }

        @Override
        public ByteString getPathListBytes(int index) {
            // UTF-8 bytes of the path at index; the list converts between String and ByteString
            // per element as needed.
            return this.pathList_.getByteString(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.pathList_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, this.pathList_.getRaw(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.pathList_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.pathList_.getRaw(i));
            }
            // One tag byte per path plus each path's length prefix and bytes. Example: the single
            // path "abc" costs 1 tag + 1 length + 3 bytes = 5.
            int size3 = 0 + dataSize + (getPathListList().size() * 1) + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbUploadRequest)) {
                return super.equals(obj);
            }
            PbUploadRequest other = (PbUploadRequest) obj;
            return getPathListList().equals(other.getPathListList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (41 * 19) + getDescriptor().hashCode();
            // Field number 1 and the path list enter the hash only when paths exist, so an empty
            // request hashes the same as the default instance.
            if (getPathListCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getPathListList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * All static parse overloads delegate to PARSER; byte and buffer inputs report bad data as
         * InvalidProtocolBufferException.
         */
        public static PbUploadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbUploadRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbUploadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbUploadRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream inputs use parseWithIOException, so a failing stream surfaces its IOException
         * directly.
         */
        public static PbUploadRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbUploadRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited form: a varint length prefix, then the message bytes; returns null when the
         * stream is already at its end.
         */
        public static PbUploadRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbUploadRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbUploadRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbUploadRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbUploadRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbUploadRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Goes through the default instance's toBuilder, which returns a plain empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbUploadRequest prototype) {
            // Builder preloaded with a copy of the prototype's paths and unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance; any other instance is copied into a new
            // Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Nested-builder variant whose changes are reported to the given parent.
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Blank instance for the library's reflective creation.
            return new PbUploadRequest();
        }

        @Override
        public PbUploadRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PbUploadRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbUploadRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbUploadRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable builder for the upload request, using copy-on-first-write for its path list so
         * built messages are not affected by later edits.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbUploadRequestOrBuilder {
            /**
             * Bit 1 set means pathList_ is this builder's own writable copy; clear means it may be
             * shared and must be copied before any write.
             */
            private int bitField0_;
            /**
             * Starts shared and empty; replaced by a private copy on the first write.
             */
            private LazyStringList pathList_ = LazyStringArrayList.EMPTY;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbFileTransfer.internal_static_dchat_proto_PbUploadRequest_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbFileTransfer.internal_static_dchat_proto_PbUploadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PbUploadRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The flag is read but nothing is forced, since this type has no message-typed
                // fields.
                boolean unused = PbUploadRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.pathList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbFileTransfer.internal_static_dchat_proto_PbUploadRequest_descriptor;
            }

            @Override
            public PbUploadRequest getDefaultInstanceForType() {
                return PbUploadRequest.getDefaultInstance();
            }

            @Override
            public PbUploadRequest build() {
                PbUploadRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public PbUploadRequest buildPartial() {
                PbUploadRequest result = new PbUploadRequest(this);
                int i = this.bitField0_;
                if ((i & 1) != 0) {
                    this.pathList_ = this.pathList_.getUnmodifiableView();
                    this.bitField0_ &= -2;
                }
                result.pathList_ = this.pathList_;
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
                if (other instanceof PbUploadRequest) {
                    return mergeFrom((PbUploadRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbUploadRequest other) {
                // Nothing to do for the default instance, so no change notification is sent.
                if (other == PbUploadRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.pathList_.isEmpty()) {
                    // An empty builder list is replaced by the other message's sealed list with
                    // bit 1 cleared, avoiding a copy until the next write.
                    if (this.pathList_.isEmpty()) {
                        this.pathList_ = other.pathList_;
                        this.bitField0_ &= -2;
                    } else {
                        // A non-empty builder list is made writable and the other paths are
                        // appended; for example [x] merged with [y, z] gives [x, y, z].
                        ensurePathListIsMutable();
                        this.pathList_.addAll(other.pathList_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbUploadRequest parsedMessage = null;
                PbUploadRequest parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PbUploadRequest) PbUploadRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PbUploadRequest) e.getUnfinishedMessage();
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
            }

            @Override
            public ProtocolStringList getPathListList() {
                return this.pathList_.getUnmodifiableView();
            }

            @Override
            public int getPathListCount() {
                return this.pathList_.size();
            }

            @Override
            public String getPathList(int index) {
                return this.pathList_.get(index);
            }

            @Override
            public ByteString getPathListBytes(int index) {
                return this.pathList_.getByteString(index);
            }

            /**
             * Replaces the path at index after copying if needed; null raises a
             * NullPointerException and an out-of-range index throws from the list.
             */
            public Builder setPathList(int index, String value) {
                if (value != null) {
                    ensurePathListIsMutable();
                    this.pathList_.set(index, value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Appends a path; null raises a NullPointerException before the list is copied or
             * changed.
             */
            public Builder addPathList(String value) {
                if (value != null) {
                    ensurePathListIsMutable();
                    this.pathList_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Makes the list writable, then lets the library helper append every value from the
             * iterable in order.
             */
            public Builder addAllPathList(Iterable<String> values) {
                ensurePathListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.pathList_);
                onChanged();
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 1, followed by a change notification.
             */
            public Builder clearPathList() {
                this.pathList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            /**
             * Appends raw bytes as a path once they pass the UTF-8 check; invalid bytes throw
             * before the list changes.
             */
            public Builder addPathListBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    ensurePathListIsMutable();
                    this.pathList_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Copies the list into a new writable one the first time a write happens while bit 1
             * is clear, then sets the bit.
             */
            private void ensurePathListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.pathList_ = new LazyStringArrayList(this.pathList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read surface shared by the upload request and its Builder, letting code read paths from
     * either; most methods restate members of the base interface.
     */
    public interface PbUploadRequestOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        String getPathList(int i);

        ByteString getPathListBytes(int i);

        int getPathListCount();

        List<String> getPathListList();

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean isInitialized();
    }

    /**
     * Immutable message holding a repeated message field, number 1, of transfer results. After
     * parsing or building, the list is unmodifiable or the shared empty list.
     */
    public static final class PbTransferResultList extends GeneratedMessageV3 implements PbTransferResultListOrBuilder {
        /**
         * Each element is written with tag 10: field 1, wire type 2, carrying a length-prefixed
         * nested result.
         */
        public static final int LIST_FIELD_NUMBER = 1;
        /**
         * Empty result list used as the base for builders and as the early-return marker in
         * mergeFrom.
         */
        private static final PbTransferResultList DEFAULT_INSTANCE = new PbTransferResultList();
        /**
         * Parser used by the static parse methods; it runs the private stream constructor.
         */
        private static final Parser<PbTransferResultList> PARSER = new AbstractParser<PbTransferResultList>() {
            @Override
            public PbTransferResultList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbTransferResultList(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * isInitialized cache: -1 unknown, 1 true. Neither this type nor its results have required
         * fields, so 0 never appears.
         */
        private byte memoizedIsInitialized;
        /**
         * Results in arrival order; Collections.emptyList or an unmodifiable wrapper once the
         * constructor or buildPartial has set it.
         */
        private List<PbFileTransferResult> list_;

        private PbTransferResultList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PbTransferResultList() {
            this.memoizedIsInitialized = -1;
            this.list_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads each field-1 occurrence as a nested result and appends it, keeping duplicates and
         * order; other tags go to the unknown set. On success or failure the list is wrapped
         * unmodifiable and unknown fields are stored before leaving.
         */
        private PbTransferResultList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry skips parsing and hits throw null, which raises a
            // NullPointerException.
            if (extensionRegistry != null) {
                boolean done = false;
                // Bit 1 marks that a fresh ArrayList was created and still needs wrapping.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // The ArrayList is created only on the first result, so a message
                                // without results keeps Collections.emptyList.
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.list_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                // readMessage reads the length prefix, limits the stream to that
                                // many bytes and parses them with the result parser, passing the
                                // same extension registry down.
                                this.list_.add(input.readMessage(PbFileTransferResult.parser(), extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial list travels with the exception so a builder merge can
                            // keep the results already read.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if ((mutable_bitField0_ & 1) != 0) {
                            // Failure path: wrap the list read so far and store unknown fields
                            // before rethrowing.
                            this.list_ = Collections.unmodifiableList(this.list_);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // Normal end: wrap the list so neither this message nor its callers can add to it.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.list_ = Collections.unmodifiableList(this.list_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Reached only with a null registry; throw null raises a NullPointerException.
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbFileTransfer.internal_static_dchat_proto_PbTransferResultList_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the "List" accessor name to this class's and its Builder's methods on first
            // reflective use.
            return PbFileTransfer.internal_static_dchat_proto_PbTransferResultList_fieldAccessorTable.ensureFieldAccessorsInitialized(PbTransferResultList.class, Builder.class);
        }

        @Override
        public List<PbFileTransferResult> getListList() {
            return this.list_;
        }

        @Override
        public List<? extends PbFileTransferResultOrBuilder> getListOrBuilderList() {
            return this.list_;
        }

        @Override
        public int getListCount() {
            return this.list_.size();
        }

        @Override
        public PbFileTransferResult getList(int index) {
            // An index outside the list throws IndexOutOfBoundsException from the list.
            return this.list_.get(index);
        }

        @Override
        public PbFileTransferResultOrBuilder getListOrBuilder(int index) {
            return this.list_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.list_.size(); i++) {
                output.writeMessage(1, this.list_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.list_.size(); i++) {
                // computeMessageSize includes the tag and the length prefix. Example: a result
                // holding only code 5 is 2 bytes inside (tag 8 and varint 5), so it adds 1 + 1 + 2
                // = 4 bytes here.
                size2 += CodedOutputStream.computeMessageSize(1, this.list_.get(i));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbTransferResultList)) {
                return super.equals(obj);
            }
            PbTransferResultList other = (PbTransferResultList) obj;
            return getListList().equals(other.getListList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (41 * 19) + getDescriptor().hashCode();
            // The list and field number 1 are mixed in only for a non-empty list, so an empty list
            // hashes like the default instance.
            if (getListCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getListList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Byte and buffer overloads go straight through PARSER and report malformed data as
         * InvalidProtocolBufferException.
         */
        public static PbTransferResultList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbTransferResultList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbTransferResultList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbTransferResultList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads use parseWithIOException so stream failures keep their IOException
         * type.
         */
        public static PbTransferResultList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbTransferResultList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length and then one message, leaving the stream at the next message; null
         * at a clean end of stream.
         */
        public static PbTransferResultList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbTransferResultList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbTransferResultList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbTransferResultList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbTransferResultList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbTransferResultList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns a plain empty Builder through the default instance's toBuilder shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbTransferResultList prototype) {
            // Builder holding a copy of the prototype's results and unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy; others are merged into a fresh Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Nested-builder form whose changes are reported to the parent.
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Blank instance for reflective creation by the library.
            return new PbTransferResultList();
        }

        @Override
        public PbTransferResultList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PbTransferResultList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbTransferResultList> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbTransferResultList> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for the result list, working in one of two modes. At first it keeps a plain
         * list_; once any nested result builder is requested, the list moves into listBuilder_ for
         * good and list_ becomes null, so every accessor checks which mode is active.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbTransferResultListOrBuilder {
            /**
             * Bit 1 set means list_ is a writable ArrayList owned by this builder; clear means it
             * may be shared and must be copied before any write.
             */
            private int bitField0_;
            /**
             * Null in plain-list mode; once created it owns the results and list_ is no longer
             * used.
             */
            private RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> listBuilder_;
            /**
             * Results in plain-list mode; set to null when getListFieldBuilder moves them into
             * listBuilder_.
             */
            private List<PbFileTransferResult> list_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return PbFileTransfer.internal_static_dchat_proto_PbTransferResultList_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbFileTransfer.internal_static_dchat_proto_PbTransferResultList_fieldAccessorTable.ensureFieldAccessorsInitialized(PbTransferResultList.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag is set, the builder switches to field-builder mode right
                // at construction.
                if (PbTransferResultList.alwaysUseFieldBuilders) {
                    getListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbFileTransfer.internal_static_dchat_proto_PbTransferResultList_descriptor;
            }

            @Override
            public PbTransferResultList getDefaultInstanceForType() {
                return PbTransferResultList.getDefaultInstance();
            }

            @Override
            public PbTransferResultList build() {
                PbTransferResultList result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public PbTransferResultList buildPartial() {
                PbTransferResultList result = new PbTransferResultList(this);
                int i = this.bitField0_;
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((i & 1) != 0) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= -2;
                    }
                    result.list_ = this.list_;
                } else {
                    result.list_ = repeatedFieldBuilderV3.build();
                }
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
                if (other instanceof PbTransferResultList) {
                    return mergeFrom((PbTransferResultList) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbTransferResultList other) {
                // The default instance has no results or unknown fields, so it returns at once.
                if (other == PbTransferResultList.getDefaultInstance()) {
                    return this;
                }
                if (this.listBuilder_ == null) {
                    // Plain mode: an empty own list simply shares the other's sealed list, bit 1
                    // cleared; otherwise the list is made writable and the other results are
                    // appended in order.
                    if (!other.list_.isEmpty()) {
                        if (this.list_.isEmpty()) {
                            this.list_ = other.list_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureListIsMutable();
                            this.list_.addAll(other.list_);
                        }
                        onChanged();
                    }
                } else if (!other.list_.isEmpty()) {
                    // Field-builder mode with no results: the empty builder is disposed and
                    // replaced by the other's list as in plain mode. The builder is recreated
                    // right away only when the library flag asks for it, otherwise it is made
                    // again on the next demand.
                    if (this.listBuilder_.isEmpty()) {
                        this.listBuilder_.dispose();
                        this.listBuilder_ = null;
                        this.list_ = other.list_;
                        this.bitField0_ &= -2;
                        this.listBuilder_ = PbTransferResultList.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
                    } else {
                        // Field-builder mode with results already present: the other results are
                        // appended after them.
                        this.listBuilder_.addAllMessages(other.list_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbTransferResultList parsedMessage = null;
                PbTransferResultList parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PbTransferResultList) PbTransferResultList.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PbTransferResultList) e.getUnfinishedMessage();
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
            }

            /**
             * Copy-on-first-write for plain mode: while bit 1 is clear the list is copied into a
             * new ArrayList and the bit set; later writes reuse it.
             */
            private void ensureListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.list_ = new ArrayList<>(this.list_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<PbFileTransferResult> getListList() {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.list_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getListCount() {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.list_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public PbFileTransferResult getList(int index) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.list_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            /**
             * Replaces the result at index. In plain mode a null value raises a
             * NullPointerException before anything is copied; in field-builder mode the value is
             * passed to listBuilder_.
             */
            public Builder setList(int index, PbFileTransferResult value) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureListIsMutable();
                        this.list_.set(index, value);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder at once and stores the result, so later edits to
             * builderForValue are not seen here.
             */
            public Builder setList(int index, PbFileTransferResult.Builder builderForValue) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a result at the end; in plain mode null raises a NullPointerException and
             * nothing changes.
             */
            public Builder addList(PbFileTransferResult value) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureListIsMutable();
                        this.list_.add(value);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later results right; an index beyond the current size
             * throws from the list.
             */
            public Builder addList(int index, PbFileTransferResult value) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureListIsMutable();
                        this.list_.add(index, value);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the supplied builder immediately and appends the finished result.
             */
            public Builder addList(PbFileTransferResult.Builder builderForValue) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Builds the supplied builder immediately and inserts the result at index.
             */
            public Builder addList(int index, PbFileTransferResult.Builder builderForValue) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every result from the iterable in order, using the library helper in plain
             * mode or listBuilder_ otherwise.
             */
            public Builder addAllList(Iterable<? extends PbFileTransferResult> values) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.list_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain mode goes back to the shared empty list with bit 1 cleared; field-builder mode
             * clears listBuilder_, which stays in use.
             */
            public Builder clearList() {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            /**
             * Removes the result at index, shifting later ones left; an out-of-range index throws.
             */
            public Builder removeList(int index) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureListIsMutable();
                    this.list_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            /**
             * Switches to field-builder mode permanently and returns the nested builder at index;
             * edits made through it appear in the next build.
             */
            public PbFileTransferResult.Builder getListBuilder(int index) {
                return (PbFileTransferResult.Builder) getListFieldBuilder().getBuilder(index);
            }

            @Override
            public PbFileTransferResultOrBuilder getListOrBuilder(int index) {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.list_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends PbFileTransferResultOrBuilder> getListOrBuilderList() {
                RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> repeatedFieldBuilderV3 = this.listBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.list_);
            }

            /**
             * Switches to field-builder mode, appends a default result and returns its builder for
             * editing in place.
             */
            public PbFileTransferResult.Builder addListBuilder() {
                return (PbFileTransferResult.Builder) getListFieldBuilder().addBuilder(PbFileTransferResult.getDefaultInstance());
            }

            /**
             * Like addListBuilder but inserts the new default result at index.
             */
            public PbFileTransferResult.Builder addListBuilder(int index) {
                return (PbFileTransferResult.Builder) getListFieldBuilder().addBuilder(index, PbFileTransferResult.getDefaultInstance());
            }

            /**
             * Switches to field-builder mode and returns the builders for every element, creating
             * them as needed.
             */
            public List<PbFileTransferResult.Builder> getListBuilderList() {
                return getListFieldBuilder().getBuilderList();
            }

            /**
             * Moves list_ into a new RepeatedFieldBuilderV3 and nulls list_. Bit 1 is passed as
             * the "list is mutable" flag, so the field builder writes into a list this builder
             * owns and copies a shared one first; getParentForChildren and isClean link change
             * notices back to this builder.
             */
            private RepeatedFieldBuilderV3<PbFileTransferResult, PbFileTransferResult.Builder, PbFileTransferResultOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilderV3<>(this.list_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.list_ = null;
                }
                return this.listBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read surface shared by the result list and its Builder; the OrBuilder getters let callers
     * read either messages or open nested builders without building.
     */
    public interface PbTransferResultListOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        PbFileTransferResult getList(int i);

        int getListCount();

        List<PbFileTransferResult> getListList();

        PbFileTransferResultOrBuilder getListOrBuilder(int i);

        List<? extends PbFileTransferResultOrBuilder> getListOrBuilderList();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean isInitialized();
    }

    /**
     * Immutable result message with an int code (field 1) and four string fields: message (2), key
     * (3), hash (4) and local file (5). Zero and empty values are not written, so they cannot be
     * told apart from absent fields.
     */
    public static final class PbFileTransferResult extends GeneratedMessageV3 implements PbFileTransferResultOrBuilder {
        /**
         * Field numbers as used on the wire; declared here in name order, while writeTo emits them
         * in numeric order 1 through 5.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int HASH_FIELD_NUMBER = 4;
        public static final int KEY_FIELD_NUMBER = 3;
        public static final int LOCALFILE_FIELD_NUMBER = 5;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        /**
         * Result with code 0 and four empty strings, used as the base for builders and as the
         * merge early-return marker.
         */
        private static final PbFileTransferResult DEFAULT_INSTANCE = new PbFileTransferResult();
        /**
         * Parser for results; the result list reads each nested element through it.
         */
        private static final Parser<PbFileTransferResult> PARSER = new AbstractParser<PbFileTransferResult>() {
            @Override
            public PbFileTransferResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbFileTransferResult(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Raw int32 code, 0 by default; the code gives it no fixed meaning.
         */
        private int code_;
        /**
         * Holds either a String or a ByteString; the getters convert on demand and store the
         * converted form back. Volatile makes the replaced reference visible as a whole to other
         * threads.
         */
        private volatile Object hash_;
        private volatile Object key_;
        private volatile Object localFile_;
        /**
         * isInitialized cache: -1 unknown, 1 true.
         */
        private byte memoizedIsInitialized;
        private volatile Object message_;

        private PbFileTransferResult(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * All strings start as "" so getters never see null.
         */
        private PbFileTransferResult() {
            this.memoizedIsInitialized = -1;
            this.message_ = "";
            this.key_ = "";
            this.hash_ = "";
            this.localFile_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until end of input or an end-group tag. A field seen twice keeps its last
         * value, so message "a" followed by message "b" leaves "b". Unrecognized tags go to the
         * unknown set, and unknown fields are stored on both normal end and failure.
         */
        private PbFileTransferResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry skips the parse and reaches throw null, raising a
            // NullPointerException.
            if (extensionRegistry != null) {
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.code_ = input.readInt32();
                            } else if (tag == 18) {
                                this.message_ = input.readString();
                            } else if (tag == 26) {
                                this.key_ = input.readString();
                            } else if (tag == 34) {
                                this.hash_ = input.readString();
                            } else if (tag != 42) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.localFile_ = input.readString();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partially filled result travels with the exception so a builder
                            // can merge what was read.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Failure path: unknown fields read so far are stored before rethrowing.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Only reached with a null registry; throw null raises a NullPointerException.
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbFileTransfer.internal_static_dchat_proto_PbFileTransferResult_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the five accessor names to this class and its Builder for reflection.
            return PbFileTransfer.internal_static_dchat_proto_PbFileTransferResult_fieldAccessorTable.ensureFieldAccessorsInitialized(PbFileTransferResult.class, Builder.class);
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public String getMessage() {
            // Returns the String directly, or decodes the stored ByteString as UTF-8 and caches
            // the String so the next call skips decoding.
            Object ref = this.message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.message_ = s;
            return s;
        }

        @Override
        public ByteString getMessageBytes() {
            Object ref = this.message_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.message_ = b;
            return b;
        }

        @Override
        public String getKey() {
            Object ref = this.key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.key_ = s;
            return s;
        }

        @Override
        public ByteString getKeyBytes() {
            Object ref = this.key_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.key_ = b;
            return b;
        }

        @Override
        public String getHash() {
            Object ref = this.hash_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.hash_ = s;
            return s;
        }

        @Override
        public ByteString getHashBytes() {
            Object ref = this.hash_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.hash_ = b;
            return b;
        }

        @Override
        public String getLocalFile() {
            Object ref = this.localFile_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.localFile_ = s;
            return s;
        }

        @Override
        public ByteString getLocalFileBytes() {
            Object ref = this.localFile_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.localFile_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.code_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                GeneratedMessageV3.writeString(output, 2, this.message_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.key_)) {
                GeneratedMessageV3.writeString(output, 3, this.key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.hash_)) {
                GeneratedMessageV3.writeString(output, 4, this.hash_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.localFile_)) {
                GeneratedMessageV3.writeString(output, 5, this.localFile_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // Sums only the fields writeTo would emit. Example: code 3 costs 2 bytes (tag plus
            // one-byte varint), key "ab" costs 4 (tag, length, two bytes); with everything else
            // empty the total is 6 plus unknown fields.
            int size2 = 0;
            int i = this.code_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.message_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.key_)) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.hash_)) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.hash_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.localFile_)) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.localFile_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbFileTransferResult)) {
                return super.equals(obj);
            }
            PbFileTransferResult other = (PbFileTransferResult) obj;
            return getCode() == other.getCode() && getMessage().equals(other.getMessage()) && getKey().equals(other.getKey()) && getHash().equals(other.getHash()) && getLocalFile().equals(other.getLocalFile()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Each field's number is mixed in before its value, always for all five fields,
            // starting from 779 plus the descriptor hash; this hash expression is split over two
            // lines and both must change together.
            int hash = ((((((((((((41 * 19) + getDescriptor().hashCode()) * 37) + 1) * 53) + getCode()) * 37) + 2) * 53) + getMessage().hashCode()) * 37) + 3) * 53;
            int hashCode = getKey().hashCode();
            int hash2 = ((((((((hashCode + hash) * 37) + 4) * 53) + getHash().hashCode()) * 37) + 5) * 53) + getLocalFile().hashCode();
            // Unknown fields are mixed in last and the result cached.
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * Byte and buffer inputs are parsed by PARSER; bad data raises
         * InvalidProtocolBufferException.
         */
        public static PbFileTransferResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFileTransferResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbFileTransferResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFileTransferResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream inputs keep their IOException type via parseWithIOException.
         */
        public static PbFileTransferResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbFileTransferResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read of one result; null when the stream is already exhausted.
         */
        public static PbFileTransferResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbFileTransferResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbFileTransferResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbFileTransferResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbFileTransferResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFileTransferResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Empty Builder through the default instance shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbFileTransferResult prototype) {
            // Builder preloaded with the prototype's non-default fields and its unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Default instance skips merging; anything else is copied into a fresh Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Nested-builder variant reporting changes to the parent, used when a result is edited
            // inside the result list's builder.
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Blank result for reflective creation.
            return new PbFileTransferResult();
        }

        @Override
        public PbFileTransferResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PbFileTransferResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbFileTransferResult> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbFileTransferResult> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable builder for a result; it keeps raw field values that buildPartial hands over as
         * is.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbFileTransferResultOrBuilder {
            private int code_;
            /**
             * Each string field holds a String or a ByteString, starting as "".
             */
            private Object hash_ = "";
            private Object key_ = "";
            private Object localFile_ = "";
            private Object message_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return PbFileTransfer.internal_static_dchat_proto_PbFileTransferResult_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbFileTransfer.internal_static_dchat_proto_PbFileTransferResult_fieldAccessorTable.ensureFieldAccessorsInitialized(PbFileTransferResult.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The flag is read but no nested builders exist for this type.
                boolean unused = PbFileTransferResult.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.code_ = 0;
                this.message_ = "";
                this.key_ = "";
                this.hash_ = "";
                this.localFile_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbFileTransfer.internal_static_dchat_proto_PbFileTransferResult_descriptor;
            }

            @Override
            public PbFileTransferResult getDefaultInstanceForType() {
                return PbFileTransferResult.getDefaultInstance();
            }

            @Override
            public PbFileTransferResult build() {
                PbFileTransferResult result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public PbFileTransferResult buildPartial() {
                PbFileTransferResult result = new PbFileTransferResult(this);
                result.code_ = this.code_;
                result.message_ = this.message_;
                result.key_ = this.key_;
                result.hash_ = this.hash_;
                result.localFile_ = this.localFile_;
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
                if (other instanceof PbFileTransferResult) {
                    return mergeFrom((PbFileTransferResult) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbFileTransferResult other) {
                // Nothing to merge from the default instance.
                if (other == PbFileTransferResult.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values overwrite: a code of 0 in the other message leaves this
                // builder's code alone. Example: builder code 7, other code 0 keeps 7; other code
                // 4 replaces it.
                if (other.getCode() != 0) {
                    setCode(other.getCode());
                }
                // getMessage has already converted and cached the other side as a String, so the
                // reference copied next is that String; an empty message leaves this builder's
                // value unchanged.
                if (!other.getMessage().isEmpty()) {
                    this.message_ = other.message_;
                    onChanged();
                }
                // A non-empty key replaces this builder's key; an empty one is ignored.
                if (!other.getKey().isEmpty()) {
                    this.key_ = other.key_;
                    onChanged();
                }
                // A non-empty hash replaces this builder's hash.
                if (!other.getHash().isEmpty()) {
                    this.hash_ = other.hash_;
                    onChanged();
                }
                // A non-empty local file replaces this builder's value.
                if (!other.getLocalFile().isEmpty()) {
                    this.localFile_ = other.localFile_;
                    onChanged();
                }
                // Unknown fields are merged, then a single change notification covers the whole
                // merge.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbFileTransferResult parsedMessage = null;
                PbFileTransferResult parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PbFileTransferResult) PbFileTransferResult.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PbFileTransferResult) e.getUnfinishedMessage();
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
            }

            @Override
            public int getCode() {
                return this.code_;
            }

            /**
             * Accepts any int; 0 is then left out by writeTo and so looks the same as unset to a
             * reader.
             */
            public Builder setCode(int value) {
                this.code_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which writeTo omits.
             */
            public Builder clearCode() {
                this.code_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getMessage() {
                Object ref = this.message_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.message_ = s;
                return s;
            }

            @Override
            public ByteString getMessageBytes() {
                Object ref = this.message_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.message_ = b;
                return b;
            }

            /**
             * Stores the String as given; null raises a NullPointerException and leaves the field
             * unchanged.
             */
            public Builder setMessage(String value) {
                if (value != null) {
                    this.message_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Copies the default instance's value, the empty string.
             */
            public Builder clearMessage() {
                this.message_ = PbFileTransferResult.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes after the UTF-8 check; invalid bytes throw and leave the field
             * unchanged.
             */
            public Builder setMessageBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.message_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public String getKey() {
                Object ref = this.key_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.key_ = s;
                return s;
            }

            @Override
            public ByteString getKeyBytes() {
                Object ref = this.key_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.key_ = b;
                return b;
            }

            /**
             * Null keys are refused with a NullPointerException; an empty key is accepted but
             * writeTo will omit it.
             */
            public Builder setKey(String value) {
                if (value != null) {
                    this.key_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Resets the key to the default instance's empty key.
             */
            public Builder clearKey() {
                this.key_ = PbFileTransferResult.getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            /**
             * UTF-8 checked bytes become the new key.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.key_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public String getHash() {
                Object ref = this.hash_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.hash_ = s;
                return s;
            }

            @Override
            public ByteString getHashBytes() {
                Object ref = this.hash_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.hash_ = b;
                return b;
            }

            /**
             * Stores the hash text; null raises a NullPointerException.
             */
            public Builder setHash(String value) {
                if (value != null) {
                    this.hash_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Resets the hash to the default instance's empty value.
             */
            public Builder clearHash() {
                this.hash_ = PbFileTransferResult.getDefaultInstance().getHash();
                onChanged();
                return this;
            }

            /**
             * UTF-8 checked bytes become the new hash.
             */
            public Builder setHashBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.hash_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public String getLocalFile() {
                Object ref = this.localFile_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.localFile_ = s;
                return s;
            }

            @Override
            public ByteString getLocalFileBytes() {
                Object ref = this.localFile_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.localFile_ = b;
                return b;
            }

            /**
             * Stores the local file text; null raises a NullPointerException.
             */
            public Builder setLocalFile(String value) {
                if (value != null) {
                    this.localFile_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Resets the local file to the default instance's empty value.
             */
            public Builder clearLocalFile() {
                this.localFile_ = PbFileTransferResult.getDefaultInstance().getLocalFile();
                onChanged();
                return this;
            }

            /**
             * UTF-8 checked bytes become the new local file value.
             */
            public Builder setLocalFileBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.localFile_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read surface shared by a result and its Builder; each string field can be read as String or
     * as UTF-8 bytes.
     */
    public interface PbFileTransferResultOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        int getCode();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getHash();

        ByteString getHashBytes();

        String getInitializationErrorString();

        String getKey();

        ByteString getKeyBytes();

        String getLocalFile();

        ByteString getLocalFileBytes();

        String getMessage();

        ByteString getMessageBytes();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean isInitialized();
    }

    /**
     * Immutable progress message with a string key (field 1) and a double percent (field 2); empty
     * key and positive zero percent are left out when written.
     */
    public static final class PbTransferProgress extends GeneratedMessageV3 implements PbTransferProgressOrBuilder {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int PERCENT_FIELD_NUMBER = 2;
        /**
         * Progress with empty key and percent 0.0, the base for builders and the merge
         * early-return marker.
         */
        private static final PbTransferProgress DEFAULT_INSTANCE = new PbTransferProgress();
        /**
         * Parser behind the static parse methods of this message.
         */
        private static final Parser<PbTransferProgress> PARSER = new AbstractParser<PbTransferProgress>() {
            @Override
            public PbTransferProgress parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbTransferProgress(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * String or ByteString, converted lazily by the getters; volatile so a replaced reference
         * is seen whole by other threads.
         */
        private volatile Object key_;
        private byte memoizedIsInitialized;
        /**
         * Double value defaulting to 0.0; nothing here limits its range.
         */
        private double percent_;

        private PbTransferProgress(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Only the key needs setting; percent_ is already 0.0 by Java field defaults.
         */
        private PbTransferProgress() {
            this.memoizedIsInitialized = -1;
            this.key_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads the key and percent until end of input or an end-group tag; a repeated field keeps
         * its last value and other tags go to the unknown set, which is stored whether parsing
         * ends normally or fails.
         */
        private PbTransferProgress(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry skips parsing and the final throw null raises a
            // NullPointerException.
            if (extensionRegistry != null) {
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                this.key_ = input.readString();
                            } else if (tag != 17) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // readDouble reads the 8 bytes little-endian and rebuilds the
                                // double exactly.
                                this.percent_ = input.readDouble();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read progress travels with the exception.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Failure path: store unknown fields read so far, then rethrow.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Only reached with a null registry; throw null raises a NullPointerException.
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbFileTransfer.internal_static_dchat_proto_PbTransferProgress_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds "Key" and "Percent" to this class's and its Builder's accessors for
            // reflection.
            return PbFileTransfer.internal_static_dchat_proto_PbTransferProgress_fieldAccessorTable.ensureFieldAccessorsInitialized(PbTransferProgress.class, Builder.class);
        }

        @Override
        public String getKey() {
            Object ref = this.key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.key_ = s;
            return s;
        }

        @Override
        public ByteString getKeyBytes() {
            Object ref = this.key_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.key_ = b;
            return b;
        }

        @Override
        public double getPercent() {
            return this.percent_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.key_)) {
                GeneratedMessageV3.writeString(output, 1, this.key_);
            }
            double d = this.percent_;
            if (Double.doubleToRawLongBits(d) != 0L) {
                output.writeDouble(2, d);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.key_)) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.key_);
            }
            double d = this.percent_;
            if (Double.doubleToRawLongBits(d) != 0L) {
                // A double field always costs 9 bytes: one tag byte plus eight value bytes.
                // Example: key "k" (3 bytes) and percent 50.0 give 12.
                size2 += CodedOutputStream.computeDoubleSize(2, d);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbTransferProgress)) {
                return super.equals(obj);
            }
            PbTransferProgress other = (PbTransferProgress) obj;
            return getKey().equals(other.getKey()) && Double.doubleToLongBits(getPercent()) == Double.doubleToLongBits(other.getPercent()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Both field numbers are always mixed in, since this hash has no presence checks for
            // the key or the percent.
            int hash = (((((((41 * 19) + getDescriptor().hashCode()) * 37) + 1) * 53) + getKey().hashCode()) * 37) + 2;
            // Internal.hashLong folds the 64-bit pattern of the percent into an int by combining
            // its upper and lower halves.
            hash = (hash * 53) + Internal.hashLong(Double.doubleToLongBits(getPercent()));
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Byte and buffer inputs go through PARSER and raise InvalidProtocolBufferException on bad
         * data.
         */
        public static PbTransferProgress parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbTransferProgress parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbTransferProgress parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbTransferProgress parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream inputs keep their IOException type.
         */
        public static PbTransferProgress parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbTransferProgress parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed progress message; null at a clean end of stream.
         */
        public static PbTransferProgress parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbTransferProgress parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbTransferProgress parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbTransferProgress parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbTransferProgress parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbTransferProgress parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Empty Builder through the default instance shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbTransferProgress prototype) {
            // Builder holding the prototype's key and percent when they are set.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips merging; any other instance is copied.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Nested-builder variant reporting changes to the parent.
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Blank progress for reflective creation.
            return new PbTransferProgress();
        }

        @Override
        public PbTransferProgress getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PbTransferProgress getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbTransferProgress> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbTransferProgress> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable builder for a progress message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbTransferProgressOrBuilder {
            private double percent_;
            private Object key_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return PbFileTransfer.internal_static_dchat_proto_PbTransferProgress_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbFileTransfer.internal_static_dchat_proto_PbTransferProgress_fieldAccessorTable.ensureFieldAccessorsInitialized(PbTransferProgress.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The flag is read but nothing is created since there are no message fields.
                boolean unused = PbTransferProgress.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.key_ = "";
                this.percent_ = 0.0d;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbFileTransfer.internal_static_dchat_proto_PbTransferProgress_descriptor;
            }

            @Override
            public PbTransferProgress getDefaultInstanceForType() {
                return PbTransferProgress.getDefaultInstance();
            }

            @Override
            public PbTransferProgress build() {
                PbTransferProgress result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public PbTransferProgress buildPartial() {
                PbTransferProgress result = new PbTransferProgress(this);
                result.key_ = this.key_;
                result.percent_ = this.percent_;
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
                if (other instanceof PbTransferProgress) {
                    return mergeFrom((PbTransferProgress) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbTransferProgress other) {
                // Nothing to merge from the default instance.
                if (other == PbTransferProgress.getDefaultInstance()) {
                    return this;
                }
                // A non-empty key replaces this builder's key; after getKey the other side holds a
                // String, which is what gets copied.
                if (!other.getKey().isEmpty()) {
                    this.key_ = other.key_;
                    onChanged();
                }
                // Only a percent that is not equal to 0.0 is copied; -0.0 compares equal to 0.0 in
                // Java, so it is not copied either. Example: builder 40.0 merged with 0.0 stays
                // 40.0.
                if (other.getPercent() != 0.0d) {
                    setPercent(other.getPercent());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbTransferProgress parsedMessage = null;
                PbTransferProgress parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PbTransferProgress) PbTransferProgress.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PbTransferProgress) e.getUnfinishedMessage();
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
            }

            @Override
            public String getKey() {
                Object ref = this.key_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.key_ = s;
                return s;
            }

            @Override
            public ByteString getKeyBytes() {
                Object ref = this.key_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.key_ = b;
                return b;
            }

            /**
             * Null keys raise a NullPointerException; other values are stored as given.
             */
            public Builder setKey(String value) {
                if (value != null) {
                    this.key_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Resets to the default instance's empty key.
             */
            public Builder clearKey() {
                this.key_ = PbTransferProgress.getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            /**
             * UTF-8 checked bytes become the key.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.key_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public double getPercent() {
                return this.percent_;
            }

            /**
             * Stores any double as given, e.g. 150.0 or -1.0; no range check happens here.
             */
            public Builder setPercent(double value) {
                this.percent_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0.0, which writeTo then omits.
             */
            public Builder clearPercent() {
                this.percent_ = 0.0d;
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
        }
    }

    /**
     * Read surface shared by the progress message and its Builder.
     */
    public interface PbTransferProgressOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        String getKey();

        ByteString getKeyBytes();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        double getPercent();

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean isInitialized();
    }

    /**
     * Immutable request message: a transfer type stored as its raw enum number (field 1) and two
     * optional nested messages, an upload request (field 2) and a download request (field 3).
     * Unlike the string fields elsewhere, the nested fields track presence: null means absent,
     * even though getters return the default instance in that case.
     */
    public static final class PbFileTransferReq extends GeneratedMessageV3 implements PbFileTransferReqOrBuilder {
        /**
         * Field numbers 1, 2 and 3 give the wire tags 8, 18 and 26.
         */
        public static final int DOWNLOADREQ_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int UPLOADREQ_FIELD_NUMBER = 2;
        /**
         * Request with type 0 and both nested messages absent; the base for builders.
         */
        private static final PbFileTransferReq DEFAULT_INSTANCE = new PbFileTransferReq();
        /**
         * Parser behind the static parse methods of the request.
         */
        private static final Parser<PbFileTransferReq> PARSER = new AbstractParser<PbFileTransferReq>() {
            @Override
            public PbFileTransferReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbFileTransferReq(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Null when absent; hasDownloadReq checks this, while getDownloadReq substitutes the
         * default instance.
         */
        private PbDownloadRequest downloadReq_;
        private byte memoizedIsInitialized;
        /**
         * Raw enum number, kept as read even when no constant matches it.
         */
        private int type_;
        /**
         * Null when absent; hasUploadReq checks this.
         */
        private PbUploadRequest uploadReq_;

        private PbFileTransferReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PbFileTransferReq() {
            this.memoizedIsInitialized = -1;
            // 0 is the number of the upload constant, also the enum's default.
            this.type_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until end of input or an end-group tag. The type keeps its last value; a
         * nested message that appears more than once is merged into the earlier one instead of
         * replacing it. Unknown fields are stored on both normal end and failure.
         */
        private PbFileTransferReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry skips parsing and reaches throw null, raising a
            // NullPointerException.
            if (extensionRegistry != null) {
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // readEnum returns the raw number, so an unlisted value such as 9
                                // is stored as is and later shown as UNRECOGNIZED by getType.
                                this.type_ = input.readEnum();
                            } else if (tag == 18) {
                                // A second field-2 occurrence is merged into the first. Example:
                                // paths [a] then [b] give uploadReq_ = [a, b], since the builder
                                // appends the repeated paths.
                                PbUploadRequest.Builder subBuilder = this.uploadReq_ != null ? this.uploadReq_.toBuilder() : null;
                                PbUploadRequest pbUploadRequest = input.readMessage(PbUploadRequest.parser(), extensionRegistry);
                                this.uploadReq_ = pbUploadRequest;
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(pbUploadRequest);
                                    this.uploadReq_ = subBuilder.buildPartial();
                                }
                            } else if (tag != 26) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // Same merge-on-repeat rule as the upload request, so repeated key
                                // lists are concatenated.
                                PbDownloadRequest.Builder subBuilder2 = this.downloadReq_ != null ? this.downloadReq_.toBuilder() : null;
                                PbDownloadRequest pbDownloadRequest = input.readMessage(PbDownloadRequest.parser(), extensionRegistry);
                                this.downloadReq_ = pbDownloadRequest;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(pbDownloadRequest);
                                    this.downloadReq_ = subBuilder2.buildPartial();
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled request travels with the exception.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Failure path: store unknown fields, then rethrow.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Only reached with a null registry; throw null raises a NullPointerException.
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbFileTransfer.internal_static_dchat_proto_PbFileTransferReq_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds "Type", "UploadReq" and "DownloadReq" to this class's and its Builder's
            // accessors for reflection.
            return PbFileTransfer.internal_static_dchat_proto_PbFileTransferReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbFileTransferReq.class, Builder.class);
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public PbFileTransferType getType() {
            // forNumber returns null for unlisted numbers, which maps to UNRECOGNIZED. Example:
            // stored 7 gives UNRECOGNIZED, while getTypeValue still returns 7.
            PbFileTransferType result = PbFileTransferType.valueOf(this.type_);
            return result == null ? PbFileTransferType.UNRECOGNIZED : result;
        }

        @Override
        public boolean hasUploadReq() {
            // Presence check: true for a present but empty upload request, false only when the
            // field was never set.
            return this.uploadReq_ != null;
        }

        @Override
        public PbUploadRequest getUploadReq() {
            PbUploadRequest pbUploadRequest = this.uploadReq_;
            // Never returns null; an absent field reads as the default instance, so use
            // hasUploadReq to tell absent from empty.
            return pbUploadRequest == null ? PbUploadRequest.getDefaultInstance() : pbUploadRequest;
        }

        @Override
        public PbUploadRequestOrBuilder getUploadReqOrBuilder() {
            return getUploadReq();
        }

        @Override
        public boolean hasDownloadReq() {
            // Presence check for the download request, independent of whether its key list is
            // empty.
            return this.downloadReq_ != null;
        }

        @Override
        public PbDownloadRequest getDownloadReq() {
            PbDownloadRequest pbDownloadRequest = this.downloadReq_;
            // Absent reads as the default download request.
            return pbDownloadRequest == null ? PbDownloadRequest.getDefaultInstance() : pbDownloadRequest;
        }

        @Override
        public PbDownloadRequestOrBuilder getDownloadReqOrBuilder() {
            return getDownloadReq();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != PbFileTransferType.upload.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            if (this.uploadReq_ != null) {
                output.writeMessage(2, getUploadReq());
            }
            if (this.downloadReq_ != null) {
                output.writeMessage(3, getDownloadReq());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Mirrors writeTo: a download type (1) adds computeEnumSize(1, 1) = 2 bytes; upload
            // adds none.
            if (this.type_ != PbFileTransferType.upload.getNumber()) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if (this.uploadReq_ != null) {
                // computeMessageSize includes tag and length; an empty upload request still costs
                // 2 bytes.
                size2 += CodedOutputStream.computeMessageSize(2, getUploadReq());
            }
            if (this.downloadReq_ != null) {
                size2 += CodedOutputStream.computeMessageSize(3, getDownloadReq());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbFileTransferReq)) {
                return super.equals(obj);
            }
            PbFileTransferReq other = (PbFileTransferReq) obj;
            if (this.type_ != other.type_ || hasUploadReq() != other.hasUploadReq()) {
                return false;
            }
            if (hasUploadReq() && !getUploadReq().equals(other.getUploadReq())) {
                return false;
            }
            if (hasDownloadReq() != other.hasDownloadReq()) {
                return false;
            }
            if (!hasDownloadReq() || getDownloadReq().equals(other.getDownloadReq())) {
                return this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // The raw type number is always mixed in; each nested message and its field number
            // enter only when present.
            int hash = (((((41 * 19) + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_;
            if (hasUploadReq()) {
                hash = (((hash * 37) + 2) * 53) + getUploadReq().hashCode();
            }
            if (hasDownloadReq()) {
                hash = (((hash * 37) + 3) * 53) + getDownloadReq().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Byte and buffer inputs parsed by PARSER; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static PbFileTransferReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFileTransferReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbFileTransferReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFileTransferReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream inputs keep their IOException type.
         */
        public static PbFileTransferReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbFileTransferReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed request; null at a clean end of stream.
         */
        public static PbFileTransferReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbFileTransferReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbFileTransferReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbFileTransferReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbFileTransferReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFileTransferReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Empty Builder through the default instance shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbFileTransferReq prototype) {
            // Builder holding a copy of the prototype's type, nested messages and unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Default instance skips the merge; others are copied into a new Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Nested-builder variant reporting changes to the parent.
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Blank request for reflective creation.
            return new PbFileTransferReq();
        }

        @Override
        public PbFileTransferReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PbFileTransferReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbFileTransferReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbFileTransferReq> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for the request. Each nested field is kept either as a plain message reference
         * or, once its nested builder has been requested, inside a SingleFieldBuilderV3; the has-,
         * get- and set-methods check which form is active.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbFileTransferReqOrBuilder {
            /**
             * Null until getDownloadReqBuilder is called; afterwards it owns the download value
             * and downloadReq_ stays null.
             */
            private SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> downloadReqBuilder_;
            /**
             * Download value in plain mode; null means absent.
             */
            private PbDownloadRequest downloadReq_;
            /**
             * Raw type number, 0 (upload) by default.
             */
            private int type_ = 0;
            /**
             * Null until getUploadReqBuilder is called; afterwards it owns the upload value.
             */
            private SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> uploadReqBuilder_;
            /**
             * Upload value in plain mode; null means absent.
             */
            private PbUploadRequest uploadReq_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbFileTransfer.internal_static_dchat_proto_PbFileTransferReq_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbFileTransfer.internal_static_dchat_proto_PbFileTransferReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbFileTransferReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The flag is read but nested builders are only created on demand here.
                boolean unused = PbFileTransferReq.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> uploadReqBuilder = this.uploadReqBuilder_;
                this.uploadReq_ = null;
                if (uploadReqBuilder != null) {
                    this.uploadReqBuilder_ = null;
                }
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> downloadReqBuilder = this.downloadReqBuilder_;
                this.downloadReq_ = null;
                if (downloadReqBuilder != null) {
                    this.downloadReqBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbFileTransfer.internal_static_dchat_proto_PbFileTransferReq_descriptor;
            }

            @Override
            public PbFileTransferReq getDefaultInstanceForType() {
                return PbFileTransferReq.getDefaultInstance();
            }

            @Override
            public PbFileTransferReq build() {
                PbFileTransferReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public PbFileTransferReq buildPartial() {
                PbFileTransferReq result = new PbFileTransferReq(this);
                result.type_ = this.type_;
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> uploadReqBuilder = this.uploadReqBuilder_;
                if (uploadReqBuilder == null) {
                    result.uploadReq_ = this.uploadReq_;
                } else {
                    result.uploadReq_ = uploadReqBuilder.build();
                }
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> downloadReqBuilder = this.downloadReqBuilder_;
                if (downloadReqBuilder == null) {
                    result.downloadReq_ = this.downloadReq_;
                } else {
                    result.downloadReq_ = downloadReqBuilder.build();
                }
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
                if (other instanceof PbFileTransferReq) {
                    return mergeFrom((PbFileTransferReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PbFileTransferReq other) {
                // Nothing to merge from the default instance.
                if (other == PbFileTransferReq.getDefaultInstance()) {
                    return this;
                }
                // A type of 0 in the other request leaves this builder's type alone. Example:
                // builder type download (1) merged with an upload request (0) stays download.
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                // Present nested messages are merged field by field rather than replaced, so path
                // lists concatenate.
                if (other.hasUploadReq()) {
                    mergeUploadReq(other.getUploadReq());
                }
                // The download request merges the same way, concatenating key lists.
                if (other.hasDownloadReq()) {
                    mergeDownloadReq(other.getDownloadReq());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbFileTransferReq parsedMessage = null;
                PbFileTransferReq parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PbFileTransferReq) PbFileTransferReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PbFileTransferReq) e.getUnfinishedMessage();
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
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            /**
             * Accepts any int, e.g. 9; getType then reports UNRECOGNIZED and writeTo writes 9 as
             * is.
             */
            public Builder setTypeValue(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            @Override
            public PbFileTransferType getType() {
                PbFileTransferType result = PbFileTransferType.valueOf(this.type_);
                return result == null ? PbFileTransferType.UNRECOGNIZED : result;
            }

            /**
             * null raises a NullPointerException; passing UNRECOGNIZED fails too, because its
             * getNumber throws IllegalArgumentException.
             */
            public Builder setType(PbFileTransferType value) {
                if (value != null) {
                    this.type_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public boolean hasUploadReq() {
                return (this.uploadReqBuilder_ == null && this.uploadReq_ == null) ? false : true;
            }

            @Override
            public PbUploadRequest getUploadReq() {
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> singleFieldBuilderV3 = this.uploadReqBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessage();
                }
                PbUploadRequest pbUploadRequest = this.uploadReq_;
                return pbUploadRequest == null ? PbUploadRequest.getDefaultInstance() : pbUploadRequest;
            }

            /**
             * Plain mode refuses null with a NullPointerException; builder mode hands the value to
             * the nested builder.
             */
            public Builder setUploadReq(PbUploadRequest value) {
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> singleFieldBuilderV3 = this.uploadReqBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.uploadReq_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            /**
             * Builds the given builder immediately; later edits to builderForValue are not seen.
             */
            public Builder setUploadReq(PbUploadRequest.Builder builderForValue) {
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> singleFieldBuilderV3 = this.uploadReqBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.uploadReq_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Plain mode with an existing value merges the new one into a copy of it; with no
             * value it takes the new one directly. Example: existing paths [a] merged with [b]
             * give [a, b].
             */
            public Builder mergeUploadReq(PbUploadRequest value) {
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> singleFieldBuilderV3 = this.uploadReqBuilder_;
                if (singleFieldBuilderV3 == null) {
                    PbUploadRequest pbUploadRequest = this.uploadReq_;
                    if (pbUploadRequest != null) {
                        this.uploadReq_ = PbUploadRequest.newBuilder(pbUploadRequest).mergeFrom(value).buildPartial();
                    } else {
                        this.uploadReq_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            /**
             * Makes the field absent. In plain mode listeners are notified; when a nested builder
             * exists, that builder is dropped along with its value.
             */
            public Builder clearUploadReq() {
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> singleFieldBuilderV3 = this.uploadReqBuilder_;
                this.uploadReq_ = null;
                if (singleFieldBuilderV3 == null) {
                    onChanged();
                } else {
                    this.uploadReqBuilder_ = null;
                }
                return this;
            }

            /**
             * Switches this field to nested-builder mode, starting from the current value or the
             * default instance. hasUploadReq is true afterwards even if nothing is edited.
             */
            public PbUploadRequest.Builder getUploadReqBuilder() {
                onChanged();
                return getUploadReqFieldBuilder().getBuilder();
            }

            @Override
            public PbUploadRequestOrBuilder getUploadReqOrBuilder() {
                SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> singleFieldBuilderV3 = this.uploadReqBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                PbUploadRequest pbUploadRequest = this.uploadReq_;
                return pbUploadRequest == null ? PbUploadRequest.getDefaultInstance() : pbUploadRequest;
            }

            /**
             * Creates the nested builder from the current value, linked through
             * getParentForChildren and isClean, and nulls the plain field so only the nested
             * builder holds the value.
             */
            private SingleFieldBuilderV3<PbUploadRequest, PbUploadRequest.Builder, PbUploadRequestOrBuilder> getUploadReqFieldBuilder() {
                if (this.uploadReqBuilder_ == null) {
                    this.uploadReqBuilder_ = new SingleFieldBuilderV3<>(getUploadReq(), getParentForChildren(), isClean());
                    this.uploadReq_ = null;
                }
                return this.uploadReqBuilder_;
            }

            @Override
            public boolean hasDownloadReq() {
                return (this.downloadReqBuilder_ == null && this.downloadReq_ == null) ? false : true;
            }

            @Override
            public PbDownloadRequest getDownloadReq() {
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> singleFieldBuilderV3 = this.downloadReqBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessage();
                }
                PbDownloadRequest pbDownloadRequest = this.downloadReq_;
                return pbDownloadRequest == null ? PbDownloadRequest.getDefaultInstance() : pbDownloadRequest;
            }

            /**
             * Plain mode refuses null with a NullPointerException; builder mode passes the value
             * through.
             */
            public Builder setDownloadReq(PbDownloadRequest value) {
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> singleFieldBuilderV3 = this.downloadReqBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.downloadReq_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            /**
             * Builds the supplied builder at once and stores the finished download request.
             */
            public Builder setDownloadReq(PbDownloadRequest.Builder builderForValue) {
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> singleFieldBuilderV3 = this.downloadReqBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.downloadReq_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Merges into an existing value by building a merged copy, or takes the value directly
             * when none is set; key lists concatenate.
             */
            public Builder mergeDownloadReq(PbDownloadRequest value) {
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> singleFieldBuilderV3 = this.downloadReqBuilder_;
                if (singleFieldBuilderV3 == null) {
                    PbDownloadRequest pbDownloadRequest = this.downloadReq_;
                    if (pbDownloadRequest != null) {
                        this.downloadReq_ = PbDownloadRequest.newBuilder(pbDownloadRequest).mergeFrom(value).buildPartial();
                    } else {
                        this.downloadReq_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            /**
             * Makes the download request absent, dropping any nested builder with it.
             */
            public Builder clearDownloadReq() {
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> singleFieldBuilderV3 = this.downloadReqBuilder_;
                this.downloadReq_ = null;
                if (singleFieldBuilderV3 == null) {
                    onChanged();
                } else {
                    this.downloadReqBuilder_ = null;
                }
                return this;
            }

            /**
             * Switches to nested-builder mode for the download request; hasDownloadReq becomes
             * true even without edits.
             */
            public PbDownloadRequest.Builder getDownloadReqBuilder() {
                onChanged();
                return getDownloadReqFieldBuilder().getBuilder();
            }

            @Override
            public PbDownloadRequestOrBuilder getDownloadReqOrBuilder() {
                SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> singleFieldBuilderV3 = this.downloadReqBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                PbDownloadRequest pbDownloadRequest = this.downloadReq_;
                return pbDownloadRequest == null ? PbDownloadRequest.getDefaultInstance() : pbDownloadRequest;
            }

            /**
             * Moves the current download value into a new nested builder and nulls the plain
             * field.
             */
            private SingleFieldBuilderV3<PbDownloadRequest, PbDownloadRequest.Builder, PbDownloadRequestOrBuilder> getDownloadReqFieldBuilder() {
                if (this.downloadReqBuilder_ == null) {
                    this.downloadReqBuilder_ = new SingleFieldBuilderV3<>(getDownloadReq(), getParentForChildren(), isClean());
                    this.downloadReq_ = null;
                }
                return this.downloadReqBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read surface shared by the request and its Builder, including presence checks for both
     * nested messages.
     */
    public interface PbFileTransferReqOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        PbDownloadRequest getDownloadReq();

        PbDownloadRequestOrBuilder getDownloadReqOrBuilder();

        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        PbFileTransferType getType();

        int getTypeValue();

        UnknownFieldSet getUnknownFields();

        PbUploadRequest getUploadReq();

        PbUploadRequestOrBuilder getUploadReqOrBuilder();

        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasDownloadReq();

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        boolean hasUploadReq();

        boolean isInitialized();
    }

    /**
     * Transfer type with wire numbers 0, 1 and 2; UNRECOGNIZED stands for any other number read
     * from the wire and has no number of its own.
     */
    public enum PbFileTransferType implements ProtocolMessageEnum {
        upload(0),
        download(1),
        cancel(2),
        /**
         * Declared last so that the ordinals of the three real constants match their descriptor
         * positions 0 to 2.
         */
        UNRECOGNIZED(-1);

        public static final int cancel_VALUE = 2;
        public static final int download_VALUE = 1;
        public static final int upload_VALUE = 0;
        /**
         * Constants indexed by ordinal, used to map a descriptor index back to a constant.
         */
        private static final PbFileTransferType[] VALUES = values();
        /**
         * Number-to-constant lookup handed out through internalGetValueMap; it returns null for
         * numbers without a constant.
         */
        private static final Internal.EnumLiteMap<PbFileTransferType> internalValueMap = new Internal.EnumLiteMap<PbFileTransferType>() {
            @Override
            public PbFileTransferType findValueByNumber(int number) {
                return PbFileTransferType.forNumber(number);
            }
        };
        /**
         * Wire number given to each constant; -1 for UNRECOGNIZED, which getNumber never returns.
         */
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PbFileTransferType valueOf(int number) {
            return forNumber(number);
        }

        /**
         * Maps 0, 1 and 2 to their constants and any other number, including -1, to null rather
         * than UNRECOGNIZED.
         */
        public static PbFileTransferType forNumber(int number) {
            if (number == 0) {
                return upload;
            }
            if (number == 1) {
                return download;
            }
            if (number != 2) {
                return null;
            }
            return cancel;
        }

        /**
         * Exposes the number lookup to library code.
         */
        public static Internal.EnumLiteMap<PbFileTransferType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // The first enum type declared in the file descriptor.
            return PbFileTransfer.getDescriptor().getEnumTypes().get(0);
        }

        public static PbFileTransferType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Accepts only value descriptors of this enum, else IllegalArgumentException; index -1
            // maps to UNRECOGNIZED and any other index selects from VALUES.
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private PbFileTransferType(int value) {
            this.value = value;
        }
    }

    /**
     * Private so the holder class is never instantiated.
     */
    private PbFileTransfer() {
    }

    /**
     * Registers nothing: these message types declare no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, which registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        // Runs after the field initializers above, so descriptor and message type 0 are already
        // set. The remaining message descriptors are taken by position 1 to 5, and each accessor
        // table is given camel-case field names in field-number order, which reflection later
        // matches to the getters and setters of the message and Builder classes. Changing a
        // position or a name here breaks that matching.
        internal_static_dchat_proto_PbFileTransferReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbFileTransferReq_descriptor, new String[]{"Type", "UploadReq", "DownloadReq"});
        internal_static_dchat_proto_PbTransferProgress_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_dchat_proto_PbTransferProgress_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbTransferProgress_descriptor, new String[]{"Key", "Percent"});
        internal_static_dchat_proto_PbFileTransferResult_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_dchat_proto_PbFileTransferResult_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbFileTransferResult_descriptor, new String[]{"Code", "Message", "Key", "Hash", "LocalFile"});
        internal_static_dchat_proto_PbTransferResultList_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_dchat_proto_PbTransferResultList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbTransferResultList_descriptor, new String[]{"List"});
        internal_static_dchat_proto_PbUploadRequest_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_dchat_proto_PbUploadRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbUploadRequest_descriptor, new String[]{"PathList"});
        internal_static_dchat_proto_PbDownloadRequest_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_dchat_proto_PbDownloadRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbDownloadRequest_descriptor, new String[]{"KeyList"});
    }

    /**
     * Returns the shared file descriptor from which every message and enum descriptor here is
     * derived.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
