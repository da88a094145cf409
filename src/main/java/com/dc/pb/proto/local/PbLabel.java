package com.dc.pb.proto.local;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.i1_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.n_2;
import com.google.protobuf.q_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.v2_2;
import com.google.protobuf.w_2;
import com.google.protobuf.y1_2;
import com.google.protobuf.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PbLabel {
    private static q_2.h_2 descriptor = q_2.h_2.u(new String[]{""}, new q_2.h_2[0]);
    private static final q_2.b_2 internal_static_dchat_proto_PbLabelReq_descriptor = getDescriptor().p().get(0);
    private static final GeneratedMessageV3.c_2 internal_static_dchat_proto_PbLabelReq_fieldAccessorTable;

    static {
        internal_static_dchat_proto_PbLabelReq_fieldAccessorTable = new GeneratedMessageV3.c_2(internal_static_dchat_proto_PbLabelReq_descriptor, new String[]{"Type", "Uid", "TagIds", "CallNo"});
    }

    private PbLabel() {
    }

    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(w_2 registry) {
        registerAllExtensions((y_2) registry);
    }

    public static void registerAllExtensions(y_2 registry) {
    }

    public interface PbLabelReqOrBuilder extends i1_2 {
        List<String> findInitializationErrors();

        @Override
        Map<q_2.g_2, Object> getAllFields();

        long getCallNo();

        @Override
        Message getDefaultInstanceForType();

        @Override
        q_2.b_2 getDescriptorForType();

        @Override
        Object getField(q_2.g_2 field);

        String getInitializationErrorString();

        q_2.g_2 getOneofFieldDescriptor(q_2.l_2 oneof);

        Object getRepeatedField(q_2.g_2 field, int index);

        int getRepeatedFieldCount(q_2.g_2 field);

        int getTagIds(int index);

        int getTagIdsCount();

        List<Integer> getTagIdsList();

        PbLabelType getType();

        int getTypeValue();

        long getUid();

        @Override
        v2_2 getUnknownFields();

        @Override
        boolean hasField(q_2.g_2 field);

        boolean hasOneof(q_2.l_2 oneof);

        @Override
        boolean isInitialized();
    }

    public static final class PbLabelReq extends GeneratedMessageV3 implements PbLabelReqOrBuilder {
        public static final int CALLNO_FIELD_NUMBER = 5;
        public static final int TAGIDS_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final PbLabelReq DEFAULT_INSTANCE = new PbLabelReq();
        private static final u1_2<PbLabelReq> PARSER = new com.google.protobuf.b_2<PbLabelReq>() {
            @Override
            public PbLabelReq parsePartialFrom(l_2 input, y_2 extensionRegistry) {
                return new PbLabelReq(input, extensionRegistry);
            }
        };
        private long callNo_;
        private byte memoizedIsInitialized;
        private int tagIdsMemoizedSerializedSize;
        private l0_2.g_2 tagIds_;
        private int type_;
        private long uid_;

        private PbLabelReq(l_2 input, y_2 extensionRegistry) {
            this();
            extensionRegistry.getClass();
            int mutableBits = 0;
            v2_2.b_2 unknownFieldsBuilder = v2_2.g();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.type_ = input.u();
                    } else if (tag == 16) {
                        this.uid_ = input.A();
                    } else if (tag == 32) {
                        if ((mutableBits & 1) == 0) {
                            this.tagIds_ = GeneratedMessageV3.newIntList();
                            mutableBits |= 1;
                        }
                        this.tagIds_.H(input.z());
                    } else if (tag == 34) {
                        // packed encoding of the tag ids
                        int oldLimit = input.q(input.D());
                        if ((mutableBits & 1) == 0 && input.e() > 0) {
                            this.tagIds_ = GeneratedMessageV3.newIntList();
                            mutableBits |= 1;
                        }
                        while (input.e() > 0) {
                            this.tagIds_.H(input.z());
                        }
                        input.p(oldLimit);
                    } else if (tag == 40) {
                        this.callNo_ = input.A();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (m0_2 e) {
                throw sneakyThrow(e.k(this));
            } catch (IOException e) {
                throw sneakyThrow(new m0_2(e).k(this));
            } finally {
                if ((mutableBits & 1) != 0) {
                    this.tagIds_.s();
                }
                this.unknownFields = unknownFieldsBuilder.build_2();
                makeExtensionsImmutable();
            }
        }

        private PbLabelReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.tagIdsMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        private PbLabelReq() {
            this.tagIdsMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.tagIds_ = GeneratedMessageV3.emptyIntList();
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static PbLabelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return PbLabel.internal_static_dchat_proto_PbLabelReq_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbLabelReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PbLabelReq parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static PbLabelReq parseDelimitedFrom(InputStream stream, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static PbLabelReq parseFrom(k_2 data) {
            return PARSER.parseFrom(data);
        }

        public static PbLabelReq parseFrom(k_2 data, y_2 extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbLabelReq parseFrom(l_2 input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbLabelReq parseFrom(l_2 input, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbLabelReq parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static PbLabelReq parseFrom(InputStream stream, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static PbLabelReq parseFrom(ByteBuffer buffer) {
            return PARSER.parseFrom(buffer);
        }

        public static PbLabelReq parseFrom(ByteBuffer buffer, y_2 extensionRegistry) {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static PbLabelReq parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static PbLabelReq parseFrom(byte[] data, y_2 extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static u1_2<PbLabelReq> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbLabelReq)) {
                return super.equals(obj);
            }
            PbLabelReq other = (PbLabelReq) obj;
            if (this.type_ != other.type_) {
                return false;
            }
            if (getUid() != other.getUid()) {
                return false;
            }
            if (!getTagIdsList().equals(other.getTagIdsList())) {
                return false;
            }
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
        public u1_2<PbLabelReq> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if (this.type_ != PbLabelType.getAllLabels.getNumber()) {
                size = 0 + n_2.l(1, this.type_);
            }
            long uid = this.uid_;
            if (uid != 0) {
                size += n_2.z(2, uid);
            }
            int dataSize = 0;
            for (int i = 0; i < this.tagIds_.size(); i++) {
                dataSize += n_2.y(this.tagIds_.getInt(i));
            }
            size += dataSize;
            if (!getTagIdsList().isEmpty()) {
                size += 1;
                size += n_2.y(dataSize);
            }
            this.tagIdsMemoizedSerializedSize = dataSize;
            long callNo = this.callNo_;
            if (callNo != 0) {
                size += n_2.z(5, callNo);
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
            return this.tagIds_;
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
        public final v2_2 getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_) * 37) + 2) * 53) + l0_2.i(getUid());
            if (getTagIdsCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + getTagIdsList().hashCode();
            }
            int result = (((((hash * 37) + 5) * 53) + l0_2.i(getCallNo())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        protected GeneratedMessageV3.c_2 internalGetFieldAccessorTable() {
            return PbLabel.internal_static_dchat_proto_PbLabelReq_fieldAccessorTable.d(PbLabelReq.class, Builder.class);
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.b_2 parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.d_2 unused) {
            return new PbLabelReq();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(n_2 output) throws IOException {
            getSerializedSize();
            if (this.type_ != PbLabelType.getAllLabels.getNumber()) {
                output.u0(1, this.type_);
            }
            long uid = this.uid_;
            if (uid != 0) {
                output.I0(2, uid);
            }
            if (getTagIdsList().size() > 0) {
                output.c1(34);
                output.c1(this.tagIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < this.tagIds_.size(); i++) {
                output.H0(this.tagIds_.getInt(i));
            }
            long callNo = this.callNo_;
            if (callNo != 0) {
                output.I0(5, callNo);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbLabelReqOrBuilder {
            private int bitField0_;
            private long callNo_;
            private long uid_;
            private int type_ = 0;
            private l0_2.g_2 tagIds_ = GeneratedMessageV3.emptyIntList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.b_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void ensureTagIdsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.tagIds_ = GeneratedMessageV3.mutableCopy(this.tagIds_);
                    this.bitField0_ |= 1;
                }
            }

            public static final q_2.b_2 getDescriptor() {
                return PbLabel.internal_static_dchat_proto_PbLabelReq_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder addAllTagIds(Iterable<? extends Integer> values) {
                ensureTagIdsIsMutable();
                com.google.protobuf.a_2.a_3.addAll(values, this.tagIds_);
                onChanged();
                return this;
            }

            @Override
            public Builder addRepeatedField(q_2.g_2 field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder addTagIds(int value) {
                ensureTagIdsIsMutable();
                this.tagIds_.H(value);
                onChanged();
                return this;
            }

            @Override
            public PbLabelReq build() {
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
                if ((this.bitField0_ & 1) != 0) {
                    this.tagIds_.s();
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
            public Builder clearField(q_2.g_2 field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(q_2.l_2 oneof) {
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
            public q_2.b_2 getDescriptorForType() {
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
            protected GeneratedMessageV3.c_2 internalGetFieldAccessorTable() {
                return PbLabel.internal_static_dchat_proto_PbLabelReq_fieldAccessorTable.d(PbLabelReq.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(PbLabelReq other) {
                if (other == PbLabelReq.getDefaultInstance()) {
                    return this;
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                if (!other.tagIds_.isEmpty()) {
                    if (this.tagIds_.isEmpty()) {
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
            public Builder mergeFrom(l_2 input, y_2 extensionRegistry) {
                PbLabelReq parsedMessage = null;
                try {
                    parsedMessage = (PbLabelReq) PbLabelReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (m0_2 e) {
                    parsedMessage = (PbLabelReq) e.a();
                    throw PbLabelReq.sneakyThrow(e.n());
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(v2_2 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder setCallNo(long value) {
                this.callNo_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder setField(q_2.g_2 field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(q_2.g_2 field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setTagIds(int index, int value) {
                ensureTagIdsIsMutable();
                this.tagIds_.u(index, value);
                onChanged();
                return this;
            }

            public Builder setType(PbLabelType value) {
                value.getClass();
                this.type_ = value.getNumber();
                onChanged();
                return this;
            }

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
            public final Builder setUnknownFields(v2_2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    public enum PbLabelType implements y1_2 {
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
        private static final  l0_2.d_2<PbLabelType> internalValueMap = new l0_2.d_2<PbLabelType>() {
            @Override
            public PbLabelType findValueByNumber(int number) {
                return PbLabelType.forNumber(number);
            }
        };
        private static final PbLabelType[] VALUES = values();

        PbLabelType(int value) {
            this.value = value;
        }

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

        public static final q_2.e_2 getDescriptor() {
            return PbLabel.getDescriptor().o().get(0);
        }

        public static l0_2.d_2<PbLabelType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static PbLabelType valueOf(int number) {
            return forNumber(number);
        }

        public static PbLabelType valueOf(q_2.f_2 valueDescriptor) {
            if (valueDescriptor.l() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (valueDescriptor.k() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[valueDescriptor.k()];
        }

        public final q_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final q_2.f_2 getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().o().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
    }
}
