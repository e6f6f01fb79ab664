/*
 * Edit-bus message with no data of its own besides the sending component.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

public class AEditNotifySearchSettingsChanged extends AEditNotifyMessage
{
  public AEditNotifySearchSettingsChanged(IEditBusComponent component)
  {
    super(component);
  }
}
