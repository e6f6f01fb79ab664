/*
 * Provides the CORBA support code for the SOAElementData valuetype: a lazily built and cached type
 * code, its repository id, Any insertion and extraction, and stream read and write. insert,
 * extract and the holder classes all depend on type(). read and write pass id() so the stream can
 * match the value against its registered factory. The member order built in type() must stay in
 * step with the order used by SOAElementData._read and _write.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;

/**
 * Helper class for : SOAElementData
 */    
public final class SOAElementDataHelper
{

    /** Insert SOAElementData into an any */
    public static void insert(org.omg.CORBA.Any a, SOAElementData that)
    {
        a.insert_Value(that, type());
    }

    /** Extract SOAElementData from an any */
    public static SOAElementData extract(org.omg.CORBA.Any a)
    {
        // Extraction requires an equivalent type code; a null value passes through, while a value
        // of any other type raises BAD_OPERATION.
        if(!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        java.io.Serializable _v = a.extract_Value();
        if(_v == null || _v instanceof SOAElementData)
            return (SOAElementData)_v;
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    /** TypeCode for SOAElementData */
    public static TypeCode type()
    {
        // lazy initialize the type code
        if ( typeCode_ == null )
        {
            // ORB.init() without arguments returns the singleton ORB, which is used here only as a
            // type code factory.
            ORB orb = ORB.init();

            // member: name
            ValueMember _vm_name = new ValueMember();
            _vm_name.name    = "name";
            _vm_name.type    = orb.get_primitive_tc(TCKind.tk_wstring);
            _vm_name.access  = PUBLIC_MEMBER.value;
                
            // member: description
            ValueMember _vm_description = new ValueMember();
            _vm_description.name    = "description";
            _vm_description.type    = orb.get_primitive_tc(TCKind.tk_wstring);
            _vm_description.access  = PUBLIC_MEMBER.value;
                
            // member: id
            ValueMember _vm_id = new ValueMember();
            _vm_id.name    = "id";
            _vm_id.type    = VNodeIdHelper.type();
            _vm_id.access  = PUBLIC_MEMBER.value;
                
            // member: group
            ValueMember _vm_group = new ValueMember();
            _vm_group.name    = "group";
            // The group member is described as a SOAGroupData valuetype with no members of its
            // own, whose concrete base is SOAElementData; because that type code is still being
            // built, the base is given as a recursive type code naming id().
            ValueMember _base_vm[] = new ValueMember[0];
            TypeCode _recursive_tc = orb.create_recursive_tc(  id() );
            _vm_group.type    = orb.create_value_tc( SOAGroupDataHelper.id(), "SOAGroupData", VM_NONE.value, _recursive_tc, _base_vm );
            _vm_group.access  = PUBLIC_MEMBER.value;
                
            // The member order (name, description, id, group) matches the order in which the
            // fields are marshalled.
            ValueMember[] _members = new ValueMember[4];
            _members[0] = _vm_name;
            _members[1] = _vm_description;
            _members[2] = _vm_id;
            _members[3] = _vm_group;
            typeCode_ = orb.create_value_tc( id(), "SOAElementData", VM_NONE.value, null, _members );
        }
        return typeCode_;
    }

    /** Return repository id for SOAElementData */
    public static String id()
    {
        return "IDL:soadesigner/SOAElementData:1.0";
    }

    /** Read SOAElementData from a stream */
    public static SOAElementData read(org.omg.CORBA.portable.InputStream _input)
    {
        // read_value and write_value taking a repository id exist only on the CORBA 2.3 stream
        // types, so any other stream is rejected with BAD_PARAM.
        if ( !(_input instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return (SOAElementData) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(id());
    }

    /** Write SOAElementData into a stream */
    public static void write(org.omg.CORBA.portable.OutputStream _output, SOAElementData _value)
    {
        if ( !(_output instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_value, id());
    }

}
