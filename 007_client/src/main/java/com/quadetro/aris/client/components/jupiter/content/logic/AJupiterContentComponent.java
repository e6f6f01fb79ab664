/*
 * Toolbar-driven content component: the constructor sets the environment user from
 * AUserStreamDB.load(2) and builds the content panel. When the container hands over its bars,
 * createGuiBarAccess builds four toolbar actions and announces the component with event 8410.
 * processEvent then switches those actions between working states and invisible, depending on the
 * sender's component ID, and event 8411 builds the first tab of the panel. Texts come from a
 * bundle loaded on first use and cached in m_bundle. createGuiBarAccess must run before any 8410
 * event reaches processEvent, because the actions it toggles are created there.
 */
package com.quadetro.aris.client.components.jupiter.content.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.jupiter.common.AJupiterDataManager;
import com.quadetro.aris.client.components.jupiter.content.common.ANewPropertyHandler;
import com.quadetro.aris.client.components.jupiter.content.common.ANextHandler;
import com.quadetro.aris.client.components.jupiter.content.common.APreviousHandler;
import com.quadetro.aris.client.components.jupiter.content.common.ASaveHandler;
import com.quadetro.aris.client.components.jupiter.content.gui.AContentPanel;
import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AUserStreamDB;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.EventObject;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AJupiterContentComponent extends AClientComponent implements
		IGuiAccessHandler, IComponentPaneHandler, IComponentHandler,
		IEventHandler, IComponentProfile, IUpdateHandler {

	/**
	 * Null until the first getBundle call, then kept for the life of the component.
	 */
	private IResourceBundle m_bundle;
	/**
	 * Both stay null until createGuiBarAccess stores them; only the toolbar receives actions.
	 */
	private IGuiBarAccess m_ToolBar;
	private IGuiBarAccess m_MenuBar;

	/**
	 * These actions are null until createGuiBarAccess creates them; processEvent changes their
	 * states afterwards.
	 */
	private AGuiAction m_newToolBarAction;
	private AGuiAction m_saveToolBarAction;
	private AGuiAction m_nextToolBarAction;
	private AGuiAction m_previousToolBarAction;
	private AGuiAction m_nextAndSaveToolBarAction;
	private AGuiAction m_previousAndSaveToolBarAction;
	/**
	 * Built in createGuiBarAccess with event ID 8410 and getComponentId() as arguments.
	 */
	private IClientEvent jupiterStarted;
	private AJupiterDataManager m_dataManager;
	/**
	 * Created in the constructor with a back-reference to this component, so it exists before any
	 * bar or event callback arrives.
	 */
	private final AContentPanel m_contentPanel;

	public AJupiterContentComponent(IClientContainer container) {
		super(container);
		m_contentPanel = new AContentPanel(this);
		m_ToolBar = null;
		m_MenuBar = null;
		m_dataManager = AJupiterDataManager.getInstance();
		// initialize the user object
		AJupiterEnvironment.getEnvironment().setUser(AUserStreamDB.load(2));
	}

	/**
	 * Returns 195, which is also one of the three sender IDs that processEvent answers by
	 * reactivating the toolbar actions.
	 */
	public int getComponentId() {
		return 195;
	}

	public void createGuiBarAccess(final IGuiBarAccess ToolBar,
			final IGuiBarAccess MenuBar) {
		m_ToolBar = ToolBar;
		m_MenuBar = MenuBar;
		// Taking the locale from the bundle also triggers the bundle load if it has not happened
		// yet, so every action uses the interface locale of that first load.
		final Locale locale = getBundle().getLocale();
		// Each handler is given this component so that the toolbar action can call back into it.
		m_newToolBarAction = AGuiActionType.FILE_NEW_PROPERTY_LAYOUT
				.createToolBarAction(new ANewPropertyHandler(this), locale);
		m_saveToolBarAction = AGuiActionType.FILE_SAVE_LAYOUT
				.createToolBarAction(new ASaveHandler(this), locale);
		m_nextToolBarAction = AGuiActionType.NEXT_LAYOUT
				.createToolBarAction(new ANextHandler(this), locale);
		m_previousToolBarAction = AGuiActionType.PREVIOUS_LAYOUT
				.createToolBarAction(new APreviousHandler(this), locale);
		// The four actions go only to the toolbar, in the order new, save, next, previous; the
		// menu bar reference is stored but gets nothing here.
		m_ToolBar.addGuiAction(null, m_newToolBarAction);
		m_ToolBar.addGuiAction(null, m_saveToolBarAction);
		m_ToolBar.addGuiAction(null, m_nextToolBarAction);
		m_ToolBar.addGuiAction(null, m_previousToolBarAction);

		// notify the other components that the Jupiter GUI has started
		jupiterStarted = AClientEventFactory.createEvent(new EventObject(this),
				8410, getComponentId());
		// The event is sent after all four actions exist, so if it reaches this component's own
		// processEvent, the states it sets land on built actions.
		getContainer().getEventController().sendEvent(jupiterStarted);
	}

	public void createPopupAccess(final IPopupAccess PopupAccess,
			final IClientEvent clientEvent) {
	}

	public String[] getPackageIdentifiers() {
		return APackagePool.PACKAGES_BO;
	}

	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.HOME };
	}

	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}

	public AServerProxyType[] getUsedServerProxys() {
		// Empty arrays rather than null, so callers get a zero-length result to iterate.
		return new AServerProxyType[0];
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	public IResourceBundle getBundle() {
		ensureBundleLoaded();
		return m_bundle;
	}

	/**
	 * The bundle is loaded once with the container's interface locale at that moment; a later
	 * locale change does not replace the cached bundle.
	 */
	private void ensureBundleLoaded() {
		if (m_bundle == null)
			m_bundle = AContentBundle.getBundle(getContainer()
					.getLocaleController().getInterfaceLocale());
	}

	public JComponent getPanel() {
		return m_contentPanel;
	}

	public String getTitle() {
		// The title is looked up through getBundle, so this works even before createGuiBarAccess
		// has loaded the bundle.
		return getBundle().getString("CONTENT_PANEL_TITLE.DBI");
	}

	public String getTooltip() {
		return "Tooltip";
	}

	/**
	 * When big is true the large module icon is returned, otherwise its small variant.
	 */
	public Icon getIcon(final boolean big) {
		return (big ? AIconType.MODULE_SIMULATION
				.getIcon() : AIconType.MODULE_SIMULATION_SMALL.getIcon());
	}

	public boolean isModuleMainComponent() {
		return true;
	}

	public void initApp() throws AUserCancelException {
	}

	/**
	 * createTab builds the tab for index and returns its title; revalidate makes Swing lay the
	 * panel out again so the new tab shows. processEvent calls this with 1 and discards the title.
	 */
	public String refreshContentPanel(int index) {
		final String tabTitle = m_contentPanel.createTab(index);
		m_contentPanel.revalidate();
		return tabTitle;
	}

	public void saveContentPanel() {
	}

	public void startApp() {
	}

	public void stopApp() {
	}

	public void destroyApp() {
	}

	public void processEvent(final IClientEvent clientEvent) {
		// For event 8410, senders 195, 194 or 196 restore the working states and any other sender
		// hides the actions. Example: the announcement sent from createGuiBarAccess carries 195,
		// so it takes the first branch.
		if (clientEvent.getID() == 8410) {
			if (clientEvent.getSourceCompId() == 195
					|| clientEvent.getSourceCompId() == 194
					|| clientEvent.getSourceCompId() == 196) {
				rebuildMenueAndToolbar();
			} else {
				removeMenueAndToolbar();
			}
		}
		// This is a separate if rather than an else; since one event has one ID, at most one of
		// the two blocks runs.
		if (clientEvent.getID() == 8411) {
			// create the first content panel
			refreshContentPanel(1);
		}
	}

	private void removeMenueAndToolbar() {
		// All four actions become INVISIBLE; this needs createGuiBarAccess to have run first, or
		// the fields are still null.
		m_newToolBarAction.setState(AGuiActionState.INVISIBLE);
		m_saveToolBarAction.setState(AGuiActionState.INVISIBLE);
		m_nextToolBarAction.setState(AGuiActionState.INVISIBLE);
		m_previousToolBarAction.setState(AGuiActionState.INVISIBLE);
	}

	// The Jupiter Content panel is start and therefore we must rebuild all
	// actions on the menu and toolbar for Jupiter
	private void rebuildMenueAndToolbar() {
		// Only save becomes ACTIVE; new, next and previous are set INACTIVE.
		m_newToolBarAction.setState(AGuiActionState.INACTIVE);
		m_saveToolBarAction.setState(AGuiActionState.ACTIVE);
		m_nextToolBarAction.setState(AGuiActionState.INACTIVE);
		m_previousToolBarAction.setState(AGuiActionState.INACTIVE);
	}

	private void registerHelp() {

	}

	/**
	 * Database, model and model-shortcut nodes are the declared kinds, though the notify callbacks
	 * below have empty bodies.
	 */
	public ANodeKind[] getRelevantNodeKinds() {
		return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.MODEL,
				ANodeKind.MODELSHORTCUT };
	}

	public void notifyInstanceDestroyed(IOwner owner, INodeId id, Object obj) {
	}

	public void notifyNodeRenamed(IOwner owner, INodeId id, String s,
			INodeId id1) {
	}

	public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {
	}

	public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds,
			INodeId nodeId) {
	}

	public void notifyNodesCreated(IOwner owner, INodeId id, INodeId[] nodeIds) {
	}

	public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {
	}

	public void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds,
			INodeId id) {
	}

	public void notifyAttributesChanged(int[] nodeIds, int[][] attributes,
			int[] values) {
	}

	public void notifyAttributesDeleted(int[] nodeIds, int[][] attributes,
			int[] values) {
	}

	public void refreshNodes(IOwner owner, INodeId[] nodeids) {
	}

	public void notifyUpdate(IOwner owner, AUpdateEvent auEvent) {
	}

	/**
	 * Read from the container on every call, unlike the bundle, which keeps the locale of its
	 * first load.
	 */
	public Locale getInterfaceLocale() {
		return getContainer().getLocaleController().getInterfaceLocale();
	}

}
