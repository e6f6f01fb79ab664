package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;


/**
 * Login component of an ARIS 7.0 session.
 */
public interface IArisLogin extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    String[] getArisDBList(String serverName);
}
