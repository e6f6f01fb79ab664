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
 * Generated from IDL definition of struct "VUserDefAttr".
 */
public final class VUserDefAttrHelper {

    /**
     * Built on the first call to type() and cached; null means it is not built yet.
     */
    private static TypeCode _type = null;

    /**
     * Inserts <tt>value</tt> into an <tt>Any</tt>.
     * @param _a Any to insert into.
     * @param _v value to be inserted.
     */
    public static void insert(Any _a, VUserDefAttr _v) {

        // The value is marshalled into a scratch stream, then loaded into the Any with the struct
        // type code.
        OutputStream _o = _a.create_output_stream();
        write(_o, _v);
        _a.read_value(_o.create_input_stream(), type());
    }

    /**
     * Extracts a <tt>VUserDefAttr</tt> from an <tt>Any</tt>.
     * @param _a Any to extract from.
     * @return <tt>VUserDefAttr</tt> extracted from the <tt>Any</tt>.
     * @exception BAD_OPERATION if extraction failed.
     */
    public static VUserDefAttr extract(Any _a) {

        // Any content whose type code is not equivalent to this struct's raises BAD_OPERATION.
        if (_a.type().equivalent(type())) {
            return read(_a.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Returns the <tt>TypeCode</tt> of <tt>VUserDefAttr</tt>.
     * @return TypeCode for <tt>VUserDefAttr</tt>.
     */
    public static TypeCode type() {

        if (_type == null) {
            ORB _orb = ORB.init();
            // Seven members, in the same order that read and write handle the fields. The type
            // code and the byte layout must agree.
            StructMember[] _members = new StructMember[7];
            _members[0] = new StructMember();
            _members[0].name = "m_UserAttr";
            // The nested struct's type code comes from its own helper, which builds and caches it
            // separately.
            _members[0].type = VUserAttrHelper.type();
            _members[1] = new StructMember();
            _members[1].name = "m_shOrderNum";
            _members[1].type = _orb.get_primitive_tc(TCKind.tk_long);
            _members[2] = new StructMember();
            _members[2].name = "m_shRefAttrTypeNum";
            _members[2].type = _orb.get_primitive_tc(TCKind.tk_long);
            _members[3] = new StructMember();
            _members[3].name = "m_shMaxValueIndex";
            _members[3].type = _orb.get_primitive_tc(TCKind.tk_long);
            _members[4] = new StructMember();
            _members[4].name = "m_guid";
            // The three named types below take their type codes from their own helpers.
            _members[4].type = GuidDataHelper.type();
            _members[5] = new StructMember();
            _members[5].name = "m_lstNames";
            _members[5].type = NameList_tHelper.type();
            _members[6] = new StructMember();
            _members[6].name = "m_Values";
            _members[6].type = UserDefAttrValueList_tHelper.type();
            _type = _orb.create_struct_tc(id(), "VUserDefAttr", _members);
        }
        return _type;
    }

    /**
     * Returns the RepositoryID of <tt>VUserDefAttr</tt>.
     * @return repository id
     */
    public static String id() {

        // Becomes the repository id of the type code built in type(); it matches _ob_id in
        // VUserDefAttr.
        return "IDL:sysconfig/VUserDefAttr:1.0";
    }

    /**
     * Reads an instance of <tt>VUserDefAttr</tt> from the stream.
     * @param _is stream to read from.
     * @return <tt>VUserDefAttr</tt> read from the stream.
     */
    public static VUserDefAttr read(InputStream _is) {

        VUserDefAttr _v = new VUserDefAttr();
        // Reads follow the member order in type() exactly. Reordering any line shifts every later
        // field.
        _v.m_UserAttr = VUserAttrHelper.read(_is);
        _v.m_shOrderNum = _is.read_long();
        _v.m_shRefAttrTypeNum = _is.read_long();
        _v.m_shMaxValueIndex = _is.read_long();
        _v.m_guid = GuidDataHelper.read(_is);
        _v.m_lstNames = NameList_tHelper.read(_is);
        _v.m_Values = UserDefAttrValueList_tHelper.read(_is);
        return _v;
    }

    /**
     * Writes an instance of <tt>VUserDefAttr</tt> to the stream.
     * @param _os stream to write to.
     * @param _v value to be written.
     */
    public static void write(OutputStream _os, VUserDefAttr _v) {
        // Dereferences _v and m_UserAttr, so either being null throws NullPointerException.
        VUserAttrHelper.write(_os, _v.m_UserAttr);
        _os.write_long(_v.m_shOrderNum);
        _os.write_long(_v.m_shRefAttrTypeNum);
        _os.write_long(_v.m_shMaxValueIndex);
        GuidDataHelper.write(_os, _v.m_guid);
        NameList_tHelper.write(_os, _v.m_lstNames);
        UserDefAttrValueList_tHelper.write(_os, _v.m_Values);
    }
}
