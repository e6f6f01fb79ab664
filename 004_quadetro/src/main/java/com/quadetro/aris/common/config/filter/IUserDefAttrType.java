/*
 * A user-defined attribute type, with new, reference and group type numbers, a GUID used to look
 * it up, values and names.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserDefAttrType {
	public int getNewAttrTypeNum();
	public int getRefAttrTypeNum();
	public int getAttrGroupTypeNum();
	
	public IGUID getGuid();
	
	public IUserAttrValue[] getAttrValues();
	
	public IUserName[] getNames();

    public int getMaxValueIndex();
}
