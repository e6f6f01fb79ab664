/*
 * Carries an IVariantsErrorBI object through the ADelegate base class. It defines no business
 * methods of its own, only the three fixed strings that name the interface, the provider class and
 * a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IVariantsErrorDelegate extends ADelegate implements IVariantsErrorBI
{
   //------------------------------------------------------------------------
   public IVariantsErrorDelegate(String key, IVariantsErrorBI obj, boolean forcePersistence)
   {
      // All three arguments are passed to the base class unchanged.
      super(key, obj, forcePersistence);
   }

   //------------------------------------------------------------------------
   public  String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI";
   }

   //------------------------------------------------------------------------
   public  String _getProvider()
   {
      // Names IVariantsErrorProvider, whose static map keeps delegates of this class by key.
      return "com.quadetro.aris.cltech.common.core.variants.IVariantsErrorProvider";
   }

   //------------------------------------------------------------------------
   public  String _getJndiName()
   {
      return "quadetro.com/aris/variants.IVariantsErrorBean";
   }

   //------------------------------------------------------------------------
   private IVariantsErrorBI _delegate()
   {
      return (IVariantsErrorBI)_getDelegate();
   }
}
