package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Wrapper für VBORatioNodeTree.
 * 
 */
public class VBORatioNodeTreeImpl extends VBORatioNodeTree
    implements ITLObject {
  // no more code
} // end of VBORatioNodeTreeImpl.java
