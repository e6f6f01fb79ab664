/*
 * Declares the destroy operation that the stub's local path invokes on a servant.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

public interface IDestroyableOperations
{
    void destroy();
}
