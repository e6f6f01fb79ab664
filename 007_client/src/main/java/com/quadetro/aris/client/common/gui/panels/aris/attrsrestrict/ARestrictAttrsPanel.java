/*
 * Builds a Swing panel for restricting items by attribute conditions. It holds a titled table of
 * conditions with an AND/OR radio choice above it, and a titled box with three text-matching check
 * boxes. The main constructor builds the table first, then the check boxes, then applies AND and
 * the initial type list, because each later step uses components made by the earlier ones.
 * m_AttrTypeNums mirrors the attribute types added to the table, and containsTextAttrs uses it to
 * decide whether the text check boxes are enabled. getAttrsRestriction reads the current widget
 * state into a new restriction object.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/**
 * Listens to its own two radio buttons. It holds the read-only flag itself and passes it on to
 * every child widget in setReadOnly.
 */
public class ARestrictAttrsPanel extends ALayoutablePanel implements ActionListener, IHasReadOnlyState {

    protected IClientContainer m_ClientContainer;
    protected IResourceBundle m_ResBundle;
    protected IAttributeMethod m_Method;
    protected ARestrictAttrsTable m_RestrictAttrsTable;
    protected Frame m_ParentFrame;
    protected ARadioButton m_radioBtnCombAnd;
    protected ARadioButton m_radioBtnCombOr;
    private ACheckBox m_ChkBoxIgnoreDelims;
    private ACheckBox m_ChkBoxMatchPattern;
    private ACheckBox m_ChkBoxCaseSensitive;
    /**
     * Integer type numbers of the attributes shown in the table, kept in step by setTypes, addAttr
     * and removeAttr. Because it is a list, the same type can appear more than once.
     */
    private Collection m_AttrTypeNums = new ArrayList();
    /**
     * Mirrors the selected radio button; setAndCombination and setOrCombination set it, and
     * isAndCombined returns it.
     */
    private boolean m_bIsAndCombined;
    private boolean m_bReadOnly = false;
    /**
     * The radio buttons carry these numbers as their action commands, as the strings "0" and "1",
     * which actionPerformed parses back.
     */
    private static final int CMD_AND = 0;
    private static final int CMD_OR = 1;
    /**
     * Prefix of every resource key; getString and getMnemonic append a key and a suffix to it.
     */
    protected static final String RES_KEY = "ID_RESTRICT_ATTRS.";
    protected static final String RES_SUFFIX_DBI = ".DBI";

    /**
     * Constructor
     *
     * @param container
     * @param parentFrame
     * @param resBundle
     * @param method
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, IResourceBundle resBundle, IAttributeMethod method) {
        // Delegates with an empty type list and default text options, so the table starts empty.
        this(container, parentFrame, resBundle, method, new int[0], new ADefaultTextAttrsOptions());
    }

    /**
     * Constructor
     *
     * @param container
     * @param parentFrame
     * @param locale
     * @param method
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, Locale locale,
            IAttributeMethod method) {
        this(container, parentFrame, locale, method, new int[0], new ADefaultTextAttrsOptions());
    }

    /**
     * Constructor
     *
     * @param container
     * @param parentFrame
     * @param locale
     * @param method
     * @param types
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame,
            Locale locale, IAttributeMethod method, int[] types,
            ITextAttrsOptions textAttrsOptions) {
        // Resolves the locale to the common resource bundle and continues in the bundle-based
        // constructor.
        this(container, parentFrame, ACommonBundle.getBundle(locale), method, types, textAttrsOptions);
    }

    /**
     * Constructor
     *
     * @param container
     * @param parentFrame
     * @param resBundle
     * @param method
     * @param types
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame,
            IResourceBundle resBundle, IAttributeMethod method, int[] types,
            ITextAttrsOptions textAttrsOptions) {
        super();
        // Fails before any widget is built. parentFrame is not checked and may be null.
        if ((container == null) || (resBundle == null) || (method == null)) {
            throw new IllegalArgumentException();
        }
        m_ParentFrame = parentFrame;
        m_ClientContainer = container;
        m_ResBundle = resBundle;
        m_Method = method;
        // The table must exist before setAndCombination and setTypes, and the check boxes before
        // setTypes, because setTypes calls initTextAttrsOptionsPanel, which uses them.
        addAttrsTable();
        addTextAttrsOptionsPanel(textAttrsOptions);
        // Matches the AND radio button, which createRadioBtnCombPanel selects at start.
        setAndCombination();
        setTypes(types);
    }

    /**
     * Constructor
     *
     * @param container
     * @param parentFrame
     * @param resBundle
     * @param method
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, IResourceBundle resBundle,
            IAttributeMethod method, ITextAttrsOptions textAttrsOptions) {
        this(container, parentFrame, resBundle, method, new int[0], textAttrsOptions);
    }

    /**
     * ActionPerformed
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {

        try {
            // The command "0" selects AND and "1" selects OR, and other numbers are ignored. A
            // command that is not a number throws NumberFormatException, which the catch discards,
            // so events from other sources leave the combination unchanged.
            switch (Integer.parseInt(event.getActionCommand())) {
                case CMD_AND:
                    setAndCombination();
                    break;
                case CMD_OR:
                    setOrCombination();
                    break;
                default:
                    break;
            }
        } catch (NumberFormatException ex) {
        }
    }

    /**
     * addAttrCond
     */
    public void addAttrCond(IAttrCond attrCond) {
        // Adds the row, then records the type, then refreshes the options, so containsTextAttrs
        // already sees the new type.
        m_RestrictAttrsTable.addRow(attrCond);
        addAttr(attrCond.getAttrTypeNum());
        initTextAttrsOptionsPanel();
    }

