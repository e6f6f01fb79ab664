package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.bo.ABOIntToObjectMap;

import java.util.ArrayList;

/**
 * This class manages in a map the incomplete calculations. The DB must be completed in a
 * second step. In the map are stored the objects in the following structure:
 * - one Id is mapped to a collection of objects
 * the Id used for this mapping is the Id of the refered calculation node
 */
public class ABOImportIncompleteCalcNodeManager
{
    /**
     * Key: id of the referenced calculation node; value: ArrayList of nodes waiting for it.
     */
    private ABOIntToObjectMap m_IncompleteComplexCalcNodes;     // object: collection of ABOImportComplexCalcNodes

    /**
     * Constructor
     */
    public ABOImportIncompleteCalcNodeManager() 
    {
        m_IncompleteComplexCalcNodes = new ABOIntToObjectMap();
    }
    
    /**
     * Add the specified ComplexCalcNode to this "map<id,collectionNode>"
     * 
     * @param anId id of the refered calculation node for this node
     * @param aNode The node to store in the collection 
     */
    public void put( int anId, ABOImportComplexCalcNode aNode ) 
    {
        // Nodes added for the same id accumulate in insertion order; adding the same node twice
        // stores it twice.
        ArrayList anIncompleteNodes = get( anId );

        if ( anIncompleteNodes != null )
        {
            anIncompleteNodes.add( aNode );
        }
        else
        {
            ArrayList aNodes = new ArrayList();
            aNodes.add( aNode );
            m_IncompleteComplexCalcNodes.put( anId, aNodes );
        }
    }

    /**
     * @param anId id of the refered complex calculation node for the stored complex calculation node
     * @return null if there are no elements stored for the given anId.
     */
    public ArrayList get( int anId )
    {
        // Returns the stored list itself, so adding to it changes the map's contents.
        return( ArrayList )m_IncompleteComplexCalcNodes.get( anId );
    }

    /**
     * Removes a collection of complex calculation nodes for the given referenced Id
     * 
     * @param anId referenced Id
     */
    public void remove( int anId )
    {
        m_IncompleteComplexCalcNodes.remove( anId );
    }

    /**
     * Free the resources related to this object
     */
    public void destroy()
    {
        // After destroy the map is null and every other method throws NullPointerException.
        m_IncompleteComplexCalcNodes.clear();
        m_IncompleteComplexCalcNodes = null;
    }
}
