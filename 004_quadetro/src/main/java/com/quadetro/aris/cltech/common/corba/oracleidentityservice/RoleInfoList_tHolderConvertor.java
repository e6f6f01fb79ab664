/*
 * Converts RoleInfoList_t holders in both directions between the corba and core packages. The
 * single-holder overloads copy the wrapped array through VRoleInfoConvertor. The one-dimensional
 * holder-array overloads call the single-holder overload per element, and the two-dimensional ones
 * call the one-dimensional overload per row. Nothing persists between calls.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class RoleInfoList_tHolderConvertor
{

    public RoleInfoList_tHolderConvertor()
    {
    }

    /**
     * Null maps to null. Otherwise a new core holder is built around the converted role-info
     * array.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder convert(RoleInfoList_tHolder value)
    {
        if(value == null)
            return null;
        com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder ret = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder();
        ret.value = VRoleInfoConvertor.convert(value.value);
        return ret;
    }

    public static RoleInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder value)
    {
        if(value == null)
            return null;
        RoleInfoList_tHolder ret = new RoleInfoList_tHolder();
        ret.value = VRoleInfoConvertor.convert(value.value);
        return ret;
    }

    /**
     * A null array gives a zero-length result, and null elements remain null; e.g. {null} gives
     * {null}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder[] convert(RoleInfoList_tHolder array[])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder ret[] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes a zero-length row.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder[][] convert(RoleInfoList_tHolder array[][])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder ret[][] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    public static RoleInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder array[])
    {
        if(array == null)
            return new RoleInfoList_tHolder[0];
        RoleInfoList_tHolder ret[] = new RoleInfoList_tHolder[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Core-to-corba counterpart of the two-dimensional overload, with the same empty-array rule.
     */
    public static RoleInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleInfoList_tHolder array[][])
    {
        if(array == null)
            return new RoleInfoList_tHolder[0][];
        RoleInfoList_tHolder ret[][] = new RoleInfoList_tHolder[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }
}
