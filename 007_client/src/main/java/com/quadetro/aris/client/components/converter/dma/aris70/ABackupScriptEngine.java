/*
 * Backs up a single script: AScriptBaseEngine's doAction calls this hook with the script
 * administration interface and the script info, and the fetched script content is passed to
 * setFileContent.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;

import java.util.Locale;

/**
 * Handle the export of scripts.
 */
class ABackupScriptEngine extends AScriptBaseEngine {

    public ABackupScriptEngine(final IScriptAdminBI scriptAdmin, final IScriptInfo info, final Locale locale,
            final int backupCompontentID) {
        super(scriptAdmin, info, locale, backupCompontentID);
    }

    @Override
    protected void doAction(final IScriptAdminBI scriptAdmin, final IScriptInfo info) throws Exception {
        // Kind 0 is read through getScript with the locale's language code, for example "de" for a
        // German locale; any other kind goes through exportScript, which takes no language.
        if (0 == info.getKind()) {
            this.setFileContent(
                    scriptAdmin.getScript(info.getKind(), this.getLocale().getLanguage(), info.getID()));
        } else {
            this.setFileContent(scriptAdmin.exportScript(info.getKind(), info.getID()));
        }
    }

}
