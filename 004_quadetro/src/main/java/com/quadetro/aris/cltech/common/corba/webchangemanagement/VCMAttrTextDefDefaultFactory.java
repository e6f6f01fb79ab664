/*
 * Gives the ORB a new VCMAttrTextDefImpl into which the stream reads an incoming VCMAttrTextDef
 * value's state.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Default VCMAttrTextDef value type factory.
 */
public class VCMAttrTextDefDefaultFactory implements ValueFactory
{
   public Serializable read_value(InputStream is)
   {
      return is.read_value(new VCMAttrTextDefImpl());
   }
}
