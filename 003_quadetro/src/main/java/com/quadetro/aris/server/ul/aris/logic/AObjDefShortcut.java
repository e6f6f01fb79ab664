/*
 * Represents a shortcut whose target is an object definition. The target OID is kept in field 4 of
 * the underlying database object and the parent group OID in field 2. getTarget and changeTarget
 * accept only targets that map to table ID 25, and changeTarget also needs write permission on the
 * shortcut and read permission on the target. changeParentGroup checks move permission and name
 * uniqueness in every language in the new group before relinking. The type number and the
 * method-filter check are read from the target definition, so they fail whenever getTarget fails.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjDefShortcut;
import com.quadetro.aris.server.ul.aris.IShortcut;

final class AObjDefShortcut
  extends AShortcut
  implements IObjDefShortcut
{
  public AObjDefShortcut(IDBObject dbObject, AUserObjectNet net)
  {
    super(dbObject, net);
  }
  
  protected IShortcut[] getShortCutsInGroup(IGroup group)
    throws AULException
  {
    return group.getObjDefShortcuts();
  }
  
  public IAttrDefObject getTarget()
    throws AULException
  {
    try
    {
      IOID result = getDbObject().getOID(4);
      // A stored OID from any other table gives error 30603; because that is an AULException, it
      // passes through the OLException handler unchanged.
      if (result.getTableID() == 25) {
        return (IAttrDefObject)getUserObjectNet().getArisObject(result);
      }
      throw new AULException(30603L, null);
    }
    catch (OLException ex)
    {
      ex.printStackTrace();
      throw new AULException(30106L, ex);
    }
  }
  
  public void changeTarget(IAttrDefObject target)
    throws AULException
  {
    ADebug.Assert(target != null);
    if (target == null) {
      throw new AULException(30108L, null);
    }
    // The table ID comes from the target's item kind, so an object of another kind is refused with
    // 30601 before the cast below.
    long tableID = AClassID2TableIDConverter.getTableID(target.getItemKind());
    if (tableID != 25L) {
      throw new AULException(30601L, null);
    }
    IObjDef obj = (IObjDef)target;
    // Both permission checks run before anything is written, so a refused change leaves field 4
    // untouched.
    if ((!isWriteAllowed()) || (!obj.isReadAllowed())) {
      throw new AULPermissionException(30101L, null);
    }
    try
    {
      getDbObject().setOID(4, obj.getOID());
    }
    catch (OLException ex)
    {
      ex.printStackTrace();
      throw new AULException(30106L, ex);
    }
  }
  
  public IGroup getParentGroup()
    throws AULObjectNotInNetException, AULException
  {
    try
    {
      IOID rootGroupOID = getDbObject().getOID(2);
      
      return (IGroup)getUserObjectNet().getArisObject(rootGroupOID);
    }
    catch (OLException ex)
    {
      ex.printStackTrace();
      throw new AULException(30104L, ex);
    }
  }
  
  public IOID getParentGroupID()
  {
    try
    {
      // Any read failure is swallowed and reported as null, so callers must test the result.
      return getDbObject().getOID(2);
    }
    catch (OLException localOLException) {}catch (AULException localAULException) {}
    return null;
  }
  
  public boolean changeParentGroup(IGroup newParent)
    throws AULObjectNotInNetException, AULPermissionException, AULException
  {
    ADebug.Assert(newParent != null);
    if (newParent == null) {
      throw new AULException(30108L, null);
    }
    AMovePermissionHelper.canMove(getParentGroup(), newParent);
    ILanguage[] allLang = getUserObjectNet().getArisRoot().getLanguages();
    // The shortcut's current name in each language must be free in the new group; the first clash
    // stops the move with that language's locale ID, before the parent is changed.
    for (int i = 0; i < allLang.length; i++) {
      if (!isNameUnique(getName(allLang[i]), allLang[i], newParent)) {
        throw new AULUniqueNameException(30105L, null, allLang[i].getLocaleId());
      }
    }
    try
    {
      getDbObject().changeParent(2, newParent.getOID());
    }
    catch (OLException ex)
    {
      ex.printStackTrace();
      throw new AULException(30103L, ex);
    }
    return true;
  }
  
  protected boolean isTargetAllowedByMethodFilter()
    throws AULException
  {
    // Casts to AObjDef, so the target must be that implementation; its type number is then checked
    // against the objects the current method allows.
    int type = ((AObjDef)getTarget()).getTypeNum();
    return getCurrentMethodInstance().getIObjectMethod().isAllowedObj(type);
  }
  
  protected int getTypeNum()
    throws AULException
  {
    return ((IObjDef)getTarget()).getTypeNum();
  }
  
  protected int getUnequalTypeExceptionID()
  {
    return 30605;
  }
}
