/*
 * Wraps an array of CoParameterDefinition so that it can be passed as an out or inout CORBA
 * argument. Reading, writing and the type code all come from CoParameterDefinitionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoParameterDefinitionListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[] value;
  
  public CoParameterDefinitionListHolder()
  {
  }
  
  public CoParameterDefinitionListHolder(com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition[] value)
  {
    this.value = value;
  }
  
  /**
   * Replaces value with a newly allocated array sized by the length prefix on the stream.
   */
  public void _read(org.omg.CORBA.portable.InputStream __is)
  {
    value = com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionListHelper.read(__is);
  }
  
  /**
   * Writes the length prefix and elements of the current array through the list helper.
   */
  public void _write(org.omg.CORBA.portable.OutputStream __os)
  {
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionListHelper.write(__os, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionListHelper.type();
  }
}
