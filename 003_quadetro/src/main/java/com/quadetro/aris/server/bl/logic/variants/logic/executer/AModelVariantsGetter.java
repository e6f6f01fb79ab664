/*
 * Lists a model's variants plus its master, each as an AVariantInfo holding OID, name in the
 * current language, type and path. getVariants loads the source model and collects its variants.
 * It then asks getMaster for the master entry, which may be absent.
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
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.IVariant;

public class AModelVariantsGetter
  extends AVariantsGetter
{
  public AModelVariantsGetter(long sessionID, IOID oid, IGUID guid, IGUID refGUID)
  {
    super(sessionID, oid, guid, refGUID);
  }
  
  protected AVariantInfo getMasterInfo(IUserObjectNet un, IVariant master)
    throws AULException
  {
    IModel modelMaster = (IModel)master;
    ILanguage lang = getCurrentLanguage(modelMaster);
    // Unlike the variants, the master's path comes from the model's own path string rather than
    // from its parent group path.
    return new AVariantInfo(modelMaster.getOID(), getName(modelMaster, lang, un), AVariantType.MASTER, modelMaster.getPathString(lang, false));
  }
  
  protected int getUseCaseID()
  {
    return 40002;
  }
  
  protected IVariantInfo[] getVariants(IUserObjectNet un)
    throws AULException, AVariantsException
  {
    IModel source = (IModel)un.getArisObject(getOID());
    IVariant[] allVariants = source.getVariants();
    AVariantInfo master = getMaster(un, source);
    // An extra slot is reserved only when a master entry exists; for example, 3 variants and a
    // master give an array of 4 with the master at index 3.
    IVariantInfo[] variantInfos = new IVariantInfo[allVariants.length + (master == null ? 0 : 1)];
    for (int i = 0; i < allVariants.length; i++)
    {
      IModel modelVariant = (IModel)allVariants[i];
      ILanguage lang = getCurrentLanguage(modelVariant);
      String path;
      try
      {
        path = ABLHelper.getGroupPathOptimized(modelVariant.getParentGroup(), lang);
      }
      catch (ServerException e)
      {
        // Path lookup failures are rewrapped as a user-layer exception with code 0 so they fit the
        // declared throws clause.
        throw new AULException(0L, e);
      }
      variantInfos[i] = new AVariantInfo(modelVariant.getOID(), getName(modelVariant, lang, un), AVariantType.VARIANT, path);
    }
    if (master != null) {
      variantInfos[allVariants.length] = master;
    }
    return variantInfos;
  }
}
