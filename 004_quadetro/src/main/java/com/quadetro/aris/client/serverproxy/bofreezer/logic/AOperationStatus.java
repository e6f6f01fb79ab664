package com.quadetro.aris.client.serverproxy.bofreezer.logic;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;

/**
 * Klasse für die Überwachung des Fortschritts einer auf dem Server asynchron
 * durchgeführten Operation.
 */

public class AOperationStatus {

	/**
	 * Derived percentage of the whole operation, never lower than the last value reported.
	 */
	private int m_iPercent = 0;

	private String m_sNote = "";

	private int m_iIndex = 0;
	private int m_iCount = 1;

	/**
	 * Starts at -1 so the first computed percentage is always taken.
	 */
	private int m_OldValue = -1;

	/**
	 * Cleared by stop() or cancel(); once cleared, the instance is never made active again.
	 */
	private boolean m_bActive = true;

	/**
	 * Prüft den Status der Operation.
	 * @throws InterruptedException wenn die Operation nicht mehr aktiv ist
	 */
	public void check() throws InterruptedException {
		if (!isActive()) {
			throw new InterruptedException();
		}
	}

	/**
	 * Liefert <code>true</code> zurück, solange die Operation weder gestoppt noch abgebrochen wurde.
	 */

	public boolean isActive() {
		return m_bActive;
	}

	/**
	 * Beendet die Überwachung des Zustands der Operation.
	 */

	public void stop() {
		m_bActive = false;
	}

	/**
	 * Bricht die Überwachung des Zustands der Operation ab.
	 */

	public void cancel() {
		m_bActive = false;
	}

	/**
	 * Liefert den aktuellen Wert.
	 */

	public int getPercent() {
		return m_iPercent;
	}

	/**
	 * Liefert den aktuellen Zustand der Operation
	 */

	public String getNote() {
		return m_sNote;
	}

	/**
	 * Setzt den Index
	 */

	public void setIndex(int iIndex) {
		m_iIndex = iIndex;
	}

	/**
	 * Setzt die Anzahl.
	 */

	public void setCount(int iCount) {
		m_iCount = iCount;
	}

	/**
	 * Wartet, bis die Operation beendet ist, und bricht sie ab, sobald die Überwachung nicht mehr aktiv ist.
	 * @param bi Referenz auf das BI-Objekt
	 * @throws eProcessingError
	 * @throws InterruptedException
	 */

	public void wait(IProgressBI bi) throws eProcessingError, InterruptedException {
		while (!bi.hasFinished()) {
			if (isActive()) {
				setProgressInfo(bi);
				sleep();
			} else {
				abort(bi);
			}
		}
	}

	private void setProgressInfo(IProgressBI bi) {
		StringHolder sNoteHolder = new StringHolder();
		double dBlockPercent = bi.getProgress(sNoteHolder);

		// The cast applies before the division, so it is integer division. For example, index 2,
		// count 4 and block progress 50.0 give 250 / 4 = 62. m_iCount must not be zero.
		m_iPercent = (int) ((100.0 * m_iIndex) + dBlockPercent) / m_iCount;

		// Keeps the reported value monotonic when a new block starts with lower progress.
		if (m_iPercent < m_OldValue) {
			m_iPercent = m_OldValue;
		}

		m_OldValue = m_iPercent;
		m_sNote = sNoteHolder.getValue();
	}

	/**
	 * Übernimmt die Informationen
	 * @param dialog Fortschrittsdialog, in den Text und Wert übernommen werden
	 */

	public void setToProgress(AProgressDialog dialog) {

		String text = getNote();
		// An empty note leaves the dialog's previous text in place.
		if (check(text)) {
			dialog.setNote(text);
		}

		try {
			dialog.setProgress(getPercent());
		} catch (AFinalizeException ex) {
			// Marks the status inactive, so the next wait() iteration aborts the server operation.
			cancel();
		}
	}

	/**
	 * Überprüfung auf einen leeren String.
	 * @param s zu prüfender String
	 * @return <code>true</code>, wenn der String weder <code>null</code> noch leer ist
	 */
	private static boolean check(String s) {
		return (s != null) && !"".equals(s);
	}

	private void sleep() throws InterruptedException {
		Thread.sleep(500);
	}

	private static void abort(IProgressBI bi) throws InterruptedException {
		// Aborts on the server first, then throws so the caller's loop stops.
		bi.abort();
		throw new InterruptedException();
	}
}
