/*
 * Represents an ARIS group for the SOA layer and adds sub-group creation to the shared element
 * behaviour. The base object passed to the superclass is always an IGroup, and getArisGroup relies
 * on that when it casts it back.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;

/**
 * Macro based implementation of the {@link SOAArisAccessForGroup} interface
 *
 */
class SOAMacroArisAccessForGroup extends SOAMacroArisAccessForElement implements SOAArisAccessForGroup {

    SOAMacroArisAccessForGroup(IGroup group, SOAMacroArisAccessForEnvironment environment) {
        super(group, environment);
    }

    /**
     * Returns the actual aris group instance.
     *
     * @return never {@code null}.
     */
    final IGroup getArisGroup() {
        return (IGroup) getBaseObject();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup#createGroup(java.lang.String)
     */
    @Override
    public SOAArisAccessForGroup createGroup(String name) throws SOAException {
        try {
            // The explorer creates the sub-group under this group, and the new wrapper shares this
            // group's environment.
            IGroup subGroup = getEnvironment().getMacroExplorer().createGroup(getArisGroup(), name);
            return new SOAMacroArisAccessForGroup(subGroup, getEnvironment());
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }
}
