package com.quadetro.aris.client.framework.identification;

/**
 * In the shown implementations, only ids of the same class ever compare equal, so ids of different
 * kinds never match.
 */
public interface IObjectId
{

  /**
   * Liefert, ob die Id persistiert ist.
   * false: die Id ist eine temporaere Id
   */
  public boolean isPermanent();

}
