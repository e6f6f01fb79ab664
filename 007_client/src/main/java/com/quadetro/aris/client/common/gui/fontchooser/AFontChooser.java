/*
 * Shows a dialog where the user picks font family, style, size, script, colour and effect, and
 * returns the choice either as a font or as character attributes. The dialog is seeded from one or
 * more start fonts or from an attribute set. The public entry points call init, which first works
 * out which attributes are mixed or undefined (the m_includeUndefined_* flags). It then builds the
 * inner main panel, whose lists gain a blank "undefined" entry for those attributes, selects the
 * start values, and wraps the panel in a page and a dialog handler. Every control change reaches
 * the shared AFontDialogListener, which, once m_isInitialized is set, recomputes m_dialogResults
 * and m_GDIFont, refreshes the preview and notifies registered ActionListeners. The handler's
 * finish and cancel hooks store the final attributes or null, and deinit clears the include flags
 * and m_isInitialized so the same instance can run again.
 */
package com.quadetro.aris.client.common.gui.fontchooser;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.publicinterface.IGraphicsFont;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.controls.ALabeledTextfieldList;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for selecting text attributes like font name, size, style or color.
 */
public class AFontChooser implements AHtmlTextPane.ICharacterAttributeDialog
{
    /**
     * Loaded lazily by getBundle for m_locale and then reused for every resource text, mnemonic
     * and charset entry.
     */
    private IResourceBundle m_bundle;
    /**
     * Font built from the current attributes at logical size by updateFont; chooseFont returns it,
     * and cancelPressed sets it to null so a cancel is reported as null.
     */
    private AGraphicsFont m_GDIFont;
    /**
     * Start fonts, used only when m_startCharacterAttr is null; the default single-slot array
     * holds null, which updateControls treats as "no start font" and answers with the default
     * selections.
     */
    private AGraphicsFont[] m_startFont = new AGraphicsFont[1];
    /**
     * When non-null, init seeds the controls from these attributes and ignores m_startFont; the
     * constructors fill it either from the caller or with an all-undefined set.
     */
    private ACharacterAttributes m_startCharacterAttr;
    /**
     * Holds the preview attributes while the dialog runs, the final attributes from getFinalFont
     * after finish, or null after cancel; getFontforPreview also reads its size as the fallback
     * for an unusable size entry.
     */
    private ACharacterAttributes m_dialogResults;
    private Component m_frame;
    final protected Locale m_locale;
    /**
     * Set by init to the panel that createMainPanel returns, so after init it is the same object
     * as m_mainpanelFontChooser; the methods that use it need init to have run.
     */
    private AFontChooserMainPanel m_mainPanel;
    private AFontChooserPage m_fontChooserPage;
    /**
     * When non-null it overrides the resource-based title chosen in getFontChooserTitle.
     */
    private String m_explizitTitle;

    /**
     * The single blank is the shared "undefined" marker in the family and style lists; an
     * all-undefined attribute set puts it in the family slot, where checkUndefinedValues then
     * recognizes it.
     */
    private final String UNDEFINED_FONTEFFECT_AS_STRING = " ";
    /**
     * One instance, built in each constructor with code -1, is both prepended to the script list
     * and selected by setFontScript, so the combo is given the very object it contains.
     */
    private final ACharSetEntry UNDEFINED_FONTSCRIPT_AS_CHARSETENTRY;
    /**
     * The size list's undefined entry is null; setFontSize selects it, and getFinalFont turns it
     * back into ACharacterAttributes.UNDEFINED_FONTSIZE.
     */
    private static final Integer UNDEFINED_FONTSIZE_AS_INT = null;

    /**
     * Localized style labels, filled only by getFontStyles when the style list is built;
     * getStyleFromInt and getStyleFromString compare against them, so they work only after a main
     * panel has been created.
     */
    private String m_boldAsString;
    private String m_italicAsString;
    private String m_boldItalicAsString;
    private String m_regularAsString;

    /**
     * False until init has selected the start values; every AFontDialogListener callback returns
     * early while it is false, so selections made during setup trigger no updates.
     */
    protected boolean m_isInitialized;
    /**
     * Each include flag is set to true when the start values disagree or are marked undefined, and
     * is read when the lists are created to decide on the blank entry; deinit resets these four
     * flags.
     */
    protected boolean m_includeUndefined_size;
    protected boolean m_includeUndefined_name;
    protected boolean m_includeUndefined_style;
    protected boolean m_includeUndefined_script;
    /**
     * Set by getCommonFontColor when colours differ and cleared by colorChanged; deinit leaves it
     * unchanged.
     */
    protected boolean m_isColorUndefined;

    /**
     * Built at the end of init around the font chooser page; AActionDialog drives the dialog
     * through it.
     */
    private AActionDialogHandler m_actionDialog;

    /**
     * The defaults below come from this font and are used for the fallback selections in
     * updateControls and as substitutes in getFontforPreview for a blank family or an unusable
     * size.
     */
    public static final AGraphicsFont DEFAULTFONT = IConstants.DEFAULTFONT_FOR_NEW_LANGUAGES_AND_CONFIG;
    public static final Integer DEFAULT_FONTSIZE = DEFAULTFONT.getHeight();
    public static final String DEFAULT_FONTNAME = DEFAULTFONT.getFontname();
    public static final Color DEFAULT_FONTCOLOR = DEFAULTFONT.getColor();

    /**
     * getFontNames matches these case-insensitively as substrings, so any family whose name
     * contains one of the words is dropped; for example, a family named "MySymbolFont" contains
     * "SYMBOL".
     */
    public static final String EXCLUDED_FONTS[] = { "Wingding", "Symbol", "Webdings" };

    /**
     * Controls whether initGUI adds the effects row with the three radio buttons.
     */
    protected boolean m_allowSpecialControls;
    /**
     * Controls whether the script combo box is laid out, and also selects the help id and the
     * default title.
     */
    final protected boolean m_allowScriptControl;

    /**
     * These enable flags are read only by checkControlStatus during initGUI, so they must be set
     * before init; a change made afterwards has no effect until the next run.
     */
    private boolean m_isFamilyEnabled = true;
    private boolean m_isSizeEnabled = true;
    private boolean m_isEffectEnabled = true;
    private boolean m_isStyleEnabled = true;
    private boolean m_isColorEnabled = true;
    /**
     * Created by createMainPanel and returned lazily by getMainPanel.
     */
    private AFontChooserMainPanel m_mainpanelFontChooser;

    /**
     * Notified from updateFont on every recalculation with a null event, so the listeners must not
     * rely on the event argument.
     */
    private Collection<ActionListener> m_lstListeners = new ArrayList<ActionListener>();

    public AFontChooser(Component frame, Locale locale, boolean allowSpecialControls)
    {
        // DEFAULTFONT is an AGraphicsFont, so this call resolves to the varargs constructor;
        // m_startCharacterAttr stays null and init seeds from the default font.
        this(frame, locale, allowSpecialControls, false, DEFAULTFONT);
    }

    /**
     * create a fontchooserdialog
     * 
     * @param frame parent-component, allowSpecialEffects for creating radiobuttons, allowScriptControl for creating
     *            "charsetentry-list"
     */
    private AFontChooser(Component frame, Locale locale, boolean allowSpecialControls, boolean allowScriptControl)
    {
        // Delegates the same way as the public three-argument constructor, so the default font
        // becomes the single start font.
        this(frame, locale, allowSpecialControls, allowScriptControl, DEFAULTFONT);
    }

