package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder-Klasse für Objekte der Schnittstelle IContentFiltering.
 */
public final class IContentFilteringHolder
	implements Streamable
{
	/**
	 * ist das Objekt.
	 */
	public IContentFiltering value;

	/**
	 * Erzeuge einen Holder.
	 */
	public IContentFilteringHolder()
	{
	}

	/**
	 * Erzeuge einen Holder für ein Objekt
	 * 
	 * @param value Objekt
	 */
	public IContentFilteringHolder(IContentFiltering value)
	{
		this.value = value;
	}

	/**
	 * Von der Eingabestream lesen.
	 * 
	 * @param in Eingabestream
	 */
	public void _read(InputStream in)
	{
		// This replaces the current value. A nil reference in the stream leaves value as null.
		value = IContentFilteringHelper.read(in);
	}

	/**
	 * In die Ausgabestream schreiben.
	 * 
	 * @param out Ausgabestream
	 */
	public void _write(OutputStream out)
	{
		IContentFilteringHelper.write(out, value);
	}

	public TypeCode _type()
	{
		// Returns the same cached TypeCode that the helper uses.
		return (IContentFilteringHelper.type());
	}

}
