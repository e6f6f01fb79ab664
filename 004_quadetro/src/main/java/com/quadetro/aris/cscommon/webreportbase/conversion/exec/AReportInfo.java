package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoUserData;
import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.cscommon.graphicsprovider.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.report.execution.result.logic.AUserData;

import java.io.File;

/**
 * An object of this class contains several global data needed during report execution as well as parameters
 * controlling report execution.
 */
public class AReportInfo  
{
	/**
	 * The output path and file name live in separate fields and are written into this object only
	 * by toCO.
	 */
	protected CoReportInfo m_coReportInfo;

	protected boolean m_bShowResult = true; // Show result automatically after report finished
	protected boolean m_bShowProgress = true; // Show graphical progress while report running	
	protected String m_sOutputFileName = ""; // Name of file to generate result in
	protected String m_sOutputPath = System.getProperty("java.io.tmpdir"); // Path of file to generate result in
	/**
	 * Stays -1 until setReportRunID is called.
	 */
	protected long m_nReportID = -1; // ID of the report run

	protected ASelectionInfo[] m_aSelectedItems = new ASelectionInfo[0];

	/**
	 * Graphic params start with no layout params, flags 0 and no extra settings, the same state
	 * that setGraphicOptions(null) produces.
	 */
	public AReportInfo(String serverName, int componentID, long clientSessionID, long dbSessionID, String scriptID) 
	{
		this.m_coReportInfo = new CoReportInfo(serverName, componentID, clientSessionID, dbSessionID, scriptID,
			 "", new CoSelectionInfo[0], -1, "", "", new CoUserData[0], new AModelParams(new VLayoutParams[0], 0, 
			 	new CoNameAndDescription[0]));		
	}

	public static AReportInfo fromCO(CoReportInfo coReportInfo, IOIDFactory factoryServerOIDs, IGUIDFactory factoryGUIDs) 
	{
		AReportInfo ret = new AReportInfo(coReportInfo.m_sServerName, coReportInfo.m_nComponentID, coReportInfo.m_nClientSessionID, 
			coReportInfo.m_nDbSessionID, coReportInfo.m_sScriptID);
		// Replaces the object built by the constructor, so the given object is used directly and
		// not copied.
		ret.m_coReportInfo = coReportInfo;
		ret.m_aSelectedItems = ASelectionInfo.fromCO(coReportInfo.m_aSelectedItems, factoryServerOIDs, factoryGUIDs);
        String sOutputFile = coReportInfo.m_sOutputFileName;
        // on systems using '/' as path separator, backslashes are converted to it
        if (File.separatorChar == '/') {
          // The regex "\\\\" matches a single backslash; "dir\\sub\\r.rtf" becomes
          // "dir/sub/r.rtf".
          sOutputFile = sOutputFile.replaceAll("\\\\", "/");
        }

        // to be sure to handle all relevant cases correctly the path and the filename are separated
        // and filled accordingly into the AReportInfo instance and later recombined in the correct way
        File fileOutput = new File(sOutputFile);
        // handle the path part
        String sParent = fileOutput.getParent();
        ret.m_sOutputPath = (sParent == null) ? "" : sParent + File.separator;
        // handle the filename part
        ret.m_sOutputFileName = fileOutput.getName();
         
		return ret;
	}

	/**
	 * Each call overwrites the selection and the output file name in the transport object.
	 */
	public CoReportInfo toCO() 
	{
		m_coReportInfo.m_aSelectedItems = ASelectionInfo.toCO(m_aSelectedItems);
        // the path and the filename are stored separately in the AReportInfo
        // and only reunited when a CO is created from it
        if (m_sOutputPath == null) m_sOutputPath = "";
        if (m_sOutputFileName == null) m_sOutputFileName = "";

        // When path and name are both empty, an empty name is sent instead of a directory path.
        if ((m_sOutputPath.length() == 0) && (m_sOutputFileName.length() == 0)) {
          // no usable path and no usable file name are given, transport a 
          // 'no filename was given' compatible result
            m_coReportInfo.m_sOutputFileName = "";
        }
        else {
          // a path or a filename is given, recompose the full filename
          m_coReportInfo.m_sOutputFileName = new File(m_sOutputPath, m_sOutputFileName).getAbsolutePath();
          if (m_coReportInfo.m_sOutputFileName == null) m_coReportInfo.m_sOutputFileName = "";
        }

		return m_coReportInfo;
	}

	public String getServerName() 
	{
		return m_coReportInfo.m_sServerName;
	}

	/**
	 * The model/symbol on which the report is run.
	 *
	 * @return the component ID
	 */
	public int getComponentID() 
	{
		return m_coReportInfo.m_nComponentID;
	}

	/**
	 * The session ID of the client in which the report was run.
	 *
	 * @return the client session ID
	 */
	public long getClientSessionID() 
	{
		return m_coReportInfo.m_nClientSessionID;
	}

	public long getDbSessionID() 
	{
		return m_coReportInfo.m_nDbSessionID;
	}

	/**
	 * The script, which should be executed.
	 */
	public String getScriptID() 
	{
		return m_coReportInfo.m_sScriptID;
	}

	public void setScriptID(String scriptID) 
	{
		m_coReportInfo.m_sScriptID = scriptID;
	}

	public void setComponentID(int comp)
	{
		m_coReportInfo.m_nComponentID = comp;
	}

	public long getReportRunID() 
	{
		return this.m_nReportID;
	}

	public void setReportRunID(long reportID) 
	{
		this.m_nReportID = reportID;
	}

