/*
 * Presents the attribute definitions of one or more objects as an editable table whose columns are
 * each tied to an object and a language, backed by an AAttrDataProvider that setNewTableModel
 * rebuilds and initTable installs. Keyboard actions and the header popup send copy, cut, paste and
 * delete through the designer's clipboard and the provider's undoable commands. Clipboard data
 * travels both as tab and newline text and as a 2D array of attribute values under a private data
 * flavor. Languages are managed one of two ways: in info mode a shared locale list applies to
 * every object, otherwise each column's ALanguageVisibility is edited. Separate checks on
 * identifier and name edits return a yes/no answer from the user when the new text is not unique.
 */
package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.gui.AChooseLanguageDialog;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AItemsVisibility;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AStartLinkDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.AAttrEntry;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.components.info.logic.ALanguageVisibility;
import com.quadetro.aris.client.components.info.properties.AInfoBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.ExcelTableAdapter;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Table to display attributes
 */
public final class AAttrTable extends AInputTable implements IArisHelp {

  /**
   * Separates cells within a row in the plain-text clipboard form built by
   * getSelectedItemsForSystemClipboard; LINE_SEPARATOR ends each row of that text.
   */
  private static final String RECORD_SEPARATOR = "\t";
  private static final String LINE_SEPARATOR = "\n";
  private final IResourceBundle m_res;
  private final ADesignerComponent m_designer;
  /**
   * Replaced as a whole by initTable each time the model is rebuilt, and null until the first
   * call; getSelectedColumn returns -1 while it is null.
   */
  private AAttrDataProvider m_dataProvider;
  /**
   * List of Locales
   * is set and used in info mode
   */
  private ArrayList<Locale> m_langList = null;
  /**
   * Info-mode record of locales the user removed: removeLocale adds to it and addLocales takes a
   * locale out again when it is re-added. Being a set, it stores a locale that is removed twice
   * only once.
   */
  private Collection<Locale> m_removedLanguages = new HashSet<Locale>();
  /**
   * Blocks deleteSelectedItems when true; the constructor sets it to false.
   */
  private boolean m_bReadOnly;
  /**
   * Supplies the info-mode flag, the read-only state, the frame for dialogs, column removal, and
   * the forwarding of popup events.
   */
  private final AAttrDataProvider.IAttrParent m_parent;
  /**
   * Passed to every AAttrDataProvider that setNewTableModel creates.
   */
  private ISelectionChangedHandler m_changedHandler;

/**
 * Tells whether the language list has been changed by the user.
 * 
 * @return true if user has changed languages.
 */
  public boolean hasUserChangedLanguages() {
    // Set to true by removeLocale in info mode and by showLanguageDialog when the user confirms;
    // nothing in this class resets it to false.
    return m_userChangedLanguages;
  }
  private boolean m_userChangedLanguages = false;
  /**
   * Snapshot of column widths indexed by column, filled by saveColumnWidths and cleared by
   * initTable whenever a new provider is installed.
   */
  private int[] m_preferredColumnWidth = null;

