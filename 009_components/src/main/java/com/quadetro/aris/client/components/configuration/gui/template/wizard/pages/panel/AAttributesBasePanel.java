/*
 * Lets the user place attribute types on ports for the object or symbol types selected in a
 * template wizard page, with a list and buttons on the left and a preview on the right. activate
 * copies the entries for the chosen types into m_mapTypeToPortAndStyleInfo, and every button
 * action edits that map in place through content objects and dialog pages that subclasses supply.
 * After each accepted change, AOrderNumHelper renumbers the map and the inner
 * APlacedAttributePanel rebuilds its list, which in turn recomputes button states, read-only state
 * and the preview. initPanel must run before any list update, because it creates the buttons and
 * the preview those steps use. activate must run before any button action, because the map is only
 * assigned there.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataUpdatePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.IUpdateableTypePanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ATemplateWizardDialogHandler;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add.ANewAttributePlacementBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit.AEditAttributePlacementBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.AAttributePortOrderBasePage;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Subclasses supply the type-specific parts: which attribute types the selection allows, the
 * dialog pages, default placements, port icons, the preview panel and the item kind.
 */
public abstract class AAttributesBasePanel extends ADataUpdatePanel {

    /**
     * Source of the resource bundle, method data, template meta information, parent frame and list
     * item factory used throughout the panel.
     */
    private ATemplateInput m_Input;

    private AButton m_addAttrPlacements;

    private AButton m_editAttrPlacements;

    private AButton m_removeAttrPlacements;

    private AButton m_setPlacementsToStandard;

    private AButton m_setOrderNums;

    /**
     * Maps each type number to its collection of AAttributePlacementContent; the add, edit,
     * remove, order and preview contents all read or write this same instance.
     */
    private AAttributesPortAndStylesMap m_mapTypeToPortAndStyleInfo;

    private AAttrPlacementPreview m_preview;

    /**
     * Set by the inner list update; true when two listed attribute types have their first
     * placement on the same port, and only then can the order-number button be enabled.
     */
    private boolean m_attrDuplicationOnSamePort = false;
    /**
     * Set only through setReadOnly, either by an outside caller or by the inner list update after
     * its allowed-symbol check.
     */
    private boolean m_readOnly = false;
    /**
     * True while m_readOnly was set by the symbol check in the list update rather than by a caller.
     */
    private boolean m_selectionReadOnly = false;
    /**
     * Display names of user-defined attribute types, used to rename list items and handed to the
     * preview content.
     */
    private HashMap<Integer, String> m_AttrToName;

    public AAttributesBasePanel(ATemplateInput input) {
        super(input.getBundle());

        this.m_Input = input;
        m_AttrToName = new HashMap();
        // Only attribute types that are both allowed by the method and user-defined get an entry,
        // so built-in types keep the names the list item factory gives them.
        Set<Integer> allowedAttrTypeNums = m_Input.getMethod().getAllowedAttrTypeNums();

        for (Integer attrTypeNum : allowedAttrTypeNums) {

            if (m_Input.getMethod().isUserDefinedAttrType(attrTypeNum)) {
                m_AttrToName.put(attrTypeNum, m_Input.getMethod().getAttrTypeName(attrTypeNum));
            }
        }
    }

    /**
     * The returned collection must accept removeAll, since getPossibleAttrTypeNumsFromTypeNums
     * strips the already placed types from it in place.
     */
    protected abstract Collection getAllowedAttrTypeNumsFromSelection(int[] typeNums);

    protected abstract ANewAttributePlacementBasePage getNewAttributePlacementPage(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int[] selectedAttrTypeNums, int[] possibleAttrTypeNums);

    protected abstract AEditAttributePlacementBasePage getEditAttributePlacementPage(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int[] selectedAttrTypeNums, int[] selectedAttributeTypes);

    protected abstract AAttributePortOrderBasePage getAttributePortOrderPage(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int[] selectedAttrTypeNums);

    protected abstract AAttrPlacementPreview createPreviewPanel();

    /**
     * Called with a real port identifier when all placements of an attribute type share one port,
     * and with -1 when they span several ports.
     */
    protected abstract AIconType getPortIcon(int portIdentifier);

    /**
     * Compared against 10009 in the read-only checks, where the selected type numbers are treated
     * as symbol numbers.
     */
    protected abstract int getItemKind();

    /**
     * Hook that runs at the start of every updatePreview, before the new preview content is built;
     * the default does nothing.
     */
    protected void initializePreview(int[] typeNums) {

    }

    /**
     * Returns null until initPanel has created the preview.
     */
    protected AAttrPlacementPreview getPreview() {
        return m_preview;
    }

