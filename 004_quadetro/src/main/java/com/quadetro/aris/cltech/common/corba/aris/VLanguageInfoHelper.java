/*
 * Marshals the VLanguageInfo struct for CORBA: write and read move its four fields through a
 * stream in a fixed order, and type() builds the matching struct TypeCode once and caches it.
 * insert and extract wrap a value in an Any by going through write and read with that TypeCode, so
 * the field order in all three places must agree.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLanguageInfoHelper
{
    /**
     * Cached struct TypeCode; it is null until the first type() call and is then reused by type(),
     * insert and extract.
     */
    private static TypeCode typeCode_;

    public static void insert(Any a, VLanguageInfo that)
        {
        // The value is round-tripped: it is written to a stream obtained from the Any, and that
        // stream is then loaded back into the Any, tagged with this struct's TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
        }


    public static VLanguageInfo extract(Any a)
        {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
        // raises BAD_OPERATION instead of being misread.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());

        throw new BAD_OPERATION();
        }


    public static TypeCode type()
        {
        if (typeCode_ == null)
            {
            // The argument-less ORB.init() returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            ORB _orb = ORB.init();

            // Member order and types must match read and write exactly: a VSOID, a LocaleId_t,
            // another VSOID, then a boolean.
            StructMember members[] = new StructMember[4];

            members[0] = new StructMember();
            members[0].name = "m_langId";
            members[0].type = VSOIDHelper.type();

            members[1] = new StructMember();
            members[1].name = "m_localeId";
            members[1].type = LocaleId_tHelper.type();

            members[2] = new StructMember();
            members[2].name = "m_langFamilyId";
            members[2].type = VSOIDHelper.type();

            members[3] = new StructMember();
            members[3].name = "m_IsDefaultLanguage";
            members[3].type = _orb.get_primitive_tc(TCKind.tk_boolean);

            typeCode_ = _orb.create_struct_tc(id(), "VLanguageInfo", members);
            }

        return typeCode_;
        }       



    public static String id()
        {
        return "IDL:aris/VLanguageInfo:1.0";
        }


    public static VLanguageInfo read(InputStream _in_)
        {
        VLanguageInfo _result = new VLanguageInfo();

        // Fields are read in the same order that write emits them; the stream carries no field
        // names, so reordering either side would shift every later field.
        _result.m_langId = VSOIDHelper.read(_in_);
        _result.m_localeId = LocaleId_tHelper.read(_in_);
        _result.m_langFamilyId = VSOIDHelper.read(_in_);
        _result.m_IsDefaultLanguage = _in_.read_boolean();

        return _result;
        }


    public static void write(OutputStream _out_, VLanguageInfo _s_)
        {
        VSOIDHelper.write(_out_, _s_.m_langId);
        LocaleId_tHelper.write(_out_, _s_.m_localeId);
        VSOIDHelper.write(_out_, _s_.m_langFamilyId);
        _out_.write_boolean(_s_.m_IsDefaultLanguage);
        }
}
