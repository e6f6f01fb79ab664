/*
 * Combines the IMTExecution operations with IArisComponent into one CORBA interface type.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public interface IMTExecution extends IMTExecutionOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity
{
} // interface IMTExecution
