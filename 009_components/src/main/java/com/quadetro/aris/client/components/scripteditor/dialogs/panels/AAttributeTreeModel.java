/*
 * Builds a tree of attribute types from a flat table array. Each row becomes an AAttributeTreeNode
 * indexed by type number, and a node whose parent list is empty or contains 0 becomes a top-level
 * item. Once every row is indexed, each node turns its child numbers into child nodes, a synthetic
 * root receives the top-level items, and groups without children are pruned repeatedly. Child
 * access, counts and indices read each node's own child array. getPathToRoot climbs through
 * getParentItem, which looks parents up in the index.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeToolTipProvider;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class AAttributeTreeModel extends DefaultTreeModel
{
    /**
     * Index of every inserted node by type number. All parent and child lookups go through it, and
     * a later row with the same number replaces the earlier node.
     */
    private HashMap<Integer, AAttributeTreeNode> m_mapTreeItems = new HashMap<Integer, AAttributeTreeNode>();
    /**
     * Top-level items ordered by AAttributeTreeNode.compareTo: attributes first, then groups, each
     * by order number.
     */
    private TreeSet<AAttributeTreeNode>          m_setRootItems = new TreeSet<AAttributeTreeNode>();
    /**
     * Filled before any node is built, because node constructors drop parent and child numbers
     * that are not in this set.
     */
    private final Set<Integer>                   m_setAllowedAttrTypes = new HashSet<Integer>();

    public AAttributeTreeModel( IAttributeMethod method, AttrTypeTbl[] nodes, String rootItemName, Locale uiLanguage )
    {
        // The root stays null until all rows are processed.
        super( null );

        // store allowed attribute type nums
        for (int i = 0; i < nodes.length; i++)
        {
            m_setAllowedAttrTypes.add( nodes[i].AttrTypeNum );
        }
        
        // Sorting by name first means the loop index passed as order number follows
        // case-insensitive name order. The caller's array is sorted in place.
        sortAttrTbls(nodes);
        
        for ( int i = 0;  i < nodes.length;  i++ )
        {
            // keepEmptyGroup is true here, so every row is inserted; empty groups are removed
            // later by removeEmptyGroups.
            AAttributeTreeNode itemNew = insertAttr( method, nodes[i], i, true );
            if ( null!=itemNew )
            {
                // Tooltips are set only for attributes, and only when a UI language is given.
                if (null!=uiLanguage && !itemNew.isGroup())
                {
                    String toolTip = AItemTypeToolTipProvider.getToolTip( uiLanguage, nodes[i].AttrTypeName, ""+nodes[i].AttrTypeNum, nodes[i].a_APIName );
                    itemNew.setToolTipText( toolTip );
                }
            }
        }
        
        //Build item lists
        for( Map.Entry<Integer, AAttributeTreeNode> entry : m_mapTreeItems.entrySet() )
        {
            // Children can be resolved only after every row is in the index, so this is a separate
            // pass.
            entry.getValue().buildChildItemList(m_mapTreeItems);
        }
      
        // The root copies the top-level set into its own arrays, so later changes to the set need
        // updateRootItem.
        root = new AAttributeTreeNode( rootItemName, m_setRootItems );
        
        // ensure no empty group nodes exists
        removeEmptyGroups();
    }        
    
    public AAttributeTreeNode getAttributeNode(int attrTypeNum)
    {
        // Returns null for a number that is not in the table or was removed as an empty group.
        return m_mapTreeItems.get(attrTypeNum);
    }

     private void sortAttrTbls(AttrTypeTbl[] nodes)
     {
         Arrays.sort(nodes, new AAttrTblComparator());
     }
    
    public Object getChild( Object parent,  int index )
    {
        // The index is not range-checked, so an out-of-range value throws from the array access.
        return getChildItems( parent )[index];
    }

    private AAttributeTreeNode[] getChildItems( Object parent )
    {
        AAttributeTreeNode item = (AAttributeTreeNode) parent;
        return item.getChildItems( false );
    }


    public int getChildCount(Object parent)
    {
        return getChildItems( parent ).length;
    }


    public boolean isLeaf( Object parent )
    {
        return getChildItems( parent ).length==0;
    }


    public int getIndexOfChild(Object parent,  Object child)
    {
        AAttributeTreeNode[] children = getChildItems( parent );
        // Children are matched with equals, which compares type numbers, so -1 means no child of
        // that type is under this parent.
        for ( int i=0;  i<children.length;  i++ )
            if ( children[i].equals( child ) )
                return i;
        return -1;
    }

    private AAttributeTreeNode insertAttr( IAttributeMethod method, AttrTypeTbl tbl, int nOrderNo, boolean keepEmptyGroup )
    {
        AAttributeTreeNode newItem = new AAttributeTreeNode(method, tbl, nOrderNo, m_setAllowedAttrTypes);
        // empty groups are only inserted if they should be kept
        if ( newItem.isGroup() && newItem.getChildItems( false ).length==0 && !keepEmptyGroup )
        {
            return null;
        }
        //new attribute-type
        m_mapTreeItems.put( tbl.AttrTypeNum, newItem);
        
        // A top-level node is both indexed and kept in the root set, so it can be reached either
        // way.
        if ( newItem.isAttrRootItem() )
        {
            m_setRootItems.add( newItem );
        }
        return newItem;
    }

    public AAttributeTreeNode getParentItem( AAttributeTreeNode child )
    {
        // The first parent number found in the index is used and also stored as the node's parent,
        // so a node allowed under several groups is placed under the earliest one in its parent
        // array.
        for ( int nParent : child.m_lstParents )
        {
            AAttributeTreeNode pp = m_mapTreeItems.get( nParent );
            if ( null!=pp )
            {
                child.setParent( pp );
                return pp;
            }
        }

        if ( child.isRoot() )
        {
            return null;    // This should be the only entry which is allowed to have no parent
        }

        // Reached when no listed parent is indexed; top-level items then hang under the synthetic
        // root.
        if ( child.isAttrRootItem() )
        {
            child.setParent( (AAttributeTreeNode)root );
            return (AAttributeTreeNode)root;
        }
        
        return null;    // Bad data
    }

    protected TreeNode[] getPathToRoot(TreeNode aNode, int depth)
    {
        TreeNode[]      retNodes;

        /* Check for null, in case someone passed in a null node, or
           they passed in an element that isn't rooted at root. */
        if(aNode == null) {
            // A null node with a depth above zero ends a chain that never reached the root. The
            // array then starts at the topmost node found, not at the root.
            if(depth == 0)
                return null;
            else
                retNodes = new TreeNode[depth];
        }
        else {
            // Depth counts the nodes from the starting node up to this one. For root > G > A, the
            // depths are 1 for A, 2 for G and 3 for the root, so the array has length 3 with A at
            // index 2, G at 1 and the root at 0.
            depth++;
            if(aNode == root) {
                retNodes = new TreeNode[depth];
            }
            else
            {
                AAttributeTreeNode parent = getParentItem( (AAttributeTreeNode)aNode );
                retNodes = getPathToRoot(parent, depth);
            }
            retNodes[retNodes.length - depth] = aNode;
        }
        return retNodes;
    }
    
    /**
     * Removes the empty groups-nodes
     */
    private final void removeEmptyGroups()
    {
        // Keys are collected first and removed afterwards, because removing entries while
        // iterating the HashMap would break the iteration.
        LinkedList<Integer> lstEmptyNodes = new LinkedList<Integer>();
        
        for ( Map.Entry<Integer, AAttributeTreeNode> node : m_mapTreeItems.entrySet() ) 
        {
            AAttributeTreeNode attrTreeItem = node.getValue();
            
            if ( attrTreeItem.isGroup() && attrTreeItem.getChildItems( false ).length == 0 ) 
            {
                lstEmptyNodes.add( node.getKey() );
            }
        }
        
        if ( lstEmptyNodes.size() > 0 ) 
        {
            for ( Integer nodeAttrTypeNum : lstEmptyNodes ) 
            {
                removeAttribute( nodeAttrTypeNum ); 
            }
            
            // Removing a group can empty its parent group. For example, a group holding only an
            // empty group is removed on the second pass.
            removeEmptyGroups(); // call again until no more empty nodes are found
        }
    }
    
    /**
     * Removes the given attribute-type from the tree.
     * @param attrTypeNum
     */
    public void removeAttribute( int attrTypeNum ) 
    {
        AAttributeTreeNode item = m_mapTreeItems.get( attrTypeNum );
        
        if ( null != item ) 
        {
            // Remove from each parent
            if ( !item.isAttrRootItem() ) 
            {
                for ( int i=0 ; i<item.m_lstParents.length ; i++ ) 
                {
                    // try parent-node
                    AAttributeTreeNode parentTreeItem = m_mapTreeItems.get( item.m_lstParents[i] );
                    
                    if ( null != parentTreeItem && parentTreeItem.m_lstChildren.length > 0 ) 
                    {
                        // Copy all children that aren't the target node in parent 
                        int i4NewArray = 0;
                        // The new array is one shorter than the old one, so the removed number
                        // must occur exactly once in the parent's child list.
                        int[] tempArray = new int[ parentTreeItem.m_lstChildren.length - 1 ];
                        
                        for ( int j=0 ; j<parentTreeItem.m_lstChildren.length ; j++  ) 
                        { 
                            if ( parentTreeItem.m_lstChildren[j] != attrTypeNum ) 
                            {
                                tempArray[i4NewArray++] = parentTreeItem.m_lstChildren[j];
                            }
                        }
                        
                        parentTreeItem.m_lstChildren = tempArray;
                        // Rebuilding also clears the parent's cached groups-only array.
                        parentTreeItem.buildChildItemList( m_mapTreeItems );
                    }
                }
            }
            else 
            {
                // if AttrTypeNum is a rootItem remove it
                m_setRootItems.remove( item );  // remove from list
                // The root's child arrays are a copy of the set, so they are refreshed after the
                // set changes.
                if ( this.root != null ) 
                {                
                   ((AAttributeTreeNode)this.root).updateRootItem( m_setRootItems ); // update
                }
            }
            
            // remove the node from hashmap
            m_mapTreeItems.remove( attrTypeNum );
        }
    }
    
    private static class AAttrTblComparator implements Comparator {
                
        /**
         * Orders rows by name, ignoring case. Non-table objects compare as equal, and because the
         * object sort is stable they keep their relative order.
         */
        public int compare(Object o1, Object o2) {
            if (o1 instanceof AttrTypeTbl && o2 instanceof AttrTypeTbl  ) {
                return (((AttrTypeTbl) o1).AttrTypeName).compareToIgnoreCase((((AttrTypeTbl) o2).AttrTypeName));
            }
            return 0;
        }
        }
}
