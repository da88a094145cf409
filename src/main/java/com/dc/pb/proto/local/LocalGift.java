/*
 * Defines three gift-related message types and a shared scene enum on the protobuf runtime. Each
 * message has its own wire parser, serializer, equality and hashing, plus a mutable Builder. The
 * static initializer builds one file descriptor and binds each message's descriptor and reflection
 * accessor table by position, so every nested class depends on it having run. Reading goes through
 * a static PARSER whose private stream constructor fills fields tag by tag; writing goes through
 * getSerializedSize, which caches sizes that writeTo reuses. Builders own their data until
 * buildPartial hands it to a new message; after that, repeated lists are shared and copied only on
 * the builder's next change.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the file descriptor and the per-message descriptors and accessor tables; the private
 * constructor blocks instantiation, so everything here is reached statically.
 */
public final class LocalGift {
    /**
     * Assigned once in the static block and read through getDescriptor; the enum and every message
     * resolve their descriptors from it, so it must be set before any of them is used.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Message type 0 of the file descriptor; PBRequireGift and its Builder both return this same
     * object from their getDescriptor methods.
     */
    private static final Descriptors.Descriptor internal_static_allo_proto_PBRequireGift_descriptor;
    /**
     * Created unbound in the static block; ensureFieldAccessorsInitialized binds it to the message
     * and Builder classes the first time reflection needs it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_allo_proto_PBRequireGift_fieldAccessorTable;
    /**
     * Message type 1 of the file descriptor, shared by PbSendGiftInfo and its Builder.
     */
    private static final Descriptors.Descriptor internal_static_allo_proto_PbSendGiftInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_allo_proto_PbSendGiftInfo_fieldAccessorTable;
    /**
     * Message type 2 of the file descriptor, shared by PbShowGiftPanelRequest and its Builder; the
     * matching accessor table below is bound lazily like the others.
     */
    private static final Descriptors.Descriptor internal_static_allo_proto_PbShowGiftPanelRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_allo_proto_PbShowGiftPanelRequest_fieldAccessorTable;

    private LocalGift() {
    }

