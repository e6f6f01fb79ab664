/*
 * Writes statistic tables to one file in Excel's XML spreadsheet format, giving each statistic one
 * or more worksheets. An export call checks the target file, recreates it, and writes the workbook
 * header and style block. For each statistic, writeStatistic splits its rows into sheets of at
 * most MAX_ROWS data rows and fetches them in chunks of 1000. Each cell's value class selects a
 * style ID, a data type and a formatted text, which the cell-writing methods combine. The date and
 * time formats are static, set by every constructor and read by the static date helpers, so an
 * instance must exist before those helpers run.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticDoubleValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticLongValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticPeriodValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * T is the cell type handed to the row writers; a cell must be both a table value and a statistic
 * value so the type checks and getValue calls below apply to it.
 */
public class ASimXMLStatisticExportHelper <T extends AAbstractTableValue & ISimStatisticValue> implements IHasDebugId {
    /**
     * Supplies the display name of each statistic by its ID, used as the worksheet name.
     */
    ISimStatsTableComponent mComponent;
    /**
     * Target file; it is deleted and rewritten on each export, and a null or directory value makes
     * the export return false.
     */
    File mFileForExport;
    /**
     * Maximum data rows per worksheet; with the header row added, a sheet holds at most 65536
     * rows.
     */
    private static final int MAX_ROWS = 65535;
    /**
     * Shared by all instances and replaced by each constructor; the static date helpers and the
     * period helper read these fields.
     */
    static SimpleDateFormat mExcelDateFormat;
    static SimpleDateFormat mExcelTimeFormat;