    /**
     * setAndCombination
     */
    public void setAndCombination() {
        m_bIsAndCombined = true;
        // The flag and the table are updated together so they agree.
        m_RestrictAttrsTable.setAndCombination();
    }

    /**
     * setOrCombination
     */
    public void setOrCombination() {
        m_bIsAndCombined = false;
        m_RestrictAttrsTable.setOrCombination();
    }

    /**
     * Setzt die Optionen für die Filterung nach Textattributen.
     *
     * @param textAttrsOptions
     */
    public void setTextAttrsOptions(ITextAttrsOptions textAttrsOptions) {
        // Sets only the selected state of the three boxes; initTextAttrsOptionsPanel decides
        // whether they are enabled.
        m_ChkBoxMatchPattern.setSelected(textAttrsOptions.matchPattern());
        m_ChkBoxCaseSensitive.setSelected(textAttrsOptions.isCaseSensitive());
        m_ChkBoxIgnoreDelims.setSelected(textAttrsOptions.ignoreDelimiters());
    }

    /**
     * Setzt die AttrRestrictionss.
     *
     * @param types
     */
    public void setTypes(int[] types) {
        // Replaces the type list and the table rows together, so both hold the same types in the
        // same order. For example, types {5, 7} give two rows and the list [5, 7]. An empty array
        // empties the table, and containsTextAttrs then returns false, so the text options are
        // disabled.
        m_AttrTypeNums = AArrayConverter.convertIntArray(types);
        m_RestrictAttrsTable.clear();
        for (int i = 0; i < types.length; i++) {
            m_RestrictAttrsTable.addRow(types[i]);
        }
        initTextAttrsOptionsPanel();
    }

    /**
     * addAttr
     */
    protected void addAttr(int attrTypeNum) {
        // Appended even if the type is already in the list.
        m_AttrTypeNums.add(AIntegerFactory.create(attrTypeNum));
    }

    /**
     * addAttrsTable
     */
    protected void addAttrsTable() {
        // Titled box with the AND/OR row on top and the table below it.
        ALayoutablePanel attrsTablePanel = createAttrsTablePanel();
        attrsTablePanel.addPanel(createRadioBtnCombPanel(), AResizing.NONE);

        ARow lastResizableRow = new ARow();
        // The scroll pane resizes in both directions, so the table row takes the extra space.
        lastResizableRow.add(new AScrollPane(createRestrictAttrsTable()), AResizing.BOTH);
        attrsTablePanel.add(lastResizableRow);

        // Resizes both ways, unlike the text options box added later.
        addPanel(attrsTablePanel, AResizing.BOTH);
    }

