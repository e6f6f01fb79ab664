package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerBaseAction;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public final class UmlArisDesignerAction extends StandardActionBase
{
   private final UmlDesignerBaseAction m_umlDesignerBaseAction;

   public UmlArisDesignerAction(final UmlArisDesignerTabItem tabItem, UmlDesignerBaseAction umlDesignerBaseAction)
   {
      super(new DesignerComponentAccess(tabItem), umlDesignerBaseAction.getResourceBundle(), "XXX");
      ADebug.Assert(umlDesignerBaseAction != null, "Parameter darf nicht null sein!");
      
      m_umlDesignerBaseAction = umlDesignerBaseAction;
   }

   public String getName()
   {
      if (m_umlDesignerBaseAction == null) return "";
      return m_umlDesignerBaseAction.getText();
   }

   public String getToolTip()
   {
      if (m_umlDesignerBaseAction == null) return "";
      return m_umlDesignerBaseAction.getTooltipText();
   }

   public char getMnemonic()
   {
      if (m_umlDesignerBaseAction == null) return '\u0000';
      return m_umlDesignerBaseAction.getMnemonic();
   }
   
   public KeyStroke getAccelerator() {
      if (m_umlDesignerBaseAction == null) return null;
     return m_umlDesignerBaseAction.getAccelerator();
  }

   public Icon getIcon()
   {
      if (m_umlDesignerBaseAction == null) return null;
      return m_umlDesignerBaseAction.getIcon();
   }

   public final ActionState getState()
   {
      return (m_umlDesignerBaseAction.isActive()) ? ActionState.ENABLED : ActionState.DISABLED;
   }

   public final void actionPerformed(final ActionEvent actionEvent)
   {
      m_umlDesignerBaseAction.actionPerformed(actionEvent);
   }

   private static final class DesignerComponentAccess implements IDesignerComponentAccess
   {
      private final UmlArisDesignerTabItem m_tabItem;

      public DesignerComponentAccess(final UmlArisDesignerTabItem tabItem)
      {
         ADebug.Assert(tabItem != null, "Parameter darf nicht null sein!");
            
         m_tabItem = tabItem;
      }

      public final DesignerComponent getDesignerComponent()
      {
         return m_tabItem.getDesignerComponent();
      }
   }
}
