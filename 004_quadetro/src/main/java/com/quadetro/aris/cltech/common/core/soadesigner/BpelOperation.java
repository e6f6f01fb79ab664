/*
 * Describes one operation of a port type: its name, the name and type of its input parameter, the
 * name and type of its output parameter, and the node id of the operation. It travels as a
 * serializable ICLObject with a fixed CLID.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BpelOperation
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1453895128304842986L;
  public String name;
  public String inputParameterName;
  public String inputParameterType;
  public String outputParameterName;
  public String outputParameterType;
  public VNodeId opId;

  public BpelOperation()
  {
  }

  /**
   * Maps _functionId to opId and _operationName to name; each of the four parameter arguments goes
   * to the field for the same direction and kind.
   */
  public BpelOperation(String _operationName, String _parameterNameInput, String _parameterTypeInput, String _parameterNameOutput, String _parameterTypeOutput, VNodeId _functionId)
  {
    name = _operationName;
    inputParameterName= _parameterNameInput;
    inputParameterType = _parameterTypeInput;
    outputParameterName = _parameterNameOutput;
    outputParameterType = _parameterTypeOutput;
    opId = _functionId;
  }

  public String _getCLID()
  {
    return "IDL:soadesigner/BpelOperation:1.0";
  }
}
