/*
 * Imports a portal-content XML file into a group selected in the client tree. The popup action
 * tracks the current selection, and a worker thread then runs the import. It checks that every
 * entry in the group's path has a name, lets the user choose the XML file and zips it into a
 * temporary file. It then pushes the zip to the server in chunks, starts the server-side import
 * and polls it once per second. Finally it downloads the import log and offers to show it. Each
 * failure is passed to the parent component's reporting method, and the tree is refreshed once the
 * worker's try block has been entered.
 */
package com.quadetro.aris.client.components.scimport.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scimport.ASCImportComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.scimport.AGroupNotEmptyException;
import com.quadetro.aris.client.serverproxy.scimport.AMethodException;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * This action imports a portal-content package into the selected group. It is
 * active for a single selected group node. The group must have a valid path to
 * root (no group without a name in the group path), otherwise the import
 * reports an error message.
 */
public class APortalImportPopupAction extends AGuiAction {
	/**
	 * Current selection, replaced on every updateState call; the worker thread keeps its own copy.
	 */
	private INodeId[] m_nodeIds;
	/**
	 * Shared by every action instance, since the filter holds only its extension.
	 */
	private final static FileFilter XML_FILE_FILTER = new AFileFilter("xml");

	private ASCImportComponent m_Parent = null;


	/**
	 * The mnemonic is the first character of menuNumber, so menuNumber must not be empty or charAt
	 * throws.
	 */
	public APortalImportPopupAction(String stringText, String menuNumber, INodeId[] nodeIds, ASCImportComponent parent,
			int filter) {
		super(stringText, null, null, AGuiActionState.ACTIVE, filter);
		m_nodeIds = nodeIds;
		m_Parent = parent;
		setMnemonic(menuNumber.charAt(0));
	}


	/**
	 * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#updateState(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void updateState(IClientEvent event) {

		// The state below is recomputed from this new selection and the parent's current
		// visibility flags.
		m_nodeIds = event.getSelectedNodes();

		if (!isVisible())
			setState(this.getState());
		setState(this.getState());
	}


	/**
	 * Returns INVISIBLE state if the action is not visible.
	 * 
	 * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#getState()
	 */
	@Override
	public AGuiActionState getState() {
		// Three outcomes: INVISIBLE when isVisible fails, ACTIVE for a single group node, INACTIVE
		// otherwise (for example two groups selected, or one non-group node).
		if (!isVisible())
			return AGuiActionState.INVISIBLE;
		else
			return this.shouldShowAction(m_nodeIds) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}


	private boolean shouldShowAction(INodeId[] nodeIds) {

		// Requires exactly one node; null, empty or multiple selections all yield false.
		if (nodeIds != null && nodeIds.length == 1) {
			if (nodeIds[0].getKind() == ANodeKind.GROUP)
				return true;
		}

		return false;
	}


	/**
	 * Returns the two event ids on which the framework calls updateState.
	 */
	@Override
	public int[] getEventsForUpdate() {
		int[] events = new int[2];
		events[0] = 3000;
		events[1] = 6218;
		return events;
	}


