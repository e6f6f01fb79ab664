package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Holder class for : AScriptCategory
 * 
 */
public final class AScriptCategoryHolder 
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * AScriptCategory value
   */
  public AScriptCategory value;

  /**
   * Default constructor
   */
  public AScriptCategoryHolder()
  { }

  /**
   * Constructor with value initialisation
   * @param value the AScriptCategory
   */
  public AScriptCategoryHolder(AScriptCategory value)
  {
    this.value = value;
  }

  /**
   * Read AScriptCategory from a marshalled stream
   * @param input The InputStream to read from 
   */
  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with a new instance read from the stream.
    value = AScriptCategoryHelper.read(input);
  }

  /**
   * Write AScriptCategory into a marshalled stream
   * @param output The OutputStream to write into 
   */
  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    // value must be non-null, because write() reads its fields.
    AScriptCategoryHelper.write(output,value);
  }

  /**
   * Return AScriptCategory TypeCode
   * @return a TypeCode 
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return AScriptCategoryHelper.type();
  }

}
