/*
 * Label panel for option pages that builds bundle-labelled check boxes and can add an optional
 * define-as-default check box whose state isStandardSelected reports. getPanel either returns this
 * panel or adds and returns a new group-boxed sub-panel.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

public class AOptionsPanel extends ALabelPanel
{
  private ACheckBox m_saveAsStandard = null;

  /**
   * Text and mnemonic both come from the same bundle key; the check box border is not painted.
   */
  public ACheckBox createCheckBox(String bundleKey)
  {
    ACheckBox checkBox = new ACheckBox(getBundle().getString(bundleKey));

    AGuiHelper.setMnemonic(checkBox, getBundle().getMnemonic(bundleKey));
    checkBox.setBorderPainted(false);

    return checkBox;
  }

  public void addAsStandard()
  {
    m_saveAsStandard = createCheckBox("ID_APROPERTY_DIALOG_DEFINE_AS_DEFAULT_BUTTON.BTN");
    add(m_saveAsStandard, AResizing.NONE);
  }

  /**
   * False until addAsStandard has been called; after that, the check box's selection state.
   */
  public boolean isStandardSelected()
  {
    if (m_saveAsStandard != null)
      return m_saveAsStandard.isSelected();

    return false;
  }

  /**
   * Each call with true adds another bordered sub-panel to this one, resizing in both directions,
   * and returns that sub-panel.
   */
  public ALabelPanel getPanel(boolean isGroupBox)
  {
    if (isGroupBox)
    {
      ALabelPanel filePanel = new ALabelPanel(getBundle());

      // add border
      filePanel.setBorder(ALookAndFeel.createGroupBoxBorder());

      add(filePanel, AResizing.BOTH);

      return filePanel;
    }
    else
      return this;
  }

  public AOptionsPanel(IResourceBundle bundle)
  {
    super(bundle);
  }
}
