/*
 * Extends the shared merge state with one extra value, a collection of target group access-right
 * records, which the definition-copy code reads and writes through a plain getter and setter.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Locale;

public class ADefCopyState extends AState implements IDefCopyState {

    /**
     * Stays null until setTargetGroupAccessRights is called; the setter stores the given
     * collection reference directly, with no copy and no null check.
     */
    private Collection<IRecord> m_targetGroupAccessRights;

    public ADefCopyState(final Locale locale, final IOptions options, final IWritableProgress progress) {
        super(locale, options, progress);
    }

    public Collection<IRecord> getTargetGroupAccessRights() {
        return m_targetGroupAccessRights;
    }

    public void setTargetGroupAccessRights(final Collection<IRecord> targetGroupAccessRights) {
        m_targetGroupAccessRights = targetGroupAccessRights;
    }
}
