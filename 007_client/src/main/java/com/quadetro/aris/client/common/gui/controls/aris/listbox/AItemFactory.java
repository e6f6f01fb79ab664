package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

/**
 * <p>
 * Factory class to create list items from client container.
 * </p>
 */
public class AItemFactory
{
	/**
	 * Item type icon provider.
	 */
	private final AItemTypeIconProvider m_ItemTypeIconProvider;
	/**
	 * Type name info factory.
	 */
	private final ATypeNameInfoFactory m_TypeNameInfoFactory;
	/**
	 * Current method context.
	 */
	private final IMethod m_Method;
	private final Locale m_Locale;

	/**
	 * Creates an item factory.
	 *
	 * @param container
	 * @param locale
	 * @param method
	 */
	public AItemFactory( IClientContainer container, Locale locale, IMethod method )
	{
		// Without a style provider the icon provider receives null.
		this(container, locale, method, null);
	}

	/**
	 * Creates an item factory.
	 *
	 * @param styleProvider listen alternativen Style verwenden
	 */
	public AItemFactory( IClientContainer container, Locale locale, IMethod method, IMFStyleProvider styleProvider)
	{
		super();
		
		// Both helpers are built once here and shared by every item this factory creates. The
		// locale is stored and also handed to the name info factory, so names and tooltips use the
		// same locale.
		m_ItemTypeIconProvider = new AItemTypeIconProvider( container, method, styleProvider);
		m_TypeNameInfoFactory = new ATypeNameInfoFactory( method, locale );
		
		m_Locale = locale;
		m_Method = method;
	}
	
	public ATypeNameInfoFactory getTypeNameInfoFactory()
	{
		return m_TypeNameInfoFactory;
	}

	public AItemTypeIconProvider getItemTypeIconProvider()
	{
		return m_ItemTypeIconProvider;
	}
	
	protected Locale getLocale()
	{
		return m_Locale;
	}
	
	protected IMethod getMethod()
	{
		return m_Method;
	}
}
