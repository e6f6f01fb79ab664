package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.components.scripteditor.gui.AGUIUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Dialog for selecting a help keyword.
 */
public class ASelectHelpKeyword extends JWindow {

    private AList words;
    private AScriptCanvas view;
    private HelpString[] m_aHelpInfo;
    private int m_nSelectedIndex = -1;
    boolean m_bSelectCancelled = true;

    /**
     * Shows the help requested by the user.
     *
     * Depending on the number of information objects provided, the call has the
     * following effect:
     * <table>
     *    <tr>
     *       <td>0:</td>
     *       <td>Returns false, no action taken.</td>
     *    </tr>
     *    <tr>
     *       <td>1:</td>
     *       <td>Immediately shows the help page.</td>
     *    </tr>
     *    <tr>
     *       <td>more:</td>
     *       <td>Lets the user choose which help page to open.</td>
     *    </tr>
     * </table>
     *
     * @param view The script canvas.
     * @param helpInfo The information objects returned by the script server.
     * @return Always true if <code>helpInfo</code> is nonempty.
     */
    public static boolean selectHelpKeyword(AScriptCanvas view, IScriptLangHelpInfo[] helpInfo) {
        // A single entry opens its help page directly without showing the list; an empty array
        // returns false, and a null array throws NullPointerException.
        if (helpInfo.length == 1) {
            showHelp(view, helpInfo[0].getHelpID());
            return true;
        } else if (helpInfo.length > 0) {
            // The constructor places the window at the caret's on-screen position, so the caret is
            // scrolled into view before the window is built.
            view.getTextArea().scrollToCaret(false);
            // The constructor shows the window itself, so no reference is kept here.
            new ASelectHelpKeyword(view, helpInfo);
            return true;
        }
        return false;
    }

