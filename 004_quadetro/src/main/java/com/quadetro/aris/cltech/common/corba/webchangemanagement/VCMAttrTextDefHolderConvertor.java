/*
 * Converts VCMAttrTextDef holders between the CORBA and core holder classes, both singly and in
 * one- and two-dimensional arrays. Each conversion builds a new holder and converts the held value
 * through VCMAttrTextDefConvertor, so the source holder is left unchanged. The array overloads
 * apply the single-holder conversion to each element, and a null array gives an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMAttrTextDefHolderConvertor
{
   /**
    * A null holder gives null. A holder whose value is null gives a new holder that also holds
    * null, because the value convertor maps null to null.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder convert(com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder arg)
   {
      if (arg == null)
      {
         return null;
      }
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder rc = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder();
      rc.value = VCMAttrTextDefConvertor.convert(arg.value);
      return rc;
   }


   /**
    * Same pattern from core to CORBA: a new holder is created and only its value is converted.
    */
   public static com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder arg)
   {
      if (arg == null)
      {
         return null;
      }
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder rc = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder();
      rc.value = VCMAttrTextDefConvertor.convert(arg.value);
      return rc;
   }

   /**
    * Null holder elements stay null: {h, null} gives {h', null}.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[] convert(com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[0];
      }
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[] rc = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[arg.length];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefHolderConvertor.convert(arg[i]);
      }
      return rc;
   }

   /**
    * Rows go through the one-dimensional overload, so a null row becomes an empty row rather than
    * null.
    */
   public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[][] convert(com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[][] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[][] rc = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[arg.length][];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefHolderConvertor.convert(arg[i]);
      }
      return rc;
   }

   /**
    * Core-to-CORBA counterpart, with a null array turned into an empty one.
    */
   public static com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[0];
      }
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[] rc = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[arg.length];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefHolderConvertor.convert(arg[i]);
      }
      return rc;
   }


   /**
    * A null row again becomes a zero-length row of CORBA holders.
    */
   public static com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDefHolder[][] arg)
   {
      if (arg == null)
      {
         return new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[0][];
      }
      com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[][] rc = new com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefHolder[arg.length][];
      for (int i = 0; i < arg.length; i++)
      {
         rc[i] = VCMAttrTextDefHolderConvertor.convert(arg[i]);
      }
      return rc;
   }


}
