/*
 * Maps DbType between this CORBA package and the core lockservice package by its int value, using
 * value() on one side and from_int on the other. Array overloads convert element by element, and
 * 2-D overloads reuse the 1-D ones per row. A null single value gives null, while a null array of
 * any depth gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DbTypeConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DbType convert(DbType dt)
    {
        if (dt == null)
        {
            return null;
        }

        // The ordinals must agree across the two types: BASIC here is 0 and becomes the core
        // constant returned by from_int(0).
        return com.quadetro.aris.cltech.server.core.lockservice.DbType.from_int(dt.value());
    }

    public static DbType convert(
        com.quadetro.aris.cltech.server.core.lockservice.DbType jdt)
    {
        if (jdt == null)
        {
            return null;
        }

        return DbType.from_int(jdt.value());
    }

        public static DbType[] convert(com.quadetro.aris.cltech.server.core.lockservice.DbType[] jdtArr)
    {
        if (jdtArr == null)
        {
            // Null turns into an empty array so callers need no null check; null elements are kept
            // as null.
            return new DbType[0];
        }

        DbType[] dtArr = new DbType[jdtArr.length];

        for (int i = 0; i < jdtArr.length; i++)
        {
            dtArr[i] = convert(jdtArr[i]);
        }

        return dtArr;
    }

    public static DbType[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DbType[][] jdtArr)
    {
        if (jdtArr == null)
        {
            return new DbType[0][];
        }

        DbType[][] dtArr = new DbType[jdtArr.length][];

        for (int i = 0; i < jdtArr.length; i++)
        {
            // Each row uses the 1-D overload, so a null row becomes an empty array rather than
            // staying null.
            dtArr[i] = convert(jdtArr[i]);
        }

        return dtArr;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DbType[] convert(
        DbType[] dtArr)
    {
        if (dtArr == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.DbType[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DbType[] jdtArr = new com.quadetro.aris.cltech.server.core.lockservice.DbType[dtArr.length];

        for (int i = 0; i < dtArr.length; i++)
        {
            jdtArr[i] = convert(dtArr[i]);
        }

        return jdtArr;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DbType[][] convert(
        DbType[][] dtArr)
    {
        if (dtArr == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.DbType[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DbType[][] jdtArr = new com.quadetro.aris.cltech.server.core.lockservice.DbType[dtArr.length][];

        for (int i = 0; i < dtArr.length; i++)
        {
            jdtArr[i] = convert(dtArr[i]);
        }

        return jdtArr;
    }

}
