/*
 * Builds the wizard page that picks the project for an end-to-end download. It fills a combo box
 * from a copied project array, with combo index i matching array entry i. Each selection change
 * notifies the registered project listeners with that project's ID. apply() turns the chosen index
 * back into a project, makes it available through getProject(), and stores its name in the global
 * model options. That stored name is what later drives the preselection.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;

public class AEnd2EndDownloadWizardPage extends ADefaultWizardPage implements ISolarWizardPage
{
   private AComboBox m_cbProjects;

   private IResourceBundle m_resourceBundle = null;

   /**
    * Null until apply() runs with a selection, so getProject() returns null before that.
    */
   private AProjectData m_Project = null;

   private ATransferOption m_Options;

   private AProjectData[] m_Projects = null;

   private ArrayList m_syncOptionListenerList = new ArrayList();

   private ArrayList m_syncProjectListenerList = new ArrayList();

   public AEnd2EndDownloadWizardPage(ASolarComponent comp, AProjectData[] projects, String projectName,
         ATransferOption options)
   {
      // Copies the array so later changes to the caller's array do not shift the index mapping
      // used by the combo box. The project objects themselves are shared.
      m_Projects = new AProjectData[projects.length];
      System.arraycopy(projects, 0, m_Projects, 0, projects.length);
      m_resourceBundle = comp.getBundle();
      m_Options = options;
      setTitle(m_resourceBundle.getString("SOLAR.SYNCH_DOWNLOADDLG.GROUP_PROJECT.DBI"));
      // Runs while both listener lists are still empty, so any project event fired during setup
      // reaches no listener.
      setPanel(getPanel());
      m_cbProjects.setSelectedItem(projectName);
   }

   public String getHelpId()
   {
      return m_resourceBundle.getString("HID_SOLAR.END2END.DOWNLOADDLG.HLP");
   }

   public AProjectData getProject()
   {
      return m_Project;
   }

   private ALayoutablePanel getPanel()
   {
      ALayoutablePanel result = new ALayoutablePanel();

      JLabel label2 = new JLabel(m_resourceBundle.getString("SOLAR.END2END.DOWNLOAD.PROJECT.DBI"));

      m_cbProjects = new AComboBox();
      m_cbProjects.setPreferredSize(new Dimension(200, 20));
      m_cbProjects.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // -1 means nothing is selected, and it would fail as an array index.
            if (m_cbProjects.getSelectedIndex() == -1)
               return;
            fireSyncProjectChangedEvent(m_Projects[m_cbProjects.getSelectedIndex()].getProjectID());
            fireStateHasChanged();
         }
      });

      addProjectNames();

      ARow row = new ARow();
      row.add(new ALabel(m_resourceBundle.getString("SOLAR.END2END.DOWNLOAD.STR")), AResizing.HORIZONTAL);
      result.add(row);

      ARow row1 = new ARow();
      row1.add(label2, AResizing.HORIZONTAL);
      row1.add(m_cbProjects, AResizing.HORIZONTAL);
      result.add(row1);

      result.fillGap();
      return result;
   }

   /**
    * Adds display names in array order, which keeps combo indexes aligned with m_Projects. The
    * loop does not stop at a match, so if several names equal the stored project the last one
    * wins; with no match, index 0 is used. An empty array leaves the combo without a selection.
    */
   private void addProjectNames()
   {
      int preSelected = 0;
      for (int i = 0; i < m_Projects.length; i++)
      {
         m_cbProjects.addItem(AR3Helper.getProjectDisplayName(m_Projects[i]));
         if (m_Projects[i].getProjectName().equals(AModelOption.getOptions().getSolarProject()))
            preSelected = i;
      }
      if (m_Projects.length > 0)
      {
         m_cbProjects.setSelectedIndex(preSelected);
      }
   }

   @Override
   public boolean apply()
   {
      // Reset first so that an empty selection clears any earlier choice instead of keeping it.
      m_Project = null;
      if (m_cbProjects.getSelectedIndex() >= 0)
         m_Project = m_Projects[m_cbProjects.getSelectedIndex()];
      if (m_Project != null)
         AModelOption.getOptions().setSolarProject(m_Project.getProjectName());
      return true;
   }

   @Override
   public boolean cancel()
   {
      return true;
   }

   public void registerSyncOptionListener(ISyncOptionListener listener)
   {
      m_syncOptionListenerList.add(listener);
   }

   public void unregisterSyncOptionListener(ISyncOptionListener listener)
   {
      m_syncOptionListenerList.remove(listener);
   }

   /**
    * Listeners registered here get the project ID on each later selection change made in the combo
    * box.
    */
   public void registerSyncProjectListener(ISyncProjectListener listener)
   {
      m_syncProjectListenerList.add(listener);
   }

   public void unregisterSyncProjectListener(ISyncProjectListener listener)
   {
      m_syncProjectListenerList.remove(listener);
   }

   @Override
   public void activate()
   {     
   }

   private void fireSyncProjectChangedEvent(String selectedProjectID)
   {
      // Listeners are called in the order they were registered.
      Iterator i = m_syncProjectListenerList.iterator();
      while (i.hasNext())
      {
         ((ISyncProjectListener) i.next()).selectedSolarProjectChanged(selectedProjectID);
      }
   }
   
   @Override
   public boolean canBeUsedToARIS()
   {
      return true;
   }
   
   @Override
   public boolean canBeUsedToSolar()
   {
      return true;
   }
}
