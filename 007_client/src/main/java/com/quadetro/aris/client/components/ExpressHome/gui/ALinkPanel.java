/*
 * Builds a pagination bar of "<", numbered page links and ">", sized from rows times columns per
 * page and the element count of an IPagingSupport. Each page link's listener asks the paging
 * source to show its slice, marks the selected link and updates the arrow buttons; the arrows and
 * jump methods work by firing a page link's listeners. The current page index and the first
 * element shown survive each update, so after a layout change the page containing that element is
 * reselected, and a page number past the new end is clamped to the last page.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public class ALinkPanel extends ALayoutablePanel {

    /**
     * Index of the first element on the selected page; between uses it after a re-layout to find
     * the page to select.
     */
    private int m_fristEntryOnSelectedPage = 0;
    private IPagingSupport m_page;
    /**
     * The remembered rows and columns are what page listeners pass on to updatePageView;
     * resetPageValues sets them to -1.
     */
    private int m_oldRows;
    private int m_oldColumns;
    private ArrayList<AButton> m_buttonList;
    private AButton m_nextButton = new ALinkButton(">");
    private AButton m_previousButton = new ALinkButton("<");
    /**
     * Zero-based index of the selected page.
     */
    private int m_actualPageNumber = 0;

    /**
     * Konstruktor
     * 
     * @param pageSupport
     *            Seite welche die Implemetierung enthaellt
     */
    public ALinkPanel(final IPagingSupport pageSupport) {
        m_page = pageSupport;
    }

    /**
     * Gehe zur ersten Seite
     */
    public void jumpToPageOne() {
        jumpToPageNo(0);
    }

    /**
     * Gehe zur akuellen Seite
     */
    public void jumpToSelectedPage() {
        jumpToPageNo(m_actualPageNumber);
    }

    /**
     * Does nothing before the first update or for an index past the last link; otherwise fires
     * that link's listeners with a null event, which PageLinkActionListener does not read.
     */
    private void jumpToPageNo(int pageNo) {
        if (m_buttonList == null || pageNo >= m_buttonList.size()) {
            return;
        }

        AButton pageLink = m_buttonList.get(pageNo);
        ActionListener[] listener = pageLink.getActionListeners();
        for (ActionListener actionListener : listener) {
            actionListener.actionPerformed(null);
        }
    }

    /**
     * Panel mit den Paginationslink updaten
     * 
     * @param rows
     *            Anzahl der Zeilen pro Seite
     * @param colums
     *            Anzahl der Spalte pro Seite
     */
    public void update(final int rows, final int colums) {
        // Everything is rebuilt, including the arrow buttons, so listeners from an earlier update
        // go away with the old buttons.
        this.removeAll();
        m_buttonList = new ArrayList<AButton>();
        m_nextButton = new ALinkButton(">");
        m_previousButton = new ALinkButton("<");
        m_oldRows = rows;
        m_oldColumns = colums;
        int entriesPerPage = rows * colums;

        // With zero entries per page the panel stays empty and the button list is empty, so jumps
        // do nothing.
        if (entriesPerPage == 0) {
            return;
        }
        // Ceiling division: 23 elements at 2 rows by 5 columns give 23 / 10 = 2 pages, plus one
        // for the remainder 3, so 3 pages.
        int pageCount = m_page.getElementCount() / entriesPerPage;
        if ((m_page.getElementCount() % entriesPerPage) > 0) {
            pageCount++;
        }
        ALinkButton pageLink;
        ARow row = new ARow();
        // "<" fires the listeners of the page before the selected one; on page 0 it does nothing.
        m_previousButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int pageNumber = m_actualPageNumber - 1;
                if (pageNumber >= 0) {
                    AButton pageLink = m_buttonList.get(pageNumber);
                    ActionListener[] listener = pageLink.getActionListeners();
                    for (ActionListener actionListener : listener) {
                        actionListener.actionPerformed(new ActionEvent(m_previousButton, 0, ""));
                    }
                }
            }
        });
        row.add(m_previousButton, AResizing.NONE);
        for (int i = 0; i < pageCount; i++) {
            pageLink = new ALinkButton(Integer.toString(i + 1));
            pageLink.addActionListener(new PageLinkActionListener(i, entriesPerPage));
            row.add(pageLink, AResizing.NONE);
            // The page holding the remembered first element is activated while the links are
            // built; for example, first element 12 with 10 per page selects index 1. Its listener
            // runs before this and later links are in the list, so the link is selected explicitly
            // here and the arrow states are set again after the loop.
            if (between(entriesPerPage, i)) {
                ActionListener[] listener = pageLink.getActionListeners();
                for (ActionListener actionListener : listener) {
                    actionListener.actionPerformed(new ActionEvent(pageLink, 0, ""));
                }
                pageLink.setSelected(true);
            }
            m_buttonList.add(pageLink);
        }

        // ">" fires the listeners of the page after the selected one; on the last page it does
        // nothing.
        m_nextButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int pageNumber = m_actualPageNumber + 1;
                if (pageNumber < m_buttonList.size()) {
                    AButton pageLink = m_buttonList.get(pageNumber);
                    ActionListener[] listener = pageLink.getActionListeners();
                    for (ActionListener actionListener : listener) {
                        actionListener.actionPerformed(new ActionEvent(m_nextButton, 0, ""));
                    }
                }
            }
        });
        row.add(m_nextButton, AResizing.NONE);

        this.add(row);
        // If the page count shrank, the selection moves to the last page; for example, page index
        // 4 with 3 pages becomes index 2, and with no pages the jump to 0 does nothing.
        if (m_actualPageNumber >= m_buttonList.size()) {
            m_actualPageNumber = Math.max(0, m_buttonList.size() - 1);
            jumpToPageNo(m_actualPageNumber);
        }
        // Arrow states are set for the final selection, since the listener fired in the loop saw
        // only part of the list.
        m_previousButton.setEnabled(m_actualPageNumber == 0 ? false : true);
        m_nextButton.setEnabled(m_actualPageNumber < m_buttonList.size() - 1);
    }

    /**
     * True when the remembered first element lies in the half-open range of this page, from
     * pageNumber * entriesPerPage up to the next page's start.
     */
    private boolean between(int entriesPerPage, int pageNumber) {

        return m_fristEntryOnSelectedPage >= pageNumber * entriesPerPage
                && m_fristEntryOnSelectedPage < (pageNumber + 1) * entriesPerPage;
    }

    /**
     * Reset sezten
     */
    public void resetPageValues() {
        // The -1 values are passed to updatePageView by any page listener fired before the next
        // update stores new dimensions.
        m_oldColumns = -1;
        m_oldRows = -1;
    }

    /**
     * Bound to one page index and its start offset; for example, index 2 with 10 entries per page
     * asks the paging source for 20 to 30.
     */
    private class PageLinkActionListener implements ActionListener {

        private final int m_pageNumber;
        private final int m_entriesPerPage;
        private final int m_start;

        private PageLinkActionListener(int pageNumber, int entriesPerPage) {
            m_pageNumber = pageNumber;
            m_entriesPerPage = entriesPerPage;
            m_start = m_pageNumber * m_entriesPerPage;
        }

        public void actionPerformed(ActionEvent e) {
            // The view is updated first, then the first element, link selection, current page and
            // arrow states are recorded.
            m_page.updatePageView(m_start, m_start + m_entriesPerPage, m_oldRows, m_oldColumns);
            m_fristEntryOnSelectedPage = m_start;
            for (int i = 0; i < m_buttonList.size(); i++) {
                AButton button = m_buttonList.get(i);
                button.setSelected(i == m_pageNumber);
            }
            m_actualPageNumber = m_pageNumber;
            m_previousButton.setEnabled(m_pageNumber == 0 ? false : true);
            m_nextButton.setEnabled(m_pageNumber < m_buttonList.size() - 1);
        }
    }
}