    /**
     * createAttrsTablePanel
     *
     * @return com.quadetro.framework.gui.layout.ALayoutablePanel
     */
    protected ALayoutablePanel createAttrsTablePanel() {
        ALayoutablePanel tablePanel = new ALayoutablePanel();
        // The border title comes from a key such as "ID_RESTRICT_ATTRS.AttrsRestriction.DBI".
        tablePanel.setBorder(BorderFactory.createTitledBorder(
                getString("AttrsRestriction", RES_SUFFIX_DBI)));
        return tablePanel;
    }

    /**
     * createRadioBtnCombPanel
     *
     * @return com.quadetro.framework.gui.layout.ALabelPanel
     */
    protected ALabelPanel createRadioBtnCombPanel() {
        // The group makes the two radio buttons mutually exclusive.
        ButtonGroup btnGroupComb = new ButtonGroup();

        ARow row = new ARow();

        m_radioBtnCombAnd = new ARadioButton(getString("CombAnd", RES_SUFFIX_DBI));
        m_radioBtnCombAnd.setActionCommand(Integer.toString(CMD_AND));
        m_radioBtnCombAnd.addActionListener(this);
        m_radioBtnCombAnd.setMnemonic(getMnemonic("CombAnd", RES_SUFFIX_DBI));
        // AND starts selected, matching the setAndCombination call in the constructor.
        m_radioBtnCombAnd.setSelected(true);
        row.add(m_radioBtnCombAnd, AResizing.NONE);
        btnGroupComb.add(m_radioBtnCombAnd);

        m_radioBtnCombOr = new ARadioButton(getString("CombOr", RES_SUFFIX_DBI));
        m_radioBtnCombOr.setActionCommand(Integer.toString(CMD_OR));
        m_radioBtnCombOr.addActionListener(this);
        m_radioBtnCombOr.setMnemonic(getMnemonic("CombOr", RES_SUFFIX_DBI));
        row.add(m_radioBtnCombOr, AResizing.NONE);
        btnGroupComb.add(m_radioBtnCombOr);

        ALayoutablePanel btnPanel = new ALayoutablePanel();
        btnPanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

        // ALabelPanel looks up its label in m_ResBundle using the full key built here,
        // "ID_RESTRICT_ATTRS.Comb.DBI".
        ALabelPanel labelPanel = new ALabelPanel(m_ResBundle);
        labelPanel.add(RES_KEY + "Comb" + RES_SUFFIX_DBI, ALabelPosition.LEFT, btnPanel, AResizing.NONE);

        return labelPanel;
    }

    /**
     * activateAndRadioButton
     */
    public void activateAndRadioButton(boolean activate) {
        // Selects one of the grouped buttons, and the ButtonGroup deselects the other. This method
        // itself does not set m_bIsAndCombined or call the table.
        if (activate) {
            m_radioBtnCombAnd.setSelected(true);
        } else {
            m_radioBtnCombOr.setSelected(true);
        }
    }

    /**
     * createRestrictAttrsTable
     *
     * @return com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ARestrictAttrsTable
     */
    protected ARestrictAttrsTable createRestrictAttrsTable() {
        // Stores the table in the field that the other methods use. The table gets the system
        // locale from the container's locale controller, and this panel.
        m_RestrictAttrsTable = new ARestrictAttrsTable(
                m_ParentFrame, m_ClientContainer.getLocaleController().getSystemLocale(),
                this, m_ResBundle, m_Method);
        return m_RestrictAttrsTable;
    }

    /**
     * getClientContainer
     *
     * @return com.quadetro.aris.client.framework.core.IClientContainer
     */
    protected IClientContainer getClientContainer() {
        return m_ClientContainer;
    }

    /**
     * getMethod
     *
     * @return
     */
    protected IAttributeMethod getMethod() {
        return m_Method;
    }

    /**
     * getMnemonic
     *
     * @param key
     * @return char
     */
    protected char getMnemonic(String key, String mnemonicSuffix) {
        // Builds the key like getString, for example "ID_RESTRICT_ATTRS.CombAnd.DBI".
        return m_ResBundle.getMnemonic(ARestrictAttrsPanel.RES_KEY + key + mnemonicSuffix);
    }

