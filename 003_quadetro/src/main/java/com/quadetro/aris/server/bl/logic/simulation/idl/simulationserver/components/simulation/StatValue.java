/*
 * Tagged union that holds one of six kinds of statistic value, selected by an AttrKind
 * discriminant: integer, double, time, date, date-span array or string. Each setter stores the
 * value and sets the discriminant and the initialized flag together. Each getter first checks that
 * the union was set and that the matching kind is active, and throws BAD_OPERATION otherwise, so a
 * value can only be read back as the kind last stored.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class StatValue implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Holds the active branch; int and double values are boxed in IntHolder and DoubleHolder, and
     * the other kinds are stored directly.
     */
    java.lang.Object value;
    boolean initialized = false;
    /**
     * Integer code of the active branch, 0 through 5 in setter order; discriminator() converts it
     * to AttrKind.
     */
    int discriminant;

    public StatValue() {
    }

    static boolean checkDiscriminant(int d, int v) {
        return d == v;
    }

    public AttrKind discriminator() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        return AttrKind.from_int(discriminant);
    }

    public int m_LONGDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 0))
            throw new org.omg.CORBA.BAD_OPERATION();
        return ((org.omg.CORBA.IntHolder) value).value;
    }

    public void m_LONGDEF(int arg) {
        // Example: m_LONGDEF(7) sets discriminant 0, so a later m_DOUBLEDEF() call throws
        // BAD_OPERATION while m_LONGDEF() returns 7.
        initialized = true;
        discriminant = 0;
        value = new org.omg.CORBA.IntHolder(arg);
    }

    public double m_DOUBLEDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 1))
            throw new org.omg.CORBA.BAD_OPERATION();
        return ((org.omg.CORBA.DoubleHolder) value).value;
    }

    public void m_DOUBLEDEF(double arg) {
        initialized = true;
        discriminant = 1;
        value = new org.omg.CORBA.DoubleHolder(arg);
    }

    public VSimTime m_TIMEDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 2))
            throw new org.omg.CORBA.BAD_OPERATION();
        return ((VSimTime) value);
    }

    public void m_TIMEDEF(VSimTime arg) {
        initialized = true;
        discriminant = 2;
        value = arg;
    }

    public VSimDate m_SIMDATEDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 3))
            throw new org.omg.CORBA.BAD_OPERATION();
        return ((VSimDate) value);
    }

    public void m_SIMDATEDEF(VSimDate arg) {
        initialized = true;
        discriminant = 3;
        value = arg;
    }

    public VSimDateSpan[] m_SIMDATESPANDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 4))
            throw new org.omg.CORBA.BAD_OPERATION();
        return ((VSimDateSpan[]) value);
    }

    public void m_SIMDATESPANDEF(VSimDateSpan[] arg) {
        initialized = true;
        discriminant = 4;
        value = arg;
    }

    public String m_STRINGDEF() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION();
        if (!checkDiscriminant(discriminant, 5))
            throw new org.omg.CORBA.BAD_OPERATION();
        return ((String) value);
    }

    public void m_STRINGDEF(String arg) {
        initialized = true;
        discriminant = 5;
        value = arg;
    }

}
