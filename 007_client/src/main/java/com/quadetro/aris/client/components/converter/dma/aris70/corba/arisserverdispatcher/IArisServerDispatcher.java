package com.quadetro.aris.client.components.converter.dma.aris70.corba.arisserverdispatcher;


/**
 * The object an ARIS 7.0 site registers in its naming service.
 */
public interface IArisServerDispatcher extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    org.omg.CORBA.Object getArisServer();
}
