/*
 * Collects, under one GUID, a user-defined attribute together with its name structures, icon
 * attribute assignments and user attributes, each in its own list. Every list is created empty in
 * the constructor and grows through the add methods, whose single and array overloads append in
 * order and keep duplicates. The GUID and the attribute are stored as given and can be replaced
 * later through setters.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for AUserDefAttr in a XML file.
 *
 */
public class AUserDefAttrObject
{
  /**
   * Stored as passed and read or replaced through getAttrGuid and setAttrGuid; it is not derived
   * from m_AUserDefAttr.
   */
  private IGUID m_guid;
  private AUserDefAttr m_AUserDefAttr;
  private List<ANameStruct> m_NameStructs;
  private List<AIconAttrAssignment> m_aIconAttrAssignments;
  private List<AUserAttr> m_aUserAttrs;


  /**
   * Constructor
   *
   * @param pGuid the attributes guid.
   * @param pAUserDefAttr the AUserDefAttr object.
   */
  public AUserDefAttrObject(IGUID pGuid, AUserDefAttr pAUserDefAttr)
  {
    this.m_guid = pGuid;
    this.m_AUserDefAttr = pAUserDefAttr;
    // The three lists are created here so the add methods never meet a null list, unless a setter
    // later passes null.
    m_NameStructs = new ArrayList<>();
    m_aIconAttrAssignments = new ArrayList<>();
    m_aUserAttrs = new ArrayList<>();
  }


  public void addNameStructToAUserDefAttr(ANameStruct pNameStruct)
  {
    this.m_NameStructs.add(pNameStruct);
  }


  public void addNameStructToAUserDefAttr(ANameStruct[] pNameStructArray)
  {
    // Each element is added as is, so null entries in the array end up in the list; a null array
    // throws NullPointerException.
    for (ANameStruct struct : pNameStructArray) {
      this.m_NameStructs.add(struct);
    }
  }


  public void addIconAttrAssignment(AIconAttrAssignment pIconAttrAssignment)
  {
    this.m_aIconAttrAssignments.add(pIconAttrAssignment);
  }


  public void addIconAttrAssignment(AIconAttrAssignment[] pIconAttrAssignmentArray)
  {
    for (AIconAttrAssignment attr : pIconAttrAssignmentArray) {
      this.m_aIconAttrAssignments.add(attr);
    }
  }


  public void addAUserAttrToAUserDefAttr(AUserAttr pUserAttr)
  {
    this.m_aUserAttrs.add(pUserAttr);
  }


  public void addAUserAttrToAUserDefAttr(AUserAttr[] pUserAttrArray)
  {
    for (AUserAttr attr : pUserAttrArray) {
      this.m_aUserAttrs.add(attr);
    }
  }


  public IGUID getAttrGuid()
  {
    return m_guid;
  }


  public void setAttrGuid(IGUID pGuid)
  {
    this.m_guid = pGuid;
  }


  public AUserDefAttr getM_AUserDefAttr()
  {
    return m_AUserDefAttr;
  }


  public void setM_AUserDefAttr(AUserDefAttr pAUserDefAttr)
  {
    this.m_AUserDefAttr = pAUserDefAttr;
  }


  public List<ANameStruct> getM_NameStructs()
  {
    return m_NameStructs;
  }


  public void setM_NameStructs(List<ANameStruct> pNameStructs)
  {
    this.m_NameStructs = pNameStructs;
  }


  public List<AIconAttrAssignment> getM_aIconAttrAssignments()
  {
    return m_aIconAttrAssignments;
  }


  /**
   * Stores the caller's list itself, so later addIconAttrAssignment calls append to that list.
   */
  public void setM_aIconAttrAssignments(List<AIconAttrAssignment> pIconAttrAssignments)
  {
    this.m_aIconAttrAssignments = pIconAttrAssignments;
  }
}
