/*
 * Connection definition that stores its source and target ends, resolved through the factory from
 * another connection definition. It derives access rights from those ends: read or write access
 * holds only when both ends grant it.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisItem;

public abstract class ABPArisBaseCxnDef
	extends
		ABPArisConnectableDef
  implements
    IArisBaseCxnDef
{
  private IArisConnectableDef m_target;
  private IArisConnectableDef m_source;
 
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    
    IArisBaseCxnDef baseCxnDef = (IArisBaseCxnDef)item;
    // Both ends are mapped through the factory so they refer to this model's objects.
    m_source = (IArisConnectableDef)factory.getOrCreateArisObject(baseCxnDef.getIArisConnectableSource());
    m_target = (IArisConnectableDef)factory.getOrCreateArisObject(baseCxnDef.getIArisConnectableTarget());
  }
  
  public IArisConnectableDef getIArisConnectableSource()
  {
    return m_source;
  }

  public IArisConnectableDef getIArisConnectableTarget()
  {
    return m_target;
  }
	
	public boolean hasReadAccess()
	{
		// If the source denies access, the check stops there and the target is not asked.
		return ( getIArisConnectableSource().hasReadAccess() &&
				     getIArisConnectableTarget().hasReadAccess());
	}
	
	public boolean hasWriteAccess()
	{
		// Both ends must grant write access; there is no separate setting for the connection
		// itself.
		return ( getIArisConnectableSource().hasWriteAccess() &&
				     getIArisConnectableTarget().hasWriteAccess());
	}
}
