/*
 * Computes a dialog's outer size and screen position from the wanted page (content) size, the
 * chrome parts it has (top toolbar, page border, button bar, left help block) and the available
 * screen bounds, and turns location, page size, help visibility and maximized state into a
 * '|'-separated string and back. The constructor first reads the saved string, then computes width
 * and height, and only then centers the dialog when no location was loaded or the loaded one
 * overlaps no screen. calcWidth and calcHeight also record the chrome size, which setResizedBounds
 * subtracts to turn a user-resized dialog size back into a page size.
 */
package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.implementation.IDialogGuiConstants;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * This class helps you to get the correct Dialog-Page-Size.
 */

class ADialogPageSizeInfo implements IDialogPageSizeInfo, IDialogGuiConstants {

    /**
     * Accepted header tokens of the saved string: the first carries x, y, width and height, the
     * second adds a help flag, and the third adds the maximized flag as well.
     */
    private static final String DIALOG_MAGIG_WORD1 = "DIALOG_PARAMS";
    private static final String DIALOG_MAGIG_WORD2 = "DIALOG_PARAMS2";
    private static final String DIALOG_MAGIG_WORD3 = "DIALOG_PARAMS3";

    private static final char DIALOG_SEPARATOR_CHAR = '|';

    private static final boolean PRINT_OUT = true;

    // ###### Setting-Parameter:
    private int m_pageWidth = 0;
    private int m_pageHeight = 0;
    /**
     * Used to center the dialog and to cap the dialog size so it never exceeds the available width
     * or height.
     */
    private final Rectangle m_availableScreenBounds;

    // ###### Fixed infos
    private int m_dialogWidth = 0;
    private int m_dialogHeight = 0;
    /**
     * Non-page part of the dialog, as last computed by calcWidth and calcHeight; setResizedBounds
     * subtracts these from the new bounds.
     */
    private int m_chromeWidth = 0;
    private int m_chromeHeight = 0;

    private boolean m_maximized = false;

    // ######  User can change this at runtime:
    private Point m_location = null;
    private boolean m_isResizeable = false;
    private boolean m_isEmbeddedHelpVisible = true;
    private boolean m_hasButtonBar = true;
    private boolean m_hasTopToolBar = false;
    private boolean m_hasPageBorder = true;
    private boolean m_hasBASEAsMinSize = true;
    private ALeftBlockType m_leftBlockType = null;
    /**
     * Only ever set to true, and only when a non-resizable dialog had to be shrunk to fit the
     * screen; nothing here resets it.
     */
    private boolean m_hasSizeConflict = false;
    /**
     * Created lazily by printMessage; while it stays null, getConflictInfos returns null.
     */
    private StringBuffer m_messages = null;
    private String m_typeName = "UNKNOWN";

    private String m_savedDialogDatas = null;

    /**
     * leftBlockType must be non-null, since calcWidth calls equals on it. The order matters:
     * loaded data can replace the page size and help visibility that the size calculation uses,
     * and the on-screen check needs the computed dialog size.
     */
    ADialogPageSizeInfo(boolean hasButtonBar, boolean hasTopToolBar, boolean isEmbeddedHelpVisible, boolean isResizeable, boolean hasPageBorder, boolean hasBASEAsMinSize, ALeftBlockType leftBlockType, int pageWidth, int pageHeight, String savedDialogDatas, Rectangle availableScreenBounds, String p_typeName) {
        m_hasButtonBar = hasButtonBar;
        m_hasTopToolBar = hasTopToolBar;
        m_isEmbeddedHelpVisible = isEmbeddedHelpVisible;
        m_isResizeable = isResizeable;
        m_hasPageBorder = hasPageBorder;
        m_hasBASEAsMinSize = hasBASEAsMinSize;
        m_leftBlockType = leftBlockType;
        m_pageWidth = pageWidth;
        m_pageHeight = pageHeight;
        m_savedDialogDatas = savedDialogDatas;
        m_typeName = p_typeName;

        m_availableScreenBounds = availableScreenBounds;

        // Settings des Users einlesen
        setLoadedDatas();

        calcDialogSize();

        if (m_location == null || !isOnSomeScreen()){
            // Is the Dialog somewhere not visible
            m_location = centerDialog();
        }

    }

    private boolean isOnSomeScreen() {
        // Builds the dialog rectangle from the current location and computed size and lets
        // AGuiHelper decide whether it overlaps any screen.
        return AGuiHelper.overlapsSomeScreen(new Rectangle(m_location, getDialogSize()));
    }

