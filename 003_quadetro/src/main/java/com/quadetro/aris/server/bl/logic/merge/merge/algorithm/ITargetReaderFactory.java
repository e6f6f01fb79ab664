package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

/**
 * Creates a target reader without a working set, unlike the source side.
 */
public interface ITargetReaderFactory
{
    ITargetReader createTargetReader();
}
