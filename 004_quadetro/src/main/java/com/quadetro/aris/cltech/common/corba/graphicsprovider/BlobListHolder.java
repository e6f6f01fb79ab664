package com.quadetro.aris.cltech.common.corba.graphicsprovider;

/**
 * <p>
 * CORBA-Holder f&uuml;r CORBA-Typen, die den Standard-IDL-Typ BlobList benutzen.
 * </p>
 * 
 */
public final class BlobListHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * byte[][]-Instanz des Holders.
   */
  public byte[][] value;

  /**
   * Konstruktor des BlobListHolder ohne Argumente.
   */
  public BlobListHolder() {
    super();
  }

  /**
   * Konstruktor des BlobListHolder.
   * @param value byte[][], mit dem der Holder initialisiert werden soll
   */
  public BlobListHolder(final byte[][] value) {
    this.value = value;
  }

  /**
   * Deserialisiert den Holder von einem CORBA-InputStream.
   * @param input CORBA-InputStream, von dem Holder gelesen werden soll
   */
  public void _read(final org.omg.CORBA.portable.InputStream input) {
    // This replaces value with a newly read array and leaves the previous array untouched.
    this.value = BlobListHelper.read(input);
  }

  /**
   * Serialisiert den Holder in einen CORBA-OutputStream.
   * @param output CORBA-OutputStream, in den Holder geschrieben werden soll
   */
  public void _write(final org.omg.CORBA.portable.OutputStream output) {
    // value must be set before marshalling, because a null value makes BlobListHelper.write throw
    // NullPointerException.
    BlobListHelper.write(output, this.value);
  }

  /**
   * Liefert den CORBA-Typen des Holders.
   * @return CORBA-Typ des Holders
   */
  public org.omg.CORBA.TypeCode _type() {
    // This returns the TypeCode cached by BlobListHelper, the same instance on every call.
    return BlobListHelper.type();
  }
}
