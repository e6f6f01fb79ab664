package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

import java.awt.Rectangle;

/**
 * Concrete implementation of IUmlLanePresentationElement for preview objects.
 */
public class UmlPreviewLanePresentationElement extends UmlPreviewPresentationElement implements IUmlLanePresentationElement
{
	/** Cached position. */
	private int m_nPosition;
	/** Cached width. */
	private int m_nWidth;

	/**
	 * Copy constructor.
	 * 
	 * <p>
	 * This instance caches position and width.
	 */
	public UmlPreviewLanePresentationElement(IUmlLanePresentationElement element)
	{
		super(element);
		
		// Position and width are read once here. The setters change only these cached values, not
		// the wrapped lane.
		m_nPosition = element.getPosition();
		m_nWidth = element.getWidth();
	}
	
	/**
	 * Gets lane presentation element this preview element wraps.
	 * @return decorated lane presentation element
	 */
	protected final IUmlLanePresentationElement getWrappedLanePresentationElement()
	{
		return (IUmlLanePresentationElement)getWrappedPresentationElement();
	}

	/**
	 * Returns null.
	 * 
	 * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#getBoundingRect()
	 */
	public final Rectangle getBoundingRect()
	{
		// Always null, so a group's bounding rectangle never includes a lane.
		return null;
	}


	/**
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement#getPosition()
	 */
	public final int getPosition()
	{
		return m_nPosition;
	}

	/**
	 * Sets cached position.
	 * 
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement#setPosition(int)
	 */
	public final void setPosition(int position)
	{
		m_nPosition = position;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement#getWidth()
	 */
	public final int getWidth()
	{
		return m_nWidth;
	}

	/**
	 * Sets cached width.
	 * 
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement#setWidth(int)
	 */
	public final void setWidth(int width)
	{
		m_nWidth = width;
	}
}
