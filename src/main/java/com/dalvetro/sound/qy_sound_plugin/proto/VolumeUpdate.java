/*
 * Defines two protobuf message types: a push message that carries an ordered list of volume
 * entries, and an entry that holds a stream type enum, a volume and a maximum volume, each with a
 * builder, a parser and a read-only interface. A static block builds the file descriptor against
 * StreamTypeProto's descriptor and binds message types 0 and 1 to the two classes, each with a
 * reflection accessor table. Parsing runs from the static parseFrom overloads through each class's
 * PARSER into a private constructor that reads tags until the input ends. Building runs from
 * newBuilder through setters or mergeFrom into buildPartial, which copies builder state into a new
 * immutable message. Serialization writes each list element and only the scalar fields not at
 * their default, followed by any unknown fields kept from parsing.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the shared descriptors. Both nested message classes read these static fields, so this
 * class's static initializer runs before any descriptor or accessor table is used.
 */
public final class VolumeUpdate {
  /**
   * Descriptor for the push message, taken as message type index 0 of the file descriptor and
   * shared by the message and its builder.
   */
  private static final Descriptors.Descriptor volumeUpdatePushDescriptor;
  /**
   * Reflection table for the push message. ensureFieldAccessorsInitialized resolves its single
   * field name to accessor methods lazily, on first use.
   */
  private static final GeneratedMessageV3.FieldAccessorTable volumeUpdatePushFieldAccessorTable;
  /**
   * Descriptor for the volume entry message, taken as message type index 1 of the same file
   * descriptor.
   */
  private static final Descriptors.Descriptor volumeInfoDescriptor;
  /**
   * Reflection table for the entry message. Its three names must match the descriptor's fields in
   * count and order.
   */
  private static final GeneratedMessageV3.FieldAccessorTable volumeInfoFieldAccessorTable;
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The file is built against StreamTypeProto's descriptor so that the StreamType enum used by
    // the entry's first field can be resolved. That descriptor must therefore exist before this
    // one is built.
    Descriptors.FileDescriptor[] dependencies = {
      com.dalvetro.sound.qy_sound_plugin.proto.StreamTypeProto.getDescriptor()
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new String[] { "" }, dependencies);
    // The indices decide which class gets which descriptor. Index 0 must be the push message and
    // index 1 the entry, or each class would describe the other's fields.
    volumeUpdatePushDescriptor = getFileDescriptor().getMessageTypes().get(0);
    // The library turns these names into accessor method names such as getVolumeInfoListList, so
    // each name must match a method declared below.
    volumeUpdatePushFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(volumeUpdatePushDescriptor,
            new String[] { "VolumeInfoList", }
            );
    volumeInfoDescriptor = getFileDescriptor().getMessageTypes().get(1);
    volumeInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(volumeInfoDescriptor,
        new String[]{ "StreamType", "Volume", "MaxVolume"});
    com.dalvetro.sound.qy_sound_plugin.proto.StreamTypeProto.getDescriptor();
  }

  /**
   * Returns the descriptor assigned in the static block above; every descriptor lookup in this
   * file ultimately goes through it.
   */
  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return descriptor;
  }

  /**
   * Immutable message holding an ordered list of PBVolumeInfo entries under field number 1.
   * Instances come from a Builder, from parsing, or from the shared empty DEFAULT_INSTANCE.
   */
  public static final class PBVolumeUpdatePush extends
          GeneratedMessageV3 implements
          PBVolumeUpdatePushOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use PBVolumeUpdatePush.newBuilder() to construct.
    private PBVolumeUpdatePush(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with an immutable empty list so the getters never meet a null list. Both
     * DEFAULT_INSTANCE and the parsing constructor begin here.
     */
    private PBVolumeUpdatePush() {
      volumeInfoList_ = java.util.Collections.emptyList();
    }

    /**
     * Lets the library's reflective machinery create an empty instance without going through a
     * builder.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PBVolumeUpdatePush();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one push message from the stream. It loops over tags until readTag returns 0 at the
     * end of input, or until parseUnknownField reports an end-group tag. Tags it does not handle
     * are kept in unknownFields so they survive re-serialization.
     */
    private PBVolumeUpdatePush(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0 records whether volumeInfoList_ has already been replaced by a fresh ArrayList.
      // Until then it is still the shared empty list set by this().
      int mutable_bitField0_ = 0;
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
            default: {
              // parseUnknownField stores the field and returns true, or returns false on an
              // end-group tag, which ends this message.
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 shifted left by 3 and combined with wire type 2
            // (length-delimited): 1 << 3 | 2 = 10. Each occurrence appends one entry, so three
            // such records yield a list of size 3 in wire order.
            case 10: {
              // The ArrayList is allocated only when the first entry arrives, so input with no
              // entries keeps the immutable empty list.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                volumeInfoList_ = new ArrayList<PBVolumeInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix and then parses exactly that many bytes with
              // PBVolumeInfo's parser.
              volumeInfoList_.add(
                      input.readMessage(PBVolumeInfo.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // On malformed input, the partly filled message is attached to the exception, so
        // Builder.mergeFrom can still merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so callers only ever see
        // InvalidProtocolBufferException here.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // This block runs on success and on failure alike, so even a partial message ends with an
        // unmodifiable list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          volumeInfoList_ = java.util.Collections.unmodifiableList(volumeInfoList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return volumeUpdatePushDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Accessor binding happens once, on the first reflective use, and is reused after that.
      return volumeUpdatePushFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      PBVolumeUpdatePush.class, PBVolumeUpdatePush.Builder.class);
    }

    /**
     * Field number of the list. It matches the tag used in writeTo and getSerializedSize and the
     * value mixed into hashCode.
     */
    public static final int VOLUMEINFOLIST_FIELD_NUMBER = 1;
    /**
     * Starts as an empty list. Only the parsing constructor and Builder.buildPartial replace it.
     */
    private List<PBVolumeInfo> volumeInfoList_;
    @Override
    public List<PBVolumeInfo> getVolumeInfoListList() {
      // Returns the stored list directly, without a copy. On every path shown it is either
      // unmodifiable or the empty list.
      return volumeInfoList_;
    }
    @Override
    public List<? extends PBVolumeInfoOrBuilder>
    getVolumeInfoListOrBuilderList() {
      // Same list, typed as the read-only interface. PBVolumeInfo implements
      // PBVolumeInfoOrBuilder, so no conversion is needed.
      return volumeInfoList_;
    }
    @Override
    public int getVolumeInfoListCount() {
      return volumeInfoList_.size();
    }
    @Override
    public PBVolumeInfo getVolumeInfoList(int index) {
      // An index outside 0 to count - 1 fails in List.get with IndexOutOfBoundsException.
      return volumeInfoList_.get(index);
    }
    @Override
    public PBVolumeInfoOrBuilder getVolumeInfoListOrBuilder(
            int index) {
      return volumeInfoList_.get(index);
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not. This message has no required
     * fields, so the check always ends by storing 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each entry as field 1, in list order and length-prefixed, then the unknown fields. An
     * empty list writes nothing for field 1.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      for (int i = 0; i < volumeInfoList_.size(); i++) {
        output.writeMessage(1, volumeInfoList_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. Caching is valid because the message never
      // changes after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < volumeInfoList_.size(); i++) {
        // computeMessageSize counts the tag byte, the varint length prefix and the entry's own
        // bytes. For example, an entry of 2 bytes adds 1 + 1 + 2 = 4.
        size += CodedOutputStream.computeMessageSize(1, volumeInfoList_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two push messages are equal when their lists are equal element by element and their unknown
     * fields match. Any other type is passed to the library's reflective comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PBVolumeUpdatePush)) {
        return super.equals(obj);
      }
      PBVolumeUpdatePush other = (PBVolumeUpdatePush) obj;

      if (!getVolumeInfoListList()
              .equals(other.getVolumeInfoListList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call,
      // with the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // An empty list adds nothing, which keeps the hash consistent with equals for two empty
      // messages.
      if (getVolumeInfoListCount() > 0) {
        hash = (37 * hash) + VOLUMEINFOLIST_FIELD_NUMBER;
        hash = (53 * hash) + getVolumeInfoListList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-based parse overloads delegate to PARSER and report bad data as
     * InvalidProtocolBufferException. The stream-based forms below use parseWithIOException so
     * that plain I/O errors keep their own type.
     */
    public static PBVolumeUpdatePush parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBVolumeUpdatePush parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBVolumeUpdatePush parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBVolumeUpdatePush parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBVolumeUpdatePush parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static PBVolumeUpdatePush parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PBVolumeUpdatePush parseFrom(
            ByteBuffer input)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static PBVolumeUpdatePush parseFrom(
            ByteBuffer input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This allows several
     * messages to be read one after another from one stream.
     */
    public static PBVolumeUpdatePush parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static PBVolumeUpdatePush parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PBVolumeUpdatePush parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static PBVolumeUpdatePush parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder always starts from DEFAULT_INSTANCE, so it begins empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The new builder receives a copy of the prototype's entries and unknown fields, and later
     * edits to the builder leave the prototype unchanged.
     */
    public static Builder newBuilder(PBVolumeUpdatePush prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge. Any other instance is
      // merged into a new builder.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to an enclosing builder, so edits here notify that parent.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of PBVolumeUpdatePush. It keeps the entries in one of two forms: the
     * plain list volumeInfoList_, where bit 0 of bitField0_ marks a private mutable copy, or a
     * RepeatedFieldBuilderV3 once nested builders are requested. After switching to the second
     * form, volumeInfoList_ is null and every accessor goes through volumeInfoListBuilder_.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PBVolumeUpdatePushOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return volumeUpdatePushDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return volumeUpdatePushFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PBVolumeUpdatePush.class, PBVolumeUpdatePush.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, the nested-builder form is created at
       * once instead of on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getVolumeInfoListFieldBuilder();
        }
      }
      /**
       * Resets the list to empty and clears bit 0, so the next add allocates a fresh ArrayList. In
       * the nested-builder form it empties that builder instead.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (volumeInfoListBuilder_ == null) {
          volumeInfoList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          volumeInfoListBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return volumeUpdatePushDescriptor;
      }

      @Override
      public PBVolumeUpdatePush getDefaultInstanceForType() {
        return PBVolumeUpdatePush.getDefaultInstance();
      }

      /**
       * The initialization check always passes here, because there are no required fields.
       */
      @Override
      public PBVolumeUpdatePush build() {
        PBVolumeUpdatePush result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In list form the list is frozen and bit 0 is cleared, so the next edit copies it instead
       * of changing the list the built message now holds. For example, after build,
       * addVolumeInfoList goes through ensureVolumeInfoListIsMutable, sees bit 0 clear and copies
       * first.
       */
      @Override
      public PBVolumeUpdatePush buildPartial() {
        PBVolumeUpdatePush result = new PBVolumeUpdatePush(this);
        int from_bitField0_ = bitField0_;
        if (volumeInfoListBuilder_ == null) {
          if (((from_bitField0_ & 0x00000001) != 0)) {
            volumeInfoList_ = java.util.Collections.unmodifiableList(volumeInfoList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.volumeInfoList_ = volumeInfoList_;
        } else {
          result.volumeInfoList_ = volumeInfoListBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * These reflective overrides only narrow the library's return type to Builder so that
       * chained calls keep compiling.
       */
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A message of this same type goes to the typed merge below. Any other message is merged
       * reflectively by the library.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof PBVolumeUpdatePush) {
          return mergeFrom((PBVolumeUpdatePush)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's entries after this builder's entries. For example, 2 entries
       * here plus 3 in other gives 5, with these 2 first. When this builder is empty, it adopts
       * other's list directly and clears bit 0, so the first later edit copies that list.
       */
      public Builder mergeFrom(PBVolumeUpdatePush other) {
        if (other == PBVolumeUpdatePush.getDefaultInstance()) return this;
        if (volumeInfoListBuilder_ == null) {
          if (!other.volumeInfoList_.isEmpty()) {
            if (volumeInfoList_.isEmpty()) {
              volumeInfoList_ = other.volumeInfoList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureVolumeInfoListIsMutable();
              volumeInfoList_.addAll(other.volumeInfoList_);
            }
            onChanged();
          }
        } else {
          if (!other.volumeInfoList_.isEmpty()) {
            if (volumeInfoListBuilder_.isEmpty()) {
              // In the nested-builder form but empty, the field builder is discarded and other's
              // list is adopted. The field builder is then recreated only if the library flag
              // demands it.
              volumeInfoListBuilder_.dispose();
              volumeInfoListBuilder_ = null;
              volumeInfoList_ = other.volumeInfoList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              volumeInfoListBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getVolumeInfoListFieldBuilder() : null;
            } else {
              volumeInfoListBuilder_.addAllMessages(other.volumeInfoList_);
            }
          }
        }
        // Unknown fields are merged last. onChanged runs even when the list was not changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Always true, because the message declares no required fields.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it. If parsing fails, the finally block still merges the
       * partial message before the IOException is rethrown, so the builder keeps every field read
       * before the failure.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        PBVolumeUpdatePush parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBVolumeUpdatePush) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0 is set only while volumeInfoList_ is a private ArrayList that this builder may
       * change in place.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list, and is copied before its first change.
       */
      private List<PBVolumeInfo> volumeInfoList_ =
              java.util.Collections.emptyList();
      /**
       * Copy-on-write step: it copies the current list into a new ArrayList once. Later calls do
       * nothing until build, clear or an adopting merge clears bit 0 again.
       */
      private void ensureVolumeInfoListIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          volumeInfoList_ = new ArrayList<PBVolumeInfo>(volumeInfoList_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * Null until getVolumeInfoListFieldBuilder first runs. clear only empties it; the adopting
       * path in mergeFrom is the one place that can drop it again.
       */
      private RepeatedFieldBuilderV3<
              PBVolumeInfo, PBVolumeInfo.Builder, PBVolumeInfoOrBuilder> volumeInfoListBuilder_;

      /**
       * List form returns an unmodifiable view, so callers cannot change the list without going
       * through the copy-on-write step.
       */
      @Override
      public List<PBVolumeInfo> getVolumeInfoListList() {
        if (volumeInfoListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(volumeInfoList_);
        } else {
          return volumeInfoListBuilder_.getMessageList();
        }
      }
      @Override
      public int getVolumeInfoListCount() {
        if (volumeInfoListBuilder_ == null) {
          return volumeInfoList_.size();
        } else {
          return volumeInfoListBuilder_.getCount();
        }
      }
      @Override
      public PBVolumeInfo getVolumeInfoList(int index) {
        if (volumeInfoListBuilder_ == null) {
          return volumeInfoList_.get(index);
        } else {
          return volumeInfoListBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at an existing index. A null value is rejected in list form, and an
       * index outside the current size fails in List.set.
       */
      public Builder setVolumeInfoList(
              int index, PBVolumeInfo value) {
        if (volumeInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVolumeInfoListIsMutable();
          volumeInfoList_.set(index, value);
          onChanged();
        } else {
          volumeInfoListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue is built immediately, so later changes to that builder do not reach this
       * list.
       */
      public Builder setVolumeInfoList(
              int index, PBVolumeInfo.Builder builderForValue) {
        if (volumeInfoListBuilder_ == null) {
          ensureVolumeInfoListIsMutable();
          volumeInfoList_.set(index, builderForValue.build());
          onChanged();
        } else {
          volumeInfoListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one entry at the end. In list form a null value throws before the list is copied.
       */
      public Builder addVolumeInfoList(PBVolumeInfo value) {
        if (volumeInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVolumeInfoListIsMutable();
          volumeInfoList_.add(value);
          onChanged();
        } else {
          volumeInfoListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries right. The index may equal the current size,
       * which appends.
       */
      public Builder addVolumeInfoList(
              int index, PBVolumeInfo value) {
        if (volumeInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVolumeInfoListIsMutable();
          volumeInfoList_.add(index, value);
          onChanged();
        } else {
          volumeInfoListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Appends a snapshot of the given builder's current state.
       */
      public Builder addVolumeInfoList(
              PBVolumeInfo.Builder builderForValue) {
        if (volumeInfoListBuilder_ == null) {
          ensureVolumeInfoListIsMutable();
          volumeInfoList_.add(builderForValue.build());
          onChanged();
        } else {
          volumeInfoListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Inserts a snapshot of the given builder at index, shifting later entries.
       */
      public Builder addVolumeInfoList(
              int index, PBVolumeInfo.Builder builderForValue) {
        if (volumeInfoListBuilder_ == null) {
          ensureVolumeInfoListIsMutable();
          volumeInfoList_.add(index, builderForValue.build());
          onChanged();
        } else {
          volumeInfoListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every element of values in iteration order, after making the list private with
       * ensureVolumeInfoListIsMutable.
       */
      public Builder addAllVolumeInfoList(
              Iterable<? extends PBVolumeInfo> values) {
        if (volumeInfoListBuilder_ == null) {
          ensureVolumeInfoListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, volumeInfoList_);
          onChanged();
        } else {
          volumeInfoListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops all entries by going back to the shared empty list and clearing bit 0, so nothing is
       * copied.
       */
      public Builder clearVolumeInfoList() {
        if (volumeInfoListBuilder_ == null) {
          volumeInfoList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          volumeInfoListBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index and shifts later entries left. The list is copied first if this
       * builder does not yet own it.
       */
      public Builder removeVolumeInfoList(int index) {
        if (volumeInfoListBuilder_ == null) {
          ensureVolumeInfoListIsMutable();
          volumeInfoList_.remove(index);
          onChanged();
        } else {
          volumeInfoListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder to the nested-builder form for good. The returned builder edits the
       * entry in place, and its changes appear in the next build.
       */
      public PBVolumeInfo.Builder getVolumeInfoListBuilder(
              int index) {
        return getVolumeInfoListFieldBuilder().getBuilder(index);
      }
      /**
       * Returns the stored entry in list form, or a view that may be a live nested builder in the
       * other form.
       */
      @Override
      public PBVolumeInfoOrBuilder getVolumeInfoListOrBuilder(
              int index) {
        if (volumeInfoListBuilder_ == null) {
          return volumeInfoList_.get(index);  } else {
          return volumeInfoListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Returns the same data as getVolumeInfoListList but may expose live nested builders once
       * that form is active.
       */
      @Override
      public List<? extends PBVolumeInfoOrBuilder>
      getVolumeInfoListOrBuilderList() {
        if (volumeInfoListBuilder_ != null) {
          return volumeInfoListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(volumeInfoList_);
        }
      }
      /**
       * Appends a default entry and returns its builder, which also switches this builder to the
       * nested-builder form.
       */
      public PBVolumeInfo.Builder addVolumeInfoListBuilder() {
        return getVolumeInfoListFieldBuilder().addBuilder(
                PBVolumeInfo.getDefaultInstance());
      }
      /**
       * Inserts a default entry at index and returns its builder, shifting later entries.
       */
      public PBVolumeInfo.Builder addVolumeInfoListBuilder(
              int index) {
        return getVolumeInfoListFieldBuilder().addBuilder(
                index, PBVolumeInfo.getDefaultInstance());
      }
      /**
       * Returns the builders of all entries, which creates one nested builder per entry.
       */
      public List<PBVolumeInfo.Builder>
      getVolumeInfoListBuilderList() {
        return getVolumeInfoListFieldBuilder().getBuilderList();
      }
      /**
       * Switches the builder from list form to nested-builder form. It hands over the current
       * list, whether this builder owns it (bit 0), the parent and the clean state.
       * volumeInfoList_ is then set to null, so the list-form branches are never taken again.
       */
      private RepeatedFieldBuilderV3<
              PBVolumeInfo, PBVolumeInfo.Builder, PBVolumeInfoOrBuilder>
      getVolumeInfoListFieldBuilder() {
        if (volumeInfoListBuilder_ == null) {
          volumeInfoListBuilder_ = new RepeatedFieldBuilderV3<PBVolumeInfo, PBVolumeInfo.Builder, PBVolumeInfoOrBuilder>(
                  volumeInfoList_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          volumeInfoList_ = null;
        }
        return volumeInfoListBuilder_;
      }
      /**
       * Unknown-field handling is delegated unchanged. The methods are final so that no subclass
       * can alter it.
       */
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message returned by getDefaultInstance. Builders start from it, and the typed
     * mergeFrom recognizes it by identity and skips it.
     */
    private static final PBVolumeUpdatePush DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PBVolumeUpdatePush();
    }

    public static PBVolumeUpdatePush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom builds the message with the stream constructor. The AbstractParser base
     * supplies the parseFrom variants that call it.
     */
    private static final Parser<PBVolumeUpdatePush>
            PARSER = new AbstractParser<PBVolumeUpdatePush>() {
      @Override
      public PBVolumeUpdatePush parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new PBVolumeUpdatePush(input, extensionRegistry);
      }
    };

    /**
     * Exposes the parser for nested parsing, for example by the push message's readMessage call.
     */
    public static Parser<PBVolumeUpdatePush> parser() {
      return PARSER;
    }

    @Override
    public Parser<PBVolumeUpdatePush> getParserForType() {
      return PARSER;
    }

    @Override
    public PBVolumeUpdatePush getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both the message and its Builder, so code can read entries from
   * either without converting.
   */
  public interface PBVolumeUpdatePushOrBuilder extends
          MessageOrBuilder {

    List<PBVolumeInfo>
    getVolumeInfoListList();
    PBVolumeInfo getVolumeInfoList(int index);
    int getVolumeInfoListCount();
    List<? extends PBVolumeInfoOrBuilder>
    getVolumeInfoListOrBuilderList();
    PBVolumeInfoOrBuilder getVolumeInfoListOrBuilder(
            int index);

  }

  /**
   * One volume entry with three fields: field 1 holds the stream type as a raw enum number, field
   * 2 the volume and field 3 the maximum volume, both int32. The values are not range-checked, so
   * a volume above maxVolume or a negative value is accepted.
   */
  public static final class PBVolumeInfo extends
          GeneratedMessageV3 implements
          PBVolumeInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use PBVolumeInfo.newBuilder() to construct.
    private PBVolumeInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the stream type number to 0. volume_ and maxVolume_ keep the Java default of 0.
     */
    private PBVolumeInfo() {
      streamType_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PBVolumeInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one entry. Tag 8 is field 1 as a varint enum, tag 16 is field 2 and tag 24 is field
     * 3, both varints. A repeated field keeps the last value: volume sent as 5 and then 7 ends as
     * 7.
     */
    private PBVolumeInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The raw number is stored without being checked against StreamType, so numbers with
              // no constant survive parsing and re-serialization.
              int rawValue = input.readEnum();

              streamType_ = rawValue;
              break;
            }
            case 16: {

              // readInt32 decodes a varint into an int with no range check.
              volume_ = input.readInt32();
              break;
            }
            case 24: {

              maxVolume_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return volumeInfoDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return volumeInfoFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      PBVolumeInfo.class, PBVolumeInfo.Builder.class);
    }

    public static final int STREAMTYPE_FIELD_NUMBER = 1;
    /**
     * Raw enum number as read from the wire or set by a builder.
     */
    private int streamType_;
    /**
     * @return The enum numeric value on the wire for streamType.
     */
    @Override
    public int getStreamTypeValue() {
      // Returns the raw number even when it matches no StreamType constant.
      return streamType_;
    }
    /**
     * @return The streamType.
     */
    @Override
    public StreamTypeProto.StreamType getStreamType() {
      // valueOf(int) returns null for a number with no matching constant, and that null is mapped
      // to UNRECOGNIZED below.
      @SuppressWarnings("deprecation")
      StreamTypeProto.StreamType result = com.dalvetro.sound.qy_sound_plugin.proto.StreamTypeProto.StreamType.valueOf(streamType_);
      // A number with no constant therefore reads as UNRECOGNIZED here, while getStreamTypeValue
      // still returns the original number.
      return result == null ? StreamTypeProto.StreamType.UNRECOGNIZED : result;
    }

    public static final int VOLUME_FIELD_NUMBER = 2;
    private int volume_;
    /**
     * <code>int32 Volume = 2;</code>
     * @return The volume.
     */
    @Override
    public int getVolume() {
      return volume_;
    }

    public static final int MAXVOLUME_FIELD_NUMBER = 3;
    private int maxVolume_;
    /**
     * <code>int32 MaxVolume = 3;</code>
     * @return The maxVolume.
     */
    @Override
    public int getMaxVolume() {
      return maxVolume_;
    }

    /**
     * -1 means not yet checked. There are no required fields, so the check always stores and
     * returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in number order, each one only when it differs from its default, then the
     * unknown fields. For example, volume 0 and maxVolume 15 produce tag 24 followed by 15 for the
     * third field, 2 bytes, and no bytes for volume.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // The stream type is written only when its number differs from STREAM_VOICE_CALL's number.
      if (streamType_ != StreamTypeProto.StreamType.STREAM_VOICE_CALL.getNumber()) {
        output.writeEnum(1, streamType_);
      }
      if (volume_ != 0) {
        output.writeInt32(2, volume_);
      }
      if (maxVolume_ != 0) {
        output.writeInt32(3, maxVolume_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Must use the same conditions as writeTo. Otherwise the length prefix the push message writes
     * before this entry would not match the bytes written. For example, maxVolume 15 alone is 1
     * tag byte plus 1 value byte, which is 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (streamType_ != StreamTypeProto.StreamType.STREAM_VOICE_CALL.getNumber()) {
        size += CodedOutputStream
                .computeEnumSize(1, streamType_);
      }
      if (volume_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(2, volume_);
      }
      if (maxVolume_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, maxVolume_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the raw stream type number, so two unrecognized values are equal only if their
     * numbers are equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PBVolumeInfo)) {
        return super.equals(obj);
      }
      PBVolumeInfo other = (PBVolumeInfo) obj;

      if (streamType_ != other.streamType_) return false;
      if (getVolume()
              != other.getVolume()) return false;
      if (getMaxVolume()
              != other.getMaxVolume()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * All three fields are mixed in unconditionally, each paired with its field number, then the
     * unknown fields.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + STREAMTYPE_FIELD_NUMBER;
      hash = (53 * hash) + streamType_;
      hash = (37 * hash) + VOLUME_FIELD_NUMBER;
      hash = (53 * hash) + getVolume();
      hash = (37 * hash) + MAXVOLUME_FIELD_NUMBER;
      hash = (53 * hash) + getMaxVolume();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static PBVolumeInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBVolumeInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBVolumeInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBVolumeInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBVolumeInfo parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static PBVolumeInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PBVolumeInfo parseFrom(
            ByteBuffer input)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static PBVolumeInfo parseFrom(
            ByteBuffer input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PBVolumeInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static PBVolumeInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PBVolumeInfo parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static PBVolumeInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PBVolumeInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to an enclosing builder, so edits notify that parent.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of PBVolumeInfo. It holds three plain ints, so no copy-on-write is
     * needed between builds.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PBVolumeInfoOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return volumeInfoDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return volumeInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PBVolumeInfo.class, PBVolumeInfo.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The entry has no message-typed fields, so there is nothing to create early, even when the
       * flag is set.
       */
      private void maybeForceBuilderInitialization() {
        if (PBVolumeInfo
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets all three fields to 0, the same state as a new builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        streamType_ = 0;

        volume_ = 0;

        maxVolume_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return volumeInfoDescriptor;
      }

      @Override
      public PBVolumeInfo getDefaultInstanceForType() {
        return PBVolumeInfo.getDefaultInstance();
      }

      @Override
      public PBVolumeInfo build() {
        PBVolumeInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the three ints into a new message. The builder stays usable, and later changes do
       * not affect the result.
       */
      @Override
      public PBVolumeInfo buildPartial() {
        PBVolumeInfo result = new PBVolumeInfo(this);
        result.streamType_ = streamType_;
        result.volume_ = volume_;
        result.maxVolume_ = maxVolume_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A PBVolumeInfo goes to the typed merge below. Any other message is merged reflectively.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof PBVolumeInfo) {
          return mergeFrom((PBVolumeInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only the fields of other that are nonzero overwrite this builder's fields, so a 0 in other
       * can never clear a value here. For example, volume 8 here merged with other's volume 0 and
       * maxVolume 15 gives volume 8 and maxVolume 15.
       */
      public Builder mergeFrom(PBVolumeInfo other) {
        if (other == PBVolumeInfo.getDefaultInstance()) return this;
        // The raw number is copied, so an unrecognized stream type carries over unchanged.
        if (other.streamType_ != 0) {
          setStreamTypeValue(other.getStreamTypeValue());
        }
        if (other.getVolume() != 0) {
          setVolume(other.getVolume());
        }
        if (other.getMaxVolume() != 0) {
          setMaxVolume(other.getMaxVolume());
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
       * Parses a whole entry and merges it. On failure the partial entry is still merged before
       * the IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        PBVolumeInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBVolumeInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Raw enum number, 0 until set.
       */
      private int streamType_ = 0;
      /**
       * @return The enum numeric value on the wire for streamType.
       */
      @Override public int getStreamTypeValue() {
        return streamType_;
      }
      /**
       * @param value The enum numeric value on the wire for streamType to set.
       * @return This builder for chaining.
       */
      public Builder setStreamTypeValue(int value) {
        // Any int is accepted, including numbers with no StreamType constant.
        streamType_ = value;
        onChanged();
        return this;
      }
      /**
       * @return The streamType.
       */
      @Override
      public StreamTypeProto.StreamType getStreamType() {
        // A number with no matching constant reads as UNRECOGNIZED, as in the message class.
        @SuppressWarnings("deprecation")
        StreamTypeProto.StreamType result = com.dalvetro.sound.qy_sound_plugin.proto.StreamTypeProto.StreamType.valueOf(streamType_);
        return result == null ? StreamTypeProto.StreamType.UNRECOGNIZED : result;
      }
      /**
       * @param value The streamType to set.
       * @return This builder for chaining.
       */
      public Builder setStreamType(StreamTypeProto.StreamType value) {
        // A null enum is rejected; otherwise the constant's number is stored.
        if (value == null) {
          throw new NullPointerException();
        }

        streamType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStreamType() {

        // Resets to 0, the number the default instance holds.
        streamType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Volume value, 0 until set.
       */
      private int volume_ ;
      /**
       * <code>int32 Volume = 2;</code>
       * @return The volume.
       */
      @Override
      public int getVolume() {
        return volume_;
      }
      /**
       * <code>int32 Volume = 2;</code>
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(int value) {

        // Any int is accepted, with no check against maxVolume or for negative values.
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 Volume = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolume() {

        volume_ = 0;
        onChanged();
        return this;
      }

      /**
       * Maximum volume value, 0 until set.
       */
      private int maxVolume_ ;
      /**
       * <code>int32 MaxVolume = 3;</code>
       * @return The maxVolume.
       */
      @Override
      public int getMaxVolume() {
        return maxVolume_;
      }
      /**
       * <code>int32 MaxVolume = 3;</code>
       * @param value The maxVolume to set.
       * @return This builder for chaining.
       */
      public Builder setMaxVolume(int value) {

        // Any int is accepted. No relation to volume is enforced.
        maxVolume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 MaxVolume = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxVolume() {

        // Resets to 0, which writeTo then omits from the output.
        maxVolume_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty entry. newBuilder starts from it, and the typed mergeFrom skips it by identity.
     */
    private static final PBVolumeInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PBVolumeInfo();
    }

    public static PBVolumeInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Creates entries through the stream constructor. The push message's parser uses it for each
     * nested entry.
     */
    private static final Parser<PBVolumeInfo>
            PARSER = new AbstractParser<PBVolumeInfo>() {
      @Override
      public PBVolumeInfo parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new PBVolumeInfo(input, extensionRegistry);
      }
    };

    public static Parser<PBVolumeInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<PBVolumeInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public PBVolumeInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by the entry and its Builder. Both the raw-number getter and the enum
   * getter are part of it, because an unrecognized number can only be read through the raw-number
   * getter.
   */
  public interface PBVolumeInfoOrBuilder extends
          MessageOrBuilder {

    /**
     * @return The enum numeric value on the wire for streamType.
     */
    int getStreamTypeValue();
    /**
     * @return The streamType.
     */
    StreamTypeProto.StreamType getStreamType();

    /**
     * <code>int32 Volume = 2;</code>
     * @return The volume.
     */
    int getVolume();

    /**
     * <code>int32 MaxVolume = 3;</code>
     * @return The maxVolume.
     */
    int getMaxVolume();

  }
}
