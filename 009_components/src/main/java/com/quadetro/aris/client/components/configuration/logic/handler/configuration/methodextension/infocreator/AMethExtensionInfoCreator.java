/*
 * Builds the array of extension infos for one kind of method type. A subclass supplies the type
 * numbers and the per-type names, getMethExtInfos keeps each number that isAllowed accepts, and
 * createItem turns it into an info. Each info holds the configured name, the original name, the
 * API name and the type name. Subclasses override createItem or isAllowed to change the item class
 * or the filter.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;

import java.util.ArrayList;
import java.util.List;

public abstract class AMethExtensionInfoCreator extends AMethExtensionInfoBase
	implements IMethodDefinitions, IModelTypeTblNum
{
	public AMethExtensionInfoCreator( IMethExtInput methExtInput )
	{
		super( methExtInput );
	}

	protected abstract int[] getMethodTypeNums();

	/**
	 * liefert fuer die uebergebene Methodennummer den Namen der zugeordneten Konfiguration.
	 * @param p_numType Methodennummer.
	 */
	protected abstract String getConfiguredName(int p_numType);

	protected abstract String getTypeName(int p_numType);

	protected abstract String getAPIName(int p_numType);

	protected abstract short getItemKindNum();

	/**
	 * Returns an empty string when there is no configured method or no configured name, so callers
	 * never get null from here.
	 */
	protected String getName(int typeNum)
	{
		if (null == getConfigMethod())
			return "";
		String name = getConfiguredName(typeNum);
		if (null != name)
			return name;
		return "";
	}

	/**
	 * Unlike getName this assumes a configured method is present. It yields the default type name
	 * only when that name differs from the configured one, ignoring case: configured "Task" with
	 * default "task" gives "". It also gives "" for user-defined attribute types that
	 * AUserAttr2GuidMapping.isUserAttr rejects.
	 */
	protected String getOriginalName(int typeNum)
	{
		if (getConfigMethod().getMethod().isUserDefinedAttrType(typeNum)
		    && !AUserAttr2GuidMapping.isUserAttr(typeNum))
			return "";
		String defName = getTypeName(typeNum);
		if (defName.equalsIgnoreCase(getName(typeNum)))
			return "";
		return defName;
	}

	/**
	 * erzeugt Informationen ueber die Methodentypen, welche konfiguriert werden koennen.
	 */
	public IMethExtensionInfo[] getMethExtInfos()
	{
		List items = new ArrayList();
		int[] methodTypes = getMethodTypeNums();
		try
		{
			for (int i = 0; i < methodTypes.length; i++)
			{
				if (isAllowed(methodTypes[i]))
				{
					items.add(createItem(methodTypes[i]));
				}
			}
		}
		catch (OutOfMemoryError e)
		{
			// keep the items created so far
		}
		// If memory runs out partway through the loop, only the items built so far are returned,
		// so the array can be shorter than the type list.
		IMethExtensionInfo[] infos = new IMethExtensionInfo[items.size()];
		items.toArray(infos);
		return infos;
	}

	protected boolean isAllowed(int methodTypeNum)
	{
		return true;
	}

	public IMethExtensionInfo createItem(int p_numType)
	{
		return new AMethExtensionInfo(getMethExtInput(), getItemKindNum(),
		                              p_numType, getName(p_numType),
		                              getOriginalName(p_numType),
		                              getAPIName(p_numType),
		                              getTypeName(p_numType));
	}

}
