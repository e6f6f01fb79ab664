/*
 * Exports the loaded items of kind 10012, each written as an AXMLArisExportItemTextDef.
 * exportAllFFTs loads them with the export languages alone (type 12019), and exportNeededFFTs also
 * passes the export run's model OIDs (type 12006). Both go through export(), which reports
 * progress, checks for abort before each item and flags the common export run on a load error.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemTextDef;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AFFTExport {
	
	private IGlobals m_Globals;
	private IOID[] m_ExportLanguages;
	private long m_TransactionID;
	private IUserObjectManager m_UOM;

	public AFFTExport(IOID[] in_ExportLanguages, IGlobals in_Globals, long in_TransactionID, IUserObjectManager in_UOM) {
		m_ExportLanguages = in_ExportLanguages;
		m_Globals = in_Globals;
		m_TransactionID = in_TransactionID;
		m_UOM = in_UOM;
	}
	
	public void exportAllFFTs() throws AXMLAbortException, AXMLExportException {
		String allDesc = null;

		AUCParam[] params = new AUCParam[1];
		params[0] = new AUCParamOIDArray(m_ExportLanguages);
		
		export(12019, params);
	}
	
	public void exportNeededFFTs() throws AXMLAbortException, AXMLExportException {
		AUCParam[] params = new AUCParam[2];
		// Uses the export run's model OIDs, so it depends on the model set being recorded before
		// it is called.
		params[0] = new AUCParamOIDArray(m_Globals.getExportRun()
				.getExportModelOIDs());
		params[1] = new AUCParamOIDArray(m_ExportLanguages);
		
		export(12006, params);
	}

	private void export(int in_LoadType, AUCParam[] in_Params) throws AXMLAbortException, AXMLExportException {
		m_Globals.getLogger().log("scanning TextDefs");
		
		try {
			IUserObjectNet loadedNet = m_UOM.loadArisObjects(
					in_LoadType, in_Params, m_TransactionID);
			IArisObject[] ffts = loadedNet.getArisItemKind(10012);
			//prepare progress reporting
			m_Globals.getProgressStep().stepProgress(
					m_Globals.getBundle().getString("AML.export.exportingtexts.STR"));
			m_Globals.getLogger().log("exporting TextDefs");

			for (int i=0; i < ffts.length; i++) {
				// Checked before each item; an AXMLAbortException propagates, while an
				// AULException is logged and marks the run as failed.
				m_Globals.getProgressStep().checkAbort();
				AXMLArisExportItemTextDef textDef = new AXMLArisExportItemTextDef(
						m_Globals, ffts[i]);
				textDef.doItem();
				// Each item is destroyed right after doItem, before the next one is created.
				textDef.destroy();
			}
		}catch (AULException ex) {
			// Items written before the error stay written, and the method returns normally.
			Logger.getLogger(
					"com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
							"Exception in " + getClass().toString(), ex);
			m_Globals.getExportRunCommon().setErrorOccurred();
		}
	}
}
