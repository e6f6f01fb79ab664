/*
 * Content map for connection definitions that also keeps a separate GUID-keyed map of existing
 * connection definition records alongside the keyed contents.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

import java.util.HashMap;
import java.util.Map;

public class ACxnDefContentMap extends AContentMap
{

    public static final long serialVersionUID = 1L;

    private Map<IGUID, ICxnDefRec> m_ExisingCxnDefs = new HashMap<IGUID, ICxnDefRec>();

    public void putAllExistingCxnDefs( final Map<IGUID, ICxnDefRec> f_oCxnDefs )
    {
        // Entries whose GUID is already present are replaced; the getter below returns this live
        // map, not a copy.
        this.m_ExisingCxnDefs.putAll( f_oCxnDefs );
    }

    public final Map<IGUID, ICxnDefRec> getExistingCxnDefs()
    {
        return this.m_ExisingCxnDefs;
    }
}
