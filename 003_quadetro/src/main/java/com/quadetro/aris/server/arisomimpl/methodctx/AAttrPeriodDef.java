/*
 * Wraps a time-period attribute definition for the method context, forwarding the APeriod getter
 * and setter to the underlying IAttrTimePeriodDef delegate.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrPeriodDef extends AAttrDef implements IAttrTimePeriodDef {
    public AAttrPeriodDef(IArisObject delegate, AMethodContext ctx) {
        super(delegate, ctx);
    }

    public APeriod getTimePeriod() {
        return getMyDelegate().getTimePeriod();
    }

    /**
     * The period is passed on without any check in this class.
     */
    public void setTimePeriod(APeriod value) throws AAOMException {
        getMyDelegate().setTimePeriod(value);
    }

    private IAttrTimePeriodDef getMyDelegate() {
        return (IAttrTimePeriodDef) getDelegate();
    }

}
