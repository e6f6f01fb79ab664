/*
 * A serializable record of a filter's GUID, name, description and default flag, with public fields
 * that start out null or false.
 */
package com.quadetro.aris.cltech.common.core.web;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFilterInfo implements java.io.Serializable, ICLObject {
   static final long serialVersionUID = -1791651596143684294L;
   public String m_sFilterGUID;
   public String m_sName;
   public String m_sDescription;
   public boolean m_bDefaultFilter;
   public static String _CLID = "IDL:web/VFilterInfo:1.0";
   /**
    * Returns the static _CLID, which is not final, so reassigning it changes the result for every
    * instance.
    */
   public String _getCLID() { return _CLID; }
}
