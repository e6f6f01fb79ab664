/*
 * Writes target content for the master copy merge; only object-definition insertion is replaced,
 * and it uses AMasterCopyObjDefWriter.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyTargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.writer.AMasterCopyObjDefWriter;

import java.util.Collection;

public class AMasterCopyTargetWriter extends ADefinitionCopyTargetWriter {

    /**
     * Kept here as well as passed to the superclass so that insertObjDefs can hand the same
     * provider to the object-definition writer.
     */
    private IDatabaseProvider m_databaseProvider;

    public AMasterCopyTargetWriter(IState state, IDatabaseProvider databaseprovider) {
        super(state, databaseprovider);
        m_databaseProvider = databaseprovider;
    }

    public void insertObjDefs(Collection<AContent> collection) throws AException {
        // Creates one writer per call from the state, the stored provider and the inherited custom
        // attribute setting, then inserts the whole collection in one call.
        AMasterCopyObjDefWriter objdefwriter = new AMasterCopyObjDefWriter(getState(), m_databaseProvider, getAttrCustom());
        objdefwriter.insert(collection);
    }
}
