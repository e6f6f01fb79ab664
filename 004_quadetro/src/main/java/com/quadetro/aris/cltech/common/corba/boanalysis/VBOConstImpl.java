package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * User defined type implementation
 */
public class VBOConstImpl extends VBOConst implements ITLObject

{

}