    /**
     * Builds a new map that holds only the given types; a type for which the passed map returns
     * null is left out, so later lookups for it use the new map's own result. The collections are
     * put as returned by the passed map, and the selection is then reset through
     * setFirstSelection.
     */
    public void activate(HashSet<Integer> typeNums, AAttributesPortAndStylesMap mapTypeToPortAndStyleInfo) {

        AAttributesPortAndStylesMap allAttributeContents = new AAttributesPortAndStylesMap();

        for (Integer type : typeNums) {
            ACloneableCollection attributeContents = mapTypeToPortAndStyleInfo.getAttributePortAndStyles(type);
            if (attributeContents != null) {
                allAttributeContents.put(type, attributeContents);
            }
        }

        this.m_mapTypeToPortAndStyleInfo = allAttributeContents;

        setFirstSelection();
    }

    public AAttributesPortAndStylesMap getAttributeMap() {
        return m_mapTypeToPortAndStyleInfo;
    }

    protected ITemplateMetaInformation getTemplateMetaInfo() {
        return m_Input.getTemplateInformation();
    }

    protected Frame getParentFrame() {
        return m_Input.getParentFrame();
    }

    protected ALabelPanel createPanelForUserInput() {
        return new APlacedAttributePanel(getBundle());
    }

    /**
     * Lays out a title row and then a single row holding the left block (type list above the
     * placed-attribute list with its buttons) and the preview. The size limits derive from the
     * current panel size: at 900 by 600 the left block and the preview get a minimum of 300 by 200
     * and a maximum and preferred size of 450 by 300.
     */
    protected void initPanel(String topPanelBorderTitleResID) {
        getDataSourcePanel().setPreferredSize(getDataSourcePanelDimension());
        getPanelForUserInput().setPreferredSize(getPanelForUserInputDimension());

        ARow row1 = new ARow();
        row1.add(new JLabel(topPanelBorderTitleResID), AResizing.HORIZONTAL);
        add(row1);

        ALabelPanel panel2 = new ALabelPanel(getBundle());

        ARow row2 = new ARow();
        row2.add(getDataSourcePanel(), AResizing.BOTH);

        ARow row3 = new ARow();

        // Creating this panel also creates all five buttons, which setButtonStates and
        // getReadOnlyComponents rely on.
        APanel panel3 = createPanelForUserInputWithButtons();
        panel3.setPreferredSize(new Dimension(120, 60));

        row3.add(panel3, AResizing.BOTH);

        panel2.add(row2);
        panel2.add(row3);

        Dimension size = this.getSize();
        Dimension minSize = new Dimension((int) (size.getWidth() / 3),
            (int) (size.getHeight() / 3));
        Dimension maxSize = new Dimension((int) (size.getWidth() / 2),
            (int) (size.getHeight() / 2));

        panel2.setMinimumSize(minSize);
        panel2.setMaximumSize(maxSize);
        panel2.setPreferredSize(maxSize);

        // The preview is created here rather than in the constructor, so updatePreview needs
        // initPanel to have run first.
        m_preview = createPreviewPanel();

        m_preview.setMinimumSize(minSize);
        m_preview.setMaximumSize(maxSize);
        m_preview.setPreferredSize(maxSize);
        m_preview.setBorder(BorderFactory
                .createTitledBorder(getBundle()
                        .getString(
                            "ID_NEWTEMPLATE_WIZARD.Preview.DBI")));

        ARow row4 = new ARow();
        row4.add(panel2, AResizing.BOTH);

        row4.add(m_preview, AResizing.BOTH);

        this.add(row4);
    }

    /**
     * Stacks the mnemonic label bound to the attribute list, then the list beside the four-button
     * column, then the standard-placement button below them.
     */
    private APanel createPanelForUserInputWithButtons() {

        String userInputLabel = getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributesBasePanel.PlacedAttrs.DBI");

        ARow row1 = new ARow();

        ALabel label = new ALabel(userInputLabel);
        label.setDisplayedMnemonic(getMnemonicString("ID_NEWTEMPLATE_WIZARD.AAttributesBasePanel.PlacedAttrs.DBI"));
        label.setLabelFor(getPanelForUserInput());
        row1.add(label, AResizing.NONE);

        ARow row2 = new ARow();

        row2.add(getPanelForUserInput(), AResizing.BOTH);
        row2.add(getButtonPanel(), AResizing.NONE);

        ARow row3 = new ARow();

        row3.add(getStdButtonPanel(), AResizing.NONE);

        ALabelPanel panel = new ALabelPanel(getBundle());
        panel.add(row1);
        panel.add(row2);
        panel.add(row3);

        return panel;
    }