    public AFontChooser(Component frame, Locale locale, boolean allowSpecialControls, boolean allowScriptControl,
                        ACharacterAttributes startCharacterAttr)
    {
        // A given attribute set is kept as is; null is replaced by an all-undefined set, so init
        // still has attributes to seed from and every list gets its blank entry.
        if (startCharacterAttr != null)
        {
            m_startCharacterAttr = startCharacterAttr;
        }
        else
        {
            // charactersatts of undefined
            m_startCharacterAttr =
                                   new ACharacterAttributes(UNDEFINED_FONTEFFECT_AS_STRING, ACharacterAttributes.UNDEFINED_FONTSTYLE,
                                                            ACharacterAttributes.UNDEFINED_FONTSIZE,
                                                            ACharacterAttributes.UNDEFINED_FONTSCRIPT,
                                                            ACharacterAttributes.UNDEFINED_FONTSCOLOR,
                                                            ACharacterAttributes.UNDEFINED_FONTEFFECT);
        }
        m_locale = locale;
        m_frame = frame;
        m_allowSpecialControls = allowSpecialControls;
        m_allowScriptControl = allowScriptControl;
        // The undefined charset entry needs the bundle, which getBundle loads from m_locale, so
        // this must come after the locale is stored.
        UNDEFINED_FONTSCRIPT_AS_CHARSETENTRY = new ACharSetEntry(-1, getBundle());
    }

    /**
     * create a fontchooserdialog
     * 
     * @param frame parent-component, allowSpecialEffects for creating radiobuttons, allowScriptControl for creating
     *            "charsetentry-list"
     */
    public AFontChooser(Component frame, Locale locale, boolean allowSpecialControls, boolean allowScriptControl,
                        AGraphicsFont... startFont)
    {
        // Without a usable first font, this falls back to the all-undefined attributes; otherwise
        // the fonts are kept and m_startCharacterAttr stays null, which makes init compare the
        // fonts.
        if (startFont == null || startFont[0] == null)
        {
            // charactersatts of undefined
            m_startCharacterAttr =
                                   new ACharacterAttributes(UNDEFINED_FONTEFFECT_AS_STRING, ACharacterAttributes.UNDEFINED_FONTSTYLE,
                                                            ACharacterAttributes.UNDEFINED_FONTSIZE,
                                                            ACharacterAttributes.UNDEFINED_FONTSCRIPT,
                                                            ACharacterAttributes.UNDEFINED_FONTSCOLOR,
                                                            ACharacterAttributes.UNDEFINED_FONTEFFECT);
        }
        else
        {
            m_startFont = startFont;
        }
        m_locale = locale;
        m_frame = frame;
        m_allowSpecialControls = allowSpecialControls;
        m_allowScriptControl = allowScriptControl;
        UNDEFINED_FONTSCRIPT_AS_CHARSETENTRY = new ACharSetEntry(-1, getBundle());
    }

    /**
     * @return null if user cancels this dialog
     */
    public AGraphicsFont chooseFont()
    {
        // init computes the undefined flags and builds the panel and the handler; deinit
        // afterwards resets the flags so the same instance can be shown again.
        init();
        AActionDialog dialog = new AActionDialog(m_frame, m_actionDialog);
        dialog.startDialog(ACommonDialogID.CHANGEFONT_DIALOG.toString());
        deinit();

        // The font computed from the last attributes at logical size, or null if cancelPressed
        // ran.
        return m_GDIFont;
    }

    public ACharacterAttributes getCharacterAttributes(IGraphicsFont... startFont)
    {
        // A null array stands for undefined attributes; otherwise each element is cast to
        // AGraphicsFont, so the callers must pass that class. An empty array, as produced by a
        // call with no arguments, leaves m_startCharacterAttr unchanged and m_startFont empty.
        if (startFont == null)
        {
            // charactersatts of undefined
            m_startCharacterAttr =
                                   new ACharacterAttributes(UNDEFINED_FONTEFFECT_AS_STRING, ACharacterAttributes.UNDEFINED_FONTSTYLE,
                                                            ACharacterAttributes.UNDEFINED_FONTSIZE,
                                                            ACharacterAttributes.UNDEFINED_FONTSCRIPT,
                                                            ACharacterAttributes.UNDEFINED_FONTSCOLOR,
                                                            ACharacterAttributes.UNDEFINED_FONTEFFECT);
        }
        else
        {
            m_startFont = new AGraphicsFont[startFont.length];
            for (int i = 0; i < m_startFont.length; i++)
            {
                m_startFont[i] = (AGraphicsFont)startFont[i];
            }
        }
        return getCharacterattributes();
    }

    public ACharacterAttributes getCharacterAttributes(ACharacterAttributes startCharaterAttributes)
    {
        if (startCharaterAttributes == null)
        {
            // charactersatts of undefined
            m_startCharacterAttr =
                                   new ACharacterAttributes(UNDEFINED_FONTEFFECT_AS_STRING, ACharacterAttributes.UNDEFINED_FONTSTYLE,
                                                            ACharacterAttributes.UNDEFINED_FONTSIZE,
                                                            ACharacterAttributes.UNDEFINED_FONTSCRIPT,
                                                            ACharacterAttributes.UNDEFINED_FONTSCOLOR,
                                                            ACharacterAttributes.UNDEFINED_FONTEFFECT);
        }
        else
        {
            m_startCharacterAttr = startCharaterAttributes;
        }
        return getCharacterattributes();
    }

    /**
     * @return null if user cancels this dialog
     */
    public ACharacterAttributes getCharacterattributes()
    {
        // Same sequence as chooseFont, but without a dialog id; the result is attributes, which
        // keep undefined entries as their UNDEFINED constants.
        init();
        AActionDialog dialog = new AActionDialog(m_frame, m_actionDialog);
        dialog.startDialog();
        deinit();

        // After finish this is getFinalFont's result, after cancel null.
        return m_dialogResults;
    }

    public static ACharacterAttributes showFontChooserDialog(Frame parent, Locale locale,
                                                             boolean allowSpecialControlls, boolean allowScriptControl,
                                                             AGraphicsFont[] graphicsFont)
    {
        AFontChooser dialog = new AFontChooser(parent, locale, allowSpecialControlls, allowScriptControl, graphicsFont);
        return dialog.getCharacterattributes();
    }

    public static ACharacterAttributes showFontChooserDialog(Frame parent, Locale locale,
                                                             boolean allowSpecialControlls, boolean allowScriptControl,
                                                             ACharacterAttributes graphiccharAttri)
    {
        // The no-argument call resolves to the IGraphicsFont varargs overload with an empty array,
        // so m_startFont becomes empty while the attributes given to the constructor still drive
        // init.
        AFontChooser dialog = new AFontChooser(parent, locale, allowSpecialControlls, allowScriptControl, graphiccharAttri);
        return dialog.getCharacterAttributes();
    }

    public static ACharacterAttributes showFontChooserDialog(Frame parent, Locale locale,
                                                             boolean allowSpecialControlls, boolean allowScriptControl)
    {
        // The private constructor starts from DEFAULTFONT as the single start font.
        AFontChooser dialog = new AFontChooser(parent, locale, allowSpecialControlls, allowScriptControl);
        return dialog.getCharacterattributes();
    }

    public static AGraphicsFont showFontChooserDialog(Frame parent, Locale locale, boolean allowSpecialControlls,
                                                      boolean allowScriptControl, AGraphicsFont startFont)
    {
        // The single font is passed through the varargs constructor, and the result is a font
        // rather than attributes.
        AFontChooser dialog = new AFontChooser(parent, locale, allowSpecialControlls, allowScriptControl, startFont);
        return dialog.chooseFont();
    }

    public static String[] getFontNames(boolean insertUndefined, Locale locale)
    {
        // get fontnames
        final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        // Family names are localized for the given locale.
        String[] allFonts = ge.getAvailableFontFamilyNames(locale);
        String[] fonts;

        // filter
        ArrayList<String> fontslist = new ArrayList<String>();

        for (int i = 0; i < allFonts.length; i++)
        {
            String nameToUpper = allFonts[i].toUpperCase();
            boolean darfinArray = true;

            // Each excluded word is checked against the upper-cased family name, and one hit is
            // enough to drop the family.
            for (int j = 0; j < EXCLUDED_FONTS.length; j++)
            {
                if (nameToUpper.indexOf(EXCLUDED_FONTS[j].toUpperCase()) >= 0)
                {
                    darfinArray = false;
                }
            }

            if (darfinArray)
            {
                fontslist.add(allFonts[i]);
            }
        }

        fonts = new String[fontslist.size()];
        fontslist.toArray(fonts);
        // Sorting happens before the prepend, so the blank undefined entry stays at index 0; for
        // example, families "Wingdings", "Beta" and "Alpha" filter to two names, which are sorted
        // with ATextHelper's comparator and then preceded by " ".
        Arrays.sort(fonts, ATextHelper.getStringComparator());

        if (insertUndefined)
        {
            fonts = addUndefinedValue(fonts, " ");
        }

        return fonts;
    }

