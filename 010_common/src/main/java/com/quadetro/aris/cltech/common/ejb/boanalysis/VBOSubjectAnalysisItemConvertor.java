/*
 * Converts VBOSubjectAnalysisItem values between the core class and this package's class of the
 * same name, in both directions, for single values and for one- and two-dimensional arrays. Every
 * static overload routes through one shared instance. Its two convert methods choose a strategy
 * from the object's class id: a user-defined convertor registered in ARegistry wins, then a
 * field-by-field copy for the plain type, then a value-type convertor looked up in the registry.
 * Nested ids and children are handed to VActionObjectIdConvertor and VBOAnalysisItemConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor from CLS type VBOSubjectAnalysisItem <--> TLS type VBOSubjectAnalysisItem.
 * 
 */
public class VBOSubjectAnalysisItemConvertor implements IConvertor
{

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem _JAVA_TYPE;
	public static VBOSubjectAnalysisItem _CORBA_TYPE;

	/**
	 * Shared instance with no fields of its own, reused by every static overload.
	 */
	static VBOSubjectAnalysisItemConvertor _CNV = new VBOSubjectAnalysisItemConvertor();

	/**
	 * The cast to ICLObject makes overload resolution pick the instance method convert(ICLObject).
	 * Without it, the call would resolve back to this static method and recurse without end.
	 */
	public static VBOSubjectAnalysisItem convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem io_JavaValue)
	{
		return (VBOSubjectAnalysisItem)_CNV.convert((ICLObject)io_JavaValue);
	}

	public ITLObject convert(ICLObject io_JavaValue)
	{
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem javaValue = 
				(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem)io_JavaValue;
		try
		{
			// A null item yields null here, whereas the array overloads below turn a null array
			// into an empty one.
			if (javaValue == null)
				return (ITLObject)null;

			String i_strCorbaClassName = javaValue._getCLID();
			IConvertor corbaConverter = null;
			// A convertor registered for this class id takes precedence over everything else,
			// including the built-in copy below.
			corbaConverter = ARegistry.getUserDefConvertor(i_strCorbaClassName);
			if (corbaConverter != null)
				return corbaConverter.convert(javaValue);
			// Only an object whose class id equals this type's own id gets the built-in copy; a
			// subtype reporting another id falls through to the registry lookup.
			if ("IDL:boanalysis/VBOSubjectAnalysisItem:1.0".equals(i_strCorbaClassName))
			{
				VBOSubjectAnalysisItemImpl corbaImpl = new VBOSubjectAnalysisItemImpl();
				// Ids and children go through their own convertors so that nested objects change
				// type too. The other fields are assigned as they are, so any reference-typed one
				// is shared by both objects rather than copied.
				corbaImpl.m_CxnId = VActionObjectIdConvertor.convert(javaValue.m_CxnId);
				corbaImpl.m_Name = javaValue.m_Name;
				corbaImpl.m_ItemId = VActionObjectIdConvertor.convert(javaValue.m_ItemId);
				corbaImpl.m_Children = VBOAnalysisItemConvertor.convert(javaValue.m_Children);
				corbaImpl.m_iGroup = javaValue.m_iGroup;
				corbaImpl.m_iStyleId = javaValue.m_iStyleId;
				corbaImpl.m_iOrderNumX = javaValue.m_iOrderNumX;
				corbaImpl.m_iOrderNumY = javaValue.m_iOrderNumY;
				corbaImpl.m_iColumnWidth = javaValue.m_iColumnWidth;
				corbaImpl.m_accessRights = javaValue.m_accessRights;
				return corbaImpl;
			}

			// Fallback for ids that have neither a user-defined convertor nor the built-in copy;
			// the registry's convertor for that id produces the result.
			IConvertor corbaTypeConverter = ARegistry.getValueTypeConvertor(i_strCorbaClassName);
			ITLObject corbaValue = corbaTypeConverter.convert(javaValue);
			return corbaValue;
		}
		catch (IllegalAccessException e)
		{
			// The registry lookups can throw these reflective exceptions; all three are rethrown
			// wrapped in the unchecked UnknownException, so callers see one exception type.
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
	 * Same overload trick as the other wrapper: the cast to ITLObject selects the instance method
	 * convert(ITLObject).
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem convert(VBOSubjectAnalysisItem corbaValue)
	{
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem)_CNV.convert((ITLObject)corbaValue);
	}

	public ICLObject convert(ITLObject corbaValue)
	{
		VBOSubjectAnalysisItem corbaObject = (VBOSubjectAnalysisItem)corbaValue;
		try
		{
			if (corbaObject == null)
				return (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem)null;

			String i_strJavaClassName = corbaObject._getCLID();
			IConvertor corbaConverter = null;
			corbaConverter = ARegistry.getUserDefConvertor(i_strJavaClassName);
			if (corbaConverter != null)
				return corbaConverter.convert(corbaValue);
			// The classes are compared exactly, so only a plain VBOSubjectAnalysisItemImpl is
			// copied here. Any subclass of it, even one reporting the same class id, goes to the
			// registry convertor below.
			if(corbaObject.getClass() == VBOSubjectAnalysisItemImpl.class ){
				// The core class is not hard-coded. ARegistry names the implementor for the class
				// id, and that class is instantiated reflectively, which needs an accessible
				// no-argument constructor; a failure surfaces as UnknownException.
				com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem javaImpl = 
						(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem) Class.forName(ARegistry.getValueTypeImplementor(corbaObject._getCLID())).newInstance();
				javaImpl.m_CxnId = VActionObjectIdConvertor.convert(corbaObject.m_CxnId);
				javaImpl.m_Name = corbaObject.m_Name;
				javaImpl.m_ItemId = VActionObjectIdConvertor.convert(corbaObject.m_ItemId);
				javaImpl.m_Children = VBOAnalysisItemConvertor.convert(corbaObject.m_Children);
				javaImpl.m_iGroup = corbaObject.m_iGroup;
				javaImpl.m_iStyleId = corbaObject.m_iStyleId;
				javaImpl.m_iOrderNumX = corbaObject.m_iOrderNumX;
				javaImpl.m_iOrderNumY = corbaObject.m_iOrderNumY;
				javaImpl.m_iColumnWidth = corbaObject.m_iColumnWidth;
				javaImpl.m_accessRights = corbaObject.m_accessRights;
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
	 * A null array becomes an empty array, never null. Otherwise the result has the same length,
	 * and each element, null ones included, goes through the single-value overload.
	 */
	public static VBOSubjectAnalysisItem[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[] io_JavaValue)
	{
		if (io_JavaValue == null)
			return new VBOSubjectAnalysisItem[0];
		VBOSubjectAnalysisItem[] corbaValue = new VBOSubjectAnalysisItem[io_JavaValue.length];
		for (int i = 0; i < io_JavaValue.length; i++)
			corbaValue[i] = convert(io_JavaValue[i]);
		return corbaValue;
	}

	/**
	 * Rows are converted through the one-dimensional overload, so a null row becomes an empty row:
	 * {{a, null}, null} gives {{a', null}, {}}.
	 */
	public static VBOSubjectAnalysisItem[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[][] io_JavaValue)
	{
		if (io_JavaValue == null)
			return new VBOSubjectAnalysisItem[0][];
		VBOSubjectAnalysisItem[][] corbaValue = new VBOSubjectAnalysisItem[io_JavaValue.length][];
		for (int i = 0; i < io_JavaValue.length; i++)
			corbaValue[i] = convert(io_JavaValue[i]);
		return corbaValue;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[] convert(VBOSubjectAnalysisItem[] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[][] convert(VBOSubjectAnalysisItem[][] corbaValue)
	{
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[][] javaValue = 
				new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++)
			javaValue[i] = convert(corbaValue[i]);
		return javaValue;
	}
}
