package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

/** 
 * Convertor class for {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder}.
 */
public class IBRDesignerComponentHolderConvertor
{
	/** Convert {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  to {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder}. 
	 *  
	 *  @param value The {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  you want to convert. 
	 *  @return The created {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder}. */
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder
		convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder value)
	{
		// A null holder gives null, not an empty holder.
		if (value == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder value2;
        // A new holder is always built and the input holder is never modified.
        value2 = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder();
		// The contained stub is wrapped in a new adapter by IBRDesignerComponentConvertor. A null
		// value stays null.
		value2.value = IBRDesignerComponentConvertor.convert(value.value);
		return value2;
	} // convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder)

	/** Convert {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  to {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder}. 
	 *  @param value The {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  you want to convert. 
	 *  @return The created {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder}. */
	public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder
		convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder value)
	{
		// A null holder gives null.
		if (value == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder value2;
        value2 = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder();
		// The contained value must be a core AAdapter, or the conversion back to a stub throws
		// ClassCastException. A null value stays null.
		value2.value = IBRDesignerComponentConvertor.convert(value.value);
		return value2;
	} // convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder)

	/** Convert array of {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  to array of {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder}. 
	 *  @param array The array of {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  you want to convert. 
	 *  @return Array of {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder}. */
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[]
		convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder array[])
	{
		// A null array gives an empty array rather than null. Null holders inside the array stay
		// null, because the single-holder convert returns null for them.
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[0];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder array2[];
        array2 = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[array.length];
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[])
	
	/** Convert array of array of 
	 *  {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  to array of array of {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder}. 
	 *  @param array The array of array of {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  you want to convert. 
	 *  @return Array of array of {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder}. */
	public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[][]
		convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder array[][])
	{
		// A null outer array gives an empty outer array. Each row goes through the one-dimensional
		// convert, so a null row becomes an empty row; for example, {{h}, null} becomes {{h'},
		// {}}.
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder array2[][];
        array2 = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[array.length][];
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[][])
	
	/** Convert array of {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  to array of {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder}. 
	 *  @param array The array of {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  you want to convert. 
	 *  @return Array of {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder}. */
	public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[]
		convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder array[])
	{
		// Same rules in this direction. A null array gives an empty array, a null holder stays
		// null, and every other holder is replaced by a new CORBA holder.
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder array2[] = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[array.length];
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[])
	
	/** Convert array of array of 
	 *  {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  to array of array of {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder}. 
	 *  @param array The array of array of {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder} 
	 *  you want to convert. 
	 *  @return Array of array of {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder}. */
	public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[][]
		convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder array[][])
	{
		// A null row becomes an empty row, the same as in the CORBA-to-core direction.
		if (array == null)
		{
			return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder array2[][] = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponentHolder[array.length][];
		for (int i = 0; i < array.length; i++)
		{
			array2[i] = convert(array[i]);
		}
		return array2;
	} // convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHolder[][])

} // IBRDesignerComponentHolderConvertor
