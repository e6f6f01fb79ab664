package com.quadetro.aris.cltech.common.corba.webactionobject;

// ID = IDL:webactionobject/VGroupActionObject:1.0

/**
 * Represent the group in a GroupByRelation or GroupByContainmentRelation. An
 * object of this type can maintain a relation instance lists of a symbol.
 *
 */
public class VGroupActionObjectImpl  extends VGroupActionObject implements com.quadetro.aris.common.cl.framework.ITLObject {
	
	@Override
	public VActionObject createCopy() {
		return null;
	}
	
}
