/*
 * Serializable box whose public value field carries one StubHolder, the remote form of a progress
 * object, so it can be read and replaced in place.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IXMLSchemaResultProgressHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7256261342196002796L;
  public StubHolder value;
  
  public IXMLSchemaResultProgressHolder() {}
  
  public IXMLSchemaResultProgressHolder(StubHolder value)
  {
    this.value = value;
  }
}
