/*
 * Represents a document type as a key plus a display name. Instances are identified by key and
 * ordered by name. Static helpers convert between collections of such types and either a flat
 * "key;name;" string or a key array. isAllowedDocType checks a key against a transfer option's
 * list.
 */
package com.quadetro.aris.cscommon.solar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ADocType implements Comparable
{
	private final String m_sName;
	private final String m_sKey;
	
	public ADocType(String key, String name)
	{
		m_sName = name;
		m_sKey = key;
	}
	
	public String getKey()
	{
		return m_sKey;
	}
	
	public String getName()
	{
		return m_sName;
	}

	public String toString()
	{
		return getName();
	}
	
	public boolean equals(Object o)
	{
		// Equality uses only the key, so two types with the same key but different names are
		// equal.
		return (o instanceof ADocType && ((ADocType)o).getKey().equals(getKey()));
	}
	
	public int hashCode()
	{
		// Every instance returns the same hash, which agrees with key-only equals; hashed
		// collections then rely on equals for every lookup.
		return 4711; 
	}
	
	public int compareTo(Object o)
	{
		// Orders by display name through toString, not by key. Any object of another class is
		// rejected with an exception.
		if (!(o instanceof ADocType))
			throw new UnsupportedOperationException();
		else return toString().compareTo(o.toString());
	}
	
	// ----------------------------------------------------------
	// Static functions
	// ----------------------------------------------------------
		
	public static Collection createCollectionFromString(String sIncomming)
	{
		Collection result = new ArrayList();
		// Reads "key;name;" pairs: "A;Alpha;B;Beta;" yields A/Alpha and B/Beta. If a ';' is
		// missing, indexOf returns -1 and substring throws.
		while (sIncomming != null && sIncomming.length() > 0)
		{
			int position = sIncomming.indexOf(';');
			String sKey = sIncomming.substring(0, position);
			sIncomming = sIncomming.substring(position + 1);			
			position = sIncomming.indexOf(';');
			String sName = sIncomming.substring(0, position);
			sIncomming = sIncomming.length() > position + 1 ? sIncomming.substring(position + 1) : "";
			
			ADocType docType = new ADocType(sKey, sName);
			result.add(docType);
		}
		return result;
	}
	
	public static Collection createCollectionFromKeyArray(String[] docTypeKeys)
	{
		Collection result = new ArrayList();
		for (int i = 0; i < docTypeKeys.length; i++)
			result.add(new ADocType(docTypeKeys[i], docTypeKeys[i]));
		return result;
	}
	
	public static String createStringFromCollection(Collection docTypes)
	{
		StringBuffer result = new StringBuffer();
		Iterator iterator = docTypes.iterator();
		while (iterator.hasNext())
		{
			ADocType docType = (ADocType) iterator.next();
			// Writes the format createCollectionFromString reads, so keys and names must not
			// contain ';'.
			result.append(docType.getKey());
			result.append(';');
			result.append(docType.getName());
			result.append(';');
		}
		return result.toString();
	}

	public static String[] createKeyArrayFromCollection(Collection docTypes)
	{
		String[] result = new String[docTypes.size()];
		int counter = 0;
		Iterator iterator = docTypes.iterator();
		while (iterator.hasNext())
			result[counter++] = ((ADocType) iterator.next()).getKey(); 
		return result;
	}
		
	/**
	 * A null list from getDocTypes allows every key. Otherwise contains relies on key-only equals,
	 * so the empty name on the probe does not matter.
	 */
	public static boolean isAllowedDocType(String sDocTypeKey, ATransferOption transferOptions)
	{
		// Document types that aren't in the transferOptions list
		// but somehow still occur should not really be allowed during the actual
		// transfer.
		return (transferOptions.getDocTypes() == null || 
			transferOptions.getDocTypes().contains(new ADocType(sDocTypeKey, "")));
	}


}
