/*
 * Converts rule-parameter list holders between the CORBA holder of this package and the core
 * holder of the same name, in both directions, as single values, arrays and two-dimensional
 * arrays. A single holder's value goes through CoRuleParameterConvertor. The array forms loop over
 * the lower-dimensional methods, so every element conversion ends in one of the two single-value
 * methods.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleParameterListHolderConvertor
{
    /**
     * A null holder maps to null; otherwise a new core holder is built and only its value field is
     * filled.
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder convert(
            CoRuleParameterListHolder aValueC)
    {
        if (aValueC == null)
            return null;
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder();
        aValue.value = CoRuleParameterConvertor.convert(aValueC.value);
        return aValue;
    }

    /**
     * Builds a CORBA holder from a core one by the same steps as the method above, with null in
     * giving null out.
     */
    public static CoRuleParameterListHolder convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder aValue)
    {
        if (aValue == null)
            return null;
        CoRuleParameterListHolder aValueC = new CoRuleParameterListHolder();
        aValueC.value = CoRuleParameterConvertor.convert(aValue.value);
        return aValueC;
    }

    /**
     * A null array yields an empty array rather than null, while null elements stay null, so {h,
     * null} becomes a two-element array whose second slot is null.
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[] convert(
            CoRuleParameterListHolder[] aValueC)
    {
        if (aValueC == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[] aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[aValueC.length];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = CoRuleParameterListHolderConvertor.convert(aValueC[i]);
        return aValue;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[][] convert(
            CoRuleParameterListHolder[][] aValueC)
    {
        // The outer array follows the empty-array rule, and each row goes through the
        // one-dimensional method, so a null row comes back as a length-zero array, not null:
        // {null, {h}} becomes {[], {h'}}.
        if (aValueC == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[][] aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[aValueC.length][];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = CoRuleParameterListHolderConvertor.convert(aValueC[i]);
        return aValue;
    }

    public static CoRuleParameterListHolder[] convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[] aValue)
    {
        if (aValue == null)
            return new CoRuleParameterListHolder[0];
        CoRuleParameterListHolder[] aValueC = new CoRuleParameterListHolder[aValue.length];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = CoRuleParameterListHolderConvertor.convert(aValue[i]);
        return aValueC;
    }

    public static CoRuleParameterListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[][] aValue)
    {
        if (aValue == null)
            return new CoRuleParameterListHolder[0][];
        CoRuleParameterListHolder[][] aValueC = new CoRuleParameterListHolder[aValue.length][];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = CoRuleParameterListHolderConvertor.convert(aValue[i]);
        return aValueC;
    }
}
