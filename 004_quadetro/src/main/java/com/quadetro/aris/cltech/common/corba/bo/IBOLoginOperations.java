/*
 * Adds a login overload that takes a major version number and VBOLoginInfo credentials and returns
 * an ILoginContext or raises ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bo;

public interface IBOLoginOperations extends com.quadetro.aris.cltech.common.corba.aris.ILoginOperations
{
  com.quadetro.aris.cltech.common.corba.aris.ILoginContext login (long piMajorVersion, com.quadetro.aris.cltech.common.corba.bo.VBOLoginInfo pUserInfo) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
} // interface IBOLoginOperations
