/*
 * First page of the mapping wizard, where the user picks a Visio diagram type and the ARIS model
 * type it maps to. The constructor loads all known Visio diagram types from the handler's data and
 * wires the browse button to a dialog that defines a new type. On activate the combobox is filled
 * either with the diagram being edited or with the types that have no saved mapping yet. On
 * deactivate the chosen Visio diagram is stored in the shared handler, and its mapped ARIS diagram
 * takes the selected model type; earlier mapping data is cleared when that type changes. Types
 * defined on this page are then added to the data.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.components.visioimport.gui.panels.AModelMappingPanel;
import com.quadetro.aris.client.components.visioimport.model.AArisDiagram;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * First Page for the wizard to configure an Visio Import Process.
 *
 */
public class AModelMappingPage extends AVisioImportConfigPpWizPage {

    /**
     * Every type known to this page, used to detect duplicate ids when a type is added. The
     * constructor replaces the initial empty list with the list from the data.
     */
    private java.util.List<AVisioDiagram> m_allDiagramTypes = new ArrayList<AVisioDiagram>();
    /**
     * Only the types defined through the browse dialog during this wizard; they are handed to the
     * data on deactivate.
     */
    private java.util.List<AVisioDiagram> m_newDiagramTypes = new ArrayList<AVisioDiagram>();

