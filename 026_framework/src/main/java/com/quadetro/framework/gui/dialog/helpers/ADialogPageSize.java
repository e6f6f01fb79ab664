package com.quadetro.framework.gui.dialog.helpers;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * The class ADialogPageSize represents the main factor for the size of the dialog, which is calculated using other factors like do we have a button bar, what
 * is the size of the header, etc. The class provides several types of the page sizes.
 */
public class ADialogPageSize {

    /**
     * Predefined page sizes, width by height: BASE 460 x 300, NORM 530 x 340, LARGE 680 x 420.
     */
    public static final ADialogPageSize BASE = new ADialogPageSize("BASE", 460, 300);

    public static final ADialogPageSize NORM = new ADialogPageSize("NORM", 530, 340);

    public static final ADialogPageSize LARGE = new ADialogPageSize("LARGE", 680, 420);

    /**
     * An alias of BASE, the same instance, so SMALLEST == BASE is true.
     */
    public static final ADialogPageSize SMALLEST = BASE;

    /**
     * Every constructor overwrites this with CUSTOM, SCRIPTING or the predefined name.
     */
    private String m_typeName = "UNKNOWN";

    /** original width, as coded */
    private int m_pageWidth;

    /** original height, as coded */
    private int m_pageHeight;

    /**
     * Creates a user defined SizeType object. The height and the width parameters will be taken as the settings and passed to the IDialogPageSizeInfo
     * object to be calculated with other parameters.
     * 
     * @param w
     *            - the user preferred width of an IPage
     * @param h
     *            - the user preferred height of an IPage
     * @see IDialogPageSizeInfo
     */
    public ADialogPageSize(int w, int h) {
        // Stored as given, with no range check; the argument order is width then height.
        m_pageHeight = h;
        m_pageWidth = w;
        m_typeName = "CUSTOM";
    }

    /**
     * Creates one of the predefined size types.
     * 
     * @param typeName
     *            - the dialog size type (like "NORM")
     * @param w
     *            - the width of the page
     * @param h
     *            - the height of the page
     */
    private ADialogPageSize(String typeName, int w, int h) {
        m_pageHeight = h;
        m_pageWidth = w;
        m_typeName = typeName;
    }

    /**
     * This constructor is created for scripting only.
     * 
     * @param w
     *            - the width of the dialog content area, not the whole dialog size
     * @param h
     *            - the height of the dialog content area, not the whole dialog size
     */
    protected ADialogPageSize(int w, int h, boolean compact) {
        // Stored as given like the public constructor, but under the type name SCRIPTING.
        m_pageHeight = h;
        m_pageWidth = w;
        m_typeName = "SCRIPTING";
    }

    /**
     * Returns the unmodified page size.
     * 
     * @return the page size as defined at the creation time
     */
    public Dimension getOriginalSize() {
        // A new Dimension on each call, so a caller may change it without affecting this size.
        return new Dimension(m_pageWidth, m_pageHeight);
    }

    /**
     * Returns a new IDialogPageSizeInfo object, built from this page size and the set of additional parameters.
     * 
     * @param forceCompact
     *            - true if the dialog area is forced to show up in a compact mode
     * @param forceResizable
     *            - true means that the dialog can be resized
     * @param forceScrollable
     *            - true, if the dialog content must be scrollable
     * @param isModal
     *            - false, if this dialog is not a modal one
     * @param hasTab
     *            - true for a dialog with tab list
     * @param helpEnabled
     *            - true if help is enabled
     * @param leftBlockType
     *            - the type of the left block
     * @param rect
     *            - bounds of the dialog
     * @param typeName
     *            - name passed to the size info
     * @return the new size info
     */
    public IDialogPageSizeInfo getSizes( boolean forceCompact, boolean forceResizable, boolean forceScrollable, boolean isModal, boolean hasTab, boolean helpEnabled, ALeftBlockType leftBlockType, Rectangle rect, String typeName ) {

        // The arguments go out in a different order than the parameters arrive; keep them matching
        // the ADialogPageSizeInfo constructor. Both the caller's typeName and this size's own type
        // name are passed on.
        return new ADialogPageSizeInfo(forceScrollable, isModal, forceCompact, forceResizable, hasTab, helpEnabled, leftBlockType, m_pageWidth, m_pageHeight, typeName, rect, m_typeName);
    }
}
