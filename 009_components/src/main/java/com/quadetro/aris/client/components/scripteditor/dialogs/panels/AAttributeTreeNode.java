/*
 * Represents one attribute type or group in the attribute tree, or the synthetic root. A node
 * keeps its allowed parent and child type numbers, taken from the method and filtered to the
 * allowed set. buildChildItemList later turns the child numbers into a sorted array of nodes
 * through the model's index. equals and hashCode use the type number, and compareTo places
 * attributes before groups and then orders them by the order number given at construction. A
 * groups-only child array is cached until buildChildItemList or updateRootItem replaces the
 * children.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;

public class AAttributeTreeNode extends DefaultMutableTreeNode implements Comparable
{
    private AttrTypeTbl                 m_attrTbl;
    /**
     * The row's position in the name-sorted table, used only as the tie-break in compareTo.
     */
    private int                         m_nOrderNum  = 0;
    protected int[]  m_lstParents;
    protected int[]  m_lstChildren;
    /**
     * Starts empty, so getChildItems returns an empty array rather than null before
     * buildChildItemList runs.
     */
    private AAttributeTreeNode[]        m_lstChildItems = new AAttributeTreeNode[0];
    /**
     * Null means not yet computed; each method that replaces the child array resets it.
     */
    private AAttributeTreeNode[]        m_cachedChildrenGroupsOnly = null;
    private String                      m_sToolTip = null;

    public AAttributeTreeNode( IAttributeMethod method, AttrTypeTbl tbl, int nOrderNum, Set<Integer> lstAllowedAttributes ) 
    {
        this.m_attrTbl = tbl;
        this.m_nOrderNum = nOrderNum;
        // Parents are computed for every node but children only for groups, so attributes always
        // have an empty child list.
        m_lstParents = getAllowedParents(method, tbl, lstAllowedAttributes);
        if ( isGroup() )
            this.m_lstChildren = getAllowedChildren(method, tbl, lstAllowedAttributes);
        else
            this.m_lstChildren = new int[0];
    }
    
    public AAttributeTreeNode( String sName,  TreeSet<AAttributeTreeNode> setRootItems )
    {
        // Only the name comes from the caller. isRoot recognises a root by its table's a_APIName
        // being "root".
        this.m_attrTbl = new AttrTypeTbl( 0, sName, 0, 0, 0, 0, 0, 0, 0, false, "root", 0, false, 0);
        updateRootItem( setRootItems );
    }
    
    protected final void updateRootItem( Set<AAttributeTreeNode> setRootItems )
    {
        // The root has no parents, so isAttrRootItem is also true for it.
        m_lstParents = new int[0];
        m_lstChildItems = setRootItems.toArray( new AAttributeTreeNode[setRootItems.size()]);
        m_cachedChildrenGroupsOnly = null;
        // Child numbers are derived from the item array so that both stay in step, as
        // removeAttribute expects after it changes the set.
        m_lstChildren = new int[m_lstChildItems.length];
        for ( int i=0;  i<m_lstChildItems.length;  i++ )
        {
            m_lstChildren[i] = m_lstChildItems[i].getAttrTypeNum();
        }
    }

    public final boolean isGroup()
    {
        // A base type number of 0 marks a group; any other value marks a plain attribute.
        return (m_attrTbl.AttrBaseTypeNum==0);
    }

    public boolean isAttrRootItem()
    {
        // No parents, or a parent of 0, puts the item directly under the root.
        if ( m_lstParents.length == 0 )
        {
            return true;
        }
        
        for( int nParentItem : m_lstParents )
        {
            if( nParentItem == 0 )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isRoot()
    {
        // Replaces the superclass test, which checks for a missing parent; here the table's API
        // name decides instead.
        return  "root".equals( m_attrTbl.a_APIName );
    }
    
    public int getAttrTypeNum()        
    {
        return m_attrTbl.AttrTypeNum;
    }
    
    private int[] getAllowedParents( IAttributeMethod method, AttrTypeTbl tbl, Set<Integer> allowedAttrTypes)
    {
        int[] temp = method.getAllowedParents( tbl.AttrTypeNum );
        // keep only parents that are allowed attribute types
        return filterAttributes(temp, allowedAttrTypes);
    }

    private int[] getAllowedChildren(IAttributeMethod method, AttrTypeTbl tbl, Set<Integer> allowedAttrTypes)
    {
        int[] temp = method.getAllowedChildren(tbl.AttrTypeNum);
        return filterAttributes(temp, allowedAttrTypes);
    }
    
    /**
     * Keeps 0, which isAttrRootItem treats as top level, and numbers in the allowed set.
     * Duplicates collapse and the order follows HashSet iteration. For example, {0, 7, 7, 12} with
     * allowed {7} gives 0 and 7 in some order.
     */
    private int[] filterAttributes( int[] arrAttrs, Set<Integer> allowedAttrTypes ) {
        Set<Integer> filteredSet = new HashSet<Integer>(arrAttrs.length);
        for (int attrType : arrAttrs) {
            if (attrType == 0 || allowedAttrTypes.contains(attrType))
                filteredSet.add(attrType);
        }
        int[] retValue = new int[filteredSet.size()];
        int i = 0;
        for (Integer attr : filteredSet) {
            retValue[i++] = attr.intValue();
        }
        return retValue;
    }

    public void  buildChildItemList( HashMap<Integer, AAttributeTreeNode> mapTreeItems )
    {
        // The TreeSet sorts children by compareTo, drops numbers missing from the index such as
        // removed groups, and keeps only one node per type number.
        TreeSet<AAttributeTreeNode> set = new TreeSet<AAttributeTreeNode>();
        for ( int i : m_lstChildren )
        {
            AAttributeTreeNode item = mapTreeItems.get( i );
            if ( null!=item )
            {
                set.add( item );                
            }
            
        }
        m_lstChildItems = set.toArray( new AAttributeTreeNode[set.size()] );
        m_cachedChildrenGroupsOnly = null;
        
    }

    public void        setToolTipText(String tt) { m_sToolTip = tt; }
    public String      getToolTipText()          { return m_sToolTip;     }

    /**
     * The group-only result is computed on the first call after the child list is set and reused
     * on later calls.
     */
    public AAttributeTreeNode[]  getChildItems( boolean bSubgroupsOnly )
    {
        // Both arrays returned are the node's own arrays, so writing into them changes the node.
        if( bSubgroupsOnly )
        {
            //we cache the result so that we dont collect the groups again.
            if (m_cachedChildrenGroupsOnly == null) {
                ArrayList<AAttributeTreeNode> lstGroups = new ArrayList<AAttributeTreeNode>( m_lstChildItems.length );
                for( AAttributeTreeNode item : m_lstChildItems )
                {
                    if ( item.isGroup() )
                    {
                        lstGroups.add( item );
                    }
                }
                m_cachedChildrenGroupsOnly = lstGroups.toArray( new AAttributeTreeNode[lstGroups.size()] );
            }
            return m_cachedChildrenGroupsOnly;
        }
        else
        {
            return m_lstChildItems;
        }
    }

    public String toString()
    {
        return m_attrTbl.AttrTypeName;
    }

    /**
     * Example: an attribute with order 3 compared with a group with order 1 gives -1, because kind
     * is tested before order. Two attributes with orders 2 and 5 also give -1.
     */
    public int compareTo( Object t )
    {
        if( this == t )
            return 0;  //maybe shortcut
        else if( t==null )
            return -1;
        else if( t.getClass()!=this.getClass() )
            return -1;  // anything of different type is less

        AAttributeTreeNode o = (AAttributeTreeNode) t;
        if( this.getAttrTypeNum() == o.getAttrTypeNum() )
            return 0;
        else if( !this.isGroup() && o.isGroup() )
            return -1;  //groups are greater than items
        else if( this.isGroup() && !o.isGroup() )
            return 1;  //groups are greater than items
        // Rows in one model have distinct order numbers, so this follows the case-insensitive name
        // order of the table.
        if ( m_nOrderNum < o.m_nOrderNum )
            return -1;
        else
            return 1;
    }

    public boolean equals( Object t )
    {
        if( this == t )
            return true;  //maybe shortcut
        else if( t==null )
            return false;
        else if( t.getClass()!=this.getClass() )
            return false;

        AAttributeTreeNode o = (AAttributeTreeNode) t;
        // Equality depends on the type number alone, which keeps it consistent with hashCode and
        // the zero result of compareTo.
        if( this.getAttrTypeNum() == o.getAttrTypeNum() )
            return true;
        else
            return false;
    }

    public int hashCode()
    {
        return this.getAttrTypeNum();
    }
}
