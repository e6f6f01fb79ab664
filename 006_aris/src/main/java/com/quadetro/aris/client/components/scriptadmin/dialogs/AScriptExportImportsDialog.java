/*
 * Shows a script's imports for export by reusing the import dialog's checkable-list machinery. It
 * starts with an empty zip entry set and empty properties. getDisplayedFileList fills those
 * properties with file id to display name pairs from scripts in the same category, then lists each
 * import of the script. getImportsName turns entries into labels, and getAdditionalFiles returns
 * the file ids the user kept selected.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Set;

public class AScriptExportImportsDialog extends AScriptImportImportsDialog {

	private String m_sScriptId;
	private INodeId m_nodeId;
	
    public AScriptExportImportsDialog(AScriptAdminProxy scriptAdmin, int iServerID, IResourceProvider resourceProvider, String sScriptId, INodeId nodeId, String sAppServer) {
		// Passes an empty entry set and empty properties, because the list is built from the
		// script's imports in getDisplayedFileList rather than from an uploaded archive.
		super(scriptAdmin, iServerID, resourceProvider, new HashSet<AZipEntry>(), new Properties(), sAppServer);
		m_sScriptId = sScriptId;
		m_nodeId = nodeId;
	}

	@Override
	protected String getDialogTitle() {
		return m_bundle.getString("ID_SCRIPTEXPORT_IMPORTS_DLG_TITLE.DBT");
	}

	@Override
	protected String getHeadlineText() {
		return m_bundle.getString("ID_SCRIPTEXPORT_IMPORTS_DLG_HEADLINE.STR");
	}

	@Override
	protected String getDlgId() {
		return "ID_SCRIPTEXPORT_IMPORTS_DIALOG"; //$NON-NLS-1$
	}
	
	@Override
	protected ACheckableItemImports[] getDisplayedFileList(int iServerID, String sAppServer, Set<AZipEntry> zipEntryFileMap, Properties propsPossibleImports) {
		try {
			AScriptInfo scriptInfo = m_scriptAdmin.getScriptInfo(iServerID, m_loc, m_sScriptId, false);
			// Candidate imports are the scripts in the same category as the exported script,
			// looked up relative to m_nodeId.
			AMinimalScriptInfo[] possibleImports = m_scriptAdmin.getScriptInfosByCategory(iServerID, m_loc, scriptInfo.getCategory(), m_nodeId);
			for(AMinimalScriptInfo importsInfo : possibleImports) {
				// Maps each candidate's file id (taken from its script id) to its display name, so
				// that getImportsName can later turn ids into readable labels.
				propsPossibleImports.setProperty(AScriptAdminProxy.getFileIdFromScriptId(importsInfo.getScriptID()), importsInfo.getName());
			}
			LinkedList<ACheckableItemExports> lstFlattenedContent = new LinkedList<ACheckableItemExports>();
            for (String sImport : scriptInfo.getImports())
            	lstFlattenedContent.add(new ACheckableItemExports(propsPossibleImports, sImport));
            // Each import id becomes an item whose zip entry carries no content, since only the
            // name is needed for display and selection.
            return (ACheckableItemImports[]) lstFlattenedContent.toArray(new ACheckableItemExports[lstFlattenedContent.size()]);
        }
        catch(AReportProxyException ex) {
            AClientDebug.printStackTrace(ex);
        } catch (AReportProxyLockException ex) {
            AClientDebug.printStackTrace(ex);
        }
        // On either proxy exception the error is logged and the dialog shows an empty list.
        return new ACheckableItemImports[0];
	}
	
	private class ACheckableItemExports extends ACheckableItemImports {
		public ACheckableItemExports(Properties propsPossibleImports, String fileId) {
			super(propsPossibleImports, new AZipEntry(fileId, new byte[0]));
			// nothing to do here
		}
	}

	@Override
	protected String getImportsName(AZipEntry importEntry, Properties propsPossibleImports) {
		// For .js entries, the "[common]" marker in the name is replaced with a localized label
		// for common files, and the category lookup is skipped.
		if (importEntry.getName().endsWith(".js")) { //$NON-NLS-1$
			return importEntry.getName().replace("[common]", m_bundle.getString("ID_SCRIPTIMPORTS_DIALOG_COMMONFILES.LBI")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// For other entries, the display name from the category lookup is used; the raw file id is
		// the fallback when no name or an empty name is found.
		String sName = propsPossibleImports.getProperty(importEntry.getName());
		if (sName != null && sName.length() > 0) {
			return sName;
		}
		return importEntry.getName();
	}
	
	/**
	 * The item names are the import file ids passed in getDisplayedFileList, so the result lists
	 * the selected imports' ids in selection order.
	 */
	public String[] getAdditionalFiles() {
		String[] sFileIdArray = new String[m_selectedItems.length];
		for(int i=0; i<m_selectedItems.length; i++) {
			sFileIdArray[i] = m_selectedItems[i].getName();
		}
		return sFileIdArray;
	}

}
