/*
 * Second wizard page, where the user picks the web service and operation, or the script, that an
 * automated task calls. Each activate clears the panel and lists, then rebuilds them for the
 * activity type in the shared data object, preselecting what that object already holds. List
 * selection listeners write the choice back into the object through setWebServiceData or
 * setScriptData and call fireStateHasChanged. isInValidState then decides from the current
 * selections whether the page is complete. Web service and script lookups go through
 * AAutomatedTaskHelper, with a macro designer opened and destroyed around each call that needs
 * one.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.pages;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.orchestration.common.AAutomatedTaskHelper;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.AAutomatedTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.renderers.AObjDefListCellRenderer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AConfigurePage extends ADefaultWizardPage
{
    /**
     * Shared empty array used to clear the lists on each activation.
     */
    private final static Object[] EMPTY = new Object[0];
    private final AGEOrchestrationComponent m_component;
    private final IClientContainer m_container;
    private final IResourceBundle   m_bundle;
    private final AAutomatedTaskWizardData m_data;
    private final AObjDefListCellRenderer m_objDefRenderer;
    private final AList m_scriptList = new AList();
    private final AList m_webServiceList = new AList();
    private final AList m_operationList = new AList();

    public AConfigurePage(AGEOrchestrationComponent component, String title, AAutomatedTaskWizardData wizardData)
    {
        super(title);
        m_component = component;
        m_container = m_component.getContainer();
        m_objDefRenderer = new AObjDefListCellRenderer(m_container);
        m_data = wizardData;
        m_bundle = component.getBundle();
    }

    @Override
    public void activate()
    {
        // The panel is rebuilt on every activation, so the old rows are removed first; otherwise
        // revisiting the page would stack new rows under the old ones.
        m_Panel.removeAll();
        m_webServiceList.setListData(EMPTY);
        m_operationList.setListData(EMPTY);
        m_scriptList.setListData(EMPTY);

        ADFMethod.AActivityType activityType = m_data.getActivityType();

        // A null activity type makes this switch throw NullPointerException; any type other than
        // the two cases leaves the page empty.
        switch (activityType)
        {
            case WEB_SERVICE:
                fillWebServicePanel(m_data.getService(), m_data.getOperation(), m_component.getDatabaseContext());
                break;
            case SCRIPT:
                // Scripts are read from the service field, where setScriptData stores them.
                fillScriptPanel(m_data.getService());
                break;
            default: break;
        }
    }

    private void fillScriptPanel(IObjDef script)
    {
        m_scriptList.setCellRenderer(m_objDefRenderer);
        m_scriptList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_scriptList.addListSelectionListener(new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent e)
            {
                // Adjusting events and changes that leave nothing selected are skipped, so
                // deselecting keeps the last script in the data.
                if(!e.getValueIsAdjusting() && !m_scriptList.isSelectionEmpty())
                {
                    setScriptData();
                    fireStateHasChanged();
                }
            }
        });

        List<IObjDef> scripts = getScripts();
        // A null list, which comes from a missing database context, or an empty list leaves the
        // list as activate cleared it.
        if (scripts != null && !scripts.isEmpty())
        {
            m_scriptList.setListData(scripts.toArray());
        }
        ARow row1 = new ARow();
        row1.add(new ALabel(m_bundle.getString("AGE_CONFIGURE.AutomatedTask.Configure.PAGE.Scripts.STR")), AResizing.NONE);
        row1.add(new AScrollPane(m_scriptList), AResizing.BOTH);

        m_Panel.add(row1);

        // The script already held in the data is selected last, after the list data is in place.
        m_scriptList.setSelectedValue(script, true);
    }

    private void fillWebServicePanel(IObjDef service, IObjDef operation, IDatabaseContext dbContext)
    {
        ListSelectionListener webServiceListener = new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                if(e.getValueIsAdjusting())
                {
                    return;
                }
                Object selectedValue = m_webServiceList.getSelectedValue();
                // The instanceof check also skips the case where nothing is selected.
                if( selectedValue instanceof IObjDef)
                {
                    IObjDef webService = (IObjDef) selectedValue;
                    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
                    try
                    {
                        // Each service selection opens its own designer and replaces the
                        // operations list with that service's operations; on a macro failure the
                        // previous operations stay listed.
                        List<IObjDef> wsList = AAutomatedTaskHelper.getWSOperationList(designer, webService);
                        m_operationList.setListData(wsList.toArray());
                    }
                    catch (AMacroException exc)
                    {
                        ADebug.printStackTrace(exc);
                    }
                    finally
                    {
                        AMacroDesignerHelper.destroy(designer);
                    }
                }
            }
        };

        List<IObjDef> webServices = AAutomatedTaskHelper.getWSList(m_container, dbContext);
        // A null or empty result leaves the services list empty.
        if (webServices != null && !webServices.isEmpty())
        {
            m_webServiceList.setListData(webServices.toArray());
        }
        m_webServiceList.setCellRenderer(m_objDefRenderer);
        m_webServiceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_webServiceList.addListSelectionListener(webServiceListener);

        m_operationList.setCellRenderer(m_objDefRenderer);
        m_operationList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_operationList.addListSelectionListener(new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent e)
            {
                if(e.getValueIsAdjusting())
                {
                    return;
                }
                // Runs on every settled change, including one that clears the operation;
                // setWebServiceData then writes nothing.
                setWebServiceData();
                fireStateHasChanged();
            }
        });

        ARow row1 = new ARow();
        row1.add(new ALabel(m_bundle.getString("AGE_CONFIGURE.AutomatedTask.Configure.PAGE.WebServices.STR")), AResizing.NONE);
        row1.add(new AScrollPane(m_webServiceList), AResizing.BOTH);

        ARow row2 = new ARow();
        row2.add(new ALabel(m_bundle.getString("AGE_CONFIGURE.AutomatedTask.Configure.PAGE.Operations.STR")), AResizing.NONE);
        row2.add(new AScrollPane(m_operationList), AResizing.BOTH);

        m_Panel.add(row1);
        m_Panel.add(row2);

        // The service is selected first so that its listener can fill the operations list; the
        // operation can only be found once that list holds it.
        m_webServiceList.setSelectedValue(service, true);
        m_operationList.setSelectedValue(operation, true);
    }

    private List<IObjDef> getScripts()
    {
        IClientContainer container = m_component.getContainer();
        IDatabaseContext dbContext = m_component.getDatabaseContext();
        // Without a database context no lookup is made and null is returned.
        if(dbContext != null)
        {
            return AAutomatedTaskHelper.getScriptList(container, dbContext);
        }
        return null;
    }

    public String getHelpId()
    {
        // The help id is read from the resource bundle.
        return m_bundle.getString("HID_AGE_CONFIGURE.AutomatedTask.Configure.PAGE.HLP");
    }

    @Override
    public boolean isInValidState()
    {
        // For web services only an operation selection is required, since operations are listed
        // only after a service is picked; for scripts a script selection is required; every other
        // type is never valid.
        ADFMethod.AActivityType activityType = m_data.getActivityType();
        switch(activityType)
        {
            case WEB_SERVICE:
                return !m_operationList.isSelectionEmpty();
            case SCRIPT:
                return !m_scriptList.isSelectionEmpty();
            default:
                return false;
        }
    }

    /**
     * The script is stored in the service field and the operation found for it in the operation
     * field. Both setters run after the lookup, so a macro exception leaves the data unchanged.
     */
    private void setScriptData()
    {
        Object selectedValue = m_scriptList.getSelectedValue();
        if(selectedValue instanceof IObjDef)
        {
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
            try
            {
                IObjDef script = (IObjDef) selectedValue;
                IObjDef wsOperation = AAutomatedTaskHelper.getOperationByScript(designer, script);
                m_data.setService(script);
                m_data.setOperation(wsOperation);
            } catch (AMacroException e)
            {
                ADebug.printStackTrace(e);
            }
            finally
            {
                AMacroDesignerHelper.destroy(designer);
            }
        }
    }

    /**
     * Writes only when both lists have a selection, so a half-finished choice keeps the pair
     * stored earlier.
     */
    private void setWebServiceData()
    {
        IObjDef webService = null;
        IObjDef wsOperation = null;
        Object selectedValue = m_webServiceList.getSelectedValue();
        Object selectedOp = m_operationList.getSelectedValue();
        if (selectedOp instanceof IObjDef && selectedValue instanceof IObjDef)
        {
            webService = (IObjDef) selectedValue;
            wsOperation = (IObjDef) selectedOp;
            m_data.setService(webService);
            m_data.setOperation(wsOperation);
        }
    }

}
