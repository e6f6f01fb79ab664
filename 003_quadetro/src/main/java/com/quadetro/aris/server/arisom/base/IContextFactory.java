/*
 * Declares no methods; IDatabaseManager.getContextFactory returns one per user ID.
 */
package com.quadetro.aris.server.arisom.base;

public interface IContextFactory {

}
