/*
 * Base for elements of an imported logical net. It reads "Name" and "Id" from a SAX element and
 * holds the database object id once the element is written. Writing to the database and rendering
 * with a type-name manager are left to subclasses. Subclasses may call setId or setName after the
 * base constructor to replace the parsed values, as ABOImportSet does.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.AExceptionFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportDB;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;

import org.xml.sax.Attributes;

public abstract class ABOImportLogNetElement implements IBOImportDB
{

    /**
     * Reference to the DB Object
     */
    private IOID m_DBGraphObjectID = null;

    /**
     * id of the element
     */
    private int m_Id;

    /**
     * Name of the element
     */
    private String m_Name;

    /**
     * Constructor
     */
    public ABOImportLogNetElement( Attributes anAtts ) throws ABOException
    {
        // A null attribute set skips parsing, so the name stays null and the id stays 0.
        if( anAtts != null )
        {
            setName( anAtts.getValue( "Name" ) );
            try
            {
                // A missing or non-numeric "Id" makes parseInt throw NumberFormatException. It is
                // rethrown as an import exception that carries the raw attribute text and keeps
                // the original as its cause.
                int aId = Integer.parseInt( anAtts.getValue( "Id" ) );
                setId( aId );
            }
            catch ( NumberFormatException anException )
            {
				throw ( ABOImportException ) AExceptionFactory.createException( new ABOImportException(5L, anAtts.getValue( "Id" ) ), anException );
            }
        }
    }

    protected void setId( int anId )
    {
        m_Id = anId;
    }

    protected void setName( String anName )
    {
        m_Name = anName;
    }

    public int getId()
    {
        return m_Id;
    }

    public String getName()
    {
        return m_Name;
    }

    /**
     * Null until setOID is called, for example by ABOImportObject.writeToDB after it creates its
     * record.
     */
    public IOID getOID()
    {
        return m_DBGraphObjectID;
    }

    public void setOID( IOID pID )
    {
        m_DBGraphObjectID = pID;
    }
    
    /**
     * Writes this Element to the end base database
     */
    public abstract int writeToDB( ABOImportLogNetManager aLogNetManager, ABOImportCalcNodeManager anCalcNodeManager, ABOProgressState aState ) throws ABOException;
    
    /**
	 * Clears extended import infos of this element; does nothing by default.
	 */
    public void clearPart()
    {
        
    }
    
    public abstract String toString( ABOTypeNameManager aTypeNameManager );
    
}
