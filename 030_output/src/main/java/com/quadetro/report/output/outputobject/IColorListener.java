package com.quadetro.report.output.outputobject;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;

import java.awt.Color;

/**
 * Callback told about each color used by a report-script instance.
 */
public interface IColorListener {

	/**
	 * Meldet eine verwendete Farbe
	 *
	 * 
	 * @param instance der Instanz des Report-Script-Code in dem die Farbe Verwendung findet
	 * @param color Die verwendete Farbe
	 */
	void AddColor(IScriptCode instance, Color color);

}
