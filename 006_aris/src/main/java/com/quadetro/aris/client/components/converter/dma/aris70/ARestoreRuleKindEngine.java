package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.Locale;

/**
 * Engine that restores an rule kind.
 */
class ARestoreRuleKindEngine extends ASemCheckEngine {

    /**
     * Default constructor.
     * @param semCheckAdmin The SemCheckAdmin for this action.
     * @param nSessionID The associated session id.
     * @param info The IEvaluationInfo for this action.
     * @param locale The Locale for this action.
     * @param arrArchive The data, or null if no data should be restored. 
     */
    public ARestoreRuleKindEngine(ISemanticCheckBI semCheckAdmin, int nSessionID, IEvaluationInfo info, Locale locale, byte[] arrArchive) {
        // A null archive is stored as is, so doAction later does nothing for this engine.
        super(semCheckAdmin, nSessionID, info, locale, arrArchive);
    }

    /**
     * Implemented to restore the rule kind.
     * @see com.quadetro.aris.client.components.converter.dma.aris70.ASemCheckEngine#doAction(com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI, int)
     */
    protected void doAction(ISemanticCheckBI semCheckAdmin, int nSessionID) throws Exception {
        // The content comes from the constructor argument; null means there is nothing to restore,
        // so the server is not called at all.
        byte[] arrArchive = getFileContent();
        if ( null != arrArchive ) {
            // The archive bytes are handed to the server unchanged, under the session id captured
            // when the engine was built.
            semCheckAdmin.importRulekind(nSessionID, arrArchive);
        }
    }

}
