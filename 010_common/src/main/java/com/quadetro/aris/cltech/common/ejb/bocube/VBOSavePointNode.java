/*
 * Save-point node that adds an out-of-sync flag to what it inherits from VBORatioNodeTree and
 * reports a fixed type identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Structure VBOSavePointNode
 */
public class VBOSavePointNode extends VBORatioNodeTree 
  implements Serializable, ITLObject {

  public boolean m_isOutOfSync;

  public static String _CLID = "IDL:bocube/VBOSavePointNode:1.0";
  static final long serialVersionUID = -8364250224574839437L;

  @Override
  public String _getCLID() {
    return _CLID;
  }
}
