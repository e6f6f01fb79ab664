/*
 * Keeps a text component's background in step with its editable and enabled state, and supplies a
 * caret that selects all text when focus arrives from the keyboard. install registers the listener
 * and applies the starting colour from both flags. uninstall removes the listener.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.plaf.UIResource;
import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;

/**
 * A set of common behaviors for text components
 */

public class ATextComponentHandler implements PropertyChangeListener
{
  private final JTextComponent m_component;


  public ATextComponentHandler(final JTextComponent comp)
  {
    m_component = comp;
  }

  void install()
  {
    m_component.addPropertyChangeListener(this);
    editableChanged(m_component, m_component.isEditable() && m_component.isEnabled());
  }

  void uninstall()
  {
    m_component.removePropertyChangeListener(this);
  }

  public void propertyChange(final PropertyChangeEvent e)
  {
    if (e.getPropertyName().equals("editable") || e.getPropertyName().equals("enabled"))
    {
      // Only the changed property's new value decides the colour, whereas install combines both
      // flags. A disabled component whose "editable" turns true becomes white.
      editableChanged((JComponent) e.getSource(), (Boolean) e.getNewValue());
    }
  }

  private void editableChanged(final JComponent comp, final boolean editable)
  {
    if (!editable)
    {
      comp.setBackground(ALookAndFeel.getControlDisabledColor());
    }
    else
    {
      comp.setBackground(ALookAndFeel.getWhite());
    }
  }

  public DefaultCaret createCaret()
  {
    return new TextCaret();
  }

  /**
   * The select-all rule depends on m_focusLostTemp. It is set by the last focus loss and forced
   * true by a mouse press. It is cleared only when a permanent focus loss happens.
   */
  public class TextCaret extends DefaultCaret implements UIResource
  {
    private boolean m_focusLostTemp = false;


    public void focusGained(final FocusEvent e)
    {
      super.focusGained(e);

      // Text is not selected inside a JTable, after a temporary focus loss, after a mouse press,
      // or when the component is not editable.
      if (isNotInTable() && !m_focusLostTemp && m_component.isEditable())
      {
        m_component.selectAll();
      }
    }

    /**
     * @return true if the component has no JTable ancestor
     */
    private boolean isNotInTable()
    {
      return SwingUtilities.getAncestorOfClass(JTable.class, m_component) == null;
    }

    public void focusLost(final FocusEvent e)
    {
      super.focusLost(e);
      m_focusLostTemp = e.isTemporary();
    }

    public void mousePressed(final MouseEvent e)
    {
      // A mouse click must not select the whole text on the next focusGained()
      m_focusLostTemp = true;
      super.mousePressed(e);
    }
  }
}
