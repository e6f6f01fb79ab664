/*
 * Gathers the parts of a method extension during an XML import and packs them into one
 * AMethodExtension. Renames and attribute reassignments are read straight from element attributes
 * by addRename and addReassign. User-defined models, user-defined attributes and icon-attribute
 * assignments arrive already built from other collectors. The lists grow until getMethodExtension
 * copies each into an array on m_Data and empties it, so a second call leaves empty arrays on
 * m_Data. Before that copy, makeReassignAdjustment filters out reassignments that duplicate a
 * collected user-defined attribute.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

final class AMethodExtCollector extends AAbstractCollector implements IImExportTags {

    /**
     * The one result object, filled and returned by every getMethodExtension call; callers receive
     * this same instance each time.
     */
    final AMethodExtension  m_Data;
    private ArrayList<ANameStruct>  m_lstRenames;
    private ArrayList<AUserDefModel>  m_lstUserDefModels;
    private ArrayList<AUserDefAttr>    m_lstUserDefAttrs;
    /**
     * Reassignments read by addReassign; getMethodExtension replaces this list with the filtered
     * list from makeReassignAdjustment before copying it.
     */
    private ArrayList<AUserAttr>    m_lstReassigns;
    private ArrayList<AIconAttrAssignment> m_lstIconAttrAssignment;

    AMethodExtCollector(ContentHandler handler) {
        super(handler);
        m_lstRenames = new ArrayList<ANameStruct>();
        m_lstUserDefModels = new ArrayList<AUserDefModel>();
        m_lstUserDefAttrs = new ArrayList<>();
        m_lstReassigns = new ArrayList<AUserAttr>();
        m_lstIconAttrAssignment = new ArrayList<AIconAttrAssignment>();
        m_Data = new AMethodExtension();
    }
    
    AMethodExtension getMethodExtension() {
        // No symbols are collected here, so the symbol array is always empty.
        m_Data.m_lstUserSymbol = new AUserDefSymbol[0];
        m_Data.m_lstUserModel = new AUserDefModel[m_lstUserDefModels.size()];
        m_lstUserDefModels.toArray(m_Data.m_lstUserModel);
        m_lstUserDefModels.clear();
        // Renames include the names that addUserModel copied from each user model, kept in the
        // order they were added.
        m_Data.m_lstName = new ANameStruct[m_lstRenames.size()];
        m_lstRenames.toArray(m_Data.m_lstName);
        m_lstRenames.clear();
        // The filter reads m_lstUserDefAttrs, so it must run before that list is copied and
        // cleared a few steps below; moving it after the clear would keep every reassignment.
        m_lstReassigns = this.makeReassignAdjustment();
        m_Data.m_lstUserAttr = new AUserAttr[m_lstReassigns.size()];
        m_lstReassigns.toArray(m_Data.m_lstUserAttr);
        m_lstReassigns.clear();
        m_Data.m_lstUserDefAttr = new AUserDefAttr[m_lstUserDefAttrs.size()];
        m_lstUserDefAttrs.toArray(m_Data.m_lstUserDefAttr);
        m_lstUserDefAttrs.clear();
        m_Data.m_lstIconAttrAssign = new AIconAttrAssignment[m_lstIconAttrAssignment.size()];
        m_lstIconAttrAssignment.toArray(m_Data.m_lstIconAttrAssign);
        m_lstIconAttrAssignment.clear();
        return m_Data;
    }   

    /**
     * Returns the live list, not a copy; it is the same list getLstUserDefAttrs returns and
     * getMethodExtension empties.
     */
    public ArrayList<AUserDefAttr> getAUserDefAttrs() {
        return m_lstUserDefAttrs;
    }

    public ArrayList<AUserDefSymbol> getAUserDefSymbols() {
        return null;
    }

    /**
     * Kind, TypeNum, LocaleId and Name are each checked for presence, and a missing one is
     * reported by its attribute name through throwException. Kind is turned into a number by
     * getKindAsNum, and the two numeric strings are parsed by AHelper.parseInt.
     */
    void addRename(Attributes attributes) throws ASysConfigXMLImportException {
        String kind = attributes.getValue("Kind");
        if (kind == null) {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Kind");
        }
        String typeNum = attributes.getValue("TypeNum");
        if (typeNum == null) {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "TypeNum");
        }        
        String localeID = attributes.getValue("LocaleId");
        if (localeID == null) {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "LocaleId");
        }        
        int num = getKindAsNum(kind);
        checkItemKind(num);
        int nTypeNum = AHelper.parseInt(typeNum);
        int nLocaleID = AHelper.parseInt(localeID);
        String name = attributes.getValue("Name");
        if (name == null) {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Name");
        }  
        ANameStruct struct = new ANameStruct(num, nTypeNum, nLocaleID, name);
        m_lstRenames.add(struct);
    }

    /**
     * Maps each of the seven accepted Kind strings to a fixed number by exact, case-sensitive
     * match; any other string, for example "unit" in lower case, is reported with the item-kind
     * error key.
     */
    private int getKindAsNum(String kind) throws ASysConfigXMLImportException {
        if (kind.equals("UNIT")) {
            return 3;
        }
        else if (kind.equals("MODEL")) {
            return 5;
        }
        else if (kind.equals("ATTR")) {
            return 2;
        }
        else if (kind.equals("OBJECT")) {
            return 4;
        }
        else if (kind.equals("CXN_ACTIVE")) {
            return 6;
        }
        else if (kind.equals("CXN_PASSIVE")) {
            return 7;
        }
        else if (kind.equals("SYMBOL")) {
            return 1;
        } else {
            throwException("ID_IMPORT_NO_VALID_SYSCONFIG_ITEMKIND.ERR", kind);
            return -1;
        }
    }

    /**
     * Both Attr and AttrGroup are required; the parsed pair becomes one AUserAttr appended in
     * document order, duplicates included.
     */
    void addReassign(Attributes attributes) throws ASysConfigXMLImportException {
        String attr = attributes.getValue("Attr");
        if (attr == null) {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Attr");
        }
        String attrGroup = attributes.getValue("AttrGroup");
        if (attrGroup == null) {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AttrGroup");
        }
        int nAttr = AHelper.parseInt(attr);
        int nAttrGroup = AHelper.parseInt(attrGroup);
        AUserAttr userAttribute = new AUserAttr(nAttr, nAttrGroup);
        m_lstReassigns.add(userAttribute);
    }

    private boolean checkItemKind(int num) {
        switch (num) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                return true;
            default: return false;
        }
    }

    /**
     * Stores the model and appends all of its names to the renames, so they reach m_lstName
     * together with the renames read by addRename.
     */
    public void addUserModel(ACompleteUserDefModel def) {
        m_lstUserDefModels.add(def.m_Model);
        for (ANameStruct as : def.m_lstNames) {
            m_lstRenames.add(as);
        }
    }

    public void addUserAttr(ACompleteUserDefAttr def) {
        m_lstUserDefAttrs.add(def.m_Attr);
    }

    public void addIconAttrAssignment(AIconAttrAssignment iconAttrAssign) {
        m_lstIconAttrAssignment.add(iconAttrAssign);
    }

    public ArrayList<AUserDefAttr> getLstUserDefAttrs() {
        return m_lstUserDefAttrs;
    }

    /**
     * Replaces the list wholesale; makeReassignAdjustment and getMethodExtension then work on the
     * new list.
     */
    public void setLstUserDefAttrs(ArrayList<AUserDefAttr> m_lstUserDefAttrs) {
        this.m_lstUserDefAttrs = m_lstUserDefAttrs;
    }  

    /**
     * Drops reassignments of user attributes that match one of the
     * collected user-defined attributes (same type and group).
     */
    ArrayList<AUserAttr> makeReassignAdjustment() {
        // Only reassignments whose type number AUserAttr2GuidMapping.isUserAttr accepts are
        // compared; all others are kept unchanged.
        ArrayList<AUserAttr> lst = new ArrayList<AUserAttr>();
        for (AUserAttr ua : m_lstReassigns) {
            if (AUserAttr2GuidMapping.isUserAttr(ua.m_nAttrTypeNum)) {
                boolean found = false;
                for (AUserDefAttr uda: m_lstUserDefAttrs) {
                    // A match needs both type and group equal: a reassignment (10, 3) is dropped
                    // by a user-defined attribute (10, 3) but kept against (10, 4). The loop does
                    // not stop at the first match, and each reassignment is tested on its own, so
                    // duplicate reassignments are kept or dropped together.
                    if (uda.m_UserAttr.m_nAttrTypeNum == ua.m_nAttrTypeNum && 
                        uda.m_UserAttr.m_nAttrGroupTypeNum == ua.m_nAttrGroupTypeNum) {
                        found = true;
                    }
                }
                if (!found) {
                    lst.add(ua);
                }
            } else {
                lst.add(ua);
            }
        }
        return lst;
    }

}
