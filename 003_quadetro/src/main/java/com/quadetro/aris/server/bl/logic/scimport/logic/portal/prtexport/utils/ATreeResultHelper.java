/*
 * Creates the numbered part files for a base directory and merges a tree of results into one
 * "portal_content.xml". The merge is depth-first. For each result it copies the characters before
 * its sub-content index, then merges each child in the order they were added, then copies the rest
 * of its file. After the final file is written, the whole tree is freed, which deletes every part
 * file. Every part file must already be written before buildTreeResult is called.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ATreeResultHelper {

	private File m_baseDirectory;
	/**
	 * Starts at 1 and is raised by every createNewFile call, including the one for
	 * "portal_content.xml", so part names run "1.part", "2.part" and so on.
	 */
	private int m_nCounter;
	
	public ATreeResultHelper(File baseDirectory)
	{
		m_baseDirectory = baseDirectory;
		m_nCounter = 1;
	}
	
	public File createNewFile() throws IOException
	{
		return createNewFile(new File(m_baseDirectory, m_nCounter + ".part"));
	}
	
	public File createNewFile(File file) throws IOException
	{
		file.createNewFile();
		++m_nCounter;
		return file;
	}
	
	public File buildTreeResult(ATreeResult treeResult) throws IOException
	{
		File finalResult = createNewFile(new File(m_baseDirectory, "portal_content.xml"));
		BufferedWriter finalResultWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(finalResult),"UTF-8"));
		
		try
		{
			buildTreeResultRecursively(finalResultWriter, treeResult);

			finalResultWriter.flush();
		}
		finally
		{
			finalResultWriter.close();
		}
		// Freeing deletes the part files only after the merged file has been closed, so a failed
		// merge keeps the parts on disk.
		treeResult.free();
		
		return finalResult;
	}
	
	private void buildTreeResultRecursively(BufferedWriter finalResultWriter, ATreeResult treeResult) throws IOException
	{
		int nMax = 4096;
		char[] cBuffer = new char[nMax];
		int nIndex = 0;
		int nBuffered, nRead;
		
		int nIndexForSubResult = treeResult.getIndexForSubResult();
		//copy until we reach the sublevel
		BufferedReader dataReader = new BufferedReader(new InputStreamReader(new FileInputStream(treeResult.getResult()), "UTF-8"));
		try
		{
		while(true)
		{
			// For an index of 10000 the reads ask for 4096, 4096 and then 1808 characters; for an
			// index of 0 the request is 0 characters, read returns 0, and the loop stops at once.
			if(nIndex + nMax > nIndexForSubResult)
			{
				nBuffered = nIndexForSubResult - nIndex;
			}
			else
			{
				nBuffered = nMax;
			}
			nRead = dataReader.read(cBuffer, 0, nBuffered);
			if(nRead != -1)
			{
				finalResultWriter.write(cBuffer, 0, nRead);
				finalResultWriter.flush();
				nIndex = nIndex + nRead;
			}
			else
			{
				// The file ended before the sub-content index was reached, which means the index
				// points past the content.
				throw new IllegalStateException();
			}
			
			if(nIndex == nIndexForSubResult)
			{
				break;
			}
		}
		}
		finally
		{
			dataReader.close();
		}
		
		//now build sublevels
		ATreeResult[] childResults = treeResult.getChildResults();
		for(ATreeResult child : childResults)
		{
			buildTreeResultRecursively(finalResultWriter, child);
		}
		
		//now continue reading from the current result
		BufferedReader resultReader = new BufferedReader(new InputStreamReader(new FileInputStream(treeResult.getResult()), "UTF-8"));
		try
		{
		resultReader.skip(nIndexForSubResult);
		while((nRead = resultReader.read(cBuffer, 0, nMax)) != -1)
		{
			finalResultWriter.write(cBuffer, 0, nRead);
			finalResultWriter.flush();
		}
		}
		finally
		{
			resultReader.close();
		}
		
	}
}
