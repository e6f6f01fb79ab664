package com.quadetro.aris.cltech.common.corba.graphicsprovider;

/**
 * <p>
 * CORBA-Holder f&uuml;r IDL-Typen, die den Interface-Typen IGraphicsProviderComp benutzen.
 * </p>
 * 
 */
public final class IGraphicsProviderCompHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * IGraphicsProviderComp-Instanz von IGraphicsProviderCompHolder.
   */
  public IGraphicsProviderComp value;

  /**
   * Konstruktor des IGraphicsProviderCompHolder.
   */
  public IGraphicsProviderCompHolder() {
    super();
  }
  
  /**
   * Konstruktor des IGraphicsProviderCompHolder.
   * @param value IGraphicsProviderComp, mit der der Holder initialisiert werden soll
   */
  public IGraphicsProviderCompHolder(final IGraphicsProviderComp value) {
    this.value = value;
  }

  /**
   * Deserialisiert Holder von CORBA-InputStream.
   * @param input CORBA-InputStream, von dem ein Holder-Objekt entpackt bzw. demarshalled werden soll
   */
  public void _read(final org.omg.CORBA.portable.InputStream input) {
    // This replaces value. A nil reference on the stream gives null, and a foreign reference gives
    // a new stub.
    this.value = IGraphicsProviderCompHelper.read(input);
  }

  /**
   * Serialisiert Holder in CORBA-OutputStream.
   * @param output CORBA-Outputstream, in den das IGraphicsProviderCompHolder-Objekt geschrieben bzw.
   * marshalled werden soll
   */
  public void _write(final org.omg.CORBA.portable.OutputStream output) {
    // value may be null, in which case it is written as a nil object reference.
    IGraphicsProviderCompHelper.write(output, this.value);
  }

  /**
   * Typcode von IGraphicsProviderCompHolder.
   * @return Typcode von IGraphicsProviderCompHolder
   */
  public org.omg.CORBA.TypeCode _type() {
    // This returns the interface TypeCode cached by IGraphicsProviderCompHelper.
    return IGraphicsProviderCompHelper.type();
  }
}
