/*
 * Named extra values of a client event: the keys can be listed and each value looked up by name.
 */
package com.quadetro.aris.client.framework.events;

public interface IClientEventArguments {

    public String[] getKeys();

    public Object getValue(String key);
}
