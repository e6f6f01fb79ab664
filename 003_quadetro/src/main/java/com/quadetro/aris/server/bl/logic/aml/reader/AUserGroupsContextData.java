package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FilterGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IPrefixListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.UserGroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AUserGroupRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AUserToUserGroupRecord;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Builds one group record per user group tag. GUID, filter and prefix tags apply only while a
 * group is open. Each finished group goes into the shared content map under its name.
 */
final class AUserGroupsContextData extends AAttrDefObjectContextData implements UserGroupObjectListener, GUIDObjectListener, FilterGUIDObjectListener,
        AMLObjectListener, IPrefixListener {

    private AUserGroupRecord                 m_oRecord            = null;

    // attributes key is the locale id (see AAttributeMap)
    private Map                              m_mapLocales2IODs    = null;

    private IContentMap                      m_mapAUsersContent   = null;
    private Set<IRecord>                     m_setUserIDRefs      = null;
    private final IGlobals                   m_Globals;
    private IIdPrefixRec                     m_Prefix;

    public AUserGroupsContextData(final Map a_mapLocales2IODs, final IContentMap a_mapAUsersContent, final IGlobals a_Globals) {
        super(a_Globals.getMethodFiler());
        m_mapAUsersContent = a_mapAUsersContent;
        m_mapLocales2IODs = a_mapLocales2IODs;
        m_Globals = a_Globals;
    }

    /**
     * called if a filter tag is parsed
     * 
     * @param a_oData filter tag data
     */
    @Override
    public void startFilterGUID(final IXMLData a_oData) {
        // do nothing
    }

    /**
     * called if a filter tag is parsed
     * 
     * @param a_oData filter tag data
     */
    @Override
    public void endFilterGUID(final IXMLData a_oData) {
        // store a filter in the record
        if (m_oRecord != null) {
            m_oRecord.addFilter(m_Globals.getRecordFactory().createGUID(a_oData));
        }
    }

    /**
     * called if a prefix tag is parsed
     * 
     * @param a_oData prefix tag data
     */
    @Override
    public void startPrefix(final IXMLData a_oData) {
        // do nothing
    }

    /**
     * called if a prefix tag is parsed
     * 
     * @param a_oData prefix tag data
     */
    @Override
    public void endPrefix(final IXMLData a_oData) {
        // store the prefix in the record
        if (m_oRecord != null) {
            // Kept in m_Prefix so endUserGroup can add the prefix record to the content; the group
            // record holds only its ID.
            m_Prefix = m_Globals.getRecordFactory().createPrefix(a_oData);
            m_Prefix.setIdPrefix(a_oData.getTagText());
            m_oRecord.setPrefixID(AArisDatatypeExtension.getArisRecord(m_Prefix).getID());
        }
    }

    /**
     * called if a GUID tag is parsed
     * 
     * @param a_oData GUID tag data
     */
    @Override
    public void startGUID(final IXMLData a_oData) {
        // do nothing
    }

    /**
     * called if a GUID tag is parsed
     * 
     * @param a_oData GUID tag data
     */
    @Override
    public void endGUID(final IXMLData a_oData) {
        // store the GUID in the record
        if (m_oRecord != null) {
            m_oRecord.setGlobalID(m_Globals.getRecordFactory().createGUID(a_oData));
        }
    }

    /**
     * called if a user group tag is parsed
     * 
     * @param a_oData user group tag data
     */
    @Override
    public void startUserGroup(final IXMLData a_oData) {
        // create record
        final String sXMLID = a_oData.getAttribute("UserGroup.ID");
        // Reuses the OID already mapped to this XML ID, or creates one with type 15.
        final IOID oId = m_Globals.getIOIDFactory().create(sXMLID, 15);
        // create AUserToUserGroupRecords
        m_setUserIDRefs = new HashSet<IRecord>();
        final String sUserIdRefs = a_oData.getAttribute("User.IdRefs");
        if (sUserIdRefs != null) {
            // Tokens are space-separated XML user IDs. Each link gets a fresh OID of type 16.
            final StringTokenizer oTokenizer = new StringTokenizer(sUserIdRefs, " ", false);
            while (oTokenizer.hasMoreTokens()) {
                // get only looks up and never creates, so a user ID not yet mapped puts a null
                // user OID into the link.
                final IOID oUserID = m_Globals.getIOIDFactory().get(oTokenizer.nextToken());
                m_setUserIDRefs.add(new AUserToUserGroupRecord(m_Globals.getIOIDFactory().createNewId(16), oId,
                    oUserID));
            }
        }
        // From here until endUserGroup, the GUID, filter and prefix handlers write into this
        // record.
        m_oRecord = new AUserGroupRecord(oId);
        // LDAP-Id?
        final String sLDAPID = a_oData.getAttribute("ExternalIDs");
        // Without ExternalIDs, no LDAP IDs are set on the record.
        if (sLDAPID != null) {
            m_oRecord.setLDAPIDS(sLDAPID);
        }
        // push record
        pushItem(m_oRecord);
    }

    /**
     * called if a user group tag is parsed
     * 
     * @param a_oData user group tag data
     */
    @Override
    public void endUserGroup(final IXMLData a_oData) {
        // create an AttrDef for each attribute
        final Map attrDefRecords = m_Globals.getRecordFactory().createAttrDefRecords(m_oRecord.getID(),
            m_oRecord.getAttributes(m_Globals.getMethodFiler()), getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
        // add the merge content to the map
        final String userGroupName = m_oRecord.getAttributes(m_Globals.getMethodFiler()).get(1000, 0).getText();
        // Groups are keyed by the text of attribute (1000, 0). The first group with a name wins,
        // and later ones are dropped with their attribute definitions and user links.
        final AStringKey key = new AStringKey(userGroupName);
        // A group with no name text never enters the content map.
        if (userGroupName != null && !m_mapAUsersContent.containsKey(key)) {
            final AUserGroupContent oContent = new AUserGroupContent(m_oRecord);
            oContent.addRecords(attrDefRecords);
            oContent.addRecords(m_setUserIDRefs);
            if (m_Prefix != null) {
                oContent.addRecord(m_Prefix);
            }
            m_mapAUsersContent.putContent(key, oContent);
        }

        // end of record reached
        m_oRecord = null;
        // Cleared so a prefix from this group cannot attach to the next one.
        m_Prefix = null;
        // pop record
        popItem();
        // The content has already taken the links, and the next startUserGroup creates a new set.
        m_setUserIDRefs = null;
    }

    /**
     * called if the AML tag is parsed
     * 
     * @param a_oData AML tag data
     */
    @Override
    public void startAML(final IXMLData a_oData) {
        // do nothing
    }

    /**
     * called if the AML tag is parsed
     * 
     * @param a_oData AML tag data
     */
    @Override
    public void endAML(final IXMLData a_oData) {
        // do nothing
    }

    /**
     * Gives the attribute method needed when creating attribute definitions.
     */
    protected final IMethodInstance getMethodInstance() {
        return m_Globals.getMethodFiler().getMethodInstance();
    }
}
