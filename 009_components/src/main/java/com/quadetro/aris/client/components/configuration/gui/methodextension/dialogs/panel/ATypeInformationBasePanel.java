/*
 * Base panel for method-extension type dialogs. createPanel builds a labelled panel holding the
 * read-only original type name followed by whatever the superclass fillPanel adds, titles it, adds
 * it to this panel and then calls fillGap. setDataToModel delegates to the inherited no-argument
 * setDataToModelFromLocale.
 */
package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel;

import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.BorderFactory;

public class ATypeInformationBasePanel extends AInformationPanel
{


  /**

   * @param model

   */

  public ATypeInformationBasePanel(AMethodExtensionModelBase model)
  {
    super(model);
  }

  public AMethodExtensionModelBase getModel(){

    return (AMethodExtensionModelBase) getInfoModel();

  }



  protected boolean hasDescription()
  {
    return false;
  }


  @Override
  public ALabelPanel createPanel()
  {
    ALabelPanel parent = new ALabelPanel(getInfoBaseModel().getResBundle());

    fillPanel(parent);
    add(parent);

    fillGap();

    return this;
  }

  public void fillPanel(ALabelPanel parent)
  {
    // The original method type name is shown read-only; the superclass fillPanel then adds its own
    // controls after it in the same parent.
    ATextField typeNameFld = new ATextField(getModel().getMethExtInfo().getMethodTypeName());
    typeNameFld.setEditable(false);

    parent.add("ID_METHODEXTENSIONINFORMATIONPANEL.OriginalName.DBI", ALabelPosition.LEFT, typeNameFld, AResizing.HORIZONTAL); //$NON-NLS-1$

    super.fillPanel(parent);

    // The titled border goes on the passed parent, not on this panel, so subclasses that pass this
    // as the parent get the border on themselves.
    String title = getResourceString("ID_METHODEXTENSION.PropertyPage.NameGroupTitle.DBI"); //$NON-NLS-1$

    parent.setBorder(BorderFactory.createTitledBorder( title ) );

  }

  public void setDataToModel(){

    setDataToModelFromLocale();

  }

}
