package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete implementation of {@link VBORatioNode}.
 *
 */
public class VBORatioNodeImpl extends VBORatioNode implements ITLObject {

}
