/*
 * Toolbar button at index 2 that adds the neighbours of the selected elements to the diagram. It
 * can only be enabled when its construction flag allows it, and then only while some enabled
 * handler is selected. When run, it asks the frame's cache for each subject's siblings, passing
 * the control-key state as the all flag. It merges the results into a single set and hands them to
 * the layout controller, which adds them and lays out the diagram again.
 */
package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.bodesigner.layout.ALayoutController;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.Icon;

public class ASiblingsNavigationButton extends ANavigationButton {

   public ASiblingsNavigationButton(ANavigationBarHandler handler, boolean canEnable) {
      super(handler, 2);
      m_bCanEnable = canEnable;
   }

   public String getTooltipText() {
      return getString("SiblingNavigation");
   }

   public Icon getIcon(Dimension basicSize)
   {
      return AIconType.SHOW_NEIGHBORS.getIcon();
   }

   public void selectionChanged(Presentation[] selectedPresentations)
   {
      if (!m_bCanEnable) {
         setEnabled(false);
      } else {
         APresentationHandler[] handlers = getAllowedHandlers(selectedPresentations);
         setEnabled(handlers.length > 0);
      }
   }

   /**
    * The parameter named all receives the control-key state from the base class's execute.
    */
   protected void expand(APresentationHandler[] handlers, boolean all)
   {
      // The set removes subjects that are siblings of more than one selected element; the order of
      // the results is not kept.
      HashSet set = new HashSet();
      for (int i=0; i<handlers.length; i++) {
         // Each subject is looked up in the cache for its own database context.
         IDatabaseContext dbc = handlers[i].getSubject().getNodeId().getDatabaseContext();
         ASubject[] siblings = getFrame().getCache(dbc).getSiblings(handlers [i].getSubject(), all);
         // A null result is treated as having no siblings.
         if (siblings != null) {
            set.addAll(Arrays.asList(siblings));
         }
      }
      ASubject[] subjects = (ASubject[])set.toArray(new ASubject[set.size()]);
      ALayoutController layoutController = getFrame().getLayoutController();
      layoutController.addPresentations(subjects);
      // Layout runs once, after all subjects have been added.
      layoutController.layout();
   }

   private final boolean m_bCanEnable;
}
