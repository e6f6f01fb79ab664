/*
 * Shows a properties panel where a macro script is set to be user-defined, to run a report script
 * picked from a combo box, or, when semantic checks are included, to run a semantic-check profile.
 * activate reads the choice from an AScriptInfo's extra item types and fills the active combo from
 * the script-admin or semantic-check server proxy. It lists only entries whose item kinds overlap
 * the script's item kinds. The radio and combo listeners clear or refill the combos and report
 * changes to the parent through IPageNotify and IOutputFormatInfo. transferData writes the choice
 * back as an empty array or a pair of type code and ID. setPageNotify and setOutputInfoNotify must
 * be called before activate or any user event, because both notifiers are used without a null
 * check.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ASemanticCheckProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import javax.swing.ButtonGroup;

public class AScriptPropertiesPanelMacroContent extends ALabelPanel implements IContextPanel {

   /**
    * Supplies the locale, the command controller and the server access used to reach both proxies.
    */
   private IClientContainer m_container;
   
   // components
   protected ARadioButton m_userDefined;
   /**
    * Added to the layout and the button group only when the command controller includes semantic
    * checks.
    */
   protected ARadioButton m_executesSemCheck;
   protected ARadioButton m_executesReport;

   protected ATextArea m_reportDesc; 
   protected ATextArea m_semCheckDesc;

   /**
    * The semantic-check combo holds ASemCheckComboItem entries and the report combo holds
    * AReportComboItem entries; the listeners and getMacroContent cast the selections to these
    * types.
    */
   protected AComboBox m_semCheckCombo;   
   protected AComboBox m_reportCombo;    
   
   /**
    * The selected entry's key: a script ID for reports or a profile GUID in extended string form
    * for semantic checks. activate seeds it from the extra item types and the combo listeners
    * update it.
    */
   private String m_sSelScript;
   /**
    * Item kinds seen by the last activate call, compared with the current ones to decide whether
    * the combo contents are stale.
    */
   private int[] m_aLastContext = new int[0];

   // for activate
   private AScriptInfo m_currentScriptInfo = null;

   private IPageNotify m_pageNotify = null;
   private IOutputFormatInfo m_notifyOutputFormatInfo = null;

   /**
    * Set to true by radio and combo changes; nothing here resets it to false.
    */
   protected boolean m_isDataChangedByUser = false; // true, if a radiobutton is checked
   
   /**
    * Reapplied to all components at the end of each activate call.
    */
   private boolean m_bReadOnly = false;
   
   /**
    * Only the first element is read, in activate, and only when the software component is -2.
    */
   private final INodeId[] m_selNodes;

   /**
    * The constructor.
    */
   public AScriptPropertiesPanelMacroContent(final IClientContainer container, INodeId[] selNodes)
   {
      super(AScriptAdminBundle.getBundle(container.getLocaleController().getInterfaceLocale()));

      m_container = container;
      m_selNodes = selNodes;
      // initialize components
      m_sSelScript = ""; //$NON-NLS-1$
      // Passed to both proxies so script and profile lists come back in the interface locale.
      m_locale = container.getLocaleController().getInterfaceLocale();

      m_userDefined = new ARadioButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_USERDEFINED.DBI")); //$NON-NLS-1$
      add(m_userDefined, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
      
      m_executesReport = new ARadioButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_EXECUTES_THIS_REPORT.DBI")); //$NON-NLS-1$
      add(m_executesReport, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
      
      ALabelPanel aLabels = new ALabelPanel(getBundle());
      aLabels.setPreferredSize(new Dimension(8,10));
      ALabelPanel labelReport = new ALabelPanel(getBundle());
      m_reportCombo = new AComboBox();
      labelReport.add("ID_SCRIPTPROPERTIESWIZARD_REPORT.DBI", ALabelPosition.LEFT, m_reportCombo, AResizing.HORIZONTAL); //$NON-NLS-1$
      m_reportDesc = new ATextArea();
      m_reportDesc.setEnabled(false);
      m_reportDesc.setLineWrap(true);
      m_reportDesc.setWrapStyleWord(true);
      AScrollPane scrollPaneReport = new AScrollPane(m_reportDesc);
      scrollPaneReport.setVerticalScrollBarPolicy(22);
      labelReport.add("ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI", ALabelPosition.LEFT, scrollPaneReport, AResizing.BOTH); //$NON-NLS-1$
      
      ARow labelRow = new ARow();
      labelRow.add(aLabels, AResizing.NONE);
      labelRow.add(labelReport, AResizing.BOTH);      
      add(labelRow);
      
      m_executesSemCheck = new ARadioButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_EXECUTES_THIS_SEMCHECK.DBI")); //$NON-NLS-1$ 
      
      ALabelPanel labelSemCheck = new ALabelPanel(getBundle());
      m_semCheckCombo = new AComboBox();
      labelSemCheck.add("ID_SCRIPTPROPERTIESWIZARD_PROFILE.DBI", ALabelPosition.LEFT, m_semCheckCombo, AResizing.HORIZONTAL); //$NON-NLS-1$
      m_semCheckDesc = new ATextArea();
      m_semCheckDesc.setEnabled(false);
      m_semCheckDesc.setLineWrap(true);
      m_semCheckDesc.setWrapStyleWord(true);
      AScrollPane scrollPaneSemCheck = new AScrollPane(m_semCheckDesc);
      scrollPaneSemCheck.setVerticalScrollBarPolicy(22);
      labelSemCheck.add("ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI", ALabelPosition.LEFT, scrollPaneSemCheck, AResizing.BOTH); //$NON-NLS-1$

      ARow labelRowSemCheck = new ARow();
      labelRowSemCheck.add(aLabels, AResizing.NONE);
      labelRowSemCheck.add(labelSemCheck, AResizing.BOTH);

      // put all in a button group
      ButtonGroup group = new ButtonGroup();
      group.add(m_userDefined);
      group.add(m_executesReport);
      
      // When semantic checks are excluded, the semantic-check radio and its row never reach the
      // layout or the button group.
      if (container.getCommandController().includeSemanticChecks())
      {
         add(m_executesSemCheck, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
         add(labelRowSemCheck);      
         group.add(m_executesSemCheck);
      }

      // Clears the available output formats, sets the script's formats to {-1}, then lets
      // optionChanged empty both combos and notify the parent.
      m_userDefined.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            AGuiHelper.setWaitCursor(AScriptPropertiesPanelMacroContent.this, true);
            m_notifyOutputFormatInfo.setAvailableOutputFormats(new int[0]);
            if (m_currentScriptInfo != null)
               m_currentScriptInfo.setOutputFormats(new int[] {-1});
            optionChanged(true);
            AGuiHelper.setWaitCursor(AScriptPropertiesPanelMacroContent.this, false);
         }
      });

      // optionChanged runs first so the semantic-check combo is emptied. fillReportCombo is then
      // called with no preselection, so an already filled combo keeps its items. If activate has
      // not yet supplied script info, this throws InvalidParameterException.
      m_executesReport.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            AGuiHelper.setWaitCursor(AScriptPropertiesPanelMacroContent.this, true);
            optionChanged(true);
            if (m_currentScriptInfo != null)
            {
               if (m_currentScriptInfo.getOutputFormats().length == 0)
                  m_currentScriptInfo.setOutputFormats(new int[] {-1});
               
               fillReportCombo(null,m_currentScriptInfo.getServer());
               AGuiHelper.setWaitCursor(AScriptPropertiesPanelMacroContent.this, false);
            }
            else throw new InvalidParameterException();
         }
      });

      // Same sequence as the report option, but it fills the profile combo and leaves the output
      // formats untouched.
      m_executesSemCheck.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            AGuiHelper.setWaitCursor(AScriptPropertiesPanelMacroContent.this, true);
            optionChanged(true);
            if (m_currentScriptInfo != null)
            {
               fillSemCheckCombo(null,m_currentScriptInfo.getServer());
               AGuiHelper.setWaitCursor(AScriptPropertiesPanelMacroContent.this, false);
            }
            else throw new InvalidParameterException();
         }
      });

      // Records the chosen script ID and its description, resets the script's own output formats
      // to empty, and publishes the chosen script's formats as the available ones. comboChanged
      // runs whenever this listener fires, even with a null selection.
      m_reportCombo.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            Object item = m_reportCombo.getSelectedItem();

            if (item != null)
            {
               AReportComboItem selItem = (AReportComboItem) item;

               m_sSelScript = selItem.m_scriptInfo.getScriptID();
               m_reportDesc.setText(selItem.m_scriptInfo.getDescription());
               
               if (m_currentScriptInfo != null)
                  m_currentScriptInfo.setOutputFormats(new int[0]);
               m_notifyOutputFormatInfo.setAvailableOutputFormats(selItem.m_scriptInfo.getOutputFormats());
            }

            comboChanged();
         }
      });

      // Mirrors the report combo listener, keyed by the profile GUID, but publishes no output
      // formats.
      m_semCheckCombo.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            Object item = m_semCheckCombo.getSelectedItem();

            if (item != null)
            {
               ASemCheckComboItem selItem = (ASemCheckComboItem) item;

               m_sSelScript = selItem.m_info.getGUID().toExtendedString();
               m_semCheckDesc.setText(selItem.m_info.getDescription());
               if (m_currentScriptInfo != null)
                  m_currentScriptInfo.setOutputFormats(new int[0]);
            }

            comboChanged();
         }
      });
   }

   /**
    * Marks the data as user-changed and notifies the parent page.
    */
   protected void comboChanged()
   {
      m_isDataChangedByUser = true;
      fireStateHasChanged();
   }   
   
   public void setPageNotify(IPageNotify pageNotify)
   {
      m_pageNotify = pageNotify;
   }
   
   public void setOutputInfoNotify(IOutputFormatInfo notify)
   {
      m_notifyOutputFormatInfo = notify;
   }

   /**
    * Requires setPageNotify to have been called first, since m_pageNotify is dereferenced
    * directly.
    */
   protected void fireStateHasChanged()
   {
      m_isDataChangedByUser = true;

      // notify parent
      m_pageNotify.notifyStateChanged();
   }

   /**
    * @return Wenn der user in der combobox was geändert hat
    */
   public boolean isDataChangedByUser()
   {
      return m_isDataChangedByUser;
   }

   @Override
   public IHasReadOnlyState[] getReadOnlyComponents()
   {
      // The description areas are not included because they are permanently disabled instead.
      return new IHasReadOnlyState[] {m_userDefined, m_executesSemCheck, m_executesReport, m_semCheckCombo, m_reportCombo};
   }

   /**
    * Loads the panel from scriptInfo: fixes an unset software component, locks the panel for
    * certain item kinds, restores the saved option and preselection, and refreshes the combos when
    * the item kinds changed.
    */
   public void activate(AScriptInfo scriptInfo)
   {
      m_currentScriptInfo = scriptInfo;
      // A software component of -2 is replaced with the archive sequence number of the first
      // selected node, but only when that node implements IHasASN.
      if (m_currentScriptInfo.getScriptInfo().m_contextInfo.m_nSoftwareComponent == -2)
      {
         if (m_selNodes[0] != null && m_selNodes[0] instanceof IHasASN)
         {
            m_currentScriptInfo.getScriptInfo().m_contextInfo.m_nSoftwareComponent = ((IHasASN)m_selNodes[0]).getArchiveSequenceInfo().getASN();
         }
      }
      boolean bEnabled = true;
      int[] itemKinds = m_currentScriptInfo.getItemKinds();
      
      // If any item kind equals 10008 or 30001, user-defined is forced and the other two options
      // are disabled. The loop stops at the first hit.
      for (int itemKind:itemKinds)
      {         
         if (   (itemKind == 10008) 
             || (itemKind == 30001))
         {
            // there are not script properties possible
            m_userDefined.setSelected(true); 
            m_executesReport.setEnabled(false);
            m_executesSemCheck.setEnabled(false);

            bEnabled = false;
            break;
         }
      } 
      
      if (!bEnabled)
      {
         // This branch stores the kinds unsorted, so the next activate likely sees a difference
         // and reloads the combos.
         m_aLastContext = itemKinds;
         optionChanged(false);
         IHasReadOnlyState[] components = getReadOnlyComponents();
         for (IHasReadOnlyState component : components)
         {
            component.setReadOnly(true);
         }
         
         // No output formats are offered, and the method returns before the extra item types are
         // read.
         m_notifyOutputFormatInfo.setAvailableOutputFormats(new int[0]);
         return; // nothing more to do with content         
      }

      // The expected format is {type, id}, the same one getMacroContent produces. For example,
      // {"1","X"} selects the report option with "X" preselected, {"3","G"} selects the semantic
      // check, and any other type selects user-defined. A non-numeric type throws
      // NumberFormatException.
      String[] sContent = m_currentScriptInfo.getExtraItemTypes();
      
      if (sContent.length == 0) // not used until yet
      {
         m_userDefined.setSelected(true);
      }
      else
      {
         m_sSelScript = sContent[1];
         int type = Integer.parseInt(sContent[0]);
         if (type == 1)
            m_executesReport.setSelected(true);
         else if (type == 3)
            m_executesSemCheck.setSelected(true);
         else m_userDefined.setSelected(true);
      }

      // Item kinds are sorted before the element-by-element comparison and then stored. For
      // example, a previous {2,5} and a current {5,2} compare equal, so the combos are kept, while
      // a length change always counts as different.
      boolean bDiff = false; // context changed, do we must update the combo boxes?
      
      itemKinds = m_currentScriptInfo.getItemKinds();
      if (m_aLastContext.length == itemKinds.length)
      {
         Arrays.sort(itemKinds);
         for (int iItem=0; iItem < itemKinds.length; iItem++)
         {
            if (itemKinds[iItem] != m_aLastContext[iItem])
            {
               bDiff = true;
               break;
            }
         }
      }
      else bDiff = true;
      
      m_aLastContext = itemKinds;
      // Emptying the combos matters because both fill methods query the server only when their
      // combo is empty.
      if (bDiff)
      {
         m_reportCombo.removeAllItems();
         m_semCheckCombo.removeAllItems();
      }
      
      // Only the combo of the selected option is filled; the other is emptied by optionChanged
      // below.
      if (m_executesReport.isSelected())
         fillReportCombo(m_sSelScript,m_currentScriptInfo.getServer());
      else if (m_executesSemCheck.isSelected())
         fillSemCheckCombo(m_sSelScript,m_currentScriptInfo.getServer());

      // Passing false clears unselected combos and sets enablement without marking the data as
      // user-changed or notifying the parent.
      optionChanged(false);
      // setReadOnly does not change enablement, so the combos are re-enabled here from the
      // read-only flag and the selected option.
      setReadOnly(m_bReadOnly);
      m_reportCombo.setEnabled(!isReadOnly() && m_executesReport.isSelected());
      m_semCheckCombo.setEnabled(!isReadOnly() && m_executesSemCheck.isSelected());
   }

   /**
    * Empties the combo and description of each unselected option, so only the active option keeps
    * its contents. When bComboChange is true, it also flags the change and notifies the parent.
    */
   protected void optionChanged(boolean bComboChange)
   {
      if (!m_executesReport.isSelected())
      {
         m_reportCombo.removeAllItems();
         m_reportDesc.setText(""); //$NON-NLS-1$
      }

      if (!m_executesSemCheck.isSelected())
      {
         m_semCheckCombo.removeAllItems();
         m_semCheckDesc.setText(""); //$NON-NLS-1$
      }
      m_reportCombo.setEnabled(!isReadOnly() && m_executesReport.isSelected());
      m_semCheckCombo.setEnabled(!isReadOnly() && m_executesSemCheck.isSelected());
      
      if (bComboChange)
      {
         m_isDataChangedByUser = true;
         fireStateHasChanged(); // notify parent   
      }
   }

   /**
    * Check, if the array contains any value of other array.
    */
   private boolean isMatching(int[] aValues1, int[] aValues2)
   {      
      for (int value2 : aValues2)
      {
         for (int value1 : aValues1)
         {
            if (value1 == value2)
               return true;
         }
      }
      
      return false;
   }

   /**
    * Fetches scripts of type iType, appends to aItems those whose item kinds overlap the current
    * script's, and returns the entry whose ID matches sSelScript ignoring case, or null. A proxy
    * exception is logged, and the entries gathered so far are kept.
    */
   private AReportComboItem addScripts(int iType, String sSelScript, String server, LinkedList<AReportComboItem> aItems)
   {
      AReportComboItem selItem = null;
      int[] aItemKinds = new int[0];
      if (m_currentScriptInfo != null)
         aItemKinds = m_currentScriptInfo.getItemKinds();
      try
      {
         AMinimalScriptInfo[] infos = getServerProxy(server).getScriptInfos(iType,m_locale,m_currentScriptInfo);

         for (AMinimalScriptInfo scriptInfo : infos)
         {
            if (isMatching(aItemKinds,scriptInfo.getItemKinds()))
            {
               AReportComboItem item = new AReportComboItem(scriptInfo);

               aItems.add(item);

               // Each matching entry publishes its output formats, so if several IDs match, the
               // last one wins.
               if (sSelScript != null
                     && (sSelScript.compareToIgnoreCase(scriptInfo.getScriptID()) == 0))
               {
                  selItem = item;
                  m_notifyOutputFormatInfo.setAvailableOutputFormats(selItem.m_scriptInfo.getOutputFormats());
               }
            }
         }         
      }
      catch (AReportProxyException e)
      {
         AClientDebug.printStackTrace(e);
      }
      
      return selItem;
   }

   /**
    * Queries the server only when the combo is empty, merging script types 1 and 6 sorted by name.
    * Otherwise it only looks up sSelScript among the existing items. In both cases it selects the
    * match, or the first item when there is no match.
    */
   protected void fillReportCombo(String sSelScript, String server)
   {
      AReportComboItem selItem = null;

      if (m_reportCombo.getItemCount() == 0)
      {
         AGuiHelper.setWaitCursor(this, true);
         LinkedList<AReportComboItem> aItems = new LinkedList<AReportComboItem>();
         AReportComboItem selRep = addScripts(1, sSelScript, server, aItems);
         AReportComboItem selSec = addScripts(6, sSelScript, server, aItems);
         
         // If the preselected ID is found in both lists, the type-1 entry is chosen.
         selItem = (selRep != null) ? selRep : selSec;
         
         // Orders entries by display name using the items' compareTo.
         Collections.sort(aItems);
         for (AReportComboItem item : aItems)
         {
            m_reportCombo.addItem(item);
         }
         AGuiHelper.setWaitCursor(this, false);
      }
      else if (sSelScript != null)
      {
         int nCount = m_reportCombo.getItemCount();

         for (int i = 0; i < nCount; i++)
         {
            // Scans every item without stopping, so with duplicate IDs the last match is selected
            // and publishes its formats.
            AReportComboItem item = (AReportComboItem) m_reportCombo.getItemAt(i);

            if (sSelScript.compareToIgnoreCase(item.m_scriptInfo.getScriptID()) == 0)
            {
               selItem = item;
               m_notifyOutputFormatInfo.setAvailableOutputFormats(selItem.m_scriptInfo.getOutputFormats());
            }
         }
      }

      if (selItem != null)
         m_reportCombo.setSelectedItem(selItem);
      else if (m_reportCombo.getItemCount() > 0)
         m_reportCombo.setSelectedIndex(0);
   }

   /**
    * Wraps a script summary so the combo shows the script's name and sorts by it.
    */
   private static class AReportComboItem implements Comparable
   {
      private AMinimalScriptInfo m_scriptInfo;

      public AReportComboItem(AMinimalScriptInfo scriptInfo)
      {
         m_scriptInfo = scriptInfo;
      }

      @Override
      public String toString()
      {
         return m_scriptInfo.getName();
      }

      public int compareTo(Object o)
      {
         // Case-sensitive comparison of display names; any object is compared through its
         // toString.
         return toString().compareTo(o.toString());
      }
   }

   /**
    * Wraps a semantic-check profile so the combo shows the profile's name and sorts by it.
    */
   private static class ASemCheckComboItem implements Comparable
   {
      private AMinimalProfile m_info;

      public ASemCheckComboItem(AMinimalProfile info)
      {
         m_info = info;
      }

      @Override
      public String toString()
      {
         return m_info.getName();
      }

      public int compareTo(Object o)
      {
         return toString().compareTo(o.toString());
      }
   }
   
   /**
    * Looks the proxy up by server name on every call rather than caching it.
    */
   private AScriptAdminProxy getServerProxy(String server)
   {
      return (AScriptAdminProxy) m_container.getServerAccessController()
      .getServerContext(server).getProxy(AServerProxyType.SCRIPTADMIN);   
   }
   
   private ASemanticCheckProxy getSemCheckProxy(String server)
   {
      return (ASemanticCheckProxy) m_container.getServerAccessController()
      .getServerContext(server).getProxy(AServerProxyType.SEMANTICCHECK);   
   }

   /**
    * Works like fillReportCombo, but for profiles and inside a software-component action that the
    * finally block ends even when loading fails. The profile key is its GUID in extended string
    * form.
    */
   protected void fillSemCheckCombo(String sSelScript, String server)
   {
      try
      {
         if (m_currentScriptInfo != null)
         {
            m_container.getCommandController().beginSWCConcerningAction((short)m_currentScriptInfo.getXISoftwareComponent(), 208, false);
         }
         
         int[] aItemKinds = new int[0];
         if (m_currentScriptInfo != null)
            aItemKinds = m_currentScriptInfo.getItemKinds();
         
         ASemCheckComboItem selItem = null;
         
         if (m_semCheckCombo.getItemCount() == 0)
         {
            AGuiHelper.setWaitCursor(this, true);

            try
            {
               LinkedList<ASemCheckComboItem> aItems = new LinkedList<ASemCheckComboItem>();
               // Fetches all profiles in the interface locale and keeps those whose item kinds
               // overlap the script's.
               AMinimalProfile[] profiles = getSemCheckProxy(server).getAdmin().getProfiles(m_locale);

               for (int i = 0; i < profiles.length; i++)
               {
                  if (isMatching(aItemKinds,profiles[i].getItemKinds()))
                  {
                     ASemCheckComboItem item = new ASemCheckComboItem(profiles[i]);
   
                     aItems.add(item);
   
                     // With duplicate GUIDs, the last matching profile becomes the selection.
                     if (   sSelScript != null
                         && (sSelScript.compareToIgnoreCase(profiles[i].getGUID().toExtendedString())==0) )
                     {
                        selItem = item;
                     }
                  }
               }         
               
               Collections.sort(aItems);
               
               for(ASemCheckComboItem item : aItems)
               {
                  m_semCheckCombo.addItem(item);
               }
            }
            catch (ASemCheckProxyException e)
            {
               AClientDebug.printStackTrace(e);
            }
            
            AGuiHelper.setWaitCursor(this, false);
         }
         else if (sSelScript != null)
         {
            int nCount = m_semCheckCombo.getItemCount();
            
            for (int i = 0; i < nCount; i++)
            {
               ASemCheckComboItem item = (ASemCheckComboItem) m_semCheckCombo.getItemAt(i);
   
               if (sSelScript.compareToIgnoreCase(item.m_info.getGUID().toExtendedString()) == 0)
                  selItem = item;
            }
         }
   
         if (selItem != null)
            m_semCheckCombo.setSelectedItem(selItem);
         else if (m_semCheckCombo.getItemCount() > 0)
            m_semCheckCombo.setSelectedIndex(0);
      }
      finally
      {
         m_container.getCommandController().endSWCConcerningAction();
      }

   }

   /**
    * @return Der Makroinhalt
    */
   private String[] getMacroContent()
   {
      String[] sSelScript = null;
      
      if (m_userDefined.isSelected())
      {
         sSelScript = new String[0];      
      }
      else if (m_executesReport.isSelected())
      {
         if (m_reportCombo.getSelectedItem() != null)
         {
            AReportComboItem selItem = (AReportComboItem) m_reportCombo.getSelectedItem();
            String scriptID = selItem.m_scriptInfo.getScriptID();
            sSelScript = new String[] {String.valueOf(1), scriptID};
         }
      }
      else if (m_executesSemCheck.isSelected())
      {
         if (m_semCheckCombo.getSelectedItem() != null)
         {
            ASemCheckComboItem selItem = (ASemCheckComboItem) m_semCheckCombo.getSelectedItem();
            String scriptID = selItem.m_info.getGUID().toExtendedString();
            sSelScript = new String[] {String.valueOf(3), scriptID};
         }
      }
      
      // An option selected without a combo selection falls back to an empty array, the same as
      // user-defined.
      if (sSelScript == null)
      {
         sSelScript = new String[0];
      }
      
      return sSelScript;
   }     

   /**
    * Writes into the given info, which need not be the instance passed to activate.
    */
   public void transferData(AScriptInfo info)
   {
      info.setExtraItemTypes(getMacroContent());
   }

   /**
    * @return Returns the readOnly.
    */
   private boolean isReadOnly()
   {
      return m_bReadOnly;
   }

   /**
    * @param bReadOnly The readOnly to set.
    */
   public void setReadOnly(boolean bReadOnly)
   {
      m_bReadOnly = bReadOnly;
      
      IHasReadOnlyState[] components = getReadOnlyComponents();
      for (IHasReadOnlyState component : components)
      {
         component.setReadOnly(bReadOnly);
      }
   }

   /**
    * The state is valid when the panel is read-only, when user-defined is chosen, or when the
    * chosen option has a combo selection. For example, choosing the report option while its combo
    * is empty yields false.
    */
   public boolean isInValidState()
   {
      return isReadOnly() || m_userDefined.isSelected() 
               || ((m_executesReport.isSelected() && (m_reportCombo.getSelectedItem() != null))
                  || (m_executesSemCheck.isSelected()&& (m_semCheckCombo.getSelectedItem() != null)));
   }

}
