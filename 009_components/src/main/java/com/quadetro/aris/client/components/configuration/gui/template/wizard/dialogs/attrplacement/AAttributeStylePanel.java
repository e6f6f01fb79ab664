package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IStyleSelection;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.common.AFontItemWithGUID;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemWithGUID;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;

/**
 * The attribute style panel that is one of the manual placement panels.
 */
public class AAttributeStylePanel extends ALabelPanel implements IUpdate {

	/** The attribute name checkbox. */
	private ACheckBox m_attributNameCheckBox = null;

	/** The m_symbol checkbox. */
	private ACheckBox m_asSymbolCheckBox = null;

	/** The m_char formats allowed checkbox. */
	private ACheckBox m_allowCharFormatsCheckBox = null;

	/** The m_fontstyle sheet chooser. */
	private AComboBox m_fontstyleSheetChooser = null;

	/** The m_alignment chooser. */
	private AComboBox m_alignmentChooser = null;

	/** The m_ template meta info. */
	private ITemplateMetaInformation m_TemplateMetaInfo = null;

	/** The m_ style selection. */
	private IStyleSelection m_StyleSelection = null;

	/**
	 * Instantiates a new a attribute style panel.
	 * 
	 * @param templateMetaInfo
	 *            the template meta info
	 * @param bundle
	 *            the bundle
	 */
	public AAttributeStylePanel(final ITemplateMetaInformation templateMetaInfo, final IResourceBundle bundle) {
		super(bundle);
		// Must be set before createPanel, because building the font style sheet chooser reads the
		// sheets from it.
		m_TemplateMetaInfo = templateMetaInfo;
		createPanel();
	}

	/**
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.IUpdate#update()
	 */
	@Override
	public void update() {
		setControlSelectionState();
	}

	/**
	 * Sets the style selection for this panel.
	 * 
	 * @param styleSelection
	 *            the new style selection
	 */
	public void setStyleSelection(final IStyleSelection styleSelection) {
		// Assigned before the controls are updated, because changing them fires listeners that
		// write into this selection.
		m_StyleSelection = styleSelection;
		setControlSelectionState();
	}

	/**
	 * Gets the selected fontstylesheet.
	 * 
	 * @return the selected fontstylesheet
	 */
	public IGUID getSelectedFontStyleSheet() {
		// Without a selection this returns null. The default entry returns the factory's null
		// GUID, not null.
		if (null == m_fontstyleSheetChooser.getSelectedItem()) {
			return null;
		}
		return ((AItemWithGUID) m_fontstyleSheetChooser.getSelectedItem()).getGuid();
	}

	/**
	 * Creates the panel.
	 */
	private void createPanel() {
		// The controls must exist before they are added. The order of the add calls is their order
		// in the panel.
		createControls();
		add(m_attributNameCheckBox, AResizing.NONE, ASpace.LINESPACE, ASpace.NONE);
		add(m_asSymbolCheckBox, AResizing.NONE, ASpace.NONE, ASpace.NONE);
		add("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.FontStyleSheet.DBI", ALabelPosition.ABOVE,
				m_fontstyleSheetChooser, AResizing.HORIZONTAL);
		add(m_allowCharFormatsCheckBox, AResizing.NONE, ASpace.NONE, ASpace.NONE);
		add("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Alignement.DBI",
				ALabelPosition.ABOVE,
				m_alignmentChooser,
				AResizing.HORIZONTAL);
	}

	/**
	 * creates the controls and sets their testIDs.
	 */
	private void createControls() {

		m_attributNameCheckBox = getWithAttrNameCheckbox("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.WithAttrName.DBI");
		m_asSymbolCheckBox = getAsSymbolCheckbox("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.AsSymbol.DBI");
		m_fontstyleSheetChooser = getFontStyleSheetChooser();
		m_allowCharFormatsCheckBox = getPreferFontStyleSheetCheckBox("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.CharFormatsAllowed.DBI");
		m_alignmentChooser = getAlignmentChooser();
		// Runs after all five controls exist, since it dereferences each field.
		setTestIDs();
	}

