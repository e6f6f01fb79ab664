/*
 * Valuetype factory that hands the stream a new SOAGroupDataImpl, which the stream fills through
 * read_value; values built by this factory are therefore SOAGroupDataImpl instances.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Utility class that implements the <code>org.omg.CORBA.portable.ValueFactory</code>
 * interface for SOAGroupData.
 */
public class SOAGroupDataDefaultFactory implements ValueFactory
{
   public SOAGroupDataDefaultFactory() {}

   public Serializable read_value( InputStream is )
   {
      return ( is.read_value( new SOAGroupDataImpl() ) );
   }
}