    static {
        // Builds the file descriptor with no dependency files. Every lookup below takes message
        // types by index, so the order of types in that data decides which descriptor each class
        // receives.
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
        descriptor = fileDescriptor;
        Descriptors.Descriptor requireGiftDescriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);
        internal_static_allo_proto_PBRequireGift_descriptor = requireGiftDescriptor;
        // Accessor names listed in the descriptor's field order; the runtime looks up the
        // message's and Builder's accessor methods by these names, so each name must stay in step
        // with a getter such as getPriceUnit.
        String[] strArr = {"Name", "Image", "Num", "Price", "PriceUnit", "Id", "Receiver", "AskTo", "Scene"};
        internal_static_allo_proto_PBRequireGift_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requireGiftDescriptor, strArr);
        Descriptors.Descriptor sendGiftInfoDescriptor = (Descriptors.Descriptor) descriptor.getMessageTypes().get(1);
        internal_static_allo_proto_PbSendGiftInfo_descriptor = sendGiftInfoDescriptor;
        // Same pairing for PbSendGiftInfo: six names for its six fields, in field-number order.
        String[] strArr2 = {"GiftId", "GiftName", "GiftIcon", "Count", "ReceiverIdList", "Scene"};
        internal_static_allo_proto_PbSendGiftInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(sendGiftInfoDescriptor, strArr2);
        Descriptors.Descriptor showGiftPanelRequestDescriptor = (Descriptors.Descriptor) descriptor.getMessageTypes().get(2);
        internal_static_allo_proto_PbShowGiftPanelRequest_descriptor = showGiftPanelRequestDescriptor;
        // Only two names, because PbShowGiftPanelRequest has just the scene and the receiver list,
        // here in field-number order 1 then 2.
        String[] strArr3 = {"Scene", "ReceiverIdList"};
        internal_static_allo_proto_PbShowGiftPanelRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(showGiftPanelRequestDescriptor, strArr3);
    }

    /**
     * The full-registry overload forwards to the lite overload, which adds nothing, so calling
     * either leaves the registry as it was.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Scene number shared by all three messages. Messages store the raw int and convert only on
     * read, so a number outside 0 and 1 survives parsing and reserialization while reading back as
     * UNRECOGNIZED.
     */
    public enum PbGiftScene implements ProtocolMessageEnum {
        im(0),
        call(1),
        /**
         * Placeholder for numbers this enum does not define; its -1 never reaches the wire,
         * because getNumber throws for this constant.
         */
        UNRECOGNIZED(-1);

        public static final int call_VALUE = 1;
        public static final int im_VALUE = 0;
        /**
         * Number-to-constant lookup handed to the runtime; it delegates to forNumber, so numbers
         * other than 0 and 1 yield null here.
         */
        private static final Internal.EnumLiteMap<PbGiftScene> internalValueMap = new Internal.EnumLiteMap<PbGiftScene>() {
            @Override
            public PbGiftScene findValueByNumber(int i) {
                return PbGiftScene.forNumber(i);
            }
        };
        /**
         * Cached result of values(), used by valueOf(EnumValueDescriptor) to pick a constant by
         * descriptor index; index 0 is im and 1 is call, following the declaration order.
         */
        private static final PbGiftScene[] VALUES = values();
        private final int value;

        /**
         * Throws for UNRECOGNIZED, so passing that constant to any Builder's setScene raises
         * IllegalArgumentException instead of storing -1.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Same result as forNumber, including null for unknown numbers; the getScene methods of
         * every message and Builder call this and turn null into UNRECOGNIZED.
         */
        @Deprecated
        public static PbGiftScene valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to im and 1 to call; every other number, -1 included, returns null rather than
         * UNRECOGNIZED, so callers must check for null themselves.
         */
        public static PbGiftScene forNumber(int value) {
            if (value == 0) {
                return im;
            }
            if (value != 1) {
                return null;
            }
            return call;
        }

        public static Internal.EnumLiteMap<PbGiftScene> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Uses ordinal() as the index into the descriptor's value list, which matches only while
         * the constants are declared in the descriptor's value order.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * First enum type of the file descriptor; valueOf(EnumValueDescriptor) compares against
         * this exact object to reject descriptors belonging to other enums.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) LocalGift.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * A descriptor index of -1 maps to UNRECOGNIZED; any other index selects the constant from
         * VALUES. A descriptor from another enum type throws IllegalArgumentException.
         */
        public static PbGiftScene valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private PbGiftScene(int value) {
            this.value = value;
        }
    }

    /**
     * Returns the descriptor set by the static initializer; each nested type reaches its own
     * descriptor through this or through the fields that initializer filled.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message of nine fields. Instances come only from PARSER or Builder.buildPartial,
     * and after construction the only writes are the lazy caching of string forms and of size,
     * hash and initialization results.
     */
    public static final class PBRequireGift extends GeneratedMessageV3 implements PBRequireGiftOrBuilder {
        /**
         * Field numbers on the wire. Each tag in the parsing constructor is the number shifted
         * left three bits plus the wire type; for example, askTo, field 8, as a varint gives (8 <<
         * 3) | 0 = 64.
         */
        public static final int ASKTO_FIELD_NUMBER = 8;
        public static final int ID_FIELD_NUMBER = 6;
        public static final int IMAGE_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NUM_FIELD_NUMBER = 3;
        public static final int PRICEUNIT_FIELD_NUMBER = 5;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int RECEIVER_FIELD_NUMBER = 7;
        public static final int SCENE_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;
        /**
         * Numeric fields hold values as read or set. Zero also means unset, because writeTo skips
         * zeros, so a sent 0 and an absent field parse to the same message.
         */
        private long askTo_;
        private long id_;
        /**
         * Each string field holds either a String or a ByteString, and the getters swap one form
         * for the other in place. Volatile makes the swapped reference visible across threads;
         * both forms stand for the same text.
         */
        private volatile Object image_;
        private volatile Object name_;
        private int num_;
        private int price_;
        private volatile Object priceUnit_;
        private long receiver_;
        /**
         * Raw enum number rather than a PbGiftScene, so numbers the enum lacks are kept; 0, the
         * default, is im.
         */
        private int scene_;
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized stores 1 on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Built by the no-argument constructor with every field at its default. newBuilder,
         * toBuilder and the Builder's mergeFrom compare against it by identity to skip work.
         */
        private static final PBRequireGift DEFAULT_INSTANCE = new PBRequireGift();
        /**
         * The static parseFrom methods route through this parser, which builds each message with
         * the private stream constructor.
         */
        private static final Parser<PBRequireGift> PARSER = new AbstractParser<PBRequireGift>() {
            @Override
            public PBRequireGift parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PBRequireGift(input, extensionRegistry);
            }
        };

        public static PBRequireGift getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LocalGift.internal_static_allo_proto_PBRequireGift_descriptor;
        }

        /**
         * Reports read failures as IOException, unlike the byte-array and ByteString overloads,
         * which declare only InvalidProtocolBufferException.
         */
        public static PBRequireGift parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PBRequireGift parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Parser<PBRequireGift> parser() {
            return PARSER;
        }

        /**
         * Used only by Builder.buildPartial. Field values start at Java defaults here and are
         * assigned by buildPartial right after this constructor returns.
         */
        private PBRequireGift(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the string fields to empty and the scene to im, while numbers stay at Java's zero.
         * This gives the default message, both for DEFAULT_INSTANCE and as the starting state that
         * parsing overwrites.
         */
        private PBRequireGift() {
            this.name_ = "";
            this.image_ = "";
            this.priceUnit_ = "";
            this.scene_ = 0;
        }

        @Override
        public Parser<PBRequireGift> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until tag 0 or a tag that parseUnknownField declines. A repeated tag
         * overwrites its field, so the last value wins. Unrecognized fields are collected in
         * unknownFieldsBuilder and written back later by writeTo.
         */
        private PBRequireGift(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                // Calling getClass on a null registry throws NullPointerException before any input
                // is read.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // keeps the checked catch below valid for the shrunk library
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // A tag of 0 marks the end of input; it skips all branches and ends
                            // the loop through done = true.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2. Tags 18 and 42
                                // follow the same rule for fields 2 and 5, and
                                // readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                                if (tag == 10) {
                                    this.name_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.image_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Tag 24 is field 3 as a varint, (3 << 3) | 0; tag 32 is field 4
                                // the same way.
                                if (tag == 24) {
                                    this.num_ = input.readInt32();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.price_ = input.readInt32();
                                    continue;
                                }
                                if (tag == 42) {
                                    this.priceUnit_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Tags 48, 56 and 64 are fields 6, 7 and 8 as 64-bit varints.
                                if (tag == 48) {
                                    this.id_ = input.readInt64();
                                    continue;
                                }
                                if (tag == 56) {
                                    this.receiver_ = input.readInt64();
                                    continue;
                                }
                                if (tag == 64) {
                                    this.askTo_ = input.readInt64();
                                    continue;
                                }
                                // Tag 72 is field 9. readEnum returns the raw number without
                                // checking it against PbGiftScene, so scene_ can hold any int.
                                if (tag == 72) {
                                    this.scene_ = input.readEnum();
                                    continue;
                                }
                                // A true return means the field was consumed and kept in
                                // unknownFieldsBuilder; a false return ends parsing just as tag 0
                                // does.
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            // Plain I/O errors are wrapped the same way, so callers see one
                            // exception type carrying the partial message.
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // On normal completion, the collected unknown fields are frozen into the message.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder on the first call;
            // later calls get the already bound table back.
            return LocalGift.internal_static_allo_proto_PBRequireGift_fieldAccessorTable.ensureFieldAccessorsInitialized(PBRequireGift.class, Builder.class);
        }

        /**
         * If the field still holds the parsed ByteString, decodes it once and stores the String,
         * so later calls skip decoding.
         */
        @Override
        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.name_ = s;
            return s;
        }

        /**
         * The reverse of getName: encodes a String to UTF-8 once and stores the ByteString, so
         * repeated calls return the same object.
         */
        @Override
        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.name_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        /**
         * Same lazy decode and cache as getName, applied to image_.
         */
        @Override
        public String getImage() {
            Object obj = this.image_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.image_ = s;
            return s;
        }

        /**
         * Same lazy encode and cache as getNameBytes, applied to image_.
         */
        @Override
        public ByteString getImageBytes() {
            Object obj = this.image_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.image_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public int getNum() {
            return this.num_;
        }

        @Override
        public int getPrice() {
            return this.price_;
        }

        /**
         * Same lazy decode and cache as getName, applied to priceUnit_.
         */
        @Override
        public String getPriceUnit() {
            Object obj = this.priceUnit_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.priceUnit_ = s;
            return s;
        }

        /**
         * Same lazy encode and cache as getNameBytes, applied to priceUnit_.
         */
        @Override
        public ByteString getPriceUnitBytes() {
            Object obj = this.priceUnit_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.priceUnit_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public long getReceiver() {
            return this.receiver_;
        }

        @Override
        public long getAskTo() {
            return this.askTo_;
        }

        /**
         * Raw stored number, including numbers PbGiftScene lacks; read this rather than getScene
         * when the exact value must be preserved.
         */
        @Override
        public int getSceneValue() {
            return this.scene_;
        }

        /**
         * For example, scene_ 1 gives call, and scene_ 5 gives UNRECOGNIZED because forNumber
         * returns null for 5.
         */
        @Override
        public PbGiftScene getScene() {
            PbGiftScene scene = PbGiftScene.valueOf(this.scene_);
            return scene == null ? PbGiftScene.UNRECOGNIZED : scene;
        }

        /**
         * Nothing in this class stores 0 in the cache, so after the first call stores 1, every
         * call returns true; Builder.build therefore never throws for an uninitialized message.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order and skips each one equal to its default (empty string, 0
         * or im), so a default message writes only its unknown fields. Unknown fields kept from
         * parsing always come last.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                GeneratedMessageV3.writeString(output, 1, this.name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.image_)) {
                GeneratedMessageV3.writeString(output, 2, this.image_);
            }
            int i = this.num_;
            if (i != 0) {
                output.writeInt32(3, i);
            }
            int i2 = this.price_;
            if (i2 != 0) {
                output.writeInt32(4, i2);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.priceUnit_)) {
                GeneratedMessageV3.writeString(output, 5, this.priceUnit_);
            }
            long id = this.id_;
            if (id != 0) {
                output.writeInt64(6, id);
            }
            long receiver = this.receiver_;
            if (receiver != 0) {
                output.writeInt64(7, receiver);
            }
            long askTo = this.askTo_;
            if (askTo != 0) {
                output.writeInt64(8, askTo);
            }
            // Compares with im's number, 0; a stored unknown number such as 5 is nonzero and so is
            // written back.
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                output.writeEnum(9, this.scene_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Adds tag-plus-value sizes under the same skip rules as writeTo, then caches the total in
         * memoizedSize, where -1 means not yet computed. The two methods must change together, or
         * the reported size will not match the bytes written.
         */
        @Override
        public int getSerializedSize() {
            int size;
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                // For example, name "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in
                // all.
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            } else {
                size = 0;
            }
            if (!GeneratedMessageV3.isStringEmpty(this.image_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.image_);
            }
            int i2 = this.num_;
            if (i2 != 0) {
                size += CodedOutputStream.computeInt32Size(3, i2);
            }
            int i3 = this.price_;
            if (i3 != 0) {
                size += CodedOutputStream.computeInt32Size(4, i3);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.priceUnit_)) {
                size += GeneratedMessageV3.computeStringSize(5, this.priceUnit_);
            }
            long id = this.id_;
            if (id != 0) {
                size += CodedOutputStream.computeInt64Size(6, id);
            }
            long receiver = this.receiver_;
            if (receiver != 0) {
                size += CodedOutputStream.computeInt64Size(7, receiver);
            }
            long askTo = this.askTo_;
            if (askTo != 0) {
                size += CodedOutputStream.computeInt64Size(8, askTo);
            }
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                size += CodedOutputStream.computeEnumSize(9, this.scene_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * A different message type falls back to the superclass comparison. For this type, every
         * field is compared by value, the scene by its raw number, and the unknown fields too, so
         * messages differing only in a kept unknown field are unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PBRequireGift)) {
                return super.equals(obj);
            }
            PBRequireGift other = (PBRequireGift) obj;
            return getName().equals(other.getName()) && getImage().equals(other.getImage()) && getNum() == other.getNum() && getPrice() == other.getPrice() && getPriceUnit().equals(other.getPriceUnit()) && getId() == other.getId() && getReceiver() == other.getReceiver() && getAskTo() == other.getAskTo() && this.scene_ == other.scene_ && this.unknownFields.equals(other.unknownFields);
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that happens to be 0 is
         * recomputed on each call. Each field is mixed in as hash * 37 + its field number, then *
         * 53 + the field's own hash.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from 779 plus the descriptor's hash, so the message type enters the result
            // before any field does.
            int hashCode = (((779 + getDescriptor().hashCode()) * 37 + 1) * 53) + getName().hashCode();
            hashCode = ((hashCode * 37 + 2) * 53) + getImage().hashCode();
            hashCode = ((hashCode * 37 + 3) * 53) + getNum();
            hashCode = ((hashCode * 37 + 4) * 53) + getPrice();
            hashCode = ((hashCode * 37 + 5) * 53) + getPriceUnit().hashCode();
            // Internal.hashLong folds each 64-bit value into an int before it is mixed in.
            hashCode = ((hashCode * 37 + 6) * 53) + Internal.hashLong(getId());
            hashCode = ((hashCode * 37 + 7) * 53) + Internal.hashLong(getReceiver());
            hashCode = ((hashCode * 37 + 8) * 53) + Internal.hashLong(getAskTo());
            hashCode = ((hashCode * 37 + 9) * 53) + this.scene_;
            hashCode = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * Delegates to PARSER; malformed input raises InvalidProtocolBufferException.
         */
        public static PBRequireGift parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBRequireGift parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBRequireGift parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBRequireGift parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBRequireGift parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBRequireGift parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBRequireGift parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBRequireGift parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can follow one another on one stream.
         */
        public static PBRequireGift parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PBRequireGift parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into a fresh empty Builder
         * without merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh Builder; a default prototype returns at once from
         * mergeFrom and copies nothing.
         */
        public static Builder newBuilder(PBRequireGift prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * A non-default message is merged field by field, so only its non-default values and its
         * unknown fields carry over to the Builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a Builder tied to a parent builder, so its changes can be reported upward
         * through onChanged.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PBRequireGift getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lets the runtime create an empty instance while the constructors stay private.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PBRequireGift();
        }

        // rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable leaves unchanged;
            // the declared RuntimeException return type lets callers write throw sneakyThrow(th).
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of PBRequireGift. Setters store values and call onChanged, and
         * buildPartial copies the current values into a new message. String fields follow the same
         * String-or-ByteString storage rule as the message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBRequireGiftOrBuilder {
            private long askTo_;
            private long id_;
            private Object image_ = "";
            private Object name_ = "";
            private int num_;
            private int price_;
            private Object priceUnit_ = "";
            private long receiver_;
            private int scene_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return LocalGift.internal_static_allo_proto_PBRequireGift_descriptor;
            }

            /**
             * Used by toBuilder and newBuilder; the parent variant below is used when this builder
             * is nested in another builder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PBRequireGift.alwaysUseFieldBuilders;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LocalGift.internal_static_allo_proto_PBRequireGift_fieldAccessorTable.ensureFieldAccessorsInitialized(PBRequireGift.class, Builder.class);
            }

            /**
             * Resets every field to the defaults used by the message's no-argument constructor;
             * super.clear handles the state the superclass keeps, such as unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.image_ = "";
                this.num_ = 0;
                this.price_ = 0;
                this.priceUnit_ = "";
                this.id_ = 0;
                this.receiver_ = 0;
                this.askTo_ = 0;
                this.scene_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LocalGift.internal_static_allo_proto_PBRequireGift_descriptor;
            }

            @Override
            public PBRequireGift getDefaultInstanceForType() {
                return PBRequireGift.getDefaultInstance();
            }

            /**
             * Calls buildPartial and then a check that never fails for this type, because the
             * message's isInitialized always returns true.
             */
            @Override
            public PBRequireGift build() {
                PBRequireGift result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies references to the string fields, so the message and the builder may share a
             * String or ByteString. Both kinds are immutable, so later setters on the builder
             * leave the built message unchanged.
             */
            @Override
            public PBRequireGift buildPartial() {
                PBRequireGift result = new PBRequireGift(this);
                result.name_ = this.name_;
                result.image_ = this.image_;
                result.num_ = this.num_;
                result.price_ = this.price_;
                result.priceUnit_ = this.priceUnit_;
                result.id_ = this.id_;
                result.receiver_ = this.receiver_;
                result.askTo_ = this.askTo_;
                result.scene_ = this.scene_;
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
             * Takes the typed path for PBRequireGift; any other message goes through the
             * superclass's descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PBRequireGift) {
                    return mergeFrom((PBRequireGift) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only fields that differ from their default, so a merge can never reset a
             * builder field to zero or empty. For example, builder num 5 merged with other num 0
             * and price 3 gives num 5 and price 3.
             */
            public Builder mergeFrom(PBRequireGift other) {
                if (other == PBRequireGift.getDefaultInstance()) {
                    return this;
                }
                if (!other.getName().isEmpty()) {
                    // The check above calls getName, which may already have replaced other.name_
                    // with its decoded String; either form is valid to store here.
                    this.name_ = other.name_;
                    onChanged();
                }
                if (!other.getImage().isEmpty()) {
                    this.image_ = other.image_;
                    onChanged();
                }
                if (other.getNum() != 0) {
                    setNum(other.getNum());
                }
                if (other.getPrice() != 0) {
                    setPrice(other.getPrice());
                }
                if (!other.getPriceUnit().isEmpty()) {
                    this.priceUnit_ = other.priceUnit_;
                    onChanged();
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getReceiver() != 0) {
                    setReceiver(other.getReceiver());
                }
                if (other.getAskTo() != 0) {
                    setAskTo(other.getAskTo());
                }
                // Tests the raw number, so unknown scene numbers carry over as well.
                if (other.scene_ != 0) {
                    setSceneValue(other.getSceneValue());
                }
                // Unknown fields from both sides are combined rather than replaced.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true, matching the message's own check.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message with PARSER and merges it in. On a parse error it first
             * merges the partial message attached by the parsing constructor, so fields read
             * before the error stay in the builder, and then rethrows.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PBRequireGift partial = null;
                    PBRequireGift parsed;
                    try {
                        try {
                            // keeps the checked catch below valid for the shrunk library
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = PBRequireGift.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (PBRequireGift) e.getUnfinishedMessage();
                            // unwrapIOException returns the underlying IOException when the parse
                            // failure wrapped one, so callers see the original I/O error.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw th;
                    }
                    // Merged through the typed mergeFrom, so the same skip-defaults rule applies
                    // to parsed input.
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    // Lets the checked IOException escape a method whose signature declares none.
                    throw sneakyThrow(th);
                }
            }

            /**
             * Same lazy decode and cache as the message's getName, applied to the builder's own
             * field.
             */
            @Override
            public String getName() {
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    String s = ((ByteString) obj).toStringUtf8();
                    this.name_ = s;
                    return s;
                }
                return (String) obj;
            }

            @Override
            public ByteString getNameBytes() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.name_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * getClass throws NullPointerException for null, so a null name is rejected before the
             * field changes.
             */
            public Builder setName(String str) {
                str.getClass();
                this.name_ = str;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes only after checkByteStringIsUtf8 accepts them; invalid UTF-8
             * throws, leaving the field unchanged.
             */
            public Builder setNameBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.name_ = bytes;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's name, so the builder and the message share one
             * source for the default.
             */
            public Builder clearName() {
                this.name_ = PBRequireGift.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            @Override
            public String getImage() {
                Object obj = this.image_;
                if (!(obj instanceof String)) {
                    String s = ((ByteString) obj).toStringUtf8();
                    this.image_ = s;
                    return s;
                }
                return (String) obj;
            }

            @Override
            public ByteString getImageBytes() {
                Object obj = this.image_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.image_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setImage(String str) {
                str.getClass();
                this.image_ = str;
                onChanged();
                return this;
            }

            public Builder setImageBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.image_ = bytes;
                onChanged();
                return this;
            }

            public Builder clearImage() {
                this.image_ = PBRequireGift.getDefaultInstance().getImage();
                onChanged();
                return this;
            }

            @Override
            public int getNum() {
                return this.num_;
            }

            /**
             * Accepts any int, negatives included; writeTo encodes a negative int32 as a ten-byte
             * varint.
             */
            public Builder setNum(int i) {
                this.num_ = i;
                onChanged();
                return this;
            }

            public Builder clearNum() {
                this.num_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPrice() {
                return this.price_;
            }

            /**
             * Like setNum: setting 0 is the same as clearPrice, since writeTo omits a zero price.
             */
            public Builder setPrice(int i) {
                this.price_ = i;
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getPriceUnit() {
                Object obj = this.priceUnit_;
                if (!(obj instanceof String)) {
                    String s = ((ByteString) obj).toStringUtf8();
                    this.priceUnit_ = s;
                    return s;
                }
                return (String) obj;
            }

            @Override
            public ByteString getPriceUnitBytes() {
                Object obj = this.priceUnit_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.priceUnit_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * Null is rejected the same way as in setName, before the field changes.
             */
            public Builder setPriceUnit(String str) {
                str.getClass();
                this.priceUnit_ = str;
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setNameBytes before the bytes are stored.
             */
            public Builder setPriceUnitBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.priceUnit_ = bytes;
                onChanged();
                return this;
            }

            public Builder clearPriceUnit() {
                this.priceUnit_ = PBRequireGift.getDefaultInstance().getPriceUnit();
                onChanged();
                return this;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            /**
             * Setting 0 has the same effect as clearId, since writeTo never writes a zero id.
             */
            public Builder setId(long j) {
                this.id_ = j;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getReceiver() {
                return this.receiver_;
            }

            /**
             * Stores any long; 0 is omitted on the wire like the other numeric fields.
             */
            public Builder setReceiver(long j) {
                this.receiver_ = j;
                onChanged();
                return this;
            }

            public Builder clearReceiver() {
                this.receiver_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getAskTo() {
                return this.askTo_;
            }

            /**
             * Stores any long; 0 is omitted on the wire like the other numeric fields.
             */
            public Builder setAskTo(long j) {
                this.askTo_ = j;
                onChanged();
                return this;
            }

            public Builder clearAskTo() {
                this.askTo_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getSceneValue() {
                return this.scene_;
            }

            /**
             * Accepts any int without checking it against PbGiftScene; getScene then reports
             * UNRECOGNIZED for numbers the enum lacks.
             */
            public Builder setSceneValue(int i) {
                this.scene_ = i;
                onChanged();
                return this;
            }

            @Override
            public PbGiftScene getScene() {
                PbGiftScene scene = PbGiftScene.valueOf(this.scene_);
                return scene == null ? PbGiftScene.UNRECOGNIZED : scene;
            }

            /**
             * Null throws NullPointerException, and UNRECOGNIZED throws IllegalArgumentException
             * from getNumber, so only im and call can be set this way.
             */
            public Builder setScene(PbGiftScene value) {
                value.getClass();
                this.scene_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * 0 is im, which writeTo omits.
             */
            public Builder clearScene() {
                this.scene_ = 0;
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

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Read-only view implemented by both PBRequireGift and its Builder, so code that only reads
     * can accept either one. The MessageOrBuilder methods restated here keep their parent meaning.
     */
    public interface PBRequireGiftOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        long getAskTo();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        long getId();

        String getImage();

        ByteString getImageBytes();

        String getInitializationErrorString();

        /**
         * The implementations in this document return the decoded text of a field that may be
         * stored as UTF-8 bytes, caching the String form.
         */
        String getName();

        ByteString getNameBytes();

        int getNum();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        int getPrice();

        String getPriceUnit();

        ByteString getPriceUnitBytes();

        long getReceiver();

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        /**
         * Both implementations here return UNRECOGNIZED rather than null for numbers the enum
         * lacks; getSceneValue gives the raw number.
         */
        PbGiftScene getScene();

        int getSceneValue();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Message with a gift id, name, icon, count, a repeated list of 64-bit receiver ids and a
     * scene. The list is written packed, which needs its payload size before the ids are written,
     * so getSerializedSize caches that size for writeTo.
     */
    public static final class PbSendGiftInfo extends GeneratedMessageV3 implements PbSendGiftInfoOrBuilder {
        /**
         * Field numbers on the wire; the list, field 5, appears in parsing both as tag 40 and as
         * tag 42.
         */
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int GIFTICON_FIELD_NUMBER = 3;
        public static final int GIFTID_FIELD_NUMBER = 1;
        public static final int GIFTNAME_FIELD_NUMBER = 2;
        public static final int RECEIVERIDLIST_FIELD_NUMBER = 5;
        public static final int SCENE_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        private int count_;
        private volatile Object giftIcon_;
        private long giftId_;
        private volatile Object giftName_;
        /**
         * Treated as read-only once the message exists: the parsing constructor and buildPartial
         * call makeImmutable on any list they own before handing it over.
         */
        private Internal.LongList receiverIdList_;
        /**
         * Byte length of the packed list's payload, without its tag or length prefix.
         * getSerializedSize sets it and writeTo reads it; it is -1 until first computed.
         */
        private int receiverIdListMemoizedSerializedSize;
        private int scene_;
        private byte memoizedIsInitialized = -1;
        private static final PbSendGiftInfo DEFAULT_INSTANCE = new PbSendGiftInfo();
        private static final Parser<PbSendGiftInfo> PARSER = new AbstractParser<PbSendGiftInfo>() {
            @Override
            public PbSendGiftInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PbSendGiftInfo(input, extensionRegistry);
            }
        };

        public static PbSendGiftInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LocalGift.internal_static_allo_proto_PbSendGiftInfo_descriptor;
        }

        public static PbSendGiftInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PbSendGiftInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Parser<PbSendGiftInfo> parser() {
            return PARSER;
        }

        /**
         * Starts the cached list size at -1; buildPartial fills the fields afterwards.
         */
        private PbSendGiftInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.receiverIdListMemoizedSerializedSize = -1;
        }

        /**
         * Starts from the shared empty list, so a default message allocates no list of its own.
         */
        private PbSendGiftInfo() {
            this.receiverIdListMemoizedSerializedSize = -1;
            this.giftName_ = "";
            this.giftIcon_ = "";
            this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
            this.scene_ = 0;
        }

        @Override
        public Parser<PbSendGiftInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Same loop as PBRequireGift's parsing constructor, with the receiver list accepting both
         * unpacked and packed encodings and mixes of the two.
         */
        private PbSendGiftInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                // Bit 0 records that this constructor allocated its own list; until then
                // receiverIdList_ is the shared empty default and must not be appended to.
                int mutableBitField0 = 0;
                while (!done) {
                    try {
                        try {
                            // keeps the checked catch below valid for the shrunk library
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint; tags 18 and 26 are the name and
                                // icon strings, fields 2 and 3.
                                if (tag == 8) {
                                    this.giftId_ = input.readInt64();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.giftName_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 26) {
                                    this.giftIcon_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.count_ = input.readInt32();
                                    continue;
                                }
                                // Tag 40 is field 5 as a single unpacked varint; each occurrence
                                // appends one id, allocating the list on the first one.
                                if (tag == 40) {
                                    if ((mutableBitField0 & 1) == 0) {
                                        this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                        mutableBitField0 |= 1;
                                    }
                                    this.receiverIdList_.addLong(input.readInt64());
                                    continue;
                                }
                                // Tag 42 is field 5 with wire type 2, (5 << 3) | 2: a length
                                // followed by back-to-back varints. pushLimit confines reading to
                                // that length, and popLimit restores the outer limit afterwards.
                                if (tag == 42) {
                                    // packed encoding
                                    int oldLimit = input.pushLimit(input.readRawVarint32());
                                    // An empty run, length 0, allocates nothing and leaves the
                                    // shared empty list in place.
                                    if ((mutableBitField0 & 1) == 0 && input.getBytesUntilLimit() > 0) {
                                        this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                        mutableBitField0 |= 1;
                                    }
                                    // For example, payload bytes 01 AC 02 hold two varints, 1 and
                                    // 300; the loop stops once all three bytes are consumed.
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.receiverIdList_.addLong(input.readInt64());
                                    }
                                    input.popLimit(oldLimit);
                                    continue;
                                }
                                // Tag 48 is field 6, the scene, as a varint.
                                if (tag == 48) {
                                    this.scene_ = input.readEnum();
                                    continue;
                                }
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Freezes the list even when parsing fails, so the partial message
                        // attached to the exception cannot be changed through its list.
                        if ((mutableBitField0 & 1) != 0) {
                            this.receiverIdList_.makeImmutable();
                        }
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // On normal completion the owned list is frozen before the message is used; an
                // unowned list is still the shared empty default.
                if ((mutableBitField0 & 1) != 0) {
                    this.receiverIdList_.makeImmutable();
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LocalGift.internal_static_allo_proto_PbSendGiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PbSendGiftInfo.class, Builder.class);
        }

        @Override
        public long getGiftId() {
            return this.giftId_;
        }

        @Override
        public String getGiftName() {
            Object obj = this.giftName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.giftName_ = s;
            return s;
        }

        @Override
        public ByteString getGiftNameBytes() {
            Object obj = this.giftName_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.giftName_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getGiftIcon() {
            Object obj = this.giftIcon_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.giftIcon_ = s;
            return s;
        }

        @Override
        public ByteString getGiftIconBytes() {
            Object obj = this.giftIcon_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.giftIcon_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        /**
         * Returns the stored list itself rather than a copy; it was frozen when the message was
         * built or parsed.
         */
        @Override
        public List<Long> getReceiverIdListList() {
            return this.receiverIdList_;
        }

        @Override
        public int getReceiverIdListCount() {
            return this.receiverIdList_.size();
        }

        /**
         * Reads by position in wire order; an index outside the list's size throws from getLong.
         */
        @Override
        public long getReceiverIdList(int index) {
            return this.receiverIdList_.getLong(index);
        }

        @Override
        public int getSceneValue() {
            return this.scene_;
        }

        @Override
        public PbGiftScene getScene() {
            PbGiftScene scene = PbGiftScene.valueOf(this.scene_);
            return scene == null ? PbGiftScene.UNRECOGNIZED : scene;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calls getSerializedSize first, because the packed length prefix comes from
         * receiverIdListMemoizedSerializedSize, which only that method fills; without the call, a
         * fresh message would still hold -1 there.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            long giftId = this.giftId_;
            if (giftId != 0) {
                output.writeInt64(1, giftId);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftName_)) {
                GeneratedMessageV3.writeString(output, 2, this.giftName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftIcon_)) {
                GeneratedMessageV3.writeString(output, 3, this.giftIcon_);
            }
            int i = this.count_;
            if (i != 0) {
                output.writeInt32(4, i);
            }
            // Tag 42 and the payload length are written once, then every id without a tag of its
            // own; an empty list writes nothing, since the loop below does not run either.
            if (getReceiverIdListList().size() > 0) {
                output.writeUInt32NoTag(42);
                output.writeUInt32NoTag(this.receiverIdListMemoizedSerializedSize);
            }
            for (int i2 = 0; i2 < this.receiverIdList_.size(); i2++) {
                output.writeInt64NoTag(this.receiverIdList_.getLong(i2));
            }
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                output.writeEnum(6, this.scene_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * For example, ids [1, 300] give a payload of 1 + 2 = 3 bytes, and the whole field costs 1
         * tag byte + 1 length byte + 3 = 5 bytes.
         */
        @Override
        public int getSerializedSize() {
            int serializedSize;
            int i;
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            long giftId = this.giftId_;
            if (giftId != 0) {
                serializedSize = 0 + CodedOutputStream.computeInt64Size(1, giftId);
            } else {
                serializedSize = 0;
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftName_)) {
                serializedSize += GeneratedMessageV3.computeStringSize(2, this.giftName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftIcon_)) {
                serializedSize += GeneratedMessageV3.computeStringSize(3, this.giftIcon_);
            }
            int i3 = this.count_;
            if (i3 != 0) {
                serializedSize += CodedOutputStream.computeInt32Size(4, i3);
            }
            int i4 = 0;
            for (int i5 = 0; i5 < this.receiverIdList_.size(); i5++) {
                i4 += CodedOutputStream.computeInt64SizeNoTag(this.receiverIdList_.getLong(i5));
            }
            int i6 = serializedSize + i4;
            if (!getReceiverIdListList().isEmpty()) {
                // The 1 is the single byte of tag 42; the length prefix is sized as a varint of
                // the payload size i4.
                i = i6 + 1 + CodedOutputStream.computeInt32SizeNoTag(i4);
            } else {
                i = i6;
            }
            // Stored for writeTo even when the list is empty, in which case it becomes 0.
            this.receiverIdListMemoizedSerializedSize = i4;
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                i += CodedOutputStream.computeEnumSize(6, this.scene_);
            }
            int serializedSize2 = i + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize2;
            return serializedSize2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbSendGiftInfo)) {
                return super.equals(obj);
            }
            PbSendGiftInfo other = (PbSendGiftInfo) obj;
            // Lists are compared element by element in order, so [1, 2] and [2, 1] are unequal.
            return getGiftId() == other.getGiftId() && getGiftName().equals(other.getGiftName()) && getGiftIcon().equals(other.getGiftIcon()) && getCount() == other.getCount() && getReceiverIdListList().equals(other.getReceiverIdListList()) && this.scene_ == other.scene_ && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Mixes in each field as in PBRequireGift: hash * 37 + field number, then * 53 + the
            // field's hash.
            int hashCode = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getGiftId())) * 37) + 2) * 53) + getGiftName().hashCode();
            int hashCode2 = (((((((hashCode * 37) + 3) * 53) + getGiftIcon().hashCode()) * 37) + 4) * 53) + getCount();
            // An empty list adds nothing to the hash; since equals also treats two empty lists as
            // equal, the rule that equal messages hash alike still holds.
            if (getReceiverIdListCount() > 0) {
                hashCode2 = (((hashCode2 * 37) + 5) * 53) + getReceiverIdListList().hashCode();
            }
            int hashCode3 = (((((hashCode2 * 37) + 6) * 53) + this.scene_) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode3;
            return hashCode3;
        }

        public static PbSendGiftInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbSendGiftInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSendGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbSendGiftInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSendGiftInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbSendGiftInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSendGiftInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbSendGiftInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbSendGiftInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbSendGiftInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbSendGiftInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PbSendGiftInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbSendGiftInfo();
        }

        // rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of PbSendGiftInfo, with copy-on-write handling for the id list.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbSendGiftInfoOrBuilder {
            /**
             * Bit 0 set means receiverIdList_ is a private mutable copy owned by this builder;
             * cleared means the list may be shared with a built or merged message and must be
             * copied before any change.
             */
            private int bitField0_;
            private int count_;
            private long giftId_;
            private Object giftIcon_ = "";
            private Object giftName_ = "";
            private Internal.LongList receiverIdList_ = GeneratedMessageV3.emptyLongList();
            private int scene_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return LocalGift.internal_static_allo_proto_PbSendGiftInfo_descriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PbSendGiftInfo.alwaysUseFieldBuilders;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LocalGift.internal_static_allo_proto_PbSendGiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PbSendGiftInfo.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.giftId_ = 0;
                this.giftName_ = "";
                this.giftIcon_ = "";
                this.count_ = 0;
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                // -2 has every bit set except bit 0, so this clears only the ownership bit; for
                // example, 3 & -2 = 2.
                this.bitField0_ &= -2;
                this.scene_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LocalGift.internal_static_allo_proto_PbSendGiftInfo_descriptor;
            }

            @Override
            public PbSendGiftInfo getDefaultInstanceForType() {
                return PbSendGiftInfo.getDefaultInstance();
            }

            @Override
            public PbSendGiftInfo build() {
                PbSendGiftInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PbSendGiftInfo buildPartial() {
                PbSendGiftInfo result = new PbSendGiftInfo(this);
                int i = this.bitField0_;
                result.giftId_ = this.giftId_;
                result.giftName_ = this.giftName_;
                result.giftIcon_ = this.giftIcon_;
                result.count_ = this.count_;
                // Freezes the builder's own list and drops ownership, so the built message and the
                // builder can share it; the next change on the builder copies it through
                // ensureReceiverIdListIsMutable.
                if ((i & 1) != 0) {
                    this.receiverIdList_.makeImmutable();
                    this.bitField0_ &= -2;
                }
                result.receiverIdList_ = this.receiverIdList_;
                result.scene_ = this.scene_;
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
                if (other instanceof PbSendGiftInfo) {
                    return mergeFrom((PbSendGiftInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Same rule as PBRequireGift's typed merge: scalar and string fields copy only when
             * they are not at their defaults.
             */
            public Builder mergeFrom(PbSendGiftInfo other) {
                if (other == PbSendGiftInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (!other.getGiftName().isEmpty()) {
                    this.giftName_ = other.giftName_;
                    onChanged();
                }
                if (!other.getGiftIcon().isEmpty()) {
                    this.giftIcon_ = other.giftIcon_;
                    onChanged();
                }
                if (other.getCount() != 0) {
                    setCount(other.getCount());
                }
                // When the builder's list is empty, it takes other's frozen list and marks it not
                // owned; otherwise other's ids are appended, so [1, 2] merged with [3] gives [1,
                // 2, 3].
                if (!other.receiverIdList_.isEmpty()) {
                    if (this.receiverIdList_.isEmpty()) {
                        this.receiverIdList_ = other.receiverIdList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureReceiverIdListIsMutable();
                        this.receiverIdList_.addAll(other.receiverIdList_);
                    }
                    onChanged();
                }
                if (other.scene_ != 0) {
                    setSceneValue(other.getSceneValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message and merges it; on failure it keeps the partial message's
             * fields before rethrowing, as in PBRequireGift.Builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PbSendGiftInfo partial = null;
                    PbSendGiftInfo parsed;
                    try {
                        try {
                            // keeps the checked catch below valid for the shrunk library
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = PbSendGiftInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (PbSendGiftInfo) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw th;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public long getGiftId() {
                return this.giftId_;
            }

            public Builder setGiftId(long j) {
                this.giftId_ = j;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getGiftName() {
                Object obj = this.giftName_;
                if (!(obj instanceof String)) {
                    String s = ((ByteString) obj).toStringUtf8();
                    this.giftName_ = s;
                    return s;
                }
                return (String) obj;
            }

            @Override
            public ByteString getGiftNameBytes() {
                Object obj = this.giftName_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.giftName_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setGiftName(String str) {
                str.getClass();
                this.giftName_ = str;
                onChanged();
                return this;
            }

            public Builder setGiftNameBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.giftName_ = bytes;
                onChanged();
                return this;
            }

            public Builder clearGiftName() {
                this.giftName_ = PbSendGiftInfo.getDefaultInstance().getGiftName();
                onChanged();
                return this;
            }

            @Override
            public String getGiftIcon() {
                Object obj = this.giftIcon_;
                if (!(obj instanceof String)) {
                    String s = ((ByteString) obj).toStringUtf8();
                    this.giftIcon_ = s;
                    return s;
                }
                return (String) obj;
            }

            @Override
            public ByteString getGiftIconBytes() {
                Object obj = this.giftIcon_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.giftIcon_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setGiftIcon(String str) {
                str.getClass();
                this.giftIcon_ = str;
                onChanged();
                return this;
            }

            public Builder setGiftIconBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.giftIcon_ = bytes;
                onChanged();
                return this;
            }

            public Builder clearGiftIcon() {
                this.giftIcon_ = PbSendGiftInfo.getDefaultInstance().getGiftIcon();
                onChanged();
                return this;
            }

            @Override
            public int getCount() {
                return this.count_;
            }

            public Builder setCount(int i) {
                this.count_ = i;
                onChanged();
                return this;
            }

            public Builder clearCount() {
                this.count_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copies the list the first time the builder changes it after sharing or building,
             * then sets bit 0 so later changes skip the copy.
             */
            private void ensureReceiverIdListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.receiverIdList_ = GeneratedMessageV3.mutableCopy(this.receiverIdList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Long> getReceiverIdListList() {
                // An owned list is wrapped unmodifiable, so callers cannot change it without
                // onChanged running; a shared list is already frozen and is returned as it is.
                return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.receiverIdList_) : this.receiverIdList_;
            }

            @Override
            public int getReceiverIdListCount() {
                return this.receiverIdList_.size();
            }

            @Override
            public long getReceiverIdList(int index) {
                return this.receiverIdList_.getLong(index);
            }

            /**
             * Replaces the id at index after making the list private; an index outside the current
             * size throws from setLong.
             */
            public Builder setReceiverIdList(int index, long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.setLong(index, value);
                onChanged();
                return this;
            }

            /**
             * Appends one id; the first change after building or sharing copies the list.
             */
            public Builder addReceiverIdList(long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.addLong(value);
                onChanged();
                return this;
            }

            /**
             * Copies values onto the owned list through the runtime helper after making the list
             * private.
             */
            public Builder addAllReceiverIdList(Iterable<? extends Long> values) {
                ensureReceiverIdListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.receiverIdList_);
                onChanged();
                return this;
            }

            /**
             * Swaps in the shared empty list and drops ownership instead of clearing in place, so
             * a list shared with a built message stays untouched.
             */
            public Builder clearReceiverIdList() {
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public int getSceneValue() {
                return this.scene_;
            }

            public Builder setSceneValue(int i) {
                this.scene_ = i;
                onChanged();
                return this;
            }

            @Override
            public PbGiftScene getScene() {
                PbGiftScene scene = PbGiftScene.valueOf(this.scene_);
                return scene == null ? PbGiftScene.UNRECOGNIZED : scene;
            }

            public Builder setScene(PbGiftScene value) {
                value.getClass();
                this.scene_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearScene() {
                this.scene_ = 0;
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

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Read-only view implemented by PbSendGiftInfo and its Builder, so reading code can take
     * either one.
     */
    public interface PbSendGiftInfoOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        int getCount();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getGiftIcon();

        ByteString getGiftIconBytes();

        long getGiftId();

        String getGiftName();

        ByteString getGiftNameBytes();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        /**
         * Indexes the same order that getReceiverIdListList returns, which is the order the ids
         * were added or read.
         */
        long getReceiverIdList(int i);

        int getReceiverIdListCount();

        List<Long> getReceiverIdListList();

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        PbGiftScene getScene();

        int getSceneValue();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Message with only a scene and a packed list of receiver ids. Its parsing, sizing, writing
     * and Builder follow PbSendGiftInfo, with the scene as field 1 and the list as field 2.
     */
    public static final class PbShowGiftPanelRequest extends GeneratedMessageV3 implements PbShowGiftPanelRequestOrBuilder {
        public static final int RECEIVERIDLIST_FIELD_NUMBER = 2;
        public static final int SCENE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Packed payload size of the list, without tag or length prefix; -1 until
         * getSerializedSize has run, and read by writeTo.
         */
        private int receiverIdListMemoizedSerializedSize;
        private Internal.LongList receiverIdList_;
        private int scene_;
        private byte memoizedIsInitialized = -1;
        private static final PbShowGiftPanelRequest DEFAULT_INSTANCE = new PbShowGiftPanelRequest();
        private static final Parser<PbShowGiftPanelRequest> PARSER = new AbstractParser<PbShowGiftPanelRequest>() {
            @Override
            public PbShowGiftPanelRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PbShowGiftPanelRequest(input, extensionRegistry);
            }
        };

        public static PbShowGiftPanelRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LocalGift.internal_static_allo_proto_PbShowGiftPanelRequest_descriptor;
        }

        public static PbShowGiftPanelRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PbShowGiftPanelRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Parser<PbShowGiftPanelRequest> parser() {
            return PARSER;
        }

        /**
         * Starts the cached list size at -1; buildPartial fills the fields afterwards.
         */
        private PbShowGiftPanelRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.receiverIdListMemoizedSerializedSize = -1;
        }

        /**
         * Default state: scene im and the shared empty list.
         */
        private PbShowGiftPanelRequest() {
            this.receiverIdListMemoizedSerializedSize = -1;
            this.scene_ = 0;
            this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
        }

        @Override
        public Parser<PbShowGiftPanelRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Tag 8 is the scene, field 1, as a varint; tag 16 is a single unpacked id of field 2, and
         * tag 18 a packed run of them.
         */
        private PbShowGiftPanelRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                int mutableBitField0 = 0;
                while (!done) {
                    try {
                        try {
                            // keeps the checked catch below valid for the shrunk library
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.scene_ = input.readEnum();
                                    continue;
                                }
                                if (tag == 16) {
                                    // The first unpacked id replaces the shared empty default with
                                    // a list this constructor owns.
                                    if ((mutableBitField0 & 1) == 0) {
                                        this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                        mutableBitField0 |= 1;
                                    }
                                    this.receiverIdList_.addLong(input.readInt64());
                                    continue;
                                }
                                // (2 << 3) | 2 = 18; the length read first bounds the run through
                                // pushLimit, and a zero length allocates nothing.
                                if (tag == 18) {
                                    // packed encoding
                                    int oldLimit = input.pushLimit(input.readRawVarint32());
                                    if ((mutableBitField0 & 1) == 0 && input.getBytesUntilLimit() > 0) {
                                        this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                        mutableBitField0 |= 1;
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.receiverIdList_.addLong(input.readInt64());
                                    }
                                    input.popLimit(oldLimit);
                                    continue;
                                }
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // The list is frozen on both the failure path and the normal path, so any
                        // message that escapes this constructor has a read-only list.
                        if ((mutableBitField0 & 1) != 0) {
                            this.receiverIdList_.makeImmutable();
                        }
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutableBitField0 & 1) != 0) {
                    this.receiverIdList_.makeImmutable();
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LocalGift.internal_static_allo_proto_PbShowGiftPanelRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PbShowGiftPanelRequest.class, Builder.class);
        }

        @Override
        public int getSceneValue() {
            return this.scene_;
        }

        @Override
        public PbGiftScene getScene() {
            PbGiftScene scene = PbGiftScene.valueOf(this.scene_);
            return scene == null ? PbGiftScene.UNRECOGNIZED : scene;
        }

        @Override
        public List<Long> getReceiverIdListList() {
            // Returns the frozen list itself rather than a copy.
            return this.receiverIdList_;
        }

        @Override
        public int getReceiverIdListCount() {
            return this.receiverIdList_.size();
        }

        @Override
        public long getReceiverIdList(int index) {
            return this.receiverIdList_.getLong(index);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // getSerializedSize runs first to fill the packed length written below.
            getSerializedSize();
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                output.writeEnum(1, this.scene_);
            }
            // Tag 18 followed by the payload length, then untagged ids; nothing is written for an
            // empty list.
            if (getReceiverIdListList().size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(this.receiverIdListMemoizedSerializedSize);
            }
            for (int i = 0; i < this.receiverIdList_.size(); i++) {
                output.writeInt64NoTag(this.receiverIdList_.getLong(i));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Unlike PbSendGiftInfo, the scene comes first here because it is field 1, ahead of the
         * list as field 2.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // Scene im costs nothing; call costs 2 bytes, one for tag 8 and one for the value 1.
            int sceneSize = this.scene_ != PbGiftScene.im.getNumber() ? CodedOutputStream.computeEnumSize(1, this.scene_) + 0 : 0;
            int i2 = 0;
            for (int i3 = 0; i3 < this.receiverIdList_.size(); i3++) {
                i2 += CodedOutputStream.computeInt64SizeNoTag(this.receiverIdList_.getLong(i3));
            }
            int i4 = sceneSize + i2;
            if (!getReceiverIdListList().isEmpty()) {
                // For example, ids [5] give a 1-byte payload, so the list costs 1 tag byte + 1
                // length byte + 1 = 3 bytes.
                i4 = i4 + 1 + CodedOutputStream.computeInt32SizeNoTag(i2);
            }
            this.receiverIdListMemoizedSerializedSize = i2;
            int serializedSize = i4 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbShowGiftPanelRequest)) {
                return super.equals(obj);
            }
            PbShowGiftPanelRequest other = (PbShowGiftPanelRequest) obj;
            // Compares the scene by raw number, the list by order and contents, and the unknown
            // fields.
            return this.scene_ == other.scene_ && getReceiverIdListList().equals(other.getReceiverIdListList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // The scene is mixed in with field number 1 and the list with 2; an empty list adds
            // nothing.
            int hashCode = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.scene_;
            if (getReceiverIdListCount() > 0) {
                hashCode = (((hashCode * 37) + 2) * 53) + getReceiverIdListList().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static PbShowGiftPanelRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbShowGiftPanelRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbShowGiftPanelRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbShowGiftPanelRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbShowGiftPanelRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbShowGiftPanelRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbShowGiftPanelRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PbShowGiftPanelRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbShowGiftPanelRequest();
        }

        // rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of PbShowGiftPanelRequest; bit 0 of bitField0_ marks the id list as
         * a private copy owned by this builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbShowGiftPanelRequestOrBuilder {
            private int bitField0_;
            private int scene_ = 0;
            private Internal.LongList receiverIdList_ = GeneratedMessageV3.emptyLongList();

            public static final Descriptors.Descriptor getDescriptor() {
                return LocalGift.internal_static_allo_proto_PbShowGiftPanelRequest_descriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PbShowGiftPanelRequest.alwaysUseFieldBuilders;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LocalGift.internal_static_allo_proto_PbShowGiftPanelRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PbShowGiftPanelRequest.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.scene_ = 0;
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                // Clears only the ownership bit, because the list now points at the shared empty
                // default.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LocalGift.internal_static_allo_proto_PbShowGiftPanelRequest_descriptor;
            }

            @Override
            public PbShowGiftPanelRequest getDefaultInstanceForType() {
                return PbShowGiftPanelRequest.getDefaultInstance();
            }

            @Override
            public PbShowGiftPanelRequest build() {
                PbShowGiftPanelRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PbShowGiftPanelRequest buildPartial() {
                PbShowGiftPanelRequest result = new PbShowGiftPanelRequest(this);
                // As in PbSendGiftInfo.Builder, an owned list is frozen and handed over, and the
                // builder copies it again on its next change.
                int i = this.bitField0_;
                result.scene_ = this.scene_;
                if ((i & 1) != 0) {
                    this.receiverIdList_.makeImmutable();
                    this.bitField0_ &= -2;
                }
                result.receiverIdList_ = this.receiverIdList_;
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
                if (other instanceof PbShowGiftPanelRequest) {
                    return mergeFrom((PbShowGiftPanelRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A nonzero scene overwrites the builder's scene; ids are shared into an empty list or
             * appended to a non-empty one.
             */
            public Builder mergeFrom(PbShowGiftPanelRequest other) {
                if (other == PbShowGiftPanelRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.scene_ != 0) {
                    setSceneValue(other.getSceneValue());
                }
                // For example, a builder with [7] merged with [8, 9] ends with [7, 8, 9].
                if (!other.receiverIdList_.isEmpty()) {
                    if (this.receiverIdList_.isEmpty()) {
                        this.receiverIdList_ = other.receiverIdList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureReceiverIdListIsMutable();
                        this.receiverIdList_.addAll(other.receiverIdList_);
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

            /**
             * On a parse failure, merges whatever was read before rethrowing, so the builder can
             * hold part of a malformed input.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PbShowGiftPanelRequest partial = null;
                    PbShowGiftPanelRequest parsed;
                    try {
                        try {
                            // keeps the checked catch below valid for the shrunk library
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = PbShowGiftPanelRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (PbShowGiftPanelRequest) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw th;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public int getSceneValue() {
                return this.scene_;
            }

            public Builder setSceneValue(int i) {
                this.scene_ = i;
                onChanged();
                return this;
            }

            @Override
            public PbGiftScene getScene() {
                PbGiftScene scene = PbGiftScene.valueOf(this.scene_);
                return scene == null ? PbGiftScene.UNRECOGNIZED : scene;
            }

            /**
             * Only im and call can be set: null throws NullPointerException and UNRECOGNIZED
             * throws IllegalArgumentException.
             */
            public Builder setScene(PbGiftScene value) {
                value.getClass();
                this.scene_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Copies the list once after sharing or building, then marks it owned so later changes
             * write to it directly.
             */
            private void ensureReceiverIdListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.receiverIdList_ = GeneratedMessageV3.mutableCopy(this.receiverIdList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Long> getReceiverIdListList() {
                // An owned list is wrapped unmodifiable so changes go through the builder's
                // setters; a shared list is returned as it is, already frozen.
                return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.receiverIdList_) : this.receiverIdList_;
            }

            @Override
            public int getReceiverIdListCount() {
                return this.receiverIdList_.size();
            }

            @Override
            public long getReceiverIdList(int index) {
                return this.receiverIdList_.getLong(index);
            }

            /**
             * Makes the list private first, so a list shared with a built message is never changed
             * by this call.
             */
            public Builder setReceiverIdList(int index, long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.setLong(index, value);
                onChanged();
                return this;
            }

            public Builder addReceiverIdList(long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.addLong(value);
                onChanged();
                return this;
            }

            /**
             * Makes the list private, then copies every element of values onto it through the
             * runtime helper.
             */
            public Builder addAllReceiverIdList(Iterable<? extends Long> values) {
                ensureReceiverIdListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.receiverIdList_);
                onChanged();
                return this;
            }

            /**
             * Replaces rather than empties the list, leaving any built message that shares the old
             * list unchanged.
             */
            public Builder clearReceiverIdList() {
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which is im and is then omitted by writeTo.
             */
            public Builder clearScene() {
                this.scene_ = 0;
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

            // rethrows a checked exception without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Read-only view implemented by PbShowGiftPanelRequest and its Builder, covering the scene and
     * the id list.
     */
    public interface PbShowGiftPanelRequestOrBuilder extends MessageOrBuilder {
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

        long getReceiverIdList(int i);

        int getReceiverIdListCount();

        List<Long> getReceiverIdListList();

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        /**
         * Both implementations here return UNRECOGNIZED rather than null for numbers the enum
         * lacks; getSceneValue keeps the raw number.
         */
        PbGiftScene getScene();

        int getSceneValue();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }
}
