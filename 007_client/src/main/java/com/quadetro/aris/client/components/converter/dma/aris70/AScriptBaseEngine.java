/*
 * Base for engines that act on one script. It keeps the script administration interface given at
 * construction, and its no-argument doAction, an override from AEvaluationEngine, forwards to the
 * subclass hook with that interface and the evaluation info cast to IScriptInfo. Subclasses
 * implement only the two-argument hook.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;

import java.util.Locale;

/**
 * Base engine class for handling of script base class methods.
 */
abstract class AScriptBaseEngine extends AEvaluationEngine {

    // Instance for further processing in current ARIS session.
    private final IScriptAdminBI m_scriptAdmin;

    public AScriptBaseEngine(final IScriptAdminBI scriptAdmin, final IScriptInfo evalInfo, final Locale locale,
            final int backupCompontentID) {
        // Starts with no file contents by passing null to the five-argument constructor.
        this(scriptAdmin, evalInfo, locale, backupCompontentID, null);
    }

    public AScriptBaseEngine(final IScriptAdminBI scriptAdmin, final IScriptInfo evalInfo, final Locale locale,
            final int backupCompontentID, final byte[] fileContents) {
        super(evalInfo, locale, backupCompontentID, fileContents);
        this.m_scriptAdmin = scriptAdmin;
    }

    /**
     * Subclass hook; any exception it throws propagates out of doAction unchanged.
     */
    protected abstract void doAction(final IScriptAdminBI scriptAdmin, final IScriptInfo evalInfo) throws Exception;

    /**
     * Do the script actions.
     */
    @Override
    protected final void doAction() throws Exception {
        // The cast holds as long as getEvalInfo returns the IScriptInfo passed to the constructor.
        this.doAction(this.m_scriptAdmin, (IScriptInfo) this.getEvalInfo());
    }

}
