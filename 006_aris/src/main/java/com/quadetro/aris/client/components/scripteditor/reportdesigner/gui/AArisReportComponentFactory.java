package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableComponentModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableComponent;
import com.quadetro.reportdesigner.client.gui.components.ADataFieldComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportComponentFactory;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.components.IReportComponent;
import com.quadetro.reportdesigner.common.IImageHandler;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;

import java.util.Locale;

/**
 * Client component factory - creates the ARIS data field and data table components
 * 
 */
public class AArisReportComponentFactory extends AReportComponentFactory
{

    public AArisReportComponentFactory(IImageHandler imageHandler)
    {
        super(imageHandler);
    }

    /**
     * Special definition for the datafield component to show tooltip if wrong
     *
     */
    private static class AArisDataFieldComponent extends ADataFieldComponent
    {
        AArisDataFieldComponent(ADataFieldModel model, Locale locale)
        {
            super(model, locale);
        }

        /**
         * Components created from scratch always carry an AArisDataFieldModel.
         */
        protected IReportComponentModel createModel()
        {
            return new AArisDataField(m_Locale).getModel();
        }

        public Object cloneInstance()
        {
            // The clone is built from this component's m_Model and m_Locale.
            return new AArisDataFieldComponent(m_Model, m_Locale);
        }

        /**
         * The action handler is ignored for data field components.
         */
        public void setActionHandler(IActionHandler handler)
        {
            // intentionally empty
        }
    }

    @Override
    protected ADataFieldComponent createDataFieldComponent(IReportComponentModel model, IActionHandler actionHandler)
    {
        // The model passed in is used when it is a data field model; otherwise the component gets
        // a new, empty AArisDataField model in the action handler's locale.
        ADataFieldModel dataFieldModel = model instanceof ADataFieldModel ? (ADataFieldModel) model : new AArisDataField(actionHandler.getLocale()).getModel();
        return new AArisDataFieldComponent(dataFieldModel, actionHandler.getLocale());
    }

    @Override
    public IReportComponent createReportComponent(IReportComponentModel model, IActionHandler actionHandler)
    {
        // Data table models get the ADataTableComponent; all others go to the base factory.
        if (model instanceof ADataTableComponentModel)
            return new ADataTableComponent((ADataTableComponentModel) model, actionHandler);
        else
            return super.createReportComponent(model, actionHandler);
    }
}
