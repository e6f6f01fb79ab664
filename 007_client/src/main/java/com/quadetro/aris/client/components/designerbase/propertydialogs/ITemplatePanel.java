/*
 * Panel that exposes its Swing component and reads or writes an ITemplate value.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import javax.swing.JComponent;

public abstract interface ITemplatePanel
{
  public abstract JComponent getJComponent();
  
  public abstract ITemplate getITemplate();
  
  public abstract void setITemplate(ITemplate template);
}
