/*
 * The four remote queries that every IActionResult reference answers.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public interface IActionResultOperations {
  String getShortMessage();
  long getDuration();
  boolean isActionSuccessful();
  Message[] getMessages();
}
