/*
 * Supplies a pane handler with a fixed component id, an empty border-layout panel and no icon. Its
 * title and tooltip come from a bundle that is loaded once in the constructor for the interface
 * locale, so later locale changes do not affect them. It declares two server modes and reports
 * that it is not a module's main component.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.components.info.properties.AInfoBundle;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AInfoExplorerComponentContainer extends AAbstractInfoComponentContainer implements IComponentPaneHandler
{
   private final APanel m_panel = new APanel( new BorderLayout( ) );

   private final IResourceBundle m_bundle;

   public AInfoExplorerComponentContainer( IClientContainer container )
   {
      super( container );
      m_bundle = AInfoBundle.getBundle( container.getLocaleController( ).getInterfaceLocale( ) );
   }

   public int getComponentId( )
   {
      return 17;
   }

   public AServerMode[] getServerModes( )
   {
      // A new array is built on every call, so a caller that changes it does not affect later
      // results.
      return new AServerMode[] { AServerMode.STANDARD, AServerMode.ESR };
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
      return m_bundle.getString( "NAVIGATIONCONTAINER.Title.DBT" ); // $NON-NLS$
   }

   public String getTooltip( )
   {
      return m_bundle.getString( "NAVIGATIONCONTAINER.Title.TTP" ); // $NON-NLS$
   }

   public boolean isModuleMainComponent( )
   {
      return false;
   }
}
