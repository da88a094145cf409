/*
 * Defines a protocol-buffer notification envelope: an event number from a fixed enum plus an
 * opaque byte payload, along with its descriptor, immutable message class, mutable builder and a
 * shared read interface. Data enters through the static parseFrom methods or the builder, is
 * decoded tag by tag in the private parsing constructor, and leaves through writeTo, which skips
 * fields holding default values. The message and the builder both read the static descriptor and
 * field accessor table set up when the outer class loads, so that setup must finish before any
 * reflective field access. Event numbers the enum doesn't list survive a round trip as raw ints
 * but read back as UNRECOGNIZED.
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

public final class PbNotify {
    /**
     * Static initializers run in textual order, so this descriptor must be assigned before the
     * message descriptor below reads it through getDescriptor().
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
    /**
     * The message descriptor is picked by position 0 in the file's message types, and the accessor
     * table and every getDescriptor() of the message and builder resolve to it.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbNotifyData_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Assigned in the static block below, after the descriptor above exists; it binds field names
     * to accessor methods for reflective get, set and has calls.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbNotifyData_fieldAccessorTable;

    private PbNotify() {
    }

    /**
     * Returns the shared file descriptor that PbNotifyEvent.getDescriptor and the message
     * descriptor are both drawn from.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return PbNotify.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the lite overload, so both overloads end in the same method, which
        // registers nothing because the file declares no extensions.
        registerAllExtensions(((ExtensionRegistryLite)registry));
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        // Camel-case field names in field-number order; the accessor table looks up getEvent,
        // setEvent, getData and similar methods by these names when it is first initialized.
        String[] array = {"Event", "Data"};
        internal_static_dchat_proto_PbNotifyData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(PbNotify.internal_static_dchat_proto_PbNotifyData_descriptor, array);
    }

    /**
     * Event kinds carried in the message's first field; numbers 17 and 18 are not listed, and
     * UNRECOGNIZED stands in for any number with no constant.
     */
    public enum PbNotifyEvent implements ProtocolMessageEnum {
        forceOffline(0),
        showGiftAnimation(1),
        userLevelUp(2),
        userRoleChange(3),
        uploadLogFiles(4),
        chatDisconnectCountdown(5),
        chatInvite(6),
        chatInviteReply(7),
        chatPunishment(8),
        chatRecord(9),
        recentVisiting(10),
        vipUserOnline(11),
        giftPush(12),
        rechargePush(13),
        buyVIPPush(14),
        vipFortuneLevelUpPush(15),
        awardNotice(16),
        randomMatch(19),
        chatStatistics(20),
        userRechargeSuccess(21),
        quickCall(22),
        quickCallAccept(23),
        auditNotify(24),
        idealGirlEvent(25),
        videoOpaquedEvent(26),
        /**
         * Sentinel with no wire number; getNumber and getValueDescriptor both throw for it, so it
         * can only be read, never written back.
         */
        UNRECOGNIZED(-1);

        public static final int awardNotice_VALUE = 16;
        public static final int randomMatch_VALUE = 19;
        public static final int chatStatistics_VALUE = 20;
        public static final int userRechargeSuccess_VALUE = 21;
        public static final int quickCall_VALUE = 22;
        public static final int quickCallAccept_VALUE = 23;
        public static final int auditNotify_VALUE = 24;
        public static final int idealGirlEvent_VALUE = 25;
        public static final int videoOpaquedEvent_VALUE = 26;

        public static final int forceOffline_VALUE = 0;
        public static final int showGiftAnimation_VALUE = 1;
        public static final int userLevelUp_VALUE = 2;
        public static final int userRoleChange_VALUE = 3;
        public static final int uploadLogFiles_VALUE = 4;
        public static final int chatDisconnectCountdown_VALUE = 5;
        public static final int chatInvite_VALUE = 6;
        public static final int chatInviteReply_VALUE = 7;
        public static final int chatPunishment_VALUE = 8;
        public static final int chatRecord_VALUE = 9;
        public static final int recentVisiting_VALUE = 10;
        public static final int vipUserOnline_VALUE = 11;
        public static final int giftPush_VALUE = 12;
        public static final int rechargePush_VALUE = 13;
        public static final int buyVIPPush_VALUE = 14;
        public static final int vipFortuneLevelUpPush_VALUE = 15;
        /**
         * Wire number for this constant, set by the private constructor; UNRECOGNIZED holds -1,
         * which getNumber refuses to return.
         */
        private final int value;
        /**
         * Lookup adapter that the protobuf runtime uses to turn numbers into constants; both it
         * and VALUES are filled in the enum's static block.
         */
        private static final Internal.EnumLiteMap<PbNotifyEvent> internalValueMap;
        /**
         * Constants in declaration order, indexed by descriptor value index in
         * valueOf(EnumValueDescriptor); the order of the constants must therefore match the
         * descriptor's value order.
         */
        private static final PbNotifyEvent[] VALUES;

        /**
         * Kept for older callers; gives exactly the same result as forNumber, including null for
         * unknown numbers.
         */
        @Deprecated
        public static PbNotifyEvent valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant, returning null rather than UNRECOGNIZED for unlisted
         * numbers, for example 17, 18, 27 or -1; callers such as getEvent turn that null into
         * UNRECOGNIZED.
         */
        public static PbNotifyEvent forNumber(final int n) {
            switch (n) {
                case 0: {
                    return PbNotifyEvent.forceOffline;
                }
                case 1: {
                    return PbNotifyEvent.showGiftAnimation;
                }
                case 2: {
                    return PbNotifyEvent.userLevelUp;
                }
                case 3: {
                    return PbNotifyEvent.userRoleChange;
                }
                case 4: {
                    return PbNotifyEvent.uploadLogFiles;
                }
                case 5: {
                    return PbNotifyEvent.chatDisconnectCountdown;
                }
                case 6: {
                    return PbNotifyEvent.chatInvite;
                }
                case 7: {
                    return PbNotifyEvent.chatInviteReply;
                }
                case 8: {
                    return PbNotifyEvent.chatPunishment;
                }
                case 9: {
                    return PbNotifyEvent.chatRecord;
                }
                case 10: {
                    return PbNotifyEvent.recentVisiting;
                }
                case 11: {
                    return PbNotifyEvent.vipUserOnline;
                }
                case 12: {
                    return PbNotifyEvent.giftPush;
                }
                case 13: {
                    return PbNotifyEvent.rechargePush;
                }
                case 14: {
                    return PbNotifyEvent.buyVIPPush;
                }
                case 15: {
                    return PbNotifyEvent.vipFortuneLevelUpPush;
                }
                case 16: {
                    return PbNotifyEvent.awardNotice;
                }
                case 19:
                    return PbNotifyEvent.randomMatch;
                case 20:
                    return PbNotifyEvent.chatStatistics;
                case 21:
                    return PbNotifyEvent.userRechargeSuccess;
                case 22:
                    return PbNotifyEvent.quickCall;
                case 23:
                    return PbNotifyEvent.quickCallAccept;
                case 24:
                    return PbNotifyEvent.auditNotify;
                case 25:
                    return PbNotifyEvent.idealGirlEvent;
                case 26:
                    return PbNotifyEvent.videoOpaquedEvent;
                default: {
                    return null;
                }
            }
        }

        public static Internal.EnumLiteMap<PbNotifyEvent> internalGetValueMap() {
            return PbNotifyEvent.internalValueMap;
        }

        /**
         * Looks up the descriptor value by ordinal, so for example chatStatistics (ordinal 18,
         * number 20) reads index 18, not 20; this is why ordinals and numbers may differ while the
         * lookup still works.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == PbNotifyEvent.UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PbNotify.getDescriptor().getEnumTypes().get(0);
        }

        public static PbNotifyEvent valueOf(final Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors from any other enum type, since their indexes would point
            // to the wrong constants in VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value that the descriptor doesn't list, which maps to the
            // sentinel instead of indexing the array.
            if (desc.getIndex() == -1) {
                return PbNotifyEvent.UNRECOGNIZED;
            }
            return PbNotifyEvent.VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            if (this == PbNotifyEvent.UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        private PbNotifyEvent(final int value) {
            this.value = value;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<PbNotifyEvent>() {
                @Override
                public PbNotifyEvent findValueByNumber(final int n) {
                    return PbNotifyEvent.forNumber(n);
                }
            };
            // values() returns a fresh array each call, so it is cached once here for
            // valueOf(EnumValueDescriptor).
            VALUES = values();
        }
    }

    /**
     * Immutable message holding an event number and a byte payload; instances come from the
     * builder, the parser or the default instance.
     */
    public static final class PbNotifyData extends GeneratedMessageV3 implements PbNotifyDataOrBuilder
    {
        private static final long serialVersionUID = 0L;
        public static final int EVENT_FIELD_NUMBER = 1;
        /**
         * Raw event number as read or set, kept even when no enum constant matches it, so unknown
         * events are re-encoded unchanged.
         */
        private int event_;
        public static final int DATA_FIELD_NUMBER = 2;
        private ByteString data_;
        /**
         * Tri-state cache for isInitialized: -1 not yet checked, 1 initialized; nothing in this
         * class ever stores 0.
         */
        private byte memoizedIsInitialized;
        private static final PbNotifyData DEFAULT_INSTANCE;
        private static final Parser<PbNotifyData> PARSER;

        /**
         * Used by Builder.buildPartial, which assigns the fields right after this constructor
         * returns; the base constructor takes the builder's unknown fields.
         */
        private PbNotifyData(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Sets both fields to their defaults, event 0 and an empty payload; the default instance
         * and the parsing constructor both start here.
         */
        private PbNotifyData() {
            this.memoizedIsInitialized = -1;
            this.event_ = 0;
            this.data_ = ByteString.EMPTY;
        }

        @Override
        protected Object newInstance(final UnusedPrivateParameter unused) {
            return new PbNotifyData();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes fields until end of input; a field that appears twice keeps its last value, and
         * unmatched tags are kept as unknown fields rather than dropped.
         */
        private PbNotifyData(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
            this();
            // Calling getClass() throws NullPointerException when no registry is passed, so a null
            // registry fails before any input is read.
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input ended cleanly, which stops the loop.
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; the number is
                        // stored as read, even if the enum has no matching constant.
                        case 8: {
                            this.event_ = input.readEnum();
                            break;
                        }
                        // Tag 18 is field 2 with length-delimited wire type, (2 << 3) | 2 = 18.
                        case 18: {
                            this.data_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Keeps any other field in the unknown set; a false result, such as an
                            // end-group tag, ends parsing early.
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers can recover what was decoded
                // before the error.
                throw rethrow(e.setUnfinishedMessage(this));
            }
            catch (IOException e) {
                throw rethrow(new InvalidProtocolBufferException(e).setUnfinishedMessage(this));
            }
            finally {
                // Runs even on failure, so the partial message attached to the exception still
                // carries the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbNotify.internal_static_dchat_proto_PbNotifyData_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder on first use; later calls
            // reuse the bound table.
            return PbNotify.internal_static_dchat_proto_PbNotifyData_fieldAccessorTable.ensureFieldAccessorsInitialized(PbNotifyData.class, Builder.class);
        }

        @Override
        public int getEventValue() {
            return this.event_;
        }

        @Override
        public PbNotifyEvent getEvent() {
            // A number with no constant, such as 17, comes back as UNRECOGNIZED, while
            // getEventValue still returns 17.
            final PbNotifyEvent value = PbNotifyEvent.valueOf(this.event_);
            return (value == null) ? PbNotifyEvent.UNRECOGNIZED : value;
        }

        @Override
        public ByteString getData() {
            return this.data_;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the check ends as true and is cached; the 0
            // branch stays untaken because nothing stores 0.
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Proto3 leaves out default values: event 0 (forceOffline) and an empty payload
            // produce no bytes, so the default instance encodes to nothing except its unknown
            // fields.
            if (this.event_ != PbNotifyEvent.forceOffline.getNumber()) {
                output.writeEnum(1, this.event_);
            }
            if (!this.data_.isEmpty()) {
                output.writeBytes(2, this.data_);
            }
            // Unknown fields are written after the known ones, keeping fields this class can't
            // decode in the output.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSize, which starts at -1 in the base class, so the sum
            // below runs once per instance.
            int serializedSize = this.memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int n = 0;
            // Example: event 2 with a 3-byte payload gives 2 bytes for the enum (tag plus one-byte
            // varint) and 5 for the payload (tag, length byte, 3 data bytes), 7 in all; a negative
            // event number takes a 10-byte varint.
            if (this.event_ != PbNotifyEvent.forceOffline.getNumber()) {
                n += CodedOutputStream.computeEnumSize(1, this.event_);
            }
            if (!this.data_.isEmpty()) {
                n += CodedOutputStream.computeBytesSize(2, this.data_);
            }
            serializedSize = n + this.unknownFields.getSerializedSize();
            return this.memoizedSize = serializedSize;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            // Non-PbNotifyData arguments fall back to the reflective comparison of the base class.
            if (!(o instanceof PbNotifyData)) {
                return super.equals(o);
            }
            final PbNotifyData pbNotifyData = (PbNotifyData)o;
            // Events compare by raw number, so two messages with different unknown event numbers
            // are unequal even though both read back as UNRECOGNIZED.
            return this.event_ == pbNotifyData.event_ && this.getData().equals(pbNotifyData.getData()) && this.unknownFields.equals(pbNotifyData.unknownFields);
        }

        @Override
        public int hashCode() {
            // Zero marks the hash as not yet computed; a hash that really works out to 0 is
            // recomputed on each call.
            final int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor, each field number and each field value with fixed primes,
            // starting from 779 (41 times 19), together with the unknown fields, so equal messages
            // hash alike.
            return this.memoizedHashCode = (29 * (53 * (37 * (53 * (37 * (779 + getDescriptor().hashCode()) + 1) + this.event_) + 2) + this.getData().hashCode()) + this.unknownFields.hashCode());
        }

        public static PbNotifyData parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PbNotifyData.PARSER.parseFrom(byteBuffer);
        }

        public static PbNotifyData parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PbNotifyData.PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static PbNotifyData parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PbNotifyData.PARSER.parseFrom(data);
        }

        public static PbNotifyData parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PbNotifyData.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbNotifyData parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return PbNotifyData.PARSER.parseFrom(array);
        }

        public static PbNotifyData parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PbNotifyData.PARSER.parseFrom(array, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which turns a wrapped IOException
         * back into the plain IOException that is declared.
         */
        public static PbNotifyData parseFrom(final InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PbNotifyData.PARSER, inputStream);
        }

        public static PbNotifyData parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PbNotifyData.PARSER, inputStream, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then decodes exactly that many bytes, so several
         * messages can share one stream.
         */
        public static PbNotifyData parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PbNotifyData.PARSER, inputStream);
        }

        public static PbNotifyData parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PbNotifyData.PARSER, inputStream, extensionRegistry);
        }

        public static PbNotifyData parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PbNotifyData.PARSER, input);
        }

        public static PbNotifyData parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PbNotifyData.PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance skips the merge and returns an empty Builder.
            return PbNotifyData.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(final PbNotifyData pbNotifyData) {
            // Starts from an empty builder and copies the given message's non-default fields and
            // unknown fields.
            return PbNotifyData.DEFAULT_INSTANCE.toBuilder().mergeFrom(pbNotifyData);
        }

        @Override
        public Builder toBuilder() {
            // Only non-default instances need a merge; for the default instance a fresh Builder
            // already matches.
            return (this == PbNotifyData.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(final BuilderParent parent) {
            return new Builder(parent);
        }

        public static PbNotifyData getDefaultInstance() {
            return PbNotifyData.DEFAULT_INSTANCE;
        }

        public static Parser<PbNotifyData> parser() {
            return PbNotifyData.PARSER;
        }

        @Override
        public Parser<PbNotifyData> getParserForType() {
            return PbNotifyData.PARSER;
        }

        @Override
        public PbNotifyData getDefaultInstanceForType() {
            return PbNotifyData.DEFAULT_INSTANCE;
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Built before PARSER, and it is the identity that toBuilder and
            // mergeFrom(PbNotifyData) compare against with ==.
            DEFAULT_INSTANCE = new PbNotifyData();
            PARSER = new AbstractParser<PbNotifyData>() {
                @Override
                public PbNotifyData parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
                    return new PbNotifyData(input, extensionRegistry);
                }
            };
        }

        /**
         * Mutable builder that holds its own copies of the two fields until buildPartial moves
         * them into a new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbNotifyDataOrBuilder
        {
            private int event_;
            private ByteString data_;

            private Builder() {
                this.event_ = 0;
                this.data_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(final BuilderParent parent) {
                super(parent);
                this.event_ = 0;
                this.data_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PbNotify.internal_static_dchat_proto_PbNotifyData_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbNotify.internal_static_dchat_proto_PbNotifyData_fieldAccessorTable.ensureFieldAccessorsInitialized(PbNotifyData.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // Reads the runtime flag only; with no nested message fields there are no field
                // builders to create.
                final boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                // The base clear also drops the builder's unknown fields before both fields are
                // reset to their defaults.
                super.clear();
                this.event_ = 0;
                this.data_ = ByteString.EMPTY;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbNotify.internal_static_dchat_proto_PbNotifyData_descriptor;
            }

            @Override
            public PbNotifyData getDefaultInstanceForType() {
                return PbNotifyData.getDefaultInstance();
            }

            @Override
            public PbNotifyData build() {
                // PbNotifyData.isInitialized always returns true, so build returns the same
                // message as buildPartial and the exception path is not reached here.
                final PbNotifyData buildPartial = this.buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public PbNotifyData buildPartial() {
                // The private constructor takes the unknown fields from this builder, then both
                // fields are copied in; onBuilt lets the base class track that a message was
                // produced.
                final PbNotifyData pbNotifyData = new PbNotifyData(this);
                pbNotifyData.event_ = this.event_;
                pbNotifyData.data_ = this.data_;
                this.onBuilt();
                return pbNotifyData;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object o) {
                return super.setField(field, o);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int n, final Object o) {
                return super.setRepeatedField(field, n, o);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object o) {
                return super.addRepeatedField(field, o);
            }

            @Override
            public Builder mergeFrom(final Message message) {
                // A PbNotifyData goes through the typed merge below; any other message type is
                // merged field by field through reflection in the base class.
                if (message instanceof PbNotifyData) {
                    return this.mergeFrom((PbNotifyData)message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(final PbNotifyData pbNotifyData) {
                // Merging the default instance changes nothing, so the method returns before
                // calling onChanged.
                if (pbNotifyData == PbNotifyData.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values overwrite: merging a message whose event is 0 leaves
                // this builder's event as it was.
                if (pbNotifyData.event_ != 0) {
                    this.setEventValue(pbNotifyData.getEventValue());
                }
                // The test is by identity with ByteString.EMPTY, so a distinct empty ByteString is
                // still copied, which still leaves the payload empty.
                if (pbNotifyData.getData() != ByteString.EMPTY) {
                    this.setData(pbNotifyData.getData());
                }
                this.mergeUnknownFields(pbNotifyData.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
                PbNotifyData pbNotifyData = null;
                try {
                    // Parses into a separate message first, then merges it, so fields already in
                    // the builder that are absent from the input are kept.
                    pbNotifyData = PbNotifyData.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // On failure the partly decoded message is saved so the finally block merges
                    // it before the unwrapped IOException leaves this method.
                    pbNotifyData = (PbNotifyData)e.getUnfinishedMessage();
                    throw rethrow(e.unwrapIOException());
                }
                finally {
                    // Null only when parsing failed with no unfinished message attached; otherwise
                    // every field decoded before any error reaches the builder.
                    if (pbNotifyData != null) {
                        this.mergeFrom(pbNotifyData);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public int getEventValue() {
                return this.event_;
            }

            /**
             * Takes any int, including numbers with no enum constant, which are encoded as given.
             */
            public Builder setEventValue(final int event_) {
                this.event_ = event_;
                this.onChanged();
                return this;
            }

            @Override
            public PbNotifyEvent getEvent() {
                final PbNotifyEvent value = PbNotifyEvent.valueOf(this.event_);
                return (value == null) ? PbNotifyEvent.UNRECOGNIZED : value;
            }

            /**
             * Rejects null explicitly; passing UNRECOGNIZED throws IllegalArgumentException from
             * getNumber before the field changes.
             */
            public Builder setEvent(final PbNotifyEvent pbNotifyEvent) {
                if (pbNotifyEvent == null) {
                    throw new NullPointerException();
                }
                this.event_ = pbNotifyEvent.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * Resets to 0, which is forceOffline and is the value writeTo omits.
             */
            public Builder clearEvent() {
                this.event_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public ByteString getData() {
                return this.data_;
            }

            /**
             * Rejects null so writeTo and getSerializedSize can call isEmpty on the payload
             * without a null check.
             */
            public Builder setData(final ByteString data_) {
                if (data_ == null) {
                    throw new NullPointerException();
                }
                this.data_ = data_;
                this.onChanged();
                return this;
            }

            public Builder clearData() {
                // Takes the default instance's payload, which is ByteString.EMPTY, so the payload
                // is again left out of the encoded output.
                this.data_ = PbNotifyData.getDefaultInstance().getData();
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Read view shared by PbNotifyData and its Builder, so callers can read the event and payload
     * from either one.
     */
    public interface PbNotifyDataOrBuilder extends MessageOrBuilder
    {
        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        /**
         * Raw event number, which may have no matching constant; getEvent gives the mapped
         * constant, or UNRECOGNIZED when there is none.
         */
        int getEventValue();

        PbNotifyEvent getEvent();

        /**
         * Never null here: both implementations start from ByteString.EMPTY, and the builder's
         * setData rejects null.
         */
        ByteString getData();

        boolean hasOneof(final Descriptors.OneofDescriptor p0);

        Descriptors.FieldDescriptor getOneofFieldDescriptor(final Descriptors.OneofDescriptor p0);

        @Override
        boolean hasField(final Descriptors.FieldDescriptor p0);

        @Override
        Object getField(final Descriptors.FieldDescriptor p0);

        int getRepeatedFieldCount(final Descriptors.FieldDescriptor p0);

        Object getRepeatedField(final Descriptors.FieldDescriptor p0, final int p1);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean isInitialized();

        List<String> findInitializationErrors();

        String getInitializationErrorString();
    }
}
