/*
 * Models the single set element of the import. It takes its name from the attributes, always uses
 * id 0, renders id and name as a message tag, and writes nothing to the database.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;

import java.util.ArrayList;

import org.xml.sax.Attributes;

public class ABOImportSet extends ABOImportLogNetElement
{

    public ABOImportSet( Attributes theAtts ) throws ABOException
    {
        super( theAtts );
        // Id 0 is the key getNetObj in ABOImportLogNetManager falls back to for the set. The "Id"
        // attribute still has to parse in the base constructor before it is replaced here.
        setId( 0 );
    }


    @Override
    public String toString( ABOTypeNameManager aTypeNameManager )
	{
        ABOImportXMLStr aXMLElement = ABOImportXMLStr.instance();
        ArrayList aTagEntries = new ArrayList( aXMLElement.getAttributeCount( 3 ) );
        aTagEntries.add( String.valueOf( getId() ) );
        aTagEntries.add( getName() );
        return aXMLElement.createMsgEmptyTag( 3, aTagEntries );
    }


	@Override
	public int writeToDB( ABOImportLogNetManager aLogNetManager, ABOImportCalcNodeManager anCalcNodeManager, ABOProgressState aState ) throws ABOException
	{
		// nothing to do...
		return 0;
	}
}
