/*
 * Declares the presentation-level contract for embedding one presentation inside another, with a
 * check, a before step and an after step for both adding and removing. Each step returns an
 * IHandlerUndoData, and a matching undo method takes that same object back.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IEmbeddingActionHandler extends IDesignerPresentationHandler {
   /**
    * One overload checks metadata for a presentation not yet created, and the other checks an
    * existing presentation.
    */
   boolean canAddEmbeddedPresentation(IPresentationMetaInfo metaInfo);

   boolean canAddEmbeddedPresentation(Presentation presentation);

   IHandlerUndoData embeddedPresentationAdding(Presentation presentation);

   void undoEmbeddedPresentationAdding(IHandlerUndoData undoData);

   IHandlerUndoData embeddedPresentationAdded(Presentation presentation);

   void undoEmbeddedPresentationAdded(IHandlerUndoData undoData);

   boolean canRemoveEmbeddedPresentation(Presentation presentation);

   IHandlerUndoData embeddedPresentationRemoving(Presentation presentation);

   void undoEmbeddedPresentationRemoving(IHandlerUndoData undoData);

   IHandlerUndoData embeddedPresentationRemoved(Presentation presentation);

   void undoEmbeddedPresentationRemoved(IHandlerUndoData undoData);
}
