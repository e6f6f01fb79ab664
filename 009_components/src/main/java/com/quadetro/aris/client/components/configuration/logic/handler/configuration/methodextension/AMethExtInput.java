/*
 * Holds the configuration method and action input handed to the info creators; getMethod reads the
 * method from the stored configuration method on each call instead of keeping its own reference.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethod;

/**
 * Konkrete Input-Klasse für verschiedene Methoden-Informationen (Objekttypen,Symbole,Modellarten)
 * 
 * 
 */
public class AMethExtInput implements IMethExtInput
{

	protected IConfigMethod m_confMethod;
	protected IActionInput m_actionInput;

	public AMethExtInput(IConfigMethod confMethod, IActionInput actionInput)
	{
		m_confMethod = confMethod;
		m_actionInput = actionInput;
	}

	public IMethod getMethod()
	{
		return getConfigMethod().getMethod();
	}

	public IConfigMethod getConfigMethod()
	{
		return m_confMethod;
	}

	public IActionInput getActionInput()
	{
		return m_actionInput;
	}

}
