package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.reportdesigner.common.AIconComponentModel;
import com.quadetro.reportdesigner.common.AServerIconComponentModel;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.common.AStaticTableModel;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.reportdesigner.common.components.ATextFieldModel;

/**
 * Creates the views of the components of report texts.
 */
public class AReportComponentFactory
{
	/**
	 * The view of a model; null for an unknown kind of model.
	 *
	 * @param virtualScreenWidth the width available in the text, in pixels
	 */
	public IReportComponent createReportComponent(IReportComponentModel model, IActionHandler handler, int virtualScreenWidth)
	{
		if (model instanceof AServerIconComponentModel)
		{
			return new AServerIconComponent((AServerIconComponentModel) model, handler);
		}
		if (model instanceof AIconComponentModel)
		{
			return new AIconComponent((AIconComponentModel) model, handler);
		}
		if (model instanceof AChartComponentModel)
		{
			return new AChartComponent(handler, (AChartComponentModel) model);
		}
		if (model instanceof ADataFieldModel)
		{
			return new ADataFieldComponent((ADataFieldModel) model, handler.getLocale());
		}
		if (model instanceof ATextFieldModel)
		{
			return new ATextFieldComponent((ATextFieldModel) model);
		}
		if (model instanceof AStaticTableModel)
		{
			return new AStaticTable((AStaticTableModel) model, handler);
		}
		return null;
	}

	/**
	 * A new data field view for inserting; the model given is the one chosen, if any.
	 */
	protected ADataFieldComponent createDataFieldComponent(IReportComponentModel model, IActionHandler handler)
	{
		return new ADataFieldComponent((ADataFieldModel) model, handler.getLocale());
	}

	public ADataFieldComponent createNewDataFieldComponent(IReportComponentModel model, IActionHandler handler)
	{
		return createDataFieldComponent(model, handler);
	}

	/**
	 * @param width the width in pixels the image may take
	 * @param imageDPI the resolution of the image
	 */
	public AIconComponent createIconComponent(String name, AIconAndRawData iconAndRawData, int width, int imageDPI, IActionHandler handler)
	{
		return new AIconComponent(name, iconAndRawData, width, handler);
	}

	public AIconComponent createServerImageComponent(String name, AIconAndRawData iconAndRawData, int width, int imageDPI, IActionHandler handler)
	{
		return new AServerIconComponent(name, iconAndRawData, width, handler);
	}
}
