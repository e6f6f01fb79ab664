/*
 * Toolbar button at index 0 that opens the navigation wizard. It can only be enabled when the flag
 * given at construction allows it, and then only while the selection holds at least one enabled
 * presentation handler. When run, it starts the wizard on the designer frame, using the database
 * context of the first handler.
 */
package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.bodesigner.navigation.ANavigationWizard;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.awt.Dimension;

import javax.swing.Icon;

public class AComplexNavigationButton extends ANavigationButton {

   public AComplexNavigationButton(ANavigationBarHandler handler,
                                   boolean canEnable) {
      super(handler, 0);
      m_bCanEnable = canEnable;
   }

   public String getTooltipText() {
      return getString("ComplexNavigation");
   }

   public Icon getIcon(Dimension basicSize)
   {
      return AIconType.NAV_WIZARD.getIcon();
   }

   @Override public void selectionChanged(Presentation[] selectedPresentations)
   {
      if (!m_bCanEnable) {
         setEnabled(false);
      } else {
         APresentationHandler[] handlers = getAllowedHandlers(selectedPresentations);
         setEnabled(handlers.length > 0);
      }
   }

   /**
    * This replaces the base class's loop over handlers, so the wizard starts once and not once for
    * each selection.
    */
   @Override protected void expand(APresentationHandler[] handlers,
                                   boolean controlDown)
   {
      IDatabaseContext dbc = getDatabaseContext(handlers);
      new ANavigationWizard(getFrame(), dbc).startWizard();
   }

   /**
    * Needs at least one handler, because it reads index 0. The database context is reached through
    * the subject's node id.
    */
   private static IDatabaseContext getDatabaseContext(APresentationHandler[] handlers) {
      return handlers [0].getSubject().getNodeId().getDatabaseContext();
   }

   private final boolean m_bCanEnable;
}
