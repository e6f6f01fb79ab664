package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Implements the ScrollPane.
 */
@SuppressWarnings("serial")
public class AScrollPane extends JScrollPane implements IScrollPane
{
   // Used to pan horizontally with the scroll-wheel while shift is held down
   private int     m_defaultVerticalScrollBehavior;
   /**
    * The shift press stroke carries SHIFT_DOWN_MASK itself. The release stroke has no modifiers
    * and fires on key release, because the modifier is already gone when the key goes up.
    */
   private KeyStroke m_shiftDown;
   private KeyStroke m_shiftReleased;
   // Listener currently attached to the viewport view; no initializer, since the super constructor may set it.
   private MouseAdapter m_viewMouseListener;
   /**
    * Starts as true, so shift panning works before the first mouseEntered is seen.
    */
   private boolean m_mouseInsideScrollPane = true;

   /**
    * Creates an empty (no viewport view) <code>AScrollPane</code> where both horizontal and vertical scrollbars appear
    * when needed.
    */
   public AScrollPane()
   {
      super();
      init();
   }

   private void init()
   {
      m_shiftDown = KeyStroke.getKeyStroke(KeyEvent.VK_SHIFT, InputEvent.SHIFT_DOWN_MASK);
      m_shiftReleased = KeyStroke.getKeyStroke(KeyEvent.VK_SHIFT, 0, true);
      // Policy to restore after shift is released. It is taken again on every shift press and
      // every mouse entry.
      m_defaultVerticalScrollBehavior = this.getVerticalScrollBarPolicy();
   }

   /**
    * Creates a <code>AScrollPane</code> that displays the contents of the specified component, where both horizontal and
    * vertical scrollbars appear whenever the component's contents are larger than the view.
    *
    * @param view the component to display in the scrollpanes viewport
    * @see JViewport#setView
    */
   public AScrollPane(Component view, int vsbPolicy, int hsbPolicy)
   {
      super(view, vsbPolicy, hsbPolicy);
      init();
   }

   /**
    * Creates a <code>AScrollPane</code> that displays the contents of the specified component, where both horizontal and
    * vertical scrollbars appear whenever the component's contents are larger than the view.
    *
    * @param view the component to display in the scrollpanes viewport
    * @see JViewport#setView
    */
   public AScrollPane(Component view)
   {
      super(view);
      init();
   }

   /**
    * Creates an empty (no viewport view) <code>AScrollPane</code> with specified scrollbar policies.
    *
    * @param vsbPolicy an integer that specifies the vertical scrollbar policy
    * @param hsbPolicy an integer that specifies the horizontal scrollbar policy
    * @see #setVerticalScrollBarPolicy
    * @see #setHorizontalScrollBarPolicy
    */
   public AScrollPane(int vsbPolicy, int hsbPolicy)
   {
      super(vsbPolicy, hsbPolicy);
      init();
   }

   @Override
   protected boolean processKeyBinding(final KeyStroke ks, final KeyEvent e, final int condition, final boolean pressed)
   {

      // Nothing changes while a text component owns focus, so shift selection in text is left
      // alone, or while the mouse is outside the view.
      if (!(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() instanceof JTextComponent) && m_mouseInsideScrollPane) {
         if (ks.equals(m_shiftDown)) {
            // Acts only when there is something to pan horizontally and the vertical bar is not
            // already hidden. The current policy is saved first so the release can restore it.
            if (getHorizontalScrollBar().isVisible() && this.getVerticalScrollBarPolicy() != JScrollPane.VERTICAL_SCROLLBAR_NEVER) {
               m_defaultVerticalScrollBehavior = this.getVerticalScrollBarPolicy();
               // By disabling the vertical scrollbar, we will allow panning horizontally when the scroll-wheel is used
               setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            }
         } else if (ks.equals(m_shiftReleased) && this.getVerticalScrollBarPolicy() != m_defaultVerticalScrollBehavior) {
            // Restores the policy only if it differs, which avoids a needless relayout.
            this.setVerticalScrollBarPolicy(m_defaultVerticalScrollBehavior);
         }
         // The key is always passed on to super, so existing bindings still run.
         return super.processKeyBinding(ks, e, condition, pressed);
      }
      return super.processKeyBinding(ks, e, condition, pressed);
   }

   @Override
   public void setViewportView(Component view)
   {
      if (m_viewMouseListener != null && getViewport() != null && getViewport().getView() != null) {
         getViewport().getView().removeMouseListener(m_viewMouseListener);
      }
      super.setViewportView(view);
      // The listener moves from the previous view to the new one. A null view gets no listener.
      initViewPortListener();
   }

   // Tracks whether the mouse is over the view and restores the vertical scrollbar policy when it leaves
   private void initViewPortListener()
   {
      Component view = this.getViewport().getView();
      if (view == null) {
         return;
      }
      view.addMouseListener(m_viewMouseListener = new MouseAdapter()
      {
         @Override
         public void mouseExited(MouseEvent e)
         {
            m_mouseInsideScrollPane = false;
            // Restoring the policy on exit means releasing shift outside the view cannot leave the
            // vertical bar hidden.
            if (AScrollPane.this.getVerticalScrollBarPolicy() != m_defaultVerticalScrollBehavior)
            {
               AScrollPane.this.setVerticalScrollBarPolicy(m_defaultVerticalScrollBehavior);
            }
         }

         @Override
         public void mouseEntered(MouseEvent e)
         {
            // Snapshots the policy on entry, so changes made while the mouse was outside become
            // the new default.
            AScrollPane.this.m_defaultVerticalScrollBehavior = AScrollPane.this.getVerticalScrollBarPolicy();
            m_mouseInsideScrollPane = true;
         }

      });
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
}
