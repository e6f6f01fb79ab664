/*
 * Editable change-management proposal record for one language, holding proposal, measures and
 * remarks texts plus task information. The map constructor reads the texts from name2Attribute and
 * the state, end date and priority from attributes. getCMAttributes turns the same fields back
 * into VCM attributes under the same type numbers. Texts are tagged with this record's language,
 * while task values are tagged with the server's language-independent entry, mirroring the split
 * between the two input maps.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ICMInformationImpl extends ICMAttributeInformationImpl implements ICMInformation, IAttrTypeTblNum
{
  private String m_proposalEntries;
  private String m_measures;
  private String m_remarks;
  private ITaskInformation m_taskInformation;
  
  /**
   * Missing entries fall back rather than fail: with nothing under 1422 or 1423, getIntValue
   * returns -1, which becomes state NOTASSIGNED and priority 0; a missing 1424 gives a null end
   * date; missing texts become empty strings.
   */
  public ICMInformationImpl(ILanguageInfo languageInfo, Map name2Attribute, Map attributes)
  {
    // language dependent texts: 1427 proposal, 1425 measures, 1429 remarks, 1426 responsible;
    // language independent values: 1422 state, 1424 end date, 1423 priority
    this(languageInfo, getStringValue(name2Attribute, 1427),
                       getStringValue(name2Attribute, 1425),
                       getStringValue(name2Attribute, 1429),
                       new ITaskInformationImpl(getStringValue(name2Attribute, 1426),
                                                IProposalStateImpl.getProposalState(getIntValue(attributes, 1422)),
                                                getDateValue(attributes, 1424),
                                                IProposalPriorityImpl.getPriority(getIntValue(attributes, 1423))));
  }
  
  public ICMInformationImpl(ILanguageInfo languageInfo, String proposalEntries, String measures, String remarks,
                                   ITaskInformation taskInformation)
  {
  	super(languageInfo);
    
  	m_proposalEntries = proposalEntries;
    m_measures = measures;
    m_remarks = remarks;
    m_taskInformation = taskInformation;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.tl.changemanagement.scriptinterface.ICMInformation#getProposal()
   */
  public String getProposal()
  {
    return m_proposalEntries;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.tl.changemanagement.scriptinterface.ICMInformation#setProposal(java.lang.String)
   */
  public void setProposal(String proposal)
  {
    m_proposalEntries = proposal;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.tl.changemanagement.scriptinterface.ICMInformation#getMeasures()
   */
  public String getMeasures()
  {
    return m_measures;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.tl.changemanagement.scriptinterface.ICMInformation#setMeasures(java.lang.String)
   */
  public void setMeasures(String measures)
  {
    m_measures = measures;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.tl.changemanagement.scriptinterface.ICMInformation#getRemarks()
   */
  public String getRemarks()
  {
    return m_remarks;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.tl.changemanagement.scriptinterface.ICMInformation#setRemarks(java.lang.String)
   */
  public void setRemarks(String remarks)
  {
    m_remarks = remarks;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.tl.changemanagement.scriptinterface.ICMInformation#getTaskInformation()
   */
  public ITaskInformation getTaskInformation()
  {
    return m_taskInformation;
  }
  
  /**
   * No null check here; getCMAttributes and toString dereference this value, so it must be
   * non-null before either is called.
   */
  public void setTaskInformation(ITaskInformation taskInformation)
  {
    m_taskInformation = taskInformation;
  }
  
  /**
   * Builds seven attributes in fixed order: four texts, then state, end date and priority. Task
   * information, its state and its priority must be non-null here, since each is dereferenced. The
   * language-independent OID is fetched from userObjectManager on every call.
   */
  public VCMAttrDef[] getCMAttributes(IUserObjectManager userObjectManager)
  {
    // The record's own language tags the language-dependent texts, including the responsible user.
    IOID defaultLanguageOid = this.getLanguageInfo().getOID();
    
    Collection attrs = new ArrayList();
    
    // proposal
    attrs.add(createTextAttr(getProposal(), 1427, defaultLanguageOid));
    // measures
    attrs.add(createTextAttr(getMeasures(), 1425, defaultLanguageOid));
    // remarks
    attrs.add(createTextAttr(getRemarks(), 1429, defaultLanguageOid));
    // responsible
    attrs.add(createTextAttr(getTaskInformation().getResponsibleUser(), 1426, defaultLanguageOid));
    
    // get default "catch-all" language
    IOID defaultOid = userObjectManager.getIndependantLanguage();
    
    // state
    attrs.add(createIntAttr(getTaskInformation().getStateInformation().getProposalState(), 1422, defaultOid));
    // enddate
    attrs.add(createDateAttr(getTaskInformation().getEndDate(), 1424, defaultOid));
    // priority
    attrs.add(createIntAttr(getTaskInformation().getPriority().getPriority(), 1423, defaultOid));
    
    // A typed toArray so callers get VCMAttrDef[] rather than Object[].
    return (VCMAttrDef[])attrs.toArray(new VCMAttrDef[attrs.size()]);
  }
  
  /**
   * Each label sits on its own line above its value; the task part is appended last through its
   * own toString, so task information must be non-null.
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer();
    
    // append language info
    result.append(super.toString());
    result.append("\r\n");
    // append proposal
    result.append("Proposal: ");
    result.append("\r\n");
    result.append(getProposal());
    result.append("\r\n");
    // append measures
    result.append("Measures: ");
    result.append("\r\n");
    result.append(getMeasures());
    result.append("\r\n");
    // append remarks
    result.append("Remarks: ");
    result.append("\r\n");
    result.append(getRemarks());
    result.append("\r\n");
    // append taskinformation
    result.append(getTaskInformation().toString());
    
    return result.toString();
  }
  
}
