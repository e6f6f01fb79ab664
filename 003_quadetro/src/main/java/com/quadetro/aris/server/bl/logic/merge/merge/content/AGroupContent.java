/*
 * Abstract base for group contents. Subclasses decide which model and object definition records
 * belong to the group, and this class supplies a name in the conflict language, falling back to
 * the group's global ID when no name exists.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public abstract class AGroupContent extends AAttributeContent
{

    private String m_GeneratedNameInConflictLang;

    public AGroupContent( IGroupRec f_oGroupRec, ARecordMap f_oRecordMap )
    {
        super( f_oGroupRec, f_oRecordMap );
    }

    public final IGroupRec getGroupRec()
    {
        return (IGroupRec) getRecord();
    }

    public abstract Collection<IRecord> getModelRecords();

    public abstract Collection<IRecord> getObjDefRecords();

    public String getNameInConflictLanguage( IOID f_oConflictLangID )
    {
        String sName = getName( f_oConflictLangID );
        // A null or empty name triggers the fallback. The global ID string is computed once and
        // cached, so later fallbacks for any language reuse the same string.
        if ( sName != null && sName.length() > 0 )
            return sName;
        else
        {
            if ( m_GeneratedNameInConflictLang == null )
            {
                m_GeneratedNameInConflictLang = getGroupRec().getGlobalID().toString();
            }
            return m_GeneratedNameInConflictLang;
        }
    }

    public boolean wasNameInConflictLanguageGenerated()
    {
        // Becomes true the first time the fallback is used and stays true, even if a later call
        // finds a real name.
        return ( m_GeneratedNameInConflictLang != null );
    }
}
