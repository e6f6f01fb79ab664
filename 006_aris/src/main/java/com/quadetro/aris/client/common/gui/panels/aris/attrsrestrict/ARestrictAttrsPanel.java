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
 * Ein Panel zum Einschränken eines Sets mit Hilfe einer Liste von Attributbedingungen.
 */
public class ARestrictAttrsPanel extends ALayoutablePanel implements ActionListener, IHasReadOnlyState {
    
    /**
     * @param container der Client-Container.
     * @param parentFrame der Parent des Dialoges.
     * @param locale die Locale für die GUI-Texte.
     * @param method die Methode zur Auswertung der Attribute.
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method) {
        // Starts with no preselected attribute types and default text options.
        this(container, parentFrame, locale, method, new int[0], new ADefaultTextAttrsOptions());
    }

    /**
     * @param container der Client-Container.
     * @param parentFrame der Parent des Dialoges.
     * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
     * @param method die Methode zur Auswertung der Attribute.
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, IResourceBundle resBundle,
            IAttributeMethod method) {
        this(container, parentFrame, resBundle, method, new int[0], new ADefaultTextAttrsOptions());
    }
    
    /**
     * @param container der Client-Container.
     * @param parentFrame der Parent des Dialoges.
     * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
     * @param method die Methode zur Auswertung der Attribute.
     * @param options Optionen für Zeichenketteneigenschaften der Attribute dieses Panels
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, IResourceBundle resBundle,
            IAttributeMethod method, ITextAttrsOptions options) {
        this(container, parentFrame, resBundle, method, new int[0], options);
    }

    /**
     * @param container der Client-Container.
     * @param parentFrame der Parent des Dialoges.
     * @param locale die Locale für die GUI-Texte.
     * @param method die Methode zur Auswertung der Attribute.
     * @param selObjectTypeNums
     *            durch einen Nutzer bereits selektierten Attribute
     * @param options Optionen für Zeichenketteneigenschaften der Attribute dieses Panels
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, Locale locale, IAttributeMethod method,
            int[] selObjectTypeNums, ITextAttrsOptions options) {
        // The Locale is turned into a bundle here, so all construction paths meet in the bundle
        // constructor.
        this(container, parentFrame, ACommonBundle.getBundle(locale), method, selObjectTypeNums, options);
    }
    
    /**
     * @param container der Client-Container.
     * @param parentFrame der Parent des Dialoges.
     * @param resBundle ist das ResourceBundle, welches zur Lokalisierung der GUI-Texte verwendet wird.
     * @param method die Methode zur Auswertung der Attribute.
     * @param selObjectTypeNums durch einen Nutzer bereits selektierten Attribute
     * @param options Optionen für Zeichenketteneigenschaften der Attribute dieses Panels
     */
    public ARestrictAttrsPanel(IClientContainer container, Frame parentFrame, IResourceBundle resBundle,
            IAttributeMethod method, int[] selObjectTypeNums, ITextAttrsOptions options) {
        super();
        
        // container, resBundle and method are required, and a null in any of them throws
        // IllegalArgumentException. parentFrame is not checked.
        if (container == null || resBundle == null || method == null)
            throw new IllegalArgumentException();

        m_ParentFrame = parentFrame;
        
        m_ClientContainer = container;
        m_ResBundle = resBundle;
        m_Method = method;

        // Order matters. The table must exist before setAndCombination, and the check boxes must
        // exist before setTypes, because initTextAttrsOptionsPanel touches them. Subclass
        // overrides of the create methods run here, before subclass constructors.
        addAttrsTable();
        addTextAttrsOptionsPanel(options);
        setAndCombination();
        // The selected type numbers must not be null, since their length is read.
        setTypes(selObjectTypeNums);
    }

