/*
 * Holds one piece of the export as text that goes to its own file, plus the character offset at
 * which the output of its child results belongs. Results form a tree through addChildResult and
 * setParent, and ATreeResultHelper reads the files back to assemble them in order. writeResult
 * must run before the file is read, and free releases a whole subtree.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class ATreeResult {

	private File m_file;
	
	private String m_sContent;
	/**
	 * Character offset into m_sContent, not a byte offset, because the file is written and read
	 * back as UTF-8 characters.
	 */
	private int m_nIndexForSubContent;
	
	private ArrayList <ATreeResult> m_childResults;
	private ATreeResult m_parentResult;
	
	public ATreeResult(File file, String sContent, int nIndexForSubContent)
	{
		m_file = file;
		m_sContent = sContent;
		m_nIndexForSubContent = nIndexForSubContent;
		m_childResults = new ArrayList <ATreeResult> ();
	}
	
	public void writeResult() throws IOException
	{
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(m_file), "UTF-8"));
			writer.write(m_sContent);
			writer.flush();
			// Once written, the text is dropped to save memory, so a second writeResult call has
			// no content left to write.
			m_sContent = null;
		}
		catch(IOException ex)
		{
			throw ex;
		}
		finally {
			if(writer != null)
			{
				writer.close();
			}
		}
	}
	
	public File getResult()
	{
		return m_file;
	}
	
	public int getIndexForSubResult()
	{
		return m_nIndexForSubContent;
	}
	
	/**
	 * Frees the children first, then deletes this result's own file; a result must not be read or
	 * written after free.
	 */
	public void free()
	{
		ATreeResult[] childArray = getChildResults();
		for(ATreeResult child : childArray)
		{
			child.free();
		}
		m_file.delete();
		m_file = null;
		m_childResults.clear();
		m_childResults = null;
		m_sContent = null;
	}
	
	public ATreeResult getParent()
	{
		return m_parentResult;
	}
	
	public void setParent(ATreeResult parent)
	{
		m_parentResult = parent;
	}
	
	public void addChildResult(ATreeResult child)
	{
		m_childResults.add(child);
	}
	
	public ATreeResult[] getChildResults()
	{
		return m_childResults.toArray(new ATreeResult[0]);
	}
}
