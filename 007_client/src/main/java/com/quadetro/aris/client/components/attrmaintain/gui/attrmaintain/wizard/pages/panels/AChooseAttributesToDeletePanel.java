/*
 * Wizard panel that shows, as a check list, the attribute types that can be deleted for the
 * current selection, and writes the checked ones to the model as attribute definitions. init asks
 * an attribute helper for the candidates and fills the list, or shows an information dialog when
 * there are none. setDataToModel turns each checked type into a definition through the same
 * helper, so init must run first.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.components.attrmaintain.testid.AAttrDialogElementID;
import com.quadetro.aris.common.ALanguageHelper;
import com.quadetro.aris.common.attributedefinition.AAttributeDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Set;

import javax.swing.JOptionPane;

public class AChooseAttributesToDeletePanel extends AChooseMethTypesPanel
        implements IAttrMaintainWizardConstants {

  /**
   * Holds the attribute table entries cached by init; getAttributeDefinitions reads them back by
   * type number.
   */
  private AAttrMaintainAttrsHelper m_AttrsHelper;

  public AChooseAttributesToDeletePanel(AAttrMaintainInput input) {
    super(input);
    m_AttrsHelper = new AAttrMaintainAttrsHelper(input);
  }

  public void init() {
    // Passing true drops types whose base type number is 0, so only types with a base type are
    // offered.
    Set attrTypeNums = m_AttrsHelper.determineAttributes(true);
    // With no candidates the list is not filled and stays as the empty list from
    // createTypeCheckListBox.
    if (attrTypeNums.size() == 0)
      AOptionPane.showMessageDialog(AArisGuiHelper.getAWTComponent(getInput()
          .getClientComponent()), getString("NoAttributesMessage",
          ".INF"), getString("NoAttributesTitle", 
          ".DBT"), JOptionPane.INFORMATION_MESSAGE);
    else {
      ATypeCheckListBox lb = getTypeCheckListBox();
      lb.setItems(getListBoxItemFactory().createAttrCheckableItemTypes(
              attrTypeNums));
      lb.sort(getInput().getInterfaceLocale());
      lb.setName(AAttrDialogElementID.CHECKLISTBOX_DELETE_ITEMS.toString());
    }
  }

  public void setDataToModel() {

    AAttrMaintainBaseModel model = getModel();
    if (model instanceof AAttrMaintainModel) {
      AAttrMaintainModel deleteModel = (AAttrMaintainModel) model;
      deleteModel.setAttributeDefinitions(getAttributeDefinitions());
    } 
  }

  protected String getResKeyPrefix() {

    return "ID_ATTRMAINTAIN_WIZARD.ChooseAttributesToDeletePanel";
  }

  protected ATypeCheckListBox createTypeCheckListBox() {

    return getListBoxFactory().createEmptyCheckListBox();
  }

  private IAttributeDefinition[] getAttributeDefinitions() {

    // The database locale is converted once and reused for every checked type.
    int dbLocale = ALocaleConverter.getLocaleId(getInput()
            .getDbLocaleID());

    int checkedAttrTypeNums[] = getTypeCheckListBox().getCheckedTypes();
    IAttributeDefinition aDefs[] = new IAttributeDefinition[checkedAttrTypeNums.length];
    for (int i = 0; i < checkedAttrTypeNums.length; i++) {
      // Checked numbers come from the list that init filled from the helper's key set, so the
      // lookup finds them; if init never ran, this throws IllegalStateException.
      AttrTypeTbl attrType = m_AttrsHelper.getAttrTypeTbl(checkedAttrTypeNums[i]);

      // Each definition's language is worked out from the database locale and the type's
      // LanguageIndep field.
      int resLocale = ALanguageHelper
              .getLanguageID(dbLocale, attrType.LanguageIndep);
      aDefs[i] = new AAttributeDefinition(attrType.AttrTypeNum,
              attrType.AttrBaseTypeNum, resLocale);
    }

    return aDefs;
  }
}
