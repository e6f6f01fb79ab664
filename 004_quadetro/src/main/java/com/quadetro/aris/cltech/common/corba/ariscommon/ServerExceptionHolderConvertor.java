/*
 * Converts server exception holders between this package's CORBA form and the core package's class
 * of the same name, in both directions. The single, one-dimensional and two-dimensional array
 * forms are all covered. A single conversion creates a new holder and converts the held value
 * through ServerExceptionConvertor. The array forms allocate a new array of the same length and
 * fill it slot by slot through the next lower overload. A null holder becomes null, and a null
 * array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class ServerExceptionHolderConvertor
{

    public ServerExceptionHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder convert(ServerExceptionHolder serverexceptionholder)
    {
        // A null holder maps to null rather than to an empty holder.
        if(serverexceptionholder == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder serverexceptionholder1 = new com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder();
            // The held exception is converted into a new object, so the two holders share no
            // exception and reassigning either value leaves the other unchanged.
            serverexceptionholder1.value = ServerExceptionConvertor.convert(serverexceptionholder.value);
            return serverexceptionholder1;
        }
    }

    public static ServerExceptionHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder serverexceptionholder)
    {
        if(serverexceptionholder == null)
        {
            return null;
        } else
        {
            ServerExceptionHolder serverexceptionholder1 = new ServerExceptionHolder();
            serverexceptionholder1.value = ServerExceptionConvertor.convert(serverexceptionholder.value);
            return serverexceptionholder1;
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder[] convert(ServerExceptionHolder aserverexceptionholder[])
    {
        // A null input gives a zero-length array so callers can iterate without checking; null
        // slots inside a non-null array stay null.
        if(aserverexceptionholder == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder aserverexceptionholder1[] = new com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder[aserverexceptionholder.length];
            for(int i = 0; i < aserverexceptionholder.length; i++)
                aserverexceptionholder1[i] = convert(aserverexceptionholder[i]);

            return aserverexceptionholder1;
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder[][] convert(ServerExceptionHolder aserverexceptionholder[][])
    {
        if(aserverexceptionholder == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder[0][];
        } else
        {
            // Only the outer array is allocated here; each row goes through the one-dimensional
            // overload, so {{h, null}, null} becomes {{h', null}, {}}, with the null row turned
            // into an empty row.
            com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder aserverexceptionholder1[][] = new com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder[aserverexceptionholder.length][];
            for(int i = 0; i < aserverexceptionholder.length; i++)
                aserverexceptionholder1[i] = convert(aserverexceptionholder[i]);

            return aserverexceptionholder1;
        }
    }

    public static ServerExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder aserverexceptionholder[])
    {
        // The reverse direction keeps the same rule: a null array yields a zero-length array of
        // this package's holders.
        if(aserverexceptionholder == null)
        {
            return new ServerExceptionHolder[0];
        } else
        {
            ServerExceptionHolder aserverexceptionholder1[] = new ServerExceptionHolder[aserverexceptionholder.length];
            for(int i = 0; i < aserverexceptionholder.length; i++)
                aserverexceptionholder1[i] = convert(aserverexceptionholder[i]);

            return aserverexceptionholder1;
        }
    }

    public static ServerExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerExceptionHolder aserverexceptionholder[][])
    {
        if(aserverexceptionholder == null)
        {
            return new ServerExceptionHolder[0][];
        } else
        {
            // Rows use the one-dimensional overload for core holders, so null rows become empty
            // rows here too.
            ServerExceptionHolder aserverexceptionholder1[][] = new ServerExceptionHolder[aserverexceptionholder.length][];
            for(int i = 0; i < aserverexceptionholder.length; i++)
                aserverexceptionholder1[i] = convert(aserverexceptionholder[i]);

            return aserverexceptionholder1;
        }
    }
}
