/*
 * Gathers the help sets needed by the product and by every client component, refreshes the
 * matching help jars in the local file cache when the runtime mode allows it, and passes the local
 * help directory to AHelp. It then builds Help menu entries for whichever of those sets are
 * present. initHelp may run on a thread registered with AHelp, while isHelpSetAvailable and
 * createMainHelpMenu read m_helpSets, which is null until createHelpSets runs and is set back to
 * null when initialization fails. Two inner actions open help: one shows a fixed help id in one
 * help set, the other asks the user for an error code and looks it up.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.arisloader.ALoaderHelper;
import com.quadetro.aris.client.arisloader.ALocalFileCache;
import com.quadetro.aris.client.arisloader.DownloadInfo;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IHelpController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IFallbackableHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.KeyStroke;

/**
 * Initializes the help functionality and registers the help menu.
 */
public class AHelpController implements IHelpController, IHasDebugId
{
   private final IClientContainer m_container;
   /**
    * Filled by createHelpSets with the product help set first and no duplicates; null before
    * initialization and after a failed one, which isHelpSetAvailable treats as no help at all.
    */
   private AHelpSetType[] m_helpSets;
   /**
    * Bundle for the interface locale at construction time; every menu text, mnemonic, help id and
    * message in this class is read from it.
    */
   private IResourceBundle m_bundle;

   /**
    * Each key is used twice, once for the menu text and once for its mnemonic.
    */
   private static final String ID_CLIENT_HELP_HELPTHEMES_MNI = "ID_CLIENT_HELP_HELPTHEMES.MNI";
   private static final String ID_CLIENT_HELP_METHODHELP_MNI = "ID_CLIENT_HELP_METHODHELP.MNI";
   private static final String ID_CLIENT_HELP_SCRIPTHELP_MNI = "ID_CLIENT_HELP_SCRIPTHELP.MNI";
   private static final String ID_CLIENT_HELP_BPHELP_MNI = "ID_CLIENT_HELP_BPHELP.MNI";
   /**
    * Creates a new help controller.
    */
   public AHelpController(IClientContainer container)
   {
      m_container = container;
      // The locale is read once, so a later change of interface locale does not reach menu texts
      // built from this bundle.
      m_bundle = AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
   }

   /**
    * Initializes the help working. If wanted a thread is started for
    * downloading and initializing the help system.
    */
   public void initHelp(boolean init, boolean background)
   {
      // With init false the call does nothing, and m_helpSets stays null, so every optional help
      // menu item is left out.
      if (init)
      {
         if (background)
         {
            // The thread is handed to AHelp before it starts, so AHelp holds the updating thread
            // for the whole time it runs.
            Thread thread = new Thread(new Runnable() {
               public void run()
               {
                  initHelp();
               }
            });
            AHelp.setHelpUpdateThread(thread);
            thread.start();
         }
         else
         {
            initHelp();
         }
      }
   }

   /**
    * Download all needed helpfiles (if needed) and initialize it via AHelp.
    */
   public void initHelp()
   {
      // Order matters: downloadHelp walks m_helpSets, so createHelpSets must run first, and
      // AHelp.initHelp must come after the download so it sees the refreshed jars.
      try
      {
         createHelpSets();
         // try to download local
         downloadHelp();

         URL helpURL = getHelpURL();
         AClientDebug.println(this,"Initializing Help System at : " + helpURL.toExternalForm());
            
         AHelp.initHelp(helpURL,
                        getHelpSets(),
                        getProductHelpSet(),
                        m_container.getGuiPatternController().getApplicationLogo());
      }
      catch (Exception t)
      {
         AClientDebug.println(this,"Initialization of Help System failed. "+t);
         Logger.getLogger(getClass().getName()).log(Level.WARNING, "Initialization of Help System failed.", t);

         // With the sets cleared, isHelpSetAvailable returns false for every type, so
         // createMainHelpMenu adds only the help-topics item.
         m_helpSets = null;
      }
   }

