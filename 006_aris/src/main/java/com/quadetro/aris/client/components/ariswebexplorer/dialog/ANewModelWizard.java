/*
 * Opens the new-model wizard for an explorer component. startWizard first sends a vetoable client
 * event through the container's event controller, and it builds the wizard only if that send
 * returns true. The private constructor stores the component and then builds and starts the wizard
 * straight away, so callers never hold the instance. The title and page texts come from the common
 * bundle for the container's interface locale.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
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

	public static void startWizard( AExplorerProviderComponent component, INodeId groupId )
	{
		IVetoableClientEvent prepareEvent = createPrepareCreateModelEvent( component );
		// Only a true result from sendEvent creates the wizard; otherwise startWizard returns and
		// nothing is shown.
		if( component.getContainer().getEventController().sendEvent( prepareEvent ) )
		{
			new ANewModelWizard( component, groupId );
		}
	}

	private static IVetoableClientEvent createPrepareCreateModelEvent( IClientComponent cmp )
	{
		return AClientEventFactory.createVetoableEvent( 6415, cmp );
	}

	private final AExplorerProviderComponent m_component;

	private ANewModelWizard( AExplorerProviderComponent component, INodeId groupId )
	{
		m_component = component;
		createWizard( groupId );
	}

	private void createWizard( INodeId groupId )
	{
		IResourceBundle res = getBundle();
		// The anonymous handler overrides two methods: it makes the dialog resizable and gives it
		// the id NewModelWizard. The two empty strings are passed on as given.
		ADefaultWizardHandler handler = new ADefaultWizardHandler(
				            res.getString( "ID_NEWMODEL_WIZARD.Title.DBT" ),
				            "",
				            createWizardPages(res,groupId),
				            "" )
		{
			public boolean isResizeable()
			{
				return true;
			}

			public String getDialogId()
			{
				return "NewModelWizard";
			}
		};

		// startDialog is called at once on the component's parent frame, so building the wizard
		// also shows it.
		new AWizard( m_component.getParentFrame(), handler ).startDialog();
	}

	private IWizardPage[] createWizardPages( IResourceBundle res, INodeId groupId )
	{
		AChooseModelTypeAndNamePage typeAndNamePage = 
			new AChooseModelTypeAndNamePage( 
					res.getString( "ID_NEWMODEL_WIZARD.ChooseModelTypeAndName.DBI" ), 
					m_component, 
					res );
		// The group page receives the type-and-name page and the starting group id, which links
		// the two pages.
		AChooseGroupPage groupPage = new AChooseGroupPage(
				res.getString( "ID_NEWMODEL_WIZARD.ChooseGroup.DBI" ), 
				m_component, 
				res, 
				typeAndNamePage, 
				groupId,
				true );

		// The array puts the group page first, even though the type-and-name page is built first
		// because the group page constructor needs it.
		return new IWizardPage[] { groupPage, typeAndNamePage, };
	}

	private IResourceBundle getBundle()
	{
		return ACommonBundle.getBundle( m_component.getContainer().getLocaleController().getInterfaceLocale() );
	}
}
