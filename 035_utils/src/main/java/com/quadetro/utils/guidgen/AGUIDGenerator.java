package com.quadetro.utils.guidgen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Makes time-based GUIDs (the layout of RFC 4122 version 1): 60 bit time in 100 ns steps since
 * 1582-10-15, a clock sequence and a 48 bit node id. Node id and clock sequence are kept in a
 * state file; the clock sequence goes up by one on each start, so GUIDs stay unique even if the
 * clock is set back between two runs. The node id is random (with the multicast bit set, so it
 * can never clash with a network card's address).
 */
public class AGUIDGenerator {

    /**
     * Loads and saves the state properties; the name is the path of the state file.
     */
    public interface IPropertiesPersistanceManager {
        void load(Properties props, String name) throws IOException;

        void save(Properties props, String name) throws IOException;
    }

    private static final String PROP_NODE = "node";
    private static final String PROP_CLOCKSEQ = "clockseq";

    /** 100 ns steps from 1582-10-15 to 1970-01-01 */
    private static final long GREGORIAN_OFFSET = 0x01B21DD213814000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final long m_Node;
    private final int m_ClockSeq;
    private long m_LastTime;

    /**
     * Keeps the state in a properties file.
     *
     * @param stateFileName the name of the state file
     * @param directory the folder of the state file
     */
    public AGUIDGenerator(String stateFileName, String directory) {
        this(stateFileName, directory, new AFilePersistanceManager());
    }

    /**
     * @param stateFileName the name of the state file
     * @param directory the folder of the state file
     * @param persistance loads and saves the state
     */
    public AGUIDGenerator(String stateFileName, String directory, IPropertiesPersistanceManager persistance) {
        String name = new File(directory, stateFileName).getPath();
        Properties props = new Properties();
        try {
            persistance.load(props, name);
        } catch (IOException e) {
            Logger.getLogger(AGUIDGenerator.class.getName()).log(Level.WARNING, "cannot read GUID state " + name, e);
        }
        long node = parseHex(props.getProperty(PROP_NODE), -1L);
        if (node < 0 || node > 0xFFFFFFFFFFFFL) {
            node = (RANDOM.nextLong() & 0xFFFFFFFFFFFFL) | 0x010000000000L;
        }
        long clockSeq = parseHex(props.getProperty(PROP_CLOCKSEQ), -1L);
        clockSeq = clockSeq < 0 ? RANDOM.nextInt(0x4000) : (clockSeq + 1) & 0x3FFF;
        m_Node = node;
        m_ClockSeq = (int) clockSeq;
        props.setProperty(PROP_NODE, Long.toHexString(m_Node));
        props.setProperty(PROP_CLOCKSEQ, Integer.toHexString(m_ClockSeq));
        try {
            persistance.save(props, name);
        } catch (IOException e) {
            Logger.getLogger(AGUIDGenerator.class.getName()).log(Level.WARNING, "cannot write GUID state " + name, e);
        }
    }

    private static long parseHex(String s, long dflt) {
        if (s == null) {
            return dflt;
        }
        try {
            return Long.parseLong(s.trim(), 16);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /**
     * @return a new GUID
     */
    public AGUID createNewGUID() {
        return new AGUID(createNewGUIDAsByteArray());
    }

    /**
     * @return a new GUID in its text form (lower case)
     */
    public String createNewGUIDAsString() {
        return createNewGUID().toString();
    }

    /**
     * @return the 16 bytes of a new GUID
     */
    public byte[] createNewGUIDAsByteArray() {
        long time = nextTime();
        long timeLow = time & 0xFFFFFFFFL;
        long timeMid = (time >>> 32) & 0xFFFFL;
        long timeHi = ((time >>> 48) & 0x0FFFL) | 0x1000L;
        byte[] b = new byte[16];
        putBytes(b, 0, timeLow, 4);
        putBytes(b, 4, timeMid, 2);
        putBytes(b, 6, timeHi, 2);
        putBytes(b, 8, (m_ClockSeq & 0x3FFF) | 0x8000, 2);
        putBytes(b, 10, m_Node, 6);
        return b;
    }

    /** a time stamp that is larger than each one before from this generator */
    private synchronized long nextTime() {
        long now = System.currentTimeMillis() * 10000L + GREGORIAN_OFFSET;
        if (now <= m_LastTime) {
            now = m_LastTime + 1;
        }
        m_LastTime = now;
        return now;
    }

    private static void putBytes(byte[] b, int offset, long value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            b[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    /** keeps the state in a properties file */
    private static final class AFilePersistanceManager implements IPropertiesPersistanceManager {
        @Override
        public void load(Properties props, String name) throws IOException {
            File file = new File(name);
            if (file.canRead()) {
                try (InputStream in = new FileInputStream(file)) {
                    props.load(in);
                }
            }
        }

        @Override
        public void save(Properties props, String name) throws IOException {
            try (OutputStream out = new FileOutputStream(name)) {
                props.store(out, "GUID generator state");
            }
        }
    }
}
