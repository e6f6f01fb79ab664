/*
 * Accumulates one AUserDefAttrValue while SAX elements of an XML import are handled. Each
 * Attributes overload reads one named attribute, passes a missing one to throwException with that
 * attribute's name, converts the text and hands it to the plain setter. setInfo stamps every
 * converted name with the type number stored at that moment, so setTypeNum has to run before
 * setInfo. getAttrValue then yields the filled object.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

class AUserDefAttrValueCollector extends AAbstractCollector implements
        IImExportTags {
    /**
     * Created once in the constructor and filled in place by every setter; nothing resets it, so
     * one collector builds one value.
     */
    private final AUserDefAttrValue m_AttrValue;

    AUserDefAttrValueCollector(ContentHandler hndl) {
        super(hndl);
        m_AttrValue = new AUserDefAttrValue();
    }

    void setOrderNum(int num) {
        m_AttrValue.m_nOrderNum = num;
    }

    void setOrderNum(Attributes a) throws ASysConfigXMLImportException {
        String tmpStr = a.getValue("OrderNum");
        if (tmpStr == null)
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
                    "OrderNum");
        setOrderNum(AHelper.parseInt(tmpStr));
    }

    void setGuid(Attributes a) throws ASysConfigXMLImportException {
        String tmpStr = a.getValue("Guid");
        if (tmpStr == null)
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
                    "Guid");
        // The GUID text is turned into an IGUID by the server runtime's GUID factory rather than
        // being stored as a string.
        setGuid(AServerRuntime.theInstance().getGUIDFactory().createGUID(tmpStr));
    }

    void setTypeNum(int num) {
        m_AttrValue.m_nTypeNum = num;
    }

    void setTypeNum(Attributes a) throws ASysConfigXMLImportException {
        String tmpStr = a.getValue("TypeNum");
        if (tmpStr == null)
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
                    "TypeNum");
        setTypeNum(AHelper.parseInt(tmpStr));
    }

    void setGuid(IGUID guid) {
        m_AttrValue.m_guid = guid;
    }

    void setInfo(ABaseInfo[] info) {
        m_AttrValue.m_ValueNames = convert(info);
    }

    /**
     * Produces one entry per info element, in the same order, so an empty array gives an empty
     * name list; names are taken as they are, without a duplicate check.
     */
    private ANameStruct[] convert(ABaseInfo[] info) {
        ANameStruct[] result = new ANameStruct[info.length];
        for (int i = 0; i < info.length; i++) {
            // kind number 3: attribute type
            result[i] = new ANameStruct(3, m_AttrValue.m_nTypeNum, info[i].m_nLocaleId,
                    info[i].m_sName);
        }
        return result;
    }
    
    /**
     * Returns the live instance, so setters called afterwards still change what the caller holds.
     */
    public AUserDefAttrValue getAttrValue() {
        return m_AttrValue;
    }

}
