package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewControl;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintSetupDialog;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.StandardPrintSetupPageID;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;

import java.awt.Color;
import java.awt.Image;
import java.util.HashMap;

/**
 * Diese Klasse ist die Standardimplementierung von <code>IPrintHandler</code>.
 */
public class DefaultPrintHandler implements IPrintHandler {

    /**
     * This is the only value fixed at construction. The rest is plain in-memory state, and
     * saveSettings and restoreSettings do nothing with it.
     */
    private final IPrintSetupDocument m_printSetupDocument;

    private boolean           m_blackWhite;
    private boolean           m_navigationMarks;
    private boolean           m_emptyPages;
    private boolean           m_headerFooter;
    private boolean           m_background;
    private short             m_printScale;
    private boolean           m_headerFooterLines;
    private AGraphicsFont     m_font;
    private APageFormat       m_pageFormat;
    private HashMap<Object, String>   m_headerFooterStringMap;
                
    /**
     * Creates a DefaultPrintHandler
     *
     * @param printSetupDocument The print setup document.
     */
    public DefaultPrintHandler(IPrintSetupDocument printSetupDocument) {
        ADebug.Assert(printSetupDocument != null,
                      "Parameter \"designerDocument\" darf nicht null sein.");

        m_printSetupDocument  = printSetupDocument;
        m_blackWhite          = false;
        m_navigationMarks     = false;
        m_emptyPages          = false;
        m_headerFooter        = true;
        m_background          = false;
        // The default scale of 100 is passed through the same range adjustment as setPrintScale,
        // so it stays within the min and max print scale.
        m_printScale          = RangeHelper.adjustToRange((short) 100,
                                                          getMinPrintScale(),
                                                          getMaxPrintScale());
        m_headerFooterLines   = false;
        // The default header and footer font is size 20, "Sans Serif", in black.
        m_font                = new AGraphicsFont(20,
                                                  false,
                                                  false,
                                                  false,
                                                  false,
                                                  0,
                                                  "Sans Serif",
                                                  Color.black);
        // The default margins come from the environment controller of the print setup document.
        APageMargins pageMargins =
                PrintHelper.getPageMargins(m_printSetupDocument.getEnvironmentController());
        m_pageFormat          = new APageFormat(false /* portrait */, 
                                                pageMargins,
                                                null);
        // Header and footer texts are keyed by Location. A location that was never set reads back
        // as an empty string.
        m_headerFooterStringMap = new HashMap<Object, String>();
    }

    public boolean hasPageSetupDialog() {
        return true;
    }

    public void showPageSetupDialog(IHandlerListener listener,
                                    boolean editable) {
        DefaultPrintSetupDialogHandler handler = 
            new DefaultPrintSetupDialogHandler(m_printSetupDocument,
                                               editable);
        PrintSetupDialog dialog =
            new PrintSetupDialog(m_printSetupDocument,
                                 handler);
        // The listener is registered before startDialog, so it is in place for any events the
        // dialog raises.
        handler.addHandlerListener(listener);

        // The header/footer page is offered only while printing of header and footer is on. The
        // margin page is always added, after it.
        if(getPrintHeaderFooter()) {
            addPrintSetupPage(dialog,
                              StandardPrintSetupPageID.HEADERFOOTER_SETUP_PAGE,
                              "HID_PAGE_SETUP_DIALOG_PAGESETUP_HEADERFOOTER.HLP");
        }
        addPrintSetupPage(dialog,
                          StandardPrintSetupPageID.PAGEMARGIN_SETUP_PAGE,
                          "HID_PAGE_SETUP_DIALOG_PAGESETUP_MARGIN.HLP");

        dialog.startDialog();
    }

    private void addPrintSetupPage(PrintSetupDialog     dialog,
                                   StandardPrintSetupPageID pageID,
                                   String               helpfile) {
        dialog.addPage(pageID,
                       getHelpData(helpfile));
    }

    private IHelpData getHelpData(String helpFile) {
        return new HelpData(m_printSetupDocument.getEnvironmentController(),
                            DefaultValues.HELPTYPE,
                            helpFile);
    }

