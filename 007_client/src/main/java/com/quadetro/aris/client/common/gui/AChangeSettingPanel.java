/*
 * Builds a one-row labelled panel that shows a read-only setting value between a caption and a
 * button. Caption and button texts come from the resource bundle keys passed in. Callers push the
 * value with setLabelText and attach the button's handler with addActionListener.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionListener;

public class AChangeSettingPanel extends ALabelPanel
{
  private final AButton     m_templateButton;
  private final ATextField m_templateValueLabel;

  public AChangeSettingPanel(IResourceBundle bundle
                             , String sBOButtonTextKey
                             , String sBOLabelKey
                             , boolean enabled)
  {
    super(bundle);

    m_templateButton = new AButton(bundle.getString(sBOButtonTextKey));
                                       // The mnemonic is read from the same bundle key as the
                                       // button text.
                                       AGuiHelper.setMnemonic(m_templateButton, bundle.getMnemonic(sBOButtonTextKey));
    // When enabled is false the button is still added to the row; it is only hidden.
    m_templateButton.setVisible(enabled);

    ALabel templateLabel = new ALabel(bundle.getString(sBOLabelKey));
    m_templateValueLabel = new ATextField();
    m_templateValueLabel.setEditable(false);

    // ROW PANEL
    ARow row = new ARow();
    row.add(templateLabel, AResizing.NONE);
    // Only the value field grows horizontally, while the caption and the button keep their
    // preferred size.
    row.add(m_templateValueLabel, AResizing.HORIZONTAL);
    row.add(m_templateButton, AResizing.NONE);

    // ADD
    add (row, ASpace.NONE, ASpace.NONE);
  }

  public void setLabelText(String sDescription)
  {
    // A trailing space is appended to every value, and through string concatenation a null
    // argument shows as "null ".
    sDescription = sDescription + " ";
    m_templateValueLabel.setText(sDescription);
  }

  public void addActionListener(ActionListener listener) {
    m_templateButton.addActionListener(listener);
  }
  
}
