/*
 * Root of the object types. Each item has type and kind numbers, an OID and a GUID, and a link
 * back to its environment, and its deletion can be undone through undelete and checked with
 * isDeleted.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;

public interface IArisItem extends IGarbageCollectableObject
{
  public int getItemTypeNum();

  public int getItemKindNum();

  public void delete() ;
  
  public void undelete() ;
  
  public boolean isDeleted() ;
  
  public boolean hasOID(IOID oid) ;

  public IOID getArisOID() ;

  public IGUID getGUID();
  
  public IArisEnvironment getIArisEnvironment();  
}
