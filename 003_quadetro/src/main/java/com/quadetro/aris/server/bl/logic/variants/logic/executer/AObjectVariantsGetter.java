/*
 * Lists an object definition's variants plus its master, each as an AVariantInfo holding OID, name
 * in the current language, type and group path. getVariants loads the source object and collects
 * its variants. It then asks getMaster for the master entry, which may be absent.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.variants.AVariantInfo;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsException;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.IVariant;

public class AObjectVariantsGetter
  extends AVariantsGetter
{
  public AObjectVariantsGetter(long sessionID, IOID oid, IGUID guid, IGUID refGUID)
  {
    super(sessionID, oid, guid, refGUID);
  }
  
  protected AVariantInfo getMasterInfo(IUserObjectNet un, IVariant master)
    throws AULException
  {
    IObjDef objMaster = (IObjDef)master;
    ILanguage lang = getCurrentLanguage(objMaster);
    // Here the master path comes from getGroupPath, which logs lookup failures before rethrowing,
    // whereas the variants below call ABLHelper directly.
    return new AVariantInfo(objMaster.getOID(), getName(objMaster, lang, un), AVariantType.MASTER, getGroupPath(objMaster, lang));
  }
  
  protected int getUseCaseID()
  {
    return 40005;
  }
  
  protected IVariantInfo[] getVariants(IUserObjectNet un)
    throws AULException, AVariantsException
  {
    IObjDef source = (IObjDef)un.getArisObject(getOID());
    IVariant[] allVariants = source.getVariants();
    AVariantInfo master = getMaster(un, source);
    // An extra slot is reserved only when a master entry exists; for example, 2 variants and a
    // master give an array of 3 with the master at index 2.
    IVariantInfo[] variantInfos = new IVariantInfo[allVariants.length + (master == null ? 0 : 1)];
    for (int i = 0; i < allVariants.length; i++)
    {
      IObjDef objVariant = (IObjDef)allVariants[i];
      ILanguage lang = getCurrentLanguage(objVariant);
      String path;
      try
      {
        path = ABLHelper.getGroupPathOptimized(objVariant.getParentGroup(), lang);
      }
      catch (ServerException e)
      {
        // Path lookup failures are rewrapped as a user-layer exception with code 0 so they fit the
        // declared throws clause.
        throw new AULException(0L, e);
      }
      variantInfos[i] = new AVariantInfo(objVariant.getOID(), getName(objVariant, lang, un), AVariantType.VARIANT, path);
    }
    if (master != null) {
      variantInfos[allVariants.length] = master;
    }
    return variantInfos;
  }
}
