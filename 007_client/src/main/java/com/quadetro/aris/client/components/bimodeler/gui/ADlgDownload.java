package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.components.bimodeler.testid.ABiModellerTreeID;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.AParentInfoAreaInfo;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * @exclude
 * <p>
 * Dialog to download an info area.
 *
 */
public class ADlgDownload extends ADefaultPage {
	private IResourceBundle m_resourceBundle = null;
	private ASAPBIComponent m_component = null;

	/**
	 * Both fields are read by createPanel, so the constructor must assign them before building the
	 * panel.
	 */
	private boolean m_isHierarchy_modus;
	private INodeId[] m_nodeIds;

	private ACheckBox m_cActiveVersion = new ACheckBox();
	private ACheckBox m_cModifiedVersion = new ACheckBox();
	private ACheckBox m_cDeliveredVersion = new ACheckBox();

	/**
	 * Created in createPanel, not here, so it stays null until the panel exists.
	 * addChildInfoAreasToNode reads it.
	 */
	private ACheckBox m_sortByTechName;
	private ATextField m_tfSAPBISystem = new ATextField();
	private ATree m_tInfoArea = new ATree();

	private AInfoAreaCheckableTreeHandler m_TreeHandler;

	/**
	 * Constructor.
	 *
	 * @param component
	 *            - reference to my component
	 * @param isHierarchy_modus
	 *            - true if checking a node also checks its children
	 * @param nodeIds
	 *            - nodeId associated with the parent information ara (if the
	 *            dialog invoked from the information area)
	 *  
	 */
	public ADlgDownload(ASAPBIComponent component, boolean isHierarchy_modus, INodeId[] nodeIds) {
		m_component = component;
		m_resourceBundle = m_component.getBundle();
		m_isHierarchy_modus = isHierarchy_modus;
		this.m_nodeIds = nodeIds;

		setTitle(m_resourceBundle.getString("BI.DLG_DOWNLOAD.DBT"));
		// Runs last because createPanel reads m_isHierarchy_modus and m_nodeIds[0].
		setPanel(createPanel());
	}

	/**
	 * Returns help topic id for this page.
	 *
	 * @return help id
	 */
	public String getHelpId() {
	    if (m_isHierarchy_modus) {
	        return m_resourceBundle.getString("HID_BI.DOWNLOAD_HI.HLP");
	    }
		return m_resourceBundle.getString("HID_BI.DOWNLOAD.HLP");
	}
	
