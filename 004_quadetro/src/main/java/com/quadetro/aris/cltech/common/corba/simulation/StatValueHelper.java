/*
 * Marshals the StatValue union for CORBA: it builds and caches the union TypeCode, reads and
 * writes the union on streams, and moves it into and out of an Any. On the wire the AttrKind
 * discriminator comes first, followed only by the member it selects. read and write must keep the
 * same order and the same encoding for each member. The labels 0 to 5 in type() must also match
 * their switch cases. insert and extract go through write or read together with type(), so they
 * depend on all three agreeing.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Generated from IDL union "StatValue".
 */
public final class StatValueHelper {
    /**
     * Holds the union TypeCode once type() has built it, and later calls reuse it.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Inserts "this_object" into an Any.
     * @param a an Any
     * @param that the object to be inserted
     */
    public static void insert(org.omg.CORBA.Any a, StatValue that) {
        // The union is marshalled into a fresh stream and then read back into the Any with the
        // union TypeCode, so the Any carries both the encoded value and its type.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts object from an Any.
     * @param a an Any
     * @return the extracted object
     */
    public static StatValue extract(org.omg.CORBA.Any a) {
        // Only an Any whose TypeCode is equivalent to this union's is decoded. Any other Any
        // raises BAD_OPERATION instead of having its bytes read as a StatValue.
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());

        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Returns typecode for "this_object".
     * @return the TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
        // The no-argument ORB.init() returns the singleton ORB, which is used here only as a
        // TypeCode factory.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        // There are six members, one for each discriminator value 0 to 5. Each label is an Any
        // holding the AttrKind of that value, which is how the TypeCode maps a discriminator to
        // its member.
        org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[6];
        int index_;

    index_ = 0;

        members[index_] = new org.omg.CORBA.UnionMember();
        members[index_].name = "m_LONGDEF";
            members[index_].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        members[index_].label = orb.create_any();
        AttrKindHelper.insert(members[index_].label, AttrKind.from_int(0));
    index_ = 1;

        members[index_] = new org.omg.CORBA.UnionMember();
        members[index_].name = "m_DOUBLEDEF";
            members[index_].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
        members[index_].label = orb.create_any();
        AttrKindHelper.insert(members[index_].label, AttrKind.from_int(1));
    index_ = 2;

        members[index_] = new org.omg.CORBA.UnionMember();
        members[index_].name = "m_TIMEDEF";
            members[index_].type = VSimTimeHelper.type();
        members[index_].label = orb.create_any();
        AttrKindHelper.insert(members[index_].label, AttrKind.from_int(2));
    index_ = 3;

        members[index_] = new org.omg.CORBA.UnionMember();
        members[index_].name = "m_SIMDATEDEF";
            members[index_].type = VSimDateHelper.type();
        members[index_].label = orb.create_any();
        AttrKindHelper.insert(members[index_].label, AttrKind.from_int(3));
    index_ = 4;

        members[index_] = new org.omg.CORBA.UnionMember();
        members[index_].name = "m_SIMDATESPANDEF";
            // The date-span member is typed by the sequence helper VSimDateSpansHelper, matching
            // the array that read and write handle in case 4.
            members[index_].type = VSimDateSpansHelper.type();
        members[index_].label = orb.create_any();
        AttrKindHelper.insert(members[index_].label, AttrKind.from_int(4));
    index_ = 5;

        members[index_] = new org.omg.CORBA.UnionMember();
        members[index_].name = "m_STRINGDEF";
            // The string member is a wide string, so read and write must use read_wstring and
            // write_wstring rather than the narrow forms.
            members[index_].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
        members[index_].label = orb.create_any();
        AttrKindHelper.insert(members[index_].label, AttrKind.from_int(5));
        org.omg.CORBA.TypeCode discriminator =
            com.quadetro.aris.cltech.common.corba.simulation.AttrKindHelper.type();
            typeCode_ =
            orb.create_union_tc(id(), "StatValue", discriminator, members);
        }
        return typeCode_;
    }

    /**
     * Returns "this_object"'s TypeCode compliant repository ID.
     * @return the TypeCode compliant repository ID
     */
    public static String id() {
        return "IDL:simulation/StatValue:1.0";
    }

    /**
     * Reads "this_object" from the stream.
     * @param istream the stream to read from
     * @return the "read" object.
     */
    public static StatValue read(org.omg.CORBA.portable.InputStream istream) {
    StatValue new_one = new StatValue();

    AttrKind disc;
    // The discriminator is read first because it decides which member follows on the stream.
    disc = AttrKindHelper.read(istream);
    switch (disc.value()) {
      case 0:
        int _value0 = istream.read_long();
        new_one.m_LONGDEF(_value0);
        break;
      case 1:
        double _value1 = istream.read_double();
        new_one.m_DOUBLEDEF(_value1);
        break;
      case 2:
        VSimTime _value2 = VSimTimeHelper.read(istream);
        new_one.m_TIMEDEF(_value2);
        break;
      case 3:
        VSimDate _value3 = VSimDateHelper.read(istream);
        new_one.m_SIMDATEDEF(_value3);
        break;
      case 4:
        VSimDateSpan[] _value4 = VSimDateSpansHelper.read(istream);
        new_one.m_SIMDATESPANDEF(_value4);
        break;
      case 5:
        String _value5 = istream.read_wstring();
        new_one.m_STRINGDEF(_value5);
        // A discriminator outside 0 to 5 reads no member and returns a union with nothing set.
        break;
    }
    return new_one;
    }

    /**
     * Writes "that" into the stream.
     * @param ostream the stream to write to
     * @param that the object to write
     */
    public static void write(
    org.omg.CORBA.portable.OutputStream ostream,
    StatValue that) {
    // discriminator() throws BAD_OPERATION on a union with no member set, so in that case nothing
    // reaches the stream.
    AttrKind disc = that.discriminator();
    // The discriminator is written before the member, in the same order that read expects.
    AttrKindHelper.write(ostream, disc);
    switch (disc.value()) {
      case 0:
        ostream.write_long(that.m_LONGDEF());
        break;
      case 1:
        ostream.write_double(that.m_DOUBLEDEF());
        break;
      case 2:
        VSimTimeHelper.write(ostream, that.m_TIMEDEF());
        break;
      case 3:
        VSimDateHelper.write(ostream, that.m_SIMDATEDEF());
        break;
      case 4:
        VSimDateSpansHelper.write(ostream, that.m_SIMDATESPANDEF());
        break;
      case 5:
        ostream.write_wstring(that.m_STRINGDEF());
        break;
    }
    }
}
