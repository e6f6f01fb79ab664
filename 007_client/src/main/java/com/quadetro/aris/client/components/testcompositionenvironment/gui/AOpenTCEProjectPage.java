/*
 * Dialog page that lets the user pick a database and then one of its TCE project roots. At
 * construction it fills a combo box with the connected ARIS databases of connected standard-mode
 * servers. It then loads the root objects of the selected database through the component's proxy
 * into a single-selection list. Only after that does it register the combo box listener that
 * reloads the list when another database is chosen. apply refuses to close while no project is
 * selected, and a double click on a list entry closes the page as OK; the caller then reads the
 * choice through getTCEProject and getSelecteDatabase.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.components.testcompositionenvironment.testid.ATCETestDesignerTestId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;

/**
 * Dialog page for opening a TCE project of a connected database
 */
public class AOpenTCEProjectPage extends ADefaultPage
{
   /**
    * Component that supplies the resource texts, the container with its server access, and the
    * proxy used to read project roots.
    */
   private ATCEComponent m_component;
   private ALayoutablePanel m_mainPanel;
   /**
    * Holds ATCEDatabaseItem entries, or a single placeholder string when no database is available;
    * the listener tells them apart with instanceof.
    */
   private IComboBox m_databaseComboBox;
   private ASelectListBox m_projectNodeListBox;

   /**
    * Throws ATCEOpenProjectException when loading the roots of the only listed database fails, in
    * which case the page is not built.
    */
   public AOpenTCEProjectPage(final ATCEComponent component) throws ATCEOpenProjectException
   {
      m_component = component;

      m_mainPanel = new ALayoutablePanel();

      final ILayoutablePanel openProjectPanel = createOpenProjectPanel();

      m_mainPanel.add(openProjectPanel, 1);
      m_mainPanel.fillGap();
      setPanel(m_mainPanel);

   }

   public ILayoutablePanel createOpenProjectPanel() throws ATCEOpenProjectException
   {
      final ILayoutablePanel panel = AGuiFramework.createLayoutablePanel();

      m_databaseComboBox = AGuiFramework.createComboBox(new Object[0]);
      m_databaseComboBox.getJComponent().setName(ATCETestDesignerTestId.TEST_DESIGNER_OPEN_DLG_COB.toString());

      final IGuiFrameworkRow storedATCEProjectRow =
            ATCEHelper.createAttachedLabel(m_component.getResourceBundle(),
                  "TCE.OPEN_PROJECT_SELECT_DB.DBI",
                  m_databaseComboBox);

      final Collection<ATCEDatabaseItem> databases = getDatabases(m_component);

      for (ATCEDatabaseItem atceDatabaseItem : databases)
      {
         m_databaseComboBox.addItem(atceDatabaseItem);
      }

      storedATCEProjectRow.add(m_databaseComboBox, 0);
      panel.add(storedATCEProjectRow);

      final IGuiFrameworkRow topRow = AGuiFramework.createRow();

      topRow.add(AGuiFramework.createLabel(m_component.getResourceBundle()
            .getString("TCE.OPEN_PROJECT_SELECT_PROJECT_ROOT.DBI"), m_component.getResourceBundle()
            .getMnemonic("TCE.OPEN_PROJECT_SELECT_PROJECT_ROOT.DBI"), null), 0);

      IGuiFrameworkRow centerRow = AGuiFramework.createRow();

      m_projectNodeListBox = new ASelectListBox(m_component.getResourceBundle().getLocale());
      m_projectNodeListBox.addMouseListener(new AProjectListMouseListener());
      m_projectNodeListBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      m_projectNodeListBox.setName(ATCETestDesignerTestId.TEST_DESIGNER_OPEN_DLG_LISTBOX.toString());

      centerRow.add(new AScrollPane(m_projectNodeListBox), 1);

      panel.add(topRow);
      panel.add(centerRow);

      // With no database, the placeholder text becomes the only entry and the list stays empty.
      // Otherwise roots are loaded for whichever database the combo box shows as selected after
      // filling.
      if (m_databaseComboBox.getItemCount() == 0)
      {
         m_databaseComboBox.addItem(m_component.getResourceBundle().getString("TCE.OPEN_PROJECT_NO_DATABASE.DBI"));
      }
      else
      {
         final AListBoxItem[] items = getProjectRootsItems();
         m_projectNodeListBox.addListItems(items, false);
         // The first root is preselected, so apply succeeds at once unless the database has no
         // roots.
         if (items.length > 0)
         {
            m_projectNodeListBox.setSelectedIndex(0);
         }
      }
      // Registered last, after the combo box is filled, so adding the initial entries cannot start
      // a second root load.
      m_databaseComboBox.addItemListener(new ADatabaseCBActionListener());
      return panel;
   }

   public String getHelpId()
   {
      return "HID_TCE_OPEN_PROJECT_PAGE.HLP";
   }

