/*
 * Base content for records that carry attributes: attribute definition and text definition records
 * come from the shared record map, and the name is looked up among the text records for one
 * language. ACxnDefContent and AModelContent override getTypeNum, which returns 0 here, and
 * ACxnDefContent also replaces the name lookup.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Iterator;

public class AAttributeContent extends AContent
{

    public AAttributeContent( IRecord f_oRec, ARecordMap f_oRecordMap )
    {
        super( f_oRec, f_oRecordMap );
    }

    public Collection<IAttrDefRec> getAttributeDefRecords()
    {
        return getRecordMap().getAttrDefRecords();
    }

    public Collection<IAttrDefRec> getAttributeTextDefRecords()
    {
        return getRecordMap().getAttrTextDefRecords();
    }

    public String getName( IOID f_oLanguageID )
    {
        // Returns the text of the first name record whose language equals the argument and whose
        // parent item ID equals this content's OID. Each element is cast to IAttrTextDefRec, and
        // null is returned when no record matches or the map holds no text records.
        Iterator<IAttrDefRec> oAttrDefs = getAttributeTextDefRecords().iterator();
        IAttrTextDefRec oATD;
        while ( oAttrDefs.hasNext() )
        {
            oATD = (IAttrTextDefRec) oAttrDefs.next();
            if ( AAttributeHelper.isNameRecord( oATD ) && oATD.getLanguageID().equals( f_oLanguageID ) &&
                 getOID().equals( oATD.getParentItemID() ) )
            {
                return oATD.getTextValue();
            }
        }
        return null;
    }

    // this content does not provide a type num
    public int getTypeNum( IMethodInstance f_oMethodInstance )
    {
        return 0;
    }
}
