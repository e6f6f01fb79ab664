/*
 * Converts holders of this value type between the CORBA and core forms, including one- and
 * two-dimensional holder arrays. Each single conversion creates a fresh holder of the other kind
 * and converts only the held value through the value convertor. The array methods apply that
 * conversion element by element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrDefObjectActionObjectHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder convert(VAttrDefObjectActionObjectHolder v)
	{
		// A null holder maps to null. A holder whose value is null yields a new holder with a null
		// value, because the value convertor returns null for null.
		if (v == null)
			return null;

		com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder returnValue = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder();
		
		returnValue.value = VAttrDefObjectActionObjectConvertor.convert(v.value);
		
		return returnValue;
	}
	
	public static VAttrDefObjectActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder v)
	{
		if (v == null)
			return null;

		VAttrDefObjectActionObjectHolder returnValue = new VAttrDefObjectActionObjectHolder();
		
		// Static overload resolution on the core value type picks the core-to-CORBA value
		// conversion here.
		returnValue.value = VAttrDefObjectActionObjectConvertor.convert(v.value);
		
		return returnValue;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[] convert(VAttrDefObjectActionObjectHolder[] v)
    {
        // A null array becomes an empty array; null entries stay null in the result.
        if (v == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[0];

        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[] returnValue = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[v.length];

        for (int i=0; i<v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }
	
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[][] convert(VAttrDefObjectActionObjectHolder[][] v)
    {
        if (v == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[0][];

        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[][] returnValue = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[v.length][];

        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} becomes {{}, {h'}}.
        for (int i=0; i<v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }

	public static VAttrDefObjectActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[] v)
    {
        // Same null rule for the opposite direction.
        if (v == null)
            return new VAttrDefObjectActionObjectHolder[0];

        VAttrDefObjectActionObjectHolder[] returnValue = new VAttrDefObjectActionObjectHolder[v.length];

        for (int i=0; i<v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }
	
	public static VAttrDefObjectActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObjectHolder[][] v)
    {
        if (v == null)
            return new VAttrDefObjectActionObjectHolder[0][];

        VAttrDefObjectActionObjectHolder[][] returnValue = new VAttrDefObjectActionObjectHolder[v.length][];

        for (int i=0; i<v.length; i++)
            returnValue[i] = convert(v[i]);

        return returnValue;
    }
	
}