    /**
     * Only these three checkboxes are offered in the preview, even though the black/white and
     * navigation-mark settings can also be set here.
     */
    public PrintPreviewControl[] getControlsToDisplay() {
        return new PrintPreviewControl[] {PrintPreviewControl.BACKGROUND_CHECKBOX,
                                          PrintPreviewControl.EMPTYPAGES_CHECKBOX,
                                          PrintPreviewControl.HEADERFOOTER_CHECKBOX};
    }

    /**
     * Returns whether or not the drawing should be rendered
     * black and white in the printout.
     *
     * @return <code>true</code> if the drawings should be black and white
     * <code>false</code> otherwise.
     */
    public boolean getPrintBlackWhite() {
        return m_blackWhite;
    }

    /**
     * Sets whether or not the drawing should be rendered
     * black and white in the printout.
     *
     * @param blackWhite A boolean controlling this functionality.
     */
    public void setPrintBlackWhite(boolean blackWhite) {
        m_blackWhite = blackWhite;
    }

    /**
     * Returns whether or not navigation marks should be printed.
     *
     * @return <code>true</code> if navigation marks should be printed
     * <code>false</code> otherwise.
     */
    public boolean getPrintNavigationMarks() {
        return m_navigationMarks;
    }

    /**
     * Sets whether or not navigation marks should be printed.
     *
     * @param navigationMarks A boolean controlling this functionality.
     */
    public void setPrintNavigationMarks(boolean navigationMarks) {
        m_navigationMarks = navigationMarks;
    }

    /**
     * Gets whether or not all printed pages should be forced to be the same size.
     *
     * @return <code>true</code> if printer pages should be forced to be the same size
     * <code>false</code> otherwise.
     */
    public boolean getPrintEmptyPages() {
        return m_emptyPages;
    }

    /**
     * Sets whether or not all printed pages should be forced to be the same size.
     *
     * @param emptyPages A boolean controlling this functionality.
     */
    public void setPrintEmptyPages(boolean emptyPages) {
        m_emptyPages = emptyPages;
    }

    /**
     * Returns whether or not header and footer text should be printed.
     *
     * @return <code>true</code> if header and footer text should be printed
     * <code>false</code> otherwise.
     */
    public boolean getPrintHeaderFooter() {
        return m_headerFooter;
    }

    /**
     * Sets whether or not header and footer text should be printed.
     *
     * @param printHeaderFooter A boolean controlling this functionality.
     */
    public void setPrintHeaderFooter(boolean printHeaderFooter) {
        m_headerFooter = printHeaderFooter;
    }

    /**
     * Returns whether or not any background graphics will be printed.
     *
     * @return <code>true</code> if background graphics should be printed
     * <code>false</code> otherwise.
     */
    public boolean getPrintBackground() {
        return m_background;
    }

    /**
     * Sets whether or not any background graphics should be printed.
     *
     * @param printBackground A boolean controlling this functionality.
     */
    public void setPrintBackground(boolean printBackground) {
        m_background = printBackground;
    }

    /**
     * Returns the current scale of the printout.
     *
     * @return The scale of the printing.
     */
    public short getPrintScale() {
        return m_printScale;
    }

    /**
     * Sets the scale of the printout.
     *
     * @param printScale The scale of the printout.
     */
    public void setPrintScale(short printScale) {
        // Values outside the range are adjusted to fit it rather than rejected.
        m_printScale = 
            RangeHelper.adjustToRange(printScale,
                                      getMinPrintScale(),
                                      getMaxPrintScale());
    }

    /**
     * Gets the minimum allowed scale for the printout.
     *
     * @return The minimum allowed scale for the printout.
     */
    public short getMinPrintScale() {
        return DefaultValues.MIN_PRINTSCALE;
    }

    /**
     * Gets the maximum allowed scale for the printout.
     *
     * @return The maximum allowed scale for the printout.
     */
    public short getMaxPrintScale() {
        return DefaultValues.MAX_PRINTSCALE;
    }


