/*
 * Reads LDAP property records into the content map, one content per record, keyed by the record's
 * own key string.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALDAPContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;
import com.quadetro.dl.IRecord;

/**
 * @description Reader for ARIS LDAP properties.
 **/
public class ALDAPSettingsReader extends ADatabaseReader {

    public ALDAPSettingsReader(IDatabaseInformation dbInfo, IDatabaseAccessManager accessManager, AExceptionFactory exceptionFactory) {
        super(dbInfo, accessManager, exceptionFactory);
    }

    /**
     * Each record is wrapped whole in an ALDAPContent. What happens when two records share a key
     * is left to the content map's putContent.
     */
    protected void addContent(ARecordMap recordMap, IContentMap contentMap) {
        for (IRecord record : recordMap.getLDAPPropertiesRecords()) {
            ILDAPPropertiesRec propertiesRec = (ILDAPPropertiesRec) record;
            contentMap.putContent(new AStringKey(propertiesRec.getKey()), new ALDAPContent(propertiesRec));
        }
    }
}
