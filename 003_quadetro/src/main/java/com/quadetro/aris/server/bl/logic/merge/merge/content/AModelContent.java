/*
 * Holds a model record and its record map, exposing each kind of related record the map holds and
 * filtering attribute definitions by the table ID of their parent item. It also keeps a lazily
 * built map from connection definition IDs to type numbers, filled by addCxnDefType and read by
 * getCxnDefType. Its own type number is derived through AMethodHelper.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class AModelContent extends AAttributeContent
{

    /**
     * Created on the first addCxnDefType call and null until then; getCxnDefType treats null as
     * empty.
     */
    private Map<IOID, Integer> m_CxnDefID2TypeNum;

    public AModelContent( IModelRec f_oModelRec, ARecordMap f_oRecordMap )
    {
        super( f_oModelRec, f_oRecordMap );
    }

    public AModelContent( IModelRec f_oModelRec )
    {
        this( f_oModelRec, new ARecordMap() );
    }

    public IModelRec getModelRec()
    {
        return (IModelRec) getRecord();
    }

    /**
     * Returns every attribute definition in the map, while getAttributeDefRecords below narrows
     * the same records to those whose parent has table ID 30.
     */
    public Collection<IAttrDefRec> getModelAttributeDefRecords()
    {
        return getRecordMap().getAttrDefRecords();
    }

    /**
     * Overrides the unfiltered AAttributeContent version, so callers that reach a model content
     * through its base type also get only parents with table ID 30.
     */
    public Collection<IAttrDefRec> getAttributeDefRecords()
    {
        return getAttributeDefRecords( 30 );
    }

    /**
     * Text definitions are not filtered here, whereas getLaneAttributeTextDefRecords keeps only
     * those whose parent has table ID 40.
     */
    public Collection<IAttrDefRec> getAttributeTextDefRecords()
    {
        return getRecordMap().getAttrTextDefRecords();
    }

    public Collection<IAttrDefRec> getLaneAttributeDefRecords()
    {
        return getAttributeDefRecords( 40 );
    }

    public Collection<IAttrDefRec> getLaneAttributeTextDefRecords()
    {
        return getAttributeTextDefRecords( 40 );
    }

    public Collection<IRecord> getObjOccRecords()
    {
        return getRecordMap().getObjOccRecords();
    }

    public Collection<IRecord> getCxnOccRecords()
    {
        return getRecordMap().getCxnOccRecords();
    }

    public Collection<IRecord> getRelationOccRecords()
    {
        return getRecordMap().getRelationOccRecords();
    }

    public Collection<IRecord> getUnionRecords()
    {
        return getRecordMap().getUnionRecords();
    }

    public Collection<IRecord> getGfxRecords()
    {
        return getRecordMap().getGfxRecords();
    }

    public Collection<IRecord> getLaneRecords()
    {
        return getRecordMap().getLaneRecords();
    }

    public Collection<IRecord> getComDefRecords()
    {
        return getRecordMap().getComDefRecords();
    }

    public Collection<IRecord> getComOccRecords()
    {
        return getRecordMap().getComOccRecords();
    }

    public Collection<IRecord> getTextDefRecords()
    {
        return getRecordMap().getTextDefRecords();
    }

    public Collection<IRecord> getTextOccRecords()
    {
        return getRecordMap().getTextOccRecords();
    }

    public Collection<IRecord> getAttrOccRecords()
    {
        return getRecordMap().getAttrOccRecords();
    }

    protected Collection<IAttrDefRec> getAttributeDefRecords( int f_nItemKind )
    {
        return getAttributeDefRecords( f_nItemKind, getRecordMap().getAttrDefRecords() );
    }

    protected Collection<IAttrDefRec> getAttributeTextDefRecords( int f_nItemKind )
    {
        return getAttributeDefRecords( f_nItemKind, getRecordMap().getAttrTextDefRecords() );
    }

    /**
     * Builds a new set on each call holding only the definitions whose parent item ID has the
     * given table ID. For example, a definition whose parent has table ID 40 is kept for 40 and
     * dropped for 30. Changing the result does not affect the record map.
     */
    protected Collection<IAttrDefRec> getAttributeDefRecords( int f_nItemKind, Collection<IAttrDefRec> f_oAttDefRecs )
    {
        Collection<IAttrDefRec> oAttributeDefRecs = new HashSet<IAttrDefRec>();
        Iterator<IAttrDefRec> oIterator = f_oAttDefRecs.iterator();
        while ( oIterator.hasNext() )
        {
            IAttrDefRec oAttrDef = oIterator.next();

            if ( f_nItemKind == oAttrDef.getParentItemID().getTableID() )
            {
                oAttributeDefRecs.add( oAttrDef );
            }
        }
        return oAttributeDefRecs;
    }

    public int getTypeNum( IMethodInstance f_oMethodInstance )
    {
        // The model record and the method instance are passed to AMethodHelper, which does the
        // lookup.
        return AMethodHelper.getModelTypeNum( getModelRec(), f_oMethodInstance );
    }

    // maps the CxnDef ID of a CxnOcc to its type num
    public void addCxnDefType( IOID f_oCxnDefID, int f_nTypeNum )
    {
        // Adding the same connection definition ID again replaces the earlier type number.
        if ( this.m_CxnDefID2TypeNum == null )
            this.m_CxnDefID2TypeNum = new HashMap<IOID, Integer>();

        this.m_CxnDefID2TypeNum.put( f_oCxnDefID, f_nTypeNum );
    }

    public Integer getCxnDefType( IOID f_oCxnDefID )
    {
        // Returns null both when nothing was ever added and when the ID is unknown, so callers
        // that unbox to int must check for null first.
        if ( this.m_CxnDefID2TypeNum == null )
        {
            return null;
        }
        else
        {
            return this.m_CxnDefID2TypeNum.get( f_oCxnDefID );
        }
    }

    public Collection<IRecord> getAssignmentRecords()
    {
        return getRecordMap().getAssignmentRecords();
    }
}
