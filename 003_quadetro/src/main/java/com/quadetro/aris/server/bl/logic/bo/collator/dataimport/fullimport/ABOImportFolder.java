package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFolder;

/**
 * ABOImportFolder
 * 
 */
public class ABOImportFolder extends ABOImportLogNetElement
{
	//ABOMethFolder das die input Daten enthaelt
	ABOMethFolder m_Folder = null;
	
	/**
	 * Konstruktor
	 * 
	 * @param object ::ABOMethFolder
	 * @throws ABOException
	 */
	public ABOImportFolder(ABOMethFolder object) throws ABOException
	{
		// There are no XML attributes: id, name and OID all come from the folder definition.
		super(null);

		m_Folder = object;
		// The net id of a folder is its type id.
		setId(m_Folder.getTypeId());
		setName(m_Folder.getName());
		setOID(m_Folder.getSubjectFolderID());
	}

	/**
	 * XML Darstellung
	 * 
	 * @param objTM ::ABOTypeNameManager
	 * @return String - Object Tag Darstellung
	 */
	public String toString(ABOTypeNameManager objTM)
	{
		return "Folder";
	}
	
	/**
	 * Schreibt nichts; der Folder-Inhalt wird ueber ABOImportFolderContent gespeichert
	 */
	public int writeToDB(ABOImportLogNetManager objMgr, ABOImportCalcNodeManager calcNodeMgr,ABOProgressState progressState)
			throws ABOException
	{
		// Returns 0 so nothing is counted for the folder itself.
		return 0;
	}
}
