/*
 * Concrete CORBA-side model action object tagged with ITLObject; its createCopy returns null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VModelActionObjectImpl extends VModelActionObject implements ITLObject
{

	public VActionObject createCopy()
	{
		return (null);
	}

}
