/*
 * Handles copy and paste for a ruleflow diagram by answering every request with a new zero-length
 * array, whatever presentations or paste data are passed in.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public class BRDesignerRuleflowPasteHandler implements IPasteHandler {
	private BRDesignerRuleflow mControler;

	public BRDesignerRuleflowPasteHandler(BRDesignerRuleflow aControler) {
		mControler = aControler;
	}

	@Override
	public PasteResult[] paste(IPasteObject[] aPasteObject, IPastePresentationsData aPasteData) {
		// Returns an empty array rather than null, so no paste result is produced for any input.
		return new PasteResult[0];
	}

	@Override
	public IPasteObject[] getPasteObjects(Presentation[] aPresentations) {
		// Offers no paste objects for any selection, including an empty one.
		return new IPasteObject[0];
	}

}
