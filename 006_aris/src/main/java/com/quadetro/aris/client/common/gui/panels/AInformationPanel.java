/*
 * Edits the name and description of an object separately for each language. An optional info
 * message, the base panel's language combo, a name field and a description area are laid out in
 * that order, and the texts shown belong to the model's current locale. When the combo switches
 * language, the base panel calls setDataToModelFromLocale to store the visible texts under the old
 * locale and fillControlsFromLocaleID to load the new one's. The text controls exist only once
 * fillPanel has run, yet language events can arrive from the base constructor onward, so several
 * methods tolerate missing controls.
 */
package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;

/**
 * Simple panel to allow naming of an object
 * and adding some description text.
 * It also offers a choice of different languages.
 * Supports dialog-disable.
 */

public class AInformationPanel extends AInformationPanelBase
{
  private ACanonicalTextField m_textNameField;
  private ACanonicalTextArea m_Description;
  private JScrollPane m_ScrollDescription;
  private AInfoPane m_requestInfoPane;
  /**
   * Keeps the helper wrappers registered on the name field's document, so
   * removeAllDocumentNameListener can detach exactly those.
   */
  protected HashSet m_documentNameListenerSet;


  public AInformationPanel(IResourceBundle bundle, AInformationMap infomap, Locale locale)
  {
    this(new AInformationModel(infomap.getLocales(), locale, bundle, infomap));
  }
  public AInformationPanel(IResourceBundle bundle, AInformationMap infomap, Locale locale, String requestInfoMessage)
  {
    this(new AInformationModel(infomap.getLocales(), locale, bundle, infomap), requestInfoMessage);
  }

  public AInformationPanel(AInformationModel infoModel)
  {
    this(infoModel, null);
  }

  public AInformationPanel(AInformationModel infoModel, String requestInfoMessage)
  {
    super(infoModel);
    // Without a message no info pane is created and fillPanel leaves it out.
    if(null!=requestInfoMessage)
    {
      m_requestInfoPane  = new AInfoPane(requestInfoMessage);
    }
    m_documentNameListenerSet = new HashSet();
  }

  protected AInformationModel getInfoModel()
  {
    return (AInformationModel) getInfoBaseModel();
  }

  //===================================================================================
  // public methods
  //===================================================================================
  public AInformationMap getInformationMap()
  {
    // Writes the controls back first, so edits not yet stored under the current locale are
    // included in the returned map.
    setDataToModel();
    return getInfoModel().getInformationMap();
  }

  /**
   * Call only after fillPanel: the listener goes on the document of the current name field, and
   * fillPanel replaces that field with a new one.
   */
  public void addDocumentNameListener(IDocumentChanged myChangeRenameDialog)
  {
    ADocumentListenerHelper documentListener = new ADocumentListenerHelper(myChangeRenameDialog);
    m_documentNameListenerSet.add(documentListener);
    m_textNameField.getDocument().addDocumentListener(documentListener);
  }

  /**
   * Detaches every stored helper from the current name field's document and then empties the set,
   * so a second call does nothing.
   */
  public void removeAllDocumentNameListener()
  {
    for (Iterator iterator = m_documentNameListenerSet.iterator(); iterator.hasNext();)
    {
      ADocumentListenerHelper documentListener = (ADocumentListenerHelper) iterator.next();
      m_textNameField.getDocument().removeDocumentListener(documentListener);
    }
    m_documentNameListenerSet.clear();
  }

  /**
   * create the panel and initialize it with the needed data from model
   */
  public ALabelPanel createPanel()
  {
    fillPanel(this);
    return this;
  }

  public void fillPanel(ALabelPanel panel)
  {
    // Both text controls are created before anything is added, so the final
    // fillControlsFromLocaleID finds them. The description area is created even when
    // hasDescription hides it, so setDataToModel's null check still passes.
    m_textNameField = new ACanonicalTextField();
    m_textNameField.setName(ACommonDialogElementID.TEXTFIELD_NEW_FILTER_NAME_ID.toString());
    m_ScrollDescription = createDescription();
    if (hasRequestInfoPane())
    {
      panel.add(m_requestInfoPane, AResizing.HORIZONTAL);
    }
    super.fillPanel(panel);
    panel.add("ID_INFORMATIONPANEL.NAMELABEL.DBI", ALabelPosition.LEFT, m_textNameField, AResizing.HORIZONTAL);
    if (hasDescription())
    {
      panel.add("ID_INFORMATIONPANEL.DESCRIPTIONLABEL.DBI", ALabelPosition.LEFT, m_ScrollDescription, AResizing.BOTH);
    }
    fillControlsFromLocaleID(getInfoModel().getCurrentLocale());
  }

