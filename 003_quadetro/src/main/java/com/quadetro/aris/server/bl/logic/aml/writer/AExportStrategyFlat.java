/*
 * Exports a selection as whole groups followed by loose object definitions and models. It copies
 * the scanned group infos, drops every group that load type 12024 returns for the selected groups,
 * and gathers the object definitions and models of the groups left over. It then exports the
 * selected groups through AGroupExport, the gathered object definitions through AObjDefExport and
 * the gathered models through AModelExport, all in one indent level.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to export multiple Groups/Models/ObjDefs
 * 
 */

final class AExportStrategyFlat implements
		IExportStrategy {

	private AXMLArisExportEngine m_Engine;

	private IGlobals m_Globals;

	/**
	 * @param in_Engine
	 * @param in_Globals
	 */
	public AExportStrategyFlat(AXMLArisExportEngine in_Engine,
			IGlobals in_Globals) {
		m_Engine = in_Engine;
		m_Globals = in_Globals;
	}

	@Override
	public void exportItems(AExportInfos in_Infos) throws AXMLAbortException,
			ADuplicatedGroupException {
		m_Globals.getIndentMgr().incIndent();

		// select all objdefs and models
		Set<IOID> toExportObjDefOIDs = new HashSet<IOID>();
		Set<IOID> toExportModelOIDs = new HashSet<IOID>();
		// Copied, so removing groups leaves in_Infos whole for AGroupExport.
		Map<IOID, IGroupInfo> totalInfos = new HashMap<IOID, IGroupInfo>(in_Infos.getGroupInfos());
		
		// select all groups
		HashSet<IOID> groupOIDs = m_Engine.getExportSelection().getGroupOIDs();
		
		AUCParam[] params = { new AUCParamOIDArray(groupOIDs.toArray(new IOID[groupOIDs.size()])) };

		try {
			IUserObjectNet loadedNet = m_Engine.getUOM().loadArisObjects(
					12024, params,
					m_Engine.getTransactionID());
			// Every loaded group of kind 10003 is dropped. If the load fails nothing is dropped,
			// and the contents of all groups are treated as loose items.
			for (IArisObject curObject : loadedNet.getArisItemKind(10003)) {
				totalInfos.remove(curObject.getOID());
			}
		} catch (AULException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
		}

		// The sets merge duplicates, so an OID listed in two remaining infos is exported once.
		for (IGroupInfo curInfo: totalInfos.values()) {
			toExportObjDefOIDs.addAll(curInfo.getObjDefs());
			toExportModelOIDs.addAll(curInfo.getModels());
		}
	
		// now export subtrees/groups
		AGroupExport groupExport = new AGroupExport(m_Engine.getExportLanguages(), m_Globals,
				m_Engine.getTransactionID(), m_Engine.getUOM(), in_Infos);
		// Groups are exported first, then object definitions, then models, and each stage logs
		// when it is done.
		for (IOID groupExportOID : groupOIDs) {
			groupExport.exportGroup(groupExportOID);
		}
		m_Globals.getLogger().log("finished Groups");

		// then export ObjDefs
		IOID[] itemArray = new IOID[toExportObjDefOIDs.size()];
		IOID[] itemOIDs = toExportObjDefOIDs.toArray(itemArray);
		AObjDefExport objDefExport = new AObjDefExport(m_Engine.getExportLanguages(), m_Globals,
				m_Engine.getTransactionID(), m_Engine.getUOM());
		objDefExport.exportObjDefs(itemOIDs);
		m_Globals.getLogger().log("finished selected ObjDefs");

		// and last export Models
		itemArray = new IOID[toExportModelOIDs.size()];
		itemOIDs = toExportModelOIDs.toArray(itemArray);
		AModelExport modelExport = new AModelExport(m_Engine.getExportLanguages(), m_Globals,
				m_Engine.getTransactionID(), m_Engine.getUOM());
		modelExport.exportModels(itemOIDs);
		m_Globals.getLogger().log("finished selected Models");

		m_Globals.getIndentMgr().decIndent();
	}

}
