/*
 * Gives the ORB a new VCMDateImpl into which the stream reads an incoming VCMDate value's state.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Default VCMDate value type factory.
 */
public class VCMDateDefaultFactory implements ValueFactory
{
   public Serializable read_value(InputStream is)
   {
      return is.read_value(new VCMDateImpl());
   }
}
