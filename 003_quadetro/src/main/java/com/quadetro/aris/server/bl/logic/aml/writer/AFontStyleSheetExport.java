/*
 * Exports every font style sheet in the net that use case 12004 loads for the configured export
 * languages, and returns the ID of the default sheet. The constructor only stores the languages,
 * globals, transaction ID and object manager. exportFontstyleSheets then advances the progress
 * step and loads the net. It writes each item of kind 10011 through its own export item and
 * destroys that item before moving on. An abort check runs before each sheet, so a cancelled
 * export stops between sheets.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemFontstyleSheet;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AFontStyleSheetExport {

    private IGlobals m_Globals;
    private IOID[] m_ExportLanguages;
    private IUserObjectManager m_UOM;
    private long m_TransactionID;

    public AFontStyleSheetExport(IOID[] languageIDs, IGlobals globals, long txID, IUserObjectManager uom) {

        m_ExportLanguages = languageIDs;
        m_Globals = globals;
        m_TransactionID = txID;
        m_UOM = uom;
    }

    public IOID exportFontstyleSheets() throws AXMLAbortException {

        IOID defaultFFS = null;

        try {
            m_Globals.getProgressStep().stepProgress(m_Globals.getBundle().getString("AML.export.exportingFFS.STR"));
            m_Globals.getLogger().log("exporting Fonts");
            AUCParam[] params = new AUCParam[1];
            // The load gets a single parameter, the export language array.
            params[0] = new AUCParamOIDArray(m_ExportLanguages);

            IUserObjectNet rnet = m_UOM.loadArisObjects(12004, params, m_TransactionID);
            IArisObject[] ffsskCol = rnet.getArisItemKind(10011);
            for (IArisObject fontstylesheeto : ffsskCol) {
                m_Globals.getProgressStep().checkAbort();
                IFontStyleSheet fontStyleSheet = (IFontStyleSheet) fontstylesheeto;
                // collect default font style sheet ID
                if (fontStyleSheet.isDefaultFontStyleSheet()) {
                    // If more than one sheet reports itself as default, the last one in the net's
                    // order wins.
                    defaultFFS = fontStyleSheet.getOID();
                }

                AXMLArisExportItemFontstyleSheet ffs = new AXMLArisExportItemFontstyleSheet(m_Globals,
                        fontStyleSheet);
                ffs.doItem();
                // Each item is destroyed right after it is written, before the next sheet is
                // handled.
                ffs.destroy();
            }

        } catch (AULException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception in " + getClass().toString(), e);
        } catch (AXMLExportException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "Exception in " + getClass().toString(), e);
        }

        return defaultFFS;
    }
}
