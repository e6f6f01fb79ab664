/*
 * Turns loaded common object definition records into content entries keyed by global ID.
 * addContent builds an attribute map from the record map once through
 * ARecordHelper.createAttributeMap. It then attaches to each definition the attributes stored
 * under its OID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AComObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Map;

public class AComDefReader extends ADatabaseReader
{
  public AComDefReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory)
  {
    super(databaseInformation, databaseAccessManager, exceptionFactory);
  }

  protected void addContent(ARecordMap rMap, IContentMap fromContent)
  {
    Map<IOID, ARecordMap> comDefAttributeMap = ARecordHelper.createAttributeMap(rMap);
    Collection<IRecord> comDefs = rMap.getComDefRecords();

    for (IRecord record : comDefs)
    {
      IComObjDefRec comDefRec = (IComObjDefRec) record;
      IOID oid = AArisDatatypeExtension.getArisRecord(comDefRec).getID();
      // Two identifiers are in play: the content key uses the global ID, while the attribute
      // lookup uses the record OID, and a definition with no attributes under its OID gets null;
      // definitions sharing a global ID overwrite each other in the content map.
      fromContent.putContent(new AGUIDKey(comDefRec.getGlobalID()), new AComObjDefContent(comDefRec, comDefAttributeMap.get(oid)));
    }
  }

}
