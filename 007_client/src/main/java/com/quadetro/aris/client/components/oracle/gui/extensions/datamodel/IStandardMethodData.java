/*
 * Adds constants to the inherited type tables, and handlers use NAME_ATN to read the name
 * attribute and BPEL_ALL_MTN to find assigned models.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;

public interface IStandardMethodData extends IAttrTypeTblNum, IModelTypeTblNum{
		
	static final int NAME_ATN = 1;
		
	
	static final int FUNC_ALL_MTN = 14;
	static final int BPEL_ALL_MTN = 189;
}
