/*
 * Setter contract for a mail message that is sent through the send method it inherits;
 * AInternetMail requires recipients, protocol, host and sender address before it will send.
 */
package com.quadetro.aris.server.adminagent.notify;

public interface IInternetMail extends IMessage
{

    public abstract void setUser(String s);

    public abstract void setPassword(String s);

    public abstract void setAddress(String s);

    public abstract void setHost(String s);

    public abstract void setProtocol(AProtocolType protocol);

    public abstract void addRecipient(String s);

    public abstract void setSubject(String s);

    public abstract void setMessage(String s);

    public abstract void addAttachment(String s);
}
