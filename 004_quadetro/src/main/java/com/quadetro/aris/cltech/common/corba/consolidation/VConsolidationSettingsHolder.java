package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 *	Holder-Klasse für den IDL-Typ 'VConsolidationSettings'.
 */


public final class VConsolidationSettingsHolder
   implements org.omg.CORBA.portable.Streamable
{
/**
 *	Hält (Memorizes) einen Wert des IDL-Typs 'VConsolidationSettings'.
 *
 */
  public VConsolidationSettings value;

/**
 *	Standardkonstruktor für 'VConsolidationSettingsHolder'.
 */
  public VConsolidationSettingsHolder()
  {
  } // ctor 


/**
 *	Erzeugung von VConsolidationSettingsHolder mit dem gegebenen Wert.
 */
  public VConsolidationSettingsHolder(VConsolidationSettings aValue)
  {
    // The reference is stored as given, so no copy is made.
    value = aValue;
  } // ctor


/**
 *	Lesen von VConsolidationSettingsHolder aus Eingabestrom.
 */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // value is replaced by a new object decoded from the stream.
    value = VConsolidationSettingsHelper.read(in);
  } // _read


/**
 *	Schreiben von VConsolidationSettingsHolder in Ausgabestrom.
 */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value must not be null here, because the helper dereferences each of its fields.
    VConsolidationSettingsHelper.write(out, value);
  } // _write


/**
 *	Liefert typeCode für VConsolidationSettingsHolder.
 *  (in klassischem Java-Vokabular eine Typenbeschreibung als Objekt)
 */
  public org.omg.CORBA.TypeCode _type()
  {
    return VConsolidationSettingsHelper.type();
  } // _type
} // class VConsolidationSettingsHolder
