package com.fenririx.video_service_plugin.proto;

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
import com.google.protobuf.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class ScreenshotDetect {
    private static q_2.h_2 fileDescriptor;

    private static final q_2.b_2 messageDescriptor;

    private static final GeneratedMessageV3.c_2 fieldAccessorTable;

    public static q_2.h_2 getDescriptor2() {
        return fileDescriptor;
    }

    public interface ScreenshotDetectConfigOrBuilder extends i1_2 {
        List<String> findInitializationErrors();

        @Override
        Map<q_2.g_2, Object> getAllFields();

        Message getDefaultInstanceForType_2();

        @Override
        f1_2 getDefaultInstanceForType();

        @Override
        q_2.b_2 getDescriptorForType();

        boolean getEnable();

        boolean getEnableScreenCapture();

        @Override
        Object getField(q_2.g_2 field);

        String getInitializationErrorString();

        q_2.g_2 getOneofFieldDescriptor(q_2.l_2 oneof);

        Object getRepeatedField(q_2.g_2 field, int index);

        int getRepeatedFieldCount(q_2.g_2 field);

        @Override
        v2_2 getUnknownFields();

        @Override
        boolean hasField(q_2.g_2 field);

        boolean hasOneof(q_2.l_2 oneof);

        @Override
        boolean isInitialized();
    }

    public static final class ScreenshotDetectConfig extends GeneratedMessageV3 implements ScreenshotDetectConfigOrBuilder {
        public static final int ENABLE_FIELD_NUMBER = 1;

        public static final int ENABLESCREENCAPTURE_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0L;

        private boolean enable_;

        private boolean enableScreenCapture_;

        private byte memoizedIsInitialized = -1;

        public static final q_2.b_2 getDescriptor() {
            return ScreenshotDetect.messageDescriptor;
        }

        private ScreenshotDetectConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ScreenshotDetectConfig() {
        }

        @Override
        public final v2_2 getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean getEnable() {
            return this.enable_;
        }

        @Override
        public boolean getEnableScreenCapture() {
            return this.enableScreenCapture_;
        }

        private ScreenshotDetectConfig(l_2 input, y_2 extensionRegistry) {
            this();
            try {
                if (extensionRegistry == null)
                    throw new NullPointerException();
                v2_2.b_2 unknownFields = v2_2.g();
                try {
                    // Keeps the m0_2 catch clause below valid for the compiler.
                    if (false) {
                        throw (m0_2) null;
                    }
                    boolean done = false;
                    while (!done) {
                        int tag = input.L();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.enable_ = input.r();
                                continue;
                            }
                            if (tag == 16) {
                                this.enableScreenCapture_ = input.r();
                                continue;
                            }
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                continue;
                        }
                        done = true;
                    }
                } catch (m0_2 e) {
                    throw e.k(this);
                } catch (IOException e) {
                    throw (new m0_2(e)).k(this);
                } finally {
                    this.unknownFields = unknownFields.build_2();
                    makeExtensionsImmutable();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected GeneratedMessageV3.c_2 internalGetFieldAccessorTable() {
            return ScreenshotDetect.fieldAccessorTable.d(ScreenshotDetectConfig.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(n_2 output) throws IOException {
            if (this.enable_)
                output.m0(1, this.enable_);
            if (this.enableScreenCapture_)
                output.m0(2, this.enableScreenCapture_);
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.enable_)
                size += n_2.e(1, this.enable_);
            if (this.enableScreenCapture_)
                size += n_2.e(2, this.enableScreenCapture_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ScreenshotDetectConfig))
                return super.equals(obj);
            ScreenshotDetectConfig other = (ScreenshotDetectConfig) obj;
            if (getEnable() != other.getEnable())
                return false;
            if (getEnableScreenCapture() != other.getEnableScreenCapture())
                return false;
            return !!this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + l0_2.d(getEnable());
            hash = 37 * hash + 2;
            hash = 53 * hash + l0_2.d(getEnableScreenCapture());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static ScreenshotDetectConfig parseFrom(ByteBuffer data) {
            return PARSER.parseFrom(data);
        }

        public static ScreenshotDetectConfig parseFrom(ByteBuffer data, y_2 extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(k_2 data) {
            return PARSER.parseFrom(data);
        }

        public static ScreenshotDetectConfig parseFrom(k_2 data, y_2 extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static ScreenshotDetectConfig parseFrom(byte[] data, y_2 extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ScreenshotDetectConfig parseFrom(InputStream input, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ScreenshotDetectConfig parseDelimitedFrom(InputStream input, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ScreenshotDetectConfig parseFrom(l_2 input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ScreenshotDetectConfig parseFrom(l_2 input, y_2 extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ScreenshotDetectConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.b_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ScreenshotDetectConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static u1_2<ScreenshotDetectConfig> parser() {
            return PARSER;
        }

        @Override
        public u1_2<ScreenshotDetectConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public ScreenshotDetectConfig getDefaultInstanceForType_2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public f1_2 getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ScreenshotDetectConfigOrBuilder {
            private boolean enable_;

            private boolean enableScreenCapture_;

            public static final q_2.b_2 getDescriptor() {
                return ScreenshotDetect.messageDescriptor;
            }

            @Override
            protected GeneratedMessageV3.c_2 internalGetFieldAccessorTable() {
                return ScreenshotDetect.fieldAccessorTable.d(ScreenshotDetectConfig.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.b_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.enable_ = false;
                this.enableScreenCapture_ = false;
                return this;
            }

            @Override
            public f1_2.a_2 clear_2() {
                return clear();
            }

            @Override
            public q_2.b_2 getDescriptorForType() {
                return ScreenshotDetect.messageDescriptor;
            }

            @Override
            public ScreenshotDetectConfig getDefaultInstanceForType_2() {
                return ScreenshotDetect.ScreenshotDetectConfig.getDefaultInstance();
            }

            @Override
            public f1_2 getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public ScreenshotDetectConfig build() {
                ScreenshotDetectConfig result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public f1_2 build_2() {
                return build();
            }

            @Override
            public ScreenshotDetectConfig buildPartial() {
                ScreenshotDetectConfig result = new ScreenshotDetectConfig(this);
                result.enable_ = this.enable_;
                result.enableScreenCapture_ = this.enableScreenCapture_;
                onBuilt();
                return result;
            }

            @Override
            public f1_2 buildPartial_2() {
                return buildPartial();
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
            public Builder setField(q_2.g_2 field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(q_2.g_2 field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(q_2.l_2 oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(q_2.g_2 field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(q_2.g_2 field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ScreenshotDetect.ScreenshotDetectConfig)
                    return mergeFrom((ScreenshotDetect.ScreenshotDetectConfig) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ScreenshotDetect.ScreenshotDetectConfig other) {
                if (other == ScreenshotDetect.ScreenshotDetectConfig.getDefaultInstance())
                    return this;
                if (other.getEnable())
                    setEnable(other.getEnable());
                if (other.getEnableScreenCapture())
                    setEnableScreenCapture(other.getEnableScreenCapture());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom_2(l_2 input, y_2 extensionRegistry) {
                try {
                    ScreenshotDetect.ScreenshotDetectConfig parsedMessage = null;
                    try {
                        // Keeps the m0_2 catch clause below valid for the compiler.
                        if (false) {
                            throw (m0_2) null;
                        }
                        parsedMessage = (ScreenshotDetect.ScreenshotDetectConfig) ScreenshotDetect.ScreenshotDetectConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (m0_2 e) {
                        parsedMessage = (ScreenshotDetect.ScreenshotDetectConfig) e.a();
                        throw e.n();
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public com.google.protobuf.a_2.a_3 mergeFrom(l_2 input, y_2 extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override
            public boolean getEnable() {
                return this.enable_;
            }

            public Builder setEnable(boolean value) {
                this.enable_ = value;
                onChanged();
                return this;
            }

            public Builder clearEnable() {
                this.enable_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean getEnableScreenCapture() {
                return this.enableScreenCapture_;
            }

            public Builder setEnableScreenCapture(boolean value) {
                this.enableScreenCapture_ = value;
                onChanged();
                return this;
            }

            public Builder clearEnableScreenCapture() {
                this.enableScreenCapture_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(v2_2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(v2_2 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        @Override
        public f1_2.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public f1_2.a_2 toBuilder_2() {
            return toBuilder();
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.d_2 unused) {
            return new ScreenshotDetectConfig();
        }

        private static final ScreenshotDetectConfig DEFAULT_INSTANCE = new ScreenshotDetectConfig();

        private static final u1_2<ScreenshotDetectConfig> PARSER = new com.google.protobuf.b_2<ScreenshotDetectConfig>() {
            @Override
            public ScreenshotDetect.ScreenshotDetectConfig parsePartialFrom(l_2 input, y_2 extensionRegistry) {
                return new ScreenshotDetect.ScreenshotDetectConfig(input, extensionRegistry);
            }
        };
    }

    static {
        fileDescriptor = q_2.h_2.u(new String[] {""}, new q_2.h_2[0]);
        messageDescriptor = (q_2.b_2) getDescriptor2().p().get(0);
    }

    static {
        fieldAccessorTable = new GeneratedMessageV3.c_2(messageDescriptor, new String[] {
            "Enable", "EnableScreenCapture"
        });
    }
}
