/*
 * Models an imported tree object. It adds the "Sel" flag to the id, name and type-name data parsed
 * by its parent, and renders itself as a message tag. On writeToDB it creates a tree subject in
 * the manager's project and keeps its id as the OID. It then attaches that OID to the manager's
 * set instance and, if selected, marks it top level. clearPart drops the foreign id that toString
 * and writeToDB read, so it belongs after writing.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;

import java.util.ArrayList;

import org.xml.sax.Attributes;

public class ABOImportObject extends ABOImportTypeNameElement
{
    
    private boolean m_IsSelection;
    
    /**
     * Constructor
     */
    public ABOImportObject( Attributes theAtts, ABOTypeNameManager aTypeNameManager ) throws ABOException
    {
		super( theAtts, aTypeNameManager );

        // "Sel" must be present; only the exact text "Yes" marks a selection, and any other value
        // reads as not selected.
        m_IsSelection = theAtts.getValue( "Sel" ).equals( "Yes" );
    }

    @Override
    public String toString( ABOTypeNameManager aTypeNameManager )
	{
        ABOImportXMLStr aXMLElement = ABOImportXMLStr.instance();
        ArrayList aTagEntries = new ArrayList( aXMLElement.getAttributeCount( 1 ) );
        aTagEntries.add( String.valueOf( getId() ) );
        aTagEntries.add( getName() );
        aTagEntries.add( getTypeName( aTypeNameManager ) );
        aTagEntries.add( getForeignId() );
        aTagEntries.add( isSelection() ? "Yes" : "No" );
        return aXMLElement.createMsgEmptyTag( 1, aTagEntries );
    }

	@Override
	public int writeToDB( ABOImportLogNetManager aLogNetManager, ABOImportCalcNodeManager anCalcNodeManager, ABOProgressState aState ) throws ABOException
	{
        int aTypeNameID;
        // A type-name id of -1 is passed on as 0; any other id is kept, for example 7 stays 7.
        if ( getTypeNameId() == -1 )
            aTypeNameID = 0;
        else
            aTypeNameID = getTypeNameId();

        ITreeSubjectRec aTreeSubjectRec = aLogNetManager.getProject().createTreeSubject( getName(), 25 , getForeignId(), aTypeNameID, ( IOID ) null );
        // A null record leaves the OID null, and that null is still passed to the set-instance and
        // top-level calls below.
        setOID( ( aTreeSubjectRec == null ) ? null : AArisDatatypeExtension.getArisRecord( aTreeSubjectRec ).getID() );

        aLogNetManager.getProject().addTreeSubjectToSetInstance( getOID(), aLogNetManager.getSetInstanceID() );
        if ( isSelection() ) 
            aLogNetManager.getProject().setToplevelTreeSubject( getOID(), true /* aTopLevel */, false /* aExclude */ );
	
		// Returns 1 whenever it gets here, whether or not a record was created.
		return 1;
	}

    public boolean isSelection()
    {
        return m_IsSelection;
    }
    
    /**
	 * Removes the foreign id reference of this element
	 */
    @Override
    public void clearPart()
    {
		removeForeignId();
    }

}
