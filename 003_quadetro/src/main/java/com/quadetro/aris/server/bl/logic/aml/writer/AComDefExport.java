package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemComObjDef;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes the COM object definitions (item kind 10010) for the given export languages: all of them,
 * or those that the models of the export use.
 */
final class AComDefExport {

	private IGlobals m_Globals;
	private IOID[] m_ExportLanguages;
	private long m_TransactionID;
	private IUserObjectManager m_UOM;

	public AComDefExport(IOID[] in_ExportLanguages, IGlobals in_Globals, long in_TransactionID, IUserObjectManager in_UOM) {
		m_ExportLanguages = in_ExportLanguages;
		m_Globals = in_Globals;
		m_TransactionID = in_TransactionID;
		m_UOM = in_UOM;
	}

	public void exportAllComDefs() throws AXMLAbortException, AXMLExportException {
		AUCParam[] params = new AUCParam[1];
		params[0] = new AUCParamOIDArray(m_ExportLanguages);
		export(IUsecaseIDs.UCID_LOAD_ALLCOMDEFS, params);
	}

	public void exportNeededComDefs() throws AXMLAbortException, AXMLExportException {
		AUCParam[] params = new AUCParam[2];
		params[0] = new AUCParamOIDArray(m_Globals.getExportRun().getExportModelOIDs());
		params[1] = new AUCParamOIDArray(m_ExportLanguages);
		export(IUsecaseIDs.UCID_SCAN_COMDEFS, params);
	}

	private void export(int in_LoadType, AUCParam[] in_Params) throws AXMLAbortException, AXMLExportException {
		m_Globals.getLogger().log("scanning ComDefs");
		try {
			IUserObjectNet loadedNet = m_UOM.loadArisObjects(in_LoadType, in_Params, m_TransactionID);
			IArisObject[] comDefs = loadedNet.getArisItemKind(10010);
			m_Globals.getProgressStep().stepProgress(
					m_Globals.getBundle().getString("AML.export.exportingcomdefs.STR"));
			m_Globals.getLogger().log("exporting ComDefs");
			for (int i = 0; i < comDefs.length; i++) {
				m_Globals.getProgressStep().checkAbort();
				AXMLArisExportItemComObjDef comDef = new AXMLArisExportItemComObjDef(m_Globals, comDefs[i]);
				comDef.doItem();
				comDef.destroy();
			}
		} catch (AULException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
			m_Globals.getExportRunCommon().setErrorOccurred();
		}
	}
}
