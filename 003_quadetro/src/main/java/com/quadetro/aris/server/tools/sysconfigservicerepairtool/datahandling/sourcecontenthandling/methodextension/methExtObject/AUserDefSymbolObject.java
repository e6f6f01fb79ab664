/*
 * Holds one user-defined symbol, its GUID and the name structures collected for it. Names arrive
 * singly or as an array and are appended in call order with duplicates kept. The getter hands out
 * the live list, so changes made through it show in this object.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for AUserDefSymbol in a XML file.
 *
 */
public class AUserDefSymbolObject
{
  private IGUID m_guid;
  private AUserDefSymbol m_AUserDefSymbol;
  /**
   * Never null after construction unless setM_NameStructs is given null; that setter stores the
   * passed list by reference rather than copying it.
   */
  private List<ANameStruct> m_NameStructs;


  /**
   * Constructor
   *
   * @param pGuid the symbol guid.
   * @param pAUserDefSymbol the AUserDefSymbol object.
   */
  public AUserDefSymbolObject(IGUID pGuid, AUserDefSymbol pAUserDefSymbol)
  {
    this.m_guid = pGuid;
    this.m_AUserDefSymbol = pAUserDefSymbol;
    m_NameStructs = new ArrayList<>();
  }


  public void addNameStructToAUserDefSymbol(ANameStruct pNameStruct)
  {
    this.m_NameStructs.add(pNameStruct);
  }


  public void addNameStructToAUserDefSymbol(ANameStruct[] pNameStructArray)
  {
    // An empty array leaves the list unchanged; a null array throws NullPointerException.
    for (ANameStruct attr : pNameStructArray) {
      this.m_NameStructs.add(attr);
    }
  }


  public IGUID getM_guid()
  {
    return m_guid;
  }


  public void setM_guid(IGUID m_guid)
  {
    this.m_guid = m_guid;
  }


  public AUserDefSymbol getM_AUserDefSymbol()
  {
    return m_AUserDefSymbol;
  }


  public void setM_AUserDefSymbol(AUserDefSymbol m_AUserDefSymbol)
  {
    this.m_AUserDefSymbol = m_AUserDefSymbol;
  }


  public List<ANameStruct> getM_NameStructs()
  {
    return m_NameStructs;
  }


  public void setM_NameStructs(List<ANameStruct> m_NameStructs)
  {
    this.m_NameStructs = m_NameStructs;
  }
}
