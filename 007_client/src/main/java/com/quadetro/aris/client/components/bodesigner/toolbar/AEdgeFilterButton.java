/*
 * Toolbar button at index 1 that opens the edge filter dialog on the designer frame. It does not
 * listen to selection changes. Its enabled state is fixed when it is constructed.
 */
package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButtonExecuteParameter;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.bodesigner.navigation.AEdgeFilterDialog;

import java.awt.Dimension;

import javax.swing.Icon;

public class AEdgeFilterButton extends AToolBarButton {

   public AEdgeFilterButton(ANavigationBarHandler handler, boolean enabled) {
      super(handler, 1);
      m_bEnabled = enabled;
   }

   public String getTooltipText() {
      return getString("EdgeFilter");
   }

   public Icon getIcon(Dimension basicSize)
   {
      return AIconType.CONNECTION_FILTER.getIcon();
   }

   public void execute(IToolBarButtonExecuteParameter executeParameter)
   {
      AEdgeFilterDialog dialog = new AEdgeFilterDialog(getFrame());
      dialog.startDialog();
   }

   public boolean isEnabled() {
      return m_bEnabled;
   }

   private final boolean m_bEnabled;
}
