/*
 * Editable change management model of one node. Its getters and setters read and write fixed
 * attribute type numbers in the inherited ACMObject, in the language chosen through
 * setCurrentLanguage. Status is stored as a number and converted to and from display strings by
 * the ACMInformation passed in, which also supplies user names and the permission flag.
 * ACMComponentProxy builds the model and later sends getAttributes, getDone and the parent id back
 * to the server.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.ADate;

public class ACMChangeManagementModel extends ACMBaseModel implements ICMModel
{
  public ACMChangeManagementModel (ACMAttr[] attrs,
      ALanguageInformation languages, INodeId nodeId, AID languageIndependantId,
      ACMInformation CMInformation)
  {
    // The parent AID wraps the node's VNodeId, and ACMComponentProxy sends its getId as the target
    // object when it writes this model.
    super (attrs, languages, new AID (ANodeIdFactory.createVNodeId (nodeId)), languageIndependantId);
    m_nodeId = nodeId;
    m_CMInformation = CMInformation;
  }

  public INodeId getNodeId ()
  {
    return m_nodeId;
  }

  public String getProposal ()
  {
    return m_Data.getAttrText (1427);
  }
  
  public String getMeasure()
  {
    return m_Data.getAttrText (1425);
  }
  
  public String getNotes()
  {
    return m_Data.getAttrText (1429);
  }

  public int getPriority()
  {
    // A stored -1 is reported as 0 and any other value passes through unchanged; for example, -1
    // gives 0 and 2 gives 2.
    return m_Data.getAttrInt (1423) == -1 ? 0 : m_Data.getAttrInt (1423);
  }

  public String getStatus()
  {
    return m_CMInformation.getStatusString(m_Data.getAttrInt (1422));
  }

  public String getResponsable()
  {
    return m_Data.getAttrText (1426);
  }

  public ADate getDeadline ()
  {
    return m_Data.getAttrDate (1424);
  }

  public void removeDeadLine ()
  {
    m_Data.removeAttr (1424);
  }

  public void setProposal (String sProposal)
  {
    m_Data.setAttrText (1427, sProposal);
  }

  public void setMeasure (String sMeasure)
  {
    m_Data.setAttrText (1425, sMeasure);
  }

  public void setNotes (String sNotes)
  {
    m_Data.setAttrText (1429, sNotes);
  }

  public void setCurrentLanguage (ACMLanguage Language)
  {
    m_Data.setCurrentLanguage (Language);
  }

  public void setStatus (String sStatus)
  {
    // The string is stored as the number ACMInformation maps it to, so getStatus reads it back
    // through the same table.
    int nStatusNum = m_CMInformation.getStatusInt (sStatus);
    m_Data.setAttrInt (1422, nStatusNum);
  }

  public void setPriority (int nPriorityNum)
  {
    m_Data.setAttrInt (1423, nPriorityNum);
  }

  public void setUserName (String sUserName)
  {
    m_Data.setAttrText (1426, sUserName);
  }

  public void setDeadline (ADate date)
  {
    m_Data.setAttrDate (1424, date);
  }

  public ACMLanguage getCurrentLanguage()
  {
    return m_Data.getCurrentLanguage ();
  }
  
  public String[] getStatusStrings()
  {
    return m_CMInformation.getStatusStrings();
  }

  public String[] getUserNames()
  {
    return m_CMInformation.getUserNames();
  }
   
  public boolean hasChangeManagementPermission()
  {
    return m_CMInformation.hasChangeManagementPermission();
  }

  public void setDone(boolean bDone)
  {
    m_bDone = bDone;
  }

  public boolean getDone()
  {
    return m_bDone;
  }


  ACMAttr[] getAttributes()
  {
    return m_Data.getAttributes();
  }

  /**
   * The done flag lives outside the attribute data and reaches the server as a separate argument
   * of setChangeManagementAttributes.
   */
  private boolean m_bDone = false;
  private INodeId m_nodeId;
  private ACMInformation m_CMInformation;
}
