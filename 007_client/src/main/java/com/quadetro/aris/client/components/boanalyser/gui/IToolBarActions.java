package com.quadetro.aris.client.components.boanalyser.gui;

/** interface containing all possible toolbar actions of the analysis view.
 */
interface IToolBarActions {
   /** save current analysis. */
   public static final int OP_SAVE = 0;
   /** copy current contents to the clipboard. */
   public static final int OP_COPY = 1;
   /** print */
   public static final int OP_PRINT = 2;
   /** show print preview */
   public static final int OP_PRINT_PREVIEW = 3;
   /** set up page format */
   public static final int OP_PAGE_SETUP = 4;
   /** open dialog for setting the columns size of the display table. */
   public static final int OP_SETCOLUMNS_SIZE = 5;

   /** opens the panel for defining charts. */
   public static final int OP_SHOW_CHARTDEFPANE = 6;
   /** opens a new window for showing analysis results. */
   public static final int OP_NEW_WINDOW = 7;
}
