/*
 * Base for toolbar buttons whose enabled state depends on the selection. Subclasses set the flag
 * in selectionChanged. execute shows the wait cursor, gathers the enabled presentation handlers
 * from the document's current selection, reads the control key from the triggering mouse event and
 * passes both to expand. By default the array form of expand calls the single-handler form for
 * each node handler. A subclass overrides whichever form fits its action.
 */
package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButtonExecuteParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItemSelectionChangeListener;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHelper;

import java.util.ArrayList;

abstract class ANavigationButton extends AToolBarButton
                                 implements IToolBarItemSelectionChangeListener {

   protected ANavigationButton(ANavigationBarHandler handler, int index) {
      super(handler, index);
   }

   public boolean isEnabled() {
      return m_bEnabled;
   }

   public void setEnabled(boolean bEnabled) {
      m_bEnabled = bEnabled;
   }

   public void execute(IToolBarButtonExecuteParameter executeParameter)
   {
      final ADesignerFrame frame = getFrame();
      // The wait cursor is turned off in finally, so it is reset even if expand throws.
      frame.setWaitCursor(true);
      try {
         // The handlers are gathered again from the live selection when the button runs, not taken
         // from the last selectionChanged call.
         APresentationHandler[] handlers = getAllowedHandlers();
         boolean controlDown = isControlDown(executeParameter);
         expand(handlers, controlDown);
      } finally {
         frame.setWaitCursor(false);
      }
   }

   private static boolean isControlDown(IToolBarButtonExecuteParameter executeParameter)
   {
      // This needs an execute parameter that carries a mouse event; the modifier bits come from
      // that event.
      final int modifiers = executeParameter.getEvent().getMouseEvent().getModifiers();
      return KeyboardHelper.isControlDown(modifiers);
   }

   protected void expand(APresentationHandler[] handlers, boolean controlDown)
   {
      // Handlers whose symbol is not a node are skipped.
      for (int i=0; i<handlers.length; i++) {
         if (handlers[i].getSymbol().isNode()) {
            expand(handlers [i], controlDown);
         }
      }
   }

   protected void expand(APresentationHandler handler, boolean controlDown)
   {
      // Empty
   }

   private Presentation[] getSelectedPresentations()
   {
      return getDocument().getSelectionController().getSelectedPresentations();
   }

   private APresentationHandler[] getAllowedHandlers()
   {
      return getAllowedHandlers(getSelectedPresentations());
   }

   /**
    * A presentation is dropped if it gives no handler, meaning it is not a NodePresentation, or if
    * its handler is disabled. The rest keep their selection order. An empty input gives an empty
    * array.
    */
   protected static APresentationHandler[] getAllowedHandlers(Presentation[] objects)
   {
      ArrayList list = new ArrayList();
      for (int i=0; i<objects.length;i++) {
         APresentationHandler handler = getHandler(objects [i]);
         if ((handler != null) && (handler.isEnabled())) {
            list.add(handler);
         }
      }
      return (APresentationHandler[])list.toArray(new APresentationHandler[list.size()]);
   }

   private DesignerDocument getDocument()
   {
      return getFrame().getDesignerDocument();
   }

   private static APresentationHandler getHandler(Presentation object)
   {
      return APresentationHelper.getHandler(object);
   }

   /**
    * Starts disabled until a selection change turns it on.
    */
   private boolean m_bEnabled = false;
}
