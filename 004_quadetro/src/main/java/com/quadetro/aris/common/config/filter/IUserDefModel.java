/*
 * A user-defined model type: new and reference type numbers plus a lookup GUID.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserDefModel {
	public int getNewModelTypeNum();
	
	public int getRefModelTypeNum();
	
	public IGUID getGuid();
}
