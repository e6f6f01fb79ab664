package com.quadetro.aris.client.framework.transfer;

import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;

/**
 * Options for dragging/dropping. Contains a component with trigger event etc.
 */
public final class ADragDropOptions
{
   private Component m_component; // Null if not needed.
   private Point m_location;
   private int m_modifiers;
   private boolean m_altDown = false;
   private boolean m_metaDown = false;
   private boolean m_shiftDown = false;
   private boolean m_dropActionIsCopyAction;
   private boolean m_bAvoidPopup = false;

   public ADragDropOptions()
   {
   }

   public Component getComponent()
   {
      return m_component;
   }

   public void setComponent(Component nComponent)
   {
      m_component = nComponent;
   }

   /**
    * Position of the trigger event in target coordinates.
    */
   public void setLocation(Point nLocation)
   {
      m_location = nLocation;
   }

   public void setModifiers(int nModifiers)
   {
      m_modifiers = nModifiers;
   }

   public Point getLocation()
   {
      return m_location;
   }

   public boolean isAltDown()
   {
      return m_altDown;
   }

   public void setAltDown(boolean b)
   {
      m_altDown = b;
   }

   /**
    * Only to be called on MacOS - under windows it was already set.
    */
   public void setMetaDown(boolean b)
   {
      m_metaDown = b;
   }

   /**
    * On MacOS the meta state comes from setMetaDown, elsewhere from the META bit of the stored
    * modifiers.
    */
   public boolean isMetaDown()
   {
      if (OperatingSystemHelper.isMacOS())
          return m_metaDown;
      return (m_modifiers & InputEvent.META_MASK) != 0;
   }

   /**
    * On MacOS the meta key stands in for control, so the copy and link checks below follow it
    * there.
    */
   public boolean isControlDown()
   {
      if (OperatingSystemHelper.isMacOS())
          return isMetaDown();
      return (m_modifiers & InputEvent.CTRL_MASK) != 0;
   }

   /**
    * Only to be called on MacOS - under windows it was already set.
    */
   public void setShiftDown(boolean b)
   {
      m_shiftDown = b;
   }

   public boolean isShiftDown()
   {
      if (OperatingSystemHelper.isMacOS())
          return m_shiftDown;
      return (m_modifiers & InputEvent.SHIFT_MASK) != 0;
   }

   /**
    * Always read from the modifiers; only isPopup uses it, and only on Windows.
    */
   private boolean isLeftMouseButton()
   {
      return (m_modifiers & InputEvent.BUTTON1_MASK) != 0;
   }
   
   /**
    * Determines if this drag is a popup action. 
    */
   public boolean isPopup()
   {
      // don't check, if we are not interested
      if (m_bAvoidPopup)
         return false;
      
      // On Windows any drag without the left button is a popup. Elsewhere it takes shift without
      // control.
      if (OperatingSystemHelper.isWindows())
      {
         return !isLeftMouseButton();
      }
      else
      {
         return isShiftDown() && !isControlDown();
      }
   }

   public boolean isCopy()
   {
      // && binds tighter than ||: control without shift means copy, and the copy-action flag
      // forces copy whatever the keys.
      return isControlDown() && ! isShiftDown() || m_dropActionIsCopyAction;
   }

   public boolean isLink()
   {
      // Control plus shift is a link and never a copy unless the copy-action flag is set.
      return isControlDown() && isShiftDown();
   }

   public boolean isMove()
   {
      // Move is the fallback when neither copy nor link applies.
      return ! isCopy() && ! isLink();
   }

   public void setCopyAction(boolean aCopyAction)
   {
      m_dropActionIsCopyAction = aCopyAction;
   }

   public void setAvoidPopup(boolean bAvoidPopup)
   {
      m_bAvoidPopup = bAvoidPopup;
   }
}
