package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.common.ADebug;

/**
 * @exclude
 * 
 * <p>
 * Abstract default implementation for a {@link IToolBarHandler}
 * 
 */
public abstract class DefaultToolBarHandler implements IToolBarHandler
{
	/**
	 * May be null; the array is handed out as is by getToolBarItems, not copied.
	 */
	private IToolBarItem[] m_toolBarItems;
	private String m_toolBarName;
	private String m_key;
	private boolean m_customizable;

	/**
	 * Constructor expects a toolBarName and a toolBarKey != <code>null</code>.
	 * 
	 * @param toolBarItems
	 *            the tool bar items for the tool bar.
	 * @param toolBarName
	 *            the name of the tool bar.
	 * @param toolBarKey
	 *            the key of the tool bar.
	 * @param customizable
	 *            indicated whether the tool bar is customizable.
	 */
	protected DefaultToolBarHandler(IToolBarItem[] toolBarItems, String toolBarName, String toolBarKey, boolean customizable)
	{
		// The item array itself may be null; only name and key are asserted.
		ADebug.Assert(toolBarName != null, "Parameter \"toolBarName\" darf nicht null sein!");
		ADebug.Assert(toolBarKey != null, "Parameter \"key\" darf nicht null sein!");

		m_toolBarItems = toolBarItems;
		m_toolBarName = toolBarName;
		m_key = toolBarKey;
		m_customizable = customizable;
	}

	/**
	 * @see IToolBarHandler#dispose()
	 */
	public void dispose()
	{
		disposeToolBarItems();
	}

	/**
	 * Disposes the current tool bar items.
	 */
	private void disposeToolBarItems()
	{
		IToolBarItem[] toolBarItems = getToolBarItems();
		// A null array is skipped, but each element of a non-null array must be non-null or
		// dispose fails.
		if (toolBarItems != null)
			for (int i = 0; i < toolBarItems.length; ++i)
				toolBarItems[i].dispose();
	}

	/**
	 * @see IToolBarHandler#getToolBarItems()
	 */
	public final IToolBarItem[] getToolBarItems()
	{
		return m_toolBarItems;
	}

	/**
	 * Sets a new tool bar items array.
	 * 
	 * @param toolBarItems
	 *            the new tool bar items.
	 */
	protected final void setToolBarItems(IToolBarItem[] toolBarItems)
	{
		// The old items are disposed first, even if the same array is passed back in.
		disposeToolBarItems();
		m_toolBarItems = toolBarItems;
	}

	/**
	 * @see IToolBarHandler#getName()
	 */
	public final String getName()
	{
		return m_toolBarName;
	}

	/**
	 * @see IToolBarHandler#getKey()
	 */
	public final String getKey()
	{
		return m_key;
	}

	/**
	 * @see IToolBarHandler#isCustomizable()
	 */
	public boolean isCustomizable()
	{
		return m_customizable;
	}
	
	/**
	 * @see IToolBarHandler#showUsedButHiddenSymbols()
	 */
	public boolean showUsedButHiddenSymbols()
	{
		return false;
	}

	/**
	 * @see IToolBarHandler#isSupportingPlaceAndConnect()
	 */
	public boolean isSupportingPlaceAndConnect()
	{
		return false;
	}

	/**
	 * @see IToolBarHandler#isSupportingDisplayStyles()
	 */
	public boolean isSupportingDisplayStyles()
	{
		return true;
	}
	
	/**
	 * @see IToolBarHandler#isSupportingEasyEdgeDrawing()
	 */
	public boolean isSupportingEasyEdgeDrawing()
	{
		return true;
	}

	/**
	 * @see IToolBarHandler#isEnabledWhenWriteProtected()
	 */
	public final boolean isEnabledWhenWriteProtected()
	{
		// Final: no tool bar built on this class is enabled in a write-protected document.
		return false;
	}

	/**
	 * @see IToolBarHandler#isEnabledWhenWritable()
	 */
	public boolean isEnabledWhenWritable()
	{
		return true;
	}

	/**
	 * @see IToolBarHandler#getToolBarStyle(DesignerDocument, ToolBarStyle)
	 */
	public ToolBarStyle getToolBarStyle(DesignerDocument designerDocument, ToolBarStyle defaultStyle)
	{
		// The style is read from the document's properties, so all tool bars of one document share
		// it.
		return BaseDesignerPropertyHelper.getToolBarStyle(designerDocument, defaultStyle);
	}

	/**
	 * @see IToolBarHandler#setToolBarStyle(DesignerDocument, ToolBarStyle, Object)
	 */
	public void setToolBarStyle(DesignerDocument designerDocument, ToolBarStyle toolBarStyle, Object source)
	{
		BaseDesignerPropertyHelper.setToolBarStyle(designerDocument, toolBarStyle, source);
	}
}
