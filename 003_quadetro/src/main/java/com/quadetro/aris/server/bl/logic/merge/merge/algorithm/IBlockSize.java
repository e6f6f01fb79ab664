/*
 * Block sizes, as ints, for six kinds of content; IWorkingSet extends it, so each working set
 * carries its own sizes.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface IBlockSize
{
    public int getObjDefBlockSize();

    public int getCxnDefBlockSize();

    public int getModelBlockSize();

    public int getTextDefBlockSize();

    public int getComDefBlockSize();

    public int getAssignmentBlockSize();
}