   /**
    * Returns false and shows an error while no list entry is selected, which keeps the dialog
    * open; the database selection is not checked here.
    */
   public boolean apply()
   {
      if (m_projectNodeListBox.getSelectedItems().length == 0)
      {
         AMessageDialog.showError(m_component.getContainer().getParentFrame(), m_component.getResourceBundle()
               .getString("TCE.OPEN_PROJECT_NO_PROJECT_SELECTED.ERR"), m_component.getResourceBundle().getString("TCE.OPEN_PROJECT.DBT"));
         return false;
      }

      return true;
   }

   /**
    * Keeps only servers that are connected and in STANDARD mode, and of their ARIS databases only
    * the connected ones. A server access failure prints the stack trace and skips that server
    * while the others are still listed; with nothing usable the collection is empty.
    */
   public Collection<ATCEDatabaseItem> getDatabases(final AClientComponent clientComponent)
   {
      List<ATCEDatabaseItem> databases = new ArrayList<ATCEDatabaseItem>();
      IServerContext[] serverContexts = clientComponent.getContainer().getServerAccessController().getServerContexts();
      for (IServerContext serverContext : serverContexts)
      {
         if (serverContext.isConnected()
               && serverContext.getServerMode() == AServerMode.STANDARD)
         {
            try
            {
               IDatabaseContext[] databaseContexts = serverContext.getDatabaseContexts(ADatabaseType.ARIS);
               for (IDatabaseContext databaseContext : databaseContexts)
               {
                  if (databaseContext.isConnected())
                  {
                     databases.add(new ATCEDatabaseItem(databaseContext, serverContext));
                  }
               }
            }
            catch (AServerAccessException e)
            {
               e.printStackTrace();
            }
         }
      }
      return databases;
   }

   /**
    * Reads the first selected entry; apply makes sure one is selected before the page can close
    * with OK.
    */
   public ITCEObject getTCEProject()
   {
      return ((ATCEProjectListBoxItem) m_projectNodeListBox.getSelectedItems()[0]).getTCEObject();
   }

   public IDatabaseContext getSelecteDatabase()
   {
      // Valid only while a real database entry is selected; the placeholder string would not pass
      // this cast.
      return ((ATCEDatabaseItem) m_databaseComboBox.getSelectedItem()).getDatabaseContext();
   }

   /**
    * A null result from getProjectRoots, as after a reported proxy error, gives an empty array.
    * Roots are sorted with ATCEHelper before wrapping, so the list shows them in that order.
    */
   private AListBoxItem[] getProjectRootsItems() throws ATCEOpenProjectException
   {
      final ITCEObject[] rootFolders = getProjectRoots();

      final AListBoxItem[] retItems;

      if (rootFolders != null)
      {
         ATCEHelper.sortTCEObjects(rootFolders);
         retItems = new AListBoxItem[rootFolders.length];

         int i = 0;
         for (final ITCEObject tceFolder : rootFolders)
         {
            retItems[i++] = new ATCEProjectListBoxItem(tceFolder);
         }
      }
      else
      {
         retItems = new AListBoxItem[0];
      }
      return retItems;
   }

   private ITCEObject[] getProjectRoots() throws ATCEOpenProjectException
   {
      ITCEObject[] rootFolders = null;
      try
      {
         // The selected database item supplies both the server context, which also picks the
         // proxy, and the database context; the current TCE options from ATCESettings are sent
         // with the request.
         rootFolders = m_component.getProxy(((ATCEDatabaseItem) m_databaseComboBox.getSelectedItem()).getServerContext())
               .getTCERoots(((ATCEDatabaseItem) m_databaseComboBox.getSelectedItem()).getServerContext(),
                     ((ATCEDatabaseItem) m_databaseComboBox.getSelectedItem()).getDatabaseContext(),
                     ATCESettings.getInstance().extractTCEOptions());
      }
      catch (ATCEProxyException e)
      {
         // On a proxy error the failure is reported and the list is emptied. If the combo box
         // holds just one entry there is no other database to switch to, so an exception is
         // thrown. With more entries, null is returned and the user can choose another database.
         ATCEHelper.handleATCEProxyException(e, m_component);
         m_projectNodeListBox.setItems(new AListBoxItem[0]);
         if (m_databaseComboBox.getItems().size() == 1)
         {
            throw new ATCEOpenProjectException("");
         }
      }
      return rootFolders;
   }

   private class ADatabaseCBActionListener implements ItemListener
   {
      public void itemStateChanged(final ItemEvent e)
      {
         // Ignores events while the combo box is empty or shows the placeholder string; only
         // ATCEDatabaseItem selections reload the roots.
         if (m_databaseComboBox.getItemCount() == 0)
         {
            return;
         }

         if (!(m_databaseComboBox.getSelectedItem() instanceof String))
         {
            try
            {
               final AListBoxItem[] rootItems = getProjectRootsItems();
               m_projectNodeListBox.setItems(rootItems);
            }
            catch (AException e1)
            {
            // errors are already reported in getProjectRoots
            }
         }
      }

   }

