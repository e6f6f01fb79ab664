package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import java.util.Date;

/**
 * Script interface for task information
 */
public interface ITaskInformation 
{
  
  /**
   * Gets the responsible user
   * @return The responsible user
   */
  String getResponsibleUser();
  
  /**
   * Sets the responsible user
   */
  void setResponsibleUser(String user);
  
  /**
   * Gets the state of the task.
   * @return The state.
   */
  IProposalState getStateInformation();
  
  /**
   * Sets the state of the task.
   */
  void setStateInformation(IProposalState state);
  
  /**
   * Gets the enddate
   * @return The enddate
   */
  Date getEndDate();
  
  /**
   * Sets the enddate
   */
  void setEndDate(Date date);
  
  /**
   * Gets the proposalpriority.
   * @return The proposalpriority.
   */
  IProposalPriority getPriority();
  
  /**
   * Sets the proposalpriority.
   */
  void setPriority(IProposalPriority priority);
  
}