  /**
   * Constructor
   * @param designer Designer component
   * @param res Resource bundle
   * @param parent Parent object / owner
   * @param changedHandler Handler for selection changed events
   */
  public AAttrTable(ADesignerComponent designer, IResourceBundle res, AAttrDataProvider.IAttrParent parent, ISelectionChangedHandler changedHandler) {
    super("ID_ATTRIBUTE_EDITOR_TABLE");
    m_parent = parent;
    m_designer = designer;
    m_bReadOnly = false;
    m_res = res;
    m_changedHandler = changedHandler;
    // Inherited sort field; getSort passes it to each new provider, so methodical order is the
    // default for every rebuilt model.
    m_sortOrder = ASortOrder.SORT_METHODICAL;
    // Only info mode uses a shared locale list. In other modes m_langList stays null unless
    // setLangList is called, and only the info-mode branches below read it.
    if (m_parent.isInfoMode())
      m_langList = new ArrayList<Locale>();
    // On Delete, the listener sends a temporary focus-lost event to this component so that
    // focus-loss listeners run, then requests focus back.
    addKeyListener(new KeyAdapter() {
                   @Override
          public void keyPressed(KeyEvent e)
                   {
                     switch (e.getKeyCode())
                     {
                       case KeyEvent.VK_DELETE :
                         dispatchEvent( new FocusEvent( AAttrTable.this, FocusEvent.FOCUS_LOST, true));
                         requestFocus();
                         break;
                     } // switch e.getKeyCode()
          }
      });
    
    
    // Extends the keystroke list kept under the "ABaseTable.ignoredKeys" client property. A new
    // list is created when none is set, and Ctrl+S, F5, Ctrl+Z, Ctrl+F1, Ctrl+Y and Delete are
    // appended. The cast assumes that any existing property value is an ArrayList of KeyStroke.
    java.util.ArrayList<KeyStroke> ignoredKeyStrokes = (java.util.ArrayList<KeyStroke>)getTable().getClientProperty("ABaseTable.ignoredKeys");
    if (ignoredKeyStrokes == null)
      ignoredKeyStrokes = new java.util.ArrayList<KeyStroke>();
    ignoredKeyStrokes.add( KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK ) );
    ignoredKeyStrokes.add( KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0 ) );
    ignoredKeyStrokes.add( KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_MASK ) ); 
    ignoredKeyStrokes.add( KeyStroke.getKeyStroke(KeyEvent.VK_F1, KeyEvent.CTRL_MASK ) ); 
    ignoredKeyStrokes.add( KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_MASK ) ); 
    ignoredKeyStrokes.add( KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0 ) );
    getTable().putClientProperty("ABaseTable.ignoredKeys", ignoredKeyStrokes);
    
    	// copy
    	getTable().getActionMap().put("copy", new AbstractAction() {
    		public void actionPerformed(ActionEvent e) {
          // Copy gives the designer two forms: node ids of the selected definitions, and a
          // Transferable holding text plus values. Unlike cut, paste and delete, copy does not
          // need every selected cell to be editable.
          m_designer.setClipboardContent(getSelectedItems(), getSelectedItemsForSystemClipboard());
    		}
    	});
    	
    	// delete
    	getTable().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
    	// The input-map binding just above routes the Delete key to this action.
    	getTable().getActionMap().put("delete", new AbstractAction() {
     		public void actionPerformed(ActionEvent e) {
          // Runs only if every cell in the row by column product of the selection is editable;
          // otherwise nothing is deleted, not even the editable subset.
          if( isWholeSelectionEditable() ) {
            deleteSelectedItems();
            repaint();
            if( !getAttrDataProvider().isSelectionEmpty() )
            {
              // Recomputes the height of the selected row after deletion so that it fits the
              // remaining content. This step is skipped when the provider reports an empty
              // selection.
              setOptimalRowHeight( getSelectedRow() );
            }
          }
    		}    
    	});
    	
    	// paste    	
    	getTable().getActionMap().put("paste", new AbstractAction() {     
    		public void actionPerformed(ActionEvent e) {
          if( isWholeSelectionEditable() )
          {
      			// Like delete, paste is refused as a whole if any selected cell is not editable.
      			pasteClipboard();
          }
    		}
    	});
    	// cut
    	getTable().getActionMap().put("cut", new AbstractAction() {
    		public void actionPerformed(ActionEvent e) {
          if( isWholeSelectionEditable() ) {
            // Cut is copy followed by delete. The clipboard is filled first so that it captures
            // the values before deleteSelectedItems removes them.
            m_designer.setClipboardContent(getSelectedItems(), getSelectedItemsForSystemClipboard());
            deleteSelectedItems();
            getTable().repaint();
          }
    		}
    	});
    	
    // Standard JTable switch: a keystroke that starts editing also moves focus into the cell
    // editor.
    getTable().setSurrendersFocusOnKeystroke(true);  
    // Registers this table with the METHOD help set; getHelpId and getComponent answer the help
    // system's queries.
    AHelp.getInstance().registerHelp(AHelpSetType.METHOD, this);
  }

  /**
   * Checks whether the parent is in info mode
   */
  private boolean isInInfoMode() {
    return m_parent.isInfoMode();
  }
  
  /**
   * Activates the row with the given id.
   * @param nAttrMgrNum the attribute type number
   */
  public void setSelectedAttrTypeNum(int nAttrMgrNum) {
    // Scans the rows through the provider's column-0 entries for the first whose attribute type
    // equals the number. The row found is a model index, so it is converted to a view index before
    // selecting. Selecting the row, then column 1, then focus is deferred with invokeLater so it
    // runs after pending events. If no row matches, nothing changes.
    int attrTypePos = -1;
    for( int row = 0, rowCnt = getRowCount(); row < rowCnt; row++ ) {
      AAttrBaseTypeClasses.AAttrBase tableEntry = m_dataProvider.getValueAt( row, 0 ); 
      if( tableEntry.m_entry.getAttrType() == nAttrMgrNum ) {
        attrTypePos = row;
        break;
      }
    }
    if( attrTypePos != -1 ) {
      final int finalAttrTypePos = attrTypePos;
      SwingUtilities.invokeLater( new Runnable() {
        public void run() {
          setSelectedRow(convertRowIndexToView(finalAttrTypePos));
          setSelectedColumn(1);
          requestFocusInWindow();
        }
      });
    }
  }
  
  /**
   * Clipboard payload that offers the tab-separated text through StringSelection's flavors. When a
   * value array was given, it also offers the AAEAttrValue[][] under ATTRIBUTE_TABLE_FLAVOR, so a
   * paste back into an attribute table gets typed values while other applications get text.
   */
  private static class AttributeTableTransferable extends
      StringSelection {

    private AAEAttrValue[][] m_tableData;
    

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
      // The flavor is compared by reference, so only the static ATTRIBUTE_TABLE_FLAVOR instance
      // matches. Any other DataFlavor object, even an equal one, falls through to StringSelection.
      if (flavor==ATTRIBUTE_TABLE_FLAVOR)
      {
        return m_tableData != null;
      }
      else
      {  
        return super.isDataFlavorSupported(flavor);
      }
    }

    @Override
    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException
    {
      // With a null array the custom flavor is treated as unsupported, and StringSelection then
      // throws UnsupportedFlavorException for it.
      if (flavor==ATTRIBUTE_TABLE_FLAVOR && m_tableData != null )
      {
        return m_tableData;
      }
      else
      {  
        return super.getTransferData(flavor);
      }
    }

    
    
    public AttributeTableTransferable(String sTextData, AAEAttrValue[][] tableData)
    {
      super(sTextData);
      m_tableData = tableData;
    }

  }
  
  /**
   * Builds the text form and the typed form from the same selection, and returns null when nothing
   * is selected. A single cell is copied as its bare text, with no trailing newline.
   */
  public Transferable getSelectedItemsForSystemClipboard() {
    Transferable clipboardContents = null;
    String[][] textValues = (String[][]) getSelectionAs2DArray(true);
    AAEAttrValue[][] values = (AAEAttrValue[][]) getSelectionAs2DArray(false);
    StringBuffer text = null;
    if (textValues.length > 0)
    {
      if (textValues.length==1 && textValues[0].length==1)
      {
        text = new StringBuffer();
        text.append(textValues[0][0]);        
      }
      else
      {
        text = new StringBuffer();
        // Multi-cell text joins the cells with tabs and ends every row with a newline. Example: 2
        // rows by 2 columns holding a, b, c, d gives "a\tb\nc\td\n".
        for (int nRow = 0; nRow < textValues.length; nRow++)
        {
          for (int nCol = 0; nCol < textValues[nRow].length; nCol++)
          {
            if (nCol > 0)
            {
              text.append(RECORD_SEPARATOR);
            }
            text.append(textValues[nRow][nCol]);
          }
          text.append(LINE_SEPARATOR);
        }
      }
      clipboardContents = new AttributeTableTransferable(text.toString(), values );
    }
    return clipboardContents;
  }
  
  /**
   * Returns an empty array of the requested element type when the provider reports no selection,
   * so the callers' casts to String[][] or AAEAttrValue[][] still succeed. Row numbers go to the
   * provider unchanged, while view columns are converted to model columns and kept in view order.
   * A missing entry gives "" in text mode; in value mode, a missing entry or definition gives
   * null.
   */
  private Object[][] getSelectionAs2DArray(boolean bAsString)
  {
    if( m_dataProvider.isSelectionEmpty() )
    {
      return bAsString ? new String[0][0] : new AAEAttrValue[0][0];
    }
    int[] rows = getSelectedRows();
    int[] columns = getSelectedColumnsInView();
    
    Object[][] selected = bAsString ? new String[rows.length][columns.length] 
                                  : new AAEAttrValue[rows.length][columns.length];
    for( int i = 0; i < rows.length; i++) 
    {
      int row = rows[i];
      for( int j = 0; j < columns.length; j++)
      {
        int col = convertColumnIndexToModel(columns[j]);
        AAttrBaseTypeClasses.AAttrBase tableEntry = m_dataProvider.getValueAt( row, col );
        if(bAsString)
        {
          selected[i][j] = tableEntry == null ? "" : tableEntry.getStringValue();
        }
        else
        {
          selected[i][j] = (tableEntry != null && tableEntry.m_entry.getAttrDef()!=null) 
                                      ? tableEntry.m_entry.getAttrDef().getAttrValue() : null;
        }
      }
    }
    return selected;
  }
  
  /**
   * Delete selected items
   */
  public void deleteSelectedItems() {
    // Refuses deletion in read-only mode. Every delete runs between beginMultipleCommand and
    // finishMultipleCommand, so the provider groups the individual undoable deletes into one
    // command.
    if( m_bReadOnly ) {
      return;
    }
    int[] rows = getSelectedRows();
    // The method returns before beginMultipleCommand so that an empty selection never opens a
    // command.
    if( rows.length == 0 ) {
      return; // no rows selected
    }
    
    getAttrDataProvider().beginMultipleCommand();
    
    // delete all selected cells
    int columnCount = getAttrDataProvider().getColumnCount();
    
    // Collects the selected cells, as Points of (model row, model column), before any delete
    // changes the model. Selection is tested in view coordinates.
    ArrayList<Point> selectedCells = new ArrayList<Point>();
    for( int i = 0; i < rows.length; i++ ) {
      for( int col = 0; col < columnCount; col++ ) {
        int row = rows[i];
        if(isCellSelected(convertRowIndexToView(row),convertColumnIndexToView(col))) {
          selectedCells.add(new Point(row,col));
        }
      }
    }
    
    for(Point pt : selectedCells) {
      AAttrEntry entry = getAttrDataProvider().getAttrEntry(pt.x, pt.y);
      // A cell is deleted only if its entry is editable, has a definition to delete, and the
      // provider allows editing it. Other selected cells are left as they are, without a message.
      if( entry.isEditable() && entry.getAttrDef() != null 
          && getAttrDataProvider().isCellEditable(pt.x, pt.y) ) {
        getAttrDataProvider().deleteAttrDefUndoable(entry.getAttrDefObject(), entry.getAttrType(), pt.y);
      }
    }
    getAttrDataProvider().finishMultipleCommand();
  }
  /**
   * Get the data provider for the attribute table
   */
  public AAttrDataProvider getAttrDataProvider() {
    return m_dataProvider;
  }
  
  /**
   * Find all languages not in use for a specific column
   */
  public Collection<Locale> getNotUsedLanguages(int nColumn) {
    // Uses the language manager of the first object, so at least one object must exist. Each known
    // language whose locale id matches none of the column's used locales, and whose language
    // family is non-null, is returned as a Locale. Example: known ids {A,B,C} with B in use gives
    // A and C. When the manager reports no languages, the result is an empty list.
    VDesignerLangInfo[] allLanguages = getAttrDataProvider().getAttrDefObjects()[0].getContext().getLanguageManager().getLanguageInformation();
    Locale[] usedLanguages = getAttrDataProvider().getUsedLanguages(nColumn);
  
    // Liste aller nichtverwendeten Sprachen
    if(allLanguages == null)
    {
      return new ArrayList<Locale>(0);
    }
    
    Collection<Locale> notUsedLanguages = new ArrayList<Locale>();
    for(int i = 0; i < allLanguages.length; ++i) {
      boolean bLanguageExists = false;
      for(int a = 0; a < usedLanguages.length; ++a ) {
        if(allLanguages[i].m_localeId == ALocaleConverter.getLocaleId(usedLanguages[a])) {
          bLanguageExists = true;
        }
      }
      if(bLanguageExists == false && allLanguages[i].m_langFamilyId != null)
      {
        notUsedLanguages.add(ALocaleConverter.getLocale(allLanguages[i].m_localeId));
      }
    }
    return notUsedLanguages;
  }
  
  /**
   * Walks the selected rows and the sorted model columns, keeping only pairs the view reports as
   * selected, because the two lists alone can pair a row with an unselected column. Each kept cell
   * with a definition becomes an AAttrDefNodeId in row-major order. Empty cells are omitted, so
   * the array can be shorter than the selection.
   */
  public AAttrDefNodeId[] getSelectedItems() {
    int[] rows = getSelectedRows();
    int[] columns = getSelectedColumnsInModel();

    // Array with the selected cells
    ArrayList<AAttrDefNodeId> selected = new ArrayList<AAttrDefNodeId>();
    
    for( int i = 0; i < rows.length; i++) {
      int row = rows[i];
      for( int j = 0; j < columns.length; j++) {
        int col = columns[j];
        if( isCellSelected(convertRowIndexToView(row),convertColumnIndexToView(col))) {
          AAttrEntry entry = m_dataProvider.getAttrEntry(row, col);
          if(entry != null && entry.getAttrDef() != null) {
            selected.add(new AAttrDefNodeId(entry.getAttrDef()));
          }
        }
      }
    }
    
    return selected.toArray(new AAttrDefNodeId[selected.size()]);
  }
  
  @Override
  public String getHelpId( int helpContextId ) {
    // Only context id 36 resolves to a specific topic: "HELPID_" followed by the API name of the
    // selected cell's attribute type, so an API name X gives HELPID_X. Any other id, no selected
    // column, or an AMethodException from the lookup gives the unavailable topic.
    if (helpContextId == 36)
    {
      if( getSelectedColumn() != -1 ) {
        AAttrEntry edit = m_dataProvider.getAttrEntry(getSelectedRow(),getSelectedColumn());
        IAttributeMethod am =edit.getMethod();
        try {
          String apiName = am.getAttrTypeTblEntry(edit.getAttrType()).a_APIName;
          return "HELPID_"+apiName;
        } catch ( AMethodException e) {
          return "HID_UNAVAILABLE.HLP";
        }
      }  
      else {
        return "HID_UNAVAILABLE.HLP";
      }
    }
    else{
      return "HID_UNAVAILABLE.HLP";
    }
  }
    
  @Override
  public Component getComponent(){ 
    // Returns the inner table rather than this wrapper, so help is tied to the component that
    // holds focus.
    return getTable();
  }
  
    
  /**
   * Node id for a single attribute definition. Every INodeId query is forwarded to the
   * definition's own node id, fetched again on each call. getAttrDef exposes the definition itself
   * to clipboard and popup consumers.
   */
  public static class AAttrDefNodeId implements INodeId {
    private final IAEAttrDef m_attrDef;
    AAttrDefNodeId(IAEAttrDef attrDef) {
      m_attrDef = attrDef;
    }

    public IDatabaseContext getDatabaseContext() {
      return m_attrDef.getNodeId().getDatabaseContext();
    }

    public ANodeKind getKind() {
      return m_attrDef.getNodeId().getKind();
    }

    public IObjectId getObjectId() {
      return m_attrDef.getNodeId().getObjectId();
    }

    public IServerContext getServerContext() {
      return m_attrDef.getNodeId().getServerContext();
    }
    
    public IAEAttrDef getAttrDef() 
    {
      return m_attrDef;
    }
  }

  
  public AAEAttrValue[][] getAttributeValuesFromClipboard() {
		return getClipboardTheNewWay();
  }

  /** Paste attributes from clipboard */
  public void pasteClipboard() {
    // Pastes anchored at the provider's selected row and column as one undoable insert. Does
    // nothing when the clipboard holds no usable content.
    AAEAttrValue[][] attrVals = getAttributeValuesFromClipboard();
    if( attrVals == null) {
      // No content found
      return;
    }
    int nColumn = getSelectedColumn();
    
    m_dataProvider.insertCopyOfAttrDefsUndoable(attrVals, getSelectedRow(), nColumn);
    
    repaint();    
  }

  /**
   * Checks that every selected cell is editable
   */
  public boolean isWholeSelectionEditable() {
    // Returns false if either the row selection or the column selection is empty, so keyboard cut,
    // paste and delete do nothing without a selection. Otherwise it checks every row and
    // model-column pair from the two lists against the provider.
    int[] rows = getSelectedRows();
    int[] columns = getSelectedColumnsInModel();
    if( rows == null || rows.length == 0) {
      return false;
    }
    if( columns == null || columns.length == 0) {
      return false;
    }
    for( int i = 0,n=columns.length; i < n; i++) {
      int col = columns[i];
      for( int j = 0,m=rows.length; j < m; j++) {
        int row = rows[j];
        if( ! getAttrDataProvider().isCellEditable(row, col) ) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Private MIME-typed flavor that the transferable and the paste code compare against as this
   * single instance.
   */
  private static DataFlavor ATTRIBUTE_TABLE_FLAVOR = new DataFlavor("x-application/aris-table","aris-table");

  /**
   * Reads the designer container's clipboard and converts its Transferable. A typed array under
   * the custom flavor is returned as it is. Otherwise string content is parsed by
   * ExcelTableAdapter, and each cell is wrapped as a styled text value. When the custom flavor is
   * offered but yields null, the string branch is not tried. Returns null if nothing is usable, if
   * the flavor is unsupported, or after a logged I/O error.
   */
  private AAEAttrValue[][] getClipboardTheNewWay() {
	// Get clipboard content
    ITransferSourceContext transferSourceContext = m_designer.getContainer().getClipboardController().getClipboardContent(true);
	if (transferSourceContext==null) return null;
	Transferable dataTransferData = transferSourceContext.getValuesForSystemClipboard();
	if (dataTransferData == null) {
      // No clipboard content
	  return null;
	}
	try {
      // check attribute table flavor
	  if( dataTransferData.isDataFlavorSupported( ATTRIBUTE_TABLE_FLAVOR ) ) {
	    AAEAttrValue[][] attrValueFlavorData = (AAEAttrValue[][]) dataTransferData.getTransferData(ATTRIBUTE_TABLE_FLAVOR);
	    if( attrValueFlavorData != null) {          
	      return attrValueFlavorData;
	    }
	  }    
      // check string flavor
	  else if (dataTransferData.isDataFlavorSupported(DataFlavor.stringFlavor)) {        
        String[][] table = ExcelTableAdapter.getTableFromExternalApplication(dataTransferData);
        if (table != null &&  table.length > 0) {          
          // The width of the result comes from the first row, and each row fills only up to its
          // own length, so a shorter row leaves trailing null cells.
          AAEAttrTextValue[][] result = new AAEAttrTextValue[table.length][table[0].length];
          for(int nRow = 0; nRow < table.length; ++nRow) {
            String[] strings = table[nRow];
            for(int nCol = 0; nCol < strings.length; ++nCol) {
              String sText = strings[nCol];
              result[nRow][nCol] = new AAEAttrTextValue(new AStyledDocument(sText != null ? sText : ""));
            }            
          }
          
          return result;
        }
	  }
	} catch(UnsupportedFlavorException ex) {
	} catch(IOException ex){
	  ADebug.printStackTrace(ex);
	}
	return null;
  }

  public int getSelectedColumn() {    
    // The selection lives in the provider, not the JTable. Code in this class uses the returned
    // column as a model index, for example with getAttrEntry.
    return m_dataProvider != null ? m_dataProvider.getSelectedColumn() : -1;
  }

  public int getSelectedRow() {
    return m_dataProvider.getSelectedRow();
  }
  
  /**
   * Removes each column's locale through the current provider, and only then rebuilds the model
   * with setNewTableModel. The locales must be read before the rebuild replaces the provider.
   */
  public void removeColumns(int[] columns) {
    for( int col : columns ) {
      removeLocale(col, getAttrDataProvider().getLocaleAt(col));
    }
    setNewTableModel(m_parent, getAttrDataProvider().getAttrDefObjects(), getAttrDataProvider().getAItemsVisibility(), 
                      m_parent.isReadOnly() );
  }
  
  // Removes the given language from the column.
  private void removeLocale(int nColumn, Locale locale) {
    // In info mode the locale leaves the provider and the shared list, is recorded as removed, and
    // marks the languages as user-changed. Otherwise only that column's visibility drops the
    // locale, and the flag stays as it was.
    if (isInInfoMode()) {
      getAttrDataProvider().removeLocale(locale);
      m_userChangedLanguages=true;
      m_langList.remove(locale);
      m_removedLanguages.add(locale);
    } else {
      getAttrDataProvider().getLanguageVisibilityAt(nColumn).removeLocale(locale);
    }
  }

  /**
   * Finds, for each requested column, the languages not yet used there, and intersects these
   * lists. Database locales outside the intersection are passed to the dialog as not displayed.
   * Example: column 1 free {en,fr} and column 2 free {fr,de} give the common set {fr}; database
   * locales {en,fr,de} then make en and de not displayed. A null or empty column array
   * soft-asserts and returns false.
   */
  public boolean showLanguageDialog(int[] columns, ADesignerContext context, VLangInfo oldLangInfo) {
    if (columns != null && columns.length != 0) {
      
      // nicht benutzte Sprachen je Spalte
      List<Collection<Locale>> used4ColumnLocales = new ArrayList<Collection<Locale>>();
      for( int col : columns ) {
        Collection<Locale> used = getNotUsedLanguages(col);
        used4ColumnLocales.add(used);
      }
      
      // GEMEINSAME nicht benutzte Sprachen
      Collection<Locale> usedLocales = new HashSet<Locale>();
      usedLocales.addAll(used4ColumnLocales.get(0));
      // With one column, that column's list is used as it is. With several, intersecting against
      // each list in turn, the first included, leaves only the common locales.
      if( used4ColumnLocales.size() > 1 ) {
        for(Collection<Locale> uusedC : used4ColumnLocales) {
          usedLocales = ACollectionHelper.intersect(new HashSet<Locale>(usedLocales), new HashSet<Locale>(uusedC));
        }
      }
      
      // alle Sprachen der Datenbank
      Collection<Locale> availLocales = getDBLocales();
      // die tatsächliche Liste von Locales für die Auswahl
      List<Locale> notDisplayed = new ArrayList<Locale>();
      for( Locale loc : availLocales ) {
        if( ! usedLocales.contains(loc) ) {
          notDisplayed.add(loc);
        }
      }
      
      return showLanguageDialog(oldLangInfo, availLocales, columns, notDisplayed, AInfoAttrComponent.getDBLanguageIds(context));
    } else {
      ADebug.SoftAssert(false);
      return false;
    }
  }
  
  public boolean showLanguageDialog(AArisLanguage oldLang, Collection<Locale> availLocales, int[] columns, 
                                                              Collection<Locale> notDisplayedLocales, Collection<Integer> dbLocaleIds ) {
    // Converts the original language into a VLangInfo flagged as the default, then defers to the
    // VLangInfo overload; a null language stays null.
    VLangInfo oldVLang = createVLangInfo(oldLang);
    return showLanguageDialog(oldVLang, availLocales, columns, notDisplayedLocales, dbLocaleIds);
  }
  
  private VLangInfo createVLangInfo (AArisLanguage oldLang) {
    // Copies the language id and the numeric locale id and marks the language as default. Returns
    // null for a null language, which the dialog then receives as no original language.
    VLangInfo oldVLang = null;
    if( oldLang != null ) {
      oldVLang = new VLangInfo();
      oldVLang.m_IsDefaultLanguage = true;
      oldVLang.m_langId = oldLang.getLangID();
      oldVLang.m_localeId = ALocaleConverter.getLocaleId(oldLang.getLocale());
    }
    return oldVLang;
  }
  
  public boolean showLanguageDialog(VLangInfo oldLang, Collection<Locale> availLocales, int[] columns, 
      Collection<Locale> notDisplayedLocales, Collection<Integer> dbLocaleIds) {
    // A null result from the chooser means cancel, and nothing changes. Otherwise, in info mode
    // only chosen locales outside notDisplayedLocales are added, while other modes add every
    // chosen locale to each column. Every not-displayed locale the user did not choose is then
    // removed from each column. Example: not displayed {en,de} and chosen {de,fr} in info mode add
    // fr and remove en.
    Collection<Locale> locales = AChooseLanguageDialog.chooseLanguages(availLocales, oldLang, m_res,
      m_parent.getParentFrameForDialogs(), "ATTRIBUTEPAGE.ChangeLanguage.TTP",
      "ATTRIBUTEPAGE.ChangeLanguage.SelectLanguages.Text.STR", "ATTRIBUTEPAGE.ChangeLanguage.Languages.TBT",
      "HID_ADDATTRLANGUAGE_DIALOG.HLP", notDisplayedLocales, m_designer.getInterfaceLocale(), dbLocaleIds );
    if (locales == null) {
      // Abbruch
      return false;
    } else {
      m_userChangedLanguages=true;
    
      // in Gesamtliste suchen, aber nur tatsächlich anzuzeigende
      List<Locale> langs = new ArrayList<Locale>();
      if (isInInfoMode()) {
        // nur die neu ausgewählten
        for (Locale locale : locales) {
          if (!notDisplayedLocales.contains(locale))
            langs.add(locale);
        }
      } else {
        langs = new ArrayList<Locale>(locales);
      }
      
      // nun noch die nicht mehr anzuzeigenden
      List<Locale> removed = new ArrayList<Locale>();
      for (Locale notSelected : notDisplayedLocales) {
        if(!locales.contains(notSelected))
        removed.add(notSelected);
      }
      
      
      // Language objects are created through the first object's context for the added locales
      // only.
      IAEAttrDefObject[] attrDefObjects = getAttrDataProvider().getAttrDefObjects();
      AArisLanguage[] aLangs = new AArisLanguage[langs.size()];
      for (int i = 0; i < langs.size(); ++i) {
        aLangs[i] = attrDefObjects[0].getContext().createLanguage(langs.get(i));
      }

      // Anhängen 
      addLocales(columns, langs.toArray(new Locale[langs.size()]));
      
      // Entfernen
      for (int col : columns) {
        for (Locale locale : removed) {
          removeLocale(col, locale);
        }
      }

      
      // Loads attributes for the added languages into every object before the rebuild, so the new
      // provider finds them when it builds the columns.
      initAttrDefs(attrDefObjects, aLangs);
      setNewTableModel(m_parent, attrDefObjects, getAttrDataProvider().getAItemsVisibility(), m_parent.isReadOnly() );
      return true;
    }
  }

  /**
   * Info mode appends each locale to the provider and the shared list and removes it from the
   * removed-languages record. Other modes add every locale to the visibility of each given column.
   * The method returns true on every path.
   */
  private boolean addLocales(final int[] cols, Locale[] newLocales) {
    if (isInInfoMode()) {
      for (Locale locale : newLocales) {
        getAttrDataProvider().addLocale(locale);
        m_langList.add(locale);
        if (m_removedLanguages.contains(locale))
          m_removedLanguages.remove(locale);
      }
    } else {
      for (int col : cols) {
        ALanguageVisibility vis = getAttrDataProvider().getLanguageVisibilityAt(col);
        for (Locale locale : newLocales) {
          vis.addLocale(locale);
        }
      }
    }
    return true;
  }

  /**
   * Calls loadAttributes with the same language array on each object in array order; an empty
   * object array does nothing.
   */
  public void initAttrDefs(IAEAttrDefObject[] attrDefObjects, AArisLanguage[] langs) {
    for(int n = 0; n < attrDefObjects.length; ++n ) {
      attrDefObjects[n].loadAttributes(langs);
    }
  }
  
  /**
   * Info mode builds one visibility per passed object, each listing every locale in the shared
   * list, so all objects show the same languages. Other modes drop objects whose visibility has no
   * locales left and then use the provider's remaining visibilities and objects instead of the
   * passed array. If no objects remain, the method returns and the old provider stays installed.
   * Otherwise a new provider is created with the current sort order and the parent's attribute
   * type numbers.
   */
  public void setNewTableModel( AAttrDataProvider.IAttrParent parent, IAEAttrDefObject[] attrDefObjects, 
                                        AItemsVisibility aItemsVisibility, boolean bReadOnly ) {
    ALanguageVisibility[] arranged;
    if (isInInfoMode()) {
      arranged = new ALanguageVisibility[attrDefObjects.length];
      for (int i = 0; i < attrDefObjects.length; ++i) {
        arranged[i] = new ALanguageVisibility(attrDefObjects[i], m_langList.toArray(new Locale[m_langList.size()]));
      }
    } else {
      for( ALanguageVisibility vis : getAttrDataProvider().getLanguageVisibilities() ) {
        if( vis.getLocales().length == 0 ) {
          getAttrDataProvider().removeAttrDefObject(vis.getAttrDefObject());
        }
      }
      arranged = getAttrDataProvider().getLanguageVisibilities();
      attrDefObjects = getAttrDataProvider().getAttrDefObjects();
      if( attrDefObjects.length == 0 ) {
        return;
      }
    }
    AAttrDataProvider model = new AAttrDataProvider(this, parent, m_res, attrDefObjects, arranged, bReadOnly, aItemsVisibility, 
                                      getSort(), m_changedHandler);
    model.setAttrTypeNums(parent.getAttrTypeNums());
    initTable(model);
  }

  /**
   * sets the list of languages
   */
  public void setLangList(ArrayList<Locale> arrayList) {
    // Stores the given list itself, so later calls to addLocales and removeLocale change the
    // caller's list.
    m_langList = arrayList;
  }
  
  /**
   * 
   * @return List of Languages the DataProvider has
   */
  public ArrayList<Locale> getLangList() {
      // Returns the live list that addLocales and removeLocale modify.
      return m_langList;
  }

  /**
   * 
   * @return List of Languages that have been removed already
   */
  public Collection<Locale> getRemovedLanguages() {
      // Returns the live set that removeLocale fills and addLocales shrinks.
      return m_removedLanguages;
  }
  
  public ASortOrder getSort() {
    return m_sortOrder;
  }
  
  public void initTable(AAttrDataProvider model) {
    // Installs a provider. Saved column widths are cleared because the new column set can differ;
    // the provider is then registered as handler, row heights are recomputed and sorting is
    // applied again. The model must be non-null.
    ADebug.Assert(model != null, "DataProvider!");
    m_dataProvider = model;
    m_preferredColumnWidth = null;
    registerHandler(m_dataProvider);
    getTable().reinitRowHeights();
    getTable().resort();
  }

  // Helper class for combo box items
  public static class AComboBoxItem implements Comparable {
    public String m_sLabel;
    public int m_nType;
    public int m_nOrderNum;
    public AComboBoxItem(int nType, String sLabel, int nOrderNum ) {
      m_nOrderNum  = nOrderNum;
      m_nType = nType;
      m_sLabel = sLabel;
    }
    
    @Override
    public String toString() {
      return m_sLabel;
    }

    public int compareTo(Object o)
    {
      if (this == o)
      {
        return 0;
      }
      else if (o == null)
      {
        return -1;
      }
      else if (!(o instanceof AComboBoxItem ) )
      {
        return -1;
      }
      else
      {
        AComboBoxItem otherItem = (AComboBoxItem) o;
      
        if (this.m_nOrderNum == otherItem.m_nOrderNum) {
          return this.m_sLabel.compareTo(otherItem.m_sLabel);
        } else {
          return m_nOrderNum < otherItem.m_nOrderNum ? -1 : 1;
        }
      }
    }
    @Override
    public boolean equals(Object o){
      return this.compareTo(o) == 0;
    }
    
    @Override
    public int hashCode()
    {
      return m_sLabel.hashCode() + m_nOrderNum;
    }
  }
  
  public void showHeaderPopup(final int nColumn, java.awt.event.MouseEvent evt) {
    // Consumes the click and adds the clicked column to the selection, keeping any other selected
    // columns. It then builds the items Run, Change language, Optimise width, Remove column and
    // Select all. Items are added in reverse, so the popup lists Select all first and Run last.
    evt.consume();
    
    IResourceBundle res = m_res;
    
    final APopupMenu popup = new APopupMenu();
    
    if( ! isColumnSelectedInModel(nColumn) ) {
      int viewCol = convertColumnIndexToView(nColumn);
      this.getTable().addColumnSelectionInterval(viewCol, viewCol);
    }
    
    ArrayList<JMenuItem> menuItems = new ArrayList<JMenuItem>(5);

    AMenuItem itenRunAction = new AMenuItem(res.getString("ATTRIBUTEPAGE.Run.MNI"),AIconType.RUN.getIcon());
    itenRunAction.setToolTipText(res.getString("ATTRIBUTEPAGE.Run.TTP"));    
    AGuiHelper.setMnemonic(itenRunAction, res.getMnemonic("ATTRIBUTEPAGE.Run.MNI"));
    itenRunAction.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Takes the object from row 0 of the clicked column and starts the link dialog in that
        // column's language.
        int nSelectedColumn = nColumn;
        IAEAttrDefObject attrDefObject = 
          getAttrDataProvider().getAttrEntry( 0, nSelectedColumn ).getAttrDefObject();
        new AStartLinkDialog(m_designer, getAttrDataProvider().getAttrLanguage(nSelectedColumn)
          ).start( attrDefObject, m_parent.getParentFrameForDialogs() );
      }
    });
    menuItems.add(itenRunAction);

    AMenuItem addLanguage = new AMenuItem( res.getString("ATTRIBUTEPAGE.ChangeLanguage.MNI"), AIconType.ADD_LANGUAGE.getIcon() );
    addLanguage.setToolTipText(res.getString("ATTRIBUTEPAGE.ChangeLanguage.TTP"));
    AGuiHelper.setMnemonic(addLanguage, res.getMnemonic("ATTRIBUTEPAGE.ChangeLanguage.MNI"));
    addLanguage.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The clicked column supplies the context and the original language, but the dialog
        // applies to every selected model column, converted from int[] to a List and back.
        int nSelectedColumn = nColumn;
        IAEAttrDefObject attrDefObject = 
          getAttrDataProvider().getAttrEntry( 0, nSelectedColumn ).getAttrDefObject();

        
        List<Integer> selectedColumns = new ArrayList<Integer>( AArrayConverter.convertIntArray(getSelectedColumnsInModel()) );
          
        showLanguageDialog(AArrayConverter.convertIntegerCollection(selectedColumns), 
            attrDefObject.getContext(), 
            createVLangInfo(attrDefObject.getOriginalLanguage()));  
      }});

    menuItems.add(addLanguage);
    
    AMenuItem optimiseTableColumn = new AMenuItem( res.getString("ATTRIBUTEPAGE.OptimiseColumnWidth.MNI") );
    AGuiHelper.setMnemonic(optimiseTableColumn, res.getMnemonic("ATTRIBUTEPAGE.OptimiseColumnWidth.MNI.MNE"));
    optimiseTableColumn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
          optimizeColumnWidth(nColumn);
      }
    });
    menuItems.add(optimiseTableColumn);
    
    // The columns to remove are captured when the popup opens, clicked column included. The parent
    // decides whether the item is enabled and carries out the removal.
    final int[] columnsToBeRemoved = removeAttrColumn(getSelectedColumnsInModel());
    AMenuItem removeAttrColumn = new AMenuItem( res.getString("ATTRIBUTEPAGE.RemoveColumn.MNI") );
    removeAttrColumn.setToolTipText(res.getString("ATTRIBUTEPAGE.RemoveColumn.TTP"));
    AGuiHelper.setMnemonic(removeAttrColumn, res.getMnemonic("ATTRIBUTEPAGE.RemoveColumn.MNI"));
    removeAttrColumn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        m_parent.removeColumns( columnsToBeRemoved );
      }
    });
    removeAttrColumn.setEnabled( m_parent.canRemoveColumns(columnsToBeRemoved) );
    menuItems.add(removeAttrColumn);

    // Markiere alle Zeilen
    AMenuItem selectAllColumn = new AMenuItem( res.getString("ATTRIBUTEPAGE.SelectAllColumn.MNI") );
    selectAllColumn.setToolTipText(res.getString("ATTRIBUTEPAGE.SelectAllColumn.TTP"));
    AGuiHelper.setMnemonic(selectAllColumn, res.getMnemonic("ATTRIBUTEPAGE.SelectAllColumn.MNI"));
    selectAllColumn.addActionListener(new ActionListener() {
      public void actionPerformed( ActionEvent event ) {
        // JTable.selectAll selects every cell of the table, not only the clicked column.
        getTable().selectAll();
      }
    });
    menuItems.add(selectAllColumn);
    
    
    // Reihenfolge der Menu Items wird umgedreht
    for( int i = menuItems.size()-1; i >= 0; i-- ) {
      popup.add(menuItems.get(i));
    }
    popup.show(this.getTableHeader(), evt.getX(), evt.getY());
  }

  /**
   * 
   * @param columnsToBeRemoved
   * @return array of the given column numbers
   */
  private int[] removeAttrColumn(int[] columnsToBeRemoved) {
    // Returns a copy of the given column numbers through a list; it removes nothing itself.
    List<Integer> collectedAttributes = new ArrayList<Integer>();
    for( int cols : columnsToBeRemoved ) {
      collectedAttributes.add(cols);
    }
    return ACollectionHelper.integersToArray(collectedAttributes);
  }


  /**
   * 
   * @return alle bekannten Sprachen aus der Datenbank
   */
  public Collection<Locale> getDBLocales() {
    // Lists the locales of every language known to the first object's language manager, in that
    // order; at least one object must exist.
    AArisLanguage[] allLanguages = getAttrDataProvider().getAttrDefObjects()[0].getContext().getLanguageManager().getKnownLanguages();    
    Collection<Locale> dbLocales = new ArrayList<Locale>( allLanguages.length );
    for( AArisLanguage lang : allLanguages ) {
      dbLocales.add(lang.getLocale());
    }
    return dbLocales;
  }

  private boolean isColumnSelectedInModel(int nColumn) {
    int[] columnsInModel = getSelectedColumnsInModel();
    for( int j = 0; j < columnsInModel.length; j++) {
      if( columnsInModel[j] == nColumn ) {
        return true;
      }
    }
    return false;
  }
 
  private void sortColumn(int nColumn, ASortOrder sortOrder) {
    sort(nColumn, sortOrder);
  }
  
  public void triggerContainerPopup(MouseEvent e){
    // getSelectedItems returns an array in every case, so the popup event is sent even when that
    // array is empty.
    AAttrDefNodeId[] idsSelected = getSelectedItems();
    if (idsSelected != null)
      m_parent.sendShowPopupEvent(e, idsSelected);
  }
  
  /**
   * Acts only for a text value of the identifier type with the uniqueness option on. It returns
   * true without a uniqueness check if the stored value is not text, or if its plain text matches
   * the new text according to ATextHelper.matches. Otherwise, and also when no definition is
   * stored, a non-unique identifier in the context leads to a yes/no dialog whose result is
   * returned.
   */
  private boolean checkUniqueIdentifier(IAEAttrDefObject removedTextObject, 
                                                      AArisLanguage attrLanguage,
                                                      AAEAttrValue newValue, int nAttrTypeNum) {
    // 55: internal identifier attribute type
    if (nAttrTypeNum == 55 && newValue instanceof AAEAttrTextValue &&
                                               AModelOption.getOptions().getCheckNameUniquenesOnRename()) {
      String plainText = ((AAEAttrTextValue) newValue).getValue().getPlainText();
      IAEAttrDef adef = removedTextObject.getIAEAttrDef(nAttrTypeNum, attrLanguage);
      
      if (adef != null) {
        // Checke, ob Namen unterschiedlich zu alten sind
        AAEAttrValue oldValue = adef.getAttrValue();
        if (oldValue instanceof AAEAttrTextValue) {
          String oldString = ((AAEAttrTextValue) oldValue).getValue().getPlainText();
          if (ATextHelper.matches(plainText, oldString, true, false)) {
            // unveraendert, hmm sollte zwar nicht sein, aber...
            return true;
          } // else - wirklich geaendert!
        } else {
          return true;
        }
      }
      // check identifier uniqueness
      if (!removedTextObject.getContext().isIdentifierUnique(plainText, removedTextObject)) {
        return AOptionPane.showYesNoDialog(m_parent.getParentFrameForDialogs(),
                                                    getBundle(m_designer).getString("IDENTIFIER_NOT_UNIQUE_DIALOG.STR"),
                                                    getBundle(m_designer).getString("IDENTIFIER_NOT_UNIQUE_DIALOG.DBT"),
                                                    3, false);
      }
    }
    return true;
  }
  
  private static IResourceBundle getBundle(ADesignerComponent designer) {
    return AInfoBundle.getBundle(designer.getInterfaceLocale());
  }
  
  /**
   * Same gate as the identifier check, but for the name type and per language. Models and groups
   * share one uniqueness check with different message keys, and object definitions use another.
   * Example: renaming a group to a name already used returns the result of the dialog built from
   * the GROUPNAME keys. Any other item kind returns true.
   */
  private boolean checkUniqueName(IAEAttrDefObject removedNameObject, 
                                            AArisLanguage attrLanguage,
                                            AAEAttrValue newValue, int nAttrTypeNum) {
    // 1: name attribute type
    if (nAttrTypeNum == 1 && newValue instanceof AAEAttrTextValue && 
                                 AModelOption.getOptions().getCheckNameUniquenesOnRename()) {
      String plainText = ((AAEAttrTextValue) newValue).getValue().getPlainText();
      IAEAttrDef adef = removedNameObject.getIAEAttrDef(nAttrTypeNum, attrLanguage);
      if (adef != null) {
        // Checke, ob Namen unterschiedlich zu alten sind
        AAEAttrValue oldValue = adef.getAttrValue();
        if (oldValue instanceof AAEAttrTextValue) {
          String oldString = ((AAEAttrTextValue) oldValue).getValue().getPlainText();
          if (oldString != null && ATextHelper.matches(plainText, oldString, true, false)) {
            // unveraendert, hmm sollte zwar nicht sein, aber...
            return true;
          } // else - wirklich geaendert!
        } else {
          return true;
        }
      }
      int itemKind = removedNameObject.getItemKind();
      IResourceBundle res = getBundle(m_designer);
      // 10005: model, 10003: group, 10009: object definition
      if (itemKind == 10005 || itemKind == 10003 ) {
        if (!removedNameObject.getContext().isModelOrGroupNameUnique(plainText, removedNameObject, attrLanguage))
          return AOptionPane.showYesNoDialog(m_parent.getParentFrameForDialogs(),
                    res.getString((itemKind == 10005) ? "MODELNAME_NOT_UNIQUE_DIALOG.STR"
                                                 : "GROUPNAME_NOT_UNIQUE_DIALOG.STR"),
                    res.getString((itemKind == 10005) ? "MODELNAME_NOT_UNIQUE_DIALOG.DBT"
                                                 : "GROUPNAME_NOT_UNIQUE_DIALOG.DBT"), 
                                                 2, false);
        else
          return true;
      } else if (itemKind == 10009 ) {
        if (!removedNameObject.getContext().isObjDefNameUnique(plainText, removedNameObject, attrLanguage))
        return AOptionPane.showYesNoDialog(m_parent.getParentFrameForDialogs(),
                  res.getString("OBJDEFNAME_NOT_UNIQUE_DIALOG.STR"),
                  res.getString("OBJDEFNAME_NOT_UNIQUE_DIALOG.DBT"),
                  2, false);
      }
    }
    return true;
  }
  
  protected boolean checkUniqueStuff(IAEAttrDefObject removedTextObject, 
                                            AArisLanguage attrLanguage,
                                            AAEAttrValue newValue, int nAttrTypeNum) {
    // The && short-circuits, so a false result from the identifier check skips the name check.
    // Because the two checks require different attribute types, at most one of them acts on a
    // given call.
    return (checkUniqueIdentifier(removedTextObject, attrLanguage, newValue, nAttrTypeNum) && 
       checkUniqueName(removedTextObject, attrLanguage, newValue, nAttrTypeNum));
  }

  /**
   * Returns the saved width boxed, or null when no snapshot exists or the column lies beyond it;
   * for example, a snapshot of 3 columns gives null for column 3.
   */
  public Integer getPreferedColumnWidth(int col) {
    return m_preferredColumnWidth != null && m_preferredColumnWidth.length > col  ? 
        new Integer(m_preferredColumnWidth[col]) : null;
  }
  
  /**
   * Takes a snapshot only while the table is showing and visible; otherwise the widths are
   * cleared, so getPreferedColumnWidth returns null.
   */
  public void saveColumnWidths() {
    int cols = getColumnCount();
    if (this.isShowing() && this.isVisible()) {
        int[] prefColWidth = new int[cols];        
        for (int i=0; i<cols; i++) {
            prefColWidth[i] = getColumnWidth(i);
        }
        m_preferredColumnWidth = prefColWidth;
    } else {
        m_preferredColumnWidth = null;  
    }
  }  

  /**
   * Converts view columns to model columns and sorts them in ascending order, so the result
   * follows model order, not view order. Example: view columns 0 and 2 mapping to model 3 and 1
   * give [1,3].
   */
  public int[] getSelectedColumnsInModel() {
    int[] columns = getSelectedColumnsInView();
    int[] columnsInModel = new int[columns.length];
    for( int i = 0; i < columns.length; i++ ) {
      columnsInModel[i] = convertColumnIndexToModel(columns[i]);
    }
    Arrays.sort(columnsInModel);
    return columnsInModel;
  }
}
