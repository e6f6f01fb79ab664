/*
 * Exposes one integer priority; IProposalPriorityImpl keeps it between 0 and 9.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

public interface IProposalPriority
{
  
  int getPriority();
  
}
