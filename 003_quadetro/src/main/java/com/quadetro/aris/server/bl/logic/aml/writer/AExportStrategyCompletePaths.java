/*
 * Exports the engine's root group by loading it and passing it to AGroupExport.exportGroupContent,
 * together with the scanned infos, inside one indent level.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Export start Group and subtree
 * 
 */
final class AExportStrategyCompletePaths implements IExportStrategy {

	private AXMLArisExportEngine m_Engine;
	private IGlobals m_Globals;

	/**
	 * @param in_Engine
	 * @param in_Globals
	 */
	public AExportStrategyCompletePaths(AXMLArisExportEngine in_Engine,
			IGlobals in_Globals) {
		m_Engine = in_Engine;
		m_Globals = in_Globals;
	}

	@Override
	public void exportItems(AExportInfos in_Infos) throws AXMLAbortException,
	ADuplicatedGroupException {
		// An AULException is caught, so decIndent still runs; an AXMLAbortException or
		// ADuplicatedGroupException thrown during export skips it.
		m_Globals.getIndentMgr().incIndent();
		// Requires an info for the root group ID; the scanner's buildGroupInfos creates one for
		// every group it loads.
		IGroupInfo rootInfo = in_Infos.getGroupInfos().get(m_Engine.getRootGroupID());
		AUCParam[] params = { new AUCParamOID(rootInfo.getGroupID()) };

		try {
			// Load type 12008 with the root group OID, the same load scanGroup uses for a single
			// group.
			IUserObjectNet loadedNet = m_Engine.getUOM().loadArisObjects(
					12008, params,
					m_Engine.getTransactionID());
			//export content of the root group
			new AGroupExport(
					m_Engine.getExportLanguages(), m_Globals,
					m_Engine.getTransactionID(), m_Engine.getUOM(), in_Infos).exportGroupContent(
							(IGroup)loadedNet.getArisObject(rootInfo.getGroupID()));
		} catch (AULException ex) {
			// On a load failure nothing is exported, and the error is only logged.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
		}
		m_Globals.getIndentMgr().decIndent();
	}
}
