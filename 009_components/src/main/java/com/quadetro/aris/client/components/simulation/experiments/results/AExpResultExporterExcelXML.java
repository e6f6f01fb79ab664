package com.quadetro.aris.client.components.simulation.experiments.results;

import com.quadetro.aris.client.components.simulation.experiments.AExperimentsModels;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpFactorValue;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimExcelXMLExport;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Class which perform the export in Excel XML file format. 
 * 
 */
public class AExpResultExporterExcelXML extends AExpResultExporter {
	
	/** Not available value placeholder */
	protected static final String MISSING = "-";
	
	/** Object which writes xml for excel file */
	protected ASimExcelXMLExport export = new ASimExcelXMLExport();
	
	/**
	 * Default constructor.
	 * 
	 * @param expComponent experiment component
	 * @param expModel experiment model
	 */
	public AExpResultExporterExcelXML(IExperimentsComponent expComponent, AExperimentsModels expModel) {
		super(expComponent, expModel);
	}

	/**
	 * Writes the complete Excel XML document.
	 * 
	 */
	@Override
	protected void writeContent(LinkedList<AExpResultRow> rows, BufferedWriter out) throws IOException {
		// Excel XML File begins
		out.write(export.getExcelExportXMLFileHeader());

		// style definition
		out.write(export.getExcelExportXMLFileStyles(  ));
		
		// data 
		writeResults(rows, out);
		
		// Excel XML File ends
		out.write(export.getExcelExportXMLFileFooter()); 
	}

	/**
	 * Gathers and writes the results into XML.<br>
	 * 
	 * @param rows model of all result rows
	 * @param out write object of XML file
     * @throws IOException in case of any error occur.
	 */
	private void writeResults(LinkedList<AExpResultRow> rows, BufferedWriter out)
			throws IOException {

		String workSheetTagHeader = "    <Worksheet ss:Name=\"%s\">\n";
		// The column count comes from the first row only and is fixed into the template, so every
		// sheet declares the same width.
		String tableTagHeader = "        <Table ss:ExpandedColumnCount=\"" + getNumberOfColumns(rows)
				+ "\" ss:ExpandedRowCount=\"%d\">  " + '\n';
		String tableTagFooter = "        </Table>\n";
		String workSheetTagOptionsHeader = "<WorksheetOptions xmlns=\"urn:schemas-microsoft-com:office:excel\">\n";
		String workSheetTagOptionsFooter = "</WorksheetOptions>";
		String workSheetTagFooter = "    </Worksheet>\n";		
		
		// The three header rows are repeated on every sheet, so a sheet holds at most 65532 result rows.
		int dataRowsPerSheet = 65535 - 3;
		int numberOfRows = rows.size();
		// Splits into sheets of at most 65535 rows including headers, rounding up, with at least
		// one sheet. For example, 70000 result rows give 2 sheets.
		int numberOfSheets = Math.max(1, (int) Math.ceil((double) numberOfRows / dataRowsPerSheet));
		int firstIndex = 0;
		int lastIndex = (numberOfRows > dataRowsPerSheet) ? dataRowsPerSheet
				: numberOfRows;

		for (int sheetIndex = 1; sheetIndex <= numberOfSheets; sheetIndex++) {

			String sheetName;
			// The index is added to the sheet name only when there is more than one sheet, as in
			// "Name (2)".
			if (numberOfSheets > 1) {
				StringBuilder workbookNameBuilder = new StringBuilder(component.getBundle().getString("EXPERIMENTS_EXPORT_NAME_OF_SHEET.DBI"));
				workbookNameBuilder.append(" (").append(sheetIndex).append(")");
				sheetName = workbookNameBuilder.toString();
			} else {
				sheetName = component.getBundle().getString("EXPERIMENTS_EXPORT_NAME_OF_SHEET.DBI");
			}
			
			out.write(String.format(workSheetTagHeader , sheetName));
			out.write(String.format(tableTagHeader, lastIndex - firstIndex + 3));
			out.write(export.getXMLTableHeaders(getHeaders(rows)));
			int rowIndex = firstIndex;
			for (AExpResultRow row : rows.subList(firstIndex, lastIndex)) {
				out.write(getXMLRow(row));
				rowIndex++;
				if (rowIndex >= lastIndex) {
					break;
				}
			}
			out.write(tableTagFooter);
			
			out.write(workSheetTagOptionsHeader);
			out.write(workSheetTagOptionsFooter);
			out.write(workSheetTagFooter);
			
			// Moves the window forward by 65532 result rows and clamps it to numberOfRows. For example,
			// with 70000 result rows the second window is 65532 to 70000.
			firstIndex = lastIndex;
			lastIndex = (lastIndex + dataRowsPerSheet > numberOfRows) ? numberOfRows
					: lastIndex + dataRowsPerSheet;

		}
	}
	
