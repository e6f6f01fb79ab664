/*
 * Builds the main client component of a module that edits patterns, profiles, mapping tables and
 * default-connection tables, each in its own tab of one tabbed pane. The constructor wires a
 * resource bundle, an action handler carrying an inner event handler, the tabbed pane and a
 * single-cell main panel. It also registers one inner command handler for six node kinds. Open
 * requests go through openNodeInternal, which checks the node, focuses an existing tab or fetches
 * element data from an admin proxy and adds a tab. The inner event handler vetoes deletions,
 * closes tabs, refreshes names, toggles read-only flags and forwards events to a registered
 * flow-designer access; layout strings live in a static user config that is loaded from the
 * registry in initApp and saved in destroyApp.
 */
package com.quadetro.aris.client.components.mtdesigner.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.exception.AMTOpenElementException;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerTabbedPane;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections.ADefaultConnectionsTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.IFlowDesignerAccess;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ASemanticCheckPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.IPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMacroHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.AMTCommonDialogsHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.AMTExplorerAccessHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.handler.AMTGuiAccessHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.dnd.AMappingViewDragAndDropHandler;
import com.quadetro.aris.client.components.mtdesigner.properties.AMTAdminBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AMTDesignerComponent extends AClientComponent implements IComponentProfile, IComponentPaneHandler,
		IClientComponent, IComponentHandler {
	
	/**
	 * Resolved in the constructor from the interface locale; getBundle reloads it lazily if it is
	 * ever null.
	 */
	private IResourceBundle m_ResBundle = null;
	
	/**
	 * Static, so every instance of this component shares the same layout strings; the action
	 * handler receives this same object in the constructor.
	 */
	private static AMTDesignerUserConfig m_UserConfig = new AMTDesignerUserConfig();
	private AMTDesignerTabbedPane m_TabbedPane;
	private AMTDesignerActionHandler m_ActionHandler;
	private APanel m_MainPanel;
	/**
	 * Stays null until registerFlowDesignerAccess is called, and processEvent forwards events only
	 * once it is set.
	 */
	private IFlowDesignerAccess m_flowDesignerAccess = null;
	
	/**
	 * Order matters: the bundle must exist before the action handler that takes it, and the action
	 * handler before the tabbed pane and registerHandlers, which register it and build the
	 * drag-and-drop handler from it. One command handler instance serves all six node kinds; MODEL
	 * is included so mapping-model nodes reach the mapping-model branch of openNodeInternal.
	 */
	public AMTDesignerComponent(IClientContainer container) {
		super(container);
		m_ResBundle = AMTAdminBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		m_ActionHandler = new AMTDesignerActionHandler(this, m_ResBundle, m_UserConfig);
		// Events reach this component through the action handler, not through a handler registered
		// on the container.
		m_ActionHandler.addEventHandler(new AMTEventHandler());
		m_TabbedPane = new AMTDesignerTabbedPane();
		m_TabbedPane.setActionHandler(m_ActionHandler);
		registerHandlers();
		// A 1x1 grid makes the tabbed pane fill the whole main panel.
		m_MainPanel = new APanel(new GridLayout(1, 1));
		m_MainPanel.add(m_TabbedPane);
		AMTCommandHandler handler = new AMTCommandHandler();
		getContainer().getCommandController().registerHandler(ANodeKind.MT_PATTERN_TRANSFORM, handler);
		getContainer().getCommandController().registerHandler(ANodeKind.MT_PATTERN_SEMCHECK, handler);
		getContainer().getCommandController().registerHandler(ANodeKind.MT_PROFILE, handler);
		getContainer().getCommandController().registerHandler(ANodeKind.MT_MAPPING_TABLE, handler);
		getContainer().getCommandController().registerHandler(ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE, handler);
		getContainer().getCommandController().registerHandler(ANodeKind.MODEL, handler);
	}
	
	@Override
	public int getComponentId() {
		return 181;
	}
	
	public String[] getPackageIdentifiers() {
		return null;
	}
	
	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.MTADMIN };
	}
	
	@Override
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.MTEXECUTION };
	}
	
	@Override
	public INodeId[] getSystemFilters() {
		// Exactly one filter node is returned, built from the module's filter GUID with
		// NULL_SERVER, so it is bound to no server.
		return new INodeId[] { ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory()
				.getMTDESIGNERFILTERGUID(), ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER) };
	}
	
	@Override
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
	
	@Override
	public JComponent getPanel() {
		return m_MainPanel;
	}
	
	@Override
	public String getTitle() {
		return m_ResBundle.getString("MTADMIN.Module.MNI");
	}
	
	@Override
	public String getTooltip() {
		return m_ResBundle.getString("MTADMIN.Module.TTP");
	}
	
	@Override
	public Icon getIcon(boolean large) {
		// The flag picks the large or the small variant of the same module icon.
		return large ? AIconType.MODULE_TRANSFORMATION.getIcon() : AIconType.MODULE_TRANSFORMATION_SMALL.getIcon();
	}
	
	@Override
	public boolean isModuleMainComponent() {
		return true;
	}
	
	/**
	 * The proxy is chosen from the node's own server context, so nodes from different servers
	 * reach different proxies.
	 */
	public IMTAdminProxy getMTAdminProxy(INodeId nodeId) {
		return AServerProxyFactory.getMTAdminProxy(nodeId.getServerContext());
	}
	
	/**
	 * Each layout property falls back to an empty string when absent; without a registry the
	 * static config keeps whatever it already held.
	 */
	@Override
	public void initApp() throws AUserCancelException {
		ARegistry registry = ARegistry.getInstance();
		if (registry != null) {
			m_UserConfig.setPatternLayoutData(registry.getStringProperty(AUserSectionType.MT_DESIGNER,
					AUserPropertyType.MT_PATTERN_DESIGNER_LAYOUT_DATA, ""));
			m_UserConfig.setProfileLayoutData(registry.getStringProperty(AUserSectionType.MT_DESIGNER,
					AUserPropertyType.MT_PROFILE_VIEW_LAYOUT_DATA, ""));
		}
		
	}
	
	@Override
	public void startApp() {
		
	}
	
	@Override
	public void stopApp() {
		
	}
	
	/**
	 * Writes the two layout strings back under the same section and keys that initApp read them
	 * from.
	 */
	@Override
	public void destroyApp() {
		ARegistry registry = ARegistry.getInstance();
		if (registry != null && m_UserConfig != null) {
			registry.setProperty(AUserSectionType.MT_DESIGNER, AUserPropertyType.MT_PATTERN_DESIGNER_LAYOUT_DATA,
					m_UserConfig.getPatternLayoutData());
			registry.setProperty(AUserSectionType.MT_DESIGNER, AUserPropertyType.MT_PROFILE_VIEW_LAYOUT_DATA,
					m_UserConfig.getProfileLayoutData());
		}
	}
	
	public IResourceBundle getBundle() {
		if (m_ResBundle == null) {
			m_ResBundle = AMTAdminBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		}
		return m_ResBundle;
	}
	
	public AMTDesignerTabbedPane getTabbedPane() {
		return m_TabbedPane;
	}
	
	public IMTDesignerTabItem getSelectedTab() {
		return m_TabbedPane.getSelectedPanel();
	}
	
	public int getSelectedPanelIndex() {
		return m_TabbedPane.getSelectedIndex();
	}
	
	/**
	 * Allows one registration only: a second call throws IllegalStateException even with the same
	 * argument, and there is no way to clear it.
	 */
	public void registerFlowDesignerAccess(IFlowDesignerAccess flowDesignerAccess) {
		if (m_flowDesignerAccess != null) {
			throw new IllegalStateException("already registered");
		}
		m_flowDesignerAccess = flowDesignerAccess;
	}
	
	/**
	 * Returns true only when a tab was added, or a mapping-model request was handled; it returns
	 * false for unsupported nodes, on errors, and also when findAndFocus already found and
	 * selected a matching tab. The wait cursor is set only for the real open path and is cleared
	 * in the finally block on every exit, including the early returns.
	 */
	private boolean openNodeInternal(INodeId nodeId, AOpenNodeReason reason) {
		if (nodeCanBeOpened(nodeId)) {
			if (!findAndFocus(nodeId)) {
				AGuiHelper.setWaitCursor(getParentFrame(), true);
				try {
					// A mapping model is not opened itself: the tab of the pattern that owns it is
					// opened instead.
					if (isMappingModelNodeId(nodeId)) {
						String patternGUID = AMTMacroHelper.getSuperiorPatternGUID(nodeId, m_ActionHandler
								.getContainer());
						if (patternGUID != null) {
							AMTPatternInfo wrapper = getMTAdminProxy(nodeId).getPattern(
									nodeId.getDatabaseContext(),
									AClientRuntime.theInstance().getGUIDFactory().createGUID(patternGUID));
							// The transformation GUID is stored in the new node id so later
							// findAndFocus and delete checks can match this tab by transformation.
							IGUID transGUID = AMTMacroHelper.getTransformationGUIDForPatternGUID(wrapper.getGuid(),
									m_ActionHandler.getContainer(), nodeId.getDatabaseContext());
							ATransformationNodeId newNodeId = new ATransformationNodeId(new AGlobalObjectId(wrapper
									.getGuid()), ANodeKind.MT_PATTERN_TRANSFORM, nodeId.getDatabaseContext(),
									transGUID);
							// A second lookup with the derived pattern id is needed, because the
							// model id from the first lookup never equals a pattern tab's id.
							if (!findAndFocus(newNodeId)) {
								addTab(new ATransformationPatternTabItem(newNodeId, wrapper, m_ActionHandler), "");
							}
							getContainer().getModuleController().setSelectedModule(AModuleType.MODELTRANSFORMATION);
							return true;
						}
						// Without an owning pattern, an error is shown unless the model was just
						// created, yet true is returned in both cases, so the request counts as
						// handled.
						if (!reason.equals(AOpenNodeReason.NEW_MODEL_CREATED)) {
							AMessageDialog.showErrorDialog(m_ActionHandler.getParentFrame(), getBundle().getString(
									"MTADMIN_ACTION_OPEN_NOT_POSSIBLE.ERR"));
						}
						return true;
					}
					
					// The cast holds because nodeCanBeOpened accepts only ATransformationNodeId
					// for every kind other than a mapping model; the tooltip is built once and
					// shared by all four branches below.
					String tabTooltip = getTooltipText((ATransformationNodeId) nodeId);
					if (nodeId.getKind().equals(ANodeKind.MT_PROFILE)) {
						AMTProfileInfo wrapper = getMTAdminProxy(nodeId).getProfile(nodeId.getDatabaseContext(),
								((AGlobalObjectId) nodeId.getObjectId()).getGUID());
						addTab(new AProfileTabItem(nodeId, wrapper, m_ActionHandler), tabTooltip);
					} else if (nodeId.getKind().equals(ANodeKind.MT_MAPPING_TABLE)) {
						// The mapping tab is keyed by the model that holds the table; the
						// factory's NULL GUID means there is none, so an error is shown and
						// nothing opens.
						IGUID modelGUID = ATransformationHelper.getTableMappingModelGuid(
								(ATransformationNodeId) nodeId, m_container);
						if (modelGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
							AMessageDialog.showErrorDialog(
									m_ActionHandler.getParentFrame(),
									getBundle().getString(
											"MTADMIN_ACTION_OPEN_NOT_POSSIBLE_NO_MODEL.ERR"));
							return false;
						}
						// The object id is replaced by the model GUID while the transformation
						// GUID is kept, since findAndFocus compares table tabs by transformation
						// GUID.
						ATransformationNodeId newNodeId = new ATransformationNodeId(
								new AGlobalObjectId(modelGUID), ANodeKind.MT_MAPPING_TABLE, nodeId
										.getDatabaseContext(), ((ATransformationNodeId) nodeId).getTransformationGUID());
						addTab(new ATableMappingTabItem(newNodeId, m_ActionHandler), tabTooltip);
					} else if (nodeId.getKind().equals(ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE)) {
						// Same lookup and NULL GUID check as the mapping-table branch, here for
						// the default-connection model.
						IGUID modelGUID = ATransformationHelper.getDefaultConnectionModelGuid(
								(ATransformationNodeId) nodeId, m_container);
						if (modelGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
							AMessageDialog.showErrorDialog(
									m_ActionHandler.getParentFrame(),
									getBundle().getString(
											"MTADMIN_ACTION_OPEN_NOT_POSSIBLE_NO_MODEL.ERR"));
							return false;
						}
						ATransformationNodeId newNodeId = new ATransformationNodeId(new AGlobalObjectId(modelGUID),
								ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE, nodeId.getDatabaseContext(),
								((ATransformationNodeId) nodeId).getTransformationGUID());
						addTab(new ADefaultConnectionsTabItem(newNodeId, m_ActionHandler), tabTooltip);
					} else if (ATransformationHelper.isPatternNodeKind(nodeId.getKind())) {
						AMTPatternInfo wrapper = getMTAdminProxy(nodeId).getPattern(nodeId.getDatabaseContext(),
								((AGlobalObjectId) nodeId.getObjectId()).getGUID());
						// The pattern type from the server, not the node kind, decides which tab
						// class is built.
						if (wrapper.getPatternType() == AMTPatternInfo.PATTERNTYPE_SEMCHECK) {
							addTab(new ASemanticCheckPatternTabItem(nodeId, wrapper, m_ActionHandler), tabTooltip);
						} else {
							addTab(new ATransformationPatternTabItem(nodeId, wrapper, m_ActionHandler), tabTooltip);
						}
						
					}
					// The module is switched only after the tab was added, so the user lands on
					// the new tab.
					getContainer().getModuleController().setSelectedModule(AModuleType.MODELTRANSFORMATION);
					return true;
				} catch (AMTOpenElementException openElemEx) {
					// Only the UML-designer-model case gets a dialog; every other open error is
					// just logged, and all of them return false.
					if (openElemEx.getErrorCode() == AMTOpenElementException.REASON_UML_DESIGNER_MODEL) {
						AMessageDialog
								.showErrorDialog(
										m_ActionHandler.getParentFrame(),
										getBundle()
												.getString(
														"MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL.INF"));
						return false;
					}
					IClientLogger.Logger.severe(openElemEx, openElemEx.getLocalizedMessage());
					return false;
				} catch (ServerException se) {
					IClientLogger.Logger.severe(se, se.getLocalizedMessage());
					return false;
				} finally {
					AGuiHelper.setWaitCursor(getParentFrame(), false);
				}
			}
		}
		return false;
	}
	
	/**
	 * A plain MODEL node counts as a mapping model only if it carries a node type equal to 224.
	 */
	private boolean isMappingModelNodeId(INodeId nodeId) {
		return nodeId.getKind().equals(ANodeKind.MODEL) && nodeId instanceof IHasNodeType
				&& ((IHasNodeType) nodeId).getNodeType() == 224;
	}
	
	/**
	 * Accepts a mapping model, or an ATransformationNodeId of pattern, profile, mapping-table or
	 * default-connection-table kind; everything else is refused before any server call.
	 */
	private boolean nodeCanBeOpened(INodeId nodeId) {
		return isMappingModelNodeId(nodeId)
				|| (nodeId instanceof ATransformationNodeId && (ATransformationHelper.isPatternNodeKind(nodeId
						.getKind())
						|| nodeId.getKind().equals(ANodeKind.MT_PROFILE)
						|| nodeId.getKind().equals(ANodeKind.MT_MAPPING_TABLE) || nodeId.getKind().equals(
						ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE)));
	}
	
	/**
	 * Table kinds match on server context, database context, kind and transformation GUID instead
	 * of full equality, so a transformation gets at most one tab of each table kind whatever model
	 * GUID the request carries. Other kinds need equal node ids. The first match is selected and
	 * true is returned.
	 */
	private boolean findAndFocus(INodeId nodeId) {
		for (IMTDesignerTabItem item : m_TabbedPane.getAllTabs()) {
			if (nodeId instanceof ATransformationNodeId
					&& (nodeId.getKind().equals(ANodeKind.MT_MAPPING_TABLE) || nodeId.getKind().equals(
							ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE))) {
				if (item.getNodeId().getServerContext().equals(nodeId.getServerContext())
						&& item.getNodeId().getDatabaseContext().equals(nodeId.getDatabaseContext())
						&& item.getNodeId().getKind().equals(nodeId.getKind())
						&& ((ATransformationNodeId) item.getNodeId()).getTransformationGUID().equals(
								((ATransformationNodeId) nodeId).getTransformationGUID())) {
					m_TabbedPane.setSelectedTabItem(item);
					return true;
				}
			} else {
				if (item.getNodeId().equals(nodeId)) {
					m_TabbedPane.setSelectedTabItem(item);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Revalidating both the pane and the main panel and repainting makes the new tab appear
	 * without waiting for another layout pass.
	 */
	private void addTab(IMTDesignerTabItem panel, String tabTooltip) {
		m_TabbedPane.addTabItem(panel, tabTooltip);
		m_TabbedPane.revalidate();
		m_TabbedPane.setVisible(true);
		m_MainPanel.revalidate();
		m_MainPanel.repaint();
	}
	
	/**
	 * Each call builds a new input object, so the GUI and explorer access handlers each receive
	 * their own instance.
	 */
	private IActionInput createActionInput() {
		return new AActionInput(this, new AResourceAccessHandler(m_ResBundle));
	}
	
	/**
	 * The component registers itself last, after the dialog, GUI, explorer, action and
	 * drag-and-drop handlers.
	 */
	private void registerHandlers() {
		registerHandler(new AMTCommonDialogsHandler(this));
		registerHandler(new AMTGuiAccessHandler(createActionInput()));
		registerHandler(new AMTExplorerAccessHandler(createActionInput()));
		registerHandler(m_ActionHandler);
		registerHandler(new AMappingViewDragAndDropHandler(m_ActionHandler));
		registerHandler(this);
	}
	
	/**
	 * Walks all tabs. A tab whose node equals the renamed node gets its title reloaded from
	 * attribute 1, with AMTNameHelper supplying a fallback for an empty name. If a pattern was
	 * renamed, each profile tab in the same database also updates that pattern's name in both of
	 * its tables. A macro designer is created per use and destroyed in finally, and a macro error
	 * is logged without stopping the loop.
	 */
	private void handleNodeRenamed(INodeId nodeId) {
		for (IMTDesignerTabItem item : m_TabbedPane.getAllTabs()) {
			if (item.getNodeId().equals(nodeId)) {
				IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
				try {
					IObjDef objDef = macroDesigner.getObjDefByGUID(getDatabase(nodeId.getDatabaseContext()), item
							.getGUID().toString());
					macroDesigner.refresh(objDef);
					String name = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(objDef, 1, null);
					m_TabbedPane.refreshTabName(item, AMTNameHelper.getNameWithFallback(name, m_ResBundle));
				} catch (AMacroException e) {
					IClientLogger.Logger.severe(e, e.getLocalizedMessage());
				} finally {
					AMacroDesignerHelper.destroy(macroDesigner);
				}
			}
			
			// Profile tabs show pattern names, so a pattern rename must reach them even though
			// their own node differs.
			if (ATransformationHelper.isPatternNodeKind(nodeId.getKind()) && item instanceof AProfileTabItem
					&& nodeId.getDatabaseContext().equals(item.getNodeId().getDatabaseContext())) {
				IGUID patternGuid = ((IGlobalObjectId) nodeId.getObjectId()).getGUID();
				IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
				try {
					IObjDef objDef = macroDesigner.getObjDefByGUID(getDatabase(nodeId.getDatabaseContext()),
							patternGuid.toString());
					macroDesigner.refresh(objDef);
					String name = macroDesigner.getAttributeWithFallbackAndLanguageSuffix(objDef, 1, null);
					((AProfileTabItem) item).getTable().getTableHandler().updateNamesForPattern(patternGuid, name);
					((AProfileTabItem) item).getSemCheckTable().getTableHandler().updateNamesForPattern(patternGuid,
							name);
				} catch (AMacroException e) {
					IClientLogger.Logger.severe(e, e.getLocalizedMessage());
				} finally {
					AMacroDesignerHelper.destroy(macroDesigner);
				}
			}
		}
	}
	
	/**
	 * Wraps the database context in a DATABASE node id and lets the macro object factory build the
	 * database object.
	 */
	private IDatabase getDatabase(IDatabaseContext databaseContext) {
		return (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
				databaseContext));
	}
	
	/**
	 * Reads attribute 1 of the transformation's model, wraps it in single quotes and formats it
	 * into the tab tooltip; for a value Foo the parameter becomes 'Foo'. A null attribute or a
	 * macro error leaves the empty string, and the designer is destroyed in every case.
	 */
	private String getTooltipText(ATransformationNodeId newNodeId) {
		String tabTooltip = "";
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_container);
		try {
			IAttribute attribute = macroDesigner.getAttribute(macroDesigner.getModelByGUID(
					getDatabase(newNodeId.getDatabaseContext()), newNodeId.getTransformationGUID().toString()), 1,
					null);
			if (attribute != null) {
				String param = "'" + attribute.getValue() + "'";
				tabTooltip = m_ResBundle.formatString("MTADMIN_TABS.TTP",
						new String[] { param });
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
			return tabTooltip;
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return tabTooltip;
	}
	
	/**
	 * True only while the model-transformation module is the selected module.
	 */
	private boolean isModuleActive() {
		return getContainer().getModuleController().getTypeOfSelectedModule().equals(AModuleType.MODELTRANSFORMATION);
	}
	
	/**
	 * Routes open requests from the command controller into openNodeInternal; goto requests are
	 * never handled here.
	 */
	private class AMTCommandHandler implements ICommandHandler {
		
		@Override
		public boolean openNode(INodeId nodeId, boolean selectPreviewExplorerNode, boolean openInBackground,
				boolean openInDesignMode, AOpenNodeReason reason) {
			// Short-circuit evaluation: when selectPreviewExplorerNode is false, openNodeInternal
			// is not called at all; the background and design-mode flags are ignored.
			return selectPreviewExplorerNode && openNodeInternal(nodeId, reason);
		}
		
		@Override
		public boolean gotoNode(INodeId nodeId, boolean inNewWindow) {
			return false;
		}
	}
	
	/**
	 * Dispatches on the event ID; after any branch, and for IDs with no branch, the event is
	 * passed to the flow-designer access when one is registered.
	 */
	private class AMTEventHandler implements IEventHandler {
		
		@Override
		public void processEvent(IClientEvent event) {
			if (event.getID() == 8203) {
				// veto deletion of nodes that are open in a tab or still referenced by profiles
				for (INodeId eventNodeId : event.getSelectedNodes()) {
					// A pattern or profile open in a tab blocks deletion; reject may run once per
					// matching tab and node.
					if (ATransformationHelper.isPatternNodeKind(eventNodeId.getKind())
							|| eventNodeId.getKind() == ANodeKind.MT_PROFILE) {
						for (IMTDesignerTabItem item : m_TabbedPane.getAllTabs()) {
							if (item.getNodeId() != null && event.getSelectedNodes().length > 0
									&& item.getNodeId().equals(eventNodeId)) {
								((IVetoableClientEvent) event).reject(m_ResBundle
										.getString("MTADMIN_ACTION_DELETE_NOT_POSSIBLE.INF"));
							}
						}
					}
					// A transformation blocks deletion while any open tab belongs to it, compared
					// by transformation GUID.
					if (eventNodeId.getKind() == ANodeKind.MT_TRANSFORMATION) {
						for (IMTDesignerTabItem item : m_TabbedPane.getAllTabs()) {
							if (item.getNodeId() != null && event.getSelectedNodes().length > 0
									&& ((ATransformationNodeId) item.getNodeId()).getTransformationGUID().equals(
											((ATransformationNodeId) eventNodeId)
													.getTransformationGUID())) {
								((IVetoableClientEvent) event).reject(m_ResBundle
										.getString("MTADMIN_ACTION_DELETE_NOT_POSSIBLE_OPEN_ELEMENTS.ERR"));
							}
						}
					}
					// A pattern still referenced by profiles blocks deletion, and the profile
					// names are appended to the message.
					if (ATransformationHelper.isPatternNodeKind(eventNodeId.getKind())) {
						IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
						ArrayList<String> referencingProfiles = new ArrayList<String>();
						try {
							referencingProfiles = ATransformationHelper.getReferencingProfilesForPattern(
									(ATransformationNodeId) eventNodeId, macroDesigner);
						} finally {
							AMacroDesignerHelper.destroy(macroDesigner);
						}
						if (referencingProfiles.size() != 0) {
							String orderMessage = m_ResBundle
									.getString("MTADMIN_ACTION_DELETE_NOT_POSSIBLE_IN_USE.INF");
							
							boolean first = true;
							
							// Each name is preceded by a space and every name after the first also
							// by a comma, so profiles P1 and P2 add " P1,  P2".
							for (String ref : referencingProfiles) {
								if (!first) {
									orderMessage += ", ";
								}
								orderMessage += " " + ref;
								first = false;
							}
							((IVetoableClientEvent) event).reject(orderMessage);
						}
					}
				}
			} else if (event.getID() == 6213) {
				// Closes every open tab with no database filter.
				m_TabbedPane.closeAll();
			} else if (event.getID() == 6206
					|| event.getID() == 6205) {
				// Only the first selected node's database context is used; tabs of that database
				// are closed with the flag false.
				if (event.getSelectedNodes() != null && event.getSelectedNodes().length > 0) {
					if (event.getSelectedNodes()[0].getDatabaseContext() != null) {
						m_TabbedPane.closeAll(event.getSelectedNodes()[0].getDatabaseContext(), false);
					}
				}
			} else if (event.getID() == 6215) {
				// A null database context with the flag true is passed here, unlike the
				// database-specific branch above.
				m_TabbedPane.closeAll(null, true);
			} else if (event.getID() == 8204) {
				// Runs only when the action handler is active and exactly one node is selected,
				// and only for pattern or profile nodes.
				if (m_ActionHandler.isActive() && event.getSelectedNodes().length == 1) {
					INodeId nodeId = event.getSelectedNodes()[0];
					if (ATransformationHelper.isPatternNodeKind(nodeId.getKind())
							|| nodeId.getKind() == ANodeKind.MT_PROFILE) {
						handleNodeRenamed(nodeId);
					}
				}
			} else if (event.getID() == 6407
					&& event.getSelectedNodes().length > 0) {
				// Opens the first selected node directly, so the selectPreviewExplorerNode check
				// of the command handler does not apply.
				openNodeInternal(event.getSelectedNodes()[0], AOpenNodeReason.OPEN_BY_MACRO);
			} else if (event.getID() == 8208
					&& event.getSelectedNodes().length > 0) {
				if (m_ActionHandler.isActive()) {
					// Sets the read-only flag on the first selected node, only while the action
					// handler is active.
					AMTMacroHelper.setReadonlyFlag(event.getSelectedNodes()[0], true, false, m_container);
				}
			} else if (event.getID() == 3006
					&& event.getSelectedNodes().length > 0) {
				if (m_ActionHandler.isActive()) {
					// Clears the read-only flag on the first selected node under the same
					// condition.
					AMTMacroHelper.setReadonlyFlag(event.getSelectedNodes()[0], false, false, m_container);
				}
			} else if (event.getID() == 3035) {
				// Acts only while another module is selected: a model used by an open pattern tab
				// is not opened there; the event is rejected and the user is asked to switch.
				if (!isModuleActive()) {
					for (IMTDesignerTabItem item : m_TabbedPane.getAllTabs()) {
						if (item instanceof IPatternTabItem) {
							Set<INodeId> allResources = new HashSet<INodeId>();
							allResources.addAll(Arrays.asList(((IPatternTabItem) item).getMappingModelNodeIds()));
							allResources.addAll(Arrays.asList(((IPatternTabItem) item).getSourceModelNodeIds()));
							allResources.addAll(Arrays.asList(((IPatternTabItem) item).getTargetModelNodeIds()));
							// The HashSet lookup depends on INodeId equality; only the first
							// selected node is checked.
							if (allResources.contains(event.getSelectedNodes()[0])) {
								((AVetoableClientEvent) event).reject(null);
								int answer = AMessageDialog
										.showConfirmDialog(
												m_container.getParentFrame(),
												m_ResBundle
														.getString("MTADMIN_ACTION_OPEN_MODEL_FROM_PATTERN.INF"));
								// openNodeInternal returns false for an existing tab after
								// focusing it, so the module is switched explicitly afterwards.
								if (answer == 0) {
									openNodeInternal(item.getNodeId(), AOpenNodeReason.OPEN_BY_MACRO);
									getContainer().getModuleController().setSelectedModule(AModuleType.MODELTRANSFORMATION);
								}
								// Stops at the first pattern tab using the model, so the user is
								// asked at most once.
								break;
							}
						}
					}
				}
			}
			// Forwarding happens for every event ID, including the ones handled above.
			IFlowDesignerAccess flowDesignerAccess = getFlowDesignerAccess();
			if (flowDesignerAccess != null) {
				flowDesignerAccess.processEvent(event);
			}
		}
	}
	
	public IFlowDesignerAccess getFlowDesignerAccess() {
		return m_flowDesignerAccess;
	}
}
