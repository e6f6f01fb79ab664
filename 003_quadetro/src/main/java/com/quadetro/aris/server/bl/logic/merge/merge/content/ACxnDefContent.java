/*
 * Holds a connection definition with its attribute, relation and assignment records. Its name is
 * the text attribute with type number 25 rather than the name record used by AAttributeContent,
 * and its type number is read directly from the record.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public final class ACxnDefContent extends AHasRelationDefContent
{

    public ACxnDefContent( ICxnDefRec f_oCxnDefRec, ARecordMap f_oRecordMap )
    {
        super( f_oCxnDefRec, f_oRecordMap );
    }

    public ACxnDefContent( ICxnDefRec f_oCxnDefRec )
    {
        // Passing null makes AContent create an empty record map.
        this( f_oCxnDefRec, null );
    }

    public ICxnDefRec getCxnDefRec()
    {
        return (ICxnDefRec) getRecord();
    }

    public Collection<IRecord> getAssignmentRecords()
    {
        return getRecordMap().getAssignmentRecords();
    }

    @Override
    public String getName( IOID f_oLanguageID )
    {
        return getCxnRole( f_oLanguageID, getAttributeTextDefRecords(), getOID() );
    }

    /**
     * Static and package-visible, so it works without an instance. It returns the first text
     * attribute with type number 25 in the given language whose parent is the given OID, or null
     * if none matches. Every element must be an IAttrTextDefRec or the cast throws.
     */
    static String getCxnRole( IOID f_oLanguageID, Collection<IAttrDefRec> f_oAttrTextDefs, IOID f_oOID )
    {
        for ( IAttrDefRec oAttrDef : f_oAttrTextDefs )
        {
            IAttrTextDefRec oAttrTextDef = (IAttrTextDefRec) oAttrDef;
            if ( oAttrTextDef.getAttrTypeNum() == 25 &&
                 oAttrTextDef.getLanguageID().equals( f_oLanguageID ) && f_oOID.equals( oAttrTextDef.getParentItemID() ) )
                return oAttrTextDef.getTextValue();
        }
        return null;
    }

    @Override
    public int getTypeNum( IMethodInstance f_oMethodInstance )
    {
        // The method instance argument is not used; the type number comes from the connection
        // definition record.
        return ( (ICxnDefRec) getRecord() ).getTypeNum();
    }
}
