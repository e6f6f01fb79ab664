/*
 * Maps VBOTarget values between the core package's VBOTarget (an ICLObject) and this package's
 * VBOTarget (an ITLObject), singly and as one- or two-dimensional arrays. For one object, the
 * order is fixed. First comes a user-defined convertor registered in ARegistry for the object's
 * CLID, then a direct copy of m_DBSessionId for the plain base type, and last the registry's
 * value-type convertor for that CLID. The static single-object methods delegate to the shared,
 * stateless instance _CNV.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOTargetConvertor
implements IConvertor
{
	/**
	 * Without the ICLObject cast, this call would resolve to this same static overload and recurse
	 * endlessly.
	 */
	public static VBOTarget convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTarget valueObject)
	{
		return (VBOTarget)_CNV.convert((ICLObject)valueObject);
	}

	public ITLObject convert(ICLObject pVal) {
		VBOTarget target = null;
		try
		{
			com.quadetro.aris.cltech.common.core.bomerge.VBOTarget source = (com.quadetro.aris.cltech.common.core.bomerge.VBOTarget)pVal;
			if(source == null)
				return null;

			/* Objekt von User-Defined Convertor convertieren lassen. */
			IConvertor convertor = ARegistry.getUserDefConvertor(source._getCLID());
			// The user-defined convertor is looked up first and, when present, handles the object
			// entirely.
			if(convertor != null)
			{
				return convertor.convert(source);
			}

			// The copy branch applies only when the reported id equals VBOTarget._CLID exactly;
			// any other id is passed to the registry's value-type convertor.
			if (VBOTarget._CLID.equals(source._getCLID())) {
				target = new VBOTargetImpl();
				// m_DBSessionId is the only field the built-in branches copy between the two
				// types.
				target.m_DBSessionId = source.m_DBSessionId;
				return target;
			}
			return ARegistry.getValueTypeConvertor(source._getCLID()).convert(source);

		}
		catch (IllegalAccessException e)
		{
			// Each checked exception is rethrown as UnknownException wrapping the cause, so
			// callers see no checked exceptions.
			throw new UnknownException(e);
		}
		catch (InstantiationException e) {
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget convert(VBOTarget valueObject)
	{
		return (com.quadetro.aris.cltech.common.core.bomerge.VBOTarget)_CNV.convert((ITLObject)valueObject);
	}

	public ICLObject convert(ITLObject pVal) {
		com.quadetro.aris.cltech.common.core.bomerge.VBOTarget target = null;
		try
		{
			VBOTarget source = (VBOTarget)pVal;
			if(source == null)
				return null;

			IConvertor convertor = ARegistry.getUserDefConvertor(source._getCLID());
			if(convertor != null)
			{
				return convertor.convert(pVal);
			}

			// This is an exact class comparison: a VBOTarget subclass other than VBOTargetImpl
			// skips the reflective copy and goes to the registry convertor.
			if (pVal.getClass() == VBOTargetImpl.class) {
				// ARegistry supplies the class name for this CLID, and the class is created by its
				// no-argument constructor. That constructor must be accessible, or
				// IllegalAccessException or InstantiationException follows.
				target = (com.quadetro.aris.cltech.common.core.bomerge.VBOTarget)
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

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[] convert(VBOTarget[] valueObjects) {
		// Null input gives an empty array; each element, including a null one, goes through the
		// single-object conversion, which maps null to null.
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[0];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[][] convert(VBOTarget[][] valueObjects) {
		if (valueObjects == null)
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[0][];
    	int count = valueObjects.length;
    	com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[][] objs = new com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static VBOTarget[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[] valueObjects) {
		if (valueObjects == null)
			return new VBOTarget[0];
    	int count = valueObjects.length;
    	VBOTarget[] objs = new VBOTarget[count];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static VBOTarget[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTarget[][] valueObjects) {
		// A null outer array gives an empty one, and a null row becomes an empty row through the
		// one-dimensional overload.
		if (valueObjects == null)
			return new VBOTarget[0][];
    	int count = valueObjects.length;
    	VBOTarget[][] objs = new VBOTarget[count][];
    	for (int i=0; i<count; ++i)
			objs[i] = convert(valueObjects[i]);
    	return objs;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOTarget _JAVA_TYPE;
	public static VBOTarget _CORBA_TYPE;

	static VBOTargetConvertor _CNV = new VBOTargetConvertor();
}
