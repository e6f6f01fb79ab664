package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;

/**
 * Common view that rules use on objects, connections and models: identity, type, name and
 * attributes, plus a settable type-name prefix.
 */
public interface IBOAttrDefObject {

  /**
   * @return the OID
   */
  IOID getOID();

  /**
   * @return the GUID
   */
  String getGUID();

  /**
   * @return the type number
   */
  int getTypeNum();

  /**
   * @return the Name
   */
  String getName();

  /**
   * @param aAttrTypNum
   * @return the Attribute with AttrTypNum
   */
  IBOAttrDef getAttrDef(int aAttrTypNum);


  /**
   * @return the attributes of this object
   */
  Collection getAttrDefs();

  /**
   * @return The TypeName, like Obj. or Cxn.
   */
  String getTypeName();

  /**
   * @param aName
   * 
   * Set the typeName (like Obj. or Cxn.)
   */
  void setTypeName(String aName);


}
