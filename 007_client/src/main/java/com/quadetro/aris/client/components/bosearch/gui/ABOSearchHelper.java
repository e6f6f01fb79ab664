/*
 * Static helpers that turn search-result rows and user types into node ids and look up a row's
 * ratio node in a cube. getRatioNode builds the result node's id through getNodeId and asks the
 * cube for ratio nodes restricted to the current sheet, the given user type and that node. It
 * keeps only the first match. getValueOfRatioNode wraps the outcome, even a missing one, in an
 * ABOKPIValue.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * ABOSearchHelper
 *
 */
public class ABOSearchHelper 
{

	/**
	 * Holt die Ratio-Node
	 * @param pUserType	User-Type
	 * @param pModel	Suchergebnis-Knoten
	 * @param cube	Cube
	 * @param pSearchInput	Dialogeingabe
	 * @return	IBORatioNode oder null
	 */
    public static 
    IBORatioNode 
    getRatioNode( 
        INodeId pUserType, 
        SBOSearchResultNode pModel, 
        IBOClientCube cube,
        ABOSearchDialogInput pSearchInput
        )
    {
    	IBORatioNode pIBORatioNode = null;
		ArrayList pRatioNodeList = cube.getRatioNodes(	new INodeId[]{ pSearchInput.getCurrentSheet() }, 
                										new INodeId[]{ pUserType },
                										new INodeId[]{ getNodeId(pModel, pSearchInput) }, 
                										false );
		// More than one match, or none, is only written to the debug output; the method still
		// returns the first node or null.
		if (pRatioNodeList.size() > 1)
		{
			ADebug.println("Liste der RatioNodes > 1");
		} else if (pRatioNodeList.size() == 0)
		{
			ADebug.println("Liste der RatioNodes ist leer!");
		}
		// The loop exits after one pass, so it yields the first element, or leaves null when the
		// list is empty.
		for (Iterator iterator = pRatioNodeList.iterator(); iterator.hasNext();)
		{
			pIBORatioNode = (IBORatioNode) iterator.next();
			break;
			// Nur das erste Element verwenden
		}
        return pIBORatioNode;
    }
    

    /**
     * Liefert den KPI-Wert der RatioNode
     * @param pRatioNode
     * @return ABOKPIValue
     */
    public static 
    Object 
    getValueOfRatioNode( 
        IBORatioNode pRatioNode, 
        ABOSearchDialogInput pSearchInput
        )
    {
        // Both branches build an ABOKPIValue, so callers always get a value object and never null.
        if (pRatioNode != null)
        {
            return new ABOKPIValue( pRatioNode, pSearchInput );
        }
        else
        {
        	return new ABOKPIValue( null, pSearchInput );
        }
    }

    public static 
    INodeId 
    getNodeId( 
        SBOSearchResultNode pModel, 
        ABOSearchDialogInput pSearchInput
        )
    {
        // Builds an id of kind BO_NODE from the result row's tree subject (its node id, user type
        // and name) in the dialog's database context.
        return ANodeIdFactory.createNodeId(
        							        pModel.m_TreeSubject.m_nodeId,
        							        ANodeKind.BO_NODE,
        							        pModel.m_TreeSubject.m_iUserType,
        							        pModel.m_TreeSubject.m_sName,
        							        pSearchInput.getDatabaseContext()
										   );
    }

    public static INodeId getNodeId(VBOUserType model, ABOSearchDialogInput p_searchInput) {
        // Builds the id from the user type's type id, type number and localized name, with the
        // same kind and database context as the overload above.
        return ANodeIdFactory.createNodeId(
        							        model.m_typeId,
        							        ANodeKind.BO_NODE,
        							        model.m_typeNum,
        							        model.m_localizedName,
        							        p_searchInput.getDatabaseContext()
				   						  );        
    }
	
}
