/*
 * Edits four page margins and a navigation-marks option for the print handler held by a print
 * setup document. The constructor builds the panels (unless a subclass turns that off) and then
 * fills them from the current print handler. Apply and preview write the spinner values back into
 * that handler. Reset and cancel reload the spinners from the dialog handler's backup handler and
 * write those values to the current handler. Margins are stored as whole numbers at ten times the
 * value shown in a spinner, so each read divides by ten and each write multiplies by ten and
 * truncates.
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
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.text.NumberFormatter;

public class StandardPrintSetupPageMargin extends ADefaultPropertyAndOptionPage implements IDisposable
{
    private IPrintSetupDocument m_printSetupDocument;
    private IPrintSetupDialogHandler m_dialogHandler;
    private IResourceBundle m_bundle;
    private IHelpData m_helpData;
    
    /**
     * These components are created by fillBorderPanel and fillMiscPanel, so they are null until
     * createContentPanel has run and again after dispose.
     */
    protected ACheckBox m_navigationMarks;
    protected AEdgesField m_marginLeft;
    protected AEdgesField m_marginTop;
    protected AEdgesField m_marginRight;
    protected AEdgesField m_marginBottom;
    protected AButton m_printerSettingsButton;
    
    public StandardPrintSetupPageMargin( IPrintSetupDocument printSetupDocument, IPrintSetupDialogHandler dialogHandler, IHelpData helpData )
    {
        this( printSetupDocument, dialogHandler, helpData, true );
    }

    /**
     * Subclasses pass createDefaultContent as false to build their own layout; they must then
     * create the margin and checkbox fields and load the data themselves, because every data
     * method dereferences them.
     */
    protected StandardPrintSetupPageMargin( IPrintSetupDocument printSetupDocument, IPrintSetupDialogHandler dialogHandler, IHelpData helpData, boolean createDefaultContent )
    {
        ADebug.Assert( printSetupDocument != null, "Parameter \"printSetupDocument\" darf nicht null sein!" );
        ADebug.Assert( dialogHandler != null, "Parameter \"dialogHandler\" darf nicht null sein!" );
        
        m_printSetupDocument = printSetupDocument;
        m_dialogHandler = dialogHandler;
        m_bundle = m_printSetupDocument.getBundle();
        // This must come after m_printSetupDocument is set, since the default help data asks the
        // document for its environment controller.
        m_helpData = (helpData != null) ? helpData : getStandardHelpData();

        if (createDefaultContent)
        {
            createContentPanel();
            // The widgets have to exist before this call, because it writes straight into the
            // spinners and the checkbox.
            getDataFromPrintHandler( getPrintHandler() );
        }
    }

    /**
     * Once the references are cleared, getTitle, getHelpId and the data methods would dereference
     * null, so the page must not be used after this.
     */
    public void dispose()
    {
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

    public String getTitle()
    {
        return m_bundle.getString("PAGE_SETUP_DIALOG.Page.TAB");
    }

    public String getHelpId()
    {
        return m_helpData.getHelpID();
    }

    private IHelpData getStandardHelpData()
    {
        return (new HelpData( getEnvironmentController(), DefaultValues.HELPTYPE, "HID_PAGE_SETUP_DIALOG_PAGESETUP_MARGIN.HLP" ));
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    /**
     * Macht das IPrintSetupDocument für alle Unterklassen zugänglich.
     */
    protected final IPrintSetupDocument getPrintSetupDocument()
    {
        return m_printSetupDocument;
    }

    protected final IEnvironmentController getEnvironmentController()
    {
        return m_printSetupDocument.getEnvironmentController();
    }

    /**
     * Macht eine Interne Methode zum Zugreifen auf den IPrintHandler
     * für alle Unterklassen. Diese Methode ist equivalent zu call to
     * {@link IPrintSetupDocument#getPrintHandler()} via
     * {@link #getPrintSetupDocument()}!
     */
    protected final IPrintHandler getPrintHandler()
    {
        return m_printSetupDocument.getPrintHandler();
    }

    protected final IPrintHandler getPrintHandlerBackup()
    {
        return m_dialogHandler.getPrintHandlerBackup();
    }

    /**
     * Speichert die in diese Seite gemachten Änderungen in dem aktuellen
     * IPrintHandler.
     * <p>
     * Achtung: Der IPrintHandler innerhalb der Datenstrukur verändert
     * sich nicht, nur seine Daten.
     */
    private void updatePrintHandler()
    {
        updatePrintHandlerObject( getPrintHandler() );
    }


    /**
     * Speichert alle Informationen dieser Seite in dem übergebenen PrintHandler.
     */
    protected final void updatePrintHandlerObject( IPrintHandler printHandler )
    {
        // Builds a whole new page format from the printer job, keeping the handler's current
        // orientation, rather than editing the margins of the existing format.
        printHandler.setPageFormat( printHandler.getPrinterJob().getAPageFormat( 
                                                                                 PrintHelper.isLandscape( printHandler ), getCurrentMargins() ) );
        printHandler.setPrintNavigationMarks( m_navigationMarks.isSelected() );
    }

    /**
     * Each spinner value is multiplied by ten and cast to int, which truncates. For example, 12.5
     * becomes 125 and 12.37 becomes 123. The values are passed in the order left, right, top,
     * bottom.
     */
    protected APageMargins getCurrentMargins()
    {
        return new APageMargins(
                                 ((int) ((Double) m_marginLeft.getValue() * 10.0)),
                                 ((int) ((Double) m_marginRight.getValue() * 10.0)),
                                 ((int) ((Double) m_marginTop.getValue() * 10.0)),
                                 ((int) ((Double) m_marginBottom.getValue() * 10.0)) );
    }

    /**
     * Übernimmt den Zustand der Seite aus dem übergebenen PrintHandler.
     */
    private void getDataFromPrintHandler( IPrintHandler printHandler )
    {
        // This reverses getCurrentMargins: a stored 125 shows as 12.5 in the spinner.
        APageMargins margins = printHandler.getPageFormat().getMargins();
        m_marginLeft.setValue( margins.getLeft() / 10.0 );
        m_marginTop.setValue( margins.getTop() / 10.0 );
        m_marginRight.setValue( margins.getRight() / 10.0 );
        m_marginBottom.setValue( margins.getBottom() / 10.0 );
        m_navigationMarks.setSelected( printHandler.getPrintNavigationMarks() );
    }

    /**
     * Initializiert die Layout für diese Seite.
     */
    protected void createContentPanel()
    {
        ALayoutablePanel edgesPanel = new ALayoutablePanel();
        ALayoutablePanel miscPanel = new ALayoutablePanel();
        fillBorderPanel( edgesPanel );
        fillMiscPanel( miscPanel );

        // Make panel sizes the same (use the largest)
        int maxWidth = Math.max( edgesPanel.getPreferredSize().width, miscPanel.getPreferredSize().width );
        edgesPanel.setPreferredSize( new Dimension( maxWidth, edgesPanel.getPreferredSize().height ) );
        miscPanel.setPreferredSize( new Dimension( maxWidth, miscPanel.getPreferredSize().height ) );

        // add the panels to the view
        m_Panel.add( edgesPanel, AResizing.NONE );
        m_Panel.add( miscPanel, AResizing.NONE );
        m_Panel.add( getPrinterButton(), AResizing.NONE );

        // Takes up the remaining vertical space so the three components stay packed at the top.
        m_Panel.fillGap();
    }

    /**
     * Macht zugriff auf den PrinterButton, damit mehr Manipulationen am Button
     * vorgenommen werden können. Übernimmt das Laden und Setzen des Strings.
     */
    protected AButton getPrinterButton()
    {
        // The button is created lazily and the same instance is returned on every later call, so
        // subclasses can change it before or after it is added.
        if (m_printerSettingsButton == null)
        {
            return (m_printerSettingsButton = new AButton( m_bundle.getString("PAGE_SETUP_DIALOG.PrinterSettings.BTN") ));
        }
        return m_printerSettingsButton;
    }

    protected void fillBorderPanel( ALayoutablePanel edgesPanel )
    {
        Border compound = BorderFactory.createEmptyBorder( 2, 2, 2, 2 );
        edgesPanel.setBorder( BorderFactory.createCompoundBorder( BorderFactory.createTitledBorder( m_bundle.getString("PAGE_SETUP_DIALOG.Page.Edges.DBI") ),
                                                                  compound ) );

        // Example: if the page converts to 210 by 297, the thirds truncate to 70 and 99, so each
        // margin spinner allows at most 70.
        APageFormat pageFormat = getPrintHandler().getPageFormat().clone( false );

        // a margin may take at most a third of the smaller page dimension
        int max = Math.min( (int) ((pageFormat.getWidth() * DefaultValues.INCH72_TO_ARIS_MM) / 3.0), (int) ((pageFormat.getHeight() * DefaultValues.INCH72_TO_ARIS_MM) / 3.0) );

        // All four margins share the same upper limit, so the limit does not depend on which edge
        // is being edited.
        m_marginLeft = new AEdgesField( max );
        initBorderSpinBox( m_marginLeft, "PAGE_SETUP_DIALOG.Page.Edges.Left.DBI", edgesPanel );
        m_marginTop = new AEdgesField( max );
        initBorderSpinBox( m_marginTop, "PAGE_SETUP_DIALOG.Page.Edges.Top.DBI", edgesPanel );
        m_marginRight = new AEdgesField( max );
        initBorderSpinBox( m_marginRight, "PAGE_SETUP_DIALOG.Page.Edges.Right.DBI", edgesPanel );
        m_marginBottom = new AEdgesField( max );
        initBorderSpinBox( m_marginBottom, "PAGE_SETUP_DIALOG.Page.Edges.Bottom.DBI", edgesPanel );
    }

    protected void fillMiscPanel( ALayoutablePanel miscPanel )
    {
        // The label text and the mnemonic are read from the same resource key.
        m_navigationMarks = new ACheckBox( m_bundle.getString("PAGE_SETUP_DIALOG.Page.NaviMarks.DBI") );
        AGuiHelper.setMnemonic( m_navigationMarks, m_bundle.getMnemonic("PAGE_SETUP_DIALOG.Page.NaviMarks.DBI") );
        miscPanel.add( m_navigationMarks, AResizing.HORIZONTAL );
    }

    private void initBorderSpinBox( AEdgesField spin, String sLabel, ALayoutablePanel edgesPanel )
    {
        // Each row shows the caption on the left, then the spinner, then a unit label that takes
        // up any extra width.
        ARow row = new ARow();
        ALabel plabel = new ALabel( m_bundle.getString( sLabel ) );
        AGuiHelper.setDisplayedMnemonic( plabel, m_bundle.getMnemonic( sLabel ) );
        row.add( plabel, AResizing.NONE, AAnchor.WEST );
        row.add( spin, AResizing.NONE, AAnchor.CENTER );
        row.add( new ALabel( m_bundle.getString("PAGE_SETUP_DIALOG.Page.Edges.Millimeter.DBI") ), AResizing.HORIZONTAL, AAnchor.WEST );
        edgesPanel.add( row );
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#canDoPreview()
     */
    public final boolean canDoPreview()
    {
        // Preview is offered only when the dialog does not run stand-alone.
        return !m_dialogHandler.isStandAlone();
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#preview()
     */
    public final boolean preview()
    {
        // The page hook runs first, so its changes happen even when the superclass preview fails;
        // the result is true only if both succeed.
        boolean isOk = handlePreview();
        return super.preview() && isOk;
    }

    /**
     * Writes the spinners into the current print handler so the preview reflects them; subclasses
     * can override this to add their own work.
     */
    protected boolean handlePreview()
    {
        updatePrintHandler();
        return true;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#reset()
     */
    public final boolean reset()
    {
        boolean isOk = handleReset();
        return super.reset() && isOk;
    }

    /**
     * Performs a reset operation on this dialog.
     * 
     * @return true if this page is not blocking the next pages
     */
    protected boolean handleReset()
    {
        // The spinners are loaded from the backup first and then written to the current handler,
        // so the current handler ends up matching the backup.
        getDataFromPrintHandler( getPrintHandlerBackup() );
        updatePrintHandler();
        return true;
    }

    /** @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#apply() */
    public final boolean apply()
    {
        // As in preview, the hook runs before the superclass apply, and a false from either makes
        // the result false.
        boolean isOk = handleApply();
        return super.apply() && isOk;
    }

    /**
     * Performs an apply operation.
     * 
     * @return <code>true</code> if page can handle next apply calls, otherwise
     *         <code>false</code>
     */
    protected boolean handleApply()
    {
        // Stores the page's values in the current print handler.
        updatePrintHandler();
        return true;
    }

    /** @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#cancel() */
    public final boolean cancel()
    {
        // The hook runs before the superclass cancel and cannot be skipped by it.
        boolean isOk = handleCancel();
        return super.cancel() && isOk;
    }

    /**
     * @return false, wenn eine Blockade vorliegt oder die Page in einem
     *         fehlerhaften Zustand steht. Ansonsten true, wenn alles im
     *         grünen(fehlerfreiem) Bereich liegt.
     */
    protected boolean handleCancel()
    {
        // Cancel works the same way as reset: it brings back the backup values and undoes anything
        // that preview or apply had already written.
        getDataFromPrintHandler( getPrintHandlerBackup() );
        updatePrintHandler();
        return true;
    }

    /**
     * This inner class is not static, so it reads the outer page's m_bundle; its constructor is
     * private, so only this page creates instances.
     */
    public class AEdgesField extends ASpinner
    {
        private AEdgesField( double maxValue )
        {
            // The model runs from 0 up to maxValue in steps of 1 and starts at 0 until
            // getDataFromPrintHandler sets the real value.
            super( new SpinnerNumberModel( (double) 0, (double) 0, maxValue, 1 ) );

            // These casts rely on the spinner's default editor using a NumberFormatter backed by a
            // DecimalFormat.
            final JFormattedTextField textField = ((DefaultEditor) getEditor()).getTextField();
            DecimalFormat df = (DecimalFormat) (
                                                ((NumberFormatter) textField.getFormatter())).getFormat();
            // Showing one fraction digit matches the tenths precision that is stored after the
            // value is multiplied by ten.
            df.setMaximumFractionDigits( 1 );

            textField.addPropertyChangeListener(new PropertyChangeListener()
            {
                public void propertyChange( PropertyChangeEvent evt )
                {
                    // Fires whenever the typed text becomes invalid, for example when it is out of
                    // range or not a number; the dialog has no parent component.
                    if (evt.getPropertyName().equals( "editValid" ) && evt.getNewValue().equals( Boolean.FALSE ))
                    {
                        AOptionPane.showMessageDialog( null, getOutOfLimitMsg(), "", JOptionPane.INFORMATION_MESSAGE );
                    }
                }
            });
        }

        private String getOutOfLimitMsg()
        {
            // The model bounds are doubles, so for a limit of 70 the message receives "0.0" and
            // "70.0".
            return ATextHelper.FormatString( m_bundle.getString("PAGE_SETUP_DIALOG.Page.RangeCheck.ERR"),
                                              ""+((SpinnerNumberModel)getModel()).getMinimum(),
                                              ""+((SpinnerNumberModel)getModel()).getMaximum() );
        }
    }

    public boolean isDataChangedByUser()
    {
        // The comparison uses the backup, not the current handler, so values already written by
        // preview or apply still count as changes.
        IPrintHandler printHandler = getPrintHandlerBackup();
        // Check the navigation marks
        if (m_navigationMarks.isSelected() != printHandler.getPrintNavigationMarks())
        {
            return true;
        }

        // Check the margins
        APageMargins pageMargins = printHandler.getPageFormat().getMargins();

        // Uses the same multiply-by-ten and truncate steps as getCurrentMargins, so a spinner
        // value of 12.5 compares as 125 against the stored integer margin.
        Double margLeft =   (Double) m_marginLeft.getValue()   * 10.0;
        Double margRight =  (Double) m_marginRight.getValue()  * 10.0;
        Double margTop =    (Double) m_marginTop.getValue()    * 10.0;
        Double margBottom = (Double) m_marginBottom.getValue() * 10.0;
        return pageMargins.getLeft() != margLeft.intValue()
                || pageMargins.getTop() != margTop.intValue()
                || pageMargins.getRight() != margRight.intValue()
                || pageMargins.getBottom() != margBottom.intValue();
    }

}