	public AGraphicOptions getGraphicOptions() 
	{
		// Builds a new object on every call with zero borders, print scale 0 and scale 100.
		AGraphicOptions opt = new AExtGraphicOptions(m_coReportInfo.m_modelGraphicParams.flags, 0, 
			0, 0, 0, 0, 100, AConvertor.toALayoutParams(m_coReportInfo.m_modelGraphicParams.layoutParams));
		// Model settings come back as name/value options; if a name repeats, the later entry wins.
		for (int i = 0; i < m_coReportInfo.m_modelGraphicParams.modelSettings.length; i++) 
		{
			((AExtGraphicOptions)opt).addOption(m_coReportInfo.m_modelGraphicParams.modelSettings[i].Name, m_coReportInfo.m_modelGraphicParams.modelSettings[i].Description);
		}

		return opt;
	}

	public final void setGraphicOptions(AGraphicOptions graphicOptions) 
	{
		// Null resets the params to empty; options that are not AExtGraphicOptions carry no extra
		// settings.
		if (graphicOptions != null) 
		{
			CoNameAndDescription moreSettings[] = new CoNameAndDescription[0];
			if(graphicOptions instanceof AExtGraphicOptions) 
			{
				AExtGraphicOptions extGrOpt = (AExtGraphicOptions)graphicOptions;
				moreSettings = extGrOpt.getModelSettingsForCo();
			}
			m_coReportInfo.m_modelGraphicParams = new AModelParams(
				AConvertor.toVLayoutParams(graphicOptions.m_layoutParams), graphicOptions.m_Flags, moreSettings);
		}
		else 
		{
			m_coReportInfo.m_modelGraphicParams = new AModelParams(
				new VLayoutParams[0], 0, new CoNameAndDescription[0]);
		}
	}
	/**
	 * Replaces the selection and sets the evaluation language in one step.
	 */
	protected void setContext(ASelectionInfo[] selectedItems, int evaluationLCID) 
	{
		m_aSelectedItems = selectedItems;
		setLanguage(evaluationLCID);
	}

	public void setSelection(ASelectionInfo selectedItems[]) 
	{
		m_aSelectedItems = selectedItems;
	}

	public ASelectionInfo[] getSelection() 
	{
		return m_aSelectedItems;
	}

	public void setLanguage(int evaluationLCID) 
	{
		// The locale is stored as a decimal string that getLanguage parses back.
		m_coReportInfo.m_sEvaluationLocale = Integer.toString(evaluationLCID);
	}

	public int getLanguage() 
	{
		// Throws NumberFormatException if the stored locale is not a decimal integer.
		return Integer.parseInt(m_coReportInfo.m_sEvaluationLocale);
	}

	public boolean getShowResult() 
	{
		return m_bShowResult;
	}

	public void setShowResult(boolean bShow) 
	{
		m_bShowResult = bShow;
	}

	public boolean getShowProgress() 
	{
		return m_bShowProgress;
	}

	public void setShowProgress(boolean bShow) 
	{
		m_bShowProgress = bShow;
	}

	public void setOutput(int nMode, String outputFilePath, String outputFileName) 
	{
		// to be sure to handle all relevant cases correctly the path and the filename are separated
		// and stored separately in the AReportInfo and only at time when a CO is created
		// from the AReportInfo they are correctly reunited
		m_coReportInfo.m_nOutputFormat = nMode;
		// A null path keeps the previous path, while a null file name is stored as it is, and toCO
		// sends it as empty.
		if (outputFilePath != null) {
			m_sOutputPath = outputFilePath;
		}
		m_sOutputFileName = outputFileName;
	}

	/**
	 * The name is rewritten only if it has no dot or its only dot is at position 0; "report" with
	 * format 9 gives "report.pdf", ".x" gives ".pdf", and "a.b" is returned unchanged.
	 */
	public String correctOutputFileName(String sScriptID) 
	{
		String result = "out";
		if (m_sOutputFileName == null) m_sOutputFileName = "";
		int nExtPos = m_sOutputFileName.lastIndexOf('.');
		if (nExtPos <= 0) 
		{
			// first check if the no-ext filename is empty, if yes use the script ID
			// as guide for the filename
			if (m_sOutputFileName.length() == 0) m_sOutputFileName = sScriptID;
			// need a valid extension, chosen by the output format
			switch (m_coReportInfo.m_nOutputFormat) 
			{
				case 0:
					result = "rtf";
					break;

				case 2:
					result = "txt";
					break;

				case 3:
					result = "htm";
					break;

				case 4:
					result = "doc";
					break;

				case 5:
					result = "xls";
					break;

				// Keeps the initial "out" extension.
				case 7:
					break;

				case 8:
					result = "xml";
					break;

				case 9:
					result = "pdf";
					break;

				default:
					result = "out";
					break;
			}

			if (nExtPos >= 0) 
			{
				m_sOutputFileName = m_sOutputFileName.substring(0, nExtPos) + "." + result;
			}
			else 
			{
				m_sOutputFileName = m_sOutputFileName + "." + result;
			}
		}

		return m_sOutputFileName;
	}

	public int getOutputFormat() 
	{
		return m_coReportInfo.m_nOutputFormat;
	}

	public String getOutputFileName() 
	{
		return m_sOutputFileName;
	}

	public String getOutputFilePath() 
	{
		return m_sOutputPath;
	}

	public void setEvaluationFilter(String methodContextGUID) 
	{
		m_coReportInfo.m_sEvaluationFilterGUID = methodContextGUID;
	}

	public String getEvaluationFilter() 
	{
		return m_coReportInfo.m_sEvaluationFilterGUID;
	}

	public void setUserData(AUserData userData[]) 
	{
		m_coReportInfo.m_aUserData = CorbaConverter.toCO(userData);
	}

	public AUserData[] getUserData() 
	{
		return CorbaConverter.fromCO(m_coReportInfo.m_aUserData);
	}
}
