/*
 * Maps node-reference values between the core boanalysis VBONodeRef and the corba VBONodeRef in
 * both directions. Each instance convert first asks ARegistry for a user-defined convertor keyed
 * by the repository id. It builds the target itself only for the exact base node-reference type,
 * and otherwise hands off to the registry's value-type convertor for that id. The static overloads
 * route single objects through the shared _CNV instance and build arrays element by element.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBONodeRefConvertor
implements IConvertor
{

	public ITLObject convert(ICLObject aCLObj)
	{
		// The cast runs before the try block, so an argument of another ICLObject type fails with
		// ClassCastException rather than UnknownException; a null argument passes the cast and
		// returns null below.
		com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef aSOObj = (com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef)aCLObj;

		try{
			if(aSOObj == null) {
				return null;
			}
			IConvertor aCNV = ARegistry.getUserDefConvertor(aSOObj._getCLID());
			if(aCNV != null) {
				return aCNV.convert(aSOObj);
			}
			else if("IDL:boanalysis/VBONodeRef:1.0".equals(aSOObj._getCLID()))
			{
				// Reached only when the id equals the base repository id exactly; any other id
				// goes to the registry branch below.
				VBONodeRefImpl aTLObj = new VBONodeRefImpl();
			aTLObj.m_NodeId = VActionObjectIdConvertor.convert((aSOObj.m_NodeId));

				// m_iOpCode and m_iKind are declared in the superclass and are copied by hand
				// alongside the node id.
				aTLObj.m_iOpCode = aSOObj.m_iOpCode;

				aTLObj.m_iKind = aSOObj.m_iKind;

				return aTLObj;
			}
			else {
				return ARegistry.getValueTypeConvertor(aSOObj._getCLID()).convert(aSOObj);
			}
		}catch(IllegalAccessException e){
			throw new UnknownException(e);
		}catch(InstantiationException e){
			throw new UnknownException(e);
		}catch(ClassNotFoundException e){
			throw new UnknownException(e);
		}
	}


	public ICLObject convert(ITLObject aTLObj)
	{
		VBONodeRef aTLObject = (VBONodeRef)aTLObj;
		try{
			if(aTLObject == null) {
				return null;
			}
			// Keyed on the first truncatable id; the exact class test below, not instanceof, sends
			// any subclass of VBONodeRefImpl to the registry convertor.
			IConvertor aCNV = ARegistry.getUserDefConvertor(aTLObject._truncatable_ids()[0]);
			if(aCNV != null) {
				return aCNV.convert(aTLObj);
			}
			else if(aTLObject.getClass() == VBONodeRefImpl.class)
			{
				// The core-side class name comes from ARegistry for this id and is instantiated
				// reflectively; reflective failures surface as UnknownException through the catch
				// blocks.
				com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef aSOObject = (com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef)Class.forName(ARegistry.getValueTypeImplementor(aTLObject._truncatable_ids()[0])).newInstance();

			aSOObject.m_NodeId = VActionObjectIdConvertor.convert((aTLObject.m_NodeId));

				aSOObject.m_iOpCode = aTLObject.m_iOpCode;

				aSOObject.m_iKind = aTLObject.m_iKind;

				return aSOObject;
			}
			else {
				return ARegistry.getValueTypeConvertor(aTLObject._truncatable_ids()[0]).convert(aTLObj);
			}
		}catch(IllegalAccessException e){
			throw new UnknownException(e);
		}catch(InstantiationException e){
			throw new UnknownException(e);
		}catch(ClassNotFoundException e){
			throw new UnknownException(e);
		}
	}

	public static VBONodeRef convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef aCLObj)
	{
		return (VBONodeRef)_CNV.convert((ICLObject)aCLObj);
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef convert(VBONodeRef aTLObj)
	{
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef)_CNV.convert((ITLObject)aTLObj);
	}

	public static VBONodeRef[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef aCLarray[])
	{
		// Null gives an empty array; null elements remain null because the instance method returns
		// null for them.
		if(aCLarray == null)
		{
			return new VBONodeRef[0];
		}

		VBONodeRef aTLarray[] = new VBONodeRef[aCLarray.length];
		for (int i = 0; i < aCLarray.length; i++)
		{
			aTLarray[i] = convert(aCLarray[i]);
		}
		return aTLarray;
	}


	public static VBONodeRef[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef aCLarray[][])
	{
		if(aCLarray == null)
		{
			return new VBONodeRef[0][];
		}

		VBONodeRef aTLarray[][] = new VBONodeRef[aCLarray.length][];
		for (int i = 0; i < aCLarray.length; i++)
		{
			// A null row becomes an empty row, since each row goes through the one-dimensional
			// overload.
			aTLarray[i] = convert(aCLarray[i]);
		}
		return aTLarray;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[] convert(VBONodeRef aTLarray[])
	{
		if(aTLarray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[0];
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef aCLarray[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[aTLarray.length];
		for (int i = 0; i < aTLarray.length; i++)
		{
			aCLarray[i] = convert(aTLarray[i]);
		}
		return aCLarray;
	}


	public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[][] convert(VBONodeRef aTLarray[][])
	{
		if(aTLarray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[0][];
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef aCLarray[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[aTLarray.length][];
		for (int i = 0; i < aTLarray.length; i++)
		{
			aCLarray[i] = convert(aTLarray[i]);
		}
		return aCLarray;
	}

	/**
	 * Shared instance behind the static single-object overloads; the instance methods keep no
	 * fields, so nothing carries over between calls.
	 */
	static VBONodeRefConvertor _CNV = new VBONodeRefConvertor();
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef _JAVA_TYPE = null;
	public static VBONodeRef _CORBA_TYPE = null;
}
