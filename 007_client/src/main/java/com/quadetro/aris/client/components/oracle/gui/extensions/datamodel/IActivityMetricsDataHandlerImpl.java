/*
 * Moves the activity metrics data model between the dialog and the attributes of one object
 * definition, using the designer from the extension input. getActivityMetrics reads lazily and
 * caches the result; readActivityMetrics always reads again and replaces the cache;
 * writeActivityMetrics writes a given model back through the input's method. Macro exceptions are
 * printed and not rethrown, so a read can return a partly filled model and a write can stop
 * partway.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.common.method.IMethod;

/**
 * Helper class for 'metrics'.
 */
public class IActivityMetricsDataHandlerImpl implements IActivityMetricsDataHandler, IActivityMetricsMethodData {

    private final IExtensionDialogInput m_input;
    private final IObjDef m_objDef;

    /**
     * Cached model; null until the first get or read call.
     */
    private IActivityMetrics m_dataModel = null;

    /**
     * Constructor
     * @param input The input of this extension.
     * @param objDef The object definition.
     */
    public IActivityMetricsDataHandlerImpl(
        final IExtensionDialogInput input, final IObjDef objDef) {

        m_input = input;
        m_objDef = objDef;
    }

	/**
	 * Reads from the attributes only on the first call; later calls return the same instance until
	 * readActivityMetrics replaces it.
	 */
	public final IActivityMetrics getActivityMetrics() {
        if (null == m_dataModel) {
            m_dataModel = readActivityMetrics();
        }
        return m_dataModel;
    }

    /**
     * Always builds a new instance, so a model obtained earlier from getActivityMetrics is no
     * longer the cached one.
     */
    public final IActivityMetrics readActivityMetrics() {
        m_dataModel = createAndReadActivityMetricsDataModel();
        return m_dataModel;
    }

	private IActivityMetrics createAndReadActivityMetricsDataModel() {

        // The model is built from the meta model before any attribute is read, so fields that are
        // never reached keep the model's own defaults.
        final IActivityMetrics model = new IActivityMetricsImpl(m_input.getArisMetaModel());

        // The reads run in order and the first exception skips the rest; for example, a failure
        // while reading WHAT_TO_WATCH_ATN leaves the action empty and both calculation flags
        // false.
        try {
            final IDesigner designer = m_input.getDesigner();

            //  read current values from the attributes
            model.showMetrics(AUIDataHelper.getAttrValue_Bool(designer, m_objDef, SHOW_METRICS_ATN));
            model.setWhenToWatch(AUIDataHelper.getAttrValue_Int(designer, m_objDef, WHEN_TO_WATCH_ATN));
            model.setWhatToWatch(AUIDataHelper.getAttrValue(designer, m_objDef, WHAT_TO_WATCH_ATN));
            model.setAction(AUIDataHelper.getAttrValue(designer, m_objDef, ACTION_ATN));
            model.setCalculateProcessingTime(AUIDataHelper.getAttrValue_Bool(
                designer, m_objDef, 3644));
            model.setCalculateExceptionRate(AUIDataHelper.getAttrValue_Bool(
                designer, m_objDef, 3645));

        } catch (AMacroException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * The model is dereferenced, so it must not be null; attributes written before an exception
     * stay written.
     */
    public final void writeActivityMetrics(final IActivityMetrics model) {

        try {
            final IDesigner designer = m_input.getDesigner();
            final IMethod method = m_input.getMethod();

            AUIDataHelper.setAttrValue(designer, method, 
                m_objDef, SHOW_METRICS_ATN, model.showMetrics());

            AUIDataHelper.setAttrValue(designer, method, 
                m_objDef, WHAT_TO_WATCH_ATN, model.getWhatToWatch());

            AUIDataHelper.setAttrValue(designer, method, 
                m_objDef, ACTION_ATN, model.getAction());

            final int nWhenToWatch = model.getWhenToWatch();

            // Only positive values are written; zero and negative values, including the model's
            // default of -1, are written as null, while 5 is written as Integer 5.
            AUIDataHelper.setAttrValue(designer, method, 
                    m_objDef, WHEN_TO_WATCH_ATN, 
                    0 < nWhenToWatch ? Integer.valueOf(nWhenToWatch) : null);

            AUIDataHelper.setAttrValue(designer, method, 
                m_objDef, 3644, 
                model.getCalculateProcessingTime());

            AUIDataHelper.setAttrValue(designer, method, 
                m_objDef, 3645, 
                model.getCalculateExcpetionRate());

        } catch (AMacroException e) {
            e.printStackTrace();
        }
    }
}
