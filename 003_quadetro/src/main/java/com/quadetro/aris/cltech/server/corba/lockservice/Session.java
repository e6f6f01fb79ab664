package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.IDLEntity;

/**
* It also implements the following CORBA modifier interfaces:
* &lt;code&gt;org.omg.CORBA.Object&lt;/code&gt;
*/
public interface Session
      extends SessionOperations
      , org.omg.CORBA.Object, IDLEntity
{

} // interface Session
