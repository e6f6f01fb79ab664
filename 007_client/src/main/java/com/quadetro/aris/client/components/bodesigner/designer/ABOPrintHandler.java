/*
 * Print handler for the designer that builds its print setup document from the given designer's
 * document and restricts the preview to two checkboxes.
 */
package com.quadetro.aris.client.components.bodesigner.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewControl;

public class ABOPrintHandler extends DefaultPrintHandler {

	public ABOPrintHandler(DesignerComponent designer) {
		// The designer must already hold its document, because it is read here while the super
		// constructor runs.
		super(new DefaultPrintSetupDocument(designer.getDesignerDocument()));
	}

	public PrintPreviewControl[] getControlsToDisplay() {
		// Only the empty-pages and header/footer checkboxes are offered in the print preview.
		return new PrintPreviewControl[] { PrintPreviewControl.EMPTYPAGES_CHECKBOX, PrintPreviewControl.HEADERFOOTER_CHECKBOX };
	}
}
