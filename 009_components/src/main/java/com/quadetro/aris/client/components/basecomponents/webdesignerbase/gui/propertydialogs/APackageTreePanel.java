/*
 * Panel with two bundle-labelled check boxes, one row each, whose selection states are read and
 * set through the getters and setters. Both check boxes are created in the constructor, so the
 * accessors work on any constructed instance.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

public class APackageTreePanel extends ALabelPanel implements IConstants
{
  private IResourceBundle m_bundle;
  private ACheckBox m_addElementsToRoot;
  private ACheckBox m_openNewDiagrams;

  /**
   * Builds the check box the same way as AOptionsPanel.createCheckBox, but from the m_bundle
   * field.
   */
  private ACheckBox createCheckBox(String bundleKey)
  {
    ACheckBox checkBox = new ACheckBox(m_bundle.getString(bundleKey));

    AGuiHelper.setMnemonic(checkBox, m_bundle.getMnemonic(bundleKey));
    checkBox.setBorderPainted(false);

    return checkBox;
  }

  public boolean getElementsToRoot()
  {
    return m_addElementsToRoot.isSelected();
  }

  public boolean getOpenNew()
  {
    return m_openNewDiagrams.isSelected();
  }

  public void setElementsToRoot(boolean flag)
  {
    m_addElementsToRoot.setSelected(flag);
  }

  public void setOpenNew(boolean flag)
  {
    m_openNewDiagrams.setSelected(flag);
  }

  public APackageTreePanel(IResourceBundle bundle)
  {
    super(bundle);

    // Must be assigned before the createCheckBox calls below, which read m_bundle.
    m_bundle = bundle;
    // first line
    m_addElementsToRoot = createCheckBox("ID_APROPERTY_DIALAOG_PACKAGETREE_ADDELEMENTSTOROOT.DBI");
    add(m_addElementsToRoot, ASpace.LINESPACE, ASpace.NONE);

    // second line
    m_openNewDiagrams = createCheckBox("ID_APROPERTY_DIALAOG_PACKAGETREE_OPENNEWDIAGRAMS.DBI");

    add(m_openNewDiagrams, ASpace.NONE, ASpace.LINESPACE);

    // Called last, after both check boxes have been added.
    fillGap();
  }
}