    public ASimXMLStatisticExportHelper(ISimStatsTableComponent tComponent, File tFileForExport) {
        mComponent = tComponent;
        mFileForExport = tFileForExport;

        // Both formats use the GMT0 time zone and calendar, so date fields reach the output
        // unchanged rather than shifted by the local offset; joined with 'T' they give the
        // yyyy-MM-ddTHH:mm:ss text that DateTime cells expect.
        mExcelDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mExcelDateFormat.setTimeZone(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
        mExcelDateFormat.setCalendar(ASimSystemLocaleAndFormatHelper.getGMT0Calendar());
        mExcelTimeFormat = new SimpleDateFormat("HH:mm:ss");
        mExcelTimeFormat.setTimeZone(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
        mExcelTimeFormat.setCalendar(ASimSystemLocaleAndFormatHelper.getGMT0Calendar());
    }

    /**
     * Returns false, without touching the file, when the file is null or a directory or the array
     * is null, and also returns false after logging any IOException; returns true only after the
     * footer is written and the streams are closed.
     */
    public boolean exportStatistics(ISimExportableStatistic[] tStatistics) {
        try {
            if (mFileForExport == null) return false;
            if (mFileForExport.isDirectory()) return false;
            if (tStatistics == null) return false;
            
            // An existing file is removed and created anew, so the export never appends to earlier
            // content.
            if(!mFileForExport.exists()) {
                mFileForExport.createNewFile();
            } else {
                // delete and create old file
                mFileForExport.delete();
                mFileForExport.createNewFile();
            }

            OutputStream stream = new FileOutputStream(mFileForExport);
            // UTF-8 must match the encoding declared in the XML header; changing one without the
            // other would corrupt non-ASCII names.
            OutputStreamWriter tOSW = new OutputStreamWriter(stream, "UTF-8");
            BufferedWriter tBW = new BufferedWriter(tOSW);
            // The finally block closes the writer and the stream even when writing fails; closing
            // an already closed stream has no effect, so the second close after a normal run is
            // harmless.
            try {
            // write header
            tBW.write(getExcelExportXMLFileHeader());
            // Styles come before any worksheet because every cell refers to one of the style IDs
            // defined there.
            tBW.write(getExcelExportXMLFileStyles());
            // iterate over every statistic
            for(ISimExportableStatistic tStatistic : tStatistics) {
                // create a new worksheet for every statistic
                writeStatistic(tBW, tStatistic);
            }
            // write footer for workbook
            tBW.write(getExcelExportXMLFileFooter());
            // Closing inside the try flushes the buffered text, so a flush failure becomes an
            // IOException and yields false rather than a silent true.
            tBW.close();
            stream.close();
            return true;
            } finally {
                tBW.close();
                stream.close();
            }
        } catch(IOException e) {
            // The caller learns of the failure only through the false result, and the details go
            // to the debug log.
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
            return false;
        }
    }

    /**
     * Same steps as the array overload, iterating the list in order, so worksheets appear in list
     * order.
     */
    public boolean exportStatistics(List<ISimExportableStatistic> tStatistics) {
        try {
            if (mFileForExport == null) return false;
            if (mFileForExport.isDirectory()) return false;
            if (tStatistics == null) return false;
            
            if(!mFileForExport.exists()) {
                mFileForExport.createNewFile();
            } else {
                // delete and create old file
                mFileForExport.delete();
                mFileForExport.createNewFile();
            }

            OutputStream stream = new FileOutputStream(mFileForExport);
            OutputStreamWriter tOSW = new OutputStreamWriter(stream, "UTF-8");
            BufferedWriter tBW = new BufferedWriter(tOSW);
            try {
            // write header
            tBW.write(getExcelExportXMLFileHeader());
            tBW.write(getExcelExportXMLFileStyles());
            // iterate over every statistic
            for(ISimExportableStatistic tStatistic : tStatistics) {
                // create a new worksheet for every statistic
                writeStatistic(tBW, tStatistic);
            }
            // write footer for workbook
            tBW.write(getExcelExportXMLFileFooter());
            tBW.close();
            stream.close();
            return true;
            } finally {
                tBW.close();
                stream.close();
            }
        } catch(IOException e) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
            return false;
        }
    }

    /**
     * Builds the XML declaration, the processing instruction that marks the file as an Excel
     * sheet, the Workbook root element with its namespaces, document properties and fixed workbook
     * window settings; the Workbook element stays open until the footer closes it.
     */
    private String getExcelExportXMLFileHeader() {
        // write beginning of xml document
        String tXMLFileHeader = "";
        tXMLFileHeader += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "<?mso-application progid=\"Excel.Sheet\"?>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\"";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "          xmlns:o=\"urn:schemas-microsoft-com:office:office\"";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "          xmlns:x=\"urn:schemas-microsoft-com:office:excel\"";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "          xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\"";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "          xmlns:html=\"http://www.w3.org/TR/REC-html40\">";
        tXMLFileHeader += '\n';

        tXMLFileHeader += "<DocumentProperties xmlns=\"urn:schemas-microsoft-com:office:office\">";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "   <LastAuthor>ARIS Business Simulator</LastAuthor>";
        tXMLFileHeader += '\n';
        // The creation time passes through the same GMT0 formatting as date cells, so it depends
        // on the static formats set by the constructor.
        tXMLFileHeader += "   <Created>" + getDateValueForExcel(new Date(System.currentTimeMillis())) + "</Created>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "</DocumentProperties>";
        tXMLFileHeader += '\n';

        tXMLFileHeader += "    <ExcelWorkbook xmlns=\"urn:schemas-microsoft-com:office:excel\">";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "        <WindowHeight>7335</WindowHeight>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "        <WindowWidth>10410</WindowWidth>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "        <WindowTopX>360</WindowTopX>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "        <WindowTopY>120</WindowTopY>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "        <AcceptLabelsInFormulas/>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "        <ProtectStructure>False</ProtectStructure>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "        <ProtectWindows>False</ProtectWindows>";
        tXMLFileHeader += '\n';
        tXMLFileHeader += "    </ExcelWorkbook>";
        tXMLFileHeader += '\n';

        return tXMLFileHeader;
    }

    /**
     * Defines five styles: headerstring, number, date, duration and string; these IDs must match
     * the strings written by the header method and getStyleIDByTableValueType, or Excel cannot
     * resolve a cell's style.
     */
    private String getExcelExportXMLFileStyles() {
        String tXMLFileStyles = "";
        tXMLFileStyles += "    <Styles>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        <Style ss:ID=\"headerstring\">";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Alignment ss:Horizontal=\"Center\" ss:Vertical=\"Bottom\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            </Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Font x:CharSet=\"238\" x:Family=\"Swiss\" ss:Bold=\"1\"/>";
        tXMLFileStyles += "            <Interior ss:Color=\"#C0C0C0\" ss:Pattern=\"Solid\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        </Style>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        <Style ss:ID=\"number\">";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Alignment ss:Horizontal=\"Right\" ss:Vertical=\"Bottom\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            </Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Interior/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        </Style>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        <Style ss:ID=\"date\">";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "         <Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += "         </Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "         <Interior/>";
        tXMLFileStyles += '\n';
        // Date cells display the time first, followed by month, day and year.
        tXMLFileStyles += "         <NumberFormat ss:Format=\"hh:mm:ss\\ m\\-d\\-yyyy\\ \"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        </Style>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        <Style ss:ID=\"duration\">";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "         <Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += "         </Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "         <Interior/>";
        tXMLFileStyles += '\n';
        // The bracketed hours keep counting past 24, so a period of 2 days and 3 hours displays as
        // 51:00:00.00 rather than wrapping to 03.
        tXMLFileStyles += "         <NumberFormat ss:Format=\"[h]:mm:ss.00;@\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        </Style>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        <Style ss:ID=\"string\">";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Alignment ss:Horizontal=\"Center\" ss:Vertical=\"Bottom\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            </Borders>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "            <Interior/>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "        </Style>";
        tXMLFileStyles += '\n';
        tXMLFileStyles += "    </Styles>";
        tXMLFileStyles += '\n';

        return tXMLFileStyles;
    }

    /**
     * Closes the Workbook element that the header opens, so it must be written last.
     */
    private String getExcelExportXMLFileFooter() {
        return "</Workbook>";
    }

    /**
     * Writes every worksheet for one statistic; a statistic with zero rows yields zero worksheets,
     * so it does not appear in the workbook at all.
     */
    private void writeStatistic(BufferedWriter tWritter, ISimExportableStatistic tStatistic) throws IOException {
        String tWorksheetNameFormat = "    <Worksheet ss:Name=\"%s\">\n";
        // The column count is fixed per statistic, while the %d row count is filled in for each
        // sheet because the last sheet of a split statistic is usually shorter.
        String tNoOfRowsInTable = "        <Table ss:ExpandedColumnCount=\""+
                tStatistic.getNumberOfColumnsForExport()+"\" ss:ExpandedRowCount=\"%d\">  \n";

        String tEndOfTable = "        </Table>\n";
        // An empty options element in the excel namespace closes each sheet's content before the
        // Worksheet end tag.
        String tXMLWorksheetOptions = "<WorksheetOptions xmlns=\"urn:schemas-microsoft-com:office:excel\">\n";
        tXMLWorksheetOptions += "</WorksheetOptions>";
        String tEndOfWorksheet = "    </Worksheet>\n";

        int tNoOfRows = tStatistic.getNumberOfRowsForExport();
        // Dividing by a double lets Math.ceil round up: 70000 rows give ceil(1.068) = 2 sheets,
        // while 65535 rows give exactly 1.
        int tNoOfWorksheets = (int)Math.ceil(tNoOfRows / ((double)MAX_ROWS));
        int tRowToStart = 0;
        // The first window ends at MAX_ROWS or at the total row count, whichever is smaller.
        int tRowToStop = (tNoOfRows > MAX_ROWS) ? MAX_ROWS : tNoOfRows;
        for (int i = 1; i <= tNoOfWorksheets; i++) {
            String tWorksheetName = "";
            // Only a split statistic gets numbered names, such as name (1) and name (2); a
            // statistic that fits in one sheet keeps its plain name.
            if (tNoOfWorksheets > 1) {
                // there are statistics with more than 64k rows ...
                StringBuilder sb = new StringBuilder(mComponent.getNameOfStatistic(tStatistic.getStatID()));
                sb.append(" (").append(i).append(")");
                tWorksheetName = sb.toString();
            } else {
                tWorksheetName = mComponent.getNameOfStatistic(tStatistic.getStatID());
            }
            // create a new worksheet for every statistic or /maxRows if needed
            tWritter.write(String.format(tWorksheetNameFormat, escapeXml(tWorksheetName)));
            // For 70000 rows, the first sheet covers 0 to 65535 and declares 65536 rows, and the
            // second covers 65535 to 70000 and declares 4466 rows.
            tWritter.write(String.format(tNoOfRowsInTable, (tRowToStop - tRowToStart + 1))); // + 1 headerline!!! (70000 entries need 2 worksheets)

            // write table header and table content
            tWritter.write(getXMLTableHeaderForStatisticTable(tStatistic.getHeaderForExport()));
            
            // fetch and write the rows in chunks of 1000
            int tXStart = tRowToStart;
            // Each chunk ends where the next begins; with a stop of 2500 the calls are (0,1000),
            // (1000,2000), then (2000,2500) after the loop, and with a stop of exactly 1000 the
            // loop is skipped and one call covers it, so at most about 1000 rows of XML are built
            // at a time.
            while (tXStart + 1000 < tRowToStop) {
                tWritter.write(getXMLRows(tStatistic.getRowsForExport(tXStart, tXStart + 1000)));
                tXStart += 1000;
            }
            tWritter.write(getXMLRows(tStatistic.getRowsForExport(tXStart, tRowToStop)));            
            // write table footer
            tWritter.write(tEndOfTable);
            // write worksheet footer
            tWritter.write(tXMLWorksheetOptions);
            tWritter.write(tEndOfWorksheet);

            // Slides the window forward and caps the new stop at the total, so the last sheet ends
            // at the final row.
            tRowToStart = tRowToStop;
            tRowToStop = (tRowToStop + MAX_ROWS > tNoOfRows) ? tNoOfRows : tRowToStop + MAX_ROWS;
        }
    }

    /**
     * Creates a XML string which represents the XML header for the table content.
     * Every column name gets its own header cell (xml tag <cell></cell>) based on the
     * strings within the List. 
     * The special styleID <b>headerstring</b> is set for this String-XML element, so that
     * the content is always centered and in bold. 
     * @param tStatisticColumnNames List containing all Column names which should be
     *          present in the header of the statistics export table.
     * @return XML string
     */
    private String getXMLTableHeaderForStatisticTable(List<String> tStatisticColumnNames) {
        // Emits one bold, centered header cell per column name, escaping each name so characters
        // such as & or < keep the XML well formed.
        String tXMLRow = "";
        int tNumberOfTableColumns =  tStatisticColumnNames.size();
        tXMLRow += "            <Row >";
        tXMLRow += '\n';
        for(int j=0; j < tNumberOfTableColumns; j++) {
            // get the column name for every statistic column
            // and create a XML cell for it
            tXMLRow += "                <Cell ss:StyleID=\"headerstring\"><Data ss:Type=\"String\">"+escapeXml(tStatisticColumnNames.get(j))+"</Data></Cell>";
            tXMLRow += '\n';
        }
        tXMLRow += "            </Row>";
        tXMLRow += '\n';
        return tXMLRow;
    }

    /**
     * Takes the values of the passed List and maps each element to a XML cell.
     * Every cell has a StyleID depending of its DataType (Number / String / Date)
     * @param tRow
     * @return StringBuilder with a XML <Row> tag containing the values
     *          of the passed List.
     */
    private StringBuilder getXMLRow(List<T> tRow) {
        // Builds one Row element; each cell gets its style, data type and text from the three
        // type-dispatch methods, which must agree for each value class.
        StringBuilder tXMLRow = new StringBuilder();
        tXMLRow.append("            <Row >");
        tXMLRow.append('\n');
        for(int j = 0; j < tRow.size(); j++) {
            T cell = tRow.get(j);
            tXMLRow.append("                <Cell ss:StyleID=\"");
            tXMLRow.append(getStyleIDByTableValueType(cell));
            tXMLRow.append("\"><Data ss:Type=\"");
            tXMLRow.append(getDataTypeByTableValueType(cell));
            tXMLRow.append("\">");
            tXMLRow.append(getTableValueByType(cell));
            tXMLRow.append("</Data></Cell>");
            tXMLRow.append('\n');
        }
        tXMLRow.append("            </Row>");
        tXMLRow.append('\n');
        return tXMLRow;
    }

    /**
     * Concatenates the rows of one fetched chunk in order, so row order in the sheet follows the
     * order returned by the statistic.
     */
    private String getXMLRows(List<List<T>> tRows) {
        StringBuilder sb = new StringBuilder();
        for(List<T> tRow : tRows) {
            sb.append(getXMLRow(tRow));
        }
        return sb.toString();
    }

    /**
     * Returns the DataType (Number, DateTime, String) of the ITableValue object.
     * @param tValue
     * @return Data type as String object
     */
    private String getDataTypeByTableValueType(T tValue) {
        // The checks are independent ifs, so the last matching class wins, and a value of any
        // other class leaves an empty ss:Type; long and double map to Number, string and date-span
        // values to String, and period and absolute date values to DateTime.
        String tDataType = "";
        if(tValue instanceof ASimStatisticLongValue) {
            tDataType = "Number";
        }
        if(tValue instanceof ASimStatisticDoubleValue) {
            tDataType = "Number";
        }
        if(tValue instanceof ASimStatisticStringValue) {
            tDataType = "String";
        }
        if(tValue instanceof ASimStatisticPeriodValue) {
            tDataType = "DateTime";
        }
        if(tValue instanceof ASimStatisticAbsoluteDateSpanValue) {
            tDataType = "String";
        }
        if(tValue instanceof ASimStatisticAbsoluteDateValue) {
            tDataType = "DateTime";
        }
        return tDataType;
    }

    /**
     * Uses the same class order as the data-type method: period values get the duration style,
     * absolute dates get the date style, and date spans are styled as plain strings.
     */
    private String getStyleIDByTableValueType(T tValue) {
        String tStyleID = "";
        if(tValue instanceof ASimStatisticLongValue) {
            tStyleID = "number";
        }
        if(tValue instanceof ASimStatisticDoubleValue) {
            tStyleID = "number";
        }
        if(tValue instanceof ASimStatisticStringValue) {
            tStyleID = "string";
        }
        if(tValue instanceof ASimStatisticPeriodValue) {
            tStyleID = "duration";
        }
        if(tValue instanceof ASimStatisticAbsoluteDateSpanValue) {
            tStyleID = "string";
        }
        if(tValue instanceof ASimStatisticAbsoluteDateValue) {
            tStyleID = "date";
        }
        return tStyleID;
    }

    /**
     * Returns the value (with correct format for Excel) of the ITableValue object.
     * @param tValue
     * @return Value as String object
     */
    private String getTableValueByType(T tValue) {
        // Produces the cell text in the form Excel expects for the chosen data type; unmatched
        // classes produce an empty cell.
        String tValueString = "";
         if(tValue instanceof ASimStatisticLongValue) {
              tValueString = ((ITableValue)tValue).getValue().toString();
         }
         if(tValue instanceof ASimStatisticDoubleValue) {
             // The value is turned back into a double from its text; a NaN value is written as an
             // empty cell, because Excel does not accept NaN as a Number.
             if(Double.isNaN(Double.parseDouble(((ASimStatisticDoubleValue)tValue).getValue().toString()))) {
                 tValueString = "";
             } else {
                 tValueString = ((ITableValue)tValue).getValue().toString();
             }             
         }
         if(tValue instanceof ASimStatisticStringValue) {
              // String cells use the value object's text and are escaped, since statistic names or
              // labels may contain XML special characters.
              tValueString = escapeXml(tValue.toString());
         }
         if(tValue instanceof ASimStatisticPeriodValue) {
              tValueString = getPeriodValueForExcel((ASimStatisticPeriodValue)tValue);
         }
         if(tValue instanceof ASimStatisticAbsoluteDateSpanValue) {
              tValueString = tValue.toString();
         }
         if(tValue instanceof ASimStatisticAbsoluteDateValue) {
              tValueString = getDateValueForExcel((ASimStatisticAbsoluteDateValue)tValue);
         }
         return tValueString;
    }

    /**
     * Replacing & first keeps the entities produced by the later replacements from being escaped
     * twice, so a<b & c becomes a&lt;b &amp; c; null is returned unchanged.
     */
    private static String escapeXml(String tText) {
        if (tText == null) return tText;
        return tText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Copies the date fields of the simulation date into a GMT0 calendar and formats it as date,
     * 'T', time; a missing date gives an empty cell text.
     */
    private static String getDateValueForExcel(ASimStatisticAbsoluteDateValue tDateValue) {
        ASimDate tSimDate = (ASimDate) tDateValue.getValue();
        if(tSimDate != null) {
            Calendar tCalendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
            tCalendar.set(tSimDate.getYear(), tSimDate.getMonth(), tSimDate.getDayInMonth(), tSimDate.getHour(), tSimDate.getMinute(), tSimDate.getSecond());
            return mExcelDateFormat.format(tCalendar.getTime())+'T'+mExcelTimeFormat.format(tCalendar.getTime());
        } else {
            return "";
        }        
    }

    /**
     * Used for the workbook creation time; formatting through the GMT0 calendar and formats keeps
     * it consistent with the date cells.
     */
    private static String getDateValueForExcel(Date tDate) {
        if(tDate != null) {
            Calendar tCalendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
            tCalendar.setTime(tDate);
            return mExcelDateFormat.format(tCalendar.getTime())+'T'+mExcelTimeFormat.format(tCalendar.getTime());
        } else {
            return "";
        }
    }

    /**
     * Returns the value of the ASimStatisticPeriodValue as a String which
     * is correctly formated so that Microsofts Excel can parse it to be used
     * with a [h]:mm:ss.00 format
     * @param tPeriodValue StatisticPeriodValue
     * @return Value of the PeriodValue as a correctly formated String
     */
    private static String getPeriodValueForExcel(ASimStatisticPeriodValue tPeriodValue) {
        // Encodes a duration as an Excel date-time counted from 1899-12-31, so the cell's serial
        // value equals the length in days. For example, 1 day gives 1900-01-01 (serial 1), 59
        // gives 1900-02-28, 60 is written directly as 1900-02-29, and 61 adds 60 days to reach
        // 1900-03-01 (serial 61). The period's hours, minutes and seconds supply the time part, so
        // 2 days and 3 hours gives serial 2.125, which the duration style shows as 51 hours. Only
        // the date part of the calendar is formatted, so the current time of day it was created
        // with does not appear.
        if(tPeriodValue == null) {
            return "";
        }
        // Excel treats the non-existent date 1900-02-29 as a valid day,
        // so day 60 maps to that date and all later days are shifted by one.

        final GregorianCalendar tCalendar = new GregorianCalendar(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
        tCalendar.set(1900, 0, 0); // day 0 of January 1900, i.e. 31.12.1899
        StringBuilder tPeriodValueString = new StringBuilder();
        
        ASimPeriod tPeriod = (ASimPeriod)tPeriodValue.getValue();
        int tDays = tPeriod.getDaysInt();
        if (tDays < 60) {
            // normal - so add it as days since 31.12.1899
            tCalendar.add(Calendar.DAY_OF_YEAR, tDays);
            tPeriodValueString.append(mExcelDateFormat.format(tCalendar.getTime()));            
            tPeriodValueString.append('T');
            // append hour : minute : second
            tPeriodValueString.append(tPeriod.getHoursAsString()).append(':');
            tPeriodValueString.append(tPeriod.getMinutesAsString()).append(':');
            tPeriodValueString.append(tPeriod.getSecondsAsString());
        } else if (tDays == 60) {
            // Excel's day 60 is the non-existent 29.02.1900
            tPeriodValueString.append("1900-02-29T");
            tPeriodValueString.append(tPeriod.getHoursAsString()).append(':');
            tPeriodValueString.append(tPeriod.getMinutesAsString()).append(':');
            tPeriodValueString.append(tPeriod.getSecondsAsString());
        } else if (tDays > 60) {
            // one day less because Excel counts the non-existent date 29.02.1900
            tCalendar.add(Calendar.DAY_OF_YEAR, tDays - 1);
            tPeriodValueString.append(mExcelDateFormat.format(tCalendar.getTime()));
            tPeriodValueString.append('T');
            // append hour : minute : second
            tPeriodValueString.append(tPeriod.getHoursAsString()).append(':');
            tPeriodValueString.append(tPeriod.getMinutesAsString()).append(':');
            tPeriodValueString.append(tPeriod.getSecondsAsString());
        }
        return tPeriodValueString.toString();
    }

    /**
     * Identifies this exporter to the debug output, including the error messages logged when an
     * export fails.
     */
    public String getDebugId() {
        return "Simulation XML Statistics Export";
    }

}
