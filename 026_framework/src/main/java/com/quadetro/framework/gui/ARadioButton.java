package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Radiobutton-Implementierung.
 */
@SuppressWarnings("serial")
public class ARadioButton extends JRadioButton implements IHasReadOnlyState, IRadioButton
{
   /**
    * gap between icon and its label
    */
   private int iconTextGap = 10;

   /**
    * is this component in read-only mode?
    */
   private boolean m_readOnly = false;

   /**
    * Creates an initially unselected radio button with no set text.
    */
   public ARadioButton()
   {
      super();
   }

   /**
    * Creates an initially unselected radio button with the specified text.
    *
    * @param aText the radio button text
    * @see javax.swing.JRadioButton#JRadioButton(String)
    */
   public ARadioButton(String aText)
   {
      super(aText);
   }

   /**
    * Creates a radio button with the specified text and selection state.
    *
    * @param aText the radio button text
    * @param selected if true, the button is initially selected; otherwise, the button is initially unselected
    * @see javax.swing.JRadioButton#JRadioButton(String, boolean)
    */
   public ARadioButton(String aText, boolean selected)
   {
      super(aText, selected);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton#getIconTextGap()
    */
   @Override
   public int getIconTextGap()
   {
      // Returns this class's own field rather than the inherited gap, so UI delegates calling
      // getIconTextGap see 10 until it is changed.
      return iconTextGap;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton#setIconTextGap(int)
    */
   @Override
   public void setIconTextGap(int iconTextGap)
   {
      int old = this.iconTextGap;
      this.iconTextGap = iconTextGap;
      // The property change event is fired every time; relayout and repaint happen only when the
      // value actually changed.
      firePropertyChange("iconTextGap", old, iconTextGap);
      if (iconTextGap != old)
      {
         revalidate();
         repaint();
      }
   }

   /**
    * tells if this button is in read-only mode
    */
   @Override
   public boolean isReadOnly()
   {
      return m_readOnly;
   }

   /**
    * sets the button in read-only mode or not. Internally this sets the button disabled. If the button in read-only mode
    * it looks like enabled, but it can not be selected or de-selected or be pressed. (In read-only mode a button can
    * not be regarded as disabled, so it's text would be displayed antialiased).
    */
   @Override
   public void setReadOnly(boolean readOnly)
   {
      m_readOnly = readOnly;
      // Read-only is mapped onto disabled. So setReadOnly(false) also re-enables a button that was
      // disabled directly, and setEnabled alone leaves m_readOnly unchanged.
      setEnabled(!isReadOnly());
   }

   /*
    * (non-Javadoc)
    * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
    */
   @Override
   protected void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      if (isReadOnly())
      {
         // Paints the title again over the disabled rendering, so the text of a read-only button
         // looks like that of an enabled one.
         AGuiHelper.paintButtonTitle(this, g);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IAbstractButton#getAbstractButton
    * ()
    */
   @Override
   public AbstractButton getAbstractButton()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasAWTContainer#getAWTContainer
    * ()
    */
   @Override
   public Container getAWTContainer()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport#getJComponent
    * ()
    */
   @Override
   public JComponent getJComponent()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent#getAWTComponent
    * ()
    */
   @Override
   public Component getAWTComponent()
   {
      return this;
   }
}
