/*
 * Holds exactly one of six alternatives as a tagged union: an int, a double, a VSimTime, a
 * VSimDate, a VSimDateSpan array or a String. Each setter sets the discriminant and replaces the
 * payload. Each getter checks the initialized flag and the discriminant before casting the
 * payload, and throws BAD_OPERATION if either check fails.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VFormatterArgument implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Ints and doubles are boxed in IntHolder and DoubleHolder; the other alternatives are stored
     * as the reference passed in.
     */
    Object payload;
    static boolean checkDiscriminant(int discriminant, int observedDiscriminant) {
        return discriminant == observedDiscriminant;
    }
    /**
     * Stays false until the first setter runs; while it is false, every getter and discriminator()
     * throw BAD_OPERATION.
     */
    boolean initialized = false;
    /**
     * Codes 0 to 5 follow the order of the setters and must match the case numbers in the helper
     * and the convertor.
     */
    int discriminant;
    public ArgAttrKind discriminator() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        // Maps the stored code back through ArgAttrKind.from_int, so on a fresh instance it fails
        // just like the getters.
        return ArgAttrKind.from_int(discriminant);
    }
    
    public int m_ARGLONGDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        // After m_ARGDOUBLEDEF(2.5) the discriminant is 1, so this call throws instead of
        // returning a value.
        if (!checkDiscriminant(discriminant, 0)) throw new org.omg.CORBA.BAD_OPERATION();
        return ((org.omg.CORBA.IntHolder)payload).value;
    }
    
    public void m_ARGLONGDEF(int value) {
        this.initialized = true;
        discriminant = 0;
        // A later call to any setter replaces both this payload and the code, so only the most
        // recent alternative can be read back.
        payload = new org.omg.CORBA.IntHolder(value);
    }
    
    public double m_ARGDOUBLEDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 1)) throw new org.omg.CORBA.BAD_OPERATION();
        return ((org.omg.CORBA.DoubleHolder)payload).value;
    }
    
    public void m_ARGDOUBLEDEF(double value) {
        this.initialized = true;
        discriminant = 1;
        payload = new org.omg.CORBA.DoubleHolder(value);
    }
    
    public VSimTime m_ARGTIMEDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 2)) throw new org.omg.CORBA.BAD_OPERATION();
        return ((VSimTime)payload);
    }
    
    public void m_ARGTIMEDEF(VSimTime value) {
        this.initialized = true;
        discriminant = 2;
        // The reference is stored as given, so a null argument makes the matching getter return
        // null.
        payload = value;
    }
    
    public VSimDate m_ARGSIMDATEDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 3)) throw new org.omg.CORBA.BAD_OPERATION();
        return ((VSimDate)payload);
    }
    
    public void m_ARGSIMDATEDEF(VSimDate value) {
        this.initialized = true;
        discriminant = 3;
        payload = value;
    }
    
    public VSimDateSpan[] m_ARGSIMDATESPANDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 4)) throw new org.omg.CORBA.BAD_OPERATION();
        return (VSimDateSpan[])(VSimDateSpan[])payload;
    }
    
    public void m_ARGSIMDATESPANDEF(VSimDateSpan[] value) {
        this.initialized = true;
        discriminant = 4;
        payload = value;
    }
    
    public String m_ARGSTRINGDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 5)) throw new org.omg.CORBA.BAD_OPERATION();
        return ((String)payload);
    }
    
    public void m_ARGSTRINGDEF(String value) {
        this.initialized = true;
        discriminant = 5;
        payload = value;
    }
}
