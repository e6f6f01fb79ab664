/*
 * Maps report component models to ARIS-specific GUI components and hands any other model type to
 * the base factory. Data table, server icon and icon models each get their own component, and an
 * icon model first has its image loaded through the handler's image handler. The string table
 * support given to the constructor is passed to every data field component and AArisDataField this
 * factory builds. The nested data field component keeps that support, so the models it creates and
 * its clones use it too.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableComponentModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.AArisIconComponent;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.AArisServerIconComponent;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableComponent;
import com.quadetro.reportdesigner.client.gui.components.ADataFieldComponent;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportComponentFactory;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.components.IReportComponent;
import com.quadetro.reportdesigner.common.AIconComponentModel;
import com.quadetro.reportdesigner.common.AServerIconComponentModel;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;

import java.util.Locale;

public class AArisReportComponentFactory extends AReportComponentFactory {
	
	/**
	 * Set once in the constructor and passed on unchanged to each data field component and
	 * AArisDataField created here.
	 */
	private IStringTableSupport m_stringTableSupport;

	public AArisReportComponentFactory(IStringTableSupport p_stringTableSupport) {
		m_stringTableSupport = p_stringTableSupport;
	}
	
	@Override
	protected ADataFieldComponent createDataFieldComponent(IReportComponentModel p_Model, IActionHandler p_Handler) {
		// The model passed in is used when it is a data field model; otherwise it comes from a new
		// AArisDataField built with the handler's locale and this factory's string table support.
		ADataFieldModel model = p_Model instanceof ADataFieldModel ? (ADataFieldModel) p_Model
				: new AArisDataField(p_Handler.getLocale(), m_stringTableSupport).getModel();
		return new AArisDataFieldComponent(model, p_Handler.getLocale(), m_stringTableSupport);
	}
	
	@Override
	public IReportComponent createReportComponent(IReportComponentModel p_Model, IActionHandler p_Handler, int p_VirtualScreenInCentermillimeters) {
		// The checks run in this order, so a model that is both a server icon model and an icon
		// model takes the server icon branch and gets no image loading here.
		if (p_Model instanceof ADataTableComponentModel)
			return new ADataTableComponent(
					(ADataTableComponentModel) p_Model, p_Handler);
		else if (p_Model instanceof AServerIconComponentModel) 
		{
			return new AArisServerIconComponent((AServerIconComponentModel)p_Model, p_Handler);
		}
		else if (p_Model instanceof AIconComponentModel) 
		{
			/* load the icon data through the image handler */
			AIconComponentModel modelCopy = ((AIconComponentModel)p_Model);
			// The cast does not copy, so the caller's model object itself receives the icon data
			// looked up by its name before the component wraps it.
			modelCopy.setIconAndRawData(p_Handler.getImageHandler().getImage(modelCopy.getName()));
			return new AArisIconComponent(modelCopy, p_Handler);
		}
		else
			return super.createReportComponent(p_Model, p_Handler, p_VirtualScreenInCentermillimeters);
	}

	@Override
	public AIconComponent createIconComponent(String p_Name, AIconAndRawData p_iconAndRawData, int virtualScreenInCentermillimeters, int p_ImageDPI, IActionHandler p_Handler) {
		// Builds the component straight from icon data the caller already has, with no lookup
		// through the image handler.
		return new AArisIconComponent(p_Name, p_iconAndRawData, virtualScreenInCentermillimeters, p_ImageDPI, p_Handler);
	}

	@Override
	public AIconComponent createServerImageComponent(String p_Name, AIconAndRawData p_iconAndRawData, int virtualScreenInCentermillimeters, int p_ImageDPI, IActionHandler p_Handler) {
		return new AArisServerIconComponent(p_Name, p_iconAndRawData, virtualScreenInCentermillimeters, p_ImageDPI, p_Handler);
	}

	/**
	 * Stores the string table support so that new models and clones built by this component use
	 * the same support as the factory.
	 */
	private static class AArisDataFieldComponent extends ADataFieldComponent {
		
		private IStringTableSupport m_stringTableSupport;

		protected AArisDataFieldComponent(Locale p_Locale, IStringTableSupport p_stringTableSupport) {
			super(p_Locale);
			m_stringTableSupport = p_stringTableSupport;
		}

		AArisDataFieldComponent(ADataFieldModel p_Model, Locale p_Locale, IStringTableSupport p_stringTableSupport) {
			super(p_Model, p_Locale);
			m_stringTableSupport = p_stringTableSupport;
		}

		@Override
		protected IReportComponentModel createModel() {
			// Builds a fresh model the same way createDataFieldComponent does for a model that is
			// not a data field model, using this component's locale and stored support.
			return new AArisDataField(m_Locale, m_stringTableSupport).getModel();
		}

		@Override
		public Object cloneInstance() {
			// Passes the current model reference, cast to a data field model, together with the
			// same locale and string table support.
			return new AArisDataFieldComponent((ADataFieldModel) m_Model, m_Locale, m_stringTableSupport);
		}
		
		@Override
		public void setActionHandler(IActionHandler p_ActionHandler) {
			
		}

	}
	
}
