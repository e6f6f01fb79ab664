package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** 
 * This class is really a Holder for &lt;code&gt;com.quadetro.aris.cltech.server.corba.lockservice.RecordSeq&lt;/code&gt; that knows how to marshal and unmarshal itself.
 */
public final class RecordSeqHolder
    implements Streamable
{
//____________________________________________________________
      /**
	  * The value field
	  */
    public Record[] value;

//____________________________________________________________
      /**
	  * Constructor
	  */
    public RecordSeqHolder() {}

//____________________________________________________________
      /**
	  * constructor that initializes on value field
	  */
    public RecordSeqHolder(Record[] initialValue)
    {
         // Stores the array reference itself; elements changed later are seen by the holder. Null
         // is accepted.
         value = initialValue;
    }

//____________________________________________________________
      /**
	  * Read from &lt;code&gt;istream&lt;/code&gt; and initialize the &lt;code&gt;value&lt;/code&gt; field
	  * @param istream The stream to read the value from
	  */
    public void _read(InputStream istream)
    {
        // Replaces value with a newly allocated array sized from the stream's length prefix.
        value = RecordSeqHelper.read(istream);
    }

//____________________________________________________________
      /**
	  * Write the value in the &lt;code&gt;value&lt;/code&gt; field to &lt;code&gt;ostream&lt;/code&gt;
	  * @param ostream The stream to write the value on
	  */
    public void _write(OutputStream ostream)
    {
        // Writes value exactly as held; a null value fails inside RecordSeqHelper.write.
        RecordSeqHelper.write(ostream,value);
    }

//____________________________________________________________
      /**
	  * Returns the CORBA TypeCode of the held value
	  * @return the CORBA typecode
	  */
    public TypeCode _type()
    {
        // Delegates to RecordSeqHelper so the holder reports the alias TypeCode, not a bare
        // sequence.
        return RecordSeqHelper.type();
    }


}
