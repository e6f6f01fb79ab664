package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.Locale;

/**
 * An abstract base class for semantic check admin actions.
 */
abstract class ASemCheckEngine extends AEvaluationEngine {

    /** The SemanticCheckBI for all actions. */
    private final ISemanticCheckBI m_semCheckAdmin;
    
    /** The associated session ID. */
    private final int m_nSessionID;

    /**
     * Creates a new instance of this type.
     * @param semCheckAdmin The SemCheckAdmin for all actions.
     * @param nSessionID The associated session ID.
     * @param info The IEvaluationInfo for this action.
     * @param locale The Locale for this action.
     */
    public ASemCheckEngine(ISemanticCheckBI semCheckAdmin, int nSessionID, IEvaluationInfo info, Locale locale) {
        // A null file content makes the restore subclasses skip their server call.
        this(semCheckAdmin, nSessionID, info, locale, null);
    }

    /**
     * Creates a new instance of this type.
     * @param semCheckAdmin The SemCheckAdmin for all actions.
     * @param nSessionID The associated session ID.
     * @param info The IEvaluationInfo for this action.
     * @param locale The Locale for this action.
     * @param arrFileContent The file that should be restored, null if none should be restored. 
     */
    public ASemCheckEngine(ISemanticCheckBI semCheckAdmin, int nSessionID, IEvaluationInfo info, Locale locale, byte[] arrFileContent) {
        // The session id is fixed at construction, so the engine keeps using that session even if
        // the server reconnects later.
        super(info, locale, arrFileContent);
        m_semCheckAdmin = semCheckAdmin;
        m_nSessionID = nSessionID;
    }

    /**
     * Does the action.
     * @param semCheckAdmin The SemanticCheckBI for this action.
     * @param nSessionID The session ID for the current session.
     */
    protected abstract void doAction(ISemanticCheckBI semCheckAdmin, int nSessionID) throws Exception;

    /**
     * Implemented to execute the action.
     * @see com.quadetro.aris.client.components.converter.dma.AEvaluationEngine#doAction()
     */
    protected final void doAction() throws Exception {
        // Final, so subclasses only supply the two-argument form and always get the admin and
        // session given at construction.
        doAction(m_semCheckAdmin, m_nSessionID);
    }

}
