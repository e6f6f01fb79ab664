/*
 * Offers a page where the user picks further attributes, properties or miscs to add to the element
 * selected in a mapping tree. A combo box selects the category, and each change calls
 * changeSelection, which rebuilds the one shared tree model. The rebuild asks the selection
 * controller for all entries available to the selected node and gathers the user objects already
 * under the element's matching meta node, so that the model leaves those out. A double click on a
 * row below the root calls back into the dialog handler, and getSelectedElementType and
 * getSelectedItems report the user's choice. The mapping tree must already have a selection when
 * the page is built, because the constructor reads it.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView.moreattributes;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTree;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewSelectionController;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewMiscs;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.tree.TreeModel;

public class AMappingViewMoreElementsPage extends ADefaultPage {

    AMappingViewSelectionController mSelectionController;
    AMTDesignerActionHandler mHandler;
    AMappingTree mTree;
    /**
     * Combo box labels, listed in the same order as the ELEMENT* constants so that a combo index
     * equals its constant.
     */
    String[] mElements;
    /**
     * Filled from the first node id seen in getAvailableAttributes and reused by every later
     * attribute rebuild.
     */
    IMethod mMethod;
    AMappingViewMoreElementsTree mElementsTree;
    AComboBox mElementsChoice;
    AMappingViewMoreElementsTreeModel mModel;
    ILanguage mLanguage;
    IResourceBundle mBundle;
    /**
     * Stays null until setDialogHandler is called; while it is null, double clicks do nothing.
     */
    AMappingViewMoreElementsHandler mDialogHandler;

    /**
     * Combo indices double as element types because mElements is built in this order.
     */
    public static final int ELEMENTATTRIBUTE = 0;
    public static final int ELEMENTPROPERTIES = 1;
    public static final int ELEMENTMISCS = 2;


    public AMappingViewMoreElementsPage(AMappingViewSelectionController pSelectionController, AMTDesignerActionHandler pHandler, AMappingTree pTree, ILanguage pLanguage) {
        super();

        mSelectionController = pSelectionController;
        mHandler = pHandler;
        mBundle = mHandler.getBundle();
        mTree = pTree;
        mLanguage = pLanguage;
        mElements = new String[]{mBundle.getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_ATTRIBUTES.DBI"),
                                 mBundle.getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_PROPERTIES.DBI"),
                                 mBundle.getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_MISCS.DBI")};
        // The panel is built here, so the mapping tree's current selection decides which category
        // is shown first.
        setPanel(createPanel());
        
    }

    private ALayoutablePanel createPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();

        ARow row = new ARow();
        ALabel elementsLabel = new ALabel(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MORE_ELEMENT_LABEL.DBI"));
        mElementsChoice = new AComboBox(mElements);
        row.add(elementsLabel, AResizing.NONE);
        row.add(mElementsChoice, AResizing.HORIZONTAL);
        panel.add(row);

        ARow row2 = new ARow();
        mElementsTree = new AMappingViewMoreElementsTree();
        MouseAdapter mouseAdapter = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // Row 0 is the root folder and -1 means no row is under the pointer, so the check
                // below reacts only to double clicks on real entries.
                int curRow = mElementsTree.getRowForLocation(e.getX(), e.getY());
                if (curRow > 0 && e.getClickCount() == 2) {
                    if (mDialogHandler != null) {
                        mDialogHandler.doubleClickFinish();
                    }
                }
            }
        };
        mElementsTree.addMouseListener(mouseAdapter);
        // The model must exist before changeSelection runs, because each getAvailable* method
        // fills this same object.
        mModel = new AMappingViewMoreElementsTreeModel(mElementsTree, mHandler);
        // Climbs to the ancestor whose path has 4 nodes (the meta node level). For example, a
        // selected entry with a 5-node path yields its parent, and a node with a path of 4 or
        // fewer is returned as it is.
        AMappingTreeNode selectedNode = getMetaNodeIfDirectlySelected(getSelectedMappingTreeNode());
        if (selectedNode != null) {
            if (selectedNode.getType().equals(AMappingTreeNode.TYPE_META_MISCS)) {
                // The index is set before the action listener is added below, so the combo does
                // not trigger a second rebuild; changeSelection fills the tree explicitly instead.
                mElementsChoice.setSelectedIndex(ELEMENTMISCS);
                changeSelection(ELEMENTMISCS);
            } else if (selectedNode.getType().equals(AMappingTreeNode.TYPE_META_PROPERTIES)) {
                mElementsChoice.setSelectedIndex(ELEMENTPROPERTIES);
                changeSelection(ELEMENTPROPERTIES);
            } else {
                // Any other selected node, such as the element itself or an attributes meta node,
                // opens on attributes.
                changeSelection(ELEMENTATTRIBUTE);
            }
        } else {
            changeSelection(ELEMENTATTRIBUTE);
        }

        AScrollPane scrollPane = new AScrollPane();
        scrollPane.setViewportView(mElementsTree);
        scrollPane.setBorder(BorderFactory.createLineBorder(Color.black));
        scrollPane.setSize(400, 300);
        row2.add(scrollPane, AResizing.BOTH);
        panel.add(row2);

        // Added only after the first fill, so later user changes rebuild the model for the newly
        // chosen category.
        mElementsChoice.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int selected = ((AComboBox) e.getSource()).getSelectedIndex();
                changeSelection(selected);
            }
        });

        panel.setVisible(true);

        return panel;
    }

    public void setDialogHandler(AMappingViewMoreElementsHandler pHandler) {
        mDialogHandler = pHandler;
    }

    /**
     * Maps the combo index to its constant; any other index, including -1 when nothing is chosen,
     * falls back to attributes.
     */
    public int getSelectedElementType() {

        switch (mElementsChoice.getSelectedIndex()) {
            case ELEMENTATTRIBUTE :
                return ELEMENTATTRIBUTE;
            case ELEMENTPROPERTIES :
                return ELEMENTPROPERTIES;
            case ELEMENTMISCS :
                return ELEMENTMISCS;
            default:
                return ELEMENTATTRIBUTE;
        }
    }

    /**
     * Returns the AMappingTreeNode rows the user selected in the elements tree, or an empty list
     * before the model exists.
     */
    public ArrayList getSelectedItems() {
        if (mModel == null) {
            return new ArrayList<>();
        }
        return mModel.getSelectedElements();
    }

    public String getHelpId() {
        return mHandler.getBundle().getString("HID_MTADMIN_MAPPING_VIEW_MORWE_ELEMENTS_PAGE.HLP");
    }

    /**
     * Resolves the element node's id to a macro object and reads attribute type 1 in mLanguage. An
     * occurrence is read through its definition and a model is read directly. The result is ""
     * when there is no id, no such attribute, a different object kind, or a logged
     * AMacroException.
     */
    public String getElementName() {
        AMappingTreeNode node = getCorrespondingElementNode();
        String name = "";

        INodeId id = node.getNodeId();

        if (id == null) {
            return "";
        }

        // A designer is obtained for each call and is released in the finally block, whether the
        // lookup succeeds or fails.
        IDesigner springDesigner = AMacroDesignerHelper.getMacroDesigner(mHandler.getContainer());
        try {
            AMacroObject obj = AMacroObjectFactory.createObject(id);
            if (obj instanceof IOcc) {
                IAttribute attr = springDesigner.getAttribute(springDesigner.getDefinition((IOcc) obj), 1, mLanguage);
                if (attr != null) {
                    name = (String)attr.getValue();
                } else {
                    if (obj instanceof ICxnOcc) {
                        name = "";
                    }
                }
            } else {
                if (obj instanceof IModel) {
                    IAttribute attr = springDesigner.getAttribute((IModel) obj, 1, mLanguage);
                    if (attr != null) {
                        name = (String)attr.getValue();
                    }
                }
            }
        } catch (AMacroException e) {
            IClientLogger.Logger.severe(e, "");
        } finally {
            AMacroDesignerHelper.destroy(springDesigner);
        }

        return name;
    }

    /**
     * Offers the properties available for the selected node on the target or source side
     * (mTree.isTarget()). It excludes those already attached under the element's properties meta
     * node.
     */
    private TreeModel getAvailableProperties() {
        AMappingTreeNode selectedNode = getSelectedMappingTreeNode();

        INodeId id = selectedNode.getNodeId();
        ArrayList<AMappingViewProperties> propertiesElements = mSelectionController.getPropertiesElements(id, mTree.isTarget(), false);
        ArrayList<AMappingViewProperties> alreadySelectedProperties = new ArrayList<AMappingViewProperties>();
        // The child user objects are cast to AMappingViewProperties, so the properties meta node
        // must hold only such entries.
        AMappingTreeNode propertiesNode = getCorrespondingMetaNode(getSelectedMappingTreeNode(), AMappingTreeNode.TYPE_META_PROPERTIES);
        for (int i = 0; i < propertiesNode.getChildCount(); i++) {
            AMappingTreeNode child = (AMappingTreeNode) propertiesNode.getChildAt(i);
            alreadySelectedProperties.add((AMappingViewProperties) child.getUserObject());
        }

        mModel.updateModel(propertiesElements, alreadySelectedProperties, mBundle.getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_PROPERTIES.DBI"));
        return mModel;
    }

    /**
     * Works like getAvailableProperties for miscs. When the element has no miscs meta node,
     * nothing is excluded.
     */
    private TreeModel getAvailableMiscs() {
        AMappingTreeNode selectedNode = getSelectedMappingTreeNode();

        INodeId id = selectedNode.getNodeId();
        ArrayList<AMappingViewMiscs> miscsElements = mSelectionController.getMiscsElements(id, mTree.isTarget(), false);
        ArrayList<AMappingViewMiscs> alreadySelectedMiscs = new ArrayList<AMappingViewMiscs>();
        AMappingTreeNode miscsNode = getCorrespondingMetaNode(getSelectedMappingTreeNode(), AMappingTreeNode.TYPE_META_MISCS);
        if (miscsNode != null) {
            for (int i = 0; i < miscsNode.getChildCount(); i++) {
                AMappingTreeNode child = (AMappingTreeNode) miscsNode.getChildAt(i);
                alreadySelectedMiscs.add((AMappingViewMiscs) child.getUserObject());
            }
        }

        mModel.updateModel(miscsElements, alreadySelectedMiscs, mBundle.getString("MT_ADMIN_MAPPINGVIEW_TREE_GROUP_MISCS.DBI"));
        return mModel;
    }

    /**
     * Builds the attribute list for the selected node. When the mapping tree has no selection, or
     * the selection is not an AMappingTreeNode, the model is returned unchanged.
     */
    private TreeModel getAvailableAttributes() {
        if (mTree.getSelectionPath() == null || !(mTree.getSelectionPath().getLastPathComponent() instanceof AMappingTreeNode)) {
            return mModel;
        }

        AMappingTreeNode selectedNode = getSelectedMappingTreeNode();

        INodeId id = selectedNode.getNodeId();
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mHandler.getContainer());
        try {
            // A node without an id leaves the model as it was, but the designer is still released
            // in finally.
            if (id != null) {
                ArrayList<AMappingViewAttributes> attrs = mSelectionController.getAttributesElements(id, designer);

                // The method comes from the first id's database context and is not refreshed for
                // later nodes.
                if (mMethod == null) {
                    mMethod = id.getDatabaseContext().getLoginInfo().getCurrentMethod();
                }

                ArrayList<AMappingViewAttributes> alreadySelectedAttributes = new ArrayList<AMappingViewAttributes>();
                AMappingTreeNode attrNode = getCorrespondingMetaNode(getSelectedMappingTreeNode(), AMappingTreeNode.TYPE_META_ATTRIBUTES);
                for (int i = 0; i < attrNode.getChildCount(); i++) {
                    AMappingTreeNode child = (AMappingTreeNode) attrNode.getChildAt(i);
                    alreadySelectedAttributes.add((AMappingViewAttributes) child.getUserObject());
                }
                mModel.updateModel(attrs, alreadySelectedAttributes, mMethod);
            }
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }

        return mModel;
    }

    /**
     * Climbs until the path has 3 nodes (the element level), then returns the first child with the
     * given type, or null if there is none. For example, a selected node with a 5-node path goes
     * up twice. A node with a path shorter than 4 is searched as it is.
     */
    private AMappingTreeNode getCorrespondingMetaNode(AMappingTreeNode selectedNode, String type) {
        AMappingTreeNode elementNode = selectedNode;
        while (elementNode.getPath().length >= 4) {
            elementNode = (AMappingTreeNode) elementNode.getParent();
        }
        for (int i = 0; i < elementNode.getChildCount(); i++) {
            AMappingTreeNode child = (AMappingTreeNode) elementNode.getChildAt(i);
            if (child.getType().equals(type)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Uses the same climb as getCorrespondingMetaNode, but returns the element node itself, whose
     * id getElementName resolves.
     */
    private AMappingTreeNode getCorrespondingElementNode() {
        AMappingTreeNode elementNode = getSelectedMappingTreeNode();
        while (elementNode.getPath().length >= 4) {
            elementNode = (AMappingTreeNode) elementNode.getParent();
        }
        return elementNode;
    }

    /**
     * Stops one level lower than the element climb (path length 4), so the result is the meta node
     * when an entry or the meta node itself is selected.
     */
    private AMappingTreeNode getMetaNodeIfDirectlySelected(AMappingTreeNode selectedNode) {
        AMappingTreeNode node = selectedNode;
        while (node.getPath().length > 4) {
            node = (AMappingTreeNode) node.getParent();
        }
        return node;
    }

    /**
     * Every branch installs the same mModel after refilling it. An index outside the three
     * constants changes nothing.
     */
    private void changeSelection(int selected) {
        switch (selected) {
            case ELEMENTATTRIBUTE: {
                mElementsTree.setModel(getAvailableAttributes());
                // Redraws the tree so that the rows of the rebuilt root replace the earlier ones.
                mElementsTree.updateUI();
                break;
            }
            case ELEMENTPROPERTIES: {
                mElementsTree.setModel(getAvailableProperties());
                mElementsTree.updateUI();
                break;
            }
            case ELEMENTMISCS: {
                mElementsTree.setModel(getAvailableMiscs());
                mElementsTree.updateUI();
                break;
            }
        }
    }

    /**
     * Requires mTree to have a selection whose last component is an AMappingTreeNode; most lookups
     * in this page start here.
     */
    protected AMappingTreeNode getSelectedMappingTreeNode() {
        return (AMappingTreeNode) mTree.getSelectionPath().getLastPathComponent();
    }



}
