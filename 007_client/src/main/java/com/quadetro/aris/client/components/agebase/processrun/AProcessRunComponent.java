/*
 * Client component that runs processes. It loads only when the AGE UI is to be shown. It then
 * registers a GUI access handler, which adds run-process menu and popup actions, and a macro
 * handler, which lets macros start processes. It also lazily loads and caches two locale-dependent
 * resource bundles that the handlers read through its getters.
 */
package com.quadetro.aris.client.components.agebase.processrun;

import com.quadetro.aris.client.common.logic.ACancelLoadException;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.processrun.macro.AProcessMacroHandler;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Component Runtime Execution.
 */
public class AProcessRunComponent extends AClientComponent implements IComponentProfile, IComponentHandler
{

   /**
    * common bundle of this package
    */
   private IResourceBundle m_commonBundle;


   /**
    * common bundle of agebase
    */
   private IResourceBundle m_ageCommonBundle;


   /**
    * Constructor
    * @param container client container
    * @throws ACompNotAllowedException if this component is not allowed
    * @throws ACancelLoadException cancel the load
    */
   public AProcessRunComponent( IClientContainer container ) throws ACompNotAllowedException, ACancelLoadException
   {
      super( container );
      // The check comes before any handler is registered, so when the AGE UI is not to be shown
      // the load is cancelled and neither handler is created.
      if ( !AGEUtil.UI.showAgeUI( container ) )
      {
         throw new ACancelLoadException();
      }

      // The GUI handler's constructor calls getCommonBundle, so the package bundle is first loaded
      // here, during construction, with the interface locale current at that moment.
      registerHandler( new AProcessRunGuiAccessHandler( this ) );
      registerHandler( new AProcessMacroHandler( this ) );
   }


   @Override
   public int getComponentId()
   {
      return 221;
   }


   public String[] getPackageIdentifiers()
   {
      return new String[] { "Pb", "ag" };
   }


   @Override
   public AHelpSetType[] getUsedHelpSets()
   {
      return AGEUtil.UI.getUsedHelpSets( getContainer() );
   }


   /**
    * No server proxies or system filters are requested, and the component declares only the
    * standard server mode.
    */
   @Override
   public AServerProxyType[] getUsedServerProxys()
   {
      return new AServerProxyType[0];
   }


   @Override
   public INodeId[] getSystemFilters()
   {
      return new INodeId[0];
   }


   @Override
   public AServerMode[] getServerModes()
   {
      return new AServerMode[] { AServerMode.STANDARD };
   }


   /**
    * All four lifecycle callbacks are empty; the component's work is done by the handlers
    * registered in the constructor.
    */
   @Override
   public void initApp() throws AUserCancelException
   {
   }


   @Override
   public void startApp()
   {
   }


   @Override
   public void stopApp()
   {
   }


   @Override
   public void destroyApp()
   {
   }


   /**
    * @return common bundle of this package
    */
   public IResourceBundle getCommonBundle()
   {
      // The bundle is loaded on the first call and cached, so later calls return the same bundle
      // even if the interface locale changes afterwards.
      ensureCommonBundleLoaded();
      return m_commonBundle;
   }


   /**
    * ensure common bundle is loaded
    */
   private void ensureCommonBundleLoaded()
   {
      // Null means not yet loaded; the bundle is fetched once from ACommonBundle for the
      // container's interface locale.
      if ( m_commonBundle == null )
      {
         m_commonBundle = ACommonBundle.getBundle( getContainer().getLocaleController().getInterfaceLocale() );
      }

   }


   /**
    * @return common bundle of ageBase
    */
   public IResourceBundle getAGECommonBundle()
   {
      // Same lazy pattern as the package bundle, but this bundle comes from AGEBundleProvider and
      // is the AGE-wide common bundle rather than this package's.
      ensureAGECommonBundleLoaded();
      return m_ageCommonBundle;
   }


   /**
    * ensure common bundle of ageBase is loaded
    */
   private void ensureAGECommonBundleLoaded()
   {
      if ( m_ageCommonBundle == null )
      {
         m_ageCommonBundle = AGEBundleProvider.getCommonBundle( getContainer().getLocaleController()
               .getInterfaceLocale() );
      }
   }

}