    public boolean isFamilyEnabled()
    {
        return m_isFamilyEnabled;
    }

    public void setFamilyEnabled(boolean familyEnabled)
    {
        m_isFamilyEnabled = familyEnabled;
    }

    public boolean isSizeEnabled()
    {
        return m_isSizeEnabled;
    }

    public void setSizeEnabled(boolean sizeEnabled)
    {
        m_isSizeEnabled = sizeEnabled;
    }

    public boolean isEffectEnabled()
    {
        return m_isEffectEnabled;
    }

    public void setEffectEnabled(boolean effectEnabled)
    {
        m_isEffectEnabled = effectEnabled;
    }

    public boolean isStyleEnabled()
    {
        return m_isStyleEnabled;
    }

    public void setStyleEnabled(boolean styleEnabled)
    {
        m_isStyleEnabled = styleEnabled;
    }

    public boolean isColorEnabled()
    {
        return m_isColorEnabled;
    }

    public void setColorEnabled(boolean colorEnabled)
    {
        m_isColorEnabled = colorEnabled;
    }

    /**
     * Needs at least one font. Every family is compared with the first; at the first mismatch it
     * sets m_includeUndefined_name and returns the blank marker, so "Alpha", "Alpha", "Beta"
     * yields " ". The style, size and script helpers below follow the same pattern.
     */
    protected String getCommonFontName(AGraphicsFont... fonts)
    {
        String izatszenname1 = fonts[0].getFontname();
        for (int i = 1; i < fonts.length; i++)
        {
            String izatszenname2 = fonts[i].getFontname();
            if (!izatszenname2.equals(izatszenname1))
            {
                m_includeUndefined_name = true;
                return " ";
            }
        }

        return izatszenname1;
    }

    protected Integer getCommonFontStyle(AGraphicsFont... fonts)
    {
        // Java style bits are mapped to ACharacterAttributes constants first, so the comparison
        // uses the mapped values.
        Integer izatszenstyle1 = translateStyle(fonts[0].getFont().getStyle());

        for (int i = 1; i < fonts.length; i++)
        {
            Integer izatszenstyle2 = translateStyle(Integer.valueOf(fonts[i].getFont().getStyle()));
            if (!(izatszenstyle2.intValue() == izatszenstyle1.intValue()))
            {
                m_includeUndefined_style = true;
                return ACharacterAttributes.UNDEFINED_FONTSTYLE;
            }
        }
        return izatszenstyle1;
    }

    /**
     * get string by int
     */
    protected String getStyleFromInt(Integer style)
    {
        // Each branch treats a null style as matching a constant that is itself null, and
        // otherwise compares with equals; the labels returned are those set by getFontStyles, and
        // any other value throws.
        if (style == null ? ACharacterAttributes.STYLE_REGULAR == null
                          : style.equals(ACharacterAttributes.STYLE_REGULAR))
        {
            return m_regularAsString;
        }
        else if (style == null ? ACharacterAttributes.STYLE_BOLD == null
                               : style.equals(ACharacterAttributes.STYLE_BOLD))
        {
            return m_boldAsString;
        }
        else if (style == null ? ACharacterAttributes.STYLE_ITALIC == null
                               : style.equals(ACharacterAttributes.STYLE_ITALIC))
        {
            return m_italicAsString;
        }
        else if (style == null ? ACharacterAttributes.STYLE_BOLDITALIC == null
                               : style.equals(ACharacterAttributes.STYLE_BOLDITALIC))
        {
            return m_boldItalicAsString;
        }
        else if (style == null ? ACharacterAttributes.UNDEFINED_FONTSTYLE == null
                               : style.equals(ACharacterAttributes.UNDEFINED_FONTSTYLE))
        {
            return " ";
        }
        else
        {
            throw new IllegalArgumentException("wrong font style");
        }
    }

    /**
     * get int by string
     */
    protected Integer getStyleFromString(String style)
    {
        // Inverse of getStyleFromInt. The style must be non-null, and text that matches none of
        // the four labels or the blank marker throws, so the style list may hold only the entries
        // produced by getFontStyles.
        if (style.equals(m_regularAsString))
        {
            return ACharacterAttributes.STYLE_REGULAR;
        }
        else if (style.equals(m_boldAsString))
        {
            return ACharacterAttributes.STYLE_BOLD;
        }
        else if (style.equals(m_italicAsString))
        {
            return ACharacterAttributes.STYLE_ITALIC;
        }
        else if (style.equals(m_boldItalicAsString))
        {
            return ACharacterAttributes.STYLE_BOLDITALIC;
        }
        else if (style.equals(" "))
        {
            return ACharacterAttributes.UNDEFINED_FONTSTYLE;
        }
        else
        {
            throw new IllegalArgumentException("wrong fontstyle");
        }
    }

    protected Integer getCommonFontSize(AGraphicsFont... fonts)
    {
        // Heights are compared as ints; the first difference sets m_includeUndefined_size and
        // yields UNDEFINED_FONTSIZE.
        Integer izatszensize = fonts[0].getHeight();
        for (int i = 1; i < fonts.length; i++)
        {
            if (fonts[i].getHeight() != izatszensize.intValue())
            {
                m_includeUndefined_size = true;
                return ACharacterAttributes.UNDEFINED_FONTSIZE;
            }
        }
        return izatszensize;
    }

    protected Integer getCommonFontScript(AGraphicsFont... fonts)
    {
        // Character sets are compared as ints; the first mismatch sets m_includeUndefined_script.
        Integer izatszencharacterset = fonts[0].getCharSet();
        for (int i = 1; i < fonts.length; i++)
        {
            if (fonts[i].getCharSet() != izatszencharacterset.intValue())
            {
                m_includeUndefined_script = true;
                return ACharacterAttributes.UNDEFINED_FONTSCRIPT;
            }
        }
        return izatszencharacterset;
    }

    protected Color getCommonFontColor(AGraphicsFont... fonts)
    {
        // Colours are compared with equals; a mismatch sets m_isColorUndefined instead of an
        // include flag.
        Color izatszencolor = fonts[0].getColor();
        for (int i = 1; i < fonts.length; i++)
        {
            if (!(fonts[i].getColor().equals(izatszencolor)))
            {
                m_isColorUndefined = true;
                return ACharacterAttributes.UNDEFINED_FONTSCOLOR;
            }
        }
        return izatszencolor;
    }

