/*
 * Holds a font style sheet record together with its related style sheet records and style node
 * records, all kept in the shared record map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AFontStyleSheetContent extends AAttributeContent
{

    public AFontStyleSheetContent( IFontStyleSheetRec f_oFoFontStyleSheetRec, ARecordMap f_oRecordMap )
    {
        super( f_oFoFontStyleSheetRec, f_oRecordMap );
    }

    public IFontStyleSheetRec getFontStyleSheetRec()
    {
        return (IFontStyleSheetRec) getRecord();
    }

    public Collection<IRecord> getFontStyleSheetRecords()
    {
        return getRecordMap().getFontStyleSheetRecords();
    }

    public Collection<IRecord> getFontStyleNodeRecords()
    {
        return getRecordMap().getFontStyleNodeRecords();
    }

    /**
     * Has the same effect as addRecord: the node goes into the record map, and no separate state
     * is kept here.
     */
    public void addNode( IFontStyleNodeRec f_oFsnRec )
    {
        this.getRecordMap().addRecord( f_oFsnRec );
    }
}
