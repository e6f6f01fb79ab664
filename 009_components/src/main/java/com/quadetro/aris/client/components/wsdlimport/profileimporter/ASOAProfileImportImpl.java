/*
 * Imports a bundled SOA profile XML resource into a database group through the server's XML import
 * proxy, and checks whether a database already holds that profile in a usable version.
 * checkSOAProfile and selectGroup resolve a group from a node, consult isInDatabase and
 * checkProfileVersion, and ask the user through dialogs unless the SOA plugin requires silent
 * import. getGroupForImport lets the user browse for a writable target group. importProfile then
 * runs importProfileCore, which picks the resource by database language, rewrites its locale ids
 * into a temporary file and starts the import either inside a progress dialog (via Progress) or
 * directly via startXMLImport. Each import resets the per-import language and resource fields, and
 * the progress dialog must be created before the Progress task runs.
 */
package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.xmlexportimport.AXMLImportOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.search.macro.ASearchMacroException;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportResult;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IActionResult;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.net.URL;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Class handling XMLImport of SOA Profils.
 */
public class ASOAProfileImportImpl extends AMacroAccess implements ASOAProfileChecker, ASOAProfileImporter {
	/**
	 * Supplies the container, locale controller and parent frame that every dialog and resource
	 * lookup here relies on; it is also handed to the superclass.
	 */
	private final IClientComponent m_component;
	/**
	 * Null until createProgressDialog runs, which importProfileCore does only when a progress
	 * display is requested; Progress.run closes it after the import.
	 */
	private AProgressDialog m_progressDlg = null;
	/**
	 * Interface locale used for every resource bundle lookup; set in the constructor and refreshed
	 * by Progress.run.
	 */
	private Locale m_loc = null;

	/**
	 * Filled from the target database's login info in importProfileCore and compared with the
	 * fallback language to choose the profile resource.
	 */
	private Locale m_dbLocaleMaintenanceLanguage = null;
	/**
	 * Resource URL of the profile for the current import; overwritten on each call to
	 * importProfileCore.
	 */
	private URL m_newSOAProfile = null;
	/**
	 * Also used as the conflict locale of the import options, so conflicts are resolved in the
	 * fallback language.
	 */
	private Locale m_dbLocFallbackLanguage = null;

	/**
	 * constructor
	 */
	public ASOAProfileImportImpl(IClientComponent component) {
		super(component);
		m_component = component;
		// Takes the interface locale once; later bundle lookups use this value until Progress.run
		// refreshes it.
		setLocale(m_component.getContainer().getLocaleController().getInterfaceLocale());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileImporter
	 * #importProfile(com.quadetro.aris.client.components.basecomponents.macro
	 * .objects.IGroup)
	 */
	public IWritableActionResult importProfile(IGroup destGroup) {
		// The public entry point always shows the progress dialog; importProfileWithoutGUI is the
		// path without it.
		return importProfileAndSetMessage(destGroup, true);
	}

	/**
	 * Imports the predefined SOA profile into a given group in the database and
	 * sets the message of the result
	 * 
	 * @return ActionResult
	 */
	protected IWritableActionResult importProfileAndSetMessage(
			IGroup destGroup,
			boolean showProgress) {
		// The core import returns without a short message; setShortMessage then fills in the
		// generic success or failure text so displayResult has something to show.
		IWritableActionResult result = importProfileCore(destGroup,
				showProgress);

		setShortMessage(result);
		return result;
	}

	/**
	 * displays the result in the gui
	 * 
	 * @param result
	 */
	public void displayResult(IActionResult result) {
		// Results with a null or empty short message show no dialog; results built by this class
		// normally carry one, because they pass through setShortMessage.
		if (result.getShortMessage() != null
				&& !result.getShortMessage().equals("")) {
			AResultDisplayDialog dlg = new AResultDisplayDialog(
					m_component,
					AWSDLResourceBundle.getBundle(
							m_component.getContainer()
									.getLocaleController().getInterfaceLocale())
							.getString(
									ActionKind.PROFILE_IMPORT
											+ ".OptionDialog.SelectedGroup.DBT"),
					result);
			dlg.startDialog();
		}
	}

