/*
 * Concrete VBORatioNodeID subclass that the ID convertor creates and recognises by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBORatioNodeIDImpl extends VBORatioNodeID implements ITLObject {
	public VBORatioNodeIDImpl() {
	}
}
