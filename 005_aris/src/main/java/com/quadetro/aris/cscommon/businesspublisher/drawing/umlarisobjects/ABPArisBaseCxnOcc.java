/*
 * Connection occurrence that stores its source and target occurrences, bend points and orthogonal
 * flag, copied from another connection occurrence in init. Both ends are resolved through the
 * factory. The definition comes from the connectable base class, cast to a connection definition.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisItem;

import java.awt.Point;

public class ABPArisBaseCxnOcc
	extends
		ABPArisConnectableOcc
  implements
    IArisBaseCxnOcc
{
  private IArisConnectableOcc m_source;
  private Point[] m_points;
  private IArisConnectableOcc m_target;
  private boolean m_isOrthogonal;
  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    
    IArisBaseCxnOcc baseCxnOcc = (IArisBaseCxnOcc)item;
    m_source = (IArisConnectableOcc)factory.getOrCreateArisObject(baseCxnOcc.getIArisConnectableSource());
    m_target = (IArisConnectableOcc)factory.getOrCreateArisObject(baseCxnOcc.getIArisConnectableTarget());
    // The returned array is stored directly, and setInflexionPoints likewise stores the array it
    // is given.
    m_points = baseCxnOcc.getInflexionPoints();
    m_isOrthogonal = baseCxnOcc.getIsOrthogonal();
  }
  
  public IArisBaseCxnDef getIArisBaseCxnDef()
  {
    // Casts the base class's definition, so it must be a connection definition.
    return (IArisBaseCxnDef)super.getIArisConnectableDef();
  }
  
  public IArisConnectableOcc getIArisConnectableSource()
  {
    return m_source;
  }
  
  public IArisConnectableOcc getIArisConnectableTarget()
  {
    return m_target;
  }
    
  public Point[] getInflexionPoints()
  {
    return m_points;
  }
  
  public boolean getIsOrthogonal()
  {
    return m_isOrthogonal;
  }
  
  public void setInflexionPoints(Point[] m_points)
  {
    // Replaces the whole point array; the end occurrences do not change.
    this.m_points = m_points;
  }
  
  public void setIsOrthogonal(boolean m_isOrthogonal)
  {
    this.m_isOrthogonal = m_isOrthogonal;
  }
}
