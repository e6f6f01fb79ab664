/*
 * Starts the new-model wizard from the explorer. startWizard first sends a vetoable
 * prepare-create-model event through the container's event controller. It builds the wizard only
 * when sendEvent returns true. The wizard gets a resizable default handler, titled from the common
 * bundle in the interface locale, and two pages in a fixed order: the group page first, then the
 * model type and name page, which the group page also receives.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

public class ANewModelWizard
{	
	/**
	 * Component that supplies the parent frame, the container and the locale; it is set once by
	 * the constructor.
	 */
	private final AExplorerProviderComponent m_component;
	
    public static void startWizard(AExplorerProviderComponent component, final INodeId parentNodeId)
    {
    	final IVetoableClientEvent prepareCreateModelEvent = createPrepareCreateModelEvent(component);
    	 if (component.getContainer().getEventController().sendEvent(prepareCreateModelEvent))
    	 {
    		 // Constructing the wizard also shows it; the instance itself is not kept.
    		 new ANewModelWizard(component, parentNodeId);
    	 }
    }
    
	// 6415: event id of the "prepare create model" event
	private static IVetoableClientEvent createPrepareCreateModelEvent(
			IClientComponent component) {
		return AClientEventFactory.createVetoableEvent(6415, component, new INodeId[0]);
	}
	
    private ANewModelWizard(AExplorerProviderComponent component, final INodeId parentNodeId)
    {
    	m_component = component;
    	createWizard(parentNodeId);
    }

    private void createWizard(final INodeId parentNodeId)
    {
        final IResourceBundle bundle = getBundle();

        // The handler subclass makes the dialog resizable and gives it a fixed dialog id;
        // startDialog then receives the wizard's test id.
        final AWizard wizard = new AWizard(m_component.getParentFrame(),
                new ADefaultWizardHandler(bundle.getString("ID_NEWMODEL_WIZARD.Title.DBT"), "", createWizardPages(bundle, parentNodeId), "")
	                {                    
	                    @Override
						public boolean isResizeable()
	                    {
	                        return true;
	                    }

						@Override
						public String getDialogId() {
							return "NewModelWizard";
						}                    
	                });

        wizard.startDialog(AExplorerDialogID.CREATE_MODEL_WIZARD.toString());
    }
	
    private IWizardPage[] createWizardPages(IResourceBundle bundle, final INodeId parentNodeId)
    {
        final AChooseModelTypeAndNamePage chooseModelTypePage;
    	chooseModelTypePage = new AChooseModelTypeAndNamePage(bundle.getString("ID_NEWMODEL_WIZARD.ChooseModelTypeAndName.DBI"), m_component, bundle);
        final IWizardPage chooseGroupPage =
            new AChooseGroupPage(
                bundle.getString("ID_NEWMODEL_WIZARD.ChooseGroup.DBI"), m_component, bundle, chooseModelTypePage, parentNodeId, true);

		// Array order is page order, so the group page comes before the type and name page it
		// holds a reference to.
		return new IWizardPage[] { chooseGroupPage, chooseModelTypePage };
    }

    private IResourceBundle getBundle()
	{
		return ACommonBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
	}
    
}
