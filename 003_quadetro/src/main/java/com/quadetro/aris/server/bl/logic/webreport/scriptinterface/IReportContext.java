/*
 * Gives a running report script access to its context: selected file, path, language and output
 * format; creation of pictures, output objects, XML writers and readers, Excel workbooks, DTD
 * parsers and charts; file handling, profile settings, status and log messages, named properties
 * and process execution. Most factory methods declare AReportExecutionException or
 * AArisReportObjectException, but getXMLParser and createChart declare none.
 */
package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IChart;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.DTD;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AReportExecutionException;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.excelaccess.IXlsWorkbook;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.outputobject.IReportOutputAPI;

import java.io.IOException;
import java.io.Serializable;

import org.jdom.Document;

/**
 * Interface für den Report-Kontext
 */
@Arishelp(toclocation = TOCLocation.OM,
		  alias = "Context")
public interface IReportContext {

	public String getSelectedFile();
	
	public int getSelectedLanguage();
	
	public IPicture createPicture() throws AArisReportObjectException;
	
	public IPicture createPicture(String filename) throws AArisReportObjectException;

	public IPicture createPicture(byte[] buffer, String filename) throws AArisReportObjectException;
	
	/**
	 * The single-argument form returns nothing; the form with an int ref reports success as a
	 * boolean, as does addOutputFile, which takes the content bytes directly.
	 */
	public void addOutputFileName(String filename);
	
	public boolean addOutputFileName(String filename, int ref);
	
	public boolean addOutputFile(String filename, byte[] buffer);
	
	/**
	 * getFile and setFile address a file by name plus an int kind, and only setFile declares
	 * AReportExecutionException.
	 */
	public byte[] getFile(String filename, int kind);
	
	public boolean setFile(String filename, int kind, byte[] buffer) throws AReportExecutionException;
	
	/**
	 * Setting the selected file can fail with AReportExecutionException, while setting the path
	 * declares no exception.
	 */
	public void setSelectedFile(String filename) throws AReportExecutionException;
	
	public String getSelectedPath();

	public void setSelectedPath(String path);

	public String getScriptInfo(int what);
	
	public OutputFormat getSelectedFormat();
	
	public void setSelectedFormat(OutputFormat format);
	
	public IReportOutputAPI createOutputObject(OutputFormat format, String filename) throws AReportExecutionException;
	
	public IReportOutputAPI createOutputObject(OutputFormat format, String filename, MediaSizeFormat sizeFormat) throws AReportExecutionException;
	
	public IReportOutputAPI createOutputObject() throws AReportExecutionException;
	
	public String[] getComponents();
	
	public Object getComponent(String name);
	
	public String getTempPath();
	
	/**
	 * The private profile variants take an explicit filename and declare
	 * AReportExecutionException; the profile variants without a filename declare none.
	 */
	public int getPrivateProfileInt(String section, String key, int defaultValue, String filename) throws AReportExecutionException;
	
	public int getProfileInt(String section, String key, int defaultValue);
	
	public String getPrivateProfileString(String section, String key, String defaultValue, String filename) throws AReportExecutionException;
	
	public String getProfileString(String section, String key, String defaultValue);
	
	public void writePrivateProfileInt(String section, String key, int value, String filename) throws AReportExecutionException;
	
	public void writeProfileInt(String section, String key, int value);
	
	public void writePrivateProfileString(String section, String key, String value, String filename) throws AReportExecutionException;
	
	public void writeProfileString(String section, String key, String value);
	
	public void writeStatus(String message);
	
	public void writeStatus(String message, int percent);
	
	public void writeLog(String message);
	
	public void addActionResult(int what, String text, IArisObject object);
	
	/**
	 * The encoding overload starts from a file name and encoding, and the other wraps an existing
	 * org.jdom Document. getXMLParser below turns a byte buffer into an IXMLReader and declares no
	 * exception.
	 */
	public IXMLOutputWriter createXMLOutputObject(String filename, String encoding) throws AReportExecutionException;
	
	public IXMLOutputWriter createXMLOutputObject(String filename, org.jdom.Document dom) throws AReportExecutionException;
	
	public IXMLReader getXMLParser(byte[] buffer);

	public IXlsWorkbook getExcelReader(byte[] data) throws AReportExecutionException;
	
	/**
	 * Workbooks can be created empty or from a template given as a file name or as bytes;
	 * getExcelReader instead takes existing data as bytes.
	 */
	public IXlsWorkbook createExcelWorkbook(String filename) throws AReportExecutionException;	
	
	public IXlsWorkbook createExcelWorkbook(String filename, String template) throws AReportExecutionException;
	
	public IXlsWorkbook createExcelWorkbook(String filename, byte[] template) throws AReportExecutionException;
	
	public DTD getDTDParser(String filename) throws AReportExecutionException;
	
	/**
	 * Properties are read back as Serializable but written either as a String or as bytes through
	 * setPropertyBytes, and getProperties returns a String array.
	 */
	public Serializable getProperty(String name);
	
	public void setProperty(String name, String value);
	
	public void setPropertyBytes(String name, byte[] values);
	
	public String[] getProperties();
	
	public IChart createChart(int what, int x, int y);
	
	/**
	 * Returns a java.lang.Process, and failures surface as IOException, which no other method here
	 * declares.
	 */
	public java.lang.Process execute (String cmdline) throws IOException;

	public boolean deleteFile(String filename);
	
	public String getEnvironment();
	
	/**
	 * Check to prevent errors
	 * @deprecated
	 *
	 */
	@Deprecated
	public int getScriptError();
	
	@Hidden
	@Deprecated
	/**
	 * Required to control script termination
	 *
	 */
	public void setScriptError(int what);
	
	/**
	 * Deprecated and Hidden like the members around it; the createPicture overloads above cover
	 * creation with no arguments, from a file name, or from bytes.
	 */
	@Deprecated
	@Hidden
	public IPicture createPicture(int width, int height) throws AArisReportObjectException;
	
	@Hidden
	@Deprecated
	public String getTempPath(String filename);
	
	@Hidden
	@Deprecated
	public void writeOutput(String text);
	
	public int[] getDefinedItemTypes(int what);
	
	/**
	 * Hidden but not deprecated; returns a String and can fail with AReportExecutionException.
	 */
	@Hidden
	public String storeLargeResult() throws AReportExecutionException;
}
