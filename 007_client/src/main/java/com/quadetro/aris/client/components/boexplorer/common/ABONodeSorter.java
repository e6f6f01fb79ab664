/*
 * Orders explorer nodes by comparing the first table cell of each.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

import java.util.Comparator;

public class ABONodeSorter implements Comparator
{
    public int 	compare(
    					Object o1, 
    					Object o2)
    {
    	AExplorerNode n1 = (AExplorerNode)o1;
    	AExplorerNode n2 = (AExplorerNode)o2;
    	
		// Both arguments must be AExplorerNode instances, or the casts above throw.
		return n1.getTableNodeHandler().getTableCell(0)
				.compareTo(n2.getTableNodeHandler().getTableCell(0));    	
    }
    
}
