/*
 * Shows a table of the KPI groups in a cockpit folder and lets the user switch each selected
 * group's cockpit visibility. initPanel builds the table model, the table and a toolbar under a
 * help text. A selection change stores the selected nodes and calls updateContents, which repaints
 * the panel and recomputes the two toolbar actions. The toolbar actions read the selected table
 * rows: each row's first column holds a KPI group name, which getKPIGroup resolves against the
 * database's children on the server through the explorer proxy. After each visibility change the
 * view and button states are refreshed again.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.common.bo.identification.IHasContext;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.components.boevaluator.ICockpitAccess;
import com.quadetro.aris.client.components.boinfo.gui.ABOCocpitToolBar;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoCockpitTable;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoPanel;
import com.quadetro.aris.client.components.boinfo.logic.ABOInfoCockpitTableModel;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.border.LineBorder;

/**
 * 
 * Cockpit information panel subcomponent.
 * 
 */
public class ABOInfoCokpitSubComponent extends ABOInfoSubComponent implements ICockpitAccess {

	/**
	 * Created in initPanel; getselectedKPIGroupIDs reads group names from it.
	 */
	ABOInfoCockpitTableModel m_tableModel;

	ABOInfoCockpitTable m_table;

	/**
	 * Stays null until initPanel runs, which is why updateButtonStates checks it before use.
	 */
	ABOCocpitToolBar m_toolBar;

	/**
	 * Overwritten on every selection change with the selection controller's current nodes.
	 */
	INodeId m_lastSelectedNodes[];

	public ABOInfoCokpitSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	@Override
	public void startApp() {
		super.startApp();
	}

	@Override
	protected void initPanel() {
		// The model is created first because the table is built on top of it.
		m_tableModel = new ABOInfoCockpitTableModel(this);
		m_table = new ABOInfoCockpitTable(this, m_tableModel);
		ABOInfoPanel panel = new ABOInfoPanel(m_table, createToolBar(), this);
		setPanel(panel);
	}

	/**
	 * Stacks a read-only, line-wrapped description above the toolbar in a border layout.
	 */
	private JComponent createToolBar() {
		APanel apanel = new APanel(new BorderLayout());

		m_toolBar = new ABOCocpitToolBar(this);
		AToolBarPanel toolbarPanel = new AToolBarPanel(m_toolBar, AIconType.CUSTOMIZE.getIcon());
		toolbarPanel.setBorder(new LineBorder(ALookAndFeel.getControlShadow()));

		ATextArea contentArea = new ATextArea(getString("BO_INFO_COCKPIT.Table.Description.STR")) {

			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(ALookAndFeel.getWizardHelpBackgroundColor());
			}
		};
		contentArea.setLineWrap(true);
		contentArea.setEditable(false);
		contentArea.setBackground(ALookAndFeel.getWizardHelpBackgroundColor());

		apanel.add(contentArea, BorderLayout.NORTH);
		apanel.add(toolbarPanel, BorderLayout.CENTER);

