package com.quadetro.aris.client.components.simulation.experiments.results;

import com.quadetro.aris.client.common.data.ALibaryProvider;
import com.quadetro.aris.client.components.simulation.experiments.AExperimentsModels;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpFactorValue;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimExcelXMLExport;
import com.quadetro.minitabintegration.IMtbColumns;
import com.quadetro.minitabintegration.IMtbProject;
import com.quadetro.minitabintegration.IMtbWorksheet;
import com.quadetro.minitabintegration.logic.AMtbApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Class which perform the export in minitab MTW file format. The XML writing is done by the parent.
 * 
 */
public class AExpResultExporterMTW extends AExpResultExporterExcelXML {
	
	/** Private const values */
	private static final char ELLIPSIS = (char)8230;
	/**
	 * The prefixes mark factor and response columns in Minitab headers, as in "F: obj / attr".
	 */
	private static final String FACTOR_ABBR = "F: ";
	private static final String RESPONSE_ABBR = "R: ";
	private static final String SEPARATOR =" / ";
	/**
	 * Together these give a combined budget of 25 characters for object plus attribute in an
	 * abbreviated header.
	 */
	private static final int OBJ_NAME_ABBR_LENGTH = 13;
	private static final int ATTR_NAME_ABBR_LENGTH = 12;
	
	
	/**
	 * Default constructor.
	 * 
	 * @param expComponent experiment component
	 * @param expModel experiment model
	 */
	public AExpResultExporterMTW(IExperimentsComponent expComponent, AExperimentsModels expModel) {
		// export is created in the parent, so it can only be switched to Minitab mode after the
		// super call.
		super(expComponent, expModel);
		
		// configure
		export.setCreatingFileForMinitab(true);
	}
	
	/**
	 * Creates the experiment results file for minitab
	 * 
	 * @param rows
	 *            rows to write
	 * @param exportFile
	 *            file where to write
	 * 
	 * @return false if it fails, true otherwise.
	 * @throws IOException
	 *             in case of any error occur.
	 */
	@Override
	public boolean exportResponses(LinkedList<AExpResultRow> rows, File exportFile) throws IOException {
		// The temporary file is the export path with its extension replaced, e.g. "out.mtw" gives
		// "out_tmp.xml". A path without a "." gets the suffix appended whole.
		int extPosition = (exportFile != null ? exportFile.getAbsolutePath().lastIndexOf(".") : -1);
		File tmpFile = (exportFile != null ? new File((extPosition >= 0 ? exportFile.getAbsolutePath().substring(0, extPosition) : exportFile.getAbsolutePath()) + "_tmp.xml") :
			null);
		boolean result = false;
		
		// Returns false without writing anything when there is no file, the path is a directory,
		// or rows is null.
		if ((tmpFile == null) || tmpFile.isDirectory() || rows == null) {
			return result;
		} else {
			// Any existing temporary file is replaced by an empty one.
			if (!tmpFile.exists()) {
				tmpFile.createNewFile();
			} else {
				tmpFile.delete();
				tmpFile.createNewFile();
			}
		}
		
		OutputStream fos = new FileOutputStream(tmpFile);
		try {
        OutputStreamWriter writer = new OutputStreamWriter(fos, "UTF-8");
        BufferedWriter out = new BufferedWriter(writer);
		
        // execute
        writeContent(rows, out);

		// The writer must be closed before Minitab opens the file, or buffered content may not be
		// on disk yet.
		out.close();
		} finally {
		fos.close();
		}
		
		// exportFile is non-null here, because tmpFile is only created from it.
		result = createMiniTabprojectFile(tmpFile.getAbsolutePath(), exportFile.getAbsolutePath(), rows);
		
		// The temporary file is removed whether or not the conversion succeeded, but not if an
		// exception was thrown.
		tmpFile.delete();
		
		if (result) displayResult();
		return result;
	}

