/*
 * Converts node-reference holders between the core boanalysis package and this corba package, in
 * both directions, for single holders and for one- and two-dimensional arrays. A single holder is
 * copied by creating a new holder of the target package and passing its value through
 * VBONodeRefConvertor, so the registry-based dispatch there applies to the held value. The array
 * overloads call the single-holder overloads element by element, and the two-dimensional overloads
 * call the one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBONodeRefHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder convert(VBONodeRefHolder aTLObject)
	{
		// A null holder maps to null, unlike a null array, which maps to an empty array.
		if(aTLObject == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder aCLObject = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder();

		aCLObject.value = VBONodeRefConvertor.convert(aTLObject.value);

		return aCLObject;
	}

	public static VBONodeRefHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder aCLObject)
	{
		if(aCLObject == null)
		{
			return null;
		}

		VBONodeRefHolder aTLObject = new VBONodeRefHolder();

		aTLObject.value = VBONodeRefConvertor.convert(aCLObject.value);

		return aTLObject;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[] convert(VBONodeRefHolder[] aTLArray)
	{
		// A null array yields a length-zero array rather than null, while null elements stay null
		// at their index.
		if(aTLArray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[0];
		}


		com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder aCLArray[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[aTLArray.length];
		for (int i = 0; i < aTLArray.length; i++)
		{
			aCLArray[i] = VBONodeRefHolderConvertor.convert(aTLArray[i]);
		}
		return aCLArray;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[][] convert(VBONodeRefHolder[][] aTLArray)
	{
		if(aTLArray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder aCLArray[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[aTLArray.length][];
		for (int i = 0; i < aTLArray.length; i++)
		{
			// A null row inside the outer array comes back as an empty row, because the
			// one-dimensional overload turns null into length zero.
			aCLArray[i] = VBONodeRefHolderConvertor.convert(aTLArray[i]);
		}
		return aCLArray;
	}

	public static VBONodeRefHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[] aCLArray)
	{
		if(aCLArray == null)
		{
			return new VBONodeRefHolder[0];
		}

		VBONodeRefHolder aTLArray[] = new VBONodeRefHolder[aCLArray.length];
		for (int i = 0; i < aCLArray.length; i++)
		{
			aTLArray[i] = com.quadetro.aris.cltech.common.corba.boanalysis.VBONodeRefHolderConvertor.convert(aCLArray[i]);
		}
		return aTLArray;
	}

	public static VBONodeRefHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[][] aCLArray)
	{
		if(aCLArray == null)
		{
			return new VBONodeRefHolder[0][];
		}

		VBONodeRefHolder aTLArray[][] = new VBONodeRefHolder[aCLArray.length][];
		for (int i = 0; i < aCLArray.length; i++)
		{
			aTLArray[i] = VBONodeRefHolderConvertor.convert(aCLArray[i]);
		}
		return aTLArray;
	}
}
