/*
 * Copies VItemKindCounter2 values between this CORBA package and the core xmiexport package, in
 * both directions, for single structs, arrays and two-dimensional arrays. A single conversion
 * builds a new object and copies the name and counter field by field. The array overloads convert
 * element by element, and the 2-D overloads reuse the 1-D ones for each row. A null struct gives
 * null, while a null array of either rank gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VItemKindCounter2Convertor
{
    public VItemKindCounter2Convertor()
    {
    }

    /**
     * The name String is shared, not copied; strings are immutable, so later reassigning a field
     * on one object leaves the other unchanged.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 convert(VItemKindCounter2 counter)
    {
        if(counter == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 coreCounter = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2();
            coreCounter.m_sElementName = counter.m_sElementName;
            coreCounter.m_lCounter = counter.m_lCounter;
            return coreCounter;
        }
    }

    public static VItemKindCounter2 convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 coreCounter)
    {
        if(coreCounter == null)
        {
            return null;
        } else
        {
            VItemKindCounter2 counter = new VItemKindCounter2();
            counter.m_sElementName = coreCounter.m_sElementName;
            counter.m_lCounter = coreCounter.m_lCounter;
            return counter;
        }
    }

    /**
     * Output length matches input and positions are kept, so {c, null} becomes {c', null}.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[] convert(VItemKindCounter2 counters[])
    {
        if(counters == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 coreCounters[] = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[counters.length];
            for(int i = 0; i < counters.length; i++)
                coreCounters[i] = convert(counters[i]);

            return coreCounters;
        }
    }

    /**
     * A null row passes through the 1-D overload and comes back as an empty row, so {{c}, null}
     * becomes {{c'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[][] convert(VItemKindCounter2 counters[][])
    {
        if(counters == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 coreCounters[][] = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2[counters.length][];
            for(int i = 0; i < counters.length; i++)
                coreCounters[i] = convert(counters[i]);

            return coreCounters;
        }
    }

    /**
     * Each core element is rebuilt as a new CORBA struct; no element object is reused.
     */
    public static VItemKindCounter2[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 coreCounters[])
    {
        if(coreCounters == null)
        {
            return new VItemKindCounter2[0];
        } else
        {
            VItemKindCounter2 counters[] = new VItemKindCounter2[coreCounters.length];
            for(int i = 0; i < coreCounters.length; i++)
                counters[i] = convert(coreCounters[i]);

            return counters;
        }
    }

    /**
     * Mirrors the other 2-D overload: null rows become zero-length rows instead of staying null.
     */
    public static VItemKindCounter2[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2 coreCounters[][])
    {
        if(coreCounters == null)
        {
            return new VItemKindCounter2[0][];
        } else
        {
            VItemKindCounter2 counters[][] = new VItemKindCounter2[coreCounters.length][];
            for(int i = 0; i < coreCounters.length; i++)
                counters[i] = convert(coreCounters[i]);

            return counters;
        }
    }
}