    protected Integer getCommonFontEffects(AGraphicsFont... fonts)
    {
        // The first font's attribute map decides the starting effect, and underline is tested
        // after strikethrough.
        Integer izatszeneffect = ACharacterAttributes.EFFECT_NONE;
        boolean strikeThrough = false;
        boolean underline = false;

        Map atts = fonts[0].getAttributes();
        if (Boolean.TRUE.equals(atts.get(TextAttribute.STRIKETHROUGH)))
        {
            strikeThrough = true;
            izatszeneffect = ACharacterAttributes.EFFECT_STRIKETHROUGH;
        }

        if (TextAttribute.UNDERLINE_ON.equals(atts.get(TextAttribute.UNDERLINE)))
        {
            underline = true;
            izatszeneffect = ACharacterAttributes.EFFECT_UNDERLINED;
        }

        // When the first font has both effects, the three exclusive radio buttons cannot show it,
        // so the effect is undefined; no include flag exists for effects.
        if (underline && strikeThrough)
        { // illegal with radiobuttons
            return ACharacterAttributes.UNDEFINED_FONTEFFECT;
        }

        // For later fonts underline is assigned after strikethrough, so a font carrying both
        // counts as underlined. If the first font is underlined and the second is underlined and
        // struck through, EFFECT_UNDERLINED is kept; a plain second font makes the result
        // undefined.
        for (int i = 1; i < fonts.length; i++)
        {
            atts = fonts[i].getAttributes();
            Integer newEffect = ACharacterAttributes.EFFECT_NONE;

            if (Boolean.TRUE.equals(atts.get(TextAttribute.STRIKETHROUGH)))
            {
                newEffect = ACharacterAttributes.EFFECT_STRIKETHROUGH;
            }

            if (TextAttribute.UNDERLINE_ON.equals(atts.get(TextAttribute.UNDERLINE)))
            {
                newEffect = ACharacterAttributes.EFFECT_UNDERLINED;
            }

            if (!AUtilsHelper.safeEquals(newEffect, izatszeneffect))
            {
                return ACharacterAttributes.UNDEFINED_FONTEFFECT;
            }
        }

        return izatszeneffect;
    }

    /**
     * add special undefined-value to array
     * 
     * @param aArray anArray of T
     * @param undefinedValue the special value
     * @return a array with undefined-value
     */
    @SuppressWarnings("unchecked")
    protected static <T> T[] addUndefinedValue(T[] aArray, T undefinedValue)
    {
        // The new array has the runtime component type of the input, so an Integer[] or
        // ACharSetEntry[] keeps its type; the 16 sizes, for example, become 17 entries with the
        // undefined value at index 0 and the sizes shifted right by one.
        T[] retVal = (T[])Array.newInstance(aArray.getClass().getComponentType(), aArray.length + 1);
        System.arraycopy(aArray, 0, retVal, 1, aArray.length);
        retVal[0] = undefinedValue;

        return retVal;
    }

    /**
     * checkUndefinedValues to know which combox has to get the "undefined-value"
     */
    protected void checkUndefinedValues(AGraphicsFont... izatszen)
    {
        // The results are discarded and only the flag side effects are wanted; colour and effect
        // are not checked here.
        getCommonFontName(izatszen);
        getCommonFontSize(izatszen);
        getCommonFontStyle(izatszen);
        getCommonFontScript(izatszen);
    }

    protected void checkUndefinedValues(ACharacterAttributes attr)
    {
        // safeEquals lets null fields compare without failing; a blank family matches the marker
        // used in the all-undefined attributes.
        if (AUtilsHelper.safeEquals(attr.m_family, " "))
        {
            m_includeUndefined_name = true;
        }

        if (AUtilsHelper.safeEquals(attr.m_script, ACharacterAttributes.UNDEFINED_FONTSCRIPT))
        {
            m_includeUndefined_script = true;
        }

        if (AUtilsHelper.safeEquals(attr.m_style, ACharacterAttributes.UNDEFINED_FONTSTYLE))
        {
            m_includeUndefined_style = true;
        }

        if (AUtilsHelper.safeEquals(attr.m_size, ACharacterAttributes.UNDEFINED_FONTSIZE))
        {
            m_includeUndefined_size = true;
        }
    }

    /**
     * @return true if size < 2000 and > 1
     */
    public static boolean isCorrectFontSize(Integer size)
    {
        // Both bounds are exclusive, so 2 and 1999 pass while 1 and 2000 fail. The argument is
        // unboxed, so null must be filtered beforehand, as the panel's overload does.
        return (size > 1 && size < 2000);
    }

    /**
     * translate jave styleint to synonym
     */
    public static Integer translateStyle(Integer fontStyle)
    {
        // fontStyle is unboxed and compared with Font's bit constants, where bold and italic
        // together are BOLD | ITALIC.
        if (fontStyle == Font.PLAIN)
        {
            return ACharacterAttributes.STYLE_REGULAR;
        }
        else if (fontStyle == Font.BOLD)
        {
            return ACharacterAttributes.STYLE_BOLD;
        }
        else if (fontStyle == Font.ITALIC)
        {
            return ACharacterAttributes.STYLE_ITALIC;
        }
        else if (fontStyle == (Font.BOLD | Font.ITALIC))
        {
            return ACharacterAttributes.STYLE_BOLDITALIC;
        }
        else
        {
            // Any other value trips a debug assertion and falls back to regular.
            ADebug.Assert(false, "Unexpected Java font style");
            return ACharacterAttributes.STYLE_REGULAR;
        }
    }

    public static Integer[] getFontSizes(boolean insertUndefined)
    {
        // The fixed sizes shown in the list; the size list also has a text field, whose edits are
        // listened to in createFontSizeList.
        Integer[] font_sizes = new Integer[]
            {
                Integer.valueOf(8), Integer.valueOf(9), Integer.valueOf(10), Integer.valueOf(11),
                Integer.valueOf(12), Integer.valueOf(14), Integer.valueOf(16), Integer.valueOf(18),
                Integer.valueOf(20), Integer.valueOf(22), Integer.valueOf(24), Integer.valueOf(26),
                Integer.valueOf(28), Integer.valueOf(36), Integer.valueOf(48), Integer.valueOf(72)
            };
        if (insertUndefined)
        {
            font_sizes = addUndefinedValue(font_sizes, UNDEFINED_FONTSIZE_AS_INT);
        }
        return font_sizes;
    }

    public void setFont(AGraphicsFont... font)
    {
        // Needs init to have created m_mainPanel. Because m_isInitialized is true by then, the
        // reselections inside updateControls already trigger updates through the listener before
        // this final updateFont.
        m_startFont = font;
        m_mainPanel.updateControls(font);
        updateFont();
    }

    public void init()
    {
        // initialize the dialog variables
        if (m_startCharacterAttr == null)
        {
            // The flags must be computed before createMainPanel, because the panel's constructor
            // builds the lists and reads the flags to decide on the blank entry.
            checkUndefinedValues(m_startFont);
        }
        else
        {
            checkUndefinedValues(m_startCharacterAttr);
        }

        m_mainPanel = createMainPanel();
        m_mainPanel.initGUI(m_allowSpecialControls);

        if (m_startCharacterAttr == null)
        {
            // Selections made here fire the shared listener, which still returns early because
            // m_isInitialized is false.
            m_mainPanel.updateControls(m_startFont);
        }
        else
        {
            m_mainPanel.updateControls(m_startCharacterAttr);
        }

        m_fontChooserPage = new AFontChooserPage(m_mainPanel, getBundle(), getHelpId());
        // Computes the first results and preview directly; the registered ActionListeners are
        // notified here as well.
        updateFont();

        // From now on, every control change recomputes the font.
        m_isInitialized = true;
        m_actionDialog = new AActionDialogHandler(m_fontChooserPage);
    }

    private String getHelpId()
    {
        // The help id follows the same script-control switch as the default title.
        return m_allowScriptControl ? "HID.CLIENT.AFONTCHAR.HLP" : "HID.CLIENT.CHARACTER.HLP";
    }

    protected void deinit()
    {
        // The include flags are only ever set to true elsewhere, so they must be cleared before a
        // later run on this instance; m_isColorUndefined is not touched.
        m_includeUndefined_name = false;
        m_includeUndefined_script = false;
        m_includeUndefined_size = false;
        m_includeUndefined_style = false;

        m_isInitialized = false;
    }

    protected ACharacterAttributes createDialogResults(AGraphicsFont... izatszen)
    {
        // Each helper also sets its undefined flag on a mismatch, just as checkUndefinedValues
        // does.
        return new ACharacterAttributes(getCommonFontName(izatszen), getCommonFontStyle(izatszen),
                getCommonFontSize(izatszen), getCommonFontScript(izatszen), getCommonFontColor(izatszen),
                getCommonFontEffects(izatszen));
    }

