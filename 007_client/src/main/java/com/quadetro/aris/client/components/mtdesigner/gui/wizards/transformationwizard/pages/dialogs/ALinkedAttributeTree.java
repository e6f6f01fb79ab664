/*
 * Wraps a Swing ATree that lists the attribute types the given method allows. On construction and
 * on updateModel, getAttributesElements turns each allowed attribute type number into an
 * AMappingViewAttributes holding the name, API name and number. ALinkedAttributeTreeModel then
 * arranges that list into folder and leaf nodes, and a renderer picks icons by node kind. Each
 * rebuild creates a new model and renderer but installs them on the same ATree instance. A
 * reference from getTree stays valid across rebuilds, while a reference from getModel goes stale.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.dialogs;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionSelectElementAndItemTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ATree;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ALinkedAttributeTree
{
    private ATree mTree;
    private ALinkedAttributeTreeModel mModel;
    private IMethod mMethod;
    private IResourceBundle mBundle;
    
    /**
     * Creates the tree and fills it with data set in method
     * @param method
     * @param bundle
     */
    public ALinkedAttributeTree (IMethod method, IResourceBundle bundle){
        mMethod = method;
        mBundle = bundle;
        mTree = new ATree ();
        // prepareTreeModel reads mMethod and mBundle, so they are assigned first.
        prepareTreeModel();
    }
    
    
    /**
     * Runs everything required to fill the tree with attribute elements
     */
    private void prepareTreeModel()
    {
        ArrayList <AMappingViewAttributes> attributeSet = getAttributesElements ();
        
        mModel = new ALinkedAttributeTreeModel (attributeSet, mMethod, mBundle);
        // A new renderer is installed on every rebuild. The old one is dropped along with the old
        // model.
        mTree.setCellRenderer(new ATreeNodeRenderer());

        // set the tree model
        mTree.setModel(mModel);

        // Forces the tree to redraw and re-layout so the new model and renderer show at once.
        mTree.repaint ();
        mTree.updateUI ();
        mTree.revalidate ();
    }

    /**
     * 
     * @return the tree associated to the instance of this class
     */
    public ATree getTree ()
    {
        return mTree;
    }
    
    /**
     * 
     * @return the model of the tree used in this object
     */
    public ALinkedAttributeTreeModel getModel ()
    {
        return mModel;
    }
    
    /**
     * updates the model
     */
    public void updateModel (){
        // Queries the method again and builds a new model from scratch. The current model object
        // is replaced rather than changed.
        prepareTreeModel();
    }
            
    /**
     * 
     * @return the ArrayList with all attributes that are linkable
     */
    public ArrayList<AMappingViewAttributes> getAttributesElements()
    {
        ArrayList<AMappingViewAttributes> atributeElements = new ArrayList<AMappingViewAttributes>();

        // A null set from the method yields an empty list, which produces a tree that has only the
        // group root.
        Set<Integer> attrTypeNums = mMethod.getAllowedAttrTypeNums ();
        if(attrTypeNums != null){
            for(Integer num : attrTypeNums){
                String apiName;
                String name;
                // Each type is looked up on its own. If either lookup throws, the error is logged
                // and that type is skipped. The result can therefore be shorter than the set, and
                // its order follows the set's iteration order.
                try {
                    apiName = mMethod.getAttrTypeTblEntry(num).a_APIName;
                    name = mMethod.getAttrTypeName (num);
                    // For a type number such as 12, the element holds the type's display name, the
                    // API name from its table entry, and 12.
                    AMappingViewAttributes attr = new AMappingViewAttributes (name, apiName, num.intValue ());
                    atributeElements.add (attr);
                } catch (AMethodException e) {
                    IClientLogger.Logger.severe(e, "");
                }
            }
        }
        return atributeElements;
    }
    
    /** 
     * TreeNodeRenderer required to paint nodes according to their type.
     */
    private static class ATreeNodeRenderer extends DefaultTreeCellRenderer {
        /**
         * The three icons are fetched once per renderer and reused for every cell.
         */
        Icon m_iconGroup;
        Icon m_iconGroupOpen;
        Icon m_iconAttr;

        public ATreeNodeRenderer() {
            m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
            m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();            
            m_iconAttr = AIconType.ATTRIBUTE.getIcon ();
        }

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

            // The superclass call sets the label text from the node's toString, which is its name,
            // along with selection colours and a default icon. The code below only overrides the
            // icon.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            // The cast relies on every node being an ALinkedAttributeTreeNode.
            // ALinkedAttributeTreeModel builds all its nodes that way.
            ALinkedAttributeTreeNode node = (ALinkedAttributeTreeNode)value;
            // Nodes that isGroup accepts get an open or closed folder icon, chosen by expansion
            // state. Attribute-type nodes get the attribute icon. Any other node keeps the default
            // icon from the superclass.
            if (node.isGroup()) {
                if (expanded) {
                    this.setIcon(m_iconGroupOpen);
                } else {
                    this.setIcon(m_iconGroup);
                }
            }
            else if (node.getType ().equals (AMTConditionSelectElementAndItemTreeNode.TYPE_ATTRIBUTE))
            {
                this.setIcon(m_iconAttr);
            }

            // Returns the renderer itself, which is the label reused to paint each cell.
            return this;
        }
    }

}
