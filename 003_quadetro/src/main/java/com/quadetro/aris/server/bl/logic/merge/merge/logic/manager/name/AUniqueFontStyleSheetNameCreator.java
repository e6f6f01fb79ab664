/*
 * Files the language-dependent names of one font style sheet content in an ANameParentMap under a
 * single constant parent OID. createUniqueNames walks the content's text attribute records. It
 * keeps those that AAttributeHelper marks as name records and whose language the OID manager
 * contains. It adds each one with the style sheet record, the language's target OID and the name
 * manager.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AFontStyleSheetContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

import java.util.Collection;

public class AUniqueFontStyleSheetNameCreator
        extends AUniqueNameCreator
{
    /**
     * Shared parent key for content that has no real group. AUniqueUserBaseNameCreator reuses it
     * as well, so user base names are filed under the same key.
     */
    public static final AFontGroupOID DUMMY_FONT_GROUP_OID = new AFontGroupOID();


    public AUniqueFontStyleSheetNameCreator(IOIDManager oidManager, INameManager nameManager) {
        super(oidManager, nameManager);
    }

    public void createUniqueNames(AContent content, ANameParentMap nameParentMap) {
        // Any other content type is a caller error and aborts before any record is touched.
        if(!(content instanceof AFontStyleSheetContent)) {
            throw new IllegalArgumentException("illegal content type specified!");
        }

        AFontStyleSheetContent fontStyleSheetContent = (AFontStyleSheetContent) content;
        Collection<IAttrDefRec> attrDefRecords = fontStyleSheetContent.getAttributeTextDefRecords();

        for (IAttrDefRec attrDefRec : attrDefRecords) {
            // The cast assumes getAttributeTextDefRecords yields only text definition records; any
            // other record type throws ClassCastException.
            IAttrTextDefRec attrTextDefRec = (IAttrTextDefRec) attrDefRec;

            if(AAttributeHelper.isNameRecord(attrTextDefRec)) {
                if (hasValidLanguage(attrTextDefRec)) {
                    nameParentMap.add(getTargetGroupOID(content),
                                      fontStyleSheetContent.getFontStyleSheetRec(),
                                      attrTextDefRec,
                                      getOIDManager().getTargetOID(attrTextDefRec.getLanguageID()),
                                      getNameManager());
                }
            }
        }
    }

    protected IOID getTargetGroupOID(AContent content) {
        return DUMMY_FONT_GROUP_OID;
    }
    
    /**
     * simple, constant oid 
     */
    static class AFontGroupOID implements IOID {
        public int getLVal()
        {
            return 0;
        }

        public int getHVal()
        {
            return 0;
        }

        public int getTableID()
        {
            return 0;
        }

        public short getSwcv()
        {
            return 0;
        }

        public void setSwcv(short swcv)
        {
        }

        public boolean equals(Object object)
        {
            // Equality is decided by hash code alone, and since hashCode always returns zero, any
            // object whose hashCode returns zero counts as equal.
            return hashCode() == object.hashCode();
        }

        public int hashCode()
        {
            return 0;
        }

        private AFontGroupOID() { }

        public Object getOIDEnhancement()
        {
            return null;
        }
    }
}
