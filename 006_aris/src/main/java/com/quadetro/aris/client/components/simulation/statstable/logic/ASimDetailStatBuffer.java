package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Manages a file buffer that takes a number of values of the statistics. This
 * temporary file must be deleted before or calling
 * <b> terminateBuffer()</b> method.
 *
 * @param <T>
 *            represents a simulation value with a statistic character
 */
public class ASimDetailStatBuffer<T extends AAbstractTableValue & ISimStatisticValue> implements IHasDebugId {
    /**
     * Base name of the buffer file. For a detailed statistic, getStatisticFileName derives the
     * per-statistic path from this value once it is set.
     */
    private String mFileNameDetailStatistic;
    private File mBufferFile;
    private BufferedWriter buffOut;
    private List<String> mStatHeader;
    /**
     * The first row ever passed to addAllData. processLine uses it column by column as the
     * template for parsing stored cells. Rows added only through addData never set it, so they
     * read back as string values.
     */
    private List<T> mapRow;
    private int mStatID;
    /**
     * Rows handed to the file by this object, not lines read back from disk.
     */
    private int mBufferCounter = 0;
    /**
     * Every cell, including the last, is written followed by this separator and a space.
     */
    private static final String SEPARATOR = "#";

    /**
     * Constructor gets the column captions of the statistic. At creation time
     * the temporary file will create, only when the buffer is valid. The file
     * name contains a timestamp that will make it unique.
     *
     * @param rStatID
     *            the statistic identification
     * @param rStatHeader
     *            the statistic header of attributes
     */
    public ASimDetailStatBuffer(int rStatID, List<String> rStatHeader) {
        mStatID = rStatID;
        // The file lookup below calls getStatisticFileName again, which for a detailed statistic
        // builds on the name stored here, so these two assignments must keep this order.
        mFileNameDetailStatistic = getStatisticFileName(rStatID);
        mBufferFile = getFileForDetailStatistic(rStatID);
        mStatHeader = rStatHeader;
        initWriter();
    }

    /**
     * Initializes a buffered writer connected to a file writer
     * (appendable!)
     */
    private void initWriter() {
        // If the file is not writable, buffOut stays null. Append mode matters because addData
        // closes the writer after each row and reopens it, and appending keeps the rows already
        // written.
        if (mBufferFile != null && mBufferFile.canWrite()) {
            try {
                final FileWriter writer = new FileWriter(mBufferFile, true);
                buffOut = new BufferedWriter(writer);
            } catch (final IOException ioex) {
                AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
            }
        }
    }

    /**
     * Closes an opened buffered writer.
     */
    private void closeWriter() {
        if (buffOut != null) {
            try {
                // Closing flushes the buffered lines to disk. buffOut is nulled on both paths so
                // the next write opens a fresh writer.
                buffOut.close();
                buffOut = null;
            } catch (final IOException ioex) {
                AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
                buffOut = null;
            }
        }
    }

    /**
     * With this method the file buffer as well as working data
     * will be reset and deleted. This method must be called
     * to clean up, as soon as the statistic is no longer used.
     */
    public void terminateBuffer() {
        // This must be the last call on the buffer. The add and get methods dereference
        // mBufferFile, which is null afterwards.
        closeWriter();
        if (mBufferFile != null && mBufferFile.exists()) {
            mBufferFile.delete();
        }
        mBufferFile = null;
        mFileNameDetailStatistic = null;
        mStatHeader = null;
        mapRow = null;
        mBufferCounter = 0;
    }

    /**
     * Determines the temporary file directory of the system.
     * If for some reason the ARIS path could not be used,
     * the operating system temporary directory will be read.
     *
     * @return
     */
    private String getTempDir() {
        String path = AClientPath.getTempDir();
        // Falls back to the JVM temp directory only when the client temp path does not exist on
        // disk.
        if (!new File(path).exists()) {
            path = System.getProperty("java.io.tmpdir");
        }
        return path;
    }

    /**
     * Creates a unique filename based on the current time and the rStatID.
     *
     * @param statID
     * @return
     */
    private String createUniqueFileName(int statID) {
        // Yields "Statistic-<14-digit timestamp>-<statID>" with no directory and no extension. It
        // is unique only to the second.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        final Date date = new Date();
        return "Statistic-" + dateFormat.format(date) + "-" + statID;
    }

