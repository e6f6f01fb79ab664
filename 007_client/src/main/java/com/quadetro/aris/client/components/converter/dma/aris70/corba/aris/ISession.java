package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionPackage.ALoginType;

/**
 * A client session on an ARIS 7.0 server.
 */
public interface ISession extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    org.omg.CORBA.Object getLoginComponent(ALoginType type);
    org.omg.CORBA.Object getArisComponent(String componentName);
    int getSessionId();
    void KeepAlive();
}
