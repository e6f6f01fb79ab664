package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** 
 * This class is really a Holder for &lt;code&gt;com.quadetro.aris.cltech.server.corba.lockservice.Record&lt;/code&gt; that knows how to marshal and unmarshal itself.
 */
public final class RecordHolder
    implements Streamable
{
//____________________________________________________________
      /**
	  * The value field
	  */
    public Record value;

//____________________________________________________________
      /**
	  * Constructor
	  */
    public RecordHolder() {}

//____________________________________________________________
      /**
	  * constructor that initializes on value field
	  */
    public RecordHolder(Record initialValue)
    {
         // Stores the reference as given, with no copy, so later changes to the Record show
         // through the holder; null is accepted.
         value = initialValue;
    }

//____________________________________________________________
      /**
	  * Read from &lt;code&gt;istream&lt;/code&gt; and initialize the &lt;code&gt;value&lt;/code&gt; field
	  * @param istream The stream to read the value from
	  */
    public void _read(InputStream istream)
    {
        // Replaces value with a new Record read from the stream; any earlier value is dropped.
        value = RecordHelper.read(istream);
    }

//____________________________________________________________
      /**
	  * Write the value in the &lt;code&gt;value&lt;/code&gt; field to &lt;code&gt;ostream&lt;/code&gt;
	  * @param ostream The stream to write the value on
	  */
    public void _write(OutputStream ostream)
    {
        RecordHelper.write(ostream,value);
    }

//____________________________________________________________
      /**
	  * Returns the CORBA TypeCode of the held value
	  * @return the CORBA typecode
	  */
    public TypeCode _type()
    {
        // Taken from RecordHelper, so the holder and the helper always report the same TypeCode.
        return RecordHelper.type();
    }


}
