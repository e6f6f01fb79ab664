/*
 * Copies VItemKindCounter values between this CORBA package and the core xmiexport package, in
 * both directions, as single structs, arrays and two-dimensional arrays. A single conversion
 * builds a new object and copies the item kind and counter ints. Arrays convert by position, and
 * 2-D arrays hand each row to the 1-D overload. A null struct converts to null, but a null array
 * of either rank converts to an empty array of that rank.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VItemKindCounterConvertor
{
    public VItemKindCounterConvertor()
    {
    }

    /**
     * Both fields are ints, so the copy is independent of its source: changing one afterwards
     * leaves the other as it was.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter convert(VItemKindCounter counter)
    {
        if(counter == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter coreCounter = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter();
            coreCounter.m_nItemKind = counter.m_nItemKind;
            coreCounter.m_lCounter = counter.m_lCounter;
            return coreCounter;
        }
    }

    public static VItemKindCounter convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter coreCounter)
    {
        if(coreCounter == null)
        {
            return null;
        } else
        {
            VItemKindCounter counter = new VItemKindCounter();
            counter.m_nItemKind = coreCounter.m_nItemKind;
            counter.m_lCounter = coreCounter.m_lCounter;
            return counter;
        }
    }

    /**
     * Null elements stay null and order is kept, so {c, null} becomes {c', null}.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter[] convert(VItemKindCounter counters[])
    {
        if(counters == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter coreCounters[] = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter[counters.length];
            for(int i = 0; i < counters.length; i++)
                coreCounters[i] = convert(counters[i]);

            return coreCounters;
        }
    }

    /**
     * A null row comes back from the 1-D overload as an empty row: {{c}, null} becomes {{c'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter[][] convert(VItemKindCounter counters[][])
    {
        if(counters == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter coreCounters[][] = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter[counters.length][];
            for(int i = 0; i < counters.length; i++)
                coreCounters[i] = convert(counters[i]);

            return coreCounters;
        }
    }

    /**
     * Each core element becomes a new CORBA struct, and the output array has the input's length.
     */
    public static VItemKindCounter[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter coreCounters[])
    {
        if(coreCounters == null)
        {
            return new VItemKindCounter[0];
        } else
        {
            VItemKindCounter counters[] = new VItemKindCounter[coreCounters.length];
            for(int i = 0; i < coreCounters.length; i++)
                counters[i] = convert(coreCounters[i]);

            return counters;
        }
    }

    /**
     * Same row rule as the other 2-D overload: null rows turn into zero-length rows.
     */
    public static VItemKindCounter[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter coreCounters[][])
    {
        if(coreCounters == null)
        {
            return new VItemKindCounter[0][];
        } else
        {
            VItemKindCounter counters[][] = new VItemKindCounter[coreCounters.length][];
            for(int i = 0; i < coreCounters.length; i++)
                counters[i] = convert(coreCounters[i]);

            return counters;
        }
    }
}
