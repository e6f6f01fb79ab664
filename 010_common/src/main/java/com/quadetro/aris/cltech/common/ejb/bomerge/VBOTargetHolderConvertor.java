/*
 * Converts VBOTargetHolder wrappers between the core package and this package, singly and as one-
 * or two-dimensional arrays. Each non-null holder is replaced by a fresh holder whose value is
 * converted with VBOTargetConvertor, so the contents follow that convertor's lookup order. The
 * array forms reuse the single forms per element.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOTargetHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder convert(VBOTargetHolder valueObject)
	{
		// A null holder gives null, but a holder whose value is null yields a new holder with a
		// null value.
		if (valueObject == null)
			return null;

		com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder Holder = new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder();

		Holder.value = VBOTargetConvertor.convert(valueObject.value);
		return Holder;
	}

    public static VBOTargetHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder Holder)
    {
		if (Holder == null)
			return null;

        // A new holder is built instead of reusing the input, so input and result are distinct
        // holder objects.
        VBOTargetHolder valueObject = new VBOTargetHolder();

		valueObject.value = VBOTargetConvertor.convert(Holder.value);

         return valueObject;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[] convert(VBOTargetHolder[] valueObjects)
    {
		// A null array becomes an empty array, while null entries stay null.
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[0];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[][] convert(VBOTargetHolder[][] valueObjects)
    {
		// Each row uses the one-dimensional overload, so a null row comes back as an empty row.
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[0][];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[][] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
   }

    public static VBOTargetHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[] valueObjects)
    {
		if (valueObjects == null)
			return new VBOTargetHolder[0];
    	int count = valueObjects.length;
    	VBOTargetHolder[] objs = new VBOTargetHolder[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
    }

    public static VBOTargetHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTargetHolder[][] valueObjects)
    {
		if (valueObjects == null)
			return new VBOTargetHolder[0][];
    	int count = valueObjects.length;
    	VBOTargetHolder[][] objs = new VBOTargetHolder[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
   }
}
