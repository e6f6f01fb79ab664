/*
 * Lets the user pick a project file and hands it to the tree component to load. execute shows an
 * open dialog limited to REP files, starting in the client's BO/rules/KPI_Editor folder, and on
 * approval calls loadProject on the tree. The chosen file stays in m_File for getFile. getState
 * shows the action only while the tree belongs to the selected module.
 */
package com.quadetro.aris.client.components.boruleseditor;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.io.File;

import javax.swing.JFileChooser;

public class ABORuleseditorOpenProject implements IOperationHandler 
{
   ABORuleseditorTree m_TreeComponent = null;
   File m_File = null;
   String m_Path;

   public ABORuleseditorOpenProject(ABORuleseditorTree treeComponent)
   {
      super();
      m_TreeComponent = treeComponent;
      // The start folder is the client directory plus BO, rules and KPI_Editor, so /opt/client
      // becomes /opt/client/BO/rules/KPI_Editor; it is fixed once here.
      m_Path = AClientPath.getJavaClientDir();
      m_Path = m_Path + File.separator + "BO" + File.separator + "rules" + File.separator + "KPI_Editor";
   }

   public void execute()
   {
	   // m_File is overwritten on every run, so after a dialog that yields no file getFile returns
	   // null, not the earlier choice.
	   m_File = chooseFile();
      
      if(m_File!=null)
      {
    	  m_TreeComponent.loadProject(m_File);
      }
   }

   private File chooseFile()
   {
      ASupportedFileType sfProject [] = new ASupportedFileType[] {
    		                                ASupportedFileType.REP};
      AFileChooser dc = new AFileChooser(sfProject);
      dc.setDialogType(JFileChooser.OPEN_DIALOG);
      dc.setDialogTitle(ABORuleseditorResourceBundle.getBundle().getString("ABORuleseditorOpenFileAction.WINDOWNAME"));
      dc.setFileSelectionMode(JFileChooser.FILES_ONLY);
      dc.setAcceptAllFileFilterUsed(false);
      dc.setCurrentDirectory(new File(m_Path));
      int nStatus = dc.showDialog(m_TreeComponent.getPanel(),ABORuleseditorResourceBundle.getBundle().getString("ABORuleseditorOpenFileAction.WINDOWNAME"));
      // Only status 0 returns the selected file; any other status gives null and execute loads
      // nothing.
      if(nStatus == 0)
      {
         return dc.getSelectedFile();
      }      
      return null;
   }

   public AGuiActionState getState(IClientEvent event)
   {
      // ACTIVE only while the tree component is among the selected module's components; otherwise
      // the action is hidden, not merely disabled.
      if(m_TreeComponent.getContainer().getModuleController().getComponentsOfSelectedModule().contains(m_TreeComponent))
      {
         return AGuiActionState.ACTIVE;
      }
      else
      {
         return AGuiActionState.INVISIBLE;
      }
   }

   public int[] getEventsForUpdate()
   {
      return new int[]{3000,6218};
   }

   /**
    * @return the chosen file
    */
   public File getFile()
   {
      return m_File;
   }

}
