/*
 * Defines two protocol buffer messages, each with a builder and a parser. PbChannelAccountsReq
 * holds eight boolean flags, a repeated list of 64-bit ids and an optional nested
 * PbAccountsResp.PbAccountInfo. PbAccountPremise holds one 64-bit id and two UTF-8 strings. Bytes
 * come in through the static parseFrom overloads, which hand them to PARSER and so to a private
 * stream constructor that decodes tag by tag into fields. Messages are also assembled field by
 * field in a Builder and frozen by buildPartial. writeTo and getSerializedSize encode the fields
 * back out and skip default values. The outer static block sets up the shared descriptors and
 * accessor tables that reflection and getDescriptor rely on.
 */
package com.dc.pb.proto.local;

import com.dc.pb.proto.PbAccountsResp;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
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
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holder for the two message classes and the static descriptor state shared by both; the private
 * constructor keeps it from being instantiated.
 */
public final class PbChannelAccount {
  private PbChannelAccount() {}
  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast only picks the other
   * overload.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Adds nothing to the registry, since neither message here declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  // The parsing calls throw InvalidProtocolBufferException without declaring it; this passes it on unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so the compiler allows the throw
    // without a throws clause. The RuntimeException return type lets callers write "throw
    // sneakyThrow(...)" so the compiler sees that path end.
    throw (T) thrown;
  }

  /**
   * Read-only view shared by the message and its Builder, so code can read fields from either one
   * without building first.
   */
  public interface PbChannelAccountsReqOrBuilder extends
      MessageOrBuilder {

    /**
     * This method and the overrides down to isInitialized restate methods MessageOrBuilder already
     * declares; they add no behavior of their own.
     */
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

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    /**
     * <code>bool Base = 1;</code>
     */
    boolean getBase();

    /**
     * <code>bool Ext = 2;</code>
     */
    boolean getExt();

    /**
     * <code>bool Decorate = 3;</code>
     */
    boolean getDecorate();

    /**
     * <code>bool Gradle = 4;</code>
     */
    boolean getGradle();

    /**
     * @return A list containing the uidList.
     */
    java.util.List<Long> getUidListList();
    /**
     * @return The count of uidList.
     */
    int getUidListCount();
    /**
     * @param index The index of the element to return.
     * @return The uidList at the given index.
     */
    long getUidList(int index);

    /**
     * <code>bool UseCache = 6;</code>
     */
    boolean getUseCache();

    /**
     * <code>bool SaveCache = 7;</code>
     */
    boolean getSaveCache();

    /**
     * <code>bool UpdateInfo = 8;</code>
     */
    boolean getUpdateInfo();

    /**
     * @return Whether the accountInfo field is set.
     */
    boolean hasAccountInfo();
    /**
     * @return The accountInfo.
     */
    PbAccountsResp.PbAccountInfo getAccountInfo();
    /**
     * On a built message this returns the message itself; on a Builder it can return the live
     * nested builder, whose contents may still change.
     */
    PbAccountsResp.PbAccountInfoOrBuilder getAccountInfoOrBuilder();

    /**
     * <code>bool AdvancedBaseInfo = 10;</code>
     * @return The advancedBaseInfo.
     */
    boolean getAdvancedBaseInfo();
  }
  /**
   * Protobuf type {@code dchat.proto.PbChannelAccountsReq}
   */
  public static final class PbChannelAccountsReq extends
      GeneratedMessageV3 implements
      PbChannelAccountsReqOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PbChannelAccountsReq.newBuilder() to construct.
    private PbChannelAccountsReq(GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes the builder's unknown fields; buildPartial then copies every
      // declared field into the new object.
      super(builder);
    }
    private PbChannelAccountsReq() {
      // The list starts as the shared immutable empty list; the boolean fields keep Java's false
      // and accountInfo_ stays null, which is how "unset" is represented.
      uidList_ = emptyLongList();
    }

    @Override
  @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Lets the base class create a fresh empty instance when it needs one.
      return new PbChannelAccountsReq();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds tags met while parsing that none of the switch cases below handle, kept so they are
      // written back out unchanged.
      return this.unknownFields;
    }
    private PbChannelAccountsReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Calling getClass on a null registry throws NullPointerException here, before any input is
      // read.
      extensionRegistry.getClass();
      // Bit 0x1 records whether uidList_ was replaced by a fresh growable list during this parse;
      // the finally block uses it to decide whether to freeze the list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. Any other tag is field number times 8 plus wire
          // type, so 8 is field 1 as a varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags 8, 16, 24, 32, 48, 56, 64 and 80 are fields 1 to 4, 6 to 8 and 10 sent as
            // varints (field times 8 plus 0). Each one is read as a bool; a field that repeats is
            // overwritten, so the last occurrence wins.
            case 8: {

              base_ = input.readBool();
              break;
            }
            case 16: {

              ext_ = input.readBool();
              break;
            }
            case 24: {

              decorate_ = input.readBool();
              break;
            }
            case 32: {

              gradle_ = input.readBool();
              break;
            }
            // Tag 40 is field 5 sent one value at a time (5 times 8 plus 0). The first element
            // swaps the shared empty list for a new growable one.
            case 40: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                uidList_ = newLongList();
                mutable_bitField0_ |= 0x00000001;
              }
              uidList_.addLong(input.readInt64());
              break;
            }
            case 42: {
              // Tag 42 is field 5 in packed form (5 times 8 plus 2): a byte length and then
              // back-to-back varints. pushLimit caps reading at that length and returns the
              // previous limit, which is kept in length.
              int length = input.pushLimit(input.readRawVarint32());
              // A new list is made only if none exists yet and the run has bytes, so an empty
              // packed run leaves the shared empty list in place.
              if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                uidList_ = newLongList();
                mutable_bitField0_ |= 0x00000001;
              }
              // Reads varints until the pushed limit is used up. For example, the payload bytes 01
              // AC 02 yield the ids 1 and 300, appended after any ids already read.
              while (input.getBytesUntilLimit() > 0) {
                uidList_.addLong(input.readInt64());
              }
              // Restores the outer limit so the rest of the message is read normally.
              input.popLimit(length);
              break;
            }
            case 48: {

              useCache_ = input.readBool();
              break;
            }
            case 56: {

              saveCache_ = input.readBool();
              break;
            }
            case 64: {

              updateInfo_ = input.readBool();
              break;
            }
            // Tag 74 is field 9 as a length-delimited nested message (9 times 8 plus 2). If the
            // field appears more than once, the copies are merged, not replaced.
            case 74: {
              PbAccountsResp.PbAccountInfo.Builder subBuilder = null;
              if (accountInfo_ != null) {
                // The value read so far is turned into a builder before the next copy is read, so
                // the two can be combined afterwards.
                subBuilder = accountInfo_.toBuilder();
              }
              accountInfo_ = input.readMessage(PbAccountsResp.PbAccountInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                // Merges the newly read copy over the earlier one: fields the later copy sets
                // override, and the others keep their earlier values.
                subBuilder.mergeFrom(accountInfo_);
                accountInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            case 80: {

              advancedBaseInfo_ = input.readBool();
              break;
            }
            default: {
              // Unmatched tags are stored in unknownFields. parseUnknownField returns false on an
              // end-group tag, which ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (Exception e) {
        if (e instanceof InvalidProtocolBufferException) {
          // Attaches this partly filled object to the exception, so a caller such as
          // Builder.mergeFrom can recover the fields read before the failure.
          throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
        }
        if (e instanceof java.io.IOException) {
          // Other I/O failures are wrapped in InvalidProtocolBufferException so callers see one
          // exception type that still carries the partial message.
          throw sneakyThrow(new InvalidProtocolBufferException(
              (java.io.IOException) e).setUnfinishedMessage(this));
        }
        // Runtime exceptions pass through unchanged and carry no partial message.
        throw sneakyThrow(e);
      } finally {
        // The finally block runs on success and on failure alike, so the list is frozen even in a
        // partial message and cannot be changed through getUidListList.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          uidList_.makeImmutable();
        }
        // Unknown fields are built here, not inside the try, so a partial message also keeps those
        // read before the failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor the outer static block stored; it is non-null once PbChannelAccount
      // has finished class initialization.
      return PbChannelAccount.internal_static_dchat_proto_PbChannelAccountsReq_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors on first use; later calls
      // return the same table.
      return PbChannelAccount.internal_static_dchat_proto_PbChannelAccountsReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbChannelAccountsReq.class, PbChannelAccountsReq.Builder.class);
    }

    /**
     * The FIELD_NUMBER constants are the wire field numbers; hashCode mixes them in so equal
     * values in different fields hash apart.
     */
    public static final int BASE_FIELD_NUMBER = 1;
    private boolean base_;
    /**
     * <code>bool Base = 1;</code>
     */
    @Override
    public boolean getBase() {
      return base_;
    }

    public static final int EXT_FIELD_NUMBER = 2;
    private boolean ext_;
    /**
     * <code>bool Ext = 2;</code>
     */
    @Override
    public boolean getExt() {
      return ext_;
    }

    public static final int DECORATE_FIELD_NUMBER = 3;
    private boolean decorate_;
    /**
     * <code>bool Decorate = 3;</code>
     */
    @Override
    public boolean getDecorate() {
      return decorate_;
    }

    public static final int GRADLE_FIELD_NUMBER = 4;
    private boolean gradle_;
    /**
     * <code>bool Gradle = 4;</code>
     */
    @Override
    public boolean getGradle() {
      return gradle_;
    }

    public static final int UIDLIST_FIELD_NUMBER = 5;
    /**
     * Immutable once the message exists: it is frozen in the parsing constructor or by
     * buildPartial, or it is the shared empty list.
     */
    private Internal.LongList uidList_;
    /**
     * @return A list containing the uidList.
     */
    @Override
    public java.util.List<Long>
        getUidListList() {
      // Hands out the internal list itself, which works only because that list is immutable.
      return uidList_;
    }
    /**
     * @return The count of uidList.
     */
    @Override
    public int getUidListCount() {
      return uidList_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The uidList at the given index.
     */
    @Override
    public long getUidList(int index) {
      // index must be in 0 to getUidListCount() minus 1; the list rejects anything else.
      return uidList_.getLong(index);
    }
    /**
     * Stays -1 until getSerializedSize stores the byte length of the packed ids; writeTo needs
     * that value as the length prefix.
     */
    private int uidListMemoizedSerializedSize = -1;

    public static final int USECACHE_FIELD_NUMBER = 6;
    private boolean useCache_;
    /**
     * <code>bool UseCache = 6;</code>
     */
    @Override
    public boolean getUseCache() {
      return useCache_;
    }

    public static final int SAVECACHE_FIELD_NUMBER = 7;
    private boolean saveCache_;
    /**
     * <code>bool SaveCache = 7;</code>
     */
    @Override
    public boolean getSaveCache() {
      return saveCache_;
    }

    public static final int UPDATEINFO_FIELD_NUMBER = 8;
    private boolean updateInfo_;
    /**
     * <code>bool UpdateInfo = 8;</code>
     */
    @Override
    public boolean getUpdateInfo() {
      return updateInfo_;
    }

    public static final int ACCOUNTINFO_FIELD_NUMBER = 9;
    /**
     * null means the field is unset; hasAccountInfo and the encoders test this directly.
     */
    private PbAccountsResp.PbAccountInfo accountInfo_;
    /**
     * @return Whether the accountInfo field is set.
     */
    @Override
    public boolean hasAccountInfo() {
      return accountInfo_ != null;
    }
    /**
     * @return The accountInfo.
     */
    @Override
    public PbAccountsResp.PbAccountInfo getAccountInfo() {
      // Never returns null: an unset field reads as PbAccountInfo's default instance, so use
      // hasAccountInfo to tell unset from empty.
      return accountInfo_ == null ? PbAccountsResp.PbAccountInfo.getDefaultInstance() : accountInfo_;
    }
    @Override
    public PbAccountsResp.PbAccountInfoOrBuilder getAccountInfoOrBuilder() {
      return getAccountInfo();
    }

    public static final int ADVANCEDBASEINFO_FIELD_NUMBER = 10;
    private boolean advancedBaseInfo_;
    /**
     * <code>bool AdvancedBaseInfo = 10;</code>
     * @return The advancedBaseInfo.
     */
    @Override
    public boolean getAdvancedBaseInfo() {
      return advancedBaseInfo_;
    }

    /**
     * -1 means not yet computed and 1 means initialized; the value is cached after the first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the check always succeeds and the answer is cached.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it fills uidListMemoizedSerializedSize, which the packed
      // length prefix below relies on.
      getSerializedSize();
      // Fields holding their default value are not written at all, so after a round trip a false
      // flag looks the same as one never set.
      if (base_ != false) {
        output.writeBool(1, base_);
      }
      if (ext_ != false) {
        output.writeBool(2, ext_);
      }
      if (decorate_ != false) {
        output.writeBool(3, decorate_);
      }
      if (gradle_ != false) {
        output.writeBool(4, gradle_);
      }
      // Packed form is tag byte 42, then the byte length, then the varints. An empty list writes
      // nothing, not even the tag.
      if (getUidListList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(uidListMemoizedSerializedSize);
      }
      // Writes each id with no tag of its own; the loop runs zero times for an empty list.
      for (int i = 0; i < uidList_.size(); i++) {
        output.writeInt64NoTag(uidList_.getLong(i));
      }
      if (useCache_ != false) {
        output.writeBool(6, useCache_);
      }
      if (saveCache_ != false) {
        output.writeBool(7, saveCache_);
      }
      if (updateInfo_ != false) {
        output.writeBool(8, updateInfo_);
      }
      if (accountInfo_ != null) {
        // writeMessage adds the field tag and a length prefix before the nested bytes, matching
        // what case 74 in the parser expects.
        output.writeMessage(9, getAccountInfo());
      }
      if (advancedBaseInfo_ != false) {
        output.writeBool(10, advancedBaseInfo_);
      }
      // Unknown fields go last, in the order they were read.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call; the message's fields don't change after
      // construction, so the cached value stays correct.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (base_ != false) {
        // Each true flag costs 2 bytes, one tag byte and one value byte, e.g. computeBoolSize(1,
        // true) is 2.
        size += CodedOutputStream
          .computeBoolSize(1, base_);
      }
      if (ext_ != false) {
        size += CodedOutputStream
          .computeBoolSize(2, ext_);
      }
      if (decorate_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, decorate_);
      }
      if (gradle_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, gradle_);
      }
      {
        // Varint sizes are summed without tags. Ids 1 and 300 give 1 + 2 = 3 bytes; a negative id
        // always takes 10.
        int dataSize = 0;
        for (int i = 0; i < uidList_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(uidList_.getLong(i));
        }
        size += dataSize;
        if (!getUidListList().isEmpty()) {
          // Adds one byte for tag 42 and the varint length of dataSize. The ids 1 and 300 thus
          // cost 1 + 1 + 3 = 5 bytes in all.
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when zero, so writeTo always has a current value to read.
        uidListMemoizedSerializedSize = dataSize;
      }
      if (useCache_ != false) {
        size += CodedOutputStream
          .computeBoolSize(6, useCache_);
      }
      if (saveCache_ != false) {
        size += CodedOutputStream
          .computeBoolSize(7, saveCache_);
      }
      if (updateInfo_ != false) {
        size += CodedOutputStream
          .computeBoolSize(8, updateInfo_);
      }
      if (accountInfo_ != null) {
        // computeMessageSize counts the tag, the length varint and the nested message's own size.
        size += CodedOutputStream
          .computeMessageSize(9, getAccountInfo());
      }
      if (advancedBaseInfo_ != false) {
        size += CodedOutputStream
          .computeBoolSize(10, advancedBaseInfo_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PbChannelAccountsReq)) {
        // Any other type, including a builder of this type, falls back to the base class
        // comparison.
        return super.equals(obj);
      }
      PbChannelAccountsReq other = (PbChannelAccountsReq) obj;

      if (getBase()
          != other.getBase()) return false;
      if (getExt()
          != other.getExt()) return false;
      if (getDecorate()
          != other.getDecorate()) return false;
      if (getGradle()
          != other.getGradle()) return false;
      // LongList equality compares element by element in order, so the same ids in a different
      // order are unequal.
      if (!getUidListList()
          .equals(other.getUidListList())) return false;
      if (getUseCache()
          != other.getUseCache()) return false;
      if (getSaveCache()
          != other.getSaveCache()) return false;
      if (getUpdateInfo()
          != other.getUpdateInfo()) return false;
      // Presence must match first: an unset accountInfo and one set to an empty message are not
      // equal.
      if (hasAccountInfo() != other.hasAccountInfo()) return false;
      if (hasAccountInfo()) {
        if (!getAccountInfo()
            .equals(other.getAccountInfo())) return false;
      }
      if (getAdvancedBaseInfo()
          != other.getAdvancedBaseInfo()) return false;
      // Unknown fields count too, so two messages differing only in unrecognized data are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from a fixed seed and the descriptor, then folds in each field's number and value
      // with fixed multipliers.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + BASE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getBase());
      hash = (37 * hash) + EXT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getExt());
      hash = (37 * hash) + DECORATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getDecorate());
      hash = (37 * hash) + GRADLE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getGradle());
      // An empty list adds nothing, the same as how writeTo and equals treat it, so equal messages
      // hash alike.
      if (getUidListCount() > 0) {
        hash = (37 * hash) + UIDLIST_FIELD_NUMBER;
        hash = (53 * hash) + getUidListList().hashCode();
      }
      hash = (37 * hash) + USECACHE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getUseCache());
      hash = (37 * hash) + SAVECACHE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getSaveCache());
      hash = (37 * hash) + UPDATEINFO_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getUpdateInfo());
      // Only a set accountInfo contributes, which matches the presence check in equals.
      if (hasAccountInfo()) {
        hash = (37 * hash) + ACCOUNTINFO_FIELD_NUMBER;
        hash = (53 * hash) + getAccountInfo().hashCode();
      }
      hash = (37 * hash) + ADVANCEDBASEINFO_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getAdvancedBaseInfo());
      // Unknown fields are mixed in last, since equals compares them too.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These array and buffer overloads all delegate to PARSER and report bad input as
     * InvalidProtocolBufferException; the whole input must be one message.
     */
    public static PbChannelAccountsReq parseFrom(
        java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbChannelAccountsReq parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbChannelAccountsReq parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbChannelAccountsReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbChannelAccountsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbChannelAccountsReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbChannelAccountsReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The InputStream and CodedInputStream overloads go through parseWithIOException, which
      // reports a failure as the underlying IOException where there is one.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static PbChannelAccountsReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PbChannelAccountsReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then exactly that many bytes, so several messages can
      // follow one another in one stream; it returns null when the stream is already at its end.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static PbChannelAccountsReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PbChannelAccountsReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static PbChannelAccountsReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder returns a fresh empty Builder, so every new builder
      // starts with all fields at their defaults.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbChannelAccountsReq prototype) {
      // Starts from an empty builder and copies in every non-default field of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance, which has nothing to copy; any other message is
      // copied field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes upward, so an enclosing builder sees edits
      // made here.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code dchat.proto.PbChannelAccountsReq}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        PbChannelAccountsReqOrBuilder {
      /**
       * Bit 0x1 set means uidList_ is a growable copy owned by this builder alone; when clear, the
       * list may be shared and has to be copied before any edit.
       */
      private int bitField0_;
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PbChannelAccount.internal_static_dchat_proto_PbChannelAccountsReq_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbChannelAccount.internal_static_dchat_proto_PbChannelAccountsReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbChannelAccountsReq.class, PbChannelAccountsReq.Builder.class);
      }

      // Construct using PbChannelAccount.PbChannelAccountsReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        // Records the parent that onChanged will notify.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // The base clear also drops any unknown fields held by this builder.
        super.clear();
        base_ = false;

        ext_ = false;

        decorate_ = false;

        gradle_ = false;

        // Goes back to the shared empty list and gives up ownership, so the next add copies first.
        uidList_ = emptyLongList();
        bitField0_ = (bitField0_ & ~0x00000001);
        useCache_ = false;

        saveCache_ = false;

        updateInfo_ = false;

        // Both branches drop the value; when a nested builder exists it is dropped as well, so a
        // later getAccountInfoBuilder starts fresh.
        if (accountInfoBuilder_ == null) {
          accountInfo_ = null;
        } else {
          accountInfo_ = null;
          accountInfoBuilder_ = null;
        }
        advancedBaseInfo_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PbChannelAccount.internal_static_dchat_proto_PbChannelAccountsReq_descriptor;
      }

      @Override
      public PbChannelAccountsReq getDefaultInstanceForType() {
        return PbChannelAccountsReq.getDefaultInstance();
      }

      @Override
      public PbChannelAccountsReq build() {
        // isInitialized is always true for this message, so build returns what buildPartial
        // returns and never throws here.
        PbChannelAccountsReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PbChannelAccountsReq buildPartial() {
        // Copies the builder's current values into a new message; the builder stays usable
        // afterwards.
        PbChannelAccountsReq result = new PbChannelAccountsReq(this);
        result.base_ = base_;
        result.ext_ = ext_;
        result.decorate_ = decorate_;
        result.gradle_ = gradle_;
        // Freezes the list and gives up ownership, so the message and builder share it. For
        // example, after addUidList(5), build(), addUidList(6), the message holds [5] and the
        // builder holds [5, 6].
        if (((bitField0_ & 0x00000001) != 0)) {
          uidList_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.uidList_ = uidList_;
        result.useCache_ = useCache_;
        result.saveCache_ = saveCache_;
        result.updateInfo_ = updateInfo_;
        if (accountInfoBuilder_ == null) {
          // Without a nested builder, the nested message itself is shared with the result; that
          // message is immutable.
          result.accountInfo_ = accountInfo_;
        } else {
          // The nested builder is built now, so later edits made through it don't reach this
          // result.
          result.accountInfo_ = accountInfoBuilder_.build();
        }
        result.advancedBaseInfo_ = advancedBaseInfo_;
        // onBuilt marks the builder as clean, so the next change notifies a parent again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * This and the reflective overrides after it go through the base class, which uses the field
       * accessor table by descriptor.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Takes the direct field-by-field path for the same type; any other message is merged by
        // descriptor in the base class.
        if (other instanceof PbChannelAccountsReq) {
          return mergeFrom((PbChannelAccountsReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbChannelAccountsReq other) {
        // The default instance holds only defaults, so merging it would change nothing.
        if (other == PbChannelAccountsReq.getDefaultInstance()) return this;
        // Only non-default values are copied, so a merge can set a flag to true but never back to
        // false.
        if (other.getBase() != false) {
          setBase(other.getBase());
        }
        if (other.getExt() != false) {
          setExt(other.getExt());
        }
        if (other.getDecorate() != false) {
          setDecorate(other.getDecorate());
        }
        if (other.getGradle() != false) {
          setGradle(other.getGradle());
        }
        // Ids are appended, never replaced. If this builder has none yet, it shares the other's
        // frozen list instead of copying and clears the ownership bit.
        if (!other.uidList_.isEmpty()) {
          if (uidList_.isEmpty()) {
            uidList_ = other.uidList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUidListIsMutable();
            uidList_.addAll(other.uidList_);
          }
          onChanged();
        }
        if (other.getUseCache() != false) {
          setUseCache(other.getUseCache());
        }
        if (other.getSaveCache() != false) {
          setSaveCache(other.getSaveCache());
        }
        if (other.getUpdateInfo() != false) {
          setUpdateInfo(other.getUpdateInfo());
        }
        if (other.hasAccountInfo()) {
          // Merges into any existing accountInfo rather than replacing it, the same as the parser
          // does for repeated copies.
          mergeAccountInfo(other.getAccountInfo());
        }
        if (other.getAdvancedBaseInfo() != false) {
          setAdvancedBaseInfo(other.getAdvancedBaseInfo());
        }
        // Unknown fields from other are added to this builder's own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // There are no required fields, so a builder is always complete enough to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        // Stays null unless parsing produced a message, either complete or recovered from the
        // failure.
        PbChannelAccountsReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (Exception e) {
          // Exceptions other than InvalidProtocolBufferException are rethrown as they are and
          // nothing is merged.
          if (!(e instanceof InvalidProtocolBufferException)) {
            throw sneakyThrow(e);
          }
          // keep what was parsed before the failure
          parsedMessage = (PbChannelAccountsReq) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
          // unwrapIOException gives back the IOException that caused the failure, if there was
          // one, and otherwise the protobuf exception. The finally block still merges the partial
          // message first.
          throw sneakyThrow(((InvalidProtocolBufferException) e).unwrapIOException());
        } finally {
          // Runs on success and on failure, so fields read before an error are kept in this
          // builder.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private boolean base_ ;
      /**
       * <code>bool Base = 1;</code>
       */
      @Override
      public boolean getBase() {
        return base_;
      }
      /**
       * <code>bool Base = 1;</code>
       */
      public Builder setBase(boolean value) {
        
        // onChanged marks this builder as changed and tells its parent, if any, so an enclosing
        // builder picks up the new value.
        base_ = value;
        onChanged();
        return this;
      }
      public Builder clearBase() {
        // Goes back to false, the default, which writeTo leaves out.
        base_ = false;
        onChanged();
        return this;
      }

      private boolean ext_ ;
      /**
       * <code>bool Ext = 2;</code>
       */
      @Override
      public boolean getExt() {
        return ext_;
      }
      /**
       * <code>bool Ext = 2;</code>
       */
      public Builder setExt(boolean value) {
        
        ext_ = value;
        onChanged();
        return this;
      }
      public Builder clearExt() {
        ext_ = false;
        onChanged();
        return this;
      }

      private boolean decorate_ ;
      /**
       * <code>bool Decorate = 3;</code>
       */
      @Override
      public boolean getDecorate() {
        return decorate_;
      }
      /**
       * <code>bool Decorate = 3;</code>
       */
      public Builder setDecorate(boolean value) {
        
        decorate_ = value;
        onChanged();
        return this;
      }
      public Builder clearDecorate() {
        decorate_ = false;
        onChanged();
        return this;
      }

      private boolean gradle_ ;
      /**
       * <code>bool Gradle = 4;</code>
       */
      @Override
      public boolean getGradle() {
        return gradle_;
      }
      /**
       * <code>bool Gradle = 4;</code>
       */
      public Builder setGradle(boolean value) {
        
        gradle_ = value;
        onChanged();
        return this;
      }
      public Builder clearGradle() {
        gradle_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureUidListIsMutable replaces it with a
       * private copy before the first edit.
       */
      private Internal.LongList uidList_ = emptyLongList();
      private void ensureUidListIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          // mutableCopy gives a growable list with the same ids, leaving the shared original,
          // possibly held by a built message, untouched.
          uidList_ = mutableCopy(uidList_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * @return A list containing the uidList.
       */
      @Override
      public java.util.List<Long>
          getUidListList() {
        // An owned list is wrapped read-only so callers cannot change builder state behind its
        // back. A list that isn't owned is already immutable.
        return ((bitField0_ & 0x00000001) != 0) ?
                 Collections.unmodifiableList(uidList_) : uidList_;
      }
      /**
       * @return The count of uidList.
       */
      @Override
      public int getUidListCount() {
        return uidList_.size();
      }
      /**
       * @param index The index of the element to return.
       * @return The uidList at the given index.
       */
      @Override
      public long getUidList(int index) {
        // index must be in 0 to getUidListCount() minus 1.
        return uidList_.getLong(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The uidList to set.
       * @return This builder for chaining.
       */
      public Builder setUidList(
          int index, long value) {
        // Replaces an existing element only; index must already exist, since this never grows the
        // list.
        ensureUidListIsMutable();
        uidList_.setLong(index, value);
        onChanged();
        return this;
      }
      /**
       * @param value The uidList to add.
       * @return This builder for chaining.
       */
      public Builder addUidList(long value) {
        // Copies the list first if needed, so a message built earlier keeps its own ids.
        ensureUidListIsMutable();
        uidList_.addLong(value);
        onChanged();
        return this;
      }
      /**
       * @param values The uidList to add.
       * @return This builder for chaining.
       */
      public Builder addAllUidList(
          Iterable<? extends Long> values) {
        ensureUidListIsMutable();
        // Appends every element of values in order after the existing ids.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, uidList_);
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUidList() {
        // Swaps in the shared empty list instead of emptying a list that a built message might
        // share.
        uidList_ = emptyLongList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private boolean useCache_ ;
      /**
       * <code>bool UseCache = 6;</code>
       */
      @Override
      public boolean getUseCache() {
        return useCache_;
      }
      /**
       * <code>bool UseCache = 6;</code>
       */
      public Builder setUseCache(boolean value) {
        
        useCache_ = value;
        onChanged();
        return this;
      }
      public Builder clearUseCache() {
        useCache_ = false;
        onChanged();
        return this;
      }

      private boolean saveCache_ ;
      /**
       * <code>bool SaveCache = 7;</code>
       */
      @Override
      public boolean getSaveCache() {
        return saveCache_;
      }
      /**
       * <code>bool SaveCache = 7;</code>
       */
      public Builder setSaveCache(boolean value) {
        
        saveCache_ = value;
        onChanged();
        return this;
      }
      public Builder clearSaveCache() {
        saveCache_ = false;
        onChanged();
        return this;
      }

      private boolean updateInfo_ ;
      /**
       * <code>bool UpdateInfo = 8;</code>
       */
      @Override
      public boolean getUpdateInfo() {
        return updateInfo_;
      }
      /**
       * <code>bool UpdateInfo = 8;</code>
       */
      public Builder setUpdateInfo(boolean value) {
        
        updateInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearUpdateInfo() {
        updateInfo_ = false;
        onChanged();
        return this;
      }

      /**
       * The nested value lives in one of two places: accountInfo_ until a nested builder is asked
       * for, then only in accountInfoBuilder_, at which point accountInfo_ is set to null.
       */
      private PbAccountsResp.PbAccountInfo accountInfo_;
      private SingleFieldBuilderV3<
          PbAccountsResp.PbAccountInfo, PbAccountsResp.PbAccountInfo.Builder, PbAccountsResp.PbAccountInfoOrBuilder> accountInfoBuilder_;
      /**
       * @return Whether the accountInfo field is set.
       */
      @Override
      public boolean hasAccountInfo() {
        // Counts as set as soon as a nested builder exists, even if nothing was written into it.
        return accountInfoBuilder_ != null || accountInfo_ != null;
      }
      /**
       * @return The accountInfo.
       */
      @Override
      public PbAccountsResp.PbAccountInfo getAccountInfo() {
        if (accountInfoBuilder_ == null) {
          return accountInfo_ == null ? PbAccountsResp.PbAccountInfo.getDefaultInstance() : accountInfo_;
        } else {
          // In nested-builder mode the builder's current message is returned, so it reflects edits
          // made through getAccountInfoBuilder.
          return accountInfoBuilder_.getMessage();
        }
      }
      public Builder setAccountInfo(PbAccountsResp.PbAccountInfo value) {
        if (accountInfoBuilder_ == null) {
          // A null value is rejected with NullPointerException; use clearAccountInfo to unset.
          if (value == null) {
            throw new NullPointerException();
          }
          accountInfo_ = value;
          onChanged();
        } else {
          accountInfoBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setAccountInfo(
          PbAccountsResp.PbAccountInfo.Builder builderForValue) {
        if (accountInfoBuilder_ == null) {
          // Takes a snapshot through build(), so later changes to builderForValue are not seen
          // here.
          accountInfo_ = builderForValue.build();
          onChanged();
        } else {
          accountInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      public Builder mergeAccountInfo(PbAccountsResp.PbAccountInfo value) {
        if (accountInfoBuilder_ == null) {
          // With a value already present, the new fields are merged over a copy of it; otherwise
          // value is stored as it is.
          if (accountInfo_ != null) {
            accountInfo_ =
              PbAccountsResp.PbAccountInfo.newBuilder(accountInfo_).mergeFrom(value).buildPartial();
          } else {
            accountInfo_ = value;
          }
          onChanged();
        } else {
          // In nested-builder mode the merge goes into the live builder.
          accountInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      public Builder clearAccountInfo() {
        if (accountInfoBuilder_ == null) {
          // null marks the field unset again, so hasAccountInfo turns false.
          accountInfo_ = null;
          onChanged();
        } else {
          accountInfo_ = null;
          // Drops the nested builder too, so the field returns to the plain-value mode.
          accountInfoBuilder_ = null;
        }

        return this;
      }
      public PbAccountsResp.PbAccountInfo.Builder getAccountInfoBuilder() {
        
        // Marks this builder changed up front, since the caller is expected to edit the returned
        // builder.
        onChanged();
        // Switches to nested-builder mode on first use; edits to the returned builder then show up
        // in getAccountInfo and in buildPartial.
        return (PbAccountsResp.PbAccountInfo.Builder) getAccountInfoFieldBuilder().getBuilder();
      }
      @Override
      public PbAccountsResp.PbAccountInfoOrBuilder getAccountInfoOrBuilder() {
        if (accountInfoBuilder_ != null) {
          // In nested-builder mode this returns the live nested view, which can keep changing.
          return accountInfoBuilder_.getMessageOrBuilder();
        } else {
          return accountInfo_ == null ?
              PbAccountsResp.PbAccountInfo.getDefaultInstance() : accountInfo_;
        }
      }
      private SingleFieldBuilderV3<
          PbAccountsResp.PbAccountInfo, PbAccountsResp.PbAccountInfo.Builder, PbAccountsResp.PbAccountInfoOrBuilder> 
          getAccountInfoFieldBuilder() {
        if (accountInfoBuilder_ == null) {
          // The current value, or the default instance if unset, becomes the nested builder's
          // starting point, with this builder as its parent for change reports.
          accountInfoBuilder_ = new SingleFieldBuilderV3<
              PbAccountsResp.PbAccountInfo, PbAccountsResp.PbAccountInfo.Builder, PbAccountsResp.PbAccountInfoOrBuilder>(
                  getAccountInfo(),
                  getParentForChildren(),
                  isClean());
          // Clearing the plain field keeps the value in one place only, the rule hasAccountInfo
          // and buildPartial rely on.
          accountInfo_ = null;
        }
        return accountInfoBuilder_;
      }

      private boolean advancedBaseInfo_ ;
      /**
       * <code>bool AdvancedBaseInfo = 10;</code>
       * @return The advancedBaseInfo.
       */
      @Override
      public boolean getAdvancedBaseInfo() {
        return advancedBaseInfo_;
      }
      /**
       * <code>bool AdvancedBaseInfo = 10;</code>
       * @param value The advancedBaseInfo to set.
       * @return This builder for chaining.
       */
      public Builder setAdvancedBaseInfo(boolean value) {
        
        advancedBaseInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearAdvancedBaseInfo() {
        advancedBaseInfo_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // The unknown-field overrides only pass through to the base class.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Immutable all-defaults instance shared by getDefaultInstance, newBuilder and the early
     * return in mergeFrom.
     */
    private static final PbChannelAccountsReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbChannelAccountsReq();
    }

    public static PbChannelAccountsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<PbChannelAccountsReq>
        PARSER = new com.google.protobuf.AbstractParser<PbChannelAccountsReq>() {
      @Override
      public PbChannelAccountsReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        return new PbChannelAccountsReq(input, extensionRegistry);
      }
    };

    /**
     * The same PARSER is used by parseFrom, getParserForType and a nested readMessage, so the
     * decoding path is always the same.
     */
    public static Parser<PbChannelAccountsReq> parser() {
      return PARSER;
    }

    @Override
    public Parser<PbChannelAccountsReq> getParserForType() {
      return PARSER;
    }

    @Override
    public PbChannelAccountsReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by PbAccountPremise and its Builder; the string fields can be read as
   * text or as UTF-8 bytes.
   */
  public interface PbAccountPremiseOrBuilder extends
      MessageOrBuilder {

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

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    /**
     * @return The uid.
     */
    long getUid();

    /**
     * <code>string Token = 2;</code>
     * @return The token.
     */
    String getToken();
    /**
     * <code>string Token = 2;</code>
     * @return The bytes for token.
     */
    ByteString
        getTokenBytes();

    /**
     * <code>string RongCloudToken = 3;</code>
     * @return The rongCloudToken.
     */
    String getRongCloudToken();
    /**
     * <code>string RongCloudToken = 3;</code>
     * @return The bytes for rongCloudToken.
     */
    ByteString
        getRongCloudTokenBytes();
  }
  /**
   * Protobuf type {@code dchat.proto.PbAccountPremise}
   */
  public static final class PbAccountPremise extends
      GeneratedMessageV3 implements
      PbAccountPremiseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PbAccountPremise.newBuilder() to construct.
    private PbAccountPremise(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private PbAccountPremise() {
      // Both strings start as "", the default value that writeTo skips.
      token_ = "";
      rongCloudToken_ = "";
    }

    @Override
  @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Lets the base class create a fresh empty instance when it needs one.
      return new PbAccountPremise();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private PbAccountPremise(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Calling getClass on a null registry throws NullPointerException before any input is read.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as a varint; int64 keeps the sign, so a negative uid takes 10 bytes
            // on the wire.
            case 8: {

              uid_ = input.readInt64();
              break;
            }
            case 18: {
              // Tag 18 is field 2 as length-delimited (2 times 8 plus 2). readStringRequireUtf8
              // throws on bytes that aren't valid UTF-8, so the field always holds decodable text.
              String s = input.readStringRequireUtf8();

              token_ = s;
              break;
            }
            case 26: {
              // Tag 26 is field 3 (3 times 8 plus 2), read under the same UTF-8 rule as field 2.
              String s = input.readStringRequireUtf8();

              rongCloudToken_ = s;
              break;
            }
            default: {
              // Unmatched tags are kept in unknownFields; an end-group tag ends the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (Exception e) {
        if (e instanceof InvalidProtocolBufferException) {
          // Attaches the partly filled object so Builder.mergeFrom can keep what was read.
          throw sneakyThrow(((InvalidProtocolBufferException) e).setUnfinishedMessage(this));
        }
        if (e instanceof java.io.IOException) {
          // Other I/O failures are wrapped so callers see one exception type carrying the partial
          // message.
          throw sneakyThrow(new InvalidProtocolBufferException(
              (java.io.IOException) e).setUnfinishedMessage(this));
        }
        throw sneakyThrow(e);
      } finally {
        // Runs on success and failure, so a partial message keeps the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PbChannelAccount.internal_static_dchat_proto_PbAccountPremise_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PbChannelAccount.internal_static_dchat_proto_PbAccountPremise_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbAccountPremise.class, PbAccountPremise.Builder.class);
    }

    public static final int UID_FIELD_NUMBER = 1;
    /**
     * 0 is the default, so a uid of 0 is never written and reads back as 0.
     */
    private long uid_;
    /**
     * @return The uid.
     */
    @Override
    public long getUid() {
      return uid_;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString holding UTF-8; volatile so a converted form stored by
     * one thread is seen whole by others.
     */
    private volatile Object token_;
    /**
     * <code>string Token = 2;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      // A ByteString is decoded once and the String is stored back, so later calls skip the
      // decoding.
      Object ref = token_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        token_ = s;
        return s;
      }
    }
    /**
     * <code>string Token = 2;</code>
     * @return The bytes for token.
     */
    @Override
    public ByteString
        getTokenBytes() {
      // The opposite direction: a String is encoded once and the ByteString is cached, so each
      // form is reused until the other one is asked for.
      Object ref = token_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        token_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RONGCLOUDTOKEN_FIELD_NUMBER = 3;
    /**
     * Same two-form storage as token_, for field 3.
     */
    private volatile Object rongCloudToken_;
    /**
     * <code>string RongCloudToken = 3;</code>
     * @return The rongCloudToken.
     */
    @Override
    public String getRongCloudToken() {
      // Decodes and caches the String form, like getToken.
      Object ref = rongCloudToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        rongCloudToken_ = s;
        return s;
      }
    }
    /**
     * <code>string RongCloudToken = 3;</code>
     * @return The bytes for rongCloudToken.
     */
    @Override
    public ByteString
        getRongCloudTokenBytes() {
      // Encodes and caches the byte form, like getTokenBytes.
      Object ref = rongCloudToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        rongCloudToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields, so the check always succeeds and the answer is cached.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A uid of 0 is skipped, so a round trip cannot tell 0 from unset.
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      // isStringEmpty and writeString work on either stored form, so writing does not force a
      // conversion.
      if (!GeneratedMessageV3.isStringEmpty(token_)) {
        GeneratedMessageV3.writeString(output, 2, token_);
      }
      if (!GeneratedMessageV3.isStringEmpty(rongCloudToken_)) {
        GeneratedMessageV3.writeString(output, 3, rongCloudToken_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not computed yet; the message doesn't change after construction, so the cached
      // size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        // Tag byte plus the varint: uid 150 costs 1 + 2 = 3 bytes, and uid -1 costs 1 + 10 = 11.
        size += CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (!GeneratedMessageV3.isStringEmpty(token_)) {
        // Counts the tag, the length varint and the UTF-8 bytes, so "abc" costs 1 + 1 + 3 = 5
        // bytes.
        size += GeneratedMessageV3.computeStringSize(2, token_);
      }
      if (!GeneratedMessageV3.isStringEmpty(rongCloudToken_)) {
        size += GeneratedMessageV3.computeStringSize(3, rongCloudToken_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PbAccountPremise)) {
        // Any other type falls back to the base class comparison.
        return super.equals(obj);
      }
      PbAccountPremise other = (PbAccountPremise) obj;

      if (getUid()
          != other.getUid()) return false;
      // Compares decoded text, so a String and a ByteString holding the same characters are equal.
      if (!getToken()
          .equals(other.getToken())) return false;
      if (!getRongCloudToken()
          .equals(other.getRongCloudToken())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Seed and multipliers as in the request message; the strings are hashed as decoded text to
      // match equals.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getUid());
      hash = (37 * hash) + TOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getToken().hashCode();
      hash = (37 * hash) + RONGCLOUDTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getRongCloudToken().hashCode();
      // Unknown fields take part, matching equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These overloads all delegate to PARSER; the InputStream ones below report the underlying
     * IOException where there is one.
     */
    public static PbAccountPremise parseFrom(
        java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbAccountPremise parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbAccountPremise parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbAccountPremise parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbAccountPremise parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbAccountPremise parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbAccountPremise parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static PbAccountPremise parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PbAccountPremise parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length and then that many bytes; it returns null when the stream is already
      // at its end.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static PbAccountPremise parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PbAccountPremise parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static PbAccountPremise parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder gives a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbAccountPremise prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance; any other message is copied field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes upward.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code dchat.proto.PbAccountPremise}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        PbAccountPremiseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PbChannelAccount.internal_static_dchat_proto_PbAccountPremise_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PbChannelAccount.internal_static_dchat_proto_PbAccountPremise_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbAccountPremise.class, PbAccountPremise.Builder.class);
      }

      // Construct using PbChannelAccount.PbAccountPremise.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Resets to the same defaults a fresh message has; super.clear drops unknown fields.
        uid_ = 0L;

        token_ = "";

        rongCloudToken_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PbChannelAccount.internal_static_dchat_proto_PbAccountPremise_descriptor;
      }

      @Override
      public PbAccountPremise getDefaultInstanceForType() {
        return PbAccountPremise.getDefaultInstance();
      }

      @Override
      public PbAccountPremise build() {
        // isInitialized is always true here, so build never throws on account of it.
        PbAccountPremise result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PbAccountPremise buildPartial() {
        // Copies token_ and rongCloudToken_ as stored, String or ByteString, without converting
        // them.
        PbAccountPremise result = new PbAccountPremise(this);
        result.uid_ = uid_;
        result.token_ = token_;
        result.rongCloudToken_ = rongCloudToken_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The reflective overrides below only pass through to the base class.
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Direct field-by-field path for the same type; any other message is merged by descriptor.
        if (other instanceof PbAccountPremise) {
          return mergeFrom((PbAccountPremise)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PbAccountPremise other) {
        // The default instance holds only defaults, so there is nothing to merge.
        if (other == PbAccountPremise.getDefaultInstance()) return this;
        // Only non-default values are copied, so a merge cannot reset uid to 0 or a string to
        // empty.
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        if (!other.getToken().isEmpty()) {
          // Emptiness is checked on the decoded text, but the other message's stored form is
          // copied as it is.
          token_ = other.token_;
          onChanged();
        }
        if (!other.getRongCloudToken().isEmpty()) {
          rongCloudToken_ = other.rongCloudToken_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        PbAccountPremise parsedMessage = null;
        try {
          // Stays null unless parsing produced a message, complete or recovered from the failure.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (Exception e) {
          if (!(e instanceof InvalidProtocolBufferException)) {
            // Non-protobuf exceptions are rethrown as they are and nothing is merged.
            throw sneakyThrow(e);
          }
          // keep what was parsed before the failure
          parsedMessage = (PbAccountPremise) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
          // Rethrows the underlying IOException if there was one; the finally block merges the
          // partial message first.
          throw sneakyThrow(((InvalidProtocolBufferException) e).unwrapIOException());
        } finally {
          if (parsedMessage != null) {
            // Runs on success and failure, so fields read before an error stay in this builder.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long uid_ ;
      /**
       * @return The uid.
       */
      @Override
      public long getUid() {
        return uid_;
      }
      /**
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {
        
        // Any long is accepted; 0 means the field will not be written.
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUid() {

        // Goes back to 0, the default, which writeTo skips.
        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same two-form storage as the message field, but not volatile, since a builder is used from
       * one thread at a time.
       */
      private Object token_ = "";
      /**
       * <code>string Token = 2;</code>
       * @return The token.
       */
      @Override
      public String getToken() {
        // Decodes a ByteString once and keeps the String form.
        Object ref = token_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          token_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string Token = 2;</code>
       * @return The bytes for token.
       */
      @Override
      public ByteString
          getTokenBytes() {
        // Encodes a String once and keeps the byte form.
        Object ref = token_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          token_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string Token = 2;</code>
       * @param value The token to set.
       * @return This builder for chaining.
       */
      public Builder setToken(
          String value) {
        // A null value is rejected with NullPointerException; use clearToken to reset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        token_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string Token = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearToken() {
        
        // Resets to the default instance's value, the same one a fresh message holds.
        token_ = getDefaultInstance().getToken();
        onChanged();
        return this;
      }
      /**
       * <code>string Token = 2;</code>
       * @param value The bytes for token to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that aren't valid UTF-8 are rejected before they are stored, so getToken can always
  // decode the field.
  checkByteStringIsUtf8(value);
        
        // Stored as bytes; they are decoded only when getToken is called.
        token_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 3 in the builder, handled the same way as token_.
       */
      private Object rongCloudToken_ = "";
      /**
       * <code>string RongCloudToken = 3;</code>
       * @return The rongCloudToken.
       */
      @Override
      public String getRongCloudToken() {
        // Decodes a ByteString once and keeps the String form.
        Object ref = rongCloudToken_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          rongCloudToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string RongCloudToken = 3;</code>
       * @return The bytes for rongCloudToken.
       */
      @Override
      public ByteString
          getRongCloudTokenBytes() {
        // Encodes a String once and keeps the byte form.
        Object ref = rongCloudToken_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          rongCloudToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string RongCloudToken = 3;</code>
       * @param value The rongCloudToken to set.
       * @return This builder for chaining.
       */
      public Builder setRongCloudToken(
          String value) {
        // A null value is rejected with NullPointerException; use clearRongCloudToken to reset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        rongCloudToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string RongCloudToken = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRongCloudToken() {
        
        // Resets to the default instance's value.
        rongCloudToken_ = getDefaultInstance().getRongCloudToken();
        onChanged();
        return this;
      }
      /**
       * <code>string RongCloudToken = 3;</code>
       * @param value The bytes for rongCloudToken to set.
       * @return This builder for chaining.
       */
      public Builder setRongCloudTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that aren't valid UTF-8 are rejected before they are stored, matching the parser's
  // readStringRequireUtf8 check.
  checkByteStringIsUtf8(value);
        
        rongCloudToken_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // The unknown-field overrides only pass through to the base class.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Immutable all-defaults instance used by getDefaultInstance, newBuilder and the early return
     * in mergeFrom.
     */
    private static final PbAccountPremise DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbAccountPremise();
    }

    public static PbAccountPremise getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream constructor; the inherited parseFrom methods also check
     * isInitialized, which always passes.
     */
    private static final Parser<PbAccountPremise>
        PARSER = new com.google.protobuf.AbstractParser<PbAccountPremise>() {
      @Override
      public PbAccountPremise parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        return new PbAccountPremise(input, extensionRegistry);
      }
    };

    /**
     * The same PARSER serves parseFrom and getParserForType, so there is one decoding path.
     */
    public static Parser<PbAccountPremise> parser() {
      return PARSER;
    }

    @Override
    public Parser<PbAccountPremise> getParserForType() {
      return PARSER;
    }

    @Override
    public PbAccountPremise getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * These four fields are set once in the static block below and read by each message's
   * getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_dchat_proto_PbChannelAccountsReq_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbChannelAccountsReq_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_dchat_proto_PbAccountPremise_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_dchat_proto_PbAccountPremise_fieldAccessorTable;

  /**
   * Returns the file-level descriptor; both message descriptors are taken from its list of message
   * types.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // Builds the file descriptor and links it to PbAccountsResp's descriptor, which the nested
    // accountInfo field refers to, so that one has to be loadable first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.dc.pb.proto.PbAccountsResp.getDescriptor(),
        });
    // Index 0 is the request message; the index must match the order the types appear in the file
    // descriptor.
    internal_static_dchat_proto_PbChannelAccountsReq_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The names are in field-number order and must match the accessor names, e.g. "Base" to
    // getBase and setBase, or reflective access through the table fails.
    internal_static_dchat_proto_PbChannelAccountsReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_dchat_proto_PbChannelAccountsReq_descriptor,
        new String[] { "Base", "Ext", "Decorate", "Gradle", "UidList", "UseCache", "SaveCache", "UpdateInfo", "AccountInfo", "AdvancedBaseInfo", });
    // Index 1 is PbAccountPremise, the second message type in the file descriptor.
    internal_static_dchat_proto_PbAccountPremise_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    // Field names in field-number order; they must match getUid, getToken and getRongCloudToken
    // and their setters.
    internal_static_dchat_proto_PbAccountPremise_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_dchat_proto_PbAccountPremise_descriptor,
        new String[] { "Uid", "Token", "RongCloudToken", });
    com.dc.pb.proto.PbAccountsResp.getDescriptor();
  }

}
