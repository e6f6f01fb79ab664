/*
 * Mutable holder for a task's responsible user, state, end date and priority; setters replace
 * values without checks. EMPTY_TASK offers a ready default: empty user, NOTASSIGNED, priority 0.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import java.util.Date;

public class ITaskInformationImpl implements ITaskInformation
{
  private String m_responsibleUser;
  private IProposalState m_proposalState;
  private Date m_endDate;
  private IProposalPriority m_proposalPriority;
  
  /**
   * The Date is created once when the class is initialized, so its end date is that moment, not
   * the time of use. Being one shared object with setters, any change made through it is seen by
   * every holder.
   */
  public static ITaskInformation EMPTY_TASK = new ITaskInformationImpl(
                                                                        "", 
                                                                        IProposalStateImpl.NOTASSIGNED,
                                                                        new Date(), 
                                                                        IProposalPriorityImpl.getPriority(0));
  
  public ITaskInformationImpl(String responsible, IProposalState state, Date endDate, IProposalPriority priority)
  {
    m_responsibleUser = responsible;
    m_proposalState = state;
    // The Date is stored as passed, not copied, so later changes to that Date object show here.
    m_endDate = endDate;
    m_proposalPriority = priority;
  }
  
  
  public String getResponsibleUser()
  {
    return m_responsibleUser;
  }

  
  public void setResponsibleUser(String user)
  {
    m_responsibleUser = user;
  }

  
  public IProposalState getStateInformation()
  {
    return m_proposalState;
  }

  
  public void setStateInformation(IProposalState state)
  {
    m_proposalState = state;
  }

  
  public Date getEndDate()
  {
    return m_endDate;
  }

  
  public void setEndDate(Date date)
  {
    m_endDate = date;
  }

  
  public IProposalPriority getPriority()
  {
    return m_proposalPriority;
  }

  
  public void setPriority(IProposalPriority priority)
  {
    m_proposalPriority = priority;
  }

  /**
   * The end date prints via Date.toString and the state as its integer code, which needs a
   * non-null state.
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer();
    
    result.append("Responsible user: ");
    result.append(getResponsibleUser());
    result.append("\r\n");
    
    result.append("End date: ");
    result.append(getEndDate());
    result.append("\r\n");
    
    result.append("Priority: ");
    result.append(getPriority());
    result.append("\r\n");
    
    result.append("Proposal state: ");
    result.append(getStateInformation().getProposalState());
    
    return result.toString();
  }
  
}
