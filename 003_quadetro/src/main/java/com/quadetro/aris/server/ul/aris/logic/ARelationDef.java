/*
 * Represents a relation definition between a source definition held in OID field 4 and a target
 * held in field 5. Its GUID is in field 2, its type number in field 3, reorganisation flags in
 * field 6 and its last-update time stamp in field 7. Permissions are not stored; they are derived
 * from both ends. getRelationOccs lists the occurrences in relation 172 whose models are readable.
 * consolidate folds this definition into another of the same type by moving those occurrences and
 * the attached relation definitions across.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IRelationOcc;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class ARelationDef
  extends AConnectableDef
  implements IRelationDef, IPermission
{
  public ARelationDef(IDBObject dbObject, AUserObjectNet net)
  {
    super(dbObject, net);
  }
  
  public void copyDataMembers(IRelationDef source)
    throws AULException
  {
    // Only the GUID is copied from the source definition.
    setGUID(source.getGUID());
  }
  
  public IRelationOcc[] getRelationOccs()
    throws AULException
  {
    Set relationOccObjs = new HashSet();
    // Copying into a HashSet drops repeated entries before each one is wrapped as a user object.
    relationOccObjs.addAll(getRelationCollection(172));
    Set relationOccs = new HashSet();
    if (!relationOccObjs.isEmpty())
    {
      AUserObjectNet net = getUserObjectNet();
      for (Iterator it = relationOccObjs.iterator(); it.hasNext();)
      {
        IRelationOcc relationOcc = (IRelationOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
        // Occurrences in models the user may not read are left out.
        if (checkRelationOcc(relationOcc)) {
          relationOccs.add(relationOcc);
        }
      }
    }
    IRelationOcc[] result = new IRelationOcc[relationOccs.size()];
    result = (IRelationOcc[])relationOccs.toArray(result);
    return result;
  }
  
  public IConnectableDef getSource()
    throws AULException
  {
    try
    {
      IOID oid = getDbObject().getOID(4);
      return (IConnectableDef)getUserObjectNet().getArisObject(oid);
    }
    catch (OLException ex)
    {
      throw new AULException(31210L, ex);
    }
  }
  
  public IConnectableDef getTarget()
    throws AULException
  {
    try
    {
      IOID oid = getDbObject().getOID(5);
      return (IConnectableDef)getUserObjectNet().getArisObject(oid);
    }
    catch (OLException ex)
    {
      throw new AULException(31211L, ex);
    }
  }
  
  public IGUID getGUID()
    throws AULException
  {
    try
    {
      return getDbObject().getGUID(2);
    }
    catch (OLException ex)
    {
      throw new AULException(31212L, ex);
    }
  }
  
  public void setGUID(IGUID guid)
    throws AULException
  {
    try
    {
      getDbObject().setGUID(2, guid);
    }
    catch (OLException ex)
    {
      throw new AULException(31213L, ex);
    }
  }
  
  public int getTypeNum()
    throws AULException
  {
    try
    {
      return getDbObject().getInt(3);
    }
    catch (OLException ex)
    {
      throw new AULException(31214L, ex);
    }
  }
  
  /**
   * Each flag test uses one bit of getAccessPermissions: 1 for read, 2 for write, 4 for delete.
   */
  public boolean isReadAllowed()
    throws AULException
  {
    return (getAccessPermissions() & 0x1) == 1;
  }
  
  public boolean isWriteAllowed()
    throws AULException
  {
    return (getAccessPermissions() & 0x2) == 2;
  }
  
  public boolean isDeleteAllowed()
    throws AULException
  {
    return (getAccessPermissions() & 0x4) == 4;
  }
  
  public int getAccessPermissions()
    throws AULException
  {
    // Both ends are loaded on every call, so a failure reading either end propagates as an
    // AULException.
    int sourcePermissions = getSource().getAccessPermissions();
    int targetPermissions = getTarget().getAccessPermissions();
    

    // Either end with no permissions at all hides the relation. Otherwise 135 is returned, whose
    // bits include 1, 2 and 4, so read, write and delete all pass. Example: source 1 and target 3
    // give 135; source 0 gives 0.
    boolean isReadAllowed = (sourcePermissions != 0) && (targetPermissions != 0);
    
    return isReadAllowed ? 135 : 0;
  }
  
  public int getReorgFlags()
    throws AULException
  {
    try
    {
      return getDbObject().getInt(6);
    }
    catch (OLException ex)
    {
      ex.printStackTrace();
      throw new AULException(30106L, ex);
    }
  }
  
  public void setReorgFlags(int newReorgFlags)
    throws AULException
  {
    try
    {
      getDbObject().setInt(6, newReorgFlags);
    }
    catch (OLException ex)
    {
      throw new AULException(30106L, ex);
    }
  }
  
  public int getItemTypeNum()
    throws AULException
  {
    return getTypeNum();
  }
  
  private boolean checkRelationOcc(IRelationOcc relationOcc)
    throws AULException, AULObjectNotInNetException
  {
    if (!relationOcc.getModel().isReadAllowed()) {
      return false;
    }
    return true;
  }
  
  public boolean consolidate(IConnectableDef dstRelationDef)
  {
    try
    {
      // Definitions with different type numbers are not merged; false is returned and nothing is
      // changed.
      if (dstRelationDef.getTypeNum() != getTypeNum()) {
        return false;
      }
      // Both lists are read before any change, so the loops work on snapshots of this definition's
      // relations.
      IRelationOcc[] occs = getRelationOccs();
      IRelationDef[] defs = getRelationDefs();
      for (int i = 0; i < occs.length; i++)
      {
        ARelationOcc occ = (ARelationOcc)occs[i];
        IRelationOcc[] associatedOccs = occ.getRelationOccs();
        for (int j = 0; j < associatedOccs.length; j++)
        {
          IRelationOcc assocOcc = associatedOccs[j];
          // A connected occurrence that has occ as its source gets field 7 set to occ's OID; one
          // that has occ as its target gets field 8.
          if (assocOcc.getSource().equals(occ)) {
            ((ARelationOcc)assocOcc).getDbObject().setOID(7, occ.getOID());
          } else if (assocOcc.getTarget().equals(occ)) {
            ((ARelationOcc)assocOcc).getDbObject().setOID(8, occ.getOID());
          }
        }
        // Each occurrence is repointed to the destination and moved from this definition's
        // relation 172 to the destination's.
        occ.getDbObject().setOID(4, dstRelationDef.getOID());
        getDbObject().removeFromRelation(172, occ.getOID());
        ((AConnectableDef)dstRelationDef).getDbObject().addToRelation(172, occ.getOID());
      }
      for (int i = 0; i < defs.length; i++)
      {
        ARelationDef assocDef = (ARelationDef)defs[i];
        // Every attached relation definition gets a fresh GUID, whichever end it uses.
        assocDef.getDbObject().setGUID(2, AGUIDGenerator.theInstance().createNewGUID());
        // Outgoing definitions (this as source) move field 4 and relation 174; incoming ones (this
        // as target) move field 5 and relation 173. A self-relation passes both tests and is moved
        // on both ends.
        if (assocDef.getSource().getOID().equals(getOID()))
        {
          assocDef.getDbObject().setOID(4, dstRelationDef.getOID());
          getDbObject().removeFromRelation(174, assocDef.getOID());
          ((AConnectableDef)dstRelationDef).getDbObject().addToRelation(174, assocDef.getOID());
        }
        if (assocDef.getTarget().getOID().equals(getOID()))
        {
          assocDef.getDbObject().setOID(5, dstRelationDef.getOID());
          getDbObject().removeFromRelation(173, assocDef.getOID());
          ((AConnectableDef)dstRelationDef).getDbObject().addToRelation(173, assocDef.getOID());
        }
      }
    }
    catch (AULException ex)
    {
      // Any AULException or OLException from the steps above yields false rather than an
      // exception.
      return false;
    }
    catch (OLException ex)
    {
      return false;
    }
    return true;
  }
  
  public ATimeStamp getLastUpdated()
    throws AULException
  {
    try
    {
      return getDbObject().getTimeStamp(7);
    }
    catch (OLException ex)
    {
      ex.printStackTrace();
      throw new AULException(30106L, ex);
    }
  }
}
