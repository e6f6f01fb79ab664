/*
 * Supplies the print preview and page setup with settings, header and footer text and the printer
 * job for one model, read from the model, its designer context and the designer component's
 * options. Settings held on the model (black-and-white, scale, orientation) are written straight
 * through and flagged on the model with setForceSave. The header/footer, background and empty-page
 * options are changed only when the value differs, and saveSettings later persists them in one
 * step through the m_needSave flag. Header and footer strings come from per-language options and
 * are expanded by constructText, which hands each <...> placeholder to translate.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewControl;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.logic.AHeaderFooterOptions;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;

import java.awt.Image;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Class <font color="#990000"><b>APrintHandler</b></font>
 * implements:      IPrintHandler, IConstants -
 *
 */
public class APrintHandler
    implements IPrintHandler, IConstants
{
    /**
     * Set only when one of the three option-backed setters actually changes a value; saveSettings
     * checks it, so the options are saved at most once per batch of changes, and then clears it.
     */
    private boolean m_needSave = false;
    /**
     * The model being printed; every context, component and option lookup in this class starts
     * from it.
     */
    private final AModel m_model;

    /****************************************************
     * constructor for class <b>APrintHandler</b>.
     */
    public APrintHandler(AModel model)
    {
        m_model = model;
    }

    /***************************************************
     */
    private ADesignerComponent getDesignerComponent()
    {
        return getContext().getDesignerComponent();
    }
    
    private ADesignerContext getContext()
    {
        return getModel().getContext();
    }

    /***************************************************
     * getPrintBlackWhite
     */
    public boolean getPrintBlackWhite() {
        return getModel().getBlackWhitePrinting();
        
    }
    
    /***************************************************
     * getPrintNavigationMarks
     */
    public boolean getPrintNavigationMarks() {
        // Read from the context; setPrintNavigationMarks has an empty body, so this value is not
        // changed through this handler.
        return getContext().getPrintNavigationMarks();
    }
    
    /***************************************************
     * getPrintHeaderFooter
     */         
    public boolean getPrintHeaderFooter() {
        // Header/footer, background and empty-page flags live in the designer component's options,
        // not on the model, which is why their setters use m_needSave instead of setForceSave.
        return getOptions().getHeaderFooter();
    }
    
    /***************************************************
     * getPrintBackground
     */
    public boolean getPrintBackground() {
        return getOptions().getPrintBackground();
    }
    
    /***************************************************
     * getPrintEmptyPages
     */
    public boolean getPrintEmptyPages() {
        return getOptions().getPrintEmptyPages();
    }
    
    /***************************************************
     * getPrintScale
     */
    public short getPrintScale() {
        return getModel().getPrintScale();
    }
        
    /***************************************************
     * getPrintHeaderFooterLines
     */
    public boolean getPrintHeaderFooterLines() {
        // Read from the context; setPrintHeaderFooterLines has an empty body, so this value is not
        // changed through this handler.
        return getContext().getDrawHeaderLines();
    }

    /***************************************************
     * setPrintBlackWhite
     */
    public void setPrintBlackWhite(boolean printBlackWhite)
    {
        // Model-level setting: written to the model and marked with setForceSave right away,
        // whether or not the value changed.
        getModel().setBlackWhitePrinting(printBlackWhite);
        setForceSave();
    }
    
    /***************************************************
     * setPrintScale
     */
     public void setPrintScale(short printScale) 
     {
        // The value goes to the model as given; the bounds from getMinPrintScale and
        // getMaxPrintScale are not checked here.
        getModel().setPrintScale(printScale); 
        setForceSave();
    }
     
    /***************************************************
     * setForceSave
     */
    private void setForceSave()
    {
        getModel().setForceSave();
    }
        
    /***************************************************
     * setPrintHeaderFooterLines
     */
    public void setPrintHeaderFooterLines(boolean printHeaderFooterLines)
    {
    }
    
    /***************************************************
     * setPrintHeaderFooter
     */
    public void setPrintHeaderFooter(boolean headerFooter)
    {
        // Compares against the current option first, so setting the same value again leaves
        // m_needSave untouched and a later saveSettings does nothing.
        if(getPrintHeaderFooter() != headerFooter)
        {
            getOptions().setHeaderFooter(headerFooter);
            m_needSave = true;
        }
    }
    
    /***************************************************
     * setPrintBackground
     */
    public void setPrintBackground(boolean printBackground)
    {
        if(getPrintBackground() != printBackground)
        {       
          getOptions().setPrintBackground(printBackground);
          m_needSave = true;
        }
    }
    
    /***************************************************
     * setPrintEmptyPages
     */
    public void setPrintEmptyPages(boolean emptyPages)
    {
        if(getPrintEmptyPages() != emptyPages)
        {
            getOptions().setPrintEmptyPages(emptyPages);
            m_needSave = true;
        }
    }

    /***************************************************
     * setPrintNavigationMarks
     */    
    public void setPrintNavigationMarks(boolean printNavigationMarks)
    {
    }

    /***************************************************
     * getControlsToDisplay
     */
    public PrintPreviewControl[] getControlsToDisplay()
    {
        // Only these three checkboxes are offered, matching the three option-backed settings that
        // saveSettings persists.
        return new PrintPreviewControl[] {
            PrintPreviewControl.HEADERFOOTER_CHECKBOX,
            PrintPreviewControl.BACKGROUND_CHECKBOX,
            PrintPreviewControl.EMPTYPAGES_CHECKBOX,
            };
    }
        
    private AModelOption getOptions()
    {
        return getDesignerComponent().getOptions();
    }
    
    private AModel getModel()
    {
        return m_model;
    }
    
    /***************************************************
     * getMaxPrintScale
     */
    public short getMaxPrintScale()
    {
        // The preview is told that the scale lies between getMinPrintScale (10) and this value
        // (1000).
        return 1000;
    }
    
    /***************************************************
     * getMinPrintScale
     */
    public short getMinPrintScale()
    {
        return 10;
    }
    
    /***************************************************
     * showPageSetupDialog
     */
    public void showPageSetupDialog(IHandlerListener dialogHandler, boolean withGraphicsChooser)
    {       
        // Delegates to the designer component with this handler's model, passing dialogHandler and
        // withGraphicsChooser on unchanged.
        getDesignerComponent().pageSetup(m_model, dialogHandler, withGraphicsChooser);
    }

    /***************************************************
     * hasPageSetupDialog
     */   
    public boolean hasPageSetupDialog()
    {
        return true;
    }

    /***************************************************
     * getPageFormat
     */
    public APageFormat getPageFormat()
    {
        // The context builds the format from the model's landscape flag, which is the only
        // page-format property that setPageFormat stores back.
        return getContext().getPageFormat(getModel().getPrintOrientationLandscape());
    }
      
    /***************************************************
     * restoreSettings
     */
    public void restoreSettings()
    {
    }

    /***************************************************
     * saveSettings
     */
    public void saveSettings()
    {
        // The flag is cleared only after save() returns, so if save() throws it stays set and a
        // later call tries again.
        if(m_needSave)
        {
            getOptions().save();
            m_needSave = false;
        }
            
    }

    /***************************************************
     * getHeaderFooter
     */
    public String getHeaderFooter(com.quadetro.aris.common.basedesigner.enumerations.Location where, int page, int totalPages)
    {
        // get the string from a header or footer
        if(where == Location.TOP_LEFT)
        {
            // Each of the six locations maps to its own preset string in the header/footer options
            // of the model's language, and that string is expanded for the given page.
            return constructText(getHeaderFooterOptions().m_topLeft, page, totalPages);
        }
        else if(where == Location.TOP_CENTER)
        {
            return constructText(getHeaderFooterOptions().m_topCenter, page, totalPages);
        }
        else if(where == Location.TOP_RIGHT)
        {
            return constructText(getHeaderFooterOptions().m_topRight, page, totalPages);
        }
        else if(where == Location.BOTTOM_LEFT)
        {
            return constructText(getHeaderFooterOptions().m_botLeft, page, totalPages);
        }
        else if(where == Location.BOTTOM_CENTER)
        {
            return constructText(getHeaderFooterOptions().m_botCenter, page, totalPages);
        }
        else if(where == Location.BOTTOM_RIGHT)
        {
            return constructText(getHeaderFooterOptions().m_botRight, page, totalPages);
        }
        // Any other location, including null, fails every comparison above and reaches this soft
        // assert; if it returns, an empty string is used.
        ADebug.SoftAssert(false, "Unknown location: " + where);
        return "";
    }

    /***************************************************
     * setHeaderFooter
     */
    public void setHeaderFooter(Location where, String what, int page, int totalPages)
    {
    }

    /***************************************************
     * setHeaderFooterFont
     */
    public void setHeaderFooterFont(AGraphicsFont font)
    {
    }
    
    /***************************************************
     * setPageFormat
     */
    public void setPageFormat(APageFormat pageFormat) 
    {
        // Only the orientation of the given format is kept; the model is then marked for saving
        // like the other model-level settings.
        getModel().setPrintOrientationLandscape(pageFormat.isLandscape());
        setForceSave();
    }   


    /***************************************************
     * getHeaderFooterOptions
     */
    private AHeaderFooterOptions getHeaderFooterOptions()
    {
        // Options are looked up by the model's language ID, so header and footer presets can
        // differ between languages.
        return getContext().getHeaderFooterOptions(getModel().getAArisLanguage().getLangID());
    }

    /***************************************************
     * getPrintLogo
     */
    public Image getPrintLogo()
    {
       return getContext().getPrintLogo();
    }

    /***************************************************
     * getPrintLogoPositions
     */
    public Location[] getPrintLogoPositions()
    {
        // A HashSet collects the matches, so each location appears at most once, but the array
        // does not follow the top-left to bottom-right order of the checks below.
        Set<Location> foundLocations = new HashSet();
        AHeaderFooterOptions hfo = getHeaderFooterOptions();
        if(containsPrintLogo(hfo.m_topLeft))
        {
            foundLocations.add(Location.TOP_LEFT);
        }
        if(containsPrintLogo(hfo.m_topCenter))
        {
            foundLocations.add(Location.TOP_CENTER);
        }
        if(containsPrintLogo(hfo.m_topRight))
        {
            foundLocations.add(Location.TOP_RIGHT);
        }
        if(containsPrintLogo(hfo.m_botLeft))
        {
            foundLocations.add(Location.BOTTOM_LEFT);
        }
        if(containsPrintLogo(hfo.m_botCenter))
        {
            foundLocations.add(Location.BOTTOM_CENTER);
        }
        if(containsPrintLogo(hfo.m_botRight))
        {
            foundLocations.add(Location.BOTTOM_RIGHT);
        }

        Location[] toReturn = new Location[foundLocations.size()];
        foundLocations.toArray(toReturn);
        return toReturn;
    }

    /***************************************************
     * containsPrintLogo
     */
    private boolean containsPrintLogo(String presetValue)
    {
        // The match is case-sensitive on the exact token <Logo>, while translate drops that
        // placeholder in any casing; e.g. <logo> is removed from the text but not reported as a
        // logo position.
        return presetValue.indexOf("<Logo>") >= 0;        
    }

    /***************************************************
     * getHeaderFooterFont
     */
    public AGraphicsFont getHeaderFooterFont()
    {
        return getHeaderFooterOptions().getAGraphicsFont();
    }

    /***************************************************
     * getDBAttribute
     */
    private String getDBAttribute(int attrTypeNum) 
    {
        // Backs the <dbN> placeholders; an attribute type the context does not know gives an empty
        // string instead of an error.
        AAttrDef attr = getContext().getDBAttribute(attrTypeNum);
        if (attr == null)
            return "";
        return attr.getStringValue(null).getPlainText();
    }

    /***************************************************
     * constructText
     */
    private String constructText(String value, int page, int totalPages)
    {
        // Construct the string by replacing all placeholders with the
        // corresponding text from the model.
        
        StringBuffer buffer = new StringBuffer();
        // Scans character by character: text outside angle brackets is copied, a '>' with no open
        // '<' is copied as is, and each <...> is replaced by translate's result; e.g. "Page <Page>
        // of <Pages>" with page 0 and totalPages 3 gives "Page 1 of 3".
        int index = 0, length = value.length();
        while (index < length) {
            char c = value.charAt(index++);
            if (c != '<') {
                buffer.append(c);
            }
            else {
                StringBuffer placeholder = new StringBuffer();
                // Collects characters up to the next '>'; a second '<' stays inside the token, so
                // "<a<b>" yields the token "a<b".
                while (true) {
                    if (index >= length) {
                        // unterminated placeholder: translated as empty token
                        placeholder = new StringBuffer("");
                    }
                    else {
                        c = value.charAt(index++);
                        if (c != '>') {
                            placeholder.append(c);
                            continue;
                        }
                    }
                    // An empty token falls through to the numeric branch of translate, where
                    // parseInt("") fails, so an unterminated placeholder adds nothing to the
                    // output and is logged as unparsable.
                    buffer.append(translate(placeholder.toString(), page, totalPages));
                    break;
                }
            }
        }
        return buffer.toString();
        
    }

    /***************************************************
     * translate
     */
    private String translate(String placeholder, int page, int totalPages)
    {
        // Names are matched ignoring case and checked in order, so e.g. "DB12" is caught by the db
        // branch, and any other token is tried as a plain attribute type number.
        if (placeholder.equalsIgnoreCase("Logo")) {
            // ignored here
            return "";
        }
        else if (placeholder.equalsIgnoreCase("Page")) {
            return Integer.toString(page + 1);  // zero-based to one-based
        }
        else if (placeholder.equalsIgnoreCase("Pages")) {
            return Integer.toString(totalPages);
        }
        else if (placeholder.equalsIgnoreCase("Group")) {
            return getModel().getGroupPath();
        }
        else if (placeholder.equalsIgnoreCase("Date")) {
            // Date and Time read the clock each time a placeholder is expanded and use the default
            // locale's short date and medium time formats, so pages expanded at different moments
            // can show different values.
            Date date = new Date();
            return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
        }
        else if (placeholder.equalsIgnoreCase("Time")) {
            Date date = new Date();
            return DateFormat.getTimeInstance(DateFormat.MEDIUM).format(date);
        }
        else if (placeholder.toLowerCase().startsWith("db")) {
            try {
                // The digits after the db prefix select a database attribute, e.g. "db12" asks
                // getDBAttribute for type 12; "db" alone or non-digits fail to parse and give an
                // empty string plus a log entry.
                int attrTypeNum = Integer.parseInt(placeholder.substring(2));
                return getDBAttribute(attrTypeNum);
            }
            catch (Exception ex) {
                IClientLogger.Logger.severe("*** cannot parse token: " + placeholder);
                return "";
            }
        }
        else {
            try {
                // A bare number is read as an attribute type of the model in the model's language;
                // its text is rendered with the model's method and attribute occurrence locale,
                // and a missing attribute gives an empty string.
                int attrTypeNum = Integer.parseInt(placeholder);
                AAttrDef attr = getModel().getAttrDef(attrTypeNum, getModel().getAArisLanguage());
                return attr == null ? "" : attr.getText(getModel().getMethod(), false, false, getModel().getAttrOccFormatLocale()).getPlainText();
            }
            catch (Exception ex) {
                IClientLogger.Logger.severe("*** cannot parse token: " + placeholder);
                return "";
            }
        }
        
    }

    /***************************************************
     * getPrinterJob
     */
    public APrinterJob getPrinterJob()
    {
        // Reached through the model's designer component, its container and that container's print
        // controller.
        return m_model.getDesignerComponent().getContainer().getPrintController().getPrinterJob();
    }    
}
