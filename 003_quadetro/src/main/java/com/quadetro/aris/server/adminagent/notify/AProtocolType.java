/*
 * Parses a mail protocol name, ignoring case, into one of three codes and renders it back in upper
 * case; for example "smtp" becomes 3 and prints as SMTP.
 */
package com.quadetro.aris.server.adminagent.notify;

import com.quadetro.aris.common.cl.framework.UnknownException;

class AProtocolType
{
    private static final int _POP3 = 1;
    private static final int _IMAP = 2;
    private static final int _SMTP = 3;

    public AProtocolType(String sValue)
    {
        if(sValue.equalsIgnoreCase("POP3"))
            m_nType = 1;
        else
        if(sValue.equalsIgnoreCase("IMAP"))
            m_nType = 2;
        else
        if(sValue.equalsIgnoreCase("SMTP"))
        {
            m_nType = 3;
        } else
        {
            // Any other name throws UnknownException, and a null name fails in equalsIgnoreCase
            // before any branch is chosen.
            throw new UnknownException();
        }
    }

    public String toString()
    {
        switch(m_nType)
        {
        case 1:
            return "POP3";

        case 2:
            return "IMAP";

        case 3:
            return "SMTP";
        }
        return "";
    }

    private final int m_nType;
}
