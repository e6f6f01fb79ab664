/*
 * Creates a transformer for an entity kind from TYPES, bound to the run's state and the target
 * group's OID; getAvailableTypes reports which kinds ATransformTemplateAction transforms and in
 * what order.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import com.quadetro.aris.common.datatypes.IOID;

public interface ITransformerFactory {

    public static enum TYPES {
        function,
        masterunit,
        model,
        role,
        document,
        tcode
    }

    public abstract ITransformer create(ITransformerFactory.TYPES type, ATransformState state, IOID oidTargetGroup);

    public abstract TYPES[] getAvailableTypes();

}
