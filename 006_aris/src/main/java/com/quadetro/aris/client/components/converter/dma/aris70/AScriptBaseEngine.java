package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;

import java.util.Locale;

/**
 * An abstract base class for script admin actions.
 */
abstract class AScriptBaseEngine extends AEvaluationEngine {

    /** The ScriptAdminBI for all actions. */
    private final IScriptAdminBI m_scriptAdmin;
    
    /**
     * Creates a new instance of this type.
     * @param scriptAdmin The ScriptAdminBI for all actions.
     * @param info The IScriptInfo for this action.
     * @param locale The Locale for this action.
     */
    public AScriptBaseEngine(IScriptAdminBI scriptAdmin, IScriptInfo info, Locale locale) {
        // Without file content the engine has nothing to restore, which suits backup actions.
        this(scriptAdmin, info, locale, null);
    }

    /**
     * Creates a new instance of this type.
     * @param scriptAdmin The ScriptAdminBI for all actions.
     * @param info The IScriptInfo for this action.
     * @param locale The Locale for this action.
     * @param arrFileContent The file that should be restored, null if none should be restored. 
     */
    public AScriptBaseEngine(IScriptAdminBI scriptAdmin, IScriptInfo info, Locale locale, byte[] arrFileContent) {
        // The info passed here comes back from getEvalInfo(), and doAction casts it to
        // IScriptInfo.
        super(info, locale, arrFileContent);
        m_scriptAdmin = scriptAdmin;
    }

    /**
     * Does the action.
     * @param scriptAdmin The ScriptAdminBI for this action.
     * @param info The IScriptInfo for this action.
     */
    protected abstract void doAction(IScriptAdminBI scriptAdmin, IScriptInfo info) throws Exception;

    /**
     * Implemented to execute the action.
     * @see com.quadetro.aris.client.components.converter.dma.AEvaluationEngine#doAction()
     */
    protected final void doAction() throws Exception {
        // Final, so every script action goes through this cast. A non-IScriptInfo evaluation info
        // fails here with a ClassCastException.
        doAction(m_scriptAdmin, (IScriptInfo)getEvalInfo());
    }

}
