/*
 * Dialog page that edits a print handler's six header and footer texts (top and bottom, each left,
 * center and right), its separator-line flag and its header/footer font. The text fields show
 * attribute tokens by their localized external names, while the print handler stores internal
 * names; two maps filled by initMiscAttributes translate between them whenever a field loads or
 * saves. The constructor builds the panel and then loads the current handler. Preview and apply
 * write the fields back to that handler, while reset and cancel first reload the fields from the
 * dialog's backup handler and then write them back. Double-clicking an entry in the attribute list
 * inserts its token into whichever text field last gained focus.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DesignerFontChooser;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.ListSelectionModel;

public class StandardPrintSetupPageHeaderFooter extends ADefaultPropertyAndOptionPage implements IDisposable {
    private IPrintSetupDocument    m_printSetupDocument;
    private IPrintSetupDialogHandler m_dialogHandler;
    private IResourceBundle        m_bundle;
    private IHelpData              m_helpData;
    /**
     * Maps internal attribute names to their localized display names; filled by addAttribute and
     * read by getExternalName.
     */
    private HashMap                m_internalToExternalAttributeNames;
    /**
     * Reverse map from display name back to internal name, kept in step with the map above by
     * addAttribute.
     */
    private HashMap                m_externalToInternalAttributeNames;
    
    protected AHFText              m_topLeft;
    protected AHFText              m_topCenter;
    protected AHFText              m_topRight;
    protected AHFText              m_bottomLeft;
    protected AHFText              m_bottomCenter;
    protected AHFText              m_bottomRight;
    /**
     * Field that receives attribute tokens double-clicked in the list; starts as the top-left
     * field and moves with focus.
     */
    private AHFText               m_textWithFocus;
    protected ACheckBox            m_lineSepCheckBox;
    protected AButton              m_fontButton;
    
    public StandardPrintSetupPageHeaderFooter(IPrintSetupDocument document, IPrintSetupDialogHandler handler, IHelpData helpData) {
        this(document, handler, helpData, true);
    }

    /**
     * Passing false for createPanel skips building the panel and loading data, so a subclass doing
     * this must create the fields and m_Panel itself before any load, save or compare method runs.
     */
    protected StandardPrintSetupPageHeaderFooter(IPrintSetupDocument printSetupDocument, IPrintSetupDialogHandler dialogHandler, IHelpData helpData, boolean createPanel) {
        super();
        
        ADebug.Assert(printSetupDocument != null, "Parameter \"printSetupDocument\" darf nicht null sein!");
        ADebug.Assert(dialogHandler != null, "Parameter \"dialogHandler\" darf nicht null sein!");
        
        m_printSetupDocument = printSetupDocument;
        m_dialogHandler     = dialogHandler;
        m_bundle            = m_printSetupDocument.getBundle();
        // The document is assigned above first, because the standard help data reads the
        // environment controller through it.
        m_helpData          = helpData == null ? getStandardHelpData() : helpData;
        
        m_internalToExternalAttributeNames = new HashMap();
        m_externalToInternalAttributeNames = new HashMap();
    
        if (createPanel) {
            m_Panel = createContentPanel();
            // Loading must come after createContentPanel, since building the attribute list is
            // what fills the name maps; loading earlier would drop every token because no name
            // could be translated.
            getDataFromPrintHandler(getPrintHandler());
        }
    }
    
    /**
     * Releases all references and empties the name maps; the page cannot be used afterwards
     * because most methods dereference these fields.
     */
    public void dispose() {
        m_printSetupDocument                = null;
        m_dialogHandler                     = null;
        m_bundle                            = null;
        m_helpData                          = null;
        
        m_internalToExternalAttributeNames.clear();
        m_internalToExternalAttributeNames  = null;
        
        m_externalToInternalAttributeNames.clear();
        m_externalToInternalAttributeNames  = null;
        
        m_topLeft                           = null;
        m_topCenter                         = null;
        m_topRight                          = null;
        m_bottomLeft                        = null;
        m_bottomCenter                      = null;
        m_bottomRight                       = null;
        m_textWithFocus                     = null;
        m_lineSepCheckBox                   = null;
        m_fontButton                        = null;
    }
    
    public String getTitle() {
        return m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.TAB");
    }
    
    public String getHelpId() {
        return m_helpData.getHelpID();
    }

    private IHelpData getStandardHelpData() {
        return new HelpData(getEnvironmentController(), DefaultValues.HELPTYPE, "HID_PAGE_SETUP_DIALOG_PAGESETUP_HEADERFOOTER.HLP");
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    protected final IPrintSetupDocument getPrintSetupDocument() {
        return m_printSetupDocument;
    }
    
    protected final IEnvironmentController getEnvironmentController() {
        return m_printSetupDocument.getEnvironmentController();
    }

    protected final IPrintHandler getPrintHandler() {
        return m_printSetupDocument.getPrintHandler();
    }

    protected final IPrintHandler getPrintHandlerBackup() {
        return m_dialogHandler.getPrintHandlerBackup();
    }
    
    private void updatePrintHandler() {
        updatePrintHandlerObject(getPrintHandler());
    }

    /**
     * Each field saves its text, translated to internal names, through the document's print
     * handler, and the separator checkbox state is then set on the given handler.
     */
    protected final void updatePrintHandlerObject(IPrintHandler printHandler) {
        m_topLeft.saveData();
        m_topCenter.saveData();
        m_topRight.saveData();
        m_bottomLeft.saveData();
        m_bottomCenter.saveData();
        m_bottomRight.saveData();
        printHandler.setPrintHeaderFooterLines(m_lineSepCheckBox.isSelected());
    }

    /**
     * Fills the six fields from the handler, converting stored internal names to display names,
     * and sets the separator checkbox from the handler's flag.
     */
    private void getDataFromPrintHandler(IPrintHandler printHandler) {
        m_topLeft.getData(printHandler);
        m_topCenter.getData(printHandler);
        m_topRight.getData(printHandler);
        m_bottomLeft.getData(printHandler);
        m_bottomCenter.getData(printHandler);
        m_bottomRight.getData(printHandler);
        m_lineSepCheckBox.setSelected(printHandler.getPrintHeaderFooterLines());
    }

    /**
     * The header rows stretch horizontally, the separator and font row keeps its size, and the
     * attribute list takes the remaining space in both directions.
     */
    protected ALayoutablePanel createContentPanel() {
        ALayoutablePanel    panel;
        ALabelPanel         panelHeader;
        ALayoutablePanel    panelSeparatorFont;
        ALabelPanel         panelAttributes;
        
        panel                = new ALayoutablePanel();
        panelHeader          = new ALabelPanel(m_bundle);
        panelSeparatorFont   = new ALayoutablePanel();
        panelAttributes      = new ALabelPanel(m_bundle);
        
        fillHeaderPanel(panelHeader);
        fillSeparatorFontPanel(panelSeparatorFont);
        fillAttributePanel(panelAttributes);
        
        panel.addPanel(panelHeader,        AResizing.HORIZONTAL);
        panel.addPanel(panelSeparatorFont, AResizing.NONE);
        panel.addPanel(panelAttributes,    AResizing.BOTH);
        
        return panel;
    }

    protected void fillHeaderPanel(ALabelPanel panel) {
        ALabel      labelHeader;
        ARow        rowHeader;
        ALabel      labelFooter;
        ARow        rowFooter;
        
        m_topLeft      = getAHFText(Location.TOP_LEFT);
        m_topCenter    = getAHFText(Location.TOP_CENTER);
        m_topRight     = getAHFText(Location.TOP_RIGHT);
        // Default insertion target for list double-clicks until some field gains focus.
        m_textWithFocus = m_topLeft;
        rowHeader      = new ARow();
        rowHeader.add(m_topLeft,   AResizing.HORIZONTAL);
        rowHeader.add(m_topCenter, AResizing.HORIZONTAL);
        rowHeader.add(m_topRight,  AResizing.HORIZONTAL);
        
        labelHeader    = new ALabel(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.Header.DBI"));
        labelHeader.setDisplayedMnemonic(m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.Header.DBI"));
        // The header label's mnemonic moves focus to the top-left field, and the footer label's
        // mnemonic to the bottom-left field.
        labelHeader.setLabelFor(m_topLeft);
        
        panel.add(labelHeader, ASpace.LINESPACE, ASpace.NONE);
        panel.add(rowHeader,   ASpace.LINESPACE, ASpace.LINESPACE);
        
        m_bottomLeft   = getAHFText(Location.BOTTOM_LEFT);
        m_bottomCenter = getAHFText(Location.BOTTOM_CENTER);
        m_bottomRight  = getAHFText(Location.BOTTOM_RIGHT);
        rowFooter      = new ARow();
        rowFooter.add(m_bottomLeft,   AResizing.HORIZONTAL);
        rowFooter.add(m_bottomCenter, AResizing.HORIZONTAL);
        rowFooter.add(m_bottomRight,  AResizing.HORIZONTAL);
        
        labelFooter    = new ALabel(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.Footer.DBI"));
        labelFooter.setDisplayedMnemonic(m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.Footer.DBI"));
        labelFooter.setLabelFor(m_bottomLeft);
        
        panel.add(labelFooter, ASpace.LINESPACE, ASpace.NONE);
        panel.add(rowFooter,   ASpace.LINESPACE, ASpace.LINESPACE);
    }

    protected void fillSeparatorFontPanel(ALayoutablePanel panel) {
        ARow    row;
        
        m_lineSepCheckBox       = new ACheckBox(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.LineSep.DBI"));
        AGuiHelper.setMnemonic(m_lineSepCheckBox, m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.LineSep.DBI"));
        
        m_fontButton            = new AButton(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.Font.BTN"));
        AGuiHelper.setMnemonic(m_fontButton,      m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.Font.BTN"));
        m_fontButton.addActionListener(getFontButtonActionListener());
        
        row     = new ARow();
        row.add(m_lineSepCheckBox, AResizing.NONE);
        row.add(m_fontButton,      AResizing.NONE, AAnchor.EAST);
        
        panel.add(row, ASpace.LINESPACE, ASpace.NONE);
    }

    protected void fillAttributePanel(ALabelPanel panel) {
        AAttributeList  attributeList;
        AScrollPane     scrollPane;
        ALabel          label;
        
        // initMiscAttributes registers the name mappings as a side effect, which the entries and
        // later text translation depend on.
        attributeList    = new AAttributeList(initMiscAttributes());
        scrollPane       = new AScrollPane(attributeList);
        
        label            = new ALabel(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.MiscAttributes.DBI"));
        label.setDisplayedMnemonic(m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.MiscAttributes.DBI"));
        label.setLabelFor(attributeList);
        
        panel.add(label, ASpace.LINESPACE, ASpace.NONE);
        panel.add(scrollPane, AResizing.BOTH);
    }

    /**
     * Factory hook so a subclass can supply its own field type for each location.
     */
    protected AHFText getAHFText(Location location) {
        return new AHFText(location);
    }
    
    protected ActionListener getFontButtonActionListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AGraphicsFont   font;
                
                // The chooser opens with the handler's current font; a null result leaves the font
                // unchanged. A chosen font goes straight to the current print handler rather than
                // being held until apply.
                font = DesignerFontChooser.chooseFont(getEnvironmentController(), getPrintHandler().getHeaderFooterFont(), false);
                
                if (font != null)
                    getPrintHandler().setHeaderFooterFont(font);
            }
        };
    }

    /**
     * Preview is offered only when the dialog is not running stand-alone.
     */
    public final boolean canDoPreview() {
        return !m_dialogHandler.isStandAlone();
    }

    public final boolean preview() {
        boolean preview;

        // The hook is run into a local first so it always executes; written inline after
        // super.preview() with &&, it would be skipped whenever the superclass returned false. The
        // reset, apply and cancel methods use the same pattern.
        preview = handlePreview();
        
        return (super.preview() && preview);
    }
    
    protected boolean handlePreview() {
        updatePrintHandler();
        
        return true;
    }

    public final boolean reset() {
        boolean reset;

        reset = handleReset();
        
        return (super.reset() && reset);
    }

    protected boolean handleReset() {
        // Copies the backup into the fields and then writes the fields to the current handler, so
        // texts and separator flag on the handler match the backup again.
        getDataFromPrintHandler(getPrintHandlerBackup());
        updatePrintHandler();
        
        return true;
    }

    public final boolean apply() {
        boolean apply;
        
        apply = handleApply();
        
        return (super.apply() && apply);
    }

    protected boolean handleApply() {
        updatePrintHandler();
        
        return true;
    }

    public final boolean cancel() {
        boolean cancel;
        
        cancel = handleCancel();
        
        return (super.cancel() && cancel);
    }
    
    protected boolean handleCancel() {
        // Same restore as reset: backup values go to the fields, then from the fields to the
        // current handler.
        getDataFromPrintHandler(getPrintHandlerBackup());
        updatePrintHandler();
        
        return true;
    }

    /**
     * The separator flag and the texts are compared with the backup handler.
     */
    public boolean isDataChangedByUser() {
        // The separator flag is checked first because it needs no text translation.
        if (m_lineSepCheckBox.isSelected() != getPrintHandlerBackup().getPrintHeaderFooterLines())
            return true;
        
        // Short-circuits at the first field whose text differs from the backup.
        return    !equalsHeaderFooterText(m_topLeft,      Location.TOP_LEFT)
               || !equalsHeaderFooterText(m_topCenter,    Location.TOP_CENTER)
               || !equalsHeaderFooterText(m_topRight,     Location.TOP_RIGHT)
               || !equalsHeaderFooterText(m_bottomLeft,   Location.BOTTOM_LEFT)
               || !equalsHeaderFooterText(m_bottomCenter, Location.BOTTOM_CENTER)
               || !equalsHeaderFooterText(m_bottomRight,  Location.BOTTOM_RIGHT);
    }

    private boolean equalsHeaderFooterText(AHFText text, Location location) {
        // The backup's stored text is translated to display names first, because the fields hold
        // display names; a token the maps do not know is dropped by the translation and so does
        // not count as a difference.
        return text.getText().equals(text.internalToExternal(getPrintHandlerBackup().getHeaderFooter(location, 0, 0)));
    }
    
    /**
     * The four attributes are registered in the maps before the entries are built, since each
     * entry looks up its display name in its constructor. The entries are then sorted with the
     * text helper's string comparator rather than kept in declaration order.
     */
    protected AAttributeListEntry[] initMiscAttributes() {
        addMiscAttribute(m_bundle, DefaultValues.PRINT_ATTR_PAGE);
        addMiscAttribute(m_bundle, DefaultValues.PRINT_ATTR_PAGES);
        addMiscAttribute(m_bundle, DefaultValues.PRINT_ATTR_TIME);
        addMiscAttribute(m_bundle, DefaultValues.PRINT_ATTR_DATE);
        
        AAttributeListEntry[] result = new AAttributeListEntry[4];
        result[0] = new AAttributeListEntry(DefaultValues.PRINT_ATTR_PAGE);
        result[1] = new AAttributeListEntry(DefaultValues.PRINT_ATTR_PAGES);
        result[2] = new AAttributeListEntry(DefaultValues.PRINT_ATTR_TIME);
        result[3] = new AAttributeListEntry(DefaultValues.PRINT_ATTR_DATE);
        Arrays.sort(result);
        
        return result;
    }

    protected final void addMiscAttribute(IResourceBundle bundle, String attribute) {
        // The display name comes from a bundle key built around the internal name: for attribute A
        // the key is "PAGE_SETUP_DIALOG.HeaderFooter.MiscAttributeName.A.DBI".
        addAttribute(attribute, bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.MiscAttributeName." + attribute + ".DBI"));
    }

    /**
     * Both maps are written together so translation works both ways; a repeated name overwrites
     * the earlier mapping in the map where it is the key.
     */
    protected final void addAttribute(String  internalName, String externalName)  {
        m_internalToExternalAttributeNames.put(internalName, externalName);
        m_externalToInternalAttributeNames.put(externalName, internalName);
    }

    /**
     * An unregistered display name yields an empty string, which translate treats as a token to
     * leave out.
     */
    private String getInternalName(String externalName) {
        String name;
        
        name = (String) m_externalToInternalAttributeNames.get(externalName);
        
        return name == null ? "" : name;
    }

    /**
     * An unregistered internal name yields an empty string, so translate leaves the token out and
     * an entry built from it shows no text.
     */
    private String getExternalName(String internalName) {
        String name;
        
        name = (String) m_internalToExternalAttributeNames.get(internalName);
        
        return name == null ? "" : name;
    }
    
    /**
     * List of attribute names that inserts tokens on double-click.
     */
    protected class AAttributeList extends AKeyListenerList implements MouseListener {
        public AAttributeList(Object[] entries) {
            super(entries);
            // With single selection, getSelectedValue returns the one entry that was
            // double-clicked.
            getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            addMouseListener(this);
        }

        public void mouseClicked(MouseEvent e) {
            if (!isEnabled())
                return;
            
            // Inserts the display name wrapped in the token delimiters, replacing any selection in
            // the last focused field; it is converted to the internal name only when that field
            // saves.
            if (e.getClickCount() == 2)
                m_textWithFocus.replaceSelection(DefaultValues.PRINT_ATTR_TOKEN_START + getSelectedValue().toString() + DefaultValues.PRINT_ATTR_TOKEN_END);
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }
    }
    
    protected class AAttributeListEntry implements Comparable {
        private final String    m_printName;

        public AAttributeListEntry(String internalName) {
            // Stores the display name at construction, so the list shows and sorts by localized
            // text.
            m_printName = getExternalName(internalName);
        }

        public String toString() {
            return m_printName;
        }

        public int compareTo(Object o) {
            return ATextHelper.getStringComparator().compare(this, o);
        }
    }
    
    protected class AHFText extends ATextField implements FocusListener {
        protected final Location    m_location;

        protected AHFText(Location location) {
            super();
            
            m_location = location;
            
            Dimension preferredSize = getPreferredSize();
            // Only the preferred width is fixed, at 130; the default preferred height is kept.
            preferredSize.width = 130;
            setPreferredSize(preferredSize);
            
            addFocusListener(this);
        }

        public void getData(IPrintHandler printHandler) {
            setText(internalToExternal(printHandler.getHeaderFooter(m_location, 0, 0)));
        }

        public void saveData() {
            // The text is written through the document's print handler, converting display names
            // back to internal names.
            getPrintHandler().setHeaderFooter(m_location, externalToInternal(getText()), 0, 0);
        }

        protected final String internalToExternal(String text) {
            return translate(text, true);
        }
        
        protected final String externalToInternal(String text) {
            return translate(text, false);
        }
        
        // Replaces every attribute token in the text by its internal or external name;
        // unterminated or unknown tokens are dropped.
        private String translate(String text, boolean internalToExternal) {
            StringBuffer    result;
            StringBuffer    attribute;
            char            c;
            int             i;
            int             length;
            String          converted;
            
            result      = new StringBuffer();
            
            i           = 0;
            length      = text.length();
            // Characters outside tokens are copied one at a time. With S and E standing for the
            // start and end delimiters, "Page SxE of SyE", where x maps to X and y is
            // unregistered, becomes "Page SXE of ".
            while (i < length) {
                c = text.charAt(i++);
                
                if (c != DefaultValues.PRINT_ATTR_TOKEN_START) {
                    result.append(c);
                    continue;
                }
                
                attribute = new StringBuffer();
                while (true) {
                    if (i >= length) {
                        // Hitting the end of the text before an end delimiter means everything
                        // after the start delimiter is consumed and not copied.
                        attribute = new StringBuffer("");
                        break;
                    }
                    
                    c = text.charAt(i++);
                    
                    // A second start delimiter inside a token is not special and becomes part of
                    // the collected name.
                    if (c == DefaultValues.PRINT_ATTR_TOKEN_END)
                        break;
                    
                    attribute.append(c);
                }
                
                // The direction flag picks which map translates the collected name.
                converted = internalToExternal ? getExternalName(attribute.toString()) : getInternalName(attribute.toString());
                if ((converted != null) && (converted.length() > 0))
                    result.append(DefaultValues.PRINT_ATTR_TOKEN_START).append(converted).append(DefaultValues.PRINT_ATTR_TOKEN_END);
            }
            
            return result.toString();
        }

        public void focusGained(FocusEvent e) {
            // Focus loss does not clear this, so clicking into the attribute list, which takes
            // focus, still inserts into the last edited field.
            m_textWithFocus = this;
        }

        public void focusLost(FocusEvent e) {
        }
    }
}
