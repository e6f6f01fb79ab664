/*
 * Files the language-independent name attribute of one user base content in an ANameParentMap,
 * under the same constant parent OID the font style sheet creator uses. Unlike the other creators,
 * it selects records with AAttributeHelper.isLangIndepNameRecord. It still requires the record's
 * language to be known to the OID manager and passes the language's target OID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserBaseContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

import java.util.Collection;

public class AUniqueUserBaseNameCreator
        extends AUniqueNameCreator
{


    public AUniqueUserBaseNameCreator(IOIDManager oidManager, INameManager nameManager) {
        super(oidManager, nameManager);
    }

    public void createUniqueNames(AContent content, ANameParentMap mapping) {
        // Rejects other content types before any record is read.
        if (!(content instanceof AUserBaseContent)) {
            throw new IllegalArgumentException("illegal content type specified!");
        }

        AUserBaseContent userBaseContent = (AUserBaseContent) content;
        Collection<IAttrDefRec> attrDefRecords = userBaseContent.getAttributeTextDefRecords();

        for (IAttrDefRec attrDefRec : attrDefRecords) {
            // The cast relies on the content returning only text definition records.
            IAttrTextDefRec attrTextDefRec = (IAttrTextDefRec) attrDefRec;
            if(AAttributeHelper.isLangIndepNameRecord(attrTextDefRec)) {
                if (hasValidLanguage(attrTextDefRec)) {
                    mapping.add(getTargetGroupOID(content),
                                userBaseContent.getRecord(),
                                attrTextDefRec,
                                getOIDManager().getTargetOID(attrTextDefRec.getLanguageID()),
                                getNameManager());
                }
            }
        }
    }

    protected IOID getTargetGroupOID(AContent content)
    {
        // Shares the font style sheet constant, so all user base names are filed under one parent
        // key whatever the record.
        return AUniqueFontStyleSheetNameCreator.DUMMY_FONT_GROUP_OID;
    }
}
