/*
 * Ruleflow paste handler whose methods both return empty arrays, so copying a selection yields no
 * paste objects and pasting produces no results.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

import java.awt.Rectangle;

public class BRDesignerRuleflowPasteHandler implements IPasteHandler
{

    private BRDesignerRuleflow mControler;

    public BRDesignerRuleflowPasteHandler(BRDesignerRuleflow aController)
    {
        mControler = aController;
    }

    /**
     * Returning an empty array instead of null gives callers a result they can loop over with zero
     * entries.
     */
    public PasteResult[] paste(IPasteObject[] aObjects, Rectangle[] aRectangles)
    {
        // copy and paste is not supported; nothing is pasted
        return new PasteResult[0];
    }

    public IPasteObject[] getPasteObjects(Presentation[] aScrObjects)
    {
        // copy and paste is not supported; nothing is copied
        return new IPasteObject[0];
    }

}