	protected boolean isVisible() {
		// Visible only if the parent enables the portal and the Explorer, Designer or Matrix
		// Modeller module is selected; with a selection, the first node must also not be
		// read-only.
		if (m_Parent.isPortalVisisble()) {
			if (m_nodeIds == null || m_nodeIds.length == 0) {
				return (m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)
						|| m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER) || m_Parent
						.getContainer().getModuleController().isModuleSelected(AModuleType.MATRIXMODELLER));
			} else
				return ((m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)
						|| m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER) || m_Parent
						.getContainer().getModuleController().isModuleSelected(AModuleType.MATRIXMODELLER)) && !AContainerHelper
						.isReadOnlyNode(m_nodeIds[0]));
		}

		return false;
	}


	@Override
	public void execute() {
		// Stops silently when the import proxy for the first node's server context reports it is
		// unavailable; both this check and the kind test read m_nodeIds[0], so a selection must
		// exist.
		if (!checkPrecondition()) {
			return;
		}

		if (m_nodeIds[0].getKind() == ANodeKind.GROUP) {
			startImport();
		}
	}


	private boolean checkPrecondition() {
		return AServerProxyFactory.getSCImportProxy(m_nodeIds[0].getServerContext()).isAvailable();
	}


	private void startImport() {
		// The thread copies the selection at start, so later updateState calls cannot change which
		// group is imported into.
		Thread doImportThread = new Thread() {
			// Selection taken when the import starts.
			private final INodeId[] m_nodeIds = APortalImportPopupAction.this.m_nodeIds;

			@Override
			public void run() {

				AProgressDialog progressDialog = null;
				String progressNote = null;
				IProgressResultsFileTransferBI importProgress = null;
				// check nodes path
				// ---------------------------
				if (!checkGroupPath(m_nodeIds[0])) {
					// This return comes before the try block, so no progress dialog is opened and
					// the tree is not refreshed.
					m_Parent.reportPortalImportException(new AException(m_Parent
							.getResourceString("SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.BAD_GROUP_PATH.STR")), null);
					return;
				}
				try {
					// select portalcontent xml-file from directory
					// ----------------------------------------------------------------------------
					String portalConfigFile = selectPortalContentFile();
					// Cancelling the chooser ends the thread quietly, but the finally block still
					// refreshes the tree.
					if (portalConfigFile == null) {
						return;
					}

					// generate zipfile on client
					// --------------------------
					progressNote = m_Parent.getResourceString("SCIMPORT.PORTAL.IMPORT.STATUS_MESSAGES.COMPRESSING.STR");
					progressDialog = new AProgressDialog(m_Parent.getParentFrame(),
							m_Parent.getBundle().getString("SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.TITLE.DBT"), progressNote,
							100);
					progressDialog.setProgress(1);
					progressDialog.setNote(progressNote);
					// The server is given this fixed name, while the local temp file gets a
					// generated name such as PortalContentFile123.zip.
					String zipFileName="PortalContentFile.zip";
					String zipDir = "Portal";
					File zipDirectory = new File(zipDir);
					// Creates the "Portal" subdirectory relative to the working directory; the
					// result is ignored, so an existing directory is simply reused.
					zipDirectory.mkdir();					
					File zipFilePath = File.createTempFile("PortalContentFile", ".zip", zipDirectory);
					
					try {						
						myGenZip(zipFilePath, new File[] { new File(portalConfigFile) });
					} catch (Exception e) {
						String message = m_Parent.getResourceString("SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.COMPRESS_ZIP_FILE.STR");
						// The underlying message is appended through the MESSAGE_WAS pattern only
						// when it is non-empty; otherwise just the generic compression error is
						// thrown.
						if (e.getMessage() != null && e.getMessage().length() > 0) {
							StringBuilder builder = new StringBuilder(message);
							builder.append("\n").append(m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.MESSAGE_WAS.STR"));
							message = ATextHelper.FormatString(builder.toString(), e.getMessage());
						}
						throw new AException(message);
					}
										
					if (!zipFilePath.exists()) {
						String message = ATextHelper.FormatString(
								m_Parent.getResourceString("SCIMPORT.ERROR_MESSAGES.NOT_FOUND_ZIP_FILE.STR"), zipFileName);
						throw new AException(message);
					}

					// transfer zip file to server
					// ---------------------------
					progressDialog.setNote(m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.TRANSFERRING_ZIP.STR"));

					// The same options object, built from the target group's id and the template
					// GUID, is passed to both preparePortalImport and startPortalImport.
					PortalOptions portalOptions = new PortalOptions(m_Parent.getVNodeId(m_nodeIds[0]).toVSOID(), m_Parent.getTemplateGuid(true));
					IFileTransferBI fileTransfer = m_Parent.getImportProxy(m_nodeIds[0].getServerContext()).preparePortalImport(
							m_Parent.getSessionId(m_nodeIds[0]), m_Parent.getDbSessionId(m_nodeIds[0]), portalOptions);

					fileTransfer.SetFileName(zipFileName);
					fileTransfer.SetTransferDirection(eTransferDirection.PUSH);

					FileInputStream fileInputStream = new FileInputStream(zipFilePath);
					byte[] bytes = new byte[4096];
					byte[] tmp = new byte[4096];
					int count;
					try {
						count = fileInputStream.read(bytes);
						while (count != -1) {
							byte[] pushBytes = null;
							// A full 4096-byte read pushes the buffer itself, and a shorter read
							// pushes an exact-length copy; a 10,000-byte zip goes out as 4096,
							// 4096 and 1808 bytes.
							if (count == 4096) {
								pushBytes = bytes;
								fileTransfer.PushFileChunk(pushBytes);
							} else {
								pushBytes = new byte[count];
								System.arraycopy(bytes, 0, pushBytes, 0, count);
								fileTransfer.PushFileChunk(pushBytes);
								pushBytes = null;
							}
							// tmp is never written, so this fills the read buffer with zeros
							// before the next read.
							System.arraycopy(tmp, 0, bytes, 0, tmp.length);
							count = fileInputStream.read(bytes);
						}
						fileInputStream.close();
						// Tells the server the push is complete; startPortalImport below relies on
						// the finished transfer.
						fileTransfer.TransferFinished();

						bytes = null;
						tmp = null;
						
						// The local zip is deleted only after every chunk has been pushed; on an
						// exception it stays in the Portal directory.
						zipFilePath.delete();

						// start import with xml-file
						// ---------------------------
						progressDialog.setNote(m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.IMPORT_STARTED.STR"));
						importProgress = m_Parent.getImportProxy(m_nodeIds[0].getServerContext()).startPortalImport(fileTransfer,
								m_Parent.getSessionId(m_nodeIds[0]), m_Parent.getDbSessionId(m_nodeIds[0]), portalOptions);

						StringHolder note = new StringHolder();
						// getProgress returns the percentage and fills note with the server's
						// status text, which then replaces the dialog note.
						while (!importProgress.hasFinished()) {
							progressDialog.setProgress(importProgress.getProgress(note));
							progressDialog.setNote(note.getValue());
							Thread.sleep(1000);
						}
						String sMsg = m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.IMPORT_FINISHED.STR");
						progressDialog.setNote(sMsg);

						// The dialog is closed and nulled here, so the outer finally does not
						// close it a second time.
						progressDialog.close();
						progressDialog = null;

						try {
							// Fetches the server's log through the import's file transfer; if that
							// fails, the IOException branch shows the plain finish message
							// instead.
							String sLogFileName = storeLogFile(importProgress.GetFileTransfer());
							sMsg = m_Parent.constructMessageForLogFileQuestion(sMsg, sLogFileName);
							
							final String sMsg1 = sMsg;
							final String sLogFileName1 = sLogFileName;
							// The confirm dialog runs on the Swing event thread because this code
							// runs on the worker thread; when it returns 0, the log file is
							// opened.
							SwingUtilities.invokeLater(new Runnable() {							
								
								@Override
								public void run() {																
										if (AOptionPane.showConfirmDialogComponent
												(m_Parent.getContainer().getParentFrame(), sMsg1,
												m_Parent.getBundle().getString("SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.TITLE.DBT"),
												0, 1) == 0) {
											m_Parent.showFileInNewThread(
													m_Parent.getBundle().getString("SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.TITLE.DBT"), new File(sLogFileName1));
									}
								};
							});
						} catch (IOException e) {
							AMessageDialog.showInformation(m_Parent.getContainer().getParentFrame(), sMsg, m_Parent.getBundle().getString(
									"SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.TITLE.DBT"));
						}
					} catch (AFinalizeException afe) {
						// abort is called only if the server import had already started; earlier
						// cancellations just update the note.
						if (importProgress != null)
							importProgress.abort();
						progressDialog.setNote(m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.IMPORT_ABORTED.STR"));
						return;
					} finally {
						fileInputStream.close();
					}

				} catch (AGroupNotEmptyException e2) {
					// The server's group-not-empty refusal becomes a localized message with no log
					// file attached.
					m_Parent.reportPortalImportException(new AException(m_Parent
							.getResourceString("SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.GROUP_NOT_EMPTY.STR")), null);
					return;
				} catch (AMethodException e3) {
					m_Parent.reportPortalImportException(e3, null);
					return;
				} catch (Exception e) {
					// Any other failure is wrapped as an AException; if the import had started,
					// its log is fetched so it can be reported along with the error.
					AException e1 = e instanceof AException ? (AException) e : new AException(e);
					String logFileName = null;
					if (importProgress != null) {
						IFileTransferBI fileTransfer = importProgress.GetFileTransfer();
						if (fileTransfer != null) {
							try {
								logFileName = storeLogFile(fileTransfer);
							} catch (IOException fe) {
								// do not show yet another exception, show at least the original problem
							}
						}
					}

					m_Parent.reportPortalImportException(e1, logFileName);
					return;
				} finally {
					// Closes the dialog on every exit path that still holds one; refreshTree then
					// shows whatever the import created, even after a failure or cancellation.
					if (progressDialog != null) {
						progressDialog.close();
						progressDialog = null;
					}

					m_Parent.refreshTree(m_nodeIds);
				}
			}


			private String storeLogFile(IFileTransferBI fileTransfer) throws IOException {
				// The log lands in the client log directory under the file name the server gave
				// the transfer, overwriting any file of that name.
				String tempPathName = AClientPath.getClientLogDir() + File.separator + fileTransfer.GetFileName();
				File targetFile = new File(tempPathName);

				AFTP ftp = new AFTP(fileTransfer);
				ftp.getFile(targetFile);
				return tempPathName;
			}
		};

		doImportThread.start();
	}


	/**
	 * Returns the canonical path of the approved file, or null when the user cancels; an
	 * IOException from resolving the path becomes a localized AException.
	 */
	private String selectPortalContentFile() throws AException {
		try {
			AFileChooser portalContentFileChooser = new AFileChooser();
			portalContentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			portalContentFileChooser.addChoosableFileFilter(XML_FILE_FILTER);
			portalContentFileChooser.setDialogTitle(m_Parent.getBundle().getString("SCIMPORT.PORTAL.IMPORT.CHOOSE_FILE.OPEN.DBT"));
			portalContentFileChooser.setApproveButtonText(m_Parent.getBundle().getString("SCIMPORT.PORTAL.IMPORT.CHOOSE_FILE.OPEN.DBI"));
			portalContentFileChooser.setApproveButtonMnemonic(m_Parent.getBundle().getString
					("SCIMPORT.PORTAL.IMPORT.CHOOSE_FILE.OPEN.DBI.MNE").charAt(0));

			if (portalContentFileChooser.showDialog(m_Parent.getParentFrame(), m_Parent
					.getBundle().getString("SCIMPORT.PORTAL.IMPORT.CHOOSE_FILE.OPEN.DBI")) == JFileChooser.APPROVE_OPTION)
				return portalContentFileChooser.getSelectedFile().getCanonicalPath();

			return null;
		} catch (IOException ioe) {
			throw new AException(m_Parent.getBundle().getString("SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.CHOOSE_FILE.STR"));
		}
	}


	/**
	 * Asks the explorer proxy for the node's path to the root; any entry with a null or empty name
	 * fails the check. For example, the path Main / "" / Sub returns false.
	 */
	private boolean checkGroupPath(INodeId posNodeId) {
		IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(posNodeId.getServerContext());

		AGroupPath gp = null;
		try {
			gp = explorerProxy.getPathToRoot(new INodeId[] { posNodeId }, false)[0];
			AGroupPath.AGroupPathEntry[] pe = gp.getPath();
			for (int i = pe.length - 1; i >= 0; --i) {
				if (pe[i].getName() == null || pe[i].getName().length() == 0) {
					return false;
				}
			}
		} catch (AExplorerProxyException e) {
			// A proxy error also counts as an invalid path, so the user sees the bad-group-path
			// message rather than the proxy error.
			return false;
		}
		return true;
	}


	/**
	 * Writes each given file as one zip entry under its simple name; the zip file is created or
	 * overwritten.
	 */
	private void myGenZip(File strNameZip, File... file) throws IOException {
		FileInputStream fis = null;
		ZipOutputStream zos = null;
		byte buffer[] = new byte[1024 * 4];
		int bytesread = 0;

		zos = new ZipOutputStream(new FileOutputStream(strNameZip));
		try {
			for (File name : file) {
				fis = new FileInputStream(name);
				zos.putNextEntry(new ZipEntry(name.getName()));
				while ((bytesread = fis.read(buffer)) > 0) {
					zos.write(buffer, 0, bytesread);
					zos.flush();
				}
				zos.closeEntry();
				fis.close();
			}
		} finally {
			// The nested finally closes the zip stream even if closing the last input stream
			// throws.
			try {
				if (fis != null)
					fis.close();
			} finally {
				zos.close();
			}
		}
	}

	/**
	 * FileFilter for a file extension
	 */
	private static class AFileFilter extends FileFilter {
		/**
		 * Compared as a plain name suffix: no dot is added and case matters, so "xml" rejects
		 * "a.XML".
		 */
		private final String m_strFileExtension;
		private final String m_strFileDescription;


		public AFileFilter(String fileExtension) {
			m_strFileExtension = fileExtension;
			// The description is the extension with a leading asterisk, for example "*xml".
			m_strFileDescription = "*" + m_strFileExtension;
		}


		@Override
		public boolean accept(File file) {
			// Directories are accepted so the user can navigate into them in the chooser.
			return (file.isDirectory() || file.getName().endsWith(m_strFileExtension));
		}


		@Override
		public String getDescription() {
			return m_strFileDescription;
		}


		public String getExtension() {
			return this.m_strFileExtension;
		}
	}
}
