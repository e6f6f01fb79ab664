/*
 * Shows a searchable, type-filtered list of participants and reports which one the user picks. The
 * constructor wires the listeners, lays out the components and can load the list at once. Later,
 * any edit of the search field or change of the type combo runs updateParticipantsList. That
 * method takes the participants for the chosen type from a per-panel cache, which asks the
 * IUMCServerAccess only on the first request for each type, and then narrows them by the search
 * text. Selection changes go to fireParticipantSelectionChanged once the selection has settled.
 */
package com.quadetro.aris.client.components.agebase.common.umc;

import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.renderers.AParticipantListCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AParticipantTypesComboBoxRenderer;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AParticipantSelectionPanel
  extends ALayoutablePanel
{
  private final IResourceBundle m_bundle;
  private final IUMCServerAccess m_umcAccess;
  private final AParticipantSelectionPanelConfig m_config;
  /**
   * Holds one list per participant type, filled on first request and kept for the panel's
   * lifetime, since nothing here removes entries; later type switches reuse it without another
   * server call.
   */
  private final Map<ParticipantType, List<AParticipant>> m_cache = AGEUtil.Common.newHashMap();
  private final AComboBox m_participantTypes;
  private final AList m_participantList = new AList();
  private final ATextField m_searchText = new ATextField();
  
  /**
   * The order of steps matters: the fields must be set before init and fillPanel use them, and the
   * optional first load needs the combo, which already holds the configured types.
   */
  public AParticipantSelectionPanel(AParticipantSelectionPanelConfig p_config)
  {
    this.m_bundle = AGEBundleProvider.getCommonUIBundle(p_config.getLocale());
    this.m_umcAccess = p_config.getUmcAccess();
    this.m_participantTypes = new AComboBox(p_config.getParticipantTypes().toArray());
    this.m_config = p_config;
    


    init();
    

    fillPanel();
    // Without automatic update the list stays empty until the user types, changes the type, or a
    // caller invokes updateParticipantsList.
    if (p_config.isUpdateAutomatically()) {
      updateParticipantsList();
    }
  }
  
  private void init()
  {
    this.m_participantList.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Skips the intermediate events sent while a mouse drag is still changing the selection,
        // so the hook fires once per settled change.
        if (!e.getValueIsAdjusting()) {
          AParticipantSelectionPanel.this.fireParticipantSelectionChanged();
        }
      }
    });
    this.m_participantList.setCellRenderer(new AParticipantListCellRenderer());
    // Each insert or removal of text rebuilds the list, so filtering follows every keystroke; the
    // cached data keeps this from reaching the server each time.
    this.m_searchText.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent event)
      {
        AParticipantSelectionPanel.this.updateParticipantsList();
      }
      
      public void removeUpdate(DocumentEvent event)
      {
        AParticipantSelectionPanel.this.updateParticipantsList();
      }
      
      // Fires only for attribute changes, which leave the search text unchanged, so no refresh is
      // needed.
      public void changedUpdate(DocumentEvent event) {}
    });
    this.m_participantTypes.setRenderer(new AParticipantTypesComboBoxRenderer(AGEBundleProvider.getCommonBundle(this.m_bundle.getLocale())));
    
    this.m_participantTypes.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        AParticipantSelectionPanel.this.updateParticipantsList();
      }
    });
  }
  
  private void fillPanel()
  {
    ARow labelRow = new ARow();
    labelRow.add(new ALabel(this.m_bundle.getString("ParticipantSelectionPanel.Search.DBI")), AResizing.HORIZONTAL);
    labelRow.add(new ALabel(this.m_bundle.getString("ParticipantSelectionPanel.Type.DBI")), AResizing.NONE);
    
    ARow searchRow = new ARow();
    searchRow.add(this.m_searchText, AResizing.HORIZONTAL);
    searchRow.add(this.m_participantTypes, AResizing.NONE);
    
    ARow listRow = new ARow();
    listRow.add(new AScrollPane(this.m_participantList), AResizing.BOTH);
    

    add(labelRow);
    add(searchRow);
    add(listRow);
  }
  
  /**
   * Fetches and filters at most once per type per panel; for example, switching from ROLE to USER
   * and back to ROLE makes two server calls, not three.
   */
  private List<AParticipant> getParticipantListFromCache(ParticipantType domainType)
  {
    if (!this.m_cache.containsKey(domainType))
    {

      // With no server access configured, the type is cached as empty.
      List<AParticipant> participantList = this.m_umcAccess != null ? this.m_umcAccess.getParticipantList(domainType) : new ArrayList();
      
      List<AParticipant> filteredParticipantList = new ArrayList();
      if ((participantList != null) && (!participantList.isEmpty()))
      {
        AParticipant tmpParticipant = participantList.get(0);
        // Whether to apply the active-only filter depends only on the type of the first returned
        // element, and the filter applies only to USER lists; org-unit and role lists are always
        // copied whole.
        if ((this.m_config.isShowOnlyActiveParticipants()) && (tmpParticipant.getType() == ParticipantType.USER))
        {
          for (AParticipant participant : participantList)
          {
            if (participant.isActive()) {
              filteredParticipantList.add(participant);
            }
          }
        }
        else {
          filteredParticipantList.addAll(participantList);
        }
      }
      // The entry is stored even when empty, so a type that returned nothing, including after a
      // server error turned into an empty list, is not fetched again by this panel.
      this.m_cache.put(domainType, filteredParticipantList);
    }
    return (List)this.m_cache.get(domainType);
  }
  
  public void updateParticipantsList()
  {
    ParticipantType tmpType = (ParticipantType)this.m_participantTypes.getSelectedItem();
    
    String searchString = this.m_searchText.getText();
    
    // Reads the selected type from the combo, so the list always matches the current combo choice
    // and search text.
    List<AParticipant> tmpParticipants = getParticipantListFromCache(tmpType);
    
    List<AParticipant> filteredList = AParticipantHelper.filterParticipantsByKeystroke(tmpParticipants, searchString);
    this.m_participantList.setListData(filteredList.toArray());
  }
  
  /**
   * Returns null when nothing is selected or the selected value is not an AParticipant.
   */
  public AParticipant getSelectedParticipant()
  {
    Object selectedParticipant = this.m_participantList.getSelectedValue();
    if ((selectedParticipant instanceof AParticipant)) {
      return (AParticipant)selectedParticipant;
    }
    return null;
  }
  
  /**
   * Wraps the single selection in a one-member group, or returns null when there is no selection.
   */
  public AParticipantGroup getSelectedParticipantGroup()
  {
    AParticipant selectedParticipant = getSelectedParticipant();
    if (selectedParticipant != null) {
      return new AParticipantGroup(AGEUtil.Common.newArrayList(new AParticipant[] { selectedParticipant }));
    }
    return null;
  }
  
  /**
   * Has an empty body here. The list listener calls it after each settled selection change, so a
   * subclass can override it to react.
   */
  public void fireParticipantSelectionChanged() {}
}
