/*
 * Writes experiment results as comma separated text: three header lines, then one line per result
 * row. Each row holds the run, configuration and replication numbers, followed by the factor
 * values and the response values. The header's column layout is taken from the first row only, so
 * columns line up only while every row has as many factors and responses as the first. Text cells
 * are wrapped in double quotes with inner quotes doubled, and a hyphen stands in for an empty
 * factor or response list.
 */
package com.quadetro.aris.client.components.simulation.experiments.results;

import com.quadetro.aris.client.components.simulation.experiments.AExperimentsModels;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpFactorValue;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.LinkedList;

public class AExpResultExporterCSV extends AExpResultExporter {

    private final static char DL = ',';
    private final static char TQ = '"';
    /**
     * Placeholder written where there are no factors or no responses, so each column group always
     * occupies at least one column.
     */
    private final static char MISSING = '-';

    public AExpResultExporterCSV(IExperimentsComponent component, AExperimentsModels models) {
        super(component, models);
    }

    @Override
    protected void writeContent(LinkedList<AExpResultRow> data, BufferedWriter streamWriter) throws IOException {

        // header
        streamWriter.write(this.getCSVHeader(data));
        // rows
        for (AExpResultRow row : data) {
            streamWriter.write(this.getCSVRow(row));
        }
    }

    private String getCSVRow(AExpResultRow row) {

        StringBuilder result = new StringBuilder();
        // The three numbers are written unquoted. Every quoted cell, including the last response,
        // is followed by a delimiter, so a row with two factors and one response reads
        // 1,3,2,"a","b","x", and ends with a comma.
        result.append(row.getRun()).append(DL);
        result.append(row.getConfigurationNumber()).append(DL);
        result.append(row.getReplication()).append(DL);

        // factor values
        AExpFactorValue[] fvalues = row.getConfiguration().getFactors();
        for (int i = 0; i < fvalues.length; i++) {
            result.append(TQ).append(escapeQuotes(fvalues[i].getTableValue().getValueForTmpFile())).append(TQ).append(DL);
        }
        if (fvalues.length == 0)
            result.append(MISSING).append(DL);

        // responses
        AExpResultResponse[] rvalues = row.getResponseValues();
        for (int i = 0; i < rvalues.length; i++) {
            result.append(TQ).append(escapeQuotes(rvalues[i].getStatisticValue().getValueForTmpFile())).append(TQ).append(DL);
        }
        // With no responses, the unquoted hyphen ends the line without a trailing delimiter.
        if (rvalues.length == 0)
            result.append(MISSING);

        result.append('\n');
        return result.toString();
    }

    private String getCSVHeader(LinkedList<AExpResultRow> data) {

        StringBuilder result = new StringBuilder();
        AExpFactorValue[] fvalues = new AExpFactorValue[0];
        AExpResultResponse[] rvalues = new AExpResultResponse[0];
        // For empty data both arrays stay empty, which gives a header of hyphen placeholders and
        // no rows.
        if (!data.isEmpty()) {
            fvalues = data.getFirst().getConfiguration().getFactors();
            rvalues = data.getFirst().getResponseValues();
        }
        // The group line puts the factors label in the fourth column and adds one empty column per
        // further factor, so the responses label sits above the first response. With two factors
        // it reads ,,,"F",,"R", where F and R are the bundle labels.
        result.append(DL).append(DL).append(DL).append(TQ).append(bundle.getString("EXPERIMENTS_EXPORT_HEADER_FACTORS.DBI")).append(TQ).append(DL);
        for (int j = 1; j < fvalues.length; j++) {
            result.append(DL);
        }
        result.append(TQ).append(bundle.getString("EXPERIMENTS_EXPORT_HEADER_RESPONSES.DBI")).append(TQ).append(DL);
        for (int j = 1; j < rvalues.length; j++) {
            result.append(DL);
        }
        result.append('\n');

        // header
        // first row - run no. config. no. and replication
        result.append(bundle.getString("EXPERIMENTS_EXPORT_HEADER_RUN_NUM.DBI")).append(DL);
        result.append(bundle.getString("EXPERIMENTS_EXPORT_HEADER_CONFIGURATION_NUM.DBI")).append(DL);
        result.append(bundle.getString("EXPERIMENTS_EXPORT_HEADER_REPLICATION_NUM.DBI")).append(DL);
        // factor and response values - object names
        result.append(TQ).append(escapeQuotes(fvalues.length > 0 ? fvalues[0].getObjectName() : MISSING)).append(TQ).append(DL);
        for (int j = 1; j < fvalues.length; j++) {
            result.append(TQ).append(escapeQuotes(fvalues[j].getObjectName())).append(TQ).append(DL);
        }
        result.append(TQ).append(escapeQuotes(rvalues.length > 0 ? rvalues[0].getObjectName() : MISSING)).append(TQ).append(DL);
        for (int j = 1; j < rvalues.length; j++) {
            result.append(TQ).append(escapeQuotes(rvalues[j].getObjectName())).append(TQ).append(DL);
        }
        result.append('\n');

        // second row - attribute name
        result.append(DL).append(DL).append(DL);
        // factor attribute names and response names
        result.append(TQ).append(escapeQuotes(fvalues.length > 0 ? fvalues[0].getAttributeName() : MISSING)).append(TQ).append(DL);
        for (int j = 1; j < fvalues.length; j++) {
            result.append(TQ).append(escapeQuotes(fvalues[j].getAttributeName())).append(TQ).append(DL);
        }
        result.append(TQ).append(escapeQuotes(rvalues.length > 0 ? rvalues[0].getResponseName() : MISSING)).append(TQ).append(DL);
        for (int j = 1; j < rvalues.length; j++) {
            result.append(TQ).append(escapeQuotes(rvalues[j].getResponseName())).append(TQ).append(DL);
        }
        result.append('\n');

        return result.toString();
    }

    private static String escapeQuotes(Object value) {
        // String.valueOf turns null into the text null and also accepts the char placeholder. For
        // example, the value He said "hi" becomes He said ""hi"".
        return String.valueOf(value).replace("\"", "\"\"");
    }

}
