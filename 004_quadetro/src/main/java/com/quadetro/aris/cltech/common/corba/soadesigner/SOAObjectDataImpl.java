/*
 * Concrete SOAObjectData subclass that also implements ITLObject and adds only a no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Class extends SOAObjectData (TL)
 */

public class SOAObjectDataImpl extends SOAObjectData implements ITLObject {
	
	public SOAObjectDataImpl() {
	 
	}

}
