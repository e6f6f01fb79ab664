/*
 * Two-step copy and paste for a document: getPasteObjects turns presentations into paste objects,
 * and paste consumes such objects with paste data and returns an array of PasteResult.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IPasteHandler extends IDesignerDocumentHandler {
   PasteResult[] paste(IPasteObject[] pasteObjects, IPastePresentationsData pasteData);

   IPasteObject[] getPasteObjects(Presentation[] presentations);
}
