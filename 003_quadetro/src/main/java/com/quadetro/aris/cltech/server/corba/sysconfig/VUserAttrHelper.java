package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of struct "VUserAttr".
 */
public final class VUserAttrHelper {

    /**
     * Built on the first call to type() and reused afterwards; null means the type code has not
     * been built yet.
     */
    private static TypeCode _type = null;

    /**
     * Inserts <tt>value</tt> into an <tt>Any</tt>.
     * @param _a Any to insert into.
     * @param _v value to be inserted.
     */
    public static void insert(Any _a, VUserAttr _v) {

        // The value is marshalled into a scratch stream, then loaded into the Any together with
        // the struct type code, so the Any holds both the data and its type.
        OutputStream _o = _a.create_output_stream();
        write(_o, _v);
        _a.read_value(_o.create_input_stream(), type());
    }

    /**
     * Extracts a <tt>VUserAttr</tt> from an <tt>Any</tt>.
     * @param _a Any to extract from.
     * @return <tt>VUserAttr</tt> extracted from the <tt>Any</tt>.
     * @exception BAD_OPERATION if extraction failed.
     */
    public static VUserAttr extract(Any _a) {

        // Only an Any whose type code is equivalent to this struct's is read; any other content
        // raises BAD_OPERATION instead of being misread.
        if (_a.type().equivalent(type())) {
            return read(_a.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Returns the <tt>TypeCode</tt> of <tt>VUserAttr</tt>.
     * @return TypeCode for <tt>VUserAttr</tt>.
     */
    public static TypeCode type() {

        if (_type == null) {
            ORB _orb = ORB.init();
            // The member order here must match the field order in read and write.
            StructMember[] _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "m_shAttrTypeNum";
            // tk_long is a 32-bit signed CDR integer, which is carried in a Java int.
            _members[0].type = _orb.get_primitive_tc(TCKind.tk_long);
            _members[1] = new StructMember();
            _members[1].name = "m_shAttrGroupTypeNum";
            _members[1].type = _orb.get_primitive_tc(TCKind.tk_long);
            _type = _orb.create_struct_tc(id(), "VUserAttr", _members);
        }
        return _type;
    }

    /**
     * Returns the RepositoryID of <tt>VUserAttr</tt>.
     * @return repository id
     */
    public static String id() {

        // Becomes the repository id of the type code built in type(), so it must match the IDL
        // struct.
        return "IDL:sysconfig/VUserAttr:1.0";
    }

    /**
     * Reads an instance of <tt>VUserAttr</tt> from the stream.
     * @param _is stream to read from.
     * @return <tt>VUserAttr</tt> read from the stream.
     */
    public static VUserAttr read(InputStream _is) {

        VUserAttr _v = new VUserAttr();
        // Fields are read in the order write emits them. Swapping these two lines would silently
        // exchange the two values.
        _v.m_shAttrTypeNum = _is.read_long();
        _v.m_shAttrGroupTypeNum = _is.read_long();
        return _v;
    }

    /**
     * Writes an instance of <tt>VUserAttr</tt> to the stream.
     * @param _os stream to write to.
     * @param _v value to be written.
     */
    public static void write(OutputStream _os, VUserAttr _v) {
        // Dereferences _v, so a null value throws NullPointerException.
        _os.write_long(_v.m_shAttrTypeNum);
        _os.write_long(_v.m_shAttrGroupTypeNum);
    }
}
