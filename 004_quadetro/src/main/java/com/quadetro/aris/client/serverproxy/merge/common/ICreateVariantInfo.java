/*
 * Adds a recursion flag, occurrence-copy group ids and an untyped id map to a copy request.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Map;

public interface ICreateVariantInfo extends ICopyInfo {
    public boolean recursive();

    public INodeId[] getOccurenceCopyGroupOIDs();

    public Map getOIDMap();
}
