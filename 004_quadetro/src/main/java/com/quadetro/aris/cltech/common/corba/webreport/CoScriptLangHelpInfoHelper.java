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
 * Marshalling helper for CoScriptLangHelpInfo.
 */
public final class CoScriptLangHelpInfoHelper
{
    /**
     * Built on the first call to type() and reused afterwards. The check is unsynchronized, so
     * concurrent first calls may build it twice, and the last assignment wins.
     */
    private static TypeCode typeCode_; 
    
    /**
     * Insert CoScriptLangHelpInfo into an any.
     * @param any The Any to insert the value into.
     * @param value The CoScriptLangHelpInfo object to insert.
     */
    public static void insert(Any any, CoScriptLangHelpInfo value)
    {
        OutputStream outs = any.create_output_stream();
        write(outs,value);
        // Reading the bytes back with type() gives the Any this struct's TypeCode, which extract
        // checks.
        any.read_value(outs.create_input_stream(),type());
    }
    
    /**
     * Extract CoScriptLangHelpInfo from an any.
     * @param any An Any containing a CoScriptLangHelpInfo object.
     * @return Contained value.
     */
    public static CoScriptLangHelpInfo extract(Any any)
    {
        // A type mismatch raises BAD_OPERATION before anything is decoded.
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
            ORB orb = ORB.init();
            // There are three members, all wide strings. Their order must match read and write.
            StructMember[] members = new StructMember[3];
            
            members[0] = new StructMember();
            members[0].name = "m_sHelpId";
            // tk_wstring means wide strings, so both sides must use read_wstring and write_wstring
            // rather than the narrow string calls.
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            
            members[1] = new StructMember();
            members[1].name = "m_sName";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            
            members[2] = new StructMember();
            members[2].name = "m_sParameters";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
                
            typeCode_ = orb.create_struct_tc(CoScriptLangHelpInfoHelper.id(),"CoScriptLangHelpInfo",members);
        }
        return typeCode_;
    }  
    
    /**
     * Return the repository id of the type.
     * @return Repository id.
     */
    public static String id()
    {
        return "IDL:webreport/CoScriptLangHelpInfo:1.0";
    }
    
    /**
     * Read CoScriptLangHelpInfo from a marshalled stream.
     * @param _istream The stream to read from.
     * @return The value read from the stream.
     */
    public static CoScriptLangHelpInfo read(InputStream
       _istream)
        {
            CoScriptLangHelpInfo value = new CoScriptLangHelpInfo();
            
        	// The fields are read in the same order write emits them. Swapping any two would
        	// silently exchange their values.
        	value.m_sHelpId = _istream.read_wstring();
        	value.m_sName = _istream.read_wstring();
        	value.m_sParameters = _istream.read_wstring();
            
            return value;
        }
    /**
     * Write CoScriptLangHelpInfo into a marshalled stream.
     * @param
    _ostream Stream to write value into.
     * @param value
    Value to write into the stream.
     */
    public static void write(OutputStream _ostream,CoScriptLangHelpInfo value)
    {
        // The field order must match read and the members in type().
        _ostream.write_wstring(value.m_sHelpId);
        _ostream.write_wstring(value.m_sName);
        _ostream.write_wstring(value.m_sParameters);
    }
}