	/** 
	 * Returns XML for single result record
	 * 
	 * @param row results for record
	 * @return XML for results
	 */
	private String getXMLRow(AExpResultRow row) {
		// Cells are written as run, configuration, replication, then factors, then responses. This
		// order must match the header columns from getHeaders.
		StringBuilder rowBuilder = new StringBuilder();
		
		rowBuilder.append("            <Row ").append(">").append('\n');
		
		export.appendDataCell(rowBuilder, ASimExcelXMLExport.EDataStyle.NUMBER, ASimExcelXMLExport.EDataType.NUMBER, String.valueOf(row.getRun()));
		export.appendDataCell(rowBuilder, ASimExcelXMLExport.EDataStyle.NUMBER, ASimExcelXMLExport.EDataType.NUMBER, String.valueOf(row.getConfigurationNumber()));
		export.appendDataCell(rowBuilder, ASimExcelXMLExport.EDataStyle.NUMBER, ASimExcelXMLExport.EDataType.NUMBER, String.valueOf(row.getReplication()));
		
		addFactors(rowBuilder, row.getConfiguration().getFactors());
		addResponses(rowBuilder, row.getResponseValues());
		
		rowBuilder.append("            </Row>")
		.append('\n');
		
		return rowBuilder.toString();
	}
	
	/** Appends the factors to the row */
	protected void addFactors(StringBuilder rowBuilder, AExpFactorValue[] factors) {
		// With no factors, a single "-" cell is written. getNumberOfColumns counts one column in
		// that case, so the columns stay aligned.
		if ( factors.length == 0 ) {//no factors
			export.appendDataCell(rowBuilder, ASimExcelXMLExport.EDataStyle.STRING, ASimExcelXMLExport.EDataType.STRING, MISSING);
		} else {
			for (int i = 0; i < factors.length; i++) {

				ISimStatisticValue factorValue = factors[i].getTableValue();
				
				ASimExcelXMLExport.EDataStyle cellStyleID = ASimExcelXMLExport.EDataStyle.getStyleIDByTableValueType(factorValue);
				ASimExcelXMLExport.EDataType dataType = ASimExcelXMLExport.EDataType.getDataTypeByTableValueType(factorValue);
				String content = export.getTableValueByType(factorValue);
	            
				export.appendDataCell(rowBuilder, cellStyleID, dataType, content);
			
			}
		}
	}
	
	/** Appends the responses to the row */
	protected void addResponses(StringBuilder rowBuilder, AExpResultResponse[] responses) {
		// With no responses, a single "-" cell is written, matching the one column that
		// getNumberOfColumns and getHeaders reserve.
		if ( responses.length == 0 ) {//no responses
			export.appendDataCell(rowBuilder, ASimExcelXMLExport.EDataStyle.STRING, ASimExcelXMLExport.EDataType.STRING, MISSING);
		} else {
			for (int i = 0; i < responses.length; i++) {

				ISimStatisticValue responseValue = responses[i].getStatisticValue();
								
				ASimExcelXMLExport.EDataStyle cellStyleID = ASimExcelXMLExport.EDataStyle.getStyleIDByTableValueType(responseValue);
				ASimExcelXMLExport.EDataType dataType = ASimExcelXMLExport.EDataType.getDataTypeByTableValueType(responseValue);
				String content = export.getTableValueByType(responseValue);
	            
				export.appendDataCell(rowBuilder, cellStyleID, dataType, content);
			}
		}
	}
	
