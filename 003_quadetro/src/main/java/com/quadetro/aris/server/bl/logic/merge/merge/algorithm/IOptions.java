/*
 * Settings for a merge run, including a per-GUID choice of whether the source wins; it can also
 * log itself.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Set;

public interface IOptions extends ILoggable
{
    public boolean isDetailedProtocol();

    public Set<Integer> getTableIdsForResultMap();

    public boolean isSourceWinning(IOID guid);

    public boolean isAttrMixing();

    boolean isPreviewOnly();
}
