/*
 * Shared base for ruleflow meta infos. It holds a name, a tooltip and a small and a large icon,
 * and serves them to the presentation framework. The icon returned depends on the requested button
 * size, and disabled buttons reuse the same icon. Equality is delegated to MetaInfoHelper.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;

import java.awt.Dimension;

import javax.swing.Icon;

public abstract class ABRDesignerMetaInfo implements IPresentationMetaInfo
{
	protected Icon mSmallIcon = null;
	protected Icon mLargeIcon = null;
	protected String mToolTipTxt = "";
	protected String mName = "";
	
	protected ABRDesignerMetaInfo(String name, String toolTipTxt)
	{
		this.mToolTipTxt = toolTipTxt;
		this.mName = name;
	}
	
	@Override
	public String getText()
	{
		return mName;
	}

	@Override
	public String getTooltipText()
	{
		return mToolTipTxt;
	}

	@Override
	public Icon getIcon(Dimension buttonSize)
	{
		// Compared by reference, not with equals: only the SYMBOLBAR_LARGE_BUTTON_SIZE instance
		// itself yields the large icon, and an equal Dimension created elsewhere gets the small
		// icon.
		if(buttonSize == DefaultValues.SYMBOLBAR_LARGE_BUTTON_SIZE)
			return mLargeIcon;
		else
			return mSmallIcon;
	}

	@Override
	public Icon getDisabledIcon(Dimension buttonSize)
	{
		return getIcon(buttonSize);
	}

	@Override
	public boolean needParentPresentation()
	{
		return false;
	}

	@Override
	public boolean equals(IPresentationMetaInfo dmi)
	{
		return MetaInfoHelper.areEqual(this, dmi);
	}

	/**
	 * Sets the small or the large icon.
	 * @param icon
	 * @param small
	 */
	public void setIcon(Icon icon, boolean small)
	{
		if(small)
			mSmallIcon = icon;
		else
			mLargeIcon = icon;
	}

}