    /**
     * 
     * creates the mainpanel for fontchooser page
     * 
     */
    public AFontChooserMainPanel createMainPanel()
    {
        // Each call builds a new panel, whose constructor reads the current include flags.
        m_mainpanelFontChooser = new AFontChooserMainPanel();

        return m_mainpanelFontChooser;
    }

    public AFontChooserMainPanel getMainPanel()
    {

        // Lazily creates the panel on first access.
        if (m_mainpanelFontChooser == null)
        {
            m_mainpanelFontChooser = createMainPanel();
        }

        return m_mainpanelFontChooser;
    }

    /**
     * will update font by calculate font and setting it in preview-element
     */
    protected void updateFont()
    {
        // getFontforPreview replaces a blank family, an undefined or out-of-range size and an
        // undefined colour with concrete values, so the fonts below can be built from them.
        m_dialogResults = m_mainPanel.getFontforPreview();
        // m_GDIFont keeps the logical size, while the preview font is scaled to screen pixels.
        m_GDIFont = computeGraphicsFont(m_dialogResults, false);

        AGraphicsFont previewFont = computeGraphicsFont(m_dialogResults, true);
        m_mainPanel.previewFont(previewFont);

        // Fired with a null event on every recalculation, including the one at the end of init.
        for (ActionListener listener : m_lstListeners)
        {
            listener.actionPerformed(null);
        }
    }

    /**
     * if scaleToScreen then convert m_size into pixelsize for screen (else keep the logical size)
     * 
     * @param defineItWithTheseAtts the attributes the font is built from
     * @param scaleToScreen if true, convert logical pixel size to screen pixel size before creating font
     * @return AGraphicsFont
     */
    protected AGraphicsFont computeGraphicsFont(ACharacterAttributes defineItWithTheseAtts, boolean scaleToScreen)
    {
        // The style integer is mapped to its label and then tested: bold is true for bold and bold
        // italic, italic for italic and bold italic, and the blank undefined style gives neither.
        String style = getStyleFromInt(defineItWithTheseAtts.m_style);
        Integer effect = defineItWithTheseAtts.m_effect;

        boolean bold = style.equals(m_boldAsString) || style.equals(m_boldItalicAsString);
        boolean italic = style.equals(m_italicAsString) || style.equals(m_boldItalicAsString);
        // Only one of underline and strikethrough can be true, because m_effect is a single value.
        boolean underline = AUtilsHelper.safeEquals(effect, ACharacterAttributes.EFFECT_UNDERLINED);
        boolean strike = AUtilsHelper.safeEquals(effect, ACharacterAttributes.EFFECT_STRIKETHROUGH);

        // convert logical pixels to screen pixels
        int pixelsize =
                        scaleToScreen ? AGraphicsFont.logicalToScreenPixelsFontSize(defineItWithTheseAtts.m_size.intValue())
                                     : defineItWithTheseAtts.m_size.intValue();

        // m_size and m_script are unboxed, so both must be non-null.
        return new AGraphicsFont(pixelsize, bold, italic, underline, strike, defineItWithTheseAtts.m_script.intValue(),
                                 defineItWithTheseAtts.m_family, defineItWithTheseAtts.m_color);
    }

    protected String[] getFontStyles(boolean insertUndefined)
    {
        String[] result = new String[4];
        // Assigning the labels to the fields here is what makes getStyleFromInt and
        // getStyleFromString work; the order regular, bold, italic, bold italic fixes the list
        // order, with the blank entry in front when requested.
        result[0] =
                    m_regularAsString =
                                        getResourceText("ID.CLIENT.AFONTCHAR.Regular.LBI.DBI");
        result[1] = m_boldAsString = getResourceText("ID.CLIENT.AFONTCHAR.Bold.LBI.DBI");
        result[2] = m_italicAsString = getResourceText("ID.CLIENT.AFONTCHAR.Italic.LBI.DBI");
        result[3] =
                    m_boldItalicAsString = getResourceText("ID.CLIENT.AFONTCHAR.BoldItalic.LBI.DBI");

        if (insertUndefined)
        {
            result = addUndefinedValue(result, " ");
        }

        return result;
    }

    protected ACharSetEntry[] createCharsetEntries(boolean insertUndefined)
    {
        // Thirteen script entries keyed by numeric codes; their display text comes from the bundle
        // through ACharSetEntry.
        ACharSetEntry[] result =
                                 new ACharSetEntry[]
            {
                new ACharSetEntry(161, getBundle()),
                new ACharSetEntry(162, getBundle()),
                new ACharSetEntry(186, getBundle()),
                new ACharSetEntry(238, getBundle()),
                new ACharSetEntry(204, getBundle()),
                new ACharSetEntry(128, getBundle()),
                new ACharSetEntry(129, getBundle()),
                new ACharSetEntry(136, getBundle()),
                new ACharSetEntry(178, getBundle()),
                new ACharSetEntry(177, getBundle()),
                new ACharSetEntry(2, getBundle()),
                new ACharSetEntry(163, getBundle()),
                new ACharSetEntry(0, getBundle())
            };
        // sort
        Arrays.sort(result);

        // The sort above uses ACharSetEntry's natural order and runs before the undefined entry is
        // prepended, so that entry stays first.
        if (insertUndefined)
        {
            result = addUndefinedValue(result, UNDEFINED_FONTSCRIPT_AS_CHARSETENTRY);
        }
        return result;
    }

    protected static void setSize(JComponent jComponent, Dimension size)
    {
        // Preferred, current and maximum size are set to the same value, which pins the component
        // to that size where the layout honours these values.
        jComponent.setPreferredSize(size);
        jComponent.setSize(size);
        jComponent.setMaximumSize(size);
    }

    /**
     * 
     * clicking this button results a pressing cancelbutton actionperformance
     */
    protected void cancelPressed()
    {
        // Both results become null, so chooseFont and getCharacterattributes report the cancel as
        // null.
        m_GDIFont = null;
        m_dialogResults = null;
    }

    /**
     * 
     * clicking this button results a pressing okay button actionperformance
     */
    protected boolean okayPressed()
    {
        // Refreshes m_GDIFont from the current controls before the final attributes replace
        // m_dialogResults.
        updateFont(); // ensure that results are fresh
        m_dialogResults = m_mainPanel.getFinalFont();
        // getFinalFont returns null after warning about an invalid size. Calling updateFont again
        // restores a non-null m_dialogResults, so getFontforPreview has its size fallback, and
        // returning false keeps the dialog open.
        if (m_dialogResults == null)
        {
            // wrong input
            updateFont();
            return false;
        }
        return true;
    }

    protected String getResourceText(String id)
    {
        return getBundle().getString(id);
    }

    protected char getMnemonic(String id)
    {
        return getBundle().getMnemonic(id);
    }

    private IResourceBundle getBundle()
    {
        // Loaded lazily; the constructors already call this through the undefined charset entry.
        if (m_bundle == null)
        {
            m_bundle = ACommonBundle.getBundle(m_locale);
        }
        return m_bundle;
    }

