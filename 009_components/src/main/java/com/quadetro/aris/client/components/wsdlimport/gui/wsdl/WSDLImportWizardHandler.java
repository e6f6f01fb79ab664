/*
 * Controls navigation in the WSDL import wizard and fills the shared settings container as the
 * user moves between pages. Leaving the general settings page calls handleGeneralImportSettings:
 * if the selected file has changed, it clears state that belonged to the old file and calls
 * checkServiceAlreadyImported, which may find an earlier import, ask the user to confirm, and copy
 * that service's description, capabilities and business models. Entering the visualization page
 * refreshes default targets and model names that the user has not edited, and entering the
 * capability page loads the capabilities the first time. handleFinish fills in any targets and
 * names still unset and runs the import check again. Flags for the last file, whether the search
 * was done and whether the wizard started with a service decide how much of this work is repeated.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.wsdl;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.AServiceCapabilityPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceVisualizationSettingsPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.wsdlimport.gui.GeneralImportSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.WSDLImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.wsdl.WSDLServiceFinder;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The wizard dialog handler for the "Import WSDL" process.
 */
public class WSDLImportWizardHandler extends ADefaultWizardHandler implements IClientLogger
{

    private final WSDLImportSettingsContainer pageWizardData;

    private final IClientComponent component;

    /**
     * The file for which the general settings last passed; while it is unchanged, leaving that
     * page does nothing. It starts as null, so the first time the page is left the full check
     * always runs.
     */
    private String lastSelectedUri = null;

    private boolean capablitiesLoadFaild = false;

    /**
     * Set to true the first time the capability page is entered and never reset here, so
     * capabilities are loaded at most once for each handler, even if the file changes.
     */
    private boolean capabilitiesPageInitializes = false;

    /**
     * True once the search for an already imported service has been done; while it stays true,
     * checkServiceAlreadyImported skips the search and the confirmation dialog.
     */
    private boolean softwareServiceSearched = false;

    /**
     * True when the container already held a software service type at construction; in that case a
     * file change keeps that service and its business models instead of clearing them.
     */
    private boolean importStartedOnAST = false;

