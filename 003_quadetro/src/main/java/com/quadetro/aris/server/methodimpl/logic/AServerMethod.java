/*
 * Server-side method instance on top of AConfigMethod, built from filter data or a config filter
 * plus either OEM keys or an existing OEM method cache. Every constructor loads the method tables
 * for the profile's OEM profile and reads from server configuration whether unique one-to-N
 * connections are supported. The facet getters all return this same object, so every view shares
 * one state, and getMethodInfo reports the filter list and OEM keys it was built with.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AConfigFilter;
import com.quadetro.aris.common.method.logic.AConfigMethod;
import com.quadetro.aris.common.method.logic.AOEMMethodCache;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.method.IMethodInfo;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.AMethodTablesFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;
import java.util.Map;

final public class AServerMethod extends AConfigMethod implements IMethodInstance
{
	/**
	 * Building from OEM keys creates a new OEM cache; AMethodManager uses this when no cache
	 * exists for the filter list or the method extension version changed, and then stores the
	 * resulting cache in its OEM branch.
	 */
	public AServerMethod(AOEMProfile profile, IFilterData filter, String[] oemKeys, IResourceBundle resourceBundle, 
			IMethodExtensionData methodExtensionData, Map<Short, Locale> mappingSWCVToLocale)
	{
		super(filter, oemKeys, resourceBundle, methodExtensionData, AMethodTablesFactory.getMethodTables(profile.getProfile()), mappingSWCVToLocale, isSupportUniqueOneToNCxns());
	}
	
	/**
	 * Same as the next constructor but passes no mapping from SWCV to locale to the base class.
	 */
	public AServerMethod(AOEMProfile profile, IFilterData filter, AOEMMethodCache oemCache, IResourceBundle bundle, IMethodExtensionData methodExtensionData)
	{
		super(filter, oemCache, bundle, methodExtensionData, AMethodTablesFactory.getMethodTables(profile.getProfile()), isSupportUniqueOneToNCxns());
	}

	/**
	 * Reuses an OEM cache already built for the filter list, which AMethodManager passes when only
	 * the filter data or filter version changed.
	 */
	public AServerMethod(AOEMProfile profile, IFilterData filter, AOEMMethodCache oemCache, IResourceBundle bundle, IMethodExtensionData methodExtensionData,
			Map<Short, Locale> mappingSWCVToLocale)
	{
		super(filter, oemCache, bundle, methodExtensionData, AMethodTablesFactory.getMethodTables(profile.getProfile()), mappingSWCVToLocale, isSupportUniqueOneToNCxns());
	}
	
	/**
	 * Variant from a config filter without a mapping from SWCV to locale.
	 */
	public AServerMethod(AOEMProfile profile, AConfigFilter configFilter, AOEMMethodCache oemCache, IResourceBundle resourceBundle,
			IMethodExtensionData methodExtensionData)
	{
		super(configFilter, oemCache, resourceBundle, methodExtensionData, AMethodTablesFactory.getMethodTables(profile.getProfile()),
				isSupportUniqueOneToNCxns());
	}

	/**
	 * Built from the config filter already held by a filter branch; AMethodManager uses this when
	 * the branch is current but has no method yet for the requested locale.
	 */
	public AServerMethod(AOEMProfile profile, AConfigFilter configFilter, AOEMMethodCache oemCache, IResourceBundle resourceBundle,
			IMethodExtensionData methodExtensionData, Map<Short, Locale> mappingSWCVToLocale)
	{
		super(configFilter, oemCache, resourceBundle, methodExtensionData, AMethodTablesFactory.getMethodTables(profile.getProfile()),
				mappingSWCVToLocale, isSupportUniqueOneToNCxns());
	}
	
	/**
	 * Read on each construction, so a changed configuration affects only methods built afterwards.
	 */
	private static boolean isSupportUniqueOneToNCxns()
	{
		return AArisServerCfgReader.theInstance().isSupportingUniqueOneToNCxns();
	}
	
	@Override
	public IMethod getIMethod()
	{
		// Returns this object itself; the other facet getters below do the same.
		return (IMethod) this;
	}

	@Override
	public IAttributeMethod getIAttributeMethod()
	{
		return (IAttributeMethod) this;
	}

	@Override
	public IConnectionMethod getIConnectionMethod()
	{
		return (IConnectionMethod) this;
	}

	@Override
	public IMiscMethod getIMiscMethod()
	{
		return (IMiscMethod) this;
	}

	@Override
	public IModelMethod getIModelMethod()
	{
		return (IModelMethod) this;
	}

	@Override
	public IObjectMethod getIObjectMethod()
	{
		return (IObjectMethod) this;
	}

	@Override
	public ISymbolMethod getISymbolMethod()
	{
		return (ISymbolMethod) this;
	}

	@Override
	public ILaneMethod getILaneMethod()
	{
		return (ILaneMethod) this;
	}

	@Override
	public IMethodInfo getMethodInfo()
	{
		AMethodInfo methodInfo;
		// With no config filter, the method is reported as the full method with a null filter
		// list.
		if (m_ConfigFilter == null)
			methodInfo = new AMethodInfo(null, getOEMVersionKeys(), true);
		else
			methodInfo = new AMethodInfo(m_ConfigFilter.getFilterList(), getOEMVersionKeys(), m_ConfigFilter.isFullMethod());
		
		return methodInfo;
	}
	
	/**
	 * @return the configured name as delivered by the base method
	 */
	public String getConfiguredName(int entry, int indent)
	{
		return super.getConfiguredName(entry, indent);
	}
	
	/**
	 * @param bundle the resource bundle for the translator and this method
	 */
	public void setBundle(IResourceBundle bundle)
	{
		// Translator and method are updated together so that translations and this method's own
		// lookups use the same bundle.
		m_translator.setBundle(bundle);
		m_ResourceBundle=bundle;
	}
}
