package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.AServerIconComponentModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.reportdesigner.common.settings.AIconProperties;

/**
 * An image of a report text that is kept on the server, not in the report.
 */
public class AServerIconComponent extends AIconComponent
{
	public AServerIconComponent(AServerIconComponentModel model, IActionHandler actionHandler)
	{
		super(model, actionHandler);
	}

	public AServerIconComponent(String name, AIconAndRawData icon, int maxWidth, IActionHandler actionHandler)
	{
		this(name, icon, maxWidth, 0, actionHandler);
	}

	public AServerIconComponent(String name, AIconAndRawData icon, int maxWidth, int maxHeight, IActionHandler actionHandler)
	{
		super(new AServerIconComponentModel(name, icon), actionHandler);
		m_MaxWidth = maxWidth;
		m_MaxHeight = maxHeight;
		setProperties(new AIconProperties(m_Model.getSize(), m_Model.getSize(), maxWidth, maxHeight));
	}

	@Override
	public Object cloneInstance()
	{
		AServerIconComponent copy = new AServerIconComponent(m_Model.getName(), getImageIcon(), m_MaxWidth, m_MaxHeight, m_ActionHandler);
		copy.setProperties(getProperties());
		return copy;
	}
}
