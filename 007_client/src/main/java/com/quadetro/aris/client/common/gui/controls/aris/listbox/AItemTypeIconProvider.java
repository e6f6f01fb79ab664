package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;

import javax.swing.Icon;

/**
 * <p>
 * Provider for icons used by all list item types.
 * </p>
 */
public class AItemTypeIconProvider
{
	private IClientContainer m_ClientContainer;
	private IMethod m_Method;
	private final IMFStyleProvider m_styleProvider;

	public AItemTypeIconProvider( IClientContainer clientContainer, IMethod method)
	{
		// Leaves the style provider null.
		this(clientContainer, method, null);
	}

	/**
	 * Creates an item type icon provider.
	 * @param clientContainer   client container from which data is queried
	 * @param method            current method context
	 * @param styleProvider listen alternativen Style verwenden
	 */
	public AItemTypeIconProvider( IClientContainer clientContainer, IMethod method, IMFStyleProvider styleProvider)
	{
		super();
		
		m_ClientContainer = clientContainer;
		m_Method = method;
		m_styleProvider = styleProvider;
	}

	/**
	 * Unknown item types give a null icon. For symbols, the style provider, possibly null, is
	 * passed to the resource controller. Model icons depend on typeNum, while object items ignore
	 * typeNum and all share one icon.
	 */
	public Icon getIcon( int itemType, int typeNum )
	{
		Icon icon;
		
		switch ( itemType )
		{
			// symbol
			case 30002:
			{
				icon = m_ClientContainer.getResourceController().getIcon( m_Method, typeNum, 
				                                                          12, false, false, getStyleProvider() );
				break;
			}
			// model
			case 10005:
			{
				icon = getModelIcon( typeNum );
				break;
			}
			// object
			case 10009:
			{
				icon = getObjectIcon();
				break;
			}
			default:
			{
				icon = null;
			}
		}
		
		return icon;
	}

	/**
	 * Returns null when the provider was built without a style provider.
	 */
	public IMFStyleProvider getStyleProvider()
	{
		return m_styleProvider;
	}

	private Icon getModelIcon( int typeNum )
	{
		return AIconType.getModelIcon( m_Method, typeNum );
	}
	
	private  Icon getObjectIcon()
	{
		return AIconType.OBJECT.getIcon();
	}
}