	/** Returns factors for header purposes */
	protected AExpFactorValue[] getFactorsForHeader(LinkedList<AExpResultRow> rows) {
		// The header layout comes only from the first row, so all rows must share the same factors
		// in the same order. A null or empty list gives no factors.
		if (rows == null || rows.isEmpty()) return new AExpFactorValue[0];
		return rows.getFirst().getConfiguration().getFactors();
	}
	

	/** Returns responses for header purposes */
	protected AExpResultResponse[] getResponsesForHeader(LinkedList<AExpResultRow> rows) {
		// The responses for the headers come from the first row only. A null or empty list gives
		// an empty array.
		if (rows == null || rows.isEmpty()) return new AExpResultResponse[0];
		return rows.getFirst().getResponseValues();
	}
	
	/** Defining the first 3 rows of the text file: 
	 *  - grouping of columns 
	 *  - names of the experiments factors and responses 
	 *  - names of factors attributes and response objects attributes 
	 *  */
	protected List<List<String>> getHeaders(LinkedList<AExpResultRow> rows) {
		// Builds three header rows of equal length, 3 + max(1, factors) + max(1, responses), so
		// they line up with the data cells.
		List<List<String>> headers = new ArrayList<List<String>>();

		AExpFactorValue[] factors = getFactorsForHeader(rows);
		
		AExpResultResponse[] responses = getResponsesForHeader(rows);
		
		// grouping of columns
		List<String> row0 = new ArrayList<String>();
		row0.add(""); // columns to the left of grouping of columns	
		row0.add(""); // columns to the left of grouping of columns
		row0.add(""); // columns to the left of grouping of columns
		// Each group label sits above the first column of its group. The group's other columns get
		// empty strings.
		row0.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_FACTORS.DBI")); // GROUPING COLUMN
			for (int i = 1; i < factors.length; i++)
				row0.add(""); // GROUPING COLUMN
		row0.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_RESPONSES.DBI")); // GROUPING COLUMN
			for (int i = 1; i < responses.length; i++)
				row0.add(""); // GROUPING COLUMN
		headers.add(row0);

		// elements names
		List<String> row1 = new ArrayList<String>();
		row1.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_RUN_NUM.DBI"));
		row1.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_CONFIGURATION_NUM.DBI"));
		row1.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_REPLICATION_NUM.DBI"));

		// "-" stands in for an empty factor group, matching the placeholder data cell.
		row1.add( (factors.length > 0)	? factors[0].getObjectName() : "-");
		for (int i = 1; i < factors.length; i++)
			row1.add(factors[i].getObjectName());
		row1.add( (responses.length > 0) ?	responses[0].getObjectName() : "-");
		for (int i = 1; i < responses.length; i++)
			row1.add(responses[i].getObjectName());
		headers.add(row1);

		// attributes names
		List<String> row2 = new ArrayList<String>();
		row2.add("");
		row2.add("");
		row2.add("");
		
		row2.add( (factors.length > 0) ? factors[0].getAttributeName() : "-");
		for (int i = 1; i < factors.length; i++)
			row2.add(factors[i].getAttributeName());
		row2.add( (responses.length > 0) ? responses[0].getResponseName() : "-");
		for (int i = 1; i < responses.length; i++) {
			row2.add(responses[i].getResponseName());
		}
		headers.add(row2);

		return headers;
	}
	
	/**
	 * Returns the number of columns for the exported table
	 * 
	 * @param rows rows to write
	 * @return the number of columns for the exported table
	 */
	private int getNumberOfColumns(LinkedList<AExpResultRow> rows) {
		// instead of zero write one column with string value "MISSING"
		int factor = 1;
		// rows must not be null. For example, 2 factors and no responses give 3 + 2 + 1 = 6
		// columns.
		int response = 1;

		if ( !rows.isEmpty() ) {
			factor = (rows.getFirst().getConfiguration().getFactors().length > 0 ) ? rows.getFirst().getConfiguration().getFactors().length
					: 1;
	
			response = (rows.getFirst().getResponseValues().length > 0 ) ? rows.getFirst().getResponseValues().length
					: 1;
		}
		// plus 3: three colunms for run, config and replic number
		return 3 + factor + response;

	}

}
