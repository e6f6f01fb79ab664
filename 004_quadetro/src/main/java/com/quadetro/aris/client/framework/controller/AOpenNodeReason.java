/*
 * Typesafe set of reasons for opening a node, passed to ICommandController.openNode. The private
 * constructor limits instances to the five constants declared here, so reasons can be compared by
 * reference.
 */
package com.quadetro.aris.client.framework.controller;

public class AOpenNodeReason
{
  public final static AOpenNodeReason UNKNOWN = new AOpenNodeReason("UNKNOWN");
  public final static AOpenNodeReason NEW_MODEL_CREATED = new AOpenNodeReason("NEW_MODEL_CREATED");
  public final static AOpenNodeReason OPEN_BY_MACRO = new AOpenNodeReason("OPEN_BY_MACRO");
  public final static AOpenNodeReason OPEN_BY_MACRO_NO_MODULE_SWITCH = new AOpenNodeReason("OPEN_BY_MACRO_NO_MODULE_SWITCH");
  public final static AOpenNodeReason OPEN_BY_REFRESH = new AOpenNodeReason("OPEN_BY_REFRESH");
  
  private final String m_reason;
  
  private AOpenNodeReason(String reason)
  {
    m_reason = reason;
  }
}
