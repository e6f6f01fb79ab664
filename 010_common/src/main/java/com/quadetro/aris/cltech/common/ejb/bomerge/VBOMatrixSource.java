/*
 * Matrix source value type holding an array of sheet id set instance ids and reporting a fixed
 * class id from _getCLID.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOMatrixSource
  extends VBOSource
  implements Serializable, ITLObject
{
  static final long serialVersionUID = 7516734561548694776L;
  public static String _CLID = "IDL:bomerge/VBOMatrixSource:1.0";
  /**
   * Its elements are converted one by one by VBOSheetIdSetInstanceIdConvertor.
   */
  public VBOSheetIdSetInstanceId[] m_SheetSetInsts;
  
  public String _getCLID()
  {
    return _CLID;
  }
}
