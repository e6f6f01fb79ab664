package com.quadetro.aris.cltech.common.core.web;

public class VFilterInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -1791651596143684294L;

/** 
    Returns the CLID of the current object

    @return The CLID of the object
 **/ 
   public String _getCLID()
   {
     return VFilterInfo._CLID;
   }

   /**
    * Public and not final, so reassigning it changes what _getCLID returns everywhere.
    */
   public static String _CLID = "IDL:web/VFilterInfo:1.0";

   public String m_sFilterGUID;
   public String m_sName;
   public String m_sDescription;
   public boolean m_bDefaultFilter;
}
