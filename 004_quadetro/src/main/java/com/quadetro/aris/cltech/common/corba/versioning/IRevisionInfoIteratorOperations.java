/*
 * Adds an operation that returns the next VRevisionInfo array to the destroyable operations.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public interface IRevisionInfoIteratorOperations extends com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations {

  VRevisionInfo[] GetNextResult ();

}
