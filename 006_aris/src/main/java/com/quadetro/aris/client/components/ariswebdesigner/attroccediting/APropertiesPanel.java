/*
 * Edits the display properties shared by a selection of attribute occurrences: font style sheet,
 * alignment, display as symbol, whether character formats are allowed, and whether the attribute
 * name is shown. init() loads the occurrences and sets each control to the value they all share,
 * or to a blank or mixed entry when they differ. Every control reports to actionPerformed, which
 * writes each control holding a defined value back to all occurrences and then calls the owning
 * panel's initEverything(). The m_inUpdate flag keeps the events that init() itself fires from
 * writing anything back.
 */
package com.quadetro.aris.client.components.ariswebdesigner.attroccediting;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractFontInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUndefinedFontInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.border.TitledBorder;

public class APropertiesPanel extends ALayoutablePanel implements ActionListener
{

  private final AAttrPlacementPanel m_panel;
  private ACheckBox m_withAttrName;
  private ACheckBox m_asSymbol;
  private AComboBox m_fontCombo;
  private AComboBox m_alignCombo;
  /**
   * Set by init(); updateAttrOccs loops over it, so init() must run before any control event
   * reaches that method.
   */
  private AEditorAttrOcc[] m_attrOccs;
  /**
   * True while init() fills the controls, so that the action events raised by addItem,
   * setSelectedItem and setSelected are not written back to the occurrences.
   */
  private boolean m_inUpdate = false;
  private final Locale m_locale;
  /**
   * Read once from the model in the constructor; when false, init() disables every control after
   * the init helpers have set their own enabled state.
   */
  private boolean m_modelChangeable = true;
  /**
   * Refreshed from the font combo on every action event, including events from the other controls,
   * before updateAttrOccs reads it.
   */
  private AAbstractFontInfo m_selectedFontInfo;
  private ACheckBox m_allowCharFormats;

  /**
   * Builds the controls and registers this panel as the action listener of all five, but loads no
   * data; init() must follow.
   */
  public APropertiesPanel(AAttrPlacementPanel panel, Locale currentLocale)
  {
    m_panel = panel;
    m_locale = currentLocale;
    m_modelChangeable = panel.getModel().isChangeable();

    m_withAttrName = new ACheckBox(m_panel.getBundleString("WithAttributeName.DBI"));
    m_asSymbol = new ACheckBox(m_panel.getBundleString("AsSymbol.DBI"));

    ALabel label = new ALabel(m_panel.getBundleString("FontFormat.DBI"));
    AGuiHelper.setDisplayedMnemonic(label, m_panel.getBundleMnemonic("FontFormat.DBI"));
    m_fontCombo = new AComboBox();
    label.setLabelFor(m_fontCombo);

    m_allowCharFormats = new ACheckBox(m_panel.getBundleString("CharFormatsAllowed.DBI"));

    ALabel alignLabel = new ALabel(m_panel.getBundleString("Alignment.DBI"));
    AGuiHelper.setDisplayedMnemonic(alignLabel, m_panel.getBundleMnemonic("Alignment.DBI"));
    m_alignCombo = new AComboBox();
    alignLabel.setLabelFor(m_alignCombo);

    add(new ARow(m_withAttrName), ASpace.NONE, ASpace.NONE);
    add(new ARow(m_asSymbol), ASpace.NONE, ASpace.NONE);
    add(new ARow(label), ASpace.NONE, ASpace.NONE);
    add(new ARow(m_fontCombo), ASpace.NONE, ASpace.NONE);
    add(new ARow(m_allowCharFormats), ASpace.NONE, ASpace.LINESPACE);
    add(new ARow(alignLabel), ASpace.LINESPACE, ASpace.NONE);
    add(new ARow(m_alignCombo), ASpace.NONE, ASpace.NONE);

    fillGap();

    m_fontCombo.addActionListener(this);
    m_withAttrName.addActionListener(this);
    m_asSymbol.addActionListener(this);
    m_allowCharFormats.addActionListener(this);
    m_alignCombo.addActionListener(this);
  }

  public void init(AEditorAttrOcc[] attrOccs)
  {
    m_attrOccs = attrOccs;

    String title = m_panel.getBundleString("ViewMultiple.DBI");
    // The generic title is kept unless exactly one occurrence is shown, in which case that
    // occurrence's name is formatted into the single-view title.
    if (m_attrOccs.length == 1)
    {
      title = ATextHelper.FormatString(m_panel.getBundleString("ViewSingle.DBI"),
                                       m_attrOccs[0].getName());
    }
    setBorder(new TitledBorder(title));

    m_inUpdate = true;
    initFontCombo();
    initAlignmentCombo();
    initDisplayAsSymbol();
    initCharFormatsForbidden();
    initWithAttrName();

    // Runs after all init helpers, so it overrides whatever enabled state they chose.
    if (!m_modelChangeable)
    {
      m_fontCombo.setEnabled(false);
      m_withAttrName.setEnabled(false);
      m_asSymbol.setEnabled(false);
      m_allowCharFormats.setEnabled(false);
      m_alignCombo.setEnabled(false);
    }

    m_inUpdate = false;
  }

