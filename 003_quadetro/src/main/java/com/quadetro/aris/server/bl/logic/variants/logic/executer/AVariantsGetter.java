/*
 * Read-only executer base that gathers variant information for one item identified by OID, GUID
 * and reference GUID. execute stores the subclass's getVariants result, which getResult returns.
 * The shared helpers resolve the current language, names and group paths. getMaster classifies the
 * master as present, absent, not in the database or not readable.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.variants.AVariantInfo;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsException;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsExceptionFactory;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.IVariant;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

public abstract class AVariantsGetter
  extends AExecuter
{
  private IGUID m_GUID;
  private IGUID m_RefGUID;
  private IOID m_OID;
  private IVariantInfo[] m_VariantInfos;
  
  public AVariantsGetter(long sessionID, IOID oid, IGUID guid, IGUID refGUID)
  {
    super(sessionID);
    // All three identifiers must be set; getMaster in particular compares the reference GUID.
    ADebug.Assert((oid != null) && (guid != null) && (refGUID != null));
    this.m_OID = oid;
    this.m_GUID = guid;
    this.m_RefGUID = refGUID;
  }
  
  public IVariantInfo[] getResult()
  {
    return this.m_VariantInfos;
  }
  
  protected void execute(IUserObjectNet un)
    throws AException
  {
    try
    {
      this.m_VariantInfos = getVariants(un);
    }
    catch (AException e)
    {
      // Every AException, including an AVariantsException thrown by getVariants, is wrapped under
      // getErrorCode, which is 3001 by default.
      throw AVariantsExceptionFactory.createException(getErrorCode(), e, getGUILocale());
    }
  }
  
  public static ILanguage getCurrentLanguage(IArisObject object)
    throws AULException
  {
    // The language OID comes from the object's manager and is then resolved to a language object
    // in the object's own net.
    IOID lang = object.getManager().getLanguage();
    return (ILanguage)object.getNet().getArisObject(lang);
  }
  
  protected int getErrorCode()
  {
    return 3001;
  }
  
  protected IOID getOID()
  {
    return this.m_OID;
  }
  
  protected AVariantInfo getMaster(IUserObjectNet un, IVariant source)
    throws AULException
  {
    // A permission error raised by getMaster or by getMasterInfo inside this block yields a
    // MASTER_NOT_READABLE entry instead of failing the whole listing.
    try
    {
      IVariant master = source.getMaster();
      if (master != null) {
        return getMasterInfo(un, master);
      }
      // With no master found, a reference GUID equal to the null GUID means the item has no
      // master, so no entry is added. Any other reference GUID yields a MASTER_NOT_IN_DB entry
      // carrying the source OID with empty name and path.
      if (getRefGUID().equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
        return null;
      }
      return new AVariantInfo(getOID(), "", AVariantType.MASTER_NOT_IN_DB, "");
    }
    catch (AULPermissionException e) {}
    return new AVariantInfo(getOID(), "", AVariantType.MASTER_NOT_READABLE, "");
  }
  
  protected abstract AVariantInfo getMasterInfo(IUserObjectNet paramIUserObjectNet, IVariant paramIVariant)
    throws AULException;
  
  protected AUCParam[] getParams()
  {
    return new AUCParam[] { new AUCParamOID(this.m_OID), new AUCParamGUID(this.m_GUID), new AUCParamGUID(this.m_RefGUID) };
  }
  
  public IGUID getRefGUID()
  {
    return this.m_RefGUID;
  }
  
  protected int getTransactionType()
  {
    return 2;
  }
  
  protected abstract IVariantInfo[] getVariants(IUserObjectNet paramIUserObjectNet)
    throws AULException, AVariantsException;
  
  protected String getName(IRename renameObject, ILanguage language, IUserObjectNet un)
    throws AULException
  {
    // The net parameter is not read here; the name comes from ABLHelper for the given language.
    return ABLHelper.getName(renameObject, language);
  }
  
  protected String getGroupPath(IHasParentGroup groupHaving, ILanguage language)
    throws AULException
  {
    try
    {
      return ABLHelper.getGroupPathOptimized(groupHaving.getParentGroup(), language);
    }
    catch (ServerException e)
    {
      // The stack trace is logged before the lookup failure is rewrapped as a user-layer exception
      // with code 0.
      ADebug.printStackTrace(e);
      throw new AULException(0L, e);
    }
  }
}
