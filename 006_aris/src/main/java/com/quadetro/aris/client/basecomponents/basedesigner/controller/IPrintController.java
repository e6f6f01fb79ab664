/*
 * Declares print preview and printing, with or without a print dialog.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public interface IPrintController extends IDesignerDocumentController {
    void showPrintPreview();
    
    void print(boolean showDialog);
}
