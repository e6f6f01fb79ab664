/*
 * Joins the operations interface and the web component interface into one IDL type, adding no
 * members.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public interface IScriptAdmin
    extends IScriptAdminOperations, com.quadetro.aris.cltech.common.corba.web.IArisWebComponent, org.omg.CORBA.portable.IDLEntity
{
} // interface IScriptAdmin
