/*
 * Defines the PbBindingPhoneType protocol buffer enum, which maps wire numbers 0, 1 and 2 to
 * phoneLogin, bindingPhone and resetPhone, plus an UNRECOGNIZED constant for other numbers. Its
 * enum descriptor is looked up by position from the file descriptor held on the outer class.
 */
package com.dc.pb.proto.local;

import com.google.protobuf.Internal;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ExtensionRegistryLite;

public final class PbBindingPhone {
    /**
     * Root file descriptor. The enum descriptor is fetched from it at index 0.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);

    public enum PbBindingPhoneType implements ProtocolMessageEnum {
        phoneLogin(0),
        bindingPhone(1),
        resetPhone(2),
        UNRECOGNIZED(-1);
        
        public static final int bindingPhone_VALUE = 1;
        public static final int phoneLogin_VALUE = 0;
        public static final int resetPhone_VALUE = 2;
        private static final Internal.EnumLiteMap<PbBindingPhoneType> internalValueMap = new Internal.EnumLiteMap<PbBindingPhoneType>() {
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

        /**
         * Example: 2 gives resetPhone, while 3 or -1 give null rather than UNRECOGNIZED.
         */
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

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) PbBindingPhone.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<PbBindingPhoneType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static PbBindingPhoneType valueOf(int number) {
            return forNumber(number);
        }

        public static PbBindingPhoneType valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() == getDescriptor()) {
                // A descriptor index of -1 gives UNRECOGNIZED. Other indexes select from VALUES,
                // so the declaration order must match the descriptor.
                return valueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[valueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            // UNRECOGNIZED carries no wire number, so asking for one throws.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                // The ordinal serves as the index into the descriptor's values.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
    }

    private PbBindingPhone() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * No extensions are declared here, so this method registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
