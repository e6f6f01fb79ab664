/*
 * Imports profile archives (apx) and lets the user choose which embedded rule kinds go along.
 * doImport unpacks the archive and rebuilds it from every entry except the asx rule kinds and the
 * __RULEKINDS properties entry. It then shows the rule kinds in a dialog together with the
 * properties from getRulekindProperties, appends the chosen ones and sends the result to the
 * server. checkExisting asks before overwriting a profile whose GUID the server already lists. The
 * action is enabled only for a single selected META_SEMANTICCHECK_PROFILE node while the
 * administration or script editor module is selected.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.AProfileImportDialog;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.IProfileImportInfo;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

class AImportProfileAction
	extends AImportBaseAction {

	public AImportProfileAction(
		AResourceProvider resourceProvider,
		INodeId[] aSelectedNodeIds) {
		super(resourceProvider, aSelectedNodeIds);
	}

	/**
	 * Imports a profile archive together with the rule kinds the user selects.
	 */
	protected void doImport(ISemanticCheckAdmin admin, byte[] content)
		throws ASemCheckProxyException {

		// Lock failures and general failures are shown here instead of thrown. The lock release
		// after the catch blocks runs whether the import succeeded, was cancelled or failed with
		// one of them.
		try {

			// Starts as an empty byte array. Each addFileToArchiv call returns the archive with
			// one more entry added.
			byte[] uncompressedProfile = new byte[0];
			Set selectedRulekinds = new HashSet();
			//split the content into profile content and selected rulekinds
			AZipEntry[] entries = AArchivator.uncompress(content);
			// May be null when the archive has no readable __RULEKINDS entry. It is passed to the
			// dialog as it is.
			Properties rulekindProperties = getRulekindProperties(entries);
			// Walks the entries from last to first, so the rebuilt archive receives them in
			// reverse order.
			for (int i = entries.length - 1; i >= 0; i--)
			{
				// Rule kind entries are held back for the dialog instead of going into the
				// archive.
				if (entries[i].getName().endsWith(".asx")) {
					selectedRulekinds.add(entries[i]);
					continue;
				}
				if (entries[i].getName().startsWith("__RULEKINDS")) {
					//this is the properties file
					continue;
				}
				// Every other entry, including any __COMPONENT_ entry, is copied unchanged into
				// the rebuilt archive.
				uncompressedProfile =
					AArchivator.addFileToArchiv(uncompressedProfile, entries[i].getFileData(), entries[i].getName());
			}


			AProfileImportDialog dialog = new AProfileImportDialog(m_resourceProvider, selectedRulekinds, rulekindProperties);
			// When the dialog returns false, nothing is sent to the server and only the lock
			// release runs.
			if (dialog.show())
			{
				//the user has pressed OK, so we have to update the profile with the selected rulekinds
				Set set = dialog.getSelectedRulekinds();
				// Only the rule kinds the user chose are appended, after the profile entries.
				for (Iterator iter = set.iterator(); iter.hasNext();) {
					AZipEntry entry = (AZipEntry) iter.next();
					uncompressedProfile = AArchivator.addFileToArchiv(uncompressedProfile, entry.getFileData(), entry.getName());
				}

				//now send the profile to the server

				IProfileImportInfo importInfo =
					admin.importProfile(
						uncompressedProfile,
						true,
						((ISemCheckNodeId) m_aSelNodes[0]).getArchiveSequenceInfo());
				// The server's message is shown only when it is not empty.
				if (importInfo.getMessage().length() > 0)
					AOptionPane.showMessageDialog(
						getResourceProvider().getParentFrame(),
						importInfo.getMessage());
			}

		}
		catch (ASemCheckProxyLockException pcle) {
			// Reports the user and client name carried by the lock exception. The yes/no answer is
			// not used.
			AOptionPane.showYesNoDialog(
				m_resourceProvider.getParentFrame(),
				ATextHelper.FormatString(
					m_resourceProvider.getBundle().getString("ID_IMPORT_ERROR_PROFILE_EX.ERR"),
					pcle.getUser(),
					pcle.getClientname()),
				m_resourceProvider.getBundle().getString(
					"ID_IMPORT_ERROR_DIALOG.DBT"),
				3,
				false);

		}
		catch (AException aex) {
			// Any other AException is shown with its message, and the answer is again ignored.
			AOptionPane.showYesNoDialog(
				m_resourceProvider.getParentFrame(),
				ATextHelper.FormatString(
					m_resourceProvider.getBundle().getString("ID_IMPORT_ERROR_PROFILE_EX_GENERAL.ERR"),
					aex.getMessage()),
				m_resourceProvider.getBundle().getString(
					"ID_IMPORT_ERROR_DIALOG.DBT"),
				3,
				false);
				
		}
		//release the locks the import no longer needs
		AScriptLockHelper.unlockAllUnneeded(
			m_resourceProvider.getIClientComponent(),
			3,
			m_aSelNodes[0].getServerContext().getServerName(), m_aSelNodes[0]);

	}

	protected ANodeKind getRequiredParentNodeKind() {
		return ANodeKind.META_SEMANTICCHECK_PROFILE;
	}

	protected String getExtension() {
		return "apx";
	}

	protected boolean checkExisting(
		ISemanticCheckAdmin sa,
		String fileName,
		String guid) {
		// Defaults to true, so a GUID that matches no listed profile is imported without a
		// question.
		boolean rc = true;

		try {
			AMinimalProfile[] aProfiles = sa.getProfiles(m_resourceProvider.getInterfaceLocale());
			for (int i = 0; i < aProfiles.length; i++)
				if (aProfiles[i].getGUID().toString().equalsIgnoreCase(guid)) {
					// On a matching GUID, compared ignoring case, the user's answer decides
					// whether the import goes ahead.
					rc =
						AOptionPane.showYesNoDialog(
							m_resourceProvider.getParentFrame(),
							ATextHelper.FormatString(
								m_resourceProvider.getBundle().getString(
									"ID_IMPORT_PROFILE_EXISTING.WRG"),
								fileName,
								aProfiles[i].getName()),
							m_resourceProvider.getBundle().getString(
								"ID_IMPORT_ERROR_DIALOG.DBT"),
							3,
							false);
					break;
				}

		}
		catch (ASemCheckProxyException sce) {
			AClientDebug.printStackTrace(sce);
			// If the server's profile list cannot be read, the file is not imported.
			rc = false;
		}

		return rc;
	}

	protected AFileChooserFilter[] getFileFilters() {
		return new AFileChooserFilter[] {
			new AFileChooserFilter(
				"apx",
				m_resourceProvider.getBundle().getString("ID_DESC_EXP_PROFILE.DBI"))
	};
	}

	public int[] getEventsForUpdate() {
		return new int[] { 3000,
			6210 };
	}

	public AGuiActionState getState(IClientEvent event) {
		// Stores the selection in m_aSelNodes, which execute and doImport later read at index 0.
		m_aSelNodes = event.getSelectedNodes();

		// Exactly one node must be selected, since the import goes under that single node.
		if ((m_aSelNodes == null) || (m_aSelNodes.length != 1))
			return AGuiActionState.INACTIVE;

		if (m_aSelNodes[0].getKind()!=ANodeKind.META_SEMANTICCHECK_PROFILE)
			return AGuiActionState.INACTIVE;

		if (!getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)
			&& !getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
			return AGuiActionState.INACTIVE;

		return AGuiActionState.ACTIVE;
	}
	
	/**
	 * Loads the rule kind properties from the __RULEKINDS entry.
	 * @return the properties, or null if there is no such entry or it cannot be read
	 */
	private Properties getRulekindProperties(AZipEntry[] entries) {
		// Uses the first entry whose name starts with __RULEKINDS. If that entry cannot be read,
		// the method returns null instead of trying later entries.
		for (int i = 0; i < entries.length; i++)
		{
			if (entries[i].getName().startsWith("__RULEKINDS"))
			{
				Properties properties = new Properties();
				try
				{
					properties.load(new ByteArrayInputStream(entries[i].getFileData()));
					return properties;
				}
				catch (IOException ex)
				{
					AClientDebug.printStackTrace(ex);
					return null;
				}
			}
		}
		return null;
	}
}
