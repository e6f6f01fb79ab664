/*
 * Read-only view of a merge outcome: a success flag, an error code, a message and an untyped
 * mapping.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import java.util.Map;

public interface IMergeResult {
    public boolean success();

    public int errorCode();

    public String getErrorMessage();

    public Map getMapping();
}