    /**
     * left and mid are not used. The result is never null: a location without text yields "".
     */
    public String getHeaderFooter(Location location,
                                  int left, int mid) {
        String text = m_headerFooterStringMap.get(location);
        if(text == null) {
            text = "";
        }
        return text;
    }

    public void setHeaderFooter(Location location,
                                String text,
                                int left, int mid) {
        // Only the six corner and center positions are accepted. left and mid are ignored, and a
        // new text replaces the previous one for that location.
        ADebug.Assert(location == Location.TOP_LEFT ||
                      location == Location.TOP_CENTER ||
                      location == Location.TOP_RIGHT ||
                      location == Location.BOTTOM_LEFT ||
                      location == Location.BOTTOM_CENTER ||
                      location == Location.BOTTOM_RIGHT,
                      "Parameter \"location\" ist nicht g\u00fcltig!");
        ADebug.Assert(text != null,
                      "Parameter \"output\" darf nicht null sein!");
        m_headerFooterStringMap.put(location,
                                    text);
    }

    /**
     * Gets whether or not header and footer lines should be rendered.
     *
     * @return <code>true</code> if header and footer lines should be rendered
     * <code>false</code> otherwise.
     */
    public boolean getPrintHeaderFooterLines() {
        return m_headerFooterLines;
    }

    /**
     * Sets whether or not header and footer lines should be rendered.
     *
     * @param printHeaderFooterLines A boolean controlling this functionality.
     */
    public void setPrintHeaderFooterLines(boolean printHeaderFooterLines) {
        m_headerFooterLines = printHeaderFooterLines;
    }

    /**
     * Gets the currently set font for the header and footer text.
     *
     * @return The font for the header and footer text.
     */
    public AGraphicsFont getHeaderFooterFont() {
        return m_font;
    }

    /**
     * Sets the font for the header and footer text.
     *
     * @param font The font for the header and footer text.
     */
    public void setHeaderFooterFont(AGraphicsFont font) {
        ADebug.Assert(font != null,
                      "Parameter \"font\" darf nicht null sein!");

        m_font = font;
    }

    /**
     * Gets the aris logo to print.
     *
     * @return The aris logo to print.
     */
    public Image getPrintLogo() {
        // No logo is provided, and getPrintLogoPositions matches this with an empty array.
        return null;
    }

    /**
     * Gets the positions of the aris logo.
     *
     * @return The possible postions of the aris logo. If there are
     * more than one, the logo should be printed to all of these
     * locations.
     */
    public Location[] getPrintLogoPositions() {
        return new Location[0];
    }

    /**
     * Returns the pageFormat.
     * @return the pageFormat
     */
    public APageFormat getPageFormat() {
        // This returns the result of clone with the stored orientation, not the field itself.
        // setPageFormat compares against this result.
        return m_pageFormat.clone(m_pageFormat.isLandscape());
    }

    /**
     * Sets the pageFormat.
     * @param pageFormat the pageFormat to set
     */
    public void setPageFormat(APageFormat pageFormat) {
        ADebug.Assert(pageFormat != null,
                      "Parameter \"pageFormat\" darf nicht null sein!");
        // If the new format equals the current one, the stored format is left untouched. Otherwise
        // the stored format is built by cloning the given format, not by keeping its reference.
        APageFormat oldFormat = getPageFormat();
        if (oldFormat == null || !oldFormat.equals(pageFormat)) {
            m_pageFormat = createPrintPageFormat(pageFormat.isLandscape(),
                                                 pageFormat);
        }
    }

    /**
     * Settings are not persisted, so saving and restoring do nothing.
     */
    public void saveSettings() {
    }

    public void restoreSettings() {
    }

    private APageFormat createPrintPageFormat(boolean landscape, APageFormat source) {
        return source.clone(landscape);
    }

    public final IPrintSetupDocument getPrintSetupDocument() {
        return m_printSetupDocument;
    }

    /**
     * No printer job is held by this handler. Each call delegates to the static factory.
     */
    public APrinterJob getPrinterJob() {
        return APrinterJob.getPrinterJob();
    }
}