    /**
     * c'tor.
     *
     * @param titleOfDialog
     *            the title of the dialog
     * @param pages
     *            the wizard pages
     * @param helpID
     *            the help id
     * @param data
     *            the import settings data
     * @param compoent
     *            the client component
     */
    public WSDLImportWizardHandler(final String titleOfDialog, final IPage[] pages, final String helpID, final WSDLImportSettingsContainer data,
        final IClientComponent compoent)
    {
        super(titleOfDialog, pages, helpID);
        this.pageWizardData = data;
        this.component = compoent;

        // A service that is already set also counts as already searched, so no search or
        // confirmation dialog is shown for it.
        this.importStartedOnAST = (pageWizardData.getSelectedSoftwareServiceType() != null);
        this.softwareServiceSearched = (pageWizardData.getSelectedSoftwareServiceType() != null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canFinish(final IPage page)
    {
        // Finish is offered on every page; handleFinish supplies defaults for pages the user never
        // opened.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleFinish()
    {

        // The base check runs first; if it refuses, no defaults are written.
        if (!super.handleFinish())
        {
            return false;
        }
        if (this.pageWizardData.getSelectedBusinessModelTarget() == null)
        {
            // For example, if the user finishes without opening the visualization page, the
            // business model target becomes the selected target group.
            this.pageWizardData.setSelectedBusinessModelTarget(this.pageWizardData.getSelectedTargetGroup());
        }

        if (this.pageWizardData.getBusinessModelName() == null || this.pageWizardData.getBusinessModelName().equals(""))
        {
            // Null and the empty string both count as unset; the name is derived from the selected
            // file's URI.
            this.pageWizardData.setBusinessModelName(XMLSOAPHelper.getUsefulNameFromURI(this.pageWizardData.getSelectedFile()));
        }

        if (this.pageWizardData.getSelectedItModelTarget() == null)
        {
            pageWizardData.setSelectedItModelTarget(this.pageWizardData.getSelectedTargetGroup());
        }

        if (this.pageWizardData.getItModelName() == null || this.pageWizardData.getItModelName().equals(""))
        {
            this.pageWizardData.setItModelName(XMLSOAPHelper.getUsefulNameFromURI(this.pageWizardData.getSelectedFile()));
        }
        // check if wsdl multiple times imported
        if (!checkServiceAlreadyImported())
        {
            // Returning false keeps the wizard open when the user cancels the already-imported
            // confirmation.
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPage getPrevoiusPage(IPage page)
    {
        IPage prev = super.getPrevoiusPage(page);

        if (prev instanceof AServiceCapabilityPage && capablitiesLoadFaild)
        {
            super.getPrevoiusPage(prev);

        }

        return prev;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPage getNextPage(final IPage page)
    {
        // Only the general settings page is checked here; returning that same page keeps the user
        // on it when the check fails.
        if (page instanceof GeneralImportSettingsPage && !handleGeneralImportSettings())
        {
            return page;
        }
        IPage nextPage = super.getNextPage(page);
        // Each preparation step runs before the page is shown, so the page displays up-to-date
        // data.
        if (nextPage instanceof ServiceVisualizationSettingsPage)
        {
            prepareServiceVisulizationSettings((ServiceVisualizationSettingsPage) nextPage);
        }
        if (nextPage instanceof AServiceCapabilityPage)
        {
            prepareCapabilitySettings(nextPage);
        }
        return nextPage;
    }

    /**
     * Loads the capabilities for the capability page once.
     *
     * @param nextPage
     *            the capability page
     */
    private void prepareCapabilitySettings(IPage nextPage)
    {
        if (capablitiesLoadFaild)
        {
            super.getNextPage(nextPage);
        }
        // Makes the loading below a one-time step; later visits keep whatever the user selected.
        if (this.capabilitiesPageInitializes)
        {
            return;
        }
        // load capabilities if needed
        this.capabilitiesPageInitializes = true;

        SOAMacroEnvironment soaEnvironment = this.pageWizardData.getSoaEnvironment();
        try
        {
            List alreadySelectedcapabilities = null;

            // take the capabilities of the selected service type
            if (this.pageWizardData.getSelectedSoftwareServiceType() != null)
            {
                alreadySelectedcapabilities = this.pageWizardData.getSelectedSoftwareServiceType().getCapabilities();
            }
            else if (this.pageWizardData.getSelectedServiceType() != null)
            {
                alreadySelectedcapabilities = this.pageWizardData.getSelectedServiceType().getCapabilities();
            }
            if (alreadySelectedcapabilities != null)
            {
                this.pageWizardData.setAlreadySelectedCapabilities(alreadySelectedcapabilities);
                // The found service's capabilities start out preselected.
                this.pageWizardData.setSelectedCapabilities(this.pageWizardData.getAlreadySelectedCapabilities());
            }
            List availableCapabilities = soaEnvironment.getFactory().getAllCapabilities();
            if (availableCapabilities != null)
            {
                // A null result leaves the earlier available list unchanged.
                this.pageWizardData.setAvailableCapabilities(availableCapabilities);
            }
        }
        catch (SOAException e)
        {
            AMessageDialog.showErrorComponent(getComponent(),
                AWSDLResourceBundle.getBundle(this.component).getString("WSDLImport.SemanticDescriptionPage_Capability_Load.ERR"),
                AWSDLResourceBundle.getBundle(this.component).getString("DataLoadErrorDialog.DBT"));
            // On failure the selection is cleared; because the flag is already set, entering the
            // page again does not retry the load.
            this.pageWizardData.setSelectedCapabilities(null);
        }
    }

    /**
     * Prepares the default values of the visualization settings.
     *
     * @param page
     *            the visualization settings page
     */
    private void prepareServiceVisulizationSettings(final ServiceVisualizationSettingsPage page)
    {

        /*
         * visualization settings have to be updated each time, if they have not been modified by the user.
         */
        if (!this.pageWizardData.isBusinessModelTargetChangedByUser())
        {
            // The changed-by-user flags are cleared in handleGeneralImportSettings when the file
            // changes, so untouched fields follow the newly selected file.
            this.pageWizardData.setSelectedBusinessModelTarget(this.pageWizardData.getSelectedTargetGroup());
        }
        if (!this.pageWizardData.isBusinessModelNameChangedByUser())
        {
            this.pageWizardData.setBusinessModelName(XMLSOAPHelper.getUsefulNameFromURI(this.pageWizardData.getSelectedFile()));
        }
        if (!this.pageWizardData.isItModelTargetChangedByUser())
        {
            this.pageWizardData.setSelectedItModelTarget(this.pageWizardData.getSelectedTargetGroup());
        }
        if (!this.pageWizardData.isItModelNameChangedByUser())
        {
            this.pageWizardData.setItModelName(XMLSOAPHelper.getUsefulNameFromURI(this.pageWizardData.getSelectedFile()));
        }
    }

    private boolean handleGeneralImportSettings()
    {
        // An unchanged file means nothing has to be reset or searched again. lastSelectedUri is
        // only updated after the check succeeds, so after a cancel the next attempt runs the check
        // again.
        if (this.pageWizardData.getSelectedFile().equals(lastSelectedUri))
        {
            return true;
        }
        // reset all if user already went to other pages
        if (!this.importStartedOnAST)
        {
            // Clears results that belonged to the previous file; resetting softwareServiceSearched
            // forces a new search below.
            this.pageWizardData.setSelectedSoftwareServiceType(null);
            this.pageWizardData.setSelectedBusinessModel(null);
            this.pageWizardData.setAllBusinessModels(Collections.EMPTY_LIST);
            this.pageWizardData.setAvailableBusinessModels(Collections.EMPTY_LIST);
            softwareServiceSearched = false;
        }
        // Cleared whether or not the import started with a service, so the visualization defaults
        // are recalculated for the new file.
        this.pageWizardData.setBusinessModelNameChangedByUser(false);
        this.pageWizardData.setBusinessModelTargetChangedByUser(false);
        this.pageWizardData.setItModelNameChangedByUser(false);
        this.pageWizardData.setItModelTargetChangedByUser(false);

        // check if wsdl multiple times imported
        if (!checkServiceAlreadyImported())
        {
            return false;
        }
        // Stored only after the check has passed.
        lastSelectedUri = this.pageWizardData.getSelectedFile();
        return true;
    }

    /**
     * Searches for an already imported service and takes over its settings.
     *
     * @return false if the user declined to import the service again, otherwise true
     */
    private boolean checkServiceAlreadyImported()
    {
        if (!softwareServiceSearched)
        {
            WSDLServiceFinder finder =
                new WSDLServiceFinder(this.pageWizardData.getSelectedTargetGroup().getServerContext(),
                    this.pageWizardData.getSelectedTargetGroup().getDatabaseContext(), this.pageWizardData.getSoaEnvironment());
            // The finder's result is stored directly; null means no earlier import of this file
            // was found in the searched scope.
            this.pageWizardData.setSelectedSoftwareServiceType(finder.findAlreadyImportedAst(this.pageWizardData.getSelectedFile(),
                this.pageWizardData.isSearchGlobalEnabled(), this.pageWizardData.getSelectedTargetGroup()));
            if (this.pageWizardData.getSelectedSoftwareServiceType() != null)
            {
                if (AOptionPane.showConfirmDialog(this.component.getParentFrame(),
                    AWSDLResourceBundle.getBundle(this.component).getString("WSDLImport.AlreadyImportedDialog.DBI"),
                    AWSDLResourceBundle.getBundle(this.component).getString("WSDLImport.AlreadyImportedDialog.DBT"),
                    JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
                {
                    // Any answer other than OK returns false. The search flag stays false, so the
                    // next call searches and asks again.
                    return false;
                }
                else
                {
                    try
                    {
                        // After confirmation, the target group becomes the group that holds the
                        // found service; if resolving it fails, the error is logged and the old
                        // group is kept.
                        this.pageWizardData.setSelectedTargetGroup(this.pageWizardData.getSoaEnvironment().getNodeId(
                            this.pageWizardData.getSelectedSoftwareServiceType().getGroup()));
                    }
                    catch (SOAException e)
                    {
                        Logger.severe(e.getMessage());
                    }

                }
            }
        }

        // Runs after a fresh search and on every later call, so the found service's settings are
        // applied again each time, for example on finish.
        if (this.pageWizardData.getSelectedSoftwareServiceType() != null)
        {
            List alreadySelectedcapabilities = null;
            try
            {
                alreadySelectedcapabilities = this.pageWizardData.getSelectedSoftwareServiceType().getCapabilities();
            }
            catch (SOAException e)
            {
                Logger.severe(e.getMessage());
            }
            // If reading the capabilities failed, null is stored.
            this.pageWizardData.setAlreadySelectedCapabilities(alreadySelectedcapabilities);

            // get default settings from found advanced service type
            this.pageWizardData.setGeneralDescription(this.pageWizardData.getSelectedSoftwareServiceType().getDescription());
            try
            {
                // The business models are the access diagrams in which the found service occurs,
                // converted to node IDs.
                List<INodeId> availableBusinessModels = this.pageWizardData.getSoaEnvironment().getNodeIds(
                    this.pageWizardData.getSelectedSoftwareServiceType().getOccuringModels(SOAModelTypes.ACCESS_DIAGRAM));
                this.pageWizardData.setAvailableBusinessModels(availableBusinessModels);
                // A separate list, so changes to the full list do not affect the available list.
                List<INodeId> allBusinessModels = new ArrayList<INodeId>();
                allBusinessModels.addAll(availableBusinessModels);
                this.pageWizardData.setAllBusinessModels(allBusinessModels);
                // The first model is preselected only when none has been chosen yet, so an earlier
                // choice by the user is kept.
                if (availableBusinessModels.size() != 0 && this.pageWizardData.getSelectedBusinessModel() == null)
                {
                    this.pageWizardData.setSelectedBusinessModel(availableBusinessModels.get(0));
                }
            }
            catch (SOAException e)
            {
                Logger.severe(e.getMessage());
            }
        }
        // Set even when nothing was found, so the search is not repeated until the selected file
        // changes.
        softwareServiceSearched = true;
        return true;
    }

    /**
     * Indicates wheter all pages are allwoed to be processde. Currently this is always false.
     *
     * @return false
     */
    public boolean isJumpingMode()
    {
        // Always false, so the wizard never allows jumping between pages.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canGotoNextPage(final IPage page)
    {
        if (page instanceof GeneralImportSettingsPage)
        {
            // allow to go to next page if provided needed data by user
            return ((GeneralImportSettingsPage) page).canGotoNextPage();
        }
        // Every page other than the general settings page follows the base class's rule.
        return super.canGotoNextPage(page);
    }

}
