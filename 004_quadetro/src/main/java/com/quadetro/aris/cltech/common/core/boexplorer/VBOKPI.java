/*
 * Adds no fields to VBOItemData; it differs only in the type id that its overridden _getCLID
 * reports.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPI extends VBOItemData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4758307722650703715L;
  public static String _CLID = "IDL:boexplorer/VBOKPI:1.0";

  public String _getCLID() { return _CLID;
  }
}
