package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * DefaultImplementation for VObjDefActionObject.
 *
 */
public class VObjDefActionObjectImpl extends VObjDefActionObject implements com.quadetro.aris.common.cl.framework.ITLObject {

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObject#createCopy()
	 */
	public VActionObject createCopy()
	{
		// TODO needs to be implemented
		return null;
	}
}
