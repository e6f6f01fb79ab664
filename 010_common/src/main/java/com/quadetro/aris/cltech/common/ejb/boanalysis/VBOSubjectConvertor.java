/*
 * Converts VBOSubject values between the core class and this package's class of the same name, in
 * both directions, singly and as one- or two-dimensional arrays. The static overloads delegate to
 * one shared instance. That instance checks the class id for a user-defined convertor registered
 * in ARegistry, then copies m_iType and m_iKind for the plain type, and otherwise uses the
 * registry's value-type convertor.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor from CLS type VBOSubject <--> TLS type VBOSubject.
 * 
 */
public class VBOSubjectConvertor implements IConvertor
{

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject _JAVA_TYPE;
	public static VBOSubject _CORBA_TYPE;

	/**
	 * Shared instance with no fields of its own, used by all static overloads.
	 */
	static VBOSubjectConvertor _CNV = new VBOSubjectConvertor();

	public static VBOSubject convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject io_JavaValue)
	{
		// The cast selects the instance method convert(ICLObject); otherwise this static overload
		// would call itself forever.
		return (VBOSubject)_CNV.convert((ICLObject)io_JavaValue);
	}

	public ITLObject convert(ICLObject io_JavaValue)
	{
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject javaValue = 
				(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject)io_JavaValue;
		try
		{
			// A single null converts to null, while the array overloads return empty arrays for
			// null.
			if (javaValue == null)
				return (ITLObject)null;

			String i_strCorbaClassName = javaValue._getCLID();
			IConvertor corbaConverter = null;
			// A registered user-defined convertor overrides the built-in copy for this class id.
			corbaConverter = ARegistry.getUserDefConvertor(i_strCorbaClassName);
			if (corbaConverter != null)
				return corbaConverter.convert(javaValue);
			// Exact id match only: a subtype that reports its own id skips this copy and uses the
			// registry convertor below.
			if ("IDL:boanalysis/VBOSubject:1.0".equals(i_strCorbaClassName))
			{
				VBOSubjectImpl corbaImpl = new VBOSubjectImpl();
				// Both fields are assigned as they are; there are no nested objects to convert.
				corbaImpl.m_iType = javaValue.m_iType;
				corbaImpl.m_iKind = javaValue.m_iKind;
				return corbaImpl;
			}

			// Used when neither a user-defined convertor nor the built-in copy applies.
			IConvertor corbaTypeConverter = ARegistry.getValueTypeConvertor(i_strCorbaClassName);
			ITLObject corbaValue = corbaTypeConverter.convert(javaValue);
			return corbaValue;
		}
		catch (IllegalAccessException e)
		{
			// The reflective exceptions from the registry are rethrown wrapped in the unchecked
			// UnknownException.
			throw new UnknownException(e);
		}
		catch (InstantiationException e)
		{
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject convert(VBOSubject corbaValue)
	{
		// The cast to ITLObject selects the instance method rather than this static overload.
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject)_CNV.convert((ITLObject)corbaValue);
	}

	public ICLObject convert(ITLObject corbaValue)
	{
		VBOSubject corbaObject = (VBOSubject)corbaValue;
		try
		{
			if (corbaObject == null)
				return (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject)null;

			String i_strJavaClassName = corbaObject._getCLID();
			IConvertor corbaConverter = null;
			corbaConverter = ARegistry.getUserDefConvertor(i_strJavaClassName);
			if (corbaConverter != null)
				return corbaConverter.convert(corbaValue);
			// An exact class check, so subclasses of VBOSubjectImpl fall through to the registry
			// convertor even when their class id is the same.
			if(corbaObject.getClass() == VBOSubjectImpl.class ){
				com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject javaImpl = 
						(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject) Class.forName(ARegistry.getValueTypeImplementor(corbaObject._getCLID())).newInstance();
				javaImpl.m_iType = corbaObject.m_iType;
				javaImpl.m_iKind = corbaObject.m_iKind;
				return javaImpl;
			}

			IConvertor corbaTypeConverter = ARegistry.getValueTypeConvertor(i_strJavaClassName);
			ICLObject javaValue = corbaTypeConverter.convert(corbaValue);
			return javaValue;

		}
		catch (IllegalAccessException e)
		{
			throw new UnknownException(e);
		}
		catch (InstantiationException e)
		{
			throw new UnknownException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new UnknownException(e);
		}
	}

	/**
	 * A null array becomes an empty array; otherwise the lengths match and null elements stay
	 * null.
	 */
	public static VBOSubject[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[] io_JavaValue)
	{
		if (io_JavaValue == null)
			return new VBOSubject[0];
		VBOSubject[] corbaValue = new VBOSubject[io_JavaValue.length];
		for (int i = 0; i < io_JavaValue.length; i++)
			corbaValue[i] = convert(io_JavaValue[i]);
		return corbaValue;
	}

	/**
	 * Row by row through the one-dimensional overload, so {{s}, null} becomes {{s'}, {}}.
	 */
	public static VBOSubject[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[][] io_JavaValue)
	{
		if (io_JavaValue == null)
			return new VBOSubject[0][];
		VBOSubject[][] corbaValue = new VBOSubject[io_JavaValue.length][];
		for (int i = 0; i < io_JavaValue.length; i++)
			corbaValue[i] = convert(io_JavaValue[i]);
		return corbaValue;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[] convert(VBOSubject[] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[][] convert(VBOSubject[][] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[][] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}
}
