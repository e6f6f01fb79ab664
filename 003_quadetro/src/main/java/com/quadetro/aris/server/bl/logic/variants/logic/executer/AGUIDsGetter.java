/*
 * Read-only executer base that loads one item by its source OID and keeps its GUID and reference
 * GUID for the caller. Subclasses implement getGUIDs for a concrete item type; execute stores that
 * pair, which getResult returns and which stays null until execute has succeeded.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.variants.logic.container.AGUIDs;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

public abstract class AGUIDsGetter
  extends AExecuter
{
  private IOID m_SourceID;
  private AGUIDs m_GUIDs;
  
  public AGUIDsGetter(long sessionID, IOID sourceID)
  {
    super(sessionID);
    
    this.m_SourceID = sourceID;
  }
  
  public AGUIDs getResult()
  {
    return this.m_GUIDs;
  }
  
  protected void execute(IUserObjectNet un)
    throws AException
  {
    try
    {
      this.m_GUIDs = getGUIDs(un);
    }
    catch (AException e)
    {
      // Any AException raised while reading the GUIDs is reported under the single code 3000, with
      // the original exception kept as cause.
      throw AVariantsExceptionFactory.createException(3000, e, getGUILocale());
    }
  }
  
  protected abstract AGUIDs getGUIDs(IUserObjectNet paramIUserObjectNet)
    throws AULException;
  
  protected AUCParam[] getParams()
  {
    // Only the source OID is passed as a parameter, unlike the variants getter, which also passes
    // both GUIDs.
    return new AUCParam[] { new AUCParamOID(this.m_SourceID) };
  }
  
  protected IOID getSourceID()
  {
    return this.m_SourceID;
  }
  
  protected int getTransactionType()
  {
    return 2;
  }
}
