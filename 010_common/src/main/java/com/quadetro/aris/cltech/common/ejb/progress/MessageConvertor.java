/*
 * Converts Message objects between the EJB and core packages field by field. Each scalar method
 * first checks ARegistry for a user-defined IConvertor registered under the EJB Message class name
 * and, if found, returns its result unchanged; otherwise it builds a new message, converting the
 * level through LevelConvertor and copying text, identifier and time stamp. Array and
 * two-dimensional methods loop over the scalar ones.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class MessageConvertor {

    public static com.quadetro.aris.cltech.common.core.progress.Message convert(Message message) {
        if (message == null)
            return null;

        IConvertor ic;
        // The same key serves both directions, so a registered convertor must return the opposite
        // Message type for either input, or the cast throws ClassCastException.
        if ((ic = ARegistry.getUserDefConvertor(Message.class.getName())) != null)
            return (com.quadetro.aris.cltech.common.core.progress.Message) ic.convert(message);

        com.quadetro.aris.cltech.common.core.progress.Message o = new com.quadetro.aris.cltech.common.core.progress
                .Message();
        // The level goes through LevelConvertor, which may use its own registered convertor; a
        // null level stays null. The strings are shared with the source object, not copied.
        o.m_Level = LevelConvertor.convert(message.m_Level);
        o.m_Text = message.m_Text;
        o.m_MessageID = message.m_MessageID;
        o.m_TimeStamp = message.m_TimeStamp;
        return o;
    }

    public static Message convert(com.quadetro.aris.cltech.common.core.progress.Message message) {
        if (message == null)
            return null;

        IConvertor ic;
        if ((ic = ARegistry.getUserDefConvertor(Message.class.getName())) != null)
            return (Message) ic.convert(message);

        Message o = new Message();
        o.m_Level = LevelConvertor.convert(message.m_Level);
        o.m_Text = message.m_Text;
        o.m_MessageID = message.m_MessageID;
        o.m_TimeStamp = message.m_TimeStamp;
        return o;
    }

    public static Message[] convert(com.quadetro.aris.cltech.common.core.progress.Message[] messages) {
        if (messages == null)
            return new Message[0];

        Message[] o = new Message[messages.length];
        for (int i = 0; i < messages.length; i++)
            o[i] = convert(messages[i]);
        return o;
    }

    public static Message[][] convert(com.quadetro.aris.cltech.common.core.progress.Message[][] messages) {
        // A null outer array yields an empty one; a null row becomes an empty row, so {{m}, null}
        // turns into {{m'}, {}}.
        if (messages == null)
            return new Message[0][];

        Message[][] o = new Message[messages.length][];
        for (int i = 0; i < messages.length; i++)
            o[i] = convert(messages[i]);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.Message[] convert(Message[] messages) {
        if (messages == null)
            return new com.quadetro.aris.cltech.common.core.progress.Message[0];

        com.quadetro.aris.cltech.common.core.progress.Message[] o = new com.quadetro.aris.cltech.common.core.progress
                .Message[messages.length];
        for (int i = 0; i < messages.length; i++)
            o[i] = convert(messages[i]);
        return o;
    }

    public static com.quadetro.aris.cltech.common.core.progress.Message[][] convert(Message[][] messages) {
        if (messages == null)
            return new com.quadetro.aris.cltech.common.core.progress.Message[0][];

        com.quadetro.aris.cltech.common.core.progress.Message[][] o = new com.quadetro.aris.cltech.common.core.progress
                .Message[messages.length][];
        for (int i = 0; i < messages.length; i++)
            o[i] = convert(messages[i]);
        return o;
    }
}
