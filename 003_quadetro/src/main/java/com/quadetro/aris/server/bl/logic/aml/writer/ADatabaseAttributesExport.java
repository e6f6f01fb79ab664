package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemDatabase;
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
 * Writes the attributes of the database itself (its root, item kind 10001) for the given export
 * languages.
 */
final class ADatabaseAttributesExport {

	private IGlobals m_Globals;
	private IOID[] m_ExportLanguages;
	private long m_TransactionID;
	private IUserObjectManager m_UOM;

	public ADatabaseAttributesExport(IOID[] in_ExportLanguages, IGlobals in_Globals, long in_TransactionID, IUserObjectManager in_UOM) {
		m_ExportLanguages = in_ExportLanguages;
		m_Globals = in_Globals;
		m_TransactionID = in_TransactionID;
		m_UOM = in_UOM;
	}

	/**
	 * A failure to load or write the database is logged, and the export goes on without it.
	 */
	public void exportDatabaseAttributes() throws AXMLAbortException {
		m_Globals.getLogger().log("exporting database attributes");
		AUCParam[] params = new AUCParam[1];
		params[0] = new AUCParamOIDArray(m_ExportLanguages);
		try {
			IUserObjectNet loadedNet = m_UOM.loadArisObjects(IUsecaseIDs.UCID_GETDATABASE, params, m_TransactionID);
			for (IArisObject database : loadedNet.getArisItemKind(10001)) {
				m_Globals.getProgressStep().checkAbort();
				AXMLArisExportItemDatabase item = new AXMLArisExportItemDatabase(m_Globals, database);
				item.doItem();
				item.destroy();
			}
		} catch (AULException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
		} catch (AXMLExportException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
		}
	}
}
