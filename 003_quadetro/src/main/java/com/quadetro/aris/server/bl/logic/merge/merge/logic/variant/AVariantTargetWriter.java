/*
 * Writes variant content to the target, keeping the definition-copy writer's behaviour but
 * replacing the model and object definition inserts with variant-specific writers. Each insert
 * call builds a fresh writer from the shared state, the database provider held here and the base
 * class's attribute customization, then inserts the whole content collection in one call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyTargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.writer.AVariantModelWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.writer.AVariantObjDefWriter;

import java.util.Collection;

public class AVariantTargetWriter extends ADefinitionCopyTargetWriter {

    /**
     * Kept as a separate field because both insert methods need the provider, even though the same
     * object is also handed to the base class.
     */
    private IDatabaseProvider m_databaseProvider;

    public AVariantTargetWriter(IState state, IDatabaseProvider databaseProvider) {
        super(state, databaseProvider);
        m_databaseProvider = databaseProvider;
    }

    @Override
    public void insertModels(Collection<AContent> contents) throws AException {
        new AVariantModelWriter(getState(), m_databaseProvider, getAttrCustom()).insert(contents);
    }

    @Override
    public void insertObjDefs(Collection<AContent> contents) throws AException {
        new AVariantObjDefWriter(getState(), m_databaseProvider, getAttrCustom()).insert(contents);
    }
}
