/*
 * Wraps a shortcut record: the target and group are resolved through the context from IDs stored
 * in the record, and the GUID is read directly.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefShortcutRec;

final class AObjDefShortcut
	extends AHasAttr
	implements IShortcut
{
	public AObjDefShortcut( IObjDefShortcutRec rec, ADirectContext ctx )
	{
		super( rec, ctx );
	}
	
	public IShortcutTarget getTarget()
	{
		return(IShortcutTarget)getContext().resolveObject( ((IObjDefShortcutRec)getData()).getShortcutForID() );	
	}
	
	public IGroup getGroup()
	{
	    return (IGroup)getContext().resolveObject( ((IObjDefShortcutRec)getData()).getGroupID() );
	}
	
	public IOID getGroupID()
	{
        return ((IObjDefShortcutRec)getData()).getGroupID();
	}

	
	/**
	 * A null group throws before any change. The old group, fetched with getLoadedObject, loses
	 * this shortcut from its relation only when it is loaded. Then the record gets the new ID, is
	 * marked modified, and the shortcut joins the new group's relation, which requires an AGroup.
	 */
	public void setGroup( IGroup newgroup )
	{
	    if (newgroup == null)
	    	throw new IllegalArgumentException( "IShortcut.setGroup group may not be null" );
	    
	    // remove from old group
        IOID groupid = ((IObjDefShortcutRec)getData()).getGroupID();
        IArisObject oldgrp = getContext().getLoadedObject( groupid );
	    if (oldgrp != null)
	        ((AGroup)oldgrp).getShortcutsRelation().removeObj(getID() );
	    
	    // add to new group
        ((IObjDefShortcutRec)getData()).setGroupID( newgroup.getID() );
        addModifiedObject();
        ((AGroup)newgroup).getShortcutsRelation().addObj(getID() );
	}
	
	
	public IGUID getGUID()
    {
    	return ((IObjDefShortcutRec)getData()).getGlobalID();
    }
}
