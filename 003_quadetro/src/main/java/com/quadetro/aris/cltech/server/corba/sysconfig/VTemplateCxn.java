/*
 * CORBA data struct for one template connection, made of seven int fields and two arrays of
 * VAttrPort and VAttrStyle entries, all public.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VTemplateCxn implements org.omg.CORBA.portable.IDLEntity
{
   public int m_lMask;
   public int m_shCxnTypeNum;
   public int m_lCxnColor;
   public int m_lCxnWidth;
   public int m_lCxnStyle;
   public int m_lSourceArrow;
   public int m_lTargetArrow;
   public VAttrPort[] m_lstAttrPort;
   public VAttrStyle[] m_lstAttrStyle;

   public VTemplateCxn() {}

   /**
    * Arguments are stored in declaration order, and the two arrays are kept by reference, not
    * copied.
    */
   public VTemplateCxn(int m_lMask, int m_shCxnTypeNum, int m_lCxnColor, int m_lCxnWidth, int m_lCxnStyle, int m_lSourceArrow, int m_lTargetArrow, VAttrPort[] m_lstAttrPort, VAttrStyle[] m_lstAttrStyle)
   {
      this.m_lMask = m_lMask;
      this.m_shCxnTypeNum = m_shCxnTypeNum;
      this.m_lCxnColor = m_lCxnColor;
      this.m_lCxnWidth = m_lCxnWidth;
      this.m_lCxnStyle = m_lCxnStyle;
      this.m_lSourceArrow = m_lSourceArrow;
      this.m_lTargetArrow = m_lTargetArrow;
      this.m_lstAttrPort = m_lstAttrPort;
      this.m_lstAttrStyle = m_lstAttrStyle;
   }

   final private static String _ob_id = "IDL:sysconfig/VTemplateCxn:1.0";
}
