/*
 * Interface for classes that expose a transaction as a long.
 */
package com.quadetro.aris.server.bl.common;

public interface ITransactionHolder {

    public long getTransaction();
}
