/*
 * Supplies the attribute table's data. Each row is an attribute type, and each column pairs an
 * object with one locale. The constructor turns the language visibilities into columns, collects
 * the visible attribute entries of each column, and pads every column with empty entries for the
 * visible types it lacks; after sorting, column 0 defines the row order used for row counts, the
 * index column and row heights. The table framework then pulls cell values, fonts, headers and
 * editability through the handler methods. Cell edits (changeTableValue, then setValueAt) and
 * pasted blocks end in undoable commands, which the IAttrParent runs and through which change
 * events are sent.
 */
package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import java.awt.event.KeyListener;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAttrTableValueFactory;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.table.value.implementation.ALongTextCombinedValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.aris.client.common.logic.AItemsVisibility;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.info.attreditor.AAttrEntry;
import com.quadetro.aris.client.components.info.attreditor.ACellEditorValue;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.logic.ALanguageVisibility;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.table.ATimespanValue;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.core.IIndexColumnItem;
import com.quadetro.framework.gui.table.handler.IIndexColumnComparator;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableIndexColumnHandler;
import com.quadetro.framework.gui.table.handler.ITableRowHeightHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ADateValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeStampValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * One object serves as data, selection, editor, row-height and index-column handler for the same
 * table, so all five views share the column layout held in m_attrColumns.
 */
public class AAttrDataProvider implements ITableDefHandler, ITableSelectionHandler, ITableEditorHandler, ITableRowHeightHandler, ITableIndexColumnHandler
{
    public static final int SORT_MIN = 0;
    public static final int SORT_MAX = 2;

//************************************************************************
//**** Fields
//************************************************************************

    private ALanguageVisibility[] m_languageVisibilities;

    /**
     * Stays null until the first listener is added. Adding and removing copy the array into a new
     * one of the right length, so fireTableChanged iterates a snapshot that later registrations do
     * not alter.
     */
    private TableModelListener[] m_lstTableModelListener = null;

	/**
	 * Supplies the header and menu texts, and through getLocale also the interface locale returned
	 * by getInterfaceLocale.
	 */
	private IResourceBundle m_bundle;

	/**
	 * The objects passed in at construction. removeAttrDefObject replaces this array and
	 * m_languageVisibilities, but it does not rebuild m_attrColumns, so the columns stay as built
	 * in the constructor.
	 */
	private IAEAttrDefObject[] m_attrDefObject;

	/**
	 * Attribute type numbers that the method allows for the item kind and type of column 0's
	 * object. Both the constructor's row filter and the explicitly shown items are checked against
	 * it, and allAttributesVisible compares its size with the visible set.
	 */
	private Set m_setAllowedAttr;

	/**
	 * Per-user lists of explicitly hidden and explicitly shown attribute types. The hide, reset
	 * and show paths change these lists and then call saveData.
	 */
	private AItemsVisibility m_hiddenAndShownAttr;
    
    /**
     * Tree of attributes that can still be added, built lazily in moreAttrButtonPressed from the
     * current visible set. Every visibility change sets it back to null so that the next dialog
     * reflects the new rows.
     */
    private AAttrTreeModel m_attrTreeModel;

    /**
     * Attribute type numbers that have a row. Each column holds one entry for each type in this
     * set.
     */
    private Set<Integer> m_setVisibleAttributes;

    /**
     * Row order applied by AttrSortHelper. getAttrIndexColumnComparator also captures it, so a
     * comparator handed out earlier keeps the order in force when it was created.
     */
    private ASortOrder m_nSort;

	/**
	 * Table-wide read-only flag, checked first in isCellEditable. AAttrEntry instances receive the
	 * parent's isReadOnly value instead of this flag.
	 */
	private final boolean m_bReadOnly;

	private AAttrColumns m_attrColumns;

    private IAttrParent m_parent;

    /**
     * Only setData is used on this handler here: the constructor gives it an empty grid sized to
     * the rows and columns.
     */
    private ADefaultTableDefHandler m_internalTableDefHandler = new ADefaultTableDefHandler((ITableValue [][]) null, null);
    
    /**
     * Last selection reported by selectionChanged. Both arrays are null until the first call,
     * which is why isSelectionEmpty checks for null.
     */
    private int[] m_selectedRows, m_selectedColumns;

    private final AAttrTable m_table;
    /**
     * Optional callback; selectionChanged forwards to it only when it is non-null.
     */
    private final ISelectionChangedHandler m_selChangedHandler;


    /**
     * Built once in the constructor with the interface locale and the method, and handed out
     * through getTableValueFactory.
     */
    private AAttrTableValueFactory m_attrTableValueFactory;

    /**
     * Matches a literal percent sign, so getColumnName can double it before the name is used as a
     * format string.
     */
    private static final Pattern PERCENT_PATTERN = Pattern.compile("%");

    /**
     * Creates a new <code>AAttrDataProvider</code> instance with one column per object and locale.
     */
    public AAttrDataProvider(
            AAttrTable table,
    		IAttrParent parent,
    		IResourceBundle bundle,
    		IAEAttrDefObject[] attrDefObject,
    		ALanguageVisibility[] languageVisibilities,
    		boolean bReadOnly,
    		AItemsVisibility hiddenAndShownAttr,
    		ASortOrder nSort,
            ISelectionChangedHandler selChangedHandler)
    {
        m_parent = parent;
        m_bundle = bundle;
        m_attrDefObject = attrDefObject;
        m_table = table;
        m_selChangedHandler = selChangedHandler;

        m_hiddenAndShownAttr = hiddenAndShownAttr;
        m_setVisibleAttributes = new HashSet<Integer>();
        // A visibility without locales would add no column for its object, so it receives the
        // locale of its database language. Example: an object whose visibility lists no locale
        // gets one column in its database language.
        for (int i = 0; i < languageVisibilities.length; ++i)
        {
            if (languageVisibilities[i].getLocales().length == 0)
            {
                int nLanguageId = languageVisibilities[i].getAttrDefObject().getContext().getDbLanguageInfo().m_localeId;
                Locale loc = ALocaleConverter.getLocale(nLanguageId);
                languageVisibilities[i].addLocale(loc);
            }
        }
        m_languageVisibilities = languageVisibilities;
        m_nSort = nSort;

        // Built only after the defaults above are added, so that every object gets at least one
        // column.
        m_attrColumns = new AAttrColumns(languageVisibilities);

        m_bReadOnly = bReadOnly;
        
        //init all structures necessary
        m_setAllowedAttr = getMethod().getAllowedAttrTypeNums(m_attrColumns.m_lstColumn[0].m_theObject.getItemKind(), m_attrColumns.m_lstColumn[0].m_theObject.getTypeNum(), false, true);

        // first collect the existing entries for each column independently,
        // then add new entries for the visible attributes a column does not have yet
        AttrSortHelper[] arrAttrSortHelper = new AttrSortHelper[m_attrColumns.m_lstColumn.length];
        // For each column, the set of types that already have a visible entry; the padding pass
        // uses it to decide which empty entries to create. The allowed set was computed from
        // column 0, and getMethod also reads column 0, so construction needs at least one column.
        HashSet[] arrColAttr = new HashSet[m_attrColumns.m_lstColumn.length]; // attributes existing per column
        for (int i=0;i<m_attrColumns.m_lstColumn.length;++i)
        {

            arrColAttr[i] = new HashSet();
            // Each column's language is created from its own locale, so two columns of the same
            // object read different language variants of the attributes.
            AArisLanguage vNodeLanguage = getAttrLanguage(i);
            
            IAEAttrDef[] iaeAttrDefs = m_attrColumns.m_lstColumn[i].m_theObject.getIAEAttrDefs(vNodeLanguage);
            
            // One helper per column: each column is sorted on its own, but by the same order, so
            // rows line up across columns.
            arrAttrSortHelper[i] = new AttrSortHelper(m_nSort);
            for (int j=0; j<iaeAttrDefs.length; j++)
            {
                // Boxed so that the contains checks on the Integer sets below compare by value.
                Integer nAttrType = iaeAttrDefs[j].getAttrTypeNum();

                // add to table only those which are allowed for the type of the first object
                // but not those which are explicitly hidden
                if ((m_setAllowedAttr.contains(nAttrType)) &&
                    (!m_hiddenAndShownAttr.getHiddenItems().contains(nAttrType)) &&
                     (!iaeAttrDefs[j].isDeleted())
                    )
                {
                    // Only entries that pass the allowed, not-hidden and not-deleted filters are
                    // wrapped. The read-only flag comes from the parent, not from m_bReadOnly.
                    AAttrEntry vAttrEntry = new AAttrEntry(m_attrColumns.m_lstColumn[i].m_theObject, vNodeLanguage, parent.isReadOnly(), nAttrType);
                    // Entries that report themselves invisible are dropped, and their type is not
                    // counted as visible for this column.
                    if (vAttrEntry.isVisible())
                    {
                        arrAttrSortHelper[i].add(vAttrEntry);
                        // The visible set collects types across all columns. A type found in any
                        // one column therefore becomes a row in every column, and the padding pass
                        // fills in the others.
                        m_setVisibleAttributes.add(nAttrType);
                        arrColAttr[i].add(nAttrType);
                    }
                }
            }
        }

        // add the explicitly shown attributes
        for (Integer nShownAttr : m_hiddenAndShownAttr.getShownItems())
        {
            // only those which are allowed for the type of the first object will be added
            if (m_setAllowedAttr.contains(nShownAttr))
            {
                // An explicitly shown type may have no value in any column. Adding it here makes
                // the padding pass create empty entries for it, so the row still appears.
                m_setVisibleAttributes.add(nShownAttr);
            }
        }

        // now create empty entries for the visible attributes which are not existing in a column
        for (int i=0;i<m_attrColumns.m_lstColumn.length;++i)
        {
            // Runs after all columns were scanned, so each column is padded against the complete
            // visible set.
            Iterator it = m_setVisibleAttributes.iterator();
            AArisLanguage vNodeLanguage = getAttrLanguage(i);
            //add missing attributes to the list and create empty entries
            while (it.hasNext())
            {
                Integer nAttr = (Integer) it.next();
                if (!arrColAttr[i].contains(nAttr))
                {
                    // Empty entry for a type this column has no visible value for. It keeps the
                    // row count equal across columns.
                    arrAttrSortHelper[i].add(new AAttrEntry(m_attrColumns.m_lstColumn[i].m_theObject, vNodeLanguage, parent.isReadOnly(), nAttr));
                }
            }
            // The sorted array becomes the column's rows. getRowCount, getAttrEntry(row) and the
            // index column read column 0's array.
            m_attrColumns.m_lstColumn[i].m_lstAttr = arrAttrSortHelper[i].getSortedItems();
        }
		m_attrTreeModel = null;
        // Must come after the row arrays are filled, because getRowCount reads column 0's
        // m_lstAttr and returns 0 while it is still null.
        m_internalTableDefHandler.setData(new ITableValue[getRowCount()][getColumnCount()]);

		IClientContainer client = parent.getContainer();
		// The value factory gets the dialog parent frame, the container's interface locale and the
		// method of column 0's object.
		m_attrTableValueFactory = new AAttrTableValueFactory(parent.getParentFrameForDialogs(), client.getLocaleController().getInterfaceLocale(), getMethod(), client);
    }

