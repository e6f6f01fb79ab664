/*
 * Adds a result count query to the inherited iterator operations.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public interface IExtResultIterator2Operations extends IExtResultIteratorOperations {
    int getResultCount();
}
