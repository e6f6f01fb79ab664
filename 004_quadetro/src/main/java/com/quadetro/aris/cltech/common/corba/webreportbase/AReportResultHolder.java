package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Holder class for : AReportResult
 * 
 */
public final class AReportResultHolder 
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * AReportResult value
   */
  public AReportResult value;

  /**
   * Default constructor
   */
  public AReportResultHolder()
  { }

  /**
   * Constructor with value initialisation
   * @param value the AReportResult
   */
  public AReportResultHolder(AReportResult value)
  {
    this.value = value;
  }

  /**
   * Read AReportResult from a marshalled stream
   * @param input The InputStream to read from 
   */
  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with a new instance read from the stream.
    value = AReportResultHelper.read(input);
  }

  /**
   * Write AReportResult into a marshalled stream
   * @param output The OutputStream to write into 
   */
  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    // value must be non-null here, because write() reads its fields directly.
    AReportResultHelper.write(output,value);
  }

  /**
   * Return AReportResult TypeCode
   * @return a TypeCode 
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return AReportResultHelper.type();
  }

}
