/*
 * Holds the settings of an export profile on top of the ABPData base: name, description, scale
 * options, colour flags, sort codes, evaluated links and document copying flags. fillProfileData
 * loads every field from the VBPProfileData returned by the server, and saveProfileData writes
 * them back into a VBPProfileData. In between, callers read and change the fields through the
 * getters and setters. Scale values are kept as decimal strings and links as Integer objects,
 * converted from and to int arrays at these two transfer points.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData;

import java.util.ArrayList;

public class ABPProfileData extends ABPData
{
    public ABPProfileData(INodeId startObjectId)
    {
        super(startObjectId);
    }

    public ABPProfileData()
    {
    }

	// Profile specific fields

	protected String	m_sName = null;
	protected String	m_sDescription = null;

	public String getName() { return m_sName; }
	public void setName(String sName)
	{ m_sName = sName; }

	public String getDescription() { return m_sDescription; }
	public void setDescription(String sDescription)
	{ m_sDescription = sDescription; }

	protected boolean	m_bUsePrintScale = true;
	protected int	m_nInitialScale = 0;
	/**
	 * Null until fillProfileData or setScaleValues runs; saveProfileData needs a list of numeric
	 * strings here.
	 */
	protected ArrayList		m_ScaleValues = null;

	protected boolean	m_bBlackWhite = false;
	protected boolean	m_bTransparent = false;

	/**
	 * Sort codes default to 0 and are copied to and from the server data unchanged.
	 */
	protected short	m_nModelSort;
	protected short	m_nObjectSort;
	protected short	m_nAttributeSort;

	public boolean	getUsePrintScale() { return m_bUsePrintScale; }
	public void		setUsePrintScale(boolean bValue)
	{ m_bUsePrintScale = bValue; }

	public int	getInitialScale() { return m_nInitialScale; }
	public void	setInitialScale(int nValue)
	{ m_nInitialScale = nValue; }

	public ArrayList getScaleValues()
	{ return m_ScaleValues; }

	public void	setScaleValues(ArrayList ScaleValues)
	{ m_ScaleValues = ScaleValues; }

	public boolean	getBlackWhite() { return m_bBlackWhite; }
	public void		setBlackWhite(boolean bValue)
	{ m_bBlackWhite = bValue; }

	public boolean	getTransparent() { return m_bTransparent; }
	public void		setTransparent(boolean bValue)
	{ m_bTransparent = bValue; }

	public short	getModelSort() { return m_nModelSort; }
	public void		setModelSort(short nValue)
	{ m_nModelSort = nValue; }

	public short	getObjectSort() { return m_nObjectSort; }
	public void		setObjectSort(short nValue)
	{ m_nObjectSort = nValue; }

	public short	getAttributeSort() { return m_nAttributeSort; }
	public void		setAttributeSort(short nValue)
	{ m_nAttributeSort = nValue; }

	/**
	 * Null until fillProfileData or setEvalLinks runs; saveProfileData expects Integer elements.
	 */
	protected ArrayList		m_LinkList = null;

	// Copying documents
	protected boolean		m_bCopyDocuments = false;
	protected boolean		m_bTempFNames = false;

	// public accessor methods for evaluated links
	public void			setEvalLinks(ArrayList LinkList)
	{ m_LinkList = LinkList; }

	public ArrayList		getEvalLinks() { return m_LinkList; }

	public void			setTempFNames(boolean bFName)
	{ m_bTempFNames = bFName; }

	public boolean		getTempFNames() { return m_bTempFNames; }

	public void			setCopyDocuments(boolean bDocs)
	{ m_bCopyDocuments = bDocs; }

	public boolean		getCopyDocuments() { return m_bCopyDocuments; }

	// Loading from server

    public void fillProfileData(INodeId startObjectId) throws
	ABPWebServerConnectionFailedException
	{
    	// Nothing is assigned before this call returns, so if it throws, the object keeps its
    	// previous values.
    	VBPProfileData data = getExportDataFromServer(startObjectId).m_ProfileData;

    	m_sName = data.m_sProfileName;
		m_sDescription = data.m_sProfileDescription;

		m_bUsePrintScale = data.m_bUsePrintScale;
		m_nInitialScale = data.m_nInitialScale;

		// A fresh list replaces any earlier one; for example, server values {50, 100} become the
		// strings "50" and "100".
		m_ScaleValues = new ArrayList();
		for (int sv=0; sv<data.m_ScaleValues.length; sv++)
			m_ScaleValues.add(Integer.toString(data.m_ScaleValues[sv]));
		m_bBlackWhite = data.m_bBlackWhite;
		m_bTransparent = data.m_bTransparent;

       m_nModelSort = data.m_nModelSort;
       m_nObjectSort = data.m_nObjectSort;
       m_nAttributeSort = data.m_nAttributeSort;

       // Each int link id is boxed so it can sit in the raw ArrayList.
       m_LinkList = new ArrayList();
       for (int l=0; l<data.m_LinkList.length; l++)
           m_LinkList.add(new Integer(data.m_LinkList[l]));
       m_bCopyDocuments = data.m_bCopyDocuments;
       m_bTempFNames = data.m_bTempFNames;
	}


	// Copy the profile fields into the given transfer object

	protected void saveProfileData(VBPProfileData data)
	{
    	data.m_sProfileName = m_sName;
		data.m_sProfileDescription = m_sDescription;

		data.m_bUsePrintScale = m_bUsePrintScale;
		data.m_nInitialScale = m_nInitialScale;

		// Parses each string back to an int, so "75" becomes 75. A non-numeric string makes
		// Integer.valueOf throw NumberFormatException, which stops the copy part way.
		data.m_ScaleValues = new int[m_ScaleValues.size()];
		for (int sv=0; sv<m_ScaleValues.size(); sv++)
			data.m_ScaleValues[sv] = Integer.valueOf((String)m_ScaleValues.get(sv)).intValue();
		data.m_bBlackWhite = m_bBlackWhite;
		data.m_bTransparent = m_bTransparent;

       data.m_nModelSort = m_nModelSort;
       data.m_nObjectSort = m_nObjectSort;
       data.m_nAttributeSort = m_nAttributeSort;

       // Each element is cast to Integer, so a list filled with other types through setEvalLinks
       // throws ClassCastException here.
       data.m_LinkList = new int[m_LinkList.size()];
       for (int l=0; l<m_LinkList.size(); l++)
           data.m_LinkList[l] = ((Integer)m_LinkList.get(l)).intValue();
       data.m_bCopyDocuments = m_bCopyDocuments;
       data.m_bTempFNames = m_bTempFNames;
      
	}

}
