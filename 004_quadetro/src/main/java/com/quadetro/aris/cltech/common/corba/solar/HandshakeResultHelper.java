package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * the HandshakeResultHelper contains helper methods
 * <ul>
 * <li>to insert into or extract from an Any a value of the type HandshakeResult
 * <li>to obtain the type HandshakeResult
 * <li>to read an instance of the type <code>HandshakeResult</code> from a stream
 * <li>to write an instance of the type <code>HandshakeResult</code> to a stream
 * </ul>
 */
public final class HandshakeResultHelper
{

    /**
     * inserts into an Any the HandshakeResult value <code>value_</code>
     */
    public static void insert( Any any_, HandshakeResult value_ )
    {
        // The value is marshalled first and then read back into the Any together with this
        // TypeCode, so the Any carries both. The write has to finish before create_input_stream is
        // called.
        OutputStream ostr = any_.create_output_stream();
        // write the value into the stream
        write( ostr, value_ );
        // read the content of the stream into the Any, interpreting it as an
        // instance of HandshakeResult
        any_.read_value( ostr.create_input_stream(), type());
    }

    /**
     * extracts from an Any a HandshakeResult value; throws BAD_OPERATION if the Any's type
     * is different from HandshakeResult
     */
    public static HandshakeResult extract( Any any_ )
    {
        // Type codes are compared before anything is read, so a wrong Any fails with BAD_OPERATION
        // and consumes no data.
        if ( !any_.type().equivalent( type()) )
        {
            throw new BAD_OPERATION();
        }
        return read( any_.create_input_stream());
    }

    /**
     * obtains the TypeCode of the type HandshakeResult
     */
    public static TypeCode type()
    {
        // Built on first use and cached in typeCode_. ORB.init() without arguments returns the
        // singleton ORB, which is enough to create type codes.
        if ( typeCode_ == null )
        {
            ORB orb_ = ORB.init();
            // Thirteen members, all IDL long, listed in the same order as read and write. Renaming
            // or reordering one changes the type code, and equivalent() in extract would then
            // reject values from a peer using the old layout.
            StructMember[] members_ = new StructMember[ 13 ];
            {
                members_[0] = new StructMember();
                members_[0].name = "m_lResult";
                members_[0].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[1] = new StructMember();
                members_[1].name = "m_lMatchingEnvironment";
                members_[1].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[2] = new StructMember();
                members_[2].name = "m_lSolManAvailableState";
                members_[2].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[3] = new StructMember();
                members_[3].name = "m_lSolManVersionCompareState";
                members_[3].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[4] = new StructMember();
                members_[4].name = "m_lSolManCompLevelCompareState";
                members_[4].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[5] = new StructMember();
                members_[5].name = "m_lSolManHighPackageCompareState";
                members_[5].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[6] = new StructMember();
                members_[6].name = "m_lIcoAvailableState";
                members_[6].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[7] = new StructMember();
                members_[7].name = "m_lIcoVersionCompareState";
                members_[7].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[8] = new StructMember();
                members_[8].name = "m_lIcoCompLevelCompareState";
                members_[8].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[9] = new StructMember();
                members_[9].name = "m_lIcoHighPackageCompareState";
                members_[9].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[10] = new StructMember();
                members_[10].name = "m_lAllSapFunctionsExistState";
                members_[10].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[11] = new StructMember();
                members_[11].name = "m_lAllSapFunctionWithSameSapTransportRequest";
                members_[11].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            {
                members_[12] = new StructMember();
                members_[12].name = "m_lSapRequestCompareState";
                members_[12].type = orb_.get_primitive_tc( TCKind.tk_long );
            }
            // The struct type code joins the repository id from id() with these members.
            typeCode_ = orb_.create_struct_tc( id(), "HandshakeResult", members_ );
        }
        return typeCode_;
    }
    private static TypeCode typeCode_;

    /**
     * returns the repository id of the type HandshakeResult
     */
    public static String id()
    {
        // Repository id of the struct. It must match the id used by the peer's IDL, or type checks
        // against this id fail.
        return "IDL:solar/HandshakeResult:1.0";
    }

    /**
     * reads an instance of the type HandshakeResult from a stream
     */
    public static HandshakeResult read( InputStream istream )
    {
        // Fields are read in exactly the order write emits them. The stream carries no field
        // names, so moving one line shifts every later value. Each read_long consumes one 32-bit
        // IDL long.
        HandshakeResult value = new HandshakeResult();
        value.m_lResult = istream.read_long();
        value.m_lMatchingEnvironment = istream.read_long();
        value.m_lSolManAvailableState = istream.read_long();
        value.m_lSolManVersionCompareState = istream.read_long();
        value.m_lSolManCompLevelCompareState = istream.read_long();
        value.m_lSolManHighPackageCompareState = istream.read_long();
        value.m_lIcoAvailableState = istream.read_long();
        value.m_lIcoVersionCompareState = istream.read_long();
        value.m_lIcoCompLevelCompareState = istream.read_long();
        value.m_lIcoHighPackageCompareState = istream.read_long();
        value.m_lAllSapFunctionsExistState = istream.read_long();
        value.m_lAllSapFunctionWithSameSapTransportRequest = istream.read_long();
        value.m_lSapRequestCompareState = istream.read_long();
        return value;
    }

    /**
     * writes an instance of the type HandshakeResult to a stream
     */
    public static void write( OutputStream ostream, HandshakeResult value )
    {
        // value must not be null, because the first field access would throw a
        // NullPointerException. The write order must mirror read and the member array in type().
        ostream.write_long( value.m_lResult );
        ostream.write_long( value.m_lMatchingEnvironment );
        ostream.write_long( value.m_lSolManAvailableState );
        ostream.write_long( value.m_lSolManVersionCompareState );
        ostream.write_long( value.m_lSolManCompLevelCompareState );
        ostream.write_long( value.m_lSolManHighPackageCompareState );
        ostream.write_long( value.m_lIcoAvailableState );
        ostream.write_long( value.m_lIcoVersionCompareState );
        ostream.write_long( value.m_lIcoCompLevelCompareState );
        ostream.write_long( value.m_lIcoHighPackageCompareState );
        ostream.write_long( value.m_lAllSapFunctionsExistState );
        ostream.write_long( value.m_lAllSapFunctionWithSameSapTransportRequest );
        ostream.write_long( value.m_lSapRequestCompareState );
    }
}