	/**
     * Using an existing XML exported file it own is used to create an MTW file for Minitab.
     *
     * @param xmlFilePath path to the xml file
     * @param mtwFilePath path for saving the MTW file
     * @param rows rows used for the column comments
     *
     * @return true if successful
     */
	private boolean createMiniTabprojectFile(String xmlFilePath, String mtwFilePath, LinkedList<AExpResultRow> rows) {
        // The native library must be loaded before AMtbApplication is created.
        ALibaryProvider.loadLibrary("y-minitab.dll");
        AMtbApplication application = new AMtbApplication(true);

        if (application == null) {
            return false;
        }

        try {
        IMtbProject project = application.ActiveProject();

        if (project == null) { 	
            return false;
        }

        IMtbWorksheet worksheet = project.ActiveWorksheet();
        if (worksheet == null) {
            return false;
        }

        // open file via miniab itself
        project.ExecuteCommand("WOPEN \"" + xmlFilePath + "\"", worksheet);
        
        // get header elements list
        AExpFactorValue[] factors = getFactorsForHeader(rows);
		
		AExpResultResponse[] responses = getResponsesForHeader(rows);
	
		IMtbColumns colls = worksheet.Columns();
		
		// Minitab columns are 1-based. Columns 1 to 3 hold run, configuration and replication, so
		// factors start at 4. With 2 factors, responses start at column 6.
		int responseColStart = 4+factors.length;
        
        // set column headers
		for(int col = 0; col < factors.length && (col + 4) <= colls.Count(); col++) {
			// Column comments carry the full names, while the header row uses the abbreviated
			// form.
			colls.Item(4+col).Comment(getHeader(FACTOR_ABBR, factors[col].getObjectName(), factors[col].getAttributeName(), false));
		}
		
		for(int col = 0; col < responses.length && (col + responseColStart) <= colls.Count(); col++) {
			colls.Item(responseColStart+col).Comment(getHeader(RESPONSE_ABBR, responses[col].getObjectName(), responses[col].getResponseName(), false));
		}
        
        // The worksheet is saved before the application is released and quit.
        worksheet.SaveAs(mtwFilePath, true);
        } finally {
            // Release and Quit run on every exit, including the early returns above.
            application.Release();
            application.Quit();
        }
        return true;
    }

	/** Appends the factors to the row */
	@Override
	protected void addFactors(StringBuilder rowBuilder, AExpFactorValue[] factors) {
		// No placeholder cell is written for an empty group, because this getHeaders adds no
		// placeholder column either.
		for (int i = 0; i < factors.length; i++) {

			ISimStatisticValue factorValue = factors[i].getTableValue();
			
			ASimExcelXMLExport.EDataStyle cellStyleID = ASimExcelXMLExport.EDataStyle.getStyleIDByTableValueType(factorValue);
			ASimExcelXMLExport.EDataType dataType = ASimExcelXMLExport.EDataType.getDataTypeByTableValueType(factorValue);
			String content = export.getTableValueByType(factorValue);
            
			export.appendDataCell(rowBuilder, cellStyleID, dataType, content);
		
		}
	}
	
	/** Appends the responses to the row */
	@Override
	protected void addResponses(StringBuilder rowBuilder, AExpResultResponse[] responses) {
		for (int i = 0; i < responses.length; i++) {

			ISimStatisticValue responseValue = responses[i].getStatisticValue();
							
			ASimExcelXMLExport.EDataStyle cellStyleID = ASimExcelXMLExport.EDataStyle.getStyleIDByTableValueType(responseValue);
			ASimExcelXMLExport.EDataType dataType = ASimExcelXMLExport.EDataType.getDataTypeByTableValueType(responseValue);
			String content = export.getTableValueByType(responseValue);
            
			export.appendDataCell(rowBuilder, cellStyleID, dataType, content);
		
		}
	}
	
