/*
 * Marshals ModelShortcut structs as IDL:transfer/ModelShortcut:1.0. write sends Id, guid, groupId
 * and shortcutForId in that order, and read rebuilds a new ModelShortcut in the same order. type()
 * caches a matching four-member struct TypeCode that insert and extract use to tag and check an
 * Any.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ModelShortcutHelper
{
    public ModelShortcutHelper()
    {
    }

    public static void insert(Any any, ModelShortcut modelshortcut)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, modelshortcut);
        // Copying the written bytes into the Any under this TypeCode is what lets extract accept
        // it later.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static ModelShortcut extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The four members and their types must line up with read and write, or an Any's
            // TypeCode would misdescribe its bytes.
            StructMember members[] = new StructMember[4];
            members[0] = new StructMember();
            members[0].name = "Id";
            members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[1] = new StructMember();
            members[1].name = "guid";
            members[1].type = orb.get_primitive_tc(TCKind.tk_string);
            members[2] = new StructMember();
            members[2].name = "groupId";
            members[2].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[3] = new StructMember();
            members[3].name = "shortcutForId";
            members[3].type = orb.get_primitive_tc(TCKind.tk_longlong);
            typeCode_ = orb.create_struct_tc(id(), "ModelShortcut", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/ModelShortcut:1.0";
    }

    public static ModelShortcut read(InputStream inputstream)
    {
        ModelShortcut modelshortcut = new ModelShortcut();
        // Three 64-bit long longs and one string are read in write order. For example, an encoded
        // shortcut with Id 5 and shortcutForId 12 yields those same values in Id and
        // shortcutForId.
        modelshortcut.Id = inputstream.read_longlong();
        modelshortcut.guid = inputstream.read_string();
        modelshortcut.groupId = inputstream.read_longlong();
        modelshortcut.shortcutForId = inputstream.read_longlong();
        return modelshortcut;
    }

    public static void write(OutputStream outputstream, ModelShortcut modelshortcut)
    {
        // A null modelshortcut throws NullPointerException before anything is written.
        outputstream.write_longlong(modelshortcut.Id);
        outputstream.write_string(modelshortcut.guid);
        outputstream.write_longlong(modelshortcut.groupId);
        outputstream.write_longlong(modelshortcut.shortcutForId);
    }

    private static TypeCode typeCode_;
}
