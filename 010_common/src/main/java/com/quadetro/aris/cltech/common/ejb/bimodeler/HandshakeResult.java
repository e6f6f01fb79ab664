/*
 * A serializable record of thirteen public int state fields that carries one handshake outcome.
 * The convertors in this package copy it field by field to and from the core bimodeler
 * HandshakeResult, which has the same shape.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class HandshakeResult
    implements Serializable, ITLObject
{

    /**
     * All fields are public and mutable, so convertors and callers read and write them directly.
     * Nothing here checks their int codes.
     */
    public int m_lResult;
    public int m_lMatchingEnvironment;
    public int m_lSolManAvailableState;
    public int m_lSolManVersionCompareState;
    public int m_lSolManCompLevelCompareState;
    public int m_lSolManHighPackageCompareState;
    public int m_lIcoAvailableState;
    public int m_lIcoVersionCompareState;
    public int m_lIcoCompLevelCompareState;
    public int m_lIcoHighPackageCompareState;
    public int m_lAllSapFunctionsExistState;
    public int m_lAllSapFunctionWithSameSapTransportRequest;
    public int m_lSapRequestCompareState;
    /**
     * A fixed serial version keeps serialized instances compatible as long as the field set stays
     * the same.
     */
    static final long serialVersionUID = -5717130256333650374L;

    /**
     * Leaves every field at 0. The convertors use this form and then assign each field.
     */
    public HandshakeResult()
    {
    }

    /**
     * Assigns each argument to the field in the matching position, so callers must pass the
     * thirteen values in exactly this order. Swapped ints still compile.
     */
    public HandshakeResult(int result, int matchingEnvironment, int solManAvailableState, int solManVersionCompareState, int solManCompLevelCompareState, int solManHighPackageCompareState, 
            int icoAvailableState, int icoVersionCompareState, int icoCompLevelCompareState, int icoHighPackageCompareState, int allSapFunctionsExistState, int allSapFunctionWithSameSapTransportRequest, 
            int sapRequestCompareState)
    {
        m_lResult = result;
        m_lMatchingEnvironment = matchingEnvironment;
        m_lSolManAvailableState = solManAvailableState;
        m_lSolManVersionCompareState = solManVersionCompareState;
        m_lSolManCompLevelCompareState = solManCompLevelCompareState;
        m_lSolManHighPackageCompareState = solManHighPackageCompareState;
        m_lIcoAvailableState = icoAvailableState;
        m_lIcoVersionCompareState = icoVersionCompareState;
        m_lIcoCompLevelCompareState = icoCompLevelCompareState;
        m_lIcoHighPackageCompareState = icoHighPackageCompareState;
        m_lAllSapFunctionsExistState = allSapFunctionsExistState;
        m_lAllSapFunctionWithSameSapTransportRequest = allSapFunctionWithSameSapTransportRequest;
        m_lSapRequestCompareState = sapRequestCompareState;
    }
}
