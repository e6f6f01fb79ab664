/*
 * CORBA data struct for a template: a byte array m_Guid plus arrays of VBaseInfo, VTemplateModel,
 * VTemplateSymbol and VTemplateCxn entries, held in public fields with no behaviour.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VTemplate implements org.omg.CORBA.portable.IDLEntity
{
   public byte[] m_Guid;
   public VBaseInfo[] m_lstInfo;
   public VTemplateModel[] m_lstModel;
   public VTemplateSymbol[] m_lstSymbol;
   public VTemplateCxn[] m_lstCxn;

   public VTemplate() {}

   /**
    * Stores each argument as given, so the arrays are shared with the caller, not copied.
    */
   public VTemplate(byte[] m_Guid, VBaseInfo[] m_lstInfo, VTemplateModel[] m_lstModel, VTemplateSymbol[] m_lstSymbol, VTemplateCxn[] m_lstCxn)
   {
      this.m_Guid = m_Guid;
      this.m_lstInfo = m_lstInfo;
      this.m_lstModel = m_lstModel;
      this.m_lstSymbol = m_lstSymbol;
      this.m_lstCxn = m_lstCxn;
   }

   final private static String _ob_id = "IDL:sysconfig/VTemplate:1.0";
}
