package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.ASCState;

/**
 * Diese Klasse wird benutzt, um von ausserhalb des SCConverters einen IWritableProgress zu setzen. Die Implementierung
 * eines ISCConverterHandler kann dann diesen IWritableProgress benutzen um den Status der Generierung in den
 * Progress-Objekt zu setzen.
 */
public class ASCProgressManager {

	/**
	 * Both fields are static, so there is only one progress and one state per class loader. Each
	 * setter replaces the value for every reader, and both stay null until set.
	 */
	private static IWritableProgress m_progress;

	private static ASCState m_state;

	/**
	 * Setzt den IWritableProgress, um z.B. den Status der Generierung in diesem Progress abzulegen.
	 * 
	 * @param progress
	 */
	public static void setProgress(IWritableProgress progress) {
		m_progress = progress;
	}

	/**
	 * Liefert den IWritableProgress welcher aktuell im Progress-Manager registriert ist.
	 */
	public static IWritableProgress getProgress() {
		return m_progress;
	}

	/**
	 * Setzt den Status welcher derzeit ausgefuehrt wird.
	 * 
	 * @param state
	 */
	public static void setState(ASCState state) {
		m_state = state;
	}

	/**
	 * Liefert den derzeitigen Status der Generierung.
	 */
	public static ASCState getState() {
		return m_state;
	}

}
