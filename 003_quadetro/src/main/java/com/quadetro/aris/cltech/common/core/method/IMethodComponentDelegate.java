/*
 * Wraps an IMethodComponentBI implementation in the ADelegate base so it can be handed out under a
 * key. The constructor passes the key, the implementation and the ownership flag to the
 * superclass. Each business method fetches the wrapped object through _delegate() and forwards its
 * arguments unchanged. The three underscore methods return fixed names for the interface, the
 * provider registry class and the JNDI lookup.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IMethodComponentDelegate extends ADelegate implements IMethodComponentBI
{
    public IMethodComponentDelegate(String key, IMethodComponentBI pImplementation, boolean ownOwnImplementation)
    {
        super(key,pImplementation,ownOwnImplementation);
    }

    public WebMethod getTransferMethodTables(long sessionId, int dbContextID, String szMethodGUID)
       throws ServerException
   {
       // Session id, context id and method GUID keep their order, and a ServerException from the
       // implementation reaches the caller unchanged.
       return _delegate().getTransferMethodTables( sessionId, dbContextID, szMethodGUID);
	}

	public byte[] getTransferMethodTablesChecksum(long sessionId, int dbContextID, String szMethodGUID)
       throws ServerException
   {
       return _delegate().getTransferMethodTablesChecksum( sessionId, dbContextID, szMethodGUID);
	}

	public boolean isSupportingUniqueOneToNCxns()
       throws ServerException
   {
       return _delegate().isSupportingUniqueOneToNCxns();
	}

	public int getVersionNr()
   {
       return _delegate().getVersionNr();
	}

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.method.IMethodComponentBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.method.IMethodComponentProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/method.IMethodComponentBean";
    }

    /**
     * Casts again on every call instead of caching the result; if _getDelegate() returns something
     * that is not an IMethodComponentBI, a ClassCastException is thrown here.
     */
    private IMethodComponentBI _delegate()
    {
        return ((IMethodComponentBI)_getDelegate());
    }
}
