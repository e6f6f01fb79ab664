/*
 * Base for every navigation toolbar button. It keeps the owning handler and a fixed index. The
 * index gives the button's key, and the handler gives access to the frame and to tooltip strings.
 * The button also acts as its own element meta info. It has no text, never toggles, is always
 * visible and has no place-and-connect info.
 */
package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButton;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;

import java.awt.Dimension;

import javax.swing.Icon;

abstract class AToolBarButton implements IToolBarButton, IElementMetaInfo {

   public IElementMetaInfo getMetaInfo() {
      return this;
   }

   protected AToolBarButton(ANavigationBarHandler handler, int index) {
      m_handler = handler;
      m_index = index;
   }

   public String getText() {
      return "";
   }

   /**
    * For example, the button at index 2 has key "2", so indices must differ between buttons.
    */
   public String getKey() {
      return String.valueOf(getIndex());
   }

   public int getIndex() {
      return m_index;
   }

   public ToolBarItemVisibility getVisibility() {
      return ToolBarItemVisibility.ALWAYS;
   }

   public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo() {
      return null;
   }

   public void dispose() {
      // Empty
   }

   public boolean isToggle() {
      return false;
   }

   protected ADesignerFrame getFrame() {
      return m_handler.getFrame();
   }

   /**
    * Returns null, so no separate disabled icon is supplied.
    */
   public Icon getDisabledIcon(Dimension imageSize)
   {
      return null;
   }

   /**
    * Tooltip texts use menu type TTP; for example, SiblingNavigation becomes
    * ID_DESIGNER_FRAME.NAVIGATION_BAR.SiblingNavigation.TTP.
    */
   protected String getString(String key)
   {
      return m_handler.getString(key, "TTP");
   }

   private final ANavigationBarHandler m_handler;
   private final int m_index;
}
