package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Multilingual/non-multilingual attribute (AT_TEXT, AT_TEXTANDLONG, AT_LONG,
 * AT_DBLANDLONG, AT_GUIDANDLONG, AT_BLOB).
 * The CAxAttrDef class is responsible for the management of a single attribute
 * definition (CAxDefinition). The class provides methods to
 * get and set attribute definition values.
 * The class is only used by the aisconn C++ classes and not by external clients.
 */
public interface IAttrDef extends IArisObject {

   /**
    * Returns the parent context (definition or IArisRoot).
    * The returned value should not be kept in a variable or member as long term reference,
    * because it may change or be undone! Only root and the definition can get an attributes parent.
    *
    * @return the parent context object.
    */
   public IHasAttr getParent();

   /**
    * Returns the parent ID.
    *
    * @return the parent ID.
    * @see #getParent()
    */
   public IOID getParentID();

   /**
    * Returns the attribute type number.
    */
   public int getTypeNum();

   /**
    * Returns the language object.
    *
    * @see #getLanguageID()
    */
   public ILanguage getLanguage();

   /**
    * Returns the language ID object.
    * For performance reasons it is recommended to use AL_DIP.
    *
    * @return the language ID object.
    */
   public IOID getLanguageID();

   /**
    * Returns the attribute type GUID.
    * For performance reasons it is recommended to use the typeNum.
    * 
    * @see #getTypeNum()
    */
   public IGUID getTypeGUID();
}
