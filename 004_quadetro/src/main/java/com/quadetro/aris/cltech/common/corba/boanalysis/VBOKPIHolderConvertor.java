/*
 * Converts KPI holder objects between the core boanalysis package and this corba package, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single holder is
 * copied by creating a new holder of the target package and passing its value through
 * VBOKPIConvertor. The array overloads call the single-holder overloads element by element, and
 * the two-dimensional overloads call the one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOKPIHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder convert(VBOKPIHolder aTLObject)
	{
		// A null holder maps to null, unlike a null array, which maps to an empty array.
		if(aTLObject == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder aCLObject = new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder();

		aCLObject.value = VBOKPIConvertor.convert(aTLObject.value);

		return aCLObject;
	}

	public static VBOKPIHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder aCLObject)
	{
		if(aCLObject == null)
		{
			return null;
		}

		VBOKPIHolder aTLObject = new VBOKPIHolder();

		aTLObject.value = VBOKPIConvertor.convert(aCLObject.value);

		return aTLObject;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[] convert(VBOKPIHolder[] aTLArray)
	{
		// A null array yields a length-zero array rather than null, while null elements stay null
		// at their index.
		if(aTLArray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[0];
		}


		com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder aCLArray[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[aTLArray.length];
		for (int i = 0; i < aTLArray.length; i++)
		{
			aCLArray[i] = VBOKPIHolderConvertor.convert(aTLArray[i]);
		}
		return aCLArray;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[][] convert(VBOKPIHolder[][] aTLArray)
	{
		if(aTLArray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder aCLArray[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[aTLArray.length][];
		for (int i = 0; i < aTLArray.length; i++)
		{
			// A null row inside the outer array comes back as an empty row, because the
			// one-dimensional overload turns null into length zero.
			aCLArray[i] = VBOKPIHolderConvertor.convert(aTLArray[i]);
		}
		return aCLArray;
	}

	public static VBOKPIHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[] aCLArray)
	{
		if(aCLArray == null)
		{
			return new VBOKPIHolder[0];
		}

		VBOKPIHolder aTLArray[] = new VBOKPIHolder[aCLArray.length];
		for (int i = 0; i < aCLArray.length; i++)
		{
			aTLArray[i] = com.quadetro.aris.cltech.common.corba.boanalysis.VBOKPIHolderConvertor.convert(aCLArray[i]);
		}
		return aTLArray;
	}

	public static VBOKPIHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOKPIHolder[][] aCLArray)
	{
		if(aCLArray == null)
		{
			return new VBOKPIHolder[0][];
		}

		VBOKPIHolder aTLArray[][] = new VBOKPIHolder[aCLArray.length][];
		for (int i = 0; i < aCLArray.length; i++)
		{
			aTLArray[i] = VBOKPIHolderConvertor.convert(aCLArray[i]);
		}
		return aTLArray;
	}
}
