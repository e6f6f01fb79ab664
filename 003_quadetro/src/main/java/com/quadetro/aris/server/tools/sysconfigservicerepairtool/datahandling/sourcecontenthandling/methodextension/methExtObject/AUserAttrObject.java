/*
 * Pairs one user attribute with a growing list of name structures. Names are appended one at a
 * time or from an array, in call order, and duplicates are kept.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject;

import com.quadetro.aris.common.config.logic.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for AUserAttr in a XML file.
 *
 */
public class AUserAttrObject
{
  private AUserAttr m_AUserAttr;
  /**
   * Starts empty for every instance. setName and setNames append to whichever list is current, so
   * after setGroupsNames they write into the caller's list.
   */
  private List<ANameStruct> groupsNames = new ArrayList<>();


  /**
   * Constructor
   *
   * @param pAUserAttr the AUserAttr object.
   */
  public AUserAttrObject(AUserAttr pAUserAttr)
  {
    this.m_AUserAttr = pAUserAttr;
  }


  public AUserAttr getM_AUserAttr()
  {
    return m_AUserAttr;
  }


  public void setM_AUserAttr(AUserAttr pAUserAttr)
  {
    this.m_AUserAttr = pAUserAttr;
  }


  public void setName(ANameStruct pAUserDefNameStruct)
  {
    this.groupsNames.add(pAUserDefNameStruct);
  }


  public void setNames(ANameStruct[] pNamesArray)
  {
    // A null array throws NullPointerException here; an empty one adds nothing.
    for (ANameStruct nameStruct : pNamesArray) {
      this.groupsNames.add(nameStruct);
    }
  }


  public List<ANameStruct> getGroupsNames()
  {
    return groupsNames;
  }


  public void setGroupsNames(List<ANameStruct> groupsNames)
  {
    this.groupsNames = groupsNames;
  }
}
