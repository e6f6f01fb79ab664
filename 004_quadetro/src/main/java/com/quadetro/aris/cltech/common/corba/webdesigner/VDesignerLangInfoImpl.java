package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Default implementation of the VDesignerLangInfo value type.
 * 
 * @see com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo
 * @see com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfo
 * 
 */

public class VDesignerLangInfoImpl extends VDesignerLangInfo implements com.quadetro.aris.common.cl.framework.ITLObject {

}
