/*
 * Checkbox menu item that implements the framework's ICheckBoxMenuItem interface. Each constructor
 * passes its arguments unchanged to the matching JCheckBoxMenuItem constructor. Every accessor
 * returns this same object, whether it asks for the abstract button, the Swing component, the AWT
 * container, the AWT component or the menu item. Callers therefore get one instance under several
 * types. The class adds no state or behavior of its own.
 */
package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBoxMenuItem;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

@Deprecated
public class ACheckBoxMenuItem extends JCheckBoxMenuItem implements ICheckBoxMenuItem
{
  public ACheckBoxMenuItem()
  {
    super();
  }

  public ACheckBoxMenuItem(Action a)
  {
    super(a);
  }

  public ACheckBoxMenuItem(Icon icon)
  {
    super(icon);
  }

  public ACheckBoxMenuItem(String text)
  {
    super(text);
  }

  public ACheckBoxMenuItem(String text, boolean b)
  {
    super(text, b);
  }

  public ACheckBoxMenuItem(String text, Icon icon)
  {
    super(text, icon);
  }

  public ACheckBoxMenuItem(String text, Icon icon, boolean b)
  {
    super(text, icon, b);
  }

  @Override
  public AbstractButton getAbstractButton()
  {
    return this;
  }

  @Override
  public JComponent getJComponent()
  {
    return this;
  }

  @Override
  public Container getAWTContainer()
  {
    return this;
  }

  @Override
  public Component getAWTComponent()
  {
    return this;
  }

  @Override
  public JMenuItem getMenuItem()
  {
    return this;
  }
}
