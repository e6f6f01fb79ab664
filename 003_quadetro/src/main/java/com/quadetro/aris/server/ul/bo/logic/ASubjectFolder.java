/*
 * Adds a visibility flag (boolean column 7) and a folder kind (int column 8) to the named graph
 * object it extends. Each is read and written directly on the database object, with OLException
 * rethrown as AULException code 0.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;

class ASubjectFolder extends ANamedGraphObject implements ISubjectFolder {

  public ASubjectFolder(IDBObject db, ABOObjectNet net) {
    super(db, net);
  }

  public boolean isVisible() throws AULException {
    try {
      return getDbObject().getBoolean(7);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setVisible(boolean isVisible) throws AULException {
    try {
      getDbObject().setBoolean(7, isVisible);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public int getFolderKind() throws AULException {
    try {
      // The kind is stored and returned as a plain int; no set of allowed values is checked here.
      return getDbObject().getInt(8);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public void setFolderKind(int folderKind) throws AULException {
    try {
      getDbObject().setInt(8, folderKind);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

}
