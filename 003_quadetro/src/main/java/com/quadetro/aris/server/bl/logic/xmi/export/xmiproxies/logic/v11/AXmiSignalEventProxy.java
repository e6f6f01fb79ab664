/*
 * Builds the XMI export proxy for a UML signal event. Unless the proxy is a dummy, construction
 * reads the signal reference from the wrapped element and, when isAllowedOpenTagAttribute accepts
 * it, adds it as an idref attribute on the open tag. prepareSignal and endSignal are a separate
 * public pair that write a nested signal element around whatever the caller emits between them, so
 * they must be called in that order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSignalEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSignalEventProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiSignalEventProxy extends AXmiEventProxy implements IXmiSignalEventProxy
{

	/**
	 * Element created by prepareSignal and reused by endSignal; it stays null until prepareSignal
	 * runs.
	 */
	private XMLElement m_Signal;

	public AXmiSignalEventProxy(IUmlElementWrapper item, String formatString, IInterfaceProvider provider, boolean dummy)
	{
		super(item, formatString, provider, dummy);
		m_Signal = null;
		// Runs during construction, so the attribute is added before any caller can write the open
		// tag.
		addAttributes();
	}

	private void addAttributes()
	{
		if (isDummy())
			return;
		else
		{
			addSignal();
			return;
		}
	}


	/**
	 * Returns early when the wrapper is not a signal event or has no signal.
	 */
	private void addSignal()
	{
		String strSignal = getSignal();
		if (strSignal == null)
			return;
		if (isAllowedOpenTagAttribute(getItemBase().UML_SIGNALEVENT, getItemBase().UML_ATTR_SIGNAL))
			addAttribute(getItemBase().UML_ATTR_SIGNAL, getIDRefString(strSignal));
		if (isAllowedEmbeddedAttribute(getItemBase().UML_SIGNALEVENT, getItemBase().UML_ATTR_SIGNAL))
		{
			;
		}
	}
	/**
	 * Writes the open tag and raises the indent by one level; the matching endSignal must follow,
	 * or the indent stays raised for the rest of the output.
	 */
	public void prepareSignal()
	{
		m_Signal = new XMLElement(getItemBase().UML_SIGNALEVENT_SIGNAL, getIProvider());
		if (m_Signal != null)
			m_Signal.writeOpenTag();
		else
			errorMessage(getItemBase().UML_SIGNALEVENT_SIGNAL);
		getIndentManager().incIndent();
	}

	/**
	 * Lowers the indent before the close tag so the tag lines up with its open tag. If
	 * prepareSignal never ran, m_Signal is null and errorSubtag is reported instead, though the
	 * indent is still lowered.
	 */
	public void endSignal()
	{
		getIndentManager().decIndent();
		if (m_Signal != null)
			m_Signal.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_SIGNALEVENT_SIGNAL);
	}

	private String getSignal()
	{
		IUmlSignalEventWrapper elem = getItem();
		if (elem == null)
			return null;
		else
			return elem.getSignal();
	}

	/**
	 * A wrapper of another type turns the ClassCastException into null, which makes getSignal
	 * return null and skips the attribute.
	 */
	private IUmlSignalEventWrapper getItem()
	{
		try
		{
			return (IUmlSignalEventWrapper)getUmlWrapper();
		}
		catch (ClassCastException ccex)
		{
			return null;
		}
	}
}
