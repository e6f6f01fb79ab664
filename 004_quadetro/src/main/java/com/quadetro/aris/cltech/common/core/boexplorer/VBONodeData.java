/*
 * Adds no fields to VBOItemData and is the common parent of the sheet, template, tree, dimension
 * and KPI group node classes.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeData extends VBOItemData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4109278857492945152L;
  public static String _CLID = "IDL:boexplorer/VBONodeData:1.0";

  public String _getCLID() { return _CLID;
  }
}
