/*
 * Read access to an archive sequence number and its context flags.
 */
package com.quadetro.aris.common.versioning;

public interface IArchiveSequenceInfo {

    public int getASN();

    public int getASFlags();

}
