package com.quadetro.aris.client.basecomponents.baseexplorer.events;

/* Event that occurs, when the selected node has to be refreshed. */
public interface IRefreshEvent extends INotifyEvent {

}