    /**
     * getRestrictedAttrs
     *
     * @return
     */
    protected IAttrCond[] getRestrictedAttrs() {
        // The conditions come from the table's current rows, not from m_AttrTypeNums.
        return m_RestrictAttrsTable.getRestrictedAttrs();
    }

    protected IResourceBundle getResBundle() {
        return m_ResBundle;
    }

    protected ARestrictAttrsTable getRestrictAttrsTable() {
        return m_RestrictAttrsTable;
    }

    /**
     * getString
     *
     * @param stringKey
     * @return java.lang.String
     */
    protected String getString(String stringKey, String stringSuffix) {
        // Full key is prefix + key + suffix; "TextAttrs" with ".DBI" becomes
        // "ID_RESTRICT_ATTRS.TextAttrs.DBI".
        return m_ResBundle.getString(ARestrictAttrsPanel.RES_KEY + stringKey + stringSuffix);
    }

    /**
     * ignoreDelimiters
     */
    protected boolean ignoreDelimiters() {
        return m_ChkBoxIgnoreDelims.isSelected();
    }

    protected void initTextAttrsOptionsPanel() {
        // Each box is enabled only when the panel is not read-only and at least one listed
        // attribute counts as text.
        boolean textFlag = containsTextAttrs();
        m_ChkBoxCaseSensitive.setEnabled(!isReadOnly() && textFlag);
        m_ChkBoxIgnoreDelims.setEnabled(!isReadOnly() && textFlag);
        m_ChkBoxMatchPattern.setEnabled(!isReadOnly() && textFlag);
    }

    /**
     * isAndCombined
     */
    protected boolean isAndCombined() {
        return m_bIsAndCombined;
    }

    /**
     * isCaseSensitive
     */
    protected boolean isCaseSensitive() {
        return m_ChkBoxCaseSensitive.isSelected();
    }

    /**
     * matchPattern
     */
    protected boolean matchPattern() {
        return m_ChkBoxMatchPattern.isSelected();
    }

    /**
     * removeAttr
     */
    protected void removeAttr(int attrTypeNum) {
        // Collection.remove drops one matching element, so a type added twice needs two removals.
        m_AttrTypeNums.remove(AIntegerFactory.create(attrTypeNum));
    }

    /**
     * Fügt ein Panel hinzu, welches Einstellungen für die Optionen der
     * Filterung nach Textattributen anbietet.
     *
     * @param textAttrsOptions
     */
    protected void addTextAttrsOptionsPanel(ITextAttrsOptions textAttrsOptions) {
        ALayoutablePanel textAttrsPanel = new ALayoutablePanel();
        textAttrsPanel.setBorder(BorderFactory.createTitledBorder(
                getString("TextAttrs", RES_SUFFIX_DBI)));

        // Each check box sits in its own horizontally resizing row, separated by line spacing.
        m_ChkBoxMatchPattern = new ACheckBox(getString("MatchPattern", RES_SUFFIX_DBI));
        m_ChkBoxMatchPattern.setMnemonic(getMnemonic("MatchPattern", RES_SUFFIX_DBI));
        ARow row = new ARow();
        row.add(m_ChkBoxMatchPattern, AResizing.HORIZONTAL);
        textAttrsPanel.add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);

        m_ChkBoxCaseSensitive = new ACheckBox(getString("CaseSensitive", RES_SUFFIX_DBI));
        m_ChkBoxCaseSensitive.setMnemonic(getMnemonic("CaseSensitive", RES_SUFFIX_DBI));
        ARow row1 = new ARow();
        row1.add(m_ChkBoxCaseSensitive, AResizing.HORIZONTAL);
        textAttrsPanel.add(row1, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);

        m_ChkBoxIgnoreDelims = new ACheckBox(getString("IgnoreDelimiters", RES_SUFFIX_DBI));
        m_ChkBoxIgnoreDelims.setMnemonic(getMnemonic("IgnoreDelimiters", RES_SUFFIX_DBI));
        ARow row2 = new ARow();
        row2.add(m_ChkBoxIgnoreDelims, AResizing.HORIZONTAL);
        textAttrsPanel.add(row2, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);

