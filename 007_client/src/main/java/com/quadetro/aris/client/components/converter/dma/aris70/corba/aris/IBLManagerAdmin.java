package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;


/**
 * Session administration of an ARIS 7.0 server.
 */
public interface IBLManagerAdmin extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    void killSession(int sessionId);
}
