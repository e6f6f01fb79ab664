/*
 * Drives the drop-down beneath an inline UML edit field. It shows a scrollable single-selection
 * list of candidates on top, a one-pixel separator in the middle and a read-only text field used
 * as a browse button at the bottom. The owning UmlInlineEditSearch stores items and visibility
 * flags, then calls adoptSize, which adds or removes the scroll pane and resizes the panel from
 * getPreferredSize. Selection changes, clicks and focus loss on the list are reported back to the
 * owner, and focus loss first tears the panel down through destroy.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor.search;

import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.properties.UmlNotationInlineEditBundle;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.ColorUIResource;

class UmlInlineEditSearchPanel extends APanel {

  /**
   * Cap on visible list rows: with 12 items, 8 rows are shown and the rest scroll; with 3 items,
   * exactly 3 rows are shown.
   */
  private static final int MAX_ITEMS = 8;
  /**
   * Lower bound for the panel's content width, and also the preferred width of the separator and
   * the browse field.
   */
  private static final int MIN_LISTBOX_WIDTH = 100;

  private UmlInlineEditSearch m_InlineEditQuery;
  private ASelectListBox m_aSelectListBox;
  private AScrollPane aScrollPane;
  private JTextField m_btnBrowse;
  private APanel m_verticalLine;
  
  /**
   * Read only by adoptSize, so changing them through the setters has no visible effect until
   * adoptSize runs again.
   */
  boolean isShowButton;
  boolean isShowItems;
  
  private IResourceBundle m_ResourceBundle;
  
  private final static ColorUIResource CONTROL_BORDER_COLOR = new ColorUIResource( ALookAndFeel.getControlBorderColor() );
  private static final Color CONTROL_SEPARATOR_COLOR = ALookAndFeel.getPanelBackgroundColor();
  
  /**
   * Order matters here: the bundle must be loaded before initBrowseButton reads its texts, and
   * both init methods must run before adoptSize, which dereferences the list box and the button.
   * The scroll pane is not added here; adoptSize adds it only when items exist and isShowItems is
   * set, and both flags start false.
   */
  protected UmlInlineEditSearchPanel( UmlInlineEditSearch inlineEditQuery, Locale locale ) {
    
    super();
    m_InlineEditQuery = inlineEditQuery;
    
    m_ResourceBundle = UmlNotationInlineEditBundle.getBundle( locale );
    
    initListBox( locale );
    initBrowseButton();
    
    setRequestFocusEnabled( false );
    setBorder( new LineBorder( CONTROL_BORDER_COLOR ) );
    setLayout( new BorderLayout() );
    add( m_verticalLine, BorderLayout.CENTER );
    add( m_btnBrowse, BorderLayout.SOUTH );
    
    adoptSize();
  }
  
  /**
   * Runs when the list loses focus; the null check makes a second call return at once. After this
   * the list and button fields are null, so resizing, setting items or moving the selection must
   * not be called on this panel again.
   */
  protected void destroy() {
    
    if( m_aSelectListBox == null || m_btnBrowse == null )
      return;
    
    AToolTipManager.unregisterComponent( m_btnBrowse );
    AToolTipManager.unregisterComponent( m_aSelectListBox );
    
    setVisible( false );
    
    m_btnBrowse = null;
    m_aSelectListBox = null;
  }  
  
  /**
   * Besides measuring, this sets the list's visible row count and may hide the panel. Example: 3
   * items with both list and button showing gives height = scroll pane (3 rows) + 19 + 1 + 2, and
   * width = max(scroll width, button width, 100) + 2.
   */
  public Dimension getPreferredSize() {
    
    int rowCount = m_aSelectListBox.getItems().length;
    if( rowCount < MAX_ITEMS )
      m_aSelectListBox.setVisibleRowCount( rowCount );
    else
      m_aSelectListBox.setVisibleRowCount( MAX_ITEMS );
    
    Dimension dimScroll = aScrollPane.getPreferredSize();
    Dimension dimBtn = m_btnBrowse.getPreferredSize();
    Dimension dimLine = m_verticalLine.getPreferredSize();
    
    int maxWidth = 0;
    int heigth = 0;
    //Listbox shown on the top
    if( m_aSelectListBox.isShowing() ){
      maxWidth = Math.max( maxWidth, dimScroll.width );
      heigth += dimScroll.height;
    }   
    
    //Button shown on the bottom
    if( m_btnBrowse.isVisible() ){
      maxWidth = Math.max( maxWidth, dimBtn.width );
      heigth += dimBtn.height;
    }
      
    //Line shown only between the listbox and the button
    if( m_btnBrowse.isVisible() && rowCount > 0 )
      heigth += dimLine.height;
    
    
    //If no item is shown and the button for repository browsing is not visible
    //set the component not to be visible
    if( !m_btnBrowse.isVisible() && !m_aSelectListBox.isShowing() ){
      // With neither part visible the panel hides itself and reports zero size, so an empty popup
      // takes no space.
      setVisible( false );
      return new Dimension(0, 0);
    }else
      setVisible( true );
    
  
    // The +2 covers the one-pixel LineBorder on each side.
    return new Dimension( Math.max( maxWidth, MIN_LISTBOX_WIDTH ) + 2, heigth + 2 );//+2 cause of the border line
  }
 
  /**
   * Applies isShowButton and isShowItems to the layout, then resizes to the resulting preferred
   * size.
   */
  protected void adoptSize(){
    
    //Show or hide button
    m_btnBrowse.setVisible( isShowButton );
    
    //Show or hide listbox
    //If the array of items is greater than zero
    //add the listbox position on top
    if( m_aSelectListBox.getItems().length > 0 && isShowItems ){
      
      // isShowing guards against adding the scroll pane a second time while it is already
      // displayed.
      if( !m_aSelectListBox.isShowing() )
        add( aScrollPane, BorderLayout.NORTH );
      
    }else{
      //Zero items to show, remove listbox from container
      validate();
      // Container.remove does nothing if the scroll pane is not a child, so this branch also works
      // on the first call.
      remove( aScrollPane );
    }
    
    
    
    //Set the size of the panel as depending on visible components
    setSize( getPreferredSize() );
  }
  
  private void initBrowseButton() {
    
    // Fixed 100x1 strip, tinted with the panel background colour, that separates the list from the
    // browse field.
    m_verticalLine = new APanel(){
    	public Dimension getPreferredSize() {
    		return new Dimension( MIN_LISTBOX_WIDTH, 1 );
    	}
    };
    
    m_verticalLine.setBackground( CONTROL_SEPARATOR_COLOR );
    m_verticalLine.setRequestFocusEnabled( false );
    m_verticalLine.setVisible( true );
    
    m_btnBrowse = new JTextField(m_ResourceBundle.getString("INLINEEDIT_FINIALISATION.Query.BTN"));
    AToolTipManager.setToolTipText( m_btnBrowse, m_ResourceBundle.getString("INLINEEDIT_FINIALISATION.Query.TTP")) ;
    // A non-editable text field stands in for a button; only the mouse listener below gives it an
    // action.
    m_btnBrowse.setEditable( false );
    m_btnBrowse.setBorder( new EmptyBorder( 4, 5, 4, 5 ) );
    m_btnBrowse.setPreferredSize( new Dimension( MIN_LISTBOX_WIDTH, 19 ) );
    m_btnBrowse.setBackground( Color.white );
    m_btnBrowse.setHorizontalAlignment( JTextField.LEFT );
    m_btnBrowse.setRequestFocusEnabled( false );
    
    // Any click on the field, of any click count, asks the owner to open the repository browser.
    m_btnBrowse.addMouseListener(new MouseListener() {

      public void mouseClicked(MouseEvent event) {
        m_InlineEditQuery.browseRepository();
      }

      public void mousePressed(MouseEvent event) {}
      public void mouseReleased(MouseEvent event) {}
      public void mouseEntered(MouseEvent event) {}
      public void mouseExited(MouseEvent event) {}
      
    });
                                     
 
  }

  private void initListBox( Locale locale ) {

    // Uses a combo-box renderer so list rows look like combo-box entries.
    m_aSelectListBox = new ASelectListBox( locale ){ 
       protected ListCellRenderer getRenderer() { 
          return new AComboBoxRenderer(); } 
    };

    m_aSelectListBox.setRequestFocusEnabled( false );
    m_aSelectListBox.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    m_aSelectListBox.setVisible( true );
    m_aSelectListBox.setAutoscrolls( true );

    
    aScrollPane = new AScrollPane();
    
    aScrollPane.setViewportView( m_aSelectListBox );
    // With no horizontal scrollbar, only the vertical one can appear, once the items exceed
    // MAX_ITEMS rows.
    aScrollPane.setHorizontalScrollBarPolicy(AScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    
    m_aSelectListBox.addFocusListener( new FocusAdapter() {
      public void focusGained( FocusEvent event ) {}
      public void focusLost( FocusEvent event ) { 
            
        // The panel is torn down before the owner is told, so the owner reacts to focus loss with
        // the popup already hidden.
        destroy();
        
        m_InlineEditQuery.focusLost(event);
      }
    });
    
    // Every selection change, including those made by selectFirst, selectionUp and selectionDown,
    // reports the index to the owner without finishing the query.
    m_aSelectListBox.addListSelectionListener( new ListSelectionListener(){
      public void valueChanged(ListSelectionEvent event) {
        
        if( m_aSelectListBox.getItems().length > 0 )
          m_InlineEditQuery.itemSelected( m_aSelectListBox.getSelectedIndex() );
      }
      
    });
    
    m_aSelectListBox.addMouseListener(new MouseAdapter() {
      
      public void mouseClicked( MouseEvent event ){
        if( m_aSelectListBox.getItems().length > 0 ){
          // A mouse click both reports the selected index and finishes the query, so clicking
          // commits the choice.
          m_InlineEditQuery.itemSelected( m_aSelectListBox.getSelectedIndex() );
          m_InlineEditQuery.finishQuery();
        }
      }
      
      public void mouseEntered( MouseEvent e )  {
      }
      
      public void mouseExited( MouseEvent e ) {
      }
    
      public void mousePressed( MouseEvent e ) {
      }
    
      public void mouseReleased( MouseEvent e ) {
      }
      
    });
    
    m_aSelectListBox.setName( AUMLDesignerDialogElementID.LISTBOX_UML_INLINE_EDIT.toString() );
  }
  
  /**
   * Only replaces the items; the owner must call adoptSize afterwards to show, hide or resize the
   * list.
   */
  protected void setListItems( UmlInlineEditListBoxItem[] items ){
    
    m_aSelectListBox.setItems( items );
  }
  
  protected void selectFirst(){
    
    // Does nothing on an empty list.
    if( m_aSelectListBox.getItems().length != 0 )
      m_aSelectListBox.setSelectedIndex( 0 );    
  }
  
  protected void selectionUp(){
    
    // With no selection, pressing up selects the first row instead of moving; otherwise index 3
    // becomes 2 and the first row stays put.
    if( m_aSelectListBox.getSelectedIndex() < 0 ){
      m_aSelectListBox.setSelectedIndex( 0 );
      return;
    }
    
    if( !m_aSelectListBox.isFirstElementSelected() )
      m_aSelectListBox.setSelectedIndex( m_aSelectListBox.getSelectedIndex() - 1 );
  }
  
  protected void selectionDown(){
    
    // Stops at the last row. With nothing selected, the -1 that selectionUp checks for becomes 0
    // and selects the first row.
    if( !m_aSelectListBox.isLastElementSelected() )
    m_aSelectListBox.setSelectedIndex( m_aSelectListBox.getSelectedIndex() + 1 );
  }

  /**
   * Only stores the flag; it takes effect on the next adoptSize.
   */
  public void setListVisible( boolean b ) {
    isShowItems = b; 
  }

  public void setButtonVisible( boolean b ) {
    isShowButton = b;
  }
}