    /**
     * @param actionEvent Action für Buttons des Panels.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // Action commands are the decimal strings of CMD_AND (0) and CMD_OR (1). Other numbers
            // fall through the switch with no effect.
            switch (Integer.parseInt(actionEvent.getActionCommand())) {
            case CMD_AND:
                setAndCombination();
                break;
            case CMD_OR:
                setOrCombination();
                break;
            }
        } catch (NumberFormatException e) {
            // A non-numeric action command is silently ignored.
            ;
        }
    }

    /**
     * Fügt der Liste von Bedingungen eine neue Bedingung hinzu.
     * 
     * @param attrCond neue Bedingungen.
     */
    public void addAttrCond(IAttrCond attrCond) {
        // The row is added before the type is recorded, and the type is recorded before the text
        // options are re-evaluated. This lets a new text attribute enable those check boxes.
        m_RestrictAttrsTable.addRow(attrCond);
        addAttr(attrCond.getAttrTypeNum());
        initTextAttrsOptionsPanel();
    }

    /**
     * Hält das Panel fest, dass die Attribute Und-kombiniert sind.
     */
    public void setAndCombination() {
        // The flag and the table are kept in step. The radio buttons are not changed here; see
        // activateAndRadioButton.
        m_bIsAndCombined = true;
        m_RestrictAttrsTable.setAndCombination();
    }

    /**
     * Hält das Panel fest, dass die Attribute Oder-kombiniert sind.
     */
    public void setOrCombination() {
        m_bIsAndCombined = false;
        m_RestrictAttrsTable.setOrCombination();
    }
    
    public void setTextAttrsOptions(ITextAttrsOptions options) {
        m_ChkBoxMatchPattern.setSelected(options.matchPattern());
        m_ChkBoxCaseSensitive.setSelected(options.isCaseSensitive());
        m_ChkBoxIgnoreDelims.setSelected(options.ignoreDelimiters());
    }

    /**
     * Setzt die zulässigen Typnummern, mit denen das Panel gefüllt werden soll.
     * 
     * @param typeNums
     */
    public void setTypes(int[] typeNums) {
        // Replaces the tracked type numbers and rebuilds the table rows, so earlier rows and
        // conditions are discarded.
        m_AttrTypeNums = AArrayConverter.convertIntArray(typeNums);
        m_RestrictAttrsTable.clear();
        for (int i = 0; i < typeNums.length; ++i) {
            m_RestrictAttrsTable.addRow(typeNums[i]);
        }
        initTextAttrsOptionsPanel();
    }

    /**
     * Fügt den Attributtyp der Menge der im Panel darstellbaren Attributtypen hinzu.
     * 
     * @param attrTypeNum
     */
    protected void addAttr(int attrTypeNum) {
        // The list keeps duplicates, so adding a type twice records it twice.
        m_AttrTypeNums.add(AIntegerFactory.create(attrTypeNum));
    }

    /* Erzeugt alle Elemente zur Attributauswahl */
    protected void addAttrsTable() {
        ALayoutablePanel panel = createAttrsTablePanel();
        // The combination radio buttons sit above the scrollable table, which takes all remaining
        // space.
        panel.addPanel(createRadioBtnCombPanel(), AResizing.NONE);
        ARow row = new ARow();
        row.add(new AScrollPane(createRestrictAttrsTable()), AResizing.BOTH);
        panel.add(row);
        addPanel(panel, AResizing.BOTH);
    }
    
    protected ALayoutablePanel createAttrsTablePanel() {
        ALayoutablePanel panel = new ALayoutablePanel();
        // Keys resolve as RES_KEY + key + suffix. For example, "AttrsRestriction" becomes
        // "ID_RESTRICT_ATTRS.AttrsRestriction.DBI".
        panel.setBorder(BorderFactory.createTitledBorder(getString("AttrsRestriction", RES_SUFFIX_DBI))); //$NON-NLS-1$

        return panel;
    }

