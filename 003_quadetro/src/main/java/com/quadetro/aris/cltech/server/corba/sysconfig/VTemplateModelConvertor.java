/*
 * Copies VTemplateModel data between the CORBA struct and the core sysconfig struct, in both
 * directions. The two single-value converts build a fresh target and assign all seventeen fields
 * one by one; every field of the CORBA struct is a primitive, so the copy shares no object with
 * its source. The array overloads map a null input to an empty array, then loop, handing each
 * element or row to the overload one dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateModelConvertor
{

    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel convert(VTemplateModel valueToConvert)
    {
        // A null input returns null; any other input yields a new object, even when every field is
        // zero.
        if(valueToConvert == null)
            return null;
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel converted = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel();
        // This field list must stay in step with VTemplateModel: a field added to the struct but
        // not copied here is silently left at its default in the converted object.
        converted.m_lModelTypeNum = valueToConvert.m_lModelTypeNum;
        converted.m_lBackgroundColor = valueToConvert.m_lBackgroundColor;
        converted.m_bBlackWhite = valueToConvert.m_bBlackWhite;
        converted.m_bHiearchySymbolOff = valueToConvert.m_bHiearchySymbolOff;
        converted.m_bTextOpaque = valueToConvert.m_bTextOpaque;
        converted.m_bFillByLogo = valueToConvert.m_bFillByLogo;
        converted.m_bUseGrid = valueToConvert.m_bUseGrid;
        converted.m_bRightAngledCxns = valueToConvert.m_bRightAngledCxns;
        converted.m_bSpecialGridMode = valueToConvert.m_bSpecialGridMode;
        converted.m_bPrintLandScape = valueToConvert.m_bPrintLandScape;
        converted.m_shScale = valueToConvert.m_shScale;
        converted.m_shPrintScale = valueToConvert.m_shPrintScale;
        converted.m_shGridSize = valueToConvert.m_shGridSize;
        converted.m_shAttrHandling = valueToConvert.m_shAttrHandling;
        converted.m_shArcRadius = valueToConvert.m_shArcRadius;
        converted.m_shCurveRadius = valueToConvert.m_shCurveRadius;
        converted.m_lModelTemplateFlagValidityVector = valueToConvert.m_lModelTemplateFlagValidityVector;
        return converted;
    }

    /**
     * Reverse direction, with the same seventeen assignments; keeping both field lists identical
     * is what makes a round trip return equal values.
     */
    public static VTemplateModel convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel valueToConvert)
    {
        if(valueToConvert == null)
            return null;
        VTemplateModel converted = new VTemplateModel();
        converted.m_lModelTypeNum = valueToConvert.m_lModelTypeNum;
        converted.m_lBackgroundColor = valueToConvert.m_lBackgroundColor;
        converted.m_bBlackWhite = valueToConvert.m_bBlackWhite;
        converted.m_bHiearchySymbolOff = valueToConvert.m_bHiearchySymbolOff;
        converted.m_bTextOpaque = valueToConvert.m_bTextOpaque;
        converted.m_bFillByLogo = valueToConvert.m_bFillByLogo;
        converted.m_bUseGrid = valueToConvert.m_bUseGrid;
        converted.m_bRightAngledCxns = valueToConvert.m_bRightAngledCxns;
        converted.m_bSpecialGridMode = valueToConvert.m_bSpecialGridMode;
        converted.m_bPrintLandScape = valueToConvert.m_bPrintLandScape;
        converted.m_shScale = valueToConvert.m_shScale;
        converted.m_shPrintScale = valueToConvert.m_shPrintScale;
        converted.m_shGridSize = valueToConvert.m_shGridSize;
        converted.m_shAttrHandling = valueToConvert.m_shAttrHandling;
        converted.m_shArcRadius = valueToConvert.m_shArcRadius;
        converted.m_shCurveRadius = valueToConvert.m_shCurveRadius;
        converted.m_lModelTemplateFlagValidityVector = valueToConvert.m_lModelTemplateFlagValidityVector;
        return converted;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel[] convert(VTemplateModel valuesToConvert[])
    {
        // A null array gives an empty array, never null; a null element gives a null entry,
        // because the single-value convert returns null for it.
        if(valuesToConvert == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel[0];
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel converted[] = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel[valuesToConvert.length];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel[][] convert(VTemplateModel valuesToConvert[][])
    {
        if(valuesToConvert == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel[0][];
        // Only the outer dimension is sized here, and each row takes its length from the
        // one-dimensional overload. A null row therefore becomes a zero-length row; for example,
        // {{m}, null} converts to {{m'}, {}}.
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel converted[][] = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel[valuesToConvert.length][];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }

    public static VTemplateModel[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel valuesToConvert[])
    {
        // This mirrors the CORBA-to-core array form: same length, same order, same null handling.
        if(valuesToConvert == null)
            return new VTemplateModel[0];
        VTemplateModel converted[] = new VTemplateModel[valuesToConvert.length];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }

    public static VTemplateModel[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel valuesToConvert[][])
    {
        // A two-row input with rows of length 2 and 0 yields two rows of length 2 and 0, each
        // element a fresh copy.
        if(valuesToConvert == null)
            return new VTemplateModel[0][];
        VTemplateModel converted[][] = new VTemplateModel[valuesToConvert.length][];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }
}
