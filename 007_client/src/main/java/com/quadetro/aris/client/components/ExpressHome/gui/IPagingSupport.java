package com.quadetro.aris.client.components.ExpressHome.gui;

/**
 * Lets a pager drive a view that shows elements from index start onward in a grid of rows by
 * columns.
 */
public interface IPagingSupport {
    /**
     * Updates the page view after paging has been performed.
     * 
     * @param start
     *            The index of the first element to show.
     * @param rows
     *            The number of rows.
     * @param cols
     *            The number of allowed columns.
     */
    void updatePageView( int start, int count, int rows, int cols );

    /**
     * @return All element count through all pages.
     */
    int getElementCount();
}