    /* Erzeugt das RadioBtn Panel zur Auswahl der Kombination */
    protected ALabelPanel createRadioBtnCombPanel() {
        ButtonGroup btnGroupComb = new ButtonGroup();

        ARow row = new ARow();
        m_radioBtnCombAnd = new ARadioButton(getString("CombAnd", RES_SUFFIX_DBI)); //$NON-NLS-1$
        // Commands must be parseable ints, since actionPerformed parses them back.
        m_radioBtnCombAnd.setActionCommand(Integer.toString(CMD_AND));
        m_radioBtnCombAnd.addActionListener(this);
        m_radioBtnCombAnd.setMnemonic(getMnemonic("CombAnd", RES_SUFFIX_DBI)); //$NON-NLS-1$
        // Selected at start to match the And-combination the constructor sets.
        m_radioBtnCombAnd.setSelected(true);
        row.add(m_radioBtnCombAnd, AResizing.NONE);
        btnGroupComb.add(m_radioBtnCombAnd);

        m_radioBtnCombOr = new ARadioButton(getString("CombOr", RES_SUFFIX_DBI)); //$NON-NLS-1$
        m_radioBtnCombOr.setActionCommand(Integer.toString(CMD_OR));
        m_radioBtnCombOr.addActionListener(this);
        m_radioBtnCombOr.setMnemonic(getMnemonic("CombOr", RES_SUFFIX_DBI)); //$NON-NLS-1$
        row.add(m_radioBtnCombOr, AResizing.NONE);
        btnGroupComb.add(m_radioBtnCombOr);

        ALayoutablePanel panel = new ALayoutablePanel();
        panel.add(row, ASpace.NONE, // top-Inset
                ASpace.NONE, // left-Inset
                ASpace.NONE, // bottom-Inset
                ASpace.NONE); // right-Inset

        ALabelPanel combLabelPanel = new ALabelPanel(m_ResBundle);
        // This label key is passed whole to ALabelPanel and does not go through getString.
        combLabelPanel.add("ID_RESTRICT_ATTRS.Comb.DBI", ALabelPosition.LEFT, panel, AResizing.NONE); //$NON-NLS-1$
        return (ALabelPanel) combLabelPanel;
    }

    /**
     * Wählt den Und- bzw. Oder-Radiobutton aus.
     * @param andCombined
     */
    public void activateAndRadioButton(boolean andCombined) {
        // Changes only the button selection; the stored combination flag is set by
        // setAndCombination or setOrCombination.
        if (andCombined)
            m_radioBtnCombAnd.setSelected(true);
        else 
            m_radioBtnCombOr.setSelected(true);
    }

    protected ARestrictAttrsTable createRestrictAttrsTable() {
        // Called from the constructor through addAttrsTable, so the fields it uses must already be
        // assigned. The table receives the system locale from the container, not the bundle's
        // locale.
        m_RestrictAttrsTable = new ARestrictAttrsTable(m_ParentFrame, m_ClientContainer
                .getLocaleController().getSystemLocale(), this, m_ResBundle, m_Method);
        return m_RestrictAttrsTable;
    }

    protected IClientContainer getClientContainer() {
        return m_ClientContainer;
    }

    /**
     * Liefert die für die Attributauswertung zuständige Methode.
     * 
     * @return
     */
    protected IAttributeMethod getMethod() {
        return m_Method;
    }

    /**
     * Liefert das Mnemonic aus dem für das Panel benutzten ResourceBundle.
     * 
     * @param key
     * @return
     */
    protected char getMnemonic(String key, String suffix) {
        // Uses the same key scheme as getString, e.g. "ID_RESTRICT_ATTRS.CombOr.DBI".
        return m_ResBundle.getMnemonic(RES_KEY + key + suffix);
    }

    /**
     * Liefert die Liste aller definierten Restriktionen.
     * 
     * @return
     */
    protected IAttrCond[] getRestrictedAttrs() {
        return m_RestrictAttrsTable.getRestrictedAttrs();
    }

    /**
     * Liefert das für das Panel benutzte ResourceBundle.
     * 
     * @return
     */
    protected IResourceBundle getResBundle() {
        return m_ResBundle;
    }

