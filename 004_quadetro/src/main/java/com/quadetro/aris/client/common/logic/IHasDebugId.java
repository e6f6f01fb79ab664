package com.quadetro.aris.client.common.logic;

/**
 * a class may implement this interface if it should be identified in the trace files without using hashcode and package name
 *
 */
public interface IHasDebugId
{

  /**
   * The result is placed in square brackets ahead of messages logged via AClientDebug.println,
   * e.g. id "view1" and message "opened" give "[view1] opened".
   */
  String getDebugId();
}
