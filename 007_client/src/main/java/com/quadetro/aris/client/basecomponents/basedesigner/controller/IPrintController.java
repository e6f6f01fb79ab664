/*
 * Starts a print preview or a print, and the directPrint flag changes how printing proceeds.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public interface IPrintController extends IDesignerDocumentController {

	public void showPrintPreview();
	public boolean print(boolean directPrint);

}
// IPrintController