    /**
     * Liefert die Tabelle, in der alle Eigenschaftsbedingungen dargestellt werden.
     * 
     * @return
     */
    protected ARestrictAttrsTable getRestrictAttrsTable() {
        return m_RestrictAttrsTable;
    }

    /**
     * Liefert einen String aus dem für das Panel benutzte ResourceBundle.
     * 
     * @param key
     * @return
     */
    protected String getString(String key, String suffx) {
        return m_ResBundle.getString(RES_KEY + key + suffx);
    }
    
    protected boolean ignoreDelimiters() {
        return m_ChkBoxIgnoreDelims.isSelected();
    }

    protected void initTextAttrsOptionsPanel() {
        boolean bContainsTextAttr = containsTextAttrs();
        // Each text option is enabled only when the panel is not read-only and at least one
        // tracked type is a text-like base type.
        m_ChkBoxCaseSensitive.setEnabled(isReadOnly()==false && bContainsTextAttr);
        m_ChkBoxIgnoreDelims.setEnabled( isReadOnly()==false  && bContainsTextAttr);
        m_ChkBoxMatchPattern.setEnabled(isReadOnly()==false && bContainsTextAttr);
    }

    protected boolean isAndCombined() {
        return m_bIsAndCombined;
    }

    protected boolean isCaseSensitive() {
        return m_ChkBoxCaseSensitive.isSelected();
    }

    /**
     * Entfernt den Attributtyp aus der Menge der im Panel darstellbaren Attributtypen.
     * 
     * @param attrTypeNum
     */
    protected void removeAttr(int attrTypeNum) {
        // Removes only the first equal entry when a type was added more than once.
        m_AttrTypeNums.remove(AIntegerFactory.create(attrTypeNum));
    }

    /**
     * Fügt das Panel mit den Optionen für Zeichenketteneigenschaften hinzu.
     */
    protected void addTextAttrsOptionsPanel(ITextAttrsOptions options) {
        ALayoutablePanel panelTextAttrs = new ALayoutablePanel();
        panelTextAttrs.setBorder(BorderFactory.createTitledBorder(getString("TextAttrs", RES_SUFFIX_DBI))); //$NON-NLS-1$
        
        m_ChkBoxMatchPattern = new ACheckBox(getString("MatchPattern", RES_SUFFIX_DBI)); //$NON-NLS-1$
        m_ChkBoxMatchPattern.setMnemonic(getMnemonic("MatchPattern", RES_SUFFIX_DBI)); //$NON-NLS-1$
        
        ARow row = new ARow();
        row.add(m_ChkBoxMatchPattern, AResizing.HORIZONTAL);
        panelTextAttrs.add(row, ASpace.NONE, // top-Inset
                ASpace.LINESPACE, // left-Inset
                ASpace.NONE, // bottom-Inset
                ASpace.NONE); // right-Inset
    
        m_ChkBoxCaseSensitive = new ACheckBox(getString("CaseSensitive", RES_SUFFIX_DBI)); //$NON-NLS-1$
        m_ChkBoxCaseSensitive.setMnemonic(getMnemonic("CaseSensitive", RES_SUFFIX_DBI)); //$NON-NLS-1$
        
        ARow row_1 = new ARow();
        row_1.add(m_ChkBoxCaseSensitive, AResizing.HORIZONTAL);
        panelTextAttrs.add(row_1, ASpace.NONE, // top-Inset
                ASpace.LINESPACE, // left-Inset
                ASpace.NONE, // bottom-Inset
                ASpace.NONE); // right-Inset
    
        m_ChkBoxIgnoreDelims = new ACheckBox(getString("IgnoreDelimiters", RES_SUFFIX_DBI)); //$NON-NLS-1$
        m_ChkBoxIgnoreDelims.setMnemonic(getMnemonic("IgnoreDelimiters", RES_SUFFIX_DBI)); //$NON-NLS-1$

        ARow row_2 = new ARow();
        row_2.add(m_ChkBoxIgnoreDelims, AResizing.HORIZONTAL);
        panelTextAttrs.add(row_2, ASpace.NONE, // top-Inset
                ASpace.LINESPACE, // left-Inset
                ASpace.NONE, // bottom-Inset
                ASpace.NONE); // right-Inset
    
    
        // Applies the given options to the new check boxes. options must not be null.
        setTextAttrsOptions(options);
        addPanel(panelTextAttrs, AResizing.HORIZONTAL);
    }
    
