/*
 * Defines two protobuf message types with their binary parsing, size calculation, serialization,
 * equality, hashing and mutable builders: a response holding a repeated list of account entries, a
 * packed list of 64-bit values named missed, an int code and a UTF-8 text, and an account entry
 * holding four optional nested messages whose types come from PbUser and PbShop. Bytes enter
 * through the static parseFrom overloads or parser(), which feed a shared PARSER that runs each
 * class's stream constructor, reading tags until end of input. Output goes through
 * getSerializedSize, which memoizes sizes, and then writeTo. Builders collect values and use bit
 * flags to share lists copy-on-write. buildPartial then hands those lists to a new immutable
 * message. The static block in the outer class must finish before reflective field access, because
 * both message classes read the descriptors and accessor tables it fills.
 */
package com.dc.pb.proto;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file-level descriptor and the per-message descriptors and reflection accessor tables
 * shared by both nested message classes; only static members are used, so the class itself is
 * never instantiated.
 */
public final class PbAccountsResp {

    /**
     * Assigned once in the static block below and returned by getDescriptor(); every per-message
     * descriptor is read out of it.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor of the response message, taken from index 0 of the file's message types;
     * getDescriptor(), the builder's getDescriptorForType() and the accessor table all point here.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbChannelAccountsResp_descriptor;

    /**
     * Reflection table that maps the response's fields to its getter and setter methods; it is
     * bound lazily by internalGetFieldAccessorTable().
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbChannelAccountsResp_fieldAccessorTable;

    /**
     * Descriptor of the account entry message, taken from index 1 of the file's message types.
     */
    private static final Descriptors.Descriptor internal_static_dchat_proto_PbAccountInfo_descriptor;

    /**
     * Reflection table for the account entry's four nested message fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbAccountInfo_fieldAccessorTable;

    /**
     * Private so the holder cannot be instantiated; all access is static.
     */
    private PbAccountsResp() {
    }

