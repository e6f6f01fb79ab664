/*
 * Implements the margins tab of a page setup dialog: four bounded numeric fields for the left,
 * top, right and bottom page margins, plus a navigation-marks check box, laid out next to a
 * printer settings button. On construction the fields are filled from the document's working print
 * handler. Preview and apply write the field values back into that handler. Reset and cancel first
 * reload the fields from the dialog handler's backup print handler and then write them back, so
 * both handlers end up equal. Change detection compares the fields against the backup handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
  * Diese Klasse verwaltet die Daten für die Randeinstellungen.
  */
public class StandardPrintSetupPageMargin extends ADefaultPropertyAndOptionPage implements IDisposable {

  /**
    * Inner Class, Eingabefeld für einen Rand mit Bereichsprüfung von 0 bis zum angegebenen Maximum.
    */
  public class AEdgesField extends AIntAsTenthFloatField {
    /**
     * The lower limit is fixed at zero. The out-of-limit message is built once here, from the
     * limits the superclass constructor has just stored.
     */
    private AEdgesField ( int maxAll ) {
      super( 0 , maxAll , "" );
      setOutOfLimitMsg( getOutOfLimitMsg() );
    }

    /**
     * Reads m_bundle from the enclosing page, so fields can only be created after the page
     * constructor has assigned the bundle.
     */
    private String getOutOfLimitMsg() {
      return ATextHelper.FormatString( m_bundle.getString( "PAGE_SETUP_DIALOG.Page.RangeCheck.ERR" ) , intToString( m_min ) , intToString( m_max ) );
    }
  }

  /**
   * Source of the working print handler, the environment controller and the resource bundle used
   * throughout the page.
   */
  private IPrintSetupDocument m_printSetupDocument;
  /**
   * Supplies the backup print handler that reset, cancel and change detection use, and the
   * stand-alone flag that controls previewing.
   */
  private IPrintSetupDialogHandler m_dialogHandler;
  private IResourceBundle m_bundle;
  private IHelpData m_helpData;

  protected ACheckBox m_navigationMarks;
  protected AEdgesField m_marginLeft;
  protected AEdgesField m_marginTop;
  protected AEdgesField m_marginRight;
  protected AEdgesField m_marginBottom;
  protected AButton m_printerSettingsButton;

  public StandardPrintSetupPageMargin( IPrintSetupDocument printSetupDocument , IPrintSetupDialogHandler dialogHandler , IHelpData helpData ) {
    this( printSetupDocument , dialogHandler , helpData , true );
  }

  /**
   * Passing buildContent as false skips both widget creation and the initial load, which leaves
   * the field members null until a subclass builds them itself.
   */
  protected StandardPrintSetupPageMargin( IPrintSetupDocument printSetupDocument , IPrintSetupDialogHandler dialogHandler , IHelpData helpData , boolean buildContent ) {
    ADebug.Assert( printSetupDocument != null , "Parameter \"printSetupDocument\" darf nicht null sein!" );
    ADebug.Assert( dialogHandler != null , "Parameter \"dialogHandler\" darf nicht null sein!" );
    m_printSetupDocument = printSetupDocument;
    m_dialogHandler = dialogHandler;
    m_bundle = m_printSetupDocument.getBundle();
    // A null helpData falls back to the standard margin help entry. That fallback is resolved
    // through the document's environment controller, so the document must already be assigned at
    // this point.
    m_helpData = helpData == null ? getStandardHelpData() : helpData;
    if( buildContent ) {
      // The widgets must exist before the load that follows writes values into them, so the order
      // of these two calls matters.
      createContentPanel();
      getDataFromPrintHandler( getPrintHandler() );
    }
  }
  
  @Override
  public void dispose() {
    m_printSetupDocument = null;
    m_dialogHandler = null;
    m_bundle = null;
    m_helpData = null;
    m_marginLeft = null;
    m_marginTop = null;
    m_marginRight = null;
    m_marginBottom = null;
    m_navigationMarks = null;
  }

  @Override
  public String getTitle() {
    return m_bundle.getString( "PAGE_SETUP_DIALOG.Page.TAB" );
  }

  /**
    * Returns the help ID of this page.
    */
  public String getHelpId() {
    return m_helpData.getHelpID();
  }

  private IHelpData getStandardHelpData() {
    IHelpData data = new HelpData( getEnvironmentController() , DefaultValues.HELPTYPE , "HID_PAGE_SETUP_DIALOG_PAGESETUP_MARGIN.HLP" );
    return data;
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
    updatePrintHandlerObject( getPrintHandler() );
  }

