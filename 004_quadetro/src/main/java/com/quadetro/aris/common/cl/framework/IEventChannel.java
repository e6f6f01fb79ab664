/*
 * Channel over which events travel as strings, pushed in and pulled out.
 */
package com.quadetro.aris.common.cl.framework;

public interface IEventChannel
{
    public void push(String event);

    public String pull();
}
