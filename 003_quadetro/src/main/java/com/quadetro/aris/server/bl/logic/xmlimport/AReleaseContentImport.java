package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Map;
import java.util.Set;

/**
 * Inherits all import behaviour from AXMLImport. Both setters below do nothing, so every release
 * item is imported and no SWCV mapping is applied.
 */
public class AReleaseContentImport extends AXMLImport implements IReleaseContentImport {
    /**
     * Specifies which items should be imported. <b>Note:</b> This implementation ignores this call and will always import all release items!
     * 
     * @param releaseContentWhiteList
     *            a set of guids which specifies all items which should be imported
     */
    public void setReleaseContentWhiteList(Set<IGUID> releaseContentWhiteList) {}

    /**
     * Add a mapping between the guids of source and target items, software-component versions.
     * <b>Note:</b> This implementation ignores this call.
     * 
     * @param sourceToTargetSWCVMap
     *            the mapping between the guids of source and target items, software-component versions
     */
    public void setSourceToTargetSWCVMap(Map<String, String> sourceToTargetSWCVMap) {}
}