  protected boolean hasDescription()
  {
    return true;
  }

  private boolean hasRequestInfoPane()
  {
    return null != m_requestInfoPane;
  }

  private JScrollPane createDescription()
  {
    m_Description = new ACanonicalTextArea();
    // Wraps long text at word boundaries inside a bordered scroll pane with a preferred size of
    // 100 by 50 pixels.
    m_Description.setLineWrap(true);
    m_Description.setWrapStyleWord(true);
    JScrollPane description = new JScrollPane(m_Description);
    description.setBorder(new EtchedBorder());
    description.setPreferredSize(new Dimension(100, 50));
    return description;
  }

  /**
   * A non-blank name field is enough. Otherwise the current locale's entry is cleared from the
   * model, and the answer comes from the map's own hasValidName check on what remains.
   */
  public boolean hasValidName()
  {
    if(true == isTextValid())
      return true;

    getInfoModel().clearInformation(getInfoModel().getCurrentLocale());
    return getInfoModel().getInformationMap().hasValidName();
  }

  protected boolean isTextValid()
  {
    // Whitespace-only names count as empty: "  " trims to length 0.
    return 0 < m_textNameField.getText().trim().length();
  }

  public JComponent getInitialFocusOwner()
  {
    return m_textNameField;
  }

  /**
   * Transfer data from the controls to the model.
   */
  public void setDataToModelFromLocale()
  {
    setDataToModel();
  }

  private void setDataToModel()
  {
    // Does nothing until fillPanel has created both controls.
    if (null == m_textNameField || null == m_Description)
      return;
    AInformation actualInformation = getInfoModel().getCurrentInformation();
    // A blank name clears the current locale's entry and drops its description too. Otherwise an
    // existing entry is updated in place or a new one is set, and name and description are stored
    // untrimmed.
    if (false == isTextValid())
    {
      getInfoModel().clearInformation(getInfoModel().getCurrentLocale());
    }
    else if (null == actualInformation)
    {
      AInformation newInformation = new AInformation(m_textNameField.getText(), m_Description.getText());
      getInfoModel().setCurrentInformation(newInformation);
    }
    else
    {
      actualInformation.setName(m_textNameField.getText());
      actualInformation.setDescription(m_Description.getText());
    }
  }

  /**
   * Query the model for the actual textentries in the choosen language.
   * @param selectedLocale
   */
  protected void fillControlsFromLocaleID(Locale selectedLocale)
  {
    // A locale with no entry blanks both controls, so texts from the previously shown language are
    // not carried over.
    AInformation actualInformation = getInfoModel().getInformationForLocale(selectedLocale);
    if (null != actualInformation)
    {
      setText(m_textNameField, actualInformation.getName());
      setText(m_Description, actualInformation.getDescription());
    }
    else
    {
      setText(m_textNameField, "");
      setText(m_Description, "");
    }
  }

  /**
   * The null check lets language events reach this before fillPanel has created the controls.
   */
  private void setText(ACanonicalTextField textField, String text)
  {
    if (null != textField)
    {
      textField.setText(text);
    }
  }

  private void setText(ACanonicalTextArea textArea, String text)
  {
    if (null != textArea)
    {
      textArea.setText(text);
    }
  }

  /**
   * Accessor for sub-classes, to allow for special handling of names
   */
  public ACanonicalTextField getTextNameField()
  {
    // Creates the field lazily for callers that need it before fillPanel, but fillPanel then
    // replaces it with a fresh field.
    if(null == m_textNameField)
      m_textNameField = new ACanonicalTextField();
    return m_textNameField;
  }

  protected ACanonicalTextArea getDescriptionTextArea()
  {
    return m_Description;
  }

  /**
   * Getter-method to obtain text fields that may be disabled in a read-only dialog
   * that may contain this panel.
   */
  public IHasReadOnlyState[] getReadOnlyComponents()
  {
    // Only the name field is returned; the description area is not included.
    return new IHasReadOnlyState[]{m_textNameField};
  }

}
