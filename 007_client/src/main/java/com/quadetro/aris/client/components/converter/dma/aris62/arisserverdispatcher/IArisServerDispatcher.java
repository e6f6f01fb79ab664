package com.quadetro.aris.client.components.converter.dma.aris62.arisserverdispatcher;


/**
 * The object an ARIS 6.2 site registers in its naming service; it leads to the server.
 */
public interface IArisServerDispatcher extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    org.omg.CORBA.Object getArisServer();
}
