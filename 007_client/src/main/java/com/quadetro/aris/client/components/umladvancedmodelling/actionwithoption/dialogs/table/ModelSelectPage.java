/*
 * A page of an action dialog that lets the user pick a model for a ModelOption, either from an
 * explorer browser of groups and models or from a UML package tree of namespaces and diagrams. A
 * combo box swaps which tree panel sits in the bottom panel, and m_bARISTreeVisible records which
 * one is showing, so every check reads only the visible tree's selection. Explorer callbacks store
 * m_lastSelectedNode; package-tree callbacks store m_lastSelectedDiagram, or else the selected
 * node for the new-diagram button. canClose accepts only a selection of kind MODEL, and apply
 * either shows its message or writes the selection into the option.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogElementID;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.packagetree.TempPackageTreeContainer;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.INamespaceHierarchyNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.NewDiagramCreator;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.OpenTreeNodeHandler;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlHasEnvironmentNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModelListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;

/**
 * The page is its own explorer handler, package-tree node filter, open handler and selection
 * listener, so both tree controls call back into it.
 */
public class ModelSelectPage extends ADefaultPage implements IBrowserControlHandler, UmlPackageTreeModelListener, OpenTreeNodeHandler, UmlPackageTreeListener {
	private ALayoutablePanel m_arisTreePanel = null;
	private ABrowserControl m_browser;
	private AButton m_buttonNewModel = null;
	private ALabel m_labelArisTree = null;
    private ALayoutablePanel m_umlTreePanel = null;
    private UmlPackageTree m_DiagramTree = null;
    private AButton m_buttonNewDiagram = null;
	
    /**
     * Node id of the diagram selected in the package tree; null whenever the tree selection is not
     * a diagram.
     */
    private INodeId m_lastSelectedDiagram = null;
    /**
     * Set only while no diagram is selected; it is the parent that the new-diagram button works
     * on.
     */
    private UmlPackageTreeNode m_lastSelectedUMLTreeNode = null;

    private ALabel m_labelUmlTree = null;

    private AComboBox m_comboTrees = null;
	private ModelOption m_option = null;
	private AInfoPane m_textOptionDescription;

	private ALayoutablePanel m_mainPanel = null;

	private ALayoutablePanel m_bottomPanel = null;
	
    /**
     * Last explorer selection; an empty or null selection event leaves it unchanged.
     */
    private INodeId m_lastSelectedNode = null;
    
    /**
     * True while the explorer panel is the one inside m_bottomPanel; init sets it to false when
     * the default view is the package tree.
     */
    private boolean m_bARISTreeVisible = true;
	
    /**
     * Stays null until setDialog is called, and then double-click and open do nothing.
     */
    private AActionDialog m_dialog = null;
    
    private IResourceBundle m_bundle = null;

	/**
	 * init must run before addListeners, because the listeners are attached to components that
	 * init creates.
	 */
	public ModelSelectPage(ModelOption baseOption) {
		super();
		m_bundle = ActionOptionResourceBundle.getBundle(baseOption.getContext().getLocale());
		m_option = baseOption;
		init();
		addListeners();
	}

	public void setDialog(AActionDialog dialog) {
		m_dialog = dialog;
	}

	public String getHelpId() {
		return m_bundle.getString("HID_MODELSELECTPAGE.HLP");
	}

	public String getTitle() {
		return m_option.getName();
	}

	public APanel getGuiPanel() {
		return m_mainPanel;
	}
	
