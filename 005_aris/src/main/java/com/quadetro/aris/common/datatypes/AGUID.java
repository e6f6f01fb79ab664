package com.quadetro.aris.common.datatypes;

import java.io.Serializable;
import java.util.Locale;

/**
 * Implementation of IGUID. 
 *
 * @see com.quadetro.aris.common.datatypes.IGUID
 */
public class AGUID implements Serializable, IGUID {

	/**
	 * Fixed so serialized instances stay readable while the class changes compatibly.
	 */
	static final long serialVersionUID = -5590482052584372208L;

	// Multiplier, which is used to calcluate the hash value	
	private static final int HASH_MULTIPLIER = 59;
	
    /**
     * Byte array to hold the GUID bytes 
     */
    protected byte[] m_arGUID = null;
	
	/**
	 * 32 hex digits plus 4 hyphens.
	 */
	protected static final int GUID_STR_LEN = 36;
	
	// if this member is true the string representation must be changed to 
	// lower case letters in the next call of toString()
	private boolean m_mustLowerInToString = false;
	
    /**
     * String representation of the GUID;
     */
    private String m_sGUID = null;
	

    protected AGUID() {
    } // AGUID ()

    /**
     * Only length and hyphen positions are checked here; the string is kept as given and converted
     * to bytes lazily.
     */
    protected AGUID(String in_sGUID) {
        if (in_sGUID.length() != GUID_STR_LEN) {
            throw new IndexOutOfBoundsException("expecting at least " + 
            					GUID_STR_LEN + " characters");
        }
		
        if (in_sGUID.charAt(8) != '-' 
			|| in_sGUID.charAt(13) != '-' 
			|| in_sGUID.charAt(18) != '-' 
			|| in_sGUID.charAt(23) != '-') {
			
			throw new IndexOutOfBoundsException("expecting '-' at position 8,13,18,23");
		}
		
		m_sGUID = in_sGUID;
		// The given string may contain upper case; toString lowercases it once, so it matches the
		// byte-based form, which Character.forDigit always emits in lower case.
		m_mustLowerInToString = true; 
		
    } // AGUID ()

    /**
     * Copies the first 16 bytes, so later changes to the caller's array do not affect this GUID.
     */
    protected AGUID(byte[] in_arbGUID) {
        if (in_arbGUID.length < 16)
            throw new IndexOutOfBoundsException("array length must be 16");

        m_arGUID = new byte[16];
        System.arraycopy(in_arbGUID, 0, m_arGUID, 0, 16);
    } // AGUID ()

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.datatypes.IGUID#toBytes()
     */
    public byte[] toBytes() {
        // Returns a copy, so callers cannot change the internal bytes.
        ensureByteForm();
        byte[] arbCopy = new byte[m_arGUID.length];
        System.arraycopy(m_arGUID, 0, arbCopy, 0, m_arGUID.length);
        return arbCopy;
    } // toBytes (byte[])

    /**
     * Builds the byte form on demand: from the string if one was given, otherwise all zeros.
     */
    private void ensureByteForm() {
        if (m_arGUID == null) {
            m_arGUID = new byte[16];
            if (m_sGUID != null) {
                fromString(m_sGUID);
            }
            else {
                for (int i = 15; i >= 0; --i)
                    m_arGUID[i] = 0;
            }
        }
    } // ensureByteForm ()

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.datatypes.IGUID#toString()
     */
    public final String toString() {
        if (m_sGUID != null) {
			if ( m_mustLowerInToString ) {
				// Locale.US keeps the lowercasing independent of the default locale.
				m_sGUID = m_sGUID.toLowerCase(Locale.US);
				m_mustLowerInToString = false;
			}
			return m_sGUID;
		}

        ensureByteForm();
        // 00112233-4455-6677-8899-aabbccddeeff
        StringBuilder buf = new StringBuilder(37);
        appendByte(buf, m_arGUID[0]);
        appendByte(buf, m_arGUID[1]);
        appendByte(buf, m_arGUID[2]);
        appendByte(buf, m_arGUID[3]);
        buf.append('-');
        appendByte(buf, m_arGUID[4]);
        appendByte(buf, m_arGUID[5]);
        buf.append('-');
        appendByte(buf, m_arGUID[6]);
        appendByte(buf, m_arGUID[7]);
        buf.append('-');
        appendByte(buf, m_arGUID[8]);
        appendByte(buf, m_arGUID[9]);
        buf.append('-');

        for (int i = 0; i < 6; ++i) {
            appendByte(buf, m_arGUID[10 + i]);
        }

        // Cached, so later calls return it without rebuilding.
        m_sGUID = buf.toString();

        return m_sGUID;
    } // toString ()

