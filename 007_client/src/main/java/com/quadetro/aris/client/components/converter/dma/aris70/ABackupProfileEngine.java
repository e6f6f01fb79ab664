/*
 * Exports one semantic check profile: doAction receives the semantic check interface and component
 * ID, requests the profile export for the ID of the evaluation info given at construction, and
 * passes the exported content to setFileContent.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.Locale;

/**
 * Handling the backup of profiles.
 */
class ABackupProfileEngine extends ASemCheckEngine {

    public ABackupProfileEngine(final ISemanticCheckBI sem, final int componentID, final IEvaluationInfo info,
            final Locale locale) {
        super(sem, componentID, info, locale);
    }

    @Override
    protected void doAction(final ISemanticCheckBI semCheck, final int componentID) throws Exception {
        this.setFileContent(semCheck.exportProfile(componentID, this.getEvalInfo().getID()));
    }

}
