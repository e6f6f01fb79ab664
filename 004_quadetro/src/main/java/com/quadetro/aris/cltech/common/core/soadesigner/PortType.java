/*
 * Describes a port type by its name, its list of BpelOperation entries and its node id, carried as
 * a serializable ICLObject with a fixed CLID.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PortType
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8036783923609625820L;
  public String name;
  public BpelOperation[] operationList;
  public VNodeId ptId;

  public PortType()
  {
  }

  /**
   * Keeps the operation array by reference, not as a copy.
   */
  public PortType(String _portName, BpelOperation[] _operationList, VNodeId _ptId)
  {
    name = _portName;
    operationList = _operationList;
    ptId = _ptId;    
  }

  public String _getCLID()
  {
    return "IDL:soadesigner/PortType:1.0";
  }
}
