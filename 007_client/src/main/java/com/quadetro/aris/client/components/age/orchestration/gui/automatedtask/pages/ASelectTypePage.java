/*
 * Wizard page that lets the user choose whether an automated task is a web service or a script,
 * and stores that choice in the shared wizard data. The constructor creates both radio buttons and
 * lays them out under a label. Both buttons share one button group, so at most one of them is
 * selected. Each time the page is activated, it reselects the button that matches the type already
 * stored in the data. Each button's listener writes its type back to the data and notifies the
 * wizard, which then asks isInValidState whether it may go on.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.pages;

import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.AAutomatedTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ASelectTypePage extends ADefaultWizardPage {

   private final IResourceBundle                    m_bundle;
   private final AAutomatedTaskWizardData           m_data;

   private final ARadioButton                       m_webServiceBtn;
   private final ARadioButton                       m_scriptBtn;

   public ASelectTypePage(AGEOrchestrationComponent pi_component, String pi_pageTitle, AAutomatedTaskWizardData pi_data) {
      super(pi_pageTitle);
      m_bundle = pi_component.getBundle();

      m_data = pi_data;

      m_webServiceBtn = new ARadioButton(m_bundle.getString("AGE_CONFIGURE.AutomatedTask.SelectType.PAGE.WebService" + ".DBI"));
      m_scriptBtn = new ARadioButton(m_bundle.getString("AGE_CONFIGURE.AutomatedTask.SelectType.PAGE.Script" + ".DBI"));

      // This call must come after both buttons exist, because it adds them to the group, to their
      // listeners and to the rows.
      fillMainPanel();
   }

   @Override
   public void activate() {
      // The buttons are synced from the data each time the page is shown, so going back and forth
      // keeps the earlier choice. A type that matches neither case leaves the selection as it was.
      switch (m_data.getActivityType()) {
      case WEB_SERVICE:
         m_webServiceBtn.setSelected(true);
         break;

      case SCRIPT:
         m_scriptBtn.setSelected(true);
         break;
      }
   }

   private void fillMainPanel() {

      IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
      buttonGroup.add(m_webServiceBtn);
      buttonGroup.add(m_scriptBtn);

      m_webServiceBtn.addActionListener(new AActionListener(ADFMethod.AActivityType.WEB_SERVICE));
      m_scriptBtn.addActionListener(new AActionListener(ADFMethod.AActivityType.SCRIPT));

      ARow typeText = new ARow();
      typeText.add(new ALabel(m_bundle.getString("AGE_CONFIGURE.AutomatedTask.SelectType.PAGE.Label.STR")), AResizing.NONE);

      ARow wsSelectionrow = new ARow();
      wsSelectionrow.add(m_webServiceBtn, AResizing.NONE);

      ARow scriptSelectionRow = new ARow();
      scriptSelectionRow.add(m_scriptBtn, AResizing.NONE);

      m_Panel.add(typeText);
      m_Panel.add(wsSelectionrow);
      m_Panel.add(scriptSelectionRow);
      m_Panel.fillGap();
   }

   public String getHelpId() {
      return m_bundle.getString("HID_AGE_CONFIGURE.AutomatedTask.SelectType.PAGE.HLP");
   }

   @Override
   public boolean isInValidState() {

      // This is true once either button is selected. Before the first click or a restored type,
      // neither is selected and the page blocks progress.
      return m_webServiceBtn.isSelected() || m_scriptBtn.isSelected();
   }

   /**
    * Each button gets its own instance, bound to that button's activity type.
    */
   private class AActionListener implements ActionListener {

      private final ADFMethod.AActivityType m_type;

      public AActionListener(final ADFMethod.AActivityType pi_type) {
         m_type = pi_type;
      }

      @Override
      public void actionPerformed(ActionEvent e) {
         m_data.setActivityType(m_type);
         // The wizard is notified after the data has changed, so that it checks isInValidState
         // again.
         fireStateHasChanged();

      }
   }
}
