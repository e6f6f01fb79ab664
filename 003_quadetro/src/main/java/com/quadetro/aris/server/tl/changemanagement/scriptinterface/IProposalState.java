package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;

/**
 * Script interface (attribute value defines)
 */
public interface IProposalState extends IAttrValueTypeTblNum
{
  
  /** 
   * Not assigned
   */
  int NOTASSIGNED = 571;
  
  /** 
   * In process 
   */
  int INPROCESS = 148;
  
  /** 
   * Done 
   */
  int DONE = 572;
  
  /**
   * Postponed
   */
  int POSTPONED = 573;
  
  /** 
   * Rejected 
   */
  int REJECTED = 581;
  
  /**
   * When built through IProposalStateImpl, this is always one of the five constants above.
   */
  int getProposalState();
  
}
