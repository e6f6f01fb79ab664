package com.quadetro.aris.common.cl.framework.result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Writable action result that keeps its messages in a list.
 */
public class AActionResult implements IWritableActionResult
{
  //** ctor **//
  public AActionResult()
  {
  }

  /**
   * @param messages the messages of the result, may be null
   * @param duration the duration in milliseconds, -1 if unknown
   * @param success the success state
   * @param shortMessage the short message
   */
  /** A copy of the given result: its messages, duration, success and short message. */
  public AActionResult(IActionResult result)
  {
    this(result.getResultMsgs(), result.getDuration(), result.isSuccessful(), result.getShortMessage());
  }

  public AActionResult(List<AMessage> messages, long duration, boolean success, String shortMessage)
  {
    if (messages != null)
    {
      addMsgs(messages);
    }
    m_Duration = duration;
    m_Success = success;
    m_ShortMessage = shortMessage;
  }

  //** IActionResult **//
  public long getDuration()
  {
    return m_Duration;
  }

  public boolean isSuccessful()
  {
    return m_Success;
  }

  public String getShortMessage()
  {
    return m_ShortMessage;
  }

  public List<AMessage> getResultMsgs()
  {
    return new ArrayList<AMessage>(m_Messages);
  }

  public List<AMessage> getResultMsgs(AMsgLevel... levels)
  {
    return AMessage.filterMessages(m_Messages, levels);
  }

  public List<AMessage> getResultMessages(Comparator<AMessage> comparator)
  {
    List<AMessage> messages = getResultMsgs();
    Collections.sort(messages, comparator);
    return messages;
  }

  //** IWritableActionResult **//
  public void setDuration(long duration)
  {
    m_Duration = duration;
  }

  public void setSuccess(boolean success)
  {
    m_Success = success;
  }

  public void setShortMessage(String shortMessage)
  {
    m_ShortMessage = shortMessage;
  }

  /**
   * A message the filter does not accept is dropped.
   */
  public void addMsg(AMessage message)
  {
    if (m_Filter == null || m_Filter.accept(message))
    {
      m_Messages.add(message);
    }
  }

  public void addMsg(AMsgLevel level, String message, long timestamp)
  {
    addMsg(new AMessage(level, message, Long.valueOf(timestamp)));
  }

  public void addMsgs(List<AMessage> messages)
  {
    for (AMessage message : messages)
    {
      addMsg(message);
    }
  }

  /**
   * The messages are added with the given level, keeping their text, time and ID.
   */
  public void addMsgs(AMsgLevel level, List<AMessage> messages)
  {
    for (AMessage message : messages)
    {
      addMsg(new AMessage(level, message.getMessage(), message.getTimestamp(), message.getMessageID()));
    }
  }

  public void addMsg(AMsgLevel level, String message)
  {
    addMsg(new AMessage(level, message));
  }

  public void addMsg(AMsgLevel level, String message, String messageID)
  {
    addMsg(new AMessage(level, message, messageID));
  }

  public void addMsg(AMsgLevel level, String message, long timestamp, String messageID)
  {
    addMsg(new AMessage(level, message, Long.valueOf(timestamp), messageID));
  }

  public void clearResultMessages()
  {
    m_Messages.clear();
  }

  /**
   * @param filter decides which messages added from now on are kept, null keeps all
   */
  public void setFilter(IFilter<AMessage> filter)
  {
    m_Filter = filter;
  }

  //** members **//
  private List<AMessage> m_Messages = new ArrayList<AMessage>();
  private long m_Duration = -1L;
  private boolean m_Success = false;
  private String m_ShortMessage = null;
  private IFilter<AMessage> m_Filter = null;
}
