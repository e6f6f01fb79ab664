package com.quadetro.dl.logic.metadata;

/**
 * exception class for exceptions during the Metadata Mapping
 */
public class AMetadataMappingReaderException extends Exception
{
  /**
   * The fixed serial version keeps serialized instances readable while the class shape stays the
   * same.
   */
  private static final long serialVersionUID = -2592150668504468450L;
  public AMetadataMappingReaderException(String message, Exception causeException)
  {
    super(message, causeException);
  }
}
