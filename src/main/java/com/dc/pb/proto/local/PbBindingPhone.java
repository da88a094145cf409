package com.dc.pb.proto.local;

import com.google.protobuf.l0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w_2;
import com.google.protobuf.y1_2;
import com.google.protobuf.y_2;

public final class PbBindingPhone {
    private static q_2.h_2 descriptor = q_2.h_2
            .u(new String[]{""}, new q_2.h_2[0]);

    public enum PbBindingPhoneType implements y1_2 {
        phoneLogin(0),
        bindingPhone(1),
        resetPhone(2),
        UNRECOGNIZED(-1);
        
        public static final int bindingPhone_VALUE = 1;
        public static final int phoneLogin_VALUE = 0;
        public static final int resetPhone_VALUE = 2;
        private static final l0_2.d_2<PbBindingPhoneType> internalValueMap = new l0_2.d_2<PbBindingPhoneType>() {
            @Override
            public PbBindingPhoneType findValueByNumber(int number) {
                return PbBindingPhoneType.forNumber(number);
            }
        };
        private static final PbBindingPhoneType[] VALUES = values();
        private final int value;

        PbBindingPhoneType(int value) {
            this.value = value;
        }

        public static PbBindingPhoneType forNumber(int number) {
            if (number == 0) {
                return phoneLogin;
            }
            if (number == 1) {
                return bindingPhone;
            }
            if (number != 2) {
                return null;
            }
            return resetPhone;
        }

        public static final q_2.e_2 getDescriptor() {
            return (q_2.e_2) PbBindingPhone.getDescriptor().o().get(0);
        }

        public static l0_2.d_2<PbBindingPhoneType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static PbBindingPhoneType valueOf(int number) {
            return forNumber(number);
        }

        public static PbBindingPhoneType valueOf(q_2.f_2 valueDescriptor) {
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

    private PbBindingPhone() {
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
