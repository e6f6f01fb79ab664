/*
 * Forwards IVariantsBI calls to a wrapped object held by the ADelegate base class. Each call keeps
 * its arguments in order, usually a session number, a type code and a VSOID, and passes results
 * and ServerVariantsException back unchanged. Three methods return fixed strings that name the
 * interface, the provider class holding delegates by key, and a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IVariantsDelegate extends ADelegate implements IVariantsBI
{
   //------------------------------------------------------------------------
   public IVariantsDelegate(String key, IVariantsBI obj, boolean forcePersistence)
   {
      // The key, wrapped object and persistence flag go to the base class unchanged.
      super(key, obj, forcePersistence);
   }

   //------------------------------------------------------------------------
   public SVariantInfo[] getVariants(long session, int type, VSOID sov)
      throws ServerVariantsException
   {
      // The array from the wrapped object is returned directly, without a copy.
      return _delegate().getVariants(session, type, sov);
   }

   //------------------------------------------------------------------------
   public void removeVariant(long session, int type, VSOID sov)
      throws ServerVariantsException
   {
      // A ServerVariantsException from the wrapped object reaches the caller unchanged.
      _delegate().removeVariant(session, type, sov);
   }

   //------------------------------------------------------------------------
   public void createVariants(long session, int type, VSOID sov, VSOID[] profiles)
      throws ServerVariantsException
   {
      // The profiles array reference is passed on exactly as received.
      _delegate().createVariants(session, type, sov, profiles);
   }

   //------------------------------------------------------------------------
   public int getVersionNr()
   {
      return _delegate().getVersionNr();
   }

   //------------------------------------------------------------------------
   public  String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.variants.IVariantsBI";
   }

   //------------------------------------------------------------------------
   public  String _getProvider()
   {
      // Names IVariantsProvider, the keyed registry for delegates of this class.
      return "com.quadetro.aris.cltech.common.core.variants.IVariantsProvider";
   }

   //------------------------------------------------------------------------
   public  String _getJndiName()
   {
      return "quadetro.com/aris/variants.IVariantsBean";
   }

   //------------------------------------------------------------------------
   private IVariantsBI _delegate()
   {
      // Throws ClassCastException if the held object does not implement IVariantsBI.
      return (IVariantsBI)_getDelegate();
   }
}
