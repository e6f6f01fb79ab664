/*
 * Supplies a pane handler with a fixed component id, an empty border-layout panel and no icon. Its
 * title and tooltip are read under the properties-container keys from a bundle chosen by the
 * interface locale at construction, and it reports that it is not a module's main component.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.components.info.properties.AInfoBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AInfoInfoComponentContainer extends AAbstractInfoComponentContainer implements IComponentPaneHandler
{
   private final APanel m_panel = new APanel( new BorderLayout( ) );

   private final IResourceBundle m_bundle;

   public AInfoInfoComponentContainer( IClientContainer container )
   {
      super( container );
      // The locale is read only here, so m_bundle keeps the bundle of the locale that was active
      // when this container was built.
      m_bundle = AInfoBundle.getBundle( container.getLocaleController( ).getInterfaceLocale( ) );
   }

   public int getComponentId( )
   {
      return 4;
   }

   public Icon getIcon( boolean isSelected )
   {
      // no icon for this component
      return null;
   }

   public JComponent getPanel( )
   {
      return m_panel;
   }

   public String getTitle( )
   {
      return m_bundle.getString( "PROPERTIESCONTAINER.Title.DBT" ); // $NON-NLS$
   }

   public String getTooltip( )
   {
      return m_bundle.getString( "PROPERTIESCONTAINER.Title.TTP" ); // $NON-NLS$
   }

   public boolean isModuleMainComponent( )
   {
      return false;
   }
}
