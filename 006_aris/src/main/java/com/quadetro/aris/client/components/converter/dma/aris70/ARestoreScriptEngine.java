package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.util.Locale;

/**
 * Engine that restores a script.
 */
class ARestoreScriptEngine extends AScriptBaseEngine {

    /**
     * Default constructor.
     * @param scriptAdmin The ScriptAdmin for this action.
     * @param info The IScriptInfo for this action.
     * @param locale The Locale for this action.
     * @param arrArchive The data, or null if no data should be restored. 
     */
    public ARestoreScriptEngine(IScriptAdminBI scriptAdmin, IScriptInfo info, Locale locale, byte[] arrArchive) {
        super(scriptAdmin, info, locale, arrArchive);
    }

    /**
     * Implemented to restore the script.
     * @see com.quadetro.aris.client.components.converter.dma.aris70.AScriptBaseEngine#doAction(com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI, com.quadetro.aris.client.components.converter.dma.IScriptInfo)
     */
    protected void doAction(IScriptAdminBI scriptAdmin, IScriptInfo info) throws Exception {
        // A null archive skips the restore entirely, for common files and normal scripts alike.
        byte[] arrArchive = getFileContent();
        if ( null != arrArchive ) {
            String sPreferedLanguage = getLocale().getLanguage(); 
            // Component id 0 is the common-files component that AScriptInformationReader adds
            // itself. Its archive is uncompressed and re-archived under the script name. Any other
            // id is imported as a normal script in the locale's language.
            if ( 0 == info.getCompID() ) {
                // Restore common files
                byte[] arrProcessedArchive = AArchivator.compress(AByteArrayCompress.uncompress(arrArchive), info.getName());  
                // Common files are stored per script language, not per component or category.
                scriptAdmin.addCommonFiles(info.getScriptLanguageID(), arrProcessedArchive);
            } else {
                // Restore normal files
                scriptAdmin.importScript(info.getCompID(), sPreferedLanguage, info.getCategory(), 2, arrArchive);
            }
        }
    }

}
