/*
 * Marshals VConfFilter structs for CORBA. write puts the thirteen fields on an output stream, and
 * read builds a new instance from an input stream in that same order, with the GUID and each
 * nested list handed to its own helper. type() builds the struct TypeCode once and caches it in
 * typeCode_. insert and extract use that TypeCode to move a value into or out of an Any. The field
 * order in type(), read and write must stay identical, because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VConfFilterHelper
{
    /**
     * Cached struct TypeCode. It is null until the first type() call builds it, and that same
     * object is returned on every later call.
     */
    private static TypeCode typeCode_ = null;



    public static void insert( Any any, VConfFilter that )
    {
        // insert encodes the value into a fresh stream, then has the Any read that stream back
        // with this TypeCode, so the Any holds both the bytes and their type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, that );
        any.read_value( out.create_input_stream(), type() );
    }



    public static VConfFilter extract( Any any )
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
        // raises BAD_OPERATION instead of being read as a filter.
        if ( any.type().equivalent( type() ) )
            return read( any.create_input_stream() );
        else
            throw new BAD_OPERATION();
    }



    public static TypeCode type()
    {
        if ( typeCode_ == null )
        {
            // ORB.init() with no arguments returns the singleton ORB, which is used here only as a
            // factory for the primitive and struct TypeCodes.
            ORB orb = ORB.init();

            // There is one member per field, in exactly the order read and write use. Members 9
            // and 10 both reuse the AttrList_t type.
            StructMember[] members = new StructMember[13];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_Guid";
            members[0].type = VGUIDHelper.type();

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_lstInfo";
            members[1].type = ConfInfoList_tHelper.type();
            
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_bIsFullMethod";
            members[2].type = orb.get_primitive_tc( TCKind.tk_boolean );

            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_shGroupId";
            members[3].type = orb.get_primitive_tc( TCKind.tk_short );
            
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_lstModelTypes";
            members[4].type = ModelTypeList_tHelper.type();
            
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_lstObjTypes";
            members[5].type = ObjectTypeList_tHelper.type();
            
            members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "m_lstAssignments";
            members[6].type = ConfAssignmentList_tHelper.type();
            
            members[7] = new org.omg.CORBA.StructMember();
            members[7].name = "m_lstModelSymbols";
            members[7].type = ModelSymbolList_tHelper.type();
            
            members[8] = new org.omg.CORBA.StructMember();
            members[8].name = "m_lstCxns";
            members[8].type = ConfCxnList_tHelper.type();
            
            members[9] = new org.omg.CORBA.StructMember();
            members[9].name = "m_lstAttrs";
            members[9].type = AttrList_tHelper.type();
            
            members[10] = new org.omg.CORBA.StructMember();
            members[10].name = "m_lstNotConfAttr";
            members[10].type = AttrList_tHelper.type();
            
            members[11] = new org.omg.CORBA.StructMember();
            members[11].name = "m_sKey";
            members[11].type = orb.get_primitive_tc( TCKind.tk_string );

            members[12] = new org.omg.CORBA.StructMember();
            members[12].name = "m_lstCxnDefs";
            members[12].type = CxnTypeList_tHelper.type();
            
            // The repository ID from id() becomes the ID of the struct TypeCode, which is what
            // extract's equivalence check compares against.
            typeCode_ = orb.create_struct_tc( id(), "VConfFilter", members );
        }
        return typeCode_;
    }



    public static String id()
    {
        return "IDL:configcommon/VConfFilter:1.0";
    }



    public static VConfFilter read( org.omg.CORBA.portable.InputStream in )
    {
        // Each field is read in the TypeCode's member order. Reading one out of place would shift
        // every later value onto the wrong bytes.
        VConfFilter val = new VConfFilter();
        val.m_Guid = VGUIDHelper.read( in );
        val.m_lstInfo = ConfInfoList_tHelper.read( in );
        val.m_bIsFullMethod = in.read_boolean();
        val.m_shGroupId = in.read_short();
        val.m_lstModelTypes = ModelTypeList_tHelper.read( in );
        val.m_lstObjTypes = ObjectTypeList_tHelper.read( in );
        val.m_lstAssignments = ConfAssignmentList_tHelper.read( in );
        val.m_lstModelSymbols = ModelSymbolList_tHelper.read( in );
        val.m_lstCxns = ConfCxnList_tHelper.read( in );
        val.m_lstAttrs = AttrList_tHelper.read( in );
        val.m_lstNotConfAttr = AttrList_tHelper.read( in );
        val.m_sKey = in.read_string();
        val.m_lstCxnDefs = CxnTypeList_tHelper.read(in);
        return val;
    }



    public static void write( org.omg.CORBA.portable.OutputStream out, VConfFilter that )
    {
        // that must not be null, since its first field is dereferenced at once. The order here
        // mirrors read, so a written filter reads back field for field.
        VGUIDHelper.write( out, that.m_Guid );
        ConfInfoList_tHelper.write( out, that.m_lstInfo );
        out.write_boolean( that.m_bIsFullMethod );
        out.write_short( that.m_shGroupId );
        ModelTypeList_tHelper.write( out, that.m_lstModelTypes );
        ObjectTypeList_tHelper.write( out, that.m_lstObjTypes );
        ConfAssignmentList_tHelper.write( out, that.m_lstAssignments );
        ModelSymbolList_tHelper.write( out, that.m_lstModelSymbols );
        ConfCxnList_tHelper.write( out, that.m_lstCxns );
        AttrList_tHelper.write( out, that.m_lstAttrs );
        AttrList_tHelper.write( out, that.m_lstNotConfAttr );
        out.write_string( that.m_sKey );
        CxnTypeList_tHelper.write( out, that.m_lstCxnDefs );
    }
}
