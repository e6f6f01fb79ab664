/*
 * Remote login interface that combines IBOLoginOperations, the base ILogin interface and the
 * IDLEntity marker.
 */
package com.quadetro.aris.cltech.common.corba.bo;

public interface IBOLogin extends IBOLoginOperations, com.quadetro.aris.cltech.common.corba.aris.ILogin, org.omg.CORBA.portable.IDLEntity
{
} // interface IBOLogin
