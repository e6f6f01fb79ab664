package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * The IDL:webdesigner/VArisInfo:1.0 implementation class.
 *
 */
public class VArisInfoImpl extends VArisInfo implements com.quadetro.aris.common.cl.framework.ITLObject {

}