    /**
     * The combo entries must match the default panel chosen in init, otherwise the combo and the
     * shown tree would disagree.
     */
    private void createElements() {
		m_textOptionDescription = new AInfoPane(m_option.getDescription());

		// combo box listing alternative tree views
        int iIndex = 0;
        String[] asText;
        // Example: for a non-UML allowed model type the combo holds one entry with index 0; for a
        // UML type it holds two entries and index 1 (package tree) is selected.
        if (!(UmlArisUtility.isUmlModel(m_option.getAllowedModelType()))) {
        	asText = new String[]{m_option.getResource().getString("SELECT_MODEL_ARIS_TREE.LBI")};
        }
        else {
        	asText = new String[]{m_option.getResource().getString("SELECT_MODEL_ARIS_TREE.LBI"), m_option.getResource().getString("SELECT_MODEL_PACK_TREE.LBI") };
        	iIndex = 1;
        }
		m_comboTrees = new AComboBox(asText);
        m_comboTrees.setSelectedIndex(iIndex);

		// buttons
		m_buttonNewModel = new AButton(m_option.getResource().getString("ID_MODELOPTION_NEW_MODEL.BTN"));
		AGuiHelper.setMnemonic(m_buttonNewModel, m_option.getResource().getMnemonic("ID_MODELOPTION_NEW_MODEL.BTN"));
		// Enabled later by selectionChanged only when the explorer selection is a group.
		m_buttonNewModel.setEnabled(false);
		m_labelArisTree = new ALabel(m_option.getResource().getString("SELECT_MODEL_ARIS_TREE.DBI"));
		
		m_buttonNewDiagram = new AButton(m_option.getResource().getString("ID_PACKAGEOPTION_NEW_DIAGRAM.BTN"));
        m_buttonNewDiagram.setName(AUmlAdvModellingDialogElementID.NEW_DIAGRAM_BUTTON.toString());
        AGuiHelper.setMnemonic(m_buttonNewDiagram, m_option.getResource().getMnemonic("ID_PACKAGEOPTION_NEW_DIAGRAM.BTN"));
        // Enabled by the package-tree selectionChanged when the node can have nestables.
        m_buttonNewDiagram.setEnabled(false);
        m_labelUmlTree = new ALabel(m_option.getResource().getString("SELECT_MODEL_PACK_TREE.DBI"));      
        
		// Both panels are created here, before initUmlTree, because initUmlTree hands m_mainPanel
		// to its TempPackageTreeContainer.
		m_mainPanel = new ALayoutablePanel();
        m_bottomPanel = new ALayoutablePanel();
	}

