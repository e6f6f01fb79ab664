/*
 * Abstract evaluation engine base that keeps a semantic check object; its final no-argument
 * doAction forwards that object and the client session id to the two-argument doAction that
 * subclasses implement.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;

import java.util.Locale;

abstract class ASemCheckEngine extends AEvaluationEngine 
{
    /*------------------------------------------------------------------------*/
    public ASemCheckEngine( ISemanticCheckBI semCheckAdmin, long lClientSessId, IEvaluationInfo evalInfo, Locale loc ) 
    {
        // Delegates with null data as the payload.
        this( semCheckAdmin, lClientSessId, evalInfo, loc, null );
    }
    
    /*------------------------------------------------------------------------*/
    public ASemCheckEngine( ISemanticCheckBI semCheckAdmin, long lClientSessId, IEvaluationInfo evalInfo, Locale loc, byte[] data ) 
    {
        super( evalInfo, loc, lClientSessId, data );
        m_semCheckAdmin = semCheckAdmin;
    }
    
    /** the underlying semantic check object */
    private final ISemanticCheckBI m_semCheckAdmin;
    
    //------------------------------------------------------------------------
    protected abstract void doAction( ISemanticCheckBI semCheckAdmin, long lClientSessId ) throws Exception;
    
    @Override
    protected final void doAction() throws Exception 
    {
        // Unlike the script engine base, no evaluation info is forwarded here; the session id is
        // not stored in this class but passed to the superclass by the constructor and read back
        // through getClientSessionId.
        doAction( m_semCheckAdmin, getClientSessionId() );
    }
}
