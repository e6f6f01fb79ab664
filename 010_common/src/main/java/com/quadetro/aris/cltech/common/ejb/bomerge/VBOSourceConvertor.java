/*
 * Translates VBOSource value objects in both directions, between the core package type (an
 * ICLObject) and this package's VBOSource (an ITLObject), for single objects, arrays and
 * two-dimensional arrays. A single conversion first asks ARegistry for a user-defined convertor
 * keyed by the object's CLID. If there is none, it copies m_DBSessionId itself only for the exact
 * base type, and otherwise delegates to the registry's value-type convertor for that CLID. The
 * static single-object overloads go through the shared instance _CNV, and the array overloads call
 * them element by element.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSourceConvertor
implements IConvertor
{
	/**
	 * The cast binds the call to the instance convert(ICLObject); without it, overload resolution
	 * would pick this static method again and recurse.
	 */
	public static VBOSource convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSource valueObject)
	{
		return (VBOSource)_CNV.convert((ICLObject)valueObject);
	}

	public ITLObject convert(ICLObject pVal) {
		VBOSourceImpl target = null;
		try
		{
			// A non-null pVal of any other type fails this cast with ClassCastException.
			com.quadetro.aris.cltech.common.core.bomerge.VBOSource source = (com.quadetro.aris.cltech.common.core.bomerge.VBOSource)pVal;
			if(source == null)
				return null;

			/* Objekt von User-Defined Convertor convertieren lassen. */
			IConvertor convertor = ARegistry.getUserDefConvertor(source._getCLID());
			// A registered user-defined convertor takes precedence over the built-in copy below.
			if(convertor != null)
			{
				return convertor.convert(source);
			}

			// Only the exact base id is copied here; a subtype reporting another id goes to the
			// registry convertor for that id.
			if ("IDL:bomerge/VBOSource:1.0".equals(source._getCLID())) {
				target = new VBOSourceImpl();
				target.m_DBSessionId = source.m_DBSessionId;
				return target;
			}
			return ARegistry.getValueTypeConvertor(source._getCLID()).convert(source);

		}
		catch (IllegalAccessException e)
		{
			// Checked exceptions are wrapped in UnknownException, so the IConvertor methods need
			// no throws clause.
			throw new UnknownException(e);
		}
		catch (InstantiationException e) {
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource convert(VBOSource valueObject)
	{
		return (com.quadetro.aris.cltech.common.core.bomerge.VBOSource)_CNV.convert((ITLObject)valueObject);
	}

	public ICLObject convert(ITLObject pVal) {
		com.quadetro.aris.cltech.common.core.bomerge.VBOSource target = null;
		try
		{
			VBOSource source = (VBOSource)pVal;
			if(source == null)
				return null;

			IConvertor convertor = ARegistry.getUserDefConvertor(source._getCLID());
			if(convertor != null)
			{
				return convertor.convert(pVal);
			}

			// This is an exact class test, not instanceof: a VBOTreeSource is not VBOSourceImpl,
			// so it goes to the registry convertor for its own CLID.
			if (pVal.getClass() == VBOSourceImpl.class) {
				// ARegistry names the core class for this CLID, and the class is built through its
				// no-argument constructor; it must be a core VBOSource subtype or the cast fails.
				target = (com.quadetro.aris.cltech.common.core.bomerge.VBOSource)
						Class.forName(ARegistry.getValueTypeImplementor(source._getCLID())).newInstance();

				target.m_DBSessionId = source.m_DBSessionId;
				return target;
			}
			return ARegistry.getValueTypeConvertor(source._getCLID()).convert(pVal);

		}
		catch (IllegalAccessException e)
		{
			throw new UnknownException(e);
		}
		catch (InstantiationException e) {
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource[] convert(VBOSource[] valueObjects) {
		// A null array yields an empty array, not null; null elements stay null because the
		// single-object conversion returns null for them.
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[0];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOSource[] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource[][] convert(VBOSource[][] valueObjects) {
		// Rows go through the one-dimensional overload, so {null, {s}} becomes {{}, {s'}}: a null
		// row turns into an empty row.
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[0][];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOSource[][] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOSource[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static VBOSource[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSource[] valueObjects) {
		if (valueObjects == null)
			return new VBOSource[0];
    	int count = valueObjects.length;
    	VBOSource[] objs = new VBOSource[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static VBOSource[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSource[][] valueObjects) {
		if (valueObjects == null)
			return new VBOSource[0][];
    	int count = valueObjects.length;
    	VBOSource[][] objs = new VBOSource[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSource _JAVA_TYPE;
	public static VBOSource _CORBA_TYPE;

	/**
	 * This shared instance has no fields, so the static overloads can reuse it for every call.
	 */
	static VBOSourceConvertor _CNV = new VBOSourceConvertor();
}
