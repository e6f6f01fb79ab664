/*
 * Narrows the base handler's edge-type dialog to one direction: when forward edge types exist, the
 * reversed types are dropped before the base dialog runs, and when too little is available the
 * method returns null.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class AEdgeDialogHandler extends DefaultEdgeDialogHandler {

   public AEdgeDialogHandler(DesignerDocument document) {
      super(document);
   }

   /**
    * Returns null if either presentation is null, or if one array is null and the other is null or
    * empty; two non-null arrays pass even when both are empty.
    */
   @Override
   public NewEdgeData newEdgeTypeDialog(Presentation source, Presentation target, IEdgeMetaInfo[] available, IEdgeMetaInfo[] availableReversed) {
      // nur eine Richtung zulassen
      if (source != null && target != null && (available != null || availableReversed != null && availableReversed.length != 0)
            && (availableReversed != null || available.length != 0)) {
         if (available != null && available.length > 0) {
            // With two forward types and one reversed type, the reversed type is discarded, so the
            // base dialog offers only the two forward types.
            availableReversed = new IEdgeMetaInfo[0];
         }
         return super.newEdgeTypeDialog(source, target, available, availableReversed);
      }
      return null;
   }

}