  /**
   * Keeps the handler's current orientation and asks its printer job for a new page format with
   * the margins from the fields. The navigation-marks flag is then copied over as well. The
   * handler is passed in, so any handler can be updated this way, not just the working one.
   */
  protected final void updatePrintHandlerObject( IPrintHandler handler ) {
    handler.setPageFormat(
      handler.getPrinterJob().getAPageFormat(
        PrintHelper.isLandscape( handler ),
        getCurrentMargins()
      )
    );
    handler.setPrintNavigationMarks( m_navigationMarks.isSelected() );
  }

  /**
   * APageMargins takes its arguments in the order left, right, top, bottom. This differs from the
   * top-before-right order used when the fields are filled.
   */
  protected APageMargins getCurrentMargins() {
    return new APageMargins( 
      m_marginLeft.getValue() , 
      m_marginRight.getValue() , 
      m_marginTop.getValue() , 
      m_marginBottom.getValue()
    );
  }

  /**
   * Stored margins are doubles and the fields hold ints, so each value goes through
   * MathHelper.doubleToInt. The check box mirrors the handler's navigation-marks flag.
   */
  private void getDataFromPrintHandler( IPrintHandler handler ) {
    APageMargins aPageMargins = handler.getPageFormat().getMargins();

    m_marginLeft.setValue( MathHelper.doubleToInt( aPageMargins.getLeft() ) );
    m_marginTop.setValue( MathHelper.doubleToInt( aPageMargins.getTop() ) );
    m_marginRight.setValue( MathHelper.doubleToInt( aPageMargins.getRight() ) );
    m_marginBottom.setValue( MathHelper.doubleToInt( aPageMargins.getBottom() ) );

    m_navigationMarks.setSelected( handler.getPrintNavigationMarks() );
  }

  protected void createContentPanel() {
    ALayoutablePanel borderPan = new ALayoutablePanel();
    ALayoutablePanel miscPan = new ALayoutablePanel();

    fillBorderPanel( borderPan );
    fillMiscPanel( miscPan );

    // Both panels are widened to the larger of their two preferred widths so they line up in the
    // column. Their preferred heights stay as they are.
    int maxWidth = Math.max(
      borderPan.getPreferredSize().width ,
      miscPan.getPreferredSize().width
    );

    borderPan.setPreferredSize(
      new Dimension(
        maxWidth ,
        borderPan.getPreferredSize().height
      )
    );

    miscPan.setPreferredSize(
      new Dimension(
        maxWidth ,
        miscPan.getPreferredSize().height
      )
    );

    // AResizing.NONE keeps the three blocks at their preferred sizes. fillGap then takes up the
    // remaining space below them.
    m_Panel.add( borderPan , AResizing.NONE );
    m_Panel.add( miscPan , AResizing.NONE );
    m_Panel.add( getPrinterButton() , AResizing.NONE );
    m_Panel.fillGap();
  }

  /**
   * Created lazily on first request, so every later call returns the same button. No action is
   * attached to it here.
   */
  protected AButton getPrinterButton() {
    if( m_printerSettingsButton != null )
      return m_printerSettingsButton;
    else {
      m_printerSettingsButton = new AButton( m_bundle.getString( "PAGE_SETUP_DIALOG.PrinterSettings.BTN" ) );
      return m_printerSettingsButton;
    }
  }

  protected void fillBorderPanel( ALayoutablePanel borderPan ) {
    Border margin = BorderFactory.createEmptyBorder( 2 , 2 , 2 , 2 );
        
    borderPan.setBorder( 
      BorderFactory.createCompoundBorder(
        BorderFactory.createTitledBorder(
          m_bundle.getString( "PAGE_SETUP_DIALOG.Page.Edges.DBI" )
        ),
        margin
       )
    );

    // A clone of the current page format is used only to read its width and height for the limit
    // below.
    APageFormat format = getPrintHandler().getPageFormat().clone( false );

    // Each margin is limited to a third of the shorter page side after unit conversion. For
    // example, if the converted width is 2100 and the converted height is 2970, the result is
    // min(700, 990) = 700. All four fields share this limit.
    int maxAll = Math.min( (int) ( format.getWidth() * DefaultValues.INCH72_TO_ARIS_MM / 3d ) , (int) ( format.getHeight() * DefaultValues.INCH72_TO_ARIS_MM / 3d ) );

    m_marginLeft = new AEdgesField( maxAll );
    initBorderSpinBox( m_marginLeft , "PAGE_SETUP_DIALOG.Page.Edges.Left.DBI" , borderPan );

    m_marginTop = new AEdgesField( maxAll );
    initBorderSpinBox( m_marginTop , "PAGE_SETUP_DIALOG.Page.Edges.Top.DBI" , borderPan );

    m_marginRight = new AEdgesField( maxAll );
    initBorderSpinBox( m_marginRight , "PAGE_SETUP_DIALOG.Page.Edges.Right.DBI" , borderPan );

    m_marginBottom = new AEdgesField( maxAll );
    initBorderSpinBox( m_marginBottom , "PAGE_SETUP_DIALOG.Page.Edges.Bottom.DBI" , borderPan );
  }

