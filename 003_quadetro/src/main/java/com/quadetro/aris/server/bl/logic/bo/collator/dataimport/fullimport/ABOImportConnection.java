package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportDB;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * ABOImportConnection: Abgrenzung zu Folder-Connection
 *
 */
public class ABOImportConnection implements IBOImportDB
{
	/**
	 * Quelle: Ziel (Destination wird beerbt)
	 */	
	private ABOImportLogNetElement m_DestinationObject = null;

	/**
	 * Quelle: Mehrere Quellneteinträge <br>
	 * Destination erbt von Source
	 */	
	private ArrayList m_SourceObjects = new ArrayList(0);

	/**
	 * Konstruktor
	 * 
	 * @param attributes
	 * @param netMgr
	 * 
	 * @throws ABOException
	 */
	public ABOImportConnection(Attributes attributes, ABOImportLogNetManager netMgr)
						throws ABOException
	{
		// Src and Dest must be integer attributes. parseInt runs before init, so a bad value
		// throws NumberFormatException rather than ABOImportException.
		init(netMgr,Integer.parseInt(attributes.getValue("Src")),Integer.parseInt(attributes.getValue("Dest")));
	}
	
	/**
	 * For subclasses that call init themselves with other attributes.
	 */
	protected ABOImportConnection()
	{
	}
	
	/**
	 * Ziele werden gesetzt
	 *
	 * @param netMgr
	 * @param srcId
	 * @param destId
	 * @throws ABOException
	 */
	protected void init(ABOImportLogNetManager netMgr, int srcId, int destId) throws ABOException
	{
	    //Wenn eine Id nicht vorhanden ist -> erzeuge ABOImportException
	    try
	    {
	        // The destination is replaced on every call, while the sources accumulate; addSource
	        // in ABOImportFolderConnection calls init again.
	        m_DestinationObject = netMgr.getNetObj(destId);
            if (m_DestinationObject == null)
            {
                throwException(srcId,destId);
            }
            //netMgr.getNetObj() liefert null wenn eine ID nicht vorhanden ist
            ABOImportLogNetElement obj = netMgr.getNetObj(srcId);
            if (obj != null)
            {
        	    m_SourceObjects.add(obj);
            } else
            {
                throwException(srcId,destId);         
            }
		}
	    catch (Exception e)
	    {
	        // Any exception in the block, including the ones thrown above, ends as an
	        // ABOImportException naming both ids.
	        throwException(srcId,destId);
	    }
	}
	
	/**
	 * Erzeuge ABOImportException
	 *
	 * @param srcId
	 * @param destId
	 * @throws ABOException
	 */
	private void throwException(int srcId, int destId) throws ABOException
	{
        throw new ABOImportException(
                1L,
                                      internalToString(srcId,destId));	        
	}
	
	/**
	 * Liefert das letzte Source Objekt
	 *
	 * @return
	 */
	public ABOImportLogNetElement getSourceObject()
	{
	    // Throws IndexOutOfBoundsException when no source was added, and NullPointerException
	    // after clearPart.
	    return (ABOImportLogNetElement)m_SourceObjects.get(m_SourceObjects.size()-1);
	}

	/**
	 * Liefert das Destination Objekt
	 *
	 * @return
	 */
	public ABOImportLogNetElement getDestinationObject()
	{
		return m_DestinationObject;
	}
	
	/**
	 * Internes toString, siehe toString
	 * 
	 * @param srcId
	 * @param destId
	 * @return
	 */
	private String internalToString(int srcId, int destId)
	{
		ABOImportXMLStr tis = ABOImportXMLStr.instance();
		// The capacity is only a hint; the list holds the source id, then the destination id.
		ArrayList list = new ArrayList(tis.getAttributeCount(13));
		list.add(String.valueOf(srcId));
		list.add(String.valueOf(destId));
		return tis.createMsgEmptyTag(13, list);
	}
	
	/**
	 * XML Darstellung
	 */
	public String toString()
	{
		return internalToString(getSourceObject().getId(), getDestinationObject().getId());
	}

	
	/**
	 * Schreibt das anknuepfen der Source an die Destination in die Datenbank
	 * 
	 * @param objMgr
	 * @throws ABOException
	 */
	public int writeToDB(ABOImportLogNetManager objMgr, ABOImportCalcNodeManager calcNodeMgr,ABOProgressState progressState)
			throws ABOException
	{
	    // Gives one predecessor per collected source, in insertion order; the return value is that
	    // count.
	    IOID[] pred = new IOID[m_SourceObjects.size()];
	    for (int i = 0; i < pred.length; i++)
		{
	    	pred[i] = ((ABOImportLogNetElement)m_SourceObjects.get(i)).getOID();
		}
		objMgr.getProject().connectTreeSujectWithPredeccessor(m_DestinationObject.getOID(),
											pred);
		
		return pred.length;
	}

	/**
	 * Aufräumen
	 */
	public void clearPart()
	{
		// The connection cannot be written or printed after this.
		m_SourceObjects.clear();
		m_SourceObjects = null;
		m_DestinationObject = null;
	}

}
