package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class which reads the basic information {@link AObjDefVariantInfo}
 * for an object definition for further processing and adds them to the
 * working set.
 */
class AObjDefInfoReader extends AContentReader
{

  /**
   * Creates an object definition reader
   * @param nDbSessionId the db session ID
   * @param workingSet the working set to add information to
   */
  public AObjDefInfoReader(long nDbSessionId, AWorkingSet workingSet)
  {
    super(nDbSessionId, workingSet);
  }
  
  /** @inheritDoc */
  protected void execute(IUserObjectNet oUserObjNet) throws AException
  {
    // A failed definition is logged and gets no variant info, so it is left out of the batch
    // reading below.
    IOID[] oidArray = getOIDs();
    for (int i = 0; i < oidArray.length; ++i)
    {
      try
      {
        readObjDefInfo((IObjDef) oUserObjNet.getArisObject(oidArray[i]));
      }
      catch (Exception ex)
      {
        // Log exception
        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", ex);
      }
    }
    // Batch reading of object definitions variants
    AObjDefVariantInfo[] objDefVariantInfos = getWorkingSet().getObjDefVariantInfo();
    // One list is reused for all batches. It is cleared after each batch has been handed to its
    // reader.
    ArrayList batchObjdefList = new ArrayList();  
    for (int i = 0; i < objDefVariantInfos.length; ++i)
    {
      batchObjdefList.add(objDefVariantInfos[i]);
      // read batch if limit exceeded or last element in list
      if(i % 20 == 0 || i == objDefVariantInfos.length - 1)
      {
        new AObjDefVariantReader(getDbSessionId(), batchObjdefList).execute();
        batchObjdefList.clear();
      }        
    }
  }

  /** @inheritDoc */
  protected IOID[] getOIDs()
  {
    return getWorkingSet().getObjDefOIDs();
  }
  
  /** @inheritDoc */
  protected int getUseCaseID() throws AException
  {
    return 22051;
  }

  /**
   * The parent group OID is added so that group names read later also cover this definition's
   * group.
   */
  private void readObjDefInfo(IObjDef objDef) throws AException
  {
    AObjDefVariantInfo objDefVariantInfo =
      new AObjDefVariantInfo(objDef.getOID(), objDef.getParentGroupID(), objDef.getTypeNum(), getName(objDef), objDef.getGUID());
    getWorkingSet().addObjDefVariantInfo(objDef.getOID(), objDefVariantInfo);
    // add parent group OID for reading the group name information later
    getWorkingSet().add(objDef.getParentGroupID());
  }
  
}
