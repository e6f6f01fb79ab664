package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Adds no fields or behaviour beyond VBORatioNode.
 */
public class VBORatioNodeImpl extends VBORatioNode implements ITLObject {

	public VBORatioNodeImpl() {
		super();
	}
}