	/**
	 * Imports the predefined SOA profile into a given group in the database.
	 * 
	 * @return ActionResult
	 */
	private IWritableActionResult importProfileCore(IGroup destGroup,
			boolean showProgress) {
		INodeId groupId = null;
		IWritableActionResult result = new AActionResult();

		result.setSuccess(false);

		// Fails early with an invalid-group message when the group is missing or invalid, or when
		// there is no component to build dialogs and inputs from.
		if (destGroup == null || (destGroup != null && !destGroup.isValid())
				|| m_component == null) {
			result.setSuccess(false);
			result.addMsg(
					AMsgLevel.ERROR,
					AWSDLResourceBundle.getBundle(getLocale()).getString(
							ActionKind.PROFILE_IMPORT + ".InvalidGroup.ERR"));
			return result;
		}

		// Read-only target nodes are rejected with the versioned-database message before any
		// resource or dialog work is done.
		if (AContainerHelper.isReadOnlyNode(AObjectAccessor.getNodeId(destGroup))) {
			result.setSuccess(false);
			result.addMsg(
					AMsgLevel.ERROR,
					AWSDLResourceBundle.getBundle(getLocale()).getString("ImportProfile.DATABASE_VERSIONED.ERR"));
			return result;
		}

		boolean showProgres = showProgress;

		// The resource is looked up relative to this class's package; if it is missing, the import
		// ends with the generic failure message.
		URL newSOAProfile = getClass().getResource("SOAProfiles.xml");

		groupId = AObjectAccessor.getNodeId(destGroup);

		if (newSOAProfile == null) {
			result.addMsg(
					AMsgLevel.ERROR,
					AWSDLResourceBundle.getBundle(getLocale()).getString(
							ActionKind.PROFILE_IMPORT + ".Result.No.Success.INF"));
			return result;
		} else {
			m_newSOAProfile = newSOAProfile;
		}

		if (m_newSOAProfile == null) {
			result.addMsg(
					AMsgLevel.ERROR,
					AWSDLResourceBundle.getBundle(getLocale()).getString(
							ActionKind.PROFILE_IMPORT + ".Result.No.Success.INF"));
			return result;
		}
		// The login info of the database that holds the target group supplies both the maintenance
		// language and the fallback language.
		IArisLoginInfo dbLoginInfo = (IArisLoginInfo) groupId.getDatabaseContext().getLoginInfo();
		m_dbLocaleMaintenanceLanguage = ALocaleConverter.getLocale(dbLoginInfo
				.getDbLanguage().m_localeId);
		m_dbLocFallbackLanguage = ALocaleConverter.getLocale(dbLoginInfo
				.getFallbackLanguage().m_localeId);
		// When the two languages differ, the fallback variant of the profile is imported instead.
		// For example, maintenance German with fallback English selects SOAProfilesFallback.xml,
		// while English with English keeps SOAProfiles.xml.
		if (!m_dbLocaleMaintenanceLanguage.equals(m_dbLocFallbackLanguage)) {
			m_newSOAProfile = getClass().getResource(
					"SOAProfilesFallback.xml");
		}

		// The dialog must exist before startTaskAndWait below, which is why it is created here,
		// before the import task is built.
		if (showProgres) {
			createProgressDialog();
			getProgressDialog()
					.setNote(
							AWSDLResourceBundle.getBundle(getLocale()).getString(
									ActionKind.PROFILE_IMPORT + ".ProgressDialog.ImportProfile.PRG"));
			getProgressDialog().setCanceled(false);
		}

		ADefaultProgress prog = new ADefaultProgress();

		File changedFile = null;
		// The changer rewrites the chosen resource into a file using the database's locale ids and
		// code pages; it is disposed in the finally block whatever the import outcome.
		ProfileImportXMLChanger xmlProfileImportChanger = new ProfileImportXMLChanger(
				m_newSOAProfile);

		// Target ids come from the maintenance language and source ids from the fallback language,
		// and each code page is derived from its locale id.
		int dbTargetLocalId = ALocaleConverter.getLocaleId(m_dbLocaleMaintenanceLanguage);
		int dbTargetsourceId = ALocaleConverter.getCodePage(dbTargetLocalId);
		int dbSourcelocalId = ALocaleConverter.getLocaleId(m_dbLocFallbackLanguage);
		int dbSourcesourceId = ALocaleConverter.getCodePage(dbSourcelocalId);

		boolean ref = xmlProfileImportChanger.changeXMLFile(dbTargetLocalId,
				dbTargetsourceId, dbSourcelocalId, dbSourcesourceId);

		// Only when the rewrite reports success is the changed file taken; otherwise changedFile
		// stays null when it is set on the options.
		if (ref) {
			changedFile = xmlProfileImportChanger.getChangedFile();
		}

		try {
			IActionInput actionInput = new AActionInput(m_component,
					AWSDLResourceBundle.getBundle(getLocale()));

			IXMLImportOptions options = new AXMLImportOptions();

			// Import goes into the chosen group with mixed attributes, the target's fonts kept
			// over the source's, and the group path not considered when matching items.
			options.setTargetGroup(groupId);
			options.setXMLFile(changedFile);
			options.setConflictLocale(m_dbLocFallbackLanguage);
			options.setInterfaceLocale(m_loc);
			options.getConflictOptions().setMixAttributes(true);
			options.getConflictOptions().setFontSourceWins(false);
			options.getConflictOptions().setAlwaysConsiderGroupPath(false);
			options.setIsImport(true);

			// Wraps the plain progress so the import's progress steps are shown with texts mapped
			// from the bundle.
			IMultiTextProgress sizeTextProgress = new ATextMultiProgress(prog,
					XMLImport
							.getImportProgressTextMapping(AWSDLResourceBundle
									.getBundle(getLocale())));

			// The runnable holds everything the import needs, so the progress dialog can run it as
			// its task.
			final Progress progress = new Progress(actionInput,
					groupId, options, sizeTextProgress);

			if (showProgres) {
				getProgressDialog().startTaskAndWait(progress);
				// Reads the flag that Progress.run sets; if run fails with an exception, the flag
				// keeps its initial false.
				result.setSuccess(progress.isSuccessful());
			} else {
				// Without a dialog the import runs on the calling thread, and a null result slot
				// is passed.
				boolean success = startXMLImport(
						actionInput,
						AServerProxyFactory
								.getXMLImportProxy(groupId
										.getServerContext()),
						options,
						sizeTextProgress, null);
				result.setSuccess(success);
			}

		} finally {
			// Disposing of the changer in finally ensures it is released even when the import
			// throws.
			xmlProfileImportChanger.dispose();
		}

		return result;
	}