  /**
   * Lists every style sheet of the model and, when the occurrences have no single common font,
   * puts an undefined entry at the top.
   */
  private void initFontCombo()
  {
    m_fontCombo.removeAllItems();

    AAbstractFontInfo commonFont = getCommonFont(m_attrOccs);
    // Only happens for an empty selection or differing fonts; updateAttrOccs later skips this
    // entry, so choosing it leaves each occurrence's font unchanged.
    if (commonFont instanceof AUndefinedFontInfo)
    {
      m_fontCombo.addItem(commonFont);
    }

    AFontInfo[] fontInfos = getAvailableFontEntrys(m_panel.getModel());
    for (int i = 0; i < fontInfos.length; ++i)
    {
      m_fontCombo.addItem(fontInfos[i]);
    }

    m_fontCombo.setSelectedItem(commonFont);
    m_fontCombo.setEnabled(m_attrOccs.length > 0);

    Dimension dim = m_fontCombo.getMinimumSize();
    // Caps the reported minimum width at 300; a minimum of 420 becomes 300, while 250 is left as
    // it is.
    if (dim != null && dim.width > 300)
    {
      dim.width = 300;
      m_fontCombo.setMinimumSize(dim);
    }
  }

  /**
   * Wraps each style sheet of the model together with the panel locale, then sorts the entries by
   * their natural ordering.
   */
  private AFontInfo[] getAvailableFontEntrys(AModel model)
  {
    AFontStyleSheet[] fonts = model.getFontStyleSheets();
    AFontInfo[] entries = new AFontInfo[fonts.length];
    for (int i = 0; i < fonts.length; ++i)
    {
      entries[i] = new AFontInfo(fonts[i], model, m_locale);
    }
    Arrays.sort(entries);
    return entries;
  }

  /**
   * Returns an undefined entry for an empty array or when any font differs from the first;
   * otherwise wraps the first occurrence's font and its designer model.
   */
  private AAbstractFontInfo getCommonFont(AEditorAttrOcc[] attrOccs)
  {
    if (attrOccs.length == 0)
    {
      return new AUndefinedFontInfo();
    }
    IDesignerFontStyleSheet font = attrOccs[0].getFont();
    for (int i = 1; i < attrOccs.length; i++)
    {
      // Null-tolerant comparison against the first font: with fonts A, A, B the loop stops at
      // index 2 and returns the undefined entry.
      if (!AUtilsHelper.safeEquals(font, attrOccs[i].getFont()))
      {
        return new AUndefinedFontInfo();
      }
    }
    return new AFontInfo((AFontStyleSheet) font, (AModel) attrOccs[0].getOcc().getDesignerModel(),
                         m_locale);
  }

  /**
   * Disables the check box for an empty selection; otherwise sets it from the first occurrence, or
   * to null if any occurrence differs.
   */
  private void initWithAttrName()
  {
    if (m_attrOccs.length == 0)
    {
      m_withAttrName.setEnabled(false);
    }
    else
    {
      m_withAttrName.setEnabled(true);
      Boolean withName = m_attrOccs[0].isDisplayWithName();
      for (int i = 0; i < m_attrOccs.length; i++)
      {
        if (m_attrOccs[i].isDisplayWithName() != withName.booleanValue())
        {
          withName = null;
          break;
        }
      }

      // A null value here stands for mixed settings, which updateAttrOccs recognises as state 2
      // and then leaves untouched.
      m_withAttrName.setSelected(withName);
    }
  }

  /**
   * The check box stays disabled and unchecked for an empty selection or as soon as any
   * occurrence's attribute type has a SymbolFlag of 0.
   */
  private void initDisplayAsSymbol()
  {
    m_asSymbol.setEnabled(false);
    m_asSymbol.setSelected(false);
    if (m_attrOccs.length == 0)
    {
      return;
    }

    // An AMethodException while reading one occurrence's type entry skips only that occurrence, so
    // it cannot keep the option disabled.
    for (int i = 0; i < m_attrOccs.length; i++)
    {
      try
      {
        if (m_attrOccs[i].getOcc().getDesignerModel().getIMethod()
            .getAttrTypeTblEntry(m_attrOccs[i].getAttrTypeNum()).SymbolFlag == 0)
        {
          return;
        }
      }
      catch (AMethodException e)
      {
        // ignored, check next occurrence
      }
    }
    // Reached only when no readable type entry forbids symbols; the value is then the common one,
    // or null when the occurrences differ.
    m_asSymbol.setEnabled(true);
    Boolean asSymbol = m_attrOccs[0].isDisplayAsSymbol();
    for (int i = 0; i < m_attrOccs.length; i++)
    {
      if (m_attrOccs[i].isDisplayAsSymbol() != asSymbol.booleanValue())
      {
        asSymbol = null;
        break;
      }
    }

    m_asSymbol.setSelected(asSymbol);
  }

