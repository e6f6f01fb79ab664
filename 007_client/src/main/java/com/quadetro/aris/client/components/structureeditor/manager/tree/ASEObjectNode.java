/*
 * Models an object in the structure tree: names come from a possibly shared ASEObjectDefinition,
 * children are kept in one list per column ID, and attributes are kept in a map keyed by attribute
 * type. ASETree and ASETreeBuilderHelper call the package-private add and remove methods, which
 * also set or clear the child's parent and connection so both sides stay linked. Name lookups pick
 * the model language or the fallback language through isNameInModelLanguage, depending on which
 * names exist and whether language labels are visible.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.ASELanguageHelper;
import com.quadetro.aris.client.components.structureeditor.ASEPluginHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ASEObjectNode 
	extends ASEBaseTreeNode
	implements ISEObjectNode
{
    /**
     * Drawn from ASETreeNodeIDFactory at construction and independent of the definition's own ID.
     */
    final String         		m_id;
    /**
     * Maps a column ID to the ordered children shown in that column; lists are created lazily by
     * getProperChildrenList.
     */
    HashMap<Integer,ArrayList<ISEObjectNode>> 
                                m_children = new HashMap<Integer,ArrayList<ISEObjectNode>>();
    /**
     * Holds one attribute per attribute type; adding a second attribute of the same type replaces
     * the first.
     */
    HashMap<Integer,ISEAttributeNode> 
                                m_attributes = new HashMap<Integer,ISEAttributeNode>();
    ISEConnection				m_parentCxn;
    ASEObjectDefinition         m_definition;
    
    ASEObjectNode( ISEObjectMetaInfo metaInfo, ASEObjectDefinition nameMap,
        ISEColumnMetaInfo columnInfo )
    {
    	m_metaInfo = metaInfo;
    	m_definition = nameMap;
    	m_id = ASETreeNodeIDFactory.getNewInternalID();

    	m_columnInfo = columnInfo;
	}

    public ISEObjectDefinition getDefinition()
    {
        return m_definition;
    }
    
	/**
	 * Returns the model-language name unless isNameInModelLanguage chooses the fallback; the
	 * result is still null if the chosen locale has no entry.
	 */
	public String getValue()
	{
		if (isNameInModelLanguage())
		{
			return m_definition.getName( ASELanguageHelper.getModelLanguage() );
		}
		else
		{
			return m_definition.getName( ASELanguageHelper.getFallbackLanguage() );
		}
	}
	
	public String getValue(Locale locale)
	{
		return m_definition.getName( locale );
	}

	/**
	 * Makes the same choice as getValue, so callers can tell which locale the displayed name came
	 * from.
	 */
	public Locale getCurrentLanguage()
	{
		if (isNameInModelLanguage())
		{
			return ASELanguageHelper.getModelLanguage();
		}
		else
		{
			return ASELanguageHelper.getFallbackLanguage();
		}
	}

    void setDefinition( ASEObjectDefinition definition )
    {
        m_definition = definition;
    }
	
    /**
     * Writes only the model-language name; because the definition may be shared, every node using
     * it sees the new name.
     */
    void setValue( String value )
    {
        m_definition.setName( ASELanguageHelper.getModelLanguage(), value );
    }
    public String getId()
    {
        return m_id;
    }
    
    /**
     * Asking for a column with no children registers an empty list for it as a side effect; the
     * returned array is a copy.
     */
    public ISEObjectNode[] getChildren( ISEColumnMetaInfo columnInfo )
    {
    	ArrayList<ISEObjectNode> children = getProperChildrenList(columnInfo);
    	if ( children != null )
    	{
            return children.toArray( new ISEObjectNode[children.size()] );
    	}
    	return new ISEObjectNode[0];
    }

    public ISEAttributeNode[] getAttributes()
    {
        if ( m_attributes != null )
        {
            return m_attributes.values().toArray( 
                new ISEAttributeNode[m_attributes.size()] );
        }
        return new ISEAttributeNode[0];
    }
    
    public ISEAttributeNode getAttribute(ISEAttributeMetaInfo attributeInfo)
    {
        if (m_attributes != null)
        {
            return m_attributes.get(
                    attributeInfo.getType());
        }
        return null;
	}
    
    public ISEConnection getCxnToParent()
    {
        return m_parentCxn;
    }
    
    public void setParentCxnType(ISEConnection parentCxnType)
    {
        m_parentCxn = parentCxnType;
    }

    public ISEObjectMetaInfo getMetaInfo()
    {
        return (ISEObjectMetaInfo) super.getMetaInfo();
    }

	/**
	 * Searches only the list for the child's own column, comparing with equals, and returns null
	 * rather than -1 when the child is not there.
	 */
	public Integer getChildPosition(ISEObjectNode childNode) 
	{
		ArrayList<ISEObjectNode> children = getProperChildrenList(childNode.getColumnInfo());
		if (children != null)
		{
			int pos = children.indexOf(childNode);
			if (pos != -1)
			{
				return pos;
			}
		}
		return null;
	}
	
	/**
	 * Flattens every column's list; column order follows HashMap iteration, so it is not a defined
	 * sequence.
	 */
	public ISEObjectNode[] getAllChildren()
	{
		ArrayList<ISEObjectNode> allchildren = new ArrayList<ISEObjectNode>();
		for (ArrayList<ISEObjectNode> children : m_children.values())
		{
			if (children != null)
			{
				allchildren.addAll(children);
			}
		}
		return allchildren.toArray( new ISEObjectNode[allchildren.size()] );
	}

	/**
	 * Returns one array per column, skipping the empty lists that getChildren or removals leave
	 * behind.
	 */
	public List<ISEObjectNode[]> getAllChildrenAsStructure() 
	{
		List<ISEObjectNode[]> children = new ArrayList<ISEObjectNode[]>();
		for (ArrayList<ISEObjectNode> subChildren : m_children.values())
		{
			if (subChildren != null && !subChildren.isEmpty())
			{
				children.add(subChildren.toArray( new ISEObjectNode[subChildren.size()] ));
			}
		}
		return children;
	}
	
    void addChild( ISEObjectNode child, ISEConnection cxn )
    {
    	addChild(child, null, cxn);
    }
	
    /**
     * Sets the child's parent and connection before inserting. A position from 0 to size-1 inserts
     * there; anything else, including null, negative or equal to size, appends. Example: with 3
     * children, position 1 inserts as the second, while position 3 or 7 appends as the fourth.
     */
    void addChild( ISEObjectNode child, Integer childPosition, ISEConnection cxn )
    {
        ((ASEObjectNode)child).setParent( this );
        ((ASEObjectNode)child).setParentCxnType( cxn );
        ArrayList<ISEObjectNode> children = getProperChildrenList(child.getColumnInfo());
        if (childPosition != null && childPosition >= 0 && childPosition < children.size())
        {
            children.add( childPosition, child );
        } 
        else 
        {
        	children.add( child );
        }
        
    }
    
    /**
     * Removes the child from its column list and clears its parent and connection, leaving the
     * possibly empty list in the map.
     */
    void removeChild( ISEObjectNode child )
    {
        getProperChildrenList(child.getColumnInfo()).remove( child );
        if (child instanceof ASEBaseTreeNode)
        {
	        ((ASEBaseTreeNode) child).setParent( null );
	        ((ASEObjectNode) child).setParentCxnType(null);
        }
    }
    
    /**
     * Makes this node the parent, then stores the attribute under its type, replacing any
     * attribute of that type.
     */
    void addAttribute( ISEAttributeNode attribute )
    {
        if (attribute instanceof ASEBaseTreeNode)
            ((ASEBaseTreeNode)attribute).setParent( this );
        m_attributes.put( attribute.getMetaInfo().getType(), attribute );
    }

    void removeAttribute( ISEAttributeNode attribute )
    {
        if (attribute instanceof ASEBaseTreeNode)
        	((ASEBaseTreeNode) attribute).setParent( null );
        m_attributes.remove( attribute.getMetaInfo().getType() );
    }
    
    /**
     * Keys the children map by column ID, so two column meta infos with the same ID share one
     * list.
     */
    private Integer getHash(ISEColumnMetaInfo columnInfo)
    {
    	return new Integer(columnInfo.getID());
    }
    
	private ArrayList<ISEObjectNode> getProperChildrenList(ISEColumnMetaInfo columnInfo)
	{
		ArrayList<ISEObjectNode> children = m_children.get(getHash(columnInfo));
	    if (children == null)
	    {
	    	children = new ArrayList<ISEObjectNode>();
	    	m_children.put( getHash(columnInfo), children );
	    }
		return children;
	}
	
	/**
	 * Chooses the fallback only when language labels are visible and the model name is missing, or
	 * is empty while a fallback name exists. Example: model empty and fallback "Order" gives the
	 * fallback; model empty with no fallback keeps the model language; with labels hidden the
	 * model language is always kept.
	 */
	private boolean isNameInModelLanguage()
	{	
		if (ASEPluginHelper.isLangLabelVisible() && ((m_definition.getName(ASELanguageHelper.getModelLanguage()) == null)
			|| (m_definition.getName(ASELanguageHelper.getModelLanguage()).equals("")
			&& m_definition.getName(ASELanguageHelper.getFallbackLanguage()) != null)))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Comes from the definition, so all nodes sharing it report the same access.
	 */
	public boolean hasWriteAccess() {
		return m_definition.hasWriteAccess();
	}

	
}
