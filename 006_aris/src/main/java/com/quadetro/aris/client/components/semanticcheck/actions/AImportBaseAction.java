/*
 * Imports one or more archive files chosen in a file dialog under the first selected node, leaving
 * the format details to subclasses. execute checks that the first selected node has the kind from
 * getRequiredParentNodeKind and offers the filters from getFileFilters. It then reads each chosen
 * file whole and, when its extension matches getExtension, passes it through checkComponent, then
 * checkExisting, then doImport. A read or import failure shows a dialog and stops the loop. After
 * the loop the parent node is marked changed and refreshed, and the tree is validated.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ASemanticCheckProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

abstract class AImportBaseAction extends ABaseOperationHandler {
	public AImportBaseAction(
		AResourceProvider resourceProvider,
		INodeId[] aSelectedNodeIds) {
		super(resourceProvider, aSelectedNodeIds);
	}

	/**
	 * Receives the full file bytes, and only after checkComponent accepted the archive and
	 * checkExisting returned true.
	 */
	abstract protected void doImport(ISemanticCheckAdmin admin, byte[] fileContent)
		throws ASemCheckProxyException;

	/**
	 * Return the required parent node kind. <br>
	 */
	abstract protected ANodeKind getRequiredParentNodeKind();

	/**
	 * Gets the extension of the file to be imported. <br>
	 * @return String
	 */
	abstract protected String getExtension();

	/**
	 * Checks that the archive belongs to the semantic check component and
	 * returns the GUID taken from the first long entry name.
	 * @return the GUID, an empty string if none was found, or null if the
	 *         archive belongs to another component
	 */
	private String checkComponent(String fileName, byte[] bytesToCheck) {
		// Starts empty, so an archive with no entry name longer than 36 characters yields an empty
		// GUID rather than null. Null is kept for an archive of the wrong component.
		String rc = "";
		AZipEntry[] aExtractedFiles = AArchivator.uncompress(bytesToCheck);
		boolean ok = true;
		if (aExtractedFiles.length > 0) {
			for (int i = 0; i < aExtractedFiles.length; i++) {
				AZipEntry entry = aExtractedFiles[i];
				
				// The prefix test ignores case, but the suffix is taken from the original name and
				// must be exactly "3". So "__COMPONENT_3" passes, while "__COMPONENT_4" or
				// "__COMPONENT_03" ends the scan with ok false.
				if (entry.getName().toUpperCase().startsWith(
					"__COMPONENT_")) {
					if (!entry
						.getName()
						.substring("__COMPONENT_".length())
						.equals(
						String.valueOf(
							3))) {
						ok = false;
						break;
					}
				}
				else {
					// Only the first qualifying name is used, because rc is no longer empty after
					// it. A 40-character name gives its first 36 characters.
					if (entry.getName().length() > 36
						&& rc.length()==0)
						rc = entry.getName().substring(0, 36);
				}
			}
			if (!ok) {
				AOptionPane.showMessageDialog(
					m_resourceProvider.getIContainer().getParentFrame(),
					ATextHelper.FormatString(
						m_resourceProvider.getBundle().getString(
							"ID_IMPORT_SCRIPT_BADCOMP_TYPE.ERR"),
						fileName),
					m_resourceProvider.getBundle().getString(
						"ID_IMPORT_ERROR_DIALOG.DBT"),
					0);
				
				// Returning null after the error dialog makes execute skip this file without
				// calling checkExisting.
				return null;
			}
		}

		// An archive without entries skips the whole scan and returns the empty string.
		return rc;
	}

	/**
	 * Returns true when the import may go ahead. On false, the caller imports nothing for this
	 * file.
	 */
	abstract protected boolean checkExisting(
		ISemanticCheckAdmin admin,
		String fileName,
		String guid);

	public void execute() {
		if (m_aSelNodes.length == 0)
			return;
		if (m_aSelNodes[0].getKind() != getRequiredParentNodeKind())
			return;

		// Every file is imported through the proxy of the first selected node's server context.
		ASemanticCheckProxy semproxy =
			(ASemanticCheckProxy) m_aSelNodes[0].getServerContext().getProxy(
				AServerProxyType.SEMANTICCHECK);

		AFileChooser fc = new AFileChooser();
		AFileChooserFilter[] filter = getFileFilters();
		for (int i = 0; i < filter.length; i++)
			fc.addChoosableFileFilter(filter[i]);

		// The first filter is preselected. An empty filter array leaves the chooser's default.
		if (filter.length > 0)
			fc.setFileFilter(filter[0]);

		fc.setDialogType(0);

		fc.setMultiSelectionEnabled(true);
		int nVal =
			fc.showOpenDialog(m_resourceProvider.getParentFrame());

		File[] files = new File[0];
		// Only a dialog result of 0 takes the selection. Any other result keeps the empty array,
		// so the method returns without refreshing.
		if (nVal == 0) {
			files = fc.getSelectedFiles();
		}
		if (files.length == 0)
			return;

		for (int i = 0; i < files.length; i++) {
			// A file whose path has no dot after its first character is skipped silently, with no
			// dialog.
			int idxDot = files[i].getAbsolutePath().lastIndexOf('.');
			if (idxDot > 0) {
				String ext = files[i].getAbsolutePath().substring(idxDot + 1);
				byte[] bytFile;
				RandomAccessFile f = null;

				try {
					f = new RandomAccessFile(files[i], "r");
					// The whole file is read into one array, sized from the file's length, before
					// the extension is checked.
					bytFile = new byte[(int) f.length()];
					f.read(bytFile);
					f.close();

					// Case is ignored, so "FILE.APX" matches "apx". A mismatch shows an error
					// dialog and moves on to the next file.
					if (ext.compareToIgnoreCase(getExtension()) == 0) {
						try {
							String guid =
								checkComponent(files[i].getName(), bytFile);
							// Import happens only when the archive belongs to this component and
							// checkExisting agrees.
							if (guid != null )
								if (checkExisting(
									semproxy.getAdmin(),
									files[i].getName(),
									guid))

									doImport(semproxy.getAdmin(), bytFile);
						}
						catch (ASemCheckProxyException sce) {
							AOptionPane.showMessageDialog(
								m_resourceProvider.getIContainer().getParentFrame(),
								ATextHelper.FormatString(
									m_resourceProvider.getBundle().getString(
										"ID_IMPORT_ERROR_EX.ERR"),
									files[i].getName(),
									sce.getMessage()),
								m_resourceProvider.getBundle().getString(
									"ID_IMPORT_ERROR_DIALOG.DBT"),
								0);
							// A failed import stops the remaining files, but the refresh after the
							// loop still runs.
							break;
						}
						catch (CLException clex) {
							AOptionPane.showMessageDialog(
								m_resourceProvider.getIContainer().getParentFrame(),
								ATextHelper.FormatString(
									m_resourceProvider.getBundle().getString(
										"ID_IMPORT_ERROR_EX.ERR"),
									files[i].getName(),
									clex.getMessage()),
								m_resourceProvider.getBundle().getString(
									"ID_IMPORT_ERROR_DIALOG.DBT"),
								0);
							break;
						}
					}
					else {
						AOptionPane.showMessageDialog(
							m_resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(
								m_resourceProvider.getBundle().getString(
									"ID_IMPORT_ERROR.ERR"),
								files[i].getName()),
							m_resourceProvider.getBundle().getString(
								"ID_IMPORT_ERROR_DIALOG.DBT"),
							0);

					}

				}
				catch (IOException ioex) {
					// Closes the file here because the exception may come before the close in the
					// try block.
					if (f != null)
						try {
							f.close();
						}
						catch (IOException ioex2) {
							ADebug.printStackTrace(ioex2);
						}
					AOptionPane.showMessageDialog(
						m_resourceProvider.getIContainer().getParentFrame(),
						ATextHelper.FormatString(
							m_resourceProvider.getBundle().getString(
								"ID_IMPORT_ERROR_EX.ERR"),
							files[i].getName(),
							ioex.getMessage()),
						m_resourceProvider.getBundle().getString(
							"ID_IMPORT_ERROR_DIALOG.DBT"),
						0);

					break;
				}
			}
		}

		((ISemCheckNodeId) m_aSelNodes[0]).setChanged();
		// Runs after the loop, with the first node already marked changed, even if every file was
		// skipped.
		AExplorerHelper.refreshNodes(
			m_resourceProvider.getIClientComponent(),
			new INodeId[] { m_aSelNodes[0] });
		AExplorerHelper.validateTree(m_resourceProvider.getIClientComponent());
	}

	abstract protected AFileChooserFilter[] getFileFilters();
}
