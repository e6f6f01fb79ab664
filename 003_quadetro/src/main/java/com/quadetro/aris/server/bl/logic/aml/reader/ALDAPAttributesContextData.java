/*
 * Collects LDAP property records into a shared content map. At the end of each LDAPProperty
 * element, the record factory builds a properties record from the element data. That record is
 * wrapped in content and stored under a string key taken from the record. The settings element and
 * every start callback add nothing.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.LDAPPropertyObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.LDAPSettingsObjectListener;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALDAPContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;

final class ALDAPAttributesContextData implements AMLObjectListener,
                                                  LDAPSettingsObjectListener,
                                                  LDAPPropertyObjectListener
{
    // **************************************************************************
    // Instanzvariablen
    private final IContentMap m_LDAPAttributeMap;
    private final IGlobals m_Globals;



    public ALDAPAttributesContextData(IContentMap LDAPAttributeMap, IGlobals globals)
    {
        this.m_LDAPAttributeMap = LDAPAttributeMap;
        this.m_Globals = globals;
    }

    public void startLDAPSettings(IXMLData attributes)
    {
    }

    public void endLDAPSettings(IXMLData attributes)
    {
    }

    public void startLDAPProperty(IXMLData attributes)
    {
    }

    public void endLDAPProperty(IXMLData attributes)
    {      
        // All work happens on the end callback; the start callback for the same element does
        // nothing.
        ILDAPPropertiesRec oRecord = this.m_Globals.getRecordFactory().createLDAPPropertyRec(attributes);
        ALDAPContent content = new ALDAPContent(oRecord);
        // The key comes from the record itself, so two properties with the same key are both
        // passed to putContent under equal keys.
        this.m_LDAPAttributeMap.putContent(new AStringKey(oRecord.getKey()), content);
    }

    public void startAML(IXMLData attributes)
    {
    }

    public void endAML(IXMLData attributes)
    {
    }
}
