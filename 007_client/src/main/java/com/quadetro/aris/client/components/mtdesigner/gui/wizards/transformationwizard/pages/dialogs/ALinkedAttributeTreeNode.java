package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.dialogs;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * this class is extension of <code>DefaultMutableTreeNode</code> for purposes to add getters of name and type 
 *
 */
public class ALinkedAttributeTreeNode extends DefaultMutableTreeNode
{

    /**
     * type of the node where meta attribute are located in the tree
     */
    public static String TYPE_META_ATTRIBUTES = "TYPE_META_ATTRIBUTES"; //$NON-NLS-1$
    
    /**
     * type of the node where attribute is located in the tree
     */
    public static String TYPE_ATTRIBUTE = "TYPE_ATTRIBUTE"; //$NON-NLS-1$
    /**
     * type of the folder-node in the tree
     */
    public static String TYPE_FOLDER = "TYPE_FOLDER"; //$NON-NLS-1$
    /**
     * type of the root-node in the tree
     */
    public static String TYPE_ROOT = "TYPE_ROOT"; //$NON-NLS-1$
    
    private String mName;
    private String mApiName;
    private String mType;
    
    /**
     * Creates node with the given values
     * @param name Name of the attribute or the folder
     * @param api apiname of the attribute
     * @param type type of the node
     */
    public ALinkedAttributeTreeNode (String name, String api, String type ) {
       mName = name;
       mApiName = api;
       mType = type;
    }
    
    /**
     * @return <code>true</code> if the node has no type or is a folder or meta attributes node
     */
    public final boolean isGroup() {
        return (mType == null || mType.equals (TYPE_FOLDER) || mType.equals (TYPE_META_ATTRIBUTES));
    }

    /**
     * @return the name of the TreeNode
     */
    public String getName ()
    {
        return mName;
    }
    
    /**
     * @return the name of the TreeNode
     */
    @Override
    public String toString(){
        return mName;
    }
    
    /**
     * @return the type of the TreeNode
     */
    public String getType ()
    {
        return mType;
    }
    
    /**
     * @return apiname of the attribute represented by the node
     */
    public String getApiName(){
        return mApiName;
    }
}
