/*
 * Marshals SSearchInfo, a struct with six members, to and from CORBA streams and Any values, and
 * builds its struct TypeCode. read, write and type list the members in one shared order, from
 * m_SearchKind through m_ResultAttrMatches, and each member is handled by its own helper. insert
 * and extract are built on read, write and type.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SSearchInfoHelper {
    /**
     * TypeCode built on the first call to type() and reused after that.
     */
    private static TypeCode typeCode_;


    public SSearchInfoHelper() {
    }
    
    /**
     * Marshals the value into a scratch stream, then loads the Any from that stream together with
     * this struct's TypeCode.
     */
    public static void insert( Any a, SSearchInfo that ) {
        OutputStream out = a.create_output_stream();
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static SSearchInfo extract( Any a ) {
        // Only an Any holding an equivalent TypeCode is decoded. Any other content raises
        // BAD_OPERATION.
        if( a.type().equivalent( type() ) ) {
            return read( a.create_input_stream() );
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if( typeCode_ == null ) {
            // The ORB from the no-argument init is used here only to create TypeCodes.
            ORB orb = ORB.init();
            // One entry per struct member, in stream order. Adding or moving a member means
            // changing this array, read and write together.
            StructMember[] s = new StructMember[6];
            s[0] = new StructMember();
            s[0].name = "m_SearchKind";
            s[0].type = ItemKindHelper.type();
            s[1] = new StructMember();
            s[1].name = "m_SearchKindTypeNums";
            s[1].type = SearchKindTypeNumList_tHelper.type();
            s[2] = new StructMember();
            s[2].name = "m_SymbolTypeNums";
            s[2].type = SymbolTypeNumList_tHelper.type();
            s[3] = new StructMember();
            s[3].name = "m_NameMatch";
            s[3].type = STextMatchHelper.type();
            s[4] = new StructMember();
            s[4].name = "m_AttrMatchOp";
            s[4].type = AttrMatchOpHelper.type();
            s[5] = new StructMember();
            s[5].name = "m_ResultAttrMatches";
            s[5].type = AttrMatchesList_tHelper.type();

            typeCode_ = orb.create_struct_tc( id(), "SSearchInfo", s );
        }
        return typeCode_;
    }

    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:queryexecution/SSearchInfo:1.0";


    /**
     * Members are read strictly in TypeCode order. The stream carries no member names, so a
     * different order here would assign the bytes to the wrong fields.
     */
    public static SSearchInfo read( InputStream istream ) {
        SSearchInfo value = null;
        value = new SSearchInfo();
        value.m_SearchKind = ItemKindHelper.read( istream );
        value.m_SearchKindTypeNums = SearchKindTypeNumList_tHelper.read( istream );
        value.m_SymbolTypeNums = SymbolTypeNumList_tHelper.read( istream );
        value.m_NameMatch = STextMatchHelper.read( istream );
        value.m_AttrMatchOp = AttrMatchOpHelper.read( istream );
        value.m_ResultAttrMatches = AttrMatchesList_tHelper.read( istream );

        return value;
    }

    /**
     * Writes each field in the same order that read consumes them. value must be non-null because
     * its fields are accessed directly.
     */
    public static void write( OutputStream ostream, SSearchInfo value ) {
        ItemKindHelper.write( ostream, value.m_SearchKind );
        SearchKindTypeNumList_tHelper.write( ostream, value.m_SearchKindTypeNums );
        SymbolTypeNumList_tHelper.write( ostream, value.m_SymbolTypeNums );
        STextMatchHelper.write( ostream, value.m_NameMatch );
        AttrMatchOpHelper.write( ostream, value.m_AttrMatchOp );
        AttrMatchesList_tHelper.write( ostream, value.m_ResultAttrMatches );
    }

}
