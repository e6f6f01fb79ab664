/*
 * Holds the root object nodes plus the flow start and end connector lists, and offers the public
 * edit operations. Structural changes go through ASEObjectNode's package-private methods, and a
 * node's parent pointer decides whether removal goes to its parent or to the root list; moveNode
 * depends on this by removing before adding.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import java.util.ArrayList;
import java.util.List;

public class ASETree
{
    ArrayList<ISEConnector> m_flowStartConnectors = new ArrayList<ISEConnector>();
    ArrayList<ISEConnector> m_flowEndConnectors = new ArrayList<ISEConnector>();
    ArrayList<ISEObjectNode> m_roots = new ArrayList<ISEObjectNode>();
    
    void addRoot( ISEObjectNode node )
    {
        m_roots.add( node );
    }
    
    void addRoot( ISEObjectNode node, int pos )
    {
        // ArrayList throws IndexOutOfBoundsException when pos is negative or greater than the root
        // count.
        m_roots.add( pos, node );
    }
    
    void removeRoot( ISEObjectNode node )
    {
        m_roots.remove( node );
    }

    public ISEObjectNode[] getRoots()
    {
        if ( m_roots != null )
            return m_roots.toArray( new ISEObjectNode[m_roots.size()] );
        return new ISEObjectNode[0];
    }
    
    public void removeNode( ISEObjectNode objectToRemove )
    {
        // A node without a parent is treated as a root; removing a node that is in neither place
        // leaves the tree unchanged.
        ISETreeNode parent = objectToRemove.getParent();
        if ( parent != null )
        {
            ((ASEObjectNode) parent).removeChild( objectToRemove );
        }
        else
        {
            removeRoot( objectToRemove);
        }
    }
    
    /**
     * Dispatches to the node's own setValue: an object node writes the model-language name into
     * its definition, while an attribute node replaces its stored value.
     */
    public void renameNode( ISETreeNode object, String newName )
    {
        ((ASEBaseTreeNode)object).setValue( newName );        
    }
    
    public void setNewDefinition(ISEObjectNode object, ISEObjectDefinition newDefinition)
    {
    	((ASEObjectNode)object).setDefinition( (ASEObjectDefinition)newDefinition );
    }

    /**
     * The position refers to the target list after the node has been removed, so moving within the
     * same parent shifts later indices down by one.
     */
    public void moveNode( ISEObjectNode objectToMove, ISEObjectNode newParent, 
        Integer posInList, ISEConnection referencedParent )
    {
        removeNode( objectToMove );
        addNode( newParent, objectToMove, posInList, referencedParent );
    }

    /**
     * Object nodes go under the parent or into the roots; attribute nodes need a parent. Nodes of
     * any other type are ignored.
     */
    public void addNode( ISEObjectNode parent, ISETreeNode objectToInsert, 
        Integer posInList, ISEConnection referencedParent )
    {
        if ( objectToInsert instanceof ISEObjectNode )
        {
            if ( parent != null )
            {
                ((ASEObjectNode)parent).addChild( (ISEObjectNode)objectToInsert, posInList, referencedParent );                
            }
            else
            {
                // For roots, unlike child lists, an out-of-range position throws instead of
                // appending.
                if ( posInList != null )
                    addRoot( (ISEObjectNode)objectToInsert, posInList.intValue() );
                else
                    addRoot( (ISEObjectNode)objectToInsert );
            }
        }
        else if ( objectToInsert instanceof ISEAttributeNode )
        {
            if ( parent != null )
            {
                ((ASEObjectNode)parent).addAttribute( (ISEAttributeNode)objectToInsert );
            }
            else
            {
                throw new IllegalArgumentException( "Parent node has to be specified for adding attribute" );
            }
        }
    }
    
    /**
     * Compares with equals and returns -1 when the node is absent; getRoots builds a fresh array
     * on every call.
     */
    public int getPositionOfRoot(ISEObjectNode classNode)
    {    
        for (int i = 0; i < getRoots().length; i++)
        {
            if (getRoots()[i].equals(classNode))
            {
                return i;
            }
        }

		return -1;   
	}

    /**
     * A null list leaves the current connectors unchanged; otherwise they are replaced by the
     * given elements.
     */
    public void setStartConnectors( List<ISEConnector> connectors )
    {
        if (connectors != null) {
            m_flowStartConnectors.clear();
            m_flowStartConnectors.addAll( connectors );
        }
    }
    
    public void setEndConnectors( List<ISEConnector> connectors )
    {
        if (connectors != null) {
            m_flowEndConnectors.clear();
            m_flowEndConnectors.addAll( connectors );
        }
    }
    
    /**
     * Returns the live list, so changes made by callers affect the tree.
     */
    public List<ISEConnector> getFlowEndConnectors() {
        return m_flowEndConnectors;
    }

    public List<ISEConnector> getFlowStartConnectors() {
        return m_flowStartConnectors;
    }


}