    /**
     * The grid has four rows and one column, one cell per button. An override must still assign
     * the four button fields, since setButtonStates and getReadOnlyComponents use them directly.
     */
    protected APanel getButtonPanel() {
        ALabelPanel panel = new ALabelPanel(getBundle());
        panel.setLayout(new GridLayout(4, 1, ASpace.ICONSPACE.getValue(), ASpace.ICONSPACE.getValue()));

        m_addAttrPlacements = createButton("ID_NEWTEMPLATE_WIZARD.AAttributesBasePanel.AddPlacedAttrs.BTN");
        // Each button gets a fixed component name from AConfigurationDialogElementID, so it can be
        // found by that name independently of its label text.
        m_addAttrPlacements.setName(AConfigurationDialogElementID.BTN_TEMPLATE_ADD_ATTRIBUTE_PLACEMENT.toString());

        m_addAttrPlacements.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                openAddPlacedAttrsDialog();
            }
        });

        panel.add(m_addAttrPlacements, AResizing.HORIZONTAL);

        m_editAttrPlacements = createButton("ID_NEWTEMPLATE_WIZARD.AAttributesBasePanel.EditPlacedAttrs.BTN");
        m_editAttrPlacements.setName(AConfigurationDialogElementID.BTN_TEMPLATE_EDIT_ATTRIBUTE_PLACEMENT.toString());

        m_editAttrPlacements.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                openEditPlacedAttrsDialog();
            }
        });

        panel.add(m_editAttrPlacements, AResizing.HORIZONTAL);

        m_removeAttrPlacements = createButton("ID_NEWTEMPLATE_WIZARD.AAttributesBasePanel.RemovePlacedAttrs.BTN");
        m_removeAttrPlacements.setName(AConfigurationDialogElementID.BTN_TEMPLATE_REMOVE_ATTRIBUTE_PLACEMENT.toString());

        m_removeAttrPlacements.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                removePlacedAttrs();
            }
        });

        panel.add(m_removeAttrPlacements, AResizing.HORIZONTAL);
        m_setOrderNums = createButton("ID_NEWTEMPLATE_WIZARD.AAttributesBasePanel.SetAttrOrderNums.BTN");
        m_setOrderNums.setName(AConfigurationDialogElementID.BTN_TEMPLATE_SET_ORDER_NUMS.toString());

        m_setOrderNums.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                setOrderNums();
            }
        });

        panel.add(m_setOrderNums, AResizing.HORIZONTAL);
        return panel;
    }

    /**
     * Holds only the button that resets the selected types to their default placements; an
     * override must still assign m_setPlacementsToStandard.
     */
    protected APanel getStdButtonPanel() {
        ALabelPanel panel = new ALabelPanel(getBundle());

        m_setPlacementsToStandard = createButton("ID_NEWTEMPLATE_WIZARD.AAttributesBasePanel.SetPlacementsToStandard.BTN");
        m_setPlacementsToStandard.setName(AConfigurationDialogElementID.BTN_TEMPLATE_SET_PLACEMENT_TO_STANDARD.toString());

        m_setPlacementsToStandard.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                setPlacementsToStandard();
            }
        });

        panel.add(m_setPlacementsToStandard, AResizing.NONE);

        return panel;
    }

    /**
     * The content wraps the current selection together with the shared map, so its applyChanges
     * writes straight into m_mapTypeToPortAndStyleInfo.
     */
    private AMultiAttributePlacementContent getEditContent(int[] selectedObjTypeNums, int[] selectedAttrTypeNums) {
        return new AMultiAttributePlacementContent(selectedObjTypeNums, selectedAttrTypeNums, getTemplateMetaInfo().getMethod(), m_mapTypeToPortAndStyleInfo);
    }

    private ANewAttributePlacementContent getNewContent() {
        return new ANewAttributePlacementContent(getTemplateMetaInfo().getMethod());
    }

    /**
     * Returns without a dialog when no type is selected or when every allowed attribute type is
     * already placed on at least one selected type. For example, allowed {1, 2, 3} with type A
     * holding 1 and type B holding 2 leaves {3} to offer.
     */
    private void openAddPlacedAttrsDialog() {
        int[] selectedTypeNums = getDataSourcePanel().getSelectedTypes();

        if (0 == selectedTypeNums.length) {
            return;
        }
        int[] possibleAttrTypeNums = getPossibleAttrTypeNumsFromTypeNums(selectedTypeNums);

        if (0 == possibleAttrTypeNums.length) {
            return;
        }

        ANewAttributePlacementBasePage page = getNewAttributePlacementPage(getBundle(), getTemplateMetaInfo(), selectedTypeNums, possibleAttrTypeNums);

        ANewAttributePlacementContent newContent = getNewContent();
        // One content object serves all four roles of the page, so whatever the page sets ends up
        // in the single result read after the dialog closes.
        page.setNewPlacementContent(newContent, newContent, newContent, newContent);

        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(getResourceString("ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.DialogTitle.DBT"), "ID_AAttributePlacementDialog", page, true) {

            public boolean isResizeable() {
                return true;
            }
        };

        AActionDialog dialog = new AActionDialog(getParentFrame(), dialogHandler);

        // Only on confirmation is the content returned by getTheNewContent passed for each
        // selected type; cancelling leaves the map untouched.
        if (dialog.startDialog(AConfigurationDialogID.ATTRIBUTE_PLACEMENT_DIALOG.toString())) {
            addAttributeContentsForSelectedSymbols(selectedTypeNums, newContent.getTheNewContent());
        }
    }

    /**
     * Needs both a type selection and an attribute selection, otherwise it returns silently.
     */
    private void openEditPlacedAttrsDialog() {
        int[] selectedTypeNums = getDataSourcePanel().getSelectedTypes();

        if (0 == selectedTypeNums.length) {
            return;
        }

        APlacedAttributePanel panelForUserInput = (APlacedAttributePanel) getPanelForUserInput();

        int[] selectedAttributeTypes = panelForUserInput.getSelectedAttributeTypes();

        if (0 == selectedAttributeTypes.length) {
            return;
        }

        AEditAttributePlacementBasePage page = getEditAttributePlacementPage(getBundle(), getTemplateMetaInfo(), selectedTypeNums, selectedAttributeTypes);

        AMultiAttributePlacementContent editContent = getEditContent(selectedTypeNums, selectedAttributeTypes);
        page.setSelection(editContent, editContent, editContent);

        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(getResourceString("ID_NEWTEMPLATE_WIZARD.AEditAttributePlacementDialog.DialogTitle.DBT"), "ID_AEditAttributePlacementDialog", page, true) {

            public boolean isResizeable() {
                return true;
            }
        };

        AActionDialog dialog = new AActionDialog(getParentFrame(), dialogHandler);

        if (dialog.startDialog(AConfigurationDialogID.EDIT_ATTRIBUTE_PLACEMENT_DIALOG.toString())) {
            // Changes reach the map only after confirmation; order numbers are then recomputed
            // before the list refresh so the refreshed list and preview see them.
            editContent.applyChanges();
            AOrderNumHelper.setOrderNums(getAttributeMap(), getTemplateMetaInfo().getMethod());
            panelForUserInput.update(selectedTypeNums);
        }
    }

    /**
     * With nothing selected the removal loop does not run and only the renumbering happens. Every
     * selected attribute type is removed from every selected type.
     */
    private void removePlacedAttrs() {

        int[] selectedTypeNums = getDataSourcePanel().getSelectedTypes();
        int[] selectedAttrTypeNums = ((APlacedAttributePanel) getPanelForUserInput()).getSelectedAttributeTypes();
        removePlacedAttrs(selectedTypeNums, selectedAttrTypeNums);
        AOrderNumHelper.setOrderNums(getAttributeMap(), getTemplateMetaInfo().getMethod());
    }

    /**
     * Removes the given attribute types from each type's collection, renumbers the whole map, then
     * rebuilds the list for these types.
     */
    private void removePlacedAttrs(int[] types, int[] attrTypeNums) {
        for (int i = 0; i < types.length; i++) {
            removePlacedAttrsFromMap(types[i], attrTypeNums);
        }
        AOrderNumHelper.setOrderNums(getAttributeMap(), getTemplateMetaInfo().getMethod());
        APlacedAttributePanel panelForUserInput = (APlacedAttributePanel) getPanelForUserInput();
        panelForUserInput.update(types);
    }

    /**
     * Works on all attribute types in the list, not only the selected ones; the selection only
     * decides which port the page shows first. An empty list returns before any dialog opens.
     */
    private void setOrderNums() {

        APlacedAttributePanel attributePanel = (APlacedAttributePanel) getPanelForUserInput();
        int[] attrTypeNums = attributePanel.getAttrTypeNumsInControl();

        if (0 == attrTypeNums.length) {
            return;
        }
        int[] objTypeNums = getDataSourcePanel().getSelectedTypes();

        int[] selectedAttributes = attributePanel.getSelectedAttributeTypes();

        AAttributePortOrderBasePage page = getAttributePortOrderPage(getBundle(), getTemplateMetaInfo(), objTypeNums);

        AAttributeOrderNumContent attrOrderNumAndStyleContent = getAttrOrderNumAndStyleContent(objTypeNums, attrTypeNums);

        attrOrderNumAndStyleContent.setFirstPortFromSelection(selectedAttributes, attrTypeNums);

        page.setContent(attrOrderNumAndStyleContent, attrOrderNumAndStyleContent);

        ATemplateWizardDialogHandler dialogHandler = new ATemplateWizardDialogHandler(getResourceString("ID_NEWTEMPLATE_WIZARD.AEditAttributePlacementDialog.DialogTitle.DBT"), "ID_AEditAttributePlacementDialog", page, true);

        AActionDialog dialog = new AActionDialog(getParentFrame(), dialogHandler);

        if (dialog.startDialog(AConfigurationDialogID.EDIT_ATTR_ORDER_DIALOG.toString())) {
            // After confirmation only the order numbers change, so the list is kept and just the
            // preview is refreshed.
            attrOrderNumAndStyleContent.applyChanges();
            AOrderNumHelper.setOrderNums(getAttributeMap(), getTemplateMetaInfo().getMethod());
            updatePreview();
        }
    }

    private AAttributeOrderNumContent getAttrOrderNumAndStyleContent(int[] objTypeNums, int[] attrTypeNums) {
        return new AAttributeOrderNumContent(objTypeNums, attrTypeNums, getTemplateMetaInfo(), m_mapTypeToPortAndStyleInfo);
    }

    /**
     * Clears every listed attribute type from the selected types, then adds each type's defaults
     * back.
     */
    private void setPlacementsToStandard() {

        int[] types = getDataSourcePanel().getSelectedTypes();
        int[] attrTypeNums = ((APlacedAttributePanel) getPanelForUserInput()).getAttrTypeNumsInControl();
        removePlacedAttrs(types, attrTypeNums);

        addDefaultPlacedAttrs(types);
    }

    protected abstract AAttributePlacementContent[] getDefaultAttributes(int typeNum);

    /**
     * Each default is marked deletable as default and added one at a time, so renumbering and a
     * list refresh for that single type run once per default attribute.
     */
    private void addDefaultPlacedAttrs(int[] types) {

        for (int i = 0; i < types.length; i++) {
            int typeNum = types[i];

            AAttributePlacementContent[] attributes = getDefaultAttributes(typeNum);
            for (int j = 0; j < attributes.length; j++) {
                AAttributePlacementContent attributePlacementContent = attributes[j];
                attributePlacementContent.setDeletableAsDefault(true);
                addAttributeContentsForSelectedSymbols(new int[] { typeNum }, attributePlacementContent);
            }
        }
    }

    /**
     * Adding, renumbering and refreshing must happen in this order so the list and preview are
     * rebuilt from the renumbered map.
     */
    private void addAttributeContentsForSelectedSymbols(int[] typeNums, AAttributePlacementContent newAttributeContents) {
        addAttributeContent(typeNums, newAttributeContents);
        AOrderNumHelper.setOrderNums(getAttributeMap(), getTemplateMetaInfo().getMethod());
        APlacedAttributePanel attributePlacementPanel = (APlacedAttributePanel) getPanelForUserInput();
        attributePlacementPanel.update(typeNums);
    }

    private void addAttributeContent(int[] typeNums, AAttributePlacementContent newAttributeContents) {

        for (int i = 0; i < typeNums.length; i++) {
            int typeNum = typeNums[i];
            addAttributeContent(typeNum, newAttributeContents);
        }
    }

    private void addAttributeContent(int typeNum, AAttributePlacementContent newContent) {
        m_mapTypeToPortAndStyleInfo.addAttributePortAndStyles(typeNum, newContent);
    }

    /**
     * The collection is edited in place and then stored back for the same type.
     */
    private void removePlacedAttrsFromMap(int typeNum, int[] attrTypeNums2remove) {
        ACloneableCollection attrPortAndStyles = m_mapTypeToPortAndStyleInfo.getAttributePortAndStyles(typeNum);
        removePlacedAttrsFromCollection(attrTypeNums2remove, attrPortAndStyles);
        m_mapTypeToPortAndStyleInfo.setAttributePortAndStyles(typeNum, attrPortAndStyles);
    }

    /**
     * Matches on attribute type number only, so all placements of a removed type go, even when
     * they sit on several ports.
     */
    private void removePlacedAttrsFromCollection(int[] attrTypeNums2remove, ACloneableCollection attributeContents) {
        HashSet typeNums2remove = AArrayConverter.getSet(attrTypeNums2remove);
        Iterator iter = attributeContents.iterator();

        while (iter.hasNext()) {
            AAttributePlacementContent attrPlacementContent = (AAttributePlacementContent) iter.next();

            if (typeNums2remove.contains(AIntegerFactory.create(attrPlacementContent.getAttrTypeNum()))) {
                iter.remove();
            }
        }
    }

    /**
     * Returns the allowed attribute types minus the union of types already placed on any selected
     * type; an empty result stops the add dialog.
     */
    private int[] getPossibleAttrTypeNumsFromTypeNums(int[] types) {
        Collection attrNumsFromSymbolNums = getAllowedAttrTypeNumsFromSelection(types);
        attrNumsFromSymbolNums.removeAll(getCustomizedAttrTypeNums(types));
        return AArrayConverter.convertIntegerCollection(attrNumsFromSymbolNums);

    }

    private Collection getCustomizedAttrTypeNums(int[] types) {
        HashSet attrTypeNums = new HashSet();
        for (int i = 0; i < types.length; i++) {
            attrTypeNums.addAll(getCustomizedAttrTypeNums(types[i]));
        }
        return attrTypeNums;
    }

    private Collection getCustomizedAttrTypeNums(int typeNum) {
        ACloneableCollection contents = m_mapTypeToPortAndStyleInfo.getAttributePortAndStyles(typeNum);
        return getCustomizedAttrs(contents);
    }

    /**
     * Collects the attribute type numbers present in the collection; duplicates across ports
     * collapse into one entry.
     */
    private HashSet getCustomizedAttrs(ACloneableCollection contents) {
        HashSet attributeTypes = new HashSet();

        Iterator iter = contents.iterator();

        while (iter.hasNext()) {
            AAttributePlacementContent element = (AAttributePlacementContent) iter.next();
            attributeTypes.add(AIntegerFactory.create(element.getAttrTypeNum()));
        }
        return attributeTypes;
    }

    /**
     * Add and standard-placement are enabled here first; edit and remove need at least one
     * selected attribute; order numbers need exactly one selected type, a non-empty list and a
     * shared first port. The read-only step afterwards can only disable buttons, never enable
     * them.
     */
    protected void setButtonStates(int[] selectedAttrTypes) {
        m_addAttrPlacements.setEnabled(true);

        boolean enable_RemoveButtons = 0 != selectedAttrTypes.length;

        m_removeAttrPlacements.setEnabled(enable_RemoveButtons);
        m_editAttrPlacements.setEnabled(enable_RemoveButtons);

        m_setPlacementsToStandard.setEnabled(true);

        int[] selectedTypeNums = getDataSourcePanel().getSelectedTypes();

        int[] portContentAttrTypeNums = ((APlacedAttributePanel) getPanelForUserInput()).getAttrTypeNumsInControl();

        // For example, one selected type with two listed attribute types whose first placements
        // both use port 4 enables the button, while two selected types never do.
        boolean enable_AttrOrderNum = 1 == selectedTypeNums.length && 0 != portContentAttrTypeNums.length &&

        m_attrDuplicationOnSamePort;

        m_setOrderNums.setEnabled(enable_AttrOrderNum);

        if (!m_readOnly) {
            boolean isReadOnly = true;
            // The flag stays true only while every selected attribute type is allowed by the
            // method, and the loop stops at the first one that is not; an empty selection leaves
            // it true and nothing is disabled.
            for (int i = selectedAttrTypes.length - 1; 0 <= i && isReadOnly; i--) {
                isReadOnly = m_Input.getMethod().getAllowedAttrTypeNums().contains(selectedAttrTypes[i]);
            }
            // for item kind 10009 the selected type numbers are symbol numbers
            if (getItemKind() == 10009) {
                for (int i = selectedTypeNums.length - 1; 0 <= i && isReadOnly; i--) {
                    isReadOnly = m_Input.getMethod().getAllowedSymbolNums().contains(selectedTypeNums[i]);
                }
            }
            // Any selected attribute or symbol outside the allowed sets disables all five buttons.
            setComponentsReadOnly(!isReadOnly);
        } else {
            // With read-only set, all five buttons are disabled whatever the selection.
            setComponentsReadOnly(m_readOnly);
        }

    }

    /**
     * Passing false returns immediately and leaves button states as they are; passing true
     * disables every component that is an AButton.
     */
    private void setComponentsReadOnly(boolean readonly) {
        if (!readonly) {
            return;
        }
        IHasReadOnlyState[] readOnlyComponents = getReadOnlyComponents();
        for (int i = 0; i < readOnlyComponents.length; i++) {
            final IHasReadOnlyState readOnlyComponent = readOnlyComponents[i];
            if (readOnlyComponent instanceof AButton) {
                final AButton btn = (AButton) readOnlyComponent;
                btn.setEnabled(false);
            }
        }
    }

    /**
     * Clears m_selectionReadOnly; the inner update sets it again right after calling this, so only
     * read-only state it set itself is recomputed on the next update.
     */
    public void setReadOnly(boolean readOnly) {
        this.m_readOnly = readOnly;
        this.m_selectionReadOnly = false;
    }

    protected void updateDataFromUserInputPanel(int[] attrTypeNums, Object attrPortsAnyStyles) {
    }

    /**
     * Combines the selected types, all listed attribute types, the shared map and the user-defined
     * names for the preview.
     */
    private IAttrPortInfo getAttrPlacementPreviewContent(int[] objTypeNums, int[] attrTypeNums) {
        return new AAttributePortInfoContent(objTypeNums, attrTypeNums, getTemplateMetaInfo(), m_mapTypeToPortAndStyleInfo, m_AttrToName);
    }

    /**
     * Reads the current selection and list contents each time, so it must run after the list has
     * been rebuilt.
     */
    private void updatePreview() {
        int[] objTypeNums = getDataSourcePanel().getSelectedTypes();
        initializePreview(objTypeNums);

        int[] attrTypeNums = ((APlacedAttributePanel) getPanelForUserInput()).getAttrTypeNumsInControl();

        IAttrPortInfo content = getAttrPlacementPreviewContent(objTypeNums, attrTypeNums);

        m_preview.setPreviewContent(content);
        repaint();
    }

    /**
     * Shows the attribute types placed on the selected types, with an icon for their port, and
     * listens to its own list selection to refresh buttons and preview.
     */
    private class APlacedAttributePanel extends ALabelPanel implements IUpdateableTypePanel, ListSelectionListener {

        private ATypeSelectListBox m_AttrTypeListBox;

        APlacedAttributePanel(IResourceBundle bundle) {
            super(bundle);
            createAttributeList();
            add(new JScrollPane(m_AttrTypeListBox), AResizing.BOTH);
        }

        private void createAttributeList() {

            m_AttrTypeListBox = new ATypeSelectListBox(getBundle().getLocale());
            m_AttrTypeListBox.addListSelectionListener(this);

            m_AttrTypeListBox.setName(AConfigurationDialogElementID.LIST_BOX_TEMPLATE_ATTRIBUTE_TYPE.toString());
        }

        public int[] getAttrTypeNumsInControl() {
            return m_AttrTypeListBox.getTypes();
        }

        public Object getData() {
            return null;
        }

        /**
         * Rebuilds the list from the attribute types that getCommonAttrTypeNums returns for the
         * given types. The duplication flag is set before the items and button states so
         * setButtonStates sees the current value.
         */
        public void update(int[] typeNums) {
            Set commonAttrTypeNums = AAttributeContentHelper.getCommonAttrTypeNums(m_mapTypeToPortAndStyleInfo, typeNums);

            Map attributePlacementContents = AAttributeContentHelper.getAttributePlacementContents(m_mapTypeToPortAndStyleInfo, typeNums, commonAttrTypeNums);

            AListBoxItemType[] items = createAttrTypeItems(attributePlacementContents);

            m_attrDuplicationOnSamePort = checkForDuplicationOnSamePort(items, attributePlacementContents);

            setItems(items);

            setButtonStates(m_AttrTypeListBox.getSelectedTypes());

            // Runs unless read-only came from an outside caller, so read-only set by a previous
            // update is recomputed here.
            if (!AAttributesBasePanel.this.m_readOnly || AAttributesBasePanel.this.m_selectionReadOnly) {
                boolean isReadOnly = false;
                int kind = getItemKind();
                // Types are visited from last to first and each pass overwrites every item's
                // enabled state, so the value left on each item is the one computed for
                // typeNums[0].
                for (int i = typeNums.length - 1; i >= 0; i--) {
                    for (int j = items.length - 1; j >= 0; j--) {

                        int attrTypeNum = items[j].getTypeNum();
                        if (kind == 10009) {
                            // For a symbol, the item is enabled once any object type allowed for
                            // that symbol allows the attribute, provided the symbol itself is
                            // allowed.
                            Set objTypeNums = m_Input.getMethod().getAllowedObjsToSymbols(typeNums[i]);
                            for (Iterator iterator = objTypeNums.iterator(); iterator.hasNext();) {
                                Integer objTypeNum = (Integer) iterator.next();
                                isReadOnly = m_Input.getMethod().getAllowedSymbolNums().contains(typeNums[i]) && m_Input.getMethod().isAllowedAttr(kind, objTypeNum, attrTypeNum);
                                if (isReadOnly) {
                                    break;
                                }
                            }
                        } else {
                            isReadOnly = m_Input.getMethod().isAllowedAttr(kind, typeNums[i], attrTypeNum);
                        }
                        items[j].setEnabled(isReadOnly);
                    }
                }
                // Read-only is then decided only by the symbol check: any selected symbol outside
                // the allowed symbols makes the panel read-only and marks that state as coming
                // from the selection.
                isReadOnly = true;
                if (kind == 10009) {
                    for (int i = typeNums.length - 1; 0 <= i && isReadOnly; i--) {
                        isReadOnly = m_Input.getMethod().getAllowedSymbolNums().contains(typeNums[i]);
                    }
                }
                AAttributesBasePanel.this.setReadOnly(!isReadOnly);
                AAttributesBasePanel.this.m_selectionReadOnly = !isReadOnly;
            }

            updatePreview();
        }

        /**
         * Looks only at the first placement of each attribute type and returns true as soon as two
         * types share that port; for example, types 1 and 2 both first on port 3 give true. Each
         * content list must be a non-empty ArrayList, or the cast or iter.next fails.
         */
        private boolean checkForDuplicationOnSamePort(AListBoxItemType[] items, Map attributePlacementContents) {

            HashSet checkSet = new HashSet();
            boolean isDuplicated = false;

            for (int i = 0; i < items.length; i++) {
                ArrayList contents = (ArrayList) attributePlacementContents.get(AIntegerFactory.create(items[i].getTypeNum()));
                Iterator iter = contents.iterator();
                AAttributePlacementContent firstContent = (AAttributePlacementContent) iter.next();
                Integer createdPortID = AIntegerFactory.create(firstContent.getAttributePortContent().getPortIdentifier());
                if (checkSet.contains(createdPortID)) {
                    isDuplicated = true;
                    break;
                }
                checkSet.add(createdPortID);
                isDuplicated = false;
            }

            return isDuplicated;
        }

        private AListBoxItemType[] createAttrTypeItems(Map attributePlacementContents) {
            AListBoxItemType[] items = createListItems(attributePlacementContents);

            setPortIcons(attributePlacementContents, items);
            return items;
        }

        /**
         * One item is created per attribute type key, and user-defined types get their stored name
         * instead of the factory's label.
         */
        private AListBoxItemType[] createListItems(Map attributePlacementContents) {
            int[] attrTypeNums = AArrayConverter.convertIntegerCollection(attributePlacementContents.keySet());
            AListBoxItemType[] items = createListboxItemFactory().createAttrListBoxItemTypes(attrTypeNums);

            for (int i = items.length - 1; i >= 0; i--) {
                int attrTypeNum = items[i].getTypeNum();
                if (m_AttrToName.containsKey(attrTypeNum)) {
                    items[i].setName(m_AttrToName.get(attrTypeNum));
                }
            }
            return items;
        }

        private void setPortIcons(Map attributePlacementContents, AListBoxItemType[] items) {

            for (int i = 0; i < items.length; i++) {
                AListBoxItemType item = items[i];
                ArrayList contents = (ArrayList) attributePlacementContents.get(AIntegerFactory.create(item.getTypeNum()));
                Icon icon = getCommonPortIconForContents(contents);
                item.setIcon(icon);
            }
        }

        /**
         * Placements on ports {2, 2} give the icon for port 2, while {2, 5} give the icon for -1;
         * an empty list throws IllegalArgumentException.
         */
        private Icon getCommonPortIconForContents(ArrayList contents) {
            Set ports = new HashSet();
            Iterator iter = contents.iterator();
            Integer port = null;

            while (iter.hasNext()) {
                AAttributePlacementContent tmpContent = (AAttributePlacementContent) iter.next();
                port = (AIntegerFactory.create(tmpContent.getAttributePortContent().getPortIdentifier()));
                ports.add(port);
            }

            if (0 == ports.size() || null == port)
                throw new IllegalArgumentException();

            AIconType icon;
            if (1 == ports.size())
                icon = AAttributesBasePanel.this.getPortIcon(port.intValue());
            else
                icon = AAttributesBasePanel.this.getPortIcon(-1);

            return icon.getIcon();
        }

        /**
         * The old items are removed before the new array is set, so nothing from the previous
         * selection remains.
         */
        private void setItems(AListBoxItemType[] items) {
            m_AttrTypeListBox.removeAll();
            m_AttrTypeListBox.setItems((AListBoxItem[]) items);
        }

        /**
         * Events are skipped while the selection is still adjusting, so buttons and preview
         * refresh once per finished change.
         */
        public void valueChanged(ListSelectionEvent ie) {
            if (ie.getValueIsAdjusting())
                return;

            setButtonStates(m_AttrTypeListBox.getSelectedTypes());
            updatePreview();
        }

        public int[] getSelectedAttributeTypes() {
            return m_AttrTypeListBox.getSelectedTypes();
        }

        /**
         * Lists the same five buttons as the outer panel's method.
         */
        public IHasReadOnlyState[] getReadOnlyComponents() {

            return new IHasReadOnlyState[] { m_addAttrPlacements, m_editAttrPlacements, m_removeAttrPlacements, m_setPlacementsToStandard, m_setOrderNums };
        }

    }

    protected AListBoxItemFactory createListboxItemFactory() {
        return m_Input.createListboxItemFactory();
    }

    /**
     * setComponentsReadOnly disables exactly these five buttons; they are null until initPanel has
     * created them.
     */
    public IHasReadOnlyState[] getReadOnlyComponents() {
        return new IHasReadOnlyState[] { m_addAttrPlacements, m_editAttrPlacements, m_removeAttrPlacements, m_setPlacementsToStandard, m_setOrderNums };
    }

}
