/*
 * Presents a style's database object as typed properties: two colours as ints in columns 2 and 3,
 * orientation as a short in column 4, and the font as an ALogfont in column 5. Each getter and
 * setter touches one column directly, with no checks or conversion, and rethrows any OLException
 * as AULException with code 0.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IStyle;

public class AStyle extends ABOObject implements IStyle {
  public AStyle(IDBObject dbObject, ABOObjectNet objectNet) {
    super(dbObject, objectNet);
  }

  public int getColor() throws AULException {
    try {
      return getDbObject().getInt(2);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setColor(int color) throws AULException {
    try {
      getDbObject().setInt(2, color);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getBackgroundColor() throws AULException {
    try {
      return getDbObject().getInt(3);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setBackgroundColor(int backgroundColor) throws AULException {
    try {
      getDbObject().setInt(3, backgroundColor);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public short getOrientation() throws AULException {
    try {
      // The orientation is passed through as stored; no range is enforced here.
      return getDbObject().getShort(4);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setOrientation(short orientation) throws AULException {
    try {
      getDbObject().setShort(4, orientation);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public ALogfont getFont() throws AULException {
    try {
      // The font is read and written as one whole ALogfont value through the database object's
      // logfont accessors, not field by field.
      return getDbObject().getLogfont(5);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setFont(ALogfont font) throws AULException {
    try {
      getDbObject().setLogfont(5, font);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
}
