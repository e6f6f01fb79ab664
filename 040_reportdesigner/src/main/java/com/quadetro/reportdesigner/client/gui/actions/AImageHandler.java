package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;

import java.util.HashMap;
import java.util.Map;

/**
 * The images of a report design by name: those inserted while designing, those of the report's
 * image list and those kept on the server.
 */
public class AImageHandler
{
	private final IActionHandler m_ActionHandler;
	private final Map<String, AIconAndRawData> m_Images = new HashMap<String, AIconAndRawData>();

	public AImageHandler(IActionHandler actionHandler)
	{
		m_ActionHandler = actionHandler;
	}

	public void addImage(String name, AIconAndRawData image)
	{
		m_Images.put(name, image);
	}

	/**
	 * The image of that name, or null if there is none.
	 */
	public AIconAndRawData getImage(String name)
	{
		AIconAndRawData image = m_Images.get(name);
		if (image == null && m_ActionHandler.getReportDefinition() != null)
		{
			byte[] data = m_ActionHandler.getReportDefinition().getImageData(name);
			if (data != null)
			{
				image = new AIconAndRawData(data, m_ActionHandler.getActualWidth(), m_ActionHandler.isEmfFile(name));
			}
		}
		if (image == null && m_ActionHandler.getClientInfo() != null)
		{
			image = m_ActionHandler.getClientInfo().getServerImage(name, m_ActionHandler.getActualWidth());
		}
		if (image != null)
		{
			m_Images.put(name, image);
		}
		return image;
	}
}
