/*
 * Converts calc nodes between this package and the core package. A single shared instance does the
 * work through the two instance methods, and the static methods delegate to it. For each object,
 * conversion tries, in order, a user-defined convertor registered under the object's identifier,
 * then the built-in field copy, and finally the registry's value-type convertor for that
 * identifier. Checked reflection exceptions are rethrown wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOCalcNodeConvertor implements IConvertor
{
   static public com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode _JAVA_TYPE;

   static public VBOCalcNode _CORBA_TYPE;

   /**
    * The static entry points route through this one instance.
    */
   static VBOCalcNodeConvertor _CNV = new VBOCalcNodeConvertor();

   /**
    * The cast to ICLObject selects the core-to-this-package instance overload instead of calling
    * this static method again.
    */
   static public VBOCalcNode convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode convertable)
   {
      return (VBOCalcNode)_CNV.convert((ICLObject)convertable);
   }

   /**
    * Returns null for null input. The built-in copy produces a VBOCalcNodeImpl that carries only
    * m_iOpCode and m_iKind.
    */
   public ITLObject convert(ICLObject convertable)
   {
      com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode cnvConvertable = 
         (com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode)convertable;
      try 
      {
         if ( cnvConvertable == null ) return null;

         IConvertor userDefConvertor = ARegistry.getUserDefConvertor(cnvConvertable._getCLID());

         if ( userDefConvertor != null ) return userDefConvertor.convert(cnvConvertable);

         // Matches on the identifier string rather than the class. A core subclass that reports
         // another identifier skips the copy and goes to the registry convertor.
         if ( "IDL:boanalysis/VBOCalcNode:1.0".equals(cnvConvertable._getCLID()) )
         {
            VBOCalcNodeImpl result = new VBOCalcNodeImpl();
               result.m_iOpCode = cnvConvertable.m_iOpCode;
               result.m_iKind = cnvConvertable.m_iKind;
            return result;
         }

         IConvertor convertor = ARegistry.getValueTypeConvertor(cnvConvertable._getCLID());
         return convertor.convert(convertable);
      }
      catch(InstantiationException exc)
      {
         throw new UnknownException(exc);
      }
      catch(IllegalAccessException exc2)
      {
         throw new UnknownException(exc2);
      }
      catch(ClassNotFoundException exc3)
      {
         throw new UnknownException(exc3);
      }
   }

   /**
    * The cast to ITLObject selects the reverse instance overload.
    */
   static public com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode convert(VBOCalcNode convertable)
   {
      return (com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode)_CNV.convert((ITLObject)convertable);
   }

   /**
    * For the built-in copy, the core result's class is loaded by name from the implementor
    * registered for the object's identifier.
    */
   public ICLObject convert(ITLObject convertable)
   {
      VBOCalcNode cnvConvertable = (VBOCalcNode)convertable;

      try 
      {
         if ( cnvConvertable == null ) return null;

         IConvertor userDefConvertor = ARegistry.getUserDefConvertor(cnvConvertable._getCLID());

         if ( userDefConvertor != null ) return userDefConvertor.convert(convertable);

         // Uses an exact class check, so a plain VBOCalcNode or any other subclass skips the copy
         // and falls through to the registry convertor.
         if ( cnvConvertable.getClass() == VBOCalcNodeImpl.class )
         {
            com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode result = 
               (com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode)Class.forName(
                  ARegistry.getValueTypeImplementor(cnvConvertable._getCLID())).newInstance();
               result.m_iOpCode = cnvConvertable.m_iOpCode;
               result.m_iKind = cnvConvertable.m_iKind;
            return result;
         }

         IConvertor convertor = ARegistry.getValueTypeConvertor(cnvConvertable._getCLID());
         return convertor.convert(convertable);

      }
      catch(InstantiationException exc)
      {
         throw new UnknownException(exc);
      }
      catch(IllegalAccessException exc2)
      {
         throw new UnknownException(exc2);
      }
      catch(ClassNotFoundException exc3)
      {
         throw new UnknownException(exc3);
      }
   }

   /**
    * A null array gives an empty array. Each element is converted on its own, so null elements
    * stay null.
    */
   public static VBOCalcNode[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[] convertables)
   {
      if ( convertables == null ) return new VBOCalcNode[0];
      
      VBOCalcNode[] results = new VBOCalcNode[convertables.length];
      for(int i = 0; i < convertables.length; ++i)
         results[i] = VBOCalcNodeConvertor.convert(convertables[i]);

      return results;
   }

   /**
    * Rows use the one-dimensional method, so a null row becomes an empty row. For example, {null}
    * becomes {{}}.
    */
   public static VBOCalcNode[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[][] convertables)
   {
      if ( convertables == null ) return new VBOCalcNode[0][];
      
      VBOCalcNode[][] results = new VBOCalcNode[convertables.length][];
      for(int i = 0; i < convertables.length; ++i)
         results[i] = VBOCalcNodeConvertor.convert(convertables[i]);

      return results;
   }

   /**
    * Reverse direction with the same null handling.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[] convert(VBOCalcNode[] convertables)
   {
      if ( convertables == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[0];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[] results = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[convertables.length];
      for(int i = 0; i < convertables.length; ++i)
         results[i] = VBOCalcNodeConvertor.convert(convertables[i]);

      return results;
   }

   /**
    * A null row again becomes a zero-length row.
    */
   public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[][] convert(VBOCalcNode[][] convertables)
   {
      if ( convertables == null ) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[0][];
      
      com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[][] results = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode[convertables.length][];
      for(int i = 0; i < convertables.length; ++i)
         results[i] = VBOCalcNodeConvertor.convert(convertables[i]);

      return results;
   }

}