    /**
     * Create the model mapping page
     * 
     * @param strPageTitle
     * @param container
     * @param handler
     */
    public AModelMappingPage(final String strPageTitle, final IClientContainer container, final AModelMappingWizardHandler handler) {
        super(strPageTitle, container, handler, new AModelMappingPanel(container));

        // The method is read from the handler's data, which must therefore already be set when
        // this page is built.
        this.getPanelAsModelMappingPanel().setMethod(this.m_handler.getMethod());

        //assign listeners
        this.getPanelAsModelMappingPanel().getVisioTypeBrowseButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                showNewDrawingTypeDialog();
                // Fired after the dialog closes so the wizard rechecks isInValidState.
                fireStateHasChanged();
            }

        });

        //read all the diagram types
        m_allDiagramTypes = this.m_handler.getData().getAllVisioDiagramTypes();

    }
    
    public String getHelpId() {
        final IResourceBundle bundle = AVisioImportBundle.getBundle(this.m_container.getLocaleController()
            .getInterfaceLocale());
        return bundle.getString("HID_VIS_IMPORTCONF_MODEL.HLP");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void activate() {
        super.activate();

        // Edit mode: only the diagram being edited is added to the combobox and selected, and its
        // house checkbox states and mapped ARIS model are restored.
        if (this.m_handler.hasVisioDiagram()) {

            final AVisioDiagram selectedDiagram = this.m_handler.getVisioDiagram();
            this.getPanelAsModelMappingPanel().addVisioDiagramIntoVisioDiagramTypeComboBox(
                selectedDiagram);
            
            this.getPanelAsModelMappingPanel().setSelectedVisioDiagram(selectedDiagram);
            this.getPanelAsModelMappingPanel().setArisHouse(selectedDiagram);
            this.getPanelAsModelMappingPanel().getArisHouse().setCheckboxStates();
            this.getPanelAsModelMappingPanel().reactOfSelectedHouseButtons();
            this.getPanelAsModelMappingPanel().setSelectedArisModel(selectedDiagram.getMappedArisDiagram());
        }
        else {

            // New mode: types whose id already has a saved mapping are left out, so a type cannot
            // be mapped twice. Example: saved ids {A} and all types {A, B} give the single entry
            // B.
            final List<AVisioDiagram> savedDiagramTypes = this.m_handler.getData().getMappings();

            final Set<String> savedDiagramTypeIds = new HashSet<String>();
            for (final AVisioDiagram savedDiagramType : savedDiagramTypes) {
                savedDiagramTypeIds.add(savedDiagramType.getId());
            }

            for (final AVisioDiagram actualDT : this.m_allDiagramTypes) {
                if (!savedDiagramTypeIds.contains(actualDT.getId())) {
                    this.getPanelAsModelMappingPanel().addVisioDiagramIntoVisioDiagramTypeComboBox(actualDT);
                }
            }
            
            this.getPanelAsModelMappingPanel().reactOfSelectedHouseButtons();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deactivate() {

        // The selection is cloned into the handler only when it is not equal to the handler's
        // diagram, so a re-entry with the same selection keeps the handler's object and the
        // mapping already set on later pages.
        if(!this.getPanelAsModelMappingPanel().getSelectedVisioDiagram().equals(this.m_handler.getVisioDiagram())){
            //get type mapping of the selected diagram type from the aris house aris diagram
            try {
                final AVisioDiagram selectedDiagram;
                    selectedDiagram = this.getPanelAsModelMappingPanel().getSelectedVisioDiagram().clone();
                this.m_handler.setVisioDiagram(selectedDiagram);
            }
            catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        // This relies on an ARIS model being selected, which is the same condition that
        // isInValidState reports.
        final ModelTypeTbl arisTypeTbl = this.getPanelAsModelMappingPanel().getSelectedArisModel().getTypeTbl();

        AArisDiagram selectedArisDiagram = this.m_handler.getVisioDiagram().getMappedArisDiagram();

        // A diagram without a mapped ARIS diagram gets a fresh one, attached to the handler's
        // diagram before it is filled in.
        if (selectedArisDiagram == null) {
            selectedArisDiagram = new AArisDiagram();
            this.m_handler.getVisioDiagram().setMappedArisDiagram(selectedArisDiagram);
        }

        // Read before the new values overwrite it, because the comparison below needs the old
        // number.
        final int previousModelType = selectedArisDiagram.getModelTypeNum();

        // The id is the model type number as text; for example, model type 12 gives the id '12'.
        selectedArisDiagram.setId(String.valueOf(arisTypeTbl.ModelTypeNum));
        selectedArisDiagram.setModelTypeNum(arisTypeTbl.ModelTypeNum);
        selectedArisDiagram.setName(arisTypeTbl.ModelName);

        //if model type changed, forget previous mapping
        if (previousModelType != selectedArisDiagram.getModelTypeNum()) {
            this.m_handler.getVisioDiagram().clearMappingData();
        }

        //save new configured diagramm types for the saves types
        for (final AVisioDiagram newDiagramType : this.m_newDiagramTypes) {
            this.m_handler.getData().addDiagramType(newDiagramType);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getPageId() {
        return "VIS_IMPORTCONF_MODEL";
    }

    private AModelMappingPanel getPanelAsModelMappingPanel() {
        return (AModelMappingPanel) this.getPanel();
    }

    /**
     * Show dialog to create a new "Visio drawing".
     */
    private void showNewDrawingTypeDialog() {

        // Any exception raised while building or running the dialog is caught below and ends the
        // action without a message.
        try {
            final IResourceBundle bundle = AVisioImportBundle.getBundle(this.m_container.getLocaleController()
                .getInterfaceLocale());
            final AAddVisioDrawingTypePage visioDrawingTypePage = new AAddVisioDrawingTypePage(this.m_container, bundle);
            final AActionDialog dialog = new AActionDialog(this.m_container.getParentFrame(), new ADefaultActionDialogHandler(
                bundle.getString("ADD_VISIO_SHAPE.DBT"), "ADD_VISIO_SHAPE", visioDrawingTypePage));

            boolean bTypeResult = dialog.startDialog();

            // The entered type is read only when startDialog returns true.
            if (bTypeResult) {

                final AVisioDiagram addedDrawingType = visioDrawingTypePage.getNewDrawingType();

                boolean bSameEntryFound = false;

                // Ids are compared exactly. On the first match the user sees a message naming the
                // existing type, and the new type is discarded.
                for (AVisioDiagram alreadyDefinedType : this.m_allDiagramTypes) {
                    if (alreadyDefinedType.getId().equals(addedDrawingType.getId())) {
                        // error: type already is defined
                        bSameEntryFound = true;
                        final String errorMessage = ATextHelper.FormatString(bundle.getString("ADD_VISIO_SHAPE_ALREADY_EXISTS.INF"),
                            alreadyDefinedType.getName());
                        AOptionPane.showMessageDialog(this.getPanel(), errorMessage, bundle.getString("ADD_VISIO_SHAPE.DBT"),
                            JOptionPane.INFORMATION_MESSAGE);
                        break;
                    }
                }

                if (!bSameEntryFound) {
                    // A new type goes into both lists and the combobox and becomes the selection,
                    // so deactivate picks it up.
                    this.m_allDiagramTypes.add(addedDrawingType);
                    this.m_newDiagramTypes.add(addedDrawingType);
                    this.getPanelAsModelMappingPanel().addVisioDiagramIntoVisioDiagramTypeComboBox(
                        addedDrawingType);
                    this.getPanelAsModelMappingPanel().setSelectedVisioDiagram(addedDrawingType);
                }
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public boolean isInValidState() {
        // The page is valid only once an ARIS model is selected; a Visio type alone is not enough.
        return this.getPanelAsModelMappingPanel().isAnArisModelSelected();
    }
}
