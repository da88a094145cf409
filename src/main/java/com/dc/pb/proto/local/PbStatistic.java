/*
 * Holds the protobuf descriptor for a statistics message with a string event id, a
 * string-to-string parameter map and an enum type, plus the Java types that read, write and build
 * that message. The static initializer builds the file descriptor first, then looks up the message
 * and map-entry descriptors and their accessor tables, which the message, its Builder and the enum
 * all read. Messages come either from the static parseFrom methods, whose PARSER runs the
 * wire-reading constructor, or from a Builder whose buildPartial hands its fields to a new
 * instance. getSerializedSize and writeTo walk fields 1, 2 and 3 in the same order and skip
 * default values, and wire fields with other numbers are kept and written back after them.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Outer holder for the shared descriptors and the nested message, builder, interface and enum
 * types; it is never instantiated.
 */
public final class PbStatistic {

    /**
     * Built with no dependency files; every descriptor and accessor table below is looked up from
     * this one, so it must be initialized before them, which Java's textual order of static
     * initializers ensures here.
     */
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                    "\n\021PbStatistic.proto\022\013dchat.proto\"\267\001\n\017PbS" +
                    "tatisticInfo\022\017\n\007EventId\030\001 \001(\t\0228\n\006Params\030" +
                    "\002 \003(\0132(.dchat.proto.PbStatisticInfo.Para" +
                    "msEntry\022*\n\004Type\030\003 \001(\0162\034.dchat.proto.PbSt" +
                    "atisticType\032-\n\013ParamsEntry\022\013\n\003key\030\001 \001(\t\022" +
                    "\r\n\005value\030\002 \001(\t:\0028\001*>\n\017PbStatisticType\022\013\n" +
                    "\007onEvent\020\000\022\017\n\013onPageStart\020\001\022\r\n\tonPageEnd" +
                    "\020\002B$\n\025com.dc.pb.proto.localB\013PbStatistic" +
                    "b\006proto3"}, new Descriptors.FileDescriptor[]{});
    /**
     * Index 0 of the file's message types; the static block then takes nested type 0 of this
     * descriptor as the entry type for the Params map.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbStatisticInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbStatisticInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbStatisticInfo_ParamsEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbStatisticInfo_ParamsEntry_fieldAccessorTable;

    static {
        // The name arrays list field names in field-number order, and the accessor table resolves
        // them to methods such as getEventId and setType by name on first use, so renaming one of
        // those accessors breaks reflective access.
        internal_static_dchat_proto_PbStatisticInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dchat_proto_PbStatisticInfo_descriptor,
                new String[]{"EventId", "Params", "Type"});
        internal_static_dchat_proto_PbStatisticInfo_ParamsEntry_descriptor =
                internal_static_dchat_proto_PbStatisticInfo_descriptor.getNestedTypes().get(0);
        // The map entry's own table names its key and value fields for reflective access to single
        // entries.
        internal_static_dchat_proto_PbStatisticInfo_ParamsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dchat_proto_PbStatisticInfo_ParamsEntry_descriptor,
                new String[]{"Key", "Value"});
    }

    private PbStatistic() {}

    /**
     * The file declares no extensions, so nothing is registered; the full-registry overload below
     * casts and delegates, so both registry kinds take the same path.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read EventId, Params and
     * Type from either one without knowing which it holds.
     */
    public interface PbStatisticInfoOrBuilder extends MessageOrBuilder {

        /**
         * <pre>
         * 统计事件id
         * </pre>
         *
         * <code>string EventId = 1;</code>
         * @return The eventId.
         */
        java.lang.String getEventId();
        /**
         * <pre>
         * 统计事件id
         * </pre>
         *
         * <code>string EventId = 1;</code>
         * @return The bytes for eventId.
         */
        ByteString
                getEventIdBytes();

        /**
         * <pre>
         * 自定义参数
         * </pre>
         *
         * <code>map&lt;string, string&gt; Params = 2;</code>
         */
        int getParamsCount();
        /**
         * <pre>
         * 自定义参数
         * </pre>
         *
         * <code>map&lt;string, string&gt; Params = 2;</code>
         */
        boolean containsParams(
                java.lang.String key);
        /**
         * Use {@link #getParamsMap()} instead.
         */
        @Deprecated
        java.util.Map<java.lang.String, java.lang.String>
                getParams();
        /**
         * <pre>
         * 自定义参数
         * </pre>
         *
         * <code>map&lt;string, string&gt; Params = 2;</code>
         */
        java.util.Map<java.lang.String, java.lang.String>
                getParamsMap();
        /**
         * <pre>
         * 自定义参数
         * </pre>
         *
         * <code>map&lt;string, string&gt; Params = 2;</code>
         */

        /* nullable */
        java.lang.String getParamsOrDefault(
                java.lang.String key,
                /* nullable */
                java.lang.String defaultValue);
        /**
         * <pre>
         * 自定义参数
         * </pre>
         *
         * <code>map&lt;string, string&gt; Params = 2;</code>
         */

        java.lang.String getParamsOrThrow(
                java.lang.String key);

        /**
         * <pre>
         * 0:普通事件
         * 1:进入事件
         * 2:退出事件
         * </pre>
         *
         * <code>.dchat.proto.PbStatisticType Type = 3;</code>
         * @return The enum numeric value on the wire for type.
         */
        int getTypeValue();
        /**
         * <pre>
         * 0:普通事件
         * 1:进入事件
         * 2:退出事件
         * </pre>
         *
         * <code>.dchat.proto.PbStatisticType Type = 3;</code>
         * @return The type.
         */
        PbStatisticType getType();

        /**
         * The members from here to the end of the interface restate methods MessageOrBuilder
         * already declares and add no behaviour of their own.
         */
        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean isInitialized();

        List<String> findInitializationErrors();

        String getInitializationErrorString();
    }
    /**
     * Protobuf type {@code dchat.proto.PbStatisticInfo}
     */
    public static final class PbStatisticInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:dchat.proto.PbStatisticInfo)
            PbStatisticInfoOrBuilder {

        /**
         * Shared empty message (id "", no params, type 0), created in the static block below;
         * toBuilder and Builder.mergeFrom compare against it by identity to skip work.
         */
        private static final PbStatisticInfo DEFAULT_INSTANCE;
        /**
         * Stateless parser behind every parseFrom overload; parsePartialFrom just runs the
         * wire-reading constructor, and the library's parseFrom helpers call it and then check
         * that the result is initialized.
         */
        private static final com.google.protobuf.Parser<PbStatisticInfo> PARSER = new AbstractParser<PbStatisticInfo>() {
            @Override
            public PbStatisticInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PbStatisticInfo(input, extensionRegistry);
            }
        };

        /**
         * The library helper turns an InvalidProtocolBufferException that wraps an I/O failure
         * back into the original IOException.
         */
        public static PbStatisticInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        private static final long serialVersionUID = 0L;

        public static final int EVENTID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString; the getters swap it to whichever form was
         * last requested, and volatile makes the swapped reference visible to other threads
         * reading the same message.
         */
        private volatile Object eventId_;

        // @@protoc_insertion_point(class_scope:dchat.proto.PbStatisticInfo)

        public static final int PARAMS_FIELD_NUMBER = 2;
        /**
         * Field numbers are also mixed into hashCode ahead of each field's value.
         */
        public static final int TYPE_FIELD_NUMBER = 3;

        /**
         * -1 means not yet checked and 1 means initialized; isInitialized stores 1 on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Raw enum number as read or set, kept even when no PbStatisticType constant has that
         * number.
         */
        private int type_;
        /**
         * Null until the first Params entry is parsed; internalGetParams substitutes an empty map
         * field, so readers never see null.
         */
        private MapField<java.lang.String, java.lang.String> params_;

        static {
            DEFAULT_INSTANCE = new PbStatisticInfo();
        }

        /**
         * Proto3 defaults: empty id and type 0 (onEvent); params_ is left null.
         */
        private PbStatisticInfo() {
            eventId_ = "";
            type_ = 0;
        }

        /**
         * Used only by Builder.buildPartial, which assigns the fields after this call; the
         * superclass takes the builder's unknown fields.
         */
        private PbStatisticInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads fields until the input ends or an end-group tag appears, starting from the
         * defaults set by this(). Each tag packs number and wire type as (number << 3) | type, so
         * 10 is field 1 length-delimited, 18 is field 2 length-delimited and 24 is field 3 varint.
         * A repeated EventId or Type tag overwrites the earlier value, so the last one read wins.
         */
        private PbStatisticInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                // A null registry fails at once instead of partway through a field.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                // Bit 1 records that params_ was created during this parse, so the map is
                // allocated once, on the first entry, rather than for every entry.
                int mutableBitField0 = 0;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            case 10: {

                                eventId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                if ((mutableBitField0 & 1) == 0) {
                                    params_ = MapField
                                            .newMapField(ParamsDefaultEntryHolder.defaultEntry);
                                    mutableBitField0 |= 1;
                                }
                                // Each map entry arrives as its own small message with key and
                                // value; putting it into the map means a later entry with the same
                                // key replaces an earlier one, e.g. "a"->"1" then "a"->"2" leaves
                                // "2".
                                MapEntry<java.lang.String, java.lang.String>
                                        params = input.readMessage(
                                        ParamsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                params_.getMutableMap().put(
                                        params.getKey(), params.getValue());
                                break;
                            }
                            case 24: {
                                // No range check: an unknown number such as 7 is stored as is,
                                // getType then reports UNRECOGNIZED, while getTypeValue and
                                // serialization still use 7.
                                int rawValue = input.readEnum();
                                type_ = rawValue;
                                break;
                            }
                            default: {
                                // Fields with other numbers go into unknownFieldsBuilder, so
                                // re-serializing keeps them; a false return means an end-group tag
                                // was read, which ends this message.
                                if (!parseUnknownField(input, unknownFieldsBuilder,
                                        extensionRegistry, tag)) {

                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // still use the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are wrapped into one exception type that also carries the
                    // partial message.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure, so even a partial message has its unknown
                    // fields set.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }
            } catch (Throwable thrown) {
                // The constructor declares no checked exceptions; sneakyThrow rethrows the parse
                // exception unchanged so it still reaches the parser's callers.
                throw sneakyThrow(thrown);
            }
        }

        public static PbStatisticInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbStatistic.internal_static_dchat_proto_PbStatisticInfo_descriptor;
        }

        /**
         * Starts from the default instance, whose toBuilder returns an empty Builder without
         * merging anything.
         */
        public static PbStatisticInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PbStatisticInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Consumes the stream up to its end as one message; parseDelimitedFrom below is for
         * streams holding several messages.
         */
        public static PbStatisticInfo parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbStatisticInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbStatisticInfo parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbStatisticInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message, and returns
         * null when the stream is already at its end.
         */
        public static PbStatisticInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PbStatisticInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Byte-array, ByteString and ByteBuffer overloads do no stream I/O, so they throw only
         * InvalidProtocolBufferException.
         */
        public static PbStatisticInfo parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbStatisticInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbStatisticInfo parseFrom(
                ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbStatisticInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<PbStatisticInfo> parser() {
            return PARSER;
        }

        /**
         * Readers go through this, so a message with no parsed entries yields an empty map field
         * instead of null; nothing is stored back into params_.
         */
        private MapField<java.lang.String, java.lang.String> internalGetParams() {
            if (params_ == null) {
                return MapField.emptyMapField(
                        ParamsDefaultEntryHolder.defaultEntry);
            }
            return params_;
        }

        /**
         * Copies every field of prototype into a fresh builder through mergeFrom, which skips an
         * empty id and type 0.
         */
        public static PbStatisticInfo.Builder newBuilder(PbStatisticInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getParamsCount() {
            return internalGetParams().getMap().size();
        }

        @Override
        public boolean containsParams(
                java.lang.String key) {
            // Map keys cannot be null, so a null key is refused before the lookup.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            return internalGetParams().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getParams() {
            return getParamsMap();
        }

        @Override
        public java.util.Map<java.lang.String, java.lang.String> getParamsMap() {
            return internalGetParams().getMap();
        }

        @Override
        public java.lang.String getParamsOrDefault(
                java.lang.String key,
                /* nullable */
                java.lang.String defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetParams().getMap();
            // With params {"a":"1"}, ("a","x") returns "1" and ("b","x") returns "x"; defaultValue
            // may be null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public java.lang.String getParamsOrThrow(
                java.lang.String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetParams().getMap();
            // A missing key throws IllegalArgumentException with no message; containsParams or
            // getParamsOrDefault avoid it.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public PbStatisticType getType() {
            // Numbers with no constant, e.g. 5, give UNRECOGNIZED rather than null.
            PbStatisticType result = PbStatisticType.valueOf(type_);
            return result == null ? PbStatisticType.UNRECOGNIZED : result;
        }

        @Override
        public Parser<PbStatisticInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other type fall through to the superclass comparison.
            if (!(obj instanceof PbStatisticInfo)) {
                return super.equals(obj);
            }
            PbStatisticInfo other = (PbStatisticInfo) obj;

            // Type is compared by raw number, so two messages carrying the same unknown number,
            // e.g. 7, are equal; unknown fields count as well, so messages differing only there
            // are unequal.
            if (!getEventId().equals(other.getEventId())) {
                return false;
            }
            if (!internalGetParams().equals(other.internalGetParams())) {
                return false;
            }
            if (type_ != other.type_) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public PbStatisticInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public java.lang.String getEventId() {
            // The decoded String is stored back into eventId_, so later calls skip the UTF-8
            // conversion; after parsing the field already holds a String, because
            // readStringRequireUtf8 returns one.
            Object ref = eventId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                eventId_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getEventIdBytes() {
            // Encodes and caches the byte form; alternating calls with getEventId swap the stored
            // form back and forth, converting once per swap.
            Object ref = eventId_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                eventId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the total is cached and reused, so it is only right while
            // the fields stay as they were on the first call.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: id "ab" adds computeStringSize(1, "ab") = 1 tag byte + 1 length byte + 2
            // data bytes = 4.
            if (!GeneratedMessageV3.isStringEmpty(eventId_)) {
                size += GeneratedMessageV3.computeStringSize(1, eventId_);
            }
            // Each entry is sized as a nested message: for key "k" and value "v" the entry body is
            // 3 + 3 = 6 bytes, and computeMessageSize(2, entry) adds a tag byte and a length byte,
            // giving 8.
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetParams().getMap().entrySet()) {
                MapEntry<java.lang.String, java.lang.String>
                        params__ =
                        ParamsDefaultEntryHolder.defaultEntry.newBuilderForType()
                                .setKey(entry.getKey())
                                .setValue(entry.getValue())
                                .build();
                size += CodedOutputStream.computeMessageSize(2, params__);
            }
            // Type 0 is the default and is not written; onPageEnd (2) adds 1 tag byte + 1 varint
            // byte = 2. This skip rule must match writeTo, since callers size buffers from this
            // total.
            if (type_ != PbStatisticType.onEvent.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, type_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public PbStatisticInfo.Builder toBuilder() {
            // The default instance has nothing to merge, so a plain empty Builder is returned.
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; the hash mixes the descriptor, each field number with its
            // value, and the unknown fields, with fixed multipliers.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + EVENTID_FIELD_NUMBER;
            hash = (53 * hash) + getEventId().hashCode();
            // Params contributes only when non-empty, so a map that was never set and an empty one
            // hash alike, just as equals treats them alike.
            if (!internalGetParams().getMap().isEmpty()) {
                hash = (37 * hash) + PARAMS_FIELD_NUMBER;
                hash = (53 * hash) + internalGetParams().hashCode();
            }
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public PbStatisticInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder tied to a parent builder, used when this message sits inside another message's
         * builder so that changes reach the parent.
         */
        @Override
        protected PbStatisticInfo.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Library hook for creating a blank instance; the parameter type only limits who can call
         * it.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbStatisticInfo();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table resolves its reflective accessors on first use against this
            // message class and its Builder.
            return PbStatistic.internal_static_dchat_proto_PbStatisticInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PbStatisticInfo.class, Builder.class);
        }

        @Override
        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 2:
                    return internalGetParams();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes in field-number order and skips default values, mirroring getSerializedSize;
            // changing one without the other makes the reported size disagree with the bytes
            // written.
            if (!GeneratedMessageV3.isStringEmpty(eventId_)) {
                GeneratedMessageV3.writeString(output, 1, eventId_);
            }
            // Each entry is written as a length-delimited field 2 holding the key as field 1 and
            // the value as field 2; an empty map writes nothing.
            GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetParams(),
                            ParamsDefaultEntryHolder.defaultEntry,
                            2);
            if (type_ != PbStatisticType.onEvent.getNumber()) {
                output.writeEnum(3, type_);
            }
            // Unknown fields kept from parsing go last, so a parse-then-write round trip preserves
            // them.
            unknownFields.writeTo(output);
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call stores 1 and every call
            // returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at each call site, so no throws clause is needed;
            // the RuntimeException return type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }

        /**
         * The holder class builds the default map entry on first use, after PbStatistic's static
         * block has set the entry descriptor.
         */
        @SuppressWarnings("serial")
        private static final class ParamsDefaultEntryHolder {
            /**
             * Entry prototype with string key and value, both defaulting to ""; it supplies the
             * parser and the builder used for every Params entry.
             */
            static final MapEntry<java.lang.String, java.lang.String>
                    defaultEntry =
                    MapEntry.newDefaultInstance(
                            PbStatistic.internal_static_dchat_proto_PbStatisticInfo_ParamsEntry_descriptor,
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
        }

        /**
         * Protobuf type {@code dchat.proto.PbStatisticInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<PbStatisticInfo.Builder> implements
                // @@protoc_insertion_point(builder_implements:dchat.proto.PbStatisticInfo)
                PbStatisticInfoOrBuilder {

            /**
             * Null until the first map write or read through the mutable accessor; may be shared
             * with a message produced by buildPartial.
             */
            private MapField<java.lang.String, java.lang.String> params_;

            /**
             * Same String-or-ByteString form as the message's field.
             */
            private Object eventId_ = "";
            private int bitField0_;

            private int type_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PbStatistic.internal_static_dchat_proto_PbStatisticInfo_descriptor;
            }

            @Override
            public PbStatisticInfo.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public PbStatisticInfo.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public PbStatisticInfo build() {
                // Because isInitialized always returns true for this message, build never throws
                // here and acts like buildPartial.
                PbStatisticInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PbStatisticInfo buildPartial() {
                // Fields are handed over, not copied: the message shares the builder's map field,
                // and makeImmutable freezes it so the builder's next map write copies it first
                // through internalGetMutableParams and the built message keeps its entries.
                PbStatisticInfo result = new PbStatisticInfo(this);
                result.eventId_ = eventId_;
                // If nothing was ever put, this is the empty map field from internalGetParams.
                result.params_ = internalGetParams();
                result.params_.makeImmutable();
                result.type_ = type_;
                // onBuilt records that the current state was taken, so a later change reports to
                // any parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public PbStatisticInfo.Builder clear() {
                // super.clear resets the unknown fields; the map is emptied through the mutable
                // accessor, which creates or copies it when needed.
                super.clear();
                eventId_ = "";
                internalGetMutableParams().clear();
                type_ = 0;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public PbStatisticInfo getDefaultInstanceForType() {
                return PbStatisticInfo.getDefaultInstance();
            }

            @Override
            public PbStatisticInfo.Builder clone() {
                return super.clone();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbStatistic.internal_static_dchat_proto_PbStatisticInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PbStatisticInfo.class, Builder.class);
            }

            /**
             * As in the message: an empty map field stands in for null when nothing was put yet.
             */
            private MapField<java.lang.String, java.lang.String> internalGetParams() {
                if (params_ == null) {
                    return MapField.emptyMapField(
                            ParamsDefaultEntryHolder.defaultEntry);
                }
                return params_;
            }

            @Override
            protected MapField internalGetMapField(int number) {
                switch (number) {
                    case 2:
                        return internalGetParams();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            @Override
            protected MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 2:
                        return internalGetMutableParams();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            /**
             * Copy-on-write accessor: creates the map on the first write and copies it when
             * buildPartial froze it, so an already built message keeps its entries. onChanged runs
             * first, even when the caller then changes nothing.
             */
            private MapField<java.lang.String, java.lang.String>
            internalGetMutableParams() {
                onChanged();
                if (params_ == null) {
                    params_ = MapField.newMapField(
                            ParamsDefaultEntryHolder.defaultEntry);
                }
                if (!params_.isMutable()) {
                    params_ = params_.copy();
                }
                return params_;
            }

            @Override
            public int getParamsCount() {
                return internalGetParams().getMap().size();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbStatistic.internal_static_dchat_proto_PbStatisticInfo_descriptor;
            }

            @Override
            public boolean containsParams(
                    java.lang.String key) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                return internalGetParams().getMap().containsKey(key);
            }

            /**
             * Returns the live map, so edits through it change the builder directly; each call
             * also counts as a change.
             */
            @Deprecated
            public java.util.Map<java.lang.String, java.lang.String> getMutableParams() {
                return internalGetMutableParams().getMutableMap();
            }

            @Override
            @Deprecated
            public java.util.Map<java.lang.String, java.lang.String> getParams() {
                return getParamsMap();
            }

            @Override
            public PbStatisticInfo.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public java.util.Map<java.lang.String, java.lang.String> getParamsMap() {
                return internalGetParams().getMap();
            }

            @Override
            public java.lang.String getParamsOrDefault(
                    java.lang.String key,
                    /* nullable */
                    java.lang.String defaultValue) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                java.util.Map<java.lang.String, java.lang.String> map =
                        internalGetParams().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public java.lang.String getParamsOrThrow(
                    java.lang.String key) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                java.util.Map<java.lang.String, java.lang.String> map =
                        internalGetParams().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * Goes through the mutable accessor, so a frozen shared map is copied before clearing
             * and an already built message keeps its params.
             */
            public PbStatisticInfo.Builder clearParams() {
                internalGetMutableParams().getMutableMap().clear();
                return this;
            }

            @Override
            public PbStatisticInfo.Builder mergeFrom(Message message) {
                // Any other Message type goes to the superclass merge, which copies fields by
                // descriptor.
                if (message instanceof PbStatisticInfo) {
                    return mergeFrom((PbStatisticInfo) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            /**
             * Removing an absent key changes nothing beyond marking the builder changed.
             */
            public PbStatisticInfo.Builder removeParams(
                    java.lang.String key) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                internalGetMutableParams().getMutableMap().remove(key);
                return this;
            }

            /**
             * Adds every pair, overwriting keys already present.
             */
            public PbStatisticInfo.Builder putAllParams(
                    java.util.Map<java.lang.String, java.lang.String> values) {
                internalGetMutableParams().getMutableMap()
                        .putAll(values);
                return this;
            }

            @Override
            public PbStatisticInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public PbStatisticInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * <pre>
             * 自定义参数
             * </pre>
             *
             * <code>map&lt;string, string&gt; Params = 2;</code>
             */
            public PbStatisticInfo.Builder putParams(
                    java.lang.String key,
                    java.lang.String value) {
                // Null key and null value are both refused, so every stored key and value is
                // non-null.
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                if (value == null) {
                    throw new NullPointerException("map value");
                }

                internalGetMutableParams().getMutableMap()
                        .put(key, value);
                return this;
            }

            @Override
            public int getTypeValue() {
                return type_;
            }

            /**
             * Accepts any int, including numbers with no PbStatisticType constant; getType then
             * reports UNRECOGNIZED.
             */
            public PbStatisticInfo.Builder setTypeValue(int value) {
                type_ = value;
                onChanged();
                return this;
            }

            @Override
            public final PbStatisticInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Proto3 merge: a non-empty id replaces ours, params merge key by key with other's
             * values winning, and type is copied only when non-zero, so merging a message of type
             * onEvent never resets a builder holding onPageEnd. Merging the default instance
             * returns at once.
             */
            public PbStatisticInfo.Builder mergeFrom(PbStatisticInfo other) {
                if (other == PbStatisticInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getEventId().isEmpty()) {
                    // Copies other's stored form as is, String or ByteString, with no conversion.
                    eventId_ = other.eventId_;
                    onChanged();
                }
                internalGetMutableParams()
                        .mergeFrom(other.internalGetParams());
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public PbStatisticType getType() {
                PbStatisticType result = PbStatisticType.valueOf(type_);
                return result == null ? PbStatisticType.UNRECOGNIZED : result;
            }

            /**
             * Stores the constant's number; passing UNRECOGNIZED throws from getNumber.
             */
            public PbStatisticInfo.Builder setType(PbStatisticType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 0:普通事件
             * 1:进入事件
             * 2:退出事件
             * </pre>
             *
             * <code>.dchat.proto.PbStatisticType Type = 3;</code>
             * @return This builder for chaining.
             */
            public PbStatisticInfo.Builder clearType() {
                type_ = 0;
                onChanged();
                return this;
            }


            /**
             * <pre>
             * 统计事件id
             * </pre>
             *
             * <code>string EventId = 1;</code>
             * @return This builder for chaining.
             */
            public PbStatisticInfo.Builder clearEventId() {
                // The default instance's id is "", so this empties the field.
                eventId_ = getDefaultInstance().getEventId();
                onChanged();
                return this;
            }

            /**
             * <code>string EventId = 1;</code>
             * @param value The eventId to set.
             * @return This builder for chaining.
             */
            public PbStatisticInfo.Builder setEventId(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                eventId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string EventId = 1;</code>
             * @param value The bytes for eventId to set.
             * @return This builder for chaining.
             */
            public PbStatisticInfo.Builder setEventIdBytes(
                    ByteString
                            value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
                // getEventId's later decode sees only valid text.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                eventId_ = value;
                onChanged();
                return this;
            }

            @Override
            public final PbStatisticInfo.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Parses from the stream and merges the result into this builder; on a parse failure
             * the partial message taken from the exception is still merged in the finally block
             * before the error propagates, so fields read before the failure are kept.
             */
            @Override
            public PbStatisticInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PbStatisticInfo parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PbStatisticInfo) e.getUnfinishedMessage();
                        // unwrapIOException rethrows the underlying IOException when the failure
                        // wrapped one, otherwise the parse exception itself.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * <pre>
             * 统计事件id
             * </pre>
             *
             * <code>string EventId = 1;</code>
             * @return The eventId.
             */
            @Override
            public java.lang.String getEventId() {
                // Decodes a ByteString once and stores the String back, so later calls return it
                // directly.
                Object ref = eventId_;
                if (!(ref instanceof java.lang.String)) {
                    ByteString bs =
                            (ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    eventId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <pre>
             * 统计事件id
             * </pre>
             *
             * <code>string EventId = 1;</code>
             * @return The bytes for eventId.
             */
            @Override
            public ByteString getEventIdBytes() {
                // Encodes the String once and stores the bytes back; the next getEventId decodes
                // again.
                Object ref = eventId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    eventId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            // Rethrows any throwable, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Values of the Type field; UNRECOGNIZED stands for any wire number without a constant and
     * cannot report a number of its own.
     */
    public enum PbStatisticType
            implements ProtocolMessageEnum {

        onEvent(0),

        onPageStart(1),

        onPageEnd(2),
        UNRECOGNIZED(-1),;

        public static final int onEvent_VALUE = 0;

        public static final int onPageStart_VALUE = 1;

        public static final int onPageEnd_VALUE = 2;
        /**
         * Library lookup from wire number to constant, backed by forNumber, so unknown numbers
         * give null.
         */
        private static final Internal.EnumLiteMap<PbStatisticType> internalValueMap =
                new Internal.EnumLiteMap<PbStatisticType>() {
                    @Override
                    public PbStatisticType findValueByNumber(int number) {
                        return PbStatisticType.forNumber(number);
                    }
                };
        /**
         * Cached values(); valueOf indexes it by descriptor index, which relies on the constants
         * being declared in the same order as the descriptor's values, with UNRECOGNIZED last.
         */
        private static final PbStatisticType[] VALUES = values();
        private final int value;

        private PbStatisticType(int value) {
            this.value = value;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PbStatistic.getDescriptor().getEnumTypes().get(0);
        }

        public static PbStatisticType valueOf(Descriptors.EnumValueDescriptor desc) {
            // A value descriptor from another enum type is rejected rather than mapped by its
            // index.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 maps to UNRECOGNIZED instead of reading outside the known values.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Deprecated
        public static PbStatisticType valueOf(int value) {
            return forNumber(value);
        }

        public static Internal.EnumLiteMap<PbStatisticType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * 0, 1 and 2 map to the three constants; any other number, e.g. -1 or 3, returns null,
         * which getType turns into UNRECOGNIZED.
         */
        public static PbStatisticType forNumber(int value) {
            switch (value) {
                case 0:
                    return onEvent;
                case 1:
                    return onPageStart;
                case 2:
                    return onPageEnd;
                default:
                    return null;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // UNRECOGNIZED has no descriptor entry; for the other constants ordinal() serves as
            // the descriptor index, under the same ordering rule as VALUES.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED refuses to report its -1, so it can't be written to the wire;
            // setTypeValue sets a raw number instead.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }
}
