/*
 * Wraps a structural category's database object, exposing its order number as a short in column 3
 * and its sub-categories through relation 40, each wrapped by ABOObjectFactory. createSubCategory
 * both creates a new sub-category object and links it into the same relation 40 that
 * getSubCategories reads.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IStructuralCategory;
import com.quadetro.aris.server.ul.bo.ISubCategory;

final class AStructuralCategory extends ANamedObj implements IStructuralCategory {
  public AStructuralCategory(IDBObject db, ABOObjectNet net) {
    super(db, net);
  }

  public short getOrderNum() throws AULException {
    try {
      return getDbObject().getShort(3);
    } catch (OLException exc) {
      throw new AULException(32320L, exc);
    }
  }

  public void setOrderNum(short orderNum) throws AULException {
    try {
      getDbObject().setShort(3, orderNum);
    } catch (OLException exc) {
      throw new AULException(32321L, exc);
    }
  }

  public ISubCategory[] getSubCategories() throws AULException {
    IDBObject[] relations = getRelation(40);
    ISubCategory[] subCategories = new ISubCategory[relations.length];
    ABOObjectNet net = (ABOObjectNet) getNet();
    for (int i = 0; i < subCategories.length; ++i) {
      subCategories[i] = (ISubCategory) ABOObjectFactory.createBOObject(relations[i], net);
    }
    return subCategories;
  }

  public ISubCategory createSubCategory(String name, short orderNum)
      throws AULException {
    try {
      // The new object joins relation 40 before its fields are written. Columns 2, 3 and 5 are the
      // ones ASubCategory uses for its name column, getOrderNum and isEnabled, so the result
      // starts out enabled.
      IDBObject dbo = getObjectNet().createDBObject(13, null, (short) 0);
      getDbObject().addToRelation(40, dbo.getOID());
      // name, order number and enabled flag of the new sub category
      dbo.setString(2, name);
      dbo.setShort(3, orderNum);
      dbo.setBoolean(5, true);
      return (ISubCategory) ABOObjectFactory.createBOObject(dbo, (ABOObjectNet) getNet());
    } catch (OLException exc) {
      throw new AULException(32323L, exc);
    }
  }

  protected int getNameColID() {
    return 2;
  }
}