    public final AGraphicsFont getGDIFont()
    {
        return m_GDIFont;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // COMPONENTS
    // //////////////////////////////////////////////////////////////////////////////////////////////

    private String getFontChooserTitle()
    {
        // An explicit title wins; otherwise the resource text depends on whether script control is
        // allowed.
        if (m_explizitTitle != null)
        {
            return m_explizitTitle;
        }
        return m_allowScriptControl ? getResourceText("ID.CLIENT.AFONTCHAR.DIALOG.DBT")
                                    : getResourceText("ID.CLIENT.AFONTCHAR.DIALOG.CHARACTER.DBT");
    }

    public AFontPreviewPanel getPreviewPanel()
    {
        return m_mainPanel.getPreviewPanel();
    }

    public AFontChooserMainPanel getFontChooserPanel()
    {
        return m_mainPanel;
    }

    public void addActionListener(ActionListener listener)
    {
        m_lstListeners.add(listener);
    }

    public void removeActionListener(ActionListener listener)
    {
        m_lstListeners.remove(listener);
    }

    /**
     * Connects the dialog's finish and cancel to this chooser's okayPressed and cancelPressed; as
     * an inner class it reads the outer title at construction.
     */
    private class AActionDialogHandler extends ADefaultActionDialogHandler
    {
        public AActionDialogHandler(IPage page)
        {
            // The title is computed here, at the end of init, after script control and any
            // explicit title are known.
            super(getFontChooserTitle(), "FONTCHOOSER", page, true, ARegistry.getInstance());
        }

        @Override
        public boolean handleFinish()
        {
            // Finish goes ahead only when the final attributes are valid; otherwise false is
            // returned and the dialog stays open.
            if (okayPressed())
            {
                return super.handleFinish();
            }
            return false;
        }

        @Override
        public boolean handleCancel()
        {
            // The results are nulled before the default cancel handling runs.
            cancelPressed();
            return super.handleCancel();
        }
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////
    //
    // -----------------INNER-CLASS-----------------------
    //
    // /////////////////////////////////////////////////////////////////////////////////////////////

    public class AFontChooserMainPanel extends ALayoutablePanel
    {
        // list
        protected ALabeledTextfieldList<String> m_fontStyleList;
        protected ALabeledTextfieldList<String> m_fontFamilyList;
        protected ALabeledTextfieldList<Integer> m_fontSizeList;

        protected AColorPicker m_colorPicker = null;

        protected AFontPreviewPanel m_fontPreviewPanel;
        protected AComboBox m_scriptComboBox;
        // radiobuttons
        protected ARadioButton m_strikeRadioBttn = new ARadioButton();
        protected ARadioButton m_underlineRadioBttn = new ARadioButton();
        protected ARadioButton m_noEffectRadioBttn = new ARadioButton();
        /**
         * The three radio buttons share this group, so selecting one deselects the others.
         */
        protected ButtonGroup m_effectButtonGroup = new ButtonGroup();
        /**
         * One listener instance serves every control, so all changes take the same update path.
         */
        protected AFontDialogListener m_updateFontListener = new AFontDialogListener();

        /**
         * Built by createMainPanel. The controls read the outer include flags while they are being
         * created, which is why init computes those flags first.
         */
        protected AFontChooserMainPanel()
        {
            createFontPreviewPanel();
            createControls();

        }

        protected void createFontPreviewPanel()
        {
            m_fontPreviewPanel =
                                 new AFontPreviewPanel(getResourceText("ID.CLIENT.AFONTCHAR.Preview.TITLED.BORDER.DBI"),
                                                       getResourceText("ID.CLIENT.AFONTCHAR.Sample.TXT.DBI"));
            m_fontPreviewPanel.setName(ACommonDialogElementID.PREVIEWPANEL_FONT.toString());
        }

        protected AFontPreviewPanel getPreviewPanel()
        {
            return m_fontPreviewPanel;
        }

        protected void createControls()
        {
            createStrikeRadioButton();
            createNoEffectRadioButton();
            createUnderlineRadioButton();
            createScriptComboBox();
            createFontNameList();
            createFontStyleList();
            createFontSizeList();
            createColorPicker();
        }

        private void createScriptComboBox()
        {
            // The blank charset entry is included only if the start values had mixed or undefined
            // scripts.
            m_scriptComboBox = new AComboBox(createCharsetEntries(m_includeUndefined_script));
            m_scriptComboBox.addActionListener(m_updateFontListener);
        }

        private void createStrikeRadioButton()
        {
            m_effectButtonGroup.add(m_strikeRadioBttn);
            m_strikeRadioBttn.setText(getResourceText("ID.CLIENT.AFONTCHAR.Strikeout.CHK.DBI"));
            AGuiHelper.setMnemonic(m_strikeRadioBttn,
                                   getMnemonic("ID.CLIENT.AFONTCHAR.Strikeout.CHK.DBI"));
            m_strikeRadioBttn.addActionListener(m_updateFontListener);
            m_strikeRadioBttn.setName(ACommonDialogElementID.RADIOBUTTON_STRIKETHROUGH.toString());
        }

        private void createNoEffectRadioButton()
        {
            m_effectButtonGroup.add(m_noEffectRadioBttn);
            m_noEffectRadioBttn.setText(getResourceText("ID.CLIENT.AFONTCHAR.NoEffect.CHK.DBI"));
            AGuiHelper.setMnemonic(m_noEffectRadioBttn,
                                   getMnemonic("ID.CLIENT.AFONTCHAR.NoEffect.CHK.DBI"));
            m_noEffectRadioBttn.addActionListener(m_updateFontListener);
            m_noEffectRadioBttn.setName(ACommonDialogElementID.RADIOBUTTON_NOEFFECT.toString());
        }

        private void createUnderlineRadioButton()
        {
            m_effectButtonGroup.add(m_underlineRadioBttn);
            m_underlineRadioBttn.setText(getResourceText("ID.CLIENT.AFONTCHAR.Underline.CHK.DBI"));
            AGuiHelper.setMnemonic(m_underlineRadioBttn,
                                   getMnemonic("ID.CLIENT.AFONTCHAR.Underline.CHK.DBI"));
            m_underlineRadioBttn.addActionListener(m_updateFontListener);
            m_underlineRadioBttn.setName(ACommonDialogElementID.RADIOBUTTON_UNDERLINE.toString());
        }
        private void createColorPicker()
        {
            // The picker is created with this panel, which is still being constructed.
            m_colorPicker = AControlFactory.createColorPicker(null, this);
            // Colour changes go to colorChanged, which also clears m_isColorUndefined.
            m_colorPicker.addValueChangedListener(m_updateFontListener);
        }

        private void createFontNameList()
        {
            // Family names come from getFontNames for the dialog locale, with the blank entry in
            // front when names were mixed or undefined.
            m_fontFamilyList =
                               ALabeledTextfieldList.createStringList(getFontNames(m_includeUndefined_name,
                                                                                   m_locale),
                                                                      getBundle(),
                                                                      "ID.CLIENT.AFONTCHAR.Font.DBI",
                                                                      true);

            m_fontFamilyList.getComponent().setName(ACommonDialogElementID.LABRELPANEL_FONT_NAMES.toString());
            m_fontFamilyList.addListSelectionListener(m_updateFontListener);
        }

        private void createFontStyleList()
        {
            m_fontStyleList =
                              ALabeledTextfieldList.createStringList(getFontStyles(m_includeUndefined_style),
                                                                     getBundle(),
                                                                     "ID.CLIENT.AFONTCHAR.FontStyle.DBI",
                                                                     true);

            m_fontStyleList.getComponent().setName(ACommonDialogElementID.LABRELPANEL_FONT_STYLE.toString());
            m_fontStyleList.addListSelectionListener(m_updateFontListener);
        }

        private void createFontSizeList()
        {
            // The size list holds Integers, and its undefined entry is null.
            m_fontSizeList =
                             ALabeledTextfieldList.createIntList(getFontSizes(m_includeUndefined_size), getBundle(),
                                                                 "ID.CLIENT.AFONTCHAR.Size.DBI",
                                                                 false);

            m_fontSizeList.getComponent().setName(ACommonDialogElementID.LABRELPANEL_FONT_SIZE.toString());

            m_fontSizeList.setMinValue(1);
            m_fontSizeList.setMaxValue(2000);

            // Listening to list selection, text edits and the text field's action means that
            // typing a size also recomputes the preview; of these, only the text field's action
            // goes through actionPerformed, which checks the size first.
            m_fontSizeList.addListSelectionListener(m_updateFontListener);
            m_fontSizeList.addTextFieldDocumentListener(m_updateFontListener);
            m_fontSizeList.addTextFieldActionListener(m_updateFontListener);

        }

        public IHasReadOnlyState[] getReadOnlyComponents()
        {
            // The eight components that setReadonly toggles; checkControlStatus handles all of
            // them except the script combo box.
            return new IHasReadOnlyState[]
                {
                    m_fontFamilyList,
                    m_fontStyleList,
                    m_fontSizeList,
                    m_scriptComboBox,
                    m_strikeRadioBttn,
                    m_underlineRadioBttn,
                    m_noEffectRadioBttn,
                    m_colorPicker };
        }

        protected void initGUI(boolean allowSpecialControls)
        {
            // Applies the enable flags before the layout is built.
            checkControlStatus();
            ARow row = createListLabelRow();
            m_mainPanel.add(row);

            row = createScriptColorRow();
            m_mainPanel.add(row);

            if (allowSpecialControls)
            {
                row = createRadioBttnRow();
                m_mainPanel.add(row);

            }
            // The preview panel is added last and resizes in both directions.
            m_mainPanel.addPanel(m_fontPreviewPanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE, ASpace.NONE,
                                 ASpace.NONE);
        }

        /**
         * sets the elements read-only unless they are enabled
         */
        private void checkControlStatus()
        {
            m_colorPicker.setReadOnly(!isColorEnabled());
            m_fontSizeList.setReadOnly(!isSizeEnabled());
            m_fontStyleList.setReadOnly(!isStyleEnabled());
            m_fontFamilyList.setReadOnly(!isFamilyEnabled());
            m_strikeRadioBttn.setReadOnly(!isEffectEnabled());
            m_noEffectRadioBttn.setReadOnly(!isEffectEnabled());
            m_underlineRadioBttn.setReadOnly(!isEffectEnabled());
        }

        public void setReadonly(boolean readonly)
        {
            IHasReadOnlyState[] smts = getReadOnlyComponents();
            for (IHasReadOnlyState comp : smts)
            {
                comp.setReadOnly(readonly);
            }
        }

        private ARow createRadioBttnRow()
        {
            ALayoutablePanel wrapper = new ALayoutablePanel();
            ARow inner = new ARow();
            inner.add(m_noEffectRadioBttn, AResizing.NONE);
            inner.add(m_underlineRadioBttn, AResizing.NONE);
            inner.add(m_strikeRadioBttn, AResizing.NONE);
            wrapper.add(inner);

            ALabelPanel panel = new ALabelPanel(getBundle());
            panel.add("ID.CLIENT.AFONTCHAR.Effects.DBI", ALabelPosition.LEFT, wrapper, AResizing.HORIZONTAL,
                      ASpace.NONE, ASpace.NONE);
            // The three effect buttons sit in one row, labelled on the left.
            return new ARow(panel, AResizing.NONE);
        }

        private ARow createListLabelRow()
        {
            ARow row = new ARow();
            row.add(m_fontFamilyList.getComponent(), AResizing.HORIZONTAL);
            row.add(m_fontStyleList.getComponent(), AResizing.HORIZONTAL);
            row.add(m_fontSizeList.getComponent(), AResizing.HORIZONTAL);
            return row;
        }

        private ARow createScriptColorRow()
        {
            ARow r1 = new ARow();

            // The combo is laid out only when script control is allowed, but it always exists and
            // is still read by getFontforPreview and getFinalFont.
            if (m_allowScriptControl)
            {
                ALabelPanel lwbScript = new ALabelPanel(getBundle());
                lwbScript.add("ID.CLIENT.AFONTCHAR.Script.DBI", ALabelPosition.ABOVE, m_scriptComboBox,
                              AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
                r1.add(lwbScript, AResizing.HORIZONTAL);
            }
            ALabelPanel labW = new ALabelPanel(getBundle());
            labW.add("ID.CLIENT.AFONTCHAR.Color.DBI", ALabelPosition.ABOVE,
                     m_colorPicker.getComponent(),
                     AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
            r1.add(labW, AResizing.NONE, AAnchor.WEST);

            r1.add(new ALayoutablePanel(), AResizing.NONE);

            return r1;
        }

        /**
         * set the values of Font for initializing dialog
         * 
         * @param izatszen Font to read informations
         */
        protected void updateControls(AGraphicsFont... izatszen)
        {
            // Without a start font, the defaults are selected along with the style list's first
            // entry, which is the regular label unless the blank entry was prepended.
            if (izatszen == null || izatszen[0] == null)
            {
                ADebug.SoftAssert(false, "no init font for fontchooser! Should this really happened?");
                m_fontFamilyList.setSelectedValue(DEFAULT_FONTNAME, true);
                m_fontSizeList.setSelectedValue(DEFAULT_FONTSIZE, true);
                m_fontStyleList.setSelectedIndex(0);
                m_noEffectRadioBttn.setSelected(true);
                m_scriptComboBox.setSelectedItem(new ACharSetEntry(0, getBundle()));
            }
            else
            {
                // Each common value is either shared by all fonts or the undefined marker, and the
                // setters map the marker onto the blank list entry.
                setFontName(getCommonFontName(izatszen));
                setFontStyle(getStyleFromInt(getCommonFontStyle(izatszen)));
                setFontEffect(getCommonFontEffects(izatszen));
                setFontSize(getCommonFontSize(izatszen));
                setFontScript(getCommonFontScript(izatszen));
                setFontColor(getCommonFontColor(izatszen));
            }

        }

        /**
         * set the values of Font for initializing dialog
         * 
         * @param cha_Att ACharacterattributes to read informations
         */
        protected void updateControls(ACharacterAttributes cha_Att)
        {

            if (cha_Att == null)
            {
                ADebug.SoftAssert(false, "no init font for fontchooser! Should this really happened?");
                m_fontFamilyList.setSelectedValue(DEFAULT_FONTNAME, true);
                m_fontSizeList.setSelectedValue(DEFAULT_FONTSIZE, true);
                m_fontStyleList.setSelectedIndex(0);
                m_noEffectRadioBttn.setSelected(true);
                m_scriptComboBox.setSelectedItem(new ACharSetEntry(0, getBundle()));
            }
            else
            {
                // The attributes are applied as given; undefined fields select the blank entries
                // that init made the lists include.
                setFontName(cha_Att.m_family);
                setFontStyle(getStyleFromInt(cha_Att.m_style));
                setFontEffect(cha_Att.m_effect);
                setFontSize(cha_Att.m_size);
                setFontScript(cha_Att.m_script);
                setFontColor(cha_Att.m_color);
            }

        }

        private void setFontColor(Color color)
        {
            // Compared by identity, so only the UNDEFINED_FONTSCOLOR object itself counts as
            // undefined.
            if (color == ACharacterAttributes.UNDEFINED_FONTSCOLOR)
            {
                m_colorPicker.setUndefined();
            }
            else
            {
                m_colorPicker.setSelectedColor(color);
            }
        }

        private void setFontScript(Integer script)
        {
            if (AUtilsHelper.safeEquals(script, ACharacterAttributes.UNDEFINED_FONTSCRIPT))
            {
                // The shared undefined instance is selected, matching the entry that
                // createCharsetEntries prepended.
                m_scriptComboBox.setSelectedItem(UNDEFINED_FONTSCRIPT_AS_CHARSETENTRY);
            }
            else
            {
                m_scriptComboBox.setSelectedItem(new ACharSetEntry(script, getBundle()));
            }
        }

        private void setFontSize(Integer size)
        {
            if (AUtilsHelper.safeEquals(size, ACharacterAttributes.UNDEFINED_FONTSIZE))
            {
                // null is the size list's undefined entry.
                m_fontSizeList.setSelectedValue(UNDEFINED_FONTSIZE_AS_INT, true);
            }
            else
            {
                m_fontSizeList.setSelectedValue(size, true);
            }
        }

        private void setFontName(String name)
        {
            m_fontFamilyList.setSelectedValue(name, true);
        }

        /**
         * @param style has tu be either a String from m_boldItalicAsString.. or " "
         */
        private void setFontStyle(String style)
        {
            m_fontStyleList.setSelectedValue(style, true);
        }

        /**
         * @param effect has to be an integer from ACharacterAttribute
         */
        private void setFontEffect(Integer effect)
        {
            // Each button is set from its own comparison, so UNDEFINED_FONTEFFECT passes true to
            // none of them.
            m_noEffectRadioBttn.setSelected(AUtilsHelper.safeEquals(effect, ACharacterAttributes.EFFECT_NONE));
            m_underlineRadioBttn.setSelected(AUtilsHelper.safeEquals(effect, ACharacterAttributes.EFFECT_UNDERLINED));
            m_strikeRadioBttn.setSelected(AUtilsHelper.safeEquals(effect, ACharacterAttributes.EFFECT_STRIKETHROUGH));
        }

        /**
         * preview the Font
         */
        protected void previewFont(AGraphicsFont graphicsfont)
        {
            m_fontPreviewPanel.previewFont(graphicsfont);
        }

        protected boolean isCorrectFontSize(Integer size)
        {
            // null is accepted here before the static check, which would otherwise unbox it.
            if (AUtilsHelper.safeEquals(size, UNDEFINED_FONTSIZE_AS_INT))
            {
                return true;
            }
            return AFontChooser.this.isCorrectFontSize(size);
        }

        /**
         * @return true if the selected fontSize is undefined or greater than 1 and less than 2000
         */
        protected boolean isCorrectFontSize()
        {
            return isCorrectFontSize(m_fontSizeList.getSelectedValue());
        }

        /**
         * @see Font for representation
         * @return fontcharacterattributes for preview
         */
        protected ACharacterAttributes getFontforPreview()
        {
            String fontstylestring = m_fontStyleList.getSelectedValue();
            Integer fontstyle = getStyleFromString(fontstylestring);
            Integer fontscript = ((ACharSetEntry)m_scriptComboBox.getSelectedItem()).getValue();
            String fontfamilyname = m_fontFamilyList.getSelectedValue();
            // A blank family is previewed with the default font name.
            if (AUtilsHelper.safeEquals(fontfamilyname, " "))
            {
                fontfamilyname = DEFAULT_FONTNAME;
            }
            // The size falls back to the previous result's size if there is one, otherwise to the
            // default. For example, if the last result was 12 and the text field holds 5000, the
            // check below fails and the preview stays at 12.
            Integer fontsize = DEFAULT_FONTSIZE;

            if (m_dialogResults != null)
            {
                fontsize = m_dialogResults.m_size;
            }

            Integer selectedFontsize = m_fontSizeList.getSelectedValue();

            // The undefined size is previewed at the default size, and reselecting the null entry
            // keeps the list on the blank entry.
            if (AUtilsHelper.safeEquals(selectedFontsize, UNDEFINED_FONTSIZE_AS_INT))
            {
                m_fontSizeList.setSelectedValue(UNDEFINED_FONTSIZE_AS_INT, true);
                selectedFontsize = DEFAULT_FONTSIZE;
            }

            if (AFontChooser.isCorrectFontSize(selectedFontsize))
            {
                fontsize = selectedFontsize;
            }

            // Strikethrough is tested last, so it wins if both report selected; with neither
            // selected, no effect is used.
            Integer effect = ACharacterAttributes.EFFECT_NONE;
            if (m_underlineRadioBttn.isSelected())
            {
                effect = ACharacterAttributes.EFFECT_UNDERLINED;
            }
            if (m_strikeRadioBttn.isSelected())
            {
                effect = ACharacterAttributes.EFFECT_STRIKETHROUGH;
            }

            // An undefined colour is previewed as black.
            Color color = m_colorPicker.isUndefined() ? Color.black : m_colorPicker.getSelectedColor();
            return new ACharacterAttributes(fontfamilyname, fontstyle, fontsize, fontscript, color, effect);

        }

        /**
         * @see Font for representation
         * @return the chosen fontcharacterattributes, null if the font size is invalid
         */
        public ACharacterAttributes getFinalFont()
        {
            Integer fontsize = m_fontSizeList.getSelectedValue();

            // An invalid size is reported to the user and yields null, which okayPressed treats as
            // "stay open".
            if (isCorrectFontSize(fontsize) == false)
            {
                AMessageDialog.showWarningDialog(m_frame,
                                                 getBundle().getString("ID.CANNOTPARSEDIALOG.Text.STR"));
                return null;
            }

            // Unlike the preview, the final result keeps undefined values: a null size, an
            // undefined colour, and UNDEFINED_FONTEFFECT when no radio button is selected.
            if (AUtilsHelper.safeEquals(fontsize, UNDEFINED_FONTSIZE_AS_INT))
            {
                fontsize = ACharacterAttributes.UNDEFINED_FONTSIZE;
            }

            String fontfamilyname = m_fontFamilyList.getSelectedValue();
            String fontstylestring = m_fontStyleList.getSelectedValue();
            Integer fontscript = ((ACharSetEntry)m_scriptComboBox.getSelectedItem()).getValue();
            Integer fontstyle = getStyleFromString(fontstylestring);

            // color
            Color fontcolor =
                              m_colorPicker.isUndefined() ? ACharacterAttributes.UNDEFINED_FONTSCOLOR
                                                         : m_colorPicker.getSelectedColor();
            // effect
            Integer fonteffect = ACharacterAttributes.UNDEFINED_FONTEFFECT;
            if (m_underlineRadioBttn.isSelected())
            {
                fonteffect = ACharacterAttributes.EFFECT_UNDERLINED;
            }
            if (m_strikeRadioBttn.isSelected())
            {
                fonteffect = ACharacterAttributes.EFFECT_STRIKETHROUGH;
            }
            // No-effect is tested last, so it overrides the other two.
            if (m_noEffectRadioBttn.isSelected())
            {
                fonteffect = ACharacterAttributes.EFFECT_NONE;
            }

            return new ACharacterAttributes(fontfamilyname, fontstyle, fontsize, fontscript, fontcolor,
                    fonteffect);

        }
    }

    // -----------------INNER-CLASS-----------------------

    protected class AFontDialogListener implements ActionListener, ListSelectionListener,
            IColorPickerValueChangedListener, DocumentListener
    {

        /*
         * (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent ev)
        {
            // Guards against updates while init selects the start values.
            if (m_isInitialized == false)
            {
                return; // stop the cascade...
            }
            // Radio buttons, the script combo and the size text field's action arrive here, and
            // the font is recomputed only while the selected size passes isCorrectFontSize.
            if (m_mainPanel.isCorrectFontSize())
            {// only act if font is possible
                updateFont();
            }
        }

        /*
         * (non-Javadoc)
         * @see com.quadetro.framework.gui.IColorPickerValueChangedListener#colorChanged()
         */
        public void colorChanged()
        {
            // A picked colour is concrete, so m_isColorUndefined is cleared before recomputing.
            if (m_isInitialized == false)
            {
                return; // stop the cascade...
            }
            // wenn die color verändert wird, müssen wir das dem ganzen system mitteilen...
            m_isColorUndefined = false;
            updateFont();
        }

        public void colorChanged(Color oldColor)
        {
            // The old colour is ignored, and handling is the same as for a plain colour change.
            colorChanged();
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
         */
        public void valueChanged(ListSelectionEvent e)
        {
            if (m_isInitialized == false)
            {
                return; // stop the cascade...
            }
            // Selection changes in the family, style and size lists recompute without the size
            // check, because getFontforPreview falls back for an invalid size.
            updateFont();
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        public void insertUpdate(DocumentEvent e)
        {
            if (m_isInitialized == false)
            {
                return; // stop the cascade...
            }
            // Fires for each insertion into the size field, so a partly typed size is previewed as
            // it is entered, with invalid values replaced by the fallback size.
            updateFont();
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        public void removeUpdate(DocumentEvent e)
        {
            if (m_isInitialized == false)
            {
                return; // stop the cascade...
            }
            // Deletions in the size field recompute the same way as insertions.
            updateFont();
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        public void changedUpdate(DocumentEvent e)
        {
            if (m_isInitialized == false)
            {
                return; // stop the cascade...
            }
            // Attribute changes in the size field's document also recompute the font.
            updateFont();
        }

    }
}
