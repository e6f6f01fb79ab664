/*
 * Tracks whether a designer layout is initialized and whether its active layout is stored, and
 * opens a layout type's bundled default layout from the classpath.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.layout;

import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;

import java.io.InputStream;

public class BRDesignerLayoutManager 
{
	private boolean mLayoutInitialized;
	private boolean mActiveLayoutStored;
	private BRDesignerLocalTempFile mLocalTempFile;
	
	public boolean isLayoutInitialized()
	{
		return mLayoutInitialized;
	}
	
	public void setLayoutInitialized(boolean initialized)
	{
		mLayoutInitialized = initialized;
	}
	
	public boolean isActiveLayoutStored()
	{
		return mActiveLayoutStored;
	}
	
	public void setActiveLayoutIsStored(boolean stored)
	{
		mActiveLayoutStored = stored;
	}
	
	public static InputStream getAsInputStream(EBRDesignerLayoutType layoutType)
	{
		// The resource name has no leading slash, so Class.getResourceAsStream resolves it
		// relative to this class's package; it returns null when no such resource exists.
		return BRDesignerLayoutManager.class.getResourceAsStream(layoutType.getDefaultLayoutFileName());		
	}
}