		return apanel;
	}

	public String getCompKey() {
		return "BO_INFO_COCKPIT";
	}

	/**
	 * unique ID
	 */
	public int getComponentId() {
		return 116;
	}

	@Override
	public void initApp() throws AUserCancelException {
		super.initApp();
	}

	/**
	  * Checks, if the context of the selected node is a cockpit folder.
	  * 
	  * @return <code>true</code>, if the selection is supported
	  */
	@Override
	protected boolean canHandleSelection(INodeId selectedNode, int size) {
		// The size argument is ignored. A node is accepted only if it is valid, carries a context
		// and that context is a cockpit folder; a valid node without a context is rejected.
		if (isValidSelection(selectedNode)) {

			if (selectedNode instanceof IHasContext) {

				return ((IHasContext) selectedNode).getContextId().getKind() == ANodeKind.BO_COCKPIT_FOLDER;
			}
		}
		return false;
	}

	protected IBORatioNode getSelectedRatioNode() {
		return null;
	}

	@Override
	protected void handleDBConnected(IDatabaseContext context) {
		// Only connections to a BO database refresh the table; other database types are ignored.
		if (context.getDatabaseType().compareTo(ADatabaseType.BO) == 0) {
			updateContents();
		}
	}

	@Override
	protected void refreshCubeSheets(INodeId nodeID) {
		// not used here
	}

	@Override
	protected boolean isRelevantSource(int actionID) {
		// Only action 0, 42 and 62 count as relevant; all others return false.
		if (actionID == 0 || actionID == 42 || actionID == 62) {
			return true;
		}

		return false;
	}

	public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
		if (profile.getProfileType().equals(AExplorerProfileType.BO_EVALUATION)) {
			return null;
		}
		return null;
	}

	@Override
	public void selectionChanged(INodeId nodeID) {
		super.selectionChanged(nodeID);
		// Taken from the container's selection controller before the redraw that follows.
		m_lastSelectedNodes = getContainer().getSelectionController().getSelectedNodes();
		updateContents();
	}

	public String getString(String key) {
		return getBundle().getString(key);
	}

	public void setCockpitVisibility(boolean visible) {

		// Each selected row's first column is read as a group name; a name that matches no group
		// is silently skipped, because setKPIGroupVisible sends nothing when the lookup returns
		// null.
		int[] selection = m_table.getSelectedRows();
		for (int i = 0; i < selection.length; i++) {
			Object temp = (m_table.getValueAt(selection[i], 0));
			setKPIGroupVisible(visible, getLastSelection(), temp.toString());
		}

		updateContents();
	}

	private void setKPIGroupVisible(boolean visible, INodeId lastSelectedNodes, String groupName) {

		IBOExplorerObject group = getKPIGroup(lastSelectedNodes, groupName);

		if (group != null) {
			getExplorerProxy(lastSelectedNodes).setKPIGroupCockpitVisible(lastSelectedNodes, group.getID(), visible);
		}

	}

	public static IBOExplorerObject getKPIGroup(INodeId selected, String kpiGroupName) {

		// Looks only at the direct children of the database object for the node's database
		// context. The first child of kind BO_KPI_GROUP whose original name equals the given name
		// exactly is returned, otherwise null.
		IBOExplorerObject instancesFolder = getExplorerProxy(selected).getServerObject().getDatabase(selected.getDatabaseContext());
		IBOExplorerObject[] subfolder = instancesFolder.getChildren();

		for (int i = 0; i < subfolder.length; i++) {

			IBOExplorerObject temp = subfolder[i];

			if (temp.getID().getKind() == ANodeKind.BO_KPI_GROUP && temp.getOriginalName().equals(kpiGroupName)) {
				return temp;
			}

		}

		return null;
	}

	private static IBOExplorerProxy getExplorerProxy(INodeId selected) {
		return AServerProxyFactory.getBOExplorerProxy(selected.getServerContext());
	}

	@Override
	public void updateContents() {
		// After the superclass refresh, the panel is repainted and the toolbar actions are
		// recomputed.
		super.updateContents();
		getPanel().repaint();
		updateButtonStates();
	}

	public void updateButtonStates() {
		if (m_toolBar == null) {
			return;
		}

		INodeId[] selectedIDs;
		// With no last selection both actions are disabled. Otherwise action 0 is enabled only
		// when the evaluator reports an invisible cockpit object among the selected group IDs, and
		// action 1 only when it reports a visible one.
		if (getLastSelection() == null) {

			m_toolBar.setActionEnabled(0, false);
			m_toolBar.setActionEnabled(1, false);

		} else {

			selectedIDs = getselectedKPIGroupIDs();

			m_toolBar.setActionEnabled(0, ABOEvaluatorComponent.isInvisibleCockpitObjectSelected(selectedIDs));
			m_toolBar.setActionEnabled(1, ABOEvaluatorComponent.isVisibleCockpitObjectSelected(selectedIDs));

		}

		m_toolBar.repaint();

	}

	private INodeId[] getselectedKPIGroupIDs() {

		// Maps selected rows to group IDs in selection order, so rows 2 and 5 give a two-element
		// array with row 2's group first.
		int[] selection = m_table.getSelectedRows();

		INodeId[] ids = new INodeId[selection.length];
		for (int i = 0; i < selection.length; i++) {

			Object temp = (m_tableModel.getValueAt(selection[i], 0));
			ids[i] = getKPIGroup(getLastSelection(), temp.toString()).getID();

		}

		return ids;
	}
}
