/*
 * Copies DatabaseStatusHolder objects between this CORBA package and the core lockservice package.
 * Each single-holder overload builds a new holder of the other kind and fills value through
 * DatabaseStatusConvertor, so the status is matched by int value. Because a new holder is made
 * each time, setting value on one after conversion does not reach the other. The array and 2-D
 * overloads apply the single overload to each element or row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseStatusHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder convert(
        DatabaseStatusHolder dsh)
    {
        // A null holder gives null, while a holder whose value is null gives a new holder whose
        // value is null.
        if (dsh == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder jdsh = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder();

        jdsh.value = DatabaseStatusConvertor.convert(dsh.value);

        return jdsh;
    }

    public static DatabaseStatusHolder convert(
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder jdsh)
    {

        if (jdsh == null)
        {
            return null;
        }

        DatabaseStatusHolder dsh = new DatabaseStatusHolder();

        // Matched by int: a core value whose value() is 1 becomes UNREGISTERED.
        dsh.value = DatabaseStatusConvertor.convert(jdsh.value);

        return dsh;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[] convert(
        DatabaseStatusHolder[] dshArr)
    {
        if (dshArr == null)
        {
            // A null array becomes an empty one, not null; null entries inside an array stay null.
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[] jdshArr = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[dshArr.length];

        for (int i = 0; i < dshArr.length; i++)
        {
            jdshArr[i] = convert(dshArr[i]);
        }

        return jdshArr;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[][] convert(
        DatabaseStatusHolder[][] dshArr)
    {
        if (dshArr == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[][] jdshArr = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[dshArr.length][];

        for (int i = 0; i < dshArr.length; i++)
        {
            // Rows go through the 1-D overload, so a null row comes back as an empty row.
            jdshArr[i] = convert(dshArr[i]);
        }

        return jdshArr;
    }

        public static DatabaseStatusHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[] jdhsArr)
    {
        if (jdhsArr == null)
        {
            return new DatabaseStatusHolder[0];
        }

        DatabaseStatusHolder[] dshArr = new DatabaseStatusHolder[jdhsArr.length];

        for (int i = 0; i < jdhsArr.length; i++)
        {
            dshArr[i] = convert(jdhsArr[i]);
        }

        return dshArr;
    }

    public static DatabaseStatusHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatusHolder[][] jdhsArr)
    {
        if (jdhsArr == null)
        {
            return new DatabaseStatusHolder[0][];
        }

        DatabaseStatusHolder[][] dshArr = new DatabaseStatusHolder[jdhsArr.length][];

        for (int i = 0; i < jdhsArr.length; i++)
        {
            dshArr[i] = convert(jdhsArr[i]);
        }

        return dshArr;
    }
}
