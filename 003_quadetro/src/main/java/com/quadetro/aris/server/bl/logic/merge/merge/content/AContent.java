/*
 * Base of every content type: it pairs one main record with a record map of related records.
 * Lookups by OID check the main record first and then the map, and additions and removals go to
 * the map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class AContent
{

    private IRecord m_oRecord;

    private ARecordMap m_oRecordMap;

    public AContent( IRecord f_oRecord, ARecordMap f_oRecordMap )
    {
        this.m_oRecord = f_oRecord;
        // A null map is replaced by an empty one, so getRecordMap never returns null and callers
        // need no null checks.
        this.m_oRecordMap = ( f_oRecordMap == null ? new ARecordMap() : f_oRecordMap );
    }

    public final IOID getOID()
    {
        return AArisDatatypeExtension.getArisRecord( this.m_oRecord ).getID();
    }

    public final ARecordMap getRecordMap()
    {
        return this.m_oRecordMap;
    }

    public final IRecord getRecord()
    {
        return this.m_oRecord;
    }

    public final IRecord findRecord( IOID f_oOID )
    {
        // The main record wins: if its OID matches, the map is not consulted; otherwise the record
        // map does the lookup.
        if ( this.getOID().equals( f_oOID ) )
        {
            return this.getRecord();
        }
        else
        {
            return getRecordMap().findRecord( f_oOID );
        }

    }

    public void addRecords( Map<Integer, Set<IRecord>> f_oMap )
    {
        this.getRecordMap().addAll( new ARecordMap( f_oMap ) );
    }

    public void addRecord( IRecord f_oRec )
    {
        this.getRecordMap().addRecord( f_oRec );
    }

    public void removeRecord( IRecord f_oRec )
    {
        this.getRecordMap().removeRecord( f_oRec );
    }

    public void addRecords( Collection<IRecord> f_oRecs )
    {
        // Each record is added on its own; an empty collection leaves the map unchanged.
        for ( IRecord oRec : f_oRecs )
        {
            this.getRecordMap().addRecord( oRec );
        }
    }
}
