/*
 * Serializable progress message with a severity Level, text, message identifier and a long time
 * stamp, all held in public fields that callers and MessageConvertor read and set directly.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class Message implements Serializable, ITLObject {

    static final long serialVersionUID = -8864282148034353214L;

    public Level m_Level;
    public String m_Text;
    public String m_MessageID;
    public long m_TimeStamp;

    public Message() {
    }

    public Message(Level level, String text, String messageID, long timeStamp) {
        m_Level = level;
        m_Text = text;
        m_MessageID = messageID;
        m_TimeStamp = timeStamp;
    }
}
