/*
 * Component that receives edit-bus messages through a single handler method.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

public abstract interface IEditBusComponent
{
  public abstract void handleMessage(AEditNotifyMessage message);
}
