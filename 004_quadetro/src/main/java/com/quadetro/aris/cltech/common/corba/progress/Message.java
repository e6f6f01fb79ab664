package com.quadetro.aris.cltech.common.corba.progress;

/**
 * <pre>
 *  Type with message information
 * </pre>
 */
public final class Message implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The corba type name of Message
   */
  private static final String _ob_id = "IDL:progress/Message:1.0";

  /**
   * This field indicates the named warning level.
   */
  public com.quadetro.aris.cltech.common.corba.progress.Level m_Level;

  /**
   * This field can contain any text with information for the user.
   */
  public String m_Text;

  /**
   * This field provides a message id.
   */
  public String m_MessageID;

  /**
   * This field provides the time stamp of the message.
   */
  public long m_TimeStamp;

  /**
   * A default constructor.
   */
  public Message()
  {
  }

  /**
   * A standard constructor taking all attributes in message definition order.
   */
  public Message(com.quadetro.aris.cltech.common.corba.progress.Level m_Level_, String m_Text_, String m_MessageID_, long m_TimeStamp_)
  {
    // The constructor stores the references as given. MessageHelper.write calls m_Level.value(),
    // so m_Level must be non-null before the message is marshalled.
    m_Level = m_Level_;
    m_Text = m_Text_;
    m_MessageID = m_MessageID_;
    m_TimeStamp = m_TimeStamp_;
  }
}
