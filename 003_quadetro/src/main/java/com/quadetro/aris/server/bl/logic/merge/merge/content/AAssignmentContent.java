/*
 * Wraps one assignment record with its record map and two type numbers that the caller supplies
 * and that are stored unchanged, and reports a fixed item kind and a derived connectable item kind
 * for it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;

public class AAssignmentContent extends AContent
{

    private int m_nConnectableTypeNum;

    private int m_nModelTypeNum;

    public AAssignmentContent( IAssignmentRec f_oAssignmentRec, int f_nConnectableTypeNum, int f_nModelTypeNum,
                               ARecordMap f_oRecordMap )
    {
        super( f_oAssignmentRec, f_oRecordMap );

        this.m_nConnectableTypeNum = f_nConnectableTypeNum;
        this.m_nModelTypeNum = f_nModelTypeNum;
    }

    public IAssignmentRec getAssignmentRec()
    {
        return (IAssignmentRec) getRecord();
    }
    
    public long getItemKind()
    {
        return 39L;
    }

    public int getConnectableItemKind()
    {
        // The result depends only on the table ID of the connectable definition ID: a table ID of
        // 25 gives 10009, and any other table ID, for example 24, gives 10008.
        if ( getAssignmentRec().getConnectableDefID().getTableID() == 25 )
        {
            return 10009;
        }
        else
        {
            return 10008;
        }
    }

    public int getConnectableTypeNum()
    {
        return this.m_nConnectableTypeNum;
    }

    public int getModelTypeNum()
    {
        return this.m_nModelTypeNum;
    }
}
