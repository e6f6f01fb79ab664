package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Markiert Objekte, die Daten aus einer anderen Presentation übernehmen können.
 */
public interface ICopyable {
	/**
	 * Kopiert Daten aus der übergebenen Presentation.
	 * 
	 * @param nativeDataOrigin
	 *            The origin from where to copy the data.
	 */
	public void copy(Presentation nativeDataOrigin);
}
