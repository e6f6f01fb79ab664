package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

//~--- classes ----------------------------------------------------------------

/**
 * Klasse bietet Unterstuetzung fuer Selektion von Presentations.
 */
public abstract class SelectionHelper
{
	/**
	 * Selektiert die gegebenen Presentations; sind keine gegeben, werden alle selektiert.
	 */
    public static void selectPresentations(DesignerDocument document, Presentation[] presentations, boolean fireEvent)
    {
		// A null or empty array means "select everything", not "clear the selection".
		if (presentations == null || presentations.length == 0)
			SelectionHelper.selectAllPresentations(document, fireEvent);
		else
			document.getSelectionController().setSelection(presentations);
    }

	/**
	 * Selektiert alle Presentations auf dem Diagramm.
	 */
    public static void selectAllPresentations(DesignerDocument document, boolean fireEvent)
    {
		Presentation[] presentations = document.getPresentationController().getPresentations(true);
		// On an empty diagram the current selection is left untouched and no event is fired.
		if (0 < presentations.length)
			document.getSelectionController().setSelection(presentations, fireEvent);
    }
}
