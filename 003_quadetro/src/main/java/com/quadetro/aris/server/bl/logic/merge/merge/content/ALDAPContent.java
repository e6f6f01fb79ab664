/*
 * Wraps one LDAP properties record. The record map passed up is always a new empty one, because no
 * map can be supplied.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;

public class ALDAPContent extends AContent
{
    public ALDAPContent( ILDAPPropertiesRec f_oLDAPRec )
    {
        super( f_oLDAPRec, new ARecordMap() );
    }

    public ILDAPPropertiesRec getPrefixRec()
    {
        return (ILDAPPropertiesRec) getRecord();
    }
}
