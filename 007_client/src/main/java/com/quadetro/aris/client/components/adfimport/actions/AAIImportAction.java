package com.quadetro.aris.client.components.adfimport.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.common.adf.AAdfFile;
import com.quadetro.aris.client.common.adf.AEncryptedAdfException;
import com.quadetro.aris.client.common.adf.ANotADFFileException;
import com.quadetro.aris.client.common.adf.AWrongAdfVersion;
import com.quadetro.aris.client.common.adf.IArisDataFormat;
import com.quadetro.aris.client.common.adf.gui.AAdfFileChooser;
import com.quadetro.aris.client.common.adf.gui.AAdfPasswordDialog;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AMethodHelper;
import com.quadetro.aris.client.common.logic.APermissionHelper;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.adfimport.IAIClientComponent;
import com.quadetro.aris.client.components.adfimport.gui.AAIProgressDialog;
import com.quadetro.aris.client.components.adfimport.gui.AAIResultDialog;
import com.quadetro.aris.client.components.adfimport.logic.AAILanguageHelper;
import com.quadetro.aris.client.components.adfimport.logic.AAIMethodHelper;
import com.quadetro.aris.client.components.adfimport.logic.aml.AAIAmlModel;
import com.quadetro.aris.client.components.adfimport.logic.aml.AAIAmlParser;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Set;

/**
 * AAIImportAction implements the IOperationHandler for the ADF import operation.
 */
public class AAIImportAction implements IOperationHandler {

	// The minimal ADF version
	private static final String MINIMAL_ADF_VERSION = "2.2.1";

	// The client component in which this is loaded
	private IAIClientComponent m_component;
	// The resource bundle
	private IResourceBundle m_bundle;
	// The parent frame
	private Frame m_parent;
	// The selected nodes
	private INodeId[] m_selectedNodes;

	/**
	 * Constructor of AAIImportAction.
	 * 
	 * @component Containing client component
	 */
	public AAIImportAction(final IAIClientComponent component) {
		// The selection stays null until getState stores one, and execute does nothing while it is
		// null.
		this(component, null);
	}

	/**
	 * Constructor of AAIImportAction.
	 * 
	 * @component Containing client component
	 * @param selectedNodes
	 *            Selected nodes
	 */
	public AAIImportAction(final IAIClientComponent component, final INodeId[] selectedNodes) {
		m_component = component;
		// The bundle and parent frame are read once here, so later locale changes do not reach
		// this action.
		m_bundle = m_component.getBundle();
		m_parent = m_component.getParentFrame();
		m_selectedNodes = selectedNodes;
	}

