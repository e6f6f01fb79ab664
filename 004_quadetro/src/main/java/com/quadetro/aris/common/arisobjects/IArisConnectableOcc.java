/*
 * Occurrence that can end connections. It lists its connection occurrences as outgoing, incoming
 * or all, each either unfiltered or limited to one connection type number, and holds a visibility
 * flag and an int hints value.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisConnectableOcc extends IArisOcc
{
  public IArisConnectableDef getIArisConnectableDef();

  public IArisBaseCxnOcc[] getOutgoingIArisCnxs();

  public IArisBaseCxnOcc[] getOutgoingIArisCnxs(int nCxnTypeNum);

  public IArisBaseCxnOcc[] getIncomingIArisCxns();

  public IArisBaseCxnOcc[] getIncomingIArisCxns(int nCxnTypeNum);

  public IArisBaseCxnOcc[] getAllIArisCxns();

  public IArisBaseCxnOcc[] getAllIArisCxns(int nCxnTypeNum);

  public boolean getIsVisible();

  public void setIsVisible(boolean isVisible);

  public int getHints();
  
  public void setHints(int newHints);
}
