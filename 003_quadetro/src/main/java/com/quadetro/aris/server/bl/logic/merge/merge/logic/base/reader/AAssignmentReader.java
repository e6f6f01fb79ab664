/*
 * Turns loaded assignment records into assignment content entries. addContent first indexes the
 * record map's models, object definitions and connection definitions by OID, keeping each one's
 * type number and record. It then visits each assignment, builds its key through
 * createAssignmentKey and looks up the type numbers of its connectable definition and its model.
 * Each entry gets an empty record map of its own.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAssignmentContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IConnectableDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AAssignmentReader extends ADatabaseReader
{
  public static final long serialVersionUID = 1L;

  public AAssignmentReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
  {
    super(databaseInformation, databaseAccessManager, exceptionFactory);
  }

  protected void addContent(ARecordMap rMap, IContentMap fromContent)
  {
    Collection<IRecord> allAssignments = rMap.getAssignmentRecords();
    // Models and connectable definitions share this one map, keyed by OID, so every assignment can
    // resolve both of its type numbers here.
    Map<IOID, Integer> idTypeNums = new HashMap<IOID, Integer>();
    Map<IOID, IModelRec> idModelRec = new HashMap<IOID, IModelRec>();
    Map<IOID, IConnectableDefRec> idConnectableDefRec = new HashMap<IOID, IConnectableDefRec>();

    // The three maps must be filled before the loop, since every assignment looks up its model and
    // connectable definition in them.
    addModelTypeNums(idTypeNums, idModelRec, rMap.getModelRecords());
    addObjDefTypeNums(idTypeNums, idConnectableDefRec, rMap.getObjDefRecords());
    addCxnDefTypeNums(idTypeNums, idConnectableDefRec, rMap.getCxnDefRecords());

    for (IRecord record : allAssignments)
    {
      IAssignmentRec assignmentRec = (IAssignmentRec) record;

      AKey key = createAssignmentKey(assignmentRec, idModelRec.get(assignmentRec.getModelID()), idConnectableDefRec.get(assignmentRec.getConnectableDefID()));
      // The model and connectable definition of each assignment must be in rMap: a missing OID
      // yields a null Integer, and unboxing it into int throws a NullPointerException.
      int connectableDefTypeNum = idTypeNums.get(assignmentRec.getConnectableDefID());
      int modelTypeNum = idTypeNums.get(assignmentRec.getModelID());

      fromContent.putContent(key, new AAssignmentContent(assignmentRec, connectableDefTypeNum, modelTypeNum, new ARecordMap()));
    }
  }

  /**
   * This version ignores both passed records and keys the assignment only by its connectable
   * definition ID and model ID, so two assignments with the same pair map to the same key and the
   * later one replaces the earlier in the content map.
   */
  protected AKey createAssignmentKey(IAssignmentRec assignmentRec, IModelRec modelRec, IConnectableDefRec connectableDefRec)
  {
    return new AAssignmentKey(assignmentRec.getConnectableDefID(), assignmentRec.getModelID());
  }

  /**
   * Adds all the models from modelRecords to the models and types maps.
   * 
   * @param idTypes
   * @param idModelRec
   * @param modelRecords
   */
  protected void addModelTypeNums(Map<IOID, Integer> idTypes, Map<IOID, IModelRec> idModelRec, Collection<IRecord> modelRecords)
  {
    for (IRecord record : modelRecords)
    {
      IModelRec modelRec = (IModelRec) record;
      IOID modelOID = getOID(modelRec);
      // Unlike definitions, whose type number is read straight from the record, a model's type
      // number comes from AMethodHelper using the method instance of the current login.
      idTypes.put(modelOID, AMethodHelper.getModelTypeNum(modelRec, getLoginInformation().getMethodInstance()));
      idModelRec.put(modelOID, modelRec);
    }
  }

  /**
   * Adds all the object definitions from objDefRecords to the connectable definitions and types maps.
   * 
   * @param idTypes
   * @param idConnectableDefRec
   * @param objDefRecords
   */
  protected void addObjDefTypeNums(Map<IOID, Integer> idTypes, Map<IOID, IConnectableDefRec> idConnectableDefRec, Collection<IRecord> objDefRecords)
  {
    for (IRecord record : objDefRecords)
    {
      IObjDefRec objDefRec = (IObjDefRec) record;
      IOID objDefOID = getOID(objDefRec);
      idTypes.put(objDefOID, AIntegerFactory.create(objDefRec.getTypeNum()));
      idConnectableDefRec.put(objDefOID, objDefRec);
    }
  }

  /**
   * Adds all the connection definitions from cxnDefRecords to the connectable definitions and types maps.
   * 
   * @param idTypes
   * @param idConnectableDefRec
   * @param cxnDefRecords
   */
  protected void addCxnDefTypeNums(Map<IOID, Integer> idTypes, Map<IOID, IConnectableDefRec> idConnectableDefRec, Collection<IRecord> cxnDefRecords)
  {
    for (IRecord record : cxnDefRecords)
    {
      // Connection definitions go into the same connectable map as object definitions, so any
      // assignment can point at either kind of definition.
      ICxnDefRec objDefRec = (ICxnDefRec) record;
      IOID objDefOID = getOID(objDefRec);
      idTypes.put(objDefOID, AIntegerFactory.create(objDefRec.getTypeNum()));
      idConnectableDefRec.put(objDefOID, objDefRec);
    }
  }

  protected IOID getOID(IRecord record)
  {
    return AArisDatatypeExtension.getArisRecord(record).getID();
  }
}