  /**
   * Shows the inverse of the forbidden flag, so checked means allowed; with no occurrences it
   * stays disabled and checked.
   */
  private void initCharFormatsForbidden()
  {
    m_allowCharFormats.setEnabled(false);
    m_allowCharFormats.setSelected(true);

    if (m_attrOccs.length == 0)
    {
      return;
    }

    m_allowCharFormats.setEnabled(true);
    // Occurrences forbidding, forbidding and allowing give true, true, false, so the value becomes
    // null and the box shows a mixed state.
    Boolean formatsAllowed = !m_attrOccs[0].isCharFormatsForbidden();
    for (int i = 0; i < m_attrOccs.length; i++)
    {
      if (!m_attrOccs[i].isCharFormatsForbidden() != formatsAllowed.booleanValue())
      {
        formatsAllowed = null;
        break;
      }
    }

    m_allowCharFormats.setSelected(formatsAllowed);
  }

  /**
   * Offers left 0, centre 1 and right 2, preceded by a blank entry carrying -1 when the
   * occurrences have no common alignment.
   */
  private void initAlignmentCombo()
  {
    m_alignCombo.removeAllItems();

    int alignValue = getAlignment(m_attrOccs);
    if (alignValue < 0)
    {
      m_alignCombo.addItem(new AAlignmentEntry(alignValue, "")); // undefined
    }
    m_alignCombo.addItem(new AAlignmentEntry(0,
                                             m_panel.getBundleString("AlignLeft.DBI")));
    m_alignCombo.addItem(new AAlignmentEntry(1,
                                             m_panel.getBundleString("AlignCenter.DBI")));
    m_alignCombo.addItem(new AAlignmentEntry(2,
                                             m_panel.getBundleString("AlignRight.DBI")));

    // select entry
    for (int i = 0, count = m_alignCombo.getItemCount(); i < count; i++)
    {
      // Matches on the stored number, so -1 selects the blank entry; a common value outside 0 to
      // 2, such as 3, matches nothing and this loop selects no index.
      if (((AAlignmentEntry) m_alignCombo.getItemAt(i)).m_alignment == alignValue)
      {
        m_alignCombo.setSelectedIndex(i);
        break;
      }
    }

    m_alignCombo.setEnabled(m_attrOccs.length > 0);
  }

  /**
   * Returns -1 for an empty array or as soon as any alignment differs from the first; 2, 2, 0
   * gives -1 at index 2.
   */
  private int getAlignment(AEditorAttrOcc[] attrOccs)
  {
    if (attrOccs.length == 0)
    {
      return -1;
    }
    int alignValue = attrOccs[0].getAlignment();
    for (int i = 1; i < attrOccs.length; i++)
    {
      int align = attrOccs[i].getAlignment();
      if (align != alignValue)
      {
        return -1;
      }
    }

    return alignValue;
  }

  /**
   * Combo item that pairs an alignment number with its label; toString supplies the text shown in
   * the list, which is empty for the blank entry.
   */
  private static class AAlignmentEntry
  {
    private final int m_alignment;
    private final String m_name;

    public AAlignmentEntry(int alignment, String name)
    {
      m_alignment = alignment;
      m_name = name;
    }

    @Override
    public String toString()
    {
      return m_name;
    }
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    m_selectedFontInfo = (AAbstractFontInfo) m_fontCombo.getSelectedItem();
    updateAttrOccs();
  }

  /**
   * Applies every defined control value to each occurrence, not only the value of the control that
   * changed, then hands control back to the owning panel.
   */
  private void updateAttrOccs()
  {
    if (m_inUpdate)
    {
      return;
    }

    for (int i = 0; i < m_attrOccs.length; i++)
    {
      AAlignmentEntry entry = (AAlignmentEntry) m_alignCombo.getSelectedItem();
      // The blank -1 entry is never written, so a mixed selection keeps each occurrence's own
      // alignment.
      if (entry != null && entry.m_alignment >= 0)
      {
        m_attrOccs[i].setAlignment((short) entry.m_alignment);
      }

      AAbstractFontInfo fontInfo = m_selectedFontInfo;
      if (!(fontInfo instanceof AUndefinedFontInfo))
      {
        m_attrOccs[i].setFont(fontInfo.getFSS());
      }

      // state 2 means the check box is semi-selected
      if (m_asSymbol.isEnabled())
      {
        // Disabled check boxes and check boxes in the mixed state are skipped, leaving each
        // occurrence's current value.
        if (m_asSymbol.getState() != 2)
        {
          m_attrOccs[i].setDisplayAsSymbol(m_asSymbol.isSelected());
        }
      }

      if (m_allowCharFormats.isEnabled())
      {
        if (m_allowCharFormats.getState() != 2)
        {
          m_attrOccs[i].setCharFormatsForbidden(!m_allowCharFormats.isSelected());
        }
      }

      if (m_withAttrName.isEnabled())
      {
        if (m_withAttrName.getState() != 2)
        {
          m_attrOccs[i].setDisplayWithName(m_withAttrName.isSelected());
        }
      }
    }

    // Called once, after all occurrences have been updated.
    m_panel.initEverything();
  }

}
