package com.quadetro.aris.client.components.agebase.common.data;

import com.quadetro.aris.common.age.server.IAGEMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AMethodResult {

  private final int m_code;

  private final int m_subCode;

  private final Date m_createdDate;

  private final List<IAGEMessage> m_messageList;

  private final boolean m_success;

  public AMethodResult(List<IAGEMessage> msgList, boolean success) {
    // Code and sub code default to -1, and the creation date is the moment of construction.
    this(-1, -1, new Date(), msgList, success);
  }

  /**
   * Instantiates a method result.
   * 
   * @param code the code
   * @param subCode the sub code
   * @param createdDate the creation date
   * @param msgList the message list
   * @param success whether the method succeeded
   */
  public AMethodResult(int code, int subCode, Date createdDate, List<IAGEMessage> msgList, boolean success) {
    m_code = code;
    m_subCode = subCode;
    m_createdDate = createdDate;
    // The list is stored as given, not copied, so callers share it and it may be null.
    m_messageList = msgList;
    m_success = success;
  }

  /**
   * Instantiates result for a method which has failed.
   * 
   * @return the AMethod result
   */
  public static AMethodResult failedResult() {
    // Each call returns a new empty mutable list, so messages added to one result never reach
    // another.
    return new AMethodResult(new ArrayList<IAGEMessage>(), false);
  }

  /**
   * Instantiates result for a method which had been executed successfully.
   * 
   * @return the AMethod result
   */
  public static AMethodResult successfulResult() {
    return new AMethodResult(new ArrayList<IAGEMessage>(), true);
  }

  /**
   * Gets the message list.
   * 
   * @return the message list
   */
  public List<IAGEMessage> getMessageList() {
    return m_messageList;
  }

  public boolean isSuccess() {
    return m_success;
  }

  public int getCode() {
    return m_code;
  }

  public Date getCreatedDate() {
    return m_createdDate;
  }

  public int getSubCode() {
    return m_subCode;
  }

}
