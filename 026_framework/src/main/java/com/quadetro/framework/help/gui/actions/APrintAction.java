/*
 * Prints help pages for a JavaHelp viewer through a print handler. When fired, it looks for the
 * selection in the current TOC, index or search navigator, walks every selected subtree into a
 * list of distinct page URLs and prints those. If that list is empty, it prints the page currently
 * shown instead. getSelectedPaths finds the selection, and the two getURLs overloads build the
 * list that actionPerformed hands to the handler.
 */
package com.quadetro.framework.help.gui.actions;

import com.quadetro.framework.actions.IAction;
import com.quadetro.framework.help.gui.ui.AHelpPrintHandler;
import com.quadetro.framework.help.gui.ui.AIndexNavigatorUI;
import com.quadetro.framework.help.gui.ui.ASearchNavigatorUI;
import com.quadetro.framework.help.gui.ui.ATOCNavigatorUI;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.help.JHelp;
import javax.help.JHelpIndexNavigator;
import javax.help.JHelpNavigator;
import javax.help.JHelpSearchNavigator;
import javax.help.JHelpTOCNavigator;
import javax.help.PrintAction;
import javax.help.TreeItem;
import javax.help.plaf.HelpNavigatorUI;
import javax.swing.AbstractAction;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class APrintAction extends PrintAction implements IAction {

    /**
     * Stays null when the source is not a JHelp, and then actionPerformed does nothing at all.
     */
    private AHelpPrintHandler m_handler = null;

    public APrintAction(Object source) {
        super(source);
        putValue(AbstractAction.SMALL_ICON, UIManager.getIcon("A_HELP_PRINT_ICON"));
        AHelpActionHelper.setTooltipText("Action.Print", this);
        if (source instanceof JHelp) {
            m_handler = AHelpPrintHandler.getAHelpPrintHandler((JHelp) source);
        }
    }

    public void configureAction() {
        // Do nothing.
    }

    public MenuElement[] getMenuElements() {
        return new MenuElement[0];
    }

    public void actionPerformed(ActionEvent evt) {
        if (m_handler != null) {
            JHelp help = (JHelp) getControl();

            // Current window is needed for the print dialog parent
            Window wnd = SwingUtilities.getWindowAncestor(help.getCurrentNavigator());
            m_handler.setWindow(wnd);

            // Is null when the current navigator is of another kind or uses a different UI class;
            // getURLs then leaves the list empty.
            TreePath[] selectedPaths = getSelectedPaths(help);
            Collection coll = new ArrayList();
            coll = getURLs(selectedPaths, coll);
            // Example: selecting a TOC folder that has its own target and two child pages gives
            // three URLs, which are printed in one call. With no usable selection, the current
            // page is printed.
            if (coll.size() > 0) {
                URL[] urls = (URL[]) coll.toArray(new URL[coll.size()]);
                m_handler.print(urls);
            }
            else {
                URL currentUrl = help.getModel().getCurrentURL();
                m_handler.print(currentUrl);
            }
        }
    }

    /**
     * Returns the paths selected in the current navigator, or <code>null</code> if it offers none.
     */
    private TreePath[] getSelectedPaths(JHelp help) {

        TreePath[] selectedPaths = null;
        JHelpNavigator currentNavigator = help.getCurrentNavigator();
        // TOC
        if (currentNavigator instanceof JHelpTOCNavigator) {
            HelpNavigatorUI ui = currentNavigator.getUI();
            if (ui instanceof ATOCNavigatorUI) {
                selectedPaths = ((ATOCNavigatorUI) ui).getSelectionPaths();
            }
        }
        // Index
        else if (currentNavigator instanceof JHelpIndexNavigator) {
            HelpNavigatorUI ui = currentNavigator.getUI();
            if (ui instanceof AIndexNavigatorUI) {
                selectedPaths = ((AIndexNavigatorUI) ui).getSelectionPaths();
            }
        }
        // Search
        else if (currentNavigator instanceof JHelpSearchNavigator) {
            HelpNavigatorUI ui = currentNavigator.getUI();
            if (ui instanceof ASearchNavigatorUI) {
                selectedPaths = ((ASearchNavigatorUI) ui).getSelectionPaths();
            }
        }
        return selectedPaths;
    }

    /**
     * Iterates through the array of TreePaths and collects all URLs. URLs are
     * filtered for sameness (There must not be any unnecessary prints!) and
     * dispatched to getURLs(DefaultMutableTreeNode)
     */
    private Collection getURLs(TreePath[] selectedPaths, Collection coll) {
        if (selectedPaths != null) {
            for (int i = 0; i < selectedPaths.length; i++) {
                // Each path contributes its last node, and the recursion below then covers that
                // node's whole subtree.
                coll = getURLs((DefaultMutableTreeNode) selectedPaths[i].getLastPathComponent(), coll);
            }
        }
        return coll;
    }

    private Collection getURLs(DefaultMutableTreeNode node, Collection coll) {
        if (node == null) {
            return coll;
        }
        URL url;
        // Only TreeItem user objects carry a URL; any other node is skipped, but its children are
        // still visited.
        if (node.getUserObject() instanceof TreeItem) {
            url = ((TreeItem) node.getUserObject()).getURL();
            // Items without a target have no URL
            if (url != null) {
                try {
                    // Rebuilds the URL from protocol, host, port and path only, which drops any
                    // query and anchor. So page.html#a and page.html#b count as one page and are
                    // printed once.
                    URL newURL = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getPath());
                    // Keeps the order in which pages are first met and skips repeats, including a
                    // node reached through two overlapping selected paths.
                    if (!coll.contains(newURL)) {
                        coll.add(newURL);
                    }
                }
                catch (MalformedURLException ex) {
                }
            }
        }
        // Recursion is depth-first, so a parent's URL comes before those of its children in the
        // print list.
        if (node.getChildCount() > 0) {
            Enumeration childEnum = node.children();
            while (childEnum.hasMoreElements()) {
                coll = getURLs((DefaultMutableTreeNode) childEnum.nextElement(), coll);
            }
        }
        return coll;
    }
}
