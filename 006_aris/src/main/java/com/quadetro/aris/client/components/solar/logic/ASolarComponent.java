/*
 * Integrates SAP Solar functions into the client as a component. The constructor loads the
 * localized bundles and registers a Solar test composition profile. When AMySapHelper allows SOLAR
 * for the container, the component adds Solar actions to the context menu bar and to popup menus.
 * The popup entries depend on the kind and object type of the selected nodes, which
 * checkSynchroAvailability and the type helpers work out. It also adds Solar pages to the global
 * options dialog and turns proxy exceptions into message dialogs. Occurrence-creation events are
 * first matched against the pasted-as-test-object list; any left over are batched onto the Swing
 * event queue, and a Solar function is created when the batch holds exactly one occurrence.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.common.mysap.ASAPOptionsInfoPage;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.common.properties.ACommonErrorCodeBundle;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolPopupMenuID;
import com.quadetro.aris.client.components.solar.gui.ADocumentTypePage;
import com.quadetro.aris.client.components.solar.gui.ADocumentTypePanel;
import com.quadetro.aris.client.components.solar.gui.methodwizard.AMethodWizardPage;
import com.quadetro.aris.client.components.solar.gui.methodwizard.AMethodWizardPanel;
import com.quadetro.aris.client.components.solar.logic.tce.ASolarTCEProfile;
import com.quadetro.aris.client.components.solar.properties.ASolarBundle;
import com.quadetro.aris.client.components.solar.properties.ASolarErrorCodeBundle;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ASolarProxy;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * SAP R3 Komponente.
 */
