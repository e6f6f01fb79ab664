/*
 * Static support for the KPI group value type. It inserts the value into an Any and extracts it
 * again, builds its type code, and reads and writes it on CORBA 2.3 streams by repository id.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBOKPIGroupHelper
{
    // insert method
	
	public static void insert(org.omg.CORBA.Any a, VBOKPIGroup that)
	{
		a.insert_Value(that, type());
	}
    
    // extract method
	
	public static VBOKPIGroup extract(org.omg.CORBA.Any a)
	{
		// Extraction requires an equivalent type code; a null value comes back as null, and any
		// other mismatch throws BAD_OPERATION.
		if (a.type().equivalent(type()))
		{
			Object ret = a.extract_Value();
			if (ret == null || ret instanceof VBOKPIGroup)
				return (VBOKPIGroup) ret;
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}
    
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The type code is built on the first call and reused from then on.
        if (typeCode_ == null)
        {
          org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
          // Only the two fields this type adds are listed; inherited members come from the base
          // type code obtained from VBONodeDataHelper.
          org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[2];
          org.omg.CORBA.TypeCode tmpTC = null;

          {
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_sFID";
            tmpTC = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[0].type = tmpTC;
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
        
            members[1] = new org.omg.CORBA.ValueMember();
            members[1].name = "m_iOrderNum";
            tmpTC = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1].type = tmpTC;
            members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
        }
          org.omg.CORBA.TypeCode base = VBONodeDataHelper.type();
          // VM_NONE marks the value type as having no custom, abstract or truncatable modifier.
          typeCode_ = orb.create_value_tc(id(), "VBOKPIGroup", org.omg.CORBA.VM_NONE.value, base, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boexplorer/VBOKPIGroup:1.0";
    }

    // read methods
	
	public static VBOKPIGroup read(org.omg.CORBA.portable.InputStream istream)
	{
      // Value types need the CORBA 2.3 stream API, so a plain stream is rejected with BAD_PARAM.
      if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
       throw new org.omg.CORBA.BAD_PARAM();

      org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)istream;

      // Reading by repository id lets the ORB choose how to build the concrete object for that id.
      return (VBOKPIGroup)is.read_value(id());
	}
    
    // write methods

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOKPIGroup that)
	{
      // The same CORBA 2.3 stream requirement applies when writing.
      if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
       throw new org.omg.CORBA.BAD_PARAM();

      org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)ostream;

      os.write_value(that, id());
	}
    
} // helper