    private void setLoadedDatas() {
        if (m_savedDialogDatas != null) {
            // Example: "DIALOG_PARAMS3|100|50|600|400|T|true" gives location (100,50), page
            // 600x400 if resizable, help visible, and maximized. A non-numeric field makes
            // Integer.parseInt throw NumberFormatException out of the constructor.
            String[] dialogDatas = ATextHelper.splitByChar(m_savedDialogDatas, DIALOG_SEPARATOR_CHAR);
            String magicWord = dialogDatas[0];

            if (!magicWord.equals(DIALOG_MAGIG_WORD1)
                        && !magicWord.equals(DIALOG_MAGIG_WORD2)
                        && !magicWord.equals(DIALOG_MAGIG_WORD3)) {
                // An unknown header leaves every value from the constructor in place and only
                // records a message.
                printMessage("Unknown loaded Datas: '" + m_savedDialogDatas + "'");
            } else {
                Rectangle loadedValues = new Rectangle(
                        Integer.parseInt(dialogDatas[1]), // x
                        Integer.parseInt(dialogDatas[2]), // y
                        Integer.parseInt(dialogDatas[3]), // width
                        Integer.parseInt(dialogDatas[4]) // height
                );

                // The location is restored even for non-resizable dialogs.
                m_location = new Point(loadedValues.x, loadedValues.y);

                // maximized muss nicht umgerechnet werden
                if (m_isResizeable) {
                    // Es werden die gespeicherten Dialog-Groessen genommen und daraus die Page-Sizes:
                    m_pageWidth = loadedValues.width;
                    // The saved width and height are the page size that getDatasToSave wrote, not
                    // the outer dialog size; fixed-size dialogs keep the page size passed to the
                    // constructor.
                    m_pageHeight = loadedValues.height;
                }

                if (magicWord.equals(DIALOG_MAGIG_WORD2)) {
                    // Only "T", ignoring case, shows the help; any other text hides it.
                    m_isEmbeddedHelpVisible = dialogDatas[5].equalsIgnoreCase("T");
                }

                if (magicWord.equals(DIALOG_MAGIG_WORD3)) {
                    m_isEmbeddedHelpVisible = dialogDatas[5].equalsIgnoreCase("T");
                    // Only the text "true", ignoring case, restores the maximized state.
                    m_maximized = dialogDatas[6].equalsIgnoreCase("true");
                }

            }

        }

    }

    private void calcDialogSize() {
        // ----- Calc Width:
        m_dialogWidth = calcWidth();

        // ----- Calc Height:
        m_dialogHeight = calcHeight();

    }

    private Point centerDialog() {
        // Half sizes use integer division. Example: bounds (0,0,1280,1024) and a dialog of 800x600
        // give center (640,512) and location (240,212).
        return new Point((int) (m_availableScreenBounds.getCenterX() - (m_dialogWidth / 2)),
                            (int) (m_availableScreenBounds.getCenterY() - (m_dialogHeight / 2)));
    }


    /**
     * Chrome starts at 46, then adds 25 for a top toolbar, 22 for a page border, and 45 with a
     * button bar or 12 without one. Example: page 300 with border and button bar gives chrome 113
     * and dialog height 413; on a 380-high screen the page part becomes 267 and the dialog 380.
     * Only the returned height shrinks; m_pageHeight keeps the requested value.
     */
    private int calcHeight() {
        int height = m_pageHeight;

        if (m_hasBASEAsMinSize) {
            // The 280 minimum applies only with BASE sizing; without it, height has no lower bound
            // here.
            height = m_pageHeight < 280 ? 280 : m_pageHeight;
        }

        int screenHeight = m_availableScreenBounds.height;
        int nonPageHeight = 34;

        nonPageHeight += 12;

        // top toolbar
        if (m_hasTopToolBar) {
            nonPageHeight += 25;
        }

        // border around the page
        if (m_hasPageBorder) {
            nonPageHeight += 22;
        }

        // button bar
        if (m_hasButtonBar) {
            nonPageHeight += 0;
            nonPageHeight += 45;
        } else {
            nonPageHeight += 12;
        }

        // If too much space is needed
        if (screenHeight - (nonPageHeight + height) < 0) {
            // Shrink Page
            height = screenHeight - nonPageHeight;

            if (!m_isResizeable) {
                m_hasSizeConflict = true;
            }
        }

        m_chromeHeight = nonPageHeight;
        return height + nonPageHeight;
    }

