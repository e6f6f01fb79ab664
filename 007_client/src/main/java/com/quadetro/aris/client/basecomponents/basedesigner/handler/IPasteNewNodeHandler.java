/*
 * Has the same two methods as IPasteHandler, yet is a separate type with no inheritance link to
 * it, so implementing one does not implement the other.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IPasteNewNodeHandler extends IDesignerDocumentHandler {
   PasteResult[] paste(IPasteObject[] pasteObjects, IPastePresentationsData pasteData);

   IPasteObject[] getPasteObjects(Presentation[] presentations);
}
