/*
 * Write executer base that changes which master a variant points to. execute calls the subclass's
 * removeVariant, which sets the master GUID on the item found by the variant OID. Any failure is
 * mapped to a variants exception code.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.dl.ALockType;

public abstract class AVariantSetter
  extends AExecuter
{
  private IGUID m_MasterGUID;
  private IGUID m_VariantGUID;
  private IOID m_VariantOID;
  
  public AVariantSetter(long sessionID, IOID variantOID, IGUID variantGUID, IGUID masterGUID)
  {
    super(sessionID);
    // Only the variant GUID is required; the master GUID may be null, as the remover factory
    // passes.
    ADebug.Assert(variantGUID != null);
    this.m_VariantOID = variantOID;
    this.m_VariantGUID = variantGUID;
    this.m_MasterGUID = masterGUID;
  }
  
  protected void execute(IUserObjectNet un)
    throws AException
  {
    try
    {
      removeVariant(un);
    }
    catch (AException e)
    {
      // User-layer error 30157 gets the dedicated code 3005; every other failure uses
      // getErrorCode, which is 3002 unless a subclass overrides it.
      if (((e instanceof AULException)) && (((AULException)e).getErrorCode() == 30157L)) {
        throw AVariantsExceptionFactory.createException(3005, e, getGUILocale());
      }
      throw AVariantsExceptionFactory.createException(getErrorCode(), e, getGUILocale());
    }
  }
  
  protected int getErrorCode()
  {
    return 3002;
  }
  
  protected IGUID getMasterGUID()
  {
    return this.m_MasterGUID;
  }
  
  protected IOID getVariantOID()
  {
    return this.m_VariantOID;
  }
  
  protected AUCParam[] getParams()
  {
    // Requests lock type UX and identifies the item by its variant GUID; the variant OID is not
    // among the parameters.
    return new AUCParam[] { new AUCParamLockType(ALockType.UX), new AUCParamGUID(this.m_VariantGUID) };
  }
  
  protected int getTransactionType()
  {
    return 1;
  }
  
  protected abstract void removeVariant(IUserObjectNet paramIUserObjectNet)
    throws AULException;
}