    /**
     * Chrome starts at 28, then adds 2 for a page border and 249 for a visible left block.
     * Example: page 500 with border and visible help gives chrome 279 and dialog width 779; on a
     * 700-wide screen the page part becomes 421 and the dialog 700. The minimum page width is 420
     * with BASE sizing and 265 without it.
     */
    private int calcWidth() {
        int width = m_pageWidth;

        if (m_hasBASEAsMinSize) {
            width = m_pageWidth < 420 ? 420 : m_pageWidth;
        } else {
            width = m_pageWidth < 265 ? 265 : m_pageWidth;
        }

        int screenWidth = m_availableScreenBounds.width;
        int nonPageWidth = 4; // Todo - das muss sich warum auch immer um 4 unterscheiden

        nonPageWidth += 24;

        // border around the page
        if (m_hasPageBorder) {
            nonPageWidth += 2;
        }

        // help block on the left side
        if (m_leftBlockType.equals(ALeftBlockType.ALWAYS_VISIBLE)
                    || (m_leftBlockType.equals(ALeftBlockType.EMBEDDED_HELP_ONLY) && m_isEmbeddedHelpVisible)) {
            nonPageWidth += 249;
        }

        // If too much space is needed
        if (screenWidth - (nonPageWidth + width) < 0) {
            // Shrink Page
            width = screenWidth - nonPageWidth;

            if (!m_isResizeable) {
                m_hasSizeConflict = true;
            }
        }

        m_chromeWidth = nonPageWidth;
        return width + nonPageWidth;
    }

    /**
     * Adds one message for each limit that is crossed; the width and height limits depend on
     * whether the page has a left block and whether it is resizable.
     */
    private void checkCorrectSizes() {
        // ---- Check Screen-Size-Conflicts (at start):
        if (m_availableScreenBounds.width < 800) {
            printMessage("Screen-width below minimum");
        }

        if (m_availableScreenBounds.height < 600) {
            printMessage("Screen-height below minimum");
        }

        if (m_pageWidth < 420) {
            printMessage("Page-width below minimum");
        }

        if (m_pageHeight < 280) {
            printMessage("Page-height below minimum");
        }

        if (!(m_leftBlockType.equals(ALeftBlockType.ALWAYS_VISIBLE) || m_leftBlockType.equals(ALeftBlockType.EMBEDDED_HELP_ONLY))) {
            // Page without help
            if (m_isResizeable) {
                if (m_pageWidth > 890) {
                    printMessage("Page without help, resizeable but width > 890 (" + m_pageWidth + ")");
                }

                if (m_pageHeight > 540) {
                    printMessage("Page without help, resizeable but height > 540 (" + m_pageHeight + ")");
                }
            } else {
                // Page without help, not resizeable
                if (m_pageWidth > 740) {
                    printMessage("Page without help, not resizeable but width > 740 (" + m_pageWidth + ")");
                }
                if (m_pageWidth < 640) {
                    printMessage("Page without help, not resizeable but width < 640 (" + m_pageWidth + ")");
                }

                if (m_pageHeight > 370) {
                    printMessage("Page without help, not resizeable but height > 370 (" + m_pageHeight + ")");
                }
            }
        } else {
            // Page with help
            if (m_isResizeable) {
                if (m_pageWidth > 640) {
                    printMessage("Page with help, resizeable but width > 640 (" + m_pageWidth + ")");
                }

                if (m_pageHeight > 540) {
                    printMessage("Page with help, resizeable but height > 540 (" + m_pageHeight + ")");
                }
            } else {
                if (m_pageWidth > 490) {
                    printMessage("Page with help, not resizeable but width > 490 (" + m_pageWidth + ")");
                }

                if (m_pageHeight > 370) {
                    printMessage("Page with help, not resizeable but height > 370 (" + m_pageHeight + ")");
                }
            }
        }
    }

