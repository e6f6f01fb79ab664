package com.quadetro.aris.common.datatypes;

import java.io.Serializable;

/**
 * An immutable GUID implementation. 
 * For performance reasons, a string representation will be generated lazily,
 * once it is requested by a call to {@link IGUID#toString}.
 *
 */
public class AGUID implements Serializable, IGUID {
  static final long serialVersionUID = -5590482052584372208L;

  /* factor for hash's mod func */
  private final static int HASH_MULTIPLIER=59;

  /* backing array */
  protected byte [] m_arGUID;
  /* the length of the GUID string representation */
  protected static final int GUID_STR_LEN=36;
  
  /*
   * we cache this generated string since this object is immutable and
   * generating the string is relatively expensive
   */
  private String m_sGUID=null;
  
  /**
   * Creates the null GUID (all bytes zero).
   * {@link IGUIDFactory} is still to prefer.
   */
  protected AGUID() {
    this.m_arGUID= new byte[16];
    for (int i=15; i >=0; i--)
        this.m_arGUID[i]=0;
  }

  /**
   * The array must exist before fromString fills it byte by byte.
   */
  protected AGUID(String sGUID) {
    m_arGUID=new byte[16];
    fromString(sGUID);
  }

  /**
   * Longer arrays are accepted and cut to 16 bytes; shorter ones throw.
   */
  protected AGUID(byte []arGUID) {
    this.m_arGUID=new byte[16];
    if (arGUID.length < this.m_arGUID.length )
      throw new IndexOutOfBoundsException("array length must be 16");
    System.arraycopy( arGUID,0,m_arGUID,0,16);
  }

  /**
   * Convert GUID string to byte array for database or baseserver
   * @return a copy of the internal byte array.
   *
   */
  public byte[] toBytes() {
	  // Returns a copy, so callers cannot alter this immutable GUID.
	  byte[] arGUID=new byte[m_arGUID.length];
	  System.arraycopy(m_arGUID,0,arGUID,0,m_arGUID.length);
	  return arGUID;
  }

  /**
   * Convert GUID byte array into string for client/server communication
   */
  public final String toString() {
    if( m_sGUID != null ) { 
      return m_sGUID;
    }

    StringBuffer sGUID= new StringBuffer(GUID_STR_LEN + 1);
		appendByte(sGUID, m_arGUID[0]);
		appendByte(sGUID, m_arGUID[1]);
		appendByte(sGUID, m_arGUID[2]);
		appendByte(sGUID, m_arGUID[3]);
			sGUID.append('-');
		appendByte(sGUID, m_arGUID[4]);
		appendByte(sGUID, m_arGUID[5]);
			sGUID.append('-');
		appendByte(sGUID, m_arGUID[6]);
		appendByte(sGUID, m_arGUID[7]);
			sGUID.append('-');
		appendByte(sGUID, m_arGUID[8]);
		appendByte(sGUID, m_arGUID[9]);
			sGUID.append('-');
		for( int i=0; i < 6; i++ ) {
			appendByte(sGUID, m_arGUID[10+i]);
        }

    String sResult = sGUID.toString();
    m_sGUID = sResult;
    return sResult;
  }
  
  public String toExtendedString() {
	  return toString();
  }
  
  public int hashCode() {
    // Only bytes 2 and 3 count, as signed values. For example, 0x01 and 0x02 give 59 + 2 = 61.
    return (m_arGUID[2] * HASH_MULTIPLIER + m_arGUID[3]);
  }

  private final void appendByte(StringBuffer sbGUID, byte b) {
    /* Appends the two lower-case hex digits of the byte. Masking with
     * 0xf0 / 0x0f before shifting avoids the effect of sign extension.
     */
    byte barButeGUID = b;
    sbGUID.append(Character.forDigit((barButeGUID & 0xf0) >>> 4, 16));
    sbGUID.append(Character.forDigit((barButeGUID & 0x0f) >>> 0, 16));
  }

  /**
   * Sets the byte array from a String.
   * @param strGUID
   * @exception IndexOutOfBoundsException
   */
  protected void fromString(String strGUID) {
    /* The hex digits are not validated; each character is converted
     * directly with Character.digit. The string is cached only if it
     * contains no upper-case characters.
     */
    char ch1, ch2;
    int y = 0;
    boolean bLowerCase = true; 

    if (strGUID.length() != GUID_STR_LEN)
      throw new IndexOutOfBoundsException("expecting at least "+GUID_STR_LEN+" characters");
    
    // The default branch advances i a second time, so each pass reads two characters for one byte.
    // The dash positions are reached by the loop increment alone.
    for(int i=0; i<GUID_STR_LEN; i++) {
        switch(i) {
        case 8:
        case 13:
        case 18:
        case 23:
            if (strGUID.charAt(i) != '-')
                throw new IndexOutOfBoundsException("expecting '-' at position "+i);
            break;
        default:
            ch1 = strGUID.charAt(i++);
            ch2 = strGUID.charAt(i);
            
            m_arGUID[y] = (byte)Character.digit(ch1, 16);
            // Example: "a9" gives 10 << 4 = 160, OR 9 = 169, stored as byte -87.
            m_arGUID[y] = (byte)((int)m_arGUID[y] << 4); // make room for lower nibble
            m_arGUID[y] = (byte)((int)m_arGUID[y] | Character.digit(ch2,16));
            y++;
            if (bLowerCase) {
            	if (Character.isUpperCase(ch1) || Character.isUpperCase(ch2))
            		bLowerCase = false;
            }
        }
    }
    // Only a lower-case input matches what toString would build, so only that input is cached.
    if (bLowerCase)
       m_sGUID = strGUID;
  }

  public boolean equals(Object oGUID) {
    // check the possible shortcut of reference comparison
    if ( this == oGUID )
       return true;
    IGUID oOther;
    
    // compare the bytes of the other IGUID, starting with the last byte
    if (!(oGUID instanceof IGUID)) return false;
    oOther = (IGUID)oGUID;
    // Accepts any IGUID whose toBytes has at least 16 bytes. Comparison stops at the first
    // differing byte from the end.
    byte[] arGUID = oOther.toBytes();
    for( int i=15; i>=0; i--) {
        if (this.m_arGUID[i] != arGUID[i] ) return false;
    }
    return true;
  }

  public int compareTo(Object o) {

    if (o == this) { // Test for reference equality.
      return 0;
    }

    if (o == null) {
      return -1;
    }
     //check for different classes
    if( o.getClass() != this.getClass() ) {
      // Objects of another class, even another IGUID, always sort before this one.
      return -1;
    }

    IGUID guid = (IGUID)o;
    
    // order by hash code
    if( guid.hashCode() != this.hashCode() ) {
      return (this.hashCode() < guid.hashCode()) ? -1 : 1;
    }
    
    // equal hash codes: order by the bytes themselves
    byte[] arGUID = guid.toBytes();
    for( int i=0; i<16; i++) {
        if (this.m_arGUID[i] != arGUID[i]) return (this.m_arGUID[i] < arGUID[i]) ? -1 : 1;
    }
    return 0;
  }
}
