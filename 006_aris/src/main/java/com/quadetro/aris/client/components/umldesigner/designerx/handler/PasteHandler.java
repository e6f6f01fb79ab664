/*
 * Connects the designer's paste interface to the UML designer component. The constructor stores
 * the component once, and both operations fetch it through getDesignerComponent. paste hands the
 * paste objects and their layout rectangles to DndHelper. getPasteObjects turns designer
 * presentations into their presentation items, then lets PasteObjectFactory build the paste
 * objects. The handler keeps no state besides the component.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.DndHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.PasteObjectFactory;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

/**
 * Der PasteHandler koordiniert die Aufrufe der von der Designer-Komponente
 * abgeleiteten Paste-Klassen.
 */
public final class PasteHandler implements IPasteHandler
{
   /**
    * Set only in the constructor and never reassigned, so every paste call works against the same
    * designer component.
    */
   private final UmlDesignerComponent m_designerComponent;

   public PasteHandler(UmlDesignerComponent designerComponent)
   {
      ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");

      m_designerComponent = designerComponent;
   }

   /**
    * @see IPasteHandler#paste(IPasteObject[],java.awt.Rectangle[])
    */
   public final PasteResult[] paste(IPasteObject[] pasteObjects, Rectangle[] rcLayouts)
   {
      // The layout rectangles go through unchanged; DndHelper produces the PasteResult array.
      return DndHelper.paste(getDesignerComponent(), pasteObjects, rcLayouts);
   }

   /**
    * @see IPasteHandler#getPasteObjects(Presentation[])
    */
   public IPasteObject[] getPasteObjects(Presentation[] presentations)
   {
      // The factory takes presentation items, not designer presentations, so the presentations are
      // converted first.
      return PasteObjectFactory.createPasteObjects(getDesignerComponent(), UmlDesignerUtilities.getPresentationItems(presentations));
   }

   /**
    * @return The owning UmlDesignerComponent.
    */
   final UmlDesignerComponent getDesignerComponent()
   {
      return m_designerComponent;
   }
}
