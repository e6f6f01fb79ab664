package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Implemented by objects that belong to a group. setGroup moves ownership to another group, and
 * getGroupID returns the owner as an IOID.
 */
public interface IHasGroup extends IArisObject {
   
   /**
    * Returns the group owning this object.
    */
   public IGroup getGroup();
   
   /**
    * Returns the ID of the group owning this object.
    */
   public IOID getGroupID();
   
   /**
    * Sets the given group as owner of this object.
    */
   public void setGroup(IGroup newOwner) throws AAOMException;
}
