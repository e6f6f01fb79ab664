/*
 * Two-step transformer: readSource collects source entities into a map by key, and updateTarget
 * applies that map to the target; ATransformTemplateAction calls them in that order.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import java.util.Map;

public interface ITransformer {

    public abstract Map<String, ITransformAttributes> readSource() throws ATransformException;

    public abstract void updateTarget(Map<String, ITransformAttributes> mapSource) throws ATransformException;

}
