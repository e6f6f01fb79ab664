/*
 * Hands out long IDs either from a shared counter or as random values, with the mode chosen once
 * from server settings at class load; all state is static and shared across instances.
 */
package com.quadetro.aris.server.bl.logic.aris.failover;

import com.quadetro.aris.server.common.cfg.AServerSettings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ASequenceGenerator implements ISequenceGenerator
{
    private static Set<Long> m_alreadyUsedIDs = Collections.synchronizedSet(new HashSet<Long>());
    private static SecureRandom m_random = new SecureRandom();
    /**
     * The counter is pre-incremented before it is returned, so the first counter value handed out
     * is 2.
     */
    private static long m_lCurrentVal = 1;
    private static boolean RANDOM_VALUES = AServerSettings.getInstance().isGenerateRandomSessionIDs();
    
    public long getNextVal()
    {
        return RANDOM_VALUES ? generateNextRandom() : getNextContinous();
    }
    
    public long getNextContinous()
    {
        // Locks on the class because the counter is static and shared by all instances.
        synchronized (ASequenceGenerator.class)
        {
            return ++m_lCurrentVal;
        }
    }
    
    private long generateNextRandom()
    {
        long lGeneratedLong = generateLong();
        // Draws again until the value has never been issued; the set only grows, so random values
        // stay unique for the life of the class.
        while(m_alreadyUsedIDs.contains(lGeneratedLong))
        {
            lGeneratedLong = generateLong();
        }
        m_alreadyUsedIDs.add(lGeneratedLong);
        return lGeneratedLong;
    }
    
    private long generateLong()
    {
        byte[] b = new byte[8];
        m_random.nextBytes(b);
        MessageDigest n;
        try
        {
            n = MessageDigest.getInstance("SHA-1");
        }
        catch (NoSuchAlgorithmException e)
        {
            //never happens
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            // Falls back to an unhashed random long if SHA-1 is unavailable.
            return m_random.nextLong();
        }
        b = n.digest(b);
        // Packs the first 8 SHA-1 digest bytes big-endian; bytes 1 to 7 are masked to 0..255 so
        // their sign bits don't spill upward, e.g. 0x80 at index 1 adds 0x0080000000000000.
        long x = 0x0000000000000000L;
        x |= ((long) b[0]) << 56;
        x |= ((long) (0x000000FF & (int) b[1])) << 48;
        x |= ((long) (0x000000FF & (int) b[2])) << 40;
        x |= ((long) (0x000000FF & (int) b[3])) << 32;
        x |= ((long) (0x000000FF & (int) b[4])) << 24;
        x |= ((long) (0x000000FF & (int) b[5])) << 16;
        x |= ((long) (0x000000FF & (int) b[6])) << 8;
        x |= ((long) (0x000000FF & (int) b[7]));
        return  Math.abs(x);
    }

}
