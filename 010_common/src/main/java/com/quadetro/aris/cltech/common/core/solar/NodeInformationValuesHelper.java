/*
 * Converts an adapter object into a NodeInformationValuesBI by having it narrow to that
 * interface's full name; non-IAdapter input raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class NodeInformationValuesHelper {
    public static final NodeInformationValuesBI narrow(Object obj) {
        if (obj instanceof IAdapter)
            return (NodeInformationValuesBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI");
        else
            throw new BadParamException();
    }
}