   private void downloadHelp()
   {
      ARuntimeMode runtimeMode = m_container.getEnvironmentController().getRuntimeMode();
      // In any other runtime mode nothing is downloaded, and the help directory is used as it is.
      if (runtimeMode == ARuntimeMode.APPLET || runtimeMode == ARuntimeMode.JAVAAPP || runtimeMode == ARuntimeMode.WEBSTART || runtimeMode == ARuntimeMode.LAUNCHERAPP)
      {
         boolean bContinue = true;
         ALocalFileCache localFileCache;
         // The launcher uses a cache on the local dir alone and downloads only if its auto-update
         // setting is on. The other modes build the cache from the local dir, the remote dir, and
         // the user profile dir passed through appendServerIP.
         if (runtimeMode != ARuntimeMode.LAUNCHERAPP)
         {
            String sUserDir = ALoaderHelper.appendServerIP(m_container.getClientStub().getUserProfileDir(), m_container.getClientStub().getRemoteDir());
            localFileCache = new ALocalFileCache(m_container.getClientStub().getLocalDir(), m_container.getClientStub().getRemoteDir(), sUserDir);
         }
         else
         {
            localFileCache = new ALocalFileCache(m_container.getClientStub().getLocalDir());
            bContinue = localFileCache.getUseAutoUpdate();
         }
         if (!bContinue)
         {
            return;
         }
         // Each set maps to one jar per language. For example, a set named base under a German
         // interface gives /lib/<profile>/base_de_help.jar. A set that only exists in English
         // always uses the en suffix.
         for (AHelpSetType type : m_helpSets)
         {
            String sHelpFile = "/lib/" + AOEMProfile.getCurrentProfile().toString() + "/" + type.getHelpName() + "_" + (type.onlyEnHelpExists() ? Locale.ENGLISH.getLanguage() : ALocale.getInterfaceLocale(null).getLanguage()) + "_help.jar";

            try
            {
               DownloadInfo downloadInfo = new DownloadInfo(sHelpFile, false);
               downloadInfo.setCompressed(false);

               // A positive result downloads the file and -1 starts the English retry. Any other
               // value keeps the local copy unchanged.
               int newer = localFileCache.isFileNewer(downloadInfo);
               if (newer > 0)
               {
                  // remote file is newer --> download
                  localFileCache.download(downloadInfo, null);
                  String msg = "File " + sHelpFile + " was downloaded to " + m_container.getClientStub().getLocalDir();
                  Logger.getLogger(getClass().getName()).log(Level.INFO, msg);
               }
               else if (newer == -1)
               {
                  // localized help file is not available, try the English one instead
                  sHelpFile = "/lib/" + AOEMProfile.getCurrentProfile().toString() + "/" + type.getHelpName() + "_" + Locale.ENGLISH.getLanguage() + "_help.jar";
                  // The English retry downloads only if that file is newer too; otherwise the set
                  // is left as it is, with nothing logged.
                  DownloadInfo downloadInfoEN = new DownloadInfo(sHelpFile, false);
                  downloadInfoEN.setCompressed(false);
                  if (localFileCache.isFileNewer(downloadInfoEN) > 0)
                  {
                     localFileCache.download(downloadInfoEN, null);
                     String msg = "File " + sHelpFile + " was downloaded to " + m_container.getClientStub().getLocalDir();
                     Logger.getLogger(getClass().getName()).log(Level.INFO, msg);
                  }
               }
            }
            catch (Exception e)
            {
               // A failure is only logged and the loop goes on with the next set. The message
               // names sHelpFile as it stands, which is the English path if the retry had already
               // started.
               String sRemoteDir = AARISClientContainer.getRemoteDir().toExternalForm();
               String sErrMsg = ATextHelper.FormatString(getBundle().getString("UNABLE_TO_DOWNLOAD_HELPFILE_LOG.ERR"), sRemoteDir + sHelpFile);
               Logger.getLogger(getClass().getName()).log(Level.WARNING, sErrMsg);
            }
            // The cache is written after each set, whether that set downloaded, failed or was
            // skipped. An exception from this call leaves the loop and ends up in initHelp's
            // catch.
            localFileCache.writeFile();

         }
      }
   }

   private void createHelpSets()
   {
      // The product help set goes first, then each component's sets in component order; contains,
      // which uses equals, drops repeats. For example, product P with components using [P, M] and
      // [M, S] gives [P, M, S]. NONE is kept as the product set when no product help is defined.
      IClientComponent[] comps = m_container.getComponentController().getClientComponents();
      List<AHelpSetType> helpSetList = new ArrayList<AHelpSetType>(comps.length);
      helpSetList.add(getProductHelpSet());
      for (IClientComponent comp : comps)
      {
         AHelpSetType[] helpSets = comp.getComponentProfile().getUsedHelpSets();
         for (AHelpSetType helpSetType : helpSets)
         {
            if (!helpSetList.contains(helpSetType))
            {
               helpSetList.add(helpSetType);
            }
         }
      }
      m_helpSets = helpSetList.toArray(new AHelpSetType[helpSetList.size()]);
   }

   private AHelpSetType[] getHelpSets()
   {
      return m_helpSets;
   }

