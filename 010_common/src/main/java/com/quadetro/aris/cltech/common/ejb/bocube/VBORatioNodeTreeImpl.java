package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete VBORatioNodeTree; the convertor builds this class and matches it by exact class when
 * converting back.
 */
public class VBORatioNodeTreeImpl extends VBORatioNodeTree implements
		ITLObject {

	public VBORatioNodeTreeImpl() {
		super();
	}
}
