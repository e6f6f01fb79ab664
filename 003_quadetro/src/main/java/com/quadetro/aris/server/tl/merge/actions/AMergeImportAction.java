/*
 * Performs a merge import sent by a client. It turns the client's import options, group info and
 * transferred file into server import options. After the import it fills the progress result with
 * a map from identifiers parsed out of the XML ids to merged OIDs. Entries whose identifier cannot
 * be parsed are dropped.
 */
package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.ABaseMergeImportAction;
import com.quadetro.aris.server.bl.logic.xmlimport.IXMLImport;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.merge.AClientToServerAdapter;
import com.quadetro.aris.server.tl.merge.AMergeProgressResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Action submitted from client to perform the merge import.
 */

public class AMergeImportAction extends ABaseMergeImportAction {
	/** selected entries */
	private VExtendedGroupInfo m_extendedMergeInfo;
	private final IFileTransferBI m_ImportFile;
	private VMergeImportOptions m_mergeImportOptions;

	public AMergeImportAction(ASession session, VExtendedGroupInfo mergeInfo, VMergeImportOptions mergeImportOptions, IFileTransferBI ImportFile,
			AMergeProgressResult progressResult, String sSrcOrgUnitName) {
		// The GUI locale id is read from the merge options inside the import options, so
		// mergeImportOptions must not be null.
		super("server to server merge", session, progressResult, sSrcOrgUnitName, mergeImportOptions.m_oMergeOptions.m_GUILocaleId);
		m_extendedMergeInfo = mergeInfo;
		m_mergeImportOptions = mergeImportOptions;
		m_ImportFile = ImportFile;
	}


	protected IXMLImport.AImportOptions getImportOptions(IWritableProgress writeProgress) throws AException {
		// create the server options
		try {
			// Server exceptions from the adapter are rethrown as AException with the same error
			// code and message, keeping the original as the cause.
			return AClientToServerAdapter.createImportOptions(getSession().getSessionId(), m_mergeImportOptions, m_extendedMergeInfo, m_ImportFile, writeProgress);
		} catch (ServerException e) {
			throw new AException(e.m_shErrorCode, e.m_sErrorMessage, e);
		}
	}
	

	/**
	 * Fill the mapping from progress result mapping.
	 * */
	protected void fillMapping(IXMLImport.AImportResult importResult) {
		// Each XML-id-to-OID entry gives a key parsed from the id; the value is what the merge
		// mapping holds for the imported OID, or null if it has none. The success flag is copied
		// after the mapping is set.
		Map<IOID, IOID> mergeMapping = new HashMap<IOID, IOID>();
		
		Map xml2oid = importResult.getResultMapping().getXML2OIDMapping();
		Map merge = importResult.getResultMapping().getMergeOIDMapping();
		for (Iterator<?> i = xml2oid.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry eentry = (Map.Entry)i.next();
		
			IOID guid = getOIDFromText((String) eentry.getKey());
			if (null != guid) {
				IOID oid1 = (IOID) eentry.getValue();
				IOID oid2 = (IOID) merge.get(oid1);
				mergeMapping.put(guid, oid2);
			}
		}
		((AMergeProgressResult)getProgressResult()).setMapping(mergeMapping);
		((AMergeProgressResult)getProgressResult()).setSuccessful(importResult.isSuccessfull());
	}

	private IOID getOIDFromText(String sValue) {
		// Takes the text after the first dot and turns each '-' into '#', so "obj.1-2" becomes
		// "1#2". Text with no dot, or one the OID factory rejects, gives null.
		int index = sValue.indexOf('.');
		if (-1 == index) {
			return null; 
		}
		String value = sValue.substring(index+1);
		if (null == value) {
			return null;
		}
		value = value.replace('-','#');
		try {
			return AServerRuntime.theInstance().getOIDFactory().createOID(value);
		} catch (AOIDCreationException e) {
			return null;
		}
	}
}