public class ASolarComponent
	extends AClientComponent
	implements IComponentProfile, IGuiAccessHandler, IHasDebugId, IEventHandler, ICommonDialogsHandler
{
	/**
	 * Locale-specific bundle behind getBundle and getResourceString; it is set once in the
	 * constructor from the interface locale.
	 */
	private IResourceBundle m_ResourceBundle;
	private ASolarErrorCodeBundle m_ErrorCodeBundle;
	private ACommonErrorCodeBundle m_CommonErrorCodeBundle;
	/**
	 * Nodes pasted as test objects, created lazily by getPastedAsTestObjectList. While the list is
	 * non-empty, processEvent removes its last entry for each occurrence-created event, so those
	 * events never reach the delayed handler.
	 */
	private LinkedList m_pastedAsTestObjectList;
	/**
	 * Collects the occurrence-created events that processEvent lets through and handles them
	 * later, as one batch, on the Swing event queue.
	 */
	private final ADelayedEventHandler m_delayedEventHandler = new ADelayedEventHandler();

	public ASolarComponent(IClientContainer aContainer)
	{
		super(aContainer);

		// The bundles are built first because the profile name used for registration comes from
		// m_ResourceBundle. Any exception is printed and the constructor still completes, so
		// fields assigned after the failing step stay null.
		try
		{
			// resource bundle ermitteln
			m_ResourceBundle = ASolarBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
			m_ErrorCodeBundle = new ASolarErrorCodeBundle(getContainer().getLocaleController().getInterfaceLocale());
			// Registrieren sich fuer die Standarderrorcodes
			m_CommonErrorCodeBundle = new ACommonErrorCodeBundle(getContainer().getLocaleController()
					.getInterfaceLocale());

			ASolarTCEProfile solarProfile = new ASolarTCEProfile(m_ResourceBundle
					.getString("SOLAR.SOLAR_PROFIL_NAME.DBI"), TCE_PROFILEID.SOLAR, this);

			// Registers this component's profile under TCE_PROFILEID.SOLAR in the shared registry
			// singleton.
			ATCEClientRegistry.getInstance().register(TCE_PROFILEID.SOLAR, solarProfile);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Liefert die Liste der als Testobjekt eingefuegten Objekte. Ist die Liste noch nicht angelegt, wird eine neue angelegt.
	 * 
	 * @return Liste der Nodes
	 */
	public List getPastedAsTestObjectList()
	{
		if (m_pastedAsTestObjectList == null)
		{
			m_pastedAsTestObjectList = new LinkedList();
		}
		return m_pastedAsTestObjectList;
	}

	public int getComponentId()
	{
		return 67;
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.NETWEAVER };
	}

	public String getDebugId()
	{
		return "Solar";
	}

	/**
	 * Adds nothing unless AMySapHelper allows SOLAR for this container. Each action is built by
	 * AActionFactory from a type number, a label key and a mnemonic key, with no selected nodes,
	 * this component and a trailing number, and then gets a menu action config.
	 */
	public void createGuiBarAccess(IGuiBarAccess aMainBarAccess, IGuiBarAccess aContextBarAccess)
	{
		// Menueeintraege fuer Solar eintragen
		if (!AMySapHelper.isSOLARAllowed(getContainer()))
		{
			return;
		}
		APathItem[] mainMenu = { new APathItem(getBundle(), "MAINMENU.SAP.MNU") };

		AGuiAction synchronizeAction = AActionFactory.createAction(4,
				getResourceString("SOLAR.CM.SYNCHRONISE.MNI"),
				getResourceString("SOLAR.CM.SYNCHRONISE.MNI.MNE"), null, this,
				1001);
		synchronizeAction.setActionConfig(AMenuActionConfig.SAP_SYNCHRONISATION);
		synchronizeAction.setActionID(AMainMenuID.SAP_PRODOWN_ID);

		AGuiAction repositoryDownloadAction = AActionFactory.createAction(1,
				getResourceString("SOLAR.CM.REPOSITORYDOWNLOAD.MNI"), getResourceString(
						"SOLAR.CM.REPOSITORYDOWNLOAD.MNI.MNE"), null, this,
				1002);
		repositoryDownloadAction.setActionConfig(AMenuActionConfig.SAP_ASSIGNREPOSITORY);

		AGuiAction szenarioDownloadAction = AActionFactory.createAction(3,
				getResourceString("SOLAR.CM.SZENARIODOWNLOAD.MNI"),
				getResourceString("SOLAR.CM.SZENARIODOWNLOAD.MNI.MNE"), null, this,
				1002);
		szenarioDownloadAction.setActionConfig(AMenuActionConfig.SAP_ASSIGNSCENARIOS);

		AGuiAction szenarioUpdateAction = AActionFactory.createAction(2,
				getResourceString("SOLAR.CM.SZENARIOUPDATE.MNI"),
				getResourceString("SOLAR.CM.SZENARIOUPDATE.MNI.MNE"), null, this,
				1002);
		szenarioUpdateAction.setActionConfig(AMenuActionConfig.SAP_ASSIGNSCENARIOS);

		AGuiAction updateBPRAction = AActionFactory.createAction(0,
				getResourceString("SOLAR.CM.BPRUPDATE.MNI"),
				getResourceString("SOLAR.CM.BPRUPDATE.MNI.MNE"), null, this,
				1003);
		updateBPRAction.setActionConfig(AMenuActionConfig.SAP_UPDATEREPOSITORYLANGUAGE);

		AGuiAction proofContextAction = AActionFactory.createAction(6,
				getResourceString("SOLAR.CM.PROOFCONTEXT.MNI"),
				getResourceString("SOLAR.CM.PROOFCONTEXT.MNI.MNE"), null, this,
				1004);
		proofContextAction.setActionConfig(AMenuActionConfig.SAP_PROOFCONTEXT);

		AGuiAction editSequenceAction = AActionFactory.createAction(10,
				getResourceString("SOLAR.CM.EDITSEQUENCE.MNI"),
				getResourceString("SOLAR.CM.EDITSEQUENCE.MNI.MNE"), null, this,
				1005);
		editSequenceAction.setActionConfig(AMenuActionConfig.SAP_EDITSEQUENCE);

		AGuiAction transformTemplateAction = AActionFactory.createAction(7,
				getResourceString("SOLAR.CM.TRANSFORMTEMPLATE.MNI"),
				getResourceString("SOLAR.CM.TRANSFORMTEMPLATE.MNI.MNE"), null, this,
				1004);
		transformTemplateAction.setActionConfig(AMenuActionConfig.SAP_TRANSFORMTEMPLATE);

		AGuiAction transformSolutionAction = AActionFactory.createAction(11,
				getResourceString("SOLAR.CM.TRANSFORMSOLUTION.MNI"),
				getResourceString("SOLAR.CM.TRANSFORMSOLUTION.MNI.MNE"), null, this,
				1004);
		transformSolutionAction.setActionConfig(AMenuActionConfig.SAP_TRANSFORMSOLUTION);

		AGuiAction transformMaintenanceAction = AActionFactory.createAction(12,
				getResourceString("SOLAR.CM.TRANSFORMMAINTENANCE.MNI"),
				getResourceString("SOLAR.CM.TRANSFORMMAINTENANCE.MNI.MNE"), null, this,
				1004);
		transformMaintenanceAction.setActionConfig(AMenuActionConfig.SAP_TRANSFORMMAINTENANCE);

		AGuiAction downloadAction = AActionFactory.createAction(8,
				getResourceString("SOLAR.END2END_DOWNLOAD.MNI"),
				getResourceString("SOLAR.END2END_DOWNLOAD.MNI.MNE"), null, this,
				1005);
		downloadAction.setActionConfig(AMenuActionConfig.SAP_END_2_END_SYNC);

		AGuiAction copyAction = AActionFactory.createAction(9,
				getResourceString("SOLAR.CM.END2END_COPY.MNI"), getResourceString(
						"SOLAR.CM.END2END_COPY.MNI.MNE"), null, this, 1005);
		copyAction.setActionConfig(AMenuActionConfig.SAP_END_2_END_COPY);

		// Every action goes to the context bar under the SAP main menu path, in this order;
		// aMainBarAccess gets none. The scenario download and scenario update actions share the
		// SAP_ASSIGNSCENARIOS config.
		aContextBarAccess.addGuiAction(mainMenu, synchronizeAction);
		aContextBarAccess.addGuiAction(mainMenu, updateBPRAction);
		aContextBarAccess.addGuiAction(mainMenu, szenarioDownloadAction);
		aContextBarAccess.addGuiAction(mainMenu, szenarioUpdateAction);
		aContextBarAccess.addGuiAction(mainMenu, repositoryDownloadAction);
		aContextBarAccess.addGuiAction(mainMenu, proofContextAction);
		aContextBarAccess.addGuiAction(mainMenu, transformTemplateAction);
		aContextBarAccess.addGuiAction(mainMenu, transformSolutionAction);
		aContextBarAccess.addGuiAction(mainMenu, transformMaintenanceAction);
		aContextBarAccess.addGuiAction(mainMenu, downloadAction);
		aContextBarAccess.addGuiAction(mainMenu, copyAction);
		aContextBarAccess.addGuiAction(mainMenu, editSequenceAction);
	}

	/**
	 * Adds the Solar document type page and the method configuration page, but only to the global
	 * options dialog and only when SOLAR is allowed; other dialog types are ignored.
	 */
	public void addToCommonDialog(ICommonDialogType dialogType, IExternalTreeNode node, IClientEvent event,
			boolean dialogOptionType, Object aObj)
	{
		// Optionsseiten fuer Solar eintragen
		if (!AMySapHelper.isSOLARAllowed(getContainer()))
		{
			return;
		}
		if (dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
		{
			IExternalTreeNode optionsNode = null;
			// The cast requires the given node to be an IOptionTreeNode. Its direct children are
			// searched for the SAP options entry by comparing display text with the localized
			// label, so the match depends on the interface locale; if several children match, the
			// last one wins.
			IOptionTreeNode[] curNodeLevelNodes = ((IOptionTreeNode) node).getChildren();
			IResourceBundle commonBundle = ACommonBundle.getBundle(m_container.getLocaleController()
					.getInterfaceLocale());
			for (IOptionTreeNode tmpNode : curNodeLevelNodes)
			{
				if (tmpNode.getText().equals(commonBundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI")))
				{
					optionsNode = (IExternalTreeNode) tmpNode;
				}
			}
			// When no SAP options entry exists yet, one is created with an ASAPOptionsInfoPage, so
			// both Solar pages below always get a parent node.
			if (optionsNode == null)
			{
				optionsNode = node.addChildNode(commonBundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI"),
						new ASAPOptionsInfoPage(this));
			}
			// Each page gets its panel both in the constructor and through setPanel. It is added
			// under the SAP options node with the same localized text that serves as its title.
			ADocumentTypePanel repositoryOptionsPanel = new ADocumentTypePanel(this);
			ADocumentTypePage optionPage = new ADocumentTypePage(m_ResourceBundle, repositoryOptionsPanel);
			optionPage.setTitle(getResourceString("SOLAR.OPTIONS.DOCTYPES.TAB"));
			optionPage.setPanel(repositoryOptionsPanel);
			optionsNode.addChildNode(getResourceString("SOLAR.OPTIONS.DOCTYPES.TAB"), optionPage);
			AMethodWizardPanel methodWizzPanel = new AMethodWizardPanel(this);
			AMethodWizardPage methodWizzPage = new AMethodWizardPage(m_ResourceBundle, methodWizzPanel);
			methodWizzPage.setTitle(getResourceString("SOLAR.OPTIONS.METHODCONFIGURATION.TAB"));
			methodWizzPage.setPanel(methodWizzPanel);
			optionsNode.addChildNode(getResourceString("SOLAR.OPTIONS.METHODCONFIGURATION.TAB"), methodWizzPage);
		}
	}

	public void commonDialogClosed(ICommonDialogType dialogType, boolean applyChanges)
	{
	}

	/**
	 * Returns false for any dialog type and event.
	 */
	public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent event)
	{
		return false;
	}

	public ICommonDialogsHandler getCommonDialogsHandler()
	{
		return this;
	}

	/**
	 * Looks up aKey in the bundle that the constructor set.
	 */
	public String getResourceString(String aKey)
	{
		return getBundle().getString(aKey);
	}

	/**
	 * Events from source component 227 get no entries, nor do containers without SOLAR permission
	 * or selections that checkSynchroAvailability rejects. All accepted entries go under the
	 * SOLAR.CM.MAIN.MNI submenu.
	 */
	public void createPopupAccess(IPopupAccess aPopupAccess, IClientEvent aEvent)
	{
		if (aEvent.getSourceCompId() == 227)
		{
			// no SAP functions for events from this component
			return;
		}
		if (!AMySapHelper.isSOLARAllowed(getContainer()))
		{
			return;
		}
		INodeId[] selNodes = aEvent.getSelectedNodes();

		// Check synchronization availability
		if (!checkSynchroAvailability(selNodes))
		{
			return;
		}
		// Only the first selected node decides which entries appear. checkSynchroAvailability has
		// already rejected null and empty arrays, so index 0 exists here.
		ANodeKind selectedNodekind = selNodes[0].getKind();
		int typeNum = getItemTypeNum(selNodes[0]);

		INodeId selNode = null;

		// Any kind other than these five leaves selNode null, and then no entries are added.
		if (selectedNodekind == ANodeKind.OBJDEFSHORTCUT || selectedNodekind == ANodeKind.GROUP
				|| selectedNodekind == ANodeKind.MODEL || selectedNodekind == ANodeKind.OBJDEF
				|| selectedNodekind == ANodeKind.OBJOCC)
		{
			selNode = selNodes[0];
		}

		if (selNode != null)
		{
			APathItem[] subMenuPath = { new APathItem(m_ResourceBundle, "SOLAR.CM.MAIN.MNI") };

			// A group gets repository, scenario and project download entries.
			// checkSynchroAvailability accepts a group only as the sole selected node, so selNodes
			// holds just that group here.
			if (selectedNodekind == ANodeKind.GROUP)
			{
				ASolarPopupAction repositoryDownLoadAction = AActionFactory.createAction(
						1,
						getResourceString("SOLAR.CM.REPOSITORYDOWNLOAD.MNI"),
						getResourceString("SOLAR.CM.REPOSITORYDOWNLOAD.MNI.MNE"), selNodes, this,
						1001);
				repositoryDownLoadAction.setActionConfig(APopupActionConfig.SAP_ASSIGNREPOSITORY);
				aPopupAccess.addPopupAction(subMenuPath, repositoryDownLoadAction);

				ASolarPopupAction szenarioDownloadAction = AActionFactory.createAction(
						3,
						getResourceString("SOLAR.CM.SZENARIODOWNLOAD.MNI"),
						getResourceString("SOLAR.CM.SZENARIODOWNLOAD.MNI.MNE"), selNodes, this,
						1002);
				szenarioDownloadAction.setActionConfig(APopupActionConfig.SAP_ASSIGNSCENARIOS);
				aPopupAccess.addPopupAction(subMenuPath, szenarioDownloadAction);

				ASolarPopupAction projectDownLoadAction = AActionFactory.createAction(
						4, getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI"),
						getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI.MNE"), selNodes, this,
						1003);
				projectDownLoadAction.setActionConfig(APopupActionConfig.SAP_SYNCHRONISATION); // is the same action
				projectDownLoadAction.setActionID(AExplorerpoolPopupMenuID.POPUP_SAP_PROJEC_SYNCH);
				aPopupAccess.addPopupAction(subMenuPath, projectDownLoadAction);
			}

			// Object definitions, shortcuts and occurrences get the synchronize, scenario update
			// and proof context entries only when getItemTypeNum yields 22. For an occurrence,
			// that value is the type of its object definition as taken from the symbol table.
			if ((selectedNodekind == ANodeKind.OBJDEFSHORTCUT || selectedNodekind == ANodeKind.OBJOCC || selectedNodekind == ANodeKind.OBJDEF)
					&& typeNum == 22)
			{
				ASolarPopupAction synchronizeAction = AActionFactory.createAction(4,
						getResourceString("SOLAR.CM.SYNCHRONISE.MNI"),
						getResourceString("SOLAR.CM.SYNCHRONISE.MNI.MNE"), selNodes, this,
						1001);
				synchronizeAction.setActionConfig(APopupActionConfig.SAP_SYNCHRONISATION);
				aPopupAccess.addPopupAction(subMenuPath, synchronizeAction);

				ASolarPopupAction szenarioUpdateAction = AActionFactory.createAction(
						2,
						getResourceString("SOLAR.CM.SZENARIOUPDATE.MNI"),
						getResourceString("SOLAR.CM.SZENARIOUPDATE.MNI.MNE"), selNodes, this,
						1002);
				szenarioUpdateAction.setActionConfig(APopupActionConfig.SAP_SYNCHRONISATION);
				aPopupAccess.addPopupAction(subMenuPath, szenarioUpdateAction);

				ASolarPopupAction proofContextAction = AActionFactory.createAction(6,
						getResourceString("SOLAR.CM.PROOFCONTEXT.MNI"),
						getResourceString("SOLAR.CM.PROOFCONTEXT.MNI.MNE"), selNodes, this,
						1004);
				proofContextAction.setActionConfig(APopupActionConfig.SAP_PROOF_CONTEXT);
				aPopupAccess.addPopupAction(subMenuPath, proofContextAction);
			}

			// getSelectedTypeNum returns 0 unless exactly one occurrence is selected, so this
			// entry appears only for a single occurrence whose object type is 31.
			if (selectedNodekind == ANodeKind.OBJOCC && getSelectedTypeNum(selNodes) == 31)
			{
				ASolarPopupAction defaultTCodeAction = AActionFactory.createAction(
						5,
						getResourceString("SOLAR.CM.DEFAULTTCODE.MNI"),
						getResourceString("SOLAR.CM.DEFAULTTCODE.MNI.MNE"), selNodes, this,
						1002);
				defaultTCodeAction.setActionConfig(APopupActionConfig.SAP_SYNCHRONISATION);
				aPopupAccess.addPopupAction(subMenuPath, defaultTCodeAction);
			}

			// A model gets the copy and edit sequence entries, with no type check.
			if (selectedNodekind == ANodeKind.MODEL)
			{
				ASolarPopupAction copyAction = AActionFactory.createAction(9,
						getResourceString("SOLAR.CM.END2END_COPY.MNI"),
						getResourceString("SOLAR.CM.END2END_COPY.MNI.MNE"), selNodes, this,
						1005);
				copyAction.setActionConfig(APopupActionConfig.SAP_END_2_END_COPY);
				aPopupAccess.addPopupAction(subMenuPath, copyAction);

				ASolarPopupAction editSequenceAction = AActionFactory.createAction(10,
						getResourceString("SOLAR.CM.EDITSEQUENCE.MNI"),
						getResourceString("SOLAR.CM.EDITSEQUENCE.MNI.MNE"), selNodes, this,
						1005);
				editSequenceAction.setActionConfig(APopupActionConfig.SAP_EDIT_SEQUENCE);
				aPopupAccess.addPopupAction(subMenuPath, editSequenceAction);
			}
		}
	}

	/**
	 * Prueft, ob eine Synchronisation der Nodes moeglich ist. Synchronisationen sind nicht moeglich: - bei leerer Node Liste - wenn der Solar Proxy nicht ermittelt werden kann
	 * oder nicht verfuegbar ist - wenn eine Gruppe zusammen mit weiteren Nodes ausgewaehlt ist - wenn ein Objekt ausgewaehlt ist, dessen Typ nicht erlaubt ist
	 * 
	 * @param anArray
	 *        Liste der Nodes , die ueberprueft werden soll
	 * @return true, wenn die Synchronisation fuer die ausgewaehlten Nodes moeglich ist
	 */
	static boolean checkSynchroAvailability(INodeId[] anArray)
	{
		// A null or empty selection is rejected before any proxy lookup.
		if (anArray == null || anArray.length == 0)
		{
			return Boolean.FALSE;
		}
		// The proxy is fetched only for the server context of the first node. Either a lookup
		// exception or a proxy that reports itself unavailable rejects the whole selection.
		ISolarProxy ivSolarProxy = null;
		try
		{
			ivSolarProxy = AServerProxyFactory.getSolarProxy(anArray[0].getServerContext());
		}
		catch (Exception e)
		{
			return false;
		}
		// Check in case server is currently busy
		if (ivSolarProxy.isAvailable() == false)
		{
			return false;
		}
		// Each node's kind is read before a shortcut is replaced by its target id, so the kind
		// stays that of the shortcut while the type number comes from the target. The loop returns
		// as soon as one node settles the answer.
		for (int i = 0; i < anArray.length; i++)
		{
			INodeId lcObject = anArray[i];
			int tmpItemType;

			ANodeKind node_Kind = lcObject.getKind();

			// kind of AWB does not change
			if (lcObject instanceof IHasShortcutId)
			{
				lcObject = ((IHasShortcutId) lcObject).getShortcutId();
			}

			tmpItemType = ANodeIdHelper.getNodeType(lcObject);

			// A group settles the result at once: true only when it is the only node, whatever the
			// other nodes are. Examples: [group] gives true; [object of type 22, group] gives
			// false once the object has passed.
			if (node_Kind == ANodeKind.GROUP)
			{
				// a group is only allowed as single selection
				return anArray.length == 1;
			}

			// The symbol table of the login's current method maps the occurrence's symbol type to
			// its object type. If that lookup throws, the kind stays OBJOCC, so the type check
			// below is skipped for this node.
			if (node_Kind == ANodeKind.OBJOCC)
			{
				// check the associated object definition instead
				IArisLoginInfo loginInfo = (IArisLoginInfo) lcObject.getDatabaseContext().getLoginInfo();

				ISymbolMethod currentMethod = loginInfo.getCurrentMethod();
				try
				{
					tmpItemType = currentMethod.getSymbolTblEntry(tmpItemType).ObjTypeNum;
					node_Kind = ANodeKind.OBJDEF;
				}
				catch (Exception ex)
				{
					ADebug.printStackTrace(ex);
				}
			}

			// Examples: a single object of type 31 gives true; [22, 22] gives true; [22, 31] gives
			// false, because 31 passes only when it is alone. Models and other kinds pass without
			// a type check.
			if (node_Kind == ANodeKind.OBJDEF || node_Kind == ANodeKind.OBJDEFSHORTCUT)
			{
				// object type 31 is only allowed as single selection
				if (tmpItemType == 31 && anArray.length == 1)
				{
					return true;
				}
				// all other selected objects must be of type 22
				if (tmpItemType != 22)
				{
					return Boolean.FALSE;
				}
			}
		}// for
		return Boolean.TRUE;
	}

	/**
	 * Returns the node's type number after following a shortcut to its target. For an occurrence
	 * it returns the object type from the current method's symbol table, and if that lookup throws
	 * it keeps the occurrence's own type.
	 */
	static int getItemTypeNum(INodeId node)
	{
		ANodeKind node_Kind = node.getKind();

		// kind of AWB does not change
		if (node instanceof IHasShortcutId)
		{
			node = ((IHasShortcutId) node).getShortcutId();
		}
		int tmpItemType = ANodeIdHelper.getNodeType(node);

		if (node_Kind == ANodeKind.OBJOCC)
		{
			IArisLoginInfo loginInfo = (IArisLoginInfo) node.getDatabaseContext().getLoginInfo();

			ISymbolMethod currentMethod = loginInfo.getCurrentMethod();
			try
			{
				tmpItemType = currentMethod.getSymbolTblEntry(tmpItemType).ObjTypeNum;
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}
		return tmpItemType;
	}

	/**
	 * Returns the object type of a single selected occurrence. It returns 0 when the selection is
	 * not exactly one occurrence or when the symbol lookup throws. Unlike getItemTypeNum, it reads
	 * the node directly without following a shortcut id.
	 */
	static int getSelectedTypeNum(INodeId[] anArray)
	{
		if (!(anArray.length == 1 && anArray[0].getKind() == ANodeKind.OBJOCC))
		{
			return 0;
		}

		IArisLoginInfo loginInfo = (IArisLoginInfo) anArray[0].getDatabaseContext().getLoginInfo();

		ISymbolMethod currentMethod = loginInfo.getCurrentMethod();

		int occTypeNr = ANodeIdHelper.getNodeType(anArray[0]);
		int objTypeNr;
		try
		{
			objTypeNr = currentMethod.getSymbolTblEntry(occTypeNr).ObjTypeNum;
		}
		catch (Exception ex)
		{
			ADebug.printStackTrace(ex);
			objTypeNr = 0;
		}
		return objTypeNr;
	}

	public IResourceBundle getBundle()
	{
		return m_ResourceBundle;
	}

	public ASolarErrorCodeBundle getErrorCodeBundle()
	{
		return m_ErrorCodeBundle;
	}

	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[] { AServerProxyType.SOLAR };
	}

	public INodeId[] getSystemFilters()
	{
		// keine Filter unterstuetzt
		return new INodeId[0];
	}

	public VComponentVersion[] getUsedBLComponents()
	{
		return new VComponentVersion[] { new VComponentVersion("WEBDESIGNER", 1) };
	}

	public void refreshTree(INodeId[] anArray)
	{
		// Aufruf zur Aktualisierung der uebergebenen Nodes
		AExplorerHelper.refreshNodes(this, anArray);
	}

	public void reportProxyException(AProxyException aProxyException)
	{
		Throwable t = aProxyException.getCause();
		// For a WebSolarException cause with error code 1 or 4, the stored server connection data,
		// if present, is reset in the model options as R3 login data before any message is shown.
		// Case 1 falls through to case 4.
		if (t != null && t instanceof WebSolarException)
		{
			switch (((WebSolarException) t).m_lErrorCode)
			{
			// try to restore logon credentials, if they exist
			case 1:
			case 4:
				AR3CxnData cxnData = AR3Helper.getServerCxnData(null);
				if (cxnData != null)
				{
					// cache connection data within R3 provider
					AModelOption.getOptions().resetR3CxnDataForLogin(cxnData);
				}
			}
		}

		String errorMessage = null;
		// The proxy exception's own code, cast from long to int, selects the message; it is
		// separate from the WebSolarException code above.
		int errorCode = (int) aProxyException.getErrorCode();
		switch (errorCode)
		{
		case 0:
			errorMessage = aProxyException.getMessage();
			break;
		case 1:
			errorMessage = getResourceString("SOLAR.ERR_SOLAR_IS_IN_USE.STR");
			break;
		// Codes 2 and 7 show their own dialogs and return, so they never reach the generic error
		// dialog at the end.
		case 2:
			AErrorCodeDialog.showErrorDialog(this, getErrorCodeBundle().getCode(
					"SOLAR_0021.ERR_WRONG_METHOD_FILTER.ERR", aProxyException.getMessage()));
			return;
		case 3:
			errorMessage = getResourceString("SOLAR.ERR_NO_PACKAGE_ON_SAPSERVER.STR");
			break;
		case 4:
			errorMessage = getResourceString("SOLAR.ERR_INCOMPATIBLE_PACKAGE_ON_SAPSERVER.STR");
			break;
		case 5:
			// the configuration is not a scenario
			errorMessage = getResourceString("SOLAR.ERR_NOT_A_SCENARIO.STR");
			break;
		case 6:
			// testkonfiguration is not fit for importing into ARIS
			errorMessage = getResourceString("SOLAR.ERR_BAD_SCENARIO.STR");
			break;
		case 7:
			// In embedded runtime mode, code 7 is shown as a warning dialog instead of an error
			// code dialog.
			if (getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
			{
				AMessageDialog.showWarningDialogComponent(this, getResourceString("SOLAR.XI_ERR_R3_CALL_WEBSERVICE.STR"));
				return;
			}
			AErrorCodeDialog.showErrorDialog(this, getErrorCodeBundle().getCode(
					"CONN_0002.SOLAR.ERR_R3_CALL_WEBSERVICE.ERR"));
			return;
		case 8:
			// web service call failed
			errorMessage = getResourceString("SOLAR.ERR_WS_CALL_FAILED.STR");
			break;
		case 9:
			// target node is unavailable right now
			errorMessage = getResourceString("SOLAR.ERR_SOLAR_NODE_UNAVAILABLE.STR");
			break;
		case 10:
			errorMessage = getResourceString("SOLAR.ERR_SERVER701_NEEDED.STR");
			break;
		case 11:
			errorMessage = aProxyException.getMessage();
			break;
		case 12:
			errorMessage = getResourceString("SOLAR.ERR_BROKEN_LINK_TO_ROOT.STR");
			break;
		// Codes 13 to 15 insert the exception message into a localized template through
		// ATextHelper.FormatString.
		case 13:
			errorMessage = ATextHelper.FormatString(
					getResourceString("SOLAR.ERR_PROOF_CONTEXT.CANNOT_USE_CONTEXT_BAD_BPR_ID.STR"), aProxyException
							.getMessage());
			break;
		case 14:
			errorMessage = ATextHelper.FormatString(
					getResourceString("SOLAR.ERR_PROOF_CONTEXT.CANNOT_USE_CONTEXT_BPR_ID_OBSOLETE.STR"), aProxyException
							.getMessage());
			break;
		case 15:
			errorMessage = ATextHelper.FormatString(
					getResourceString("SOLAR.ERR_PROOF_CONTEXT.CANNOT_USE_CONTEXT_NO_PHYS_OBJS.STR"), aProxyException
							.getMessage());
			break;
		default:
			errorMessage = aProxyException.getMessage();
		}
		// errorMessage is null here only when the chosen exception message was null, and then no
		// dialog is shown.
		if (errorMessage != null)
		{
			AMessageDialog.showErrorDialogComponent(this, errorMessage);
		}
	}

	/**
	 * Ignores all events while SOLAR is not allowed; among the rest, it handles only event ID
	 * 2028.
	 */
	public void processEvent(IClientEvent anEvent)
	{
		if (!AMySapHelper.isSOLARAllowed(getContainer()))
		{
			return;
		}

		switch (anEvent.getID())
		{
		case 2028:
			// The check goes through the getter so that the list exists before removeLast is
			// called on the field. Each event that arrives while the list is non-empty uses up one
			// pasted entry and is not queued. Example: with two pasted entries and three events,
			// the first two are absorbed and the third is queued.
			if (getPastedAsTestObjectList().size() > 0)
			{
				// an object occurrence was created in a model as the result of a paste operation
				// -> remove the created object occurrence from pastedAsTestObjectlist
				m_pastedAsTestObjectList.removeLast();
				break;
			}

			INodeId[] objOccIds = anEvent.getSelectedNodes();
			// Only events whose first selected node is an occurrence are queued; the length check
			// skips empty selections.
			if (objOccIds.length >= 1 && objOccIds[0].getKind().equals(ANodeKind.OBJOCC))
			{
				m_delayedEventHandler.appendTask(anEvent);
			}
		}
	}

	private IDesigner getMacroDesigner()
	{
		return AMacroDesignerHelper.getMacroDesigner(m_container);
	}

	/**
	 * Each call sets the container's command controller on the proxy from the factory. The cast
	 * requires the factory to return an ASolarProxy for this context.
	 */
	public ISolarProxy getProxy(IServerContext aServerContext)
	{
		ASolarProxy proxy = (ASolarProxy) AServerProxyFactory.getSolarProxy(aServerContext);
		proxy.setController(getContainer().getCommandController());
		return proxy;
	}

	public boolean supportsShortcuts()
	{
		// The options are loaded before they are read, so the shortcut setting comes from the
		// loaded options.
		AModelOption.ensureLoaded();
		return AModelOption.getOptions().useShortcuts();
	}

	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD };
	}

	public ACommonErrorCodeBundle getCommonErrorCodeBundle()
	{
		return m_CommonErrorCodeBundle;
	}

	/**
	 * Runs only one processEvents call per burst of appended events, and decides on the whole
	 * batch at once.
	 */
	private class ADelayedEventHandler
	{
		private final List<IClientEvent> m_eventsToProcess = new ArrayList<IClientEvent>();
		private boolean m_active = false;

		void appendTask(IClientEvent anEvent)
		{
			m_eventsToProcess.add(anEvent);

			// Only the first append after the last run schedules processEvents. Later appends
			// before that run just add to the list, so a burst of events is judged as one batch.
			if (!m_active)
			{
				m_active = true;
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						processEvents();
					}
				});
			}
		}

		private void processEvents()
		{
			try
			{
				// The flag is reset first, so any append after this point schedules a new run.
				m_active = false;

				// dont do anything unless exactly one object occurrence was created
				if (getNumberOfCreateObjOccs(m_eventsToProcess) != 1)
				{
					return;
				}
				// With a count of 1, the first event holds the single node.
				INodeId occId = m_eventsToProcess.get(0).getSelectedNodes()[0];
				IDesigner designer = getMacroDesigner();

				try
				{
					// The designer is destroyed in finally whether creation succeeds or throws.
					// Only AMacroException is caught and printed; other exceptions propagate after
					// cleanup.
					ASolarFunctionCreator solarCreator =
							new ASolarFunctionCreator(designer, occId, ASolarComponent.this);
					solarCreator.createSolarFunction();
				}
				catch (AMacroException e)
				{
					ADebug.printStackTrace(e);
				}
				finally
				{
					AMacroDesignerHelper.destroy(designer);
				}
			}
			finally
			{
				// The batch is cleared on every path, including the early return, so old events
				// never count toward the next run.
				m_eventsToProcess.clear();
			}
		}

		/**
		 * Adds up the selected-node counts of all events; an empty list gives 0.
		 */
		private int getNumberOfCreateObjOccs(List<IClientEvent> anEventList)
		{
			int result = 0;
			for (IClientEvent event : anEventList)
			{
				result += event.getSelectedNodes().length;
			}
			return result;
		}

	}
}
