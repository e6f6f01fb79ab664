/*
 * Lists and creates relation definitions for one wrapped AArisObject, which the casts require to
 * also be an IConnectableDef and an IHasTypeNum. Relation 173 holds its incoming definitions and
 * 174 its outgoing ones. Listing reads a relation and wraps each database object. A definition is
 * kept only if the current method allows the connection and the definition is readable. Creation
 * checks the entire method instance, creates the new database object and links it into both ends
 * before adding default attributes.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IHasTypeNum;
import com.quadetro.aris.server.ul.aris.IRelationDef;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class ARelationDefHelper
{
  /**
   * The object whose relations are read and written; it is set once in the constructor.
   */
  private AArisObject m_ULObject;
  
  public ARelationDefHelper(AArisObject arisObj)
  {
    m_ULObject = arisObj;
  }
  
  public IRelationDef[] getIncomingRelationDefs()
    throws AULException
  {
    return getRelationDefs(173);
  }
  
  public IRelationDef[] getOutgoingRelationDefs()
    throws AULException
  {
    return getRelationDefs(174);
  }
  
  public IRelationDef[] getRelationDefs()
    throws AULException
  {
    IRelationDef[] incomingDefs = getIncomingRelationDefs();
    IRelationDef[] outgoingDefs = getOutgoingRelationDefs();
    // Incoming definitions come first, then outgoing ones. With 2 incoming and 3 outgoing, the
    // array has 5 entries and the outgoing ones start at index 2. A definition from the object to
    // itself is listed in both halves.
    IRelationDef[] relationDefs = new IRelationDef[incomingDefs.length + outgoingDefs.length];
    
    System.arraycopy(incomingDefs, 0, relationDefs, 0, incomingDefs.length);
    System.arraycopy(outgoingDefs, 0, relationDefs, incomingDefs.length, outgoingDefs.length);
    return relationDefs;
  }
  
  public IRelationDef createRelationDef(IConnectableDef connectedDef, int relationTypeNum)
    throws AULException
  {
    ADebug.Assert(connectedDef != null);
    if (connectedDef == null) {
      throw new AULException(30108L, null);
    }
    // Write permission is checked on this object only, not on connectedDef.
    if (!m_ULObject.isWriteAllowed()) {
      throw new AULPermissionException(30101L, null);
    }
    // Creation is checked against the entire method instance, whereas listing filters with the
    // current one.
    if (!m_ULObject.getEntireMethodInstance().getIConnectionMethod().isAllowedCxn(m_ULObject.getItemKind(), ((IHasTypeNum)m_ULObject).getTypeNum(), connectedDef.getItemKind(), connectedDef.getTypeNum(), relationTypeNum)) {
      throw new AULNotAllowedByMethodException(30051L);
    }
    try
    {
      // Creates a kind-29 object under this object's OID and getSwcv value, with the relation type
      // stored in field 3.
      IDBObject newRelationObject = m_ULObject.getObjectNet().createDBObject(29, m_ULObject.getOID(), m_ULObject.getOID().getSwcv());
      
      newRelationObject.setInt(3, relationTypeNum);
      ARelationDef newDef = (ARelationDef)AArisObjectFactory.createArisObject(newRelationObject, m_ULObject.getUserObjectNet());
      
      // This object becomes the source through 174 and connectedDef the target through 173,
      // matching the roles the listing filter checks.
      m_ULObject.getDbObject().addToRelation(174, newRelationObject.getOID());
      ((AArisObject)connectedDef).getDbObject().addToRelation(173, newRelationObject.getOID());
      newDef.createDefaultAttributes();
      return newDef;
    }
    catch (OLException ex)
    {
      ADebug.printStackTrace(ex);
      throw new AULException(30156L, ex);
    }
  }
  
  private IRelationDef[] getRelationDefs(int relationId)
    throws AULException
  {
    Collection relationCollection = m_ULObject.getRelationCollection(relationId);
    Set relationSet = new HashSet();
    // The HashSet removes repeated database objects before they are wrapped.
    relationSet.addAll(relationCollection);
    Set relationDefs = new HashSet();
    AUserObjectNet userObjectNet = m_ULObject.getUserObjectNet();
    Iterator ite = relationSet.iterator();
    while (ite.hasNext())
    {
      IDBObject relationDbObj = (IDBObject)ite.next();
      IRelationDef relationDef = (IRelationDef)AArisObjectFactory.createArisObject(relationDbObj, userObjectNet);
      if (checkInOrOutgoingRelationDef(relationDef, relationId)) {
        relationDefs.add(relationDef);
      }
    }
    IRelationDef[] relDefs = new IRelationDef[relationDefs.size()];
    relationDefs.toArray(relDefs);
    return relDefs;
  }
  
  private boolean checkInOrOutgoingRelationDef(IRelationDef relationDef, int relationId)
    throws AULException
  {
    ADebug.Assert(relationDef != null);
    if (relationDef == null) {
      throw new AULException(30108L, null);
    }
    // For outgoing definitions this object is the source and the relation's target is the other
    // end; for incoming ones the roles swap. Any other relation ID skips the method check and
    // tests only read permission.
    if ((relationId == 174) && (!checkMethod((IConnectableDef)m_ULObject, relationDef.getTarget(), relationDef.getTypeNum()))) {
      return false;
    }
    if ((relationId == 173) && (!checkMethod(relationDef.getSource(), (IConnectableDef)m_ULObject, relationDef.getTypeNum()))) {
      return false;
    }
    return relationDef.isReadAllowed();
  }
  
  private boolean checkMethod(IConnectableDef connectionSourceDef, IConnectableDef connectionTargetDef, int relationTypeNum)
    throws AULException
  {
    if (!m_ULObject.getCurrentMethodInstance().getIConnectionMethod().isAllowedCxn(connectionSourceDef.getItemKind(), connectionSourceDef.getTypeNum(), connectionTargetDef.getItemKind(), connectionTargetDef.getTypeNum(), relationTypeNum)) {
      return false;
    }
    return true;
  }
}
