/*
 * Common base for the item-information classes: it stores the use-case parameter array it receives
 * and returns it from getParams, while subclasses supply class IDs, use-case IDs and lock use
 * cases. The OID constructor wraps the whole OID array into one parameter, the no-argument
 * constructor uses an empty array, and getContext always returns null.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.usecasemgt.AUCParam;

abstract class AAMItemInformation
	implements IAMItemInformation
{
    private AUCParam[] m_params;

	public AAMItemInformation()
	{
		this(new AUCParam[0]);
	}
	
	public AAMItemInformation(IOID[] oidList)
	{
		this(new AUCParam[] {AObjectNetHelper.getItemParams(oidList)});
	}
	
	public AAMItemInformation(AUCParam[] params)
	{
		m_params = params;
	}
	
	
	public AUCParam[] getParams()
	{
		return m_params;
	}
	
	
	public IContext getContext()
	{
		return null;
	}
}
