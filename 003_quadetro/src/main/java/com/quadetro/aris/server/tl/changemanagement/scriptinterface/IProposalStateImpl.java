/*
 * One shared immutable instance per IProposalState code, reachable through the public constants or
 * through the int-to-instance factory.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

public class IProposalStateImpl implements IProposalState 
{
  
  public static final IProposalState DONE = new IProposalStateImpl(IProposalState.DONE);
  
  public static final IProposalState INPROCESS = new IProposalStateImpl(IProposalState.INPROCESS);
  
  public static final IProposalState NOTASSIGNED = new IProposalStateImpl(IProposalState.NOTASSIGNED);
  
  public static final IProposalState POSTPONED = new IProposalStateImpl(IProposalState.POSTPONED);
  
  public static final IProposalState REJECTED = new IProposalStateImpl(IProposalState.REJECTED);
  
  private final int m_proposalState;
  
  /**
   * Private, so only the five constants exist.
   */
  private IProposalStateImpl(int propState)
  {
    m_proposalState = propState;
  }
  
  public int getProposalState()
  {
    return m_proposalState;
  }
  
  /**
   * Maps a code to its shared instance, so results can be compared by reference. Any unknown code,
   * such as the -1 returned for a missing attribute, falls back to NOTASSIGNED.
   */
  public static IProposalState getProposalState(int proposalState)
  {
    switch (proposalState) 
    {
      case IProposalState.NOTASSIGNED:
        return NOTASSIGNED;
      
      case IProposalState.INPROCESS:
        return INPROCESS;
      
      case IProposalState.DONE:
        return DONE;
      
      case IProposalState.POSTPONED:
        return POSTPONED;
      
      case IProposalState.REJECTED:
        return REJECTED;
      
      default:
        return NOTASSIGNED;
    }
  }
  
}
