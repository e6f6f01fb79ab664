/*
 * Group accessor built from a group data record, adding the group's item kind to the shared
 * element behavior. getGroupData casts the stored record back, which holds because the only
 * constructor takes group data.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.idl;

import com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;

class SOAIdlArisForGroup extends SOAIdlArisAccessForElement implements SOAArisAccessForGroup
{

  protected SOAIdlArisForGroup(SOAGroupData groupData, SOAIdlArisAccessForEnvironment env)
  {
    super(groupData, env);
  }
  
  
  
  final SOAGroupData getGroupData()
  {
    return (SOAGroupData)super.getElementData();
  }

  @Override
  public int getElementKind()
  {
    // item kind of a group
    return 10003;
  }
  
  @Override
  public SOAArisAccessForGroup createGroup(String name) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");
  }
}
