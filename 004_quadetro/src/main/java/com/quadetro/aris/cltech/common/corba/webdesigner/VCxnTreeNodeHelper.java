/*
 * Marshals VCxnTreeNode values for CORBA. write and read stream the three fields in a fixed order,
 * insert and extract move a value into or out of an Any, and type builds the TypeCode used to tag
 * and check those Any values. insert and extract both depend on type(), and read must take the
 * fields in the same order that write put them.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefBaseActionObjectHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

//
// IDL:webdesigner/VCxnTreeNode:1.0
//
public final class VCxnTreeNodeHelper {

    public static void insert( Any a, VCxnTreeNode that ) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static VCxnTreeNode extract( Any a ) {
        // A TypeCode mismatch throws BAD_OPERATION instead of decoding bytes laid out for a
        // different type.
        if ( a.type().equivalent( type() ) ) {
            return read( a.create_input_stream() );
        }
        else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Holds the TypeCode once it is built; type() fills it on the first call and reuses it after
     * that.
     */
    private static TypeCode typeCode_;
    public static TypeCode type() {
        if ( typeCode_ == null ) {
            ORB orb = ORB.init();

            StructMember[] members = new StructMember[3];

            members[0] = new StructMember();
            members[0].name = "m_cxn";
            members[0].type = VCxnDefBaseActionObjectHelper.type();

            members[1] = new StructMember();
            members[1].name = "m_children";

            StructMember[] members1 = new StructMember[2];
            members1[0] = new StructMember();
            members1[0].name = "m_connectable";
            members1[0].type = VConnectableDefActionObjectHelper.type();
            members1[1] = new StructMember();
            members1[1].name = "m_children";

            // The node type is recursive: a child VConnectableTreeNode holds a list of
            // VCxnTreeNode again. The inner list element is therefore a recursive placeholder
            // keyed by this struct's id, and it resolves when the outer struct TypeCode with that
            // id is created at the end.
            TypeCode tc1 = orb.create_sequence_tc( 0, orb.create_recursive_tc( id() ) );
            members1[1].type = orb.create_alias_tc( "IDL:webdesigner/VCxnTreeNodeList:1.0", "VCxnTreeNodeList", tc1 );
            // tc1 is reused: after serving the inner list alias, it is overwritten with the
            // sequence of VConnectableTreeNode structs that forms this node's own child list.
            tc1 = orb.create_sequence_tc( 0, orb.create_struct_tc( VConnectableTreeNodeHelper.id(), "VConnectableTreeNode", members1 ) );

            members[1].type = orb.create_alias_tc( "IDL:webdesigner/VConnectableTreeNodeList:1.0", "VConnectableTreeNodeList", tc1 );

            members[2] = new StructMember();
            members[2].name = "m_changedState";
            members[2].type = eCxnChangedStateHelper.type();
            // Member order here matches the order in which read and write stream the fields.
            typeCode_ = orb.create_struct_tc( id(), "VCxnTreeNode", members );
        }
        return typeCode_;
    }
    public static String id() {
        return "IDL:webdesigner/VCxnTreeNode:1.0";
    }

    public static VCxnTreeNode read( org.omg.CORBA.portable.InputStream istream ) {
        VCxnTreeNode value = new VCxnTreeNode();

        value.m_cxn = VCxnDefBaseActionObjectHelper.read( istream );
        value.m_children = VConnectableTreeNodeListHelper.read( istream );
        value.m_changedState = eCxnChangedStateHelper.read( istream );
        return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream, VCxnTreeNode value ) {
        VCxnDefBaseActionObjectHelper.write( ostream, value.m_cxn );
        VConnectableTreeNodeListHelper.write( ostream, value.m_children );
        eCxnChangedStateHelper.write( ostream, value.m_changedState );
    }
}
