/*
 * Builds the dialog page: a single-selection list of profiles sorted by name, plus a read-only
 * area showing the chosen profile's description. The constructor first resolves the preselected
 * profile from the registry string for the model type and only then fills the panel, because
 * building the list needs that preselection. Changing the selection updates both m_selectedProfile
 * and the description, and a double-click confirms. unmarshall and marshall convert between the
 * stored "type,guid/type,guid" string and a map, and the dialog uses them to save the choice.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.selectprofiledialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ASESelectProfilePage extends ADefaultPage {
  IResourceBundle               m_bundle;
  List<ISETreeTableMetaInfo>    m_availableProfiles;
  ISETreeTableMetaInfo          m_selectedProfile;
  ASelectListBox                m_profiles;
  ATextArea                     m_selectedProfileDescription;
  String                        m_helpId;

  public ASESelectProfilePage(IResourceBundle bundle,
      ISETreeTableMetaInfo[] availableSmartDesignProfiles, int modelType, String hlpID) {
    m_bundle = bundle;
    // Arrays.asList returns a fixed-size view backed by the passed array, so the later sort in
    // fillMainPanel also reorders the caller's array.
    m_availableProfiles = Arrays.asList(availableSmartDesignProfiles);
    m_selectedProfile = getSelectedProfileFromRegistry(availableSmartDesignProfiles,
        modelType);
    fillMainPanel();
    m_helpId = hlpID;
  }

  private ISETreeTableMetaInfo getSelectedProfileFromRegistry(
      ISETreeTableMetaInfo[] availableSmartDesignProfiles, int modelType) {
    // Returns null when no profiles are given. Otherwise it looks up the GUID stored for
    // modelType. A missing entry yields null, which matches no GUID, so the fallback is the first
    // profile in the array's original order, since the sort has not run yet.
    if (availableSmartDesignProfiles.length <= 0)
      return null;

    String smartDesignStoredInRegistry = ARegistry.getInstance().getStringProperty(
        AUserSectionType.STRUCTURE_EDITOR,
        AUserPropertyType.LAST_CHOOSEN_SMART_DESIGN_FOR_MODEL, "");

    HashMap<Integer, String> hashTypesToGuid = unmarshall(smartDesignStoredInRegistry);
    String guidSD = hashTypesToGuid.get(modelType);

    for (ISETreeTableMetaInfo smartDesignProfile : availableSmartDesignProfiles) {
      if (smartDesignProfile.getGuid().equals(guidSD)) {
        return smartDesignProfile;
      }
    }

    return availableSmartDesignProfiles[0];
  }

  public String getHelpId() {
    return m_bundle.getString(m_helpId);
  }

  private void fillMainPanel() {
    // create controls
    m_selectedProfileDescription = new ATextArea();
    m_profiles = new ASelectListBox(m_bundle.getLocale());
    m_profiles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Sort
    Collections.sort(m_availableProfiles, new Comparator<ISETreeTableMetaInfo>() {
      @Override
      public int compare(ISETreeTableMetaInfo o1, ISETreeTableMetaInfo o2) {
        return ATextHelper.compareStrings(o1.getName(), o2.getName());
      }
    });
    // fill controls
    ASESmartDesignProfileItem[] items = new ASESmartDesignProfileItem[m_availableProfiles.size()];
    // Stays 0 when no list entry equals the preselected profile, so the first entry by name is
    // selected.
    int indexSelected = 0;

    for (int i = 0; i < m_availableProfiles.size(); i++) {
      if (m_availableProfiles.get(i).equals(m_selectedProfile)) {
        indexSelected = i;
      }
      items[i] = new ASESmartDesignProfileItem(m_availableProfiles.get(i));
    }

    m_profiles.addListItems(items, false);
    // The selection listener is registered only after this call, so this initial selection
    // notifies nobody and the description text has to be set directly below.
    m_profiles.setSelectedIndex(indexSelected);

    m_selectedProfileDescription.setEditable(false);
    m_selectedProfileDescription.setLineWrap(true);
    m_selectedProfileDescription.setWrapStyleWord(true);
    m_selectedProfileDescription.setText(m_selectedProfile.getDescription());

    // add listener
    m_profiles.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        m_selectedProfile = ((ASESmartDesignProfileItem) m_profiles.getSelectedValue()).getProfile();
        m_selectedProfileDescription.setText(m_selectedProfile.getDescription());
      }
    });

    // add mouse listener
    m_profiles.addMouseListener(new MouseListener() {
      @Override
      public void mouseReleased(MouseEvent e) {
      }

      @Override
      public void mousePressed(MouseEvent e) {
      }

      @Override
      public void mouseExited(MouseEvent e) {
      }

      @Override
      public void mouseEntered(MouseEvent e) {
      }

      @Override
      public void mouseClicked(MouseEvent e) {
        // A double-click on the list calls closeDialogByOk, so a profile can be picked and
        // confirmed in one gesture; the other mouse callbacks are empty.
        if (e.getClickCount() == 2) {
          closeDialogByOk();
        }
      }
    });

    // create design
    ALabelPanel panelMain = new ALabelPanel(m_bundle);
    panelMain.add("SDSelectProfilePage.AllowedProfilesNames.DBI",
        ALabelPosition.ABOVE_EXTRA_SPACE, new JScrollPane(m_profiles), AResizing.BOTH);
    panelMain.add("SDSelectProfilePage.SelectedProfileDescription.DBI",
        ALabelPosition.ABOVE_EXTRA_SPACE, new JScrollPane(m_selectedProfileDescription),
        AResizing.BOTH);

    m_Panel.add(panelMain);
  }

  public ISETreeTableMetaInfo getSelectedProfile() {
    return m_selectedProfile;
  }

  /**
   * Parses "type,guid" pairs separated by "/". Example: "12,abc/7,def" gives {12→abc, 7→def}. An
   * empty string splits into one empty piece with a single part, which is skipped, giving an empty
   * map. Pieces with more than two parts are logged and skipped. A non-numeric type makes
   * Integer.parseInt throw NumberFormatException.
   */
  HashMap<Integer, String> unmarshall(String oldHashContent) {
    HashMap<Integer, String> hashTypesToGuid = new HashMap<Integer, String>();
    String[] profiles = oldHashContent.split("/");

    if (profiles != null) {
      for (String profile : profiles) {
        String[] guidAndModel = profile.split(",");

        if (guidAndModel.length == 2) {
          hashTypesToGuid.put(Integer.parseInt(guidAndModel[0]), guidAndModel[1]);
        } else if (guidAndModel.length > 2) {
          ASELoggerHelper
              .getLogger()
              .severe(
                  "user.cfg has wrong value in AUserPropertyType.LAST_CHOOSEN_SMART_DESIGN_FOR_MODEL");
        }
      }

      return hashTypesToGuid;
    }
    return null;
  }

  /**
   * The inverse of unmarshall: it writes each entry as "type,guid/" in HashMap iteration order and
   * drops the final slash, so {7→def} becomes "7,def". It expects a non-empty map; the dialog adds
   * an entry before calling it.
   */
  String marshall(HashMap<Integer, String> hashTypesToGuid) {
    StringBuilder marshallStr = new StringBuilder();

    for (int modelType : hashTypesToGuid.keySet()) {
      String guidAndModel = modelType + "," + hashTypesToGuid.get(modelType);
      marshallStr.append(guidAndModel + "/");
    }

    int last = marshallStr.length() - 1;
    if (marshallStr.substring(last).equals("/"))
      return marshallStr.substring(0, last);

    return marshallStr.toString();
  }

  /**
   * List entry that shows the profile's name and keeps the profile itself, so the selection
   * listener can get from the selected list value back to the profile.
   */
  private class ASESmartDesignProfileItem extends AListBoxItem {
    ISETreeTableMetaInfo m_profile;

    public ASESmartDesignProfileItem(ISETreeTableMetaInfo profile) {
      super(profile.getName());
      m_profile = profile;
    }

    public ISETreeTableMetaInfo getProfile() {
      return m_profile;
    }
  }
}
