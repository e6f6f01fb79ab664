package com.quadetro.kernel.interfaces.modules.framework.events;

/**
 * An event of the program that the framework hands on to its handlers.
 */
public interface IEvent {
}
