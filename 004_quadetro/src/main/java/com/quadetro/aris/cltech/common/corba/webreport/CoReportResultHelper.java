package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for the CoReportResult struct. type(), read and write must list the seven
 * members in the same order, because the stream carries only the values and no field names.
 */
public final class CoReportResultHelper
{
    /**
     * Built on the first call to type() and then reused. The check is not synchronized, so
     * concurrent first calls may each build a TypeCode, and the last assignment wins.
     */
    private static TypeCode typeCode_; 
    
    /**
     * Insert CoReportResult into an any.
     * @param any The Any to insert the value into.
     * @param value The CoReportResult object to insert.
     */
    public static void insert(Any any, CoReportResult value)
    {
        OutputStream outs = any.create_output_stream();
        write(outs,value);
        // Reading the written bytes back with type() makes the Any carry this struct's TypeCode,
        // which extract later compares against.
        any.read_value(outs.create_input_stream(),type());
    }
    
    /**
     * Extract CoReportResult from an any.
     * @param any An Any containing a CoReportResult object.
     * @return Contained value.
     */
    public static CoReportResult extract(Any any)
    {
        // An Any holding any other type raises BAD_OPERATION before any bytes are read, so a
        // different type is never decoded as this struct.
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    /**
     * The typeCode defining the struct.
     * @return The TypeCode for the struct
     */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The argument-less ORB.init() is used here only to create TypeCodes.
            ORB orb = ORB.init();
            // The member order must match read and write: first nResultState, then the six nested
            // types.
            StructMember[] members = new StructMember[7];
            
            members[0] = new StructMember();
            members[0].name = "nResultState";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            
            members[1] = new StructMember();
            members[1].name = "aActionResult";
            members[1].type = CoActionResultListHelper.type();
            
            members[2] = new StructMember();
            members[2].name = "fileResult";
            members[2].type = CoUserDataHelper.type();
            
            members[3] = new StructMember();
            members[3].name = "aUserData";
            members[3].type = CoUserDataListHelper.type();
            
            members[4] = new StructMember();
            members[4].name = "aErrorEntries";
            members[4].type = CoErrorEntryListHelper.type();
            
            members[5] = new StructMember();
            members[5].name = "aDialogPanels";
            members[5].type = CoDialogDataListHelper.type();
            
            members[6] = new StructMember();
            members[6].name = "aDialogStateData";
            members[6].type = CoDialogStateDataListHelper.type();
                
            typeCode_ = orb.create_struct_tc(CoReportResultHelper.id(),"CoReportResult",members);
        }
        return typeCode_;
    }  
    
    /**
     * Return the repository id of the type.
     * @return Repository id.
     */
    public static String id()
    {
        return "IDL:webreport/CoReportResult:1.0";
    }
    
    /**
     * Read CoReportResult from a marshalled stream.
     * @param _istream The stream to read from.
     * @return The value read from the stream.
     */
    public static CoReportResult read(InputStream
       _istream)
        {
            CoReportResult value = new CoReportResult();
            
            // Fields are read in exactly the order write emits them. Reordering either side shifts
            // every later field.
            value.nResultState = _istream.read_long();
            value.aActionResult = CoActionResultListHelper.read(_istream);
            value.fileResult = CoUserDataHelper.read(_istream);
            value.aUserData = CoUserDataListHelper.read(_istream);
            value.aErrorEntries = CoErrorEntryListHelper.read(_istream);
            value.aDialogPanels = CoDialogDataListHelper.read(_istream);
            value.aDialogStateData = CoDialogStateDataListHelper.read(_istream);
            
            return value;
        }
    /**
     * Write CoReportResult into a marshalled stream.
     * @param
    _ostream Stream to write value into.
     * @param value
    Value to write into the stream.
     */
    public static void write(OutputStream _ostream,CoReportResult value)
    {
        _ostream.write_long(value.nResultState);
        CoActionResultListHelper.write(_ostream,value.aActionResult);
        CoUserDataHelper.write(_ostream,value.fileResult);
        CoUserDataListHelper.write(_ostream,value.aUserData);
        CoErrorEntryListHelper.write(_ostream,value.aErrorEntries);
        CoDialogDataListHelper.write(_ostream,value.aDialogPanels);
        CoDialogStateDataListHelper.write(_ostream,value.aDialogStateData);
    }
}
