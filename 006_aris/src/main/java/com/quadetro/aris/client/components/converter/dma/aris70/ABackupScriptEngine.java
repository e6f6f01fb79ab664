/*
 * Engine that reads one script's content from the script admin service and stores it with
 * setFileContent for the base engine to hand out.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;

import java.util.Locale;

class ABackupScriptEngine extends AScriptBaseEngine{
    
    public ABackupScriptEngine(final IScriptAdminBI oScriptAdmin, final IScriptInfo oScriptInfo, final Locale oSourceLocale) {
        super(oScriptAdmin, oScriptInfo, oSourceLocale);
    }

    @Override
    protected void doAction(IScriptAdminBI oScriptAdmin, IScriptInfo oScriptInfo) throws Exception {
        // A component ID of 0 selects getScript in the source locale's language. Any other ID
        // exports the script with no language argument.
        if(0 == oScriptInfo.getCompID()){
            setFileContent(oScriptAdmin.getScript(oScriptInfo.getCompID(), getLocale().getLanguage(), oScriptInfo.getID()));
        }else{
            setFileContent(oScriptAdmin.exportScript(oScriptInfo.getCompID(), oScriptInfo.getID()));
        }
    }
}
