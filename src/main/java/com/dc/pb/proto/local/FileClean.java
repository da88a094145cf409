package com.dc.pb.proto.local;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.f1_2;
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
import java.util.List;
import java.util.Map;

public final class FileClean {
    private static q_2.h_2 descriptor = q_2.h_2
            .u(new String[]{""}, new q_2.h_2[0]);
    private static final q_2.b_2 internal_static_dchat_proto_FileCleanReq_descriptor = (q_2.b_2) getDescriptor().p().get(0);
    private static final GeneratedMessageV3.c_2 internal_static_dchat_proto_FileCleanReq_fieldAccessorTable = new GeneratedMessageV3.c_2(internal_static_dchat_proto_FileCleanReq_descriptor, new String[]{"Type"});

    public static final class FileCleanReq extends GeneratedMessageV3 implements FileCleanReqOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final FileCleanReq DEFAULT_INSTANCE = new FileCleanReq();
        private static final u1_2<FileCleanReq> PARSER = new com.google.protobuf.b_2<FileCleanReq>() {
            @Override
            public FileCleanReq parsePartialFrom(l_2 input, y_2 extensionRegistry) {
                return new FileCleanReq(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int type_;

        private FileCleanReq() {
            this.memoizedIsInitialized = (byte) -1;
            this.type_ = 0;
        }

        private FileCleanReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private FileCleanReq(l_2 input, y_2 extensionRegistry) {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            v2_2.b_2 unknownFieldsBuilder = v2_2.g();
            try {
                // declares the checked exception for the catch clauses below
                if (false) {
                    throw (m0_2) null;
                }
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.type_ = input.u();
                            continue;
                        }
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (m0_2 e) {
                throw sneakyThrow(e.k(this));
            } catch (IOException e) {
                throw sneakyThrow(new m0_2(e).k(this));
            } finally {
                this.unknownFields = unknownFieldsBuilder.build_2();
                makeExtensionsImmutable();
            }
        }

        public static FileCleanReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return FileClean.internal_static_dchat_proto_FileCleanReq_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FileCleanReq fileCleanReq) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(fileCleanReq);
        }

        public static FileCleanReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static FileCleanReq parseDelimitedFrom(InputStream inputStream, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static FileCleanReq parseFrom(k_2 data) {
            return PARSER.parseFrom(data);
        }

        public static FileCleanReq parseFrom(k_2 data, y_2 extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FileCleanReq parseFrom(l_2 input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FileCleanReq parseFrom(l_2 input, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileCleanReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static FileCleanReq parseFrom(InputStream inputStream, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static FileCleanReq parseFrom(ByteBuffer byteBuffer) {
            return PARSER.parseFrom(byteBuffer);
        }

        public static FileCleanReq parseFrom(ByteBuffer byteBuffer, y_2 extensionRegistry) {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static FileCleanReq parseFrom(byte[] bytes) {
            return PARSER.parseFrom(bytes);
        }

        public static FileCleanReq parseFrom(byte[] bytes, y_2 extensionRegistry) {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static u1_2<FileCleanReq> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FileCleanReq)) {
                return super.equals(obj);
            }
            FileCleanReq fileCleanReq = (FileCleanReq) obj;
            return this.type_ == fileCleanReq.type_ && this.unknownFields.equals(fileCleanReq.unknownFields);
        }

        @Override
        public FileCleanReq getDefaultInstanceForType_2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public f1_2 getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        @Override
        public u1_2<FileCleanReq> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int serializedSize = (this.type_ != FileCleanOptType.cacheSize.getNumber() ? 0 + n_2.l(1, this.type_) : 0) + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public FileCleanOptType getType() {
            FileCleanOptType valueOf = FileCleanOptType.valueOf(this.type_);
            return valueOf == null ? FileCleanOptType.UNRECOGNIZED : valueOf;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public final v2_2 getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int cachedHashCode = this.memoizedHashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            }
            int hashCode = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected GeneratedMessageV3.c_2 internalGetFieldAccessorTable() {
            return FileClean.internal_static_dchat_proto_FileCleanReq_fieldAccessorTable.d(FileCleanReq.class, Builder.class);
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
        public f1_2.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.d_2 unused) {
            return new FileCleanReq();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public f1_2.a_2 toBuilder_2() {
            return toBuilder();
        }

        @Override
        public void writeTo(n_2 output) throws IOException {
            if (this.type_ != FileCleanOptType.cacheSize.getNumber()) {
                output.u0(1, this.type_);
            }
            this.unknownFields.writeTo(output);
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileCleanReqOrBuilder {
            private int type_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.b_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final q_2.b_2 getDescriptor() {
                return FileClean.internal_static_dchat_proto_FileCleanReq_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder addRepeatedField(q_2.g_2 field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FileCleanReq build() {
                FileCleanReq buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public f1_2 build_2() {
                return build();
            }

            @Override
            public FileCleanReq buildPartial() {
                FileCleanReq fileCleanReq = new FileCleanReq(this);
                fileCleanReq.type_ = this.type_;
                onBuilt();
                return fileCleanReq;
            }

            @Override
            public f1_2 buildPartial_2() {
                return buildPartial();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                return this;
            }

            @Override
            public f1_2.a_2 clear_2() {
                return clear();
            }

            @Override
            public Builder clearField(q_2.g_2 field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(q_2.l_2 oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public f1_2.a_2 clone_2() {
                return clone();
            }

            @Override
            public FileCleanReq getDefaultInstanceForType_2() {
                return FileCleanReq.getDefaultInstance();
            }

            @Override
            public f1_2 getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public q_2.b_2 getDescriptorForType() {
                return FileClean.internal_static_dchat_proto_FileCleanReq_descriptor;
            }

            @Override
            public FileCleanOptType getType() {
                FileCleanOptType valueOf = FileCleanOptType.valueOf(this.type_);
                return valueOf == null ? FileCleanOptType.UNRECOGNIZED : valueOf;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            @Override
            protected GeneratedMessageV3.c_2 internalGetFieldAccessorTable() {
                return FileClean.internal_static_dchat_proto_FileCleanReq_fieldAccessorTable.d(FileCleanReq.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(FileCleanReq fileCleanReq) {
                if (fileCleanReq == FileCleanReq.getDefaultInstance()) {
                    return this;
                }
                if (fileCleanReq.type_ != 0) {
                    setTypeValue(fileCleanReq.getTypeValue());
                }
                mergeUnknownFields(fileCleanReq.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof FileCleanReq) {
                    return mergeFrom((FileCleanReq) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Builder mergeFrom_2(l_2 input, y_2 extensionRegistry) {
                FileCleanReq parsedMessage = null;
                try {
                    // declares the checked exception for the catch clause below
                    if (false) {
                        throw (m0_2) null;
                    }
                    parsedMessage = (FileCleanReq) FileCleanReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (m0_2 e) {
                    parsedMessage = (FileCleanReq) e.a();
                    throw sneakyThrow(e.n());
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public com.google.protobuf.a_2.a_3 mergeFrom(l_2 input, y_2 extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder mergeUnknownFields(v2_2 unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public Builder setField(q_2.g_2 field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(q_2.g_2 field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setType(FileCleanOptType fileCleanOptType) {
                if (fileCleanOptType != null) {
                    this.type_ = fileCleanOptType.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTypeValue(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public final Builder setUnknownFields(v2_2 unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public interface FileCleanReqOrBuilder extends i1_2 {
        List<String> findInitializationErrors();

        @Override
        Map<q_2.g_2, Object> getAllFields();

        Message getDefaultInstanceForType_2();

        @Override
        f1_2 getDefaultInstanceForType();

        @Override
        q_2.b_2 getDescriptorForType();

        @Override
        Object getField(q_2.g_2 field);

        String getInitializationErrorString();

        q_2.g_2 getOneofFieldDescriptor(q_2.l_2 oneof);

        Object getRepeatedField(q_2.g_2 field, int index);

        int getRepeatedFieldCount(q_2.g_2 field);

        FileCleanOptType getType();

        int getTypeValue();

        @Override
        v2_2 getUnknownFields();

        @Override
        boolean hasField(q_2.g_2 field);

        boolean hasOneof(q_2.l_2 oneof);

        @Override
        boolean isInitialized();
    }

    public enum FileCleanOptType implements y1_2 {
        cacheSize(0),
        clean(1),
        UNRECOGNIZED(-1);
        
        public static final int cacheSize_VALUE = 0;
        public static final int clean_VALUE = 1;
        private static final l0_2.d_2<FileCleanOptType> internalValueMap = new l0_2.d_2<FileCleanOptType>() {
            @Override
            public FileCleanOptType findValueByNumber(int number) {
                return FileCleanOptType.forNumber(number);
            }
        };
        private static final FileCleanOptType[] VALUES = values();
        private final int value;

        FileCleanOptType(int value) {
            this.value = value;
        }

        public static FileCleanOptType forNumber(int number) {
            if (number == 0) {
                return cacheSize;
            }
            if (number != 1) {
                return null;
            }
            return clean;
        }

        public static final q_2.e_2 getDescriptor() {
            return (q_2.e_2) FileClean.getDescriptor().o().get(0);
        }

        public static l0_2.d_2<FileCleanOptType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static FileCleanOptType valueOf(int number) {
            return forNumber(number);
        }

        public static FileCleanOptType valueOf(q_2.f_2 valueDescriptor) {
            if (valueDescriptor.l() == getDescriptor()) {
                return valueDescriptor.k() == -1 ? UNRECOGNIZED : VALUES[valueDescriptor.k()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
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
                return (q_2.f_2) getDescriptor().o().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
    }

    private FileClean() {
    }

    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(w_2 registry) {
        registerAllExtensions((y_2) registry);
    }

    public static void registerAllExtensions(y_2 registry) {
    }
}
