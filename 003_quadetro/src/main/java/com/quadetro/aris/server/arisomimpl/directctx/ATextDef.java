/*
 * Wraps a text definition record as an ITextDef. Getters read fields of the record cast to a text
 * definition record. Setters write the record first and then call addModifiedObject. The
 * occurrences relation is created in the constructor.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;

final class ATextDef extends ADefinition implements ITextDef {

    /**
     * m_Occs is assigned only after super returns, so it is still unset while the superclass
     * constructor runs.
     */
    public ATextDef(ITextDefRec textDef, ADirectContext context) {
        super(textDef, context);

        // create occurrence relation
        m_Occs = new ARelationTextDefOccs(this);
    }

    @Override
    public int getReorgFlag() {
        return ((ITextDefRec) getData()).getReorg();
    }

    @Override
    public void setReorgFlag(int value) {
        ((ITextDefRec) getData()).setReorg(value);
        addModifiedObject();
    }

    @Override
    public IGUID getGUID() {
        return ((ITextDefRec) getData()).getGlobalID();
    }

    @Override
    public ATimeStamp getLastUpdated() {
        return ((ITextDefRec) getData()).getLastUpdated();
    }

    @Override
    public void setLastUpdated(ATimeStamp releaseDate) {
        ((ITextDefRec) getData()).setLastUpdated(releaseDate);
        addModifiedObject();
    }

}
