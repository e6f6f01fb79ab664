/*
 * Holds one result message: its level, text, creation time in milliseconds and an optional help
 * ID. The constructors all chain to the four-argument one, which fills every field. toString and
 * toHyperlinkString build on the private toShortString and add the ID only when it is a real one.
 * Messages sort by level, then newest first, through the nested comparators, which compareTo
 * reuses. The static filterMessages selects messages by level.
 */
package com.quadetro.aris.common.cl.framework.result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Abstraction of a message.
 */
public class AMessage implements Comparable
{
    //** ctor **//

    public AMessage(AMsgLevel level, String message)
    {
        // The two-argument form stamps the message with the current wall-clock time and, through
        // the three-argument constructor, the no-help ID.
        this(level, message, System.currentTimeMillis());
    }

		public AMessage(AMsgLevel level, String message, Long timestamp)
		{
        this(level, message, timestamp, NOHELP_MESSAGE_ID);
    }

    public AMessage(AMsgLevel level, String message, String messageID) {
        this(level, message, System.currentTimeMillis(), messageID);
    }

    /**
     * Every constructor ends here. A null timestamp is accepted, but it later makes toString and
     * the timestamp comparison throw NullPointerException when the Long is unboxed or compared.
     */
    public AMessage(AMsgLevel level, String message, Long timestamp, String messageID)
    {
        m_Level = level;
        m_Message = message;
        m_Timestamp = timestamp;
        m_MessageID = messageID;
    }

    //** public methods **//

    public void setLevel(AMsgLevel level)
    {
        m_Level = level;
    }

    public void setMessage(String message)
    {
        m_Message = message;
    }

    public void setTimestamp(Long timestamp)
    {
        m_Timestamp = timestamp;
    }

    public String getMessage()
    {
        return m_Message;
    }

    public Long getTimestamp()
    {
        return m_Timestamp;
    }

    public AMsgLevel getLevel()
    {
        return m_Level;
    }

    public void setMessageID(String messageID) {
		    m_MessageID = messageID;
        }

    public String getMessageID()
    {	
        return m_MessageID;
    }

    public String toString()
    {
        // Null, empty and the NOHELP_MESSAGE_ID sentinel all count as having no ID, so only a real
        // ID is appended as " (ID)".
        if (m_MessageID == null || m_MessageID.equals("") || m_MessageID.equals(NOHELP_MESSAGE_ID))
            return toShortString().toString();
        else
            return toShortString().append(" (").append(m_MessageID).append(")").toString();
    }

    public String toHyperlinkString() {
        // With text "Saved" and ID "X1", the result is " (<time>) Saved<a href='X1'> (X1)</a>":
        // the ID serves as both the link target and the link text.
        if (m_MessageID == null || m_MessageID.equals("") || m_MessageID.equals(NOHELP_MESSAGE_ID))
            return toShortString().toString();
        else
            return toShortString().append("<a href='").append(m_MessageID).append("'>").append(" (").append(m_MessageID).append(")</a>").toString();
    }

    public static class TimeStampComparator implements Comparator<AMessage>
    {
        /**
         * Compares its two arguments for order.  Returns a negative integer,
         * zero, or a positive integer as the first argument is greater than, equal
         * to, or less than the second.
         *
         * @param o1 the first object to be compared.
         * @param o2 the second object to be compared.
         * @return a negative integer, zero, or a positive integer as the
         *         first argument is greater than, equal to, or less than the
         *         second.
         */
        public int compare(AMessage o1, AMessage o2)
        {
            // The arguments are swapped, so newer messages sort first. For timestamps 100 and 200,
            // compare(a100, b200) is 200.compareTo(100), which is greater than 0, so b200 is
            // placed before a100.
            return o2.getTimestamp().compareTo(o1.getTimestamp());
        }
    }

    public static class LevelComparator implements Comparator<AMessage>
    {
        public int compare(AMessage o1, AMessage o2)
        {
            // The arguments are also swapped here, so levels sort in the reverse of AMsgLevel's
            // natural order.
            return o2.getLevel().compareTo(o1.getLevel());
        }
    }

    public static class LevelAndTimeComparator implements Comparator<AMessage>
        {
            public int compare(AMessage o1, AMessage o2)
            {
            int compare = new LevelComparator().compare(o1, o2);
            // The timestamp only breaks ties between equal levels, so within one level the newest
            // message comes first.
            if (compare == 0)
                compare = new TimeStampComparator().compare(o1, o2);

            return compare;
            }
        }

    //** private **//

    private StringBuffer toShortString()
    {
        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between threads. The time is shown in the JVM default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = new Date(m_Timestamp.longValue());

        StringBuffer sb = new StringBuffer();
        // The result starts with a space and has the form " (yyyy-MM-dd HH:mm:ss.SSS) text". It is
        // returned as a StringBuffer so that callers can append the ID to it.
        sb.append(" (").append(sdf.format(date)).append(") ").append(m_Message);

        return sb;
    }

    /**
     * Returns a new list that keeps the input order and holds only the messages whose level equals
     * one of the given levels. If no levels are given, the result is empty. The input list is not
     * changed.
     */
    public static List<AMessage> filterMessages(List<AMessage> messages, AMsgLevel... levels) {
        List<AMessage> filteredMessages = new ArrayList<AMessage>();
        List<AMsgLevel> filter = Arrays.asList(levels);
        for (AMessage message : messages)
            if (filter.contains(message.getLevel()))
                filteredMessages.add(message);

        return filteredMessages;
    }

    //** members **//

    private String m_Message = null;
    private Long m_Timestamp = 0L;
    private AMsgLevel m_Level = null;
    private String m_MessageID = null;

	/**
	 * This sentinel ID is used by the constructors that take no ID argument. The string methods
	 * treat it the same as a missing ID.
	 */
	private static final String NOHELP_MESSAGE_ID = "HID_UNAVAILABLE.HLP";

  public int compareTo(Object obj) {
		// Orders by LevelAndTimeComparator. An argument that is not an AMessage fails the cast
		// with ClassCastException.
		return new AMessage.LevelAndTimeComparator().compare(this, (AMessage) obj);
	}

}
