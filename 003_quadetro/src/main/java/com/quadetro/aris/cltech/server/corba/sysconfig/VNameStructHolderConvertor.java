/*
 * Converts VNameStructHolder objects and their one- and two-dimensional arrays between the
 * corba.sysconfig and core.sysconfig packages in both directions. The single-holder overloads make
 * a new holder and hand its value to VNameStructConvertor, which copies the struct field by field.
 * The array overloads loop and call those overloads for each element. Null arrays turn into empty
 * arrays, and null elements stay null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VNameStructHolderConvertor {

    public static VNameStructHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[] array) {
        if (array == null) {
            // Returns an empty array instead of null, so a null list reaches the other side as a
            // list of length zero.
            return new VNameStructHolder[0];
        } else {
            VNameStructHolder[] result = new VNameStructHolder[array.length];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static VNameStructHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[][] array) {
        if (array == null) {
            return new VNameStructHolder[0][];
        } else {
            VNameStructHolder[][] result = new VNameStructHolder[array.length][];
            for (int i = 0; i < array.length; i++) {
                // For {{h}, null} the result is {{h'}, {}}: the null row goes through the
                // one-dimensional overload and comes back empty.
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[] convert(VNameStructHolder[] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[0];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[array.length];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[][] convert(VNameStructHolder[][] array) {
        if (array == null) {
            return new com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[0][];
        } else {
            com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder[array.length][];
            for (int i = 0; i < array.length; i++) {
                result[i] = convert(array[i]);
            }
            return result;
        }
    }



    public static com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder convert(VNameStructHolder obj) {
        com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder ret = null;
        if (obj != null) {
            ret = new com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder();
            // Unless obj.value is null, the struct is a new copy, so edits to ret.value do not
            // touch obj.value; a null value stays null.
            ret.value = VNameStructConvertor.convert(obj.value);
        }
        return ret;
    }

    public static VNameStructHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VNameStructHolder obj) {
        VNameStructHolder ret = null;
        if (obj != null) {
            // Works the same as the method above, in the core-to-corba direction; a holder whose
            // value is null yields a new holder whose value is also null.
            ret = new VNameStructHolder();
            ret.value = VNameStructConvertor.convert(obj.value);
        }
        return ret;
    }

}
