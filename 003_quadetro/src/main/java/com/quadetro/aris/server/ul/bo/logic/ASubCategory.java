/*
 * Wraps a sub-category's database object: order number, owning structural category and enabled
 * flag come from columns 3, 4 and 5, and sheets hang off two relations, 41 and 42. A sheet made by
 * createSheet joins relation 41 of this sub-category and, when a prime category is given, relation
 * 42 of that one. The getSheets variants read these relations back and intersect them by OID when
 * both sides apply.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.IStructuralCategory;
import com.quadetro.aris.server.ul.bo.ISubCategory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class ASubCategory extends ANamedObj implements ISubCategory {
  public ASubCategory(IDBObject db, ABOObjectNet net) {
    super(db, net); 
  }
  
  public short getOrderNum() throws AULException {
    try {
      return getDbObject().getShort(3);
    } catch (OLException exc) {
      throw new AULException(32330L, exc);
    }
  }
  
  public void setOrderNum(short orderNum) throws AULException {
    try {
      getDbObject().setShort(3, orderNum);
    } catch (OLException exc) {
      throw new AULException(32331L, exc);
    }
  }
  
  public boolean isEnabled() throws AULException {
    try {
      return getDbObject().getBoolean(5);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public void setEnabled(boolean isEnabled) throws AULException {
    try {
      getDbObject().setBoolean(5, isEnabled);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public IStructuralCategory getStructuralCategory() throws AULException {
    try {
      IOID oid = getDbObject().getOID(4);
      return (IStructuralCategory) getNet().getBOObject(oid);
    } catch (OLException exc) {
      throw new AULException(32332L, exc);
    }
  }

  public ISheet[] getSheets(ISubCategory primarySubCategory, boolean primaryFirst) throws AULException {
    int id1;
    int id2;
    
    // 41 and 42 are the first and second prime sheet relations
    if (primaryFirst) {
      id1 = 41;
      id2 = 42;
    } else {
      id1 = 42;
      id2 = 41;
    }
    
    // Relation id1 is read from this sub-category and id2 from primarySubCategory. With no
    // primarySubCategory, every sheet in id1 is returned; otherwise only sheets present in both
    // are returned, so an empty id2 relation gives an empty result. For example, a sheet made by
    // x.createSheet(p, name) is in x's 41 and p's 42, so x.getSheets(p, true) finds it.
    IDBObject[] sheetDbObjs1 = getRelation(id1);
    IDBObject[] sheetDbObjs2 = null;
    if(primarySubCategory != null) {
      sheetDbObjs2 = ((ASubCategory) primarySubCategory).getRelation(id2);    
    }
    if (sheetDbObjs2 != null) {
      return getIntersectArray(sheetDbObjs1, sheetDbObjs2);
    } else {
      ISheet[] sheets = new ISheet[sheetDbObjs1.length];
      ABOObjectNet net = (ABOObjectNet)getNet();    
      for (int i = 0; i < sheets.length; i++) {
        sheets[i] = (ISheet) ABOObjectFactory.createBOObject(sheetDbObjs1[i], net);
      }
      return sheets;
    }
    
  }
  
  
  public ISheet[] getSheets() throws AULException {    
    IDBObject[] sheetDbObjs1 = getRelation(41);
    IDBObject[] sheetDbObjs2 = getRelation(42);
    IDBObject[] objs = null;
    
    // An empty relation acts as no filter: if 41 is empty all of 42 is returned, and if 42 is
    // empty all of 41. Only when both hold sheets is the intersection taken, so 41 = {A, B} and 42
    // = {B, C} give {B}, while both empty gives an empty array.
    if (sheetDbObjs1.length == 0) {
      objs = sheetDbObjs2;
    } else {
      if (sheetDbObjs2.length == 0) {
        objs = sheetDbObjs1;
      } else {
        return getIntersectArray(sheetDbObjs1, sheetDbObjs2);   
      }
    }
    
    ISheet[] sheets = new ISheet[objs.length];
    ABOObjectNet net = (ABOObjectNet)getNet();    
    for (int i = 0; i < sheets.length; i++) {
      sheets[i] = (ISheet) ABOObjectFactory.createBOObject(objs[i], net);
    }
    return sheets;
  }
  
  public ISheet createSheet(ISubCategory primeCategory, String name) throws AULException {
    try {
      IDBObject dbo = getObjectNet().createDBObject(62, null, (short) 0);
      getDbObject().addToRelation(41, dbo.getOID());
      // Columns 2 and 6 are the ones ASheet uses for its name and isEnabled, so the new sheet is
      // named and starts enabled.
      dbo.setString(2, name);
      dbo.setBoolean(6, true);
      if (primeCategory != null) {
        ((ASubCategory) primeCategory).getDbObject().addToRelation(42, dbo.getOID());
      }
      return (ISheet) ABOObjectFactory.createBOObject(dbo, (ABOObjectNet) getNet());      
    } catch (OLException exc) {
      throw new AULException(32334L, exc);
    }
  }
  
  private ISheet[] getIntersectArray(IDBObject[] dbObjs1, IDBObject[] dbObjs2) throws AULException {
    Set intersectSet = new HashSet();   
    try {
      // Keeps the elements of dbObjs1 whose OID occurs in dbObjs2 by comparing every pair. The set
      // collapses repeated additions of the same element, and the returned array follows the set's
      // iteration order, not relation order.
      for (int i = 0; i < dbObjs1.length; i++) {
        IDBObject obj1 = dbObjs1[i]; 
        for (int j = 0; j < dbObjs2.length; j++) {
          if ((dbObjs2[j]).getOID().equals(obj1.getOID())) {
            intersectSet.add(dbObjs1[i]);            
          }       
        }
      }
      Iterator iter = intersectSet.iterator();
      ISheet[] sheets = new ISheet[intersectSet.size()];
      ABOObjectNet net = (ABOObjectNet)getNet();
      int i = 0;
      while(iter.hasNext()) {
        sheets[i++] = (ISheet) ABOObjectFactory.createBOObject((IDBObject)iter.next(), net);
      }
      return sheets;
    } catch (OLException exc) {
      throw new AULException(32335L, exc);
    }
   
  }
  
  protected int getNameColID() {
    return 2;
  }
}
