/*
 * Supplies the pieces a server-to-server merge needs for its XML export step. These are the export
 * proxy of the source node's server, the export options, and the temporary file path. The export
 * options cover the source nodes and every attribute language the login offers.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.xmlexportimport.AXMLExportOptionHelper;
import com.quadetro.aris.client.common.xmlexportimport.AXMLFileHelper;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportProxy;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.datatypes.IOID;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;

/**
 * A helper class to provide functionality needed in the xml export /
 * import of a server to server Merge.
 */
public class ARapidMergeHelper {
	/**
	 * Resolves the proxy through the server context of the given node, so the export runs on that
	 * node's server.
	 */
	public static IXMLExportProxy getXMLExportProxy(INodeId p_id) {
		return AServerProxyFactory.getXMLExportProxy(p_id.getServerContext());
	}

	/**
	 * Returns null in three cases: the model has no source nodes, no language OIDs are found, or
	 * AXMLFileHelper yields no export file.
	 */
	public static IXMLExportOptions getXMLExportOptions(AMergeModel p_model, String p_fileName) {
		INodeId[] source = p_model.getSource();
		if (null == source || 0 == source.length) {
			return null;
		}
		// Safe to index source[0] inside getAttributeLanguages here, because the empty check above
		// has already passed.
		IOID[] aoidLanguages = getAttributeLanguages(p_model.getSource());
		if (null == aoidLanguages || 0 == aoidLanguages.length) {
			return null;
		}

		IMergeOptions options = p_model.getOptions();
		File exportFile = AXMLFileHelper.getExportFile(p_fileName);
		if (null == exportFile) {
			return null;
		}
		// Fixed settings: full rather than simple export, no users or user groups, complete group
		// paths, zipped output, hierarchy depth taken from the assignment depth, and relation
		// depth 0.
		IXMLExportOptions exportOptions = AXMLExportOptionHelper.getExportOptions(source, exportFile);
		exportOptions.setExportLanguages(aoidLanguages);
		exportOptions.setSimpleExport(false);
		exportOptions.exportUsersAndUsergroups(false);
		exportOptions.exportCompleteGroupPaths(true);
		exportOptions.zipExport(true);
		exportOptions.setHierarchyDepth(options.getAssignmentDepth());
		exportOptions.setRelationDepth((short) 0);
		return exportOptions;
	}

	/**
	 * get all oid's of languages of attributes in the scriptXMLExport format
	 * 
	 * @param p_ids
	 * @return
	 */
	public static IOID[] getAttributeLanguages(INodeId[] p_ids) {
		// Precondition: p_ids must have at least one element, since only the first node's database
		// context is read. The login info must be an IArisLoginInfo for the cast to succeed.
		IDatabaseContext dbc = p_ids[0].getDatabaseContext();
		IArisLoginInfo ali = (IArisLoginInfo) dbc.getLoginInfo();
		VLangInfo[] languages = ali.getAvailableLanguages();
		//set of oids: no duplicates
		Collection aoids = new HashSet();
		for (int i = 0; i < languages.length; i++) {
			// When a language's node id has no local object id, getOIDFromNodeId yields null and
			// that language is skipped, so the result can be shorter than the language list.
			IOID aoid = ARapidMergeHelper.getOIDFromNodeId(ANodeIdFactory.createNodeId((languages[i]).m_langId, ANodeKind.LANGUAGE, dbc));
			if (null != aoid)
				aoids.add(aoid);
		}
		IOID[] aoidLanguages = new IOID[aoids.size()];
		aoids.toArray(aoidLanguages);
		return aoidLanguages;
	}

	/**
	 * Returns an OID only for local object ids; a null node or any other id kind gives null.
	 */
	public static IOID getOIDFromNodeId(INodeId p_id) {
		if (p_id == null) {
			return null;
		}
		IObjectId id = p_id.getObjectId();
		if (id instanceof ILocalObjectId) {
			return ((ILocalObjectId) id).getOID();
		}
		return null;
	}

	public static String getXMLFileName() {
		// Every call returns the same file name in the client log directory.
		return AClientPath.getLogDir() + File.separator + "tempServerMerge.xml";
	}
}
