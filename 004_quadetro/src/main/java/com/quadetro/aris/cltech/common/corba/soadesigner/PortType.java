/*
 * Plain CORBA struct value with a name, a list of BpelOperation entries and a VNodeId, marshalled
 * by PortTypeHelper; the no-argument constructor leaves all three fields null.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class PortType implements IDLEntity
{

  //	instance variables
  public String name;
  public BpelOperation[] operationList;
  public VNodeId ptId;

  private static final String _ob_id = "IDL:soadesigner/PortType:1.0";

  //	constructors
  public PortType()
  {
  }

  public PortType(String name, BpelOperation[] operationList, VNodeId ptId)
  {
    this.name = name;
    this.operationList = operationList;
    this.ptId = ptId;
  }

}
