/*
 * Edit-bus message that carries nothing beyond the component that sent it.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

public class AEditNotifyPropertiesChanged extends AEditNotifyMessage
{
  public AEditNotifyPropertiesChanged(IEditBusComponent component)
  {
    super(component);
  }
}