    private boolean containsTextAttrs() {
        try {
            // Returns true as soon as any tracked type has one of these base types; an empty list
            // yields false.
            int[] attrTypeNums = AArrayConverter.convertIntegerCollection(m_AttrTypeNums);
            for (int i = 0; i < attrTypeNums.length; i++) {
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
            e.printStackTrace();
            // If the base type cannot be determined, the text options stay available rather than
            // being disabled.
            return true;
        }
        return false;
    }
    
    public IAttrsRestriction getAttrsRestriction() {
        ATextAttrsOptions options = new ATextAttrsOptions();
        options.setCaseSensitive(isCaseSensitive());
        options.setIgnoreDelimiters(ignoreDelimiters());
        options.setMatchPattern(matchPattern());
        
        AAttrsRestriction attrsRestrict = new AAttrsRestriction();
        attrsRestrict.setIsAndCombined(isAndCombined());
        attrsRestrict.setAttrsConditions(getRestrictedAttrs());
        attrsRestrict.setTextAttrsOptions(options);

        return attrsRestrict;
        
    }
    
    public void setEnabled(boolean bEnabled) {
    	super.setEnabled(bEnabled);
    	// Read-only wins: the radio buttons stay disabled even when the panel is enabled.
    	m_radioBtnCombAnd.setEnabled(isReadOnly()==false && bEnabled);
    	m_radioBtnCombOr.setEnabled(isReadOnly()==false && bEnabled);
    }

	protected boolean matchPattern() {
		return m_ChkBoxMatchPattern.isSelected();
	}

    public boolean isReadOnly() {
        return m_bReadOnly ;
    }
    public void setReadOnly(boolean bReadOnly) {
        m_bReadOnly =bReadOnly;
        m_ChkBoxCaseSensitive.setReadOnly(bReadOnly);
        m_ChkBoxIgnoreDelims.setReadOnly(bReadOnly);
        m_ChkBoxMatchPattern.setReadOnly(bReadOnly);
        m_RestrictAttrsTable.setReadOnly(bReadOnly);
        m_radioBtnCombAnd.setReadOnly(bReadOnly);
        m_radioBtnCombOr.setReadOnly(bReadOnly);
    }
    private boolean m_bReadOnly = false; 

    /**
     * Starts false, but the constructor always sets it to true through setAndCombination.
     */
    private boolean m_bIsAndCombined;

    /**
     * Tracks the attribute types shown in the panel; containsTextAttrs reads it.
     */
    private Collection m_AttrTypeNums = new ArrayList();

    protected IClientContainer m_ClientContainer;
    private ACheckBox m_ChkBoxCaseSensitive;
    private ACheckBox m_ChkBoxIgnoreDelims;
    private ACheckBox m_ChkBoxMatchPattern;
    protected IResourceBundle m_ResBundle;
    protected ARestrictAttrsTable m_RestrictAttrsTable;
    protected Frame m_ParentFrame;

    protected IAttributeMethod m_Method;

    protected ARadioButton m_radioBtnCombAnd;
    protected ARadioButton m_radioBtnCombOr;
    /**
     * Radio button action commands; their string form is parsed back in actionPerformed.
     */
    private static final int CMD_AND = 0;
    
    private static final int CMD_OR = 1;
    
    /**
     * Prefix for all resource keys of this panel. Subclasses looking up keys through getString or
     * getMnemonic get it added automatically.
     */
    protected static final String RES_KEY = "ID_RESTRICT_ATTRS."; //$NON-NLS-1$

    protected static final String RES_SUFFIX_DBI = ".DBI"; //$NON-NLS-1$
}
