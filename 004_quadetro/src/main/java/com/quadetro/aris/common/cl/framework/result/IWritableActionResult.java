package com.quadetro.aris.common.cl.framework.result;

import java.util.List;

/**
 * A writable action result.  
 */

public interface IWritableActionResult extends IActionResult
{   
  /**
   * Sets a new duration value.
   * 
   * @param duration The duration value
   */
  public void setDuration(long duration);
  
  /**
   * @param success The success state to set.
   */
  public void setSuccess(boolean success);

  /**
   * @param shortMessage The short message to set.
   */
  public void setShortMessage(String shortMessage);
  
  /**
   * Adds a new message.
   * 
   * @param message the message
   */
  public void addMsg(AMessage message);
  
  /**
   * Adds a new message.
   *
   * @param level The level of message
   * @param message The message
   * @param timestamp  The timestamp of the message
   */
  public void addMsg(AMsgLevel level, String message, long timestamp);
  
  /**
   * Adds a list of messages.
   * 
   * @param messages A list of messages.
   */
  public void addMsgs(List<AMessage> messages);
  
  /**
   * Adds a list of messages.
   *
   * @param level The level of the messages
   * @param messages A list of messages.
   */
  public void addMsgs(AMsgLevel level, List<AMessage> messages);

  /**
   * Adds a message.
   * 
   * @param level The level of the message
   * @param message The message
   */
  public void addMsg(AMsgLevel level, String message);

	/**
	 * Adds a message that carries a message ID. AMessage shows the ID in parentheses unless it is
	 * empty or the no-help ID.
	 */
	public void addMsg(AMsgLevel level, String message, String messageID);


	/**
	 * Adds a message with both an explicit timestamp, in milliseconds as AMessage expects, and a
	 * message ID.
	 */
	public void addMsg(AMsgLevel level, String message, long timestamp, String messageID);

	/**
   * Removes all messages from this result.
   */
  public void clearResultMessages();
}
