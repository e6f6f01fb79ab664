package com.quadetro.aris.client.components.converter.dma.aris62.aris;

import com.quadetro.aris.client.components.converter.dma.aris62.aris.ISessionPackage.ALoginType;

/**
 * A client session on an ARIS 6.2 server; it hands out the login and the server components.
 */
public interface ISession extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    org.omg.CORBA.Object getLoginComponent(ALoginType type);
    org.omg.CORBA.Object getArisComponent(String componentName);
    int getSessionId();
    void KeepAlive();
}
