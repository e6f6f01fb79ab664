package com.quadetro.aris.client.components.configuration.gui.query.wizard;

import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;

import java.util.Collection;

/**
 * Wizard for query management.
 */
public class AQueryWizard extends ADefaultWizard {

    /** The help ID. */
    private static final String HID_QUERY_WIZARD = "HID_QUERY_WIZARD.";

    /** Wizard resource key. */
    private static final String WIZARD_RES_KEY = "ID_QUERY_WIZARD.";

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC CONSTRUCTORS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Initializes the wizard with the given components. For creating a new
     * query.
     */
    public AQueryWizard(AQueryInput input) {

        // The title is read only after super(input), because the bundle comes from the stored
        // input. getWizardResKey returns a static constant, so it can be called this early.
        super(input);

        // create the wizard
        createWizard(new AQueryWizardHandler(this, getWizardTitle(), input));
    }

    /**
     * Initializes the wizard with the given components. For editing an already
     * defined query.
     */
    public AQueryWizard(AQueryInput input, ABaseQuery query) {

        // Same as the other constructor, but the handler receives the query to edit.
        super(input);

        // create the wizard
        createWizard(new AQueryWizardHandler(this, getWizardTitle(), input, query));
    }

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the help ID.
     */
    @Override
    public String getContextKey() {

        // Pages append their own key and ".HLP" to this prefix, for example
        // "HID_QUERY_WIZARD.ChooseAttrsPage.HLP".
        return HID_QUERY_WIZARD;
    }

    /**
     * Return the query handled by this wizard.
     * 
     * @return The query handled by this wizard.
     */
    public ABaseQuery getQuery() {

        Collection input = getInput();
        // Only the first element is used and it must be an ABaseQuery. On an empty collection,
        // iterator().next() throws NoSuchElementException.
        ABaseQuery query = input == null ? null : (ABaseQuery) input.iterator().next();

        // return the query
        return query;
    }

    ///////////////////////////////////////////////////////////////////////////
    // PROTECTED METHODS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Return the resource key of the wizard (what is normally its name)
     * 
     * @return The name of the wizard.
     * 
     */
    @Override
    protected String getWizardResKey() {

        return WIZARD_RES_KEY;
    }
}
