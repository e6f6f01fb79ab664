package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Converts webdesigner VModelAssignmentInfo values between the core form (ICLObject) and the CORBA form
 * (ITLObject). It works in both directions and also handles one- and two-dimensional arrays.
 */
public class VModelAssignmentInfoConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
   /**
    * Static entry point from core to CORBA. It goes through the shared _CNV instance, so the
    * registry lookups below still apply.
    */
   public static VModelAssignmentInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo po)
   {
      return (VModelAssignmentInfo)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) po);
   }
   public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject clObj)
   {
      com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo po = (com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo) clObj;
      try
      {
         // A null input returns null before any registry lookup reads its CLID.
         if (null == po)
         {
            return null;
         }
      
         // A user-defined convertor registered for this CLID takes precedence over the built-in
         // field copy.
         com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(po._getCLID());
         if (null != userConv)
         {
            return userConv.convert(po);
         }
      
         // The fields are copied directly only when the CLID is exactly the VModelAssignmentInfo id. A
         // subtype such as VModelAssignmentInfoEx falls through to its registered convertor, which keeps its
         // extra fields.
         if ("IDL:webdesigner/VModelAssignmentInfo:1.0".equals(po._getCLID()))
         {

            com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoImpl o = 
              new com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoImpl();

            o.m_iModelTypeNum = po.m_iModelTypeNum;

            o.m_sIdentifier = po.m_sIdentifier;
            // Node ids are converted by their own convertor, not assigned across forms.
            o.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(po.m_ID);
            o.m_sName = po.m_sName;
            o.m_GroupID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(po.m_GroupID);
            o.m_isFakeObject = po.m_isFakeObject;
            return o;
         }

         // Every other CLID is handed to the value-type convertor registered for it.
         com.quadetro.aris.common.cl.framework.IConvertor valueTypeConv = 
           com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(po._getCLID());

         return valueTypeConv.convert(po);
      }
      catch(IllegalAccessException iae)
      {
         // Reflection failures are rethrown as the framework's UnknownException.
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
   
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo convert(VModelAssignmentInfo to)
   {
      return (com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) to);
   }
   
   public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject tlObj)
   {
      VModelAssignmentInfo to = (VModelAssignmentInfo) tlObj;
      try
      {
         if (null == to)
         {
            return null;
         }
         // The CORBA form has no CLID. Its first truncatable id, the most derived repository id,
         // serves as the registry key.
         com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(to._truncatable_ids()[0]);
         if (null != userConv) {
            return userConv.convert(tlObj);
         }
         // This uses an exact class match, not instanceof, so VModelAssignmentInfoExImpl and other
         // subclasses reach their own convertor.
         if (com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoImpl.class == to.getClass())
         {
            // The core object is created reflectively from the implementor class registered for
            // the repository id. That class needs an accessible no-argument constructor; otherwise
            // the exception is wrapped below.
            com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo o =
              (com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo) 
                     java.lang.Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(
                                     to._truncatable_ids()[0]))
                     .newInstance();
                                 
            o.m_iModelTypeNum = to.m_iModelTypeNum;
                                 
            o.m_sIdentifier = to.m_sIdentifier;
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

   public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[] os)
   {
      // A null array yields an empty array, not null. Null elements stay null.
      if ( null == os) return new VModelAssignmentInfo[0];
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfo[] ns = new VModelAssignmentInfo[os.length];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }
   public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[][] os)
   {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      if ( null == os) return new VModelAssignmentInfo[0][];
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfo[][] ns = new VModelAssignmentInfo[os.length][];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }

   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfo[] os)
   {
      if ( null == os) return new com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[0];
      com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[] ns = new com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[os.length];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfo[][] os)
   {
      if ( null == os) return new com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[0][];
      com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[][] ns = 
        new com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo[os.length][];
      for ( int i = 0 ; i < os.length ; i++)
      {
         ns[i] = convert(os[i]);
      }
      return ns;
   }

   /**
    * This shared instance backs the static convert overloads.
    */
   static VModelAssignmentInfoConvertor _CNV =  new VModelAssignmentInfoConvertor();
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo  _JAVA_TYPE = null;

   public static VModelAssignmentInfo _CORBA_TYPE = null;

}
