package com.quadetro.aris.common.cl.framework.result;

import java.util.Comparator;
import java.util.List;

/**
 * The result of an action: success state, duration, a short message and the messages it reported.
 */
public interface IActionResult
{
  /**
   * @return the duration in milliseconds, -1 if unknown
   */
  public long getDuration();

  /**
   * @return true if the action succeeded
   */
  public boolean isSuccessful();

  /**
   * @return the short message
   */
  public String getShortMessage();

  /**
   * @return all messages, in the order they were added
   */
  public List<AMessage> getResultMsgs();

  /**
   * @param levels the levels to keep
   * @return the messages of the given levels, in the order they were added
   */
  public List<AMessage> getResultMsgs(AMsgLevel... levels);

  /**
   * @param comparator the order of the result
   * @return all messages, sorted by the comparator
   */
  public List<AMessage> getResultMessages(Comparator<AMessage> comparator);
}
