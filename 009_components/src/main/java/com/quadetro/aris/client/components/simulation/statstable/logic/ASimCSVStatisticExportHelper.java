/*
 * Writes statistic tables to CSV, one file per statistic, named from a base name, a dash and the
 * provider's name for the statistic id. Both entry points build that name and hand each table to
 * writeStatistic, which writes a header line and then pulls rows from the table in chunks, quoting
 * every value. A failed write is logged and its file deleted, so the caller learns of it only
 * through the returned result.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimFileChecker;
import com.quadetro.aris.client.components.simulation.common.ISimStatNameProvider;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.common.ADebug;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ASimCSVStatisticExportHelper implements IHasDebugId {

	ISimStatNameProvider mStatNameProvider;
	String mFileNameForExport;
	
	public ASimCSVStatisticExportHelper(ISimStatNameProvider statNameProvider, String fileName) {
		this.mStatNameProvider = statNameProvider;
		this.mFileNameForExport = fileName;
	}
	
	/**
	 * Uses the raw name without the file checker and keeps going after a failure, so every table
	 * is tried; the result is true only if all writes succeeded, and a null array yields true.
	 */
	public boolean exportStatistics(ISimExportableStatistic[] stats) {
		boolean ret = true;
		if (stats != null) {
			for (ISimExportableStatistic statTable : stats) {
				ret &= writeStatistic(new File(mFileNameForExport + '-' + 
						mStatNameProvider.getNameOfStatistic(statTable.getStatID()) + ".csv"), statTable);
			}
		}
		return ret;
	}
	/**
	 * Routes each name through ASimFileChecker.getFileForExport and returns only the files written
	 * without error, logging the total elapsed time.
	 */
	public List<File> exportStatistics(List<ISimExportableStatistic> stats) {
		List<File> statFiles = new ArrayList<>();
		long time = System.currentTimeMillis();
		if (stats != null) {
			for (ISimExportableStatistic statTable : stats) {
				File file = ASimFileChecker.getFileForExport(new File(mFileNameForExport + '-' + 
						mStatNameProvider.getNameOfStatistic(statTable.getStatID()) + ".csv"));
				if (writeStatistic(file, statTable)) {
					statFiles.add(file);
				}
			}
		}
		ADebug.println("Time for save: " + (System.currentTimeMillis() - time) +" ms");
		return statFiles;
	}
	
	private static final int CHUNK_SIZE = 1000;
	private boolean writeStatistic(File fileForExportStat, ISimExportableStatistic iStat) {
		boolean retVal = false;
		if (fileForExportStat != null && iStat != null) {
			FileWriter writerStream = null;
			BufferedWriter bufferedWriter = null;

			try {
				// Opened in append mode, so a file that already exists under this name gets the
				// new header and rows added after its current content.
				writerStream = new FileWriter(fileForExportStat, true);
				bufferedWriter = new BufferedWriter(writerStream);
				bufferedWriter.write(getCSVTableHeaderForStatisticTable(iStat));
				int statTableSize = iStat.getNumberOfRowsForExport();
				int nextRow = 0;
				// If table is longer than CHUNK_SIZE(1000), get values in chunks
				while (nextRow + CHUNK_SIZE < statTableSize) {
					writeCSVRows(bufferedWriter, iStat.getRowsForExport(nextRow, nextRow + CHUNK_SIZE));
					nextRow += CHUNK_SIZE;
				}
				writeCSVRows(bufferedWriter, iStat.getRowsForExport(nextRow, statTableSize));
				bufferedWriter.close();
				writerStream.close();
				retVal = true;
			} catch (IOException e) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
				try {
					if (bufferedWriter != null)
						bufferedWriter.close();
				} catch (IOException ignored) {
				}
				try {
					if (writerStream != null)
						writerStream.close();
				} catch (IOException ignored) {
				}
				// Deleting keeps a half-written CSV from being left behind, and retVal stays
				// false.
				if (fileForExportStat != null) { // on exception delete the file
					fileForExportStat.delete();
				}
			}
		}
		return retVal;

	}

	/**
	 * Header cells are written unquoted, each followed by a comma, so the line ends with a
	 * trailing comma.
	 */
	private String getCSVTableHeaderForStatisticTable(ISimExportableStatistic iStat) {
		String ret = "";
		List<String> statHeader = iStat.getHeaderForExport();
		for (String string : statHeader) {
			ret += string + ',';
		}
		ret += '\n';
		return ret;
	}

	private String getCSVRow(List<ISimStatisticValue> row) {
		StringBuilder ret = new StringBuilder();
		// Each value is wrapped in double quotes with inner quotes doubled, the usual CSV
		// escaping, so commas and quotes inside a value stay in one cell.
		for (int index = 0; index < row.size(); index++) {
			// for export stat values are string
			ret.append('"').append(String.valueOf(row.get(index).getValueForTmpFile()).replace("\"", "\"\"")).append('"').append(',');
		}
		ret.append('\n');
		return ret.toString();
	}

	private String getCSVRows(List<List<ISimStatisticValue>> rows) {
		String ret = "";
		for (List<ISimStatisticValue> list : rows) {
			ret += getCSVRow(list);
		}
		return ret;
	}
	/**
	 * Writes each row as soon as it is formatted, so only one row's text is held at a time rather
	 * than a whole chunk.
	 */
	private void writeCSVRows(BufferedWriter bufferedWriter, List<List<ISimStatisticValue>> rows) throws IOException {
		for (List<ISimStatisticValue> list : rows) {
			bufferedWriter.write(getCSVRow(list));
		}
	}
	
	@Override
	public String getDebugId() {
		return "Simulation CSV Statistics Export"; 
	}
}
