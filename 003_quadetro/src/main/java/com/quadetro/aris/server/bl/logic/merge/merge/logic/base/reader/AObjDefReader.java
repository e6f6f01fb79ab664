/*
 * Builds one object-definition content per object definition record, keyed by the record's global
 * ID. It first files assignment, connection-definition and relation-definition records into
 * per-OID buckets and attaches each definition's bucket to its content. When UML handling is
 * enabled, a definition that counts as UML and is not in the ignore set also gets model records
 * loaded separately through the data provider. That load runs in its own transaction, which is
 * freed afterwards.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.logic.AContext;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class AObjDefReader extends ADefReader {
    /**
     * Chosen at construction; the shorter constructor picks WITH_UML_RELEATED_CONTENT.
     */
    private UMLContentHandling m_UMLContentHandling;

    public enum UMLContentHandling {
        WITH_UML_RELEATED_CONTENT,
        WITHOUT_UML_CONTENT
    }

    public AObjDefReader(IDatabaseInformation dbInfo, IDatabaseAccessManager accessManager, AExceptionFactory exceptionFactory) {
        this(dbInfo, accessManager, exceptionFactory, UMLContentHandling.WITH_UML_RELEATED_CONTENT);
    }

    public AObjDefReader(IDatabaseInformation dbInfo, IDatabaseAccessManager accessManager, AExceptionFactory exceptionFactory, UMLContentHandling umlContentHandling) {
        super(dbInfo, accessManager, exceptionFactory);
        m_UMLContentHandling = umlContentHandling;
    }

    /**
     * Delegates with an empty ignore set, so every UML definition gets its related model records
     * whenever the handling mode allows it.
     */
    protected void addContent(ARecordMap recordMap, IContentMap contentMap) throws AException {
        addContent(recordMap, contentMap, Collections.<IOID>emptySet());
    }

    protected void addContent(ARecordMap recordMap, IContentMap contentMap, Set<IOID> umlObjDefGuidsToIgnore) throws AException {
        Map<IOID, ARecordMap> subRecordMap = ARecordHelper.createAttributeMap(recordMap);
        addAssignmentRecords(recordMap, subRecordMap);
        addCxnDefRecords(recordMap, subRecordMap);
        addRelationDefRecords(recordMap, subRecordMap);


        for (IRecord rec : recordMap.getObjDefRecords()) {
            IObjDefRec objDefRec = (IObjDefRec) rec;
            IOID objDefID = AArisDatatypeExtension.getArisRecord(objDefRec).getID();
            AGUIDKey objDefKey = new AGUIDKey(objDefRec.getGlobalID());

            ARecordMap objDefRecordMap = subRecordMap.get(objDefID);
            AObjDefContent objDefContent = new AObjDefContent(objDefRec, objDefRecordMap);
            // The content goes into the map before any UML records are added. The same object is
            // then extended, so the stored entry sees those records.
            contentMap.putContent(objDefKey, objDefContent);

            // The ignore set is checked against the record's OID, not against its global ID.
            if(m_UMLContentHandling == UMLContentHandling.WITH_UML_RELEATED_CONTENT && isUMLObjDef(objDefRec) && !umlObjDefGuidsToIgnore.contains(objDefID)) {
                Set<IRecord> umlRelatedModelRecords = getUMLRelatedModelRecs(objDefID);
                if (umlRelatedModelRecords != null) {
                    for (IRecord modelRec : umlRelatedModelRecords) {
                        objDefContent.addRecord(modelRec);
                    }
                }
            }
        }
    }

    /**
     * Loads through the data provider singleton in a fresh transaction. It passes this one
     * definition OID, two empty OID arrays and no locking, then reads the record set from the
     * result map; a missing entry yields null. Any exception is rethrown as one built by the
     * exception factory, and once a transaction was created it is freed in every case.
     */
    private Set<IRecord> getUMLRelatedModelRecs(IOID objDefID) throws AException {
        ADataProvider dp = ADataProvider.theInstance();

        AUCParam[] params = new AUCParam[]{new AUCParamOIDArray(new IOID[]{objDefID}),
                new AUCParamOIDArray(new IOID[0]),
                new AUCParamOIDArray(new IOID[0]),
                new AUCParamLockType(ALockType.NONE)};

        Set<IRecord> rtn = null;
        ITransaction transaction = null;
        try {
            transaction = createTransaction();
            Map<Integer, Object> res = dp.load(-7,
                    new AContext(), openDatabase(), params, transaction, ALockType.NONE,
                    getLoginInformation().getASInfo());

            rtn = (Set<IRecord>) res.get(30);
        } catch (Exception e) {
            throw getExceptionFactory().createException(40833, e);
        } finally {
            if(transaction != null) {
                freeTransaction(transaction);
            }
        }
        return rtn;
    }

    /**
     * Protected so subclasses can change which definitions count as UML; here it delegates to
     * ARecordHelper.
     */
    protected boolean isUMLObjDef(IObjDefRec objDefRec) {
        return ARecordHelper.isUMLObjDef(objDefRec);
    }
}
