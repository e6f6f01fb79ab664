package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete implementation of {@link VBORatioNodeID}.
 *
 */
public class VBORatioNodeIDImpl extends VBORatioNodeID implements ITLObject {

}
