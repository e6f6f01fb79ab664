package com.quadetro.aris.cltech.common.core.progress;

/**
 * A collected error, warning or info message.
 */
public class Message implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -3546266038629519201L;

	/**
	 * Level of the message: info, warning or error
	 */
	public Level m_Level;

	/**
	 * The message text of the warning or error
	 */
	public String m_Text;

	/**
	 * An Id which identifies this message
	 */
	public String m_MessageID;

	/**
	 * A time stamp when this message occurred
	 */
	public long m_TimeStamp;

	/**
	 * All references start null and m_TimeStamp starts at zero.
	 */
	public Message()
	{} 

	/**
	 * Stores the arguments as given, without checks; any of them may be null.
	 */
	public Message(Level m_Level, String m_Text, String m_MessageID, long m_TimeStamp)
	{
		this.m_Level = m_Level;
		this.m_Text = m_Text;
		this.m_MessageID = m_MessageID;
		this.m_TimeStamp = m_TimeStamp;
	} 

	/**
	 * Constant identifier, the same for every Message whatever its fields hold.
	 */
	public String _getCLID()
	{
		return "IDL:progress/Message:1.0";
	}
}
