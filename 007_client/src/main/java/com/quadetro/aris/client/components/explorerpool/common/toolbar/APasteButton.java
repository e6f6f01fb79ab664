package com.quadetro.aris.client.components.explorerpool.common.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.explorerpool.common.actions.APasteOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

/**
 * the Paste button in the table toolbar
 */
public class APasteButton extends AToolBarBaseItem implements IToolBarButton
{

	/**
	 * Static, so all instances share the component of the most recently constructed button.
	 */
	private static IClientComponent m_component;


	private APasteOperationHandler m_pasteOpHandler;

	/**
	 * Constructor
	 * @param component
	 * @param explOpComp
	 */
	public APasteButton( IClientComponent component, IExplorerComponent explOpComp )
	{
		// Label, tooltip and icon come from static helpers because instance fields cannot be used
		// before the super constructor returns.
		super( getName( component ), getToolTip( component ), loadIcon() );
		m_component = component;
		// One handler per button, created with the interface locale current at construction time;
		// a later locale change does not reach it.
		m_pasteOpHandler = new APasteOperationHandler( 
				m_component, explOpComp, getInterfaceLocale( m_component ), false); 
	}


	@Override
	public void execute( IExplorerComponent component )
	{
		// The component argument is ignored; paste runs against the explorer component given to
		// the constructor.
		m_pasteOpHandler.execute();
	}

	
	/**
	 * @return the name of TB button
	 */
	private static String getName(IClientComponent component)
	{
		return getString(component, "EXPLORER.TOOLBAR.Paste.MNI");
	}

	
	/**
	 * @return the tooltip of TB button
	 */
	private static String getToolTip(IClientComponent component)
	{
		return getString(component, "EXPLORER.TOOLBAR.Paste.TTP");
	}

	
	private static String getString(IClientComponent component, String properiesKey)
	{
		IResourceBundle bundle = getBundle(component);
		String ret;
		ret = bundle.getString(properiesKey);
		return ret;
	}

	
	private static IResourceBundle getBundle(IClientComponent component)
	{
		IResourceBundle bundle = AExplorerPoolBundle.getBundle(getInterfaceLocale(component));
		return bundle;
	}

	
	private static Locale getInterfaceLocale(IClientComponent component)
	{
		return component.getContainer().getLocaleController().getInterfaceLocale();
	}

	/**
	 * icon loader method
	 */
	private static Icon loadIcon()
	{
		return AIconType.PASTE.getIcon();
	}

	/**
	 * returns the explorer node id which is represented by the table
	 * 
	 * @return the explorer node id of the table or <code>null</code> if an id could not be determined
	 */
	protected INodeId getSelectedExplorerNode(ISelectionController controller)
	{
		// Only a table controller can supply a context id; any other controller yields null, and
		// that null is passed on to the read-only check.
		if (controller instanceof ATableComponent)
		{
			return (INodeId)((ATableComponent)controller).getContextId();
		} else 
		{
			return null;
		}
	}


	/**
	 * enables the paste button if paste is possible regarding logical and gui affecting aspects
	 */
	@Override
	public boolean isEnabled(ISelectionController controller)
	{
		INodeId contextId = getSelectedExplorerNode(controller);
		
		// A read-only target disables paste before the handler is asked, whatever canExecute would
		// report.
		if (AContainerHelper.isReadOnlyNode(contextId))
		{
			return false;
		}
		
		return m_pasteOpHandler.canExecute();
	}

}
