package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;

import java.util.List;

/**
 * Interface bestimmt aus welchen Statistiken exportiert werden kann
 */
public interface ISimExportableStatistic
{
	/**
	 * liefert die statistische Zeile, aus der der Exporter die Daten holen kann
	 * @param rowNumber
	 * @return die Werte der Zeile
	 */
	public List<ISimStatisticValue> getRowForExport(int rowNumber);


	/**
	 * liefert die statistischen Zeilen im Bereich [from, to)
	 */
    public List<List<ISimStatisticValue>> getRowsForExport(int from, int to);

	/**
	 * liefert die ID der exportierten Statistik
	 */
	public int getStatID();

	/**
	 * liefert die Anzahl der Zeilen in der Statistik
	 */
	public int getNumberOfRowsForExport();
	
	/**
	 * liefert die Anzahl der Spalten in der Statistik
	 */
	public int getNumberOfColumnsForExport();
	
	/**
	 * liefert die Header, welche vor allem auch den Zeilen und Spaltennamen der Statistiken entsprechen
	 */
	public List<String> getHeaderForExport();
}
