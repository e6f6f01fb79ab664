/*
 * Copies IArisComponentHolder objects between this package and the core package. Each copy is a
 * new holder on the target side, and its content is converted with IArisComponentConvertor, which
 * turns a StubHolder into an adapter and back. The array overloads delegate per element; null
 * holders stay null and null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class IArisComponentHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder
		convert(IArisComponentHolder ams)
	{
		if (ams == null)
			return null;

		com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder
			cls = new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder();
		// The stub inside is wrapped in a fresh adapter unless a registered convertor handles it;
		// a null StubHolder stays null.
		cls.value = IArisComponentConvertor.convert(ams.value);
		return cls;
	}

	public static IArisComponentHolder convert(com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder cls)
	{
		if (cls == null)
			return null;

		IArisComponentHolder ams = new IArisComponentHolder();
		// When no convertor is registered, this reverse step expects the core holder's value to be
		// an AAdapter.
		ams.value = IArisComponentConvertor.convert(cls.value);
		return ams;
	}

	public static com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[] 
		convert(IArisComponentHolder[] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[0];

		com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[] rc = new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[][] 
		convert(IArisComponentHolder[][] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[0][];

		// Rows come from the one-dimensional overload, so a null row becomes an empty row instead
		// of null.
		com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[][] rc = new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static IArisComponentHolder[] 
		convert(com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[] obj)
	{
		if (obj == null)
			return new IArisComponentHolder[0];

		IArisComponentHolder[] rc = new IArisComponentHolder[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static IArisComponentHolder[][] 
		convert(com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[][] obj)
	{
		if (obj == null)
			return new IArisComponentHolder[0][];

		IArisComponentHolder[][] rc = new IArisComponentHolder[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}
}
