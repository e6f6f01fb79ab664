/*
 * Embeds an object occurrence in a parent occurrence and ensures that connections of the requested
 * types link the two, each marked with flag bits 0x10 and 0x02. setParent first records the
 * parent. It then reuses any existing connection occurrence of a requested type between the pair.
 * For the types left over, it finds or creates a connection definition between the two object
 * definitions and draws an occurrence of it. Out types run from parent to child, and in types from
 * child to parent.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IEmbeddedOcc;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.HashSet;
import java.util.Set;

public class AEmbeddedOcc implements IEmbeddedOcc {

    /**
     * The embedded child, set once in the constructor and used as the non-parent end of every
     * connection handled here.
     */
    private AObjOcc m_objOcc;

    public AEmbeddedOcc(AObjOcc objOcc) {
        m_objOcc = objOcc;
    }

    public void setParent(IObjOcc parent, int[] outTypeNums, int[] inTypeNums) throws AAOMException {
        // The parent is recorded before any connection work, so it stays set even if a later step
        // throws.
        m_objOcc.setEmbeddingParent(parent);
        
        // tricky:
        // create cxnOccs if not already present
        // use occs as flag for cxn
        
        Set<Integer> outTypes = fillSet(outTypeNums);
        // Duplicate type numbers collapse into one set entry, so each type yields at most one new
        // occurrence.
        Set<Integer> inTypes = fillSet(inTypeNums);

        // Must run before the creation loops. It removes reused types from both sets; skipping it
        // would draw a second occurrence beside each existing one.
        handleExistingCxns(parent, outTypes, inTypes);

        // remaining occs need to be created (if needed, that means, if type present in list)
        for (Integer type : outTypes) {
            ICxnDef cxndef = getExistingOrCreateOutCxnDef(type, parent);
            // Drawn on the parent with the child as the other end, matching the parent-to-child
            // definition chosen above. The in loop below reverses both ends.
            ICxnOcc occ = parent.createCxnOcc(cxndef, m_objOcc);
            // 0x10 | 0x02
            occ.setFlags(18);
        }
        for (Integer type : inTypes) {
            ICxnDef cxndef = getExistingOrCreateInCxnDef(type, parent);
            ICxnOcc occ = m_objOcc.createCxnOcc(cxndef, parent);
            // 0x10 | 0x02
            occ.setFlags(18);
        }
    }

    private void handleExistingCxns(IObjOcc parent, Set<Integer> outTypes, Set<Integer> inTypes)
            throws AAOMException {
        // check already existing occurrence and reuse it
        // modify given lists, remove reused cxn occs

        ICxnOcc[] outcxns = parent.getOutgoingCxns();
        // Trace: with outTypes {5, 7} and two outgoing type-5 connections from the parent to the
        // child, the first is reused and 5 is removed. The second then no longer matches and is
        // left untouched, and 7 remains for creation.
        for (ICxnOcc cxn : outcxns) {
            int type = cxn.getDefinition().getTypeNum();
            if (outTypes.contains(type)) {
                // Only a connection whose target is this very child occurrence is reused;
                // same-type connections to other occurrences are ignored.
                if (cxn.getTarget().getID().equals(m_objOcc.getID()))
                    resuseCxnOcc(outTypes, cxn, type);
            }
        }
        ICxnOcc[] incxns = parent.getIncomingCxns();
        for (ICxnOcc cxn : incxns) {
            int type = cxn.getDefinition().getTypeNum();
            if (inTypes.contains(type)) {
                if (cxn.getSource().getID().equals(m_objOcc.getID()))
                    resuseCxnOcc(inTypes, cxn, type);
            }
        }
    }

    /**
     * Adds bit 0x02 and then bit 0x10 on top of the current flags, keeping existing bits; for
     * example, flags 0x01 end as 0x13.
     */
    private void resuseCxnOcc(Set<Integer> types, ICxnOcc cxn, int type) throws AAOMException {
        // NONACTIVE
        cxn.setFlags(cxn.getFlags() | 2);
        // embedded
        cxn.setFlags(cxn.getFlags() | 0x10);
        // Removing the type is what stops setParent from creating another occurrence for it.
        types.remove(type);
    }

    private Set<Integer> fillSet(int[] typeNums) {
        // With an empty array the set is empty, and setParent then only records the parent.
        Set<Integer> set = new HashSet<Integer>(typeNums.length);
        for (int i : typeNums) {
            set.add(i);
        }
        return set;
    }

    private ICxnDef getExistingOrCreateOutCxnDef(Integer type, IObjOcc parent) throws AAOMException {
        // Both definitions are cast to IObjDef, so parent and child must be occurrences of object
        // definitions.
        IObjDef parentDef = (IObjDef) parent.getDefinition();
        ICxnDef[] cxndefs = parentDef.getOutgoingCxns();
        IObjDef objDef = (IObjDef) m_objOcc.getDefinition();
        for (ICxnDef cxndef : cxndefs) {
            // The first outgoing definition of the type whose target is the child's definition
            // wins. Otherwise a new one is created from the parent definition to the child
            // definition.
            if (cxndef.getTypeNum() == type.intValue() && cxndef.getTarget().getID().equals(objDef.getID())) {
                return cxndef;
            }
        }
        ICxnDef cxndef = parentDef.createCxnDef(objDef, type.intValue());
        return cxndef;
    }

    private ICxnDef getExistingOrCreateInCxnDef(Integer type, IObjOcc parent) throws AAOMException {
        IObjDef parentDef = (IObjDef) parent.getDefinition();
        ICxnDef[] cxndefs = parentDef.getIncomingCxns();
        IObjDef objDef = (IObjDef) m_objOcc.getDefinition();
        for (ICxnDef cxndef : cxndefs) {
            if (cxndef.getTypeNum() == type.intValue() && cxndef.getSource().getID().equals(objDef.getID())) {
                return cxndef;
            }
        }
        // Created on the child's definition with the parent's as target, so the new definition
        // runs child to parent.
        ICxnDef cxndef = objDef.createCxnDef(parentDef, type.intValue());
        return cxndef;
    }
}