  protected void fillMiscPanel( ALayoutablePanel miscPan ) {
    m_navigationMarks = new ACheckBox( m_bundle.getString( "PAGE_SETUP_DIALOG.Page.NaviMarks.DBI" ) );
    AGuiHelper.setMnemonic( m_navigationMarks , m_bundle.getMnemonic( "PAGE_SETUP_DIALOG.Page.NaviMarks.DBI" ) );
    miscPan.add( m_navigationMarks , AResizing.HORIZONTAL );
  }

  /**
   * Each row holds the caption label with its mnemonic, then the field, then a unit label. Only
   * the unit label grows horizontally, which keeps fields in different rows the same size.
   */
  private void initBorderSpinBox( AEdgesField field , String key , ALayoutablePanel borderPan ) {
    ARow row = new ARow();

    ALabel label = new ALabel( m_bundle.getString( key ) );
    AGuiHelper.setDisplayedMnemonic( label , m_bundle.getMnemonic( key ) );

    row.add( label , AResizing.NONE , AAnchor.WEST );

    row.add( field , AResizing.NONE , AAnchor.CENTER );
    row.add(
      new ALabel(
        m_bundle.getString( "PAGE_SETUP_DIALOG.Page.Edges.Millimeter.DBI" )
      ),
      AResizing.HORIZONTAL ,
      AAnchor.WEST
    );

    borderPan.add( row );
  }

  public final boolean canDoPreview() {
    // Preview is offered only when the dialog is not running stand-alone.
    return !m_dialogHandler.isStandAlone();
  }

  @Override
  public final boolean preview() {
    // The page's own handling runs first, so it takes effect even when the inherited call returns
    // false. The result is true only when both steps succeed. reset, apply and cancel follow the
    // same pattern.
    boolean ret = handlePreview();
    return super.preview() && ret;
  }

  /**
    * Applies the given changes to the mini PrintHandler before
    * showing the preview
    */
  protected boolean handlePreview() {
    updatePrintHandler();
    return true;
  }

  @Override
  public final boolean reset() {
    boolean ret = handleReset();
    return super.preview() && ret;
  }

  /**
    * Gets all data from the backup PrintHandler and resets the mini PrintHandler.
    */
  protected boolean handleReset() {
    // Reloading the fields from the backup before writing them out discards the user's edits in
    // the working handler as well as on screen.
    getDataFromPrintHandler( getPrintHandlerBackup() );
    updatePrintHandler();
    return true;
  }

  @Override
  public final boolean apply() {
    boolean ret = handleApply();
    return super.preview() && ret;
  }

  /**
    * Applies the given changes to the mini PrintHandler.
    */
  protected boolean handleApply() {
    updatePrintHandler();
    return true;
  }

  @Override
  public final boolean cancel() {
    boolean ret = handleCancel();
    return super.preview() && ret;
  }

  /**
    * Gets all data from the backup PrintHandler and resets the mini PrintHandler after cancel.
    */
  protected boolean handleCancel() {
    getDataFromPrintHandler( getPrintHandlerBackup() );
    updatePrintHandler();
    return true;
  }

  @Override
  public boolean isDataChangedByUser() {
    // The backup handler holds the values from before the dialog's edits, so it serves as the
    // reference for what has changed.
    IPrintHandler printHandlerReference = getPrintHandlerBackup();

    // The check box is compared first, so a changed navigation-marks flag reports a change without
    // the margins being read.
    if( m_navigationMarks.isSelected() != printHandlerReference.getPrintNavigationMarks() )
      return true;

    APageMargins margin = printHandlerReference.getPageFormat().getMargins();

    // Stored margins are doubles and field values are ints. Each backup margin therefore goes
    // through MathHelper.doubleToInt before it is compared.
    return
      MathHelper.doubleToInt( margin.getLeft() ) != m_marginLeft.getValue()     ||
      MathHelper.doubleToInt( margin.getTop() ) != m_marginTop.getValue()       ||
      MathHelper.doubleToInt( margin.getRight() ) != m_marginRight.getValue()   ||
      MathHelper.doubleToInt( margin.getBottom() ) != m_marginBottom.getValue();
  }

}
