/*
 * Lets the user pick one screen design object for an activity's start event and, on apply, creates
 * or fills the assignment mapping for it. The constructor loads every screen design object from
 * the component's database context into a single-selection list and preselects the given start
 * event. Selection changes notify the dialog through fireStateHasChanged. isInValidState requires
 * a selection, and apply passes the selected object to createOrUpdateStartEventMapping, which
 * reports failure back through the m_mappingFailed field.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.start;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.screendesign.AGEScreenDesignDataController;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AStartEventMappingGeneratorForBPMN;
import com.quadetro.aris.client.components.age.orchestration.gui.startevent.AStartEventWizardData;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.renderers.AScreenListCellRenderer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AStartEventPage extends ADefaultPage {
    private final IResourceBundle m_bundle;
    private final IClientContainer m_container;
    private final IObjOcc m_activityOcc;
    private final IDatabaseContext m_databaseContext;
    private final AList m_list = new AList();
    /**
     * Written by createOrUpdateStartEventMapping and read by apply right after that call; it is
     * reset to false at the start of every mapping attempt, so an earlier failure does not carry
     * into a later apply.
     */
    private boolean m_mappingFailed;

    public AStartEventPage(AGEOrchestrationComponent _component, IObjOcc _activityOcc, IObjDef _selectedStartEventDef) {
        m_bundle = _component.getBundle();
        m_container = _component.getContainer();
        m_activityOcc = _activityOcc;
        m_databaseContext = _component.getDatabaseContext();

        // init list
        m_list.setCellRenderer(new AScreenListCellRenderer(m_container));
        m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // add selection listener
        m_list.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting() &&  // check exclusively to prevent multiple events
                    !m_list.isSelectionEmpty()) // init and everything is removed
                {
                    fireStateHasChanged();
                }
            }
        });

        // With no database context getScreens yields null, so the list stays empty, nothing is
        // selected and isInValidState reports false.
        List<IObjDef> screens = getScreens();
        if (screens != null && !screens.isEmpty()) {
            m_list.setListData(screens.toArray());
            m_list.setSelectedValue(_selectedStartEventDef, true);
        }

        m_Panel.add(m_list, AResizing.BOTH);
    }

    /**
     * Returns the screen design objects of the current database, or null when the component has no
     * database context yet.
     */
    private List<IObjDef> getScreens() {
        if (m_databaseContext != null) {
            return AGEScreenDesignDataController.getAllScreenDesignObjects(m_container, m_databaseContext);
        } else {
            return null;
        }
    }

    /**
     * The page counts as valid exactly when a list entry is selected, and the selection mode
     * allows at most one.
     */
    @Override
    public boolean isInValidState() {
        return !m_list.isSelectionEmpty();
    }

    public boolean isEnabled() {
        return m_list.isSelectionEmpty();
    }

    /**
     * The help id itself is read from the component's bundle under a fixed key.
     */
    public String getHelpId() {
        return m_bundle.getString("HID_AGE_CONFIGURE_StartEvent_ACTIVITY.PAGE.HLP");
    }

    /**
     * The wizard data carries the chosen screen and a null context. The macro designer is
     * destroyed in finally, so it is released even if mapping fails. A macro exception is printed
     * and recorded, so apply returns false.
     */
    private void createOrUpdateStartEventMapping(IObjDef _selectedStartEventDef) {
        m_mappingFailed = false;
        // The helper's result is cast to the implementation type, which is what the mapping
        // generator receives; the finally block below releases it through the same helper.
        AMacroDesigner macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(m_container);

        try {
            AStartEventWizardData data = new AStartEventWizardData(_selectedStartEventDef, null);

            // create the mapping data
            AStartEventMappingGeneratorForBPMN.createOrFillAssignmentMapping(
                    m_activityOcc,
                    macroDesigner,
                    data,
                    false);
        } catch (AMacroException e) {
            e.printStackTrace();
            m_mappingFailed = true;
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        } // finally
    }

    @Override
    public boolean apply() {
        Object selectedValue = m_list.getSelectedValue();
        // This check also covers an empty selection, where getSelectedValue is null. The method
        // returns false only if creating the mapping fails.
        if (selectedValue instanceof IObjDef) {
            // For a selected object the mapping call decides the result, and m_mappingFailed is
            // only meaningful right after it returns.
            IObjDef selectedStartEventDef = (IObjDef) selectedValue;

            createOrUpdateStartEventMapping(selectedStartEventDef);
            if (m_mappingFailed) {
                return false;
            }
        }

        return true;
    }
}
