package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 *	Holder-Klasse für den IDL-Typ 'VConsolidationResult'.
 */


public final class VConsolidationResultHolder
   implements org.omg.CORBA.portable.Streamable
{
/**
 *	Hält (Memorizes) einen Wert des IDL-Typs 'VConsolidationResult'.
 *
 */
  public VConsolidationResult value;

/**
 *	Standardkonstruktor für 'VConsolidationResultHolder'.
 */
  public VConsolidationResultHolder()
  {
  } // ctor 


/**
 *	Erzeugung von VConsolidationResultHolder mit dem gegebenen Wert.
 */
  public VConsolidationResultHolder(VConsolidationResult aValue)
  {
    // The reference is stored as given, so no copy is made.
    value = aValue;
  } // ctor


/**
 *	Lesen von VConsolidationResultHolder aus Eingabestrom.
 */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // value is replaced by a new object decoded from the stream.
    value = VConsolidationResultHelper.read(in);
  } // _read


/**
 *	Schreiben von VConsolidationResultHolder in Ausgabestrom.
 */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value must not be null here, because the helper dereferences each of its fields.
    VConsolidationResultHelper.write(out, value);
  } // _write


/**
 *	Liefert typeCode für VConsolidationResultHolder.
 *  (in klassischem Java-Vokabular eine Typenbeschreibung als Objekt)
 */
  public org.omg.CORBA.TypeCode _type()
  {
    return VConsolidationResultHelper.type();
  } // _type
} // class VConsolidationResultHolder
