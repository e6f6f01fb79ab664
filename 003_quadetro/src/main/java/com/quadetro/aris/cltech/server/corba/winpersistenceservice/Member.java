/*
 * Holds exactly one value out of twenty alternatives, tagged by an int case number from 0 to 19,
 * in the shape of a CORBA union. Each alternative has a setter that records the case number, marks
 * the union as set and stores the value. Its same-named getter throws BAD_OPERATION unless the
 * union is set and holds that very case. Primitive alternatives are boxed in CORBA holder objects,
 * while strings, byte arrays, arrays and structured values are kept as the references passed in. A
 * fresh instance holds nothing, so a setter must run before discriminator() or any getter.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 * CORBA union of the supported member value types; the discriminant tells which value is set.
 */
public final class Member implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Guards every getter and discriminator(). It is needed because discriminant defaults to 0, so
     * without it a fresh instance would pass the case-0 check and then fail with
     * NullPointerException when reading the missing holder.
     */
    boolean isSet=false;
    /**
     * The current value: a BooleanHolder, IntHolder, ShortHolder or DoubleHolder for cases 0 to 3,
     * otherwise the object or array given to the setter, which may be null. Its runtime type must
     * match discriminant, since getters cast it without checking.
     */
    Object storedValue;
    /**
     * Case number of the stored alternative, 0 to 19, set by each setter. These fields are
     * package-private, so code in this package that writes them directly must keep isSet,
     * discriminant and storedValue consistent.
     */
    int discriminant;

    /**
     * Each getter calls this with its own fixed case number. For example, m_T_DOUBLE passes 3, so
     * after m_T_LONG(5) the call checkDiscriminant(1, 3) is false and m_T_DOUBLE throws.
     */
    static boolean checkDiscriminant(int actual, int expected) {
              return actual == expected;
          }
    /**
     * Maps the stored case number to MemberType through MemberType.from_int, and throws
     * BAD_OPERATION when no setter has run yet.
     */
    public MemberType discriminator() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    return MemberType.from_int(discriminant);
    }


    
    /**
     * Reads case 0. The unset check comes before the case check, and both raise the same
     * BAD_OPERATION, so callers cannot tell which one failed.
     */
    public boolean m_T_BOOL() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 0)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        // The holder was created by the setter below, so unwrapping its value gives back the
        // boolean that was passed in.
        return ((org.omg.CORBA.BooleanHolder) storedValue).value;
    }
    
    /**
     * Replaces whatever alternative was held before: after m_T_LONG(7) then m_T_BOOL(true),
     * m_T_LONG() throws because the case is now 0.
     */
    public void m_T_BOOL(boolean val) {
        isSet = true;
        discriminant = 0;
        storedValue = new org.omg.CORBA.BooleanHolder(val);
    }

    
    public int m_T_LONG() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 1)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return ((org.omg.CORBA.IntHolder) storedValue).value;
    }
    
    public void m_T_LONG(int val) {
        isSet = true;
        discriminant = 1;
        // The int lives in an IntHolder, so the getter casts to IntHolder, not Integer, and reads
        // its value field.
        storedValue = new org.omg.CORBA.IntHolder(val);
    }

    
    public short m_T_SHORT() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 2)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return ((org.omg.CORBA.ShortHolder) storedValue).value;
    }
    
    public void m_T_SHORT(short val) {
        isSet = true;
        discriminant = 2;
        storedValue = new org.omg.CORBA.ShortHolder(val);
    }

    
    /**
     * Reads case 3. A double set through m_T_DOUBLE comes back unchanged, NaN and infinities
     * included, since only the holder sits in between.
     */
    public double m_T_DOUBLE() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 3)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return ((org.omg.CORBA.DoubleHolder) storedValue).value;
    }
    
    public void m_T_DOUBLE(double val) {
        isSet = true;
        discriminant = 3;
        storedValue = new org.omg.CORBA.DoubleHolder(val);
    }

    
    public String m_T_STRING() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 4)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        // Strings are stored without a holder, so this returns the reference given to m_T_STRING,
        // null included.
        return (String) storedValue;
    }
    
    /**
     * Accepts null: the union still counts as set with case 4, and the getter then returns null
     * rather than throwing.
     */
    public void m_T_STRING(String val) {
        isSet = true;
        discriminant = 4;
        storedValue = val;
    }

    
    public byte[] m_T_WSTRING() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 5)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        // Returns the array the setter stored, not a copy, so changes a caller makes to it also
        // change what this union holds.
        return (byte[]) storedValue;
    }
    
    public void m_T_WSTRING(byte[] val) {
        isSet = true;
        discriminant = 5;
        storedValue = val;
    }

    
    /**
     * Case 6 holds a byte array exactly like case 5. The two differ only in case number, so a
     * value set as one cannot be read as the other.
     */
    public byte[] m_T_BLOB() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 6)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (byte[]) storedValue;
    }
    
    public void m_T_BLOB(byte[] val) {
        isSet = true;
        discriminant = 6;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_T_GUID() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 7)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID) storedValue;
    }
    
    public void m_T_GUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID val) {
        isSet = true;
        discriminant = 7;
        storedValue = val;
    }

    
    /**
     * Case 8 holds the whole array. An empty or null array is a valid value and is returned as
     * stored.
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] m_T_GUIDSEQ() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 8)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[]) storedValue;
    }
    
    /**
     * Stores the array reference without copying, so later writes into the caller's array are seen
     * by m_T_GUIDSEQ().
     */
    public void m_T_GUIDSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] val) {
        isSet = true;
        discriminant = 8;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VDate m_T_DATE() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 9)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VDate) storedValue;
    }
    
    public void m_T_DATE(com.quadetro.aris.cltech.common.corba.ariscommon.VDate val) {
        isSet = true;
        discriminant = 9;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VTime m_T_TIME() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 10)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VTime) storedValue;
    }
    
    public void m_T_TIME(com.quadetro.aris.cltech.common.corba.ariscommon.VTime val) {
        isSet = true;
        discriminant = 10;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime m_T_DATEANDTIME() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 11)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime) storedValue;
    }
    
    public void m_T_DATEANDTIME(com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime val) {
        isSet = true;
        discriminant = 11;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod m_T_PERIOD() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 12)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod) storedValue;
    }
    
    public void m_T_PERIOD(com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod val) {
        isSet = true;
        discriminant = 12;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont m_T_LOGFONT() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 13)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont) storedValue;
    }
    
    public void m_T_LOGFONT(com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont val) {
        isSet = true;
        discriminant = 13;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VPosition m_T_POSITION() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 14)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VPosition) storedValue;
    }
    
    public void m_T_POSITION(com.quadetro.aris.cltech.common.corba.ariscommon.VPosition val) {
        isSet = true;
        discriminant = 14;
        storedValue = val;
    }

    
    /**
     * Case 15 is an array of VPosition, kept apart from case 14, which holds a single VPosition.
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VPosition[] m_T_POSITIONSEQ() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 15)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VPosition[]) storedValue;
    }
    
    public void m_T_POSITIONSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VPosition[] val) {
        isSet = true;
        discriminant = 15;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VPen m_T_PEN() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 16)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VPen) storedValue;
    }
    
    public void m_T_PEN(com.quadetro.aris.cltech.common.corba.ariscommon.VPen val) {
        isSet = true;
        discriminant = 16;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VBrush m_T_BRUSH() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 17)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VBrush) storedValue;
    }
    
    public void m_T_BRUSH(com.quadetro.aris.cltech.common.corba.ariscommon.VBrush val) {
        isSet = true;
        discriminant = 17;
        storedValue = val;
    }

    
    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_T_OID() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 18)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VSOID) storedValue;
    }
    
    public void m_T_OID(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID val) {
        isSet = true;
        discriminant = 18;
        storedValue = val;
    }

    
    /**
     * Case 19 is the last alternative. VStyledText is a type of this same package rather than of
     * the common package used by cases 7 to 18.
     */
    public VStyledText m_T_STYLEDTEXT() {
        if (isSet==false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        if (!checkDiscriminant(discriminant, 19)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }    
        return (VStyledText) storedValue;
    }
    
    /**
     * Sets the highest case number, 19. A new alternative would need the next free number, a
     * matching getter and setter, and a matching case in both single conversions of
     * MemberConvertor.
     */
    public void m_T_STYLEDTEXT(VStyledText val) {
        isSet = true;
        discriminant = 19;
        storedValue = val;
    }


}
