package com.quadetro.report.output.outputobject;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;

/**
 * Callback told about each font name used by a report-script instance.
 */
public interface IFontListener {

	/**
	 * Fügt ein Font hinzu
	 *
	 * @param instance der Instanz des Report-Script-Code in dem der Font Verwendung findet
	 * @param font der verwendete Font
	 */
		void AddFont(IScriptCode instance, String font);
}
