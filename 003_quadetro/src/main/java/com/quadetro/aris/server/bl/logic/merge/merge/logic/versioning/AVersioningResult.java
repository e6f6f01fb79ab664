/*
 * Immutable holder for the integer ASN that a versioning run reports through IResult, fixed at
 * construction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IResult;

public class AVersioningResult implements IResult
{
    private int m_newASN;

    public AVersioningResult(int newASN)
    {
        this.m_newASN = newASN;
    }

    public int getNewASN()
    {
        return m_newASN;
    }
}