	/**
	 * Returns a "preferFontStyleSheet"-checkbox
	 * 
	 * 
	 * 
	 * @param sRes
	 *            the s res
	 * @return the prefer font style sheet checkbox
	 */
	private ACheckBox getPreferFontStyleSheetCheckBox(final String sRes) {
		// A repeat call returns the existing box, so the listener is attached only once.
		if (null != m_allowCharFormatsCheckBox) {
			return m_allowCharFormatsCheckBox;
		}
		ACheckBox checkbox = createPreferFontStyleSheetCheckBox(sRes);
		checkbox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				// ItemEvent.SELECTED is 1, so a checked box (char formats allowed) stores
				// preferFontStyleSheet as false. setControlSelectionState inverts it back.
				m_StyleSelection.setPreferFontStyleSheet(1 != e.getStateChange());
			}
		});
		return checkbox;
	}

	/**
	 * Creates the prefer font style sheet checkbox.
	 * 
	 * @param sRes
	 *            the s res
	 * @return the a check box
	 */
	private ACheckBox createPreferFontStyleSheetCheckBox(final String sRes) {
		ACheckBox checkbox = new ACheckBox(getResourceString(sRes));
		checkbox.setMnemonic(getMnemonicString(sRes));
		return checkbox;
	}

	/**
	 * Get the attribute-name-checkbox for this panel.
	 * 
	 * 
	 * @param sRes
	 *            the s res
	 * @return the attribute checkbox
	 */
	private ACheckBox getWithAttrNameCheckbox(final String sRes) {
		if (null != m_attributNameCheckBox) {
			return m_attributNameCheckBox;
		}
		ACheckBox checkbox = createAttributeCheckBox(sRes);
		checkbox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				// Checked (ItemEvent.SELECTED, 1) maps to true and anything else to false.
				m_StyleSelection.setWithAttrName(1 == e.getStateChange());
			}
		});
		return checkbox;
	}

	/**
	 * Get the "as symbol"-checkbox.
	 * 
	 * 
	 * @param sRes
	 *            the s res
	 * @return the as symbol checkbox
	 */
	private ACheckBox getAsSymbolCheckbox(final String sRes) {
		if (null != m_asSymbolCheckBox) {
			return m_asSymbolCheckBox;
		}
		ACheckBox checkbox = createAttributeCheckBox(sRes);
		checkbox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				// Checked (ItemEvent.SELECTED, 1) maps to true; the listener is attached only on
				// first creation.
				m_StyleSelection.setWithSymbol(1 == e.getStateChange());
			}
		});
		return checkbox;
	}

	/**
	 * Creates a normal AttributeCheckBox.
	 * 
	 * @param sRes
	 *            the s res
	 * @return the a check box
	 */
	private ACheckBox createAttributeCheckBox(final String sRes) {
		ACheckBox checkbox = new ACheckBox(getResourceString(sRes));
		checkbox.setMnemonic(getMnemonicString(sRes));
		return checkbox;
	}

	/**
	 * Get the combobox for the selection of the alignment.
	 * 
	 * @return the alignment chooser
	 */
	private AComboBox getAlignmentChooser() {
		if (null != m_alignmentChooser) {
			return m_alignmentChooser;
		}
		return createAlignmentChooser();
	}

	/**
	 * Creates the alignment chooser.
	 * 
	 * @return the a combo box
	 */
	private AComboBox createAlignmentChooser() {
		AComboBox alignmentChooserComboBox = new AComboBox();
		// The insertion order fixes the indices that getAlignmentIndex finds: left 0, center 1,
		// right 2.
		alignmentChooserComboBox.addItem(getAlignmentItem(getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.AlignmentLeft.DBI"),
				AAttributeAlignment.ALIGN_LEFT));
		alignmentChooserComboBox.addItem(getAlignmentItem(getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.AlignmentCenter.DBI"),
				AAttributeAlignment.ALIGN_CENTER));
		alignmentChooserComboBox.addItem(getAlignmentItem(getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.AlignmentRight.DBI"),
				AAttributeAlignment.ALIGN_RIGHT));
		alignmentChooserComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				// ItemEvent.DESELECTED is 2. Skipping it reports each change once, for the newly
				// selected item.
				if (2 == e.getStateChange()) {
					return;
				}
				if (e.getSource() instanceof AComboBox) {
					AComboBox comboBox = (AComboBox) e.getSource();
					AAttrAlignmentItem item = (AAttrAlignmentItem) comboBox.getSelectedItem();
					m_StyleSelection.setAlignment(item.getAttributeAlignment());
				}
			}
		});
		return alignmentChooserComboBox;
	}

	/**
	 * Creates an alignment item.
	 * 
	 * @param sItemName
	 *            the s item name
	 * @param attributeAlignment
	 *            the attribute alignment
	 * @return the alignment item
	 */
	private AAttrAlignmentItem getAlignmentItem(final String sItemName, final AAttributeAlignment attributeAlignment) {
		AAttrAlignmentItem item = new AAttrAlignmentItem(sItemName, attributeAlignment);
		return item;
	}

	/**
	 * Gets the fontstyle sheet chooser.
	 * 
	 * @return the fontstyle sheet chooser
	 */
	private AComboBox getFontStyleSheetChooser() {
		if (null != m_fontstyleSheetChooser) {
			return m_fontstyleSheetChooser;
		}
		return createFontStyleSheetChooser();
	}

	/**
	 * Creates the fontstyle sheet chooser.
	 * 
	 * @return the a combo box
	 */
	private AComboBox createFontStyleSheetChooser() {
		AFontItemWithGUID[] items;
		AComboBox fssComboBox = new AComboBox();
		// Arrays.sort reorders the returned array in place and needs its elements to be mutually
		// comparable.
		items = m_TemplateMetaInfo.getFontStyleSheetInformations();
		Arrays.sort(items);
		// The default entry always sits at index 0 with the null GUID, ahead of the sorted sheets.
		fssComboBox.addItem(getGUIDItem(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
				getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.DefaultFont.DBI")));
		for (int i = 0; i < items.length; i++) {
			fssComboBox.addItem(items[i]);
		}
		fssComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				// DESELECTED events are skipped so that only the newly selected sheet is reported.
				if (2 == e.getStateChange()) {
					return;
				}
				if (e.getSource() instanceof AComboBox) {
					AComboBox comboBox = (AComboBox) e.getSource();
					// A cleared selection is not passed on to the style selection.
					if (null != comboBox.getSelectedItem()) {
						AItemWithGUID item = (AItemWithGUID) comboBox.getSelectedItem();
						m_StyleSelection.setFontStyleSheetGUID(item.getGuid());
					}
				}
			}
		});
		return fssComboBox;
	}

	/**
	 * Creates a GUID item.
	 * 
	 * @param guid
	 *            the guid
	 * @param sItemName
	 *            the s item name
	 * @return the gUID item
	 */
	private AItemWithGUID getGUIDItem(final IGUID guid, final String sItemName) {
		AItemWithGUID item = new AItemWithGUID(guid, sItemName);
		return item;
	}

	/**
	 * Sets the control selection state.
	 */
	private void setControlSelectionState() {
		// Every control update needs a style selection, so calling update() before
		// setStyleSelection throws here.
		if (null == m_StyleSelection) {
			throw new IllegalArgumentException();
		}

		// set alignment
		AAttributeAlignment alignment = m_StyleSelection.getAlignment();
		// Setting an index fires the chooser's listener, which writes the same value back into the
		// selection.
		getAlignmentChooser().setSelectedIndex(getAlignmentIndex(alignment));
		// set FontStyle
		IGUID fssGUID = m_StyleSelection.getFontStyleSheetGUID();
		// An unknown or null GUID gives index -1.
		getFontStyleSheetChooser().setSelectedIndex(getFSSIndex(fssGUID));
		// charformats allowed/not allowed
		m_allowCharFormatsCheckBox.setState(invertState(m_StyleSelection.isPreferFontStyleSheet()));
		// AttributeName
		int attrNameState = m_StyleSelection.getWithAttrName();
		m_attributNameCheckBox.setState(attrNameState);
		// As symbol
		m_asSymbolCheckBox.setEnabled(m_StyleSelection.isWithSymbolAllowed());
		// The symbol state is copied only when it is allowed. Otherwise the checkbox is disabled
		// but keeps its previous state.
		if (m_StyleSelection.isWithSymbolAllowed()) {
			int iState = m_StyleSelection.getWithSymbol();
			m_asSymbolCheckBox.setState(iState);
		}
	}

	/**
	 * Invert state.
	 * 
	 * @param iState
	 *            the i state
	 * @return the int
	 */
	private int invertState(final int iState) {
		// Swaps 0 and 1 and passes any other value through, e.g. 0 becomes 1, 1 becomes 0, 2 stays
		// 2.
		if (iState == 0) {
			return 1;
		}
		else if (iState == 1) {
			return 0;
		}
		return iState;
	}

	/**
	 * Get the index of the given alignment in the alignment chooser.
	 * 
	 * @param alignment
	 *            the alignment
	 * @return the alignment index
	 */
	private int getAlignmentIndex(final AAttributeAlignment alignment) {
		for (int i = 0; i < getAlignmentChooser().getItemCount(); ++i) {
			if (((AAttrAlignmentItem) getAlignmentChooser().getItemAt(i)).getAttributeAlignment().equals(alignment)) {
				return i;
			}
		}
		// -1 when no item's alignment equals the argument.
		return -1;
	}

	/**
	 * Get the index of the given GUID in the FontStyleSheetChooser.
	 * 
	 * @param guid
	 *            the guid
	 * @return the gUID index
	 */
	private int getFSSIndex(final IGUID guid) {
		if (null != guid) {
			for (int i = 0; i < getFontStyleSheetChooser().getItemCount(); i++) {
				if (((AItemWithGUID) getFontStyleSheetChooser().getItemAt(i)).getGuid().equals(guid)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Sets the test i ds for the components of this panel.
	 */
	private void setTestIDs() {
		// These names serve as test IDs. All controls must have been created first.
		m_alignmentChooser.setName(AConfigurationDialogElementID.COMBOBOX_ALIGNMENT.toString());
		m_fontstyleSheetChooser.setName(AConfigurationDialogElementID.COMBOBOX_FONTSTYLE.toString());
		m_attributNameCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_ATTRIBUTE_NAME.toString());
		m_asSymbolCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_AS_SYMBOL.toString());
		m_allowCharFormatsCheckBox.setName(AConfigurationDialogElementID.CHECKBOX_ALLOW_CHAR_FORMATTING.toString());
	}
}
