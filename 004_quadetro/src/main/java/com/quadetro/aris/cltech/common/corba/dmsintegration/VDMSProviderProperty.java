/*
 * IDL struct with three public string fields carried over CORBA; its wire form and type code come
 * from VDMSProviderPropertyHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSProviderProperty implements org.omg.CORBA.portable.IDLEntity
{

   /**
    * Same repository id that VDMSProviderPropertyHelper.id() returns.
    */
   private static final String _ob_id = "IDL:dmsintegration/VDMSProviderProperty:1.0";

   /**
    * All three fields are null after the no-argument constructor.
    */
   public String m_connectionParamter;
   public String m_localizedParamerter;
   public String m_toolTip;

   //------------------------------------------------------------
   // Constructors
   //------------------------------------------------------------
   public VDMSProviderProperty()
   {
   }

   public VDMSProviderProperty(
                  String m_connectionParamter,
                  String m_localizedParamerter,
                  String m_toolTip )
   {
      this.m_connectionParamter = m_connectionParamter;
      this.m_localizedParamerter = m_localizedParamerter;
      this.m_toolTip = m_toolTip;
   }

}
