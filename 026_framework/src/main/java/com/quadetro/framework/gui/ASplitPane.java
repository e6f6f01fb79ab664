/*
 * Swing split pane with the framework's key shortcuts removed. Every constructor calls super first
 * and then init, so shortcuts are removed however the pane is built. addComponent without
 * constraints always uses the left slot, and other positions need constraints such as
 * JSplitPane.RIGHT. setLastSplitFixed sets the resize weight, which decides which side gets space
 * when the pane changes size. getDivider reads the divider from the UI delegate, so it needs a
 * BasicSplitPaneUI or a subclass of it.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISplitPane;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Implementation for ISplitPane.
 */
@SuppressWarnings("serial")
public class ASplitPane extends JSplitPane implements ISplitPane
{
   /**
    * Konstruktor.
    */
   public ASplitPane()
   {
      super();
      init();
   }

   /**
    * Konstruktor.
    */
   public ASplitPane(int newOrientation)
   {
      super(newOrientation);
      init();
   }

   /**
    * Konstruktor.
    */
   public ASplitPane(int newOrientation, boolean newContinuousLayout)
   {
      super(newOrientation, newContinuousLayout);
      init();
   }

   /**
    * Konstruktor.
    */
   public ASplitPane(int newOrientation, boolean newContinuousLayout, Component newLeftComponent,
         Component newRightComponent)
   {
      super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);
      init();
   }

   /**
    * Konstruktor.
    */
   public ASplitPane(int newOrientation, Component newLeftComponent, Component newRightComponent)
   {
      super(newOrientation, newLeftComponent, newRightComponent);
      init();
   }

   private void init()
   {
      // Runs after the superclass constructor, so any bindings that the UI installs during
      // construction are already there to be removed.
      AGuiFramework.removeKeyShortcutsFromComponent(this);
   }

   /*
    * (non-Javadoc)
    * @see com.quadetro.kernel.interfaces.modules.framework.guiframework.ISplitPane#getDivider()
    */
   @Override
   public BasicSplitPaneDivider getDivider()
   {
      // Throws ClassCastException if the current look and feel installs a split pane UI that does
      // not extend BasicSplitPaneUI.
      BasicSplitPaneUI theUI = (BasicSplitPaneUI) getUI();
      return theUI.getDivider();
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
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.ISplitPane#setLastSplitFixed
    * (boolean)
    */
   @Override
   public void setLastSplitFixed(boolean fixed)
   {
      // A weight of 1.0 gives all extra space to the left or top component, so the last component
      // keeps its size. For example, if the pane grows by 100 px, the left side gets all 100 px.
      // With 0.0, the right or bottom side gets them.
      setResizeWeight(fixed ? 1.0 : 0.0d);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#addComponent
    * (com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent)
    */
   @Override
   public void addComponent(IJComponentSupport comp)
   {
      // Always the left or top slot, so a second call replaces the component already there instead
      // of filling the right side.
      super.add(comp.getJComponent(), JSplitPane.LEFT);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#addComponent
    * (com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent, java.lang.Object)
    */
   @Override
   public void addComponent(IJComponentSupport comp, Object constraints)
   {
      // Constraints go straight to JSplitPane, for example JSplitPane.RIGHT or JSplitPane.BOTTOM
      // to choose the slot.
      super.add(comp.getJComponent(), constraints);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#removeComponent
    * (com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent)
    */
   @Override
   public void removeComponent(IJComponentSupport comp)
   {
      super.remove(comp.getJComponent());
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#removeAllComponents
    * ()
    */
   @Override
   public void removeAllComponents()
   {
      // Also removes the divider, since it is one of the pane's children as well.
      super.removeAll();
   }

}