    /**
     * Creates a new language object from the column's object context and locale on every call;
     * columns of the same object differ only by locale.
     */
    public AArisLanguage getAttrLanguage(int nColumn)
    {
        return m_attrColumns.m_lstColumn[nColumn].m_theObject
                .getContext()
                .createLanguage(m_attrColumns.m_lstColumn[nColumn].m_langInfo);
    }

    /**
     * Each missing level of structure is logged and yields 0, so an incomplete model shows as an
     * empty table. Column 0 is representative because the constructor gives every column the same
     * number of entries.
     */
    public int getRowCount()
    {
        if (m_attrColumns == null)
        {
            ADebug.println("AAttrDataProvider.getRowCount(): m_attrColumns is null");
            return 0;
        }
        if (m_attrColumns.m_lstColumn == null)
        {
            ADebug.println("AAttrDataProvider.getRowCount(): m_attrColumns.m_lstColumn is null");
            return 0;
        }
        if (m_attrColumns.m_lstColumn[0] == null)
        {
            ADebug.println("AAttrDataProvider.getRowCount(): m_attrColumns.m_lstColumn[0] is null");
            return 0;
        }
        if (m_attrColumns.m_lstColumn[0].m_lstAttr == null)
        {
            ADebug.println("AAttrDataProvider.getRowCount(): m_attrColumns.m_lstColumn[0].m_lstAttr is null");
            return 0;
        }
        return m_attrColumns.m_lstColumn[0].m_lstAttr.length;
    }

    /**
     * One column for each (object, locale) pair built by AAttrColumns.
     */
    public int getColumnCount()
    {
        return m_attrColumns.m_lstColumn.length;
    }

    public ALanguageVisibility[] getLanguageVisibilities()
    {
        return m_languageVisibilities;
    }

    /**
     * Builds a header whose id is the column name plus "_ID" and whose sort order is NOT_SORTABLE.
     * Example: a column titled "Order (English)" gets the id "Order (English)_ID".
     */
    public IColumnHeader getColumn(int columnIndex)
    {
        String sColName = getColumnName(columnIndex);
        Font colHeaderFont = null;
        APossibleSortOrder sortOrder = APossibleSortOrder.NOT_SORTABLE;
        // The row count check avoids indexing an empty column. getValueAt returns null when the
        // database is disconnected; the header font then stays null.
        AAttrBaseTypeClasses.AAttrBase firstValue = getRowCount() > 0 ? getValueAt(0, columnIndex) : null;
        if (firstValue != null)
            colHeaderFont = firstValue.m_entry.getDefaultFont().getFont().deriveFont((float) m_table.getTable().getTableHeader().getFont().getSize());
        ADefaultColumnHeader header = new ADefaultColumnHeader(
                sColName + "_ID",
                sColName,
                calculateColumnWidth(columnIndex),
                sortOrder, true, null, colHeaderFont);
        header.setLocale(getLocaleAt(columnIndex));
        return header;
    }

    /**
     * Returns the table's preferred width for the column, or -1 when none is stored.
     */
    private int calculateColumnWidth(int columnIndex)
    {
        Integer preferedColumnWidth = m_table.getPreferedColumnWidth(columnIndex);
        // -1 if no prefered width exists
        if (preferedColumnWidth != null)
            return preferedColumnWidth.intValue();
        else
            return -1;
    }
    
    public ITableValue getTableValue(int nRow, int nColumn)
    {
        return getTableValue(nRow, nColumn, true);
    }

    /**
     * Builds a new value on each call through AAttrEntry.getTableValueForAttrBaseUncached;
     * enableCaching only decides whether the font is scaled to screen pixels.
     */
    public AAbstractTableValue getTableValue(int row, int col, boolean enableCaching)
    {
        AAttrBaseTypeClasses.AAttrBase ab = getValueAt(row, col);
        AAbstractTableValue tableVal = getTableValueForAttrBase(ab);
        // A missing table value shows as read-only error text instead of failing the table's
        // rendering.
        if (tableVal == null)
        {
            AStringValue tv = new AStringValue("ERROR!!! (" + "No Table Value" + ")");
            tv.setEditable(false);
            return tv;
        }

        Font font = getFont(ab);
        if (font != null)
        {
            // Styled text values keep their logical font size; with caching on, all other values
            // are scaled through AGraphicsFont.logicalToScreenPixelsFontSize.
            if (enableCaching && !(tableVal instanceof AStyledTextValue))
            {
                font = font.deriveFont((float) AGraphicsFont.logicalToScreenPixelsFontSize(font.getSize()));
            }
            tableVal.setDefaultFont(font);
        }

        // Editability and highlighter are set on every fetch, so changes in write access or entry
        // state show the next time the cell is requested.
        tableVal.setEditable(isCellEditable(row, col));
        tableVal.setHighlighter(getAttrEntry(row, col).getHighlighter());

        return tableVal;
    }

    /**
     * Picks the cell font by attribute base type. Bool, Value, Combined, Itemtype and Long text
     * use the method-language font, date and time kinds use the table's font, and all others use
     * the entry's own default font. The size always comes from the entry's default font. Returns
     * null for a null attribute or when no method font is found.
     */
    private Font getFont(AAttrBaseTypeClasses.AAttrBase ab)
    {
        if (ab == null)
            return null;

        AAttrEntry e = ab.m_entry;
        Font f = e.getDefaultFont().getFont();
        float fontSize = f.getSize();
        switch (e.getAttrBaseType())
        {
            case 2: // fall through - Bool
            case 3: // fall through - Value
            case 15: // fall through - Combined
            case 16: // fall through - Itemtype
            case 17: // fall through - Long text
              {
                Font methodFont = getMethodFont(ab);
                return methodFont == null ? null : methodFont.deriveFont(fontSize);
              }
            case 9: // fall through - Date
            case 10: // fall through - Time
            case 11: // fall through - Timestamp
            case 12: // Timespan
                return m_table.getFont().deriveFont(fontSize);
        }
        return f;
    }

    
    /**
     * Looks up the font of the method locale's language. If the context cannot create that exact
     * language, the first database language with the same language code is used. Example: method
     * locale de_CH with only de_DE in the database falls back to de_DE. Returns null when nothing
     * matches.
     */
    private Font getMethodFont(AAttrBaseTypeClasses.AAttrBase attr)
    {
        Locale m = m_parent.getContainer().getLocaleController().getMethodLocale();
        ADesignerContext context = attr.m_entry.getAttrDefObject().getContext();
        AArisLanguage lang = context.createLanguage(m);
        if (lang == null)
        {
            for (IArisLanguage l : context.getAllDBLanguages())
            {
                if (((AArisLanguage)l).getLocale().getLanguage().equals(m.getLanguage()))
                {
                    lang = (AArisLanguage)l;
                    break;
                }
            }
        }
        if (lang != null)
            return attr.m_entry.getAttrDefObject().getContext().getLanguageManager().getFont(lang).getFont();
        return null;
    }

    public int getAutoResizeMode()
    {
        // auto resize off
        return 0;
    }

    public int getSelectionMode()
    {
        // we want to be able to select a range (multiple interval selection)
        return 2;
    }

    public boolean getReorderingAllowed()
    {
        return true;
    }

    /**
     * Taken from the resource bundle, not from the container's locale controller.
     */
    public Locale getInterfaceLocale()
    {
        return m_bundle.getLocale();
    }

    /**
     * The raw edited value goes into the table value first. The check below then reads it back, so
     * a cleared editor becomes an ACellEditorValue with a null value, which setValueAt turns into
     * a delete.
     */
    public void changeTableValue(ITableValue tv, Object value, int row, int col)
    {
        tv.setValue(value);

        AAttrEntry entry = getAttrEntry(row, col);
        ACellEditorValue value1;
        if (tv.getValue() != null)
        {
            // Conversion may still yield null, for example empty text, with the same delete
            // effect.
            AAEAttrValue attrValue = convertTableValue2AAttrValue(tv);
            value1 = new ACellEditorValue(entry, attrValue);
        }
        else
        {
            value1 = new ACellEditorValue(entry, null);
        }
        setValueAt(value1, row, col);
    }

