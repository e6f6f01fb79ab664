package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * ABOImportFolderConnection: Abgrenzung zu Static-Connection
 *
 */
public class ABOImportFolderConnection extends ABOImportConnection
{	
	/**
	 * Konstruktor
	 * 
	 * @param attributes
	 * @param netMgr
	 * 
	 * @throws ABOException
	 */
	public ABOImportFolderConnection(Attributes attributes, ABOImportLogNetManager netMgr)
						throws ABOException
	{
		// Dest is passed as the source id and Fld as the destination id, so the folder becomes the
		// destination that inherits from the object.
		init(netMgr,Integer.parseInt(attributes.getValue("Dest")),Integer.parseInt(attributes.getValue("Fld")));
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
		ArrayList list = new ArrayList(tis.getAttributeCount(28));
		list.add(String.valueOf(destId));
		list.add(String.valueOf(srcId));
		return tis.createMsgEmptyTag(28, list);
	}
	
	/**
	 * XML Darstellung
	 */
	public String toString()
	{
		// The two swaps cancel out: the tag lists the Dest id first, then the Fld id, as they were
		// read.
		return internalToString(getDestinationObject().getId(), getSourceObject().getId());
	}

    /**
     * Traegt das Source Objekt in die Liste der Source Objekte ein
     *
     * @param attributes
     * @param netManager
     * @throws ABOException
     */
    public void addSource(Attributes attributes, ABOImportLogNetManager netManager)
        throws ABOException
    {
        // Each call adds one more source; the destination folder is looked up again and replaced.
        init(netManager,Integer.parseInt(attributes.getValue("Dest")),Integer.parseInt(attributes.getValue("Fld")));
    }
}
