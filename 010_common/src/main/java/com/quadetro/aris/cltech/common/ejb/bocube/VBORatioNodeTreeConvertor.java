/*
 * Converts VBORatioNodeTree values between the core.bocube type and this package's type. Each
 * static single-object method passes through the shared _CNV instance, cast to the interface type.
 * The instance methods use the object's type key and pick one of three routes. A user-defined
 * convertor from ARegistry takes priority; next comes a built-in field-by-field copy; otherwise
 * ARegistry's value-type convertor is used. The array overloads loop over these, turning null
 * arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBORatioNodeTreeConvertor implements IConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree _JAVA_TYPE;
	public static VBORatioNodeTree _CORBA_TYPE;

	public static VBORatioNodeTree convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree javaStruct) {
		// The cast to ICLObject sends the call to the instance method; without it the call would
		// resolve to this same static method and recurse forever.
		return (VBORatioNodeTree) _CNV.convert((ICLObject) javaStruct);
	}

	/**
	 * One shared instance serves every static call; the class holds no instance fields.
	 */
	static VBORatioNodeTreeConvertor _CNV = new VBORatioNodeTreeConvertor();

	public ITLObject convert(ICLObject obj) {
		// The cast comes before the null check: null passes through, but any other non-tree object
		// fails here, outside the try.
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree javaStruct = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree) obj;
		try {
			if (javaStruct == null) {
				return null;
			}
			// The user-defined convertor is looked up first, so registering one for this key
			// replaces the built-in copy below.
			IConvertor conv = ARegistry.getUserDefConvertor(javaStruct._getCLID());
			if (conv != null) {
				return conv.convert(javaStruct);
			} else if ("IDL:bocube/VBORatioNodeTree:1.0".equals(javaStruct._getCLID())) {
				VBORatioNodeTreeImpl outStruct = new VBORatioNodeTreeImpl();
				// Nested objects go through their own convertors, while the four scalar-named
				// fields after m_nodeId are assigned directly.
				outStruct.m_ID = VBORatioNodeIDConvertor.convert(javaStruct.m_ID);
				outStruct.m_nodeId = VNodeIdConvertor.convert(javaStruct.m_nodeId);
				outStruct.m_operationCode = javaStruct.m_operationCode;
				outStruct.m_calcAccuracy = javaStruct.m_calcAccuracy;
				outStruct.m_iTypeValue = javaStruct.m_iTypeValue;
				outStruct.m_sValue = javaStruct.m_sValue;
				outStruct.m_range = VRangeConvertor.convert(javaStruct.m_range);
				outStruct.m_nextNodes = VRangeConvertor.convert(javaStruct.m_nextNodes);
				outStruct.m_dependentSavePoints = VBOSavePointInfoConvertor.convert(javaStruct.m_dependentSavePoints);
				return outStruct;
			} else {
				return ARegistry.getValueTypeConvertor(javaStruct._getCLID()).convert(javaStruct);
			}
		} catch (IllegalAccessException ex) {
			throw new UnknownException(ex);
		} catch (InstantiationException ex) {
			throw new UnknownException(ex);
		} catch (ClassNotFoundException ex) {
			throw new UnknownException(ex);
		}
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree convert(
			VBORatioNodeTree outStruct) {
		// The cast to ITLObject selects the instance convert(ITLObject) for the same reason as the
		// opposite direction above.
		return (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree) _CNV.convert((ITLObject) outStruct);
	}

	public ICLObject convert(ITLObject obj) {
		VBORatioNodeTree outStruct = (VBORatioNodeTree) obj;
		try {
			if (outStruct == null) {
				return null;
			}
			IConvertor conv = ARegistry.getUserDefConvertor(outStruct._getCLID());
			if (conv != null) {
				return conv.convert(obj);
			} else if (outStruct.getClass() == VBORatioNodeTreeImpl.class) {
				// The core class to create is the name the registry maps this key to. It must load
				// with Class.forName and have an accessible no-argument constructor, otherwise the
				// reflection exceptions below are raised.
				String componentClassName = ARegistry.getValueTypeImplementor(outStruct._getCLID());
				Class<?> componentClass = Class.forName(componentClassName);
				com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree javaStruct = (com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree) componentClass
						.newInstance();
				javaStruct.m_ID = VBORatioNodeIDConvertor.convert(outStruct.m_ID);
				javaStruct.m_nodeId = VNodeIdConvertor.convert(outStruct.m_nodeId);
				javaStruct.m_operationCode = outStruct.m_operationCode;
				javaStruct.m_calcAccuracy = outStruct.m_calcAccuracy;
				javaStruct.m_iTypeValue = outStruct.m_iTypeValue;
				javaStruct.m_sValue = outStruct.m_sValue;
				javaStruct.m_range = VRangeConvertor.convert(outStruct.m_range);
				javaStruct.m_nextNodes = VRangeConvertor.convert(outStruct.m_nextNodes);
				javaStruct.m_dependentSavePoints = VBOSavePointInfoConvertor
						.convert(outStruct.m_dependentSavePoints);
				return javaStruct;
			} else {
				return ARegistry.getValueTypeConvertor(outStruct._getCLID()).convert(obj);
			}
		} catch (IllegalAccessException ex) {
			throw new UnknownException(ex);
		} catch (InstantiationException ex) {
			throw new UnknownException(ex);
		} catch (ClassNotFoundException ex) {
			throw new UnknownException(ex);
		}
	}

	public static VBORatioNodeTree[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] javaArray) {
		if (javaArray == null) {
			// A null input array gives a zero-length array, and null elements stay null because
			// the single-object convert returns null for them.
			return new VBORatioNodeTree[0];
		}
		VBORatioNodeTree[] arrOfOutStruct = new VBORatioNodeTree[javaArray.length];
		for (int i = 0; i < javaArray.length; i++) {
			arrOfOutStruct[i] = convert(javaArray[i]);
		}
		return arrOfOutStruct;
	}

	public static VBORatioNodeTree[][] convert(
			com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[][] javaArray) {
		if (javaArray == null) {
			return new VBORatioNodeTree[0][];
		}
		VBORatioNodeTree[][] arrOfOutStruct = new VBORatioNodeTree[javaArray.length][];
		for (int i = 0; i < javaArray.length; i++) {
			// Rows go through the one-dimensional overload, so a null row becomes an empty row.
			arrOfOutStruct[i] = convert(javaArray[i]);
		}
		return arrOfOutStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] convert(VBORatioNodeTree[] outArray) {
		if (outArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[0];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] arrOfJavaStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[outArray.length];
		for (int i = 0; i < outArray.length; i++) {
			// Each element passes through the full dispatch above, so different elements may take
			// different conversion routes.
			arrOfJavaStruct[i] = convert(outArray[i]);
		}
		return arrOfJavaStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[][] convert(VBORatioNodeTree[][] outArray) {
		if (outArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[0][];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[][] arrOfJavaStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[outArray.length][];
		for (int i = 0; i < outArray.length; i++) {
			arrOfJavaStruct[i] = convert(outArray[i]);
		}
		return arrOfJavaStruct;
	}

	public VBORatioNodeTreeConvertor() {

	}
}
