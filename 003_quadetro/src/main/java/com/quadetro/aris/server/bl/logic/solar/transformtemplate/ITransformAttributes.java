/*
 * Read-only view of one entity's transformed attributes: its key and a map from attribute ID to
 * value.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import java.util.Map;

public interface ITransformAttributes {

    public abstract Map<Integer, Object> getAttributes();

    public abstract String getKey();

}
