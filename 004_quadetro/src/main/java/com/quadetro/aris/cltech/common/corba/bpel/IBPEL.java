/*
 * Joins the IBPELOperations and IArisComponent contracts into one IDL entity type.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public interface IBPEL extends IBPELOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity
{
} // interface IBPEL
