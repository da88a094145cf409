/*
 * Defines three immutable protocol-buffer message types that hold face-shape, filter and skin
 * adjustment values. Each type has a mutable Builder and a read-only OrBuilder interface that both
 * the message and its Builder implement. The outer class builds one file descriptor in its static
 * block and hands each message type its descriptor and reflection accessor table by list position.
 * Values enter through Builder setters followed by build, or through the static parseFrom methods,
 * which route into a private constructor that reads tags from a CodedInputStream. Messages write
 * themselves out with writeTo, skipping every field that still holds its default, and cache their
 * encoded size and hash code because their field values never change after construction.
 */
package com.dc.pb.proto.local;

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

/**
 * Holder class that cannot be instantiated; all of its state is static descriptor data that the
 * nested message and builder classes read.
 */
public final class Beauty {
  /**
   * Descriptor for the shape message, taken from position 0 of the file descriptor's message list
   * in the static block; the message's and its Builder's getDescriptor methods both return it.
   */
  private static final Descriptors.Descriptor internal_static_BeautyShape_descriptor;
  /**
   * Reflection table that maps the shape message's field names to its accessor methods;
   * ensureFieldAccessorsInitialized binds it to the concrete classes the first time a message or
   * builder asks for it.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_BeautyShape_fieldAccessorTable;
  /**
   * Filter counterpart of the two fields above, taken from position 1 of the same message list.
   */
  private static final Descriptors.Descriptor internal_static_BeautyFilter_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_BeautyFilter_fieldAccessorTable;
  /**
   * Skin counterpart of the descriptor and accessor table, taken from position 2 of the message
   * list.
   */
  private static final Descriptors.Descriptor internal_static_BeautySkin_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_BeautySkin_fieldAccessorTable;
  /**
   * Assigned exactly once, at the start of the static block, before the per-message descriptors
   * are read out of it.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Private so the class serves only as a namespace for the nested types and static descriptor
   * data.
   */
  private Beauty() {
  }

  /**
   * Has an empty body, so the registry passed in is left unchanged; the full-registry overload
   * below funnels into this one.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Calling this static method first triggers the class's static block if it has not yet run, so
   * the returned descriptor is already built.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Casts to the lite type so both overloads share a single implementation.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  static {
    // Must run first, because every following line reads message types out of this descriptor; the
    // indexes 0, 1 and 2 below must match the order in which it lists the shape, filter and skin
    // messages, or each class would receive another message's descriptor.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
    internal_static_BeautyShape_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // The names must follow the descriptor's field order; when the table is first bound, each name
    // is turned into accessor method names such as getThinCheek and setThinCheek. Renaming an
    // accessor without updating this array breaks reflective access such as getField and setField.
    internal_static_BeautyShape_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_BeautyShape_descriptor, new String[]{"ThinCheek", "CheekNarrow", "CheekV", "CheekSmall", "ThinCheekBone", "ThinLowJaw", "EnlargeEyes", "EyeRound", "Chin", "Forehead", "ThinNose", "Mouse", "Canthus", "EyesSpace", "RotateEyes", "LengthenNose", "Philtrum", "Smile"});
    internal_static_BeautyFilter_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
    // Two names for the filter message, matched to getName/setName and getLevel/setLevel when the
    // table is bound.
    internal_static_BeautyFilter_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_BeautyFilter_descriptor, new String[]{"Name", "Level"});
    internal_static_BeautySkin_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
    // Eight names for the skin message, in field-number order 1 to 8, matching the constants
    // declared in that class.
    internal_static_BeautySkin_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_BeautySkin_descriptor, new String[]{"Whiten", "Blur", "Red", "Sharpen", "EyeBright", "ToothWhiten", "PouchReduce", "NasolabialFoldsReduce"});
  }

  /**
   * Immutable message carrying eight double-valued skin adjustments, numbered 1 to 8 on the wire.
   * Instances come from the Builder, from PARSER, or from DEFAULT_INSTANCE, whose values are all
   * zero.
   */
  public static final class BeautySkin extends GeneratedMessageV3 implements BeautySkinOrBuilder {
    /**
     * Field numbers used in writeTo and getSerializedSize; the parsing switch uses them in tag
     * form, number times 8 plus wire type 1, so field 1 arrives as tag 9 and field 8 as tag 65.
     */
    public static final int WHITEN_FIELD_NUMBER = 1;
    public static final int BLUR_FIELD_NUMBER = 2;
    public static final int RED_FIELD_NUMBER = 3;
    public static final int SHARPEN_FIELD_NUMBER = 4;
    public static final int EYEBRIGHT_FIELD_NUMBER = 5;
    public static final int TOOTHWHITEN_FIELD_NUMBER = 6;
    public static final int POUCHREDUCE_FIELD_NUMBER = 7;
    public static final int NASOLABIALFOLDSREDUCE_FIELD_NUMBER = 8;
    private static final long serialVersionUID = 0L;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized; both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Each value defaults to 0.0 and is assigned only by the parsing constructor or by
     * Builder.buildPartial; after that the message never changes it, which is what makes the size
     * and hash caches valid.
     */
    private double whiten_;
    private double blur_;
    private double red_;
    private double sharpen_;
    private double eyeBright_;
    private double toothWhiten_;
    private double pouchReduce_;
    private double nasolabialFoldsReduce_;
    /**
     * Shared all-zero instance; newBuilder starts from it, and toBuilder recognises it by identity
     * so it can skip merging.
     */
    private static final Beauty.BeautySkin DEFAULT_INSTANCE = new Beauty.BeautySkin();
    /**
     * Single parser behind every parseFrom overload; parsePartialFrom simply runs the private
     * stream constructor, and the AbstractParser base supplies the byte-array, ByteString and
     * ByteBuffer entry points on top of it.
     */
    private static final Parser<Beauty.BeautySkin> PARSER = new AbstractParser<Beauty.BeautySkin>() {
      public Beauty.BeautySkin parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Beauty.BeautySkin(input, extensionRegistry);
      }
    };

