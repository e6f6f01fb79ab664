package com.quadetro.aris.client.basecomponents.baseexplorer.events;

/** Event that occurs, when the manual selection of nodes in the explorer has been changed. */
public interface ISelectionChangeEvent extends INotifyEvent {

}
