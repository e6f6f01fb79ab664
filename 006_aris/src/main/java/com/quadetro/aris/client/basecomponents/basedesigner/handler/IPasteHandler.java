package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Rectangle;

/**
 * Document handler for pasting: getPasteObjects turns presentations into paste objects, and paste
 * places them.
 */
public interface IPasteHandler extends IDesignerDocumentHandler {
    /**
     * Takes the paste objects together with an array of rectangles and returns one PasteResult
     * array.
     */
    PasteResult[] paste(IPasteObject[] pObjects, Rectangle[] bounds);

    IPasteObject[] getPasteObjects(Presentation[] pPres);
}
