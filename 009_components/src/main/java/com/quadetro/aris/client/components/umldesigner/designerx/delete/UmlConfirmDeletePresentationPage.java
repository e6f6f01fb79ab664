/*
 * Builds and shows a modal OK/Cancel dialog that asks whether to delete only the presentations or
 * the objects from the repository, and whether to keep asking. The constructor only records the
 * resource bundle, the component and which radio button starts selected. The widgets are created
 * by init, which startDialog calls, so deleteOnlyPresentation and isToShowDialog may be called
 * only after startDialog; before that, their widget fields are still null. The caller reads the
 * user's choices from these widgets after the dialog has closed.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.delete;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;

/**********************************************************************************
* Bestätigungsdialog für das Löschen von Presentations
**********************************************************************************/
class UmlConfirmDeletePresentationPage
{   
   private IResourceBundle m_res = null;
   private UmlDesignerComponent m_umlDesignerComponent = null;
   private AInfoPane m_infoPane = null;
   private ARadioButton m_radioDeletePres = null;
   private ARadioButton m_radioDeleteFromRepository = null;
   private ACheckBox m_checkShowDlg = null;
   
   /**
    * True only when the initial mode is DELETE_PRESENTATIONS; any other mode, including
    * DELETE_NOTHING, preselects the repository option.
    */
   private boolean m_bDeletePresChecked = false;

   UmlConfirmDeletePresentationPage( UmlDesignerComponent aUmlDesignerComponent
                                    , DeleteMode aDeleteMode )
   {
      super();
      m_res = UmlDesignerResourceBundle.getBundle(aUmlDesignerComponent.getLocale());
      m_umlDesignerComponent = aUmlDesignerComponent;
      // Identity comparison works because DeleteMode values are the shared constants of that
      // class.
      m_bDeletePresChecked = aDeleteMode == DeleteMode.DELETE_PRESENTATIONS;
   }

   private ALayoutablePanel init()
   {
      ALayoutablePanel pCenter = new ALayoutablePanel();
      m_infoPane = new AInfoPane(m_res.getString("CONFIRMDELETEDLG_QUESTION.DBI"));
      m_radioDeletePres = new ARadioButton(m_res.getString("CONFIRMDELETEDLG_RADIO_DELETE_PRES.DBI"));
      // The widget names are set to the test element IDs so that UI tests can find these controls.
      m_radioDeletePres.setName(AUMLDesignerDialogElementID.RADIOBUTTON_UML_DELETE_SELECTED_OCC_ONLY.toString());
      m_radioDeleteFromRepository = new ARadioButton(m_res.getString("CONFIRMDELETEDLG_RADIO_DELETE_FROM_REPOS.DBI"));
      m_radioDeleteFromRepository.setName(AUMLDesignerDialogElementID.RADIOBUTTON_UML_DELETE_FROM_REPOSITORY.toString());
      // Exactly one radio button starts selected, and the ButtonGroup keeps them mutually
      // exclusive afterwards.
      m_radioDeletePres.setSelected(m_bDeletePresChecked);
      m_radioDeleteFromRepository.setSelected(!m_bDeletePresChecked);
      ButtonGroup group = new ButtonGroup();
      group.add(m_radioDeletePres);
      group.add(m_radioDeleteFromRepository);
      m_checkShowDlg = new ACheckBox(m_res.getString("CONFIRMDELETEDLG_CHECK_SHOW_DLG.DBI"));
      m_checkShowDlg.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_DO_NOT_SHOW_CONFIRMATION_PROMPT.toString());
      
      pCenter.add(m_infoPane, AResizing.HORIZONTAL);
      pCenter.add(m_radioDeletePres, AResizing.HORIZONTAL );
      pCenter.add(m_radioDeleteFromRepository, AResizing.HORIZONTAL );
      pCenter.add(m_checkShowDlg, AResizing.HORIZONTAL );
      return pCenter;
   }
   
   public boolean startDialog()
   {
      boolean result = false;
      // The widgets are rebuilt on each call, so a repeated startDialog starts again from the
      // initial choice rather than the user's last one.
      ALayoutablePanel panelInput = init();
      int returnValue = AOptionPane.showConfirmDialog( m_umlDesignerComponent.getContainer().getParentFrame()
                                                     , panelInput
                                                     , m_res.getString("CONFIRMDELETEDLG_TITLE.DBT")
                                                     , JOptionPane.OK_CANCEL_OPTION
                                                     , JOptionPane.PLAIN_MESSAGE);
      // Any other return value, such as Cancel or closing the window, gives false.
      if (returnValue == JOptionPane.OK_OPTION) {
         result = true;
      }
      return result;
   }
   
   boolean deleteOnlyPresentation()
   {
      // Reads the radio button after the dialog has closed, so it reflects the user's last choice
      // whether or not OK was pressed.
      return m_radioDeletePres.isSelected();
   }
   
   /**
    * Returns false exactly when the checkbox state is 1; the caller stores this result as the
    * setting for whether to ask again.
    */
   boolean isToShowDialog()
   {
      // 1: Checkbox "nicht mehr anzeigen" ist angehakt
      return m_checkShowDlg.getState() != 1;
   }

}
