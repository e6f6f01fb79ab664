package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * VBOSavePointNodeImpl
 */
public class VBOSavePointNodeImpl
    extends VBOSavePointNode
    implements ITLObject
{

}
