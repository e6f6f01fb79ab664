package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;

import org.xml.sax.Attributes;

/**
 * Diese Klasse ist ein Prototyp in bezug auf das Importmodul da es implizit im Importfile
 * einen logischen Objekttyp definiert. Objekte dieses Typs haben als Spezialisierung einen TypName Eintrag.
 */

public abstract class ABOImportTypeNameElement extends ABOImportLogNetElement
{
    private String m_ForeignId = null;
    private int m_TypeNameId;

    /**
     * Konstruktor
     *
     * @param anAttributes Attributes
     */
    public ABOImportTypeNameElement(Attributes anAttributes,
                                    ABOTypeNameManager aTypeNameManager)
            throws ABOException
    {
        super(anAttributes);

        // The type name is stored as its numeric id from the manager and turned back into a name
        // only in getTypeName.
        m_TypeNameId = aTypeNameManager.getIdFromName(anAttributes.getValue("TName"));
        // Per SAX, this is null when the element has no FID attribute.
        m_ForeignId = anAttributes.getValue("FID");
    }


    /**
     * bekomme ein spezieller TypeName von einem TypeName Identifier. in diesem Fall des Importfiles
     *
     * @param aTypeNameManager ABOTypeNameManager
     *
     * @return String
     */
    public String getTypeName(ABOTypeNameManager aTypeNameManager)
    {
        return aTypeNameManager.getNameFromId(m_TypeNameId);
    }

    public int getTypeNameId()
    {
        return m_TypeNameId;
    }

    public String getForeignId()
    {
        return m_ForeignId;
    }

    /**
     * After this call getForeignId returns null.
     */
    public void removeForeignId()
    {
        m_ForeignId = null;
    }
}