   private URL getHelpURL() throws MalformedURLException
   {
      File helpDir = null;
      // The usual location is <localDir>/lib/<profile>, the same directory that downloadHelp
      // fills.
      String sLocalDir = m_container.getClientStub().getLocalDir() + "/lib/" + AOEMProfile.getCurrentProfile().toString();
      helpDir = new File(sLocalDir);
      if(!helpDir.exists())
      {
         // try ARIS Server setup help dir
         String sServerHelpDir = m_container.getClientStub().getLocalDir()
            + "/../Setups/input/help/" + AOEMProfile.getCurrentProfile().toString();
         // The fallback directory is not checked for existence; its URL is returned either way.
         helpDir = new File(sServerHelpDir);
      }
      return helpDir.toURI().toURL();
   }

   /**
    * Checks if the help set is available.
    *
    * @param helpSet help set to check
    * @return true if available
    */
   public boolean isHelpSetAvailable(AHelpSetType helpSet)
   {
      // Null sets mean help is not initialized, so even METHOD is reported as unavailable.
      if (m_helpSets == null)
         return false;
      if (helpSet == AHelpSetType.METHOD)
      {
         // METHOD depends only on the functionality switch, not on whether it is in m_helpSets.
         return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.HELP_METHODHELP);
      }
      // Other types need an equal entry in the list built by createHelpSets.
      for (AHelpSetType available : m_helpSets)
      {
         if (available.equals(helpSet))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Creates a help menu.
    *
    * @param guiBar gui bar to be used
    */
   public void createMainHelpMenu(IGuiBarAccess guiBar)
   {
      // Every item goes into the one group named by ID_CLIENT_HELP_MAIN.MNU, in the order added
      // here.
      APathItem[] groupID = new APathItem[] { new APathItem(getBundle().getString("ID_CLIENT_HELP_MAIN.MNU")) };

      // ----- help topics
      AHelpAction helpTopicsAction =
            new AHelpAction(getBundle().getString(ID_CLIENT_HELP_HELPTHEMES_MNI),
                  getBundle().getMnemonic(ID_CLIENT_HELP_HELPTHEMES_MNI),
                  getBundle().getString("HID_DEFAULT_START_PAGE.HLP"),
                  getProductHelpSet());
      helpTopicsAction.setActionConfig(AMenuActionConfig.HELP_HELPCONTENTS);
      helpTopicsAction.setActionID(AMainMenuID.HELP_HELP_TOPICS_ID);
      // The help-topics item is always added and opens the default start page in the product help
      // set, even if initialization failed.
      guiBar.addGuiAction(groupID, helpTopicsAction);

      // ----- method help
      if (isHelpSetAvailable(AHelpSetType.METHOD))
      {
         // (the menu item will be added if method support is available)
         AHelpAction methodHelp =
            new AHelpAction(getBundle().getString(ID_CLIENT_HELP_METHODHELP_MNI),
               getBundle().getMnemonic(ID_CLIENT_HELP_METHODHELP_MNI),
               getBundle().getString("HID_WEBMETHSTART.HLP"),
               AHelpSetType.METHOD);
         methodHelp.setActionConfig(AMenuActionConfig.HELP_METHODHELP);
         guiBar.addGuiAction(groupID, methodHelp);
      }

      // ----- error lookup
      if(isHelpSetAvailable(AHelpSetType.NETWEAVER) || isHelpSetAvailable(AHelpSetType.BIMODELER))
      {
         // Offered when NETWEAVER or BIMODELER help is present; the lookup itself always queries
         // the NETWEAVER set.
         AErrorLookUp errorLookup =
                    new AErrorLookUp(getBundle().getString("ID_CLIENT_HELP_ERROR_LOOKUP.MNI"),
                                     getBundle().getMnemonic("ID_CLIENT_HELP_ERROR_LOOKUP.MNI"));
         errorLookup.setActionConfig(AMenuActionConfig.HELP_ERROR_LOOKUP);
         guiBar.addGuiAction(groupID, errorLookup);  
      }
      if (isHelpSetAvailable(AHelpSetType.SCRIPTLANGUAGE))
      {
         AHelpAction methodHelp =
            new AHelpAction(getBundle().getString(ID_CLIENT_HELP_SCRIPTHELP_MNI),
                            getBundle().getMnemonic(ID_CLIENT_HELP_SCRIPTHELP_MNI),
                            getBundle().getString("HID_ARIS_SCRIPT_INTRO.HLP"),
                            AHelpSetType.SCRIPTLANGUAGE);
         methodHelp.setActionConfig(AMenuActionConfig.HELP_SCRPITHELP);
         guiBar.addGuiAction(groupID, methodHelp);
      }

      if (isHelpSetAvailable(AHelpSetType.BPSCRIPT))
      {
         AHelpAction bpHelp =
            new AHelpAction(getBundle().getString(ID_CLIENT_HELP_BPHELP_MNI),
                            getBundle().getMnemonic(ID_CLIENT_HELP_BPHELP_MNI),
                            getBundle().getString("HID_PUBLISHER_UEBERSICHT.HLP"),
                            AHelpSetType.BPSCRIPT);
         bpHelp.setActionConfig(AMenuActionConfig.HELP_BPHELP);
         guiBar.addGuiAction(groupID, bpHelp);
      }
   }

   /**
    * Menu action bound to one help id and one help set, which it gives to AHelp through the
    * IArisHelp callbacks. It gets F1 as its accelerator only under the OEM_EXPRESS profile and is
    * allowed in every global state.
    */
   private class AHelpAction extends AGuiAction implements IArisHelp
   {
      private final String m_helpId;
      private final AHelpSetType m_helpType;

      AHelpAction(String text, char mnemonic, String helpId, AHelpSetType helpSetType)
      {
         super(text,
               null,
               null,
               mnemonic,
               600,
               AGuiActionState.ACTIVE,
               AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_EXPRESS) ? KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0) : null);
         m_helpId = helpId;
         m_helpType = helpSetType;
         // Lets the action run in every global state of the client.
         m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
      }

