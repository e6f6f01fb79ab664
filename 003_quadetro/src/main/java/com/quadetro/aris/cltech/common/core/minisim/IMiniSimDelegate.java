/*
 * Wraps an IMiniSimBI implementation in the ADelegate base. The constructor gives the key, the
 * implementation and the ownership flag to the superclass. Each business method obtains the
 * wrapped object through _delegate() and forwards to it unchanged. The underscore methods return
 * fixed interface, provider and JNDI names.
 */
package com.quadetro.aris.cltech.common.core.minisim;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IMiniSimDelegate extends ADelegate implements IMiniSimBI
{
    public IMiniSimDelegate(String key, IMiniSimBI pImplementation, boolean ownOwnImplementation)
    {
        super(key,pImplementation,ownOwnImplementation);
    }

    public int simulate(long sessionId, VNodeId[] vNodeId)
       throws ServerException
   {
       // The VNodeId array reference is passed on as is; this method makes no copy of it.
       return _delegate().simulate( sessionId, vNodeId);
	}

	public IArisComponentBI getArisComponent(String szComponentGUID)
       throws ServerException
   {
       // The IArisComponentBI is returned exactly as the implementation gives it; this delegate
       // puts no adapter around it.
       return _delegate().getArisComponent( szComponentGUID);
	}

	public int getVersionNr()
   {
       return _delegate().getVersionNr();
	}

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.minisim.IMiniSimProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/minisim.IMiniSimBean";
    }

    private IMiniSimBI _delegate()
    {
        return ((IMiniSimBI)_getDelegate());
    }
}
