/*
 * Abstract evaluation engine base that keeps a script administration object and bridges the
 * inherited no-argument doAction to a two-argument form that subclasses implement, passing that
 * object and the evaluation info cast to IScriptInfo.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;

import java.util.Locale;

abstract class AScriptBaseEngine extends AEvaluationEngine 
{
    /*------------------------------------------------------------------------*/
    public AScriptBaseEngine( IScriptAdminBI scriptAdmin, IScriptInfo evalInfo, Locale loc, long lClientSessId ) 
    {
        // Delegates with null data as the payload.
        this( scriptAdmin, evalInfo, loc, lClientSessId, null );
    }
    
    /*------------------------------------------------------------------------*/
    public AScriptBaseEngine( IScriptAdminBI scriptAdmin, IScriptInfo evalInfo, Locale loc, long lClientSessId, byte[] data ) 
    {
        super( evalInfo, loc, lClientSessId, data );
        m_scriptAdmin = scriptAdmin;
    }
    
    /** the underlying script admininstration object */
    private final IScriptAdminBI m_scriptAdmin;
    
    //------------------------------------------------------------------------
    protected abstract void doAction( IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo ) throws Exception;
    
    @Override
    protected final void doAction() throws Exception 
    {
        // Both constructors hand an IScriptInfo to the superclass as evaluation info, and this
        // cast expects getEvalInfo to return that object.
        doAction( m_scriptAdmin, (IScriptInfo)getEvalInfo() );
    }
}
