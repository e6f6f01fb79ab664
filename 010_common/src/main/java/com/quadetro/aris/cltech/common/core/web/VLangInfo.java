/*
 * A serializable record of a language's node id, locale id, family node id and default flag, with
 * public fields that start out null, 0 or false.
 */
package com.quadetro.aris.cltech.common.core.web;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VLangInfo implements java.io.Serializable, ICLObject {
   static final long serialVersionUID = 5458997879559911973L;
   public VNodeId m_langId;
   public int m_localeId;
   public VNodeId m_langFamilyId;
   public boolean m_IsDefaultLanguage;
   public static String _CLID = "IDL:web/VLangInfo:1.0";
   /**
    * Returns the static _CLID, which is not final, so reassigning it changes the result for every
    * instance.
    */
   public String _getCLID() { return _CLID; }
}