	/**
	 * Checks the synchronization of the package tree the SOA Profile.
	 */
	public void checkPackageTreeSynchronization(IDatabaseContext context) {
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileImporter
	 * #importProfileWithoutGUI
	 * (com.quadetro.aris.client.components.basecomponents.macro
	 * .objects.IGroup)
	 */
	public IActionResult importProfileWithoutGUI(IGroup destGroup) {
		// A missing group or one without write access returns a failure result carrying the
		// access-rights message, with its short message already set.
		if (destGroup == null || (destGroup != null && !hasAccessRights(destGroup))) {
			IWritableActionResult result = new AActionResult();
			result.setSuccess(false);
			result.addMsg(
					AMsgLevel.ERROR,
					AWSDLResourceBundle.getBundle(getLocale()).getString(
							ActionKind.PROFILE_IMPORT + ".showError.AccessRights.DBI"));

			setShortMessage(result);
			return result;
		}

		// Runs the same core import as importProfile, but without the progress dialog.
		return importProfileAndSetMessage(destGroup, false);
	}

	/**
	 * checks if the profile is already in the database
	 */
	private ASOAProfileLookupResult isInDatabase(INodeId soaNodeID) {
		// All three profile objects must be present by name, and the XML Schema namespace must
		// also be found, for the profile to count as contained.
		final String[] soaProfileName = new String[] { "XML Profile",
				"WSDL Profile", "XSD Profile" };
		final String[] xmlSchemas = new String[] { "http://www.w3.org/2001/XMLSchema" };
		// Starts true and turns false at the first missing name or schema, which ends that search
		// loop.
		boolean contain = true;
		IGroup soaGroupID = null;
		// Searches start at the database's main group; a null here, for example with no database
		// or a disconnected one, reports the profile as absent.
		IGroup rootGroup = findMainGroup(soaNodeID);
		if (rootGroup == null) {
			return new ASOAProfileLookupResult(false, null);
		}
		// When explorer or search is unavailable, no search runs and the initial found flag is
		// returned with no group.
		if (getExplorer() != null && getSearch() != null) {
			try {
				// Each profile name is searched below the main group with the type and search-mode
				// values as given.
				int[] objTypes = { 300 };

				for (int i = 0; i < soaProfileName.length; ++i) {
					IObjDef[] found2 = getSearch().searchObjects(rootGroup,
							objTypes, soaProfileName[i], 8);
					if (found2.length == 0) {
						contain = false;
						break;
					} else if (soaGroupID == null && found2.length > 0) {
						soaGroupID = getExplorer().getParent(found2[0]);
						if (!soaGroupID.equals(rootGroup)) {
							soaGroupID = getExplorer().getParent(soaGroupID);
						}
					}
				}
				// The schema search runs only when all three profile names were found.
				if (contain) {
					int[] attrTypes = { 187 };
					for (int i = 0; i < xmlSchemas.length; ++i) {
						IObjDef[] result = getSearch().searchObjects(rootGroup,
								attrTypes, xmlSchemas[i], 8);
						if (result.length == 0) {
							contain = false;
							break;
						}
					}
				}
			} catch (Exception e1) {
				// Search exceptions are printed and the lookup returns whatever the flags had
				// reached at that point.
				e1.printStackTrace();
			}
		}
		return new ASOAProfileLookupResult(contain,
				AObjectAccessor.getNodeId(soaGroupID));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileChecker
	 * #selectGroup
	 * (com.quadetro.aris.client.components.basecomponents.macro
	 * .objects.INodeId)
	 */
	public IGroup selectGroup(INodeId soaNodeID) {

		INodeId otherGroupID = null;
		AMacroObject obj = null;

		// A database context counts only when it exists and is not the null database placeholder.
		boolean dbContext = (soaNodeID.getDatabaseContext() == null || soaNodeID
				.getDatabaseContext().equals(
						ANodeIdFactory.NULL_DATABASE)) ? false : true;

		obj = AMacroObjectFactory.createObject(soaNodeID);

		ASOAProfileLookupResult result = null;
		if (dbContext) {
			// A group that already holds the profile takes priority over the selected node.
			result = isInDatabase(soaNodeID);
			if (result.getGroup() != null) {
				otherGroupID = result.getGroup();
			}
		}

		int anwser = 0;
		// With no existing profile group, a selected group node becomes the candidate itself.
		if (otherGroupID == null && obj instanceof IGroup) {
			otherGroupID = soaNodeID;
		}

		// Effectively true for any non-group node: the user browses for a target, starting from
		// the found group or from the node itself.
		if (soaNodeID != null
				&& (soaNodeID == null || !soaNodeID.getKind().equals(
						ANodeKind.GROUP))) {
			INodeId soaGroupID = otherGroupID != null ? otherGroupID : soaNodeID;
			otherGroupID = getGroupForImport(soaGroupID);
		} else {
			// For a selected group: Yes (0) keeps the group unless it lacks write access, in which
			// case the user browses; No (1) always browses; Cancel or closing the dialog returns
			// null.
			if (soaNodeID.getKind().equals(ANodeKind.GROUP)) {
				IResourceBundle rb = AWSDLResourceBundle
						.getBundle(getLocale());
				String msg = rb
						.getString(ActionKind.PROFILE_IMPORT + ".OptionDialog.SelectedGroup.DBI");
				anwser = AOptionPane
						.showConfirmDialog(
								m_component.getContainer()
										.getParentFrame(),
								msg,
								AWSDLResourceBundle.getBundle(getLocale()).getString(
										ActionKind.PROFILE_IMPORT + ".OptionDialog.SelectedGroup.DBT"),
								JOptionPane.YES_NO_CANCEL_OPTION);

				switch (anwser) {
				case 0:
					if (!hasAccessRights(otherGroupID)) {
						otherGroupID = getGroupForImport(otherGroupID);
					}
					break;
				case 1:
					otherGroupID = getGroupForImport(otherGroupID);
					break;
				default:
					return null;
				}
			}
		}

		// Both flags are always set together, so either one being true means the chosen group is
		// returned.
		boolean importProfile = false;
		boolean silentImport = false;
		if (otherGroupID != null) {
			if (getExplorer() != null) {
				// When the lookup was skipped earlier, for example with no database context, it
				// runs now on the chosen group.
				if (result == null) {
					result = isInDatabase(otherGroupID);
				}
				// If the profile is present and its version check passes, the user is asked
				// whether to import anyway; any answer other than Yes (0) or No (1), such as
				// closing the dialog, leaves both flags false and yields null.
				boolean check = result.isSuccesful() && checkProfileVersion(soaNodeID);
				if (check) {
					IResourceBundle rb = AWSDLResourceBundle.getBundle(getLocale());
					String msg = rb.getString(ActionKind.PROFILE_IMPORT + ".InformationDialog.SelectGroup.DBI");

					anwser = AOptionPane.showConfirmDialog(m_component.getContainer().getParentFrame(), msg,
							AWSDLResourceBundle.getBundle(getLocale()).getString(ActionKind.PROFILE_IMPORT
												+ ".OptionDialog.SelectedGroup.DBT"),
							JOptionPane.YES_NO_OPTION);

					switch (anwser) {
					case 0:
						importProfile = silentImport = true;
						break;
					case 1:
						importProfile = silentImport = false;
						break;
					}
				} else {
					// import the profile without user prompt
					importProfile = silentImport = true;
				}
			}
		}

		if (otherGroupID != null && (importProfile || silentImport)) {
			return (IGroup) AMacroObjectFactory.createObject(otherGroupID);
		} else {
			return null;
		}
	}

	/**
	 * checks if there are suitable access rights
	 */
	public boolean hasAccessRights(
			IGroup soaGroup) {
		// Write access is granted only when the designer is available and confirms it; a null
		// group gives false.
		if (soaGroup != null) {
			if (getDesigner() != null) {
				if (getDesigner().hasWriteAccess(soaGroup)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * checks if there are suitable access rights
	 */
	public boolean hasAccessRights(
			INodeId soaGroupID) {
		// The node id is turned into a macro object and cast to a group before the write-access
		// check.
		return hasAccessRights((IGroup) AMacroObjectFactory.createObject(soaGroupID));
	}

	/**
	 * opens a dialog to chose the group for import
	 */
	public INodeId getGroupForImport(INodeId soaGroupID) {
		IResourceBundle rb = AWSDLResourceBundle.getBundle(getLocale());

		// The browse dialog starts at the given group and returns null when the user cancels.
		INodeId otherGroupID = Utils.chooseTargetGroup(
				rb.getString(ActionKind.PROFILE_IMPORT
						+ ".BrowseDialog.SelectGroup.DBI"),
				AWSDLResourceBundle.getBundle(getLocale()).getString(
						ActionKind.PROFILE_IMPORT + ".OptionDialog.SelectedGroup.DBT"),
				rb.getString("HID_ImportProfile.BrowseDialog.SelectGroup.HLP"),
				soaGroupID, m_component);

		if (otherGroupID == null) {
			return null;
		}

		INodeId otherGroupGroupID = otherGroupID;

		// Reused as the return value: it stays null when the chosen group lacks write access,
		// after the error dialog has been shown.
		soaGroupID = null;

		if (otherGroupGroupID != null) {
			if (!hasAccessRights(otherGroupGroupID)) {
				String msg = rb.getString(ActionKind.PROFILE_IMPORT + ".showError.AccessRights.DBI");
				AMessageDialog.showErrorDialog(m_component
						.getContainer().getParentFrame(), msg);
			} else {
				soaGroupID = otherGroupGroupID;
			}
		}
		return soaGroupID;
	}

	/**
	 * returns the group in which the SOA profile is located
	 */
	public IGroup findMainGroup(INodeId soaGroupID) {
		try {
			// The null database and disconnected databases have no main group; any exception is
			// logged and also yields null.
			if ((soaGroupID.getDatabaseContext().equals(ANodeIdFactory.NULL_DATABASE))) {
				return null;
			}
			if (!soaGroupID.getDatabaseContext().isConnected()) {
				return null;
			}
			// Builds the database node from the context so the explorer can return that database's
			// main group.
			INodeId rootGroupID = ANodeIdFactory
					.createNodeId(ANodeKind.DATABASE,
							soaGroupID.getDatabaseContext());
			AMacroObject rootGroup = AMacroObjectFactory
					.createObject(rootGroupID);
			IGroup mainGroup = getExplorer().getMainGroup(
					(IDatabase) rootGroup);
			return mainGroup;
		} catch (Exception ex) {
			IClientLogger.Logger.warning(ex, ex.getMessage());
			return null;
		}
	}

	/**
	 * checks the SOA profile based on the ID
	 */
	public IActionResult checkSOAProfile(INodeId nodeID) {
		IWritableActionResult result = new AActionResult();
		boolean importProfile = false;
		IGroup groupID = null;

		// The group is resolved from the node in this order: the group itself, the parent group of
		// an object that has one, or else the main group of the node's database.
		AMacroObject obj = AMacroObjectFactory.createObject(nodeID);

		if (obj instanceof IGroup) {
			groupID = (IGroup) obj;
		} else if (obj instanceof IHasGroup) {
			try {
				groupID = findParentgroup((IAttrDefObject) obj);
			} catch (AMacroException e1) {
				result.setSuccess(false);
				result.addMsg(AMsgLevel.ERROR, e1.getMessage());
				return result;
			}
		} else if (nodeID.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
			groupID = findMainGroup(nodeID);
		}

		// The plugin for the preferred profile decides whether imports run silently, with no
		// confirmation, browse or result dialogs.
		ISoaPlugin soaPlugin = AClientRuntime.theInstance()
				.getPluginManager()
				.getPlugin(ISoaPlugin.class,
						AClientRuntime.theInstance().getPreferredUpsellOEMProfile());

		boolean silentImport = soaPlugin.needsSilentSOAProfileImport();

		// Read-only nodes can still be checked, but they block any import.
		boolean readonlyImport = AContainerHelper.isReadOnlyNode(nodeID);
		if (groupID != null) {
			ASOAProfileLookupResult res = isInDatabase(nodeID);
			boolean importSOAProfile = false;
			String msg = null;
			String title = null;
			// A missing profile or a failed version check marks the import as needed and picks the
			// matching message for the confirmation dialog.
			if (!res.isSuccesful()) {
				importSOAProfile = true;
				IResourceBundle rb = AWSDLResourceBundle
						.getBundle(getLocale());
				msg = rb.getString("ImportProfile.InformationDialog.DontContain.DBI");
				title = rb.getString("ImportProfile.OptionDialog.SelectedGroup.DBT");
			} else if (!checkProfileVersion(nodeID)) {
				importSOAProfile = true;
				IResourceBundle rb = AWSDLResourceBundle
						.getBundle(getLocale());
				msg = rb.getString("ImportProfile.InformationDialog.OldVersion.DBI");
				title = rb.getString("ImportProfile.OptionDialog.SelectedGroup.DBT");
			}
			// When the profile already exists, its own group replaces the group resolved above.
			if (res.getGroup() != null) {
				groupID = (IGroup) AMacroObjectFactory.createObject(res.getGroup());
			}
			// If no import is needed, an info success is returned at once; if an import is needed
			// but the node is read-only, an error is recorded and the result then falls through to
			// the display below.
			if (!importSOAProfile || readonlyImport) {
				if (importSOAProfile && readonlyImport) {
					result.setSuccess(false);
					result.addMsg(
							AMsgLevel.ERROR,
							AWSDLResourceBundle.getBundle(getLocale()).getString("ImportProfile.DATABASE_VERSIONED.ERR"));
					setShortMessage(result);
				} else {
					result.addMsg(
							AMsgLevel.INFO,
							AWSDLResourceBundle.getBundle(getLocale())
									.getString(ActionKind.PROFILE_IMPORT
											+ ".Contain.INF"));
					result.setSuccess(true);
					setShortMessage(result);
					return result;
				}
			} else {
				if (!silentImport) {
					int an = AOptionPane.showConfirmDialog(m_component
							.getContainer().getParentFrame(), msg, title,
							JOptionPane.OK_CANCEL_OPTION);
					// Only OK (0) confirms; cancel or closing the dialog leaves importProfile
					// false.
					if (an == 0) {
						importProfile = true;
					}
				} else {
					importProfile = true;
				}
				if (importProfile) {
					// Inside this branch readonlyImport is always false, so the else path is the
					// silent one, importing into the resolved or main group without browsing.
					if (!silentImport && !readonlyImport) {
						INodeId nodeId = AObjectAccessor
								.getNodeId(groupID);
						INodeId targetGroup = getGroupForImport(nodeId);
						if (targetGroup != null) {
							result = importProfile(
									(IGroup) AMacroObjectFactory
											.createObject(targetGroup));
						}
					} else {
						if (groupID == null) {
							groupID = findMainGroup(nodeID);
						}
						if (groupID != null) {
							result = importProfile(groupID);
						}
					}
				}
			}
		}

		// In silent mode the caller gets the result without any dialog.
		if (!silentImport) {
			displayResult(result);
		}

		return result;
	}

	/**
	 * compares the profile version
	 */
	private boolean checkProfileVersion(INodeId soaGroupID) {

		// Stays true only if a hit belongs to the WSDL profile. Zero hits gives false; a search or
		// UML failure also gives false.
		boolean found = true;

		// get the group to search on
		IGroup group = findMainGroup(soaGroupID);
		if (group == null) {
			return false;
		}

		// Searches the main group for objects with the given attribute type holding the value
		// "wsdlBinding".
		int[] attributes = { 297 };
		IObjDef[] result = null;
		try {
			result = getSearch().searchObjects(group, attributes,
					"wsdlBinding", 8);

			// should be found otherwise all is wrong
			if (result.length >= 1) {

				IObjDef def = null;

				try {
					// The loop resets found to false after each non-matching hit and stops at the
					// first match. Hits [A owned by "XSD Profile", B owned by "WSDL Profile"] give
					// false after A, then true at B.
					for (int i = 0; i < result.length; ++i) {
						def = result[i];
						// Each hit's UML element is cast to a stereotype, and its owner's name
						// decides the match.
						IUmlStereotype stereotype = (IUmlStereotype) getUMLDesigner()
								.getUmlModelElement(def);
						IUmlStereotype stereo = stereotype;
						if ( (stereo.getElementOwner() != null ) && (stereo.getElementOwner().getName().equals("WSDL Profile")) ) {
							found = true;
							break;
						}
						found = false;
					}
				} catch (UmlScriptingException ue) {
					IClientLogger.Logger.warning(ue, ue.getMessage());
					return false;
				}
			}
			else {
				found = false;
			}
		} catch (ASearchMacroException e1) {
			IClientLogger.Logger.warning(e1, e1.getMessage());
			return false;
		}

		return found;
	}

	/**
	 * create the progress dialog
	 */
	protected void createProgressDialog() {
		// The dialog uses the profile-import title and note, with a progress maximum of 100.
		m_progressDlg = new AProgressDialog(
				m_component.getContainer().getParentFrame(),
				AWSDLResourceBundle.getBundle(getLocale()).getString(
						ActionKind.PROFILE_IMPORT + ".OptionDialog.SelectedGroup.DBT"),
				AWSDLResourceBundle.getBundle(getLocale()).getString(
						ActionKind.PROFILE_IMPORT + ".ProgressDialog.ImportProfile.PRG"), 100);
	}

	/**
	 * returns the progress dialog
	 */
	protected AProgressDialog getProgressDialog() {
		return m_progressDlg;
	}

	/**
	 * set the locale of the ui
	 * 
	 * @param userLocale
	 */
	protected void setLocale(Locale userLocale) {
		m_loc = userLocale;
	}

	/**
	 * get the locale of the ui
	 */
	protected Locale getLocale() {
		return m_loc;
	}

	/**
	 * finds the group of an object
	 * 
	 * @throws AMacroException
	 */
	protected IGroup findParentgroup(IAttrDefObject attrDef) throws AMacroException {
		return getDesigner().getParentGroup(attrDef);
	}

	/**
	 * An existing short message is kept; otherwise the generic success or failure text is chosen
	 * from the result's success flag.
	 */
	private IWritableActionResult setShortMessage(IWritableActionResult result) {
		if (result.getShortMessage() == null || result.getShortMessage().equals("")) {
			if (result.isSuccessful()) {
				result.setShortMessage(AWSDLResourceBundle.getBundle(getLocale()).getString(
						ActionKind.PROFILE_IMPORT + ".Result.Success.INF"));
			} else {
				result.setShortMessage(AWSDLResourceBundle.getBundle(getLocale()).getString(
						ActionKind.PROFILE_IMPORT + ".Result.No.Success.INF"));
			}
		}
		return result;
	}

	/**
	 * Calls the method startImport(...) of the server proxy and notifies the
	 * explorer trees about the target group if the import succeeded.
	 */
	private static boolean startXMLImport(final IActionInput p_input,
			final IXMLImportProxy proxy, final IXMLImportOptions p_options,
			final IMultiTextProgress progress, IXMLImportResult result) {
		// Execute the XML import.
		try {
			// finishProgress runs after a normal return; the finally block calls it again when
			// either connection has dropped, so the progress is also finished when the import
			// throws after losing its connection.
			result = proxy.startImport(p_options, progress);
			progress.finishProgress();
		} finally {
			if (connectionInterrupted(p_options)) {
				progress.finishProgress();
			}
		}
		// A null import result counts as failure, and no explorer notification is sent.
		if (null == result) {
			return false;
		}

		boolean successful;
		final IXMLImportResult finResult = result;
		// Assigns and tests in one step; a failed import returns before any notification.
		if (!(successful = finResult.isSuccessFull())) {
			return successful;
		}

		// Notify all explorer trees about changed nodes on the event dispatch
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				AExplorerHelper.notifyNodesChanged(p_input
						.getClientComponent(),
						new INodeId[] { p_options
								.getTargetGroup() }, true);
			}
		});

		return successful;
	}

	/**
	 * True when either the database context or the server context of the target group is no longer
	 * connected.
	 */
	private static boolean connectionInterrupted(IXMLImportOptions options) {
		return !options.getTargetGroup().getDatabaseContext().isConnected()
				|| !options.getTargetGroup().getServerContext().isConnected();
	}

	/**
	 * Pairs the found flag of isInDatabase with the node id of the group holding the profile,
	 * which may be absent.
	 */
	private class ASOAProfileLookupResult {
		private boolean succesful;
		private INodeId group;

		public ASOAProfileLookupResult(boolean succesful, INodeId group) {
			super();
			this.succesful = succesful;
			this.group = group;
		}

		public void setSuccesful(boolean succesful) {
			this.succesful = succesful;
		}

		public void setGroup(INodeId group) {
			this.group = group;
		}

		public boolean isSuccesful() {
			return succesful;
		}

		public INodeId getGroup() {
			return group;
		}

	}

	/**
	 * Runs the import as the progress dialog's task: it refreshes the locale, gets the proxy for
	 * the group's server, runs startXMLImport and closes the dialog. An exception is printed and
	 * skips the close.
	 */
	private class Progress implements Runnable {
		IActionInput aInput = null;
		INodeId groupID = null;
		IXMLImportOptions options = null;
		IMultiTextProgress progres = null;
		File changedFile = null;
		boolean importSuccessfull;
		private IXMLImportResult xmlImportResult;

		public Progress(IActionInput aInput,
				INodeId groupID, IXMLImportOptions options,
				IMultiTextProgress progres) {
			super();
			this.aInput = aInput;
			this.groupID = groupID;
			this.options = options;
			this.progres = progres;
			this.importSuccessfull = false;
			this.xmlImportResult = null;
		}

		public void run() {
			try {
				// Updates the outer instance's locale, so later bundle lookups follow the current
				// interface language.
				setLocale(m_component.getContainer()
						.getLocaleController().getInterfaceLocale());

				IXMLImportProxy proxy = AServerProxyFactory
						.getXMLImportProxy(groupID.getServerContext());

				importSuccessfull = startXMLImport(aInput, proxy,
						options, progres, xmlImportResult);

				// Closing the dialog ends the wait in startTaskAndWait, after which
				// importProfileCore reads isSuccessful.
				getProgressDialog().close();

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

		public boolean isSuccessful() {
			return importSuccessfull;
		}

		public IXMLImportResult getResult() {
			return xmlImportResult;
		}

	}

}
