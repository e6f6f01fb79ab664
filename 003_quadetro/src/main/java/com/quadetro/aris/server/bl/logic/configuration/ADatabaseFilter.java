/*
 * Static checks that decide whether a database item or an attribute type is permitted by a method
 * instance. The type checks dispatch on the item's runtime interface to the model, object or
 * connection method. A failing lookup yields false rather than an exception.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;

class ADatabaseFilter
{
	/**
	 * Items that are none of model, object definition or connection definition are rejected.
	 */
	static boolean isAllowedAttrDefObjectType(IAttrDefObject attrDefObject, IMethodInstance method)
	{
		if (attrDefObject instanceof IModel)
		{
			return isAllowedModelType((IModel) attrDefObject, method);
		} else if (attrDefObject instanceof IObjDef)
		{
			return isAllowedObjType((IObjDef) attrDefObject, method);
		} else if (attrDefObject instanceof ICxnDef)
		{
			return isAllowedCxnType((ICxnDef) attrDefObject, method);
		}

		return false;
	}

	static boolean isAllowedModelType(IModel cddb, IMethodInstance m)
	{
		try
		{
			return m.getIModelMethod().isAllowedModel(cddb.getTypeNum());
		} catch (AULException e)
		{
			return false;
		}
	}

	static boolean isAllowedObjType(IObjDef cddb, IMethodInstance m)
	{
		try
		{
			return m.getIObjectMethod().isAllowedObj(cddb.getTypeNum());
		} catch (AULException e)
		{
			return false;
		}
	}

	static boolean isAllowedCxnType(ICxnDef cddb, IMethodInstance m)
	{
		try
		{
			return m.getIConnectionMethod().isAllowedCxn(cddb.getTypeNum());
		} catch (AULException e)
		{
			return false;
		}
	}

	static boolean isAttributeVisible(int attrTypeNum, IMethodInstance methodInstance)
	{

		try
		{
			// An attribute counts as visible when its attribute type table entry has an EditFlag
			// other than 2.
			return (methodInstance.getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).EditFlag != 2);

		} catch (AMethodException e)
		{
			// unknown attribute types count as not visible
		}
		return false;
	}

}
