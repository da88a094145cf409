/*
 * Protocol Buffers support for a label request: the outer class holds the file descriptor and the
 * reflection table. PbLabelReq is an immutable message with a type, a user id, a list of tag ids
 * and a call number, and its Builder assembles one. Bytes enter through PARSER, which runs the
 * private stream constructor, and leave through writeTo, which must call getSerializedSize first
 * because the packed tag-id length is cached there. Builders share the tag-id list with the
 * messages they build and copy it before the next edit, tracked by bit 0 of bitField0_.
 * PbLabelType maps the type field's wire numbers to enum constants.
 */
package com.dc.pb.proto.local;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PbLabel {
    /**
     * Static initializers run in textual order, and the two fields below read this one through
     * getDescriptor(), so it must stay declared first or they would see null.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
    /**
     * The request type is the first message type of the file descriptor; the message and its
     * Builder both reuse this reference.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbLabelReq_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbLabelReq_fieldAccessorTable;

    static {
        // These names are resolved by reflection to the accessors of PbLabelReq and its Builder
        // when ensureFieldAccessorsInitialized first runs, so they must match accessor names such
        // as getUid or setCallNo.
        internal_static_dchat_proto_PbLabelReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dchat_proto_PbLabelReq_descriptor, new String[]{"Type", "Uid", "TagIds", "CallNo"});
    }

    private PbLabel() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * There are no extensions to add; the ExtensionRegistry overload above casts and forwards
     * here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by PbLabelReq and its Builder, so code that only reads fields can
     * accept either one.
     */
    public interface PbLabelReqOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        long getCallNo();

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

        int getTagIds(int index);

        int getTagIdsCount();

        List<Integer> getTagIdsList();

        PbLabelType getType();

        int getTypeValue();

        long getUid();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    public static final class PbLabelReq extends GeneratedMessageV3 implements PbLabelReqOrBuilder {
        /**
         * A wire tag is the field number shifted left by 3, or'ed with the wire type, so the
         * parser sees 8 for type, 16 for uid, 32 or 34 for tag ids and 40 for the call number.
         */
        public static final int CALLNO_FIELD_NUMBER = 5;
        public static final int TAGIDS_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * All fields are zero and the list is empty; toBuilder and Builder.mergeFrom compare
         * against it by identity to skip work.
         */
        private static final PbLabelReq DEFAULT_INSTANCE = new PbLabelReq();
        /**
         * Every parseFrom overload ends here; AbstractParser checks initialization after this
         * returns, which always passes because isInitialized has nothing to fail.
         */
        private static final Parser<PbLabelReq> PARSER = new com.google.protobuf.AbstractParser<PbLabelReq>() {
            @Override
            public PbLabelReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PbLabelReq(input, extensionRegistry);
            }
        };
        private long callNo_;
        /**
         * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized;
        /**
         * Byte length of the packed tag ids without tag or length prefix, set by getSerializedSize
         * and read by writeTo; -1 until computed.
         */
        private int tagIdsMemoizedSerializedSize;
        private Internal.IntList tagIds_;
        /**
         * Raw enum number, kept even when PbLabelType has no constant for it, so an unknown type
         * survives a parse and a reserialize.
         */
        private int type_;
        private long uid_;

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false; a scalar
         * seen twice keeps its last value, while tag ids seen again are appended.
         */
        private PbLabelReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            // Throws NullPointerException here when no registry is given, before any input is
            // read.
            extensionRegistry.getClass();
            // Bit 0 records that tagIds_ now holds a freshly allocated mutable list in place of
            // the shared empty one set by this().
            int mutableBits = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.type_ = input.readEnum();
                    } else if (tag == 16) {
                        this.uid_ = input.readInt64();
                    } else if (tag == 32) {
                        // On the first unpacked tag id, the shared empty list is replaced before
                        // anything is appended.
                        if ((mutableBits & 1) == 0) {
                            this.tagIds_ = GeneratedMessageV3.newIntList();
                            mutableBits |= 1;
                        }
                        this.tagIds_.addInt(input.readInt32());
                    } else if (tag == 34) {
                        // packed encoding of the tag ids
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        // An empty packed block (length 0) allocates nothing and leaves the shared
                        // empty list in place.
                        if ((mutableBits & 1) == 0 && input.getBytesUntilLimit() > 0) {
                            this.tagIds_ = GeneratedMessageV3.newIntList();
                            mutableBits |= 1;
                        }
                        // pushLimit confined reads to the block, so this loop stops at its end; a
                        // block of length 3 holding the bytes 03 AC 02 appends 3 and then 300.
                        while (input.getBytesUntilLimit() > 0) {
                            this.tagIds_.addInt(input.readInt32());
                        }
                        // Restores the outer limit so the fields after the block are still read.
                        input.popLimit(oldLimit);
                    } else if (tag == 40) {
                        this.callNo_ = input.readInt64();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can recover what was read;
                // sneakyThrow lets a checked exception leave a constructor that declares none.
                throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, so callers see one exception type
                // carrying the unfinished message.
                throw sneakyThrow(new InvalidProtocolBufferException(e).setUnfinishedMessage(this));
            } finally {
                // This runs on success and on failure, so even the unfinished message attached to
                // an exception has an immutable list and its unknown fields.
                if ((mutableBits & 1) != 0) {
                    this.tagIds_.makeImmutable();
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Only buildPartial calls this, and it then copies each field from the builder.
         */
        private PbLabelReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.tagIdsMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        /**
         * DEFAULT_INSTANCE is built here too, so the defaults are type 0, zero ids and the shared
         * empty list.
         */
        private PbLabelReq() {
            this.tagIdsMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.tagIds_ = GeneratedMessageV3.emptyIntList();
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no throws clause is demanded; the
            // RuntimeException return type lets callers write throw sneakyThrow(e) so their code
            // path ends.
            throw (T) thrown;
        }

        public static PbLabelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbLabel.internal_static_dchat_proto_PbLabelReq_descriptor;
        }

        public static Builder newBuilder() {
            // toBuilder special-cases the default instance, so this yields a fresh, empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbLabelReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PbLabelReq parseDelimitedFrom(InputStream stream) throws IOException {
            // A varint length prefix is read first, then exactly that many bytes are parsed.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static PbLabelReq parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static PbLabelReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbLabelReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbLabelReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbLabelReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbLabelReq parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static PbLabelReq parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static PbLabelReq parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        public static PbLabelReq parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static PbLabelReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbLabelReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<PbLabelReq> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbLabelReq)) {
                // Other messages are compared by the base class, which works through descriptors
                // and field maps.
                return super.equals(obj);
            }
            PbLabelReq other = (PbLabelReq) obj;
            // Raw numbers are compared, so two different unknown type values are unequal even
            // though both read back as UNRECOGNIZED.
            if (this.type_ != other.type_) {
                return false;
            }
            if (getUid() != other.getUid()) {
                return false;
            }
            if (!getTagIdsList().equals(other.getTagIdsList())) {
                return false;
            }
            // Unknown fields count too: two messages with equal known fields but different extra
            // bytes are unequal.
            return getCallNo() == other.getCallNo() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public long getCallNo() {
            return this.callNo_;
        }

        @Override
        public PbLabelReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<PbLabelReq> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed; the message does not change afterwards, so the
            // cached value stays valid.
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            // Default values are not written, so type 0, uid 0 and call number 0 add no bytes;
            // writeTo must skip exactly the same cases or the size would be wrong.
            if (this.type_ != PbLabelType.getAllLabels.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            long uid = this.uid_;
            if (uid != 0) {
                size += CodedOutputStream.computeInt64Size(2, uid);
            }
            int dataSize = 0;
            // Each id is sized as a varint without its own tag; a negative id takes ten bytes.
            for (int i = 0; i < this.tagIds_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.tagIds_.getInt(i));
            }
            size += dataSize;
            // Example: type 1, uid 0, ids [3, 300], call number 0 gives 2 bytes for type, 1 + 2 =
            // 3 data bytes, 1 tag byte (34 fits in one) and 1 length byte, 7 in all before unknown
            // fields.
            if (!getTagIdsList().isEmpty()) {
                size += 1;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty (then 0); writeTo uses it as the packed block
            // length.
            this.tagIdsMemoizedSerializedSize = dataSize;
            long callNo = this.callNo_;
            if (callNo != 0) {
                size += CodedOutputStream.computeInt64Size(5, callNo);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public int getTagIds(int index) {
            return this.tagIds_.getInt(index);
        }

        @Override
        public int getTagIdsCount() {
            return this.tagIds_.size();
        }

        @Override
        public List<Integer> getTagIdsList() {
            // The internal list is returned without copying or wrapping.
            return this.tagIds_;
        }

        @Override
        public PbLabelType getType() {
            // Numbers with no constant map to UNRECOGNIZED instead of null; getTypeValue gives the
            // raw number.
            PbLabelType type = PbLabelType.valueOf(this.type_);
            return type == null ? PbLabelType.UNRECOGNIZED : type;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that happens to be 0 is recomputed on every
            // call.
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            // Each field mixes in its number times 37 and its value times 53; type and uid are
            // mixed in even at their defaults, the tag-id list only when it is non-empty.
            int hash = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_) * 37) + 2) * 53) + Internal.hashLong(getUid());
            if (getTagIdsCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + getTagIdsList().hashCode();
            }
            // Unknown fields enter last with factor 29, matching equals, which compares them as
            // well.
            int result = (((((hash * 37) + 5) * 53) + Internal.hashLong(getCallNo())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PbLabel.internal_static_dchat_proto_PbLabelReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbLabelReq.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            // No field can make this message incomplete, so the first call records 1 and later
            // calls return at once.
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
            return new PbLabelReq();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder; any other
            // message is merged into a new one.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This fills tagIdsMemoizedSerializedSize, which is written below as the packed
            // length; without the call the initial -1 would be written in place of the block
            // length.
            getSerializedSize();
            if (this.type_ != PbLabelType.getAllLabels.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            long uid = this.uid_;
            if (uid != 0) {
                output.writeInt64(2, uid);
            }
            if (getTagIdsList().size() > 0) {
                // Tag 34 is field 4 with the length-delimited wire type; all ids follow as one
                // packed block, which the parser reads in its tag 34 branch.
                output.writeUInt32NoTag(34);
                output.writeUInt32NoTag(this.tagIdsMemoizedSerializedSize);
            }
            // For an empty list the loop runs zero times, matching the skipped header above.
            for (int i = 0; i < this.tagIds_.size(); i++) {
                output.writeInt32NoTag(this.tagIds_.getInt(i));
            }
            long callNo = this.callNo_;
            if (callNo != 0) {
                output.writeInt64(5, callNo);
            }
            // Unknown fields kept during parsing are written after the known ones, so they pass
            // through a parse and a write unchanged.
            this.unknownFields.writeTo(output);
        }

        /**
         * Each setter calls onChanged so that a parent builder, when there is one, learns of the
         * edit.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbLabelReqOrBuilder {
            /**
             * Bit 0 set means tagIds_ is this builder's own mutable copy; clear means the list may
             * be shared with a built message and must be copied before it is changed.
             */
            private int bitField0_;
            private long callNo_;
            private long uid_;
            private int type_ = 0;
            private Internal.IntList tagIds_ = GeneratedMessageV3.emptyIntList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write: the first edit after construction, build or merge copies the list, so
             * a message built earlier never sees later edits.
             */
            private void ensureTagIdsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.tagIds_ = GeneratedMessageV3.mutableCopy(this.tagIds_);
                    this.bitField0_ |= 1;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PbLabel.internal_static_dchat_proto_PbLabelReq_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder addAllTagIds(Iterable<? extends Integer> values) {
                ensureTagIdsIsMutable();
                // Each value is appended in iteration order after the existing ids.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.tagIds_);
                onChanged();
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder addTagIds(int value) {
                ensureTagIdsIsMutable();
                this.tagIds_.addInt(value);
                onChanged();
                return this;
            }

            @Override
            public PbLabelReq build() {
                // A new message's isInitialized starts at -1 and then records true, so build
                // returns the same result as buildPartial and never reaches the throw.
                PbLabelReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PbLabelReq buildPartial() {
                PbLabelReq result = new PbLabelReq(this);
                result.type_ = this.type_;
                result.uid_ = this.uid_;
                // The list is frozen and handed to the message; clearing bit 0 makes the next edit
                // copy it. Example: addTagIds(1), build, addTagIds(2) leaves the message with [1]
                // and the builder with [1, 2].
                if ((this.bitField0_ & 1) != 0) {
                    this.tagIds_.makeImmutable();
                    this.bitField0_ &= -2;
                }
                result.tagIds_ = this.tagIds_;
                result.callNo_ = this.callNo_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.uid_ = 0;
                this.tagIds_ = GeneratedMessageV3.emptyIntList();
                // -2 has every bit set except bit 0, so this clears only the ownership bit,
                // marking the empty list as shared.
                this.bitField0_ &= -2;
                this.callNo_ = 0;
                return this;
            }

            public Builder clearCallNo() {
                this.callNo_ = 0;
                onChanged();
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

            public Builder clearTagIds() {
                this.tagIds_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public long getCallNo() {
                return this.callNo_;
            }

            @Override
            public PbLabelReq getDefaultInstanceForType() {
                return PbLabelReq.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbLabel.internal_static_dchat_proto_PbLabelReq_descriptor;
            }

            @Override
            public int getTagIds(int index) {
                return this.tagIds_.getInt(index);
            }

            @Override
            public int getTagIdsCount() {
                return this.tagIds_.size();
            }

            @Override
            public List<Integer> getTagIdsList() {
                // An owned mutable list is wrapped read-only, so edits must go through the
                // setters; a shared list is returned as it is.
                return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.tagIds_) : this.tagIds_;
            }

            @Override
            public PbLabelType getType() {
                PbLabelType type = PbLabelType.valueOf(this.type_);
                return type == null ? PbLabelType.UNRECOGNIZED : type;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbLabel.internal_static_dchat_proto_PbLabelReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbLabelReq.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(PbLabelReq other) {
                // Merging the default instance changes nothing, so this returns early without even
                // calling onChanged.
                if (other == PbLabelReq.getDefaultInstance()) {
                    return this;
                }
                // Only non-default scalars overwrite: a zero type, uid or call number in other
                // leaves this builder's value as it was.
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                // Lists append rather than replace: merging [3] into [1, 2] gives [1, 2, 3].
                if (!other.tagIds_.isEmpty()) {
                    if (this.tagIds_.isEmpty()) {
                        // The other message's list is adopted without copying; clearing bit 0
                        // makes the next edit copy it first.
                        this.tagIds_ = other.tagIds_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureTagIdsIsMutable();
                        this.tagIds_.addAll(other.tagIds_);
                    }
                    onChanged();
                }
                if (other.getCallNo() != 0) {
                    setCallNo(other.getCallNo());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbLabelReq) {
                    return mergeFrom((PbLabelReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                PbLabelReq parsedMessage = null;
                try {
                    parsedMessage = (PbLabelReq) PbLabelReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the failure is still merged in
                    // the finally block; the underlying IOException, if any, is then rethrown in
                    // place of the wrapper.
                    parsedMessage = (PbLabelReq) e.getUnfinishedMessage();
                    throw PbLabelReq.sneakyThrow(e.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder setCallNo(long value) {
                this.callNo_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setTagIds(int index, int value) {
                ensureTagIdsIsMutable();
                this.tagIds_.setInt(index, value);
                onChanged();
                return this;
            }

            public Builder setType(PbLabelType value) {
                // Null is rejected with NullPointerException; UNRECOGNIZED passes this check, but
                // its getNumber then throws IllegalArgumentException.
                value.getClass();
                this.type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Any int is accepted, including numbers with no PbLabelType constant; getType then
             * reports UNRECOGNIZED.
             */
            public Builder setTypeValue(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * UNRECOGNIZED stands for wire numbers that have no constant, and it has no number of its own.
     */
    public enum PbLabelType implements ProtocolMessageEnum {
        getAllLabels(0),
        getUserLabels(1),
        getAnchorCommentLabels(2),
        commentAnchorLabel(3),
        UNRECOGNIZED(-1);

        private final int value;
        public static final int commentAnchorLabel_VALUE = 3;
        public static final int getAllLabels_VALUE = 0;
        public static final int getAnchorCommentLabels_VALUE = 2;
        public static final int getUserLabels_VALUE = 1;
        /**
         * Lookup used by the protobuf runtime; it gives the same answers as forNumber.
         */
        private static final  Internal.EnumLiteMap<PbLabelType> internalValueMap = new Internal.EnumLiteMap<PbLabelType>() {
            @Override
            public PbLabelType findValueByNumber(int number) {
                return PbLabelType.forNumber(number);
            }
        };
        /**
         * values() allocates a new array on each call, so one copy is cached for index lookups.
         */
        private static final PbLabelType[] VALUES = values();

        PbLabelType(int value) {
            this.value = value;
        }

        /**
         * Any number outside 0 to 3, including -1, gives null, so UNRECOGNIZED never comes from
         * here; getType maps the null to it.
         */
        public static PbLabelType forNumber(int number) {
            if (number == 0) {
                return getAllLabels;
            }
            if (number == 1) {
                return getUserLabels;
            }
            if (number == 2) {
                return getAnchorCommentLabels;
            }
            if (number != 3) {
                return null;
            }
            return commentAnchorLabel;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PbLabel.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<PbLabelType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static PbLabelType valueOf(int number) {
            return forNumber(number);
        }

        public static PbLabelType valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (valueDescriptor.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Declaration order must match the descriptor's value order; index 2, for example,
            // yields getAnchorCommentLabels.
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                // The ordinal is used as the descriptor index, the same ordering that valueOf
                // relies on.
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
    }
}