    /**
     * Creates a unique filename based on the current time for a .csv file
     *
     * @return
     */
    private String createUniqueFileName() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        final Date date = new Date();
        final String dirTemp = getTempDir();
        // Yields "<temp dir>Statistic-<timestamp>.csv"; the statistic id is inserted later by
        // getStatisticFileName.
        return new File(dirTemp, "Statistic-" + dateFormat.format(date) + ".csv").getPath();
    }

    /**
     * Delivers the path + file names of temporary files for the buffer of a
     * detail statistic.
     *
     * @param rStatID
     * @return String name of the temporary file for this rStatID
     */
    public String getStatisticFileName(int rStatID) {
        // For a detailed statistic, the base name is generated once and cached, so repeated calls
        // reuse the same timestamp.
        if (ASimStatsDefinition.isDetailedStatistic(rStatID)) {
            final boolean nFileNameValid = (mFileNameDetailStatistic != null) && (mFileNameDetailStatistic.length() != 0);
            if (!nFileNameValid) {
                mFileNameDetailStatistic = createUniqueFileName();
            }
            // replaceFirst takes a regular expression, so ".csv" matches any character followed by
            // "csv". With the generated name, statID 3 turns "...Statistic-<ts>.csv" into
            // "...Statistic-<ts>-3.csv".
            return mFileNameDetailStatistic.replaceFirst(".csv", "-" + Integer.toString(rStatID) + ".csv");
        } else if (ASimStatsDefinition.isCumulativeStatistic(rStatID)) {
            // Not cached, so two calls in different seconds return different names.
            return createUniqueFileName(rStatID);
        } else {
            // Any other statistic id gets an empty file name.
            return "";
        }
    }

    /**
     * Open an existing path/file or create a new one.
     *
     * @param rStatID
     *            the statistic identification
     * @return file.
     */
    private File getFileForDetailStatistic(int rStatID) {
        try {
            final String filePath = getStatisticFileName(rStatID);
            final File buffFile = new File(filePath);
            // An existing file is reused as is, and further writes append to it.
            if (!buffFile.exists()) {
                buffFile.createNewFile();
            }
            return buffFile;
        } catch (final IOException ioex) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
            // On failure the constructor stores null as the buffer file.
            return null;
        }
    }

    /**
     * Returns header of the statistic in the buffer with # as separator of each column
     *
     * @return header in format of the attritube names for csv file
     */
    @SuppressWarnings("unused")
    private String getStatNamesTableHeader() {
        String header = "";
        for (final String columnTitle : mStatHeader) {
            header += '\"' + columnTitle + '\"' + SEPARATOR;
        }
        header += "\n";
        return header;
    }

    /**
     * Appends header of the statistic to this file.
     *
     * @param header to insert.
     * @return success flag.
     */
    @SuppressWarnings("unused")
    private boolean addHeader(String header) {
        final boolean ok = mBufferFile.canWrite() && (header != null);
        if (ok) {
            try {
                final FileWriter writer = new FileWriter(mBufferFile, true);
                writer.write(header);
                writer.close();
                return true;
            } catch (final IOException ioex) {
                AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
                return false;
            }
        }
        return false;
    }

    /**
     * adds a list of row to file buffer.
     *
     * @param gTableValues
     *            the table row
     * @return true if all goes well
     */
    public boolean addAllData(List<List<T>> gTableValues) {
        try {
            // A null list counts as failure; an empty list succeeds without touching the file or
            // the row count.
            if (gTableValues == null) {
                return false;
            }

            if (gTableValues.size() == 0) {
                return true;
            }

            // Only the first row of the first non-empty batch becomes the parse template.
            if (mapRow == null) {
                mapRow = gTableValues.get(0);
            }

            // When the file is not writable, nothing is written or counted, yet the method still
            // returns true.
            if (mBufferFile != null && mBufferFile.canWrite()) {
                if (buffOut == null) {
                    initWriter();
                }
                for (final List<T> values : gTableValues) {
                    String line = "";
                    for (final T value : values) {
                        // Cells "a" and "b" become the line "a# b# ".
                        line += (value).getValueForTmpFile() + SEPARATOR + " ";
                    }
                    line += "\n";
                    buffOut.write(line);
                }
                // The writer stays open here, so these lines may sit in memory until getRow or
                // getRows closes it.
                mBufferCounter = mBufferCounter + gTableValues.size();
            }
        } catch (final IOException ioex) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
            return false;
        }
        return true;
    }

    /**
     * Adds a value row of the statistic to this file.
     *
     * @param gTableValues
     *            the single row of statistic values
     * @return true if the operation was successful
     */
    public boolean addData(List<T> gTableValues) {
        try {
            if (gTableValues == null) {
                return false;
            }

            if (gTableValues.size() == 0) {
                return true;
            }

            if (mBufferFile != null && mBufferFile.canWrite()) {
                if (buffOut == null) {
                    initWriter();
                }
                String line = "";
                for (final T statsCol : gTableValues) {
                    line += (statsCol).getValueForTmpFile() + SEPARATOR + " ";
                }
                line += "\n";
                buffOut.write(line);
                mBufferCounter++;
                // Closing after every single row puts each row on disk at once. The next call
                // reopens the writer in append mode.
                buffOut.close();
                buffOut = null;
            }
        } catch (final IOException ioex) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
            return false;
        }
        return true;
    }

    /**
     * Gets a row from the statistic buffer with the given index.
     *
     * @param rRowNo
     *            row number to get
     * @return the table row
     */
    public List<T> getRow(int rRowNo) {
        BufferedReader reader = null;
        FileReader freader = null;
        try {
            // Flushes rows still held by the writer so that the reader sees them.
            if (buffOut != null) {
                closeWriter();
            }
            freader = new FileReader(mBufferFile);
            reader = new BufferedReader(freader);
            // Row numbers start at 0 with the first line of the file. Each call rereads from the
            // start, so the cost grows with the index.
            for (int i = 0; i <= rRowNo; i++) {
                final String line = reader.readLine();
                if (i == rRowNo) {
                    final List<T> Row = processLine(line);
                    reader.close();
                    freader.close();
                    return Row;
                } else if (line == null || line.compareTo("EOF") == 0) {
                    break;
                }
            }
            freader.close();
            return null;
        } catch (final FileNotFoundException fnfex) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(fnfex));
        } catch (final IOException ioex) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
        }
        return null;
    }

    /**
     * Gets a many rows with specified starting index from the statistic buffer.
     *
     * @param rFromRow
     *            starting index
     * @param rNumbersOfRows
     *            getting rows
     * @return the list of table rows
     */
    public List<List<T>> getRows(int rFromRow, int rNumbersOfRows) {
        BufferedReader reader = null;
        FileReader freader = null;
        // A negative row count makes the ArrayList constructor throw IllegalArgumentException.
        List<List<T>> rows = new ArrayList<List<T>>(rNumbersOfRows);
        try {
            if (buffOut != null) {
                closeWriter();
            }
            int counterRows = 0;
            // Exclusive end. rFromRow 10 and rNumbersOfRows 5 read lines 0 to 14 and return lines
            // 10 to 14.
            int rToRow = rFromRow + rNumbersOfRows;
            freader = new FileReader(mBufferFile);
            reader = new BufferedReader(freader);
            while (counterRows < rToRow) {
                String line = reader.readLine();
                if (counterRows >= rFromRow && line != null) {
                    rows.add(processLine(line));
                }
                if (line == null || line.compareTo("EOF") == 0) {
                    break;
                }
                counterRows++;
            }
            reader.close();
            freader.close();
            return rows;
        } catch (final FileNotFoundException fnfex) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(fnfex));
        } catch (final IOException ioex) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioex));
        }
        return null;
    }

    /**
     * Processes a single line of the .csv file, creates new instances of data types from
     * file to a row or row list.
     *
     * @param rLine line to parse.
     * @return
     */
    @SuppressWarnings("unchecked")
    private List<T> processLine(String rLine) {
        List<T> ret = null;
        if (rLine != null) {
            // The line "a# b# " splits into "a", " b" and " ", so every row carries one trailing
            // blank cell beyond the data columns.
            String[] fail = rLine.split(SEPARATOR);
            ret = new ArrayList<T>(fail.length);

            for (int num = 0; num < fail.length; num++) {
                AAbstractTableValue obj = null;
                // A cell is parsed by the template in the same column. Columns beyond the template
                // row, or where the template yields null, fall back to a string value.
                if (mapRow != null && num >= 0 && num < mapRow.size()) {
                    final T template = mapRow.get(num);
                    if (template != null) {
                        obj = template.createFromTmpValue(fail[num].trim());
                    }
                }
                if (obj == null) {
                    obj = new ASimStatisticStringValue(fail[num].trim());
                }
                // The cast is unchecked, so the elements may be ASimStatisticStringValue whatever
                // T is.
                ret.add((T) obj);
            }
        }
        return ret;
    }

    /**
     * Gets the number of rows per statistic buffer file.
     *
     * @return number of rows
     */
    public int getNumberOfRows() {
        // Starts at 0 for each new buffer and is reset by terminateBuffer. Rows skipped because
        // the file was not writable are not included.
        return mBufferCounter;
    }

    @Override
    public String getDebugId() {
        return "Detail statistic buffer";
    }
}
