/*
 * Translates the extended model info between the core class and the CORBA valuetype, in both
 * directions. It follows the same sequence as the base converter: a user-defined converter from
 * ARegistry first, then a field copy only for the exact type, then the converter registered for
 * the repository id. The copy fills the inherited fields directly instead of calling
 * VModelInfoConvertor, so a field added to the base type must also be added here. The static and
 * array overloads route through the shared instance _CNV.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelInfoExConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
   /**
    * Static core-to-CORBA entry point. The ICLObject cast selects the instance method, not this
    * overload.
    */
   public static VModelInfoEx convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx po)
   {
      return (VModelInfoEx)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) po);
   }
   public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject clObj)
   {
      com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx po = (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx) clObj;
      try
      {
         // A null input yields null; the array overloads rely on this for null elements.
         if (null == po)
         {
            return null;
         }
      
         // A converter that the user registered for this CLID overrides everything that follows.
         com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(po._getCLID());
         if (null != userConv)
         {
            return userConv.convert(po);
         }
      
         // Only an exact match with the VModelInfoEx repository id is copied here; any other CLID
         // goes to the registry converter below.
         if ("IDL:webdesigner/VModelInfoEx:1.0".equals(po._getCLID()))
         {

            com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExImpl o = 
              new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExImpl();

            o.m_iSymbolNum = po.m_iSymbolNum;
                    // The occurrence id has its own converter, while the node ids below use
                    // VNodeIdConvertor.
                    o.m_occOID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(po.m_occOID);
            // The inherited base fields are copied one by one here, duplicating the list in
            // VModelInfoConvertor.
            o.m_iModelTypeNum = po.m_iModelTypeNum;
            o.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(po.m_ID);
            o.m_sName = po.m_sName;
            o.m_GroupID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(po.m_GroupID);
            o.m_isFakeObject = po.m_isFakeObject;
            return o;
         }

         // Other CLIDs are dispatched to whatever converter the registry holds for them.
         com.quadetro.aris.common.cl.framework.IConvertor valueTypeConv = 
           com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(po._getCLID());

         return valueTypeConv.convert(po);
      }
      catch(IllegalAccessException iae)
      {
         // The reflection exceptions are rethrown wrapped in UnknownException, keeping the cause.
         throw new com.quadetro.aris.common.cl.framework.UnknownException(iae);
      }
      catch(InstantiationException ie)
      {
         throw new com.quadetro.aris.common.cl.framework.UnknownException(ie);
      }
      catch(ClassNotFoundException cnfe)
      {
         throw new com.quadetro.aris.common.cl.framework.UnknownException(cnfe);
      }
   }
   
   /**
    * Static CORBA-to-core entry point. The ITLObject cast selects the instance method.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx convert(VModelInfoEx to)
   {
      return (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) to);
   }
   
   public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject tlObj)
   {
      VModelInfoEx to = (VModelInfoEx) tlObj;
      try
      {
         if (null == to)
         {
            return null;
         }
         // In this direction the registry key is the first truncatable id, which VModelInfoEx sets
         // to VModelInfoExHelper.id().
         com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(to._truncatable_ids()[0]);
         if (null != userConv) {
            return userConv.convert(tlObj);
         }
         // Exact class equality: a subclass of VModelInfoExImpl would not match here and would go
         // to the registry converter instead.
         if (com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExImpl.class == to.getClass())
         {
            // The core implementation class is named by the registry for this id and is built
            // reflectively with its no-arg constructor, which is where the caught exceptions come
            // from.
            com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx o =
              (com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx) 
                     java.lang.Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(
                                     to._truncatable_ids()[0]))
                     .newInstance();
                                 
            // The own fields are copied first, then the inherited ones, each mirroring the
            // opposite direction.
            o.m_iSymbolNum = to.m_iSymbolNum;
                     o.m_occOID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(to.m_occOID);
            o.m_iModelTypeNum = to.m_iModelTypeNum;
            o.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(to.m_ID);
            o.m_sName = to.m_sName;
            o.m_GroupID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(to.m_GroupID);
            o.m_isFakeObject = to.m_isFakeObject;
            return o;
         }
                    
         com.quadetro.aris.common.cl.framework.IConvertor valueTypeConv = 
           com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(to._truncatable_ids()[0]);
         return valueTypeConv.convert(tlObj);
      }
      catch(IllegalAccessException iae)
      {
         throw new com.quadetro.aris.common.cl.framework.UnknownException(iae);
      }
      catch(InstantiationException ie)
      {
         throw new com.quadetro.aris.common.cl.framework.UnknownException(ie);
      }
      catch(ClassNotFoundException cnfe)
      {
         throw new com.quadetro.aris.common.cl.framework.UnknownException(cnfe);
      }
   }

   /**
    * A null array yields an empty array, and null elements yield null entries. Example: {x, null}
    * gives {x', null}.
    */
   public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] os)
   {
      if ( null == os) return new VModelInfoEx[0];
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] ns = new VModelInfoEx[os.length];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }
   /**
    * Each row is converted by the 1-D overload, so a null row turns into a zero-length row rather
    * than null.
    */
   public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[][] os)
   {
      if ( null == os) return new VModelInfoEx[0][];
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[][] ns = new VModelInfoEx[os.length][];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }

   /**
    * Reverse 1-D conversion, with the same null and empty rules.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] os)
   {
      if ( null == os) return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[0];
      com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[] ns = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[os.length];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }
   /**
    * Reverse 2-D conversion. Example: {null, {y}} gives {{}, {y'}}.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[][] os)
   {
      if ( null == os) return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[0][];
      com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[][] ns = 
        new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx[os.length][];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }

   /**
    * The shared instance used by all the static overloads; it is initialized before any static
    * call runs.
    */
   static VModelInfoExConvertor _CNV =  new VModelInfoExConvertor();
   /**
    * Public and initialized to null; this class never reads or writes it.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx  _JAVA_TYPE = null;

   /**
    * Public and initialized to null, like _JAVA_TYPE.
    */
   public static VModelInfoEx _CORBA_TYPE = null;

}
