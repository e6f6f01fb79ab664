/*
 * Converts VSuperiorObjDefInfo values in both directions between the CORBA valuetype and the
 * core.webdesigner class. The static convert methods route through the shared instance _CNV, whose
 * IConvertor methods work in three steps: they check ARegistry for a user-defined convertor, copy
 * fields directly when the object is exactly the base type, and otherwise hand off to the registry
 * convertor for its actual type. Nested node ids and attribute infos go through their own
 * convertors. Reflection failures are rethrown as UnknownException, and the array overloads map
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * CLTech - BackBoneValue
 */
public class VSuperiorObjDefInfoConvertor implements IConvertor{

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo _JAVA_TYPE;
	public static VSuperiorObjDefInfo _CORBA_TYPE;

	/* JTA -> CLT */
	public static VSuperiorObjDefInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo javaObj) {
		// The cast to ICLObject selects the Java-to-CORBA instance method, and the result is cast
		// back, so the chosen convertor must return a VSuperiorObjDefInfo.
		return (VSuperiorObjDefInfo) (_CNV.convert((ICLObject)javaObj));
	}

	/**
	 * 1) process null check and return it<br>
	 * 2) check the CL object for user-defined convertor and return if found<br>
	 * 3) if the input CL object is of exactly this type, return a new CLT value type implementation initialized with the input.<br>
	 * 4) otherwise convert the input with the value type convertor registered for its type.<br>
	 */
	/* JTA -> CLT */
	public ITLObject convert(ICLObject in) {

		// Casting null yields null, so this cast can run before the null check. A non-null input
		// of another class throws ClassCastException here.
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo javaObj = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo) in;

		try{

			if (javaObj == null)
				return null;

			// A user-defined convertor registered under the object's class-library id takes
			// precedence over all built-in handling.
			IConvertor convertor = ARegistry.getUserDefConvertor(javaObj._getCLID());
			if (convertor != null)
				return convertor.convert(javaObj);
			

			// Only an exact id match takes the direct path. The six fields are copied into a new
			// VSuperiorObjDefInfoImpl, with node ids and attribute infos converted and the
			// remaining fields copied as they are.
			if ("IDL:webdesigner/VSuperiorObjDefInfo:1.0".equals(javaObj._getCLID())) {

				VSuperiorObjDefInfoImpl cltObj = new VSuperiorObjDefInfoImpl();
				cltObj.m_GroupID = VNodeIdConvertor.convert(javaObj.m_GroupID );
				cltObj.m_iObjDefDefaultSymbol = javaObj.m_iObjDefDefaultSymbol;
				cltObj.m_oAttrInfos = VAttributeInfoConvertor.convert(javaObj.m_oAttrInfos );
				cltObj.m_OID = VNodeIdConvertor.convert(javaObj.m_OID );
				cltObj.m_kindNum = javaObj.m_kindNum;
				cltObj.m_typeNum = javaObj.m_typeNum;
				
				return cltObj;
			}

			// subtypes are handled by the convertor registered for their type
			return ARegistry.getValueTypeConvertor(javaObj._getCLID()).convert(javaObj);

		}
		catch(IllegalAccessException ex){
			throw new UnknownException(ex);
		}
		catch(InstantiationException ex){
			throw new UnknownException(ex);
		}
		catch(ClassNotFoundException ex){
			throw new UnknownException(ex);
		}
	}

	/* CLT -> JTA */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo convert(VSuperiorObjDefInfo cltObj) {
		return (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo) (_CNV.convert((ITLObject)cltObj));
	}
	
	/* CLT -> JTA */
	public ICLObject convert(ITLObject in) {

		VSuperiorObjDefInfo cltObj = (VSuperiorObjDefInfo) in;
		try{
			if (cltObj == null)
				return null;

			// On this side the first entry of _truncatable_ids() is the registry key, where the
			// other direction uses _getCLID().
			IConvertor convertor = ARegistry.getUserDefConvertor(cltObj._truncatable_ids()[0]);
			if (convertor != null)
				return convertor.convert(in);

			// This is an exact class comparison, not instanceof, so subclasses of
			// VSuperiorObjDefInfoImpl fall through to the registry convertor below.
			if (cltObj.getClass() == VSuperiorObjDefInfoImpl.class) {

				// The registry names the implementor class for this repository id and it is
				// created reflectively, which is where the caught class-loading and instantiation
				// exceptions can arise.
				com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo javaObj = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo) Class.forName(ARegistry
						.getValueTypeImplementor(cltObj._truncatable_ids()[0])).newInstance();

				javaObj.m_GroupID = VNodeIdConvertor.convert(cltObj.m_GroupID );
				javaObj.m_iObjDefDefaultSymbol = cltObj.m_iObjDefDefaultSymbol;
				javaObj.m_oAttrInfos = VAttributeInfoConvertor.convert(cltObj.m_oAttrInfos );
				javaObj.m_OID = VNodeIdConvertor.convert(cltObj.m_OID );
				javaObj.m_kindNum = cltObj.m_kindNum;
				javaObj.m_typeNum = cltObj.m_typeNum;
				
				return javaObj;

			}

			// subtypes are handled by the convertor registered for their type
			return ARegistry.getValueTypeConvertor(cltObj._truncatable_ids()[0]).convert(in);

		}
		catch(IllegalAccessException ex){
			throw new UnknownException(ex);
		}
		catch(InstantiationException ex){
			throw new UnknownException(ex);
		}
		catch(ClassNotFoundException ex){
			throw new UnknownException(ex);
		}
		
	}


	/**
	 * A null array becomes an empty array, and null elements stay null because the single-object
	 * path returns null for them.
	 */
	public static VSuperiorObjDefInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[] javaObjects) {
		if (javaObjects == null)
			return new VSuperiorObjDefInfo[0];
		VSuperiorObjDefInfo[] cltObjects = new VSuperiorObjDefInfo[javaObjects.length];
		for (int cnt = 0; cnt < javaObjects.length; cnt++)
			cltObjects[cnt] = convert(javaObjects[cnt]);
		return cltObjects;
	}

	public static VSuperiorObjDefInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[][] javaObjects) {
		if (javaObjects == null)
			return new VSuperiorObjDefInfo[0][];
		VSuperiorObjDefInfo[][] cltObjects = new VSuperiorObjDefInfo[javaObjects.length][];
		for (int cnt = 0; cnt < javaObjects.length; cnt++)
			cltObjects[cnt] = convert(javaObjects[cnt]);
		return cltObjects;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[] convert(VSuperiorObjDefInfo[] cltObjects) {
		if (cltObjects == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[] javaObjects = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[cltObjects.length];
		for (int cnt = 0; cnt < cltObjects.length; cnt++)
			javaObjects[cnt] = convert(cltObjects[cnt]);
		return javaObjects;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[][] convert(VSuperiorObjDefInfo[][] cltObjects) {
		if (cltObjects == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[][] javaObjects = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[cltObjects.length][];
		for (int cnt = 0; cnt < cltObjects.length; cnt++)
			javaObjects[cnt] = convert(cltObjects[cnt]);
		return javaObjects;
	}


	/**
	 * Although declared last, this instance is created when the class is initialised, before any
	 * static convert can use it.
	 */
	static VSuperiorObjDefInfoConvertor _CNV = new VSuperiorObjDefInfoConvertor();


}
