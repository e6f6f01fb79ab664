/*
 * Shows the models assigned to a semantic-check pattern as designer tabs inside a docking
 * container, one tab per model node id. createEditPane fills m_mapPatternTabs and builds
 * m_TabbedPane, and the other methods (focusing, saving, reconciling, closing) read both, so they
 * assume it has already run. updateAssignments re-reads the pattern's models and adds or removes
 * tabs to match. close marks the shown models readonly again and deletes the tabbed pane without
 * saving.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.patternview;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.ESaveOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IDesignerTabbedPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IGeneralizedDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.exception.AMTOpenElementException;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMacroHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerButton;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingLayoutManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ASemanticCheckPatternTabItem extends APatternTabItem
{
	/**
	 * Null until createEditPane runs; close and setFocussedTabItem use it without a null check.
	 */
	private IDesignerTabbedPane m_TabbedPane;
	/**
	 * Key is a model node id, value is its designer tab; updateAssignments records UML designer
	 * models in m_SetUmlModelNodeIds instead of adding them here.
	 */
	private HashMap<INodeId, IGeneralizedDesignerTabItem> m_mapPatternTabs = new HashMap<INodeId, IGeneralizedDesignerTabItem>();

	public ASemanticCheckPatternTabItem(INodeId nodeId, AMTPatternInfo patternInfo, AMTDesignerActionHandler actionHandler) throws AMTOpenElementException {
		super(nodeId, patternInfo, actionHandler);
		
		init();
	}

	@Override
	protected JComponent createEditPane() throws AMTOpenElementException
	{
		// On a readonly pass, models opened by an earlier fill are closed before the map is
		// cleared and rebuilt.
		if (isReadonly()) {
			showOpenReadOnlyMessage(m_PatternInfo.getName());
			AMTMacroHelper.closeModels(m_mapPatternTabs.keySet(), m_actionHandler.getContainer());
		}
		
		// Cleared so a second pass after a READONLY result does not keep entries from the first
		// pass.
		m_mapPatternTabs.clear();
				
		java.util.ArrayList<IGeneralizedDesignerTabItem> listDesignerTabItems = 
				new java.util.ArrayList<IGeneralizedDesignerTabItem> ();
		
		final int result = fillMapPatternTabs(m_mapPatternTabs, listDesignerTabItems, m_PatternInfo.getSourcePatternGuid());
		// Switching to readonly and recursing makes the next pass take the readonly branch above;
		// the recursion only ends once the fill returns something other than READONLY.
		if (result == READONLY) {
			setReadonly(true);
			return createEditPane();
		}
		
		
		m_TabbedPane = createTabbedPane(listDesignerTabItems);
		
		// With no tabs (for example, every model was skipped), nothing gets focus.
		if (listDesignerTabItems.size() > 0) {
			m_TabbedPane.setFocussedTabItem(listDesignerTabItems.get(0));
		}
		
		final IDockableContainer dockingContainer = createPatternDockingContainer();
		
		// The UML designer warning only informs the user; the pane is still built and returned.
		if (result == UML_DESIGNER_MODEL) {
			AMessageDialog.showErrorDialog(
					m_actionHandler.getParentFrame(),
					m_actionHandler.getBundle().getString("MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL.INF"));
		}
		
		return dockingContainer.getJComponent();
	}
	
	@Override
	protected java.util.ArrayList<IGUID> getModelGuidsToCheckForReadonly() {
		final java.util.ArrayList<IGUID> modelGuidsToCheckForReadonly = new java.util.ArrayList<IGUID>();
		return modelGuidsToCheckForReadonly;
	}

	/**
	 * Builds a root container at NORTH with a 1x1 size that holds a single WEST container wrapping
	 * the tabbed pane. The inner container has no buttons and neither container allows tab
	 * docking. Both are registered with the layout manager, and the root's component becomes the
	 * edit pane.
	 */
	private IDockableContainer createPatternDockingContainer() {
		final IDockableContainer listOfRoot = ADockingFramework.createDockableContainer(
				createUniqueIdForDockableContainer("dock_semcheck_root"),
				"",
				EDockableContainerPosition.NORTH, 
				0, 
				new Dimension(1, 1));

		
		final IDockableContainer dcCenter = ADockingFramework.createDockableContainer(
				createUniqueIdForDockableContainer("dockable_id_center"), 
				m_actionHandler.getBundle().getString("MTADMIN_PATTERNVIEW_SEMCHECK_PANEL_TITLE.DBT"), 
				EDockableContainerPosition.WEST,
				0,  
				new Dimension(100, 300));

		dcCenter.setBorder(new EmptyBorder(-1, 0, -2, -2));
		dcCenter.setAvailableButtons(new EDockableContainerButton[] {});
		dcCenter.setTabDockAllowed(false);		
		
		JPanel panelCenter = new JPanel(new BorderLayout());
		panelCenter.add(m_TabbedPane.getComponent());
		dcCenter.addWorkspaceElement(panelCenter);
		
		listOfRoot.setTabDockAllowed(false);
		// An empty array of allowed sides keeps the root from being docked anywhere.
		listOfRoot.setAllowedDockSides(new EDockableContainerPosition[0]);

		listOfRoot.addDockable(dcCenter);

		final IDockingLayoutManager dockingLayoutManager = 
				ADockingFramework.createJideDockingLayoutManager();

		dockingLayoutManager.addDockableContainer(listOfRoot);
		dockingLayoutManager.addDockableContainer(dcCenter);

		dockingLayoutManager.setLayoutData(null);
		
		return listOfRoot;	
	}

	@Override
	public boolean close(final boolean bByUser)
	{
		boolean bClosed = super.close(bByUser);
		// Cleanup runs only if the superclass actually closed the tab.
		if (bClosed) {

			// Readonly flags are reset only when the tab was editable; a readonly tab is left as
			// it is.
			if (!isReadonly()) {	
				setModelsReadonly();
			}

			try {
				// Unsaved changes are discarded; a failure is logged so that close still reports
				// success.
				m_Visualizer.deleteTabbedPane(m_TabbedPane, ESaveOption.SAVEONCLOSE_DONT_SAVE);
			}
			catch (Exception exp) {
				IClientLogger.Logger.severe(exp, exp.getLocalizedMessage());
			}
		}
		
		return bClosed;		
	}

	private void setModelsReadonly()
	{
		final java.util.Collection<IGeneralizedDesignerTabItem> tabItems = m_mapPatternTabs.values();
		// A failure on one model is logged and the loop moves on to the remaining models.
		for (final IGeneralizedDesignerTabItem tabItem : tabItems) {
			if(tabItem.getSelectedModel() != null) {
				try{
					AMTMacroHelper.setReadonlyFlag(tabItem.getSelectedModel(), true, false, m_actionHandler.getContainer()); 
				}
				catch (final Exception exp) {
					IClientLogger.Logger.severe(exp, exp.getLocalizedMessage());
				}
			}
		}
		
	}

	
	public boolean hasBeenModified()
	{
		final java.util.Collection<IGeneralizedDesignerTabItem> tabItems = m_mapPatternTabs.values();
		for (final IGeneralizedDesignerTabItem tabItem : tabItems) {
			// Returns at the first changed model; tabs with no selected model are skipped.
			if(tabItem.getSelectedModel() != null && hasModelChanged(tabItem.getSelectedModel())) {
				return true;
			}
		}
		
		return false;
	}

	public void save()
	{
		final java.util.Collection<IGeneralizedDesignerTabItem> tabItems = m_mapPatternTabs.values();
		for (final IGeneralizedDesignerTabItem tabItem : tabItems) {
			// Only models with changes are saved, so unchanged tabs are not written back.
			if(tabItem.getSelectedModel() != null && hasModelChanged(tabItem.getSelectedModel())) {
				tabItem.save();			
			}
		}
	}

	public void setFocussedTabItem(INodeId modelNodeId)
	{
		// Known UML models are checked first; an id that is in neither the UML set nor the map is
		// ignored without a message.
		if (m_SetUmlModelNodeIds.contains(modelNodeId)) {
			AMessageDialog.showErrorDialog(
					m_actionHandler.getParentFrame(),
					m_actionHandler.getBundle().getString("MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_TAB.INF"));
		}
		else if (m_mapPatternTabs.containsKey(modelNodeId)) {
			if (AMTMacroHelper.isUMLDesignerModel(modelNodeId, m_actionHandler.getContainer())) {
				AMessageDialog.showErrorDialog(
						m_actionHandler.getParentFrame(),
						m_actionHandler.getBundle().getString("MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_TAB.INF"));
			}
			else {
				final IGeneralizedDesignerTabItem designerTabItem = m_mapPatternTabs.get(modelNodeId);
				m_TabbedPane.setSelectedTabItem(designerTabItem);
				m_TabbedPane.setFocussedTabItem(designerTabItem);
				revalidate();
				repaint();
			}
		}
		
	}
	

	public void updateAssignments()
	{
		// The designer is destroyed in the finally block, so it is released even when the lookup
		// throws.
		final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
		try {
			IObjDef objDef = designer.getObjDefByGUID(
					AMTMacroHelper.getDatabase(m_NodeId.getDatabaseContext()),
					m_PatternInfo.getGuid().toString());

			// Reconciles the open tabs with the pattern's current models, then refreshes the
			// display.
			updateAssignments(objDef, m_mapPatternTabs, m_TabbedPane);
			revalidate();
			repaint();
		}
		catch (final AMacroException exp) {
			IClientLogger.Logger.severe(exp, exp.getLocalizedMessage());
		}
		finally {
			AMacroDesignerHelper.destroy(designer);
		}

	}
	
	/**
	 * Computes the difference between the pattern's current models and the open tabs. For example,
	 * with tabs {A,B} and pattern models {B,C}, C is added (or recorded as UML) and A's tab is
	 * removed. Returns true if any new model was a UML designer model.
	 */
	private boolean updateAssignments(
			final IObjDef objDefPattern, 
			final HashMap<INodeId, IGeneralizedDesignerTabItem> map, 
			final IDesignerTabbedPane tabbedPane) throws AMacroException {		
		boolean bShowUMLMessage = false;
		// 1278: model type id of the pattern models
		final ArrayList<INodeId> nodeIds = ATransformationHelper.getPatternModelNodeIds(objDefPattern, 1278, m_actionHandler);
		// This is a live view of the map, so ids added in the first loop appear here too.
		// Computing the removals afterwards is still correct because those ids are in nodeIds and
		// are filtered out again.
		final Set<INodeId> keySet = map.keySet();
		final Collection<INodeId> nodeIdsToAdd = new ArrayList<INodeId>();
		
		// Copying into a new list keeps removeAll from altering nodeIds, which the removal step
		// reuses.
		nodeIdsToAdd.addAll(nodeIds);
		nodeIdsToAdd.removeAll(keySet);
		
		for (final INodeId nodeId : nodeIdsToAdd) {
			// UML designer models get no tab; they are remembered so setFocussedTabItem can refuse
			// them later.
			if (AMTMacroHelper.isUMLDesignerModel(nodeId, m_actionHandler.getContainer())) {
				bShowUMLMessage = true;
				m_SetUmlModelNodeIds.add(nodeId);
			} 
			else {
				final IGeneralizedDesignerTabItem tabItem = m_Visualizer.createTabItemForModel(nodeId, true, false, false);
				tabbedPane.addTabItem(tabItem, -1);
				tabbedPane.setSelectedTabItem(tabItem);
				map.put(nodeId, tabItem);
			}
		}
		
		final Collection<INodeId> nodeIdsToRemove = new ArrayList<INodeId>();
		
		nodeIdsToRemove.addAll(keySet);
		nodeIdsToRemove.removeAll(nodeIds);
		
		for (final INodeId nodeId : nodeIdsToRemove) {
			// Each removed id's tab is taken out of the pane before its map entry is dropped.
			IGeneralizedDesignerTabItem tabItem = map.get(nodeId);
			tabbedPane.removeTabItem(tabItem, 1);
			map.remove(nodeId);
		}
		
		return bShowUMLMessage;
	}
	
	public Icon getIcon()
	{
		// A write-protected icon marks a readonly tab.
		return isReadonly() ?
				AIconType.WRITE_PROTECTED.getIcon() :
					AIconType.MT_PATTERN_SEMCHECK.getIcon();
	}
	
	public INodeId[] getSourceModelNodeIds()
	{
		// Entries follow HashMap iteration order, which is unspecified, and an entry is null when
		// a tab has no selected model.
		final ArrayList<INodeId> nodeIdList = new ArrayList<INodeId>();
		
		final Collection<IGeneralizedDesignerTabItem> tabItems = m_mapPatternTabs.values();
		for (IGeneralizedDesignerTabItem tabItem : tabItems) {
			nodeIdList.add(tabItem.getSelectedModel());
		}
		
		return nodeIdList.toArray(new INodeId[nodeIdList.size()]);		
	}
	
	/**
	 * This tab has no target models, so the result is always empty.
	 */
	public INodeId[] getTargetModelNodeIds()
	{
		return new INodeId[0];
	}
	
	/**
	 * This tab has no mapping models, so the result is always empty.
	 */
	public INodeId[] getMappingModelNodeIds()
	{
		return new INodeId[0];
	}

}
