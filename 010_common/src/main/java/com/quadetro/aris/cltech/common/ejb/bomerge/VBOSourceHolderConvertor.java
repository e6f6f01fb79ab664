/*
 * Converts VBOSourceHolder wrappers between the core package and this package, singly and as one-
 * or two-dimensional arrays. Each non-null holder is replaced by a new holder whose value is
 * converted with VBOSourceConvertor, so the wrapped object follows that convertor's registry
 * rules. The array forms call the single forms for each element.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOSourceHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder convert(VBOSourceHolder valueObject)
	{
		// A null holder gives null, but a holder whose value is null gives a new holder with a
		// null value.
		if (valueObject == null)
			return null;

		com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder Holder = new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder();

		Holder.value = VBOSourceConvertor.convert(valueObject.value);
		return Holder;
	}

    public static VBOSourceHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder Holder)
    {
		if (Holder == null)
			return null;

        // A new holder is built rather than reusing the input, so input and result are distinct
        // holder objects.
        VBOSourceHolder valueObject = new VBOSourceHolder();

		valueObject.value = VBOSourceConvertor.convert(Holder.value);

         return valueObject;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[] convert(VBOSourceHolder[] valueObjects)
    {
		// A null array becomes an empty array, while null entries stay null.
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[0];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[][] convert(VBOSourceHolder[][] valueObjects)
    {
		// Each row uses the one-dimensional overload, so a null row comes back as an empty row
		// rather than null.
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[0][];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[][] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
   }

    public static VBOSourceHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[] valueObjects)
    {
		if (valueObjects == null)
			return new VBOSourceHolder[0];
    	int count = valueObjects.length;
    	VBOSourceHolder[] objs = new VBOSourceHolder[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
    }

    public static VBOSourceHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSourceHolder[][] valueObjects)
    {
		if (valueObjects == null)
			return new VBOSourceHolder[0][];
    	int count = valueObjects.length;
    	VBOSourceHolder[][] objs = new VBOSourceHolder[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
   }
}
