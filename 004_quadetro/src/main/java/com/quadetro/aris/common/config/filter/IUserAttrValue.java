/*
 * One value of an attribute type: order and type numbers, a GUID and per-locale names.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserAttrValue {
	public int getOrderNum();
	
	public int getTypeNum();
	
	public IGUID getGUID();
	
	public IUserName[] getValueNames();
}
