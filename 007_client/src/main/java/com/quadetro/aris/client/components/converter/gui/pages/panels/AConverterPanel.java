package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.IConverterDataModel;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.text.ATextHelper;

/**
 * abstract class for the panels used in the converter
 * automatically binds the basic stuff and stores the provided
 * actionInput for later use
 *
 */
abstract class AConverterPanel extends ALabelPanel implements IConverterPanel {

    /**
     * holds action input in order to access the data model and
     * the associated wizard handler
     */
    private final IConverterActionInput m_input;

    /**
     * c'tor - initializes panel
     *
     * @param inputAction {@link IConverterActionInput} associated input action
     */
    protected AConverterPanel(IConverterActionInput inputAction) {
        // The subclass hooks below run inside this constructor, before subclass field initializers
        // and constructor bodies. Fields they assign must not have initializers of their own, or
        // those would overwrite the values.
        super(inputAction.getBundle());

        // store action input
        m_input = inputAction;

        // create basic framework
        createControls();
        // Listeners are created after the controls exist and before they are laid out.
        createListener();

        // create sub panels
        createPanel();
    }

    /**
     * create all gui components
     */
    protected abstract void createControls();

    /**
     * create panels and add created components
     */
    protected abstract void createPanel();

    /**
     * should save data to data model
     * @return true if data is valid / can be saved, otherwise false
     */
    public abstract boolean saveDataToModel();

    /** {@inheritDoc} */
    public void activatePage() {
      // do nothing
    }

    /** {@inheritDoc} */
    public boolean isInValidState() {
      // By default a page is valid. Subclasses override this when a page can block progress.
      return true;
    }

    /**
     * override to create extra listener etc. before panel is created
     */
    protected void createListener() {
        // nothing required here
    }

    /** {@inheritDoc} */
    public APanel getPanel() {
        // The panel itself is the wizard page component.
        return this;
    }

    /** {@inheritDoc} */
    public boolean canGotoNextPage() {
        // By default nothing is validated before moving on.
        return true;
    }

    /**
     * @return internal action input
     */
    protected IConverterActionInput getActionInput() {
        return m_input;
    }

    /**
     * @return internal datamodel
     */
    protected IConverterDataModel getDataModel() {
        return getActionInput().getDataModel();
    }

    /**
     * @return wizard handler as IWizardHandler
     */
    protected IWizardHandler getWizardHandler() {
        return getActionInput().getWizardHandler();
    }

    /**
     * adds one label for all lines which are inside resourceID composite resource
     * string, where line breaks exists
     *
     * @param resourceID where text should be added
     */
    protected void addMultilineLabels(String resourceID) {
        String[] splitLine = ATextHelper.splitIntoLines(getResourceString(resourceID));
        for (int i = 0; i < splitLine.length; i++) {
            // One row per line, with line spacing above each row.
            add(new ARow(new ALabel(splitLine[i]), AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
        }
    }
}