   public static final class ATCEOpenProjectException extends AException
   {
      public ATCEOpenProjectException(String errorMessage)
      {
         super(errorMessage);
      }
   }

   /**
    * Combo box entry that pairs a database with its server, so root loading and icon lookup can
    * reach both. toString builds the displayed label: server "srv1" and database "db1" are shown
    * as "srv1/db1".
    */
   public class ATCEDatabaseItem
   {
      private IDatabaseContext m_databaseContext;
      private IServerContext m_serverContext;

      public ATCEDatabaseItem(final IDatabaseContext databaseContext, final IServerContext serverContext)
      {
         m_databaseContext = databaseContext;
         m_serverContext = serverContext;
      }

      public IServerContext getServerContext()
      {
         return m_serverContext;
      }

      public void setServerContext(IServerContext serverContext)
      {
         m_serverContext = serverContext;
      }

      public IDatabaseContext getDatabaseContext()
      {
         return m_databaseContext;
      }

      public void setDatabaseContext(IDatabaseContext databaseContext)
      {
         m_databaseContext = databaseContext;
      }

      public String toString()
      {
         return m_serverContext.getServerName() + "/" + m_databaseContext.getDatabaseName();
      }
   }

   private class AProjectListMouseListener implements MouseListener
   {
      public void mouseClicked(MouseEvent e)
      {
         // Only double clicks confirm. The click must hit an index and also lie inside the
         // combined bounds of the cells from the first to the last visible index, so a double
         // click on empty space outside those cells does not close the dialog.
         if (e.getClickCount() > 1)
         {
            Point clickPoint = e.getPoint();
            int pointedPosition = m_projectNodeListBox.locationToIndex(e.getPoint());
            if (pointedPosition != -1)
            {
               Rectangle rec = m_projectNodeListBox.getCellBounds(m_projectNodeListBox.getFirstVisibleIndex(), m_projectNodeListBox
                     .getLastVisibleIndex());
               if (isPointInRec(clickPoint, rec))
               {
                  closeDialogByOk();
               }
            }
         }
      }

      /**
       * All comparisons are strict, so a point on the rectangle's edge counts as outside; with x 0
       * and width 100, clicks at x 0 or x 100 are rejected.
       */
      private boolean isPointInRec(final Point clickPoint, final Rectangle rec)
      {
         return (clickPoint.getX() > rec.getX())
               && (clickPoint.getX() < (rec.getX() + rec.getWidth()))
               && (clickPoint.getY() > rec.getY())
               && (clickPoint.getY() < (rec.getY() + rec.getHeight()));

      }

      public void mousePressed(MouseEvent e)
      {

      }

      public void mouseReleased(MouseEvent e)
      {

      }

      public void mouseEntered(MouseEvent e)
      {

      }

      public void mouseExited(MouseEvent e)
      {

      }
   }

   /**
    * List entry wrapping one TCE object. Its text is the object's name, or a resource text when
    * the name is blank after trimming.
    */
   public class ATCEProjectListBoxItem extends AListBoxItem
   {
      private ITCEObject m_tceObject;

      public ATCEProjectListBoxItem(final ITCEObject tceObject)
      {
         super(tceObject.getName(), null);
         if (tceObject.getName().trim().equals(""))
         {
            setText(AOpenTCEProjectPage.this.m_component.getResourceBundle().getString("TCE.OVERTAKE_MODEL_UNKNOWN_NAME.STR"));
         }
         // The object is stored before setIcon(getIcon()) because getIcon reads it through
         // getTCEObject.
         m_tceObject = tceObject;
         setIcon(getIcon());
      }

      public Icon getIcon()
      {
         // The icon is looked up with the method for the server of the database currently selected
         // in the combo box, so an ATCEDatabaseItem must be selected while entries are built. A
         // symbol number of -1 is replaced by 335, and the requested size is 16.
         return AOpenTCEProjectPage.this.m_component.getContainer().getResourceController().getIcon(ATCEHelper.getMethod(
               AOpenTCEProjectPage.this.m_component.getContainer(), ((ATCEDatabaseItem) (AOpenTCEProjectPage.this.m_databaseComboBox.getSelectedItem()))
                     .getServerContext()),
               getTCEObject().getSymbolNum() == -1 ? 335 : getTCEObject().getSymbolNum(),
               16,
               false,
               false,
               null);
      }

      public ITCEObject getTCEObject()
      {
         return m_tceObject;
      }

      public void setTCEObject(ITCEObject tceObject)
      {
         m_tceObject = tceObject;
      }
   }
}
