/*
 * Loads the users named by a working set and adds them to a content map. getUsers passes the
 * working set's user OIDs to the inherited executePlan with a fixed plan number. It then hands the
 * returned record map to the inherited addContent, which writes into the caller's content map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AUserReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

public class ASourceUserReader extends AUserReader
{
  public static final long serialVersionUID = 1L;

  public ASourceUserReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
  {
    super(databaseInformation, databaseAccessManager, exceptionFactory);
  }

  public boolean getUsers(IWorkingSet workingSet, IContentMap fromContent) throws AException
  {
    ARecordMap rMap = fetchUsers(workingSet.getUserOIDs());
    addContent(rMap, fromContent);
    // The result is false in every case, however many users were fetched or added.
    return false;
  }

  private ARecordMap fetchUsers(Collection<IOID> oids) throws AException
  {
    return executePlan(22014, oids);
  }


}
