/*
 * Copies DbTypeHolder objects between this CORBA package and the core lockservice package. A
 * single holder becomes a new holder of the other kind whose value goes through DbTypeConvertor by
 * int value, so the two holders are separate objects afterwards. The array overloads convert each
 * element, the 2-D ones each row, and a null array gives an empty one.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DbTypeHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder convert(
        DbTypeHolder dth)
    {
        // A null holder gives null; a holder with a null value gives a new holder with a null
        // value.
        if (dth == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder jdth = new com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder();

        jdth.value = DbTypeConvertor.convert(dth.value);

        return jdth;
    }

    public static DbTypeHolder convert(
        com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder jdth)
    {
        if (jdth == null)
        {
            return null;
        }

        DbTypeHolder dth = new DbTypeHolder();

        // A core value whose value() is 0 becomes BASIC.
        dth.value = DbTypeConvertor.convert(jdth.value);

        return dth;
    }

        public static com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[] convert(DbTypeHolder[] dthArr)
    {
        if (dthArr == null)
        {
            // Null becomes an empty array, but null entries inside stay null.
            return new com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[] jdthArr = new com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[dthArr.length];

        for (int i = 0; i < dthArr.length; i++)
        {
            jdthArr[i] = convert(dthArr[i]);
        }

        return jdthArr;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[][] convert(DbTypeHolder[][] dthArr)
    {
        if (dthArr == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[][] jdthArr = new com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[dthArr.length][];

        for (int i = 0; i < dthArr.length; i++)
        {
            // A null row goes through the 1-D overload and comes back empty.
            jdthArr[i] = convert(dthArr[i]);
        }

        return jdthArr;
    }

        public static DbTypeHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[] jdthArr)
    {
        if (jdthArr == null)
        {
            return new DbTypeHolder[0];
        }

        DbTypeHolder[] dthArr = new DbTypeHolder[jdthArr.length];

        for (int i = 0; i < jdthArr.length; i++)
        {
            dthArr[i] = convert(jdthArr[i]);
        }

        return dthArr;
    }

    public static DbTypeHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DbTypeHolder[][] jdthArr)
    {
        if (jdthArr == null)
        {
            return new DbTypeHolder[0][];
        }

        DbTypeHolder[][] dthArr = new DbTypeHolder[jdthArr.length][];

        for (int i = 0; i < jdthArr.length; i++)
        {
            dthArr[i] = convert(jdthArr[i]);
        }

        return dthArr;
    }

}
