/*
 * Defines three immutable protocol-buffer message types for a ranking query, with a Builder for
 * each. PbQueryRankReq carries keys, paging numbers and flags. PbQueryRankResp carries rank
 * metadata, an optional single PbRankDetail and a list of them. PbRankDetail can itself hold a
 * nested list of PbRankDetail entries. Bytes enter through each class's PARSER, which runs a
 * private constructor that reads wire tags straight into the fields; values leave through writeTo,
 * whose layout must match getSerializedSize. Descriptors and reflective accessor tables are built
 * once in the outer static block, and every class and builder reads them from there.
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
 * Outer holder class. It has only static schema state and the nested message types, and its
 * private constructor keeps it from being instantiated.
 */
public final class PbRank {
  /**
   * File-level descriptor, built from the serialized descriptor parts in the string array with an
   * empty dependency list. Every per-message descriptor below is taken from it, so it must be
   * initialized first, which its position as the first static field ensures.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[] {
        ""
      }, new Descriptors.FileDescriptor[] {
      });
  /**
   * Each message type has a descriptor and a reflective accessor table. They are final and
   * assigned exactly once in the static block below, before any nested class can read them through
   * getDescriptor or internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor internal_static_dchat_proto_PbRankDetail_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_dchat_proto_PbRankDetail_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_dchat_proto_PbQueryRankReq_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_dchat_proto_PbQueryRankReq_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_dchat_proto_PbQueryRankResp_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_dchat_proto_PbQueryRankResp_fieldAccessorTable;

  static {
    // Message types are looked up by position: index 0 is bound to PbRankDetail, 1 to
    // PbQueryRankReq and 2 to PbQueryRankResp. If the descriptor listed them in another order,
    // each class would be paired with the wrong schema.
    internal_static_dchat_proto_PbRankDetail_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table pairs the descriptor with positional camel-case field names. When
    // ensureFieldAccessorsInitialized first runs, the library adds get/set/has style prefixes to
    // these names to find the accessor methods by reflection. Renaming an accessor method
    // therefore requires renaming its entry here.
    internal_static_dchat_proto_PbRankDetail_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_dchat_proto_PbRankDetail_descriptor,
        new String[] {
          "",
          "RankIdType",
          "Rank",
          "Score",
          "",
          "AlloId",
          "Name",
          "Avatar",
          "TimeScore",
          "LessScore",
          "RelationRankList",
          "Star",
      });
    internal_static_dchat_proto_PbQueryRankReq_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same positional name table for the request type. Its thirteen entries line up with field
    // numbers 1 to 13 as used in writeTo.
    internal_static_dchat_proto_PbQueryRankReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_dchat_proto_PbQueryRankReq_descriptor,
        new String[] {
          "AppKey",
          "RankKey",
          "DivideKey",
          "TimeOffset",
          "Page",
          "Rows",
          "WithOne",
          "OneId",
          "WithRelation",
          "RelationPage",
          "RelationRows",
          "NeedBizInfo",
          "OwnerId",
      });
    internal_static_dchat_proto_PbQueryRankResp_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Same positional name table for the response type, covering field numbers 1 to 9.
    internal_static_dchat_proto_PbQueryRankResp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_dchat_proto_PbQueryRankResp_descriptor,
        new String[] {
          "RankId",
          "RankKey",
          "RankName",
          "RankStartTime",
          "RankEndTime",
          "MemberType",
          "HasMore",
          "OneRank",
          "RankList",
      });
  }

  private PbRank() { }

  /**
   * Returns the shared file descriptor. Nested classes reach their own descriptor through it only
   * during static initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Widens the full registry to the lite overload. The lite overload has an empty body, so calling
   * either adds nothing to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both the immutable PbRankDetail and its Builder. Code can read
   * the fields without knowing whether the object is finished or still being edited.
   */
  public interface PbRankDetailOrBuilder extends
      MessageOrBuilder {

    /**
     * Each text field is exposed twice: as a decoded String and as its UTF-8 bytes.
     * Implementations cache whichever form was asked for last.
     */
    String getId();

    ByteString
        getIdBytes();

    int getRankIdType();

    long getRank();

    double getScore();

    String getBizId();

    ByteString
        getBizIdBytes();

    String getAlloId();

    ByteString
        getAlloIdBytes();

    String getName();

    ByteString
        getNameBytes();

    String getAvatar();

    ByteString
        getAvatarBytes();

    long getTimeScore();

    double getLessScore();

    /**
     * The list element type is PbRankDetail itself, so entries can nest inside entries as deep as
     * the parser permits.
     */
    java.util.List<PbRankDetail>
        getRelationRankListList();

    PbRankDetail getRelationRankList(int index);

    int getRelationRankListCount();

    /**
     * Same elements as getRelationRankListList, typed as the read-only view. On a Builder in
     * field-builder mode, they may be live child builders rather than finished messages.
     */
    List<? extends PbRankDetailOrBuilder>
        getRelationRankListOrBuilderList();

    PbRankDetailOrBuilder getRelationRankListOrBuilder(
        int index);

    int getStar();
  }
  /**
   * Immutable ranking entry. Fields are set once by the parsing constructor or by
   * Builder.buildPartial and are not reassigned afterwards, except that text fields flip between
   * their String and ByteString form. That is why the size and hash can be cached in memo fields.
   */
  public static final class PbRankDetail extends
      GeneratedMessageV3 implements
      PbRankDetailOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PbRankDetail.newBuilder() to construct.
    private PbRankDetail(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts every text field as the empty string and the list as the shared immutable empty list.
     * Numeric fields stay at Java's zero defaults, which are also the values writeTo skips. This
     * constructor creates DEFAULT_INSTANCE and is the first step of every parse.
     */
    private PbRankDetail() {
      id_ = "";
      bizId_ = "";
      alloId_ = "";
      name_ = "";
      avatar_ = "";
      relationRankList_ = Collections.emptyList();
    }

    /**
     * Hook the protobuf runtime calls to get a fresh empty instance without reflection on private
     * constructors.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new PbRankDetail();
    }

    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Parsing constructor, reached only through PARSER. It reads tags until end of input and fills
     * the fields directly. A null registry is rejected up front with NullPointerException, before
     * any byte is read.
     */
    private PbRankDetail(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 1 records whether relationRankList_ has been replaced by a fresh ArrayList during this
      // parse. The first tag-90 entry creates the list and sets the bit. Later entries append to
      // it, and the finally block uses the bit to know the list must be frozen.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder =
      UnknownFieldSet.newBuilder();
      try {
        // Reads tagged fields until the end of the input; unknown tags are kept.
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input. Otherwise the tag is the field number shifted left
          // three bits, OR'd with the wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java picks this default only when no case label below matches, whatever its
            // position. Such a tag goes to parseUnknownField, which stores it in
            // unknownFieldsBuilder so it is written back out unchanged. A false return, as on an
            // end-group tag, stops the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = (1 << 3) | 2, so field 1 as a length-delimited value. readStringRequireUtf8
            // throws InvalidProtocolBufferException on bytes that are not valid UTF-8. If a scalar
            // or text field occurs more than once, the later value overwrites the earlier one.
            case 10: {
              String s = input.readStringRequireUtf8();

              id_ = s;
              break;
            }
            // 16 = (2 << 3) | 0, so field 2 as a varint, read as a 32-bit int.
            case 16: {

              rankIdType_ = input.readInt32();
              break;
            }
            // 24 = (3 << 3) | 0, so field 3 as a varint, read as a 64-bit long.
            case 24: {

              rank_ = input.readInt64();
              break;
            }
            // 33 = (4 << 3) | 1, so field 4 as a fixed 64-bit value, decoded as an IEEE double.
            case 33: {

              score_ = input.readDouble();
              break;
            }
            // 42 = (5 << 3) | 2, so field 5 as length-delimited UTF-8 text.
            case 42: {
              String s = input.readStringRequireUtf8();

              bizId_ = s;
              break;
            }
            // 50 = (6 << 3) | 2, so field 6 as length-delimited UTF-8 text.
            case 50: {
              String s = input.readStringRequireUtf8();

              alloId_ = s;
              break;
            }
            // 58 = (7 << 3) | 2, so field 7 as length-delimited UTF-8 text.
            case 58: {
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            // 66 = (8 << 3) | 2, so field 8 as length-delimited UTF-8 text.
            case 66: {
              String s = input.readStringRequireUtf8();

              avatar_ = s;
              break;
            }
            // 72 = (9 << 3) | 0, so field 9 as a varint long.
            case 72: {

              timeScore_ = input.readInt64();
              break;
            }
            // 81 = (10 << 3) | 1, so field 10 as a fixed 64-bit double.
            case 81: {

              lessScore_ = input.readDouble();
              break;
            }
            // 90 = (11 << 3) | 2, so field 11 as a length-delimited nested message. Each
            // occurrence adds one entry, in input order.
            case 90: {
              if (!((mutable_bitField0_ & 1) != 0)) {
                relationRankList_ = new ArrayList<PbRankDetail>();
                mutable_bitField0_ |= 1;
              }
              // Parses the nested entry with this same class's parser, so nesting recurses.
              // CodedInputStream's recursion limit bounds the depth and throws once it is
              // exceeded.
              relationRankList_.add(
                  input.readMessage(parser(), extensionRegistry));
              break;
            }
            // 96 = (12 << 3) | 0, so field 12 as a varint int.
            case 96: {

              star_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so
        // Builder.mergeFrom(CodedInputStream) can still merge whatever fields were read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped into InvalidProtocolBufferException with the same
        // partial message attached, so callers handle one exception type.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure. The list is frozen with
        // unmodifiableList and unknown fields are built, so even a partial message handed out
        // through the exception is complete in shape.
        if (((mutable_bitField0_ & 1) != 0)) {
          relationRankList_ = Collections.unmodifiableList(relationRankList_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_dchat_proto_PbRankDetail_descriptor;
    }

    /**
     * The first call resolves accessor methods by reflection. ensureFieldAccessorsInitialized
     * caches the result, so later calls are cheap.
     */
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_dchat_proto_PbRankDetail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbRankDetail.class, Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores a String, and the builder may store
     * either. Volatile so that a form cached by one thread is seen whole by another.
     */
    private volatile Object id_;
    /**
     * Returns the String form, decoding from bytes on first need and caching the result. Two
     * threads may both decode and store, but they store the same text.
     */
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
    }
    /**
     * Inverse of getId: encodes to UTF-8 and caches the ByteString. Example: after getIdBytes, id_
     * holds bytes, and the next getId decodes and stores a String again, so alternating calls keep
     * converting.
     */
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RANKIDTYPE_FIELD_NUMBER = 2;
    private int rankIdType_;
    public int getRankIdType() {
      return rankIdType_;
    }

    public static final int RANK_FIELD_NUMBER = 3;
    private long rank_;
    public long getRank() {
      return rank_;
    }

    public static final int SCORE_FIELD_NUMBER = 4;
    private double score_;
    public double getScore() {
      return score_;
    }

    public static final int BIZID_FIELD_NUMBER = 5;
    /**
     * Same String/ByteString caching as id_, for field 5.
     */
    private volatile Object bizId_;
    public String getBizId() {
      Object ref = bizId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        bizId_ = s;
        return s;
      }
    }
    public ByteString
        getBizIdBytes() {
      Object ref = bizId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        bizId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ALLOID_FIELD_NUMBER = 6;
    /**
     * Same String/ByteString caching as id_, for field 6.
     */
    private volatile Object alloId_;
    public String getAlloId() {
      Object ref = alloId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        alloId_ = s;
        return s;
      }
    }
    public ByteString
        getAlloIdBytes() {
      Object ref = alloId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        alloId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 7;
    /**
     * Same String/ByteString caching as id_, for field 7.
     */
    private volatile Object name_;
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AVATAR_FIELD_NUMBER = 8;
    /**
     * Same String/ByteString caching as id_, for field 8.
     */
    private volatile Object avatar_;
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        avatar_ = s;
        return s;
      }
    }
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIMESCORE_FIELD_NUMBER = 9;
    private long timeScore_;
    public long getTimeScore() {
      return timeScore_;
    }

    public static final int LESSSCORE_FIELD_NUMBER = 10;
    private double lessScore_;
    public double getLessScore() {
      return lessScore_;
    }

    public static final int RELATIONRANKLIST_FIELD_NUMBER = 11;
    /**
     * Holds the shared empty list or the list frozen at parse or build time. The getters below
     * return this object itself, not a copy.
     */
    private List<PbRankDetail> relationRankList_;
    public java.util.List<PbRankDetail> getRelationRankListList() {
      return relationRankList_;
    }
    /**
     * Returning the same list as a wildcard list works because every PbRankDetail is also a
     * PbRankDetailOrBuilder.
     */
    public List<? extends PbRankDetailOrBuilder>
        getRelationRankListOrBuilderList() {
      return relationRankList_;
    }
    public int getRelationRankListCount() {
      return relationRankList_.size();
    }
    /**
     * Delegates to List.get, so an index outside 0 to count-1 throws IndexOutOfBoundsException.
     */
    public PbRankDetail getRelationRankList(int index) {
      return relationRankList_.get(index);
    }
    public PbRankDetailOrBuilder getRelationRankListOrBuilder(
        int index) {
      return relationRankList_.get(index);
    }

    public static final int STAR_FIELD_NUMBER = 12;
    private int star_;
    public int getStar() {
      return star_;
    }

    /**
     * -1 means not yet checked and 1 means initialized. No field here is checked, so the first
     * call stores 1 and every call returns true. The value 0 is never assigned in this class.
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
     * Writes fields in ascending field-number order and skips each one holding its default (0,
     * empty text or empty list), then appends the preserved unknown fields. The bytes written must
     * total exactly getSerializedSize, because an enclosing message writes that number as this
     * message's length prefix.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // isStringEmpty works on both forms of the field, so the String/ByteString state does not
      // matter here.
      if (!isStringEmpty(id_)) {
        writeString(output, 1, id_);
      }
      if (rankIdType_ != 0) {
        output.writeInt32(2, rankIdType_);
      }
      if (rank_ != 0L) {
        output.writeInt64(3, rank_);
      }
      // Compares raw bits instead of the value. +0.0 has all-zero bits and is skipped. -0.0 has
      // the sign bit set and NaN has a nonzero pattern, so both are written, where a plain != 0.0
      // test would drop -0.0.
      if (Double.doubleToRawLongBits(score_) != 0) {
        output.writeDouble(4, score_);
      }
      if (!isStringEmpty(bizId_)) {
        writeString(output, 5, bizId_);
      }
      if (!isStringEmpty(alloId_)) {
        writeString(output, 6, alloId_);
      }
      if (!isStringEmpty(name_)) {
        writeString(output, 7, name_);
      }
      if (!isStringEmpty(avatar_)) {
        writeString(output, 8, avatar_);
      }
      if (timeScore_ != 0L) {
        output.writeInt64(9, timeScore_);
      }
      if (Double.doubleToRawLongBits(lessScore_) != 0) {
        output.writeDouble(10, lessScore_);
      }
      // Each entry goes out as its own field-11 record, in list order. An empty list writes
      // nothing.
      for (int i = 0; i < relationRankList_.size(); i++) {
        output.writeMessage(11, relationRankList_.get(i));
      }
      if (star_ != 0) {
        output.writeInt32(12, star_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. The cached value stays valid because field values
      // do not change after construction; only the String/ByteString form of text fields switches,
      // which leaves the encoded length unchanged.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!isStringEmpty(id_)) {
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes. Example: id
        // "ab" costs 1 + 1 + 2 = 4 bytes.
        size += computeStringSize(1, id_);
      }
      if (rankIdType_ != 0) {
        // Int32 size counts a one-byte tag plus the varint. Example: rankIdType 5 gives 1 + 1 = 2
        // bytes, while a negative value is sign-extended to 10 varint bytes, giving 11.
        size += CodedOutputStream
          .computeInt32Size(2, rankIdType_);
      }
      if (rank_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, rank_);
      }
      if (Double.doubleToRawLongBits(score_) != 0) {
        // A double costs the one-byte tag plus a fixed 8 bytes, so 9 bytes whenever it is written.
        size += CodedOutputStream
          .computeDoubleSize(4, score_);
      }
      if (!isStringEmpty(bizId_)) {
        size += computeStringSize(5, bizId_);
      }
      if (!isStringEmpty(alloId_)) {
        size += computeStringSize(6, alloId_);
      }
      if (!isStringEmpty(name_)) {
        size += computeStringSize(7, name_);
      }
      if (!isStringEmpty(avatar_)) {
        size += computeStringSize(8, avatar_);
      }
      if (timeScore_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(9, timeScore_);
      }
      if (Double.doubleToRawLongBits(lessScore_) != 0) {
        size += CodedOutputStream
          .computeDoubleSize(10, lessScore_);
      }
      // Each entry costs its tag, a length varint and its own getSerializedSize, so the total
      // recurses through nested entries.
      for (int i = 0; i < relationRankList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(11, relationRankList_.get(i));
      }
      if (star_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, star_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Shortcut for the same reference. Objects of another class go to the base class's
     * descriptor-driven comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PbRankDetail)) {
        return super.equals(obj);
      }
      PbRankDetail other = (PbRankDetail) obj;


      // Text is compared through the getters, so a String on one side and a ByteString on the
      // other still compare by decoded content.
      if (!(getId()
          .equals(other.getId()))) return false;
      if (getRankIdType()
          != other.getRankIdType()) return false;
      if (getRank()
          != other.getRank()) return false;
      // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0, matching the raw-bit test
      // used when writing.
      if (Double.doubleToLongBits(getScore())
          != Double.doubleToLongBits(
              other.getScore())) return false;
      if (!getBizId()
          .equals(other.getBizId())) return false;
      if (!getAlloId()
          .equals(other.getAlloId())) return false;
      if (!getName()
          .equals(other.getName())) return false;
      if (!getAvatar()
          .equals(other.getAvatar())) return false;
      if (getTimeScore()
          != other.getTimeScore()) return false;
      if (Double.doubleToLongBits(getLessScore())
          != Double.doubleToLongBits(
              other.getLessScore())) return false;
      // Lists compare element by element with PbRankDetail.equals, recursing into nested entries.
      // Order matters.
      if (!getRelationRankListList()
          .equals(other.getRelationRankListList())) return false;
      if (getStar()
          != other.getStar()) return false;
      // Unknown fields must also match, so two messages with the same known fields but different
      // preserved extra data are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode is 0 until computed. If a hash truly comes out as 0, it is recomputed on
      // every call but stays correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the descriptor's hash, then for each field mixes in the field number (times
      // 37) and the value (times 53). Equal values in different fields therefore change the hash
      // differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
      hash = (37 * hash) + RANKIDTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getRankIdType();
      hash = (37 * hash) + RANK_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
      // Example: 5 hashes to 5.
      hash = (53 * hash) + Internal.hashLong(
          getRank());
      hash = (37 * hash) + SCORE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getScore()));
      hash = (37 * hash) + BIZID_FIELD_NUMBER;
      hash = (53 * hash) + getBizId().hashCode();
      hash = (37 * hash) + ALLOID_FIELD_NUMBER;
      hash = (53 * hash) + getAlloId().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + AVATAR_FIELD_NUMBER;
      hash = (53 * hash) + getAvatar().hashCode();
      hash = (37 * hash) + TIMESCORE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTimeScore());
      hash = (37 * hash) + LESSSCORE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getLessScore()));
      // The list contributes only when non-empty, so an empty list hashes as if absent, consistent
      // with equals treating empty lists as equal.
      if (getRelationRankListCount() > 0) {
        hash = (37 * hash) + RELATIONRANKLIST_FIELD_NUMBER;
        hash = (53 * hash) + getRelationRankListList().hashCode();
      }
      hash = (37 * hash) + STAR_FIELD_NUMBER;
      hash = (53 * hash) + getStar();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload hands off to PARSER, which runs the parsing constructor and then
     * checks isInitialized. Malformed bytes throw InvalidProtocolBufferException. Overloads
     * without a registry use an empty one.
     */
    public static PbRankDetail parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbRankDetail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbRankDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbRankDetail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, so a plain IOException from the stream
     * reaches the caller as IOException rather than wrapped.
     */
    public static PbRankDetail parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PbRankDetail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PbRankDetail parseFrom(
        ByteBuffer input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static PbRankDetail parseFrom(
        ByteBuffer input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbRankDetail parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PbRankDetail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back on one stream. Returns null if the stream ends before the prefix.
     */
    public static PbRankDetail parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PbRankDetail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Since this is called on DEFAULT_INSTANCE, toBuilder takes its shortcut and returns a fresh
     * empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype. Fields at their default in the prototype are skipped,
     * which is harmless because the builder already holds those defaults.
     */
    public static Builder newBuilder(PbRankDetail prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it. Any other
      // message is copied in through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder. When this message sits in a parent's field
     * builder, edits here notify the parent so its cached build is invalidated.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of PbRankDetail. Scalars and text live in plain fields, while the
     * relation list lives either in relationRankList_ or, once requested, in
     * relationRankListBuilder_. build and buildPartial copy this state into a new immutable
     * message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        PbRankDetailOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_dchat_proto_PbRankDetail_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_dchat_proto_PbRankDetail_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbRankDetail.class, Builder.class);
      }

      // Construct using com.dc.pb.proto.PbRank.PbRankDetail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only when the library-wide alwaysUseFieldBuilders flag is set is the list switched to
       * field-builder mode straight away. Otherwise that happens lazily on first builder-style
       * access.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getRelationRankListFieldBuilder();
        }
      }
      /**
       * Resets every field to its default. In plain mode the list is replaced by the shared empty
       * list and the ownership bit dropped. In field-builder mode the field builder is emptied in
       * place and stays in use.
       */
      public Builder clear() {
        super.clear();
        id_ = "";

        rankIdType_ = 0;

        rank_ = 0L;

        score_ = 0D;

        bizId_ = "";

        alloId_ = "";

        name_ = "";

        avatar_ = "";

        timeScore_ = 0L;

        lessScore_ = 0D;

        if (relationRankListBuilder_ == null) {
          relationRankList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~1);
        } else {
          relationRankListBuilder_.clear();
        }
        star_ = 0;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_dchat_proto_PbRankDetail_descriptor;
      }

      public PbRankDetail getDefaultInstanceForType() {
        return PbRankDetail.getDefaultInstance();
      }

      /**
       * Builds and then checks isInitialized. PbRankDetail.isInitialized returns true in every
       * case, so this never throws here.
       */
      public PbRankDetail build() {
        PbRankDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message. Text objects are shared, not copied, since both
       * String and ByteString are immutable.
       */
      public PbRankDetail buildPartial() {
        PbRankDetail result = new PbRankDetail(this);
        result.id_ = id_;
        result.rankIdType_ = rankIdType_;
        result.rank_ = rank_;
        result.score_ = score_;
        result.bizId_ = bizId_;
        result.alloId_ = alloId_;
        result.name_ = name_;
        result.avatar_ = avatar_;
        result.timeScore_ = timeScore_;
        result.lessScore_ = lessScore_;
        // In plain mode, a list owned by this builder is frozen and the ownership bit dropped. The
        // next edit then copies it, so the built message is not changed afterwards. Example: add
        // a, build m1 with [a], add b: the builder copies to [a, b] and m1 still holds [a].
        if (relationRankListBuilder_ == null) {
          if (((bitField0_ & 1) != 0)) {
            relationRankList_ = Collections.unmodifiableList(relationRankList_);
            bitField0_ = (bitField0_ & ~1);
          }
          result.relationRankList_ = relationRankList_;
        } else {
          result.relationRankList_ = relationRankListBuilder_.build();
        }
        result.star_ = star_;
        onBuilt();
        return result;
      }

      /**
       * This override and the reflective ones after it only narrow the return type to Builder for
       * call chaining; the work is done by the base class.
       */
      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Takes the typed fast path for PbRankDetail. Any other message goes to the base class's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PbRankDetail) {
          return mergeFrom((PbRankDetail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites each field for which the other message holds a non-default value. Default
       * values in other never reset this builder: with rank 7 here, merging rank 0 keeps 7, while
       * merging rank 3 sets 3. Lists are concatenated and unknown fields merged. Merging the
       * default instance returns at once.
       */
      public Builder mergeFrom(PbRankDetail other) {
        if (other == PbRankDetail.getDefaultInstance()) return this;
        if (!other.getId().isEmpty()) {
          // Copies the stored object itself, String or ByteString, so no UTF-8 conversion is done
          // during the merge.
          id_ = other.id_;
          onChanged();
        }
        if (other.getRankIdType() != 0) {
          setRankIdType(other.getRankIdType());
        }
        if (other.getRank() != 0L) {
          setRank(other.getRank());
        }
        if (other.getScore() != 0D) {
          setScore(other.getScore());
        }
        if (!other.getBizId().isEmpty()) {
          bizId_ = other.bizId_;
          onChanged();
        }
        if (!other.getAlloId().isEmpty()) {
          alloId_ = other.alloId_;
          onChanged();
        }
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          onChanged();
        }
        if (!other.getAvatar().isEmpty()) {
          avatar_ = other.avatar_;
          onChanged();
        }
        if (other.getTimeScore() != 0L) {
          setTimeScore(other.getTimeScore());
        }
        if (other.getLessScore() != 0D) {
          setLessScore(other.getLessScore());
        }
        // Plain mode. If this builder's list is empty, it simply shares other's frozen list and
        // clears the ownership bit, so a later add copies it first. Otherwise the list is made
        // mutable and other's entries appended. Example: [a] merged with [b, c] gives [a, b, c].
        if (relationRankListBuilder_ == null) {
          if (!other.relationRankList_.isEmpty()) {
            if (relationRankList_.isEmpty()) {
              relationRankList_ = other.relationRankList_;
              bitField0_ = (bitField0_ & ~1);
            } else {
              ensureRelationRankListIsMutable();
              relationRankList_.addAll(other.relationRankList_);
            }
            onChanged();
          }
        } else {
          // Field-builder mode. An empty field builder is disposed and replaced by other's list,
          // and a new field builder is created only if the global flag demands one. A non-empty
          // field builder gets other's entries appended.
          if (!other.relationRankList_.isEmpty()) {
            if (relationRankListBuilder_.isEmpty()) {
              relationRankListBuilder_.dispose();
              relationRankListBuilder_ = null;
              relationRankList_ = other.relationRankList_;
              bitField0_ = (bitField0_ & ~1);
              relationRankListBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getRelationRankListFieldBuilder() : null;
            } else {
              relationRankListBuilder_.addAllMessages(other.relationRankList_);
            }
          }
        }
        if (other.getStar() != 0) {
          setStar(other.getStar());
        }
        // Unknown fields are merged and not replaced, so extra data from both sides is kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No field here is checked, so a builder counts as complete in any state.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message, then merges it into this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PbRankDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partial message the parsing constructor attached is picked up.
          // The finally block merges it before the exception leaves, so the builder keeps every
          // field read before the failure. unwrapIOException rethrows the underlying IOException
          // when the error wrapped one.
          parsedMessage = (PbRankDetail) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 1 is set only while relationRankList_ is an ArrayList created and owned by this
       * builder. When clear, the list may be shared with a message or be the immutable empty list
       * and must be copied before any edit.
       */
      private int bitField0_;

      /**
       * Same String/ByteString dual storage as in the message, converted and cached on read. It
       * starts as the empty string.
       */
      private Object id_ = "";
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException. The String is stored as given and onChanged
       * tells any parent builder that this builder's state moved.
       */
      public Builder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * Null is rejected, and checkByteStringIsUtf8 throws IllegalArgumentException for bytes that
       * are not valid UTF-8. Only decodable text is stored in byte form, so later getId calls
       * cannot fail.
       */
      public Builder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's value, the empty string set by the private constructor.
       */
      public Builder clearId() {
        
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }

      private int rankIdType_ ;
      public int getRankIdType() {
        return rankIdType_;
      }
      /**
       * Stores any int, including negatives. No range is checked here.
       */
      public Builder setRankIdType(int value) {
        
        rankIdType_ = value;
        onChanged();
        return this;
      }
      public Builder clearRankIdType() {
        
        rankIdType_ = 0;
        onChanged();
        return this;
      }

      private long rank_ ;
      public long getRank() {
        return rank_;
      }
      public Builder setRank(long value) {
        
        rank_ = value;
        onChanged();
        return this;
      }
      public Builder clearRank() {
        
        rank_ = 0L;
        onChanged();
        return this;
      }

      private double score_ ;
      public double getScore() {
        return score_;
      }
      /**
       * Any double is accepted, including NaN and -0.0. writeTo emits both because they have
       * nonzero raw bits.
       */
      public Builder setScore(double value) {
        
        score_ = value;
        onChanged();
        return this;
      }
      public Builder clearScore() {
        
        score_ = 0D;
        onChanged();
        return this;
      }

      private Object bizId_ = "";
      public String getBizId() {
        Object ref = bizId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          bizId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getBizIdBytes() {
        Object ref = bizId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          bizId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setBizId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        bizId_ = value;
        onChanged();
        return this;
      }
      public Builder setBizIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        bizId_ = value;
        onChanged();
        return this;
      }
      public Builder clearBizId() {
        
        bizId_ = getDefaultInstance().getBizId();
        onChanged();
        return this;
      }

      private Object alloId_ = "";
      public String getAlloId() {
        Object ref = alloId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          alloId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAlloIdBytes() {
        Object ref = alloId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          alloId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setAlloId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        alloId_ = value;
        onChanged();
        return this;
      }
      public Builder setAlloIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        alloId_ = value;
        onChanged();
        return this;
      }
      public Builder clearAlloId() {
        
        alloId_ = getDefaultInstance().getAlloId();
        onChanged();
        return this;
      }

      private Object name_ = "";
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }
      public Builder clearName() {
        
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }

      private Object avatar_ = "";
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          avatar_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        avatar_ = value;
        onChanged();
        return this;
      }
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        avatar_ = value;
        onChanged();
        return this;
      }
      public Builder clearAvatar() {
        
        avatar_ = getDefaultInstance().getAvatar();
        onChanged();
        return this;
      }

      private long timeScore_ ;
      public long getTimeScore() {
        return timeScore_;
      }
      public Builder setTimeScore(long value) {
        
        timeScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearTimeScore() {
        
        timeScore_ = 0L;
        onChanged();
        return this;
      }

      private double lessScore_ ;
      public double getLessScore() {
        return lessScore_;
      }
      public Builder setLessScore(double value) {
        
        lessScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearLessScore() {
        
        lessScore_ = 0D;
        onChanged();
        return this;
      }

      private List<PbRankDetail> relationRankList_ =
        Collections.emptyList();
      /**
       * Copy-on-write step. The first edit copies the current list, which may be shared or
       * immutable, into a fresh ArrayList and sets the ownership bit. Later calls do nothing until
       * buildPartial, mergeFrom or clear drops the bit again.
       */
      private void ensureRelationRankListIsMutable() {
        if (!((bitField0_ & 1) != 0)) {
          relationRankList_ = new ArrayList<PbRankDetail>(relationRankList_);
          bitField0_ |= 1;
         }
      }

      /**
       * Null until a builder-style accessor is first used. From then on it owns the entries and
       * relationRankList_ is null, which is why every list method below branches on this field.
       */
      private RepeatedFieldBuilderV3<
          PbRankDetail, Builder, PbRankDetailOrBuilder> relationRankListBuilder_;

      /**
       * In plain mode this returns a read-only view of the current list, not a copy.
       */
      public java.util.List<PbRankDetail> getRelationRankListList() {
        if (relationRankListBuilder_ == null) {
          return Collections.unmodifiableList(relationRankList_);
        } else {
          return relationRankListBuilder_.getMessageList();
        }
      }
      public int getRelationRankListCount() {
        if (relationRankListBuilder_ == null) {
          return relationRankList_.size();
        } else {
          return relationRankListBuilder_.getCount();
        }
      }
      public PbRankDetail getRelationRankList(int index) {
        if (relationRankListBuilder_ == null) {
          return relationRankList_.get(index);
        } else {
          return relationRankListBuilder_.getMessage(index);
        }
      }
      /**
       * In plain mode a null value is rejected here, and an out-of-range index throws
       * IndexOutOfBoundsException from the ArrayList. In field-builder mode the call goes to the
       * field builder.
       */
      public Builder setRelationRankList(
          int index, PbRankDetail value) {
        if (relationRankListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRelationRankListIsMutable();
          relationRankList_.set(index, value);
          onChanged();
        } else {
          relationRankListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The passed builder is built at once, so later changes to builderForValue do not reach this
       * list.
       */
      public Builder setRelationRankList(
          int index, PbRankDetail.Builder builderForValue) {
        if (relationRankListBuilder_ == null) {
          ensureRelationRankListIsMutable();
          relationRankList_.set(index, builderForValue.build());
          onChanged();
        } else {
          relationRankListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addRelationRankList(PbRankDetail value) {
        if (relationRankListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRelationRankListIsMutable();
          relationRankList_.add(value);
          onChanged();
        } else {
          relationRankListBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addRelationRankList(
          int index, PbRankDetail value) {
        if (relationRankListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRelationRankListIsMutable();
          relationRankList_.add(index, value);
          onChanged();
        } else {
          relationRankListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addRelationRankList(
          PbRankDetail.Builder builderForValue) {
        if (relationRankListBuilder_ == null) {
          ensureRelationRankListIsMutable();
          relationRankList_.add(builderForValue.build());
          onChanged();
        } else {
          relationRankListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addRelationRankList(
          int index, PbRankDetail.Builder builderForValue) {
        if (relationRankListBuilder_ == null) {
          ensureRelationRankListIsMutable();
          relationRankList_.add(index, builderForValue.build());
          onChanged();
        } else {
          relationRankListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list mutable first, then adds each element in iteration order through the
       * library helper.
       */
      public Builder addAllRelationRankList(
          Iterable<? extends PbRankDetail> values) {
        if (relationRankListBuilder_ == null) {
          ensureRelationRankListIsMutable();
          AbstractMessageLite.Builder.addAll(values, relationRankList_);
          onChanged();
        } else {
          relationRankListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain mode swaps in the shared empty list and drops ownership instead of emptying the list
       * in place, because the current list may be shared with a built message.
       */
      public Builder clearRelationRankList() {
        if (relationRankListBuilder_ == null) {
          relationRankList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~1);
          onChanged();
        } else {
          relationRankListBuilder_.clear();
        }
        return this;
      }
      public Builder removeRelationRankList(int index) {
        if (relationRankListBuilder_ == null) {
          ensureRelationRankListIsMutable();
          relationRankList_.remove(index);
          onChanged();
        } else {
          relationRankListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the list to field-builder mode for good on this builder. Edits made through the
       * returned child builder appear in the next build.
       */
      public Builder getRelationRankListBuilder(
          int index) {
        return getRelationRankListFieldBuilder().getBuilder(index);
      }
      public List<? extends PbRankDetailOrBuilder>
           getRelationRankListOrBuilderList() {
        if (relationRankListBuilder_ != null) {
          return relationRankListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(relationRankList_);
        }
      }
      public PbRankDetailOrBuilder getRelationRankListOrBuilder(
          int index) {
        if (relationRankListBuilder_ == null) {
          return relationRankList_.get(index);  } else {
          return relationRankListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Appends an entry that starts as the default instance and returns its builder for in-place
       * editing. This also forces field-builder mode.
       */
      public Builder addRelationRankListBuilder() {
        return getRelationRankListFieldBuilder().addBuilder(
            PbRankDetail.getDefaultInstance());
      }
      public Builder addRelationRankListBuilder(
          int index) {
        return getRelationRankListFieldBuilder().addBuilder(
            index, PbRankDetail.getDefaultInstance());
      }
      public List<PbRankDetail.Builder>
           getRelationRankListBuilderList() {
        return getRelationRankListFieldBuilder().getBuilderList();
      }
      /**
       * Created on first call from the current list. The ownership bit tells it whether it may
       * mutate that list or must copy first, and isClean passes on this builder's clean state. The
       * plain list is then nulled so no code path reads a stale copy.
       */
      private RepeatedFieldBuilderV3<
          PbRankDetail, Builder, PbRankDetailOrBuilder>
          getRelationRankListFieldBuilder() {
        if (relationRankListBuilder_ == null) {
          relationRankListBuilder_ = new RepeatedFieldBuilderV3<
              PbRankDetail, Builder, PbRankDetailOrBuilder>(
                  relationRankList_,
                  ((bitField0_ & 1) != 0),
                  getParentForChildren(),
                  isClean());
          relationRankList_ = null;
        }
        return relationRankListBuilder_;
      }

      private int star_ ;
      public int getStar() {
        return star_;
      }
      public Builder setStar(int value) {
        
        star_ = value;
        onChanged();
        return this;
      }
      public Builder clearStar() {
        
        star_ = 0;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Single shared empty instance, created when the class initializes. getDefaultInstance returns
     * it, and merge and toBuilder compare against it by reference to skip work.
     */
    private static final PbRankDetail DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbRankDetail();
    }

    public static PbRankDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser. Each parse builds a new message through the private parsing constructor,
     * and AbstractParser supplies the byte-array, buffer and stream overloads plus the
     * isInitialized check.
     */
    private static final Parser<PbRankDetail>
        PARSER = new AbstractParser<PbRankDetail>() {
      @Override
      public PbRankDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PbRankDetail(input, extensionRegistry);
      }
    };

    public static Parser<PbRankDetail> parser() {
      return PARSER;
    }

    @Override
    public Parser<PbRankDetail> getParserForType() {
      return PARSER;
    }

    public PbRankDetail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by PbQueryRankReq and its Builder. Every field is a scalar or text, with
   * no nested messages.
   */
  public interface PbQueryRankReqOrBuilder extends
      MessageOrBuilder {

    String getAppKey();

    ByteString
        getAppKeyBytes();

    String getRankKey();

    ByteString
        getRankKeyBytes();

    String getDivideKey();

    ByteString
        getDivideKeyBytes();

    int getTimeOffset();

    int getPage();

    int getRows();

    boolean getWithOne();

    String getOneId();

    ByteString
        getOneIdBytes();

    boolean getWithRelation();

    int getRelationPage();

    int getRelationRows();

    boolean getNeedBizInfo();

    String getOwnerId();

    ByteString
        getOwnerIdBytes();
  }
  /**
   * Immutable request message with thirteen scalar and text fields and no nested messages. The
   * parse, write, size, equals and hash methods follow the same scheme as PbRankDetail, without
   * any list bookkeeping.
   */
  public static final class PbQueryRankReq extends
      GeneratedMessageV3 implements
      PbQueryRankReqOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PbQueryRankReq.newBuilder() to construct.
    private PbQueryRankReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Text fields start as the empty string. Integer and boolean fields stay at Java's 0 and
     * false, the values writeTo skips.
     */
    private PbQueryRankReq() {
      appKey_ = "";
      rankKey_ = "";
      divideKey_ = "";
      oneId_ = "";
      ownerId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new PbQueryRankReq();
    }

    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Parsing constructor reached only through PARSER. A null registry is rejected before any
     * input is read.
     */
    private PbQueryRankReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // No repeated fields exist here, so unlike the other parsers no mutable-list bit is needed.
      UnknownFieldSet.Builder unknownFieldsBuilder =
      UnknownFieldSet.newBuilder();
      try {
        // Reads tagged fields until the end of the input; unknown tags are kept.
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = (1 << 3) | 2, so field 1 as length-delimited UTF-8 text.
            case 10: {
              String s = input.readStringRequireUtf8();

              appKey_ = s;
              break;
            }
            // 18 = (2 << 3) | 2, so field 2 as length-delimited text.
            case 18: {
              String s = input.readStringRequireUtf8();

              rankKey_ = s;
              break;
            }
            // 26 = (3 << 3) | 2, so field 3 as length-delimited text.
            case 26: {
              String s = input.readStringRequireUtf8();

              divideKey_ = s;
              break;
            }
            // 32 = (4 << 3) | 0, so field 4 as a varint int. Negative values arrive as 10-byte
            // varints and are truncated back to int.
            case 32: {

              timeOffset_ = input.readInt32();
              break;
            }
            // 40 = (5 << 3) | 0, so field 5 as a varint int.
            case 40: {

              page_ = input.readInt32();
              break;
            }
            // 48 = (6 << 3) | 0, so field 6 as a varint int.
            case 48: {

              rows_ = input.readInt32();
              break;
            }
            // 56 = (7 << 3) | 0, so field 7 as a varint. readBool treats any nonzero varint as
            // true.
            case 56: {

              withOne_ = input.readBool();
              break;
            }
            // 66 = (8 << 3) | 2, so field 8 as length-delimited text.
            case 66: {
              String s = input.readStringRequireUtf8();

              oneId_ = s;
              break;
            }
            // 72 = (9 << 3) | 0, so field 9 as a boolean varint.
            case 72: {

              withRelation_ = input.readBool();
              break;
            }
            // 80 = (10 << 3) | 0, so field 10 as a varint int.
            case 80: {

              relationPage_ = input.readInt32();
              break;
            }
            // 88 = (11 << 3) | 0, so field 11 as a varint int.
            case 88: {

              relationRows_ = input.readInt32();
              break;
            }
            // 96 = (12 << 3) | 0, so field 12 as a boolean varint.
            case 96: {

              needBizInfo_ = input.readBool();
              break;
            }
            // 106 = (13 << 3) | 2, so field 13 as length-delimited text. The tag is still below
            // 128 and so costs one byte.
            case 106: {
              String s = input.readStringRequireUtf8();

              ownerId_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a builder merging from the stream keeps the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so unknown fields are set even on a partial message.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_dchat_proto_PbQueryRankReq_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_dchat_proto_PbQueryRankReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbQueryRankReq.class, Builder.class);
    }

    public static final int APPKEY_FIELD_NUMBER = 1;
    /**
     * Same volatile String/ByteString caching as in PbRankDetail: each getter converts to the
     * requested form and stores it back.
     */
    private volatile Object appKey_;
    public String getAppKey() {
      Object ref = appKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        appKey_ = s;
        return s;
      }
    }
    public ByteString
        getAppKeyBytes() {
      Object ref = appKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RANKKEY_FIELD_NUMBER = 2;
    private volatile Object rankKey_;
    public String getRankKey() {
      Object ref = rankKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        rankKey_ = s;
        return s;
      }
    }
    public ByteString
        getRankKeyBytes() {
      Object ref = rankKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        rankKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DIVIDEKEY_FIELD_NUMBER = 3;
    private volatile Object divideKey_;
    public String getDivideKey() {
      Object ref = divideKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        divideKey_ = s;
        return s;
      }
    }
    public ByteString
        getDivideKeyBytes() {
      Object ref = divideKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        divideKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIMEOFFSET_FIELD_NUMBER = 4;
    private int timeOffset_;
    public int getTimeOffset() {
      return timeOffset_;
    }

    public static final int PAGE_FIELD_NUMBER = 5;
    private int page_;
    public int getPage() {
      return page_;
    }

    public static final int ROWS_FIELD_NUMBER = 6;
    private int rows_;
    public int getRows() {
      return rows_;
    }

    public static final int WITHONE_FIELD_NUMBER = 7;
    private boolean withOne_;
    public boolean getWithOne() {
      return withOne_;
    }

    public static final int ONEID_FIELD_NUMBER = 8;
    private volatile Object oneId_;
    public String getOneId() {
      Object ref = oneId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        oneId_ = s;
        return s;
      }
    }
    public ByteString
        getOneIdBytes() {
      Object ref = oneId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        oneId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int WITHRELATION_FIELD_NUMBER = 9;
    private boolean withRelation_;
    public boolean getWithRelation() {
      return withRelation_;
    }

    public static final int RELATIONPAGE_FIELD_NUMBER = 10;
    private int relationPage_;
    public int getRelationPage() {
      return relationPage_;
    }

    public static final int RELATIONROWS_FIELD_NUMBER = 11;
    private int relationRows_;
    public int getRelationRows() {
      return relationRows_;
    }

    public static final int NEEDBIZINFO_FIELD_NUMBER = 12;
    private boolean needBizInfo_;
    public boolean getNeedBizInfo() {
      return needBizInfo_;
    }

    public static final int OWNERID_FIELD_NUMBER = 13;
    private volatile Object ownerId_;
    public String getOwnerId() {
      Object ref = ownerId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        ownerId_ = s;
        return s;
      }
    }
    public ByteString
        getOwnerIdBytes() {
      Object ref = ownerId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ownerId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Starts at -1 and is set to 1 on the first call. No field is checked, so the result is true
     * every time.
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
     * Writes fields 1 to 13 in order, skipping defaults; booleans go out only when true. Unknown
     * fields come last, and the total must equal getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!isStringEmpty(appKey_)) {
        writeString(output, 1, appKey_);
      }
      if (!isStringEmpty(rankKey_)) {
        writeString(output, 2, rankKey_);
      }
      if (!isStringEmpty(divideKey_)) {
        writeString(output, 3, divideKey_);
      }
      if (timeOffset_ != 0) {
        output.writeInt32(4, timeOffset_);
      }
      if (page_ != 0) {
        output.writeInt32(5, page_);
      }
      if (rows_ != 0) {
        output.writeInt32(6, rows_);
      }
      if (withOne_ != false) {
        output.writeBool(7, withOne_);
      }
      if (!isStringEmpty(oneId_)) {
        writeString(output, 8, oneId_);
      }
      if (withRelation_ != false) {
        output.writeBool(9, withRelation_);
      }
      if (relationPage_ != 0) {
        output.writeInt32(10, relationPage_);
      }
      if (relationRows_ != 0) {
        output.writeInt32(11, relationRows_);
      }
      if (needBizInfo_ != false) {
        output.writeBool(12, needBizInfo_);
      }
      if (!isStringEmpty(ownerId_)) {
        writeString(output, 13, ownerId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call under the same rule as PbRankDetail. Example: page 2 and rows
      // 20 cost (1+1) + (1+1) = 4 bytes, and ownerId "abc" adds 1 + 1 + 3 = 5.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!isStringEmpty(appKey_)) {
        size += computeStringSize(1, appKey_);
      }
      if (!isStringEmpty(rankKey_)) {
        size += computeStringSize(2, rankKey_);
      }
      if (!isStringEmpty(divideKey_)) {
        size += computeStringSize(3, divideKey_);
      }
      if (timeOffset_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, timeOffset_);
      }
      if (page_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, page_);
      }
      if (rows_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, rows_);
      }
      // A true boolean costs exactly 2 bytes: a one-byte tag and a one-byte varint.
      if (withOne_ != false) {
        size += CodedOutputStream
          .computeBoolSize(7, withOne_);
      }
      if (!isStringEmpty(oneId_)) {
        size += computeStringSize(8, oneId_);
      }
      if (withRelation_ != false) {
        size += CodedOutputStream
          .computeBoolSize(9, withRelation_);
      }
      if (relationPage_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, relationPage_);
      }
      if (relationRows_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(11, relationRows_);
      }
      if (needBizInfo_ != false) {
        size += CodedOutputStream
          .computeBoolSize(12, needBizInfo_);
      }
      if (!isStringEmpty(ownerId_)) {
        size += computeStringSize(13, ownerId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Field-by-field comparison through the getters. Text compares by decoded content, and unknown
     * fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PbQueryRankReq)) {
        return super.equals(obj);
      }
      PbQueryRankReq other = (PbQueryRankReq) obj;


      if (!(getAppKey()
          .equals(other.getAppKey()))) return false;
      if (!(getRankKey()
          .equals(other.getRankKey()))) return false;
      if (!(getDivideKey()
          .equals(other.getDivideKey()))) return false;
      if (getTimeOffset()
          != other.getTimeOffset()) return false;
      if (getPage()
          != other.getPage()) return false;
      if (getRows()
          != other.getRows()) return false;
      if (getWithOne()
          != other.getWithOne()) return false;
      if (!(getOneId()
          .equals(other.getOneId()))) return false;
      if (getWithRelation()
          != other.getWithRelation()) return false;
      if (getRelationPage()
          != other.getRelationPage()) return false;
      if (getRelationRows()
          != other.getRelationRows()) return false;
      if (getNeedBizInfo()
          != other.getNeedBizInfo()) return false;
      if (!(getOwnerId()
          .equals(other.getOwnerId()))) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same memoized mixing scheme as PbRankDetail. A computed hash of 0 is not cached.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + APPKEY_FIELD_NUMBER;
      hash = (53 * hash) + getAppKey().hashCode();
      hash = (37 * hash) + RANKKEY_FIELD_NUMBER;
      hash = (53 * hash) + getRankKey().hashCode();
      hash = (37 * hash) + DIVIDEKEY_FIELD_NUMBER;
      hash = (53 * hash) + getDivideKey().hashCode();
      hash = (37 * hash) + TIMEOFFSET_FIELD_NUMBER;
      hash = (53 * hash) + getTimeOffset();
      hash = (37 * hash) + PAGE_FIELD_NUMBER;
      hash = (53 * hash) + getPage();
      hash = (37 * hash) + ROWS_FIELD_NUMBER;
      hash = (53 * hash) + getRows();
      hash = (37 * hash) + WITHONE_FIELD_NUMBER;
      // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
      // Boolean.hashCode.
      hash = (53 * hash) + Internal.hashBoolean(
          getWithOne());
      hash = (37 * hash) + ONEID_FIELD_NUMBER;
      hash = (53 * hash) + getOneId().hashCode();
      hash = (37 * hash) + WITHRELATION_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getWithRelation());
      hash = (37 * hash) + RELATIONPAGE_FIELD_NUMBER;
      hash = (53 * hash) + getRelationPage();
      hash = (37 * hash) + RELATIONROWS_FIELD_NUMBER;
      hash = (53 * hash) + getRelationRows();
      hash = (37 * hash) + NEEDBIZINFO_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getNeedBizInfo());
      hash = (37 * hash) + OWNERID_FIELD_NUMBER;
      hash = (53 * hash) + getOwnerId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Same parse overloads as PbRankDetail, all handing off to this class's PARSER.
     */
    public static PbQueryRankReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbQueryRankReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbQueryRankReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbQueryRankReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbQueryRankReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PbQueryRankReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PbQueryRankReq parseFrom(
        ByteBuffer input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static PbQueryRankReq parseFrom(
        ByteBuffer input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbQueryRankReq parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PbQueryRankReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Length-prefixed read for several requests on one stream. Returns null at a clean end of
     * stream.
     */
    public static PbQueryRankReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PbQueryRankReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbQueryRankReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance yields a fresh empty builder. Any other instance is copied in through
      // mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of PbQueryRankReq. Every field is a plain value, so there is no
     * ownership bit or field builder.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        PbQueryRankReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_dchat_proto_PbQueryRankReq_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_dchat_proto_PbQueryRankReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbQueryRankReq.class, Builder.class);
      }

      // Construct using com.dc.pb.proto.PbRank.PbQueryRankReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The request has no message-typed fields, so even with the global flag set there is no
       * field builder to create.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Puts every field back to the value the private constructor gives a new message.
       */
      public Builder clear() {
        super.clear();
        appKey_ = "";

        rankKey_ = "";

        divideKey_ = "";

        timeOffset_ = 0;

        page_ = 0;

        rows_ = 0;

        withOne_ = false;

        oneId_ = "";

        withRelation_ = false;

        relationPage_ = 0;

        relationRows_ = 0;

        needBizInfo_ = false;

        ownerId_ = "";

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_dchat_proto_PbQueryRankReq_descriptor;
      }

      public PbQueryRankReq getDefaultInstanceForType() {
        return PbQueryRankReq.getDefaultInstance();
      }

      /**
       * isInitialized on the built request is true in every case, so no exception is thrown here.
       */
      public PbQueryRankReq build() {
        PbQueryRankReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all thirteen fields directly. Text objects are immutable and can be shared, and
       * there is no list to freeze.
       */
      public PbQueryRankReq buildPartial() {
        PbQueryRankReq result = new PbQueryRankReq(this);
        result.appKey_ = appKey_;
        result.rankKey_ = rankKey_;
        result.divideKey_ = divideKey_;
        result.timeOffset_ = timeOffset_;
        result.page_ = page_;
        result.rows_ = rows_;
        result.withOne_ = withOne_;
        result.oneId_ = oneId_;
        result.withRelation_ = withRelation_;
        result.relationPage_ = relationPage_;
        result.relationRows_ = relationRows_;
        result.needBizInfo_ = needBizInfo_;
        result.ownerId_ = ownerId_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof PbQueryRankReq) {
          return mergeFrom((PbQueryRankReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only non-default values from other. A true flag is copied, but a false one never
       * clears a flag set here: with withOne true, merging withOne false leaves it true. Unknown
       * fields are merged.
       */
      public Builder mergeFrom(PbQueryRankReq other) {
        if (other == PbQueryRankReq.getDefaultInstance()) return this;
        if (!other.getAppKey().isEmpty()) {
          appKey_ = other.appKey_;
          onChanged();
        }
        if (!other.getRankKey().isEmpty()) {
          rankKey_ = other.rankKey_;
          onChanged();
        }
        if (!other.getDivideKey().isEmpty()) {
          divideKey_ = other.divideKey_;
          onChanged();
        }
        if (other.getTimeOffset() != 0) {
          setTimeOffset(other.getTimeOffset());
        }
        if (other.getPage() != 0) {
          setPage(other.getPage());
        }
        if (other.getRows() != 0) {
          setRows(other.getRows());
        }
        if (other.getWithOne() != false) {
          setWithOne(other.getWithOne());
        }
        if (!other.getOneId().isEmpty()) {
          oneId_ = other.oneId_;
          onChanged();
        }
        if (other.getWithRelation() != false) {
          setWithRelation(other.getWithRelation());
        }
        if (other.getRelationPage() != 0) {
          setRelationPage(other.getRelationPage());
        }
        if (other.getRelationRows() != 0) {
          setRelationRows(other.getRelationRows());
        }
        if (other.getNeedBizInfo() != false) {
          setNeedBizInfo(other.getNeedBizInfo());
        }
        if (!other.getOwnerId().isEmpty()) {
          ownerId_ = other.ownerId_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole request, then merges it. After a parse error, the partial request attached
       * to the exception is still merged before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PbQueryRankReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PbQueryRankReq) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Dual String/ByteString storage, starting as the empty string. Converted on read and
       * cached.
       */
      private Object appKey_ = "";
      public String getAppKey() {
        Object ref = appKey_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          appKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppKeyBytes() {
        Object ref = appKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          appKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException. onChanged notifies any parent builder.
       */
      public Builder setAppKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        appKey_ = value;
        onChanged();
        return this;
      }
      /**
       * Null is rejected, and checkByteStringIsUtf8 throws IllegalArgumentException unless the
       * bytes are valid UTF-8.
       */
      public Builder setAppKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        appKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppKey() {
        
        appKey_ = getDefaultInstance().getAppKey();
        onChanged();
        return this;
      }

      private Object rankKey_ = "";
      public String getRankKey() {
        Object ref = rankKey_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          rankKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRankKeyBytes() {
        Object ref = rankKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          rankKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setRankKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        rankKey_ = value;
        onChanged();
        return this;
      }
      public Builder setRankKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        rankKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearRankKey() {
        
        rankKey_ = getDefaultInstance().getRankKey();
        onChanged();
        return this;
      }

      private Object divideKey_ = "";
      public String getDivideKey() {
        Object ref = divideKey_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          divideKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDivideKeyBytes() {
        Object ref = divideKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          divideKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setDivideKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        divideKey_ = value;
        onChanged();
        return this;
      }
      public Builder setDivideKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        divideKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearDivideKey() {
        
        divideKey_ = getDefaultInstance().getDivideKey();
        onChanged();
        return this;
      }

      private int timeOffset_ ;
      public int getTimeOffset() {
        return timeOffset_;
      }
      /**
       * Stores any int. Nothing here limits its range or sign.
       */
      public Builder setTimeOffset(int value) {
        
        timeOffset_ = value;
        onChanged();
        return this;
      }
      public Builder clearTimeOffset() {
        
        timeOffset_ = 0;
        onChanged();
        return this;
      }

      private int page_ ;
      public int getPage() {
        return page_;
      }
      /**
       * Stores any int, including 0. writeTo treats 0 as the default and writes nothing for it.
       */
      public Builder setPage(int value) {
        
        page_ = value;
        onChanged();
        return this;
      }
      public Builder clearPage() {
        
        page_ = 0;
        onChanged();
        return this;
      }

      private int rows_ ;
      public int getRows() {
        return rows_;
      }
      public Builder setRows(int value) {
        
        rows_ = value;
        onChanged();
        return this;
      }
      public Builder clearRows() {
        
        rows_ = 0;
        onChanged();
        return this;
      }

      private boolean withOne_ ;
      public boolean getWithOne() {
        return withOne_;
      }
      /**
       * Only true reaches the wire. Setting false is indistinguishable from never setting it once
       * serialized.
       */
      public Builder setWithOne(boolean value) {
        
        withOne_ = value;
        onChanged();
        return this;
      }
      public Builder clearWithOne() {
        
        withOne_ = false;
        onChanged();
        return this;
      }

      private Object oneId_ = "";
      public String getOneId() {
        Object ref = oneId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          oneId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getOneIdBytes() {
        Object ref = oneId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          oneId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setOneId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        oneId_ = value;
        onChanged();
        return this;
      }
      public Builder setOneIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        oneId_ = value;
        onChanged();
        return this;
      }
      public Builder clearOneId() {
        
        oneId_ = getDefaultInstance().getOneId();
        onChanged();
        return this;
      }

      private boolean withRelation_ ;
      public boolean getWithRelation() {
        return withRelation_;
      }
      public Builder setWithRelation(boolean value) {
        
        withRelation_ = value;
        onChanged();
        return this;
      }
      public Builder clearWithRelation() {
        
        withRelation_ = false;
        onChanged();
        return this;
      }

      private int relationPage_ ;
      public int getRelationPage() {
        return relationPage_;
      }
      public Builder setRelationPage(int value) {
        
        relationPage_ = value;
        onChanged();
        return this;
      }
      public Builder clearRelationPage() {
        
        relationPage_ = 0;
        onChanged();
        return this;
      }

      private int relationRows_ ;
      public int getRelationRows() {
        return relationRows_;
      }
      public Builder setRelationRows(int value) {
        
        relationRows_ = value;
        onChanged();
        return this;
      }
      public Builder clearRelationRows() {
        
        relationRows_ = 0;
        onChanged();
        return this;
      }

      private boolean needBizInfo_ ;
      public boolean getNeedBizInfo() {
        return needBizInfo_;
      }
      public Builder setNeedBizInfo(boolean value) {
        
        needBizInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearNeedBizInfo() {
        
        needBizInfo_ = false;
        onChanged();
        return this;
      }

      private Object ownerId_ = "";
      public String getOwnerId() {
        Object ref = ownerId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          ownerId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getOwnerIdBytes() {
        Object ref = ownerId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          ownerId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setOwnerId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        ownerId_ = value;
        onChanged();
        return this;
      }
      public Builder setOwnerIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        ownerId_ = value;
        onChanged();
        return this;
      }
      public Builder clearOwnerId() {
        
        ownerId_ = getDefaultInstance().getOwnerId();
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final PbQueryRankReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbQueryRankReq();
    }

    public static PbQueryRankReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<PbQueryRankReq>
        PARSER = new AbstractParser<PbQueryRankReq>() {
      @Override
      public PbQueryRankReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PbQueryRankReq(input, extensionRegistry);
      }
    };

    public static Parser<PbQueryRankReq> parser() {
      return PARSER;
    }

    @Override
    public Parser<PbQueryRankReq> getParserForType() {
      return PARSER;
    }

    public PbQueryRankReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by PbQueryRankResp and its Builder. hasOneRank tells an absent entry
   * from a present one that holds only defaults.
   */
  public interface PbQueryRankRespOrBuilder extends
      MessageOrBuilder {
    long getRankId();

    String getRankKey();

    ByteString
        getRankKeyBytes();

    String getRankName();

    ByteString
        getRankNameBytes();

    long getRankStartTime();

    long getRankEndTime();

    int getMemberType();

    boolean getHasMore();

    boolean hasOneRank();
    PbRankDetail getOneRank();
    PbRankDetailOrBuilder getOneRankOrBuilder();

    java.util.List<PbRankDetail>
        getRankListList();

    PbRankDetail getRankList(int index);

    int getRankListCount();

    List<? extends PbRankDetailOrBuilder>
        getRankListOrBuilderList();

    PbRankDetailOrBuilder getRankListOrBuilder(
        int index);
  }
  /**
   * Immutable response message. It holds scalar metadata, an optional nested PbRankDetail whose
   * presence is tracked by a null check, and a frozen list of PbRankDetail entries.
   */
  public static final class PbQueryRankResp extends
      GeneratedMessageV3 implements
      PbQueryRankRespOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PbQueryRankResp.newBuilder() to construct.
    private PbQueryRankResp(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * oneRank_ is left null, which the accessors read as absent, and the list starts as the shared
     * immutable empty list.
     */
    private PbQueryRankResp() {
      rankKey_ = "";
      rankName_ = "";
      rankList_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new PbQueryRankResp();
    }

    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Parsing constructor reached only through PARSER. A null registry is rejected before reading.
     */
    private PbQueryRankResp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 1 records that rankList_ has been replaced by a fresh ArrayList during this parse, so
      // later entries append to it and the finally block knows to freeze it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder =
      UnknownFieldSet.newBuilder();
      try {
        // Reads tagged fields until the end of the input; unknown tags are kept.
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 8 = (1 << 3) | 0, so field 1 as a varint long.
            case 8: {

              rankId_ = input.readInt64();
              break;
            }
            // 18 = (2 << 3) | 2, so field 2 as length-delimited UTF-8 text.
            case 18: {
              String s = input.readStringRequireUtf8();

              rankKey_ = s;
              break;
            }
            // 26 = (3 << 3) | 2, so field 3 as length-delimited text.
            case 26: {
              String s = input.readStringRequireUtf8();

              rankName_ = s;
              break;
            }
            // 32 = (4 << 3) | 0, so field 4 as a varint long.
            case 32: {

              rankStartTime_ = input.readInt64();
              break;
            }
            // 40 = (5 << 3) | 0, so field 5 as a varint long.
            case 40: {

              rankEndTime_ = input.readInt64();
              break;
            }
            // 48 = (6 << 3) | 0, so field 6 as a varint int.
            case 48: {

              memberType_ = input.readInt32();
              break;
            }
            // 56 = (7 << 3) | 0, so field 7 as a boolean. Any nonzero varint reads as true.
            case 56: {

              hasMore_ = input.readBool();
              break;
            }
            // 66 = (8 << 3) | 2, so field 8 as a nested message. If it appears more than once, the
            // earlier value is turned into a builder and the new one merged into it: later scalars
            // win and nested lists are concatenated.
            case 66: {
              PbRankDetail.Builder subBuilder = null;
              if (oneRank_ != null) {
                subBuilder = oneRank_.toBuilder();
              }
              oneRank_ = input.readMessage(PbRankDetail.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(oneRank_);
                oneRank_ = subBuilder.buildPartial();
              }

              break;
            }
            // 74 = (9 << 3) | 2, so field 9. Each occurrence appends one PbRankDetail in input
            // order.
            case 74: {
              if (!((mutable_bitField0_ & 1) != 0)) {
                rankList_ = new ArrayList<PbRankDetail>();
                mutable_bitField0_ |= 1;
              }
              rankList_.add(
                  input.readMessage(PbRankDetail.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial response so a merging builder keeps what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Freezes the list even when parsing failed part way, so the attached partial message
        // never exposes a mutable list.
        if (((mutable_bitField0_ & 1) != 0)) {
          rankList_ = Collections.unmodifiableList(rankList_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_dchat_proto_PbQueryRankResp_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_dchat_proto_PbQueryRankResp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PbQueryRankResp.class, Builder.class);
    }

    public static final int RANKID_FIELD_NUMBER = 1;
    private long rankId_;
    public long getRankId() {
      return rankId_;
    }

    public static final int RANKKEY_FIELD_NUMBER = 2;
    private volatile Object rankKey_;
    public String getRankKey() {
      Object ref = rankKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        rankKey_ = s;
        return s;
      }
    }
    public ByteString
        getRankKeyBytes() {
      Object ref = rankKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        rankKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RANKNAME_FIELD_NUMBER = 3;
    private volatile Object rankName_;
    public String getRankName() {
      Object ref = rankName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        rankName_ = s;
        return s;
      }
    }
    public ByteString
        getRankNameBytes() {
      Object ref = rankName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        rankName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RANKSTARTTIME_FIELD_NUMBER = 4;
    private long rankStartTime_;
    public long getRankStartTime() {
      return rankStartTime_;
    }

    public static final int RANKENDTIME_FIELD_NUMBER = 5;
    private long rankEndTime_;
    public long getRankEndTime() {
      return rankEndTime_;
    }

    public static final int MEMBERTYPE_FIELD_NUMBER = 6;
    private int memberType_;
    public int getMemberType() {
      return memberType_;
    }

    public static final int HASMORE_FIELD_NUMBER = 7;
    private boolean hasMore_;
    public boolean getHasMore() {
      return hasMore_;
    }

    public static final int ONERANK_FIELD_NUMBER = 8;
    /**
     * null means the entry is absent. getOneRank returns the default instance instead of null, so
     * callers must use hasOneRank to tell absent from present-but-empty.
     */
    private PbRankDetail oneRank_;
    public boolean hasOneRank() {
      return oneRank_ != null;
    }
    public PbRankDetail getOneRank() {
      return oneRank_ == null ? PbRankDetail.getDefaultInstance() : oneRank_;
    }
    public PbRankDetailOrBuilder getOneRankOrBuilder() {
      return getOneRank();
    }

    public static final int RANKLIST_FIELD_NUMBER = 9;
    /**
     * Holds the shared empty list or a list frozen at parse or build time. The getters return it
     * without copying.
     */
    private List<PbRankDetail> rankList_;
    public java.util.List<PbRankDetail> getRankListList() {
      return rankList_;
    }
    public List<? extends PbRankDetailOrBuilder>
        getRankListOrBuilderList() {
      return rankList_;
    }
    public int getRankListCount() {
      return rankList_.size();
    }
    public PbRankDetail getRankList(int index) {
      return rankList_.get(index);
    }
    public PbRankDetailOrBuilder getRankListOrBuilder(
        int index) {
      return rankList_.get(index);
    }

    /**
     * Starts at -1 and is set to 1 on the first call. Nested entries are not checked, so the
     * result is true every time.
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
     * Writes fields 1 to 9 in order, skipping defaults. The list entries follow the optional
     * entry, and unknown fields come last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (rankId_ != 0L) {
        output.writeInt64(1, rankId_);
      }
      if (!isStringEmpty(rankKey_)) {
        writeString(output, 2, rankKey_);
      }
      if (!isStringEmpty(rankName_)) {
        writeString(output, 3, rankName_);
      }
      if (rankStartTime_ != 0L) {
        output.writeInt64(4, rankStartTime_);
      }
      if (rankEndTime_ != 0L) {
        output.writeInt64(5, rankEndTime_);
      }
      if (memberType_ != 0) {
        output.writeInt32(6, memberType_);
      }
      if (hasMore_ != false) {
        output.writeBool(7, hasMore_);
      }
      // Presence, not content, decides here. A present entry with all-default fields is still
      // written as tag 66 with length 0, costing 2 bytes.
      if (oneRank_ != null) {
        output.writeMessage(8, getOneRank());
      }
      for (int i = 0; i < rankList_.size(); i++) {
        output.writeMessage(9, rankList_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. The nested entries' sizes are themselves memoized inside each
      // PbRankDetail.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (rankId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, rankId_);
      }
      if (!isStringEmpty(rankKey_)) {
        size += computeStringSize(2, rankKey_);
      }
      if (!isStringEmpty(rankName_)) {
        size += computeStringSize(3, rankName_);
      }
      if (rankStartTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, rankStartTime_);
      }
      if (rankEndTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, rankEndTime_);
      }
      if (memberType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, memberType_);
      }
      if (hasMore_ != false) {
        size += CodedOutputStream
          .computeBoolSize(7, hasMore_);
      }
      // computeMessageSize counts the tag, the length varint and the entry's own size. An empty
      // present entry costs 1 + 1 + 0 = 2 bytes.
      if (oneRank_ != null) {
        size += CodedOutputStream
          .computeMessageSize(8, getOneRank());
      }
      for (int i = 0; i < rankList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(9, rankList_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the scalars and text through their getters, then presence and content of the single
     * entry, then the list in order, then unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PbQueryRankResp)) {
        return super.equals(obj);
      }
      PbQueryRankResp other = (PbQueryRankResp) obj;


      if (getRankId()
          != other.getRankId()) return false;
      if (!(getRankKey()
          .equals(other.getRankKey()))) return false;
      if (!(getRankName()
          .equals(other.getRankName()))) return false;
      if (getRankStartTime()
          != other.getRankStartTime()) return false;
      if (getRankEndTime()
          != other.getRankEndTime()) return false;
      if (getMemberType()
          != other.getMemberType()) return false;
      if (getHasMore()
          != other.getHasMore()) return false;
      // Presence is compared first, so an absent entry and a present empty one make the messages
      // unequal even though getOneRank returns equal values for both.
      if (hasOneRank() != other.hasOneRank()) return false;
      if (hasOneRank()) {
        if (!getOneRank()
            .equals(other.getOneRank())) return false;
      }
      if (!getRankListList()
          .equals(other.getRankListList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same memoized mixing scheme. The single entry contributes only when present and the list
      // only when non-empty, in line with equals.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + RANKID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getRankId());
      hash = (37 * hash) + RANKKEY_FIELD_NUMBER;
      hash = (53 * hash) + getRankKey().hashCode();
      hash = (37 * hash) + RANKNAME_FIELD_NUMBER;
      hash = (53 * hash) + getRankName().hashCode();
      hash = (37 * hash) + RANKSTARTTIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getRankStartTime());
      hash = (37 * hash) + RANKENDTIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getRankEndTime());
      hash = (37 * hash) + MEMBERTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getMemberType();
      hash = (37 * hash) + HASMORE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getHasMore());
      if (hasOneRank()) {
        hash = (37 * hash) + ONERANK_FIELD_NUMBER;
        hash = (53 * hash) + getOneRank().hashCode();
      }
      if (getRankListCount() > 0) {
        hash = (37 * hash) + RANKLIST_FIELD_NUMBER;
        hash = (53 * hash) + getRankListList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Same parse overloads as the other two classes, all handing off to this class's PARSER.
     */
    public static PbQueryRankResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbQueryRankResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbQueryRankResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PbQueryRankResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PbQueryRankResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PbQueryRankResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static PbQueryRankResp parseFrom(
        ByteBuffer input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static PbQueryRankResp parseFrom(
        ByteBuffer input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PbQueryRankResp parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PbQueryRankResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Length-prefixed read for several responses on one stream. Returns null at a clean end of
     * stream.
     */
    public static PbQueryRankResp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PbQueryRankResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbQueryRankResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance yields a fresh empty builder. Any other instance is copied in through
      // mergeFrom, which also merges the single entry and shares the frozen list.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of PbQueryRankResp. The single entry lives either in oneRank_ or in
     * oneRankBuilder_, and the list either in rankList_ or in rankListBuilder_. In each pair, at
     * most one is in use at a time.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        PbQueryRankRespOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_dchat_proto_PbQueryRankResp_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_dchat_proto_PbQueryRankResp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PbQueryRankResp.class, Builder.class);
      }

      // Construct using com.dc.pb.proto.PbRank.PbQueryRankResp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the global flag is set, only the list is switched to field-builder mode early. The
       * single entry's field builder is still created lazily.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getRankListFieldBuilder();
        }
      }
      /**
       * Resets the scalars and drops the single entry together with any field builder for it. The
       * list is emptied in place in field-builder mode, or swapped for the shared empty list with
       * ownership dropped.
       */
      public Builder clear() {
        super.clear();
        rankId_ = 0L;

        rankKey_ = "";

        rankName_ = "";

        rankStartTime_ = 0L;

        rankEndTime_ = 0L;

        memberType_ = 0;

        hasMore_ = false;

        if (oneRankBuilder_ == null) {
          oneRank_ = null;
        } else {
          oneRank_ = null;
          oneRankBuilder_ = null;
        }
        if (rankListBuilder_ == null) {
          rankList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~1);
        } else {
          rankListBuilder_.clear();
        }
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_dchat_proto_PbQueryRankResp_descriptor;
      }

      public PbQueryRankResp getDefaultInstanceForType() {
        return PbQueryRankResp.getDefaultInstance();
      }

      /**
       * isInitialized on the built response is true in every case, so build returns the result of
       * buildPartial.
       */
      public PbQueryRankResp build() {
        PbQueryRankResp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the scalars and takes the single entry from whichever holder is in use, building it
       * if it comes from a field builder.
       */
      public PbQueryRankResp buildPartial() {
        PbQueryRankResp result = new PbQueryRankResp(this);
        result.rankId_ = rankId_;
        result.rankKey_ = rankKey_;
        result.rankName_ = rankName_;
        result.rankStartTime_ = rankStartTime_;
        result.rankEndTime_ = rankEndTime_;
        result.memberType_ = memberType_;
        result.hasMore_ = hasMore_;
        if (oneRankBuilder_ == null) {
          result.oneRank_ = oneRank_;
        } else {
          result.oneRank_ = oneRankBuilder_.build();
        }
        // In plain mode, an owned list is frozen and ownership dropped, so later edits copy it and
        // the built response stays unchanged.
        if (rankListBuilder_ == null) {
          if (((bitField0_ & 1) != 0)) {
            rankList_ = Collections.unmodifiableList(rankList_);
            bitField0_ = (bitField0_ & ~1);
          }
          result.rankList_ = rankList_;
        } else {
          result.rankList_ = rankListBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof PbQueryRankResp) {
          return mergeFrom((PbQueryRankResp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only non-default scalars and non-empty text from other. A present single entry is
       * merged into this one field by field rather than replacing it. Lists are concatenated and
       * unknown fields merged. Merging the default instance returns at once.
       */
      public Builder mergeFrom(PbQueryRankResp other) {
        if (other == PbQueryRankResp.getDefaultInstance()) return this;
        if (other.getRankId() != 0L) {
          setRankId(other.getRankId());
        }
        if (!other.getRankKey().isEmpty()) {
          rankKey_ = other.rankKey_;
          onChanged();
        }
        if (!other.getRankName().isEmpty()) {
          rankName_ = other.rankName_;
          onChanged();
        }
        if (other.getRankStartTime() != 0L) {
          setRankStartTime(other.getRankStartTime());
        }
        if (other.getRankEndTime() != 0L) {
          setRankEndTime(other.getRankEndTime());
        }
        if (other.getMemberType() != 0) {
          setMemberType(other.getMemberType());
        }
        if (other.getHasMore() != false) {
          setHasMore(other.getHasMore());
        }
        if (other.hasOneRank()) {
          mergeOneRank(other.getOneRank());
        }
        // Plain mode. An empty list here just shares other's frozen list and clears ownership;
        // otherwise the list is made mutable and other's entries appended, so [a] merged with [b]
        // gives [a, b].
        if (rankListBuilder_ == null) {
          if (!other.rankList_.isEmpty()) {
            if (rankList_.isEmpty()) {
              rankList_ = other.rankList_;
              bitField0_ = (bitField0_ & ~1);
            } else {
              ensureRankListIsMutable();
              rankList_.addAll(other.rankList_);
            }
            onChanged();
          }
        } else {
          // Field-builder mode. An empty field builder is disposed and replaced by other's list,
          // and recreated only if the global flag asks for it; otherwise the entries are appended.
          if (!other.rankList_.isEmpty()) {
            if (rankListBuilder_.isEmpty()) {
              rankListBuilder_.dispose();
              rankListBuilder_ = null;
              rankList_ = other.rankList_;
              bitField0_ = (bitField0_ & ~1);
              rankListBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getRankListFieldBuilder() : null;
            } else {
              rankListBuilder_.addAllMessages(other.rankList_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // After a parse error, the partial response attached to the exception is still merged in
        // the finally block before the exception propagates.
        PbQueryRankResp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PbQueryRankResp) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 1 is set only while rankList_ is an ArrayList owned by this builder. When clear, the
       * list must be copied before any edit.
       */
      private int bitField0_;

      private long rankId_ ;
      public long getRankId() {
        return rankId_;
      }
      /**
       * Stores any long. No range or ordering against the other time fields is checked.
       */
      public Builder setRankId(long value) {
        
        rankId_ = value;
        onChanged();
        return this;
      }
      public Builder clearRankId() {
        
        rankId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Dual String/ByteString storage, starting as the empty string. Converted on read and
       * cached.
       */
      private Object rankKey_ = "";
      public String getRankKey() {
        Object ref = rankKey_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          rankKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRankKeyBytes() {
        Object ref = rankKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          rankKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException. onChanged notifies any parent builder.
       */
      public Builder setRankKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        rankKey_ = value;
        onChanged();
        return this;
      }
      /**
       * Null is rejected, and checkByteStringIsUtf8 throws IllegalArgumentException for invalid
       * UTF-8.
       */
      public Builder setRankKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        rankKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearRankKey() {
        
        rankKey_ = getDefaultInstance().getRankKey();
        onChanged();
        return this;
      }

      private Object rankName_ = "";
      public String getRankName() {
        Object ref = rankName_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          rankName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRankNameBytes() {
        Object ref = rankName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          rankName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setRankName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        rankName_ = value;
        onChanged();
        return this;
      }
      public Builder setRankNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        rankName_ = value;
        onChanged();
        return this;
      }
      public Builder clearRankName() {
        
        rankName_ = getDefaultInstance().getRankName();
        onChanged();
        return this;
      }

      private long rankStartTime_ ;
      public long getRankStartTime() {
        return rankStartTime_;
      }
      /**
       * Stores any long as given. Nothing here compares it with rankEndTime.
       */
      public Builder setRankStartTime(long value) {
        
        rankStartTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearRankStartTime() {
        
        rankStartTime_ = 0L;
        onChanged();
        return this;
      }

      private long rankEndTime_ ;
      public long getRankEndTime() {
        return rankEndTime_;
      }
      public Builder setRankEndTime(long value) {
        
        rankEndTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearRankEndTime() {
        
        rankEndTime_ = 0L;
        onChanged();
        return this;
      }

      private int memberType_ ;
      public int getMemberType() {
        return memberType_;
      }
      public Builder setMemberType(int value) {
        
        memberType_ = value;
        onChanged();
        return this;
      }
      public Builder clearMemberType() {
        
        memberType_ = 0;
        onChanged();
        return this;
      }

      private boolean hasMore_ ;
      public boolean getHasMore() {
        return hasMore_;
      }
      /**
       * Only true is written out, so setting false is the same on the wire as leaving the flag
       * unset.
       */
      public Builder setHasMore(boolean value) {
        
        hasMore_ = value;
        onChanged();
        return this;
      }
      public Builder clearHasMore() {
        
        hasMore_ = false;
        onChanged();
        return this;
      }

      /**
       * Plain holder for the single entry; null means absent. Once getOneRankFieldBuilder runs,
       * this is set to null and the field builder holds the value.
       */
      private PbRankDetail oneRank_;
      private SingleFieldBuilderV3<
          PbRankDetail, PbRankDetail.Builder, PbRankDetailOrBuilder> oneRankBuilder_;
      /**
       * True whenever a field builder exists, even one created by getOneRankBuilder and never
       * edited. So asking for the nested builder alone makes the entry present.
       */
      public boolean hasOneRank() {
        return oneRankBuilder_ != null || oneRank_ != null;
      }
      public PbRankDetail getOneRank() {
        if (oneRankBuilder_ == null) {
          return oneRank_ == null ? PbRankDetail.getDefaultInstance() : oneRank_;
        } else {
          return oneRankBuilder_.getMessage();
        }
      }
      /**
       * In plain mode a null value is rejected with NullPointerException. In field-builder mode
       * the value goes to the field builder.
       */
      public Builder setOneRank(PbRankDetail value) {
        if (oneRankBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          oneRank_ = value;
          onChanged();
        } else {
          oneRankBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * The passed builder is built at once, so later edits to builderForValue do not reach this
       * response.
       */
      public Builder setOneRank(
          PbRankDetail.Builder builderForValue) {
        if (oneRankBuilder_ == null) {
          oneRank_ = builderForValue.build();
          onChanged();
        } else {
          oneRankBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges instead of replacing when an entry already exists. Example: existing rank 1 with
       * name "x", merged with rank 2, gives rank 2 with name "x". With no existing entry, value is
       * taken as is.
       */
      public Builder mergeOneRank(PbRankDetail value) {
        if (oneRankBuilder_ == null) {
          if (oneRank_ != null) {
            oneRank_ =
              PbRankDetail.newBuilder(oneRank_).mergeFrom(value).buildPartial();
          } else {
            oneRank_ = value;
          }
          onChanged();
        } else {
          oneRankBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Plain mode nulls the entry and calls onChanged. Field-builder mode drops both the value
       * and the field builder, so hasOneRank becomes false either way.
       */
      public Builder clearOneRank() {
        if (oneRankBuilder_ == null) {
          oneRank_ = null;
          onChanged();
        } else {
          oneRank_ = null;
          oneRankBuilder_ = null;
        }

        return this;
      }
      /**
       * onChanged runs before the switch to field-builder mode. From then on, hasOneRank is true
       * and edits through the returned builder appear in the next build.
       */
      public PbRankDetail.Builder getOneRankBuilder() {
        
        onChanged();
        return getOneRankFieldBuilder().getBuilder();
      }
      /**
       * Returns the live child builder when one exists, otherwise the stored entry or the default
       * instance, so the result is never null.
       */
      public PbRankDetailOrBuilder getOneRankOrBuilder() {
        if (oneRankBuilder_ != null) {
          return oneRankBuilder_.getMessageOrBuilder();
        } else {
          return oneRank_ == null ?
              PbRankDetail.getDefaultInstance() : oneRank_;
        }
      }
      /**
       * Created on first call, seeded with getOneRank(), which gives the default instance when the
       * entry was absent. oneRank_ is then nulled so that only the field builder holds the value.
       */
      private SingleFieldBuilderV3<
          PbRankDetail, PbRankDetail.Builder, PbRankDetailOrBuilder>
          getOneRankFieldBuilder() {
        if (oneRankBuilder_ == null) {
          oneRankBuilder_ = new SingleFieldBuilderV3<
              PbRankDetail, PbRankDetail.Builder, PbRankDetailOrBuilder>(
                  getOneRank(),
                  getParentForChildren(),
                  isClean());
          oneRank_ = null;
        }
        return oneRankBuilder_;
      }

      /**
       * Same copy-on-write list as relationRankList_ in PbRankDetail.Builder: shared or empty
       * until the first edit copies it.
       */
      private List<PbRankDetail> rankList_ =
        Collections.emptyList();
      /**
       * The first edit copies the current list into a fresh ArrayList and sets the ownership bit.
       * Later calls do nothing until buildPartial, mergeFrom or clear drops the bit.
       */
      private void ensureRankListIsMutable() {
        if (!((bitField0_ & 1) != 0)) {
          rankList_ = new ArrayList<PbRankDetail>(rankList_);
          bitField0_ |= 1;
         }
      }

      /**
       * Null until a builder-style accessor is used. After that it owns the entries and rankList_
       * is null, so each list method branches on this field.
       */
      private RepeatedFieldBuilderV3<
          PbRankDetail, PbRankDetail.Builder, PbRankDetailOrBuilder> rankListBuilder_;

      /**
       * In plain mode this returns a read-only view of the current list, not a copy.
       */
      public java.util.List<PbRankDetail> getRankListList() {
        if (rankListBuilder_ == null) {
          return Collections.unmodifiableList(rankList_);
        } else {
          return rankListBuilder_.getMessageList();
        }
      }
      public int getRankListCount() {
        if (rankListBuilder_ == null) {
          return rankList_.size();
        } else {
          return rankListBuilder_.getCount();
        }
      }
      public PbRankDetail getRankList(int index) {
        if (rankListBuilder_ == null) {
          return rankList_.get(index);
        } else {
          return rankListBuilder_.getMessage(index);
        }
      }
      /**
       * In plain mode a null value is rejected, and an index out of range throws
       * IndexOutOfBoundsException from the ArrayList.
       */
      public Builder setRankList(
          int index, PbRankDetail value) {
        if (rankListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRankListIsMutable();
          rankList_.set(index, value);
          onChanged();
        } else {
          rankListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The passed builder is built immediately, so its later changes are not seen here.
       */
      public Builder setRankList(
          int index, PbRankDetail.Builder builderForValue) {
        if (rankListBuilder_ == null) {
          ensureRankListIsMutable();
          rankList_.set(index, builderForValue.build());
          onChanged();
        } else {
          rankListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addRankList(PbRankDetail value) {
        if (rankListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRankListIsMutable();
          rankList_.add(value);
          onChanged();
        } else {
          rankListBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addRankList(
          int index, PbRankDetail value) {
        if (rankListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRankListIsMutable();
          rankList_.add(index, value);
          onChanged();
        } else {
          rankListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addRankList(
          PbRankDetail.Builder builderForValue) {
        if (rankListBuilder_ == null) {
          ensureRankListIsMutable();
          rankList_.add(builderForValue.build());
          onChanged();
        } else {
          rankListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addRankList(
          int index, PbRankDetail.Builder builderForValue) {
        if (rankListBuilder_ == null) {
          ensureRankListIsMutable();
          rankList_.add(index, builderForValue.build());
          onChanged();
        } else {
          rankListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list mutable, then adds the values in iteration order through the library
       * helper.
       */
      public Builder addAllRankList(
          Iterable<? extends PbRankDetail> values) {
        if (rankListBuilder_ == null) {
          ensureRankListIsMutable();
          AbstractMessageLite.Builder.addAll(values, rankList_);
          onChanged();
        } else {
          rankListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain mode swaps in the shared empty list and drops ownership, because the current list
       * may belong to a built response.
       */
      public Builder clearRankList() {
        if (rankListBuilder_ == null) {
          rankList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~1);
          onChanged();
        } else {
          rankListBuilder_.clear();
        }
        return this;
      }
      public Builder removeRankList(int index) {
        if (rankListBuilder_ == null) {
          ensureRankListIsMutable();
          rankList_.remove(index);
          onChanged();
        } else {
          rankListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the list to field-builder mode for good. Edits through the returned child builder
       * show up in the next build.
       */
      public PbRankDetail.Builder getRankListBuilder(
          int index) {
        return getRankListFieldBuilder().getBuilder(index);
      }
      public List<? extends PbRankDetailOrBuilder>
           getRankListOrBuilderList() {
        if (rankListBuilder_ != null) {
          return rankListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(rankList_);
        }
      }
      public PbRankDetailOrBuilder getRankListOrBuilder(
          int index) {
        if (rankListBuilder_ == null) {
          return rankList_.get(index);  } else {
          return rankListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Appends an entry that starts as the default instance and returns its builder. This forces
       * field-builder mode.
       */
      public PbRankDetail.Builder addRankListBuilder() {
        return getRankListFieldBuilder().addBuilder(
            PbRankDetail.getDefaultInstance());
      }
      public PbRankDetail.Builder addRankListBuilder(
          int index) {
        return getRankListFieldBuilder().addBuilder(
            index, PbRankDetail.getDefaultInstance());
      }
      public List<PbRankDetail.Builder>
           getRankListBuilderList() {
        return getRankListFieldBuilder().getBuilderList();
      }
      /**
       * Created on first call from the current list. The ownership bit tells it whether it may
       * mutate that list or must copy it. The plain list is then nulled so no path reads a stale
       * copy.
       */
      private RepeatedFieldBuilderV3<
          PbRankDetail, PbRankDetail.Builder, PbRankDetailOrBuilder>
          getRankListFieldBuilder() {
        if (rankListBuilder_ == null) {
          rankListBuilder_ = new RepeatedFieldBuilderV3<
              PbRankDetail, PbRankDetail.Builder, PbRankDetailOrBuilder>(
                  rankList_,
                  ((bitField0_ & 1) != 0),
                  getParentForChildren(),
                  isClean());
          rankList_ = null;
        }
        return rankListBuilder_;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty response. It has no single entry and an empty list, and merge and toBuilder
     * compare against it by reference.
     */
    private static final PbQueryRankResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbQueryRankResp();
    }

    public static PbQueryRankResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser. Each parse creates a new response through the private parsing constructor,
     * and AbstractParser supplies the input-type overloads and the isInitialized check.
     */
    private static final Parser<PbQueryRankResp>
        PARSER = new AbstractParser<PbQueryRankResp>() {
      @Override
      public PbQueryRankResp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PbQueryRankResp(input, extensionRegistry);
      }
    };

    public static Parser<PbQueryRankResp> parser() {
      return PARSER;
    }

    @Override
    public Parser<PbQueryRankResp> getParserForType() {
      return PARSER;
    }

    public PbQueryRankResp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
