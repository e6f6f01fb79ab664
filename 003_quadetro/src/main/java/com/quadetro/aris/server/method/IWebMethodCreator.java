package com.quadetro.aris.server.method;

/**
 * Visible (anonymous) interface for creation of web method instance
 */
public interface IWebMethodCreator {
}