	private ALayoutablePanel createPanel() {

		ALayoutablePanel panel = new ALayoutablePanel();

		// System
		ARow drow = new ARow();
		drow.add(new AInfoPane(m_resourceBundle.getString("BI.DLG_DOWNLOAD_SAPBISYSTEM.DBT")), AResizing.NONE);
		drow.add(m_tfSAPBISystem, AResizing.HORIZONTAL);
		// Display only: the text comes from setSAPBISystem, and tab navigation skips the field.
		m_tfSAPBISystem.setEditable(false);
		m_tfSAPBISystem.setFocusable(false);
		panel.add(drow);

		// create the renderer for the tree
		if (m_isHierarchy_modus) {
			// In hierarchy mode, checking a node also checks all its loaded descendants.
			m_TreeHandler = new AInfoAreaHiCheckableTreeHandler();
		} else {
			m_TreeHandler = new AInfoAreaCheckableTreeHandler();
		}
		// The renderer gets the same handler instance, so drawn checkmarks and getInfoAreas read
		// one shared set.
		AInfoAreaTreeCellRenderer.registerFor(m_tInfoArea, m_TreeHandler, m_isHierarchy_modus);
		// TreeWillExpandListener adds the children when the root is expanded
		m_tInfoArea.addTreeWillExpandListener(new AInfoAreaTreeWillExpandListener(m_component, m_nodeIds[0], this));
		m_tInfoArea.setName(ABiModellerTreeID.BI_DOWN_TREE_ID.toString());

		ALabel label = new ALabel(m_resourceBundle.getString("BI.DLG_DOWNLOAD_INFOAREAS.DBI"));
		label.setMnemonic(m_resourceBundle.getMnemonic("BI.DLG_DOWNLOAD_INFOAREAS.DBI"));
		label.setLabelFor(m_tInfoArea);

		m_tInfoArea.addFocusListener(new FocusListener() {
			public void focusGained(final FocusEvent me) {
				// Selects the first row on focus so keyboard users start with a selection.
				// focusLost clears it again.
				m_tInfoArea.setSelectionPath(m_tInfoArea.getPathForRow(0));
			}

			public void focusLost(final FocusEvent me) {
				m_tInfoArea.clearSelection();
			}
		});

		ARow drow1 = new ARow();
		drow1.add(label, AResizing.NONE);
		panel.add(drow1);

		ARow drow2 = new ARow();
		AScrollPane scrollPane = new AScrollPane(m_tInfoArea);
		drow2.add(scrollPane, AResizing.BOTH);
		scrollPane.setBorder(ALookAndFeel.createControlBorder());
		panel.add(drow2);

		// Sort by
		// sort InfoAreaNodes according to Technical Name or Name
		m_sortByTechName = new ACheckBox();
		m_sortByTechName.setText(m_resourceBundle.getString("BI.DLG_SORT_BY_TECHNICAL_NAME.DBT"));
		m_sortByTechName.addActionListener(new ASortByTechNameListener());
		m_sortByTechName.setMnemonic(m_resourceBundle.getMnemonic("BI.DLG_SORT_BY_TECHNICAL_NAME.DBT"));
		ARow drow3 = new ARow();
		drow3.add(new AInfoPane(m_resourceBundle.getString("BI.DLG_SORT_BY.DBT")), AResizing.NONE);
		drow3.add(m_sortByTechName, AResizing.NONE);
		panel.add(drow3);
		
		ARow drow4 = new ARow();
		drow4.add(
			new AInfoPane(m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSIONS.DBI")),
			AResizing.NONE);
		m_cActiveVersion.setText(m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSION_ACTIVE.DBI"));
		// Only the active version is preselected.
		m_cActiveVersion.setSelected(true);
		m_cActiveVersion.setMnemonic(m_resourceBundle.getMnemonic("BI.DLG_DOWNLOAD_VERSION_ACTIVE.DBI"));
		m_cActiveVersion.setName(AContainerDialogElementID.CHECKBOX_SAPBI_ACTIVE.toString());
		drow4.add(m_cActiveVersion, AResizing.NONE);
		m_cModifiedVersion.setText(m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSION_MODIFIED.DBI"));
		m_cModifiedVersion.setMnemonic(m_resourceBundle.getMnemonic("BI.DLG_DOWNLOAD_VERSION_MODIFIED.DBI"));
		m_cModifiedVersion.setName(AContainerDialogElementID.CHECKBOX_SAPBI_MODI.toString());
		drow4.add(m_cModifiedVersion, AResizing.NONE);
		m_cDeliveredVersion.setText(m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSION_DELIVERED.DBI"));
		m_cDeliveredVersion.setMnemonic(m_resourceBundle.getMnemonic("BI.DLG_DOWNLOAD_VERSION_DELIVERED.DBI"));
		m_cDeliveredVersion.setName(AContainerDialogElementID.CHECKBOX_SAPBI_DELI.toString());
		drow4.add(m_cDeliveredVersion, AResizing.NONE);

		panel.add(drow4);

		return panel;
	}

	/**
	 * Validation in apply page.
	 * 
	 * @return
	 * 			validation successful
	 */
	public boolean apply() {
		// Validate Info Area
		if (getInfoAreas().length == 0) {
			// Returning false rejects the page while no info area is checked.
			AMessageDialog.showError(
				m_component.getContainer().getParentFrame(),
				m_resourceBundle.getString("BI.ERR_INFO_AREA_MUST_SELECTED.ERR"),
				m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
			return false;
		}
		// Validate Version
		if (m_cActiveVersion.isSelected() == false
			&& m_cModifiedVersion.isSelected() == false
			&& m_cDeliveredVersion.isSelected() == false) {
			AMessageDialog.showError(
				m_component.getContainer().getParentFrame(),
				m_resourceBundle.getString("BI.ERR_VERSION_MUST_SET.ERR"),
				m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
			return false;
		}

		return true;
	}

	/**
	 * Sets sap system name in info area.
	 * 
	 * @param system
	 * 					add string in sap system name
	 */
	public void setSAPBISystem(String system) {
		m_tfSAPBISystem.setText(system);
	}

	/**
	 * cancel page.
	 * 
	 * @return
	 * 			cancel page
	 */
	public boolean cancel() {
		return true;
	}

	/**
	 * Gets selected version.
	 * 
	 * @return
	 * 			get selected version
	 */
	public String getVersion() {
		// Appends the BIVersion values in the fixed order active, modified, delivered. For active
		// and delivered the result is ACTIVE followed by DELIVERED. The result is empty if none is
		// selected, which apply rejects.
		String version = new String();
		if (m_cActiveVersion.isSelected())
			version += BIVersion.ACTIVE;
		if (m_cModifiedVersion.isSelected())
			version += BIVersion.MODIFIED;
		if (m_cDeliveredVersion.isSelected())
			version += BIVersion.DELIVERED;

		return version;
	}

	/**
	 * Gets all checked info area nodes as info areas.
	 * 
	 * @return all checked info areas
	 */
	public AInfoArea[] getInfoAreas() {
		AInfoArea infoAreas[];
		// The checked set is a HashSet with no defined order, hence the sort below. Every user
		// object must be an AInfoArea, and Arrays.sort needs AInfoArea to be Comparable.
		AInfoAreaNode nodes[] =
			(AInfoAreaNode[]) m_TreeHandler.getChecked().toArray(new AInfoAreaNode[0]);
		infoAreas = new AInfoArea[nodes.length];
		int i = 0;
		for (AInfoAreaNode n : nodes) {
			infoAreas[i++] = (AInfoArea) n.getUserObject();
		}
		// sort the areas
		Arrays.sort(infoAreas);
		return infoAreas;
	}
	
	/**
	 * Create Tree StartWithSystem
	 * 
	 * @param sapBISystem
	 * 				set sapBISystem in Info Area
	 * @param infoAreasFromSystem
	 * 				set infoAreasFromSystem in Info Area
	 */
	public void createTreeStartWithSystem(String sapBISystem, AInfoArea infoAreasFromSystem[]) {
		// The system root is not checkable, so it never appears in getInfoAreas.
		DefaultMutableTreeNode rootNode = new ABIRootNode(sapBISystem);
		
		if (infoAreasFromSystem != null) {
			for (int i=0; i<infoAreasFromSystem.length; i++) {
				// Renames the caller's objects in place to "name [techName]". For example, "Sales"
				// with "0SALES" becomes "Sales [0SALES]". Calling this twice on the same objects
				// appends the suffix twice.
				String name = infoAreasFromSystem[i].getName();
				String techName = infoAreasFromSystem[i].getTechnicalName();
				String newName = name + " [" + techName +"]";
				infoAreasFromSystem[i].setName(newName);
			}
			
			// sort by the displayed name
			infoAreasFromSystem = sortAInfoAreaArray(infoAreasFromSystem);
			
			for (AInfoArea child : infoAreasFromSystem) {
				rootNode.add(new AInfoAreaNode(child, child.hasChildren()));
			}
		}
		((DefaultTreeModel) m_tInfoArea.getModel()).setRoot(rootNode);
	}

	/**
	 * Create Tree StartWithInfoArea
	 * 
	 * @param actInfoArea
	 * @param parentInfoAreas
	 */
	public void createTreeStartWithInfoArea(AInfoArea actInfoArea, AInfoArea parentInfoAreas[]) {
		// The root info area is renamed the same way. changeValues later depends on this "x [y]"
		// form.
		String name = actInfoArea.getName();
		String techName = actInfoArea.getTechnicalName();
		actInfoArea.setName(name + " [" + techName +"]");

		DefaultMutableTreeNode rootNode = new AInfoAreaNode(actInfoArea, actInfoArea.hasChildren());
		if (parentInfoAreas != null) {
			for (int i=0; i<parentInfoAreas.length; i++) {
				String childName = parentInfoAreas[i].getName();
				String childTechName = parentInfoAreas[i].getTechnicalName();
				String newName = childName + " [" + childTechName +"]";
				parentInfoAreas[i].setName(newName);
			}
			
			// sort by the displayed name
			parentInfoAreas = sortAInfoAreaArray(parentInfoAreas);
			
			// set parent - use name w/o Technical Name
			String itemName = actInfoArea.getName();
			// Cuts at the first " [" to recover the plain name that was just suffixed above.
			String parentName = itemName.substring(0, itemName.indexOf(" ["));
			// All children share this one-element array instance as their parent info.
			AParentInfoAreaInfo parentsInfoArray[] = {new AParentInfoAreaInfo(actInfoArea.getLangNameMap(), actInfoArea.getTechnicalName(), parentName)};
			for (AInfoArea child : parentInfoAreas) {
				child.setParentsInfo(parentsInfoArray);
				rootNode.add(new AInfoAreaNode(child, child.hasChildren()));
			}
		}
		((DefaultTreeModel) m_tInfoArea.getModel()).setRoot(rootNode);
	}
	
	/**
	 * Sort the given AInfoArea[]
	 * 
	 * @param infoAreas The infoAreas to be sorted
	 * @return The sorted infoAreas
	 */
	public AInfoArea[] sortAInfoAreaArray(AInfoArea[] infoAreas) {
		// Sorts the given array in place and returns the same array. Comparison ignores case via
		// upper-casing, and equal names keep their order. A null element or null name throws.
		AInfoArea[] sorted = infoAreas;		// use simple bubble sort.. 
		for (int i=0, k=sorted.length; i< k-1; i++) {
			for (int j=k-1; j>i; j--) {
				if ((sorted[j-1].getName().toUpperCase()).compareTo(sorted[j].getName().toUpperCase()) > 0) {
					AInfoArea temp = sorted[j-1];
					sorted[j-1] = sorted[j];
					sorted[j] = temp;
				}
			}
		}
		return sorted;
	}
	
	/**
	 * Loads fetched children under a node, using the name format that the sort checkbox currently
	 * selects.
	 */
	public void addChildInfoAreasToNode(AInfoAreaNode node, AInfoArea childs[]) {
		// don't forget the parent!
		boolean checkTheChildren = false;
		if (m_isHierarchy_modus) {
		    // In hierarchy mode, children of an already checked node are created checked.
		    checkTheChildren = m_TreeHandler.isNodeChecked(node);
		}
		for (int i=0; i<childs.length; i++) {
			String name = childs[i].getName();
			String techName = childs[i].getTechnicalName();
			String newName;
			// The current checkbox state decides the order of the parts, so new children match
			// siblings already swapped by reorg.
			if (!m_sortByTechName.isSelected()) {
				newName = name + " [" + techName +"]";
			} else {
				newName = techName + " [" + name +"]";
			}
			childs[i].setName(newName);
		}

		// sort if necessary
		childs = sortAInfoAreaArray(childs);
		
		// add info areas to tree node
		for (AInfoArea child : childs) {
			AInfoAreaNode childNode = new AInfoAreaNode(child, child.hasChildren());
			if (checkTheChildren) {
			    // This must run before node.add. While the child has no parent, the hierarchy
			    // handler's "parent checked" guard does not block the toggle.
			    m_TreeHandler.toggleNodeCheck(childNode);
			}
			node.add(childNode);
		}
	}

	/**
	 * Class handles changes in the Sort by checkbox.
	 * In tree the be sorted leves are reorganized, set sorted children in the tree.
	 *
	 */
	private class ASortByTechNameListener implements ActionListener {
		/**
		 * Each toggle swaps the name halves of every loaded node, so toggling twice restores the
		 * names. Expanded paths are recorded first because nodeStructureChanged collapses the
		 * rebuilt subtrees.
		 */
		public void actionPerformed(ActionEvent e) {
			// re-organize tree 
			DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_tInfoArea.getModel().getRoot();
			// make a list to store expanded nodes
			LinkedList expandedNodes = new LinkedList();
			reorg(root, expandedNodes);
			// expand nodes as stored in the expandedNodes list
			expandNodes(expandedNodes);
			
			((AInfoAreaTreeCellRenderer)m_tInfoArea.getCellRenderer()).fireStateChanged();
		}
		
		/*
		 * Set children in the tree in order acc. to the checkbox selection.
		 * The values of Name and TechnicalName are swapped, then the children are sorted.
		 */
		private void reorg(DefaultMutableTreeNode parent, List<TreePath> expandedNodes) {
			// collect the children
			Enumeration enumeration = parent.children();
			LinkedList<AInfoAreaNode> childrenList = new LinkedList<AInfoAreaNode>();
			while (enumeration.hasMoreElements()) {
				// Assumes every child below the root is an AInfoAreaNode holding an AInfoArea.
				AInfoAreaNode n = ((AInfoAreaNode) enumeration.nextElement());
				changeValues((AInfoArea)n.getUserObject());
				childrenList.addLast(n);
				// The path is recorded before the children are removed. The same node objects are
				// re-added under the same parent, so the path is still valid afterwards.
				if (m_tInfoArea.isExpanded(new TreePath(n.getPath()))) {
					expandedNodes.add(new TreePath(n.getPath()));
				}
				// check if node has children; add if necessary
				if (n.children().hasMoreElements()) {
					// Marks the node as already holding its children before its subtree is
					// reorganized.
					n.setChildrenReceived(true);	// mark it that the children is received before
					// Recursion is depth-first, so descendants are swapped and re-sorted before
					// this level.
					reorg(n, expandedNodes);
				}
			}
			// delete children in the tree
			parent.removeAllChildren();
			// get list asc acc to the set sorting option
			AInfoAreaNode[] sortedNodes = sortInfoAreaNode(childrenList);
			// add children in the tree
			for (int i = 0; i < sortedNodes.length; i++) {
				parent.add(sortedNodes[i]);
			}
			// inform that the structure changed
			if (parent instanceof AInfoAreaNode) {
				// Change Name and techName of the parent if it is the root info area
				if (parent == (DefaultMutableTreeNode)m_tInfoArea.getModel().getRoot()) {
					// The root info area is nobody's child, so it is swapped here instead. An
					// ABIRootNode root has no info area and is skipped.
					changeValues((AInfoArea)parent.getUserObject());
				}
			}
			((DefaultTreeModel) m_tInfoArea.getModel()).nodeStructureChanged(parent);
			return;
		}
		
		/*
		 * Change techname and name in the given info area
		 */
		private void changeValues(AInfoArea area) {
			// change values
			int i1 = area.getName().indexOf(" [");
			String name = area.getName().substring(0, i1);
			String tName = area.getName().substring(i1+2, area.getName().length() - 1);
			// set changed value
			area.setName(tName + " [" + name + "]");
		}
		
		/*
		 * Sort the given list items by comparing the getName() of the userObject.
		 */
		private AInfoAreaNode[] sortInfoAreaNode(List<AInfoAreaNode> child) {
			AInfoAreaNode[] sortedNodes = new AInfoAreaNode[child.size()];
			child.toArray(sortedNodes);
			
			//bubble sort - according to !!userobject.getName()!!
			for (int i = 0; i < sortedNodes.length - 1; i++) {
				for (int j = i + 1; j < sortedNodes.length; j++) {
					if (((AInfoArea)(sortedNodes[i].getUserObject())).getName().compareToIgnoreCase(((AInfoArea)(sortedNodes[j].getUserObject())).getName()) > 0) {
						AInfoAreaNode tmp = sortedNodes[j];
						sortedNodes[j] = sortedNodes[i];
						sortedNodes[i] = tmp;
					}
				}
			}
			return sortedNodes;
		}	

		/*
		 * Nodes which were expanded previously are expanded again in the tree. 
		 */
		private void expandNodes(List<TreePath> expandedNodes) {
			for (TreePath path : expandedNodes) {
				// Paths are in collection order, so a parent is expanded before its descendants.
				m_tInfoArea.expandPath(path);
			}
		}
	}
	
}
