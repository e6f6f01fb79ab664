/*
 * Converts VSynchronizeRoleInfoHolder objects between the corba and core packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each holder conversion
 * creates a fresh target holder and passes its value to VSynchronizeRoleInfoConvertor. The array
 * overloads call the single-holder overloads element by element, and the 2-D overloads call the
 * 1-D ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VSynchronizeRoleInfoHolderConvertor
{
    /**
     * A null holder gives null. Otherwise a new core holder is built whose value is the converted
     * value of the CORBA holder.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder holder)
    {
        if(holder == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder();
        result.value = VSynchronizeRoleInfoConvertor.convert(holder.value);
        return result;
    }

    /**
     * Mirror of the previous overload, from a core holder to a corba holder; null still maps to
     * null.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder holder)
    {
        if(holder == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder result = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder();
        result.value = VSynchronizeRoleInfoConvertor.convert(holder.value);
        return result;
    }

    /**
     * A null array becomes an empty array rather than null. A null element is passed to the
     * single-holder overload and so stays null at the same index, which keeps the result the same
     * length as the input.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder holders[])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder result[] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }

        return result;
    }

    /**
     * Each row goes through the 1-D overload, so a null row becomes an empty row. For example
     * {null, {h}} becomes {[], {convert(h)}}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder holders[][])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder result[][] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }

        return result;
    }

    /**
     * Same element-wise rules as the corba-to-core array overload: null becomes an empty array and
     * null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder holders[])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder result[] = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }

        return result;
    }

    /**
     * Rows are converted through the 1-D core-to-corba overload, so a null outer array or a null
     * row becomes empty.
     */
    public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfoHolder holders[][])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder result[][] = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfoHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }

        return result;
    }
}
