/*
 * Gives every info creator one shared method-extension input and derives from it the configured
 * method, its underlying method, the action input and the method locale. Each getter reads through
 * the input again on every call and keeps no copy, so results follow whatever the input returns at
 * that moment.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfoBase;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

public abstract class AMethExtensionInfoBase implements IMethExtensionInfoBase
{
	private IMethExtInput m_methExtInput;
	
	public AMethExtensionInfoBase( IMethExtInput methExtInput )
	{
		m_methExtInput = methExtInput;
	}
	
	protected IMethExtInput getMethExtInput()
	{
		return m_methExtInput;
	}
	
	public IConfigMethod getConfigMethod()
	{
		return getMethExtInput().getConfigMethod();
	}
	
	public IMethod getMethod()
	{
		return getConfigMethod().getMethod();
	}
	
	public IActionInput getActionInput()
	{
		return getMethExtInput().getActionInput();
	}
	
	public Locale getMethodLocaleId()
	{
		// Reaches the locale through the action input's client container and its locale
		// controller.
		return getActionInput().getIClientContainer().getLocaleController().getMethodLocale();
	}

}
