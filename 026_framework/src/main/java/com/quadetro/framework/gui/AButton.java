/*
 * Swing button that implements the framework's IButton interface and carries a read-only flag.
 * Every component accessor returns the button itself.
 */
package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;

public class AButton extends JButton implements IHasReadOnlyState, IButton
{
  private boolean m_readOnly = false;
  
  public AButton()
  {
    super();
  }

  public AButton(String text)
  {
    super(text);
  }

  public AButton(Action a)
  {
    super(a);
  }

  protected AButton(Icon icon)
  {
    super(icon);
  }

  public boolean isReadOnly()
  {
    return m_readOnly;
  }

  /**
   * Read-only is mapped onto the enabled state. Clearing the flag therefore re-enables the button,
   * even if it had been disabled by some other call.
   */
  public void setReadOnly(boolean m_readOnly)
  {
    this.m_readOnly = m_readOnly;
    setEnabled(!isReadOnly());
  }

  @Override
  public AbstractButton getAbstractButton()
  {
    return this;
  }

  @Override
  public Component getAWTComponent()
  {
    return this;
  }

  @Override
  public Container getAWTContainer()
  {
    return this;
  }

  @Override
  public JComponent getJComponent()
  {
    return this;
  }
}
