package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete CORBA value type implementation of VBOSheetIdSetInstanceId.
 */
public class VBOSheetIdSetInstanceIdImpl extends VBOSheetIdSetInstanceId implements ITLObject
{
}
