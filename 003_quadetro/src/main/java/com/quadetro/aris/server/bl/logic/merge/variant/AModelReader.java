package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for reading the content of models which are part of variants
 */
class AModelReader extends AContentReader
{

  /**
   * Creates an model reader
   * @param nDbSessionId the db session ID
   * @param workingSet the working set to add information to
   */
  public AModelReader(long nDbSessionId, AWorkingSet workingSet)
  {
    super(nDbSessionId, workingSet);
  }
  
  /** @inheritDoc */
  protected void execute(IUserObjectNet oUserObjNet) throws AException
  {
    // A failure on one model is logged and skipped; the other models are still read.
    IOID[] oidArray = getOIDs();
    for (int i = 0; i < oidArray.length; ++i)
    {
      try
      {
        readModelContent((IModel) oUserObjNet.getArisObject(oidArray[i]));
      }
      catch (Exception ex)
      {
        // Log exception
        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", ex);
      }
    }
  }

  /** @inheritDoc */
  protected IOID[] getOIDs()
  {
    return getWorkingSet().getModelOIDs();
  }
  
  /** @inheritDoc */
  protected int getUseCaseID() throws AException
  {
    return 22050;
  }

  /**
   * Adds the definition of every occurrence. A definition that occurs several times is added once
   * per occurrence.
   */
  private void readModelContent(IModel modelObj) throws AException
  {
    IObjOcc[] objOccs = modelObj.getObjOccs();
    for (int i = 0; i < objOccs.length; ++i)
    {
      getWorkingSet().add(objOccs[i].getDefinition().getOID());
    }
  }

}
