/*
 * Wraps an ARIS group as an SOA group and creates child groups under it. The wrapped IGroup is the
 * base element held by SOAServerArisAccessForElement.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;

/**
 * Server implementation of SOAArisAccessForGroup
 */
class SOAServerArisAccessForGroup extends SOAServerArisAccessForElement implements SOAArisAccessForGroup {

    public SOAServerArisAccessForGroup(IGroup arisObject,
                                       SOAServerArisAccessForEnvironment environment) {
        super(arisObject, environment);
    }

    public IGroup getArisGroup() {
        return (IGroup) getBaseElement();
    }

    @Override
    public SOAArisAccessForGroup createGroup(String name) throws SOAException {
        try {
            // The child group is created first and named afterwards through its new wrapper, which
            // shares this environment; an AAOMException becomes a SOAException with a message in
            // the environment's interface locale.
            IGroup childGroup = getArisGroup().createChildGroup();
            SOAServerArisAccessForGroup group = new SOAServerArisAccessForGroup(childGroup, getEnvironment());
            group.setName(name);
            return group;
        } catch (AAOMException e) {
            throw new SOAException(AAOMExceptionUtil.getErrorMessage(getEnvironment().getInterfaceLocale(), e), e);
        }
    }
}
