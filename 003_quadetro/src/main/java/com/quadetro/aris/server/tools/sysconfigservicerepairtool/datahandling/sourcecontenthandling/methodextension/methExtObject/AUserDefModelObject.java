/*
 * Holds one user-defined model with its GUID and a list of name structures. Despite its field
 * name, the list is a plain list filled in call order by the add overloads, not a map keyed by
 * locale; duplicates and nulls are kept.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for AUserDefModel in a XML file.
 *
 */
public class AUserDefModelObject
{
  private IGUID m_ModelGUID;
  private AUserDefModel m_UserDefModel;
  /**
   * Created empty in the constructor. After setLocaleIDToNameStructMapping replaces it, adds go
   * into the list that was passed.
   */
  private List<ANameStruct> m_localeIDToNameStructMapping;


  /**
   * Constructor
   *
   * @param pGuid the models guid.
   * @param pUserDefModel the AUserDefModel object.
   */
  public AUserDefModelObject(IGUID pGuid, AUserDefModel pUserDefModel)
  {
    this.m_ModelGUID = pGuid;
    this.m_UserDefModel = pUserDefModel;
    m_localeIDToNameStructMapping = new ArrayList<>();
  }


  public void addNameStructToModelObject(ANameStruct pNameStruct)
  {
    this.m_localeIDToNameStructMapping.add(pNameStruct);
  }


  public void addNameStructToModelObject(ANameStruct[] pNameStructArray)
  {
    // Copies the array's elements one by one in array order, so an array of three name structures
    // grows the list by three; a null array throws NullPointerException.
    for (ANameStruct struct : pNameStructArray) {
      this.m_localeIDToNameStructMapping.add(struct);
    }
  }


  public IGUID getModelGUID()
  {
    return m_ModelGUID;
  }


  public void setModelGUID(IGUID m_ModelGUID)
  {
    this.m_ModelGUID = m_ModelGUID;
  }


  public AUserDefModel getUserDefModel()
  {
    return m_UserDefModel;
  }


  public void setUserDefModel(AUserDefModel m_UserDefModel)
  {
    this.m_UserDefModel = m_UserDefModel;
  }


  public List<ANameStruct> getLocaleIDToNameStructMapping()
  {
    return m_localeIDToNameStructMapping;
  }


  public void setLocaleIDToNameStructMapping(List<ANameStruct> m_localeIDToNameStructMapping)
  {
    this.m_localeIDToNameStructMapping = m_localeIDToNameStructMapping;
  }
}
