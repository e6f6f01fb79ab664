package com.quadetro.aris.server.bl.logic.bo.utils;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * - Holds all temporary files and merges them back to the import file.<br>
 * - All files are temporary and are merged back if {@link #createImportFile(int, int, int)} is called.
 */
public final class ABOExportFilesManager
{
	private final static String m_FilePrefix = "Rules";
	private final static String m_FileSuffix = ".xml";

	public final static String FULL	 = "Full";
	public final static String VALUE = "Value";
	public final static String NAME  = "Name";
	public final static String FID	 = "FID";

	private boolean 				m_IsValueExport;
	
	private String					m_Mode;
	private String					m_Match;
	private IBOOut 					m_Out;
	
	private File					m_SearchFile;
	private File 					m_ViewFile;
	private File					m_DefinitionFile;
	private File					m_DefinitionFile2;
	private OutputStreamWriter 		m_searchStream;	
	private OutputStreamWriter 		m_viewStream;
	private OutputStreamWriter 		m_definitionStream;
	private OutputStreamWriter 		m_definitionStream2;
	private File					m_ImportFile;
	private String 					m_Version;

	/**
	 * Creates the manager and its temporary files.
	 * @param importFile  specifies the import file in which all temporary
	 * 					  files must be merged.
	 * @throws IOException If some I/O error occurs creating the temporary 
	 * 					   files.
	 */
	public ABOExportFilesManager(File importFile, IBOOut out, String version, boolean exportValue) throws IOException
	{
		super();
		setOut(out);
		setImportFile(importFile);
		// A value export sets the mode to Value, any other export to Full; the match is always
		// FID.
		setMode(exportValue?VALUE : FULL);
		setMatch(FID);
		setVersion(version);
		setValueExport(exportValue);
		
		createTempFiles();
	}

	/**
	 * Creates all temporary files and the streams.
	 * @throws IOException If some I/O error occurs creating the temporary files
	 * 					   or the streams.
	 */
	private void createTempFiles() throws IOException
	{
		// Four temporary files with prefix Rules and suffix .xml, each with its own UTF-8 writer
		// that callers fill through the getters.
		m_DefinitionFile =  createTempFile();
		m_DefinitionFile2 = createTempFile();
		m_SearchFile =		createTempFile();
		m_ViewFile = 		createTempFile();

		m_searchStream = 		new OutputStreamWriter(new FileOutputStream(m_SearchFile), "UTF-8");
		m_viewStream =  		new OutputStreamWriter(new FileOutputStream(m_ViewFile), "UTF-8");
		m_definitionStream = 	new OutputStreamWriter(new FileOutputStream(m_DefinitionFile), "UTF-8");
		m_definitionStream2 = 	new OutputStreamWriter(new FileOutputStream(m_DefinitionFile2), "UTF-8");
	}
	
	/**
	 * Creates a temporary file.
	 * @throws IOException If some I/O error occurs creating the file.
	 */
	private static File createTempFile() throws IOException
	{
		return File.createTempFile(m_FilePrefix, m_FileSuffix);
	}
	
	/**
	 * Appends the given temporary file to the specified writer.
	 */
	private void appendFile(PrintWriter w, File file)
	{
		try
		{
			// readLine drops the line breaks, so each temporary file is written without them. The
			// file is deleted only after a full read; on an I/O error it stays and the error goes
			// to getOut().
			BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			String line;
			while ((line = r.readLine()) != null)
			{
				w.write(line);
			}
			r.close();
			w.flush();
			deleteFile(file);
		}
		catch (FileNotFoundException e)
		{
			getOut().printStackTrace(e);
		}
		catch (IOException e)
		{
			getOut().printStackTrace(e);
		}
	}
	
	/**
	 * Deletes the file
	 */
	private void deleteFile(File f)
	{
		if (!f.delete()) 
			getOut().println("Can't delete file: " + f.getAbsolutePath());
	}

	/**
	 * Creates a file to import definitions into.
	 */
	public void createImportFile(int searchCount, int viewCount, int modeCount) throws IOException
	{
		// The temporary writers must be flushed or closed before this call, or buffered text is
		// not yet in the files read back here.
		OutputStreamWriter importWriter = createOutputStreamWriter(m_ImportFile, "UTF-8");
		if (importWriter == null)
			throw new IOException("Can't create import file: " + m_ImportFile);
		PrintWriter w = new PrintWriter(importWriter);

		w.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		ABOImportXMLStr xml = ABOImportXMLStr.instance();

		// Capacity is the attribute count of tag 0; five values follow.
		ArrayList vals = new ArrayList(xml.getAttributeCount(0));
		// "1.03" is written as version 1.0; every other version string is written as 1.04.
		if(m_Version.equals("1.03"))
			vals.add("1.0");
		else
			//otherwise version 1.04
			vals.add("1.04");
		
		vals.add(calcNumberOfElements(searchCount, viewCount, modeCount));
		vals.add(m_Mode);
		vals.add(m_Match);
		vals.add("ARIS");

		xml.createOpenTag(w, 0, vals);
		
		// In a value export the search and view files are discarded unmerged. Definition file 2 is
		// always merged before definition file 1.
		if(isValueExport())
		{
			deleteFile(m_SearchFile);
			deleteFile(m_ViewFile);
		}
		else
		{
			appendFile(w, m_SearchFile);
			appendFile(w, m_ViewFile);
		}
		appendFile(w, m_DefinitionFile2);
		appendFile(w, m_DefinitionFile);

		xml.createCloseTag(w, 0);
		
		w.flush();
		w.close();
	}

	/**
	 * Calculates the number of ABO elements to be imported.
	 */
	private String calcNumberOfElements(int searchCount, int viewCount, int modeCount)
	{
		// Example: value export with modeCount 3 gives 4; full export with search 2, view 1, mode
		// 3 gives 7.
		int counter = isValueExport()? modeCount : modeCount + searchCount + viewCount;
		// count the header
		counter++;
		return String.valueOf(counter);
	}

	/**
	 * Creates a new {@link OutputStreamWriter} instance for the specified file.
	 */
	private OutputStreamWriter createOutputStreamWriter(File file, String enc)
	{
		// Returns null if the file cannot be opened or the encoding is unknown; the error is only
		// logged.
		OutputStreamWriter writer = null;
		try
		{
			FileOutputStream fs = new FileOutputStream(file);
			writer = new OutputStreamWriter(fs, enc);
		}
		catch (Exception e)
		{
			getOut().printStackTrace(e);
		}
		return writer;
	}


	/**
	 * Each getter returns the writer of a temporary file that createImportFile merges.
	 */
	public OutputStreamWriter getSearchStream()
	{
		return m_searchStream;
	}


	public OutputStreamWriter getViewStream()
	{
		return m_viewStream;
	}


	public OutputStreamWriter getDefinitionStream()
	{
		return m_definitionStream;
	}

	
	public OutputStreamWriter getDefinitionStream2()
	{
		return m_definitionStream2;
	}

	private void setMatch(String match)
	{
		m_Match = match;
	}
	
	private void setMode(String mode)
	{
		m_Mode = mode;		
	}
	
	public IBOOut getOut()
	{
		return m_Out;
	}

	private void setOut(IBOOut out)
	{
		m_Out = out;
	}
	
	public String getVersion()
	{
		return m_Version;
	}

	private void setVersion(String version)
	{
		m_Version = version;
	}
	
	public File getImportFile()
	{
		return m_ImportFile;
	}
	
	private void setImportFile(File file)
	{
		m_ImportFile = file;
	}
	
	private void setValueExport(boolean b)
	{
		m_IsValueExport = b;		
	}
	
	private boolean isValueExport()
	{
		return m_IsValueExport;
	}
}
