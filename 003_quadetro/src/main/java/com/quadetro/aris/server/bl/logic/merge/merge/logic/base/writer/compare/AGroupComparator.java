package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;

/**
 * Compares a group by its attributes first and then by its parent group.
 */
public class AGroupComparator extends ABaseComparator {

    /**
     * Hidden Konstruktor
     */
    private AGroupComparator() {
    }

    /**
     * Vergleicht, ob sich Source und Target in den interessierenden Eigenschaften gleichen.
     * Werden Unterschiede festgestellt, dann wird <code>false</code> zurück geliefert,
     * ansonsten <code>true</code>.
     * 
     * @param sourceTargetContent enthaelt Source- und Targetobjekt
     * @param state               aktueller Status des Algorithmus
     * @return  ob Source = Target
     */
    public static boolean isEqual(AUpdateContent sourceTargetContent, IState state) {

        AGroupContent srcContent = (AGroupContent) sourceTargetContent.getSourceContent();
        AGroupContent tarContent = (AGroupContent) sourceTargetContent.getTargetContent();

        // Attribute ueberpruefen
        if (!checkAttributes(sourceTargetContent, state)) {
            return false;
        }

        // Gruppenzugehoerigkeit pruefen
        if (!checkGroup(srcContent, tarContent, state)) {
            return false;
        }

        return true;
    }

    /**
     * Prueft Attribute.
     * 
     * @param sourceTargetContent
     * @param state
     */
    private static boolean checkAttributes(AUpdateContent sourceTargetContent, IState state) {	

        if (!AAttributeComparator.isEqual(sourceTargetContent, state)) {		        	        	
            return false;
        }

        return true;
    }

    /**
     * Prueft Gruppenzugehoerigkeit.
     * 
     * @param srcContent
     * @param tarContent
     * @param state Das Statusobjekt
     */
    private static boolean checkGroup(AGroupContent srcContent, AGroupContent tarContent, IState state) {

        IGroupRec srcGroupRec = srcContent.getGroupRec();
        IGroupRec tarGroupRec = tarContent.getGroupRec();

        // Rec holen
        IOID srcParentGroupId = srcGroupRec.getParentGroupID();
        IOID tarParentGroupId = tarGroupRec.getParentGroupID();

        // Ober-Gruppe vergleichen
        if (srcParentGroupId != null && tarParentGroupId != null && !compareIds(tarParentGroupId, state.getOIDManager().getTargetOID(srcParentGroupId))) {
            return false;
        }

        return true;
    }
}
