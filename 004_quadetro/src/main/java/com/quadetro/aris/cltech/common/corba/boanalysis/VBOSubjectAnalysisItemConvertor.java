/*
 * Converts VBOSubjectAnalysisItem values between the core boanalysis model and this CORBA package.
 * Both directions first ask ARegistry for a user-defined convertor keyed by the type id. If there
 * is none, an object of exactly this type is copied field by field. Anything else, such as a
 * subtype, goes to the convertor that ARegistry registers for its id. Static overloads route
 * single objects through the shared instance and map arrays element by element.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOSubjectAnalysisItemConvertor implements IConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem _JAVA_TYPE;
	public static VBOSubjectAnalysisItem _CORBA_TYPE;

	/**
	 * Shared instance behind the static single-value overloads.
	 */
	static VBOSubjectAnalysisItemConvertor _CNV = new VBOSubjectAnalysisItemConvertor();

	public static VBOSubjectAnalysisItem convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem value) {
		// The cast to ICLObject selects the instance overload; without it the call would resolve
		// back to this static method and recurse.
		return (VBOSubjectAnalysisItem) _CNV.convert((ICLObject) value);
	}

	@Override
	public ITLObject convert(ICLObject obj) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem value = (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem) obj;
		try {
			if (value == null) {
				return null;
			} else {
				// A user-registered convertor for the object's class id takes precedence over the
				// built-in copy.
				IConvertor userConv = ARegistry.getUserDefConvertor(value
						._getCLID());
				if (userConv != null)
					return userConv.convert(value);
				// Only the exact base class id is copied here. The inherited fields and m_CxnId
				// are transferred, and ids and children are converted by their own convertors.
				if ("IDL:boanalysis/VBOSubjectAnalysisItem:1.0"
						.equals(value._getCLID())) {
					VBOSubjectAnalysisItemImpl result = new VBOSubjectAnalysisItemImpl();
					result.m_CxnId = VActionObjectIdConvertor
							.convert(value.m_CxnId);
					result.m_Name = value.m_Name;
					result.m_ItemId = VActionObjectIdConvertor
							.convert(value.m_ItemId);
					// Children are converted as a whole array through VBOAnalysisItemConvertor.
					result.m_Children = VBOAnalysisItemConvertor
							.convert(value.m_Children);
					result.m_iGroup = value.m_iGroup;
					result.m_iStyleId = value.m_iStyleId;
					result.m_iOrderNumX = value.m_iOrderNumX;
					result.m_iOrderNumY = value.m_iOrderNumY;
					result.m_iColumnWidth = value.m_iColumnWidth;
					result.m_accessRights = value.m_accessRights;
					return result;
				} else {
					// Any other class id, such as a subtype's, uses the convertor that ARegistry
					// returns for that id.
					return ARegistry.getValueTypeConvertor(value._getCLID())
							.convert(value);
				}
			}
		} catch (IllegalAccessException e) {
			// Checked reflection exceptions that the registry calls can throw are rethrown wrapped
			// in UnknownException.
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem convert(
			VBOSubjectAnalysisItem value) {
		// Same overload selection as above: the ITLObject cast reaches the instance method.
		return (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem) _CNV
				.convert((ITLObject) value);
	}

	@Override
	public ICLObject convert(ITLObject obj) {
		VBOSubjectAnalysisItem value = (VBOSubjectAnalysisItem) obj;
		try {
			if (value == null) {
				return null;
			} else {
				// In this direction the first truncatable id serves as the registry key, where the
				// other direction uses _getCLID.
				IConvertor userConv = ARegistry.getUserDefConvertor(value
						._truncatable_ids()[0]);
				if (userConv != null)
					return userConv.convert((ITLObject) value);
				// An exact class comparison, not instanceof, so subclasses of the Impl fall
				// through to the registry convertor.
				if (value.getClass() == VBOSubjectAnalysisItemImpl.class) {
					// The core class is looked up by repository id in ARegistry and created with
					// newInstance, which needs a public no-argument constructor. A missing or
					// unloadable class ends in UnknownException.
					com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem result = (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem) Class
							.forName(
									ARegistry.getValueTypeImplementor(value
											._truncatable_ids()[0]))
							.newInstance();
					result.m_CxnId = VActionObjectIdConvertor
							.convert(value.m_CxnId);
					result.m_Name = value.m_Name;
					result.m_ItemId = VActionObjectIdConvertor
							.convert(value.m_ItemId);
					result.m_Children = VBOAnalysisItemConvertor
							.convert(value.m_Children);
					result.m_iGroup = value.m_iGroup;
					result.m_iStyleId = value.m_iStyleId;
					result.m_iOrderNumX = value.m_iOrderNumX;
					result.m_iOrderNumY = value.m_iOrderNumY;
					result.m_iColumnWidth = value.m_iColumnWidth;
					result.m_accessRights = value.m_accessRights;
					return result;
				} else {
					return ARegistry
							.getValueTypeConvertor(value._truncatable_ids()[0])
							.convert(obj);
				}
			}
		} catch (IllegalAccessException e) {
			throw new UnknownException(e);
		} catch (InstantiationException e) {
			throw new UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new UnknownException(e);
		}
	}

	public static VBOSubjectAnalysisItem[] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem values[]) {
		// A null array yields an empty array, never null; null elements map to null through the
		// single-value overload.
		if (values == null) {
			return new VBOSubjectAnalysisItem[0];
		} else {
			VBOSubjectAnalysisItem[] result = new VBOSubjectAnalysisItem[values.length];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static VBOSubjectAnalysisItem[][] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem values[][]) {
		if (values == null) {
			return new VBOSubjectAnalysisItem[0][];
		} else {
			// Each row goes through the one-dimensional overload, so a null row becomes a
			// zero-length row instead of null.
			VBOSubjectAnalysisItem[][] result = new VBOSubjectAnalysisItem[values.length][];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[] convert(
			VBOSubjectAnalysisItem values[]) {
		if (values == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[0];
		} else {
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[values.length];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[][] convert(
			VBOSubjectAnalysisItem values[][]) {
		if (values == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[0][];
		} else {
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem[values.length][];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

}
