package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;

import java.util.ArrayList;

/**
 * Hilfsklasse, die die Arbeit mit seinem INativeDataHandler erleichtert.
 */
public class NativeDataHandlerHelper {
	private NativeDataHandlerHelper() {
		// Konstruktor unterdrücken um diese Klasse zu einer Utility-Klasse zu machen.
	}

	/**
	 * Liefert ein Array von Presentations, die ein Native-Data-Objekt abbilden. Die Suche geht über alle Presentations
	 * des Dokuments
	 * 
	 * @param document
	 *            Das Dokument, das durchsucht werden soll
	 * @param nativeDataToMatch
	 *            Das Objekt, das als Suchkriterium herangezogen wird
	 * @return Ein Array gefundener Instanzen
	 */
	public static Presentation[] getPresentations(DesignerDocument document, Object nativeDataToMatch) {
		Presentation[] allPresentations = document.getPresentationController().getPresentations(true);
		Presentation[] match = null;
		ArrayList list = new ArrayList();
		for (int i = 0, count = allPresentations.length; i < count; i++) {
			Object nativeData = allPresentations[i].getNativeDataHandler().getNativeData();
			// A null search value matches presentations that have no native data. Otherwise the
			// presentation's own native data decides the match through its equals method.
			if (((nativeData == null) && (nativeDataToMatch == null)) || ((nativeData != null) && nativeData.equals(nativeDataToMatch))) {
				list.add(allPresentations[i]);
			}
		}
		// When nothing matches, the list is empty, and the result keeps the controller's order.
		match = PresentationHelper.toArray(list);
		return match;
	}
}
