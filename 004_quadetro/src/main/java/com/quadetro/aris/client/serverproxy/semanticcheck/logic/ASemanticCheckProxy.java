/*
 * Obtains the server's semantic-check component when constructed and exposes admin and exec
 * facades. Both facades share that component and the server access handler. If the component
 * cannot be obtained, the ServerException reaches the caller and no proxy is returned. isConnected
 * reports whether the component reference is set.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckExec;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHelper;

public class ASemanticCheckProxy
    implements ISemanticCheckProxy
{
    
    private ISemanticCheckBI m_ISemCheckBL;
    
    private ASemanticCheckAdmin m_admin;
    private ASemanticCheckExec m_exec;

    
    public AServerProxyType getProxyType()
    {
        return AServerProxyType.SEMANTICCHECK;
    }
    
    public ASemanticCheckProxy(IServerAccessHandler serverAccessHandler) 
        throws ServerException
    {
        try
        {
            // narrow converts the generic component returned by the access handler into the
            // ISemanticCheckBI interface used by both facades.
            m_ISemCheckBL = ISemanticCheckHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.SEMANTICCHECK));

            m_admin = new ASemanticCheckAdmin(m_ISemCheckBL, serverAccessHandler);
            m_exec = new ASemanticCheckExec(m_ISemCheckBL, serverAccessHandler);
        }
        catch (ServerException ex)
        {
            // The reference is cleared before rethrowing, so the failure surfaces to the caller as
            // the original ServerException.
            m_ISemCheckBL = null;
           throw ex;
        }
    }

    public boolean isConnected()
    {
        // True once the constructor has obtained the component.
        return (m_ISemCheckBL != null);
    }

    
    public ISemanticCheckAdmin getAdmin()
    {
        return m_admin;
    }


    public ISemanticCheckExec getExec()
    {
        return m_exec;
    }

}
