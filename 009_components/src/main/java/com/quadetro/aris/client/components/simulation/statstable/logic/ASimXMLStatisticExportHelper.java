/*
 * Writes a whole workbook file of statistics: it opens a UTF-8 buffered writer on the target file,
 * writes the header and styles from an ASimExcelXMLExport instance, then one or more worksheets
 * per statistic, then the footer. Each statistic is split into sheets of at most MAX_ROWS data
 * rows, and its rows are fetched in batches of 1000 and turned into cells by the export's type
 * mappings. Sheet names come from the name provider by statistic ID. Both public export methods
 * report success as a boolean and log an IOException instead of throwing it.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimFileChecker;
import com.quadetro.aris.client.components.simulation.common.ISimStatNameProvider;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 *  ASimXMLStatisticExportHelper exportiert bzw. formatiert und speichert Statistiken
 */
public class ASimXMLStatisticExportHelper implements IHasDebugId
{

    ISimStatNameProvider mStatNameProvider;
    File mFileForExport = null;
    /**
     * Holds the format state, including the flag set by setMinitabTimeFormat, for every export
     * made through this helper.
     */
    private ASimExcelXMLExport export;

    public ASimXMLStatisticExportHelper(ISimStatNameProvider aStatNameProvider, File saveTo) {
        mStatNameProvider = aStatNameProvider;
        mFileForExport = saveTo;
        export = new ASimExcelXMLExport();
    }

    /**
     * Set minitab time format.
     * @param forMinitab true set minitab time format for export.
     */
    public void setMinitabTimeFormat(boolean forMinitab) {
        // Takes effect for exports started after this call, because the header and period values
        // read the flag while they are written.
        export.setCreatingFileForMinitab(forMinitab);
    }

