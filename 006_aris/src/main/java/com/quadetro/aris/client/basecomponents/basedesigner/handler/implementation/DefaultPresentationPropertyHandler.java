package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;
import java.util.EventObject;

/**
 * @exclude
 * 
 * <p>
 * Class manages basic properties like name and infotip.
 * 
 */
public class DefaultPresentationPropertyHandler implements IPresentationPropertyHandler
{
	private final Presentation m_presentation;
	private String m_name;
	private String m_infoTip;
    
	/**
	 * Not set in the constructor, so it stays null until setInfoTipColor is called.
	 */
	private Color m_infoTipColor;  

	/**
	 * Constructor expects a presentation != <code>null</code>.
	 * 
	 * @param presentation
	 *            the presentation to manage.
	 */
	public DefaultPresentationPropertyHandler(Presentation presentation)
	{
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

		m_presentation = presentation;
		// Name and info tip start null; the setters store any value, null included, without
		// checks.
		m_name = null;
		m_infoTip = null;
	}

	/**
	 * @see IPresentationPropertyHandler#getName()
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * @see IPresentationPropertyHandler#setName(String)
	 */
	public void setName(String name)
	{
		m_name = name;
	}

	/**
	 * @see IPresentationPropertyHandler#getInfoTip()
	 */
	public String getInfoTip()
	{
		return m_infoTip;
	}

	/**
	 * @see IPresentationPropertyHandler#setInfoTip(String)
	 */
	public void setInfoTip(String infoTip)
	{
		m_infoTip = infoTip;
	}

	/**
	 * @see IPresentationPropertyHandler#open(EventObject)
	 */
	public void open(EventObject event)
	{
	}

	/**
	 * Returns the presentation to manage.
	 * 
	 * @return the presentation to manage.
	 */
	protected final Presentation getPresentation()
	{
		return m_presentation;
	}
	
	/**
	 * @see IPresentationPropertyHandler#getInfoTipColor()
	 */
	public Color getInfoTipColor()
	{
		return m_infoTipColor;
	}
	
	/**
	 * @see IPresentationPropertyHandler#setInfoTipColor(Color)
	 */
	public void setInfoTipColor(Color infoTipColor)
	{
		m_infoTipColor = infoTipColor;
	}
}
