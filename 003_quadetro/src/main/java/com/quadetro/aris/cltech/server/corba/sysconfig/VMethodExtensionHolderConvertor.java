/*
 * Converts VMethodExtensionHolder objects, and one- and two-dimensional arrays of them, between
 * the corba.sysconfig and core.sysconfig packages in both directions. The array overloads walk
 * their input and call the single-holder overloads for each element. Those overloads build a fresh
 * holder and pass its value through VMethodExtensionConvertor. A null array becomes an empty array
 * rather than null, while a null element stays null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VMethodExtensionHolderConvertor {

    public static VMethodExtensionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[] array) {
        // A null array yields a zero-length array, so a null that is converted there and back
        // comes home as an empty array, not as null.
        if (array == null) {
            return new VMethodExtensionHolder[0];
        } else {
            VMethodExtensionHolder[] result = new VMethodExtensionHolder[array.length];
            for (int i = 0; i < array.length; i++) {
                // Overload resolution picks the single-holder convert from the element's static
                // type, and a null element gives a null slot in the result.
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static VMethodExtensionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[][] array) {
        if (array == null) {
            // Inner rows are not allocated here; the loop fills each one through the
            // one-dimensional overload, so a null row becomes an empty row. For example, {{h},
            // null} becomes a two-row result whose second row has length zero.
            return new VMethodExtensionHolder[0][];
        } else {
            VMethodExtensionHolder[][] result = new VMethodExtensionHolder[array.length][];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[] convert(VMethodExtensionHolder[] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[array.length];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[][] convert(VMethodExtensionHolder[][] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder[array.length][];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }



    public static com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder convert(VMethodExtensionHolder obj) {
        // ret stays null when obj is null; otherwise a new holder is made and only its value field
        // is carried over.
        com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder ret = null;
        if (obj != null) {
            ret = new com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder();
            ret.value = VMethodExtensionConvertor.convert(obj.value);
        }
        return ret;
    }

    public static VMethodExtensionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder obj) {
        VMethodExtensionHolder ret = null;
        if (obj != null) {
            ret = new VMethodExtensionHolder();
            ret.value = VMethodExtensionConvertor.convert(obj.value);
        }
        return ret;
    }

}