        // Runs after all three boxes exist, because it sets each of them.
        setTextAttrsOptions(textAttrsOptions);

        // Resizes horizontally only, so the table box keeps the vertical space.
        addPanel(textAttrsPanel, AResizing.HORIZONTAL);
    }

    /**
     * Gibt an, ob die Einschränkungsattribute Textattribute sind.
     * <SOL>
     * <LI>Attributbasistypen muss ermittelt werden, tritt eine Ausnahme auf, so
     * wird keine Ausnahme geworfen, sondern es wird true zurückgegeben.</LI>
     * <LI>Werden mehr als ein Attribut gefunden, so wird nicht zwischen
     * verschiedenen Attributbasistypen unterschieden.</LI>
     * </SOL>
     *
     * @return <code>true</code> Die Liste enthält Textattribute.
     * <code>false</code> Die Liste enthält keine Textattribute.
     */
    private boolean containsTextAttrs() {
        try {
            // Converted from the collection on every call, so the result always reflects the
            // current list.
            int[] attrTypeNums = AArrayConverter.convertIntegerCollection(m_AttrTypeNums);
            for (int i = 0; i < attrTypeNums.length; i++) {
                // Returns true at the first attribute whose base type, as ARestrictAttrsHelper
                // reports it, is 1, 4 or 13, and checks no further types.
                switch (ARestrictAttrsHelper.getAttrBaseType(m_Method, attrTypeNums[i])) {
                    case 1:
                    case 4:
                    case 13:
                        return true;
                    default:
                        break;
                }
            }
        } catch (AMethodException e) {
            // A failed lookup counts as text, so the options stay enabled.
            e.printStackTrace();
            return true;
        }
        // Reached when the list is empty or no listed type matched.
        return false;
    }

    /**
     * getAttrsRestriction
     *
     * @return
     */
    public IAttrsRestriction getAttrsRestriction() {
        // Each call builds new objects from the current check boxes, the radio choice and the
        // table rows.
        ATextAttrsOptions textAttrsOptions = new ATextAttrsOptions();
        textAttrsOptions.setCaseSensitive(isCaseSensitive());
        textAttrsOptions.setIgnoreDelimiters(ignoreDelimiters());
        textAttrsOptions.setMatchPattern(matchPattern());

        AAttrsRestriction attrsRestriction = new AAttrsRestriction();
        attrsRestriction.setIsAndCombined(isAndCombined());
        attrsRestriction.setAttrsConditions(getRestrictedAttrs());
        attrsRestriction.setTextAttrsOptions(textAttrsOptions);

        return attrsRestriction;
    }

    /**
     * Keine Durchfallen auf die Children.
     *
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Changes only the two radio buttons among the children, and keeps them disabled while the
        // panel is read-only.
        super.setEnabled(enabled);
        m_radioBtnCombAnd.setEnabled(!isReadOnly() && enabled);
        m_radioBtnCombOr.setEnabled(!isReadOnly() && enabled);
    }

    public boolean isReadOnly() {
        return m_bReadOnly;
    }

    /**
     * Stores the flag, which initTextAttrsOptionsPanel and setEnabled read, then passes it to the
     * check boxes, the table and both radio buttons.
     */
    public void setReadOnly(boolean isReadOnly) {
        // own panel state-setting für AND/OR
        m_bReadOnly = isReadOnly;

        // child delegation für textattrs Panel
        m_ChkBoxCaseSensitive.setReadOnly(isReadOnly);
        m_ChkBoxIgnoreDelims.setReadOnly(isReadOnly);
        m_ChkBoxMatchPattern.setReadOnly(isReadOnly);

        // child delegation für table
        m_RestrictAttrsTable.setReadOnly(isReadOnly);

        // child delegation für AND/OR CombinationPanel
        m_radioBtnCombAnd.setReadOnly(isReadOnly);
        m_radioBtnCombOr.setReadOnly(isReadOnly);

    }
}