	private void init() {
		createElements();
		initExplorerTree();
		initUmlTree();

        // Panels building.
		m_arisTreePanel = new ALayoutablePanel();
		m_arisTreePanel.add(m_labelArisTree, AResizing.HORIZONTAL);
		m_arisTreePanel.add(m_browser, AResizing.BOTH);
		m_arisTreePanel.add(m_buttonNewModel, AResizing.NONE);
        
        m_umlTreePanel = new ALayoutablePanel();
        m_umlTreePanel.add(m_labelUmlTree, AResizing.HORIZONTAL);
        m_umlTreePanel.add(m_DiagramTree, AResizing.BOTH);
        m_umlTreePanel.add(m_buttonNewDiagram, AResizing.NONE);

        // setting up default tab based upon allowed model type
    	if (UmlArisUtility.isUmlModel(m_option.getAllowedModelType())) {
    		// UML Tree as default.
    		m_bottomPanel.addPanel(m_umlTreePanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    		// Keeps the flag in step with the panel just added, since the combo listener and
    		// canClose read it.
    		m_bARISTreeVisible = false;
    	}
    	else {
    		// ARIS explorer tree as default.
    		m_bottomPanel.addPanel(m_arisTreePanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    	}    	
		
		// main panel
		ALabelPanel l_labelPanel = new ALabelPanel(m_option.getResource());
		l_labelPanel.add("SELECT_MODEL.DBI", ALabelPosition.LEFT, m_comboTrees);
		
		m_mainPanel.add(m_textOptionDescription, AResizing.HORIZONTAL);
		m_mainPanel.addPanel(l_labelPanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);	// choice of view
		m_mainPanel.addPanel(m_bottomPanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}
    
    protected void addListeners() {
	    // add a listener to selected view change
		m_comboTrees.addItemListener(new ItemListener() {
		    public void itemStateChanged(ItemEvent e){
		    	// Each branch flips the flag, so the second test fails right after the first one
		    	// swaps, and at most one swap happens per event. Example: the explorer is shown
		    	// and index 1 is chosen; the first branch swaps and sets the flag to false, and
		    	// the second branch needs index 0, so it is skipped. Re-selecting the view already
		    	// shown changes nothing.
		    	if (m_bARISTreeVisible == true && m_comboTrees.getSelectedIndex() != 0){
		    		// After removeAll and add, revalidate and repaint are needed so the new panel
		    		// is laid out and drawn.
		    		m_bottomPanel.removeAll();
		    		m_bottomPanel.addPanel(m_umlTreePanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
					m_bARISTreeVisible = false;
					m_bottomPanel.revalidate();
					m_bottomPanel.repaint();
		    	}
		    	if (m_bARISTreeVisible == false && m_comboTrees.getSelectedIndex() == 0){
		    		m_bottomPanel.removeAll();
		    		m_bottomPanel.addPanel(m_arisTreePanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
					m_bARISTreeVisible = true;
					m_bottomPanel.revalidate();
					m_bottomPanel.repaint();
		    	}
		    }
		});

		// add a listener to "create new model" button
		m_buttonNewModel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Nothing happens without a prior explorer selection or a currently selected node
				// with a handler; the model is created with the option's allowed model type.
				if (m_lastSelectedNode != null) {
	    			ABrowserObjectHandler handler = getHandlerOfSelectedNode();
	    			if (handler != null) {
	    				handler.createModelWithoutOpen(m_browser, m_lastSelectedNode, m_option.getAllowedModelType());
	    			}
	    		}
		}});

        m_buttonNewDiagram.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
            	// Other node kinds are ignored, and so is a null node while a diagram is selected.
            	if (m_lastSelectedUMLTreeNode instanceof INamespaceHierarchyNode) {
            		createNewDiagram((INamespaceHierarchyNode)m_lastSelectedUMLTreeNode);
            	}
            }
        });
	}
    
    private void createNewDiagram(INamespaceHierarchyNode a_selectedNode) {
    	// Only nodes that can hold nested elements and carry an environment get a new diagram, of
    	// the option's allowed diagram type; other nodes are silently ignored.
    	if ((a_selectedNode.canHaveNestables()) && (a_selectedNode instanceof UmlHasEnvironmentNode)) {
    		UmlMetaclass l_diagramUmlType = m_option.getAllowedDiagramType();
    		NewDiagramCreator l_creator = new NewDiagramCreator(l_diagramUmlType, m_DiagramTree.getTreeModel());
    		UmlPackageTreeUtilities.createNewTreeNode(m_DiagramTree, (UmlHasEnvironmentNode)a_selectedNode, l_creator, true, true, false);
    	}
    }

	private ABrowserObjectHandler getHandlerOfSelectedNode() {
		// Takes the first selected node. The explorer runs in single selection mode.
		// Returns null when nothing is selected.
		if (m_browser.getExplorerComp().getControl().getSelectionController().getSelectedNodes().length == 0) {
			return null;
		}
		return (ABrowserObjectHandler)m_browser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler();
	}

	/**
	 * Returns false without storing anything when canClose reports an error, and the error text is
	 * shown in a modal dialog.
	 */
	public boolean apply() {
		super.apply();
		String l_strError = canClose();
		if (l_strError != null) {
			AOptionPane.showMessageDialog(m_option.getComponent().getParentFrame(), 
                                          l_strError, 
                                          m_option.getResource().getString("ID_MODELOPTIONDLG_ERROR.DBT"), 
                                          JOptionPane.ERROR_MESSAGE);
			return false;
		}
        if (m_bARISTreeVisible){
        	if(m_lastSelectedNode != null) {
        		if (getHandlerOfSelectedNode() != null) {
        			// Rebuilds the id from the handler's id and the selected node's display name,
        			// so the stored value carries the name; if no handler is found, the id from
        			// selectionChanged is stored unchanged.
        			m_lastSelectedNode = ANodeIdFactory.createNodeId((INodeId)getHandlerOfSelectedNode().getID(), m_browser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler().getName());
        		}
        		m_option.setValue(m_lastSelectedNode);
        	}
        }
        else { // UML Tree visible
        	if(m_lastSelectedDiagram != null) {
        		// Rereads the descriptor from the tree's current selection instead of reusing the
        		// id stored by selectionChanged.
        		m_lastSelectedDiagram = ArisObjectUtilities.getNodeId(((UmlDiagramNode)m_DiagramTree.getSelectedTreeNode()).getDiagramDescriptor());
        		m_option.setValue(m_lastSelectedDiagram);
        	}
        }
		return true;
	}

	/**
	 * False when the visible tree has no selection or its selection is not of kind MODEL. Example:
	 * explorer visible with a group selected gives kind GROUP, so false.
	 */
	public boolean isInValidState() {
		if ((m_bARISTreeVisible && m_lastSelectedNode == null) || (!m_bARISTreeVisible && m_lastSelectedDiagram == null)) {
			return false;
		}
		if (m_bARISTreeVisible) {
			if (m_lastSelectedNode.getKind() != ANodeKind.MODEL) {
				return false;
			}
		}
		else {
			if (m_lastSelectedDiagram.getKind() != ANodeKind.MODEL) {
				return false;
			}
		}
		if (m_bARISTreeVisible) {
			if (m_lastSelectedNode != null && m_lastSelectedNode.getKind() != ANodeKind.MODEL) {
				return false;
			}
		}
		else {
			if (m_lastSelectedDiagram != null && m_lastSelectedDiagram.getKind() != ANodeKind.MODEL) {
				return false;
			}
		}
		return true;
	}

	private void initExplorerTree() {
		// The browser calls back into this page for its view type, leaf test, visibility filter,
		// selection mode and selection events.
		m_browser = new ABrowserControl(m_option.getComponent(), this, m_option.getDBContext());
	}
    
    private void initUmlTree() {
        // Passing this page as the model listener makes treeNodeAdding filter which nodes the tree
        // shows.
        m_DiagramTree = new UmlPackageTree(m_option.getContext().getContainer(), new TempPackageTreeContainer(m_option.getContext(), m_mainPanel), this);
        m_DiagramTree.setOpenTreeNodeHandler((OpenTreeNodeHandler)this);
        m_DiagramTree.addPackageTreeListener(this);
        m_DiagramTree.setVisible(true);
        // The tree starts with the namespace root of the runtime environment selected.
        m_DiagramTree.selectNode(m_DiagramTree.getTreeModel().getNamespaceRoot(m_option.getContext().getRuntimeEnvironment()));
        m_DiagramTree.setBorder(ALookAndFeel.createControlBorder());
    }

	/**
	 * Returns null when the page may close, otherwise the localized "not set" message naming the
	 * option.
	 */
	public String canClose() {
		// take the selection of the currently visible tree
		INodeId l_id = (m_bARISTreeVisible == true)? m_lastSelectedNode : m_lastSelectedDiagram;
		if (l_id == null) {
			return m_option.getResource().formatString("ID_DIALOG_MODELOPTION_NOT_SET.Text.STR", new String[] {m_option.getName()});
		}
		else if (l_id.getKind() != ANodeKind.MODEL) {
			return m_option.getResource().formatString("ID_DIALOG_MODELOPTION_NOT_SET.Text.STR", new String[] {m_option.getName()});
		}
		if (m_bARISTreeVisible) {
			if (l_id != null && l_id.getKind() != ANodeKind.MODEL) {
				return m_option.getResource().formatString("ID_DIALOG_MODELOPTION_NOT_SET.Text.STR", new String[] {m_option.getName()});
			}
		}
		else {
			if (l_id != null && l_id.getKind() != ANodeKind.MODEL) {
				return m_option.getResource().formatString("ID_DIALOG_MODELOPTION_NOT_SET.Text.STR", new String[] {m_option.getName()});
			}
		}
		return null;
	}

	public ABrowserViewType getViewType() {
		return ABrowserViewType.GROUP_MODEL;
	}

	/**
	 * Every node is reported as non-leaf, so each one is offered as expandable.
	 */
	public boolean isLeaf(INodeId id) {
		return false;
	}

	/**
	 * Shows groups and only those nodes whose type equals the allowed model type. Example: with an
	 * allowed type T, a group and a model of type T are visible, but a model of any other type is
	 * hidden.
	 */
	public boolean isVisible(INodeId id) {
		if (id.getKind().equals(ANodeKind.GROUP))
			return true;
		if (ANodeIdHelper.getNodeType(id) == m_option.getAllowedModelType()) {
			return true;
		}
		return false;
	}

	public AExplorerSelectionMode getSelectionMode() {
		return AExplorerSelectionMode.SINGLE;
	}

	/**
	 * Only the first id is used; a group enables the new-model button and any other kind disables
	 * it. The state-change event fires even when the ids are empty.
	 */
	public void selectionChanged(INodeId[] ids) {
		if (ids != null && ids.length > 0 && ids[0] != null) {
			m_lastSelectedNode = ids[0];
			if (m_lastSelectedNode.getKind().equals(ANodeKind.GROUP)) {
				m_buttonNewModel.setEnabled(true);
			}
			else {
				m_buttonNewModel.setEnabled(false);
			}
		}		
		fireStateHasChanged();
	}

	public boolean isStateValid(INodeId[] aids) {
		return true;
	}

	/**
	 * Closes with OK only when a dialog is set and canClose reports no error.
	 */
	public void mouseDblClicked(INodeId ancestorId) {
		if (m_dialog != null) {
			if(canClose() == null)
				m_dialog.closeDialogByOk();
		}
	}
	
	// methods from UmlPackageTreeModelListener
	public boolean treeNodeAdding(UmlPackageTreeNode node) {
	    // namespaces are always shown, diagrams only if of the allowed type
		if (node instanceof UmlModelElementBaseNode && ((UmlModelElementBaseNode)node).getUmlModelElement() instanceof IUmlNamespace) {
			return true;
		}
        if (node instanceof UmlDiagramNode) {
        	UmlMetaclass l_diagramType = ((UmlDiagramNode)node).getDiagramDescriptor().getDiagramType();
        	if (m_option.getAllowedDiagramType() == null || !(m_option.getAllowedDiagramType().equals(l_diagramType))) {
        		return false;
        	}
        }
		return true;
	}

	// methods from OpenTreeNodeHandler
	public boolean openTreeNode(UmlPackageTreeNode node) {
		if (m_dialog != null) {
			if (canClose() == null) {
				m_dialog.closeDialogByOk();
				return true;
			}
		}
		return false;
	}

	// methods from UmlPackageTreeListener
	public void selectionChanged(UmlPackageTreeNode node) {
		boolean l_enableButton = false;
    	if (node instanceof INamespaceHierarchyNode) {
    		l_enableButton = ((INamespaceHierarchyNode)node).canHaveNestables();
	    }
        m_buttonNewDiagram.setEnabled(l_enableButton);
        
        UmlDiagramDescriptor l_diag = m_DiagramTree.getSelectedDiagram();
        if (l_diag != null) {
        	// diagram selected
            m_lastSelectedDiagram = ArisObjectUtilities.getNodeId(l_diag);
            m_lastSelectedUMLTreeNode = null;
        }
        else {
        	m_lastSelectedDiagram = null;
            m_lastSelectedUMLTreeNode = m_DiagramTree.getSelectedTreeNode();
        }
        fireStateHasChanged();
    }
}
