/*
 * Wraps a single CoParameterDefinition so that it can be passed as an out or inout CORBA argument.
 * _read, _write and _type all delegate to CoParameterDefinitionHelper, so the holder marshals
 * exactly like the bare struct.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoParameterDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition value;
  
  public CoParameterDefinitionHolder()
  {
  }
  
  public CoParameterDefinitionHolder(com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinition value)
  {
    this.value = value;
  }
  
  /**
   * Replaces value with a newly read struct instead of filling the existing one.
   */
  public void _read(org.omg.CORBA.portable.InputStream __is)
  {
    value = com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionHelper.read(__is);
  }
  
  /**
   * Marshals the current value through the helper.
   */
  public void _write(org.omg.CORBA.portable.OutputStream __os)
  {
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionHelper.write(__os, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDefinitionHelper.type();
  }
}
