/*
 * Adapts a shared DisplayOptionsMap to the IUmlDisplayOption interface, so global settings can be
 * edited like those of a diagram or element. Boolean reads and writes go straight to the map given
 * to the constructor, and that same object is handed back by getDisplayOptions, not a copy.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;

import java.util.HashMap;
import java.util.List;

public class GlobalUmlDisplayOption implements IUmlDisplayOption
{
	private DisplayOptionsMap	m_DisplayOptionsMap	= null;

	public GlobalUmlDisplayOption(DisplayOptionsMap
		p_DisplayOptions)
	{
		m_DisplayOptionsMap = p_DisplayOptions;
	}

	public boolean getBooleanDisplayOption(UmlDisplayOptionKind p_DisplayOptionKind)
	{
		return m_DisplayOptionsMap.getBooleanDisplayOption(p_DisplayOptionKind);
	}

	public DisplayOptionsMap getDisplayOptions()
	{
		return m_DisplayOptionsMap;
	}

	/**
	 * Reports every option kind, whatever the wrapped map holds, so a helper built on this object
	 * offers the full option list.
	 */
	public List getSupportedDisplayOptions()
	{
		return UmlDisplayOptionKind.getAllDisplayOptions();
	}

	public void setBooleanDisplayOption(UmlDisplayOptionKind p_DisplayOptionKind, boolean p_isOptionEnabled)
	{
		m_DisplayOptionsMap.setBooleanDisplayOption(p_DisplayOptionKind, p_isOptionEnabled);
	}

	public void setDisplayOptions(HashMap p_DisplayOptions)
	{
		System.out.println("## GlobalUmlDisplayOption.setDisplayOptions");
	}
}
