/*
 * Links one folder element of the logical net to a list of content elements and writes that link
 * to the project in a single call. The constructor looks up the folder by the TypeR id and the
 * first content by the Ref id. addContent appends further contents by Ref id. writeToDB gathers
 * their OIDs and connects them as successors of the folder. clearPart drops all references, so it
 * must come after writing.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportDB;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * ABOImportFolderContent
 *
 */
public class ABOImportFolderContent implements IBOImportDB
{
	private ABOImportLogNetElement m_Folder; 

	private ArrayList m_Contents = new ArrayList(); 

	
	/**
	 * Konstruktor
	 * 
	 * @param attributes
	 * @param netMgr
	 * @throws ABOException
	 */
	public ABOImportFolderContent(Attributes attributes, ABOImportLogNetManager netMgr)
			throws ABOException
	{
		// If either lookup returns null, construction fails with an ABOImportException. A missing
		// attribute fails earlier, because parseInt throws NumberFormatException on null.
		m_Folder = netMgr.getNetObj(Integer.parseInt(attributes.getValue("TypeR")));  
		ABOImportLogNetElement content = netMgr.getNetObj(Integer.parseInt(attributes.getValue("Ref")));
		if (m_Folder != null && content != null)
		{
			m_Contents.add(content);
		}
		else
		{
	        throw new ABOImportException(
                    1L,
                    "");
		}
	}

    /**
     * Schreibt das anknuepfen des Folders an den Content in die Datenbank
     * 
     * @param objMgr
     * @throws ABOException
     */
    public int writeToDB(ABOImportLogNetManager objMgr, ABOImportCalcNodeManager calcNodeMgr, ABOProgressState progressState)
            throws ABOException
    {
        // The current counter message must be an integer string. Progress for this folder
        // continues from that value.
        int oldCounter = Integer.parseInt(progressState.getCounterMsg());
        
        IOID[] pred = new IOID[m_Contents.size()];
        for (int i = 0; i < pred.length; i++)
        {
            pred[i] = ((ABOImportLogNetElement)m_Contents.get(i)).getOID();

            // alle 1000 Eintraege Fortschritt melden und auf Abbruch pruefen
            if ((i % 1000) == 0)
            {
                // Fires at i = 0, 1000, 2000 and so on. For example, a starting counter of 500
                // with 2500 contents reports 500, 1500 and 2500. If pending() is false, the import
                // stops with code 21 before any link is written.
                progressState.setCounterMsg(oldCounter + i);
                if (!progressState.pending())
                {
                    throw new ABOImportException(
                            21L,
                            "");
                }
            }
        }
        objMgr.getProject().connectTreeSujectWithSuccessor(m_Folder.getOID(),
                                          pred);

        return m_Contents.size();
    }

	/**
	 * @param attributes
	 * @param netMgr
	 * @throws ABOException 
	 */
	public void addContent(Attributes attributes, ABOImportLogNetManager netMgr) throws ABOException
	{
		ABOImportLogNetElement obj = netMgr.getNetObj(Integer.parseInt(attributes.getValue("Ref")));
		if (obj == null)
		{
	        throw new ABOImportException(
                    1L,
                    "");
		}
		m_Contents.add(obj);
	}

	public void clearPart()
	{
		m_Folder = null;
		// With the list set to null, writeToDB and addContent must not be called afterwards.
		m_Contents.clear();
		m_Contents = null;
	}

	/**
	 * @return ABOImportLogNetElement
	 */
	public ABOImportLogNetElement getFolder()
	{
		return m_Folder;
	}

}
