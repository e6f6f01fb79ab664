package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * This is the implementation corba version of VCxnInfo valuetype.
 */
public class VCxnInfoImpl extends VCxnInfo implements ITLObject {

} //End of class
