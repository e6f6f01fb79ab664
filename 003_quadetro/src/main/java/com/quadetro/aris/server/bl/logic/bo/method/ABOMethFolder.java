package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

import org.w3c.dom.Node;

/**
 * Class configures object with function folder it provides:
 * parsing and storing the XML structre of the function folder.This data is used in the method component class.
 */

public class ABOMethFolder extends ABOMethodElement
{
	/**
	 * Stays null until writeToDB runs.
	 */
	private IOID			m_SubjectFolderID	= null;
	private String			m_Name				= null;
	private String			m_Type				= null;
	private int				m_FolderType		= 0;
	private boolean			m_IsVisible			= false;
	private ABOMethodManager	m_Manager			= null;



	public ABOMethFolder( Node folderNode, ABOMethodManager manager )
	{
		super();
		setName( ABODom.getAttrValue( folderNode, "Name" ) );
		setType( ABODom.getAttrValue( folderNode, "Type" ) );
		// A missing Visible attribute means visible. Otherwise only "Yes" counts as true.
		setVisible( getBooleanValue( folderNode, "Visible", true ) );
		setFolderType( ABODom.getAttrValue( folderNode, "Folder.Type" ) );
		// Must follow setType, since the id is the Type attribute value.
		setId( m_Type );
		m_Manager = manager;
	}

	private static boolean getBooleanValue( Node node, String value, boolean def )
	{
		String boolVal = ABODom.getAttrValue( node, value );
		if ( boolVal == null )
		{
			return def;
		}
		// Only the exact text "Yes" is true.
		return boolVal.equals( "Yes" );
	}



	/**
	 * {@inheritDoc}
	 */
	public void writeToDB( IBOImportProject project )
		throws ABOException
	{
		// Stores the id returned by the project so later steps can refer to the created folder.
		m_SubjectFolderID = project.createSubjectFolder( getName(), (short) 0x14, getType(),
			getFolderType(),
			isVisible(), false );
	}

	/**
	 * Gets the subject folder id.
	 *
	 * @return the subject folder id
	 */
	public IOID getSubjectFolderID()
	{
		return m_SubjectFolderID;
	}

	/**
	 * Gets the method name of this folder.
	 *
	 * @return Method name of this folder.
	 */
	public String getName()
	{
		return m_Name;
	}

	/**
	 * Get method folder id string.
	 *
	 * @return method folder id string.
	 */
	public String getType()
	{
		return m_Type;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getTypeId()
	{
		// Resolved through the manager on every call, not cached.
		return m_Manager.getFolderId( m_Type );
	}


	/**
	 * Sets the method name of this folder.
	 *
	 * @param sName method name of this folder.
	 */
	private void setName( String sName )
	{
		this.m_Name = sName;
	}

	/**
	 * Set method folder id string
	 *
	 * @param sType method folder id string.
	 */
	private void setType( String sType )
	{
		this.m_Type = sType;
	}

	/**
	 * Returns the folder configuration of the method folder
	 * (Normal, Layout, Cockpit, LayoutAndCockpit).
	 *
	 * @return the m_FolderType the folder configuration
	 */
	public int getFolderType()
	{
		return m_FolderType;
	}

	/**
	 * Sets the folder configuration of the folder corresponding to its type in the xml definition file.
	 * "Normal" (or no type) maps to 0, "Cockpit" to 2, "LayoutAndCockpit" to 3 and any other type to 1.
	 *
	 * @param sType String representing the type of the folder defined in the xml definition file.
	 */
	private void setFolderType( String sType )
	{
		if ( sType == null )
		{
			m_FolderType = 0;
			return;
		}
		if ( sType.equals( "Normal" ) )
		{
			m_FolderType = 0;
			return;
		}
		if ( sType.equals( "Cockpit" ) )
		{
			m_FolderType = 2;
			return;
		}
		if ( sType.equals( "LayoutAndCockpit" ) )
		{
			m_FolderType = 3;
			return;
		}
		// "Layout" and any unrecognised text, in any letter case, end here.
		m_FolderType = 1;
	}

	/**
	 * Returns if the folder is visible.
	 *
	 * @return true if the folder is visible
	 */
	public boolean isVisible()
	{
		return m_IsVisible;
	}

	/**
	 * Sets whether the method folder is visible
	 *
	 * @param bVisible true if folder is visible, false otherwise.
	 */
	private void setVisible( boolean bVisible )
	{
		this.m_IsVisible = bVisible;
	}
}