    /**
     * Locks the object before editing and returns false when the lock is refused. Under XI, when
     * the column's language is not the object's original language and the attribute type is not
     * marked language-independent (value 1), the IGetLanguage plugin asks the user, and that
     * answer becomes the result. The lock has already been requested at that point.
     */
    public boolean prepareForCellEditing(ITableValue value, int row, int col)
    {
        AAttrEntry attrEntry = getAttrEntry(row, col);
        IAEAttrDefObject attrDefObject = attrEntry.getAttrDefObject();
        boolean gotPermission = attrDefObject.lockBeforeChange();
        AArisLanguage attrLanguage = getAttrLanguage(col);
        ADesignerContext context = attrDefObject.getContext();

        // if running under XI and not in the original language, ask the user about editing in this language
        if (gotPermission && context.getDesignerComponent().runningUnderXI()
                && !attrLanguage.equals(attrDefObject.getOriginalLanguage())
                && getLanguageDependancy(context, attrEntry.getAttrType()) != 1)
        {
            IGetLanguage langService = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
            return langService.askAboutEditInNonOrgLanguage(m_parent.getParentFrameForDialogs());
        }
        return gotPermission;
    }

    /**
     * Reads LanguageIndep from the method's attribute type table. On AMethodException it logs and
     * returns 0, which prepareForCellEditing treats as language-dependent, so the user is asked.
     */
    private int getLanguageDependancy(ADesignerContext context, int attrTypeNum)
    {
        try
        {
            IAttributeMethod attrMethod = context.getIAttributeMethod();
            return attrMethod.getAttrTypeTblEntry(attrTypeNum).LanguageIndep;
        }
        catch (AMethodException e)
        {
            ADebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * Keeps the arrays for getSelectedRow, getSelectedColumn and isSelectionEmpty before
     * forwarding them to the optional handler.
     */
    public void selectionChanged(int[] rows, int[] cols)
    {
        m_selectedRows = rows;
        m_selectedColumns = cols;
        if (m_selChangedHandler != null)
            m_selChangedHandler.selectionChanged(rows, cols);
    }

    public void showPopupMenu(int row, int col, MouseEvent e)
    {
        // row -1 is the header
        if (-1 == row)
            m_table.showHeaderPopup(col, e);
        else
            m_table.triggerContainerPopup(e);
    }

    public void doubleClick(MouseEvent e)
    {
    }

    /**
     * Adds the locale to every object's visibility. m_attrColumns is not rebuilt here; the column
     * set stays as built at construction.
     */
    public void addLocale(Locale locale)
    {
        for (int i = 0; i < m_languageVisibilities.length; i++)
        {
            m_languageVisibilities[i].addLocale(locale);
        }
    }

    // ****** Listener handling ************
    
    public void addTableModelListener(TableModelListener l)
    {
        // A listener added twice is stored twice and notified twice; removeTableModelListener
        // takes out one copy per call.
        if (null == m_lstTableModelListener)
        {
            m_lstTableModelListener = new TableModelListener[1];
            m_lstTableModelListener[0] = l;
        }
        else
        {
            TableModelListener[] newList = new TableModelListener[m_lstTableModelListener.length + 1];
            System.arraycopy(m_lstTableModelListener, 0, newList, 0, m_lstTableModelListener.length);
            newList[newList.length - 1] = l;
            m_lstTableModelListener = newList;
        }
    }

    /**
     * @return true if no more can be added
     */
    public boolean allAttributesVisible()
    {
        // Once the tree model exists it knows exactly which attributes remain addable. Otherwise
        // sizes are compared: at construction the visible set holds only allowed types, so equal
        // sizes mean every allowed type already has a row.
        if (m_attrTreeModel != null)
        {
            return m_attrTreeModel.isEmpty();
        }
        else
        {
            return m_setVisibleAttributes.size() >= m_setAllowedAttr.size();
        }
    }

    /**
     * Hides and resets rows in one undoable command. Hidden types leave the visible set and the
     * shown list and are marked hidden; reset types only lose their explicit show mark. Row
     * indexes are resolved to types through column 0 when the command runs.
     */
    public void changeVisibleAttrs(final int[] hideAttrs, final int[] resetAttrs)
    {
        // Locals captured by the command: execute records what it changed, and undo reverses
        // exactly those changes.
        final ArrayList m_addedToHidden = new ArrayList();
        final ArrayList m_removedFromShown = new ArrayList();
        execute(new SingleCommand()
        {
            public boolean execute()
            {
                // first hide
                if (hideAttrs != null)
                {
                    for (int i = 0; i < hideAttrs.length; i++)
                    {
                        // The row index is mapped to the type through column 0, so it refers to
                        // the row order at the time the command executes.
                        Integer nType = getAttrEntry(hideAttrs[i]).getAttrType();
                        m_setVisibleAttributes.remove(nType);
                        if (m_hiddenAndShownAttr.getShownItems().contains(nType))
                        {
                            m_hiddenAndShownAttr.getShownItems().remove(nType);
                            // Recorded only when the type really was in the shown list, so undo
                            // restores only marks that existed.
                            m_removedFromShown.add(nType);
                        }
                        m_hiddenAndShownAttr.getHiddenItems().add(nType);
                        m_addedToHidden.add(nType);
                    }
                }

                // now reset
                if (resetAttrs != null)
                {
                    for (int i = 0; i < resetAttrs.length; i++)
                    {
                        Integer nType = getAttrEntry(resetAttrs[i]).getAttrType();
                        if (m_hiddenAndShownAttr.getShownItems().contains(nType))
                        {
                            m_hiddenAndShownAttr.getShownItems().remove(nType);
                            m_removedFromShown.add(nType);
                        }
                    }
                }

                // Persists the lists, drops the tree model so the add dialog is rebuilt, and lets
                // the parent react before the general change event refreshes the table.
                m_hiddenAndShownAttr.saveData();
                m_attrTreeModel = null;
                m_parent.hiddenShownAttrsChanged();

                // force table update
                sendGeneralChangeEvent();

                return true;
            }

            public void undo()
            {
                // Types whose show mark was removed get both the mark and their visible-set entry
                // back.
                for (int i = 0; i < m_removedFromShown.size(); i++)
                {
                    Integer nAttrType = (Integer)m_removedFromShown.get(i);
                    m_setVisibleAttributes.add(nAttrType);
                    m_hiddenAndShownAttr.getShownItems().add(nAttrType);
                }
                for (int i = 0; i < m_addedToHidden.size(); i++)
                {
                    Integer nAttrType = (Integer)m_addedToHidden.get(i);
                    m_hiddenAndShownAttr.getHiddenItems().remove(nAttrType);
                }

                m_hiddenAndShownAttr.saveData();
                // Clearing the records lets a later redo run execute again and record afresh.
                m_addedToHidden.clear();
                m_removedFromShown.clear();
                m_parent.hiddenShownAttrsChanged();
                
                // force table update
                sendGeneralChangeEvent();
            }
        });
    }

    /**
     * Maps an edited table value to the attribute value stored on the object. A null result means
     * no value and leads to a delete in setValueAt. Types not listed are logged and also give
     * null.
     */
    private static AAEAttrValue convertTableValue2AAttrValue(ITableValue tv)
    {
        AAEAttrValue val;

        // check order matters for subclasses
        if (tv instanceof ADateValue)
        {
            Date d = (Date)tv.getValue();
            val = new AAEAttrDateValue(new ADate(d.getTime()));
        }
        else if (tv instanceof ATimeValue)
        {
            Date d = (Date)tv.getValue();
            val = new AAEAttrTimeValue(new ATime(d.getTime()));
        }
        else if (tv instanceof ATimeStampValue)
        {
            ATimeStampValue tstv = (ATimeStampValue)tv;
            Date d = tstv.getTimeStamp();
            val = new AAEAttrTimeStampValue(new ATimeStamp(d.getTime()), tstv.isTimeZoneRelevant());
        }
        else if (tv instanceof ATimespanValue)
        {
            // The timespan editor holds the duration as a Date whose millisecond count is the
            // length of the period.
            final long durationMillis = ((Date)tv.getValue()).getTime();
            val = new AAEAttrPeriodValue(new APeriod(durationMillis));
        }
        else if (tv instanceof ADoubleValue)
        {
            ADoubleValue dv = (ADoubleValue)tv;
            // The minimum and maximum of the table value travel with the number, so range-limited
            // attributes keep their limits.
            val = new AAEAttrDoubleValue(((Double)dv.getValue()).doubleValue(), dv.getMinimum(), dv.getMaximum());
        }
        else if (tv instanceof ALongValue)
        {
            // Integer values are stored as long attribute values through intValue.
            val = new AAEAttrLongValue(((Integer)tv.getValue()).intValue());
        }
        else if (tv instanceof ABooleanValue)
        {
            Boolean selMan = (Boolean)tv.getValue();
            // 5 = yes, 4 = no
            if (selMan != null)
                val = new AAEAttrLongValue(selMan.booleanValue()? 5 : 4);
            else
                val = null;
        }
        else if (tv instanceof ATriStateValue)
        {
            // Tri-state maps through the same long codes as the boolean case. Example: 1 gives 5,
            // 0 gives 4, and 2 gives null, which deletes the attribute.
            Integer selMan = (Integer)tv.getValue();
            // 2 = undefined, 1 = true
            if (selMan.intValue() != 2)
                val = new AAEAttrLongValue(selMan.intValue() == 1? 5 : 4);
            else
                val = null;
        }
        else if (tv instanceof AAttrEntry.MyAttrValueListValue)
        {
            // Index 0 of the value list counts as no selection and yields null; any higher index
            // stores the selected type number.
            if (((AAttrEntry.MyAttrValueListValue)tv).getSelectedIndex() > 0)
                val = new AAEAttrLongValue(((AAttrEntry.MyAttrValueListValue)tv).getSelectedType());
            else
                val = null;
        }
        else if (tv instanceof ALongTextCombinedValue)
        {
            String s = ((ALongTextCombinedValue)tv).getText();
            int selected = ((ALongTextCombinedValue)tv).getSelectedType();
            // The selected type and the text are stored together, even when the text is empty.
            val = new AAEAttrTextAndLongValue(selected, s);
        }
        else if (tv instanceof AAttrEntry.MyDoubleLongCombineValue)
        {
            try
            {
                // Text that is not a number throws NumberFormatException, which is logged; a null
                // result from the value means no value.
                Double dbl = ((AAttrEntry.MyDoubleLongCombineValue)tv).getTextAsDouble();
                if (dbl == null)
                    val = null;
                else
                    val = new AAEAttrDoubleAndLongValue(((AAttrEntry.MyDoubleLongCombineValue)tv).getSelectedType(), dbl.doubleValue());
            }
            catch (NumberFormatException f)
            {
                IClientLogger.Logger.warning(f, null);
                val = null;
            }
        }
        else if (tv instanceof AStyledTextValue)
        {
            AStyledDocument doc = ((AStyledTextValue)tv).getStyledDocument();
            // A styled document without plain text yields null, so clearing the text deletes the
            // attribute instead of storing an empty one.
            if (doc.getPlainText().length() == 0)
                val = null;
            else
                val = new AAEAttrTextValue(doc);
        }
        else if (tv instanceof AMultiLineValue)
        {
            // Plain multi-line text is wrapped into a styled document; an empty string yields null
            // like the styled case.
            String s = tv.getValue().toString();
            if (s.length() > 0)
                val = new AAEAttrTextValue(new AStyledDocument(s));
            else
                val = null;
        }
        else
        {
            ADebug.println("unknown valueType:" + tv.getClass());
            val = null;
        }
        return val;
    }

    /**
     * Notifies listeners in the order they were registered; nothing happens before the first
     * listener is added.
     */
    public void fireTableChanged(TableModelEvent evt)
    {
        if (m_lstTableModelListener != null)
        {
            for (int i = 0; i < m_lstTableModelListener.length; i++)
            {
                m_lstTableModelListener[i].tableChanged(evt);
            }
        }
    }

	public AItemsVisibility getAItemsVisibility()
	{
		return m_hiddenAndShownAttr;
	}
	
	public IAEAttrDefObject[] getAttrDefObjects()
	{
		return m_attrDefObject;
	}

    /**
     * Filters by equals, dropping the object and its language visibilities. m_attrColumns keeps
     * its columns, so getColumnCount and the cell methods still include the removed object's
     * columns.
     */
    public void removeAttrDefObject(IAEAttrDefObject toRemove)
    {
        List attrDefObjs = new ArrayList();
        for (IAEAttrDefObject adoj : getAttrDefObjects())
        {
            if (!toRemove.equals(adoj))
                attrDefObjs.add(adoj);
        }
        m_attrDefObject = (IAEAttrDefObject[])attrDefObjs.toArray(new IAEAttrDefObject[attrDefObjs.size()]);
        
        List langVisibilities = new ArrayList();
        for (ALanguageVisibility langVis : getLanguageVisibilities())
        {
            if (!toRemove.equals(langVis.getAttrDefObject()))
                langVisibilities.add(langVis);
        }
        m_languageVisibilities = (ALanguageVisibility[])langVisibilities.toArray(new ALanguageVisibility[langVisibilities.size()]); 
    }

    /**
     * Returns column 0's entry for the row, or null when a structure is missing or the row is at
     * or beyond the row count. Column 0 stands for every column because the constructor keeps them
     * aligned.
     */
    public AAttrEntry getAttrEntry(int row)
    {
        if (m_attrColumns == null
            || m_attrColumns.m_lstColumn == null
            || m_attrColumns.m_lstColumn.length == 0
            || m_attrColumns.m_lstColumn[0].m_lstAttr == null
            || m_attrColumns.m_lstColumn[0].m_lstAttr.length <= row)
            return null;
        else
            return m_attrColumns.m_lstColumn[0].m_lstAttr[row];
    }
    
    public Class getColumnClass(int columnIndex)
    {
        return Object.class;
    }

    /**
     * Builds the header title: the object's name in the column language with line breaks removed,
     * a %1 placeholder filled with the language name, an original-language note when the column
     * shows the original language, and the version context name for databases that are not the
     * workspace. An out-of-range index yields an empty string.
     */
    public String getColumnName(int columnIndex)
    {
        if (columnIndex < 0 || columnIndex >= getColumnCount())
            return "";
        AArisLanguage vNodeLanguage = getAttrLanguage(columnIndex);

        // first get the name entry for this language, if exists
        IAEAttrDef attrDef = null;
        // The listed name type numbers are tried in order, and the first one with a definition in
        // the column's language wins. ACxnDefBase objects use the single number given for them
        // instead.
        int[] nameAttrs = { 1, 1000 };
        if (m_attrColumns.m_lstColumn[columnIndex].m_theObject instanceof ACxnDefBase)
            nameAttrs = new int[] { 389 };
        for (int i = 0; i < nameAttrs.length; i++)
        {
            attrDef = m_attrColumns.m_lstColumn[columnIndex].m_theObject.getIAEAttrDef(nameAttrs[i], vNodeLanguage);
            if (attrDef != null)
                break;
        }

        String s;
        if(attrDef == null)
            s = m_bundle.getString("ATTRIBUTEPAGE.Untitled.DBT");
        else
        {
            AStyledDocument styledDoc = attrDef.getStringValue(null);
            // Line breaks are removed so the object name fits on one header line.
            s = ATextHelper.removeCrLf(styledDoc.getPlainText());
        }

        // replace % with %% because it's used as a format modifier and none shall be read
        s = PERCENT_PATTERN.matcher(s).replaceAll("%%");

        String str;
        // safeEquals copes with a null original language, which simply gives the plain title.
        if(AUtilsHelper.safeEquals(getAttrDefObjectAt(columnIndex).getOriginalLanguage(), vNodeLanguage))
        {
            String origLangNote = m_bundle.getString("ATTRIBUTEPAGE.TableTitleAttrColumnOrgLanguage.TBT");
            str = s + " (%1 - " + origLangNote + ")";
        }
        else
            str = s + " (%1)";
        
        Locale locale = m_attrColumns.m_lstColumn[columnIndex].m_langInfo;
        Locale uiLocale = getInterfaceLocale();
        
        String localeDispName;
        // The country part is shown only when the object's context offers another locale with the
        // same language. Example: with de_DE and de_AT both available, a de_DE column uses
        // ALocale.getDisplayName; with de_DE alone it uses getDisplayLanguage.
        if (hasOtherLocaleWithSameLanguage(locale, m_attrColumns.m_lstColumn[columnIndex].m_theObject.getContext().getAvailableLocales()))
        {
            localeDispName = ALocale.getDisplayName(locale, uiLocale); 
        }
        else
        {
            localeDispName = locale.getDisplayLanguage(uiLocale);
        }
        
        
        if (m_attrColumns.m_lstColumn.length > columnIndex && m_attrColumns.m_lstColumn[columnIndex] != null)
        {
            INodeId nodeId = m_attrColumns.m_lstColumn[columnIndex].m_theObject.getNodeId();
            // For a database that is not the workspace, the version context's display name is
            // appended after the formatted title.
            if (nodeId != null && !nodeId.getDatabaseContext().getVersionContext().isWorkspace())
            {
                //if not a workspace database, append the version context name
                return ATextHelper.FormatString(str, localeDispName) + " " + AContainerHelper.getVersionContextDisplayName(nodeId.getDatabaseContext());
            }    
        }

        return ATextHelper.FormatString(str, localeDispName);
    }
    
    /**
     * Skips the locale itself and reports whether another available locale shares its language
     * code.
     */
    private boolean hasOtherLocaleWithSameLanguage(Locale locale, Locale[] availableLocales)
    {
        for (int i=0; i<availableLocales.length; i++)
        {
            Locale curLocale = availableLocales[i];
            if (curLocale.equals(locale))
                continue;
            
            if (curLocale.getLanguage().equals(locale.getLanguage()))
                return true;
        }
        
        return false;
    }

    public AGuiAction getHideMenuItem(int[] lstRows)
    {
        return new AHideAttrPopupAction(m_bundle.getString("ATTRIBUTEPAGE.HideAttribute.MNI"), lstRows);
    }

    /**
     * Matches by identity against the visibilities' objects and returns null when the column's
     * object has none.
     */
    public ALanguageVisibility getLanguageVisibilityAt(int columnIndex)
    {
        IAEAttrDefObject attrDefObjectAt = getAttrDefObjectAt(columnIndex);

        for (int i=0; i<m_languageVisibilities.length; i++)
        {
            if (attrDefObjectAt == m_languageVisibilities[i].getAttrDefObject())
                return m_languageVisibilities[i];
        }
        return null;
    }


    public IAEAttrDefObject getAttrDefObjectAt(int columnIndex)
    {
        return m_attrColumns.m_lstColumn[columnIndex].m_theObject;
    }

    /**
     * Compares with equals and returns every column index of the object, one per locale, in column
     * order.
     */
    public Collection<Integer> getColumns(IAEAttrDefObject vAttrDefObject)
    {
        Collection col = new ArrayList();
        for (int k = 0; k < m_attrColumns.m_lstColumn.length; k++)
        {
            if (getAttrDefObjectAt(k).equals(vAttrDefObject))
            {
                col.add(k);
            }
        }
        return col;
    }

    public Locale getLocaleAt(int columnIndex)
    {
        return m_attrColumns.m_lstColumn[columnIndex].m_langInfo;
    }

    public AGuiAction getResetMenuItem(int[] lstRows)
    {
        return new AResetAttrPopupAction(m_bundle.getString("ATTRIBUTEPAGE.ResetAttribute.MNI"), lstRows);
    }

    /**
     * Linear search through column 0. Returns -1 when the type has no row; scrollTo,
     * setSelectedAttrTypeNum and hideItems rely on that value.
     */
    public int getRowOfAttr(int nAttr)
    {
        for (int i = 0; i < m_attrColumns.m_lstColumn[0].m_lstAttr.length; i++)
        {
            if (m_attrColumns.m_lstColumn[0].m_lstAttr[i].getAttrType() == nAttr)
                return i;
        }
        return -1;
    }

    /**
     * @return the first selected column or -1 if there is none
     */
    public int getSelectedColumn()
    {
        if (m_selectedColumns != null && m_selectedColumns.length > 0)
            return m_selectedColumns[0];
        return -1;
    }

    /**
     * @return the first selected row
     */
    public int getSelectedRow()
    {
        // Assumes selectionChanged has delivered a non-empty row array; isSelectionEmpty tells
        // whether that holds.
        return m_selectedRows[0];
    }

    /**
     * A null attribute, as getValueAt returns for a disconnected database, becomes an empty string
     * value.
     */
    private AAbstractTableValue getTableValueForAttrBase(AAttrBaseTypeClasses.AAttrBase ab)
    {
        if (ab != null)
        {
            return AAttrEntry.getTableValueForAttrBaseUncached(ab, this);
        }
        else
        {
            return new AStringValue("");
        }
    }

    public IResourceBundle getResourceBundle()
    {
        return m_bundle;
    }

    public AAttrTableValueFactory getTableValueFactory()
    {
        return m_attrTableValueFactory;
    }

    /**
     * Starts at level 0, the attribute type itself; only levels above 0 add names to a path.
     */
    private static String[] getAttributeGroupPathsRecursive(IAttributeMethod vAttrLM, int nAttrType) throws AMethodException
    {
        return getAttributeGroupPathsRecursive(vAttrLM, nAttrType, 0);
    }

    // returns the group paths above the attribute type, joined by "/"; "/" if it has no parents
    private static String[] getAttributeGroupPathsRecursive(IAttributeMethod vAttrLM, int nAttrType, int level) throws AMethodException
    {
        // Example: attribute A has parent group G1, and G1 has parent G0, which has no parents. G0
        // at level 2 returns ["G0"], G1 at level 1 returns ["G0/G1"], and A at level 0 passes that
        // on without adding its own name. An attribute without groups yields ["/"], and one path
        // comes back for each route to a top group.
        String sCurrent = vAttrLM.getAttrTypeTblEntry(nAttrType).AttrTypeName;
        int[] parentTypes = vAttrLM.getAllowedParents(nAttrType);
        // no parents
        if ((parentTypes == null) || (parentTypes.length == 0) || (parentTypes[0] == 0))
        {
            // always return "/" as root
            if (level == 0)
                return new String[] { "/" };
            // A top-level group starts the path with its own name and no leading slash.
            return new String[] { sCurrent };
        }
        else // has parents
        {
            ArrayList result = new ArrayList();
            for (int i = 0; i < parentTypes.length; i++)
            {
                // do not include and go further for artficial root
                if (parentTypes[i] != 0)
                {
                    String[] parents = getAttributeGroupPathsRecursive(vAttrLM, parentTypes[i], level + 1);
                    for (int j = 0; j < parents.length; ++j)
                    {
                        String sCurrentParent = parents[j];
                        // form the path by joining the parent's path with
                        // the current name
                        if (level > 0)
                            sCurrentParent += "/" + sCurrent;
                        result.add(sCurrentParent);
                    }
                }
            }
            return (String[])result.toArray(new String[result.size()]);
        }
    }
    

    /**
     * Builds a tooltip table: a name row, then one row per group path, with only the first path
     * labelled. A negative type or a null method yields null, and an AMethodException yields an
     * empty string.
     */
    public static String getTooltipForAttributeName(AAttrBaseTypeClasses.AAttrBase ab, IMethod meth, IResourceBundle client)
    {
        int attrType = ab.m_entry.getAttrType();
        if (attrType<0)
            return null;

        try
        {
            if (meth == null)
                return null;
            
            String[] attributeGroupPaths = getAttributeGroupPathsRecursive(meth, attrType);
            if (attributeGroupPaths == null || attributeGroupPaths.length == 0)
                return null;
            
            // One row for the name plus one per path. Example: two group paths give three rows,
            // and the second path's label is empty.
            String[][] list = new String[attributeGroupPaths.length +1][2];
            list[0][0] = client.getString("AAttrTable.Name.TTP");
            list[0][1] = meth.getAttrTypeTblEntry(attrType).AttrTypeName;
            list[1][0] = client.getString("AAttrTable.AttrGroups.TTP");
            list[1][1] = attributeGroupPaths[0];
            for (int i = 1; i < attributeGroupPaths.length; i++)
            {
                list[i+1][0] = "";
                list[i+1][1] = attributeGroupPaths[i];
            }
            
            return ATooltipHelper.createTooltip(list);
        }
        catch (AMethodException e)
        {
            e.printStackTrace();
            return ""; // empty tooltip
        }
    }

    public Frame getParentFrameForDialogs()
    {
        return m_parent.getParentFrameForDialogs();
    }

    /**
     * Returns the locales of the visibility whose object is, by identity, the column's object, or
     * null when none matches.
     */
    public Locale[] getUsedLanguages(int i)
    {
        IAEAttrDefObject ado = m_attrColumns.m_lstColumn[i].m_theObject;
        
        for (ALanguageVisibility l : m_languageVisibilities)
        {
            if (ado == l.getAttrDefObject())
            {
                return l.getLocales();
            }
        }
        
        return null;
    }

    /**
     * Wraps the cell's entry in the class for its base type, codes 1 to 17. Returns null when the
     * object's database is no longer connected or the base type is not among those codes;
     * getColumn, getFont and getTableValueForAttrBase all handle null.
     */
    public AAttrBaseTypeClasses.AAttrBase getValueAt(int row, int col)
    {
        AAttrEntry entry = getAttrEntry(row, col);
       
        if (!entry.getAttrDefObject().getNodeId().getDatabaseContext().isConnected())
            return null; // database is no longer connected

        switch(entry.getAttrBaseType())
        {
        case 1:
            return new AAttrBaseTypeClasses.AAttrMultiline(entry);
        case 2:
            return new AAttrBaseTypeClasses.AAttrBool(entry);
        case 3:
            return new AAttrBaseTypeClasses.AAttrValue(entry);
        case 4:
            return new AAttrBaseTypeClasses.AAttrSingleline(entry);
        case 5:
            return new AAttrBaseTypeClasses.AAttrInteger(entry);
        case 6:
            return new AAttrBaseTypeClasses.AAttrRangeinteger(entry);
        case 7:
            return new AAttrBaseTypeClasses.AAttrFloat(entry);
        case 8:
            return new AAttrBaseTypeClasses.AAttrRangefloat(entry);
        case 9:
            return new AAttrBaseTypeClasses.AAttrDate(entry);
        case 10:
            return new AAttrBaseTypeClasses.AAttrTime(entry);
        case 11:
            return new AAttrBaseTypeClasses.AAttrTimestamp(entry);
        case 12:
            return new AAttrBaseTypeClasses.AAttrTimespan(entry);
        case 13:
            return new AAttrBaseTypeClasses.AAttrFile(entry);
        case 14:
            return new AAttrBaseTypeClasses.AAttrForeignID(entry);
        case 15:
            return new AAttrBaseTypeClasses.AAttrCombined(entry);
        case 16:
            return new AAttrBaseTypeClasses.AAttrItemtype(entry);
        case 17:
            return new AAttrBaseTypeClasses.AAttrLongText(entry);
        }
        return null;
    }

    /**
     * Returns null for a negative column, as used by insertCopyOfAttrDefsUndoable and setValueAt
     * callers. The row is not checked against the column length.
     */
    public final AAttrEntry getAttrEntry(int row, int col)
    {
        if (col < 0)
            return null;
        return m_attrColumns.m_lstColumn[col].m_lstAttr[row];
    }

    /**
     * Pastes a block, values[row][column], starting at the given cell, as one grouped command.
     * Cells past the table edge, non-editable cells and cells whose lock fails are skipped. A null
     * value deletes the attribute, and a value of another class is converted through its string
     * form. Example: text "42" pasted onto a long attribute becomes 42, while "abc" is skipped.
     */
    public void insertCopyOfAttrDefsUndoable(AAEAttrValue[][] values, int startRow, int startCol)
    {
        beginMultipleCommand();
        // values[0] sets the column count, so the block needs at least one row.
        for (int c = 0; c < values[0].length && startCol + c < getColumnCount(); c++)
        {
            AArisLanguage vNodeLanguage = getAttrLanguage(startCol + c);
            int curCol = startCol + c;

            for (int r = 0; r < values.length && startRow + r < getRowCount(); r++)
            {
                AAttrEntry entry = getAttrEntry(startRow + r, curCol);
                if (entry == null || !entry.isEditable() || !isCellEditable(startRow + r, curCol))
                    continue;

                final IAEAttrDefObject ado = entry.getAttrDefObject();
                boolean gotPermission = ado.lockBeforeChange();
                if (gotPermission)
                {
                    final int nATN = entry.getAttrType();
                    final IAEAttrDef attrDef = ado.getIAEAttrDef(nATN, vNodeLanguage);
                    // Without an existing definition, the initial value for the type gives the
                    // class to compare the pasted value with.
                    AAEAttrValue oldValue = attrDef == null ? ado.createInitialAttrValue(nATN) : attrDef.getAttrValue();

                    AAEAttrValue attrValue = values[r][c];
                    if (attrValue != null)
                    {
                        // Conversion goes through getValueAsString: text targets accept anything,
                        // double targets keep the old lower and upper limits, long targets need an
                        // integer, and other classes drop the value.
                        if (attrValue.getClass() != oldValue.getClass())
                        {
                            if (oldValue instanceof AAEAttrTextValue)
                            {
                                attrValue = new AAEAttrTextValue(new AStyledDocument(attrValue.getValueAsString()));
                            }
                            else if (oldValue instanceof AAEAttrDoubleValue)
                            {
                                AAEAttrDoubleValue dvo = (AAEAttrDoubleValue)oldValue;
                                try
                                {
                                    double d = Double.parseDouble(values[r][c].getValueAsString());
                                    attrValue = new AAEAttrDoubleValue(d, dvo.getLowerLimit(), dvo.getUpperLimit());
                                }
                                catch (NumberFormatException nfe)
                                {
                                    attrValue = null;
                                }
                            }
                            else if (oldValue instanceof AAEAttrLongValue)
                            {
                                try
                                {
                                    int it = Integer.parseInt(attrValue.getValueAsString());
                                    attrValue = new AAEAttrLongValue(it);
                                }
                                catch (NumberFormatException nfe)
                                {
                                    attrValue = null;
                                }
                            }
                            else
                                attrValue = null;
                        }
                        if (attrValue != null)
                            changeAttributeUndoable(ado, nATN, vNodeLanguage, attrValue);
                    }
                    else
                    {
                        // Deletes through the same undoable path as clearing a cell, using the
                        // target column's language.
                        deleteAttrDefUndoable(ado, nATN, curCol);
                    }
                }
            }
        }
        finishMultipleCommand();
    }

    /**
     * False for a read-only table or a row beyond this column's entries; otherwise both the entry
     * and the user's write access on the object must allow editing.
     */
    public boolean isCellEditable(int row, int col)
    {
        if (m_bReadOnly)
            return false;
        AAttrColumn colEntry = m_attrColumns.m_lstColumn[col];
        if (row < colEntry.m_lstAttr.length)
        {
            return colEntry.m_lstAttr[row].isEditable() && colEntry.m_theObject.userHasWriteAccess();
        }
        else
            return false;
    }
    
    /**
     * Only rows whose column 0 entry has base type 1, which getValueAt maps to AAttrMultiline, can
     * be resized.
     */
    public boolean isRowResizeable(int row)
    {
        if (row < 0 || row >= m_attrColumns.m_lstColumn[0].m_lstAttr.length)
            return false;
        // only multiline attributes can be resized
        return 1 == m_attrColumns.m_lstColumn[0].m_lstAttr[row].getAttrBaseType();
    }
    
    /**
     * True until selectionChanged has delivered non-empty row and column arrays.
     */
    public boolean isSelectionEmpty()
    {
        return (m_selectedColumns == null)
        || (m_selectedRows == null)
        || (m_selectedColumns.length == 0)
        || (m_selectedRows.length == 0);
    }

    /**
     * Offers attributes that are not yet shown. The tree is built lazily from the visible set; if
     * it is empty an information box appears, otherwise the chosen types are shown in an undoable
     * command that rebuilds the table model. A cancelled dialog returns without an event.
     */
    public void moreAttrButtonPressed()
    {
        AGuiHelper.setWaitCursor(m_parent.getContainer().getParentFrame(), true);
        if (m_attrTreeModel == null)
            m_attrTreeModel = new AAttrTreeModel(getMethod(), m_attrColumns.m_lstColumn[0].m_theObject.getItemKind(), m_attrColumns.m_lstColumn[0].m_theObject.getTypeNum(), m_setVisibleAttributes, false, null);

        if (m_attrTreeModel.isEmpty())
        {
            String sMessage = m_bundle.getString("ATTRIBUTEPAGE.NoMoreAttributesToAdd.INF");
            // The wait cursor is reset before the modal message so it does not stay on while the
            // dialog waits for the user.
            AGuiHelper.setWaitCursor(m_parent.getContainer().getParentFrame(), false);
            AMessageDialog.showInformationDialog(m_parent.getContainer().getParentFrame(), sMessage);
            return;
        }
        
        ASelectAttrDlg selDlg = new ASelectAttrDlg(m_parent.getContainer(), m_bundle, m_attrTreeModel);
        AGuiHelper.setWaitCursor(m_parent.getContainer().getParentFrame(), false);
        if (!selDlg.doModal())
            return;

        final int[] lstAttr = selDlg.getSelection();

        if (lstAttr.length > 0)
        {
            execute(new SingleCommand()
            {
                // Filled by execute with the flags from showItems, so undo can restore each type's
                // previous hidden state.
                boolean[] m_bWasHidden;

                public void undo()
                {
                    m_hiddenAndShownAttr.undoShowItems(lstAttr, m_bWasHidden);
                    updateTable();
                }

                public boolean execute()
                {
                    m_bWasHidden = m_hiddenAndShownAttr.showItems(lstAttr);
                    updateTable();
                    return true;
                }
            });

        }

        // force table update
        sendGeneralChangeEvent();
    }

    /**
     * Rebuilds the table model from the current objects and visibility lists, so the rows are
     * recomputed from scratch rather than patched in place.
     */
    private void updateTable()
    {
        m_table.setNewTableModel(m_parent, getAttrDefObjects(), getAItemsVisibility(), m_parent.isReadOnly());
    }

    /**
     * Taken from column 0's object, the same object the allowed attributes were computed for.
     */
    public IMethod getMethod()
    {
        return m_attrColumns.m_lstColumn[0].m_theObject.getIMethod();
    }

    private void sendGeneralChangeEvent()
    {
        // force table update
        m_parent.sendArisEvent(3013, new INodeId[0]);
    }

    /**
     * Removes the locale from each visibility; like addLocale it leaves the existing columns
     * unchanged.
     */
    public void removeLocale(Locale locale)
    {
        for (int i = 0; i < m_languageVisibilities.length; i++)
        {
            m_languageVisibilities[i].removeLocale(locale);
        }
    }

    /**
     * The loop keeps the last matching index, so a listener added twice loses one copy per call.
     * An unknown listener leaves the array unchanged.
     */
    public void removeTableModelListener(TableModelListener l)
    {
        if (m_lstTableModelListener != null)
        {
            int iRemove = -1;
            for (int i = 0; i < m_lstTableModelListener.length; i++)
            {
                if (m_lstTableModelListener[i] == l)
                    iRemove = i;
            }
            if (iRemove != -1)
            {
                TableModelListener[] newList = new TableModelListener[m_lstTableModelListener.length - 1];
                int len2 = 0;
                for (int i = 0; i < m_lstTableModelListener.length; i++)
                {
                    if (i != iRemove)
                    {
                        newList[len2] = m_lstTableModelListener[i];
                        len2++;
                    }
                }
                m_lstTableModelListener = newList;
            }
        }
    }

    /**
     * Rebuilds each column's rows from exactly the given type numbers, sorted by m_nSort. Columns
     * without a language keep their old rows, m_setVisibleAttributes is not changed, and null
     * input does nothing.
     */
    public void setAttrTypeNums(Integer[] nums)
    {
        if (nums == null)
            return;

        // create a new empty entries
        AttrSortHelper[] arrAttrSortHelper = new AttrSortHelper[m_attrColumns.m_lstColumn.length];
        for (int i=0;i<m_attrColumns.m_lstColumn.length;++i)
        {
            arrAttrSortHelper[i] = new AttrSortHelper(m_nSort);
            AArisLanguage vNodeLanguage = getAttrLanguage(i);
            if (vNodeLanguage != null)
            {
                for (int j=0; j<nums.length; j++)
                {
                    int type = nums[j].intValue();
                    {
                        arrAttrSortHelper[i].add(new AAttrEntry(m_attrColumns.m_lstColumn[i].m_theObject, vNodeLanguage, m_parent.isReadOnly(), type));
                    }
                }
                m_attrColumns.m_lstColumn[i].m_lstAttr = arrAttrSortHelper[i].getSortedItems();
            }
        }
    }

    // interface for editor/model/tablehandler
    public void setValueAt(ACellEditorValue value, int row, int col)
    {
        // A null value means there is nothing to store. Rows at or past the row count and negative
        // columns are ignored.
        if (value == null)
            return;

        if (row >= getRowCount() || col < 0)
            return;
        // The language comes from the target column, while the object comes from the edited entry.
        AArisLanguage vNodeLanguage = getAttrLanguage(col);
        IAEAttrDefObject attrDefObject = value.getAttrEntry().getAttrDefObject();
        int nATN = value.getAttrTypeNum();
        AAEAttrValue d = value.getValue();
        // A null value deletes the attribute and returns before the row heights are recomputed.
        if (d == null)
        {
            // the value might have been removed on purpose (e.g. clear the date)
            deleteAttrDefUndoable(attrDefObject, nATN, col);
            return;
        }
        changeAttributeUndoable(attrDefObject, nATN, vNodeLanguage, d);
        // Row heights are recomputed after a change because new content can need a different
        // height.
        m_table.reinitRowHeights();
    }

    /**
     * Deletes the attribute in the column's language as an undoable command. It does nothing when
     * the definition is absent, already deleted, or the lock is refused. The old value is kept so
     * undo can undelete the definition and restore its value; execute and undo send different
     * event types for the node.
     */
    public void deleteAttrDefUndoable(final IAEAttrDefObject ado, final int nATN, int col)
    {
        final IAttrParent fParent = m_parent;

        final IAEAttrDef attrDef = ado.getIAEAttrDef(nATN, getAttrLanguage(col));
        if (attrDef == null || attrDef.isDeleted())
            return;
        
        boolean gotPermission = ado.lockBeforeChange();
        if (!gotPermission)
            return;

        final AAEAttrValue oldValue = attrDef.getAttrValue();
        execute(new SingleCommand() {
            public void undo()
            {
                ado.undeleteIAEAttrDef(attrDef);
                attrDef.setAttrValue(oldValue);
                INodeId[] nodes = new INodeId[] { attrDef.getNodeId() };
                fParent.sendArisEvent(2010, nodes);
            }
            public boolean execute()
            {
                ado.deleteIAEAttrDef(attrDef);
                INodeId[] nodes = new INodeId[] { attrDef.getNodeId() };
                fParent.sendArisEvent(2012, nodes);
                return true;
            }
        });
    }
    
    /**
     * Convenience entry that takes object, type and language from an existing definition.
     */
    public void changeAttribute(IAEAttrDef attr, AAEAttrValue value)
    {
        changeAttributeUndoable(attr.getIAEAttrDefObject(), attr.getAttrTypeNum(), (AArisLanguage)attr.getIAELanguage(), value);
    }

    /**
     * Changes an attribute through an undoable command inside a grouped command. The table's
     * uniqueness check can veto the change, but any exception it throws is logged and counts as
     * passing. Without a definition one is created and undo deletes it; otherwise the value is set
     * and undo restores the old one.
     */
    private void changeAttributeUndoable(final IAEAttrDefObject p_fADO, final int p_nATN, final AArisLanguage p_vNodeLanguage, final AAEAttrValue newValue)
    {
        boolean ok;
        try
        {
            ok = m_table.checkUniqueStuff(p_fADO, p_vNodeLanguage, newValue, p_nATN);
        }
        catch (Throwable e)
        {
            ADebug.printStackTrace(e);
            ok = true;
        }
        
        if (!ok)
            return;

        final IAEAttrDef attrDef = p_fADO.getIAEAttrDef(p_nATN, p_vNodeLanguage);

        beginMultipleCommand();
        if (attrDef == null)
        {
            execute(new SingleCommand()
            {
                private IAEAttrDef m_createdAttrDef;

                public boolean execute()
                {
                    // ensureTabVisible runs in both execute and undo, so redo and undo bring the
                    // attribute tab forward.
                    m_parent.ensureTabVisible();

                    m_createdAttrDef = p_fADO.createIAEAttrDef(p_nATN, p_vNodeLanguage);
                    m_createdAttrDef.setAttrValue(newValue);
                    sendEvent(2011, m_createdAttrDef);
                    return true;
                }

                public void undo()
                {
                    m_parent.ensureTabVisible();
                    p_fADO.deleteIAEAttrDef(m_createdAttrDef);
                    sendEvent(2012, m_createdAttrDef);
                }
            });
        }
        else
        {
            final AAEAttrValue oldValue = attrDef.getAttrValue();

            // An unchanged value creates no command, so no empty undo step is recorded.
            if (!oldValue.same(newValue))
            {
                execute(new SingleCommand()
                {
                    public boolean execute()
                    {
                        m_parent.ensureTabVisible();
                        attrDef.setAttrValue(newValue);
                        sendEvent(2011, attrDef);
                        return true;
                    }

                    public void undo()
                    {
                        m_parent.ensureTabVisible();
                        attrDef.setAttrValue(oldValue);
                        sendEvent(2011, attrDef);
                    }
                });
            }
        }
        // Every beginMultipleCommand here is paired with this call, even when no command was
        // executed in between.
        finishMultipleCommand();
    }

    /**
     * Grouping is delegated to the parent. insertCopyOfAttrDefsUndoable opens a group and calls
     * changeAttributeUndoable, which opens another one inside it.
     */
    public void beginMultipleCommand()
    {
        m_parent.beginMultipleCommand();
    }

    private void execute(ICommand iCommand)
    {
        m_parent.execute(iCommand);
    }

    private void sendEvent(int m_nEventType, IAEAttrDef attrDef)
    {
        m_parent.sendArisEvent(m_nEventType, new INodeId[] { attrDef.getNodeId() });
    }

    public void finishMultipleCommand()
    {
        m_parent.finishMultipleCommand();
    }

    /**
     * Collects entries unsorted and sorts a copy on demand. Alphabetical orders compare attribute
     * names with the collator of the method locale of the first entry's container; any other
     * order, including null, compares order numbers. Example: order numbers 30, 10, 20 sort to 10,
     * 20, 30.
     */
    private static class AttrSortHelper
    {
        private ASortOrder m_nSort = ASortOrder.SORT_METHODICAL;
        private ArrayList<AAttrEntry> m_attrEntries = new ArrayList<AAttrEntry>();

        public AttrSortHelper(ASortOrder nSort)
        {
            m_nSort = nSort;
        }

        public void add(AAttrEntry entry)
        {
            m_attrEntries.add(entry);
        }

        public AAttrEntry[] getSortedItems()
        {
            AAttrEntry[] arrAttrEntries = new AAttrEntry[m_attrEntries.size()];
            m_attrEntries.toArray(arrAttrEntries);
            Arrays.sort(arrAttrEntries, new Comparator<AAttrEntry>()
            {
                public int compare(AAttrEntry attr1, AAttrEntry attr2)
                {
                    if (m_nSort == ASortOrder.SORT_ALPHA_ASCENDING)
                    {
                        Locale locale = attr1.getAttrDefObject().getContext().getDesignerComponent().getContainer().getLocaleController().getMethodLocale();
                        
                        return compareStrings(attr1.getAttrName(), attr2.getAttrName(), locale);
                    }
                    else if (m_nSort == ASortOrder.SORT_ALPHA_DESCENDING)
                    {
                        Locale locale = attr1.getAttrDefObject().getContext().getDesignerComponent().getContainer().getLocaleController().getMethodLocale();
                        
                        return -1 * compareStrings(attr1.getAttrName(), attr2.getAttrName(), locale);
                    }
                    else
                    {
                        int nIndex1 = attr1.getOrderNum();
                        int nIndex2 = attr2.getOrderNum();
                        
                        return (nIndex1 < nIndex2) ? -1 : ((nIndex1 == nIndex2) ? 0 : 1);
                    }
                }
            });
            return arrAttrEntries;
        }
    }

    /**
     * Identical strings return 0 without consulting the collator; all other pairs use the collator
     * that ATextHelper gives for the locale.
     */
    private static int compareStrings(String str1, String str2, Locale locale)
    {
        Collator collator = ATextHelper.getCollator(locale);
        if (str1.equals(str2))
        {
            return 0;
        }
        else
        {
            return collator.compare(str1, str2);
        }
    }

    /**
     * Menu action that removes the explicit show marks of the given rows through the undoable
     * changeVisibleAttrs.
     */
    private class AResetAttrPopupAction extends AGuiAction implements ActionListener
    {
        private int[] m_lstRows;

        public AResetAttrPopupAction(String szText, int[] lstRows)
        {
            super(szText, null, null, APopupActionConfig.RESET_ATTRS);
            m_lstRows = lstRows;
            setMnemonic(m_bundle.getMnemonic("ATTRIBUTEPAGE.ResetAttribute.MNI"));
        }

        @Override
        protected void execute()
        {
            changeVisibleAttrs(null, m_lstRows);
        }
    }
    
    /**
     * Menu action that hides the given rows through the undoable changeVisibleAttrs.
     */
    private class AHideAttrPopupAction extends AGuiAction implements ActionListener
    {
        private int[] m_lstRows;

        public AHideAttrPopupAction(String szText, int[] lstRows)
        {
            super(szText, null, null, APopupActionConfig.HIDE_ATTRS);
            m_lstRows = lstRows;
            setMnemonic(m_bundle.getMnemonic("ATTRIBUTEPAGE.HideAttribute.MNI"));
        }
        
        @Override
        protected void execute()
        {
            changeVisibleAttrs(m_lstRows, null);
        }
    }
    
    /**
     * One table column: the object, the locale its values are read in, and its entries in sorted
     * row order.
     */
    private static class AAttrColumn
    {
        AAttrEntry[] m_lstAttr = null;
        Locale m_langInfo = null;
        IAEAttrDefObject m_theObject;
    }

    private static class AAttrColumns
    {
        AAttrColumn[] m_lstColumn = null;

        /**
         * Expands the visibilities into columns, ordered first by visibility and then by locale.
         * Example: object A with en and de and object B with fr give columns A/en, A/de, B/fr.
         */
        AAttrColumns(ALanguageVisibility[] languageVisibilities)
        {
            int nCols = 0;
            for (int i = 0; i < languageVisibilities.length; i++)
            {
                nCols += languageVisibilities[i].getLocales().length;
            }
            m_lstColumn = new AAttrColumn[nCols];
            int columnString = 0;
            for (int i = 0; i < languageVisibilities.length; i++)
            {
                for (int j = 0; j < languageVisibilities[i].getLocales().length; j++)
                {
                    m_lstColumn[columnString ] = new AAttrColumn();
                    m_lstColumn[columnString ].m_langInfo = languageVisibilities[i].getLocales()[j];
                    m_lstColumn[columnString ].m_theObject = languageVisibilities[i].getAttrDefObject();
                    columnString ++;
                }
            }
        }
    }

    /**
     * Static, so it is shared by every provider and survives when the table model is rebuilt. It
     * is keyed by attribute type, so a height set for a type applies to that type's row in any
     * attribute table.
     */
    private final static Map<Integer, Integer> G_ROW_HEIGHTS = new HashMap<Integer, Integer>();

    /**
     * Maps a row to its attribute type through column 0; returns null for a missing column or a
     * row at or past the entry count.
     */
    private Integer getAttributeForRow(int row)
    {
        AAttrColumn[] col = m_attrColumns.m_lstColumn;
        if (col == null || col.length == 0)
            return null;
        AAttrEntry[] entries = col[0].m_lstAttr;
        if (entries == null || entries.length <= row)
            return null;

        return entries[row].getAttrType();
    }

    public void clearExplizitRowHeight(int row)
    {
        G_ROW_HEIGHTS.remove(getAttributeForRow(row));
    }

    public Integer getExplizitRowHeight(int row)
    {
        return G_ROW_HEIGHTS.get(getAttributeForRow(row));
    }

    public void setExplizitRowHeight(int row, int aRowHeight)
    {
        G_ROW_HEIGHTS.put(getAttributeForRow(row), (Integer)aRowHeight);
    }

    public boolean switchRows(int aRowA, int aRowB)
    {
        // reordering rows is not supported
        return false;
    }
    
  public IAttrParent getParent()
  {
    return m_parent;
  }
  
  /**
   * The index column lists attribute names, one item per row from getIndexColumnValues.
   */
  public boolean useIndexColumn()
  {
    return true;
  }
  
  /**
   * Builds one index item per row of column 0, in row order. Each carries the method-language font
   * scaled to screen pixels (or null) and the group-path tooltip.
   */
  public IIndexColumnItem[] getIndexColumnValues()
  {
    List tmpList = new ArrayList();
    
    AAttrEntry[] entries = m_attrColumns.m_lstColumn[0].m_lstAttr;
    for (AAttrEntry attrEntry : entries)
    {
      // The AAttrName wrapper is used only to reach the entry for the font lookup and the tooltip.
      Font methodFont = getMethodFont(new AAttrBaseTypeClasses.AAttrName(attrEntry));
      String tooltipForAttributeName = getTooltipForAttributeName(new AAttrBaseTypeClasses.AAttrName(attrEntry), getMethod(), m_bundle);
      if (methodFont != null)
          methodFont = methodFont.deriveFont((float) AGraphicsFont.logicalToScreenPixelsFontSize(methodFont.getSize()));
      tmpList.add(new AAttrIndexColumnItem(attrEntry, methodFont, tooltipForAttributeName));
    }

    return (IIndexColumnItem[])tmpList.toArray(new IIndexColumnItem[tmpList.size()]);
  }

  public String getIndexColumnName()
  {
    return m_bundle.getString("ATTRIBUTEPAGE.TableTitleAttrColumn.TBT");
  }
  
  public IIndexColumnComparator<AAttrIndexColumnItem> getComparator()
  {
    return new AIndexColumnComparator();
  }
  
  /**
   * Sort order comes from setSortOrder, which ignores null and keeps the previous order. Names are
   * compared with compareToIgnoreCase rather than a locale collator, and any order other than the
   * three handled ones throws IllegalArgumentException.
   */
  public class AIndexColumnComparator implements IIndexColumnComparator<AAttrIndexColumnItem>
  {
    private ASortOrder m_sortOrder;
    
    public void setSortOrder(ASortOrder sortOrder)
    {
      if (sortOrder != null)
        m_sortOrder = sortOrder;
    }
    
    public int compare(AAttrIndexColumnItem o1, AAttrIndexColumnItem o2)
    {
      if (m_sortOrder.equals(ASortOrder.SORT_METHODICAL))
        return new Integer(o1.m_attrItem.getOrderNum()).compareTo(new Integer(o2.m_attrItem.getOrderNum()));
      else if (m_sortOrder.equals(ASortOrder.SORT_ALPHA_ASCENDING))
        return o1.m_attrItem.getAttrName().compareToIgnoreCase(o2.m_attrItem.getAttrName());
      else if (m_sortOrder.equals(ASortOrder.SORT_ALPHA_DESCENDING))
        return o2.m_attrItem.getAttrName().compareToIgnoreCase(o1.m_attrItem.getAttrName());
      else
        throw new IllegalArgumentException("illegal sort order");
    }
  }
  
  /**
   * Holds the entry together with a font and tooltip computed once when the index column values
   * are built.
   */
  private static class AAttrIndexColumnItem implements IIndexColumnItem
  {
    private AAttrEntry m_attrItem;
    private Font m_font;
    private String m_tooltip;
    
    public AAttrIndexColumnItem(AAttrEntry attrItem, Font font, String tooltip)
    {
      m_attrItem = attrItem;
      m_font = font;
      m_tooltip = tooltip;
    }
    
    public String getName()
    {
      return m_attrItem.getAttrName();
    }
    
    public Font getFont()
    {
      return m_font;
    }

    public String getTooltip()
    {
      return m_tooltip;
    }

    /** Double-clicking an attribute name does nothing. */
    public void elementDoubleClicked()
    {
    }
  }
  
  /**
   * The index column can be sorted alphabetically or methodically, matching the two kinds of order
   * handled by the comparators.
   */
  public APossibleSortOrder[] getPossibleSortOrders()
  {
    return new APossibleSortOrder[] { APossibleSortOrder.ALPHABETICALLY_SORTABLE, APossibleSortOrder.METHODICALLY_SORTABLE };
  }

  /** Sort key of an attribute for the index column order (see getAttrIndexColumnComparator). */
  public interface IAttrIndexColumnSortable
  {
    String getAttrName();

    int getOrderNum();

    /**
     * Only the first argument's locale picks the collator in getAttrIndexColumnComparator.
     */
    Locale getLocale();
  }

  /** Orders sort keys as the index column is sorted now: methodically or alphabetically (in the key's locale). */
  public Comparator<IAttrIndexColumnSortable> getAttrIndexColumnComparator()
  {
    // Captures the order at call time, so later changes to m_nSort do not affect a comparator
    // already handed out. Descending negates the ascending result; any other order compares order
    // numbers.
    final ASortOrder sortOrder = m_nSort;
    return new Comparator<IAttrIndexColumnSortable>()
    {
      public int compare(IAttrIndexColumnSortable o1, IAttrIndexColumnSortable o2)
      {
        if (sortOrder == ASortOrder.SORT_ALPHA_ASCENDING)
          return compareStrings(o1.getAttrName(), o2.getAttrName(), o1.getLocale());
        if (sortOrder == ASortOrder.SORT_ALPHA_DESCENDING)
          return -1 * compareStrings(o1.getAttrName(), o2.getAttrName(), o1.getLocale());
        return Integer.compare(o1.getOrderNum(), o2.getOrderNum());
      }
    };
  }

  /** Shows the attributes' rows; for each attribute whether it was hidden before. */
  public boolean[] showItems(AAttrDef[] attrDefs)
  {
    // The visibility lists return one hidden flag per type. The types join the visible set without
    // a check against the allowed set, and the lists are saved before the model is rebuilt.
    boolean[] wasHidden = m_hiddenAndShownAttr.showItems(getAttrTypeNums(attrDefs));
    for (AAttrDef attrDef : attrDefs)
      m_setVisibleAttributes.add(attrDef.getAttrTypeNum());
    m_hiddenAndShownAttr.saveData();
    updateTable();
    return wasHidden;
  }

  /** Hides the attributes' rows (those shown in the table). */
  public void hideItems(AAttrDef[] attrDefs)
  {
    // Types without a row (getRowOfAttr gives -1) are skipped; the rest are hidden through the
    // undoable row-based path.
    List<Integer> rows = new ArrayList<Integer>();
    for (AAttrDef attrDef : attrDefs)
    {
      int row = getRowOfAttr(attrDef.getAttrTypeNum());
      if (row >= 0)
        rows.add(row);
    }
    int[] hideRows = new int[rows.size()];
    for (int i = 0; i < hideRows.length; i++)
      hideRows[i] = rows.get(i);
    changeVisibleAttrs(hideRows, null);
  }

  private static int[] getAttrTypeNums(AAttrDef[] attrDefs)
  {
    int[] typeNums = new int[attrDefs.length];
    for (int i = 0; i < attrDefs.length; i++)
      typeNums[i] = attrDefs[i].getAttrTypeNum();
    return typeNums;
  }

  /** Scrolls the table to the attribute's row (if it is shown). */
  public void scrollTo(AAttrDef attrDef)
  {
    // Types without a row do nothing; otherwise the cell rectangle of the row's first column, with
    // spacing, is scrolled into view.
    int row = getRowOfAttr(attrDef.getAttrTypeNum());
    if (row >= 0)
      m_table.getTable().scrollRectToVisible(m_table.getTable().getCellRect(row, 0, true));
  }

  /** Selects the attribute type's row; false if it is not shown. */
  public boolean setSelectedAttrTypeNum(int attrTypeNum)
  {
    int row = getRowOfAttr(attrTypeNum);
    if (row < 0)
      return false;
    // Moves the selection to column 0 of the row, with both flags false.
    m_table.getTable().changeSelection(row, 0, false, false);
    return true;
  }

  public void setFocusOnSelection()
  {
    m_table.getTable().requestFocusInWindow();
  }

  public void repaintAttrTable()
  {
    m_table.getTable().repaint();
  }

  /** The column that shows the locale, or -1. */
  public int getColumnIndex(Locale locale)
  {
    // Returns the first column with an equal locale. When several objects share that locale, the
    // first object's column wins.
    for (int i = 0; i < getColumnCount(); i++)
    {
      if (locale.equals(getLocaleAt(i)))
        return i;
    }
    return -1;
  }

  public List<KeyListener> getKeyListener()
  {
    // Arrays.asList gives a fixed-size list, so adding or removing through it throws; use
    // addKeyListener and removeKeyListener instead.
    return Arrays.asList(m_table.getTable().getKeyListeners());
  }

  public void addKeyListener(KeyListener keyListener)
  {
    m_table.getTable().addKeyListener(keyListener);
  }

  public void removeKeyListener(KeyListener keyListener)
  {
    m_table.getTable().removeKeyListener(keyListener);
  }

  /**
   * Callbacks through which the provider reaches its host: commands and their grouping, events,
   * dialog frames, read-only state and visibility notifications all go through this interface.
   */
  public interface IAttrParent
  {
        IClientContainer getContainer();
        
        void ensureTabVisible();

        /**
         * Used with the node ids of the changed attribute definitions, or with an empty array for
         * the general table refresh.
         */
        void sendArisEvent(int m_nEventType, INodeId[] objects);
        
        void sendShowPopupEvent(MouseEvent e, INodeId[] objects);

        /**
         * @return true if should be read only
         */
        boolean isReadOnly();

        void beginMultipleCommand();

        void finishMultipleCommand();

        void execute(ICommand iCommand);

        Integer[] getAttrTypeNums();

        Frame getParentFrameForDialogs();
        
        void hiddenShownAttrsChanged();
        
        AFormatingToolBar getFormatingToolbar();

        boolean isInfoMode();

        void removeColumns(int[] cols);

        boolean canRemoveColumns(int[] cols);
  }

}
