/*
 * Check box with a third, undefined state besides selected and deselected, kept in m_nState next
 * to the Swing model's selection. The setters keep the model unselected whenever the state is
 * undefined. The undefined state is shown as a filled marker over the box. Either the icon getters
 * return wrapper icons that draw it, or paintComponent draws it directly when no base icon is
 * known. User clicks reach actionPerformed, which turns the model's selection back into a
 * two-state value. updateUI records the look and feel's default box icon for the wrapper to paint
 * under its marker.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

public class ACheckBox extends JCheckBox implements ActionListener,
    IHasReadOnlyState, ICheckBox
{
  /**
   * These are the tri-state values setState accepts; any other value is stored as
   * TRISTATE_DESELECTED.
   */
  public static final int TRISTATE_DESELECTED = 0;
  public static final int TRISTATE_SELECTED = 1;
  public static final int TRISTATE_UNDEFINED = 2;

  /**
   * Because the field is protected, subclasses can assign it directly, which bypasses setState's
   * range check and its update of the model.
   */
  protected int m_nState = TRISTATE_DESELECTED;

  /**
   * The gap is stored here, starting at 10, and is used through the overridden getter and setter
   * instead of the inherited property.
   */
  private int iconTextGap = 10;
  
  private boolean m_readOnly = false;
  
  /**
   * Base box icon, captured in updateUI or lazily by the overlay. The undefined wrapper paints it
   * before drawing its marker.
   */
  private Icon m_icon;

  public ACheckBox()
  {
    this(null);
  }

  public ACheckBox(String s)
  {
    super(s);
    addActionListener(this);
  }

  public ACheckBox(String text, boolean selected)
  {
    super(text, selected);
    addActionListener(this);
  }

  protected ACheckBox(String text, Icon icon)
  {
    // Unlike the other constructors, this one does not register the action listener, so clicks do
    // not update m_nState.
    super(text, icon);
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // A click on an undefined box toggles the unselected model to selected, so the box becomes
    // TRISTATE_SELECTED.
    m_nState = model.isSelected() ? TRISTATE_SELECTED : TRISTATE_DESELECTED;
  }

  public int getState()
  {
    return m_nState;
  }

  public void setSelected(Boolean b)
  {
    // null maps to undefined, TRUE to 1 and FALSE to 0. setState then syncs the model and
    // repaints.
    setState(b == null ? TRISTATE_UNDEFINED : (b.booleanValue() ? 1 : 0));
  }

  public void setSelected(boolean b)
  {
    super.setSelected(b);
    m_nState = b ? TRISTATE_SELECTED : TRISTATE_DESELECTED;
  }

  @Override
  public AbstractButton getAbstractButton()
  {
    return this;
  }

  public void setState(int nState)
  {
    // Out-of-range values such as 3 or -1 fall back to TRISTATE_DESELECTED.
    if (nState >= 0 && nState <= 2)
    {
      m_nState = nState;
    }
    else
    {
      m_nState = 0;
    }
    // This calls super.setSelected rather than the override. The override would overwrite m_nState
    // and turn an undefined state into deselected.
    super.setSelected(getState() == TRISTATE_SELECTED);
    repaint();
  }

  public boolean isUndefined()
  {
    return getState() == TRISTATE_UNDEFINED;
  }

  public void setUndefined()
  {
    // The model is cleared before the state is assigned, so the state ends up undefined with the
    // model unselected.
    super.setSelected(false);
    m_nState = TRISTATE_UNDEFINED;
  }

  public String toString()
  {
    return getText();
  }

  @Override
  public int getIconTextGap()
  {
    return iconTextGap;
  }

  @Override
  public void setIconTextGap(int iconTextGap) 
  {
    int oldValue = this.iconTextGap;
    this.iconTextGap = iconTextGap;
    // revalidate and repaint run only when the gap actually changes.
    firePropertyChange("iconTextGap", oldValue, iconTextGap);
    if (iconTextGap != oldValue) {
      revalidate();
      repaint();
    }    
  }
  
  @Override
  public boolean isReadOnly()
  {
    return m_readOnly;
  }

  @Override
  public void setReadOnly(boolean m_readOnly)
  {
    this.m_readOnly = m_readOnly;
    // Read-only shows as disabled but with black text, and paintComponent then also calls
    // AGuiHelper.paintButtonTitle.
    setForeground(ALookAndFeel.getBlack());
    setEnabled(!isReadOnly());
  }
  
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (isReadOnly())
    {
      AGuiHelper.paintButtonTitle(this, g);
    }
    // Without a base icon the overlay getters return null, so the marker is painted here at (2, 2)
    // using the 13-pixel box size.
    if (m_icon == null && isUndefined())
    {
      drawUndefined(g, 2, 2, getControlSize(), getControlSize());
    }
  }
  
  /**
   * With the 13-pixel size, each branch fills a 7 by 7 square. The classic look offsets it by (4,
   * 3) from the box corner; the other looks offset it by (3, 3).
   */
  private void drawUndefined(Graphics g,int x, int y, int width, int height)
  {
    if (ALookAndFeel.isArisClassicLookAndFeel())
    {
      g.setColor(isEnabled() ? ALookAndFeel.getAControlInfoColor()
                             : ALookAndFeel.getInactiveControlTextColor());
      // Margins of 4 & 3 with a sign size of 13x13
      g.fillRect(x + 4, y + 3, width - 6, height - 6);
    }
    else if (ALookAndFeel.isARISSkinLookAndFeel())
    {
      g.setColor(isEnabled() ? ALookAndFeel.getAControlInfoColor()
                            : ALookAndFeel.getAControlInfoColor().brighter());
      // Margins of 3 & 3 with a sign size of 13x13
      g.fillRect(x + 3, y + 3, width - 6, height - 6);
    }
    else
    //the default color scheme
    {
      g.setColor(isEnabled() ? ALookAndFeel.getControlShadow()
                             : ALookAndFeel.getWhite());
      g.fillRect(x + 3, y + 3, width - 6, height - 6);
    }
  }

  /**
   * Builds a new wrapper on each call that paints the base icon and then the undefined marker over
   * it. It returns null when no base icon is available.
   */
  private Icon overlayUndefinedIcon()
  {
    // m_icon is normally set in updateUI; fall back to the current icon
    if (m_icon == null)
    {
      m_icon = super.getIcon();
    }
    
    if (m_icon == null)
    {
      return null;
    }

    Icon icon = new Icon()
    {
      public int getIconHeight()
      {
        // If the base icon cannot report its size, including when m_icon has since become null,
        // the 13-pixel control size is used instead.
        try
        {
          return m_icon.getIconHeight();
        }
        catch (Throwable t)
        {
          return getControlSize();
        }
      }

      public int getIconWidth()
      {
        try
        {
          return m_icon.getIconWidth();
        }
        catch (Throwable t)
        {
          return getControlSize();
        }
      }

      public void paintIcon(Component c, Graphics g, int x, int y)
      {
        // avoid a NullPointerException if m_icon has been reset meanwhile
        if (m_icon != null)
        {
          // The check box itself is passed as the component, whatever c is.
          m_icon.paintIcon(ACheckBox.this, g, x, y);
        }
        drawUndefined(g,x,y,getIconWidth(),getIconHeight());
      }
    };

    return icon;
  }
  
  public Icon getIcon()
  {
    // All four icon getters swap in the overlay only for the undefined state. The marker therefore
    // shows in the normal, disabled, disabled-selected and selected variants.
    if (m_nState != TRISTATE_UNDEFINED)
    {
      return super.getIcon();
    }
    return overlayUndefinedIcon();
  }
  
  public Icon getDisabledIcon()
  {
    if (m_nState != TRISTATE_UNDEFINED)
    {
      return super.getDisabledIcon();
    }
    return overlayUndefinedIcon();
  }
  
  public Icon getDisabledSelectedIcon()
  {
    if (m_nState != TRISTATE_UNDEFINED)
    {
      return super.getDisabledSelectedIcon();
    }
    return overlayUndefinedIcon();
  }

  public Icon getSelectedIcon()
  {
    if (m_nState != TRISTATE_UNDEFINED)
    {
      return super.getSelectedIcon();
    }
    return overlayUndefinedIcon();
  }

  public void updateUI()
  {
    super.updateUI();
    ButtonUI ui = getUI();
    // Basic check box UIs derive from BasicRadioButtonUI, whose default icon is the box drawn when
    // no custom icon is set.
    if (ui instanceof BasicRadioButtonUI)
    {
      m_icon = ((BasicRadioButtonUI)ui).getDefaultIcon();
    }
    else
    {
      m_icon = super.getIcon();
    }
  }
  
  /**
   * Box size in pixels. It sets the size of the marker drawn directly by paintComponent and is the
   * fallback size of the overlay icon.
   */
  private int getControlSize()
  {
    return(13);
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
