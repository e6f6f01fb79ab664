package com.quadetro.aris.cltech.common.corba.attributedefinition;

/**
 * Convertor for a {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} Holder-type and its CORBA holder {@link STextAndLongHolder}.
 */
public class STextAndLongHolderConvertor
{
    /**
     * Converts a {@link STextAndLongHolder CORBA} holder to its corresponding {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder type.
     *
     * @param  staHolder  the {@link STextAndLongHolder CORBA} holder STextAndLongHolder
     *
     * @return            the corresponding {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder type
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder convert(STextAndLongHolder staHolder)
    {
        // A null holder gives null. A holder whose value is null gives a new holder with a null
        // value, since the struct convertor maps null to null.
        if (staHolder == null)
        {
            return null;
        }

        // A new holder and a new struct are always created. Setting value on either holder
        // afterwards does not affect the other holder.
        com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder coreStaHolder = new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder();
        coreStaHolder.value = STextAndLongConvertor.convert(staHolder.value);
                
        return coreStaHolder;
    }

    /**
     * Converts a {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder type to its corresponding {@link STextAndLongHolder CORBA} holder.
     *
     * @param  staHolder  the COREOBJECT type STextAndLongHolder
     *
     * @return            the corresponding {@link STextAndLongHolder CORBA} holder
     */
    public static STextAndLongHolder convert(com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder staHolder)
    {
        if (staHolder == null)
        {
            return null;
        }

        // Same rules as the opposite direction: new holder, converted value, and a null value
        // stays null.
        STextAndLongHolder corbaStaHolder = new STextAndLongHolder();
        corbaStaHolder.value = STextAndLongConvertor.convert(staHolder.value);
                
        return corbaStaHolder;
    }

    /**
     * Converts an array of {@link STextAndLongHolder CORBA} holders to an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types.
     *
     * @param  staHolders  the array of {@link STextAndLongHolder CORBA} holders
     *
     * @return             the corresponding array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[] convert(STextAndLongHolder[] staHolders)
    {
        // A null array gives an empty array, never null. Null holders inside the array stay null
        // at the same index.
        if (staHolders == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[0];
        
        // Length and order are kept. For example, [h1, null] becomes [h1', null].
        com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[] coreStaHolders = new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[staHolders.length];
        
        for (int i = 0; i < staHolders.length; i++)
        {
            coreStaHolders[i] = convert(staHolders[i]);
        }
        
        return coreStaHolders;
    }

    /**
     * Converts an array of an array of {@link STextAndLongHolder CORBA} holders to an array of an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types.
     *
     * @param  staHolders  the array of an array of {@link STextAndLongHolder CORBA} holders
     *
     * @return             the corresponding array of an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[][] convert(STextAndLongHolder[][] staHolders)
    {
        // A null outer array gives an empty one. A null row becomes an empty row, because each row
        // uses the one-dimensional overload. For example, {null, {h}} becomes {{}, {h'}}.
        if (staHolders == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[0][];
        
        com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[][] coreStaHolders = new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[staHolders.length][];
        
        for (int i = 0; i < staHolders.length; i++)
        {
            coreStaHolders[i] = convert(staHolders[i]);
        }
        
        return coreStaHolders;
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types to an array of {@link STextAndLongHolder CORBA} holders.
     *
     * @param  staHolders  the array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types
     *
     * @return             the corresponding array of {@link STextAndLongHolder CORBA} holders
     */
    public static STextAndLongHolder[] convert(com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[] staHolders)
    {
        // A null array gives an empty array; null elements stay null.
        if (staHolders == null)
            return new STextAndLongHolder[0];
        
        STextAndLongHolder[] corbaStaHolders = new STextAndLongHolder[staHolders.length];
        
        for (int i = 0; i < staHolders.length; i++)
        {
            corbaStaHolders[i] = convert(staHolders[i]);
        }
        
        return corbaStaHolders;
    }

    /**
     * Converts an array of an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types to an array of an array of {@link STextAndLongHolder CORBA} holders.
     *
     * @param  staHolders  the array of an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder COREOBJECT} holder types
     *
     * @return             the corresponding array of an array of {@link STextAndLongHolder CORBA} holders
     */
    public static STextAndLongHolder[][] convert(com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLongHolder[][] staHolders)
    {
        // A null outer array gives an empty one, and a null row becomes an empty row rather than
        // null.
        if (staHolders == null)
            return new STextAndLongHolder[0][];
        
        STextAndLongHolder[][] corbaStaHolders = new STextAndLongHolder[staHolders.length][];
        
        for (int i = 0; i < staHolders.length; i++)
        {
            corbaStaHolders[i] = convert(staHolders[i]);
        }
        
        return corbaStaHolders;
    }

}
