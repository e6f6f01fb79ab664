/*
 * Loads UML plugins from the installation directory once, at construction, and keeps only handlers
 * that provide a client plugin proxy. Their menu items are turned into popup actions for the
 * designer. Context menu actions are built from the current working set, which is first reduced to
 * UML model elements; main menu actions take no selection. Plugins that implement
 * UmlClientPluginExtension also receive the designer access object and a destroy call, which
 * setUmlDesignerAccess and destroy pass on in load order.
 */
package com.quadetro.aris.client.components.umlaris.plugin;

import com.quadetro.aris.client.components.umlaris.plugin.interfaces.UmlClientPluginExtension;
import com.quadetro.aris.client.components.umlaris.plugin.interfaces.UmlDesignerAccess;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.actions.UmlPluginAction;
import com.quadetro.aris.client.components.umldesigner.actions.UmlPluginPopupAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.umlplugin.UmlPluginHandler;
import com.quadetro.aris.common.umlplugin.UmlPluginManager;
import com.quadetro.aris.common.umlplugin.interfaces.UmlClientPlugin;
import com.quadetro.aris.common.umlplugin.interfaces.UmlPluginMenuItem;
import com.quadetro.aris.common.umlplugin.interfaces.UmlPluginParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UmlArisDesignerPluginManagerImpl implements UmlArisDesignerPluginManager
{
	/**
	 * Holds the handlers accepted by loadClientPlugin, in the order the plugin manager listed
	 * them; the list is only filled during construction.
	 */
	private final List< UmlPluginHandler > clientPlugins = new ArrayList< UmlPluginHandler >();

	public UmlArisDesignerPluginManagerImpl( final String umlInstallationDir,
			final UmlPluginParameters param )
	{
		// The UmlPluginManager is used here only to discover plugins and is not kept afterwards.
		UmlPluginManager pluginManager =
			new UmlPluginManager( new File( umlInstallationDir ),
					param );

		List< UmlPluginHandler > plugins = pluginManager.getPlugins();
		for ( UmlPluginHandler plugin : plugins )
		{
			loadClientPlugin( plugin );
		}
	}

	public void destroy()
	{
		// Only extension plugins are told to destroy and others get no call. The list is not
		// cleared, so a second call reaches the same plugins again.
		for ( UmlPluginHandler plugin : clientPlugins )
		{
			final UmlClientPlugin cp = plugin.getClientPluginProxy().getClientPlugin();
			if ( cp instanceof UmlClientPluginExtension )
			{
				((UmlClientPluginExtension) cp).destroy();
			}
		}
	}

	public void setUmlDesignerAccess(UmlDesignerAccess umlDesignerAccess)
	{
		for ( UmlPluginHandler plugin : clientPlugins )
		{
			final UmlClientPlugin cp = plugin.getClientPluginProxy().getClientPlugin();
			if ( cp instanceof UmlClientPluginExtension )
			{
				((UmlClientPluginExtension) cp).setDesignerAccess( umlDesignerAccess );
			}
		}
	}

	private void loadClientPlugin( final UmlPluginHandler pluginHandler )
	{
		// Handlers without a client plugin or without a proxy are skipped, so every stored handler
		// has a non-null proxy that later calls use without checks.
		if ( !pluginHandler.hasClientPlugin() )
		{
			return;
		}
		if ( pluginHandler.getClientPluginProxy() == null )
		{
			return;
		}

		clientPlugins.add( pluginHandler );
	}

	public List< UmlPluginPopupAction > getContextMenuActions( final IUmlDesignerContainer pluginHost,
			final UmlDesignerWorkingSet umlDesignerWorkingSet )
	{
		// An empty selection yields no actions, and no plugin is asked.
		if ( umlDesignerWorkingSet.items().isEmpty() )
		{
			return Collections.emptyList();
		}

		// If the selection contains anything other than UML model or presentation elements, there
		// are no actions, so plugins are only ever offered a list of model elements.
		List< IUmlModelElement > uml = toModelElementList( umlDesignerWorkingSet );
		if ( uml.isEmpty() )
		{
			return Collections.emptyList();
		}

		final List< UmlPluginPopupAction > ret = new ArrayList< UmlPluginPopupAction >();
		for ( UmlPluginHandler plugin : clientPlugins )
		{
			// Each plugin contributes at most one popup action, and plugins with no items for
			// these elements are left out.
			final UmlPluginPopupAction p =
				getPopupAction( plugin, uml, pluginHost, umlDesignerWorkingSet );

			if ( p != null )
			{
				ret.add( p );
			}
		}

		return ret;
	}

	private List< IUmlModelElement > toModelElementList( final UmlDesignerWorkingSet
			umlDesignerWorkingSet )
	{
		// Stays null until the first accepted item, so an empty working set ends in the empty list
		// below.
		List< IUmlModelElement > uml = null;
		for ( final IUmlDesignerItem item : umlDesignerWorkingSet.items() )
		{
			// A single non-UML item discards the whole selection, not just that item.
			if ( !( item instanceof IUmlDesignerUmlElementItem ) )
			{
				// hangt nicht mit UML zusammen
				return Collections.emptyList();
			}

			final IUmlDesignerUmlElementItem uumlitem = ( IUmlDesignerUmlElementItem ) item;
			IUmlElement umle = uumlitem.getUmlElement();
			if ( !( umle instanceof IUmlModelElement || umle instanceof IUmlPresentationElement ) )
			{
				// ist inhaltlich nicht passend
				return Collections.emptyList();
			}

			if ( uml == null )
			{
				uml = new ArrayList< IUmlModelElement >();
			}

			// Presentation elements are replaced by their model element, so two shapes of the same
			// element put that element in the list twice; duplicates are not removed.
			if ( umle instanceof IUmlPresentationElement )
			{
				uml.add( ( ( IUmlPresentationElement ) umle ).getModelElement() );
			}
			else
			{
				uml.add( ( IUmlModelElement ) umle );
			}
		}

		if ( uml == null )
		{
			return Collections.emptyList();
		}

		return uml;
	}

	private UmlPluginPopupAction getPopupAction( final UmlPluginHandler handler,
			final List< IUmlModelElement > elements,
			final IUmlDesignerContainer container,
			final UmlDesignerWorkingSet workingSet )
	{
		// The plugin decides which menu items apply to the given elements; an empty list means it
		// offers none.
		final List< UmlPluginMenuItem > items =
			handler.getClientPluginProxy().getContextMenuItems( elements );

		if ( items.isEmpty() )
		{
			return null;
		}

		List< UmlPluginAction > actions = new ArrayList< UmlPluginAction >( items.size() );
		for ( final UmlPluginMenuItem item : items )
		{
			// Every action receives the same element list and working set.
			UmlPluginAction action = new UmlPluginAction( item, container, elements, workingSet );
			actions.add( action );
		}

		// The popup action is built with the plugin descriptor's name and wraps all actions of
		// that plugin.
		return new UmlPluginPopupAction( container, handler.getPluginDescriptor().getName(),
				actions );
	}

	public List< UmlPluginPopupAction > getMainMenuActions(final
			IUmlDesignerContainer pluginHost )
	{
		final List< UmlPluginPopupAction > ret = new ArrayList< UmlPluginPopupAction >();
		for ( final UmlPluginHandler plugin : clientPlugins )
		{
			// Main menu actions are gathered per plugin in the same way, leaving out plugins that
			// offer no main menu items.
			final UmlPluginPopupAction p = getPopupAction( plugin, pluginHost );
			if ( p != null )
			{
				ret.add( p );
			}
		}

		return ret;
	}

	private UmlPluginPopupAction getPopupAction( final UmlPluginHandler handler,
			final IUmlDesignerContainer pluginHost )
	{
		final List< UmlPluginMenuItem > items =
			handler.getClientPluginProxy().getMainMenuItems();

		if ( items.isEmpty() )
		{
			return null;
		}

		List< UmlPluginAction > actions = new ArrayList< UmlPluginAction >( items.size() );
		for ( final UmlPluginMenuItem item : items )
		{
			// Main menu actions have no selection, so they get an empty element list and a null
			// working set.
			UmlPluginAction action = new UmlPluginAction( item, pluginHost,
					Collections.< IUmlModelElement >emptyList(), null );
			actions.add( action );
		}

		return new UmlPluginPopupAction( pluginHost, handler.getPluginDescriptor().getName(),
				actions );
	}
}