    /**
     * Each message ends with a newline, so getConflictInfos lists one message per line.
     */
    private void printMessage(String message) {
        if (m_messages == null) {
            m_messages = new StringBuffer();
        }

        m_messages.append(message);
        m_messages.append('\n');
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#getDatasToSave()
     */
    public String getDatasToSave() {
        // Always writes the newest, seven-field format, which setLoadedDatas reads back. It needs
        // a non-null location, which the constructor always sets.
        StringBuffer sb = new StringBuffer();

        sb.append(DIALOG_MAGIG_WORD3);
        sb.append(DIALOG_SEPARATOR_CHAR);

        sb.append(m_location.x);
        sb.append(DIALOG_SEPARATOR_CHAR);

        sb.append(m_location.y);
        sb.append(DIALOG_SEPARATOR_CHAR);

        sb.append(m_pageWidth);
        sb.append(DIALOG_SEPARATOR_CHAR);

        sb.append(m_pageHeight);
        sb.append(DIALOG_SEPARATOR_CHAR);

        sb.append(m_isEmbeddedHelpVisible ? "T" : "F");
        sb.append(DIALOG_SEPARATOR_CHAR);

        sb.append(""+m_maximized);

        return sb.toString();
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#setHelpVisible(boolean)
     */
    public void setHelpVisible(boolean isVisible) {
        // Has an effect only for EMBEDDED_HELP_ONLY, the one mode where the 249-pixel block can
        // change. Showing the help moves x left by 249, so the right edge stays put, and x is
        // clamped at 0. Example: x=300 becomes 51 when shown and returns to 300 when hidden. The
        // Point is changed in place, so a Point given to setLocation or returned by getLocation
        // changes too.
        if (m_leftBlockType.equals(ALeftBlockType.EMBEDDED_HELP_ONLY)) {
            m_isEmbeddedHelpVisible = isVisible;
            calcDialogSize();

            // Adapt Location
            int offset = isVisible ? 249 : -249;
            m_location.x = Math.max(m_location.x - offset, 0);
        }

    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#isEmbededHelpVisible()
     */
    public boolean isEmbededHelpVisible() {
        // Uses the same rule that calcWidth uses to decide whether to add the 249-pixel block.
        return m_leftBlockType.equals(ALeftBlockType.ALWAYS_VISIBLE) || (m_leftBlockType.equals(ALeftBlockType.EMBEDDED_HELP_ONLY) && m_isEmbeddedHelpVisible);
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#setLocation(java.awt.Point)
     */
    public void setLocation(Point location) {
        // Stores the caller's Point itself; setHelpVisible may later change its x.
        m_location = location;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#setResizedBounds(java.awt.Rectangle)
     */
    public void setResizedBounds(Rectangle bounds) {
        // Ignored for non-resizable dialogs. Example: bounds 900x700 with chrome 279x113 give page
        // 621x587. calcDialogSize then applies the minimums and the screen cap again.
        if (m_isResizeable) {
            // Calc new Page-Sizes
            int widthOfChrome = m_chromeWidth;
            m_pageWidth = bounds.width - widthOfChrome;

            int heightOfChrome = m_chromeHeight;
            m_pageHeight = bounds.height - heightOfChrome;

            // Calc new Dialog-Sizes
            calcDialogSize();
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#getDialogSize()
     */
    public Dimension getDialogSize() {
        return new Dimension(m_dialogWidth, m_dialogHeight);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#getPageSize()
     */
    public Dimension getPageSize() {
        return new Dimension(m_pageWidth, m_pageHeight);
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#areScrollbarsNeeded()
     */
    public boolean areScrollbarsNeeded() {
        // True only when a non-resizable dialog had to be shrunk to fit the screen.
        return m_hasSizeConflict;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#getConflictInfos(java.lang.String)
     */
    public String getConflictInfos(String dialogName) {
        // A null dialog name is shown as "null".
        if (m_messages == null) {
            return null;
        } else {
            String dName = dialogName == null ? "null" : dialogName;
            return "[DialogSize-Conflict] in '" + dName + "' type='" + m_typeName + "' :" + m_messages.toString();
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#printConflictInfos(java.lang.String)
     */
    public void printConflictInfos(String dialogName) {
        String message = getConflictInfos(dialogName);
        if (message != null) {
            // Logs only when at least one message was recorded.
            IFrameworkLogger.Logger.info(message);
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#getBounds()
     */
    public Rectangle getBounds() {
        // Combines the current location with the last computed size.
        return new Rectangle(getLocation(), getDialogSize());
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#getLocation()
     */
    public Point getLocation() {
        return m_location;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#isMaximized()
     */
    public boolean isMaximized() {
        return m_maximized;
    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo#setMaximized(boolean)
     */
    public void setMaximized(boolean maximized) {
        // Only stored here; getDatasToSave writes it for the next start.
        m_maximized = maximized;
    }
}
