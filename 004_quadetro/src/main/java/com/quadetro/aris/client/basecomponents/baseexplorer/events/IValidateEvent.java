package com.quadetro.aris.client.basecomponents.baseexplorer.events;

/** Event that occurs, when the explorer tree is to be validated. */
public interface IValidateEvent extends INotifyEvent {

}
