/*
 * Marshals CoScriptContextInfo structs over CORBA streams and into Any values, and supplies their
 * CORBA type description. write and read move the eighteen fields in one fixed order, handing
 * nested structures and sequences to their own helpers. insert and extract reuse read and write to
 * fill or unpack an Any, checking against the TypeCode from type(). That TypeCode is built on the
 * first call and kept in a static field for all later callers.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoScriptContextInfoHelper {

    /**
     * Null until type() first runs; afterwards holds the struct TypeCode returned by every later
     * call.
     */
    private static TypeCode typeCode_ = null;

    public CoScriptContextInfoHelper() {
    }

    /**
     * Encodes the value into a stream made by the Any, then has the Any read it back together with
     * the struct TypeCode, so the Any ends up holding both the data and its type.
     */
    public static void insert(Any any, CoScriptContextInfo anInstance) {
        OutputStream out = any.create_output_stream();
        write(out, anInstance);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * An Any whose TypeCode is not equivalent to this struct's is rejected with BAD_OPERATION
     * before decoding, since reading a different layout would misinterpret the stream.
     */
    public static CoScriptContextInfo extract(Any any) {
        if(!any.type().equivalent(type())) {
            throw new BAD_OPERATION();
        }
        InputStream in = any.create_input_stream();
        return read(in);
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init returns the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            // Member order and types here describe the wire layout and have to match the sequence
            // used in read and write; IDL long maps to Java int and wstring to String.
            StructMember m[] = new StructMember[18];
            m[0] = new StructMember();
            m[0].name = "m_nComponentID";
            m[0].type = orb.get_primitive_tc(TCKind.tk_long);
            m[1] = new StructMember();
            m[1].name = "m_context";
            m[1].type = CoContextListHelper.type();
            m[2] = new StructMember();
            m[2].name = "m_runtype";
            m[2].type = CoContextHelper.type();
            m[3] = new StructMember();
            m[3].name = "m_sScriptID";
            m[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            m[4] = new StructMember();
            m[4].name = "m_aExtraItemTypes";
            m[4].type = wstringlistHelper.type();
            m[5] = new StructMember();
            m[5].name = "m_nContextType";
            m[5].type = orb.get_primitive_tc(TCKind.tk_long);
            m[6] = new StructMember();
            m[6].name = "m_aEventIds";
            m[6].type = longlistHelper.type();
            m[7] = new StructMember();
            m[7].name = "m_aOutputFormats";
            m[7].type = longlistHelper.type();
            m[8] = new StructMember();
            m[8].name = "m_nScriptlanguage";
            m[8].type = orb.get_primitive_tc(TCKind.tk_long);
            m[9] = new StructMember();
            m[9].name = "m_guidFilter";
            m[9].type = orb.get_primitive_tc(TCKind.tk_wstring);
            m[10] = new StructMember();
            m[10].name = "m_protection";
            m[10].type = CoScriptProtectionHelper.type();
            m[11] = new StructMember();
            m[11].name = "m_aExecOptions";
            m[11].type = CoScriptExecOptionListHelper.type();
            m[12] = new StructMember();
            m[12].name = "m_aImports";
            m[12].type = CoNameAndDescriptionListHelper.type();
            m[13] = new StructMember();
            m[13].name = "m_sTemplateScriptID";
            m[13].type = orb.get_primitive_tc(TCKind.tk_wstring);
            m[14] = new StructMember();
            m[14].name = "m_pageformat";
            m[14].type = CoPageFormatHelper.type();
            m[15] = new StructMember();
            m[15].name = "m_debugInfo";
            m[15].type = CoScriptDebugInfoHelper.type();
            m[16] = new StructMember();
            m[16].name = "m_userRights";
            m[16].type = CoSciptUserRightsListHelper.type();
            m[17] = new StructMember();
            m[17].name = "m_nSoftwareComponent";
            m[17].type = orb.get_primitive_tc(TCKind.tk_long);
            // The repository ID from id() plus the member list form the struct TypeCode that
            // extract compares against.
            typeCode_ = orb.create_struct_tc(CoScriptContextInfoHelper.id(), "CoScriptContextInfo", m);
        }
        return typeCode_;
    }

    /**
     * Repository ID naming this struct in the webreportbase IDL module at version 1.0.
     */
    public static String id() {
        return "IDL:webreportbase/CoScriptContextInfo:1.0";
    }

    /**
     * CDR streams carry no field names, so fields are read strictly in declaration order; reading
     * them in any other order would assign bytes to the wrong members.
     */
    public static CoScriptContextInfo read(InputStream istream) {
        CoScriptContextInfo value = new CoScriptContextInfo();
        value.m_nComponentID = istream.read_long();
        value.m_context = CoContextListHelper.read(istream);
        value.m_runtype = CoContextHelper.read(istream);
        value.m_sScriptID = istream.read_wstring();
        value.m_aExtraItemTypes = wstringlistHelper.read(istream);
        value.m_nContextType = istream.read_long();
        value.m_aEventIds = longlistHelper.read(istream);
        value.m_aOutputFormats = longlistHelper.read(istream);
        value.m_nScriptlanguage = istream.read_long();
        value.m_guidFilter = istream.read_wstring();
        value.m_protection = CoScriptProtectionHelper.read(istream);
        value.m_aExecOptions = CoScriptExecOptionListHelper.read(istream);
        value.m_aImports = CoNameAndDescriptionListHelper.read(istream);
        value.m_sTemplateScriptID = istream.read_wstring();
        value.m_pageformat = CoPageFormatHelper.read(istream);
        value.m_debugInfo = CoScriptDebugInfoHelper.read(istream);
        value.m_userRights = CoSciptUserRightsListHelper.read(istream);
        value.m_nSoftwareComponent = istream.read_long();
        return value;
    }

    /**
     * Writes fields in the order read expects; value has to be non-null, since its first field is
     * accessed without a check and a null value throws NullPointerException.
     */
    public static void write(OutputStream ostream, CoScriptContextInfo value) {
        ostream.write_long(value.m_nComponentID);
        CoContextListHelper.write(ostream, value.m_context);
        CoContextHelper.write(ostream, value.m_runtype);
        ostream.write_wstring(value.m_sScriptID);
        wstringlistHelper.write(ostream, value.m_aExtraItemTypes);
        ostream.write_long(value.m_nContextType);
        longlistHelper.write(ostream, value.m_aEventIds);
        longlistHelper.write(ostream, value.m_aOutputFormats);
        ostream.write_long(value.m_nScriptlanguage);
        ostream.write_wstring(value.m_guidFilter);
        CoScriptProtectionHelper.write(ostream, value.m_protection);
        CoScriptExecOptionListHelper.write(ostream, value.m_aExecOptions);
        CoNameAndDescriptionListHelper.write(ostream, value.m_aImports);
        ostream.write_wstring(value.m_sTemplateScriptID);
        CoPageFormatHelper.write(ostream, value.m_pageformat);
        CoScriptDebugInfoHelper.write(ostream, value.m_debugInfo);
        CoSciptUserRightsListHelper.write(ostream, value.m_userRights);
        ostream.write_long(value.m_nSoftwareComponent);
    }
}
