/*
 * Copies the server exception between this package's CORBA form and the core package's class of
 * the same name, in both directions. The single, one-dimensional and two-dimensional array forms
 * are all covered. A single conversion creates a new exception with the no-argument constructor
 * and copies the three public fields one by one. The array forms allocate a same-length array and
 * convert each slot through the next lower overload. A null single value becomes null, and a null
 * array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class ServerExceptionConvertor
{

    public ServerExceptionConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerException convert(ServerException serverexception)
    {
        if(serverexception == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception1 = new com.quadetro.aris.cltech.common.core.ariscommon.ServerException();
            serverexception1.m_sErrorMessage = serverexception.m_sErrorMessage;
            serverexception1.m_shErrorCode = serverexception.m_shErrorCode;
            // The stack trace array is assigned, not copied, so both exceptions share one array
            // and a change to an element shows through both.
            serverexception1.m_sServerStackTrace = serverexception.m_sServerStackTrace;
            return serverexception1;
        }
    }

    public static ServerException convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
    {
        if(serverexception == null)
        {
            return null;
        } else
        {
            // The no-argument constructor sets only the repository id as the message, so any
            // reason text the source carried is not transferred; only the three public fields are.
            ServerException serverexception1 = new ServerException();
            serverexception1.m_sErrorMessage = serverexception.m_sErrorMessage;
            serverexception1.m_shErrorCode = serverexception.m_shErrorCode;
            serverexception1.m_sServerStackTrace = serverexception.m_sServerStackTrace;
            return serverexception1;
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerException[] convert(ServerException aserverexception[])
    {
        if(aserverexception == null)
        {
            // A null array gives a zero-length array; null elements of a non-null array stay null
            // through the single-value overload.
            return new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.ariscommon.ServerException aserverexception1[] = new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[aserverexception.length];
            for(int i = 0; i < aserverexception.length; i++)
                aserverexception1[i] = convert(aserverexception[i]);

            return aserverexception1;
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerException[][] convert(ServerException aserverexception[][])
    {
        if(aserverexception == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[0][];
        } else
        {
            // Rows are converted by the one-dimensional overload, so a null row becomes an empty
            // row; {{e, null}, null} gives {{e', null}, {}}.
            com.quadetro.aris.cltech.common.core.ariscommon.ServerException aserverexception1[][] = new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[aserverexception.length][];
            for(int i = 0; i < aserverexception.length; i++)
                aserverexception1[i] = convert(aserverexception[i]);

            return aserverexception1;
        }
    }

    public static ServerException[] convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerException aserverexception[])
    {
        if(aserverexception == null)
        {
            return new ServerException[0];
        } else
        {
            ServerException aserverexception1[] = new ServerException[aserverexception.length];
            for(int i = 0; i < aserverexception.length; i++)
                aserverexception1[i] = convert(aserverexception[i]);

            return aserverexception1;
        }
    }

    public static ServerException[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerException aserverexception[][])
    {
        if(aserverexception == null)
        {
            return new ServerException[0][];
        } else
        {
            // The reverse direction uses the same row rule: each row goes through the
            // one-dimensional overload for core exceptions.
            ServerException aserverexception1[][] = new ServerException[aserverexception.length][];
            for(int i = 0; i < aserverexception.length; i++)
                aserverexception1[i] = convert(aserverexception[i]);

            return aserverexception1;
        }
    }
}
