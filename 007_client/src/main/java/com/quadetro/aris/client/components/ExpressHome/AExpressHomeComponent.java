/*
 * Builds the Express home screen: a header with logo, two web links and an advertisement panel,
 * above a column of new-model types and an area of recent models, each with a link panel for
 * paging. initApp registers a dialog handler, gets the history manager and builds the panel tree,
 * and startApp stores a data maintenance language in a background thread if the registry holds
 * none. processEvent keeps the model history and the window title in step with models being
 * opened, renamed, closed and selected. A component listener recomputes on every visible resize
 * how many tile columns and rows fit, and switches each list between paged and unpaged display.
 */
package com.quadetro.aris.client.components.ExpressHome;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIPropertiesMap;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryEntry;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressHistoryManager;
import com.quadetro.aris.client.components.ExpressHome.common.updatecheck.AExpressUpdateCheckDialog;
import com.quadetro.aris.client.components.ExpressHome.common.updatecheck.AUpdateCheckDataFromCommunity;
import com.quadetro.aris.client.components.ExpressHome.gui.ACommunityAdvertismentPanel;
import com.quadetro.aris.client.components.ExpressHome.gui.ACommunityLogoPanel;
import com.quadetro.aris.client.components.ExpressHome.gui.ALinkPanel;
import com.quadetro.aris.client.components.ExpressHome.gui.ANewModelPanel;
import com.quadetro.aris.client.components.ExpressHome.gui.ARecentModelsPanel;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressCommonDialogHandler;
import com.quadetro.aris.client.components.ExpressHome.properties.AExpressHomeBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.AExpressClientSettingsPlugin;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.express.ADatabaseLocales;
import com.quadetro.framework.gui.AInnerTitlePanel;
import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class AExpressHomeComponent extends AClientComponent implements IGuiAccessHandler, IComponentProfile, IComponentPaneHandler, IComponentHandler, IEventHandler
{

   /**
    * Root panel of the component; it implements IHelp so that registering it for help in the
    * constructor maps it to the home screen help id.
    */
   private class AExpressHomeComponentLayoutablePanel extends ALayoutablePanel implements IHelp
   {
      public Component getComponent()
      {
         return this;
      }

      /**
       * The view argument is ignored, so every view resolves to the same bundle key.
       */
      public String getHelpId(int p_nView)
      {
         return AExpressHomeComponent.this.getBundle().getString("HID_EXPR_HOME_SCREEN_LAYOUT.HLP");
      }
   }

   /**
    * Created with the object so getPanel can return it before initApp has filled it.
    */
   private final AExpressHomeComponentLayoutablePanel m_panel = new AExpressHomeComponentLayoutablePanel();
   private final IResourceBundle m_bundle;
   /**
    * Created on the first createGuiBarAccess call and reused on later calls.
    */
   private   AExpressHomeGuiAccessManager m_guiManager;
   /**
    * Assigned in initApp; processEvent, getHistoryEntries and resizing dereference it, so they
    * rely on initApp having run.
    */
   private AExpressHistoryManager m_historyManager;
   private ARecentModelsPanel m_recentModelsPanel;
   private ANewModelPanel m_newModelPanel;
   private ALinkPanel m_newModelLinkPanel;
   private ALinkPanel m_recentModelLinkPanel;
   /**
    * True while the recent models are shown in pages; resizing sets it, and event 6218 reads it to
    * choose between jumping to the selected page and rebuilding the history view.
    */
   private boolean m_recentPaged = false;
   /**
    * True while the new-model types are paged; when resizing leaves paging, this flag makes it
    * call m_newModelPanel.init() to reset that panel.
    */
   private boolean m_newPaged = false;
   /**
    * Pixels subtracted from the panel height before tile rows are counted in availableRows.
    */
   private static final int SPACE_NEEDED_FOR_HEADER = 195;
   /**
    * Factor applied to the text font size for headings; at 1 a heading keeps the text size and
    * only becomes bold.
    */
   private static final float RATIO_SMALL_TO_LARGE_FONT = 1f;

   /**
    * The bundle is loaded for the interface locale before anything reads it, and
    * AModelTypeUIPropertiesMap is initialised with that same bundle.
    */
   public AExpressHomeComponent(IClientContainer p_clientContainer)
   {
      super(p_clientContainer);

      m_panel.setBorder(BorderFactory.createEmptyBorder());

      m_bundle = AExpressHomeBundle.getBundle(p_clientContainer.getLocaleController().getInterfaceLocale());

      AModelTypeUIPropertiesMap.initialize(m_bundle);

      AHelp.registerHelp(AHelpSetType.EXPRESS, m_panel);
   }

   public int getComponentId()
   {
      return 400;
   }

   public JComponent getPanel()
   {
      return m_panel;
   }

   public String getTitle()
   {
      return m_bundle.getString("Home.Title.TAB");
   }

   public String getTooltip()
   {
      return m_bundle.getString("Home.Title.TTP");
   }

   public Icon getIcon(boolean p_bIsLargeIcon)
   {
      return p_bIsLargeIcon ? AIconType.MODULE_HOME.getIcon() : AIconType.MODULE_HOME_SMALL.getIcon();
   }

   public boolean isModuleMainComponent()
   {
      return true;
   }

   /**
    * Until this runs, the history manager and the panel fields are null; the dialog handler and
    * history manager are set up before createPanel builds the panels that receive this component.
    */
   public void initApp() throws AUserCancelException
   {
      registerHandler(new AExpressCommonDialogHandler(this));
      m_historyManager = AExpressHistoryManager.getInstance(this);
      createPanel();
   }

   /**
    * Forwards to the recent models panel, which exists only after initApp.
    */
   public void modelClosed(AExpressHistoryEntry entry)
   {
      m_recentModelsPanel.modelClosed(entry);
   }

   /**
    * Clips the graphics to a rounded rectangle with 10-pixel corner arcs, so anything painted
    * afterwards is cut off at the corners. Example: a 200 by 24 panel is clipped to a rounded
    * rectangle from 0,0 of size 200 by 24; a panel narrower than 30 or lower than 10 pixels is
    * left unclipped.
    */
   public static void makeRoundCorners(JComponent c, Graphics g)
   {
      int w = c.getWidth();
      int h = c.getHeight();
      if ((w < 30) || (h < 10))
      {
         return;
      }

      Graphics2D g2 = (Graphics2D) g;

      GeneralPath path = new GeneralPath();
      path.append(new RoundRectangle2D.Double(0.0, 0.0, w, h, 10.0, 10.0), false);

      g2.clip(path);
   }

   /**
    * Stacks the header row, a second row and mainPanel, with the new-model types to the west and
    * the recent models in the center. Each section gets a rounded title panel on top and, at the
    * bottom, a right-aligned link panel bound to its content panel for paging. The resize listener
    * is added last, once every panel field it uses is set.
    */
   private void createPanel()
   {

      m_panel.addMouseMotionListener(new MouseMotionAdapter()
      {
      });

      // The header stretches only horizontally and gets no spacing on any side.
      m_panel.add(new ARow(createHeaderPanel(), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

      ALayoutablePanel lPanel1 = new ALayoutablePanel();
      final APanel newModelTypesPanel = new APanel(new BorderLayout());
      final APanel recentModelsPanel = new APanel(new BorderLayout());
      // A 5-pixel left gap separates the recent models from the new-model column.
      recentModelsPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
      lPanel1.setLayout(new BorderLayout());

      AInnerHomeTitlePanel lPanel = null;

      lPanel = (createHomeTitlePanel("Home.AExpressHomeComponent.ModelTypes.DBT"));
      newModelTypesPanel.add(lPanel, BorderLayout.NORTH);
      
      lPanel = (createHomeTitlePanel("Home.AExpressHomeComponent.RecentModels.DBT"));
      recentModelsPanel.add(lPanel, BorderLayout.NORTH);

      m_newModelPanel = new ANewModelPanel(this);
      // In the WEST slot of a BorderLayout the new-model panel keeps its preferred width instead
      // of stretching.
      newModelTypesPanel.add(m_newModelPanel, BorderLayout.WEST);

      m_recentModelsPanel = new ARecentModelsPanel(this);
      recentModelsPanel.add(m_recentModelsPanel, BorderLayout.CENTER);

      m_panel.add(new ARow(lPanel1, AResizing.NONE), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      
      m_newModelLinkPanel = new ALinkPanel(m_newModelPanel);
      APanel lLinkPanel = new APanel(new BorderLayout());
      lLinkPanel.add(m_newModelLinkPanel, BorderLayout.EAST);
      newModelTypesPanel.add(lLinkPanel, BorderLayout.SOUTH);
      
      m_recentModelLinkPanel = new ALinkPanel(m_recentModelsPanel);
      lLinkPanel = new APanel(new BorderLayout());
      lLinkPanel.add(m_recentModelLinkPanel, BorderLayout.EAST);
      recentModelsPanel.add(lLinkPanel, BorderLayout.SOUTH);

      APanel mainPanel   = new APanel(new BorderLayout());
      mainPanel.add(newModelTypesPanel, BorderLayout.WEST);
      mainPanel.add(recentModelsPanel, BorderLayout.CENTER);         
      m_panel.add(mainPanel);
      m_panel.addComponentListener(new AExpressHomeComponentListner());
   }

   /**
    * The bundle text is set in the bold heading font and dark grey on the title bar arrow, and the
    * panel gets the same font.
    */
   private AInnerHomeTitlePanel createHomeTitlePanel(final String stringKey)
   {
      AInnerHomeTitlePanel innerTitlePanelWT = new AInnerHomeTitlePanel();
      innerTitlePanelWT.getTitleBarArrow().setText(m_bundle.getString(stringKey));
      innerTitlePanelWT.getTitleBarArrow().setFont(getHeadingFont());
      innerTitlePanelWT.getTitleBarArrow().setForeground(ALookAndFeel.getDarkGrey());
      innerTitlePanelWT.setFont(getHeadingFont());
      return innerTitlePanelWT;
   }
   
   /**
    * Title panel whose colors and font come from the home look and feel, and whose painting is
    * clipped to rounded corners.
    */
   private static class AInnerHomeTitlePanel extends AInnerTitlePanel
   {

      protected void initColors()
      {
         setBackground(ALookAndFeel.getHomeTitleBarBackground());
         setForeground(ALookAndFeel.getBlack());
         setFont(getHeadingFont());
      }

      public void paint(Graphics g)
      {
         // The clip is set before super.paint so the background and children are drawn inside the
         // rounded shape.
         makeRoundCorners(this, g);
         super.paint(g);
      }
      
   }
   /**
    * Uses a GridBagLayout: the logo sits in column 0 spanning five rows, anchored top-left; the
    * link row is in column 1, row 0, anchored top-right; the advertisement fills column 1, rows 1
    * to 4, anchored bottom-right. weightx 1 on the right-hand cells gives them all spare width,
    * which pushes the links and advertisement to the right edge. The header is wrapped in an
    * ALayoutablePanel row that resizes horizontally.
    */
   private ALayoutablePanel createHeaderPanel()
   {
      GridBagLayout lGridBagLayout = new GridBagLayout();

      final JPanel headerPanel = new JPanel(lGridBagLayout)
      {
         @Override
         public String getUIClassID()
         {
            // Under the ARIS skin look and feel the header uses the decorated panel UI delegate;
            // otherwise it keeps the standard JPanel delegate.
            if (ALookAndFeel.isARISSkinLookAndFeel())
            {
               return "DecoratedLayoutablePanelUI";
            }
            else
            {
               return super.getUIClassID();
            }
         }
      };

      JPanel lLinkPanel = new JPanel();
      lLinkPanel.setOpaque(false);
      lLinkPanel.setLayout(new BoxLayout(lLinkPanel, BoxLayout.X_AXIS));


      ALinkButton community = new ALinkButton(m_bundle.getString("Home.AExpressHomeComponent.OnlineComunity.DBI"));
      Font font = community.getFont();
      // The button keeps its own style but takes family and size from the system text font, so the
      // link matches the page text.
      community.setFont(new Font(getTextFont().getFamily(), font.getStyle(), getTextFont().getSize()));
      // The listener receives a bundle key, not a URL; the key is resolved to a URL only when the
      // link is clicked.
      community.addActionListener(new ActivateLinkActionListener("Home.AExpressHomeComponent.OnlineComunity.ZZZ"));
      lLinkPanel.add(community);

      // 10-pixel horizontal gaps follow each link.
      lLinkPanel.add(Box.createRigidArea(new Dimension(10, 1)));

      ALinkButton upgrade = new ALinkButton(m_bundle.getString("Home.AExpressHomeComponent.GetFullVersion.DBI"));
      Font font2 = upgrade.getFont();

      upgrade.setFont(new Font(getTextFont().getFamily(), font2.getStyle(), getTextFont().getSize()));
      upgrade.addActionListener(new ActivateLinkActionListener("Home.AExpressHomeComponent.GetFullVersion.ZZZ"));
      lLinkPanel.add(upgrade);

      lLinkPanel.add(Box.createRigidArea(new Dimension(10, 1)));

      GridBagConstraints lLinkPanelConstraints = new GridBagConstraints();
      lLinkPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
      lLinkPanelConstraints.gridx = 1;
      lLinkPanelConstraints.gridwidth = 5;
      lLinkPanelConstraints.gridy = 0;
      lLinkPanelConstraints.weightx = 1;

      GridBagConstraints lAdvertismentPanelConstraints = new GridBagConstraints();
      lAdvertismentPanelConstraints.anchor = GridBagConstraints.SOUTHEAST;
      lAdvertismentPanelConstraints.gridx = 1;
      lAdvertismentPanelConstraints.gridwidth = 5;
      lAdvertismentPanelConstraints.gridy = 1;
      lAdvertismentPanelConstraints.gridheight = 4;
      lAdvertismentPanelConstraints.weightx = 1;

      GridBagConstraints lLogoConstraints = new GridBagConstraints();
      lLogoConstraints.anchor = GridBagConstraints.NORTHWEST;
      lLogoConstraints.gridx = 0;
      lLogoConstraints.gridwidth = 1;
      lLogoConstraints.gridheight = 5;

      ACommunityLogoPanel panel = new ACommunityLogoPanel();
      panel.setBorder(BorderFactory.createEmptyBorder());
      headerPanel.add(panel, lLogoConstraints);

      headerPanel.add(lLinkPanel, lLinkPanelConstraints);

      headerPanel.add(new ACommunityAdvertismentPanel(this), lAdvertismentPanelConstraints);
     
      ALayoutablePanel dummyPanel = new ALayoutablePanel();
      dummyPanel.add(new ARow(headerPanel, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      return  dummyPanel;
   }

   /**
    * Example: a 12 pt text font becomes 12f times 1, so a 12 pt bold font.
    */
   public static Font getHeadingFont()
   {
      Font f = getTextFont();

      return f.deriveFont(RATIO_SMALL_TO_LARGE_FONT * f.getSize()).deriveFont(Font.BOLD);
   }

   public static Font getTextFont()
   {
      return ALookAndFeel.getSystemTextFont();
   }

   /**
    * Resolves its bundle key to a URL when clicked and opens it through the container's
    * environment controller; a malformed URL is only logged.
    */
   private class ActivateLinkActionListener implements ActionListener
   {

      private String m_url;

      private ActivateLinkActionListener(String url)
      {
         m_url = url;
      }

      public void actionPerformed(ActionEvent event)
      {
         try
         {
            getContainer().getEnvironmentController().showDocument(new URL(m_bundle.getString(m_url)));

         }
         catch (MalformedURLException e)
         {
            AClientDebug.printStackTrace(e);
         }
      }
   }

   /**
    * Runs only when the registry holds no data maintenance language. A background thread turns the
    * database locale ids into a set of locales and picks one whose language matches the system
    * locale. If there is none, it takes one matching the interface locale, and otherwise falls
    * back to Locale.US. The chosen locale's id is then stored as a string under EXPRESS_HOME, so
    * later starts skip the search. startApp itself returns at once.
    */
   public void startApp()
   {
      if (!isRegisteredDataMaintenanceLanguage())
      {
         new Thread()
         {
            public void run()
            {
               int[] databaseLocaleIds = ADatabaseLocales.g_nLocaleIDs;
               // With a null id table nothing is stored, so the search runs again on the next
               // start.
               if (databaseLocaleIds != null)
               {
                  Set<Locale> databaseLocales = new HashSet<Locale>();
                  for (int databaseLocaleId : databaseLocaleIds)
                  {
                     databaseLocales.add(ALocaleConverter.getLocale(databaseLocaleId));
                  }

                  Locale dataMaintenanceLocale = null;
                  Locale dataMaintenanceLocaleCandidate = null;
                  String systemLocaleLanguage = m_container.getLocaleController().getSystemLocale().getLanguage();
                  String interfaceLocaleLanguage = m_container.getLocaleController().getInterfaceLocale().getLanguage();
                  // A system language match ends the loop at once; an interface language match is
                  // only remembered, and if several locales share that language, the last one
                  // visited in the HashSet wins. Example: system "de", interface "en" and locales
                  // en_US and de_DE give de_DE.
                  for (Locale loc : databaseLocales)
                  {
                     if (loc.getLanguage().equalsIgnoreCase(systemLocaleLanguage))
                     {
                        dataMaintenanceLocale = loc;
                        break;
                     }
                     if (loc.getLanguage().equalsIgnoreCase(interfaceLocaleLanguage))
                     {
                        dataMaintenanceLocaleCandidate = loc;
                     }
                  }
                  if (dataMaintenanceLocale == null)
                  {
                     dataMaintenanceLocale = dataMaintenanceLocaleCandidate;
                  }
                  if (dataMaintenanceLocale == null)
                  {
                     AClientDebug.println("Unable to determine data maintenance language for System locale '"
                              + systemLocaleLanguage + "' and interface locale '" + interfaceLocaleLanguage + "'. Using English/US.");
                     dataMaintenanceLocale = Locale.US;
                  }

                  if (dataMaintenanceLocale != null)
                  {
                     int dataMaintenanceDbLocId = ALocaleConverter.getLocaleId(dataMaintenanceLocale);
                     ARegistry.getInstance().setProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_DATA_MAINTENANCE_LANGUAGE,
                              Integer.toString(dataMaintenanceDbLocId));
                  }
               }
            }
         }.start();
      }
   }

   /**
    * Any non-empty stored string counts as registered; the default "" stands for no entry.
    */
   private boolean isRegisteredDataMaintenanceLanguage()
   {
      String sLocale = ARegistry.getInstance().getStringProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_DATA_MAINTENANCE_LANGUAGE,
               "");
      return sLocale.length() != 0;
   }

   /**
    * The update check needs the community, so it is allowed only when the Express settings permit
    * connecting to it.
    */
   public boolean isCheckAllowedByUserCFG()
   {
      IClientSettingsPlugin settings = AClientRuntime.getPlugin(IClientSettingsPlugin.class);
      return (settings instanceof AExpressClientSettingsPlugin) && !((AExpressClientSettingsPlugin) settings).isCommunityConnectForbidden();
   }

   /**
    * Reads the newest setup's data from the update address (system property
    * "aris.express.updatecheck.url", an XML properties file with the keys build, version,
    * download, article, releasedate and description.&lt;language&gt;) and shows it when its build
    * differs from this client's. At startup the check runs only while the user keeps it on.
    */
   public void checkVersion(boolean p_bAtStartup)
   {
      // The registry default is true, so a missing setting lets the startup check run.
      if (p_bAtStartup && !ARegistry.getInstance().getBooleanProperty(AUserSectionType.EXPRESS_HOME,
               AUserPropertyType.EXPRESS_DO_UPDATE_CHECK_FOR_SETUPVERSION_AT_STARTUP, true))
      {
         return;
      }
      String address = System.getProperty("aris.express.updatecheck.url");
      // A forbidden community connection or a missing address ends the check silently, without a
      // dialog.
      if (!isCheckAllowedByUserCFG() || address == null)
      {
         return;
      }
      Properties info = new Properties();
      try
      {
         // The stream is closed in the finally block even when parsing fails; read and parse
         // errors, which loadFromXML reports as IOException, are logged and end the check without
         // a dialog.
         InputStream in = new URL(address).openStream();
         try
         {
            info.loadFromXML(in);
         }
         finally
         {
            in.close();
         }
      }
      catch (IOException e)
      {
         AClientDebug.printStackTrace(e);
         return;
      }
      AUpdateCheckDataFromCommunity data = new AUpdateCheckDataFromCommunity();
      data.m_strBuildNumber = info.getProperty("build");
      data.m_strVersionNumber = info.getProperty("version");
      data.m_strDownloadURI = info.getProperty("download");
      data.m_strReleaseArticleURI = info.getProperty("article");
      data.m_strReleaseDate = info.getProperty("releasedate");
      // Each key with the "description." prefix adds a description for the language after it; for
      // example "description.de" becomes new Locale("de").
      for (String key : info.stringPropertyNames())
      {
         if (key.startsWith("description."))
         {
            data.addUpdateDescription(new Locale(key.substring("description.".length())), info.getProperty(key));
         }
      }
      // The own build comes from the package manifest's Implementation-Version and is null when
      // there is no such entry, in which case any non-empty remote build counts as different.
      String ownBuild = AExpressHomeComponent.class.getPackage().getImplementationVersion();
      // A missing or empty remote build never opens the dialog; any other value that is not equal
      // to the own build does, whether it is higher or lower.
      if (data.m_strBuildNumber != null && data.m_strBuildNumber.length() > 0 && !data.m_strBuildNumber.equals(ownBuild))
      {
         new AExpressUpdateCheckDialog(m_container, m_bundle, data).startDialog();
      }
   }

   public void stopApp()
   {
   }

   public void destroyApp()
   {
   }

   /**
    * Redraws the history with the recent panel's own sizing, and does nothing before initApp has
    * created that panel.
    */
   public void updateHistory()
   {
      if (m_recentModelsPanel != null)
      {
         m_recentModelsPanel.updateHistory();
      }
   }

   /**
    * Same as the public variant, but passes the row and column counts that resizing has just
    * computed.
    */
   private void updateHistory(int visibleRowCount, int visibleColCount)
   {
      if (m_recentModelsPanel != null)
      {
         m_recentModelsPanel.updateHistory(visibleRowCount, visibleColCount);
      }
   }

   public String[] getPackageIdentifiers()
   {
      return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
   }

   public AHelpSetType[] getUsedHelpSets()
   {
      return new AHelpSetType[] { AHelpSetType.EXPRESS };
   }

   public AServerProxyType[] getUsedServerProxys()
   {
      return new AServerProxyType[] {};
   }

   public INodeId[] getSystemFilters()
   {
      return new INodeId[0];
   }

   public AServerMode[] getServerModes()
   {
      return new AServerMode[0];
   }

   /**
    * The manager is built once and then reused to add this component's entries to the given bars.
    */
   public void createGuiBarAccess(IGuiBarAccess gui, IGuiBarAccess p_docked)
   {
      if (m_guiManager == null)
         m_guiManager = new AExpressHomeGuiAccessManager(this);

      m_guiManager.createGuiBar(gui, p_docked);
   }

   public void createPopupAccess(IPopupAccess popup, IClientEvent event)
   {
   }

   public LinkedList<AExpressHistoryEntry> getHistoryEntries()
   {
      return m_historyManager.getHistoryEntries();
   }

   public IResourceBundle getBundle()
   {
      return m_bundle;
   }

   public Locale getInterfaceLocale()
   {
      return this.m_container.getLocaleController().getInterfaceLocale();
   }

   /**
    * Dispatches on the event id. 3003 refreshes the title; 3016 renames the history entry of the
    * first selected node; 3007 marks each selected node as closed and switches to the HOME module
    * when the designer has no open models left. 8801 and 8802 add an entry with path and name from
    * the event arguments, 8803 adds the first node, and 6218 reacts to a module switch. All other
    * ids are ignored, and each case that reads element 0 expects at least one selected node.
    */
   public void processEvent(IClientEvent event)
   {
      switch (event.getID())
      {
         case 3003:
            updateAppTitleWithModelName();
            break;
         case 3016:

            m_historyManager.updateModelName(event.getSelectedNodes()[0]);
            updateHistory();

            break;
         case 3007:

            for (INodeId nodeId1 : event.getSelectedNodes())
            {
               m_historyManager.modelClosed(nodeId1);
            }

            // The designer obtained from the helper is released with AMacroDesignerHelper.destroy
            // once the check is done, as in updateAppTitleWithModelName.
            IDesigner regenerator = AMacroDesignerHelper.getMacroDesigner(m_container);

            if (regenerator.getOpenModels().length == 0)
            {
               m_container.getModuleController().setSelectedModule(AModuleType.HOME);
            }
            AMacroDesignerHelper.destroy(regenerator);

            updateHistory();
            break;
         case 8801:
         case 8802:
            String modelPath = (String) event.getArguments().getValue("path");
            String modelName = (String) event.getArguments().getValue("model_name");
            int modelTyoe = (Integer) event.getArguments().getValue("model_type");

            INodeId nodeId = event.getSelectedNodes()[0];
            m_historyManager.add(nodeId, modelPath, modelName);
            updateAppTitleWithModelName();

            break;

         case 8803:

            nodeId = event.getSelectedNodes()[0];

            // Nodes that carry a type and name are stored with an empty path and their own name;
            // other nodes are added by id alone.
            if (nodeId instanceof ANodeIdFactory.ANodeIdWithTypeAndName)
            {
               m_historyManager.add(nodeId, "", ((IHasNodeName) nodeId).getNodeName());
            }
            else
            {
               m_historyManager.add(nodeId);
            }

            break;
         case 6218:
            // With HOME selected, a paged recent list returns to its current page, otherwise the
            // history is rebuilt, and the title is reset to the plain application name. With
            // DESIGNER selected, the title shows the current model and the preview popup is
            // closed.
            if (getContainer().getModuleController().isModuleSelected(AModuleType.HOME))
            {
               if (m_recentPaged)
               {
                  m_recentModelLinkPanel.jumpToSelectedPage();
               }
               else
               {
                  updateHistory();
               }

               setApplicationTitle(getApplicationName(), null, false);
            }
            else if (getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER))
            {
               updateAppTitleWithModelName();

               m_recentModelsPanel.closePreviewPopup();
            }
            break;
         default:
            break;
      }
   }

   /**
    * Shows the selected model's file path in the title, marked read-only when the file can't be
    * written; a model without a file shows its name, and with no selected model the title stays
    * unchanged. The designer is released at the end in every case.
    */
   private void updateAppTitleWithModelName()
   {
      IDesigner regenerator = AMacroDesignerHelper.getMacroDesigner(m_container);
      IModel model = regenerator.getSelectedModel();

      File file = null;

      if (model != null)
      {
         file = AExpressModelManager.getModel(AObjectAccessor.getDatabaseContext(model)).getFile();

         if (file != null)
         {
            setApplicationTitle(getApplicationName(), file.getPath(), !file.canWrite());
         }
         else
         {

            setApplicationTitle(getApplicationName(), ((AMacroModel) model).getName(), false);
         }
      }
      AMacroDesignerHelper.destroy(regenerator);
   }

   private String getApplicationName()
   {
      return m_container.getGuiPatternController().getApplicationTitle();
   }

   /**
    * Example: "App", "/models/a.adf" and readonly true give "App - [/models/a.adf (<read-only
    * text>)]", with the marker from the bundle; a null fullName leaves just "App".
    */
   private void setApplicationTitle(String applicationName, String fullName, boolean readonly)
   {
      if (fullName != null)
      {
         String appTitle = applicationName + " - [" + fullName;
         if (readonly)
         {
            appTitle = appTitle + " (" + m_bundle.getString("EXPRESS.ReadnOnly.DBI") + ")";
         }

         applicationName = appTitle + "]";
      }
      ((AARISClientContainer) getContainer()).setApplicationTitle(applicationName);
   }

   /**
    * Resize events of a hidden panel are ignored, so the tile layout is computed only while the
    * panel is visible.
    */
   private class AExpressHomeComponentListner extends ComponentAdapter
   {
      public void componentResized(ComponentEvent e)
      {

         if (e.getComponent().isVisible())
            AExpressHomeComponent.this.resizing(e.getComponent().getWidth(), e.getComponent().getHeight());
      }

   }

   /**
    * Re-runs the tile layout for the panel's current size.
    */
   public void resizing()
   {
      resizing(m_panel.getWidth(), m_panel.getHeight());
   }

   public int availbaleColumsForRecentModels()
   {
      return availbaleColumsForRecentModels(m_panel.getSize().width);
   }
   
   private int availbaleColumsForRecentModels(int widthOfPanel)
   {
      return availbaleColumsForRecentModels(widthOfPanel, availbaleColumsForNewModels(widthOfPanel));
   }
   /**
    * Gives the recent panel the width left after 274 pixels per new-model column and a 30-pixel
    * margin, and lets it turn that into columns. Example: width 1200 with 2 new-model columns
    * leaves 1200 - 548 - 30 = 622 pixels. Before the recent panel exists the result is 0.
    */
   private int availbaleColumsForRecentModels(int widthOfPanel, int numberOfNewModelColumns)
   {
       int spaceForRecentModelsPanel = widthOfPanel - (numberOfNewModelColumns * 274) - 30;
       if (m_recentModelsPanel != null)
       {
         int availableColums = m_recentModelsPanel.calculateMaxAvailableColumns(spaceForRecentModelsPanel );
         return availableColums;
       }
       return 0;
   }

   public int availbaleColumsForNewModels()
   {
      return availbaleColumsForNewModels(m_panel.getSize().width);
   }
  
   /**
    * Subtracts a 140-pixel width and a 50-pixel gap, asks the new-model panel how many columns
    * fit, and also stores that count in the panel, so calling this changes its layout. Example:
    * width 1200 leaves 1010 pixels.
    */
   private int availbaleColumsForNewModels(int widthOfPanel)
   {
      int newModelWidth = 140;
      int gap = 50;
      int spaceForNewModelPanel = widthOfPanel - newModelWidth  - gap;

      int availableColums = m_newModelPanel.calculateMaxAvailableColumns(spaceForNewModelPanel); 
      if (availableColums < 2)
      {
         availableColums = m_newModelPanel.calculateMaxAvailableColumns(widthOfPanel -  newModelWidth - gap);
      }
         
      m_newModelPanel.setAvailableColumns(availableColums);
      
      return availableColums;
   }

   public int availableRows(int heightComponent)
   {
      return availableRows(m_panel.getSize().height,  heightComponent);
      
   }
   /**
    * Integer division rounds down. Example: height 700 with 124-pixel tiles gives (700 - 195) /
    * 124 = 505 / 124 = 4 rows; a height below 195 gives zero or negative rows.
    */
   private int availableRows(int heightOfPanel, int heightComponent)
   {
      int heightForModels = heightOfPanel - SPACE_NEEDED_FOR_HEADER;
      int availableRows = heightForModels / heightComponent;
      return availableRows;
   }

   /**
    * Does nothing before initApp or for a zero-sized panel. Both lists use a fixed tile height of
    * 124 pixels for the row count. The new-model list is paged when it has more elements than
    * columns times rows; otherwise its link panel is cleared and, if it had been paged, the panel
    * is reset to show all elements. The recent list is paged only when its capacity is below 24
    * and the history is longer than that capacity; otherwise its link panel is cleared and the
    * history is redrawn on the computed grid.
    */
   private void resizing(int lSizeX, int lSizeY)
   {
      if (m_recentModelsPanel == null || lSizeX == 0 || lSizeY == 0)
      {
         return;
      }
      int availbaleColumsForNewModels = availbaleColumsForNewModels(lSizeX);
      
      int availbaleColumsForRecentModels = availbaleColumsForRecentModels(lSizeX, availbaleColumsForNewModels);
      
      m_recentModelsPanel.setAvailableColumns(availbaleColumsForRecentModels);
    
      // Example: a 700-pixel panel gives 4 rows of 124-pixel tiles.
      int availableRows = availableRows(lSizeY, 124);
      
      // Example: 3 columns by 4 rows give 12 slots, so 15 model types are paged and 10 are not.
      if (m_newModelPanel.getElementCount() > 0 && availbaleColumsForNewModels * availableRows < m_newModelPanel.getElementCount())
      {
         m_newModelLinkPanel.update(availableRows, availbaleColumsForNewModels);
         m_newPaged = true;
      }
      else
      {
         m_newModelLinkPanel.removeAll();
    m_newModelLinkPanel.resetPageValues();
         
         if (m_newPaged)
         {
            m_newModelPanel.init();
         }
         m_newPaged = false;
      }
      
      // Example: 3 columns by 4 rows give capacity 12, below 24, so a history of 20 entries is
      // paged and one of 5 is not; a capacity of 24 or more is never paged.
      int recentCapacity = availbaleColumsForRecentModels * availableRows;
      if (recentCapacity < 24 && m_historyManager.getHistoryEntries().size() > recentCapacity )
      {
         m_recentModelLinkPanel.update(availableRows, availbaleColumsForRecentModels);
         m_recentPaged = true;
      }
      else
      {
         m_recentModelLinkPanel.removeAll();
       m_recentModelLinkPanel.resetPageValues();
         
         if (m_recentPaged)
         {
            m_recentPaged = false;
         }
         updateHistory(availableRows, availbaleColumsForRecentModels);
      }

   }
   /**
    * Polls every 50 ms until a first server context exists and is connected, then returns it; the
    * calling thread blocks while it waits, and an interruption is logged and polling goes on.
    */
   private static IServerContext getServerContext(final IClientContainer container)
   {
      IServerContext[] contexts = container.getServerAccessController().getServerContexts();

      while (contexts == null || contexts.length == 0 || (contexts.length > 0 && !contexts[0].isConnected()))
      {
         try
         {
            Thread.sleep(50);
         }
         catch (InterruptedException e)
         {
            AClientDebug.printStackTrace(e);
         }

         contexts = container.getServerAccessController().getServerContexts();
      }

      return contexts[0];
   }
}