    /**
     * Returns a String representation of the GUID with more data about the GUID than
     * with toString.
     *
     * @return extended string representation
     */
    public String toExtendedString() {
        return toString();
    }

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.datatypes.IGUID#hashCode()
	 */
	public int hashCode() {
        // Uses only bytes 2 and 3 as signed values; e.g. 0x01 and 0x02 give 1*59+2 = 61. Equal
        // GUIDs always hash equal, but many distinct ones share a hash.
        ensureByteForm();
        return m_arGUID[2]*HASH_MULTIPLIER + m_arGUID[3];
    } // hashCode ()

    private void appendByte(StringBuilder in_buf, byte in_btVal) {
        int iVal = in_btVal;
        // Masking keeps negative bytes to two digits; e.g. -1 (0xff) prints as "ff".
        in_buf.append(Character.forDigit(((iVal & 0xf0) >>> 4), 16));
        in_buf.append(Character.forDigit((iVal & 0x0f), 16));
    } //appendByte ()
	   	
    /**
     * Writes into m_arGUID, which must already hold 16 entries.
     */
    protected void fromString(String in_sGUID) {
        if (in_sGUID.length() != GUID_STR_LEN) {
            throw new IndexOutOfBoundsException("expecting at least " + 
            					GUID_STR_LEN + " characters");
        }

        char chLo;
        char chHi;
        int iByte = 0;
        for (int i = 0; i < GUID_STR_LEN; ++i) {
            switch (i) {
                case 8:
                case 13:
                case 18:
                case 23:
                    if (in_sGUID.charAt(i) != '-')
                        throw new IndexOutOfBoundsException("expecting '-' at position " + i);
                        break;
                default:
                    // Consumes two characters per byte: the inner i++ plus the loop's ++i step
                    // past the pair, so "a3" becomes 0xa3.
                    chHi = in_sGUID.charAt(i++);
                    chLo = in_sGUID.charAt(i);
                    m_arGUID[iByte] = (byte)Character.digit(chHi, 16);
                    m_arGUID[iByte] <<= 4;
                    m_arGUID[iByte] |= (byte)Character.digit(chLo, 16);
                    ++iByte;
            }
        }
    } // fromString ()

	
	/** 
	 * Checks if the specified object defines the same GUID as this 
	 * object.
	 * 
	 * @param obj second GUID object
	 * @return true if the other GUID is the same as this one
	 */
	public boolean equals(Object obj) {
		if ( this == obj ) {
			return true;
		}
		
		if ( !(obj instanceof IGUID) ) {
			return false;
		}
		
			
        // Compares byte forms, so a GUID built from a string equals one built from the same bytes,
        // regardless of letter case.
        ensureByteForm();
        byte[] arGUIDOther = ((IGUID)obj).toBytes();
        for (int i = 15; i >= 0; i--) {
            if (m_arGUID[i] != arGUIDOther[i]) {
                return false;
            }
        }		
		
		return true;
		
	}

	
    /**
     * Compares this GUID with another object by their hash codes.
     *
     * @param o specifies the object to compare this object with
     * @return 0 if o is this object or has the same hash code, -1 if o is
     *          <tt>null</tt>, of another class or has a greater hash code,
     *          1 otherwise
     * @see com.quadetro.aris.common.datatypes.IGUID#compareTo(java.lang.Object)
     */
    public int compareTo(Object o) {
        // Null and any other class sort below this one, so the order only means something among
        // AGUIDs.
        if (o == this) {
            return 0;
        }
        if (o == null) {
            return -1;
        }
        if (o.getClass() != this.getClass()) {
            return -1;
        }
        
        IGUID guid = (IGUID) o;
        if(guid.hashCode() != hashCode()) {
            return (hashCode() < guid.hashCode()) ?  -1 : 1;
        }
        
        // Equal hash codes: order by the bytes themselves (hashCode has built the byte form).
        byte[] arGUIDOther = guid.toBytes();
        for (int i = 0; i < 16; i++) {
            if (m_arGUID[i] != arGUIDOther[i]) {
                return (m_arGUID[i] < arGUIDOther[i]) ? -1 : 1;
            }
        }
        return 0;
    }
}
