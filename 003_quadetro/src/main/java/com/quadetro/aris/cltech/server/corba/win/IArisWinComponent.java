/*
 * Declares the CORBA-side component type by joining its operations, the shared component interface
 * and the IDL entity marker, and names two global components.
 */
package com.quadetro.aris.cltech.server.corba.win;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IArisWinComponent
    extends IArisWinComponentOperations, IArisComponent, IDLEntity
{
  final static java.lang.String COMP_PERSISTENCE = "PERSISTENCE";
  final static java.lang.String COMP_CONVERTER = "CONVERTERCOMPONENT";
} // interface IArisWinComponent
