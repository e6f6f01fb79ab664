/*
 * Static overloads that map between HandshakeResultValuesBI objects and StubHolder key-stub pairs,
 * singly and in one- and two-dimensional arrays. Starting from a StubHolder, the default path
 * builds a HandshakeResultValuesAdapter around its key and stub. Going toward a StubHolder, it
 * reads the key and stub back out of the adapter. Both single-object forms first ask ARegistry for
 * a user-defined convertor registered under the HandshakeResultValues class name. Null arrays
 * become empty arrays and null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class HandshakeResultValuesConvertor
{

    public HandshakeResultValuesConvertor()
    {
    }

    /**
     * BI-to-holder two-dimensional map. A null row becomes an empty row through the
     * one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(HandshakeResultValuesBI bis[][])
    {
        if(bis == null)
            return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
        com.quadetro.aris.cltech.common.ejb.StubHolder holders[][] = new com.quadetro.aris.cltech.common.ejb.StubHolder[bis.length][];
        for(int i = 0; i < bis.length; i++)
            holders[i] = convert(bis[i]);

        return holders;
    }

    /**
     * Holder-to-BI map of one element. The stub is cast to HandshakeResultValues, so a holder with
     * a different stub type fails with ClassCastException.
     */
    public static HandshakeResultValuesBI convert(com.quadetro.aris.cltech.common.ejb.StubHolder holder)
    {
        if(holder == null)
            return null;
        // Both directions use the same registry key, so a registered convertor must accept either
        // a StubHolder or a BI.
        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeResultValues.class.getName());
        if(userDefConvertor != null)
            return (HandshakeResultValuesBI)userDefConvertor.convert(holder);
        else
            return new HandshakeResultValuesAdapter(holder.getKey(), (HandshakeResultValues)holder.getStub());
    }

    public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(HandshakeResultValuesBI bi)
    {
        if(bi == null)
            return null;
        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeResultValues.class.getName());
        if(userDefConvertor != null)
            return (StubHolder)userDefConvertor.convert(bi);
        // Without a user-defined convertor, the BI must be an AAdapter, like those the
        // holder-to-BI method builds; any other implementation fails this cast.
        AAdapter adapter = (AAdapter)bi;
        return new StubHolder(adapter._getKey(), (HandshakeResultValues)adapter._getStub());
    }

    /**
     * BI-to-holder one-dimensional map with the same length as the input; null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(HandshakeResultValuesBI bis[])
    {
        if(bis == null)
            return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
        com.quadetro.aris.cltech.common.ejb.StubHolder holders[] = new com.quadetro.aris.cltech.common.ejb.StubHolder[bis.length];
        for(int i = 0; i < bis.length; i++)
            holders[i] = convert(bis[i]);

        return holders;
    }

    /**
     * Holder-to-BI two-dimensional map, with the same empty-row rule for null rows.
     */
    public static HandshakeResultValuesBI[][] convert(com.quadetro.aris.cltech.common.ejb.StubHolder holders[][])
    {
        if(holders == null)
            return new HandshakeResultValuesBI[0][];
        HandshakeResultValuesBI bis[][] = new HandshakeResultValuesBI[holders.length][];
        for(int i = 0; i < holders.length; i++)
            bis[i] = convert(holders[i]);

        return bis;
    }

    public static HandshakeResultValuesBI[] convert(com.quadetro.aris.cltech.common.ejb.StubHolder holders[])
    {
        if(holders == null)
            return new HandshakeResultValuesBI[0];
        HandshakeResultValuesBI bis[] = new HandshakeResultValuesBI[holders.length];
        for(int i = 0; i < holders.length; i++)
            bis[i] = convert(holders[i]);

        return bis;
    }
}
