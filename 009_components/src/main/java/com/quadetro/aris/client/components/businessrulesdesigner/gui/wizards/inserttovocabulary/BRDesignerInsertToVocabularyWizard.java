/*
 * Assembles the insert-to-vocabulary wizard for the given node ids. It first creates the selection
 * page, then both candidate panels bound to that page, then the choice page. It then builds the
 * handler with both panels and wraps it in an AWizard. The selection page must exist before the
 * panels because each panel receives it as its parent page. The handler gets both panels so that
 * it can install one of them when the user advances. execute finishes whichever panel the handler
 * installed last.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.inserttovocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard.BRDesignerCreateExistingVocabularyPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard.BRDesignerInsertVocabularyWizardHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard.BRDesignerSelectNewVocabularyPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerInsertToVocabularyWizard extends ABRDesignerWizardView {

  private BRDesignerInsertVocabularyWizardHandler mWizardHandler;

  /**
   * Constructor.
   * Create the wizard and insert all elements to the specified vocabulary.
   *
   * @param pClientComponent the client component.
   * @param pNodeIDs         the array of node ids.
   */
  public BRDesignerInsertToVocabularyWizard(final BRDesignerComponent pClientComponent,
                                            final INodeId[] pNodeIDs) {
    // The panels below read the inherited mNodeIdsArr rather than pNodeIDs directly.
    super(pNodeIDs, 0);
    final IResourceBundle resources = pClientComponent.getResourceBundle();
    // The help-id order must match getHelpId of the selection page: index 0 is the create-new help
    // and index 1 the select-existing help.
    final BRDesignerSelectNewVocabularyPage vocabDesignerNewPage = new BRDesignerSelectNewVocabularyPage(resources.
        getString("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.DBI"), new String[]{resources.getString("HID_NEW_VOCABULARY_CREATE_NEW_ONE.HLP"),
        resources.getString("HID_NEW_VOCABULARY_SELECT_EXISTING_ONE.HLP")});
    // Both panels are built up front, so each one's constructor runs even though the user ends up
    // with only one of them.
    final BRDesignerNewVocabularyPanel wzDesignerNewPage = new BRDesignerNewVocabularyPanel(resources, pClientComponent, mNodeIdsArr, vocabDesignerNewPage);
    final BRDesignerExistingVocabularyPanel wzDesignerExistingVocabPage = new BRDesignerExistingVocabularyPanel(resources, pClientComponent, mNodeIdsArr, vocabDesignerNewPage);
    // The choice page must come first and the selection page second, because the handler casts
    // getNextPage of the choice page to BRDesignerSelectNewVocabularyPage.
    ABRDesignerWizardPage[] pages = new ABRDesignerWizardPage[]{
        new BRDesignerCreateExistingVocabularyPage(pClientComponent,
            resources.getString("BRDESIGNER.WIZARD.InsertToVocabulary.CreateExistingVocabulary.DBI"),
            resources.getString("BRDESIGNER.WIZARD.InsertToVocabulary.CreateExistingVocabulary.NewVocabularyRadioButton.DBI"),
            resources.getString("BRDESIGNER.WIZARD.InsertToVocabulary.CreateExistingVocabulary.ExistingVocabularyRadioButton.DBI"),
            resources.getString("BRDESIGNER.WIZARD.InsertToVocabulary.CreateExistingVocabulary.LineText.DBI"),
            "HID_NEW_VOCABULARY.HLP"),
        vocabDesignerNewPage};

    mWizardHandler = new BRDesignerInsertVocabularyWizardHandler(
        resources.getString("BRDESIGNER.WIZARD.Title.DBT"), pages, wzDesignerNewPage, wzDesignerExistingVocabPage);
    // The component's panel is passed as the wizard's owner.
    mWizard = new AWizard(pClientComponent.getPanel(), mWizardHandler);

  }

  /**
   * Finishes the currently selected wizard panel.
   */
  @Override
  public void execute() {
    // Depends on canGotoNextPage having installed a panel; if the user never advanced from the
    // choice page, getWizardPanel returns null.
    mWizardHandler.getWizardPanel().finish();
  }
}