      @Override
      protected void execute()
      {
         try
         {
            //... and call help
            AHelp.getInstance().callHelp(m_helpType, this);
         }
         catch (Exception e)
         {
            // Failures are only printed to the error stream; the user sees no message.
            e.printStackTrace();
         }
      }

      public Component getComponent()
      {
         // AHelp gets the container's parent frame as the component for this help call.
         return m_container.getParentFrame();
      }

      public String getHelpId(int state)
      {
         // The state argument is ignored; the same id comes back for every state.
         return m_helpId;
      }
   }

   /**
    * Returns the product-specific help set
    */
   public AHelpSetType getProductHelpSet()
   {
      AHelpSetType sProductHelp = m_container.getEnvironmentController().getGuiPatternMode().getProductHelp();
      // Returns NONE instead of null, so createHelpSets and the menu actions never receive a null
      // help set.
      return (sProductHelp != null) ? sProductHelp : AHelpSetType.NONE;
   }

   private IResourceBundle getBundle()
   {
      return m_bundle;
   }

   /**
    * For error display.
    */
   public void error(Component comp, URL url, Exception e)
   {
       // Shows a dialog whose text combines the failing URL and the exception message; see
       // createErrMsg.
       AMessageDialog.showErrorComponent(comp, createErrMsg(url, e), getBundle().getString("HELPINITFAILEDDIALOG.Title.DBT"));
   }
   private String createErrMsg(URL url, Exception e)
   {
      // The URL and the exception message fill the placeholders of the bundle text, in that order.
      // The URL must not be null.
      String errMsg = ATextHelper.FormatString(getBundle().getString("HELPINITFAILEDDIALOG.Text.STR"), url.toExternalForm(), e.getMessage());
      return errMsg;
   }

   /**
    * Implementation of {@link IHasDebugId}.
    */
   public String getDebugId()
   {
      return "help";
   }

   /**
    * Asks for an error code and opens it in the NETWEAVER help set. AHelp reads the code back
    * through getHelpId, and getFallbackHelpId names the page to use when the code is not found.
    */
   private class AErrorLookUp extends AGuiAction implements IFallbackableHelp
   {
      /**
       * State shared between execute and getHelpId. It holds the last entered code, or null after
       * a cancelled dialog.
       */
      private String m_sErrorCode;

      public AErrorLookUp(String text, char mnemonic)
      {
         super(text,
               null,
               null,
               mnemonic,
               600,
               AGuiActionState.ACTIVE,
               null);

         //Enable this action in every global state
         m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
      }

      @Override
      protected void execute()
      {
         String errorLookUpTitle = getBundle().getString("ERROR_LOOKUP_TITLE.DBT");
         String errorCode = getBundle().getString("ERROR_LOOKUP_ERROR_CODE.DBI");
         String helpID = getBundle().getString("HID_ERRORCODE_DLG.HLP");
         m_sErrorCode = AOptionPane.showInputDialog(m_container.getParentFrame(),errorCode, errorLookUpTitle,0,helpID);
         // A cancelled dialog returns null; then no help is called.
         if (m_sErrorCode != null)
         {
            // Upper-casing with the English locale is independent of the user's locale, so abc1
            // always becomes ABC1.
            m_sErrorCode = m_sErrorCode.toUpperCase(Locale.ENGLISH);
            AHelp.getInstance().callHelp(AHelpSetType.NETWEAVER,this);
         }
      }
      public Component getComponent()
      {
         return m_container.getParentFrame();
      }

      public String getHelpId(int state)
      {
         return m_sErrorCode;
      }

      public String getFallbackHelpId(int state)
      {
         // Fixed page used when the entered code has no help entry.
         return "HID_ERRORCODE_NOT_FOUND.HLP";
      }
   }
}
