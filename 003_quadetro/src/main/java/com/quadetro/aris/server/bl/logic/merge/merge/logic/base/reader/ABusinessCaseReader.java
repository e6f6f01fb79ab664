/*
 * Builds model content from a record map. createBusinessCaseMap first files each object occurrence
 * under the ID of its model through ARecordHelper.addRecord. It then stores each model record as
 * model content together with the occurrences filed under its OID, keyed by that OID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ABusinessCaseReader extends AReader
{

  public ABusinessCaseReader(IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
  {
    super(databaseAccessManager, exceptionFactory);
  }

  /**
   * The occurrence map has to be complete before the model loop, because each model reads its
   * entry exactly once; a model under whose OID nothing was filed gets null as its occurrences.
   */
  protected void createBusinessCaseMap(ARecordMap rMap, IContentMap fromContent)
  {
    Map<IOID, ARecordMap> objOccMap = new HashMap<IOID, ARecordMap>();
    addObjOccRecords(rMap.getObjOccRecords(), objOccMap);

    for (IRecord r : rMap.getModelRecords())
    {
      IModelRec modelRec = (IModelRec) r;
      IOID modelOID = AArisDatatypeExtension.getArisRecord(modelRec).getID();
      AModelContent modelContent = new AModelContent(modelRec, objOccMap.get(modelOID));
      fromContent.putContent(new AOIDKey(modelOID), modelContent);
    }
  }

  /**
   * Occurrences are grouped by their model ID field, which must match the OID of the model record
   * for the pair to meet in the loop above.
   */
  private void addObjOccRecords(Collection<IRecord> recs, Map<IOID, ARecordMap> objOccMap)
  {
    for (IRecord r : recs)
    {
      IObjOccRec objOccRec = (IObjOccRec) r;
      ARecordHelper.addRecord(objOccMap, objOccRec.getModelID(), objOccRec);
    }
  }

}
