/*
 * Static overloads that copy handshake results between the core bimodeler HandshakeResult and this
 * package's HandshakeResult, for single objects and for one- and two-dimensional arrays. Each
 * two-dimensional form calls the one-dimensional form per row, which calls the single-object form
 * per element. That means every element goes through the same ARegistry lookup for a user-defined
 * convertor before the default field-by-field copy. Null arrays come back as empty arrays, while
 * null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class HandshakeResultConvertor
{

    public HandshakeResultConvertor()
    {
    }

    /**
     * Core-bound two-dimensional copy. Each row goes through the one-dimensional overload, so a
     * null row becomes an empty row rather than null; for example, {null, {r}} yields {{}, {r'}}.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[][] convert(HandshakeResult results[][])
    {
        // Null input maps to a zero-length outer array, never to null.
        if(results == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult converted[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[results.length][];
        for(int i = 0; i < results.length; i++)
            converted[i] = convert(results[i]);

        return converted;
    }

    /**
     * Core-to-ejb copy of one result. A registered user-defined convertor takes over completely;
     * otherwise the thirteen fields are copied into a new object.
     */
    public static HandshakeResult convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult result)
    {
        if(result == null)
            return null;
        // The registry key is the ejb HandshakeResult class name, which the opposite direction
        // also uses, so one registered convertor must accept input of either type.
        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeResult.class.getName());
        // The registered convertor's output is cast without a check, so a wrong type fails here
        // with ClassCastException.
        if(userDefConvertor != null)
            return (HandshakeResult)userDefConvertor.convert(result);
        // The default path builds a fresh object, so later changes to one side don't reach the
        // other. A field added to either class needs a line here and in the reverse method.
        HandshakeResult converted = new HandshakeResult();
        converted.m_lResult = result.m_lResult;
        converted.m_lMatchingEnvironment = result.m_lMatchingEnvironment;
        converted.m_lSolManAvailableState = result.m_lSolManAvailableState;
        converted.m_lSolManVersionCompareState = result.m_lSolManVersionCompareState;
        converted.m_lSolManCompLevelCompareState = result.m_lSolManCompLevelCompareState;
        converted.m_lSolManHighPackageCompareState = result.m_lSolManHighPackageCompareState;
        converted.m_lIcoAvailableState = result.m_lIcoAvailableState;
        converted.m_lIcoVersionCompareState = result.m_lIcoVersionCompareState;
        converted.m_lIcoCompLevelCompareState = result.m_lIcoCompLevelCompareState;
        converted.m_lIcoHighPackageCompareState = result.m_lIcoHighPackageCompareState;
        converted.m_lAllSapFunctionsExistState = result.m_lAllSapFunctionsExistState;
        converted.m_lAllSapFunctionWithSameSapTransportRequest = result.m_lAllSapFunctionWithSameSapTransportRequest;
        converted.m_lSapRequestCompareState = result.m_lSapRequestCompareState;
        return converted;
    }

    /**
     * Ejb-bound counterpart of the core-bound two-dimensional copy, with the same rule that a null
     * row becomes an empty row.
     */
    public static HandshakeResult[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult results[][])
    {
        if(results == null)
            return new HandshakeResult[0][];
        HandshakeResult converted[][] = new HandshakeResult[results.length][];
        for(int i = 0; i < results.length; i++)
            converted[i] = convert(results[i]);

        return converted;
    }

    /**
     * Ejb-to-core copy of one result, mirroring the opposite method, including its registry lookup
     * and its unchecked cast.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult convert(HandshakeResult result)
    {
        if(result == null)
            return null;
        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeResult.class.getName());
        if(userDefConvertor != null)
            return (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult)userDefConvertor.convert(result);
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult converted = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult();
        converted.m_lResult = result.m_lResult;
        converted.m_lMatchingEnvironment = result.m_lMatchingEnvironment;
        converted.m_lSolManAvailableState = result.m_lSolManAvailableState;
        converted.m_lSolManVersionCompareState = result.m_lSolManVersionCompareState;
        converted.m_lSolManCompLevelCompareState = result.m_lSolManCompLevelCompareState;
        converted.m_lSolManHighPackageCompareState = result.m_lSolManHighPackageCompareState;
        converted.m_lIcoAvailableState = result.m_lIcoAvailableState;
        converted.m_lIcoVersionCompareState = result.m_lIcoVersionCompareState;
        converted.m_lIcoCompLevelCompareState = result.m_lIcoCompLevelCompareState;
        converted.m_lIcoHighPackageCompareState = result.m_lIcoHighPackageCompareState;
        converted.m_lAllSapFunctionsExistState = result.m_lAllSapFunctionsExistState;
        converted.m_lAllSapFunctionWithSameSapTransportRequest = result.m_lAllSapFunctionWithSameSapTransportRequest;
        converted.m_lSapRequestCompareState = result.m_lSapRequestCompareState;
        return converted;
    }

    /**
     * Core-bound one-dimensional copy. The result has the input's length, and each slot holds the
     * converted element, or null for a null element.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[] convert(HandshakeResult results[])
    {
        if(results == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[0];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult converted[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult[results.length];
        for(int i = 0; i < results.length; i++)
            converted[i] = convert(results[i]);

        return converted;
    }

    /**
     * Ejb-bound one-dimensional copy with the same length and null rules.
     */
    public static HandshakeResult[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResult results[])
    {
        if(results == null)
            return new HandshakeResult[0];
        HandshakeResult converted[] = new HandshakeResult[results.length];
        for(int i = 0; i < results.length; i++)
            converted[i] = convert(results[i]);

        return converted;
    }
}
