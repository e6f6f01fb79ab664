package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Generated from IDL union "StatValue".
 */
public final class StatValue
    implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Returns true if supplied discriminator value
     * corresponds to the active union member.
     */
    static boolean checkDiscriminator(int discValue, int value)
    {
        // Discriminators are plain ints from 0 to 5, matching AttrKind.from_int and the member
        // labels built in StatValueHelper.type().
        return (discValue == value);
    }


    /**
     * The object reserved for the active union member.
     */
    java.lang.Object value;

    /**
     * Whether a union member has been set.
     */
    boolean initialized = false;

    /**
     * Discriminator value of the active union member.
     */
    int disc;

    /**
     * Returns discriminator.
     */
    public com.quadetro.aris.cltech.common.corba.simulation.AttrKind discriminator() {
    // Until a setter has run there is no active member, so no discriminator can be reported.
    if (! initialized)
        throw new org.omg.CORBA.BAD_OPERATION();
    return com.quadetro.aris.cltech.common.corba.simulation.AttrKind.from_int(disc);
    }

    /**
     * Retrieves value of union member.
     */
    public int m_LONGDEF() {
    if (! initialized)
        throw new org.omg.CORBA.BAD_OPERATION();
    // Reading a member other than the active one throws BAD_OPERATION before the stored object is
    // cast.
    if (! checkDiscriminator(disc, 0))
        throw new org.omg.CORBA.BAD_OPERATION();
    return ((org.omg.CORBA.IntHolder)value).value;
    }

    /**
     * Sets discriminator and value of union member.
     */
    public void m_LONGDEF(int value) {
    initialized = true;
    disc = 0;
    // The shared Object field cannot hold a primitive, so int and double members are wrapped in
    // CORBA holders and unwrapped by their getters.
    this.value = new org.omg.CORBA.IntHolder(value);
    }

    /**
     * IDL union member 'm_DOUBLEDEF'.
     */
    public double m_DOUBLEDEF() {
    if (! initialized)
        throw new org.omg.CORBA.BAD_OPERATION();
    if (! checkDiscriminator(disc, 1))
        throw new org.omg.CORBA.BAD_OPERATION();
    return ((org.omg.CORBA.DoubleHolder)value).value;
    }

    /**
     * IDL union member 'm_DOUBLEDEF'.
     */
    public void m_DOUBLEDEF(double value) {
    initialized = true;
    disc = 1;
    this.value = new org.omg.CORBA.DoubleHolder(value);
    }

    /**
     * IDL union member 'm_TIMEDEF'.
     */
    public com.quadetro.aris.cltech.common.corba.simulation.VSimTime m_TIMEDEF() {
    if (! initialized)
        throw new org.omg.CORBA.BAD_OPERATION();
    if (! checkDiscriminator(disc, 2))
        throw new org.omg.CORBA.BAD_OPERATION();
    return ((com.quadetro.aris.cltech.common.corba.simulation.VSimTime)value);
    }

    /**
     * IDL union member 'm_TIMEDEF'.
     */
    public void m_TIMEDEF(com.quadetro.aris.cltech.common.corba.simulation.VSimTime value) {
    initialized = true;
    disc = 2;
    // The reference is stored as given and the getter returns that same object, so later changes
    // to it show through the union.
    this.value = value;
    }

    /**
     * IDL union member 'm_SIMDATEDEF'.
     */
    public com.quadetro.aris.cltech.common.corba.simulation.VSimDate m_SIMDATEDEF() {
    if (! initialized)
        throw new org.omg.CORBA.BAD_OPERATION();
    if (! checkDiscriminator(disc, 3))
        throw new org.omg.CORBA.BAD_OPERATION();
    return ((com.quadetro.aris.cltech.common.corba.simulation.VSimDate)value);
    }

    /**
     * IDL union member 'm_SIMDATEDEF'.
     */
    public void m_SIMDATEDEF(com.quadetro.aris.cltech.common.corba.simulation.VSimDate value) {
    initialized = true;
    disc = 3;
    this.value = value;
    }

    /**
     * IDL union member 'm_SIMDATESPANDEF'.
     */
    public com.quadetro.aris.cltech.common.corba.simulation.VSimDateSpan[] m_SIMDATESPANDEF() {
    if (! initialized)
        throw new org.omg.CORBA.BAD_OPERATION();
    if (! checkDiscriminator(disc, 4))
        throw new org.omg.CORBA.BAD_OPERATION();
    return ((com.quadetro.aris.cltech.common.corba.simulation.VSimDateSpan[])(com.quadetro.aris.cltech.common.corba.simulation.VSimDateSpan[])value);
    }

    /**
     * IDL union member 'm_SIMDATESPANDEF'.
     */
    public void m_SIMDATESPANDEF(com.quadetro.aris.cltech.common.corba.simulation.VSimDateSpan[] value) {
    initialized = true;
    disc = 4;
    // The array itself is stored and returned, not a copy.
    this.value = value;
    }

    /**
     * IDL union member 'm_STRINGDEF'.
     */
    public String m_STRINGDEF() {
    if (! initialized)
        throw new org.omg.CORBA.BAD_OPERATION();
    if (! checkDiscriminator(disc, 5))
        throw new org.omg.CORBA.BAD_OPERATION();
    return ((String)value);
    }

    /**
     * IDL union member 'm_STRINGDEF'.
     */
    public void m_STRINGDEF(String value) {
    initialized = true;
    disc = 5;
    this.value = value;
    }

}
