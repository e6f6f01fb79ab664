package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.util.EventObject;

/**
 * @exclude
 * 
 * <p>
 * Class manages properties like log units per inch or pane size.
 * 
 */
public class DefaultPanePropertyHandler implements IPanePropertyHandler
{
	private final DesignerPane m_designerPane;
	private int m_logUnitsPerInch;
	private Dimension m_dimension;
	private boolean m_areToolTipsEnabled;

	/**
	 * Constructor expects non-null value.
	 * 
	 * @param designerPane
	 *            the designer pane to manage.
	 */
	public DefaultPanePropertyHandler(DesignerPane designerPane)
	{
		this(designerPane, DefaultValues.LOGUNITS_PER_INCH, DefaultValues.PANE_DIMENSION);
	}

	/**
	 * Constructor expects non-null values.
	 * 
	 * @param designerPane
	 *            the designer pane to manage.
	 * @param logUnitsPerInch
	 *            the logical units per inch.
	 * @param dimension
	 *            the pane dimension.
	 */
	public DefaultPanePropertyHandler(DesignerPane designerPane, int logUnitsPerInch, Dimension dimension)
	{
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

		m_designerPane = designerPane;
		m_logUnitsPerInch = logUnitsPerInch;
		// Width and height are asserted positive; logUnitsPerInch is stored without any check.
		setDimension(dimension);
		// Tool tips start disabled until enableToolTips(true) is called.
		m_areToolTipsEnabled = false;
	}

	/**
	 * @see IPanePropertyHandler#getLogUnitsPerInch()
	 */
	public int getLogUnitsPerInch()
	{
		return m_logUnitsPerInch;
	}

	/**
	 * @see IPanePropertyHandler#setLogUnitsPerInch(int)
	 */
	public void setLogUnitsPerInch(int logUnitsPerInch)
	{
		m_logUnitsPerInch = logUnitsPerInch;
	}

	/**
	 * @see IPanePropertyHandler#getDimension()
	 */
	public Dimension getDimension()
	{
		// A copy, so callers cannot resize the pane by changing the returned object.
		return new Dimension(m_dimension);
	}

	/**
	 * Sets the pane dimension.
	 * 
	 * @param dimension
	 *            the pane dimension.
	 */
	private void setDimension(Dimension dimension)
	{
		ADebug.Assert(dimension != null, "Parameter \"dimension\" darf nicht null sein!");
		ADebug.Assert(0 < dimension.width, "Wert \"dimension.width\" muss positiv sein!");
		ADebug.Assert(0 < dimension.height, "Wert \"dimension.height\" muss positiv sein!");

		// Stores a copy, so later changes to the caller's Dimension do not reach this handler.
		m_dimension = new Dimension(dimension);
	}

	/**
	 * @see IPanePropertyHandler#areToolTipsEnabled()
	 */
	public boolean areToolTipsEnabled()
	{
		return m_areToolTipsEnabled;
	}

	/**
	 * @see IPanePropertyHandler#enableToolTips(boolean)
	 */
	public void enableToolTips(boolean enabled)
	{
		m_areToolTipsEnabled = enabled;
	}

	/**
	 * @see IPanePropertyHandler#open(EventObject, Presentation[])
	 */
	public void open(EventObject event, Presentation[] presentations)
	{
	}

	/**
	 * Returns the designer pane to manage.
	 * 
	 * @return the designer pane to manage.
	 */
	protected final DesignerPane getDesignerPane()
	{
		return m_designerPane;
	}
}
