package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

/**
 *		Table of further elements; it has no content.
 */
public class AFurtherElementsTable extends ATable {
        
    //**************************************************************************
	//  constructors

	public AFurtherElementsTable(IClientContainer cont, 
									  AFurtherElementsPanel panel, IResourceBundle bundle,
									  IMethod method) 
	{
		
	}
 
}
