/*
 * Shows a property page that lets the user choose which model attribute one or more text objects
 * display, whether the attribute name is shown, and whether it is drawn as a symbol, on top of the
 * font and alignment options of the base page. The constructor merges the values of all edited
 * texts into one shared property object, keeps a snapshot of it, builds the GUI, fills the
 * controls and only then attaches listeners. Each listener writes the user's choice into that
 * shared object and marks the page as changed. Preview pushes the values onto every text,
 * resetPreview restores the stored originals, and apply records the change through the document's
 * command controller. A static flag keeps the "only maintained" filter choice across page
 * instances.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.attrplacement.AAttrPlacementHelper;
import com.quadetro.aris.client.common.gui.attrplacement.AAttrTextIconList;
import com.quadetro.aris.client.common.gui.attrplacement.AAttrTextWithIcon;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.properties.PropertyDialogResourceBundle;
import com.quadetro.aris.client.components.arisbasedesigner.testid.ABaseDesignerDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.images.AEmptyIcon;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AModelAttributeTextPropertyPage extends ABaseTextPropertyPage
		implements IConstants, ActionListener {

	/**
	 * Receives alignment, post-it display, font and attribute-name settings in apply when the "use
	 * as default" box is checked.
	 */
	private IModelAttributetext m_DefaultSettings;
	/**
	 * The edited texts; element 0 alone supplies the locale, the allowed attributes and the
	 * allowed fonts, so the array must not be empty.
	 */
	private IModelAttributetext[] m_modelAttributeObjects;
	/**
	 * Per-object original values, indexed like m_modelAttributeObjects; preview falls back to them
	 * wherever the shared page value is undefined.
	 */
	private IModelAttributetext[] m_unmodifiedModelAttributes;
	/**
	 * Snapshot of the merged page properties, taken once in initializeProperties and cloned again
	 * by resetProperties.
	 */
	private IBaseText m_unmodifiedPageProperties;
	private AAttrTextIconList m_possibleModelAttributes;
	private AScrollPane m_TextAttrScrollPane;
	private ACheckBox m_AttrNameCheckBox;
	private ACheckBox m_AsSymbolCheckBox;

	private final boolean m_readOnly;
	private ACheckBox m_showOnlyMaintained;
	/**
	 * Every allowed attribute as a sorted list entry; the list may show only a subset when the
	 * maintained-only filter is on.
	 */
	private AAttrTextWithIcon[] m_attrs;
    private DesignerDocument m_document;
    private IClientContainer m_container;
	private INodeId m_nodeId;
    /**
     * Static, so all page instances share it: apply writes it and initGui reads it to restore the
     * filter checkbox.
     */
    private static boolean g_showOnlyMaintainedAttrs = false;

	/**
	 * Creates a new instance of AModelAttributeTextPropertyPage
	 */
    public AModelAttributeTextPropertyPage(ATextOcc occurrence, DesignerDocument document, IModelAttributetext[] modelAttributeObjects, IModelAttributetext defaultSettings, boolean readOnly)
    {
        this(document, modelAttributeObjects, defaultSettings, readOnly);
        // Only this constructor sets the node id and container; without them editAttribute does
        // nothing.
        m_nodeId = occurrence.getModel().getNodeId();
        m_container = occurrence.getDesignerComponent().getContainer();
    }

    public AModelAttributeTextPropertyPage(DesignerDocument document, IModelAttributetext[] modelAttributeObjects, IModelAttributetext defaultSettings, boolean readOnly)
	{
		super();
		
		m_readOnly = readOnly;
        m_document = document;
        m_iCommandController = m_document.getCommandController();
		m_modelAttributeObjects = modelAttributeObjects;
		m_DefaultSettings = defaultSettings;
		m_unmodifiedModelAttributes = new IModelAttributetext[m_modelAttributeObjects.length];
		// Resource strings follow the locale of the first text object.
		m_bundle = PropertyDialogResourceBundle.getBundle(m_modelAttributeObjects[0].getLocale());
		// Properties are merged before initGui because the GUI reads m_pageProperties for symbol,
		// char-format and font state.
		initializeProperties();
		initGui();
		initializeControls();
		// Listeners are added after the controls are filled, so the initial values set by
		// initializeControls are not flagged as user changes.
		addListener();
		fireStateHasChanged();
		
		if (readOnly)
		{
			AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
		}
	}

	@Override
	public String getTitle() {
		return m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_MODEL_ATTRIBUTE_TITLE.DBT");
	}

	@Override
	public String getHelpId() {
		return m_bundle.getString("HID_APROPERTY_DIALOG_MODELATTRIBUTE.HLP");
	}

	@Override
	public String getPageId() {
		return PageId.TextOptionsPage.getId();
	}

	@Override
	public ADialogPageSize getPreferredSize() 
    {
		return ADialogPageSize.NORM;
	}

	@Override
	public boolean canDoPreview()
	{
		return !m_readOnly;
	}
	
	@Override
	protected void initGui() 
	{
		super.initGui();
		
		FontMetrics fontMetrics = m_Panel.getFontMetrics(m_Panel.getFont());
		
		// The list size is measured in characters of the panel font: the width of one underscore
		// and the height of one line.
		int width = fontMetrics.charWidth('_');
		int height = fontMetrics.getHeight();
		
		m_TextAttrScrollPane = new AScrollPane();
		m_TextAttrScrollPane.setBorder(ALookAndFeel.createControlBorder());
		m_TextAttrScrollPane.setName(ABaseDesignerDialogElementID.SCROLLPANE_TEXT_ATTRIBUTE.toString());
		
		m_possibleModelAttributes = new AAttrTextIconList(this, m_bundle.getLocale());
		m_possibleModelAttributes.setName(ABaseDesignerDialogElementID.LISTBOX_TEXT_ATTRIBUTES.toString());

		IModelAttributetext.ModelAttributeRepresentation[] allowedAttributes = m_modelAttributeObjects[0].getAllowedModelAttributes();
		
		// Union of the maintained attribute numbers of every edited text; an attribute counts as
		// maintained if any text has it.
		Set<Integer> selected = new HashSet<Integer>();
		for(IModelAttributetext text : m_modelAttributeObjects)
		{
			selected.addAll(text.getMaintainedAttributes());
		}

		List<AAttrTextWithIcon> attrs = new ArrayList<AAttrTextWithIcon>();
		
		Icon modAttributeNotPresentIcon = AIconType.MOD_ATTRIBUTES.getIcon();
		// A blank icon the same size as the attribute icon, so entries with and without an icon
		// keep their text aligned.
		Icon emptyIcon = new AEmptyIcon(modAttributeNotPresentIcon.getIconWidth(), modAttributeNotPresentIcon.getIconHeight());
		final Collator collator = ATextHelper.getCollator(m_bundle.getLocale());
		
		for (int i = 0; i < allowedAttributes.length; i++)
		{
			Icon icon = null;
            final AAttrTextWithIcon attrTextWithIcon;
			// Maintained attributes get the attribute icon and the true flag; all others get the
			// blank icon and false.
			if(selected.contains(allowedAttributes[i].getNumber()))
			{
                attrTextWithIcon = new AAttrTextWithIcon(allowedAttributes[i].getNumber(),
						allowedAttributes[i].getTextRepresentation(), modAttributeNotPresentIcon , true, collator);
			}
			else
			{
                attrTextWithIcon = new AAttrTextWithIcon(allowedAttributes[i].getNumber(),
						allowedAttributes[i].getTextRepresentation(), emptyIcon , false, collator);
			}

			attrs.add(attrTextWithIcon);
		}

		m_attrs = attrs.toArray(new AAttrTextWithIcon[attrs.size()]);
        // The entries receive the locale collator, which their ordering uses, so the list is
        // sorted for the user's language.
        Arrays.sort(m_attrs);
        m_possibleModelAttributes.setListData(m_attrs);


		m_AttrNameCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALAOG_TEXT_ATTRNAME_LABEL.DBI"));
		m_AttrNameCheckBox.setName(ABaseDesignerDialogElementID.CHECKBOX_SHOW_WITH_ATTR_NAME.toString());
		AGuiHelper.setMnemonic(m_AttrNameCheckBox, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_TEXT_ATTRNAME_LABEL.DBI"));
		m_AttrNameCheckBox.setBorderPainted(false);
		m_AsSymbolCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALAOG_TEXT_ASSYMBOL_LABEL.DBI"));
		m_AsSymbolCheckBox.setName(ABaseDesignerDialogElementID.CHECKBOX_SHOW_AS_SYMBOL.toString());
		AGuiHelper.setMnemonic(m_AsSymbolCheckBox, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_TEXT_ASSYMBOL_LABEL.DBI"));
		m_AsSymbolCheckBox.setBorderPainted(false);
		
		m_allowCharFormatsCheckBox = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_FSS_PREFERRED_LABEL.DBI"));
		AGuiHelper.setMnemonic(m_allowCharFormatsCheckBox, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_TEXT_FSS_PREFERRED_LABEL.DBI"));
		m_allowCharFormatsCheckBox.setBorderPainted(false);

		// The symbol checkbox starts disabled unless the merged properties allow symbol display.
		if (((IModelAttributetext) m_pageProperties).asSymbolAllowed() != Boolean.TRUE)
		{
			m_AsSymbolCheckBox.setEnabled(false);
		}
		
		// Char formatting can only be toggled when the properties report it as not forbidden; any
		// other value disables the box.
		if (m_pageProperties.isCharFormatsForbidden() != Boolean.FALSE)
		{
			m_allowCharFormatsCheckBox.setEnabled(false);
		}
		
		// A preferred size of 30 characters by 15 lines; for example, with a 7-pixel underscore
		// and 16-pixel lines this gives 210 by 240 pixels.
		m_TextAttrScrollPane.setPreferredSize(new Dimension(width * 30, height * 15));
		m_TextAttrScrollPane.setViewportView(m_possibleModelAttributes);

		IFont[] allowedFonts = m_modelAttributeObjects[0].getAllowedFonts();
		
        // Kontrollsum: Für die Initialisierung der Fontcombobox wird das Font-Objekt gegen die
        // Liste zulässiger Fonts geprüft
        m_initialSelectedFont = null;
		// Finds the entry in the allowed-font list whose GUID matches the page font, so the combo
		// box can preselect an item from its own list; the result stays null if the page has no
		// font or that font is not allowed.
		for (int i=0; i<allowedFonts.length; i++)
        {
            if ((m_pageProperties.getFont() != null) &&
                 (allowedFonts[i].getGUID().equals(m_pageProperties.getFont().getGUID())))
            {
                m_initialSelectedFont = allowedFonts[i];
                break;
            }
        }
		
		// Align Panel
		ALayoutablePanel alignPanel = new ALayoutablePanel();
		ARow leftRow = new ARow();
		ARow centerRow = new ARow();
		ARow rightRow = new ARow();
		
		ButtonGroup bg = new ButtonGroup();
		bg.add(m_LeftAlignmentRadioBox);
		bg.add(m_CenterAlignmentRadioBox);
		bg.add(m_RightAlignmentRadioBox);
		
		// The left column holds a label, the attribute list and the dimension controls added by
		// createDimensionPanel.
		centerRow.add(0, m_TextAttrScrollPane, AResizing.BOTH);
		alignPanel.add(new ARow(new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_CONTENT_EDITOR_LABEL.DBI"))), ASpace.LINESPACE, ASpace.NONE);
		alignPanel.add( centerRow );
		createDimensionPanel(alignPanel);

		ALayoutablePanel panelAlignCol = new ALayoutablePanel();
		ARow innerRow = new ARow();
		
		leftRow.add(0, m_LeftAlignmentRadioBox, AResizing.HORIZONTAL);
		innerRow.add(0, m_CenterAlignmentRadioBox, AResizing.HORIZONTAL);
		rightRow.add(0, m_RightAlignmentRadioBox, AResizing.HORIZONTAL);
		
		panelAlignCol.add(new ARow(new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_ALIGNMENT_LABEL.DBI"))), ASpace.ICONSPACE, ASpace.NONE);
		
		panelAlignCol.add(leftRow, ASpace.NONE, ASpace.NONE);
		panelAlignCol.add(innerRow, ASpace.NONE, ASpace.NONE); 
		panelAlignCol.add(rightRow, ASpace.NONE, ASpace.NONE);
		
		// Format-Panel
		final ALayoutablePanel alignFontPanel = new ALayoutablePanel();
		m_fontComboBox = new AComboBox(allowedFonts);

		alignFontPanel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_FONT_FORMAT_BORDER.DBI")));
		
		ARow fontComboRow = new ARow();
		ARow allowCharFormatsCheckRow = new ARow();
		ARow alignmentRow = new ARow();
		ARow asNoteRow = new ARow();
		ARow showAttrRow = new ARow();
		ARow showAsSymbolRow = new ARow();
		
		fontComboRow.add(0, m_fontComboBox, AResizing.HORIZONTAL);

		allowCharFormatsCheckRow.add(0, m_allowCharFormatsCheckBox, AResizing.HORIZONTAL);

		alignmentRow.add(0, panelAlignCol, AResizing.HORIZONTAL);

		asNoteRow.add(0, m_AsNoteCheckBox, AResizing.HORIZONTAL);

		showAttrRow.add(0, m_AttrNameCheckBox, AResizing.HORIZONTAL);
		showAsSymbolRow.add(0, m_AsSymbolCheckBox, AResizing.HORIZONTAL);

		// Font combo, char-format checkbox, symbol checkbox and maintained-only checkbox are each
		// added only when their functionality is enabled.
		if(isFontFormatComboboxVisible())
		{
			alignFontPanel.add(new ARow( new ALabel(m_bundle.getString("ID_APROPERTY_DIALOG_TEXT_FONT_FORMAT_LABEL.DBI"))), ASpace.NONE, ASpace.NONE);
			alignFontPanel.add(fontComboRow, ASpace.NONE, ASpace.NONE);
		}
		if(isAllowCharFormattingCheckboxVisible())
		{
			alignFontPanel.add(allowCharFormatsCheckRow, ASpace.NONE, ASpace.NONE);
		}
		alignFontPanel.add(alignmentRow, ASpace.ICONSPACE, ASpace.NONE); 
		alignFontPanel.add(asNoteRow, ASpace.LINESPACE, ASpace.NONE);
		alignFontPanel.add(showAttrRow, ASpace.NONE, ASpace.NONE);
		if(isAsSymbolCheckboxVisible())
		{
			alignFontPanel.add(showAsSymbolRow, ASpace.NONE, ASpace.NONE);
		}
		alignFontPanel.fillGap();

		// Panel aufbereiten etc.
		ARow alignFontRow = new ARow();
		alignFontRow.add(0, alignPanel, AResizing.BOTH);  
		alignFontRow.add(1, alignFontPanel, AResizing.BOTH);

		ALayoutablePanel alignFontOuterPanel = new ALayoutablePanel();
		alignFontOuterPanel.add(alignFontRow);
		
		m_Panel.addPanel(alignFontOuterPanel, AResizing.HORIZONTAL);
		m_Panel.fillGap();
		

		ALayoutablePanel globalOptionsPanel = new ALayoutablePanel();
		m_showOnlyMaintained = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_ONLY_MAINTAINED.DBI"));
		AGuiHelper.setMnemonic(m_showOnlyMaintained, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_ONLY_MAINTAINED.DBI"));
		
		// Toggling the checkbox refilters the list against the full m_attrs set.
		m_showOnlyMaintained.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				AAttrPlacementHelper.updateShownAttrs(m_showOnlyMaintained, m_possibleModelAttributes, m_attrs);
			}
		});
		m_showOnlyMaintained.setSelected(g_showOnlyMaintainedAttrs);
		// The filter is also applied once directly, so the list matches the restored checkbox
		// state as soon as the page opens; it applies even when the checkbox row is hidden.
		AAttrPlacementHelper.updateShownAttrs(m_showOnlyMaintained, m_possibleModelAttributes, m_attrs);
		
		ARow row1 = new ARow(m_showOnlyMaintained, AResizing.HORIZONTAL);
		if (isShowOnlyMaintainedCheckboxVisible()) globalOptionsPanel.add(row1);

		m_UseAsDefault = new ACheckBox(m_bundle.getString("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
		AGuiHelper.setMnemonic(m_UseAsDefault, m_bundle.getMnemonic("ID_APROPERTY_DIALOG_AS_DEFAULT.DBI"));
		ARow row2 = new ARow(m_UseAsDefault, AResizing.HORIZONTAL);
		globalOptionsPanel.add(row2);
		
		m_Panel.addPanel(globalOptionsPanel);
	}

	/**
	 * Each visibility check queries the functionality plugin on every call; nothing is cached.
	 */
	private boolean isFontFormatComboboxVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.FONTSTYLE_COMBOBOX);
	}

	private boolean isAllowCharFormattingCheckboxVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.ALLOW_CHAR_FORMATTING);
	}
	
	private boolean isAsSymbolCheckboxVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.AS_SYMBOL);
	}
	
	private boolean isShowOnlyMaintainedCheckboxVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.SHOW_ONLY_MAINTAINED);
	}
	
	
    @Override
    public void actionPerformed(ActionEvent e) {
        editAttribute();
    }

    /**
     * Opens the global selection properties dialog on its attribute page for the model of the
     * occurrence, preselecting an attribute number. The number comes from the selected list entry,
     * or otherwise from the page's current model attribute. The method returns at once when the
     * page was built without an occurrence, because there is then no container.
     */
    private void editAttribute() {
        if ( m_container == null )
            return;

        AAttrTextWithIcon selectedObj = (AAttrTextWithIcon)m_possibleModelAttributes.getSelectedValue();
        int attrNum = selectedObj != null ? selectedObj.getAttrTypeNum()
            : ((IModelAttributetext) m_pageProperties).getModelAttribute().getNumber().intValue();
        IClientEvent globalSelectionPropertiesEvent = AClientEventFactory.createEvent( 0,
			m_container.getComponentController().getClientComponent( 1 ),
			new INodeId[]{ m_nodeId } );

        m_container.getCommonDialogsController().startOptionDialog(
            ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, globalSelectionPropertiesEvent,
            null, false, PageId.AttributePage.getId(),
            new AInfoAttrComponent.PreselectedAttrNum( attrNum ),
            null);
    }

    private void resetProperties()
	{
		// Clones the snapshot instead of assigning it, so later edits cannot change the stored
		// original.
		m_pageProperties = (IFreeformtext) m_unmodifiedPageProperties.clone();
	}
	
	@Override
	protected void initializeControls()
	{
		super.initializeControls();
		
		// With more than one text the attribute list and its scroll pane are disabled, so a
		// multi-selection cannot have its attribute changed here.
		if (m_modelAttributeObjects.length == 1)
		{
			setPreviewFont();
		}
		else
		{
			m_possibleModelAttributes.setEnabled(false);
			m_TextAttrScrollPane.setEnabled(false);
		}
		
		// A null model attribute means the edited texts disagree, so no list entry is selected.
		if (((IModelAttributetext) m_pageProperties).getModelAttribute() != null)
		{
			setSelectedValue(((IModelAttributetext) m_pageProperties).getModelAttribute());
			
			m_AsSymbolCheckBox.setSelected(((IModelAttributetext) m_pageProperties).getAsSymbol());
			m_AsSymbolCheckBox.setEnabled(((IModelAttributetext) m_pageProperties).asSymbolAllowed());
			Boolean freeFormsForbidden = m_pageProperties.getCharFormatsForbidden();
			// The box shows the inverse of "forbidden": forbidden TRUE leaves it unchecked, FALSE
			// checks it, and null keeps it undefined.
			m_allowCharFormatsCheckBox.setSelected(
				freeFormsForbidden == null ? null : Boolean.valueOf(!freeFormsForbidden.booleanValue()));
		}

		// A null value means the texts disagree; the checkboxes are then shown in their undefined
		// state.
		if (((IModelAttributetext) m_pageProperties).getAsSymbol() != null)
		{
			m_AsSymbolCheckBox.setSelected(((IModelAttributetext) m_pageProperties).getAsSymbol().booleanValue());
		}
		else
		{
			m_AsSymbolCheckBox.setSelected(null);
		}

		if (((IModelAttributetext) m_pageProperties).getWithAttributeName() != null)
		{
			m_AttrNameCheckBox.setSelected(((IModelAttributetext) m_pageProperties).getWithAttributeName().booleanValue());
		}
		else
		{
			m_AttrNameCheckBox.setUndefined();
		}
	}

	/**
	 * Selects the first entry of the list's current model whose attribute number matches and
	 * scrolls to it; if no shown entry matches, for example because the filter hides it, the
	 * selection is left unchanged.
	 */
	private void setSelectedValue(IModelAttributetext.ModelAttributeRepresentation modelAttributeRepresentation)
	{
		ListModel model = m_possibleModelAttributes.getModel();
		
		int size = model.getSize();
		for (int i = 0; i < size; i++)
		{
			AAttrTextWithIcon elem = (AAttrTextWithIcon) model.getElementAt(i);
			if (elem.getAttrTypeNum() == modelAttributeRepresentation.getNumber().intValue())
			{
				m_possibleModelAttributes.setSelectedValue(elem, true);
				return;
			}
		}
	}
	
	@Override
	protected void setPreviewFont()
	{
		// intentionally empty
	}

	@Override
	public IBaseText getPageProperies()
	{
		return m_pageProperties;
	}

	@Override
	public IBaseText[] getUnmodifiedTextObjects()
	{
		return m_unmodifiedModelAttributes;
	}

	@Override
	public IBaseText[] getTextObjects()
	{
		return m_modelAttributeObjects;
	}

	@Override
	protected void propertyPreview(IBaseText properties)
	{
		super.propertyPreview(properties);
		
		// setModelAttribute the modelAttribute
		for (int i = 0; i < getTextObjects().length; i++)
		{
			if (((IModelAttributetext) properties).getModelAttribute() != null)
			{
				m_modelAttributeObjects[i].setModelAttribute(((IModelAttributetext) properties).getModelAttribute());
			}
			else
			{
				m_modelAttributeObjects[i].setModelAttribute(m_unmodifiedModelAttributes[i].getModelAttribute());
			}

			if (((IModelAttributetext) properties).getAsSymbol() != null)
			{
				m_modelAttributeObjects[i].setAsSymbol(((IModelAttributetext) properties).getAsSymbol());
			}
			else
			{
				m_modelAttributeObjects[i].setAsSymbol(m_unmodifiedModelAttributes[i].getAsSymbol());
			}

			if (((IModelAttributetext) properties).getWithAttributeName() != null)
			{
				m_modelAttributeObjects[i].setWithAttributeName(((IModelAttributetext) properties).getWithAttributeName());
			}
			else
			{
				m_modelAttributeObjects[i].setWithAttributeName(m_unmodifiedModelAttributes[i].getWithAttributeName());
			}
			// apply the changes to the textobject
			getTextObjects()[i].apply();
		}
	}
	
	@Override
	protected void initializeProperties()
	{
		super.initializeProperties();
		
		IModelAttributetext.ModelAttributeRepresentation representation = m_modelAttributeObjects[0].getModelAttribute();
		Boolean withName = m_modelAttributeObjects[0].getWithAttributeName();
		Boolean symbolAllowed = m_modelAttributeObjects[0].calculateAsSymbolAllowed();
		Boolean withSymbol = m_modelAttributeObjects[0].getAsSymbol();
		
		for (int i = 1; i < getTextObjects().length; i++)
		{
			if (representation == null || !representation.equals(m_modelAttributeObjects[i].getModelAttribute()))
			{
				((IModelAttributetext) m_pageProperties).setModelAttribute(null);
			}
			
			if (withName == null || !withName.equals(m_modelAttributeObjects[i].getWithAttributeName()))
			{
				((IModelAttributetext) m_pageProperties).setWithAttributeName(null);
			}
			
			if (symbolAllowed == null || !symbolAllowed.equals(m_modelAttributeObjects[i].calculateAsSymbolAllowed()))
			{
				((IModelAttributetext) m_pageProperties).setAsSymbolAllowed(Boolean.FALSE);
			}
			
			if (withSymbol == null || !withSymbol.equals(m_modelAttributeObjects[i].getAsSymbol()))
			{
				((IModelAttributetext) m_pageProperties).setAsSymbol(null);
			}
			
			
		}
		
		// The snapshot is taken only when none exists yet, so a later call keeps the first one.
		if (getUnmodifiedPageProperties() == null)
		{
			setUnmodifiedPageProperties((IBaseText) getPageProperies().clone());
		}
	}

	@Override
	protected IBaseText getUnmodifiedPageProperties()
	{
		return m_unmodifiedPageProperties;
	}
	
	@Override
	protected void setUnmodifiedPageProperties(IBaseText text)
	{
		m_unmodifiedPageProperties = text;
	}

	@Override
	protected void resetPreview()
	{
		// Only the model attribute is restored per text here, from the stored originals.
		super.resetPreview();
		for (int i = 0; i < getTextObjects().length; i++)
		{
			((IModelAttributetext[]) getTextObjects())[i].setModelAttribute(m_unmodifiedModelAttributes[i].getModelAttribute());
		}
	}
	
	@Override
	public void addListener()
	{
		super.addListener();
		
		m_possibleModelAttributes.addListSelectionListener(new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				// An index of -1 means the selection was cleared; the page value is then left
				// unchanged but is still marked as a user change.
				int index = ((AList) e.getSource()).getSelectedIndex();

				if (index != -1)
				{
					AAttrTextWithIcon value = (AAttrTextWithIcon) m_possibleModelAttributes.getModel().getElementAt(index);
					// The new attribute is built from the entry's number and its display text.
					IModelAttributetext.ModelAttributeRepresentation modelAttribute = new IModelAttributetext.ModelAttributeRepresentation(Integer.valueOf(value.getAttrTypeNum()), value.toString());
					((IModelAttributetext)m_pageProperties).setModelAttribute(modelAttribute);
				}

				m_isChangedByUser = true;
				
				// The symbol checkbox follows whether the newly chosen attribute allows symbol
				// display.
				if (((IModelAttributetext) m_pageProperties).asSymbolAllowed())
				{
					m_AsSymbolCheckBox.setEnabled(true);
				}
				else
				{
					m_AsSymbolCheckBox.setEnabled(false);
				}
				
				fireStateHasChanged();				
			}
		});
		
		m_AsSymbolCheckBox.addChangeListener(new ChangeListener()
		{
			@Override
			public void stateChanged(ChangeEvent e)
			{
				// Only state 1 counts as checked; any other state, including undefined, is written
				// as FALSE.
				Boolean state = Boolean.valueOf(((ACheckBox) e.getSource()).getState() == 1);
				((IModelAttributetext) m_pageProperties).setAsSymbol(state);

				m_isChangedByUser = true;
			
				fireStateHasChanged();
			}
		});
		
		m_AttrNameCheckBox.addChangeListener(new ChangeListener()
		{
			@Override
			public void stateChanged(ChangeEvent e)
			{
				Boolean state = Boolean.valueOf(((ACheckBox) e.getSource()).getState() == 1);
				((IModelAttributetext) m_pageProperties).setWithAttributeName(state);

				m_isChangedByUser = true;
				
				fireStateHasChanged();
			}
		});

	}
	
    @Override
    public boolean apply()
    {
  
      // Nothing is saved unless the user changed something or asked to store the values as
      // defaults.
      if (m_isChangedByUser || m_UseAsDefault.isSelected())
      {
    	  // Preview changes are undone first, so the command starts from the texts' original
    	  // values.
    	  resetPreview();
			//save it
			m_iCommandController.executeCommand(new ChangeModelattributePropertiesCommand(m_modelAttributeObjects, (IModelAttributetext) m_pageProperties));
			
			if (m_UseAsDefault.isSelected())
			{
	        	m_DefaultSettings.setAlignment(m_pageProperties.getAlignment());
				m_DefaultSettings.setDisplayAsPostIt(m_pageProperties.getDisplayAsPostIt());
				// An undefined attribute-name checkbox leaves the default setting untouched.
				if (!m_AttrNameCheckBox.isUndefined())
				{
					m_DefaultSettings.setWithAttributeName(m_AttrNameCheckBox.isSelected());
				}
				m_DefaultSettings.setFont(m_pageProperties.getFont());
			}
      }
      
      // The filter choice is remembered even when nothing else was applied.
      g_showOnlyMaintainedAttrs = m_showOnlyMaintained.isSelected();
      if (m_modelAttributeObjects.length == 1)
      {
		  // For a single text whose chosen attribute is not among its maintained ones, the user is
		  // asked whether to maintain it. Result 0 opens the attribute editor and then continues
		  // with the base apply. Result 1 returns true without calling the base apply, and every
		  // other result returns false.
		  if (!m_modelAttributeObjects[0].getMaintainedAttributes().contains(((IModelAttributetext)m_pageProperties).getModelAttribute().getNumber())) {
			int res = AOptionPane.showConfirmDialog(m_Panel, m_bundle.getString("ID_APROPERTY_DIALOG_MAINTAIN_ATTR.INF"),
												  m_bundle.getString("ID_APROPERTY_DIALOG_MAINTAIN_ATTR.DBT"),
												  1);
			switch (res) {
				case 0: // add
					editAttribute();
					break;
				case 1: // no add, return true
					return true;
				case 2: // cancel, return false
					return false;
				default:
					return false;
			}

		  }
      }
      return super.apply();
    }
	
	@Override
	public boolean preview()
	{
		// Pushes the current page values onto the texts before the base preview runs.
		propertyPreview(m_pageProperties);
		return super.preview();
	}

	@Override
	public boolean reset()
	{
		// Restores the snapshot, refills the controls from it and reports the state change before
		// the base reset runs.
		resetProperties();
		initializeControls();
		fireStateHasChanged();
		return super.reset();
	}
	
	
}