	/** 
	 * Defining the first row of the text file: the names of the experiments factors and responses
	 * ordered by groups: first factors, after responses.
	 */
	@Override
	protected List<List<String>> getHeaders(LinkedList<AExpResultRow> rows) {
		// Produces a single header row. An empty rows list leaves only the three fixed columns.
		List<List<String>> headers = new ArrayList<List<String>>();

		AExpFactorValue[] factors = new AExpFactorValue[0];
		AExpResultResponse[] responses = new AExpResultResponse[0];
		if (!rows.isEmpty()) {
			factors = rows.getFirst().getConfiguration().getFactors();
			responses = rows.getFirst().getResponseValues();
		}
		// elements names
		List<String> row1 = new ArrayList<String>();
		row1.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_RUN_NUM.DBI"));
		row1.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_CONFIGURATION_NUM.DBI"));
		row1.add(bundle.getString("EXPERIMENTS_EXPORT_HEADER_REPLICATION_NUM.DBI"));

		for (int i = 0; i < factors.length; i++)
			row1.add(getHeader(FACTOR_ABBR, factors[i].getObjectName(), factors[i].getAttributeName(), true));
		for (int i = 0; i < responses.length; i++)
			row1.add(getHeader(RESPONSE_ABBR, responses[i].getObjectName(), responses[i].getResponseName(), true));
		headers.add(row1);

		return headers;
	}
	
	/** Returns the header text for Minitab, abbreviated if requested */
	private String getHeader(String prefix, String object, String attribute, boolean abbreviate) {
    	// Builds "prefix object / attribute". Both names must be non-null, because getLengths
    	// reads their lengths.
    	StringBuilder sb = new StringBuilder(35);
    	
    	sb.append(prefix);
    	
    	Lenghts lengths = this.getLengths(object, attribute);//get abbreviated lengths
    	
    	if (abbreviate)
    		object = this.getAbbr(object, lengths.objLength);//abbreviated object name
    	
    	sb.append(object).append(SEPARATOR);
    	
    	if (abbreviate)
    		attribute = this.getAbbr(attribute, lengths.attrLength);//abbreviated attribute name
    	
    	sb.append(attribute);
    	
    	return sb.toString();
    	
    }

	/** Return length info for header based on preset const values */
    private Lenghts getLengths(String object, String attribute) {
    	int objLength = object.length();
    	int attrLength = attribute.length();
    	
    	if (objLength+attrLength > (OBJ_NAME_ABBR_LENGTH + ATTR_NAME_ABBR_LENGTH)) {//exceeds
    		if (objLength > OBJ_NAME_ABBR_LENGTH && attrLength > ATTR_NAME_ABBR_LENGTH) {//both abbreviated
    			return new Lenghts(OBJ_NAME_ABBR_LENGTH, ATTR_NAME_ABBR_LENGTH);
    		} else if (attrLength > ATTR_NAME_ABBR_LENGTH) {//attr name abbreviated
    			return new Lenghts(objLength, ATTR_NAME_ABBR_LENGTH+(OBJ_NAME_ABBR_LENGTH-objLength));
    		} else {//obj name abbreviated
    			return new Lenghts(OBJ_NAME_ABBR_LENGTH+(ATTR_NAME_ABBR_LENGTH-attrLength), attrLength);
    		}
    	} else {//does not exceed
    		return new Lenghts(objLength, attrLength);
    	}
    }
    
    /**
     * Holds the character budgets for the object name and the attribute name.
     */
    private class Lenghts {
    	int objLength; int attrLength;
    	public Lenghts(int objLength, int attrLength) {
    		this.objLength = objLength;
    		this.attrLength = attrLength;
    	}
    }
    
    /** Returns abbreviated name */
    private String getAbbr(String name, int length){
    	if (name != null) {
	    	if (name.length() <= length) {
				return name;
			} else {
				// Keeps length - 1 characters plus the ellipsis character, so the result is
				// exactly length characters long. A null name becomes "-".
				return name.substring(0, length - 1)+ELLIPSIS;
			}
    	} else {
    		return MISSING;
    	}
    }
}
