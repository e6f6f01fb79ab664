/*
 * Binds copy and paste keystrokes on an AInputTable so that a contiguous selection is copied to
 * the system clipboard as tab-separated text and clipboard text is parsed into a string grid. The
 * constructor registers this object as the keyboard action listener, and actionPerformed
 * dispatches on the action command "Copy" or "Paste". The static getTableFromExternalApplication
 * splits text into rows on newlines and into cells on tabs. It uses prepareForTokenizer to keep
 * empty cells and the value-based Pair as the map key. A runnable demo frame shows the adapter on
 * a 4x4 table.
 */
package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * 
 * Makes an AInputTable working Excel like. Supports copy+paste.
 * 
 */

public class ExcelTableAdapter implements ActionListener
{

   private Clipboard system;
   /**
    * setJTable swaps the table used for copying, but the key bindings stay on the table given to
    * the constructor.
    */
   private AInputTable jTable1;

   private ExcelTableAdapter(AInputTable jTable1)
   {
      this.jTable1 = jTable1;
      // The modifier mask comes from OperatingSystemHelper instead of a fixed Ctrl; false makes
      // the stroke fire on key press, not release.
      KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, OperatingSystemHelper.getActionEventCtrlMask(), false);
      KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, OperatingSystemHelper.getActionEventCtrlMask(), false);

      // WHEN_FOCUSED limits the shortcuts to when the inner table component holds focus; these
      // command strings are what actionPerformed compares against.
      this.jTable1.getTable().registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED);
      this.jTable1.getTable().registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED);
      system = Toolkit.getDefaultToolkit().getSystemClipboard();
   }

   public AInputTable getJTable()
   {
      return jTable1;
   }

   public void setJTable(AInputTable jTable1)
   {
      this.jTable1 = jTable1;
   }

   public void actionPerformed(ActionEvent e)
   {
      if (e.getActionCommand().compareTo("Copy") == 0)
      {
         StringBuffer sbf = new StringBuffer();
         // Check to ensure we have selected only a contiguous block of
         // cells
         int numcols = jTable1.getSelectedColumnsInView().length;
         int numrows = jTable1.getSelectedRows().length;
         int[] rowsselected = jTable1.getSelectedRows();
         int[] colsselected = jTable1.getSelectedColumnsInView();

         // A selection is contiguous when its count equals the span from first to last index plus
         // one, for both rows and columns. For example, rows {2,3,4} give 3-1 == 4-2 and pass,
         // while rows {2,4} give 1 != 2 and show the error. Empty selections are rejected first,
         // so the array lookups never index an empty array.
         if (rowsselected.length == 0 || colsselected.length == 0
               || !((numrows - 1 == rowsselected[rowsselected.length - 1] - rowsselected[0] && numrows == rowsselected.length) && (numcols - 1 == colsselected[colsselected.length
               - 1]
               - colsselected[0] && numcols == colsselected.length)))
         {
            JOptionPane.showMessageDialog(null, "Invalid Copy Selection", "Invalid Copy Selection",
                  JOptionPane.ERROR_MESSAGE);
            return;
         }

         // Builds tab-separated rows that each end in a newline, e.g. a 2x2 block of 1,2,3,4
         // becomes "1\t2\n3\t4\n", the layout that getTableFromExternalApplication parses.
         for (int i = 0; i < numrows; i++)
         {
            for (int j = 0; j < numcols; j++)
            {
               sbf.append(jTable1.getValueAt(rowsselected[i], colsselected[j]));
               if (j < numcols - 1)
                  sbf.append("\t");
            }
            sbf.append("\n");
         }

         StringSelection stsel = new StringSelection(sbf.toString());
         system = Toolkit.getDefaultToolkit().getSystemClipboard();
         // The selection serves as both content and owner, so it receives the lost-ownership
         // notice when another application takes the clipboard.
         system.setContents(stsel, stsel);
      }
      if (e.getActionCommand().compareTo("Paste") == 0)
      {
         System.out.println("Trying to Paste");
         try
         {
            // Clipboard or parse failures, such as non-text content raising
            // UnsupportedFlavorException, are shown in the exception dialog instead of leaving the
            // key handler.
            getTableFromExternalApplication(Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null));
         }
         catch (Exception ex)
         {
            AExceptionDialog.showErrorDialog(null, null, ex);
         }

      }
   }

   /**
    * Reconstructs textual content from external application clipboard content. Assumes \n is used as row separator, \t
    * as column separator. Missing trailing cells of shorter rows are filled with null.
    * 
    * @param elsewhereSystemClipboardContent Data extracted from clipboard of other application, probably obtained by
    *           using clipboard.getContents(null). If null, the system clipboard is read.
    * @return table<br>
    *         Some data can be extracted from table like:
    *         <code>String valueOfRow0Column0 = result[0][0];</code>
    * @throws java.awt.datatransfer.UnsupportedFlavorException if non-string was found in clipboard
    */
   public static String[][] getTableFromExternalApplication(Transferable elsewhereSystemClipboardContent)
         throws UnsupportedFlavorException, IOException
   {
      final int x = 0;
      final int y = 0;

      final Transferable content = elsewhereSystemClipboardContent != null ? elsewhereSystemClipboardContent : Toolkit
            .getDefaultToolkit().getSystemClipboard().getContents(null);
      // Throws UnsupportedFlavorException if the content has no plain-text form.
      String dataString = (String) content.getTransferData(DataFlavor.stringFlavor);

      // StringTokenizer skips empty tokens, so blank lines produce no row and the following rows
      // move up; a trailing "\r" from CRLF text is later removed by trim.
      StringTokenizer lines = new StringTokenizer(dataString, "\n");
      HashMap map = new HashMap();
      int maxx = 0;
      int maxy = 0;
      for (int row = 0; lines.hasMoreTokens(); row++)
      {
         String line = lines.nextToken();
         // Without this step, consecutive tabs would merge into one separator and shift later
         // cells left.
         line = prepareForTokenizer(line, "\t");

         StringTokenizer cells = new StringTokenizer(line, "\t");
         for (int column = 0; cells.hasMoreTokens(); column++)
         {
            String cell = cells.nextToken().trim();
            if (cell.equalsIgnoreCase("\t"))
            {
            }
            // Cells are collected in a map first because row widths differ; maxx ends as the
            // widest row and maxy as the row count.
            map.put(new Pair(new Integer(y + row), new Integer(x + column)), cell);
            maxx = Math.max(maxx, x + column + 1);
            maxy = Math.max(maxy, y + row + 1);
         }
      }
      // now map to array
      String[][] result = new String[maxy][maxx];
      // Cells that never entered the map stay null, e.g. "a\tb\nc" yields {{"a","b"},{"c",null}},
      // and empty text yields a 0x0 array.
      for (int i = 0; i < result.length; i++)
      {
         String[] row = result[i];
         for (int j = 0; j < row.length; j++)
         {
            row[j] = (String) map.get(new Pair(new Integer(i), new Integer(j)));
         }
      }
      return result;
   }

   /**
    * Value-based key, so the new Pair built for each lookup finds the entry stored under an equal
    * Pair.
    */
   private static class Pair
   {
      private final Object first;
      private final Object second;

      public boolean equals(Object o)
      {
         if (this == o)
         {
            return true;
         }
         if (!(o instanceof Pair))
         {
            return false;
         }

         final Pair pair = (Pair) o;

         if (first != null ? !first.equals(pair.first) : pair.first != null)
         {
            return false;
         }
         if (second != null ? !second.equals(pair.second) : pair.second != null)
         {
            return false;
         }

         return true;
      }

      /**
       * Combines the two hashes as 29*first+second, so Integer keys (1,2) hash to 31; colliding
       * keys such as (0,29) and (1,0), both 29, are told apart by equals.
       */
      public int hashCode()
      {
         int result;
         result = (first != null ? first.hashCode() : 0);
         result = 29 * result + (second != null ? second.hashCode() : 0);
         return result;
      }

      public Pair(int first, int second)
      {
         this(new Integer(first), new Integer(second));
      }

      public Pair(Object obj1, Object obj2)
      {
         this.first = obj1;
         this.second = obj2;
      }

   }

   /**
    * Inserts blanks before a leading separator and between consecutive separators so that the tokenizer does not
    * swallow empty cells.
    */
   private static String prepareForTokenizer(String line, final String tabString)
   {
      // For example, "a\t\tb" becomes "a\t \t b", which tokenizes to "a", " ", " b" and trims to
      // "a", "", "b", while "\tb" becomes " \tb". A trailing tab adds nothing, so that empty cell
      // ends up as null in the grid.
      StringBuffer buf = new StringBuffer("");
      for (int i = 0; i < line.length(); i++)
      {
         String s = line.substring(i, i + 1);
         if (buf.length() == 0 && s.equals(tabString))
         {
            buf.append(" ").append(s);
            continue;
         }
         if (buf.length() > 0 && s.equals(tabString)
               && buf.substring(buf.length() - 1, buf.length()).equals(tabString))
         {
            buf.append(" ").append(s).append(" ");
            continue;
         }
         buf.append(s);
      }
      return buf.toString();
   }

   public static void main(String[] args)
   {

      ALookAndFeel.installLookAndFeel(true);

      Frame1 frame = new Frame1();
      frame.setSize(new Dimension(250, 250));
      frame.setVisible(true);
   }

   public static class Frame1 extends Frame
   {
      BorderLayout borderLayout1 = new BorderLayout();
      AInputTable jTable1;
      Object[][] data = new Object[4][4];
      Object[] header = { "Jan", "Feb", "Mar", "Apr" };

      /**
       * Construct the frame
       */
      public Frame1()
      {
         try
         {
            jbInit();
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }

      private void jbInit()
      {
         for (int i2 = 0; i2 < 4; ++i2)
         {
            for (int i3 = 0; i3 < 4; ++i3)
            {
               // Each cell holds row*10+column, e.g. row 2, column 3 holds 23, so pasted or copied
               // blocks are easy to check.
               data[i2][i3] = new Integer(i2 * 10 + i3);
            }
         }
         System.out.println("Header length=" + header[1]);
         ADefaultTableDefHandler aDefaultTableDefHandler1 = new ADefaultTableDefHandler(data, header);
         jTable1 = new AInputTable("DUMMY_ID");
         jTable1.registerHandler(aDefaultTableDefHandler1);
         setTitle("Excel Lent JTABLE");
         jTable1.setBackground(Color.pink);
         setLayout(borderLayout1);
         setSize(new Dimension(400, 300));
         setBackground(Color.white);
         add(jTable1, BorderLayout.CENTER);
         // The adapter is not stored; the table keeps it reachable as its keyboard action
         // listener.
         new ExcelTableAdapter(jTable1);
      }
   }
}
