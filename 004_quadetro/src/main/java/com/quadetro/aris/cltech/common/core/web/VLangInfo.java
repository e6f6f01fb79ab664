package com.quadetro.aris.cltech.common.core.web;

public class VLangInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 5458997879559911973L;

/** 
    Returns the CLID of the current object

    @return The CLID of the object
 **/ 
   public String _getCLID()
   {
     return VLangInfo._CLID;
   }

   /**
    * Public and not final; reassigning it changes _getCLID for every instance, including ones
    * already created.
    */
   public static String _CLID = "IDL:web/VLangInfo:1.0";

   public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_langId;
   public int m_localeId;
   public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_langFamilyId;
   public boolean m_IsDefaultLanguage;
}
