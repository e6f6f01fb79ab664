/*
 * Runs the context-menu synchronisation for the selected nodes against the remote project system,
 * using the parent component and node ids that come from the superclass. execute first checks the
 * preconditions and performs the connection handshake. It then branches on the kind of the first
 * node: download runs a three-page wizard that fetches a project into a group, and synchronizeNode
 * runs an eight-page wizard with conflict resolution, closing of open models and a
 * method-configuration check. Both paths end in one proxy synchronize call, show a progress dialog
 * and notify the command controller. getState and updateState drive the menu entry's enablement,
 * label and mnemonic from the same first-node kind.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.common.solar.AOptionFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.solar.common.AR3HelperSolar;
import com.quadetro.aris.client.components.solar.gui.ADlgProgress;
import com.quadetro.aris.client.components.solar.gui.syncwizard.AAssignmentsWizardPage;
import com.quadetro.aris.client.components.solar.gui.syncwizard.AElementDeleteWizardPage;
import com.quadetro.aris.client.components.solar.gui.syncwizard.AElementStructureWizardPage;
import com.quadetro.aris.client.components.solar.gui.syncwizard.AProjectOptionsWizardPage;
import com.quadetro.aris.client.components.solar.gui.syncwizard.AResolveConflictWizardPage;
import com.quadetro.aris.client.components.solar.gui.syncwizard.ARolesWizardPage;
import com.quadetro.aris.client.components.solar.gui.syncwizard.ASyncWizardHandler;
import com.quadetro.aris.client.components.solar.gui.syncwizard.ATransactionWizardPage;
import com.quadetro.aris.client.components.solar.gui.syncwizard.AWeblinkWizardPage;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.ADefaultMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationContainerClient;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Position 'Synchronisieren' im Kontextmenue fuer Modelle/OMs und Projekte
 */
public final class ASynchronisePopupAction extends ASolarPopupAction {
	//////////////////////////////////////////////////////////////////////////
	// Constructor
	//////////////////////////////////////////////////////////////////////////

	/**
	 * Standard Konstruktor
	 */
	public ASynchronisePopupAction(String name, String tip, INodeId[] nodeIds, ASolarComponent parent, int states) {
		// Konstruktor der Oberklasse aufrufen
		super(name, tip, nodeIds, parent, states);

		// Default accelerator schon in der Action setzen
		setAccelerator(AGuiActionType.SAP_SYNCHRONISATION.getAccelerator());
	}

	//////////////////////////////////////////////////////////////////////////
	// Property management
	//////////////////////////////////////////////////////////////////////////

	/**
	 * Startpunkt der Aktion
	 */
	public void execute() {
		// ermitteln ob die Aktion ueberhaupt sinnvoll ausfuehrbar ist
		if (!checkPrecondition()) {
			// Precondition failures have already shown their own dialog, so the action ends here
			// without a further message.
			return;
		}
		// R3 Verbindung sicherstellen
		AR3CxnData r3Cxn = AR3Helper.getAppendUserData(this.m_Parent);
		// A null result from getAppendUserData means there is no connection data, and the else
		// branch then ends the action without any message.
		if (r3Cxn != null) {
			try {
				// The handshake uses the solar proxy of the first node's server context. A false
				// result means the user declined or the handshake did not succeed, so the action
				// stops without a further message.
				if (!AR3HelperSolar.doHandshakeAndAskUser(r3Cxn, m_Parent, AServerProxyFactory.getSolarProxy((this.m_nodeIds[0]).getServerContext()))) {
					// Abbruch
					return;
				}
			} catch (AProxyException ex) {
				// A proxy failure during the handshake is reported through the parent, and no
				// wizard is opened.
				m_Parent.reportProxyException(ex);
				return;
			}
		} else { // stornen
			return;
		}

		// Only the kind of the first node chooses the path. A group node downloads a project into
		// it, and any other kind synchronizes the selection with its existing project.
		if (m_nodeIds[0].getKind() == ANodeKind.GROUP) {
			download(r3Cxn);
		} else {
			synchronizeNode(r3Cxn);
		}
	}

