/*
 * Files the name attributes of one model content in an ANameParentMap, keyed by the target OID of
 * the group that holds the model. A record counts only if it is a name record, its language is
 * known to the OID manager and its parent item is the model itself. Attributes owned by other
 * items are skipped. A model whose group has no valid target mapping contributes no names.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

import java.util.Collection;

public class AUniqueModelNameCreator
        extends AUniqueNameCreator
{
    public AUniqueModelNameCreator(IOIDManager oidManager, INameManager nameManager) {
        super(oidManager, nameManager);
    }

    public void createUniqueNames(AContent content, ANameParentMap nameParentMap) {
        if (!(content instanceof AModelContent)) {
            throw new IllegalArgumentException("illegal content type specified!");
        }

        AModelContent modelContent = (AModelContent) content;
        Collection<IAttrDefRec> attrDefRecords = modelContent.getAttributeTextDefRecords();

        for(IAttrDefRec attrDefRec : attrDefRecords) {
            IAttrTextDefRec attrTextDefRec = (IAttrTextDefRec)attrDefRec;
            // Computed for each record but independent of it; null means the model's group has no
            // valid target.
            IOID groupOID = getTargetGroupOID(content);

            if(isModelNameRecord(attrTextDefRec, modelContent)) {
                if(groupOID != null) {
                    nameParentMap.add(groupOID, modelContent.getModelRec(),
                                      attrTextDefRec, getOIDManager().getTargetOID(attrTextDefRec.getLanguageID()),
                                      getNameManager());
                }
            }
        }
    }

    private boolean isModelNameRecord(IAttrTextDefRec attrTextDefRec, AModelContent modelContent) {
        // The checks stop at the first false, so the parent comparison runs only for name records
        // in a known language.
        return AAttributeHelper.isNameRecord(attrTextDefRec) && hasValidLanguage(attrTextDefRec) &&
               hasModelAsParent(attrTextDefRec, modelContent.getOID());
    }

    protected IOID getTargetGroupOID(AContent content) {
        AModelContent modelContent = (AModelContent)content;
        IOID groupOID = modelContent.getModelRec().getGroupID();

        IOID targetGroupOID = null;

        // A source group with no valid target leaves the result null, which makes
        // createUniqueNames skip every name of this model.
        if(getOIDManager().isTargetOIDValid(groupOID)) {
            targetGroupOID = getOIDManager().getTargetOID(groupOID);
        }

        return targetGroupOID;
    }

    private boolean hasModelAsParent(IAttrTextDefRec attrTextDefRec, IOID modelOID) {
        IOID recordOID = attrTextDefRec.getParentItemID();
        // A record whose parent item differs from the model's OID is excluded.
        return (recordOID.equals(modelOID));
    }
}
