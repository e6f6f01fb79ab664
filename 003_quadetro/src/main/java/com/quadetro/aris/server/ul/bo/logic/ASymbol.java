/*
 * Wraps a symbol's database object: the name, numbers, colours, priorities, node flag and edge
 * width sit in columns 2 to 11, while KPI definitions are attached through separate link objects
 * held in relation 81, each carrying an order number. Column 6 packs two settings, the edge style
 * and, through an offset of 1000, whether the edge is orthogonal; the edge-style and orthogonal
 * accessors decode and re-encode it. KPI lookup, removal and ordering match the link object whose
 * column 2 holds the definition's OID.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISymbol;
import com.quadetro.aris.server.ul.bo.IUserType;

public class ASymbol extends ABOObject implements ISymbol {

  public ASymbol(IDBObject dbObject, ABOObjectNet objectNet) {
    super(dbObject, objectNet);
  }

  public String getName() throws AULException {
    try {
      return getDbObject().getString(2);
    } catch (OLException exc) {
      throw new AULException(32230L, exc);
    }
  }

  public void setName(String name) throws AULException {
    try {
      getDbObject().setString(2, name);
    } catch (OLException exc) {
      throw new AULException(32231L, exc);
    }
  }

  public int getSymbolNum() throws AULException {
    try {
      return getDbObject().getInt(3);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setSymbolNum(int symbolNum) throws AULException {
    try {
      getDbObject().setInt(3, symbolNum);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getEdgeColor() throws AULException {
    try {
      return getDbObject().getInt(4);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setEdgeColor(int edgeColor) throws AULException {
    try {
      getDbObject().setInt(4, edgeColor);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getFillColor() throws AULException {
    try {
      return getDbObject().getInt(5);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setFillColor(int fillColor) throws AULException {
    try {
      getDbObject().setInt(5, fillColor);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getEdgeStyle() throws AULException {
    try {
      // values from 1000 on carry the orthogonal offset
      int s = getDbObject().getInt(6);
      // Strips the offset so callers see the bare style: a stored 1003 returns 3, and a stored 3
      // also returns 3.
      return (s < 1000) ? s : s - 1000;
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setEdgeStyle(int edgeStyle) throws AULException {
    try {
      // Writes the raw value, so any offset already stored is replaced; writing a value below 1000
      // makes isOrthogonal report true afterwards.
      getDbObject().setInt(6, edgeStyle);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public boolean isOrthogonal() throws AULException {
    try {
      return getDbObject().getInt(6) < 1000;
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setOrthogonal(boolean o) throws AULException {
    try {
      // Rebuilds column 6 from the bare style. For a stored 1003, true writes 3 and false writes
      // 1003 again, so repeating either call leaves the same value. An AULException from either
      // call is wrapped in a new AULException with code 0.
      int s = getEdgeStyle();
      if (o) {
        setEdgeStyle(s);
      } else {
        setEdgeStyle(s + 1000);
      }
    } catch (AULException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getPriority() throws AULException {
    try {
      return getDbObject().getInt(7);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setPriority(int priority) throws AULException {
    try {
      getDbObject().setInt(7, priority);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getRootOrder() throws AULException {
    try {
      return getDbObject().getInt(8);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setRootOrder(int rootOrder) throws AULException {
    try {
      getDbObject().setInt(8, rootOrder);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getPrioOrder() throws AULException {
    try {
      return getDbObject().getInt(9);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setPrioOrder(int prioOrder) throws AULException {
    try {
      getDbObject().setInt(9, prioOrder);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public boolean isNode() throws AULException {
    try {
      return getDbObject().getBoolean(10);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setNode(boolean isNode) throws AULException {
    try {
      getDbObject().setBoolean(10, isNode);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public short getEdgeWidth() throws AULException {
    try {
      return getDbObject().getShort(11);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setEdgeWidth(short edgeWidth) throws AULException {
    try {
      getDbObject().setShort(11, edgeWidth);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public IKPIDef[] getKPIDefs() throws AULException {
    try {
      // relation 81 holds link objects; column 2 of each references the KPI definition
      IDBObject[] defObjs = getRelation(81);
      IKPIDef[] defs = new IKPIDef[defObjs.length];
      ABOObjectNet net = (ABOObjectNet) getNet();
      // Each link's column 2 OID is resolved to its database object through the underlying object
      // net and then wrapped, so the array holds the definitions rather than the link objects. The
      // array follows relation 81 order, not the stored order number.
      for (int i = 0; i < defObjs.length; i++) {
        defs[i] = (IKPIDef) ABOObjectFactory.createBOObject(
            net.getObjectNet().getDBObject(defObjs[i].getOID(2)), net);
      }
      return defs;
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public void addKPIDef(IKPIDef def) throws AULException {
    // Uses order 0 when no order is given.
    addKPIDef(def, (short) 0);
  }
  
  public void addKPIDef(IKPIDef def, short order) throws AULException {
    try {
      // Each call creates a fresh link object with the order in column 4 and adds it both to def's
      // relation 80 and to this symbol's relation 81, so adding the same definition twice gives
      // two links. def must be an AKPIDef.
      IDBObject relObj = getObjectNet().createDBObject(57, null, (short) 0);
      relObj.setShort(4, order);
      ((AKPIDef) def).getDbObject().addToRelation(80, relObj.getOID());
      getDbObject().addToRelation(81, relObj.getOID());
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public void removeKPIDef(IKPIDef def) throws AULException {
    try {
      IDBObject[] relObjs = getRelation(81);
      // Every link whose column 2 matches def is taken out of relation 81 and then deleted, so
      // duplicate links all go; with no match nothing happens.
      for (int i = 0; i < relObjs.length; i++) {
        if (relObjs[i].getOID(2).equals(def.getOID())) {
          getDbObject().removeFromRelation(81, relObjs[i].getOID());          
          relObjs[i].delete();
        }
      }
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public short getOrderNum(IKPIDef def) throws AULException {
    try {
      // Reads column 4 of the first matching link; if def has no link, findRelationObject throws
      // AULObjectNotInNetException.
      IDBObject relObj = findRelationObject(
          81,
          ((ABOObject) def).getDbObject(),
          2);
      return relObj.getShort(4);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public void setOrderNum(IKPIDef def, short orderNum) throws AULException {
    try {
      IDBObject relObj = findRelationObject(
          81,
          ((ABOObject) def).getDbObject(),
          2);
      // Only the first matching link is changed, so a duplicate link keeps its old order.
      relObj.setShort(4, orderNum);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public IUserType[] getUserTypes() throws AULException {
    IDBObject[] utObjs = getRelation(74);
    IUserType[] userTypes = new IUserType[utObjs.length];
    ABOObjectNet net = (ABOObjectNet) getNet();
    for (int i = 0; i < userTypes.length; i++) {
      userTypes[i] = (IUserType) ABOObjectFactory.createBOObject(utObjs[i], net);
    }
    return userTypes;
  }
  
  private IDBObject findRelationObject(int relTypeId, IDBObject dbo, int relDboCol) throws AULException {
    try {
      // A linear scan returns the first object in relation relTypeId whose column relDboCol holds
      // dbo's OID. The not-found exception is thrown after the try block, so it is not caught and
      // wrapped here.
      IDBObject[] objs = getRelation(relTypeId);
      for (int i = 0; i < objs.length; i++) {
        if (objs[i].getOID(relDboCol).equals(dbo.getOID())) {
          return objs[i];
        }        
      }
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
    throw new AULObjectNotInNetException(0L, null);
  }
  
}
