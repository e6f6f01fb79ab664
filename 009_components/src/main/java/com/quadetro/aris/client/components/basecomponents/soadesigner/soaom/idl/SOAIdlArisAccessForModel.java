/*
 * Model accessor built from a model data record, adding the model's item kind and the record's
 * type number to the shared element behavior. The base class stores the record, and it is cast
 * back to model data when read.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.idl;

import com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData;
import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;

class SOAIdlArisAccessForModel extends SOAIdlArisAccessForElement implements SOAArisAccessForModel
{

  protected SOAIdlArisAccessForModel(SOAModelData modeldata, SOAIdlArisAccessForEnvironment env)
  {
    super(modeldata, env);
  }

  
  
  /**
   * The cast holds because the only constructor accepts model data.
   */
  final SOAModelData getModelData()
  {
    return (SOAModelData)super.getElementData();
  }

  
  @Override
  public int getElementKind()
  {
    // item kind of a model
    return 10005;
  }
  
  @Override
  public final int getTypeNum()
  {
    return getModelData().typenum;
  }
  
  @Override
  public SOAArisAccessForObject getObject(ISOAObjectTypes objectTypesDefCtx, int i) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");

  }
}
