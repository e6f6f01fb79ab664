/*
 * Concrete SOAModelData that serves as the ORB's unmarshalling target and as the CORBA-side
 * product of conversion; it adds no members.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class SOAModelDataImpl extends SOAModelData
	implements ITLObject
{

	public SOAModelDataImpl()
	{
	}
}
