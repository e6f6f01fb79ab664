/*
 * Converts holders of int arrays between this CORBA package and the core sysconfig package, one at
 * a time or as one- and two-dimensional arrays. Each array overload loops over its input and calls
 * the overload one level down, ending at the single-holder convert. Null handling therefore builds
 * up level by level: a null holder stays null, and a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ObjectTypeList_tHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder convert(
            final ObjectTypeList_tHolder value) {
        com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder result;
        if (value == null)
            return null;
        result = new com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder();
        // Only the array reference is assigned, so both holders share one int array, and a change
        // made through either holder shows in the other.
        result.value = value.value;
        return result;
    }

    public static ObjectTypeList_tHolder convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder value) {
        ObjectTypeList_tHolder result;
        if (value == null)
            return null;
        result = new ObjectTypeList_tHolder();
        // The array reference is shared here too, as in the other direction.
        result.value = value.value;
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[] convert(
            final ObjectTypeList_tHolder value[]) {
        com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[] result;
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[0];
        result = new com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[][] convert(
            final ObjectTypeList_tHolder value[][]) {
        com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[][] result;
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[0][];
        result = new com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder[value.length][];
        // Each row goes through the one-dimensional overload, so {{h}, null} becomes
        // {{convert(h)}, {}}: a null row turns into an empty row, not null.
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static ObjectTypeList_tHolder[] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder value[]) {
        ObjectTypeList_tHolder[] result;
        if (value == null)
            return new ObjectTypeList_tHolder[0];
        result = new ObjectTypeList_tHolder[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static ObjectTypeList_tHolder[][] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.ObjectTypeList_tHolder value[][]) {
        ObjectTypeList_tHolder[][] result;
        if (value == null)
            return new ObjectTypeList_tHolder[0][];
        result = new ObjectTypeList_tHolder[value.length][];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

}
