/*
 * Files the name attributes of one group content in an ANameParentMap, keyed by the target OID of
 * the group's parent group. The OID manager passed in is wrapped in an AUniqueGroupNameOIDManager,
 * whose local mappings are consulted before the wrapped manager. A name record is added only when
 * its language is known, it is not the source conflict language (unless handling is IGNORE), and
 * the parent group maps to a valid target. Otherwise it is skipped without notice.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

import java.util.Collection;

public class AUniqueGroupNameCreator
        extends AUniqueNameCreator
{
    /**
     * CHECK drops names written in the source conflict language; IGNORE keeps them.
     */
    public static enum EConflictLanguageHandling {
        CHECK, IGNORE
    }

    private EConflictLanguageHandling m_ConflictLanguageHandling;

    public AUniqueGroupNameCreator(IOIDManager oidManager, INameManager nameManager) {
        this(oidManager, nameManager, EConflictLanguageHandling.CHECK);
    }

    public AUniqueGroupNameCreator(IOIDManager oidManager, INameManager nameManager, EConflictLanguageHandling conflictLanguageHandling) {
        // Mappings added through getOIDManager().setTargetOID stay in this wrapper and do not
        // reach the wrapped manager.
        super(new AUniqueGroupNameOIDManager(oidManager), nameManager);
        m_ConflictLanguageHandling = conflictLanguageHandling;
    }

    public void createUniqueNames(AContent content, ANameParentMap nameParentMap) {
        if (!(content instanceof AGroupContent)) {
            throw new IllegalArgumentException("illegal content type specified!");
        }

        AGroupContent groupContent = (AGroupContent) content;


        Collection<IAttrDefRec> attrDefRecords = groupContent.getAttributeTextDefRecords();


        for(IAttrDefRec attrDefRec : attrDefRecords) {
            IAttrTextDefRec attrTextDefRec = (IAttrTextDefRec)attrDefRec;
            // The parent lookup does not depend on the record, so each pass yields the same
            // result; null means the parent group has no valid target.
            IOID groupOID = getTargetGroupOID(content);
            if(AAttributeHelper.isNameRecord(attrTextDefRec)) {
                if (hasValidLanguage(attrTextDefRec) && !isConflictLanguage(attrTextDefRec)) {
                    if (groupOID != null) {
                        nameParentMap.add(groupOID, groupContent.getGroupRec(),
                                attrTextDefRec,
                                getOIDManager().getTargetOID(attrTextDefRec.getLanguageID()),
                                getNameManager());
                    }
                }
            }
        }
    }

    protected IOID getTargetGroupOID(AContent content) {
        AGroupContent groupContent = (AGroupContent)content;

        IOID parentGroupOID = groupContent.getGroupRec().getParentGroupID();

        IOID targetGroupOID = null;

        // Guarding with isTargetOIDValid means an unmapped parent yields null here instead of a
        // null target being passed on.
        if(getOIDManager().isTargetOIDValid(parentGroupOID)) {
            targetGroupOID = getOIDManager().getTargetOID(parentGroupOID);
        }

        return targetGroupOID;
    }

    private boolean isConflictLanguage(IAttrTextDefRec attrTextDefRec) {
        if (m_ConflictLanguageHandling == EConflictLanguageHandling.IGNORE) {
            return false;
        }
        // Under CHECK the wrapped manager must have a source conflict language set before names
        // are created.
        assert getOIDManager().getSourceConflictLanguageOID() != null;
        return getOIDManager().getSourceConflictLanguageOID().equals(attrTextDefRec.getLanguageID());
    }
}
