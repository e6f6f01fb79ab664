/*
 * Marshals the CORBA VConfTemplate struct to and from ORB streams and Any values, and supplies its
 * TypeCode. write emits the GUID and then the info, model, symbol and connection lists, each
 * through its own helper, and read consumes them in the same order. insert encodes the value into
 * a scratch stream and loads it into the Any under type(). extract verifies the type code before
 * reading. type() builds the five-member struct TypeCode from the nested helpers' type codes on
 * its first call and caches it.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class VConfTemplateHelper {
    /**
     * Holds the struct TypeCode; it is null until the first type() call builds it and is reused
     * afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(final org.omg.CORBA.Any any,
            final com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate s) {
        // The value is encoded into a scratch stream from the Any, and read_value copies the bytes
        // into the Any tagged with this struct's type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate extract(final org.omg.CORBA.Any any) {
        // A type code that is not equivalent to this struct raises BAD_OPERATION instead of
        // misreading the Any's bytes.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is used here only to
            // create the TypeCode.
            ORB orb = ORB.init();

            // The five members follow the order of read and write; the TypeCode and the stream
            // layout must change together.
            StructMember[] _members = new StructMember[5];
            _members[0] = new StructMember();
            _members[0].name = "m_Guid";
            _members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();

            _members[1] = new StructMember();
            _members[1].name = "m_lstInfo";
            _members[1].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.type();

            _members[2] = new StructMember();
            _members[2].name = "m_lstModel";
            _members[2].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplModelList_tHelper.type();

            _members[3] = new StructMember();
            _members[3].name = "m_lstSymbol";
            // The symbol list's type code comes from ConfTemplSymbolList_tHelper, which is
            // separate from the VConfTemplSymbolHelper that encodes a single symbol.
            _members[3].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplSymbolList_tHelper.type();

            _members[4] = new StructMember();
            _members[4].name = "m_lstCxn";
            _members[4].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHelper.type();

            // The struct is identified by id() and the name "VConfTemplate", and caching the
            // result makes every later call return this same object.
            typeCode_ = orb.create_struct_tc(
                id(), "VConfTemplate", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:configcommon/VConfTemplate:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate
            read(final org.omg.CORBA.portable.InputStream in) {
        com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate result =
            new com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate();
        // The stream has no field names, so these five reads must stay in write's order, or every
        // later field is misread.
        result.m_Guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);
        result.m_lstInfo = com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.read(in);
        result.m_lstModel = com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplModelList_tHelper.read(in);
        result.m_lstSymbol = com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplSymbolList_tHelper.read(in);
        result.m_lstCxn = com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHelper.read(in);
        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out,
                             final com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate s) {
        // A null s throws NullPointerException here, before anything is written to out.
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, s.m_Guid);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper.write(out, s.m_lstInfo);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplModelList_tHelper.write(out, s.m_lstModel);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplSymbolList_tHelper.write(out, s.m_lstSymbol);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHelper.write(out, s.m_lstCxn);
    }

}
