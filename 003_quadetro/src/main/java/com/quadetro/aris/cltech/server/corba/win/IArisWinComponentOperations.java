/*
 * Adds no operations of its own to IArisComponentOperations, only the same two component-name
 * constants.
 */
package com.quadetro.aris.cltech.server.corba.win;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;

public interface IArisWinComponentOperations  extends IArisComponentOperations
{
  final static java.lang.String COMP_PERSISTENCE = "PERSISTENCE";
  final static java.lang.String COMP_CONVERTER = "CONVERTERCOMPONENT";
} // interface IArisWinComponentOperations
