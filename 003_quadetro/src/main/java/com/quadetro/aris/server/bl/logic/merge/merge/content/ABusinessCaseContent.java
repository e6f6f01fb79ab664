/*
 * Holds a business case as a model record plus its record map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

public class ABusinessCaseContent extends AContent
{

    public ABusinessCaseContent( IRecord f_oRec, ARecordMap f_oRecordMap )
    {
        super( f_oRec, f_oRecordMap );
    }

    public IModelRec getBusinessModel()
    {
        // The constructor accepts any record, so this cast throws ClassCastException unless the
        // record really is a model record.
        return (IModelRec) getRecord();
    }
}
