/*
 * Marshals Model structs for CORBA. write emits the seventeen fields in declaration order, and
 * read rebuilds a Model from that same order. type() describes the layout as a struct TypeCode
 * that is built once and cached. insert and extract carry the encoded struct inside an Any, and
 * extract refuses any Any whose TypeCode is not equivalent. The nested modelSize and modelGraphic
 * members are delegated to DimensionHelper and BLOB_tHelper, both for their bytes and for their
 * TypeCodes.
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

public final class ModelHelper
{
    public ModelHelper()
    {
    }

    public static void insert(Any any, Model model)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, model);
        // Round-tripping through the stream stores the bytes in the Any, tagged with the struct
        // TypeCode that extract compares.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static Model extract(Any any)
    {
        // A mismatched Any throws BAD_OPERATION before any bytes are read.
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
            // The array size, member order and member types must agree with read and write;
            // otherwise an Any built here describes bytes that do not match its TypeCode.
            StructMember members[] = new StructMember[17];
            members[0] = new StructMember();
            members[0].name = "Id";
            // IDL long long is the Java long used by Id and groupId; below, tk_long maps to int
            // and tk_short to short.
            members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[1] = new StructMember();
            members[1].name = "guid";
            members[1].type = orb.get_primitive_tc(TCKind.tk_string);
            members[2] = new StructMember();
            members[2].name = "typeNum";
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            members[3] = new StructMember();
            members[3].name = "groupId";
            members[3].type = orb.get_primitive_tc(TCKind.tk_longlong);
            members[4] = new StructMember();
            members[4].name = "flags";
            members[4].type = orb.get_primitive_tc(TCKind.tk_long);
            members[5] = new StructMember();
            members[5].name = "scale";
            members[5].type = orb.get_primitive_tc(TCKind.tk_short);
            members[6] = new StructMember();
            members[6].name = "printScale";
            members[6].type = orb.get_primitive_tc(TCKind.tk_short);
            members[7] = new StructMember();
            members[7].name = "gridSize";
            members[7].type = orb.get_primitive_tc(TCKind.tk_short);
            members[8] = new StructMember();
            members[8].name = "backgroundColor";
            members[8].type = orb.get_primitive_tc(TCKind.tk_long);
            members[9] = new StructMember();
            members[9].name = "attrHandling";
            members[9].type = orb.get_primitive_tc(TCKind.tk_short);
            members[10] = new StructMember();
            members[10].name = "refGuid";
            members[10].type = orb.get_primitive_tc(TCKind.tk_string);
            members[11] = new StructMember();
            members[11].name = "arcRadius";
            members[11].type = orb.get_primitive_tc(TCKind.tk_long);
            members[12] = new StructMember();
            members[12].name = "curveRadius";
            members[12].type = orb.get_primitive_tc(TCKind.tk_long);
            members[13] = new StructMember();
            members[13].name = "modelSize";
            // Nested TypeCodes come from the member types' own helpers, so the struct description
            // embeds them.
            members[13].type = DimensionHelper.type();
            members[14] = new StructMember();
            members[14].name = "typeGuid";
            members[14].type = orb.get_primitive_tc(TCKind.tk_string);
            members[15] = new StructMember();
            members[15].name = "templateGuid";
            members[15].type = orb.get_primitive_tc(TCKind.tk_string);
            members[16] = new StructMember();
            members[16].name = "modelGraphic";
            members[16].type = BLOB_tHelper.type();
            // Registered under the repository id from id(); equivalent matches struct TypeCodes by
            // that id when both carry one.
            typeCode_ = orb.create_struct_tc(id(), "Model", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/Model:1.0";
    }

    public static Model read(InputStream inputstream)
    {
        Model model = new Model();
        // Fields are read strictly in the written order, since CDR carries no field names;
        // swapping two reads would misalign every later field.
        model.Id = inputstream.read_longlong();
        model.guid = inputstream.read_string();
        model.typeNum = inputstream.read_long();
        model.groupId = inputstream.read_longlong();
        model.flags = inputstream.read_long();
        model.scale = inputstream.read_short();
        model.printScale = inputstream.read_short();
        model.gridSize = inputstream.read_short();
        model.backgroundColor = inputstream.read_long();
        model.attrHandling = inputstream.read_short();
        model.refGuid = inputstream.read_string();
        model.arcRadius = inputstream.read_long();
        model.curveRadius = inputstream.read_long();
        // modelSize and modelGraphic are decoded by their helpers in the middle and at the end of
        // the sequence, at the same positions write uses.
        model.modelSize = DimensionHelper.read(inputstream);
        model.typeGuid = inputstream.read_string();
        model.templateGuid = inputstream.read_string();
        model.modelGraphic = BLOB_tHelper.read(inputstream);
        return model;
    }

    public static void write(OutputStream outputstream, Model model)
    {
        // A null model throws NullPointerException at the first field access, before any byte is
        // written.
        outputstream.write_longlong(model.Id);
        outputstream.write_string(model.guid);
        outputstream.write_long(model.typeNum);
        outputstream.write_longlong(model.groupId);
        outputstream.write_long(model.flags);
        outputstream.write_short(model.scale);
        outputstream.write_short(model.printScale);
        outputstream.write_short(model.gridSize);
        outputstream.write_long(model.backgroundColor);
        outputstream.write_short(model.attrHandling);
        outputstream.write_string(model.refGuid);
        outputstream.write_long(model.arcRadius);
        outputstream.write_long(model.curveRadius);
        DimensionHelper.write(outputstream, model.modelSize);
        outputstream.write_string(model.typeGuid);
        outputstream.write_string(model.templateGuid);
        BLOB_tHelper.write(outputstream, model.modelGraphic);
    }

    /**
     * Shared cache filled by the first type() call and reused by insert, extract and the Holder's
     * _type.
     */
    private static TypeCode typeCode_;
}
