/*
 * Converts RoleImportInfoList_t holders in both directions between the corba and core packages.
 * The single-holder overloads copy the wrapped array through the array overload of
 * VRoleImportInfoConvertor. The one-dimensional holder-array overloads call the single-holder
 * overload per element, and the two-dimensional ones call the one-dimensional overload per row. No
 * state is kept, and each call creates new holders.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class RoleImportInfoList_tHolderConvertor
{

    public RoleImportInfoList_tHolderConvertor()
    {
    }

    /**
     * Null gives null. Otherwise a new core holder receives the converted copy of the element
     * array, and the original holder is not touched.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder convert(RoleImportInfoList_tHolder value)
    {
        if(value == null)
            return null;
        com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder ret = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder();
        ret.value = VRoleImportInfoConvertor.convert(value.value);
        return ret;
    }

    public static RoleImportInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder value)
    {
        if(value == null)
            return null;
        RoleImportInfoList_tHolder ret = new RoleImportInfoList_tHolder();
        ret.value = VRoleImportInfoConvertor.convert(value.value);
        return ret;
    }

    /**
     * Null input gives a zero-length array, but a null holder inside the array stays null; e.g.
     * {h, null} gives {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[] convert(RoleImportInfoList_tHolder array[])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder ret[] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Each row passes through the one-dimensional overload, so a null row becomes an empty row
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[][] convert(RoleImportInfoList_tHolder array[][])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder ret[][] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    public static RoleImportInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder array[])
    {
        if(array == null)
            return new RoleImportInfoList_tHolder[0];
        RoleImportInfoList_tHolder ret[] = new RoleImportInfoList_tHolder[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Same per-row scheme toward the corba side, with an empty outer array for null input.
     */
    public static RoleImportInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder array[][])
    {
        if(array == null)
            return new RoleImportInfoList_tHolder[0][];
        RoleImportInfoList_tHolder ret[][] = new RoleImportInfoList_tHolder[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }
}
