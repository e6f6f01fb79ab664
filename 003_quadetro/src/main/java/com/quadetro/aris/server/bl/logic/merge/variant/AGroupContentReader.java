package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for reading the content of groups which are part of variants
 * @see AGroupInfo
 */
class AGroupContentReader extends AContentReader
{

  /**
   * Creates an group content reader
   * @param nDbSessionId the db session ID
   * @param workingSet the working set to add information to
   */
  public AGroupContentReader(long nDbSessionId, AWorkingSet workingSet)
  {
    super(nDbSessionId, workingSet);
  }
  
  /** @inheritDoc */
  protected void execute(IUserObjectNet oUserObjNet) throws AException
  {
    // Each group is read on its own. A failure, including an OID that is not a group, is logged,
    // and the remaining groups are still read.
    IOID[] oidArray = getOIDs();
    for (int i = 0; i < oidArray.length; ++i)
    {
      try
      {
        readGroupContent((IGroup) oUserObjNet.getArisObject(oidArray[i]));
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
    return getWorkingSet().getGroupOIDs();
  }
  
  /** @inheritDoc */
  protected int getUseCaseID() throws AException
  {
    return 22049;
  }

  /**
   * Adds the OIDs of the group's models and object definitions and, recursively, those of all
   * child groups. Recursion depth equals the nesting depth of the groups.
   */
  private void readGroupContent(IGroup groupObj) throws AException
  {
    IModel[] models = groupObj.getModels();
    for (int i = 0; i < models.length; ++i)
    {
      getWorkingSet().add(models[i].getOID());
    }

    IObjDef[] objDefs = groupObj.getObjDefs();

    for (int i = 0; i < objDefs.length; ++i)
    {
      getWorkingSet().add(objDefs[i].getOID());
    }
    
    // get sub groups
    IGroup[] groups = groupObj.getChildGroups();
    for (int i = 0; i < groups.length; ++i)
    {
      readGroupContent(groups[i]);
    }    
  }
}