    static {
        String[] descriptorData = {""};
        // Builds the file descriptor with the PbUser and PbShop file descriptors as dependencies,
        // because the account entry's fields are typed by messages from those files and their
        // descriptors must resolve first.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{PbUser.getDescriptor(), PbShop.getDescriptor()});
        // Message types are indexed in declaration order, so index 0 must stay the response type
        // and index 1 the account entry; swapping them would bind each class to the other's
        // fields.
        internal_static_dchat_proto_PbChannelAccountsResp_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names give the camel-case suffixes the reflection table uses to find methods, e.g.
        // "Code" binds to getCode and setCode; they are listed in the descriptor's field order.
        internal_static_dchat_proto_PbChannelAccountsResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dchat_proto_PbChannelAccountsResp_descriptor,
                new String[]{"Accounts", "Missed", "Code", "Message"});
        // Second message type in the file, the account entry.
        internal_static_dchat_proto_PbAccountInfo_descriptor = getDescriptor().getMessageTypes().get(1);
        // Binds "BaseInfo", "ExtendInfo", "DecorateInfo" and "Grade" to the matching has, get and
        // set methods of PbAccountInfo and its builder.
        internal_static_dchat_proto_PbAccountInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dchat_proto_PbAccountInfo_descriptor,
                new String[]{"BaseInfo", "ExtendInfo", "DecorateInfo", "Grade"});
        PbUser.getDescriptor();
        PbShop.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The full registry overload forwards to the lite overload, so both register the same set.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling either overload adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the immutable message and its builder, so code that only
     * reads values can accept either one.
     */
    public interface PbChannelAccountsRespOrBuilder extends
            MessageOrBuilder {
        List<PbAccountsResp.PbAccountInfo>
        getAccountsList();

        PbAccountsResp.PbAccountInfo getAccounts(int index);

        int getAccountsCount();

        List<? extends PbAccountsResp.PbAccountInfoOrBuilder>
        getAccountsOrBuilderList();

        PbAccountsResp.PbAccountInfoOrBuilder getAccountsOrBuilder(
                int index);

        /**
         * The list form boxes each value as Long, while getMissed(index) returns the primitive
         * directly and avoids boxing.
         */
        List<Long> getMissedList();

        int getMissedCount();

        long getMissed(int index);

        int getCode();

        /**
         * The text form and the byte form below return the same content; each implementation
         * caches whichever form was last requested.
         */
        String getMessage();

        ByteString
        getMessageBytes();
    }

    /**
     * Immutable response message; after construction its lists are not modified, and changes are
     * made by copying into a Builder and building a new instance.
     */
    public static final class PbChannelAccountsResp extends
            GeneratedMessageV3 implements PbChannelAccountsRespOrBuilder {

        /**
         * Field numbers on the wire; a tag is the number shifted left by three bits combined with
         * the wire type, e.g. accounts as a length-delimited field is 1<<3|2 = 10.
         */
        public static final int ACCOUNTS_FIELD_NUMBER = 1;
        public static final int MISSED_FIELD_NUMBER = 3;
        public static final int CODE_FIELD_NUMBER = 4;
        public static final int MESSAGE_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Shared parser whose parsePartialFrom runs the stream constructor; the parseFrom helpers
         * on it additionally check isInitialized, which for this type never fails.
         */
        @SuppressWarnings("serial")
        private static final Parser<PbChannelAccountsResp> PARSER =
                new AbstractParser<PbChannelAccountsResp>() {
                    @Override
                    public PbChannelAccountsResp parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new PbChannelAccountsResp(input, extensionRegistry);
                    }
                };

        /**
         * Shared empty message used as the default value; toBuilder and the builder's mergeFrom
         * compare against it by identity to skip needless copying.
         */
        private static final PbChannelAccountsResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbChannelAccountsResp();
        }

        /**
         * Byte length of the packed missed values without their tag and length prefix; it stays -1
         * until getSerializedSize runs, and writeTo reads it as the length prefix.
         */
        private int missedMemoizedSerializedSize = -1;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Entries in wire order; after construction this is an unmodifiable list, either the
         * shared empty list or a frozen ArrayList.
         */
        private List<PbAccountsResp.PbAccountInfo> accounts_;
        /**
         * Primitive long list so the values are stored without boxing.
         */
        private Internal.LongList missed_;
        private int code_;
        @SuppressWarnings("serial")
        private volatile Object message_;

        /**
         * Used by the builder's buildPartial, which assigns every field of the new instance right
         * after this call.
         */
        private PbChannelAccountsResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default (empty lists, empty text, code 0); it backs
         * DEFAULT_INSTANCE, newInstance and the stream constructor through this().
         */
        private PbChannelAccountsResp() {
            accounts_ = Collections.emptyList();
            missed_ = emptyLongList();
            message_ = "";
        }

        /**
         * Parses one message from the stream by reading tags until the end of input or an
         * end-group tag, filling fields as they appear and keeping unrecognized fields.
         */
        private PbChannelAccountsResp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }

            // Bit 0x1 marks that accounts_ was replaced by a private ArrayList and bit 0x2 the
            // same for missed_; the finally block freezes only lists that were allocated here.
            int mutable_bitField0_ = 0;

            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop in the case
                    // below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited; on the first occurrence the shared
                        // empty list is swapped for a new ArrayList, and every later occurrence
                        // appends, so entries keep their wire order.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                accounts_ =
                                        new ArrayList<PbAccountsResp.PbAccountInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as one account entry with the same registry.
                            accounts_.add(
                                    input.readMessage(PbAccountsResp.PbAccountInfo.parser(), extensionRegistry));
                            break;
                        }

                        // Tag 24 is field 3 as a plain varint (3<<3|0), i.e. one unpacked value
                        // per tag.
                        case 24: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                missed_ = newLongList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            missed_.addLong(input.readInt64());
                            break;
                        }
                        // Tag 26 is field 3 as a packed run (3<<3|2): a byte length followed by
                        // back-to-back varints; both encodings append to the same list, so mixed
                        // input is accepted.
                        case 26: {
                            int length = input.readRawVarint32();
                            // pushLimit keeps the varint reads inside this run; without it the
                            // loop below would read past the run into the next field.
                            int limit = input.pushLimit(length);
                            // The list is allocated only when the run has bytes, so a zero-length
                            // run leaves the shared empty list in place.
                            if (!((mutable_bitField0_ & 0x00000002) != 0) &&
                                    input.getBytesUntilLimit() > 0) {
                                missed_ = newLongList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                missed_.addLong(input.readInt64());
                            }
                            // Restores the enclosing limit so parsing continues with the rest of
                            // the message.
                            input.popLimit(limit);
                            break;
                        }

                        // Tag 32 is field 4 as a varint (4<<3|0); if the tag repeats, the last
                        // value read wins.
                        case 32: {

                            code_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5, length-delimited (5<<3|2); invalid UTF-8 makes
                        // readStringRequireUtf8 throw, and a repeated tag keeps the last string.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            message_ = s;
                            break;
                        }
                        // Unrecognized tags are kept in unknownFields so that writing the message
                        // again reproduces them; parseUnknownField returns false on an end-group
                        // tag, which stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partially filled message to the exception so a caller such as the
                // builder's stream mergeFrom can still use what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers of the parser only have to catch
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so a partial message handed out through the
                // exception also has unmodifiable lists.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    accounts_ = Collections.unmodifiableList(accounts_);
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    missed_.makeImmutable();
                }
                // Unknown fields are fixed here, on both the success and the failure path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PbAccountsResp.internal_static_dchat_proto_PbChannelAccountsResp_descriptor;
        }

        public static PbChannelAccountsResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Going through toBuilder on the default instance yields a fresh empty builder without a
         * merge step.
         */
        public static PbChannelAccountsResp.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a new builder holding a copy of the prototype's values, merged with the same
         * rules as the builder's mergeFrom.
         */
        public static PbChannelAccountsResp.Builder newBuilder(PbChannelAccountsResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every parseFrom overload delegates to PARSER; the ByteString, byte array and ByteBuffer
         * forms can only fail with InvalidProtocolBufferException.
         */
        public static PbChannelAccountsResp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbChannelAccountsResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbChannelAccountsResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbChannelAccountsResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream forms go through parseWithIOException, which
         * reports read failures from the stream as IOException instead of the protocol exception.
         */
        public static PbChannelAccountsResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbChannelAccountsResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited forms first read a varint byte length and then parse exactly that many
         * bytes, so several messages can be read one after another from one stream.
         */
        public static PbChannelAccountsResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PbChannelAccountsResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbChannelAccountsResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbChannelAccountsResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbChannelAccountsResp parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbChannelAccountsResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Exposes the shared parser, e.g. for readMessage calls in an enclosing message.
         */
        public static Parser<PbChannelAccountsResp> parser() {
            return PARSER;
        }

        /**
         * Lets the library's reflective code create empty instances through the default
         * constructor.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbChannelAccountsResp();
        }

        /**
         * Returns the unknown fields captured by the stream constructor or copied in by
         * buildPartial.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * ensureFieldAccessorsInitialized binds the table to this class and its Builder the first
         * time it is called; later calls reuse that binding.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PbAccountsResp.internal_static_dchat_proto_PbChannelAccountsResp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PbChannelAccountsResp.class, PbChannelAccountsResp.Builder.class);
        }

        /**
         * Returns the internal list itself, which is unmodifiable, so callers cannot change the
         * message through it.
         */
        @Override
        public List<PbAccountsResp.PbAccountInfo> getAccountsList() {
            return accounts_;
        }

        /**
         * The same list serves as the OrBuilder view, because each PbAccountInfo implements
         * PbAccountInfoOrBuilder.
         */
        @Override
        public List<? extends PbAccountsResp.PbAccountInfoOrBuilder>
        getAccountsOrBuilderList() {
            return accounts_;
        }

        @Override
        public int getAccountsCount() {
            return accounts_.size();
        }

        @Override
        public PbAccountsResp.PbAccountInfo getAccounts(int index) {
            // An index outside 0 to size-1 makes the list throw IndexOutOfBoundsException.
            return accounts_.get(index);
        }

        @Override
        public PbAccountsResp.PbAccountInfoOrBuilder getAccountsOrBuilder(
                int index) {
            return accounts_.get(index);
        }

        /**
         * Exposes the primitive list through the List<Long> interface; reading elements this way
         * boxes them.
         */
        @Override
        public List<Long>
        getMissedList() {
            return missed_;
        }

        @Override
        public int getMissedCount() {
            return missed_.size();
        }

        /**
         * Reads the primitive value without boxing; the index must lie within 0 to
         * getMissedCount()-1.
         */
        @Override
        public long getMissed(int index) {
            return missed_.getLong(index);
        }

        @Override
        public int getCode() {
            return code_;
        }

        /**
         * When the field still holds bytes, decodes them as UTF-8 once and stores the String so
         * later calls skip decoding; two threads racing here each decode the same bytes to the
         * same text.
         */
        @Override
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            }
        }

        /**
         * Mirror of getMessage: encodes the String once and stores the ByteString so later size
         * and write steps can reuse the bytes.
         */
        @Override
        public ByteString
        getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field is checked, so the first call stores 1 and every call returns true; build()
         * therefore never fails on this check.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in number order 1, 3, 4, 5 and then any unknown fields, skipping
         * defaults so that parsing the output yields an equal message.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes the sizes first because that step fills missedMemoizedSerializedSize, which
            // is used below as the packed length prefix; writing without it would emit -1 as the
            // length.
            getSerializedSize();
            // Each account entry is written with tag 10 followed by its own length prefix and
            // contents.
            for (int i = 0; i < accounts_.size(); i++) {
                output.writeMessage(1, accounts_.get(i));
            }
            // Missed values are written packed: tag byte 26, the payload length, then every value
            // as a varint with no tag; e.g. [1, 300] becomes 26, 3, then one byte for 1 and two
            // bytes for 300.
            if (getMissedList().size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(missedMemoizedSerializedSize);
            }
            for (int i = 0; i < missed_.size(); i++) {
                output.writeInt64NoTag(missed_.getLong(i));
            }
            // Code 0 is the default and is left out; reading a message without it gives 0 again.
            if (code_ != 0) {
                output.writeInt32(4, code_);
            }
            // Empty text is left out for the same reason; isStringEmpty accepts either the String
            // or the ByteString form.
            if (!GeneratedMessageV3.isStringEmpty(message_)) {
                GeneratedMessageV3.writeString(output, 5, message_);
            }
            // Unknown fields come last, after all known fields.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the exact byte count writeTo will produce; the result is cached in
         * memoizedSize, which starts at -1, so later calls return at once.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize counts the tag, the length prefix and the entry's own size.
            for (int i = 0; i < accounts_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, accounts_.get(i));
            }
            {
                // Sums the varint length of each value; for example 1 takes one byte, 300 takes
                // two, and a negative value takes ten.
                int dataSize = 0;
                for (int i = 0; i < missed_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(missed_.getLong(i));
                }
                size += dataSize;
                // A non-empty list adds one byte for tag 26 plus the varint length of dataSize;
                // e.g. [1, 300] gives 3 + 1 + 1 = 5 bytes, and an empty list adds nothing.
                if (!getMissedList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream
                            .computeUInt32SizeNoTag(dataSize);
                }
                // Stored for writeTo even when it is 0; because the size is cached after the first
                // call, this value is set once per instance.
                missedMemoizedSerializedSize = dataSize;
            }
            if (code_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, code_);
            }
            if (!GeneratedMessageV3.isStringEmpty(message_)) {
                size += GeneratedMessageV3.computeStringSize(5, message_);
            }
            // Unknown fields are counted so the total matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field; objects of another class are handed to the library's general
         * comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbChannelAccountsResp)) {
                return super.equals(obj);
            }
            PbChannelAccountsResp other = (PbChannelAccountsResp) obj;

            if (!getAccountsList()
                    .equals(other.getAccountsList())) return false;
            // Compares the values in order, so the same numbers in another order are unequal.
            if (!getMissedList()
                    .equals(other.getMissedList())) return false;
            if (getCode()
                    != other.getCode()) return false;
            // Compares via getMessage so a String form and a ByteString form of the same text are
            // equal.
            if (!getMessage()
                    .equals(other.getMessage())) return false;
            // Messages whose known fields match but whose unrecognized data differs are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Combines the fields with fixed multipliers, mixing in each field number before its value
         * so equal values in different fields hash differently; the result is cached in
         * memoizedHashCode, where 0 means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Repeated fields contribute only when non-empty, while code and text below are mixed
            // in even at their defaults; either way equal messages hash equally.
            if (getAccountsCount() > 0) {
                hash = (37 * hash) + ACCOUNTS_FIELD_NUMBER;
                hash = (53 * hash) + getAccountsList().hashCode();
            }
            if (getMissedCount() > 0) {
                hash = (37 * hash) + MISSED_FIELD_NUMBER;
                hash = (53 * hash) + getMissedList().hashCode();
            }
            hash = (37 * hash) + CODE_FIELD_NUMBER;
            hash = (53 * hash) + getCode();
            hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getMessage().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public PbChannelAccountsResp.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance gets a plain new builder, because merging its empty values would
         * change nothing.
         */
        @Override
        public PbChannelAccountsResp.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new PbChannelAccountsResp.Builder() : new PbChannelAccountsResp.Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so edits to it notify the parent; this
         * is used when the message is edited as a nested field.
         */
        @Override
        protected PbChannelAccountsResp.Builder newBuilderForType(
                BuilderParent parent) {
            PbChannelAccountsResp.Builder builder = new PbChannelAccountsResp.Builder(parent);
            return builder;
        }

        @Override
        public PbChannelAccountsResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<PbChannelAccountsResp> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of the response; each setter returns this for chaining and calls
         * onChanged so an attached parent builder sees the edit.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<PbChannelAccountsResp.Builder> implements PbChannelAccountsRespOrBuilder {
            /**
             * Ownership bits: 0x1 means accounts_ is a private ArrayList this builder may change
             * in place, and 0x2 the same for missed_; a cleared bit means the list may be shared
             * and must be copied before any change.
             */
            private int bitField0_;
            /**
             * Used only while accountsBuilder_ is null; once the field builder exists this is set
             * to null and every access goes through the field builder.
             */
            private List<PbAccountsResp.PbAccountInfo> accounts_ =
                    Collections.emptyList();
            /**
             * Created on demand by getAccountsFieldBuilder when callers ask for nested entry
             * builders; after that it owns the list for the rest of this builder's life, except
             * when mergeFrom replaces it.
             */
            private RepeatedFieldBuilderV3<
                    PbAccountsResp.PbAccountInfo, PbAccountsResp.PbAccountInfo.Builder, PbAccountsResp.PbAccountInfoOrBuilder> accountsBuilder_;
            private Internal.LongList missed_ = emptyLongList();
            private int code_;
            /**
             * Holds a String or a ByteString, converted lazily by the getters as in the message
             * class.
             */
            private Object message_ = "";

            /**
             * Builder attached to a parent, whose edits are reported to that parent.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PbAccountsResp.internal_static_dchat_proto_PbChannelAccountsResp_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PbAccountsResp.internal_static_dchat_proto_PbChannelAccountsResp_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PbChannelAccountsResp.class, PbChannelAccountsResp.Builder.class);
            }

            /**
             * Creates the accounts field builder up front only when the library's
             * alwaysUseFieldBuilders flag is set; otherwise it is created when first needed.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getAccountsFieldBuilder();
                }
            }

            /**
             * Resets every field to its default; in field-builder mode the field builder is
             * emptied rather than dropped.
             */
            @Override
            public PbChannelAccountsResp.Builder clear() {
                super.clear();
                if (accountsBuilder_ == null) {
                    accounts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    accountsBuilder_.clear();
                }
                // Reverts to the shared empty list and clears the ownership bit, so the next add
                // makes a private copy.
                missed_ = emptyLongList();
                bitField0_ = (bitField0_ & ~0x00000002);
                code_ = 0;
                message_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PbAccountsResp.internal_static_dchat_proto_PbChannelAccountsResp_descriptor;
            }

            @Override
            public PbChannelAccountsResp getDefaultInstanceForType() {
                return PbChannelAccountsResp.getDefaultInstance();
            }

            /**
             * buildPartial plus the initialization check, which always passes for this type, so no
             * exception is thrown here.
             */
            @Override
            public PbChannelAccountsResp build() {
                PbChannelAccountsResp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies this builder's state into a new message; owned lists are frozen and handed
             * over instead of copied.
             */
            @Override
            public PbChannelAccountsResp buildPartial() {
                PbChannelAccountsResp result = new PbChannelAccountsResp(this);
                int from_bitField0_ = bitField0_;
                if (accountsBuilder_ == null) {
                    // Freezes the owned list and clears the bit, so the next edit on this builder
                    // copies the list instead of changing the one now held by the result.
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        accounts_ = Collections.unmodifiableList(accounts_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.accounts_ = accounts_;
                } else {
                    // In field-builder mode the field builder produces the list, building any
                    // nested entry builders.
                    result.accounts_ = accountsBuilder_.build();
                }
                // makeImmutable freezes the list in place; with the bit cleared, a later addMissed
                // copies first, so the built message keeps its values.
                if (((bitField0_ & 0x00000002) != 0)) {
                    missed_.makeImmutable();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.missed_ = missed_;
                result.code_ = code_;
                // The text is passed on in whichever form it has; the message converts it on
                // demand.
                result.message_ = message_;
                // Tells the library the builder has produced a message, used by its change
                // tracking.
                onBuilt();
                return result;
            }

            @Override
            public PbChannelAccountsResp.Builder clone() {
                return super.clone();
            }

            /**
             * These reflective overrides only narrow the return type to this builder and delegate
             * to the library.
             */
            @Override
            public PbChannelAccountsResp.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public PbChannelAccountsResp.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public PbChannelAccountsResp.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public PbChannelAccountsResp.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public PbChannelAccountsResp.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A message of the same type takes the typed merge below; any other message is merged
             * reflectively, field by field, by the library.
             */
            @Override
            public PbChannelAccountsResp.Builder mergeFrom(Message other) {
                if (other instanceof PbChannelAccountsResp) {
                    return mergeFrom((PbChannelAccountsResp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges the other message into this one: lists are appended, while code and text are
             * copied only when the other holds a non-default value.
             */
            public PbChannelAccountsResp.Builder mergeFrom(PbChannelAccountsResp other) {
                // Merging the shared empty instance is a no-op, so the method returns at once.
                if (other == PbChannelAccountsResp.getDefaultInstance()) return this;
                if (accountsBuilder_ == null) {
                    if (!other.accounts_.isEmpty()) {
                        // When this list is empty the other's unmodifiable list is shared and the
                        // ownership bit cleared, avoiding a copy; otherwise a private copy is made
                        // and the other's entries appended.
                        if (accounts_.isEmpty()) {
                            accounts_ = other.accounts_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureAccountsIsMutable();
                            accounts_.addAll(other.accounts_);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder mode merges the same way: an empty field builder is discarded
                    // and the other's list shared, then a new field builder is created only when
                    // the library flag demands it.
                    if (!other.accounts_.isEmpty()) {
                        if (accountsBuilder_.isEmpty()) {
                            accountsBuilder_.dispose();
                            accountsBuilder_ = null;
                            accounts_ = other.accounts_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            accountsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getAccountsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other's entries after its own.
                            accountsBuilder_.addAllMessages(other.accounts_);
                        }
                    }
                }
                // Same sharing rule as accounts: adopt the other's list when this one is empty,
                // otherwise copy and append.
                if (!other.missed_.isEmpty()) {
                    if (missed_.isEmpty()) {
                        missed_ = other.missed_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureMissedIsMutable();
                        missed_.addAll(other.missed_);
                    }
                    onChanged();
                }
                // Only a non-zero code overwrites, so merging a message with code 0 into one with
                // code 7 keeps 7.
                if (other.getCode() != 0) {
                    setCode(other.getCode());
                }
                // Non-empty text replaces this builder's text, copied in its current form without
                // conversion.
                if (!other.getMessage()
                        .isEmpty()) {
                    message_ = other.message_;
                    onChanged();
                }
                // Unknown fields from both messages are combined.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder reports itself ready to build at any time.
                return true;
            }

            /**
             * Parses the stream into a separate message and merges it in, so existing values
             * follow the merge rules above instead of being replaced wholesale.
             */
            @Override
            public PbChannelAccountsResp.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbChannelAccountsResp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (PbChannelAccountsResp) e.getUnfinishedMessage();
                    // The finally block below merges the partial data first; the exception is then
                    // rethrown, as the original IOException when an I/O error caused it.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write step: if the list is shared or still the empty default, it is copied
             * into a private ArrayList and marked owned before any change.
             */
            private void ensureAccountsIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    accounts_ = new ArrayList<>(accounts_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns a read-only view so callers cannot change the list without going through the
             * setters, which maintain ownership and call onChanged.
             */
            @Override
            public List<PbAccountsResp.PbAccountInfo> getAccountsList() {
                if (accountsBuilder_ == null) {
                    return Collections.unmodifiableList(accounts_);
                } else {
                    return accountsBuilder_.getMessageList();
                }
            }

            @Override
            public int getAccountsCount() {
                if (accountsBuilder_ == null) {
                    return accounts_.size();
                } else {
                    return accountsBuilder_.getCount();
                }
            }

            @Override
            public PbAccountsResp.PbAccountInfo getAccounts(int index) {
                if (accountsBuilder_ == null) {
                    return accounts_.get(index);
                } else {
                    return accountsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the entry at an existing index; a null value is rejected in list mode
             * before the list is touched.
             */
            public PbChannelAccountsResp.Builder setAccounts(
                    int index, PbAccountsResp.PbAccountInfo value) {
                if (accountsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAccountsIsMutable();
                    accounts_.set(index, value);
                    onChanged();
                } else {
                    accountsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The given builder is built at call time, so later edits to it do not affect the
             * stored entry.
             */
            public PbChannelAccountsResp.Builder setAccounts(
                    int index, PbAccountsResp.PbAccountInfo.Builder builderForValue) {
                if (accountsBuilder_ == null) {
                    ensureAccountsIsMutable();
                    accounts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    accountsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one entry at the end; null is rejected in list mode.
             */
            public PbChannelAccountsResp.Builder addAccounts(PbAccountsResp.PbAccountInfo value) {
                if (accountsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAccountsIsMutable();
                    accounts_.add(value);
                    onChanged();
                } else {
                    accountsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later entries; the index may be 0 to the current count.
             */
            public PbChannelAccountsResp.Builder addAccounts(
                    int index, PbAccountsResp.PbAccountInfo value) {
                if (accountsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAccountsIsMutable();
                    accounts_.add(index, value);
                    onChanged();
                } else {
                    accountsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends the message built from the given builder at this moment.
             */
            public PbChannelAccountsResp.Builder addAccounts(
                    PbAccountsResp.PbAccountInfo.Builder builderForValue) {
                if (accountsBuilder_ == null) {
                    ensureAccountsIsMutable();
                    accounts_.add(builderForValue.build());
                    onChanged();
                } else {
                    accountsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public PbChannelAccountsResp.Builder addAccounts(
                    int index, PbAccountsResp.PbAccountInfo.Builder builderForValue) {
                if (accountsBuilder_ == null) {
                    ensureAccountsIsMutable();
                    accounts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    accountsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values in iteration order after making the list private.
             */
            public PbChannelAccountsResp.Builder addAllAccounts(
                    Iterable<? extends PbAccountsResp.PbAccountInfo> values) {
                if (accountsBuilder_ == null) {
                    ensureAccountsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, accounts_);
                    onChanged();
                } else {
                    accountsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops the list for the shared empty one and clears ownership; in field-builder mode
             * the field builder is emptied instead.
             */
            public PbChannelAccountsResp.Builder clearAccounts() {
                if (accountsBuilder_ == null) {
                    accounts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    accountsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the entry at index and shifts later entries down.
             */
            public PbChannelAccountsResp.Builder removeAccounts(int index) {
                if (accountsBuilder_ == null) {
                    ensureAccountsIsMutable();
                    accounts_.remove(index);
                    onChanged();
                } else {
                    accountsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches to field-builder mode for good and returns a live builder for that entry;
             * its edits show up in the next build.
             */
            public PbAccountsResp.PbAccountInfo.Builder getAccountsBuilder(
                    int index) {
                return getAccountsFieldBuilder().getBuilder(index);
            }

            @Override
            public PbAccountsResp.PbAccountInfoOrBuilder getAccountsOrBuilder(
                    int index) {
                if (accountsBuilder_ == null) {
                    return accounts_.get(index);
                } else {
                    return accountsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends PbAccountsResp.PbAccountInfoOrBuilder>
            getAccountsOrBuilderList() {
                if (accountsBuilder_ != null) {
                    return accountsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(accounts_);
                }
            }

            /**
             * Appends a new default entry and returns its builder, which can be filled in
             * afterwards.
             */
            public PbAccountsResp.PbAccountInfo.Builder addAccountsBuilder() {
                return getAccountsFieldBuilder().addBuilder(
                        PbAccountsResp.PbAccountInfo.getDefaultInstance());
            }

            public PbAccountsResp.PbAccountInfo.Builder addAccountsBuilder(
                    int index) {
                return getAccountsFieldBuilder().addBuilder(
                        index, PbAccountsResp.PbAccountInfo.getDefaultInstance());
            }

            /**
             * Returns builders for all entries, switching to field-builder mode.
             */
            public List<PbAccountsResp.PbAccountInfo.Builder>
            getAccountsBuilderList() {
                return getAccountsFieldBuilder().getBuilderList();
            }

            /**
             * Hands accounts_ to a new field builder along with its ownership bit, so the field
             * builder knows whether it may change the list in place; accounts_ is then set to null
             * so only one holder remains.
             */
            private RepeatedFieldBuilderV3<
                    PbAccountsResp.PbAccountInfo, PbAccountsResp.PbAccountInfo.Builder, PbAccountsResp.PbAccountInfoOrBuilder>
            getAccountsFieldBuilder() {
                if (accountsBuilder_ == null) {
                    accountsBuilder_ = new RepeatedFieldBuilderV3<
                            PbAccountsResp.PbAccountInfo, PbAccountsResp.PbAccountInfo.Builder, PbAccountsResp.PbAccountInfoOrBuilder>(accounts_,
                            ((bitField0_ & 0x00000001) != 0), getParentForChildren(), isClean());
                    accounts_ = null;
                }
                return accountsBuilder_;
            }

            /**
             * Copy-on-write for missed: mutableCopy makes a private list the first time an edit
             * needs one.
             */
            private void ensureMissedIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    missed_ = mutableCopy(missed_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * An owned list is wrapped read-only so callers cannot change it behind the builder;
             * an unowned list is returned as it is.
             */
            @Override
            public List<Long>
            getMissedList() {
                return ((bitField0_ & 0x00000002) != 0) ?
                        Collections.unmodifiableList(missed_) : missed_;
            }

            @Override
            public int getMissedCount() {
                return missed_.size();
            }

            @Override
            public long getMissed(int index) {
                return missed_.getLong(index);
            }

            /**
             * Replaces the value at an existing index after making the list private.
             */
            public PbChannelAccountsResp.Builder setMissed(
                    int index, long value) {

                ensureMissedIsMutable();
                missed_.setLong(index, value);
                onChanged();
                return this;
            }

            /**
             * Appends one value after making the list private.
             */
            public PbChannelAccountsResp.Builder addMissed(long value) {

                ensureMissedIsMutable();
                missed_.addLong(value);
                onChanged();
                return this;
            }

            /**
             * Appends the values in iteration order after making the list private.
             */
            public PbChannelAccountsResp.Builder addAllMissed(
                    Iterable<? extends Long> values) {
                ensureMissedIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, missed_);
                onChanged();
                return this;
            }

            /**
             * Back to the shared empty list with the ownership bit cleared.
             */
            public PbChannelAccountsResp.Builder clearMissed() {
                missed_ = emptyLongList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            @Override
            public int getCode() {
                return code_;
            }

            /**
             * Any int is stored, but 0 is left out on the wire and is indistinguishable from an
             * unset code after parsing.
             */
            public PbChannelAccountsResp.Builder setCode(int value) {

                code_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets code to 0, its default.
             */
            public PbChannelAccountsResp.Builder clearCode() {

                code_ = 0;
                onChanged();
                return this;
            }

            /**
             * Same lazy decode-and-cache as the message's getter.
             */
            @Override
            public String getMessage() {
                Object ref = message_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    message_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; the String is stored as it is and encoded only when bytes are
             * requested.
             */
            public PbChannelAccountsResp.Builder setMessage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                message_ = value;
                onChanged();
                return this;
            }

            /**
             * Encodes a String once and caches the ByteString form.
             */
            @Override
            public ByteString
            getMessageBytes() {
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    message_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected and the bytes are checked as UTF-8 before storing, so getMessage
             * can decode the stored value.
             */
            public PbChannelAccountsResp.Builder setMessageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                message_ = value;
                onChanged();
                return this;
            }

            /**
             * Takes the default from the default instance, i.e. empty text.
             */
            public PbChannelAccountsResp.Builder clearMessage() {

                message_ = getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            /**
             * Replaces all unknown fields; the override only narrows the return type.
             */
            @Override
            public final PbChannelAccountsResp.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Merges into the existing unknown fields instead of replacing them.
             */
            @Override
            public final PbChannelAccountsResp.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

    }

    /**
     * Read-only view of an account entry: each hasX reports whether the nested message is present,
     * and getX returns the type's default instance when it is absent, so getX never returns null.
     */
    public interface PbAccountInfoOrBuilder extends
            MessageOrBuilder {
        boolean hasBaseInfo();

        PbUser.PbUserInfo getBaseInfo();

        PbUser.PbUserInfoOrBuilder getBaseInfoOrBuilder();

        boolean hasExtendInfo();

        PbUser.PbUserExtendInfo getExtendInfo();

        PbUser.PbUserExtendInfoOrBuilder getExtendInfoOrBuilder();

        boolean hasDecorateInfo();

        PbShop.PbDecorateWearInfo getDecorateInfo();

        PbShop.PbDecorateWearInfoOrBuilder getDecorateInfoOrBuilder();

        boolean hasGrade();

        PbUser.PbUserLevelInfo getGrade();

        PbUser.PbUserLevelInfoOrBuilder getGradeOrBuilder();
    }

    /**
     * Immutable account entry holding up to four nested messages; a null field means absent, which
     * is distinct from a present default message.
     */
    public static final class PbAccountInfo extends
            GeneratedMessageV3 implements PbAccountInfoOrBuilder {

        /**
         * Field numbers 1 to 4, all length-delimited on the wire, giving tags 10, 18, 26 and 34.
         */
        public static final int BASEINFO_FIELD_NUMBER = 1;
        public static final int EXTENDINFO_FIELD_NUMBER = 2;
        public static final int DECORATEINFO_FIELD_NUMBER = 3;
        public static final int GRADE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Shared parser that runs the stream constructor below.
         */
        @SuppressWarnings("serial")
        private static final Parser<PbAccountInfo> PARSER =
                new AbstractParser<PbAccountInfo>() {
                    @Override
                    public PbAccountInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new PbAccountInfo(input, extensionRegistry);
                    }
                };

        /**
         * Shared entry with all four fields absent.
         */
        private static final PbAccountInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbAccountInfo();
        }

        /**
         * Tri-state cache for isInitialized: -1 unknown, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null until the field is read from the wire or set through a builder.
         */
        private PbUser.PbUserInfo baseInfo_;
        private PbUser.PbUserExtendInfo extendInfo_;
        private PbShop.PbDecorateWearInfo decorateInfo_;
        private PbUser.PbUserLevelInfo grade_;

        private PbAccountInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All four fields stay null, i.e. absent.
         */
        private PbAccountInfo() {
        }

        /**
         * Reads nested messages by tag until end of input, keeping unrecognized fields.
         */
        private PbAccountInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before reading.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }

            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1; if the field appeared earlier, the new value is
                        // merged into the old one, so repeated occurrences combine field by field
                        // rather than the last one replacing the first.
                        case 10: {
                            PbUser.PbUserInfo.Builder subBuilder = null;
                            if (baseInfo_ != null) {
                                subBuilder = baseInfo_.toBuilder();
                            }
                            // Parses the length-prefixed nested message with the same registry.
                            baseInfo_ = input.readMessage(PbUser.PbUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(baseInfo_);
                                baseInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 is field 2 (2<<3|2), combined with any earlier occurrence in the
                        // same way.
                        case 18: {
                            PbUser.PbUserExtendInfo.Builder subBuilder = null;
                            if (extendInfo_ != null) {
                                subBuilder = extendInfo_.toBuilder();
                            }
                            extendInfo_ = input.readMessage(PbUser.PbUserExtendInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extendInfo_);
                                extendInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 26 is field 3 (3<<3|2), combined with any earlier occurrence in the
                        // same way.
                        case 26: {
                            PbShop.PbDecorateWearInfo.Builder subBuilder = null;
                            if (decorateInfo_ != null) {
                                subBuilder = decorateInfo_.toBuilder();
                            }
                            decorateInfo_ = input.readMessage(PbShop.PbDecorateWearInfo.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(decorateInfo_);
                                decorateInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 34 is field 4 (4<<3|2), combined with any earlier occurrence in the
                        // same way.
                        case 34: {
                            PbUser.PbUserLevelInfo.Builder subBuilder = null;
                            if (grade_ != null) {
                                subBuilder = grade_.toBuilder();
                            }
                            grade_ = input.readMessage(PbUser.PbUserLevelInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grade_);
                                grade_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Unrecognized tags are kept so that writing the message again reproduces
                        // them; an end-group tag stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partially read entry to the caller through the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O errors and attaches the partial entry.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Fixes the unknown fields on both the success and the failure path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PbAccountsResp.internal_static_dchat_proto_PbAccountInfo_descriptor;
        }

        public static PbAccountInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Fresh empty builder via the default instance's toBuilder.
         */
        public static PbAccountInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * New builder holding the prototype's fields, merged field by field.
         */
        public static PbAccountInfo.Builder newBuilder(PbAccountInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * These overloads delegate to PARSER, with the same error handling as the response's
         * parseFrom methods.
         */
        public static PbAccountInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbAccountInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbAccountInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbAccountInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads report read failures as IOException through parseWithIOException.
         */
        public static PbAccountInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbAccountInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one entry.
         */
        public static PbAccountInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PbAccountInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbAccountInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbAccountInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbAccountInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbAccountInfo parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<PbAccountInfo> parser() {
            return PARSER;
        }

        /**
         * Empty instances for the library's reflective code.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbAccountInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Binds the reflection table to this class and its Builder on first use.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PbAccountsResp.internal_static_dchat_proto_PbAccountInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PbAccountInfo.class, Builder.class);
        }

        /**
         * Presence is tracked by nullness alone.
         */
        @Override
        public boolean hasBaseInfo() {
            return baseInfo_ != null;
        }

        /**
         * Returns the default instance when absent so callers need no null check.
         */
        @Override
        public PbUser.PbUserInfo getBaseInfo() {
            return baseInfo_ == null ? PbUser.PbUserInfo.getDefaultInstance() : baseInfo_;
        }

        /**
         * The message itself serves as the OrBuilder view.
         */
        @Override
        public PbUser.PbUserInfoOrBuilder getBaseInfoOrBuilder() {
            return getBaseInfo();
        }

        /**
         * Presence of field 2, tracked by nullness.
         */
        @Override
        public boolean hasExtendInfo() {
            return extendInfo_ != null;
        }

        @Override
        public PbUser.PbUserExtendInfo getExtendInfo() {
            return extendInfo_ == null ? PbUser.PbUserExtendInfo.getDefaultInstance() : extendInfo_;
        }

        @Override
        public PbUser.PbUserExtendInfoOrBuilder getExtendInfoOrBuilder() {
            return getExtendInfo();
        }

        /**
         * Presence of field 3, tracked by nullness.
         */
        @Override
        public boolean hasDecorateInfo() {
            return decorateInfo_ != null;
        }

        @Override
        public PbShop.PbDecorateWearInfo getDecorateInfo() {
            return decorateInfo_ == null ? PbShop.PbDecorateWearInfo.getDefaultInstance() : decorateInfo_;
        }

        @Override
        public PbShop.PbDecorateWearInfoOrBuilder getDecorateInfoOrBuilder() {
            return getDecorateInfo();
        }

        /**
         * Presence of field 4, tracked by nullness.
         */
        @Override
        public boolean hasGrade() {
            return grade_ != null;
        }

        @Override
        public PbUser.PbUserLevelInfo getGrade() {
            return grade_ == null ? PbUser.PbUserLevelInfo.getDefaultInstance() : grade_;
        }

        @Override
        public PbUser.PbUserLevelInfoOrBuilder getGradeOrBuilder() {
            return getGrade();
        }

        /**
         * No field is checked, so the first call stores 1 and the result is always true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the present fields, in order 1 to 4, each with tag, length and contents,
         * followed by unknown fields; a present but empty nested message is still written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (baseInfo_ != null) {
                output.writeMessage(1, getBaseInfo());
            }
            if (extendInfo_ != null) {
                output.writeMessage(2, getExtendInfo());
            }
            if (decorateInfo_ != null) {
                output.writeMessage(3, getDecorateInfo());
            }
            if (grade_ != null) {
                output.writeMessage(4, getGrade());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Exact byte count for writeTo, cached in memoizedSize after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each present field adds its tag, length prefix and nested size.
            if (baseInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getBaseInfo());
            }
            if (extendInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getExtendInfo());
            }
            if (decorateInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getDecorateInfo());
            }
            if (grade_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getGrade());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence must match before values are compared, so an absent field and a field set to
         * its default message are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbAccountInfo)) {
                return super.equals(obj);
            }
            PbAccountInfo other = (PbAccountInfo) obj;

            if (hasBaseInfo() != other.hasBaseInfo()) return false;
            if (hasBaseInfo()) {
                if (!getBaseInfo()
                        .equals(other.getBaseInfo())) return false;
            }
            if (hasExtendInfo() != other.hasExtendInfo()) return false;
            if (hasExtendInfo()) {
                if (!getExtendInfo()
                        .equals(other.getExtendInfo())) return false;
            }
            if (hasDecorateInfo() != other.hasDecorateInfo()) return false;
            if (hasDecorateInfo()) {
                if (!getDecorateInfo()
                        .equals(other.getDecorateInfo())) return false;
            }
            if (hasGrade() != other.hasGrade()) return false;
            if (hasGrade()) {
                if (!getGrade()
                        .equals(other.getGrade())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes in each present field as its number followed by its value's hash, then unknown
         * fields; the result is cached in memoizedHashCode, where 0 means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasBaseInfo()) {
                hash = (37 * hash) + BASEINFO_FIELD_NUMBER;
                hash = (53 * hash) + getBaseInfo().hashCode();
            }
            if (hasExtendInfo()) {
                hash = (37 * hash) + EXTENDINFO_FIELD_NUMBER;
                hash = (53 * hash) + getExtendInfo().hashCode();
            }
            if (hasDecorateInfo()) {
                hash = (37 * hash) + DECORATEINFO_FIELD_NUMBER;
                hash = (53 * hash) + getDecorateInfo().hashCode();
            }
            if (hasGrade()) {
                hash = (37 * hash) + GRADE_FIELD_NUMBER;
                hash = (53 * hash) + getGrade().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance gets a plain new builder; any other entry is copied in.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder attached to a parent so nested edits notify it.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public PbAccountInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<PbAccountInfo> getParserForType() {
            return PARSER;
        }

        /**
         * For each of the four fields, either the plain value or the lazily created nested field
         * builder holds the state, never both: creating the field builder sets the plain value to
         * null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements PbAccountInfoOrBuilder {
            private PbUser.PbUserInfo baseInfo_;
            private SingleFieldBuilderV3<
                    PbUser.PbUserInfo, PbUser.PbUserInfo.Builder, PbUser.PbUserInfoOrBuilder> baseInfoBuilder_;
            private PbUser.PbUserExtendInfo extendInfo_;
            private SingleFieldBuilderV3<
                    PbUser.PbUserExtendInfo, PbUser.PbUserExtendInfo.Builder, PbUser.PbUserExtendInfoOrBuilder> extendInfoBuilder_;
            private PbShop.PbDecorateWearInfo decorateInfo_;
            private SingleFieldBuilderV3<
                    PbShop.PbDecorateWearInfo, PbShop.PbDecorateWearInfo.Builder, PbShop.PbDecorateWearInfoOrBuilder> decorateInfoBuilder_;
            private PbUser.PbUserLevelInfo grade_;
            private SingleFieldBuilderV3<
                    PbUser.PbUserLevelInfo, PbUser.PbUserLevelInfo.Builder, PbUser.PbUserLevelInfoOrBuilder> gradeBuilder_;

            /**
             * Attached builder whose edits are reported to the parent.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PbAccountsResp.internal_static_dchat_proto_PbAccountInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PbAccountsResp.internal_static_dchat_proto_PbAccountInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PbAccountInfo.class, PbAccountInfo.Builder.class);
            }

            // singular message fields create their builders lazily
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops both the plain value and any nested field builder for every field, so all four
             * become absent and builders handed out earlier no longer affect this one.
             */
            @Override
            public PbAccountInfo.Builder clear() {
                super.clear();
                if (baseInfoBuilder_ == null) {
                    baseInfo_ = null;
                } else {
                    baseInfo_ = null;
                    baseInfoBuilder_ = null;
                }
                if (extendInfoBuilder_ == null) {
                    extendInfo_ = null;
                } else {
                    extendInfo_ = null;
                    extendInfoBuilder_ = null;
                }
                if (decorateInfoBuilder_ == null) {
                    decorateInfo_ = null;
                } else {
                    decorateInfo_ = null;
                    decorateInfoBuilder_ = null;
                }
                if (gradeBuilder_ == null) {
                    grade_ = null;
                } else {
                    grade_ = null;
                    gradeBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PbAccountsResp.internal_static_dchat_proto_PbAccountInfo_descriptor;
            }

            @Override
            public PbAccountInfo getDefaultInstanceForType() {
                return PbAccountInfo.getDefaultInstance();
            }

            /**
             * buildPartial plus the initialization check, which always passes here.
             */
            @Override
            public PbAccountInfo build() {
                PbAccountInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field, building the nested field builder where one exists, so edits made
             * through a getXBuilder() builder are included.
             */
            @Override
            public PbAccountInfo buildPartial() {
                PbAccountInfo result = new PbAccountInfo(this);
                if (baseInfoBuilder_ == null) {
                    result.baseInfo_ = baseInfo_;
                } else {
                    result.baseInfo_ = baseInfoBuilder_.build();
                }
                if (extendInfoBuilder_ == null) {
                    result.extendInfo_ = extendInfo_;
                } else {
                    result.extendInfo_ = extendInfoBuilder_.build();
                }
                if (decorateInfoBuilder_ == null) {
                    result.decorateInfo_ = decorateInfo_;
                } else {
                    result.decorateInfo_ = decorateInfoBuilder_.build();
                }
                if (gradeBuilder_ == null) {
                    result.grade_ = grade_;
                } else {
                    result.grade_ = gradeBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public PbAccountInfo.Builder clone() {
                return super.clone();
            }

            /**
             * These reflective overrides only narrow the return type to this builder.
             */
            @Override
            public PbAccountInfo.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public PbAccountInfo.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public PbAccountInfo.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public PbAccountInfo.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public PbAccountInfo.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * The same type takes the typed merge; other messages are merged reflectively by the
             * library.
             */
            @Override
            public PbAccountInfo.Builder mergeFrom(Message other) {
                if (other instanceof PbAccountInfo) {
                    return mergeFrom((PbAccountInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in the other entry are merged, each into the existing value
             * rather than replacing it.
             */
            public PbAccountInfo.Builder mergeFrom(PbAccountInfo other) {
                if (other == PbAccountInfo.getDefaultInstance()) return this;
                if (other.hasBaseInfo()) {
                    mergeBaseInfo(other.getBaseInfo());
                }
                if (other.hasExtendInfo()) {
                    mergeExtendInfo(other.getExtendInfo());
                }
                if (other.hasDecorateInfo()) {
                    mergeDecorateInfo(other.getDecorateInfo());
                }
                if (other.hasGrade()) {
                    mergeGrade(other.getGrade());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate entry and merges it in, even after a failure, then rethrows.
             */
            @Override
            public PbAccountInfo.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbAccountInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (PbAccountInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * True when a nested field builder exists, even if nothing was set through it, e.g.
             * right after getBaseInfoBuilder().
             */
            @Override
            public boolean hasBaseInfo() {
                return baseInfoBuilder_ != null || baseInfo_ != null;
            }

            /**
             * In field-builder mode the nested builder builds the current value; otherwise the
             * plain value or the default instance is returned.
             */
            @Override
            public PbUser.PbUserInfo getBaseInfo() {
                if (baseInfoBuilder_ == null) {
                    return baseInfo_ == null ? PbUser.PbUserInfo.getDefaultInstance() : baseInfo_;
                } else {
                    return baseInfoBuilder_.getMessage();
                }
            }

            /**
             * Replaces the field; null is rejected in plain mode.
             */
            public PbAccountInfo.Builder setBaseInfo(PbUser.PbUserInfo value) {
                if (baseInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    baseInfo_ = value;
                    onChanged();
                } else {
                    baseInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Stores the message built from the given builder at call time.
             */
            public PbAccountInfo.Builder setBaseInfo(
                    PbUser.PbUserInfo.Builder builderForValue) {
                if (baseInfoBuilder_ == null) {
                    baseInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    baseInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * If a value exists, the two are combined by the nested type's merge, so fields set in
             * value override and the rest are kept; otherwise value is adopted as it is.
             */
            public PbAccountInfo.Builder mergeBaseInfo(PbUser.PbUserInfo value) {
                if (baseInfoBuilder_ == null) {
                    if (baseInfo_ != null) {
                        baseInfo_ =
                                PbUser.PbUserInfo.newBuilder(baseInfo_).mergeFrom(value).buildPartial();
                    } else {
                        baseInfo_ = value;
                    }
                    onChanged();
                } else {
                    baseInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Makes the field absent and discards any nested field builder.
             */
            public PbAccountInfo.Builder clearBaseInfo() {
                if (baseInfoBuilder_ == null) {
                    baseInfo_ = null;
                    onChanged();
                } else {
                    baseInfo_ = null;
                    baseInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * onChanged runs first because the caller is expected to edit through the returned
             * builder; the call also switches this field to builder mode and makes hasBaseInfo()
             * true.
             */
            public PbUser.PbUserInfo.Builder getBaseInfoBuilder() {

                onChanged();
                return getBaseInfoFieldBuilder().getBuilder();
            }

            /**
             * Returns the live builder view in builder mode, otherwise the value or the default
             * instance.
             */
            @Override
            public PbUser.PbUserInfoOrBuilder getBaseInfoOrBuilder() {
                if (baseInfoBuilder_ != null) {
                    return baseInfoBuilder_.getMessageOrBuilder();
                } else {
                    return baseInfo_ == null ?
                            PbUser.PbUserInfo.getDefaultInstance() : baseInfo_;
                }
            }

            /**
             * Seeds the field builder with the current value (the default instance when absent)
             * and then sets baseInfo_ to null so the field builder is the only holder.
             */
            private SingleFieldBuilderV3<
                    PbUser.PbUserInfo, PbUser.PbUserInfo.Builder, PbUser.PbUserInfoOrBuilder>
            getBaseInfoFieldBuilder() {
                if (baseInfoBuilder_ == null) {
                    baseInfoBuilder_ = new SingleFieldBuilderV3<
                            PbUser.PbUserInfo, PbUser.PbUserInfo.Builder, PbUser.PbUserInfoOrBuilder>(getBaseInfo(),
                            getParentForChildren(), isClean());
                    baseInfo_ = null;
                }
                return baseInfoBuilder_;
            }

            /**
             * Same presence rule as base info: a nested field builder counts as present.
             */
            @Override
            public boolean hasExtendInfo() {
                return extendInfoBuilder_ != null || extendInfo_ != null;
            }

            @Override
            public PbUser.PbUserExtendInfo getExtendInfo() {
                if (extendInfoBuilder_ == null) {
                    return extendInfo_ == null ? PbUser.PbUserExtendInfo.getDefaultInstance() : extendInfo_;
                } else {
                    return extendInfoBuilder_.getMessage();
                }
            }

            /**
             * Replaces field 2; null is rejected in plain mode.
             */
            public PbAccountInfo.Builder setExtendInfo(PbUser.PbUserExtendInfo value) {
                if (extendInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    extendInfo_ = value;
                    onChanged();
                } else {
                    extendInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public PbAccountInfo.Builder setExtendInfo(
                    PbUser.PbUserExtendInfo.Builder builderForValue) {
                if (extendInfoBuilder_ == null) {
                    extendInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    extendInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Combines with an existing value through the nested type's merge, or adopts value
             * when absent.
             */
            public PbAccountInfo.Builder mergeExtendInfo(PbUser.PbUserExtendInfo value) {
                if (extendInfoBuilder_ == null) {
                    if (extendInfo_ != null) {
                        extendInfo_ =
                                PbUser.PbUserExtendInfo.newBuilder(extendInfo_).mergeFrom(value).buildPartial();
                    } else {
                        extendInfo_ = value;
                    }
                    onChanged();
                } else {
                    extendInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Makes field 2 absent and discards any nested field builder.
             */
            public PbAccountInfo.Builder clearExtendInfo() {
                if (extendInfoBuilder_ == null) {
                    extendInfo_ = null;
                    onChanged();
                } else {
                    extendInfo_ = null;
                    extendInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * Marks the builder changed, switches field 2 to builder mode and returns a live
             * builder for it.
             */
            public PbUser.PbUserExtendInfo.Builder getExtendInfoBuilder() {

                onChanged();
                return getExtendInfoFieldBuilder().getBuilder();
            }

            @Override
            public PbUser.PbUserExtendInfoOrBuilder getExtendInfoOrBuilder() {
                if (extendInfoBuilder_ != null) {
                    return extendInfoBuilder_.getMessageOrBuilder();
                } else {
                    return extendInfo_ == null ?
                            PbUser.PbUserExtendInfo.getDefaultInstance() : extendInfo_;
                }
            }

            /**
             * Seeds the field builder from the current value and sets extendInfo_ to null so only
             * one holder remains.
             */
            private SingleFieldBuilderV3<
                    PbUser.PbUserExtendInfo, PbUser.PbUserExtendInfo.Builder, PbUser.PbUserExtendInfoOrBuilder>
            getExtendInfoFieldBuilder() {
                if (extendInfoBuilder_ == null) {
                    extendInfoBuilder_ = new SingleFieldBuilderV3<
                            PbUser.PbUserExtendInfo, PbUser.PbUserExtendInfo.Builder, PbUser.PbUserExtendInfoOrBuilder>(getExtendInfo(),
                            getParentForChildren(), isClean());
                    extendInfo_ = null;
                }
                return extendInfoBuilder_;
            }

            /**
             * Same presence rule for field 3.
             */
            @Override
            public boolean hasDecorateInfo() {
                return decorateInfoBuilder_ != null || decorateInfo_ != null;
            }

            @Override
            public PbShop.PbDecorateWearInfo getDecorateInfo() {
                if (decorateInfoBuilder_ == null) {
                    return decorateInfo_ == null ? PbShop.PbDecorateWearInfo.getDefaultInstance() : decorateInfo_;
                } else {
                    return decorateInfoBuilder_.getMessage();
                }
            }

            /**
             * Replaces field 3; null is rejected in plain mode.
             */
            public PbAccountInfo.Builder setDecorateInfo(PbShop.PbDecorateWearInfo value) {
                if (decorateInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    decorateInfo_ = value;
                    onChanged();
                } else {
                    decorateInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public PbAccountInfo.Builder setDecorateInfo(
                    PbShop.PbDecorateWearInfo.Builder builderForValue) {
                if (decorateInfoBuilder_ == null) {
                    decorateInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    decorateInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Combines with an existing value through the nested type's merge, or adopts value
             * when absent.
             */
            public PbAccountInfo.Builder mergeDecorateInfo(PbShop.PbDecorateWearInfo value) {
                if (decorateInfoBuilder_ == null) {
                    if (decorateInfo_ != null) {
                        decorateInfo_ =
                                PbShop.PbDecorateWearInfo.newBuilder(decorateInfo_).mergeFrom(value).buildPartial();
                    } else {
                        decorateInfo_ = value;
                    }
                    onChanged();
                } else {
                    decorateInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Makes field 3 absent and discards any nested field builder.
             */
            public PbAccountInfo.Builder clearDecorateInfo() {
                if (decorateInfoBuilder_ == null) {
                    decorateInfo_ = null;
                    onChanged();
                } else {
                    decorateInfo_ = null;
                    decorateInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches field 3 to builder mode and returns a live builder, reporting the change
             * first.
             */
            public PbShop.PbDecorateWearInfo.Builder getDecorateInfoBuilder() {

                onChanged();
                return getDecorateInfoFieldBuilder().getBuilder();
            }

            @Override
            public PbShop.PbDecorateWearInfoOrBuilder getDecorateInfoOrBuilder() {
                if (decorateInfoBuilder_ != null) {
                    return decorateInfoBuilder_.getMessageOrBuilder();
                } else {
                    return decorateInfo_ == null ?
                            PbShop.PbDecorateWearInfo.getDefaultInstance() : decorateInfo_;
                }
            }

            /**
             * Seeds the field builder from the current value and sets decorateInfo_ to null.
             */
            private SingleFieldBuilderV3<
                    PbShop.PbDecorateWearInfo, PbShop.PbDecorateWearInfo.Builder, PbShop.PbDecorateWearInfoOrBuilder>
            getDecorateInfoFieldBuilder() {
                if (decorateInfoBuilder_ == null) {
                    decorateInfoBuilder_ = new SingleFieldBuilderV3<
                            PbShop.PbDecorateWearInfo, PbShop.PbDecorateWearInfo.Builder, PbShop.PbDecorateWearInfoOrBuilder>(getDecorateInfo(),
                            getParentForChildren(), isClean());
                    decorateInfo_ = null;
                }
                return decorateInfoBuilder_;
            }

            /**
             * Same presence rule for field 4.
             */
            @Override
            public boolean hasGrade() {
                return gradeBuilder_ != null || grade_ != null;
            }

            @Override
            public PbUser.PbUserLevelInfo getGrade() {
                if (gradeBuilder_ == null) {
                    return grade_ == null ? PbUser.PbUserLevelInfo.getDefaultInstance() : grade_;
                } else {
                    return gradeBuilder_.getMessage();
                }
            }

            /**
             * Replaces field 4; null is rejected in plain mode.
             */
            public PbAccountInfo.Builder setGrade(PbUser.PbUserLevelInfo value) {
                if (gradeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    grade_ = value;
                    onChanged();
                } else {
                    gradeBuilder_.setMessage(value);
                }

                return this;
            }

            public PbAccountInfo.Builder setGrade(
                    PbUser.PbUserLevelInfo.Builder builderForValue) {
                if (gradeBuilder_ == null) {
                    grade_ = builderForValue.build();
                    onChanged();
                } else {
                    gradeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Combines with an existing value through the nested type's merge, or adopts value
             * when absent.
             */
            public PbAccountInfo.Builder mergeGrade(PbUser.PbUserLevelInfo value) {
                if (gradeBuilder_ == null) {
                    if (grade_ != null) {
                        grade_ =
                                PbUser.PbUserLevelInfo.newBuilder(grade_).mergeFrom(value).buildPartial();
                    } else {
                        grade_ = value;
                    }
                    onChanged();
                } else {
                    gradeBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Makes field 4 absent and discards any nested field builder.
             */
            public PbAccountInfo.Builder clearGrade() {
                if (gradeBuilder_ == null) {
                    grade_ = null;
                    onChanged();
                } else {
                    grade_ = null;
                    gradeBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches field 4 to builder mode and returns a live builder, reporting the change
             * first.
             */
            public PbUser.PbUserLevelInfo.Builder getGradeBuilder() {

                onChanged();
                return getGradeFieldBuilder().getBuilder();
            }

            @Override
            public PbUser.PbUserLevelInfoOrBuilder getGradeOrBuilder() {
                if (gradeBuilder_ != null) {
                    return gradeBuilder_.getMessageOrBuilder();
                } else {
                    return grade_ == null ?
                            PbUser.PbUserLevelInfo.getDefaultInstance() : grade_;
                }
            }

            /**
             * Seeds the field builder from the current value and sets grade_ to null.
             */
            private SingleFieldBuilderV3<
                    PbUser.PbUserLevelInfo, PbUser.PbUserLevelInfo.Builder, PbUser.PbUserLevelInfoOrBuilder>
            getGradeFieldBuilder() {
                if (gradeBuilder_ == null) {
                    gradeBuilder_ = new SingleFieldBuilderV3<
                            PbUser.PbUserLevelInfo, PbUser.PbUserLevelInfo.Builder, PbUser.PbUserLevelInfoOrBuilder>(getGrade(),
                            getParentForChildren(), isClean());
                    grade_ = null;
                }
                return gradeBuilder_;
            }

            /**
             * Replaces all unknown fields; the override only narrows the return type.
             */
            @Override
            public final PbAccountInfo.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Merges into the existing unknown fields rather than replacing them.
             */
            @Override
            public final PbAccountInfo.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

    }

}