	/**
	 * Vor dem eigentlichen Ausfuehren der Aktion muss die Frage beantwortet werden, ob sie sinnvoll abgearbeitet werden
	 * kann.
	 * 
	 * @return <code>true</code>, wenn die Aktion ausgeführt werden kann
	 */
	private boolean checkPrecondition() {
		// check JCo
		if (this.m_Parent.getProxy((this.m_nodeIds[0]).getServerContext()).isJcoMissing()) {
			// This proxy check runs first because every later step reaches the server through the
			// same proxy. The error text is looked up in the common error-code bundle.
			AErrorCodeDialog.showErrorDialog(this.m_Parent, this.m_Parent.getCommonErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
			return false;
		}

		// check IDs (permanent)
		for (int i = 0; i < this.m_nodeIds.length; i++) {
			// Every selected node needs a permanent object id. The loop returns at the first
			// unsaved node, so at most one warning appears even when several nodes are unsaved.
			if (!this.m_nodeIds[i].getObjectId().isPermanent()) {
				AMessageDialog.showWarningDialogComponent(this.m_Parent, this.m_Parent.getResourceString("SOLAR.ERROR_OCC_NOT_SAVED.STR"));
				return false;
			}
		}

		return true;
	}

	/**
	 * Projekt von R/3 hereunterladen
	 * 
	 * @param r3Cxn R3-Verbindung
	 */
	private void download(final AR3CxnData r3Cxn) {
		// Cursor auf "busy" setzen.
		AArisGuiHelper.setWaitCursor(m_Parent, true);

		// Die verfügbaren Projekte auf dem Server bestimmen
		AProjectData[] projectList = new AProjectData[0];
		// If the proxy throws, projectList keeps its empty array and this stays null. The check
		// below then skips the wizard, and the user only sees the reported exception.
		AProjectData projectToDownload = null;
		try {
			// Both lookups share one try block, so if getProjects throws, getProjectInfo is never
			// called.
			projectList = this.m_Parent.getProxy((this.m_nodeIds[0]).getServerContext()).getProjects(r3Cxn, this.m_nodeIds[0]);
			projectToDownload = this.m_Parent.getProxy(this.m_nodeIds[0].getServerContext()).getProjectInfo(r3Cxn, this.m_nodeIds[0]);
		} catch (AProxyException ex) {
			m_Parent.reportProxyException(ex);
		} finally {
			// Cursor wieder auf "standard" setzen
			AArisGuiHelper.setWaitCursor(m_Parent, false);
		}

		// Both server answers are required. A null from either call, or an exception, ends the
		// download silently once the cursor has been reset.
		if ((projectList != null) && (projectToDownload != null)) {
			// Optionen vorbelegen
			ASolarOptions options = AOptionFactory.createOption(2);

			// Seiten des Dialoges erzeugen
			AProjectOptionsWizardPage psAPO =
				new AProjectOptionsWizardPage(m_Parent, projectList, AR3Helper.getProjectDisplayName(projectToDownload), true, options.getTransferOption());
			// The true flag given to the options and assignments pages selects download mode.
			// synchronizeNode builds the same page types with false.
			AAssignmentsWizardPage psAA = new AAssignmentsWizardPage(m_Parent, options.getTransferOption(), true);
			ARolesWizardPage psAR = new ARolesWizardPage(m_Parent, options.getTransferOption());
			// All three pages edit the same transfer-option object of options. That object is
			// later copied into the global options and passed to synchronize.
			IWizardPage[] seiten = new IWizardPage[] { psAPO, psAA, psAR };

			// Default Wizard Handler
			IResourceBundle b = m_Parent.getBundle();
			// Download uses the plain default handler. synchronizeNode needs ASyncWizardHandler
			// because it later asks it which page the wizard ended on.
			ADefaultWizardHandler wizHandler =
				new ADefaultWizardHandler(
					b.getString("SOLAR.SYNCHDLG_DOWNLOAD.TITLE.DBT"),
					"ID_SYNCHRONIZATION_DIALOG",
					seiten,
					"");

			// Wizard erzeugen
			AWizard wizDialog = new AWizard(m_Parent.getContainer().getParentFrame(), wizHandler);
			// startDialog blocks until the wizard closes and reports whether it ended with OK.
			boolean bOK = wizDialog.startDialog(AContainerDialogID.SAP_SOLAR_SYNCH_DIALOG.toString());
			// Go on only when OK was pressed and the options page still holds a selected
			// project.
			AProjectData projectSelected = psAPO.getProject();
			// Only these five transfer settings are copied into the global solar options. The
			// other fields of the local options reach the server through synchronize, but they are
			// not stored.
			if (bOK && (projectSelected != null)) { 
				// Gewaehlte Uebertragungsoptionen in die globalen Optionen uebernehmen und speichern
				AModelOption.getOptions().getSolarOptions().getTransferOption().setTransferDocumentation(options.getTransferOption().isTransferDocumentation());
				AModelOption.getOptions().getSolarOptions().getTransferOption().setTransferMasterdata(options.getTransferOption().isTransferMasterdata());
				AModelOption.getOptions().getSolarOptions().getTransferOption().setTransferOrgunits(options.getTransferOption().isTransferOrgunits());
				AModelOption.getOptions().getSolarOptions().getTransferOption().setRoleKinds(options.getTransferOption().getRoleKinds());
				AModelOption.getOptions().getSolarOptions().getTransferOption().setUseConfiguration(options.getTransferOption().isUseConfiguration());
				// The global options are saved once, after all five setters have run, so the
				// stored state holds the complete set of wizard choices.
				AModelOption.getOptions().saveR3SolarOptions(null);
				// A download resolves no conflicts, so an empty resolver array is passed.
				// synchronizeNode passes the contexts resolved on its conflict page instead.
				ContextResolver[] resContexts = new ContextResolver[0];
				IProgressResultsFileTransferBI pParam = null;
				try {
					// Cursor auf "busy" setzen.
					AArisGuiHelper.setWaitCursor(this.m_Parent, true);

					// Every selected node id is sent, but the proxy comes from the first node's
					// server context, so all nodes are expected to share that context.
					pParam =
						this.m_Parent.getProxy(m_nodeIds[0].getServerContext()).synchronize(
							r3Cxn,
							m_nodeIds,
							options,
							projectSelected.getProjectID(),
							resContexts);

				} catch (AProxyException ex) {
					// After a proxy failure pParam stays null, so no progress dialog is shown,
					// while the finally block still runs.
					m_Parent.reportProxyException(ex);
				} finally {
					try {
						// Cursor ruecksetzen.
						AArisGuiHelper.setWaitCursor(this.m_Parent, false);
						// The progress dialog is shown only when the server returned a progress
						// handle.
						if (pParam != null)
							new ADlgProgress(this.m_Parent, pParam, m_nodeIds).show();
					} finally {
						// The inner finally makes sure endSWCConcerningAction runs even if
						// resetting the cursor or showing the progress dialog throws. This covers
						// every confirmed download, including one where synchronize failed.
						this.m_Parent.getContainer().getCommandController().endSWCConcerningAction();
					}
				}

			}
		}
	}

	/**
	 * Liste der zu behandelnden Konflikte bestimmen
	 * 
	 * @param r3Cxn R3-Verbindung
	 * @return Liste der zu behandelnden Konflikte
	 */
	private List<AConflict> getConflicts(AR3CxnData r3Cxn, String projectID) {
		// Null is returned when the proxy call fails. synchronizeNode hands that null list
		// unchanged to the conflict wizard page.
		List<AConflict> conflictList = null;

		try {
			// Cursor auf "busy" setzen.
			AArisGuiHelper.setWaitCursor(m_Parent, true);

			// The project id comes from getProjectInfo for the first node. The false flag, the
			// empty list and the 0 are fixed arguments of this lookup.
			conflictList = this.m_Parent.getProxy(m_nodeIds[0].getServerContext()).getConflicts(r3Cxn, projectID, false, Collections.emptyList(), 0);
		} catch (AProxyException ex) {
			m_Parent.reportProxyException(ex);
		} finally {
			// Cursor ruecksetzen.
			AArisGuiHelper.setWaitCursor(m_Parent, false);
		}

		// The cursor is already reset in the finally block, whether the list arrived or the call
		// failed.
		return conflictList;
	}

	/**
	 * Projekte im R/3 anzeigen, Parameter fuer die Uebertragung ERP bestimmen.
	 * 
	 * @param r3Cxn R3-Verbindung
	 */
	private void synchronizeNode(AR3CxnData r3Cxn) {
		// Cursor auf "busy" setzen.
		AArisGuiHelper.setWaitCursor(this.m_Parent, true);

		// determine the available projects on the server
		AProjectData[] projectList = null;
		// Unlike download, projectList starts as null here. A failed lookup therefore leaves both
		// values null.
		AProjectData projectToDownload = null;
		try {
			// As in download, a failure of getProjects skips getProjectInfo, and the exception is
			// reported once.
			projectList = this.m_Parent.getProxy((this.m_nodeIds[0]).getServerContext()).getProjects(r3Cxn, this.m_nodeIds[0]);
			projectToDownload = this.m_Parent.getProxy(this.m_nodeIds[0].getServerContext()).getProjectInfo(r3Cxn, this.m_nodeIds[0]);
		} catch (AProxyException ex) {
			m_Parent.reportProxyException(ex);
		} finally {
			// Cursor ruecksetzen.
			AArisGuiHelper.setWaitCursor(this.m_Parent, false);
		}
		// Both the project list and the current project info are required. Otherwise the method
		// ends after the exception report, or silently when a call returned null.
		if ((projectList != null) && (projectToDownload != null)) {
			// Conflicts are fetched before the wizard is built. The conflict page therefore starts
			// from the state at the time the dialog opens.
			List<AConflict> conflictList;

			// Konflikte bestimmen
			conflictList = getConflicts(r3Cxn, projectToDownload.getProjectID());

			// Optionen vorbelegen
			ASolarOptions options = AOptionFactory.createOption(1);

			// Seiten des Dialoges erzeugen
			AProjectOptionsWizardPage psAPO =
				new AProjectOptionsWizardPage(m_Parent, projectList, AR3Helper.getProjectDisplayName(projectToDownload), false, options.getTransferOption());
			// The structure, transaction and delete pages work on the project currently linked to
			// the node, not on a project chosen later in the wizard.
			AElementStructureWizardPage psES = new AElementStructureWizardPage(m_Parent, projectToDownload, options.getTransferOption());
			ATransactionWizardPage psTAC =
				new ATransactionWizardPage(m_Parent, projectToDownload, options.getTransferOption());
			AElementDeleteWizardPage psED = new AElementDeleteWizardPage(m_Parent, projectToDownload, options.getTransferOption());
			AAssignmentsWizardPage psAA = new AAssignmentsWizardPage(m_Parent, options.getTransferOption(), false);
			ARolesWizardPage psAR = new ARolesWizardPage(m_Parent, options.getTransferOption());
			AWeblinkWizardPage psWL = new AWeblinkWizardPage(m_Parent, options.getTransferOption());
			AResolveConflictWizardPage psARC =
				new AResolveConflictWizardPage(
					m_Parent,
					conflictList,
					projectToDownload.getProjectID(),
					this.m_nodeIds[0].getServerContext(),
					options.getTransferOption());

			// The array order is the wizard's page order: project options come first and conflict
			// resolution comes last.
			IWizardPage[] seiten =
				new IWizardPage[] { psAPO, psES, psTAC, psED, psAA, psAR, psWL, psARC };

			// Listener registrieren
			psAPO.registerSyncOptionListener(psES);
			// The options page notifies its listeners when transfer options change. Assignments
			// and weblink pages are not registered, so they only see the shared transfer-option
			// object.
			psAPO.registerSyncOptionListener(psTAC);

			psAPO.registerSyncOptionListener(psARC);
			psAPO.registerSyncOptionListener(psAR);
			// The conflict page is the only page that also listens for project changes, so it can
			// follow a different project chosen on the first page.
			psAPO.registerSyncProjectListener(psARC);
			psAPO.registerSyncOptionListener(psED);

			IResourceBundle b = m_Parent.getBundle();
			ASyncWizardHandler wizHandler =
				new ASyncWizardHandler(
					m_Parent,
					b.getString("SOLAR.SYNCHDLG.TITLE.DBT"),
					"ID_SYNCHRONIZATION_DIALOG",
					seiten,
					"");

			// Wizard erzeugen und Dialog starten.
			AWizard wizDialog = new AWizard(m_Parent.getContainer().getParentFrame(), wizHandler);
			// The dialog blocks until it closes. The result only says whether the user pressed OK.
			boolean bOK = wizDialog.startDialog(AContainerDialogID.SAP_SOLAR_SYNCH_DIALOG.toString());

			// Nur fortfahren, wenn OK gedrueckt wurde
			if (bOK == true) {
				// When the wizard ended on the options page, options is replaced by a new set from
				// factory value 128. The choices written into the earlier object are not used from
				// here on, and the user is asked whether to use the sequence.
				if (wizHandler.isLastPage(psAPO)) {
					options = AOptionFactory.createOption(128);
					if (AMessageDialog.showConfirmDialog(
						this.m_Parent.getContainer().getParentFrame(),
						b.getString("SOLAR.SYNCHDLG.CONSOISTENCYCHECK_WITH_SEQUENCE_QUESTION.DBI")) == JOptionPane.YES_OPTION) {
						// The sequence flag is set only on YES. Any other answer continues without
						// it.
						options.getTransferOption().setUseSequence(true);
					}
				}
				// The selected project is read before the listeners are removed.
				AProjectData projectSelected = psAPO.getProject();
				// Komponenten unregistrieren
				psAPO.unregisterSyncOptionListener(psES);
				// The listeners are removed after every OK, whether or not a project was selected,
				// so the pages stop receiving option and project events.
				psAPO.unregisterSyncOptionListener(psTAC);
				psAPO.unregisterSyncOptionListener(psARC);
				psAPO.unregisterSyncProjectListener(psARC);
				psAPO.unregisterSyncOptionListener(psED);
				psAPO.unregisterSyncOptionListener(psAR);

				// Without a selected project, nothing is synchronized and the command controller
				// is not notified.
				if (projectSelected != null) {
					// Make sure that all open models are closed.
					if (handleOpenModels()) {
						// Conflict contexts are taken from the conflict page only for transfers
						// toward solar. Otherwise the empty array is sent.
						ContextResolver[] selectedContexts = new ContextResolver[0];
						if (options.getTransferOption().isToSolar()) {
							selectedContexts = psARC.getResolvedContext();
						}
						// A null from getResolvedContext ends the action silently.
						if (selectedContexts != null) {
							IProgressResultsFileTransferBI pParam = null;

							// Sicherstellen, dass die ID-basierte Transaktionspruefung deaktiviert werden kann,
							// indem die zur aktuellen Methode passende Konfiguration im R/3 System eingestellt ist
							if (this.checkConfiguration(options)) {
								// checkConfiguration may change options, for example by switching
								// off the configuration use, and may change the server's current
								// configuration before this synchronize call.
								try {
									// Cursor auf "busy" setzen.
									AArisGuiHelper.setWaitCursor(this.m_Parent, true);

									pParam =
										this.m_Parent.getProxy(m_nodeIds[0].getServerContext()).synchronize(
											r3Cxn,
											m_nodeIds,
											options,
											projectSelected.getProjectID(),
											selectedContexts);

								} catch (AProxyException ex) {
									// On failure pParam stays null, so only the exception report
									// is shown.
									m_Parent.reportProxyException(ex);
								} finally {
									try {
										// Cursor ruecksetzen.
										AArisGuiHelper.setWaitCursor(this.m_Parent, false);
										if (pParam != null) {
											new ADlgProgress(this.m_Parent, pParam, m_nodeIds).show();
										}
									} finally {
										// This notification runs only when checkConfiguration
										// passed. Earlier exits of synchronizeNode skip it, unlike
										// in download, where every confirmed wizard reaches it.
										this.m_Parent.getContainer().getCommandController().endSWCConcerningAction();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Hereby all open models are closed, if the user selects this option.
	 * 
	 * @return <code>false</code> if the user cancelled, in all other cases <code>true</code>.
	 */
	private boolean handleOpenModels() {
		// The result defaults to true, so with no open models the synchronization proceeds without
		// any prompt.
		boolean result = true;
		// Get macro designer instance.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
		try {
			// Check if there are open models.
			if (designer.getOpenModels().length > 0) {
				// YES closes all models and continues, NO continues with the models left open, and
				// CANCEL stops the synchronization.
				int close =
					AOptionPane.showConfirmDialog(
						m_Parent.getParentFrame(),
						m_Parent.getResourceString("SOLAR.SYNCHDLG.CLOSE_OPEN_MODELS.DBI"),
						m_Parent.getResourceString("SOLAR.SYNCHDLG.TITLE.DBT"),
						JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE);
				// In case "Yes" is selected, close all open models.
				if (close == JOptionPane.YES_OPTION) {
					try {
						// closeAll is called with the fixed flag true.
						AMacroDesignerHelper.closeAll(m_Parent.getContainer(), true);
					} catch (AMacroException e) {
						// If closing throws, the method returns the unchanged true, so the
						// synchronization still proceeds. The finally block still destroys the
						// designer.
						return result;
					}
				}
				// In case "Cancel" is selected, we don't proceed with the synchronization process.
				result = (close != JOptionPane.CANCEL_OPTION);
			}
		} finally {
			// Always dispose the designer instance.
			AMacroDesignerHelper.destroy(designer);
		}
		// The designer has been destroyed by this point on every path.
		return result;
	}

	/**
	 * Ermittelt zur aktuellen Methode passende Konfigurationen.
	 * 
	 * @param options Optionen fuer den Abgleich im R/3.
	 * @return <code>true</code>, wenn die Konfigurationen im R/3 gleich den Methodeneinstellungen sind oder nach Rueckfrage an
	 *         den Nutzer geändert wurden oder zur aktuellen Methode keine passende Konfiguration existiert. 
	 *         <code>false</code> andernfalls.
	 */
	private boolean checkConfiguration(ASolarOptions options) {
		try {
			String newConfig = null;
			// Ermittlung aktuelle Methode
			ISolarProxy solarProxy = this.m_Parent.getProxy(m_nodeIds[0].getServerContext());
			// The full method is loaded with the container's method locale and license key. It
			// forms the basis of the default configuration built below.
			IMethod inputMethod =
				AServerProxyFactory.getMethodProxy(m_nodeIds[0].getServerContext().getProxy(AServerProxyType.METHOD)).getFullMethod(
					this.m_Parent.getContainer().getLocaleController().getMethodLocale(),
					this.m_Parent.getContainer().getLicenseController().getLicenseKey());

			// The method is passed to getInstance and then set again through setMethod before
			// defaultConf is used for comparisons.
			ADefaultMethodConfiguration defaultConf = ADefaultMethodConfiguration.getInstance(options, inputMethod);
			defaultConf.setMethod(inputMethod);

			// With configuration use on, the server's current configuration is compared with the
			// project's root configuration. Otherwise, in the else branch, the project
			// configuration is compared with the default.
			if (options.getTransferOption().isUseConfiguration()) {
				// getCurrent yields the server's current configuration, setEditable is applied to
				// it, and the string it returns is the text used in all comparisons below.
				String r3Config = solarProxy.setEditable(solarProxy.getCurrent());
				String projectConfig = solarProxy.getRootConfiguration(m_nodeIds[0]);
				// When both texts are blank there is nothing to reconcile, and the method returns
				// true without any dialog.
				if ((r3Config.trim().length() == 0) && (projectConfig.trim().length() == 0)) {
					return true;
				} else if (projectConfig.trim().length() == 0) {
					// Here the server has a configuration but the project has none. The user sees
					// how the default differs from the server configuration.
					AMethodConfiguration config = new AMethodConfiguration().fromString(r3Config);
					String diff = defaultConf.whatDiffers(config, m_Parent.getBundle());
					String text =
						this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_NO_CONFIG.WRG")
							+ "\n"
							+ diff
							+ "\n"
							+ this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_NO_CONFIG_CONFIRM.WRG");

					int answer =
						AOptionPane.showConfirmDialog(
							this.m_Parent.getParentFrame(),
							text,
							m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
							JOptionPane.YES_NO_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE);

					// YES keeps the server configuration. NO switches off configuration use in
					// these options only. Anything else aborts, and after YES or NO the r3Config
					// check below changes nothing more, because projectConfig is blank.
					switch (answer) {
						case JOptionPane.YES_OPTION : {
							// User will use r3 configuration.
							break;
						}
						case JOptionPane.NO_OPTION : {
							// Only the local options change here. The global solar options keep
							// their stored value.
							options.getTransferOption().setUseConfiguration(false);
							break;
						}
						case JOptionPane.CANCEL_OPTION :
						default : {
							return false;
						}
					}
				}
				// Konfiguration im R/3 gesetzt?
				if (r3Config.length() > 0) {
					// Stimmt die Projektkonfiguration mit der des R/3 ueberein ?
					if ((projectConfig.trim().length() > 0) && (!projectConfig.equals(r3Config))) {
						// This point is reached only when both configurations exist and their
						// texts differ. The comparison then runs on the parsed objects.
						AMethodConfiguration r3Conf = new AMethodConfiguration();
						r3Conf = r3Conf.fromString(r3Config);

						AMethodConfiguration projConf = new AMethodConfiguration().fromString(projectConfig);
						String diff = projConf.whatDiffers(r3Conf, m_Parent.getBundle());
						String text =
							this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_CHANGED.WRG")
								+ "\n"
								+ diff
								+ this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_CHANGED_QUESTION.WRG");

						// When the parsed configurations show no difference, no dialog appears and
						// the method returns true.
						if (diff.trim().length() > 0) {
							int answer =
								AOptionPane.showConfirmDialog(
									this.m_Parent.getParentFrame(),
									text,
									this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
									JOptionPane.YES_NO_CANCEL_OPTION,
									JOptionPane.QUESTION_MESSAGE);

							switch (answer) {
								// YES uploads the project configuration. After
								// transformUserDefined, it is added to the server and made
								// current, and the global option and the client container are
								// updated to match.
								case JOptionPane.YES_OPTION : {
									if ((projectConfig != null) && (projectConfig.trim().length() > 0)) {
										// Upload the project configuration to R/3.
										AMethodConfiguration config =
											new AMethodConfiguration().fromString(projectConfig);
										ADefaultMethodConfiguration.getInstance(options, inputMethod).transformUserDefined(config);
										solarProxy.addMethodConfiguration(config.toString());
										solarProxy.setCurrent(config.getName());
										// Fuer den Mappinghelfer die Merkung setzen, dass nicht mit Default-Mapping gearbeitet
										// werden soll.
										AModelOption.getOptions().getSolarOptions().getTransferOption().setUseConfiguration(true);
										// The client-side container copies the server change,
										// adding the same configuration and making it current
										// under the same name.
										AMethodConfigurationContainerClient.getInstance().addMethodConfiguration(config);
										AMethodConfigurationContainerClient.getInstance().setCurrent(config.getName());
									}
									break;
								}
								case JOptionPane.NO_OPTION : {
									// NO asks a second question. YES there continues with the
									// server configuration unchanged, and any other answer aborts.
									answer =
										AOptionPane.showConfirmDialog(
											this.m_Parent.getParentFrame(),
											this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_NO_RESTORE.DBI"),
											this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
											JOptionPane.YES_NO_OPTION,
											JOptionPane.QUESTION_MESSAGE);
									switch (answer) {
										case JOptionPane.YES_OPTION : {
											break;
										}
										case JOptionPane.NO_OPTION :
										default : {
											return false;
										} // close yes/no (2)
									} // end switch (2)
									break;
								} // close no
								// Cancel or any unexpected answer to the first question aborts the
								// synchronization.
								case JOptionPane.CANCEL_OPTION :
								default : {
									return false;
								}
							} // close switch
						}
					}
				} else { // keine Konfiguration im R/3

					// Wenn vorher eine Konfiguration gesetzt war, so wird diese wieder aufgespielt
					String classAlias = "";
					// In this branch the server has no configuration. The info text depends only
					// on whether the project has a configuration to restore.
					String info;
					if (projectConfig.trim().length() > 0) {
						info = this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_SYNCCONFIG_ORIGINAL.DBI");
					} else {
						info = this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_SYNCCONFIG_NONE.DBI");
					}

					int answer =
						AOptionPane.showConfirmDialog(
							m_Parent.getParentFrame(),
							this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_SYNCCONFIG_CORRUPTED.DBI") + "\n" + info,
							this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
							JOptionPane.YES_NO_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					switch (answer) {
						case JOptionPane.YES_OPTION : {
							// YES re-uploads the project configuration when one exists. With none,
							// YES simply continues and uploads nothing.
							if (projectConfig.trim().length() > 0) {
								// Upload the project configuration to R/3.
								AMethodConfiguration config = new AMethodConfiguration().fromString(projectConfig);
								ADefaultMethodConfiguration.getInstance(options, inputMethod).transformUserDefined(config);
								solarProxy.addMethodConfiguration(config.toString());
								solarProxy.setCurrent(config.getName());
							}
							break;
						}
						// NO, cancel or any other answer aborts.
						case JOptionPane.NO_OPTION :
						default : {
							return false;
						}
					}
				}
			} else { // Keine Konfiguration verwenden

				// With configuration use off, the project's root configuration is parsed and
				// compared with the default configuration of the current method.
				String projectConfig = solarProxy.getRootConfiguration(m_nodeIds[0]);

				// Detect changes
				AMethodConfiguration projConf = new AMethodConfiguration().fromString(projectConfig);
				String diff = projConf.whatDiffers(defaultConf, m_Parent.getBundle());

				int answer;
				// A non-empty difference selects the message that lists the differences, and
				// otherwise a no-change message is shown. Both end with the same question.
				if (diff.trim().length() > 0) {
					String text =
						m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_DISABLED.DBI")
							+ "\n"
							+ diff
							+ "\n"
							+ this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_CHANGED_QUESTION.WRG");

					answer =
						AOptionPane.showConfirmDialog(
							this.m_Parent.getParentFrame(),
							text,
							this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
							JOptionPane.YES_NO_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE);
				} else {
					answer =
						AOptionPane.showConfirmDialog(
							this.m_Parent.getParentFrame(),
							this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_DISABLED_NO_CHANGE.DBI")
								+ "\n"
								+ this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_CHANGED_QUESTION.WRG"),
							this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
							JOptionPane.YES_NO_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE);
				}

				// YES and NO both lead to the same second question. YES then YES uploads the
				// project configuration, while NO then YES continues without changes.
				switch (answer) {
					case JOptionPane.YES_OPTION : {
						answer =
							AOptionPane.showConfirmDialog(
								this.m_Parent.getParentFrame(),
								this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_NO_RESTORE_NO_CONFIG.DBI"),
								this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE);
						switch (answer) {
							case JOptionPane.YES_OPTION : {
								// User wants SAP to change configuration.
								AModelOption.getOptions().getSolarOptions().getTransferOption().setUseConfiguration(true);
								// The order matters here: transform, mark as current, upload, then
								// select it by name on the server for the following synchronize
								// call. The global option is set to true, while the local options
								// keep configuration use off.
								ADefaultMethodConfiguration.getInstance(options, inputMethod).transformUserDefined(projConf);
								// Konfiguration als aktuell markieren.
								projConf.setCurrent(true);
								solarProxy.addMethodConfiguration(projConf.toString());
								// Fuer den nachfolgenden Sync-Schritt die neue Methodenkonnfiguration setzen.
								solarProxy.setCurrent(projConf.getName());
								break;
							} // close yes
							case JOptionPane.NO_OPTION :
							default : {
								return false;
							} // close no
						} // end switch (2)
						break;
					} // close yes
					case JOptionPane.NO_OPTION : {
						answer =
							AOptionPane.showConfirmDialog(
								this.m_Parent.getParentFrame(),
								this.m_Parent.getBundle().getString("SOLAR_METHODWIZARD_CONFIG_NO_RESTORE_NO_CONFIG.DBI"),
								this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE);
						switch (answer) {
							case JOptionPane.YES_OPTION : {
								break;
							}
							case JOptionPane.NO_OPTION :
							default : {
								return false;
							}

						} // end switch (2)
						break;
					} // close no
					// Cancel or any other answer to the first question aborts.
					case JOptionPane.CANCEL_OPTION :
					default : {
						return false;
					}

				} // info dialog yes/no/cancel
			} // end else use configuration

			// Every path that completes without an abort returns true.
			return true;
		} catch (AProxyException pe) {
			// Error code 9 is not shown to the user. Every proxy exception returns true, so the
			// synchronization goes on.
			if (pe.getErrorCode() != 9) {
				m_Parent.reportProxyException(pe);
			}
			return true;
		} catch (ACorruptedMethodConfigurationException e) {
			// The user is asked about a corrupted configuration only when configuration use is on
			// and the transfer is not toward solar. In all other cases the method returns true.
			if ((options.getTransferOption().isUseConfiguration()) && (!options.getTransferOption().isToSolar())) {
				int answer =
					AOptionPane.showConfirmDialog(
						this.m_Parent.getParentFrame(),
						this.m_Parent.getBundle().getString("SOLAR.METHODWIZARD.WRONG.CONFIGURATION.DBI"),
						this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);

				// YES continues despite the corrupted configuration, and any other answer aborts.
				switch (answer) {
					case JOptionPane.YES_OPTION :
						{
							return true;
						} // end yes
					case JOptionPane.NO_OPTION :
					default :
						{
							return false;
						} // end no
				} // end switch
			}
			return true;
		} catch (ATooManyAttributesException e) {
			// Same handling as above for too many attributes, but with its own message text.
			if ((options.getTransferOption().isUseConfiguration()) && (!options.getTransferOption().isToSolar())) {
				int answer =
					AOptionPane.showConfirmDialog(
						this.m_Parent.getParentFrame(),
						this.m_Parent.getBundle().getString("SOLAR.METHODWIZARD.NEWWRONG.CONFIGURATION.DBI"),
						this.m_Parent.getBundle().getString("ASAPMessageDialog.Title.Warning.DBT"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);

				switch (answer) {
					case JOptionPane.YES_OPTION :
						{
							return true;
						} // end yes
					case JOptionPane.NO_OPTION :
					default :
						{
							return false;
						} // end no
				} // end switch
			}
			return true;
		}
	}

	/**
	 * Aktionsstatus ermitteln
	 * 
	 * @return Status der Aktion
	 */
	@Override
	public AGuiActionState getState() {
		// Visibility is checked first, so an invisible action is never reported as merely
		// inactive.
		if (!isVisible()) {
			return AGuiActionState.INVISIBLE;
		}

		// shouldShowAction runs before the null check below, so it can receive a null or empty
		// array.
		if (!shouldShowAction(m_nodeIds)) {
			return AGuiActionState.INACTIVE;
		}

		if ((m_nodeIds == null) || (m_nodeIds.length == 0)) {
			return AGuiActionState.INACTIVE;
		}

		// Object occurrences, definitions and shortcuts are active only when their item type
		// number is 22. Groups and all other kinds reach ACTIVE.
		if (((m_nodeIds[0].getKind() == ANodeKind.OBJOCC)
			|| (m_nodeIds[0].getKind() == ANodeKind.OBJDEF)
			|| (m_nodeIds[0].getKind() == ANodeKind.OBJDEFSHORTCUT))
			&& (ASolarComponent.getItemTypeNum(m_nodeIds[0]) != 22)) {
			return AGuiActionState.INACTIVE;
		}

		return AGuiActionState.ACTIVE;
	}

	/**
	 * Update of the action (state, symbolic information)
	 * 
	 * @param event Event which caused the update
	 */
	@Override
	public void updateState(IClientEvent event) {
		// exec super method to update the other states
		super.updateState(event);

		// The label follows the first selected node in the same way execute chooses its path:
		// project download for groups and synchronise for everything else.
		INodeId[] nodes = event.getSelectedNodes();

		if ((nodes != null) && (nodes.length > 0)) {
			IResourceBundle bundle = m_Parent.getBundle();
			String oldName = getName();
			char oldMnemonic = getMnemonic();
			char newMnemonic;
			if (nodes[0].getKind() == ANodeKind.GROUP) {
				// The mnemonic is the first character of the bundle string, so an empty resource
				// string would make charAt throw.
				newMnemonic = bundle.getString("SOLAR.CM.PROJECTDOWNLOAD.MNI.MNE").charAt(0);
				setName(bundle.getString("SOLAR.CM.PROJECTDOWNLOAD.MNI"));
				setMnemonic(newMnemonic);
			} else {
				newMnemonic = bundle.getString("SOLAR.CM.SYNCHRONISE.MNI.MNE").charAt(0);
				setName(bundle.getString("SOLAR.CM.SYNCHRONISE.MNI"));
				setMnemonic(newMnemonic);
			}
			// A property change is fired only when the mnemonic actually differs. The chars are
			// boxed as their integer codes.
			if (oldMnemonic != newMnemonic) {
				firePropertyChange("MnemonicKey", new Integer(oldMnemonic), new Integer(newMnemonic));
			}
		}
	}
}
