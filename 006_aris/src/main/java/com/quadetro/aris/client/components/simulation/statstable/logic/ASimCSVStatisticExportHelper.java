/*
 * Writes simulation statistics to CSV files, one file per statistic. Each file is named from the
 * base export name, a '-', the statistic's name as given by the component, and ".csv".
 * writeStatistic recreates the file, writes a header line, and then writes the rows fetched from
 * the statistic in blocks of 1000. On an IOException it closes the writers, deletes the partly
 * written file and returns false. Both exportStatistics variants combine the per-file results with
 * &=, so one failure makes the overall result false while the remaining statistics are still
 * written.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

/**
 * T is the value type of the exported rows; getCSVRow relies on its getValueForTmpFile for the
 * cell text.
 */
public class ASimCSVStatisticExportHelper <T extends AAbstractTableValue & ISimStatisticValue> implements IHasDebugId{
         
    ISimStatsTableComponent mComponent;
    String mFileNameForExport;
    
    public ASimCSVStatisticExportHelper(ISimStatsTableComponent component, String fileName) {
        mComponent= component;
        mFileNameForExport= fileName;
    }
    
    /**
     * Exports each statistic to its own CSV file, named after the export file name
     * and the name of the statistic.
     * @return true if all statistics have been written.
     */
    public boolean exportStatistics(ISimExportableStatistic[] statistics) {
        
        // Stays true for a null or empty input, since no file is then attempted.
        boolean result= true;
        
        if (statistics!=null)
            for (ISimExportableStatistic statistic : statistics)
                result &= writeStatistic(new File(mFileNameForExport + '-' + mComponent.getNameOfStatistic(statistic.getStatID()) + ".csv"), statistic);
        
        return result;
    }

    public boolean exportStatistics(List<ISimExportableStatistic> statistics) {
        
        boolean result= true;
        // Same loop as the array variant, with the elapsed time printed through ADebug.
        long test = System.currentTimeMillis();
        if (statistics!=null)
            for (ISimExportableStatistic statistic : statistics)
                result &= writeStatistic(new File(mFileNameForExport + '-' + mComponent.getNameOfStatistic(statistic.getStatID()) + ".csv"), statistic);
        ADebug.println("Time for save: " + (System.currentTimeMillis() - test) + " ms");
        return result;
    }
    
    
    private boolean writeStatistic(File file, ISimExportableStatistic statistic) {
        
        // A null argument or a path that names a directory is rejected without touching the disk.
        if (file == null || statistic == null || file.isDirectory())
            return false;
        
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;

        try {
            // An existing file is deleted and recreated, so the append-mode writer below always
            // starts on an empty file.
            if ( !file.exists() )
                file.createNewFile();
            else {
                file.delete();
                file.createNewFile();
            }
            fileWriter = new FileWriter( file, true );
            bufferedWriter = new BufferedWriter( fileWriter );
            
            // write the table header to the file
            bufferedWriter.write(getCSVTableHeaderForStatisticTable(statistic));            
            
            int rowCount= statistic.getNumberOfRowsForExport();
            int startCount= 0;
            // Rows are requested in slices of this size, so the whole statistic never has to be
            // copied at once.
            int export_region= 1000;
            
            
            // Example: with 2500 rows the loop writes rows 0–1000 and 1000–2000, and the call
            // after it writes 2000–2500. With exactly 1000 rows the loop is skipped and one call
            // writes 0–1000.
            while (startCount + export_region < rowCount) {
                // write the table content to the file in blocks
                writeCSVRows( bufferedWriter, statistic.getRowsForExport(startCount, startCount + export_region) );
                startCount+= export_region;
            }
            
            writeCSVRows( bufferedWriter, statistic.getRowsForExport(startCount, rowCount));
                      
            // Closing the buffered writer first flushes its buffer into the underlying file
            // writer.
            bufferedWriter.close();
            fileWriter.close();
            return true;
        } catch ( IOException e ) {
            AClientDebug.println( this, ASimExceptionHandler.formatExceptionMessage( e ) );
            try {
                if ( bufferedWriter != null )
                    bufferedWriter.close();
            } catch ( IOException ignored ) {
            }
            try {
                if ( fileWriter != null )
                    fileWriter.close();
            } catch ( IOException ignored ) {
            }
            // Removes the incomplete file so that a failed export leaves no partial CSV behind.
            if ( file != null )
                file.delete();
            return false;
        }
    }
    
    
    /**
     * Create a String containing a CSV table header
     * 
     * @return  a String containing a CSV table header
     */
    private String getCSVTableHeaderForStatisticTable(ISimExportableStatistic statistic){
        String header="";

        // Every header value, the last included, is followed by a comma, and the line ends with
        // '\n'.
        for(String headerValue: statistic.getHeaderForExport())
            header += headerValue + ',' ;
        header += '\n';
        return header;
    }
    /**
     * Create a String containing a CSV table row
     * 
     * @return a String containing a CSV table row
     */
    private String getCSVRow(List<T> rows) {
        StringBuilder strBuilder= new StringBuilder();
        for (int row= 0; row < rows.size(); row++)
            strBuilder.append('"').append( rows.get(row).getValueForTmpFile()).append('"').append(',');
        strBuilder.append('\n');
        
        return strBuilder.toString();
    }
    
    private String getCSVRows(List<List<T>> rows) {
        String content= "";
        for (List<T> row:rows)
            content+= getCSVRow(row);
        return content;
    }
    
    /**
     * Writes each row as soon as it is formatted, instead of building the whole block as a single
     * string.
     */
    private void writeCSVRows(BufferedWriter writer, List<List<T>> rows) throws IOException {
        for (List<T> row:rows)
            writer.write(getCSVRow(row));    
    }
    
    public String getDebugId() {
        return "Simulation CSV Statistics Export";
    }

}
