/*
 * Marshals the Value union over CORBA streams and describes it with a TypeCode. write emits the
 * DataType discriminator and then only the active branch, and read consumes the same order and
 * rebuilds the union through its setters. insert and extract move a Value into and out of an Any
 * through that same stream format. Both are checked against the TypeCode from type(), which is
 * built once and cached in _type.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

/**
 * Helper class for : Value
 * @see com.quadetro.aris.cltech.server.corba.propertyservice.Value
 */
public final class ValueHelper
{

    //////////////////////////////////////////////////
    // Private attribute
    //////////////////////////////////////////////////

    private static org.omg.CORBA.TypeCode _type;
  
    //////////////////////////////////////////////////
    // Public
    //////////////////////////////////////////////////
    
    /**
     * Insert Value into an any. 
     * @param a_ the Any
     * @param value the Value object
     */
    public static void insert (org.omg.CORBA.Any a_, Value value)
    {
        // Create a temporary stream to hold the streamed 
        // elements. Then read the elements into the Any.
        org.omg.CORBA.portable.OutputStream o_ = a_.create_output_stream();
        // The Any keeps its content in marshalled form, so the value is first written to a
        // temporary stream and then read back into the Any with this union's TypeCode.
        write(o_, value);
        a_.read_value(o_.create_input_stream(), type());
    }
  
    /**
     * Extract a Value from an Any. 
     * @param a_ the Any object.
     * @return Value the extracted element.
     */
    public static Value extract (org.omg.CORBA.Any a_)
    {
        // Only an Any whose TypeCode is equivalent to this union's is decoded; any other content
        // raises BAD_OPERATION instead of being misread.
        if (a_.type().equivalent(type()))
            return read (a_.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        // The TypeCode is built on the first call and reused afterwards. It lists five members
        // labeled with DataType values 1 to 5, matching the cases in read and write.
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[5];
            
            members[0] = new org.omg.CORBA.UnionMember();
            members[0].name = "m_T_BOOL";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[0].label = orb.create_any();
            com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.insert(members[0].label,
                com.quadetro.aris.cltech.server.corba.propertyservice.DataType.from_int(1));
            
            members[1] = new org.omg.CORBA.UnionMember();
            members[1].name = "m_T_LONG";
            // The long branch is a 64-bit tk_longlong, matching read_longlong and write_longlong
            // below.
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            members[1].label = orb.create_any();
            com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.insert(members[1].label,
                com.quadetro.aris.cltech.server.corba.propertyservice.DataType.from_int(2));
            
            members[2] = new org.omg.CORBA.UnionMember();
            members[2].name = "m_T_STRING";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[2].label = orb.create_any();
            com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.insert(members[2].label,
                com.quadetro.aris.cltech.server.corba.propertyservice.DataType.from_int(3));
          
            members[3] = new org.omg.CORBA.UnionMember();
            members[3].name = "m_T_BLOB";
            members[3].type = com.quadetro.aris.cltech.server.corba.propertyservice.BLOB_tHelper.type();
            members[3].label = orb.create_any();
            com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.insert(members[3].label,
                com.quadetro.aris.cltech.server.corba.propertyservice.DataType.from_int(4));

            members[4] = new org.omg.CORBA.UnionMember();
            members[4].name = "m_T_LIST";

            // The list member refers back to this union, so it needs a recursive TypeCode.
            org.omg.CORBA.TypeCode recutype =  orb.create_recursive_tc( id() );
            // Bound 0 makes the sequence unbounded. ValueList_tHelper.type() is not used here
            // because it builds its sequence from ValueHelper.type(), which would re-enter this
            // method while _type is still null.
            org.omg.CORBA.TypeCode seqtype = orb.create_sequence_tc(0, recutype);
            
            members[4].type = orb.create_alias_tc(com.quadetro.aris.cltech.server.corba.propertyservice.ValueList_tHelper.id(),
                "ValueList_t", seqtype);
              
            members[4].label = orb.create_any();
            com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.insert(members[4].label,
                com.quadetro.aris.cltech.server.corba.propertyservice.DataType.from_int(5));
            
            org.omg.CORBA.TypeCode discriminator = com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.type();

            _type = orb.create_union_tc(com.quadetro.aris.cltech.server.corba.propertyservice.ValueHelper.id(),
                "Value", discriminator, members );
        }
        
        return _type;
    }
   
    /**
     * Return the Value TypeCode id
     * @return String corba id
     */
    public static String id()
    {
        // This repository id names the union TypeCode and is also the target that the recursive
        // TypeCode for list elements refers back to.
        return "IDL:propertyservice/Value:1.0";
    }

    /**
     * Read Value from a marshalled stream
     * @param in_ the stream
     * @return Value the value read from the stream.
     */
    public static Value read( org.omg.CORBA.portable.InputStream in_ )
    {
        Value result = new Value();
        
        com.quadetro.aris.cltech.server.corba.propertyservice.DataType t;
        t = com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.read( in_);
        
        // The discriminator is read before any branch data, so the switch can choose which branch
        // content to read next.
        switch (t.value ()) {
            case 1:
                result.m_T_BOOL(in_.read_boolean());
                break;
            case 2:
                result.m_T_LONG(in_.read_longlong());
                break;
            case 3:
                result.m_T_STRING(in_.read_wstring());
                break;
            case 4:
                result.m_T_BLOB(com.quadetro.aris.cltech.server.corba.propertyservice.BLOB_tHelper.read( in_ ));
                break;
            case 5:
                // ValueList_tHelper.read reads an element count and then calls this method for
                // each element, so the nesting depth of lists follows the call stack.
                result.m_T_LIST(
                    com.quadetro.aris.cltech.server.corba.propertyservice.ValueList_tHelper.read( in_ ));
                break;
            default:
                // Any discriminator outside 1 to 5 is kept through __default, which accepts it
                // because Value treats every non-member label as the default branch. No further
                // data is read for it.
                result.__default( t );
                break;
        }

        return result;
    }

    /**
     * Write a Value to a marshalled stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream out_, Value aValue )
    {
        // discriminator() throws BAD_OPERATION for an uninitialized Value, so in that case nothing
        // has been written to the stream yet.
        com.quadetro.aris.cltech.server.corba.propertyservice.DataType t = aValue.discriminator ();
        com.quadetro.aris.cltech.server.corba.propertyservice.DataTypeHelper.write(out_, t);
        
        // The default branch matches no case, so only the discriminator is written, mirroring
        // read.
        switch( t.value() )
        {
            case 1:
                out_.write_boolean( aValue.m_T_BOOL() );
                break;
            case 2:
                out_.write_longlong( aValue.m_T_LONG() );
                break;
            case 3:
                out_.write_wstring( aValue.m_T_STRING() );
                break;
            case 4:
                com.quadetro.aris.cltech.server.corba.propertyservice.BLOB_tHelper.write( out_, aValue.m_T_BLOB() );
                break;
            case 5:
                com.quadetro.aris.cltech.server.corba.propertyservice.ValueList_tHelper.write(
                    out_, aValue.m_T_LIST () );  
                break;
        }
    }
}