	@Override
	public void execute() {
		// checkPermissions also checks the selection and returns false without a message if it is
		// invalid.
		if (checkPermissions()) {
			Set<File> files = getFiles();
			// A null or empty set means the chooser was cancelled, so nothing is imported.
			if (files != null && files.size() > 0) {
				if (isValidSelection(m_selectedNodes)) {
					final INodeId groupNode = m_selectedNodes[0];
					// Create progress dialogs
					final AAIResultDialog resultDialog = new AAIResultDialog(m_parent, m_bundle);
					resultDialog.setTitle(m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
					final AAIProgressDialog progressDialog = new AAIProgressDialog(m_parent,
							m_bundle);
					progressDialog.setTotalFilesCount(files.size());
					// Start import and show progress dialog
					progressDialog.startTaskAndWait(new Thread() {
						@Override
						public void run() {
							try {
								for (File file : files) {
									progressDialog.addFile(file);
									importModel(file, groupNode, resultDialog);
								}
							} catch (AFinalizeException e) {
								// Stop importing the remaining files
							}
						}
					});
					// Show result dialog if there were messages
					if (resultDialog.getLineCount() > 0) {
						resultDialog.show();
					}
					// Notify the Explorer about the import to refresh the group node
					AGuiHelper.setWaitCursor(m_parent, true);
					AExplorerHelper.notifyNodesChanged(m_component, new INodeId[] {groupNode}, false);
					AGuiHelper.setWaitCursor(m_parent, false);
				}
			}
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Stores the selection that a later execute uses, so getState must run before execute.
		m_selectedNodes = event.getSelectedNodes();
		if (m_selectedNodes == null || m_selectedNodes.length <= 0) {
			return AGuiActionState.INACTIVE;
		}
		// Checked before validity, so a read-only selection hides the item even when it is a
		// single group.
		if (AContainerHelper.isReadOnlyNode(m_selectedNodes)) {
			return AGuiActionState.INVISIBLE;
		}
		if (isValidSelection(m_selectedNodes)) {
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INACTIVE;
	}

	@Override
	public int[] getEventsForUpdate() {
		return new int[] {6218, 3000};
	}

	/**
	 * Checks if the user has all necessary permissions for the import.
	 * 
	 * @return True if all permissions are granted, false otherwise
	 */
	private boolean checkPermissions() {
		// Stops at the first missing privilege and shows its own error; an invalid selection gives
		// false with no message.
		if (isValidSelection(m_selectedNodes)) {
			final INodeId groupNode = m_selectedNodes[0];
			if (!APermissionHelper.checkDbExportPrivilege(groupNode.getDatabaseContext())) {
				AMessageDialog.showError(
						m_parent,
						ATextHelper.FormatString(
								m_bundle.getString("ADFIMPORT.PERMISSIONS.MISSING.IMPORT.ERR"),
								AFunctionPrivilegeHelper.ARIS_DBEXPORT.getName()),
						m_bundle.getString("ADFIMPORT.PERMISSIONS.MISSING.DBT"));
				return false;
			}
			if (!APermissionHelper.hasWritePermissionInTargetGroup(groupNode)) {
				AMessageDialog.showError(
						m_parent,
						ATextHelper.FormatString(
								m_bundle.getString("ADFIMPORT.PERMISSIONS.MISSING.WRITE.ERR"),
								ANodeIdHelper.getNodeName(groupNode)),
						m_bundle.getString("ADFIMPORT.PERMISSIONS.MISSING.DBT"));
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Checks if the user has the DB administration permission
	 * 
	 * @return True if the permission is granted, false otherwise
	 */
	private boolean checkDbManagementPermission(INodeId groupNode) {
		// Any failure to read the privilege is logged and counts as not granted.
		boolean hasDbManagementPrivilege = false;
		try {
			hasDbManagementPrivilege = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
					groupNode.getDatabaseContext(), AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION);
		} catch (AAdminException e) {
			IClientLogger.Logger.severe(e, "Error during ADF import");
			return false;
		}
		return hasDbManagementPrivilege;
	}

	/**
	 * Checks if the selection is a valid import target.
	 * 
	 * @param nodes
	 *            Selected nodes
	 * @return True of the selection is a valid import target, false otherwise
	 */
	private boolean isValidSelection(final INodeId[] nodes) {
		// A null selection is never valid; otherwise exactly one node of kind GROUP is required.
		if (nodes == null) {
			return false;
		}
		// Import is only allowed for a single folder
		return nodes.length == 1 && nodes[0].getKind() == ANodeKind.GROUP;
	}

	/**
	 * Shows a file chooser dialog to choose the ADF files to import.
	 * 
	 * @return A set with the selected files
	 */
	private Set<File> getFiles() {
		final AAdfFileChooser fileChooser = new AAdfFileChooser(m_component.getContainer());
		// Set the captions for the dialog
		fileChooser.setDialogTitle(m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
		fileChooser.setButtonCaption(m_bundle.getString("ADFIMPORT.OPENDIALOG.APPROVE.BTN"));
		fileChooser.setErrorMessageTitle(m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
		// Set help id
		fileChooser.setHelpId(m_bundle.getString("HID.ADFIMPORT.OPENDIALOG.HLP"));
		// Show file chooser dialog and return the selected files
		fileChooser.showDialog();
		// May be null or empty when the user cancels; execute treats both as cancel.
		return fileChooser.getFiles();
	}

	/**
	 * Imports a ADF file into the selected database.
	 * 
	 * @param file
	 *            File to import
	 * @param groupNode
	 *            Group node
	 * @resultContainer Container for import messages
	 * @return True if the model was imported, false otherwise
	 */
	private boolean importModel(final File file, final INodeId groupNode,
			final AAIResultDialog resultContainer) {
		// Password of an encrypted ADF file
		String password = null;
		try {
			AAdfFile.Format adfFormat = AADFFileManager.getFileFormat(file).getFirst();
			// A null password means the dialog was cancelled and the file is skipped silently; an
			// empty one is reported as a wrong password.
			if (adfFormat == AAdfFile.Format.CRYPTED_ADF) {
				final AAdfPasswordDialog passwordDialog = new AAdfPasswordDialog(
						m_component.getContainer());
				passwordDialog.showDialog(file);
				password = passwordDialog.getPassword();
				if (password == null) {
					return false;
				}
				if (password.length() == 0) {
					throw new AEncryptedAdfException();
				}
			}
			final IArisDataFormat dataFormat = AADFFileManager.loadFile(adfFormat, file, password);
			// Because && binds tighter than ||, this throws when dataFormat is null or when all
			// three streams are null.
			if (dataFormat == null || dataFormat.getAMLStream() == null
					&& dataFormat.getProcessStream() == null
					&& dataFormat.getWhiteboardStream() == null) {
				throw new ANotADFFileException();
			}
			// ADF files are only imported from the minimal ADF version on
			if ((adfFormat.equals(AAdfFile.Format.CRYPTED_ADF) || adfFormat
					.equals(AAdfFile.Format.ADF))
					&& dataFormat.getMetaInfo().getAdfVersion().compareTo(MINIMAL_ADF_VERSION) < 0) {
				AMessageDialog.showInformation(
						m_parent,
						ATextHelper.FormatString(
								m_bundle.getString("ADFIMPORT.OLD.ADF.VERSION.INF"), file.getPath()),
						m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
				return false;
			} else {
				// Check if the model type is valid for the selected group node
				final IMethod method = AMethodHelper.getMethodFromNodeId(groupNode);
				final AExpressModelType modelType = dataFormat.getMetaInfo().getModelType();
				// The model type must suit the target group's method for every format; if it does
				// not, the file is skipped with an error.
				if (!method.isAllowedModel(modelType.getArisModelType())) {
					AMessageDialog.showError(
							m_parent,
							ATextHelper.FormatString(
									m_bundle.getString("ADFIMPORT.NOTALLOWED.MODELTYPE.ERR"),
									file.getPath()),
							m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
					return false;
				}
				// Pick the model stream for the file format
				byte[] modelStream = null;
				if (adfFormat.equals(AAdfFile.Format.CRYPTED_ADF)
						|| adfFormat.equals(AAdfFile.Format.ADF)) {
					modelStream = dataFormat.getAMLStream();
				} else if (adfFormat.equals(AAdfFile.Format.ARISALIGN_PROCESS)) {
					modelStream = dataFormat.getProcessStream();
				} else if (adfFormat.equals(AAdfFile.Format.ARISALIGN_WHITEBOARD)) {
					modelStream = dataFormat.getWhiteboardStream();
				}
				// Check if the UI language exists
				IDbLanguageInfo[] dbLanguages = null;
				// Stays 0 and dbLanguages stays null for non-ADF formats, so the language checks
				// and cleanup are skipped for them.
				int langId = 0;
				if (adfFormat.equals(AAdfFile.Format.CRYPTED_ADF)
						|| adfFormat.equals(AAdfFile.Format.ADF)) {
					// Parse the AML
					AAIAmlModel parsedModel = AAIAmlParser.parse(modelStream);
					if (parsedModel == null) {
						throw new ANotADFFileException();
					}
					// The header names the file, so the warnings that follow can be traced to it.
					resultContainer.appendHeader("["
							+ ATextHelper.FormatString(
									m_bundle.getString("ADFIMPORT.RESULT.FILEHEADER.INF"),
									file.getPath()) + "]");
					// Show warning if UI language is different
					langId = parsedModel.getLocaleId();
					// A different database language only adds a warning and does not stop the
					// import.
					if (((IArisLoginInfo) groupNode.getDatabaseContext().getLoginInfo())
							.getDbLanguage().m_localeId != langId) {
						resultContainer
								.appendLine(ATextHelper.FormatString(
										m_bundle.getString("ADFIMPORT.DIFFERENT.UILANGUAGE.INF"),
										ALocaleConverter.getLocale(langId).getDisplayLanguage(
												m_component.getInterfaceLocale())));
					}
					// Check if object type is valid
					if (!AAIMethodHelper.areObjectsAllowed(method, parsedModel)) {
						resultContainer.appendLine(m_bundle
								.getString("ADFIMPORT.NOTALLOWED.OBJECTTYPE.INF"));
					}
					// Check if symbol type is valid
					if (!AAIMethodHelper.areSymbolsAllowed(method, parsedModel,
							modelType.getArisModelType())) {
						resultContainer.appendLine(m_bundle
								.getString("ADFIMPORT.NOTALLOWED.SYMBOLTYPE.INF"));
					}
					// If the UI language does not exist, abort the import unless the user has the
					// DB administration permission
					dbLanguages = AAILanguageHelper.getAllDbLanguages(m_component.getContainer(),
							groupNode);
					// A file language the database lacks blocks the import unless the user has the
					// DB administration privilege.
					if (!AAILanguageHelper.doesLanguageExist(langId, dbLanguages)) {
						if (!checkDbManagementPermission(groupNode)) {
							AMessageDialog
									.showError(
											m_parent,
											ATextHelper.FormatString(
													m_bundle.getString("ADFIMPORT.PERMISSIONS.MISSING.LANGUAGE.ERR"),
													file.getPath(),
													AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION
															.getName()),
											m_bundle.getString("ADFIMPORT.PERMISSIONS.MISSING.DBT"));
							return false;
						}
					}
				}
				doImport(modelStream, adfFormat, dataFormat, groupNode);
				// Remove all languages which did not exist before ADF import except
				// UI language
				if (dbLanguages != null) {
					IDbLanguageInfo[] languagesAfterImport = AAILanguageHelper.getAllDbLanguages(
							m_component.getContainer(), groupNode);
					for (int i = 0; i < languagesAfterImport.length; i++) {
						boolean languageExistedBefore = false;
						IDbLanguageInfo importedLanguage = languagesAfterImport[i];
						for (int j = 0; j < dbLanguages.length; j++) {
							// Languages are compared by locale here, while the file language is
							// matched by locale id.
							if (importedLanguage.getLocale().equals(dbLanguages[j].getLocale())) {
								languageExistedBefore = true;
								break;
							}
						}
						if (!languageExistedBefore
								&& ALocaleConverter.getLocaleId(importedLanguage.getLocale()) != langId) {
							AAILanguageHelper.removeDbLanguage(m_component.getContainer(),
									groupNode, importedLanguage);
						}
					}
				}
				return true;
			}

		} catch (FileNotFoundException e) {
			AMessageDialog.showInformation(
					m_parent,
					ATextHelper.FormatString(
							getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.AccessProblem.INF"),
							file.getPath()), m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
		} catch (ANotADFFileException e) {
			AMessageDialog.showInformation(
					m_parent,
					ATextHelper.FormatString(
							getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.WrongFileFormat.INF"),
							file.getPath()), m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
		} catch (AEncryptedAdfException e) {
			AMessageDialog.showInformation(
					m_parent,
					ATextHelper.FormatString(
							getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.WrongPassword.INF"),
							file.getPath()), m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
		} catch (AWrongAdfVersion e) {
			AMessageDialog.showInformation(
					m_parent,
					ATextHelper.FormatString(
							getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.WrongVersion.INF"),
							file.getPath()), m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
		}
		return false;
	}

	/**
	 * Imports AML model into selected database.
	 * 
	 * @param amlStream
	 *            AML stream of model
	 * @param location
	 *            Selected node for database
	 */
	private boolean doImport(final byte[] modelStream, final AAdfFile.Format adfFormat,
			final IArisDataFormat dataFormat, final INodeId location) {
		// Each of these failures is shown to the user and logged, and doImport then returns false.
		try {
			// ARISalign process and whiteboard streams are no AML; they take the ARISalign import
			if (adfFormat.equals(AAdfFile.Format.ARISALIGN_PROCESS)
					|| adfFormat.equals(AAdfFile.Format.ARISALIGN_WHITEBOARD)) {
				AExpressDBHelper.getExpressProxy(location.getServerContext()).importARISalign(
						m_component.getContainer(), location, modelStream, adfFormat,
						dataFormat.getMetaInfo().getModelName(),
						dataFormat.getMetaInfo().getModelDescription());
			} else {
				AExpressDBHelper.getExpressProxy(location.getServerContext()).importAML(
						m_component.getContainer(), location, modelStream);
			}
		} catch (ServerException e) {
			handleGeneralException(e);
			return false;
		} catch (IOException e) {
			handleGeneralException(e);
			return false;
		} catch (InterruptedException e) {
			handleGeneralException(e);
			return false;
		} catch (eProcessingError e) {
			handleGeneralException(e);
			return false;
		} catch (AServerAccessException e) {
			handleGeneralException(e);
			return false;
		}
		return true;
	}

	private IResourceBundle getCommonBundle() {
		// Uses the locale of this component's bundle, so common and component messages share one
		// language.
		return ACommonBundle.getBundle(m_bundle.getLocale());
	}

	/**
	 * The exception's localized message becomes the dialog text, and the full exception goes to
	 * the log.
	 */
	private void handleGeneralException(Exception e) {
		AMessageDialog.showError(m_parent, e.getLocalizedMessage(),
				m_bundle.getString("ADFIMPORT.OPENDIALOG.TITLE.DBT"));
		IClientLogger.Logger.severe(e, "Error during ADF import");
	}
}
