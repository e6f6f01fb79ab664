/*
 * Lets an IVPVisitor traverse a map in double-dispatch style; visiting may throw DLException.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.DLException;

public interface IVPMap {

    public void accept(IVPVisitor vpVisitor) throws DLException;
}
