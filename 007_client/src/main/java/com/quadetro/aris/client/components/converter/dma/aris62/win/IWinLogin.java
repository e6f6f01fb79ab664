package com.quadetro.aris.client.components.converter.dma.aris62.win;


/**
 * Login component of an ARIS 6.2 session.
 */
public interface IWinLogin extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    String[] getArisDBList(String serverName);
}
