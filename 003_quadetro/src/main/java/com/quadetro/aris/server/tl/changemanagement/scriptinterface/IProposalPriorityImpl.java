/*
 * Priority value built only through a clamping factory.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

public class IProposalPriorityImpl implements IProposalPriority 
{
  
  private final int m_priority;
  
  private IProposalPriorityImpl(int priority)
  {
    m_priority = priority;
  }
  
  public int getPriority()
  {
    return m_priority;
  }
  
  /**
   * Clamps into 0 to 9: -1 gives 0, 12 gives 9, 5 stays 5. Each call creates a new instance, so
   * compare values with getPriority.
   */
  public static IProposalPriority getPriority(int priority)
  {
    if (0 > priority) return new IProposalPriorityImpl(0);
    
    if (9 < priority) return new IProposalPriorityImpl(9);
    
    return new IProposalPriorityImpl(priority);
  }
  
}