    /**
     * Initializes other components, adds listeners and shows this dialog.
     *
     * @param view The script canvas the dialog belongs to.
     * @param helpInfo Information objects to choose from.
     */
    ASelectHelpKeyword(AScriptCanvas view, IScriptLangHelpInfo[] helpInfo) {
        super(JOptionPane.getFrameForComponent(view));
        // Disabling focus traversal keys on the pane is meant to let Tab reach KeyHandler as a key
        // press instead of moving focus.
        setContentPane(new APanel(new BorderLayout()) {
            public boolean isManagingFocus() { return false; }
			public boolean getFocusTraversalKeysEnabled() { return false; }
        });

        this.view = view;

        // The list is built from this sorted array, so a list index is also an index into
        // m_aHelpInfo; helpSelected depends on the two keeping the same order.
        m_aHelpInfo = HelpString.create(helpInfo);
        Arrays.sort(m_aHelpInfo, new HelpString.Compare());

        ATextArea textArea = new ATextArea();
        words = new AList(m_aHelpInfo);
        words.setFont(textArea.getFont());
        // At most 10 rows are visible; longer lists scroll.
        words.setVisibleRowCount(Math.min(helpInfo.length, 10));
        words.addMouseListener(new MouseInsideHandler());
        // Preselecting the first entry lets Enter, Tab or Space pick it without moving the
        // selection first.
        words.setSelectedIndex(0);
        words.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        words.setCellRenderer(new Renderer());

        AScrollPane scrollPane = new AScrollPane(words,
                AScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                AScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        ALabel label = new ALabel(
                view.getActionHandler().getBundle().getString("ID_SCRIPTHELP_SELECT.DBI"));
        label.setBorder(ALookAndFeel.createPaneBorder());
        setBackground(ALookAndFeel.getWizardPageTitleBackground());
        getContentPane().add(label, "North");
        getContentPane().add(scrollPane, "Center");

        AGUIUtilities.requestFocus(this, words);

        AScriptTextArea text = view.getTextArea();
        int offset = text.getCaretPosition();

        // pack() must run before the position is computed, because it fixes the width and height
        // used below.
        pack();

        java.awt.Point location = text.offsetToXY(offset);
        // Moves the window up by its own height so it sits above the caret line.
        location.y -= getHeight();
        // Shifts the window left by its width when it would come near the right edge. With a text
        // width of 600, a window width of 200 and caret x 450: 450 + 400 > 600, so x becomes 250.
        if (location.x + getWidth() * 2 > text.getSize().getWidth())
            location.x -= getWidth();
        // offsetToXY gives painter coordinates, which are converted to screen coordinates for the
        // window.
        SwingUtilities.convertPointToScreen(location, text.getPainter());
        setLocation(location);

        show();

        KeyHandler keyHandler = new KeyHandler();
        addKeyListener(keyHandler);
        words.addKeyListener(keyHandler);

        // route the editor's key events through the handler while the list is shown
        view.setKeyEventInterceptor(keyHandler);
        
        // Losing focus closes the list as a cancel, so dispose() hands focus back to the text
        // area.
        words.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }
            public void focusLost(FocusEvent e) {
                dispose();
            }
        });
    }

    /**
     * Disposes this dialog and returns the focus to the text area if the selection was cancelled.
     */
    public void dispose() {
        // The interceptor is cleared first so the editor stops routing keys into this closed
        // window.
        view.setKeyEventInterceptor(null);
        super.dispose();
        if (m_bSelectCancelled) {
            // The focus request is deferred until the window's disposal has been processed.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    view.getTextArea().requestFocus();
                }
            });
        }
    }

    private static void showHelp(AScriptCanvas view, String sHelpID) {
        // A null help ID does nothing. The proxy is chosen from the first entry of the canvas
        // selection.
        if (sHelpID != null) {
            AScriptProxyHelper
                    .getScriptAdminProxy(view.getSelection()[0])
                    .showHelp(view, sHelpID);
        }
    }

    private void helpSelected() {
        // The index is read before dispose(). It is -1 when nothing is selected, and then no help
        // is shown.
        m_nSelectedIndex = words.getSelectedIndex();
        // Cleared before dispose() so the text area does not take focus back while the help page
        // opens.
        m_bSelectCancelled = false;
        dispose();
        if (m_nSelectedIndex >= 0)
            showHelp(view, m_aHelpInfo[m_nSelectedIndex].getHelpID());
    }

    /**
     * A wrapper class for class and constant information objects.
     *
     * The toString() method returns a short class name and the entry name
     * with its parameters, separated with a dot.
     */
    private static class HelpString
    {
        private IScriptLangHelpInfo m_helpInfo;
        private String m_sStringValue;

        HelpString(IScriptLangHelpInfo helpInfo)
        {
            m_helpInfo = helpInfo;
        }

        /**
         * Stateless factory which creates an array suitable as the list box
         * content from the provided information objects.
         *
         * @param helpInfo Source information objects.
         * @return Array of objects which are to be displayed in a list box.
         */
        public static HelpString[] create(IScriptLangHelpInfo[] helpInfo)
        {
            HelpString[] newArr = new HelpString[helpInfo.length];
            for (int i = 0; i < helpInfo.length; i++) {
                newArr[i] = new HelpString(helpInfo[i]);
            }
            return newArr;
        }

        /**
         * Returns a user-friendly string containing also the parameters.
         *
         * @return User-friendly string.
         */
        public String toString()
        {
            // Computed on first use and cached; sorting calls this for every entry.
            if (m_sStringValue == null) {
                String sHelpID = m_helpInfo.getHelpID();
                // The help ID needs at least one underscore; with none, substring(0, -1) throws.
                int underscore = sHelpID.lastIndexOf('_');
                String className = sHelpID.substring(0, underscore);
                String classShort;
                if (className.endsWith("CONSTANTS")) {
                    String shortSuffix = m_helpInfo.getHelpID().substring(underscore + 1);
                    // For constants, the last four characters after the final underscore form the
                    // prefix, so that part must be at least four long. For "A_B_CONSTANTS_X1234"
                    // this gives "1234".
                    classShort = shortSuffix.substring(shortSuffix.length() - 4);
                } else {
                    // Otherwise the prefix is the segment between the last two underscores:
                    // "A_FOO_BAR" gives "FOO".
                    classShort = className.substring(className.lastIndexOf('_') + 1);
                }
                m_sStringValue = classShort + "." + m_helpInfo.getName() + m_helpInfo.getParameters();
            }
            return m_sStringValue;
        }

        /**
         * Whether the object represents a class.
         *
         * @return True if the object represents a class.
         */
        public boolean isClass()
        {
            // Looks at the fifth character from the end, so the help ID must be at least five
            // characters long.
            return !Character.isDigit(m_helpInfo.getHelpID().charAt(m_helpInfo.getHelpID().length() - 5));
        }

        /**
         * Whether the object represents a constant.
         *
         * @return True if the object represents a constant.
         */
        public boolean isConstant()
        {
            return m_helpInfo.getHelpID().indexOf("CONSTANTS") >= 0;
        }

        public String getHelpID() {
            return m_helpInfo.getHelpID();
        }

        static class Compare implements Comparator
        {
            public int compare(Object obj1, Object obj2)
            {
                HelpString lhs = (HelpString)obj1;
                HelpString rhs = (HelpString)obj2;
                // Case-insensitive on the displayed text, so the list order matches what the user
                // reads.
                return lhs.toString().compareToIgnoreCase(rhs.toString());
            }
        }
    }

    /**
     * Handles key events from both list box and editor panel
     * while the list box is visible.
     */
    class KeyHandler extends KeyAdapter {
        public void keyPressed(KeyEvent e) {
            switch (e.getKeyCode()) {
            case KeyEvent.VK_TAB:
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_SPACE:
                helpSelected();
                e.consume();
                break;
            case KeyEvent.VK_ESCAPE:
                dispose();
                e.consume();
                break;
            case KeyEvent.VK_UP: {
                int index = words.getSelectedIndex();
                // Up on the first entry wraps to the last one.
                if (index == 0) {
                    index = words.getModel().getSize() - 1;
                } else if (getFocusOwner() == ASelectHelpKeyword.this.words) {
                    // leave the move to the list's own key binding
                    return;
                } else {
                    // When the key came from the editor through the interceptor, the list does not
                    // move by itself, so it is moved here.
                    --index;
                }
                words.setSelectedIndex(index);
                words.ensureIndexIsVisible(index);
                e.consume();
                break;
            }
            case KeyEvent.VK_DOWN: {
                int index = words.getSelectedIndex();
                // Down on the last entry wraps to the first one.
                if (index == words.getModel().getSize() - 1) {
                    index = 0;
                } else if (getFocusOwner() == ASelectHelpKeyword.this.words) {
                    // leave the move to the list's own key binding
                    return;
                } else {
                    ++index;
                }
                words.setSelectedIndex(index);
                words.ensureIndexIsVisible(index);
                e.consume();
                break;
            }
            default:
                // Other action keys close the list as a cancel and are then passed to the editor
                // so they still take effect there.
                if (e.isActionKey()) {
                    dispose();

                    // re-dispatch key press to the editor pane when disposing the helper box
                    view.processKeyEvent(e);
                }
            }
        }
    }

    /**
     * Shows the help for the selected entry on a mouse click inside the list box.
     */
    class MouseInsideHandler extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {
            helpSelected();
            e.consume();
        }
    }

    /**
     * Closes the list on mouse event outside the list box.
     */
    class MouseOutsideHandler extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {
            dispose();
        }
    }

    /**
     * This renders a class by BOLD font, while rendering a constant by ITALIC font.
     */
    static class Renderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            // Background follows the selection state instead of the list's own colours.
            setBackground(ALookAndFeel.getNonEditableCellColor(isSelected));

            HelpString hs = (HelpString)value;
            // Classes are checked first, so an entry that passes both checks is shown bold.
            if (hs.isClass())
                setFont(list.getFont().deriveFont(Font.BOLD));
            else if (hs.isConstant())
                setFont(list.getFont().deriveFont(Font.ITALIC));
            else
                setFont(list.getFont());

            return this;
        }
    }
}
