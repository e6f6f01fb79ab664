package com.quadetro.aris.client.components.converter.dma.aris62.aris;


/**
 * Session administration of an ARIS 6.2 server.
 */
public interface IBLManagerAdmin extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    void killSession(int sessionId);
}
