package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FilterGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IPrefixListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.UserObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AUserRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttributeMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Map;

/**
 * Builds one record per user tag. GUID, filter and prefix tags apply only while a user is open.
 * Each finished user goes into the shared content map under its name.
 */
final class AUsersContextData extends AAttrDefObjectContextData implements UserObjectListener, GUIDObjectListener, FilterGUIDObjectListener, AMLObjectListener,
        IPrefixListener {

    private AUserRecord                      m_oRecord          = null;

    // attributes key is the locale id (see AAttributeMap)
    private final Map                        m_mapLocales2IODs;

    private final IContentMap                m_mapAUsersContent;
    private final IGlobals                   m_Globals;
    private IIdPrefixRec                     m_Prefix;

    public AUsersContextData(final Map a_mapLocales2IODs, final IContentMap a_mapAUsersContent, final IGlobals a_Globals) {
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
            // Kept in m_Prefix so endUser can add the prefix record to the content; the user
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
     * called if a user tag is parsed
     * 
     * @param a_oData user tag data
     */
    @Override
    public void startUser(final IXMLData a_oData) {
        // create record
        boolean bIsSystem = false;
        // Only the exact text "true" marks a system user. A missing attribute or any other value
        // gives false.
        final String sIsSystem = a_oData.getAttribute("isSystem");
        if ((sIsSystem != null) && sIsSystem.equals("true")) {
            bIsSystem = true;
        }
        final String sXMLID = a_oData.getAttribute("User.ID");
        // Reuses the OID already mapped to this XML ID, or creates one with type 14.
        final IOID oId = m_Globals.getIOIDFactory().create(sXMLID, 14);
        m_oRecord = new AUserRecord(bIsSystem, oId);

        // set the password, if we have one
        final String sPassword = a_oData.getAttribute("Passwd");
        // Without Passwd, the record's password is left unset.
        if (sPassword != null) {
            m_oRecord.setPassword(sPassword);
        }

        // is user external or internal?
        final String sExternal = a_oData.getAttribute("External");
        // Any value enters this block: "true" gives 1, a numeric value is parsed, anything else gives 0.
        if (sExternal != null) {
            short iExternal = 0;
            if (sExternal.equals("true")) {
                iExternal = 1;
            }
            else {
                try {
                    iExternal = Short.parseShort(sExternal);
                } catch (final NumberFormatException e) {
                    // do not change
                }
            }
            // Set before the ExternalID check, which may reset it.
            m_oRecord.setFromLDAP(iExternal);
            final String sLDAPID = a_oData.getAttribute("ExternalID");
            // An external user without ExternalID is reset to 0. So a flag of 1 is kept only
            // together with an LDAP ID.
            if (sLDAPID != null) {
                m_oRecord.setLDAPID(sLDAPID);
            }
            else {
                m_oRecord.setFromLDAP((short) 0);
            }
        }
        // push record
        pushItem(m_oRecord);
    }

    /**
     * called if a user tag is parsed
     * 
     * @param a_oData user tag data
     */
    @Override
    public void endUser(final IXMLData a_oData) {
        // create an AttrDef for each attribute
        final Map attrDefRecords = m_Globals.getRecordFactory().createAttrDefRecords(m_oRecord.getID(),
            m_oRecord.getAttributes(m_Globals.getMethodFiler()), getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
        // add the merge content to the map
        final AAttributeMap attributes = m_oRecord.getAttributes(m_Globals.getMethodFiler());
        String userName = null;
        // contains is checked first, so a user without this attribute gets a null name rather than
        // a failing get.
        if (attributes.contains(1000, 0)) {
            userName = attributes.get(1000, 0).getText();
        }
        final AStringKey key = new AStringKey(userName);
        // Users without a name are not added. The first user with a given name wins, and later
        // ones are dropped with their attribute definitions.
        if (userName != null && !m_mapAUsersContent.containsKey(key)) {
            // Unlike groups, the attribute definitions are handed to the constructor as a record
            // map.
            final AUserContent oContent = new AUserContent(m_oRecord, new ARecordMap(attrDefRecords));
            if (m_Prefix != null) {
                oContent.addRecord(m_Prefix);
            }
            m_mapAUsersContent.putContent(key, oContent);
        }

        // end of record reached
        m_oRecord = null;
        // Cleared so a prefix from this user cannot attach to the next one.
        m_Prefix = null;
        // pop record
        popItem();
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
