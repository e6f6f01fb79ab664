/*
 * Serializable record of thirteen int status codes with a fixed identifier from _getCLID. It holds
 * no logic, so the meaning of each code lies with the code that fills and reads it.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResult
    implements Serializable, ICLObject
{

    /**
     * Leaves every field at 0. That is the value of SYNCHRONIZABLE, STATE_CHECKED_OK and
     * COMPARE_STATE_EQUALS in HandshakeResultValuesBI, so an unfilled result cannot be told from
     * one reporting those values.
     */
    public HandshakeResult()
    {
    }

    /**
     * Each argument is copied into the field of the same name, in the listed order. All thirteen
     * are ints, so two swapped arguments compile without any warning.
     */
    public HandshakeResult(int m_lResult, int m_lMatchingEnvironment, int m_lSolManAvailableState, int m_lSolManVersionCompareState, int m_lSolManCompLevelCompareState, int m_lSolManHighPackageCompareState, int m_lIcoAvailableState, int m_lIcoVersionCompareState, int m_lIcoCompLevelCompareState, int m_lIcoHighPackageCompareState, int m_lAllSapFunctionsExistState, int m_lAllSapFunctionWithSameSapTransportRequest, int m_lSapRequestCompareState)
    {
        this.m_lResult = m_lResult;
        this.m_lMatchingEnvironment = m_lMatchingEnvironment;
        this.m_lSolManAvailableState = m_lSolManAvailableState;
        this.m_lSolManVersionCompareState = m_lSolManVersionCompareState;
        this.m_lSolManCompLevelCompareState = m_lSolManCompLevelCompareState;
        this.m_lSolManHighPackageCompareState = m_lSolManHighPackageCompareState;
        this.m_lIcoAvailableState = m_lIcoAvailableState;
        this.m_lIcoVersionCompareState = m_lIcoVersionCompareState;
        this.m_lIcoCompLevelCompareState = m_lIcoCompLevelCompareState;
        this.m_lIcoHighPackageCompareState = m_lIcoHighPackageCompareState;
        this.m_lAllSapFunctionsExistState = m_lAllSapFunctionsExistState;
        this.m_lAllSapFunctionWithSameSapTransportRequest = m_lAllSapFunctionWithSameSapTransportRequest;
        this.m_lSapRequestCompareState = m_lSapRequestCompareState;
    }

    public String _getCLID()
    {
        return "IDL:bimodeler/HandshakeResult:1.0";
    }

    /**
     * HandshakeResultValuesBI uses -1 for the not-possible and not-checked cases; nothing in this
     * class limits a field to those constants.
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
    static final long serialVersionUID = 5892353074130546978L;
}
