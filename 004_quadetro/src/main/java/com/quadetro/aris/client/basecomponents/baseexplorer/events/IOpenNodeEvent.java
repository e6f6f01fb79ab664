/*
 * Adds no members; it only tags a notify event by its type.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events;

public interface IOpenNodeEvent extends INotifyEvent {

}
