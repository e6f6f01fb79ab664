/*
 * Base for occurrences of definitions in a model; subclasses supply the type number, the
 * definition and a union field ID. Attribute occurrences hang off an occurrence through relation
 * 153. createAttrOcc builds one and links it there, and getAttrOccs reads that relation back.
 * getAttrOccs keeps only attribute types the current method allows for this definition's item kind
 * and this occurrence's type. getAttrDef reads attribute definitions from the definition, not from
 * the occurrence.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IOcc;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class AOcc
  extends AHasModel
  implements IOcc
{
  AOcc(IDBObject dbObject, AUserObjectNet net)
  {
    super(dbObject, net);
  }
  
  protected boolean isDeleteAllowed()
  {
    return true;
  }
  
  protected abstract int getUnionFieldID();
  
  public abstract int getTypeNum()
    throws AULException;
  
  public abstract IAttrDefObject getDefinition()
    throws AULException;
  
  public IAttrOcc createAttrOcc(int attrType, short order, IFontStyleSheet style)
    throws AULException
  {
    ADebug.Assert(style != null);
    if (style == null) {
      throw new AULException(30108L, null);
    }
    try
    {
      // The new kind-38 database object is created under this occurrence's OID, with the same
      // getSwcv value as this object.
      IDBObject occ = getObjectNet().createDBObject(38, getDbObject().getOID(), getOID().getSwcv());
      
      // Stores the original attribute number that the method maps from attrType, not attrType
      // itself.
      occ.setInt(5, getCurrentMethodInstance().getIAttributeMethod().getOrgAttrNum(attrType));
      occ.setShort(6, order);
      occ.setOID(4, style.getOID());
      occ.setOID(2, getModel().getOID());
      if (getCurrentMethodInstance().getIAttributeMethod().isUserDefinedAttrType(attrType)) {
        try
        {
          occ.setGUID(12, getCurrentMethodInstance().getIMiscMethod().getUserDefinedAttributeGUID(attrType));
        }
        catch (AMethodException exc) {}
      }
      // Linking into relation 153 is what makes the new object appear in getAttrOccs.
      getDbObject().addToRelation(153, occ.getOID());
      
      return (IAttrOcc)AArisObjectFactory.createArisObject(occ, getUserObjectNet());
    }
    catch (OLException ex)
    {
      ex.printStackTrace();
      throw new AULException(30180L, ex);
    }
  }
  
  public IAttrDef getAttrDef(ILanguage language, int attrType)
    throws AULException
  {
    ADebug.Assert(language != null);
    if (language == null) {
      throw new AULException(30108L, null);
    }
    return getDefinition().getAttrDef(attrType, language);
  }
  
  public IAttrOcc[] getAttrOccs()
    throws AULException
  {
    if (!isReadAllowed()) {
      // A refused read throws with code 0 before any relation is loaded.
      throw new AULPermissionException(0L, null);
    }
    Collection occCollection = getRelationCollection(153);
    Set attrOccs = new HashSet();
    AUserObjectNet net = getUserObjectNet();
    for (Iterator it = occCollection.iterator(); it.hasNext();)
    {
      IAttrOcc occ = (IAttrOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
      
      int type = occ.getAttrTypeNum();
      if (isAttrOccAllowedByMethodFilter(type)) {
        attrOccs.add(occ);
      }
    }
    // The array order follows the HashSet, so callers get no defined order.
    IAttrOcc[] result = new IAttrOcc[attrOccs.size()];
    attrOccs.toArray(result);
    return result;
  }
  
  boolean isAttrOccAllowedByMethodFilter(int attrTypeId)
    throws AULException
  {
    try
    {
      // The filter combines the definition's item kind, this occurrence's type number and the
      // attribute type; an AException from the method layer is rewrapped with code 0.
      return getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().isAllowedAttr(getDefinition().getItemKind(), getTypeNum(), attrTypeId);
    }
    catch (AException ae)
    {
      throw new AULException(0L, ae);
    }
  }
  
  protected int getUnionRelationId()
  {
    return 0;
  }
}