    /**
     * Exportiert ein Bestimmtes statistisches Objekt fuer Excel
     * @param statisticsToExport - die zu exportierenden Statistiken !null
     * @return <code>true</code> wenn der Export erfolgreich war
     */
    public boolean exportStatistics(ISimExportableStatistic[] statisticsToExport)
    {
        try {
            // A missing target, or one that is not an existing regular file, makes the export fail
            // before anything is written.
            if ((mFileForExport == null) || (!mFileForExport.isFile()) || (statisticsToExport == null))   // mFileForExport exists, mFileForExport is a file, statisticsToExport not null
                return false;
            if (!mFileForExport.exists())
                mFileForExport.createNewFile();
            else{
                // The existing file is removed and created again empty before writing.
                mFileForExport.delete();
                mFileForExport.createNewFile();
            }
            OutputStream file = new FileOutputStream(mFileForExport);
            
            OutputStreamWriter out2 = new OutputStreamWriter(file, "UTF-8");
            BufferedWriter writer = new BufferedWriter(out2);
            // The finally block closes writer and stream on every path, including an IOException
            // thrown while writing, which the outer catch then logs.
            try {
            writer.write(export.getExcelExportXMLFileHeader());                  //Print out Header
            writer.write(export.getExcelExportXMLFileStyles());                  //Print out XML Stylelist 
            
            for (ISimExportableStatistic statisticObject : statisticsToExport) {
                writeStatistic(writer,statisticObject);
            }   

            writer.write(export.getExcelExportXMLFileFooter());              //Print out Footer
            writer.close();
            file.close();
            return true;
            } finally {
                writer.close();
                file.close();
            }
        } catch (IOException ioEx) {
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioEx));
            return false;
        }
    }

    /**
     * exportiert statistiken in eine Excel konforme XML Datei. Bei mehr als 65535 Zeilen werden mehere Arbeitsblaetter angelegt
     * @param toExport die zu exportierenden Statistiken
     * @return <code>true</code> wenn der Export erfolgreich war
     */
    public boolean exportStatistics(List<ISimExportableStatistic> toExport){
        try {
            // The target comes from ASimFileChecker; a null result aborts with false.
            File toFile = ASimFileChecker.getFileForExport(mFileForExport);
            
            if ((toFile == null) || (toExport == null)){
                return false;
            }

            // FileOutputStream creates the file or truncates an existing one.
            OutputStream file = new FileOutputStream(toFile);
            
            OutputStreamWriter out2 = new OutputStreamWriter(file, "UTF-8");
            BufferedWriter writer = new BufferedWriter(out2);
            try {
            writer.write(export.getExcelExportXMLFileHeader());                  //Print out Header
            writer.write(export.getExcelExportXMLFileStyles());                  //Print out XML Stylelist 

            for (ISimExportableStatistic statistic: toExport){
                writeStatistic(writer,statistic);
            }

            writer.write(export.getExcelExportXMLFileFooter());              //Print out Footer
            writer.close();
            file.close();
            return true;
            } finally {
                writer.close();
                file.close();
            }

        } catch (IOException ioEx){
            AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ioEx));
            return false;
        }
    }

    /**
     * The sheet count is size divided by MAX_ROWS, rounded up; for 70000 rows the first sheet
     * holds rows [0, 65535) and the second [65535, 70000), named with the suffixes (1) and (2). A
     * statistic with no rows gets no sheet.
     */
    private void writeStatistic(BufferedWriter writer, ISimExportableStatistic statisticObject) throws IOException {
        String sheetstart = "    <Worksheet ss:Name=\"%s\">\n";
        // ExpandedRowCount is filled per sheet with its data rows plus one for the header row.
        String tablestart = "        <Table ss:ExpandedColumnCount=\"" + statisticObject.getNumberOfColumnsForExport() + "\" ss:ExpandedRowCount=\"%d\">  " + '\n';
        String tableend = "        </Table>\n";
        String options = "<WorksheetOptions xmlns=\"urn:schemas-microsoft-com:office:excel\">\n" + "</WorksheetOptions>";
        String sheetend = "    </Worksheet>\n";
        int size = statisticObject.getNumberOfRowsForExport();
        int pages = (int) Math.ceil(size / (double) ASimExcelXMLExport.MAX_ROWS);
        int from = 0;
        int to = (size > ASimExcelXMLExport.MAX_ROWS) ? ASimExcelXMLExport.MAX_ROWS : size;
        for (int i = 1; i <= pages; i++) {
            String sheetname;
            if (pages > 1) {
                StringBuilder sb = new StringBuilder(mStatNameProvider.getNameOfStatistic(statisticObject.getStatID()));
                sb.append(" (").append(i).append(")");
                sheetname = sb.toString();
            } else {
                sheetname = mStatNameProvider.getNameOfStatistic(statisticObject.getStatID());
            }
            writer.write(String.format(sheetstart, ASimExcelXMLExport.escapeXml(sheetname)));
            writer.write(String.format(tablestart, to - from + 1));
            writer.write(export.getXMLTableHeaderForStatisticTable(statisticObject.getHeaderForExport()));
            int count = from;
            // Rows come in batches of 1000; in count += 1000 the old count is passed as start and
            // the advanced one as end. The loop stops once at most 1000 rows remain, which the
            // call after it writes; for the range [0, 2500) the batches are [0, 1000), [1000,
            // 2000) and [2000, 2500).
            for (int y = from; y + 1000 < to; y += 1000) {
                List xmlTableBody = statisticObject.getRowsForExport(count, count += 1000);
                String xmlBodyString = getXMLRows(xmlTableBody);
                writer.write(xmlBodyString);
            }
            writer.write(getXMLRows(statisticObject.getRowsForExport(count, to)));
            writer.write(tableend);
            writer.write(options);
            writer.write(sheetend);
            from = to;
            // The next sheet ends MAX_ROWS further on, capped at size.
            to = (to + ASimExcelXMLExport.MAX_ROWS > size) ? size : to + ASimExcelXMLExport.MAX_ROWS;
        }
    }

    /**
     * Each cell gets its style, data type and text from the three mappings in ASimExcelXMLExport,
     * so one value yields matching attributes and content.
     */
    private StringBuilder getXMLRow(List<ISimStatisticValue> rowList) {
        StringBuilder stringBld = new StringBuilder();
        stringBld.append("            <Row >").append('\n');

        for (int i = 0; i < rowList.size(); i++) {
            ISimStatisticValue tableValue = rowList.get(i);
            stringBld.append("                <Cell ss:StyleID=\"");
            stringBld.append(ASimExcelXMLExport.EDataStyle.getStyleIDByTableValueType(tableValue));
            stringBld.append("\"><Data ss:Type=\"");
            stringBld.append(ASimExcelXMLExport.EDataType.getDataTypeByTableValueType(tableValue));
            stringBld.append("\">");
            stringBld.append(export.getTableValueByType(tableValue));
            stringBld.append("</Data></Cell>");
            stringBld.append('\n');
        }

        stringBld.append("            </Row>").append('\n');
        return stringBld;
    }

    private String getXMLRows(List<List<ISimStatisticValue>> rowsList){
        StringBuilder xmlBuild = new StringBuilder();
        for (List<ISimStatisticValue> row: rowsList){
            xmlBuild.append(getXMLRow(row));
        }
        return xmlBuild.toString();
    }

    /**
     * Label under which this helper's IOException messages are logged through AClientDebug.
     */
    public String getDebugId()
    {
        return "Simulation XML Statistics Export";
    }

}