    /**
     * Used by buildPartial: the base constructor takes the builder's unknown fields, and the
     * caller then copies the eight values in directly.
     */
    private BeautySkin(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    /**
     * Used for DEFAULT_INSTANCE, for newInstance and as the first step of the parsing constructor;
     * every value stays at 0.0.
     */
    private BeautySkin() {
      this.memoizedIsInitialized = -1;
    }

    public static Descriptors.Descriptor getDescriptor() {
      return Beauty.internal_static_BeautySkin_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use; later calls find
     * it already bound and return it as is.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Beauty.internal_static_BeautySkin_fieldAccessorTable.ensureFieldAccessorsInitialized(Beauty.BeautySkin.class, Beauty.BeautySkin.Builder.class);
    }

    /**
     * Returns the unknown-field data kept from parsing or merging, so fields this class does not
     * recognise survive a parse and re-serialize round trip.
     */
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Plain reads of the stored value. Because writeTo skips zeros, a reader cannot tell a field
     * that was never set from one explicitly set to 0.0; both read back as 0.0.
     */
    public double getWhiten() {
      return this.whiten_;
    }

    public double getBlur() {
      return this.blur_;
    }

    public double getRed() {
      return this.red_;
    }

    public double getSharpen() {
      return this.sharpen_;
    }

    public double getEyeBright() {
      return this.eyeBright_;
    }

    public double getToothWhiten() {
      return this.toothWhiten_;
    }

    public double getPouchReduce() {
      return this.pouchReduce_;
    }

    public double getNasolabialFoldsReduce() {
      return this.nasolabialFoldsReduce_;
    }

    /**
     * No field is required, so on the first call the cache goes from -1 to 1 and every call
     * returns true; Builder.build relies on this answer.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
        return true;
      } else if(isInitialized == 0) {
        return false;
      } else {
        // Only value 1 is ever stored here by this class, so the branch returning false is never
        // reached through this code.
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes the fields in ascending number order, each only when its raw bit pattern is non-zero,
     * then appends the preserved unknown fields. Comparing raw bits means +0.0 is skipped while
     * -0.0, whose sign bit is set, is still written, and NaN is written as well.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      // Example: whiten 0.5 has non-zero bits, so field 1 is written as tag byte 9 followed by the
      // 8 little-endian bytes of the double.
      if(Double.doubleToRawLongBits(this.whiten_) != 0L) {
        output.writeDouble(1, this.whiten_);
      }

      if(Double.doubleToRawLongBits(this.blur_) != 0L) {
        output.writeDouble(2, this.blur_);
      }

      if(Double.doubleToRawLongBits(this.red_) != 0L) {
        output.writeDouble(3, this.red_);
      }

      if(Double.doubleToRawLongBits(this.sharpen_) != 0L) {
        output.writeDouble(4, this.sharpen_);
      }

      if(Double.doubleToRawLongBits(this.eyeBright_) != 0L) {
        output.writeDouble(5, this.eyeBright_);
      }

      if(Double.doubleToRawLongBits(this.toothWhiten_) != 0L) {
        output.writeDouble(6, this.toothWhiten_);
      }

      if(Double.doubleToRawLongBits(this.pouchReduce_) != 0L) {
        output.writeDouble(7, this.pouchReduce_);
      }

      if(Double.doubleToRawLongBits(this.nasolabialFoldsReduce_) != 0L) {
        output.writeDouble(8, this.nasolabialFoldsReduce_);
      }

      // Unknown fields go after all known fields, so data a parser kept but did not recognise is
      // re-emitted rather than dropped.
      this.unknownFields.writeTo(output);
    }

    /**
     * Must mirror writeTo field by field: if one writes a field the other skips, the size used for
     * length prefixes and buffer allocation disagrees with the bytes actually written.
     * memoizedSize holds -1 until the first call computes it.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
        return size;
      } else {
        size = 0;
        if(Double.doubleToRawLongBits(this.whiten_) != 0L) {
          // Each present double costs its tag plus 8 bytes; fields 1 to 8 have one-byte tags, so
          // one set field adds 9 bytes and all eight set add 72.
          size += CodedOutputStream.computeDoubleSize(1, this.whiten_);
        }

        if(Double.doubleToRawLongBits(this.blur_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(2, this.blur_);
        }

        if(Double.doubleToRawLongBits(this.red_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(3, this.red_);
        }

        if(Double.doubleToRawLongBits(this.sharpen_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(4, this.sharpen_);
        }

        if(Double.doubleToRawLongBits(this.eyeBright_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(5, this.eyeBright_);
        }

        if(Double.doubleToRawLongBits(this.toothWhiten_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(6, this.toothWhiten_);
        }

        if(Double.doubleToRawLongBits(this.pouchReduce_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(7, this.pouchReduce_);
        }

        if(Double.doubleToRawLongBits(this.nasolabialFoldsReduce_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(8, this.nasolabialFoldsReduce_);
        }

        size += this.unknownFields.getSerializedSize();
        // Stored so later calls return at once; safe to reuse because none of the counted values
        // can change after construction.
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Another object of this type is compared field by field; any other type falls back to the
     * base equals.
     */
    public boolean equals(Object obj) {
      if(obj == this) {
        return true;
      } else if(!(obj instanceof Beauty.BeautySkin)) {
        return super.equals(obj);
      } else {
        Beauty.BeautySkin other = (Beauty.BeautySkin)obj;
        // doubleToLongBits, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // The chain stops at the first differing field, and unknown fields must match as well for
        // the result to be true.
        return Double.doubleToLongBits(this.getWhiten()) != Double.doubleToLongBits(other.getWhiten())?false:
            (Double.doubleToLongBits(this.getBlur()) != Double.doubleToLongBits(other.getBlur())?false:
            (Double.doubleToLongBits(this.getRed()) != Double.doubleToLongBits(other.getRed())?false:
            (Double.doubleToLongBits(this.getSharpen()) != Double.doubleToLongBits(other.getSharpen())?false:
            (Double.doubleToLongBits(this.getEyeBright()) != Double.doubleToLongBits(other.getEyeBright())?false:
            (Double.doubleToLongBits(this.getToothWhiten()) != Double.doubleToLongBits(other.getToothWhiten())?false:
            (Double.doubleToLongBits(this.getPouchReduce()) != Double.doubleToLongBits(other.getPouchReduce())?false:
            (Double.doubleToLongBits(this.getNasolabialFoldsReduce()) != Double.doubleToLongBits(other.getNasolabialFoldsReduce())?false:
            this.unknownFields.equals(other.unknownFields))))))));
      }
    }

    /**
     * Computed once and stored in memoizedHashCode, where 0 means not yet computed, so a hash that
     * happens to come out as 0 is recomputed on every call. It uses the same doubleToLongBits view
     * as equals, so messages that compare equal always hash equal.
     */
    public int hashCode() {
      if(this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        // Seeds the hash with the descriptor so messages of different types with the same values
        // tend to hash apart.
        int hash = 779 + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        // Each field mixes in its number times 37, then its value hash times 53; Internal.hashLong
        // folds the 64 bits into 32 by XOR of the halves, so 1.0, with bits 0x3FF0000000000000,
        // contributes 0x3FF00000.
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getWhiten()));
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getBlur()));
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getRed()));
        hash = 37 * hash + 4;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getSharpen()));
        hash = 37 * hash + 5;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getEyeBright()));
        hash = 37 * hash + 6;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getToothWhiten()));
        hash = 37 * hash + 7;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPouchReduce()));
        hash = 37 * hash + 8;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getNasolabialFoldsReduce()));
        // Unknown fields enter last with multiplier 29, so two messages differing only in kept
        // unknown data still hash differently in most cases.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * These in-memory overloads throw InvalidProtocolBufferException on malformed input; the
     * stream overloads below go through parseWithIOException, so plain read failures surface as
     * IOException instead.
     */
    public static Beauty.BeautySkin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Beauty.BeautySkin)PARSER.parseFrom(data);
    }

    public static Beauty.BeautySkin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautySkin)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Beauty.BeautySkin parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Beauty.BeautySkin)PARSER.parseFrom(data);
    }

    public static Beauty.BeautySkin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautySkin)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Beauty.BeautySkin parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Beauty.BeautySkin)PARSER.parseFrom(data);
    }

    public static Beauty.BeautySkin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautySkin)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream until it ends, so the stream should hold exactly one message; use
     * parseDelimitedFrom to read several in a row.
     */
    public static Beauty.BeautySkin parseFrom(InputStream input) throws IOException {
      return (Beauty.BeautySkin)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Beauty.BeautySkin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautySkin)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses only that many bytes, so several messages
     * written with length prefixes can be read one after another from the same stream; it returns
     * null when the stream is already at its end.
     */
    public static Beauty.BeautySkin parseDelimitedFrom(InputStream input) throws IOException {
      return (Beauty.BeautySkin)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Beauty.BeautySkin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautySkin)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parsing stops when readTag returns 0, that is at the end of the input or at a limit the
     * caller pushed on the stream beforehand.
     */
    public static Beauty.BeautySkin parseFrom(CodedInputStream input) throws IOException {
      return (Beauty.BeautySkin)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Beauty.BeautySkin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautySkin)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Beauty.BeautySkin.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Every fresh builder starts from DEFAULT_INSTANCE, which toBuilder turns into an empty
     * Builder without any merge.
     */
    public static Beauty.BeautySkin.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the non-zero values of prototype, plus its unknown fields, through
     * Builder.mergeFrom; fields that are zero in prototype stay at the fresh builder's 0.0.
     */
    public static Beauty.BeautySkin.Builder newBuilder(Beauty.BeautySkin prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check skips merging for the all-zero default; any other instance is copied into
     * a new standalone Builder through mergeFrom, so later setter calls on that builder leave this
     * message unchanged.
     */
    public Beauty.BeautySkin.Builder toBuilder() {
      return this == DEFAULT_INSTANCE?new Beauty.BeautySkin.Builder():(new Beauty.BeautySkin.Builder()).mergeFrom(this);
    }

    /**
     * Creates a child Builder attached to a parent, so its onChanged calls notify that parent; the
     * parent is supplied by the base-class machinery.
     */
    protected Beauty.BeautySkin.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Beauty.BeautySkin.Builder builder = new Beauty.BeautySkin.Builder(parent);
      return builder;
    }

    public static Beauty.BeautySkin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Beauty.BeautySkin> parser() {
      return PARSER;
    }

    public Parser<Beauty.BeautySkin> getParserForType() {
      return PARSER;
    }

    public Beauty.BeautySkin getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Gives the base class a blank all-zero instance of this type.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Beauty.BeautySkin();
    }

    /**
     * Reads tags until the input ends; each known tag stores one double, and a tag that appears
     * twice simply overwrites the earlier value, so the last occurrence wins.
     */
    private BeautySkin(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected with NullPointerException before any byte is read.
      if(extensionRegistry == null) {
        throw new NullPointerException();
      } else {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
          boolean done = false;

          while(!done) {
            try {
              // A tag is field number times 8 plus wire type; every field here is a 64-bit double,
              // type 1, so field 3 arrives as 3*8+1 = 25. A known number arriving with another
              // wire type misses every case and is kept as unknown.
              int tag = input.readTag();
              switch(tag) {
                // Tag 9 is field 1 with wire type 1; readDouble consumes exactly 8 bytes.
                case 9:
                  this.whiten_ = input.readDouble();
                  break;
                case 17:
                  this.blur_ = input.readDouble();
                  break;
                case 25:
                  this.red_ = input.readDouble();
                  break;
                case 33:
                  this.sharpen_ = input.readDouble();
                  break;
                case 41:
                  this.eyeBright_ = input.readDouble();
                  break;
                case 49:
                  this.toothWhiten_ = input.readDouble();
                  break;
                case 57:
                  this.pouchReduce_ = input.readDouble();
                  break;
                case 65:
                  this.nasolabialFoldsReduce_ = input.readDouble();
                  break;
                // readTag returns 0 at the end of the input or at a pushed limit, which ends the
                // loop normally.
                case 0:
                  done = true;
                  break;
                // Any tag not listed is copied into the unknown-field builder; parseUnknownField
                // returns false when it meets an end-group tag, which also stops the loop.
                default:
                  if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                  }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly filled message so callers such as Builder.mergeFrom can
              // recover the values read before the failure.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              // Plain IO errors are wrapped so this constructor only ever throws
              // InvalidProtocolBufferException, again carrying the partial message.
              throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
          }
        } finally {
          // Runs on success and failure alike, so even a partial message handed out through an
          // exception has its unknown fields set from what was read.
          this.unknownFields = unknownFieldsBuilder.build();
          this.makeExtensionsImmutable();
        }

      }
    }

    /**
     * Mutable counterpart of the skin message with the same eight fields. Setters return this for
     * chaining and call onChanged so a parent builder, if there is one, learns of the edit; build
     * copies the values into a new message that later edits do not touch.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Beauty.BeautySkin.Builder> implements BeautySkinOrBuilder {
      /**
       * Values start at 0.0 and reach a message only through buildPartial, which copies them.
       */
      private double whiten_;
      private double blur_;
      private double red_;
      private double sharpen_;
      private double eyeBright_;
      private double toothWhiten_;
      private double pouchReduce_;
      private double nasolabialFoldsReduce_;

      public static final Descriptors.Descriptor getDescriptor() {
        return Beauty.internal_static_BeautySkin_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Beauty.internal_static_BeautySkin_fieldAccessorTable.ensureFieldAccessorsInitialized(Beauty.BeautySkin.class, Beauty.BeautySkin.Builder.class);
      }

      /**
       * Standalone builder used by newBuilder and toBuilder; it has no parent to notify.
       */
      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      /**
       * Child builder; onChanged calls from its setters are passed on to the given parent.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if(Beauty.BeautySkin.alwaysUseFieldBuilders) {
          ;
        }

      }

      /**
       * Resets the base state, including unknown fields, then zeroes every value, so the builder
       * matches a freshly created one.
       */
      public Beauty.BeautySkin.Builder clear() {
        super.clear();
        this.whiten_ = 0.0D;
        this.blur_ = 0.0D;
        this.red_ = 0.0D;
        this.sharpen_ = 0.0D;
        this.eyeBright_ = 0.0D;
        this.toothWhiten_ = 0.0D;
        this.pouchReduce_ = 0.0D;
        this.nasolabialFoldsReduce_ = 0.0D;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return Beauty.internal_static_BeautySkin_descriptor;
      }

      public Beauty.BeautySkin getDefaultInstanceForType() {
        return Beauty.BeautySkin.getDefaultInstance();
      }

      /**
       * Adds the initialization check to buildPartial; since the message's isInitialized always
       * answers true, this returns the same result as buildPartial and never throws here.
       */
      public Beauty.BeautySkin build() {
        Beauty.BeautySkin result = this.buildPartial();
        if(!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Copies every value unconditionally, zeros included, then calls onBuilt; the builder keeps
       * its values, so it can be edited and built again into a separate message.
       */
      public Beauty.BeautySkin buildPartial() {
        Beauty.BeautySkin result = new Beauty.BeautySkin(this);
        result.whiten_ = this.whiten_;
        result.blur_ = this.blur_;
        result.red_ = this.red_;
        result.sharpen_ = this.sharpen_;
        result.eyeBright_ = this.eyeBright_;
        result.toothWhiten_ = this.toothWhiten_;
        result.pouchReduce_ = this.pouchReduce_;
        result.nasolabialFoldsReduce_ = this.nasolabialFoldsReduce_;
        // onBuilt marks the builder clean, so a later setter call reports the change to the parent
        // again.
        this.onBuilt();
        return result;
      }

      /**
       * Returns a copy of this builder; the overrides that follow only narrow the return type of
       * the base class's reflective methods to this Builder.
       */
      public Beauty.BeautySkin.Builder clone() {
        return (Beauty.BeautySkin.Builder)super.clone();
      }

      public Beauty.BeautySkin.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Beauty.BeautySkin.Builder)super.setField(field, value);
      }

      public Beauty.BeautySkin.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Beauty.BeautySkin.Builder)super.clearField(field);
      }

      public Beauty.BeautySkin.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Beauty.BeautySkin.Builder)super.clearOneof(oneof);
      }

      public Beauty.BeautySkin.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Beauty.BeautySkin.Builder)super.setRepeatedField(field, index, value);
      }

      public Beauty.BeautySkin.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Beauty.BeautySkin.Builder)super.addRepeatedField(field, value);
      }

      /**
       * Same-type messages take the typed path below; any other message goes through the base
       * class's reflective merge.
       */
      public Beauty.BeautySkin.Builder mergeFrom(Message other) {
        if(other instanceof Beauty.BeautySkin) {
          return this.mergeFrom((Beauty.BeautySkin)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only values that are non-zero in other, so a zero can never overwrite a value
       * already in this builder, and merging the default instance changes nothing. Example: this
       * holds blur 0.4, other holds blur 0.0 and red 0.2; the result keeps blur 0.4 and takes red
       * 0.2.
       */
      public Beauty.BeautySkin.Builder mergeFrom(Beauty.BeautySkin other) {
        if(other == Beauty.BeautySkin.getDefaultInstance()) {
          return this;
        } else {
          // The test is numeric, so -0.0 compares equal to 0.0 and is not copied, while NaN
          // differs from 0.0 and is copied.
          if(other.getWhiten() != 0.0D) {
            this.setWhiten(other.getWhiten());
          }

          if(other.getBlur() != 0.0D) {
            this.setBlur(other.getBlur());
          }

          if(other.getRed() != 0.0D) {
            this.setRed(other.getRed());
          }

          if(other.getSharpen() != 0.0D) {
            this.setSharpen(other.getSharpen());
          }

          if(other.getEyeBright() != 0.0D) {
            this.setEyeBright(other.getEyeBright());
          }

          if(other.getToothWhiten() != 0.0D) {
            this.setToothWhiten(other.getToothWhiten());
          }

          if(other.getPouchReduce() != 0.0D) {
            this.setPouchReduce(other.getPouchReduce());
          }

          if(other.getNasolabialFoldsReduce() != 0.0D) {
            this.setNasolabialFoldsReduce(other.getNasolabialFoldsReduce());
          }

          // Unknown fields are combined with those already held rather than replaced, and
          // onChanged runs even when no known field was copied.
          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      /**
       * Always true, since no field has to be set before build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and then merges it into this builder; on a parse error,
       * the values read so far are still merged before the exception propagates.
       */
      public Beauty.BeautySkin.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Beauty.BeautySkin parsedMessage = null;

        try {
          parsedMessage = (Beauty.BeautySkin)Beauty.BeautySkin.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Takes the partial message the parsing constructor attached, then rethrows;
          // unwrapIOException turns the wrapper back into the original IOException where there is
          // one.
          parsedMessage = (Beauty.BeautySkin)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs for both outcomes; the null check covers an exception thrown before any message
          // was created.
          if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public double getWhiten() {
        return this.whiten_;
      }

      /**
       * Stores the value as given, with no range check; a value of 0.0 makes the field absent on
       * the wire once the message is built and written.
       */
      public Beauty.BeautySkin.Builder setWhiten(double value) {
        this.whiten_ = value;
        this.onChanged();
        return this;
      }

      /**
       * Same effect as setting 0.0; it also calls onChanged.
       */
      public Beauty.BeautySkin.Builder clearWhiten() {
        this.whiten_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getBlur() {
        return this.blur_;
      }

      public Beauty.BeautySkin.Builder setBlur(double value) {
        this.blur_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautySkin.Builder clearBlur() {
        this.blur_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getRed() {
        return this.red_;
      }

      public Beauty.BeautySkin.Builder setRed(double value) {
        this.red_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautySkin.Builder clearRed() {
        this.red_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getSharpen() {
        return this.sharpen_;
      }

      public Beauty.BeautySkin.Builder setSharpen(double value) {
        this.sharpen_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautySkin.Builder clearSharpen() {
        this.sharpen_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getEyeBright() {
        return this.eyeBright_;
      }

      public Beauty.BeautySkin.Builder setEyeBright(double value) {
        this.eyeBright_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautySkin.Builder clearEyeBright() {
        this.eyeBright_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getToothWhiten() {
        return this.toothWhiten_;
      }

      public Beauty.BeautySkin.Builder setToothWhiten(double value) {
        this.toothWhiten_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautySkin.Builder clearToothWhiten() {
        this.toothWhiten_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getPouchReduce() {
        return this.pouchReduce_;
      }

      public Beauty.BeautySkin.Builder setPouchReduce(double value) {
        this.pouchReduce_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautySkin.Builder clearPouchReduce() {
        this.pouchReduce_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getNasolabialFoldsReduce() {
        return this.nasolabialFoldsReduce_;
      }

      public Beauty.BeautySkin.Builder setNasolabialFoldsReduce(double value) {
        this.nasolabialFoldsReduce_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautySkin.Builder clearNasolabialFoldsReduce() {
        this.nasolabialFoldsReduce_ = 0.0D;
        this.onChanged();
        return this;
      }

      /**
       * Replaces the builder's unknown fields outright, whereas mergeUnknownFields below combines
       * them with what is already held.
       */
      public final Beauty.BeautySkin.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Beauty.BeautySkin.Builder)super.setUnknownFields(unknownFields);
      }

      /**
       * Used by the typed mergeFrom, which is why unknown data from merged messages accumulates
       * instead of being overwritten.
       */
      public final Beauty.BeautySkin.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Beauty.BeautySkin.Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }

  /**
   * Read-only view implemented by both the skin message and its Builder, letting code read values
   * without caring which of the two it holds; it declares the eight double getters alongside
   * methods restated from MessageOrBuilder.
   */
  public interface BeautySkinOrBuilder extends MessageOrBuilder {
    /**
     * The non-getter methods here are restated from MessageOrBuilder; the message and Builder get
     * their implementations from the library base classes.
     */
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * Each double getter returns 0.0 when the field was never set or was cleared.
     */
    double getBlur();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    double getEyeBright();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    double getNasolabialFoldsReduce();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    double getPouchReduce();

    double getRed();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    double getSharpen();

    double getToothWhiten();

    @Override
    UnknownFieldSet getUnknownFields();

    double getWhiten();

    /**
     * For these plain double fields, hasField reports a field present only when it holds a
     * non-default value, since there is no separate presence flag.
     */
    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
  }

  /**
   * Immutable message pairing a string in field 1 with a double in field 2. Unlike the other two
   * messages it holds a string, which is stored lazily as either a String or UTF-8 bytes and
   * converted on demand.
   */
  public static final class BeautyFilter extends GeneratedMessageV3 implements BeautyFilterOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString. getName and getNameBytes each convert on demand and
     * store the converted form back here; volatile makes that swap visible to other threads
     * reading the same message.
     */
    private volatile Object name_;
    private double level_;
    /**
     * Default instance whose name is an empty String and whose level is 0.0; newBuilder starts
     * from it and toBuilder checks for it by identity.
     */
    private static final Beauty.BeautyFilter DEFAULT_INSTANCE = new Beauty.BeautyFilter();
    private static final Parser<Beauty.BeautyFilter> PARSER = new AbstractParser<Beauty.BeautyFilter>() {
      public Beauty.BeautyFilter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Beauty.BeautyFilter(input, extensionRegistry);
      }
    };

    private BeautyFilter(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    /**
     * Seeds name_ with an empty String so getName has a String to return on the default and on
     * freshly parsed messages that lack field 1.
     */
    private BeautyFilter() {
      this.memoizedIsInitialized = -1;
      this.name_ = "";
    }

    public static Descriptors.Descriptor getDescriptor() {
      return Beauty.internal_static_BeautyFilter_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Beauty.internal_static_BeautyFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(Beauty.BeautyFilter.class, Beauty.BeautyFilter.Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * If the stored form is bytes, decodes them as UTF-8 once and caches the String; parsing
     * already rejected invalid UTF-8, so the decode is exact for parsed input.
     */
    public String getName() {
      Object name = this.name_;
      if(name instanceof String) {
        return (String)name;
      } else {
        ByteString bytes = (ByteString)name;
        String s = bytes.toStringUtf8();
        this.name_ = s;
        return s;
      }
    }

    /**
     * Reverse of getName: encodes the String to UTF-8 once and caches the ByteString, so repeated
     * calls return the same bytes without re-encoding.
     */
    public ByteString getNameBytes() {
      Object name = this.name_;
      if(name instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)name);
        this.name_ = bytes;
        return bytes;
      } else {
        return (ByteString)name;
      }
    }

    public double getLevel() {
      return this.level_;
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
        return true;
      } else if(isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes the name only when non-empty and the level only when its raw bits are non-zero, then
     * appends unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      // isStringEmpty and writeString accept either stored form of name_, so writing does not
      // force a conversion.
      if(!isStringEmpty(this.name_)) {
        writeString(output, 1, this.name_);
      }

      if(Double.doubleToRawLongBits(this.level_) != 0L) {
        output.writeDouble(2, this.level_);
      }

      this.unknownFields.writeTo(output);
    }

    /**
     * Same caching and mirror rule as writeTo. Example: a 4-byte name costs tag 1 + length 1 + 4 =
     * 6 bytes, a non-zero level adds 9, giving 15 before unknown fields.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
        return size;
      } else {
        size = 0;
        if(!isStringEmpty(this.name_)) {
          // computeStringSize measures the UTF-8 length whichever form name_ currently holds, plus
          // the tag and the varint length prefix.
          size += GeneratedMessageV3.computeStringSize(1, this.name_);
        }

        if(Double.doubleToRawLongBits(this.level_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(2, this.level_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Another filter is compared by name, level and unknown fields; any other type falls back to
     * the base equals.
     */
    public boolean equals(Object obj) {
      if(obj == this) {
        return true;
      } else if(!(obj instanceof Beauty.BeautyFilter)) {
        return super.equals(obj);
      } else {
        Beauty.BeautyFilter other = (Beauty.BeautyFilter)obj;
        // Names compare by String content, which decodes a name held as bytes; levels compare via
        // doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0.
        return !this.getName().equals(other.getName())?false:(Double.doubleToLongBits(this.getLevel()) != Double.doubleToLongBits(other.getLevel())?false:this.unknownFields.equals(other.unknownFields));
      }
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not yet computed; it uses getName so the String
     * form's hash is taken whichever form is stored.
     */
    public int hashCode() {
      if(this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 779 + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        // Hashing through getName keeps the result consistent with equals, which also compares
        // decoded Strings.
        hash = 53 * hash + this.getName().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLevel()));
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * In-memory overloads throw InvalidProtocolBufferException on malformed input, including a
     * name field whose bytes are not valid UTF-8.
     */
    public static Beauty.BeautyFilter parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Beauty.BeautyFilter)PARSER.parseFrom(data);
    }

    public static Beauty.BeautyFilter parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautyFilter)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Beauty.BeautyFilter parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Beauty.BeautyFilter)PARSER.parseFrom(data);
    }

    public static Beauty.BeautyFilter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautyFilter)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Beauty.BeautyFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Beauty.BeautyFilter)PARSER.parseFrom(data);
    }

    public static Beauty.BeautyFilter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautyFilter)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end; use the delimited variant below to read several messages from
     * one stream.
     */
    public static Beauty.BeautyFilter parseFrom(InputStream input) throws IOException {
      return (Beauty.BeautyFilter)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Beauty.BeautyFilter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautyFilter)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes; returns null when the stream
     * is already at its end.
     */
    public static Beauty.BeautyFilter parseDelimitedFrom(InputStream input) throws IOException {
      return (Beauty.BeautyFilter)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Beauty.BeautyFilter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautyFilter)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Beauty.BeautyFilter parseFrom(CodedInputStream input) throws IOException {
      return (Beauty.BeautyFilter)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Beauty.BeautyFilter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautyFilter)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Beauty.BeautyFilter.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Fresh builders start from the default instance, which toBuilder turns into an empty Builder
     * without merging.
     */
    public static Beauty.BeautyFilter.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Beauty.BeautyFilter.Builder newBuilder(Beauty.BeautyFilter prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Any instance other than the default is copied into a new Builder through mergeFrom, which
     * skips an empty name and a zero level.
     */
    public Beauty.BeautyFilter.Builder toBuilder() {
      return this == DEFAULT_INSTANCE?new Beauty.BeautyFilter.Builder():(new Beauty.BeautyFilter.Builder()).mergeFrom(this);
    }

    protected Beauty.BeautyFilter.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Beauty.BeautyFilter.Builder builder = new Beauty.BeautyFilter.Builder(parent);
      return builder;
    }

    public static Beauty.BeautyFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Beauty.BeautyFilter> parser() {
      return PARSER;
    }

    public Parser<Beauty.BeautyFilter> getParserForType() {
      return PARSER;
    }

    public Beauty.BeautyFilter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Beauty.BeautyFilter();
    }

    /**
     * Same loop as the other parsing constructors: known tags fill fields, the last occurrence
     * wins, unknown tags are kept, and failures carry the partial message.
     */
    private BeautyFilter(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if(extensionRegistry == null) {
        throw new NullPointerException();
      } else {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
          boolean done = false;

          while(!done) {
            try {
              int tag = input.readTag();
              switch(tag) {
                // Tag 10 is field 1 with wire type 2, length-delimited; readStringRequireUtf8
                // fails the parse if the bytes are not valid UTF-8.
                case 10:
                  this.name_ = input.readStringRequireUtf8();
                  break;
                // Tag 17 is field 2 with wire type 1, an 8-byte double.
                case 17:
                  this.level_ = input.readDouble();
                  break;
                case 0:
                  done = true;
                  break;
                default:
                  if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                  }
              }
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
          }
        } finally {
          this.unknownFields = unknownFieldsBuilder.build();
          this.makeExtensionsImmutable();
        }

      }
    }

    /**
     * Mutable counterpart of the filter message; setters return this and call onChanged, and
     * buildPartial hands the name's current stored form to the new message without converting it.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Beauty.BeautyFilter.Builder> implements BeautyFilterOrBuilder {
      /**
       * Like the message field, holds either a String or a ByteString; setName stores a String and
       * setNameBytes stores bytes.
       */
      private Object name_;
      private double level_;

      public static final Descriptors.Descriptor getDescriptor() {
        return Beauty.internal_static_BeautyFilter_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Beauty.internal_static_BeautyFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(Beauty.BeautyFilter.class, Beauty.BeautyFilter.Builder.class);
      }

      /**
       * Both constructors seed name_ with an empty String, so getName works before any setter is
       * called.
       */
      private Builder() {
        this.name_ = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.name_ = "";
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if(Beauty.BeautyFilter.alwaysUseFieldBuilders) {
          ;
        }

      }

      /**
       * Resets base state and unknown fields, then restores the empty name and zero level.
       */
      public Beauty.BeautyFilter.Builder clear() {
        super.clear();
        this.name_ = "";
        this.level_ = 0.0D;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return Beauty.internal_static_BeautyFilter_descriptor;
      }

      public Beauty.BeautyFilter getDefaultInstanceForType() {
        return Beauty.BeautyFilter.getDefaultInstance();
      }

      /**
       * Never throws here, because the message's isInitialized always answers true.
       */
      public Beauty.BeautyFilter build() {
        Beauty.BeautyFilter result = this.buildPartial();
        if(!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Copies both values, including an empty name or zero level, then calls onBuilt; the builder
       * stays usable for further edits.
       */
      public Beauty.BeautyFilter buildPartial() {
        Beauty.BeautyFilter result = new Beauty.BeautyFilter(this);
        // Hands over the reference as stored; a String or ByteString cannot be altered afterwards,
        // so later setter calls here do not affect the built message.
        result.name_ = this.name_;
        result.level_ = this.level_;
        this.onBuilt();
        return result;
      }

      public Beauty.BeautyFilter.Builder clone() {
        return (Beauty.BeautyFilter.Builder)super.clone();
      }

      public Beauty.BeautyFilter.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Beauty.BeautyFilter.Builder)super.setField(field, value);
      }

      public Beauty.BeautyFilter.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Beauty.BeautyFilter.Builder)super.clearField(field);
      }

      public Beauty.BeautyFilter.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Beauty.BeautyFilter.Builder)super.clearOneof(oneof);
      }

      public Beauty.BeautyFilter.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Beauty.BeautyFilter.Builder)super.setRepeatedField(field, index, value);
      }

      public Beauty.BeautyFilter.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Beauty.BeautyFilter.Builder)super.addRepeatedField(field, value);
      }

      /**
       * Same-type messages take the typed path; other messages go through the base class's
       * reflective merge.
       */
      public Beauty.BeautyFilter.Builder mergeFrom(Message other) {
        if(other instanceof Beauty.BeautyFilter) {
          return this.mergeFrom((Beauty.BeautyFilter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance changes nothing; otherwise a non-empty name replaces this
       * builder's name and a non-zero level replaces its level.
       */
      public Beauty.BeautyFilter.Builder mergeFrom(Beauty.BeautyFilter other) {
        if(other == Beauty.BeautyFilter.getDefaultInstance()) {
          return this;
        } else {
          // getName decodes other's name only to test emptiness; the raw stored object, String or
          // ByteString, is what gets copied.
          if(!other.getName().isEmpty()) {
            this.name_ = other.name_;
            this.onChanged();
          }

          // Numeric test: -0.0 counts as zero and is not copied, NaN is copied.
          if(other.getLevel() != 0.0D) {
            this.setLevel(other.getLevel());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, even after a failure, before the exception propagates;
       * unwrapIOException restores the original IOException where there is one.
       */
      public Beauty.BeautyFilter.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Beauty.BeautyFilter parsedMessage = null;

        try {
          parsedMessage = (Beauty.BeautyFilter)Beauty.BeautyFilter.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Beauty.BeautyFilter)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      /**
       * Decodes a byte-held name once and caches the String, mirroring the message's getName.
       */
      public String getName() {
        Object name = this.name_;
        if(!(name instanceof String)) {
          ByteString bytes = (ByteString)name;
          String s = bytes.toStringUtf8();
          this.name_ = s;
          return s;
        } else {
          return (String)name;
        }
      }

      /**
       * Encodes a String-held name once and caches the bytes, mirroring the message's
       * getNameBytes.
       */
      public ByteString getNameBytes() {
        Object name = this.name_;
        if(name instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)name);
          this.name_ = bytes;
          return bytes;
        } else {
          return (ByteString)name;
        }
      }

      /**
       * Rejects null with NullPointerException; any String is accepted, and an empty one makes the
       * field absent on the wire.
       */
      public Beauty.BeautyFilter.Builder setName(String value) {
        if(value == null) {
          throw new NullPointerException();
        } else {
          this.name_ = value;
          this.onChanged();
          return this;
        }
      }

      /**
       * Restores the default instance's name, the empty String its constructor set.
       */
      public Beauty.BeautyFilter.Builder clearName() {
        this.name_ = Beauty.BeautyFilter.getDefaultInstance().getName();
        this.onChanged();
        return this;
      }

      /**
       * Rejects null, and checkByteStringIsUtf8 throws for bytes that are not valid UTF-8 before
       * anything is stored, so getName can later decode them exactly.
       */
      public Beauty.BeautyFilter.Builder setNameBytes(ByteString value) {
        if(value == null) {
          throw new NullPointerException();
        } else {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.name_ = value;
          this.onChanged();
          return this;
        }
      }

      public double getLevel() {
        return this.level_;
      }

      /**
       * Stores the value with no range check; 0.0 makes the field absent on the wire.
       */
      public Beauty.BeautyFilter.Builder setLevel(double value) {
        this.level_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyFilter.Builder clearLevel() {
        this.level_ = 0.0D;
        this.onChanged();
        return this;
      }

      /**
       * Replaces unknown fields outright; mergeUnknownFields below combines them instead.
       */
      public final Beauty.BeautyFilter.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Beauty.BeautyFilter.Builder)super.setUnknownFields(unknownFields);
      }

      public final Beauty.BeautyFilter.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Beauty.BeautyFilter.Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }

  /**
   * Read-only view implemented by both the filter message and its Builder; it declares the name
   * and level getters alongside methods restated from MessageOrBuilder.
   */
  public interface BeautyFilterOrBuilder extends MessageOrBuilder {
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

    double getLevel();

    /**
     * Returns an empty String, not null, when the name was never set.
     */
    String getName();

    ByteString getNameBytes();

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
  }

  /**
   * Immutable message with eighteen double adjustments numbered 1 to 18. It follows the same
   * pattern as the skin message, but its field numbers pass 15, which changes the tag size on the
   * wire.
   */
  public static final class BeautyShape extends GeneratedMessageV3 implements BeautyShapeOrBuilder {
    /**
     * From field 16 onward the tag takes two bytes: 16*8+1 = 129 exceeds the 127 a single varint
     * byte can carry.
     */
    public static final int THINCHEEK_FIELD_NUMBER = 1;
    public static final int CHEEKNARROW_FIELD_NUMBER = 2;
    public static final int CHEEKV_FIELD_NUMBER = 3;
    public static final int CHEEKSMALL_FIELD_NUMBER = 4;
    public static final int THINCHEEKBONE_FIELD_NUMBER = 5;
    public static final int THINLOWJAW_FIELD_NUMBER = 6;
    public static final int ENLARGEEYES_FIELD_NUMBER = 7;
    public static final int EYEROUND_FIELD_NUMBER = 8;
    public static final int CHIN_FIELD_NUMBER = 9;
    public static final int FOREHEAD_FIELD_NUMBER = 10;
    public static final int THINNOSE_FIELD_NUMBER = 11;
    public static final int MOUSE_FIELD_NUMBER = 12;
    public static final int CANTHUS_FIELD_NUMBER = 13;
    public static final int EYESSPACE_FIELD_NUMBER = 14;
    public static final int ROTATEEYES_FIELD_NUMBER = 15;
    /**
     * Field 16 is the first whose tag, 129, needs two varint bytes.
     */
    public static final int LENGTHENNOSE_FIELD_NUMBER = 16;
    public static final int PHILTRUM_FIELD_NUMBER = 17;
    public static final int SMILE_FIELD_NUMBER = 18;
    private static final long serialVersionUID = 0L;
    /**
     * Cache for isInitialized: -1 until the first call, then 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Each value defaults to 0.0 and is set only by the parsing constructor or buildPartial; none
     * changes afterwards, which keeps the size and hash caches valid.
     */
    private double thinCheek_;
    private double cheekNarrow_;
    private double cheekV_;
    private double cheekSmall_;
    private double thinCheekBone_;
    private double thinLowJaw_;
    private double enlargeEyes_;
    private double eyeRound_;
    private double chin_;
    private double forehead_;
    private double thinNose_;
    private double mouse_;
    private double canthus_;
    private double eyesSpace_;
    private double rotateEyes_;
    private double lengthenNose_;
    private double philtrum_;
    private double smile_;
    /**
     * All-zero shared instance; newBuilder starts from it and toBuilder checks for it by identity.
     */
    private static final Beauty.BeautyShape DEFAULT_INSTANCE = new Beauty.BeautyShape();
    /**
     * Single parser shared by every parseFrom overload; it runs the private stream constructor.
     */
    private static final Parser<Beauty.BeautyShape> PARSER = new AbstractParser<Beauty.BeautyShape>() {
      public Beauty.BeautyShape parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Beauty.BeautyShape(input, extensionRegistry);
      }
    };

    /**
     * Used by buildPartial; the base constructor takes the builder's unknown fields and the caller
     * copies the eighteen values in.
     */
    private BeautyShape(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    /**
     * Used for the default instance, newInstance and the start of parsing; every value stays 0.0.
     */
    private BeautyShape() {
      this.memoizedIsInitialized = -1;
    }

    public static Descriptors.Descriptor getDescriptor() {
      return Beauty.internal_static_BeautyShape_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder the first time it is needed.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Beauty.internal_static_BeautyShape_fieldAccessorTable.ensureFieldAccessorsInitialized(Beauty.BeautyShape.class, Beauty.BeautyShape.Builder.class);
    }

    /**
     * Unknown data kept from parsing or merging, re-emitted by writeTo.
     */
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Plain reads; a field never set reads as 0.0, the same as one explicitly set to 0.0.
     */
    public double getThinCheek() {
      return this.thinCheek_;
    }

    public double getCheekNarrow() {
      return this.cheekNarrow_;
    }

    public double getCheekV() {
      return this.cheekV_;
    }

    public double getCheekSmall() {
      return this.cheekSmall_;
    }

    public double getThinCheekBone() {
      return this.thinCheekBone_;
    }

    public double getThinLowJaw() {
      return this.thinLowJaw_;
    }

    public double getEnlargeEyes() {
      return this.enlargeEyes_;
    }

    public double getEyeRound() {
      return this.eyeRound_;
    }

    public double getChin() {
      return this.chin_;
    }

    public double getForehead() {
      return this.forehead_;
    }

    public double getThinNose() {
      return this.thinNose_;
    }

    public double getMouse() {
      return this.mouse_;
    }

    public double getCanthus() {
      return this.canthus_;
    }

    public double getEyesSpace() {
      return this.eyesSpace_;
    }

    public double getRotateEyes() {
      return this.rotateEyes_;
    }

    public double getLengthenNose() {
      return this.lengthenNose_;
    }

    public double getPhiltrum() {
      return this.philtrum_;
    }

    public double getSmile() {
      return this.smile_;
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
        return true;
      } else if(isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes fields 1 to 18 in ascending order, each only when its raw bits are non-zero, so +0.0
     * is skipped while -0.0 and NaN are written; unknown fields follow last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if(Double.doubleToRawLongBits(this.thinCheek_) != 0L) {
        output.writeDouble(1, this.thinCheek_);
      }

      if(Double.doubleToRawLongBits(this.cheekNarrow_) != 0L) {
        output.writeDouble(2, this.cheekNarrow_);
      }

      if(Double.doubleToRawLongBits(this.cheekV_) != 0L) {
        output.writeDouble(3, this.cheekV_);
      }

      if(Double.doubleToRawLongBits(this.cheekSmall_) != 0L) {
        output.writeDouble(4, this.cheekSmall_);
      }

      if(Double.doubleToRawLongBits(this.thinCheekBone_) != 0L) {
        output.writeDouble(5, this.thinCheekBone_);
      }

      if(Double.doubleToRawLongBits(this.thinLowJaw_) != 0L) {
        output.writeDouble(6, this.thinLowJaw_);
      }

      if(Double.doubleToRawLongBits(this.enlargeEyes_) != 0L) {
        output.writeDouble(7, this.enlargeEyes_);
      }

      if(Double.doubleToRawLongBits(this.eyeRound_) != 0L) {
        output.writeDouble(8, this.eyeRound_);
      }

      if(Double.doubleToRawLongBits(this.chin_) != 0L) {
        output.writeDouble(9, this.chin_);
      }

      if(Double.doubleToRawLongBits(this.forehead_) != 0L) {
        output.writeDouble(10, this.forehead_);
      }

      if(Double.doubleToRawLongBits(this.thinNose_) != 0L) {
        output.writeDouble(11, this.thinNose_);
      }

      if(Double.doubleToRawLongBits(this.mouse_) != 0L) {
        output.writeDouble(12, this.mouse_);
      }

      if(Double.doubleToRawLongBits(this.canthus_) != 0L) {
        output.writeDouble(13, this.canthus_);
      }

      if(Double.doubleToRawLongBits(this.eyesSpace_) != 0L) {
        output.writeDouble(14, this.eyesSpace_);
      }

      if(Double.doubleToRawLongBits(this.rotateEyes_) != 0L) {
        output.writeDouble(15, this.rotateEyes_);
      }

      // Field 16 is written with the two-byte tag 129, so this and the two following fields cost
      // one byte more than the earlier ones.
      if(Double.doubleToRawLongBits(this.lengthenNose_) != 0L) {
        output.writeDouble(16, this.lengthenNose_);
      }

      if(Double.doubleToRawLongBits(this.philtrum_) != 0L) {
        output.writeDouble(17, this.philtrum_);
      }

      if(Double.doubleToRawLongBits(this.smile_) != 0L) {
        output.writeDouble(18, this.smile_);
      }

      // Appended after all known fields so unrecognised data survives a round trip.
      this.unknownFields.writeTo(output);
    }

    /**
     * Must mirror writeTo field by field. Fields 1 to 15 cost 9 bytes each when present and fields
     * 16 to 18 cost 10, so all eighteen set give 15*9 + 3*10 = 165 bytes before unknown fields.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
        return size;
      } else {
        size = 0;
        if(Double.doubleToRawLongBits(this.thinCheek_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(1, this.thinCheek_);
        }

        if(Double.doubleToRawLongBits(this.cheekNarrow_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(2, this.cheekNarrow_);
        }

        if(Double.doubleToRawLongBits(this.cheekV_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(3, this.cheekV_);
        }

        if(Double.doubleToRawLongBits(this.cheekSmall_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(4, this.cheekSmall_);
        }

        if(Double.doubleToRawLongBits(this.thinCheekBone_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(5, this.thinCheekBone_);
        }

        if(Double.doubleToRawLongBits(this.thinLowJaw_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(6, this.thinLowJaw_);
        }

        if(Double.doubleToRawLongBits(this.enlargeEyes_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(7, this.enlargeEyes_);
        }

        if(Double.doubleToRawLongBits(this.eyeRound_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(8, this.eyeRound_);
        }

        if(Double.doubleToRawLongBits(this.chin_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(9, this.chin_);
        }

        if(Double.doubleToRawLongBits(this.forehead_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(10, this.forehead_);
        }

        if(Double.doubleToRawLongBits(this.thinNose_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(11, this.thinNose_);
        }

        if(Double.doubleToRawLongBits(this.mouse_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(12, this.mouse_);
        }

        if(Double.doubleToRawLongBits(this.canthus_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(13, this.canthus_);
        }

        if(Double.doubleToRawLongBits(this.eyesSpace_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(14, this.eyesSpace_);
        }

        if(Double.doubleToRawLongBits(this.rotateEyes_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(15, this.rotateEyes_);
        }

        if(Double.doubleToRawLongBits(this.lengthenNose_) != 0L) {
          // computeDoubleSize accounts for the wider tag itself, so this line adds 10, not 9.
          size += CodedOutputStream.computeDoubleSize(16, this.lengthenNose_);
        }

        if(Double.doubleToRawLongBits(this.philtrum_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(17, this.philtrum_);
        }

        if(Double.doubleToRawLongBits(this.smile_) != 0L) {
          size += CodedOutputStream.computeDoubleSize(18, this.smile_);
        }

        size += this.unknownFields.getSerializedSize();
        // Cached so later calls return at once; safe because the counted values never change.
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Another shape is compared field by field with doubleToLongBits, which treats NaN as equal to
     * NaN and 0.0 as different from -0.0; unknown fields must match too. Other types fall back to
     * the base equals.
     */
    public boolean equals(Object obj) {
      if(obj == this) {
        return true;
      } else if(!(obj instanceof Beauty.BeautyShape)) {
        return super.equals(obj);
      } else {
        Beauty.BeautyShape other = (Beauty.BeautyShape)obj;
        return Double.doubleToLongBits(this.getThinCheek()) != Double.doubleToLongBits(other.getThinCheek())?false:
            (Double.doubleToLongBits(this.getCheekNarrow()) != Double.doubleToLongBits(other.getCheekNarrow())?false:
            (Double.doubleToLongBits(this.getCheekV()) != Double.doubleToLongBits(other.getCheekV())?false:
            (Double.doubleToLongBits(this.getCheekSmall()) != Double.doubleToLongBits(other.getCheekSmall())?false:
            (Double.doubleToLongBits(this.getThinCheekBone()) != Double.doubleToLongBits(other.getThinCheekBone())?false:
            (Double.doubleToLongBits(this.getThinLowJaw()) != Double.doubleToLongBits(other.getThinLowJaw())?false:
            (Double.doubleToLongBits(this.getEnlargeEyes()) != Double.doubleToLongBits(other.getEnlargeEyes())?false:
            (Double.doubleToLongBits(this.getEyeRound()) != Double.doubleToLongBits(other.getEyeRound())?false:
            (Double.doubleToLongBits(this.getChin()) != Double.doubleToLongBits(other.getChin())?false:
            (Double.doubleToLongBits(this.getForehead()) != Double.doubleToLongBits(other.getForehead())?false:
            (Double.doubleToLongBits(this.getThinNose()) != Double.doubleToLongBits(other.getThinNose())?false:
            (Double.doubleToLongBits(this.getMouse()) != Double.doubleToLongBits(other.getMouse())?false:
            (Double.doubleToLongBits(this.getCanthus()) != Double.doubleToLongBits(other.getCanthus())?false:
            (Double.doubleToLongBits(this.getEyesSpace()) != Double.doubleToLongBits(other.getEyesSpace())?false:
            (Double.doubleToLongBits(this.getRotateEyes()) != Double.doubleToLongBits(other.getRotateEyes())?false:
            (Double.doubleToLongBits(this.getLengthenNose()) != Double.doubleToLongBits(other.getLengthenNose())?false:
            (Double.doubleToLongBits(this.getPhiltrum()) != Double.doubleToLongBits(other.getPhiltrum())?false:
            (Double.doubleToLongBits(this.getSmile()) != Double.doubleToLongBits(other.getSmile())?false:
            this.unknownFields.equals(other.unknownFields))))))))))))))))));
      }
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not yet computed. Each field mixes its number
     * times 37 and its value hash times 53, starting from the descriptor hash, so values swapped
     * between two fields generally change the result.
     */
    public int hashCode() {
      if(this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 779 + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getThinCheek()));
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getCheekNarrow()));
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getCheekV()));
        hash = 37 * hash + 4;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getCheekSmall()));
        hash = 37 * hash + 5;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getThinCheekBone()));
        hash = 37 * hash + 6;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getThinLowJaw()));
        hash = 37 * hash + 7;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getEnlargeEyes()));
        hash = 37 * hash + 8;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getEyeRound()));
        hash = 37 * hash + 9;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getChin()));
        hash = 37 * hash + 10;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getForehead()));
        hash = 37 * hash + 11;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getThinNose()));
        hash = 37 * hash + 12;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getMouse()));
        hash = 37 * hash + 13;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getCanthus()));
        hash = 37 * hash + 14;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getEyesSpace()));
        hash = 37 * hash + 15;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getRotateEyes()));
        hash = 37 * hash + 16;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLengthenNose()));
        hash = 37 * hash + 17;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPhiltrum()));
        hash = 37 * hash + 18;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getSmile()));
        // Unknown fields are mixed in last with multiplier 29, keeping the hash consistent with
        // equals, which also compares them.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * In-memory overloads throw InvalidProtocolBufferException on malformed input.
     */
    public static Beauty.BeautyShape parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Beauty.BeautyShape)PARSER.parseFrom(data);
    }

    public static Beauty.BeautyShape parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautyShape)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Beauty.BeautyShape parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Beauty.BeautyShape)PARSER.parseFrom(data);
    }

    public static Beauty.BeautyShape parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautyShape)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Beauty.BeautyShape parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Beauty.BeautyShape)PARSER.parseFrom(data);
    }

    public static Beauty.BeautyShape parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Beauty.BeautyShape)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads surface plain read failures as IOException and read until the stream ends.
     */
    public static Beauty.BeautyShape parseFrom(InputStream input) throws IOException {
      return (Beauty.BeautyShape)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Beauty.BeautyShape parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautyShape)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so consecutive messages can share one
     * stream; returns null at end of stream.
     */
    public static Beauty.BeautyShape parseDelimitedFrom(InputStream input) throws IOException {
      return (Beauty.BeautyShape)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Beauty.BeautyShape parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautyShape)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Beauty.BeautyShape parseFrom(CodedInputStream input) throws IOException {
      return (Beauty.BeautyShape)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Beauty.BeautyShape parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Beauty.BeautyShape)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Beauty.BeautyShape.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Fresh builders start from the default instance, which toBuilder turns into an empty Builder
     * without merging.
     */
    public static Beauty.BeautyShape.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Beauty.BeautyShape.Builder newBuilder(Beauty.BeautyShape prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Any instance other than the default is copied into a new Builder through mergeFrom, which
     * copies only its non-zero values.
     */
    public Beauty.BeautyShape.Builder toBuilder() {
      return this == DEFAULT_INSTANCE?new Beauty.BeautyShape.Builder():(new Beauty.BeautyShape.Builder()).mergeFrom(this);
    }

    protected Beauty.BeautyShape.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Beauty.BeautyShape.Builder builder = new Beauty.BeautyShape.Builder(parent);
      return builder;
    }

    public static Beauty.BeautyShape getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Beauty.BeautyShape> parser() {
      return PARSER;
    }

    public Parser<Beauty.BeautyShape> getParserForType() {
      return PARSER;
    }

    public Beauty.BeautyShape getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Gives the base class a blank all-zero instance of this type.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Beauty.BeautyShape();
    }

    /**
     * Same loop as the skin parser, extended to eighteen tags; a null registry is rejected with
     * NullPointerException before reading, and a repeated tag overwrites the earlier value.
     */
    private BeautyShape(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if(extensionRegistry == null) {
        throw new NullPointerException();
      } else {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
          boolean done = false;

          while(!done) {
            try {
              // Field n arrives as tag n*8+1, from 9 for field 1 up to 145 for field 18; a known
              // number with another wire type falls into default and is kept as unknown.
              int tag = input.readTag();
              switch(tag) {
                case 9:
                  this.thinCheek_ = input.readDouble();
                  break;
                case 17:
                  this.cheekNarrow_ = input.readDouble();
                  break;
                case 25:
                  this.cheekV_ = input.readDouble();
                  break;
                case 33:
                  this.cheekSmall_ = input.readDouble();
                  break;
                case 41:
                  this.thinCheekBone_ = input.readDouble();
                  break;
                case 49:
                  this.thinLowJaw_ = input.readDouble();
                  break;
                case 57:
                  this.enlargeEyes_ = input.readDouble();
                  break;
                case 65:
                  this.eyeRound_ = input.readDouble();
                  break;
                case 73:
                  this.chin_ = input.readDouble();
                  break;
                case 81:
                  this.forehead_ = input.readDouble();
                  break;
                case 89:
                  this.thinNose_ = input.readDouble();
                  break;
                case 97:
                  this.mouse_ = input.readDouble();
                  break;
                case 105:
                  this.canthus_ = input.readDouble();
                  break;
                case 113:
                  this.eyesSpace_ = input.readDouble();
                  break;
                case 121:
                  this.rotateEyes_ = input.readDouble();
                  break;
                // readTag decodes the full two-byte varint, so the switch sees 129 for field 16
                // just as it sees single-byte tags.
                case 129:
                  this.lengthenNose_ = input.readDouble();
                  break;
                case 137:
                  this.philtrum_ = input.readDouble();
                  break;
                case 145:
                  this.smile_ = input.readDouble();
                  break;
                // End of input or a pushed limit yields tag 0 and ends the loop normally.
                case 0:
                  done = true;
                  break;
                // Unrecognised tags are kept as unknown fields; an end-group tag makes
                // parseUnknownField return false and stops parsing.
                default:
                  if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                  }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial message travels with the exception so Builder.mergeFrom can still
              // merge the values read so far.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
          }
        } finally {
          // Runs even when parsing fails, so the partial message carries the unknown fields read
          // before the error.
          this.unknownFields = unknownFieldsBuilder.build();
          this.makeExtensionsImmutable();
        }

      }
    }

    /**
     * Mutable counterpart of the shape message with the same eighteen fields; setters return this
     * for chaining and call onChanged so a parent builder, if any, is told of each edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Beauty.BeautyShape.Builder> implements BeautyShapeOrBuilder {
      private double thinCheek_;
      private double cheekNarrow_;
      private double cheekV_;
      private double cheekSmall_;
      private double thinCheekBone_;
      private double thinLowJaw_;
      private double enlargeEyes_;
      private double eyeRound_;
      private double chin_;
      private double forehead_;
      private double thinNose_;
      private double mouse_;
      private double canthus_;
      private double eyesSpace_;
      private double rotateEyes_;
      private double lengthenNose_;
      private double philtrum_;
      private double smile_;

      public static final Descriptors.Descriptor getDescriptor() {
        return Beauty.internal_static_BeautyShape_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Beauty.internal_static_BeautyShape_fieldAccessorTable.ensureFieldAccessorsInitialized(Beauty.BeautyShape.class, Beauty.BeautyShape.Builder.class);
      }

      /**
       * Standalone builder used by newBuilder and toBuilder, with no parent to notify.
       */
      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      /**
       * Child builder whose onChanged calls are passed on to the given parent.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if(Beauty.BeautyShape.alwaysUseFieldBuilders) {
          ;
        }

      }

      /**
       * Clears base state and unknown fields, then zeroes all eighteen values, matching a freshly
       * created builder.
       */
      public Beauty.BeautyShape.Builder clear() {
        super.clear();
        this.thinCheek_ = 0.0D;
        this.cheekNarrow_ = 0.0D;
        this.cheekV_ = 0.0D;
        this.cheekSmall_ = 0.0D;
        this.thinCheekBone_ = 0.0D;
        this.thinLowJaw_ = 0.0D;
        this.enlargeEyes_ = 0.0D;
        this.eyeRound_ = 0.0D;
        this.chin_ = 0.0D;
        this.forehead_ = 0.0D;
        this.thinNose_ = 0.0D;
        this.mouse_ = 0.0D;
        this.canthus_ = 0.0D;
        this.eyesSpace_ = 0.0D;
        this.rotateEyes_ = 0.0D;
        this.lengthenNose_ = 0.0D;
        this.philtrum_ = 0.0D;
        this.smile_ = 0.0D;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return Beauty.internal_static_BeautyShape_descriptor;
      }

      public Beauty.BeautyShape getDefaultInstanceForType() {
        return Beauty.BeautyShape.getDefaultInstance();
      }

      /**
       * Never throws here, since the message's isInitialized always answers true.
       */
      public Beauty.BeautyShape build() {
        Beauty.BeautyShape result = this.buildPartial();
        if(!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Copies every value, zeros included, then calls onBuilt; the builder keeps its values and
       * can build further independent messages.
       */
      public Beauty.BeautyShape buildPartial() {
        Beauty.BeautyShape result = new Beauty.BeautyShape(this);
        result.thinCheek_ = this.thinCheek_;
        result.cheekNarrow_ = this.cheekNarrow_;
        result.cheekV_ = this.cheekV_;
        result.cheekSmall_ = this.cheekSmall_;
        result.thinCheekBone_ = this.thinCheekBone_;
        result.thinLowJaw_ = this.thinLowJaw_;
        result.enlargeEyes_ = this.enlargeEyes_;
        result.eyeRound_ = this.eyeRound_;
        result.chin_ = this.chin_;
        result.forehead_ = this.forehead_;
        result.thinNose_ = this.thinNose_;
        result.mouse_ = this.mouse_;
        result.canthus_ = this.canthus_;
        result.eyesSpace_ = this.eyesSpace_;
        result.rotateEyes_ = this.rotateEyes_;
        result.lengthenNose_ = this.lengthenNose_;
        result.philtrum_ = this.philtrum_;
        result.smile_ = this.smile_;
        this.onBuilt();
        return result;
      }

      public Beauty.BeautyShape.Builder clone() {
        return (Beauty.BeautyShape.Builder)super.clone();
      }

      public Beauty.BeautyShape.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Beauty.BeautyShape.Builder)super.setField(field, value);
      }

      public Beauty.BeautyShape.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Beauty.BeautyShape.Builder)super.clearField(field);
      }

      public Beauty.BeautyShape.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Beauty.BeautyShape.Builder)super.clearOneof(oneof);
      }

      public Beauty.BeautyShape.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Beauty.BeautyShape.Builder)super.setRepeatedField(field, index, value);
      }

      public Beauty.BeautyShape.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Beauty.BeautyShape.Builder)super.addRepeatedField(field, value);
      }

      /**
       * Same-type messages take the typed path; other messages go through the base class's
       * reflective merge.
       */
      public Beauty.BeautyShape.Builder mergeFrom(Message other) {
        if(other instanceof Beauty.BeautyShape) {
          return this.mergeFrom((Beauty.BeautyShape)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only values that are non-zero in other, so zeros never overwrite this builder's
       * values and merging the default instance changes nothing. The test is numeric: -0.0 counts
       * as zero and is skipped, NaN is copied.
       */
      public Beauty.BeautyShape.Builder mergeFrom(Beauty.BeautyShape other) {
        if(other == Beauty.BeautyShape.getDefaultInstance()) {
          return this;
        } else {
          if(other.getThinCheek() != 0.0D) {
            this.setThinCheek(other.getThinCheek());
          }

          if(other.getCheekNarrow() != 0.0D) {
            this.setCheekNarrow(other.getCheekNarrow());
          }

          if(other.getCheekV() != 0.0D) {
            this.setCheekV(other.getCheekV());
          }

          if(other.getCheekSmall() != 0.0D) {
            this.setCheekSmall(other.getCheekSmall());
          }

          if(other.getThinCheekBone() != 0.0D) {
            this.setThinCheekBone(other.getThinCheekBone());
          }

          if(other.getThinLowJaw() != 0.0D) {
            this.setThinLowJaw(other.getThinLowJaw());
          }

          if(other.getEnlargeEyes() != 0.0D) {
            this.setEnlargeEyes(other.getEnlargeEyes());
          }

          if(other.getEyeRound() != 0.0D) {
            this.setEyeRound(other.getEyeRound());
          }

          if(other.getChin() != 0.0D) {
            this.setChin(other.getChin());
          }

          if(other.getForehead() != 0.0D) {
            this.setForehead(other.getForehead());
          }

          if(other.getThinNose() != 0.0D) {
            this.setThinNose(other.getThinNose());
          }

          if(other.getMouse() != 0.0D) {
            this.setMouse(other.getMouse());
          }

          if(other.getCanthus() != 0.0D) {
            this.setCanthus(other.getCanthus());
          }

          if(other.getEyesSpace() != 0.0D) {
            this.setEyesSpace(other.getEyesSpace());
          }

          if(other.getRotateEyes() != 0.0D) {
            this.setRotateEyes(other.getRotateEyes());
          }

          if(other.getLengthenNose() != 0.0D) {
            this.setLengthenNose(other.getLengthenNose());
          }

          if(other.getPhiltrum() != 0.0D) {
            this.setPhiltrum(other.getPhiltrum());
          }

          if(other.getSmile() != 0.0D) {
            this.setSmile(other.getSmile());
          }

          // Unknown fields are combined with those already held, and onChanged runs even when no
          // value changed.
          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      /**
       * Always true, since no field has to be set before build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and merges it in; on failure the values read so far are
       * still merged before the exception propagates.
       */
      public Beauty.BeautyShape.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Beauty.BeautyShape parsedMessage = null;

        try {
          parsedMessage = (Beauty.BeautyShape)Beauty.BeautyShape.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the parsing constructor; unwrapIOException
          // rethrows the original IOException where there is one.
          parsedMessage = (Beauty.BeautyShape)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public double getThinCheek() {
        return this.thinCheek_;
      }

      /**
       * Stores the value with no range check; 0.0 makes the field absent on the wire once built
       * and written.
       */
      public Beauty.BeautyShape.Builder setThinCheek(double value) {
        this.thinCheek_ = value;
        this.onChanged();
        return this;
      }

      /**
       * Same effect as setting 0.0, including the onChanged notification.
       */
      public Beauty.BeautyShape.Builder clearThinCheek() {
        this.thinCheek_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getCheekNarrow() {
        return this.cheekNarrow_;
      }

      public Beauty.BeautyShape.Builder setCheekNarrow(double value) {
        this.cheekNarrow_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearCheekNarrow() {
        this.cheekNarrow_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getCheekV() {
        return this.cheekV_;
      }

      public Beauty.BeautyShape.Builder setCheekV(double value) {
        this.cheekV_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearCheekV() {
        this.cheekV_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getCheekSmall() {
        return this.cheekSmall_;
      }

      public Beauty.BeautyShape.Builder setCheekSmall(double value) {
        this.cheekSmall_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearCheekSmall() {
        this.cheekSmall_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getThinCheekBone() {
        return this.thinCheekBone_;
      }

      public Beauty.BeautyShape.Builder setThinCheekBone(double value) {
        this.thinCheekBone_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearThinCheekBone() {
        this.thinCheekBone_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getThinLowJaw() {
        return this.thinLowJaw_;
      }

      public Beauty.BeautyShape.Builder setThinLowJaw(double value) {
        this.thinLowJaw_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearThinLowJaw() {
        this.thinLowJaw_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getEnlargeEyes() {
        return this.enlargeEyes_;
      }

      public Beauty.BeautyShape.Builder setEnlargeEyes(double value) {
        this.enlargeEyes_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearEnlargeEyes() {
        this.enlargeEyes_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getEyeRound() {
        return this.eyeRound_;
      }

      public Beauty.BeautyShape.Builder setEyeRound(double value) {
        this.eyeRound_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearEyeRound() {
        this.eyeRound_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getChin() {
        return this.chin_;
      }

      public Beauty.BeautyShape.Builder setChin(double value) {
        this.chin_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearChin() {
        this.chin_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getForehead() {
        return this.forehead_;
      }

      public Beauty.BeautyShape.Builder setForehead(double value) {
        this.forehead_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearForehead() {
        this.forehead_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getThinNose() {
        return this.thinNose_;
      }

      public Beauty.BeautyShape.Builder setThinNose(double value) {
        this.thinNose_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearThinNose() {
        this.thinNose_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getMouse() {
        return this.mouse_;
      }

      public Beauty.BeautyShape.Builder setMouse(double value) {
        this.mouse_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearMouse() {
        this.mouse_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getCanthus() {
        return this.canthus_;
      }

      public Beauty.BeautyShape.Builder setCanthus(double value) {
        this.canthus_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearCanthus() {
        this.canthus_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getEyesSpace() {
        return this.eyesSpace_;
      }

      public Beauty.BeautyShape.Builder setEyesSpace(double value) {
        this.eyesSpace_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearEyesSpace() {
        this.eyesSpace_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getRotateEyes() {
        return this.rotateEyes_;
      }

      public Beauty.BeautyShape.Builder setRotateEyes(double value) {
        this.rotateEyes_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearRotateEyes() {
        this.rotateEyes_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getLengthenNose() {
        return this.lengthenNose_;
      }

      public Beauty.BeautyShape.Builder setLengthenNose(double value) {
        this.lengthenNose_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearLengthenNose() {
        this.lengthenNose_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getPhiltrum() {
        return this.philtrum_;
      }

      public Beauty.BeautyShape.Builder setPhiltrum(double value) {
        this.philtrum_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearPhiltrum() {
        this.philtrum_ = 0.0D;
        this.onChanged();
        return this;
      }

      public double getSmile() {
        return this.smile_;
      }

      public Beauty.BeautyShape.Builder setSmile(double value) {
        this.smile_ = value;
        this.onChanged();
        return this;
      }

      public Beauty.BeautyShape.Builder clearSmile() {
        this.smile_ = 0.0D;
        this.onChanged();
        return this;
      }

      /**
       * Replaces unknown fields outright; the typed mergeFrom uses mergeUnknownFields below, which
       * combines them instead.
       */
      public final Beauty.BeautyShape.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Beauty.BeautyShape.Builder)super.setUnknownFields(unknownFields);
      }

      public final Beauty.BeautyShape.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Beauty.BeautyShape.Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }

  /**
   * Read-only view implemented by both the shape message and its Builder, so code can read the
   * eighteen double values from either without knowing which it holds.
   */
  public interface BeautyShapeOrBuilder extends MessageOrBuilder {
    /**
     * This and the other non-getter methods are restated from MessageOrBuilder and implemented by
     * the library base classes.
     */
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    double getCanthus();

    double getCheekNarrow();

    double getCheekSmall();

    double getCheekV();

    double getChin();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    double getEnlargeEyes();

    double getEyeRound();

    double getEyesSpace();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    double getForehead();

    String getInitializationErrorString();

    double getLengthenNose();

    double getMouse();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    double getPhiltrum();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    double getRotateEyes();

    double getSmile();

    double getThinCheek();

    double getThinCheekBone();

    double getThinLowJaw();

    double getThinNose();

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * For these plain doubles, hasField reports a field present only when it holds a non-default
     * value.
     */
    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
  }
}
