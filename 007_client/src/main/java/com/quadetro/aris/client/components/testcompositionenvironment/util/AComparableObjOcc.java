/*
 * Wraps a node id as an object occurrence whose sequence number and x/y position are read through
 * the given designer, as IComparableObjOcc requires. The occurrence is created once from the node
 * id in the constructor. Each getter then asks the designer for the occurrence's model anew on
 * every call, and returns 0 when the designer throws AMacroException.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.util;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.solar.sequence.IComparableObjOcc;

public class AComparableObjOcc implements IComparableObjOcc
{
  private final INodeId m_nodeid;

  private final IObjOcc m_occ;

  private final IDesigner m_designer;

  /**
   * Returns one wrapper per node id in the same order, or null if creating any of them throws; a
   * null nodeIds array also ends in null, because nodeIds.length throws inside the try.
   */
  public static AComparableObjOcc[] getComparableObjOccs(INodeId[] nodeIds, IDesigner designer)
  {
    try
    {
      AComparableObjOcc[] objoccs = new AComparableObjOcc[nodeIds.length];
      int i = 0;
      for (INodeId nodeId : nodeIds)
      {
        objoccs[i++] = new AComparableObjOcc(nodeId, designer);
      }
      return objoccs;
    }
    catch(Exception e)
    {
      // any failure while creating the occurrences yields null
    }
    return null;
  }

  public AComparableObjOcc(INodeId nodeid, IDesigner designer)
  {
    super();
    m_nodeid = nodeid;
    // If the factory's object is not an IObjOcc, the cast throws ClassCastException, which
    // getComparableObjOccs turns into a null result.
    m_occ = (IObjOcc) AMacroObjectFactory.createObject(nodeid);
    m_designer = designer;
  }

  public int getSequence()
  {
    try
    {
      return m_designer.getSequenceNumber(m_designer.getModel(m_occ), m_occ);
    }
    catch(AMacroException e)
    {
      return 0;
    }
  }

  public int getX()
  {
    try
    {
      // The cast to int drops the fractional part of the coordinate, so 12.7 becomes 12.
      return (int) m_designer.getPosition(m_designer.getModel(m_occ), m_occ).getX();
    }
    catch(AMacroException e)
    {
      return 0;
    }
  }

  public int getY()
  {
    try
    {
      return (int) m_designer.getPosition(m_designer.getModel(m_occ), m_occ).getY();
    }
    catch(AMacroException e)
    {
      return 0;
    }
  }

  public int getZ()
  {
    // There is no depth coordinate, so every occurrence reports 0 here.
    return 0;
  }

  public INodeId getNodeId()
  {
    return m_nodeid;
  }

  public IObjOcc getObjOcc()
  {
    return m_occ;
  }
}
