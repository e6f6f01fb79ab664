/*
 * Maps operation nodes between the core boanalysis VBOOperation and the corba VBOOperation in both
 * directions. Each instance convert tries a user-defined convertor from ARegistry first, and
 * builds the target itself only for the exact base type. Otherwise it delegates to the registry's
 * value-type convertor for the repository id. The static overloads share the _CNV instance and
 * convert arrays one element at a time.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOOperationConvertor
implements IConvertor
{

	public ITLObject convert(ICLObject aCLObj)
	{
		// The cast runs before the try block, so a wrong ICLObject type fails with
		// ClassCastException rather than UnknownException; a null argument passes the cast and
		// returns null below.
		com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation aSOObj = (com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation)aCLObj;

		try{
			if(aSOObj == null) {
				return null;
			}
			IConvertor aCNV = ARegistry.getUserDefConvertor(aSOObj._getCLID());
			if(aCNV != null) {
				return aCNV.convert(aSOObj);
			}
			else if("IDL:boanalysis/VBOOperation:1.0".equals(aSOObj._getCLID()))
			{
				// Only the exact base id reaches here; the operand array goes through
				// VBOCalcNodeConvertor, so each operand is converted by that convertor's rules.
				VBOOperationImpl aTLObj = new VBOOperationImpl();
			aTLObj.m_Operands = VBOCalcNodeConvertor.convert((aSOObj.m_Operands));

				// m_iOpCode and m_iKind are declared in the superclass and are copied by hand.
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
		VBOOperation aTLObject = (VBOOperation)aTLObj;
		try{
			if(aTLObject == null) {
				return null;
			}
			// Keyed on the first truncatable id; the exact class test below, not instanceof, sends
			// subclasses of VBOOperationImpl to the registry convertor.
			IConvertor aCNV = ARegistry.getUserDefConvertor(aTLObject._truncatable_ids()[0]);
			if(aCNV != null) {
				return aCNV.convert(aTLObj);
			}
			else if(aTLObject.getClass() == VBOOperationImpl.class)
			{
				// The core-side class name comes from ARegistry for this id and is instantiated
				// reflectively; reflective failures surface as UnknownException through the catch
				// blocks.
				com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation aSOObject = (com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation)Class.forName(ARegistry.getValueTypeImplementor(aTLObject._truncatable_ids()[0])).newInstance();

			aSOObject.m_Operands = VBOCalcNodeConvertor.convert((aTLObject.m_Operands));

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

	public static VBOOperation convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation aCLObj)
	{
		return (VBOOperation)_CNV.convert((ICLObject)aCLObj);
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation convert(VBOOperation aTLObj)
	{
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation)_CNV.convert((ITLObject)aTLObj);
	}

	public static VBOOperation[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation aCLarray[])
	{
		// Null gives an empty array; null elements remain null because the instance method returns
		// null for them.
		if(aCLarray == null)
		{
			return new VBOOperation[0];
		}

		VBOOperation aTLarray[] = new VBOOperation[aCLarray.length];
		for (int i = 0; i < aCLarray.length; i++)
		{
			aTLarray[i] = convert(aCLarray[i]);
		}
		return aTLarray;
	}


	public static VBOOperation[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation aCLarray[][])
	{
		if(aCLarray == null)
		{
			return new VBOOperation[0][];
		}

		VBOOperation aTLarray[][] = new VBOOperation[aCLarray.length][];
		for (int i = 0; i < aCLarray.length; i++)
		{
			// A null row becomes an empty row, since each row goes through the one-dimensional
			// overload.
			aTLarray[i] = convert(aCLarray[i]);
		}
		return aTLarray;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[] convert(VBOOperation aTLarray[])
	{
		if(aTLarray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[0];
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation aCLarray[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[aTLarray.length];
		for (int i = 0; i < aTLarray.length; i++)
		{
			aCLarray[i] = convert(aTLarray[i]);
		}
		return aCLarray;
	}


	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[][] convert(VBOOperation aTLarray[][])
	{
		if(aTLarray == null)
		{
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[0][];
		}

		com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation aCLarray[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[aTLarray.length][];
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
	static VBOOperationConvertor _CNV = new VBOOperationConvertor();
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation _JAVA_TYPE = null;
	public static VBOOperation _CORBA_TYPE = null;
}
