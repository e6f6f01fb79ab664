/*
 * Gives the ORB a fresh VBOMatrixTargetImpl for the input stream to fill when it reads this value
 * type.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOMatrixTargetDefaultFactory
   implements org.omg.CORBA.portable.ValueFactory
 {
  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
   {
      return is.read_value(new VBOMatrixTargetImpl());
   }
 }
