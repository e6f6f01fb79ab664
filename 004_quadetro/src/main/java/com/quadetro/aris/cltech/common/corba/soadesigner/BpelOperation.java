/*
 * Plain CORBA struct value holding an operation's name, its input and output parameter names and
 * types, and a VNodeId. All fields are public and filled directly or through the full constructor,
 * and BpelOperationHelper marshals them in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

final public class BpelOperation implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Repository id of the struct, the same string that BpelOperationHelper.id() returns.
   */
  private static final String _ob_id = "IDL:soadesigner/BpelOperation:1.0";

  public String  name;
  public String  inputParameterName;
  public String  inputParameterType;
  public String  outputParameterName;
  public String  outputParameterType;
  public VNodeId opId;

  public BpelOperation ()
  {
  }

  public BpelOperation (String name, String inputParameterName, String inputParameterType, String outputParameterName, String outputParameterType, VNodeId opId)
  {
    this.name = name;
    this.inputParameterName = inputParameterName;
    this.inputParameterType = inputParameterType;
    this.outputParameterName = outputParameterName;
    this.outputParameterType = outputParameterType;
    this.opId = opId;
  }
}
