/*
 * Wraps a single icon attribute assignment so it can be held, read back and swapped through a
 * getter and setter pair; no other state or checks are kept.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject;

import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;

/**
 * Class for AIconAttrAssignment in a XML file.
 *
 */
public class AIconAttrAssignmentObject
{
  /**
   * The wrapped assignment; it may be null, as neither the constructor nor the setter checks it.
   */
  private AIconAttrAssignment m_aIconAttrAssignment;

  /**
   * Constructor
   *
   * @param pAIconAttrAssignment the icon attribute assignment
   */
  public AIconAttrAssignmentObject(AIconAttrAssignment pAIconAttrAssignment)
  {
    this.m_aIconAttrAssignment = pAIconAttrAssignment;
  }


  public AIconAttrAssignment getM_aIconAttrAssignment()
  {
    return m_aIconAttrAssignment;
  }


  public void setM_aIconAttrAssignment(AIconAttrAssignment pAIconAttrAssignment)
  {
    this.m_aIconAttrAssignment = pAIconAttrAssignment;
  }
}
