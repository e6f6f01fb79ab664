/*
 * Declares graphic export of a document, either through a dialog or straight to a named file.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import java.io.IOException;

public interface IGraphicExportController extends IDesignerDocumentController {
    void showExportDialog();
    
    void export(String fileName) throws IOException;
}
