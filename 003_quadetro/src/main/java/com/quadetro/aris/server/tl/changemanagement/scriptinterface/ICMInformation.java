package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

/**
 * ICMInformationImpl dereferences the task information in getCMAttributes and toString, so it must
 * not be null there.
 */
public interface ICMInformation extends ICMAttributeInformation
{
  /**
   * Gets the Proposal-String.
   * 
   * @return The Proposal
   */
  String getProposal();
  
  /**
   * Sets the Proposal-String.
   */
  void setProposal(String s);
  
  /**
   * Gets the Measures.
   * 
   * @return The Measures
   */
  String getMeasures();
  
  /**
   * Sets the Measures.
   */
  void setMeasures(String s);

  /**
   * Gets the Remarks
   * 
   * @return The Remarks
   */
  String getRemarks();
  
  /**
   * Sets the Remarks
   */
  void setRemarks(String s);

  /**
   * Gets the TaskInformation
   * 
   * @return The TaskInformation
   */
  ITaskInformation getTaskInformation();
  
  /**
   * Sets the TaskInformation
   */
  void setTaskInformation(ITaskInformation taskInformation);
}
