/*
 * Maps a message type to an implementation: value 1 yields a new AInternetMail, and any other
 * value throws UnknownException.
 */
package com.quadetro.aris.server.adminagent.notify;

import com.quadetro.aris.common.cl.framework.UnknownException;

class AMessageManager
{
    public static IMessage createMessage(AMessageType type)
    {
        switch(type.value())
        {
        case 1:
            return new AInternetMail();
        }
        throw new UnknownException();
    }
}
