/*
 * Builds a tree of attribute types under a single group root. createStructure creates the root,
 * fills it through setAttributes and installs it as the model root. updateModel repeats this for a
 * new list and replaces the whole tree. setAttributes makes two passes over the list. The first
 * pass turns every attribute whose base type number is 0 into a folder. The second pass adds a
 * leaf for each remaining attribute under every folder among its allowed parents, or directly
 * under the root if it has no parents. Folders that end up without children are then removed.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.dialogs;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionSelectElementAndItemTreeNode;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.DefaultTreeModel;

/**
 * Model to create and update tree with attribute
 * 
 *
 */
public class ALinkedAttributeTreeModel extends DefaultTreeModel
{
    private IMethod mMethod;
    private IResourceBundle mBundle;
    
    /**
     * ctor
     * @param attributeSet
     * @param method
     * @param bundle
     */
    public ALinkedAttributeTreeModel (ArrayList<AMappingViewAttributes> attributeSet, IMethod method, IResourceBundle bundle)
    {
        // DefaultTreeModel starts here with a null root. createStructure sets the real root right
        // after.
        super(null);
        mBundle = bundle;
        mMethod = method;
        
        // mBundle and mMethod must already be set, because createStructure reads both.
        createStructure (attributeSet);
        
    }
      
    /**
     * Creates the structure of all nodes in the tree to show.
     * @param attributeSet
     */
    private void createStructure (ArrayList<AMappingViewAttributes> attributeSet)
    {
        // first step: attributes items
        ALinkedAttributeTreeNode attrGroupNode = createGroupNode (mBundle.getString("MTADMIN_PROPERTIES_PAGE_ATTRIBUTE_ELEMENTS.DBI"), AMTConditionSelectElementAndItemTreeNode.TYPE_META_ATTRIBUTES);
        setAttributes(attributeSet, attrGroupNode);
        // setRoot replaces the entire tree and notifies listeners that the structure changed.
        // Nodes from an earlier build are discarded.
        this.setRoot (attrGroupNode);
    }
    
    /**
     * updates the model of the tree, that is creates everything again
     * @param attributeSet
     * @return this model
     */
    public ALinkedAttributeTreeModel updateModel(ArrayList<AMappingViewAttributes> attributeSet){
        createStructure (attributeSet);
        return this;
    }

    /**
     * 
     * @param text
     * @param type
     * @return created <code>ALinkedAttributeTreeNode</code> of the group
     */
    private ALinkedAttributeTreeNode createGroupNode (String text, String type)
    {
        // Group nodes have a null API name. If the user confirms with a group selected, the
        // handler stores null as the API name.
        return new ALinkedAttributeTreeNode (text, null, type);
    }
    
    /**
     * 
     * @param text
     * @param api
     * @param type
     * @return created <code>ALinkedAttributeTreeNode</code> of the attribute
     */
    private ALinkedAttributeTreeNode createLeafNode (String text, String api, String type)
    {
        return new ALinkedAttributeTreeNode (text, api, type);
    }
    /**
     * fills the given <code>ALinkedAttributeTreeNode</code> node with filtered items of existing attributes types
     */
    private void setAttributes (ArrayList<AMappingViewAttributes> attributeSet, ALinkedAttributeTreeNode attrNode)
    {
        // createStructure always passes a freshly created node, so this guard only matters for
        // other callers.
        if (attrNode == null) {
            return;
        }
        
        // Maps an attribute type number to its folder node, so the second pass can find folders by
        // parent number.
        HashMap <Integer, ALinkedAttributeTreeNode> attrGroupMap = new HashMap<>(); 
        
        for(AMappingViewAttributes attr : attributeSet){
            int baseType = 0;
            try
            {
                // If this lookup throws, baseType stays 0 and the attribute is treated as a
                // folder.
                baseType = mMethod.getAttrTypeTblEntry (attr.getAttrNum ()).AttrBaseTypeNum;
            } catch (AMethodException e)
            {
                IClientLogger.Logger.severe (e, "");                
            }
            if (baseType == 0){
                ALinkedAttributeTreeNode group = createGroupNode (attr.getName (), AMappingTreeNode.TYPE_FOLDER);
                attrNode.add (group);
                attrGroupMap.put (attr.getAttrNum (), group);
            }
        }
        
        for(AMappingViewAttributes attr : attributeSet){
            int baseType = 0;
            String baseTypeApiName = "";
            try
            {
                // If the table entry is found but the base-type lookup throws, baseType keeps its
                // nonzero value and the attribute is still placed as a leaf.
                baseType = mMethod.getAttrTypeTblEntry (attr.getAttrNum ()).AttrBaseTypeNum;
                if (baseType != 0){
                    baseTypeApiName = mMethod.getAttrBaseTypeTblEntry (baseType).a_APIName;
                }
            } catch (AMethodException e)
            {
                IClientLogger.Logger.severe (e, "");
            }
            if (baseType != 0){
                int[] parents = mMethod.getAllowedParents (attr.getAttrNum ());
                // This node is used only when there are no parents. Each parent folder gets its
                // own new leaf, because a Swing tree node can belong to only one parent at a time.
                ALinkedAttributeTreeNode node = createLeafNode (attr.getName (), attr.getApiName (), AMappingTreeNode.TYPE_ATTRIBUTE);
                for(int i : parents){
                    // Parent numbers that are not folders in this list are skipped. For example,
                    // with parents {3, 7} where only 3 is a folder, one leaf goes under folder 3
                    // and none goes under the root. With parents {} the leaf goes under the root.
                    if(attrGroupMap.get (i) != null){
                        attrGroupMap.get (i).add (createLeafNode (attr.getName (), attr.getApiName (), AMappingTreeNode.TYPE_ATTRIBUTE));
                    }
                }
                if(parents.length == 0){
                    attrNode.add (node);
                }
            }
        }
        // Cleanup must run after the second pass, because only then do the folders have all their
        // children.
        removeEmptyGroups (attrGroupMap, attrNode);
    }
    
    /**
     * removes empty group nodes from the tree
     * @param attrGroupMap
     * @param attrNode
     */
    private void removeEmptyGroups(HashMap <Integer, ALinkedAttributeTreeNode> attrGroupMap, ALinkedAttributeTreeNode attrNode){
        // For example, folder 3 is removed if no leaf attribute lists 3 among its allowed parents.
        // Every node in the map was added directly to attrNode, so removing it from attrNode is
        // valid.
        for(ALinkedAttributeTreeNode node : attrGroupMap.values ()){
            if(node.getChildCount () == 0) {
                attrNode.remove (node);
            }
        }
    }
}
