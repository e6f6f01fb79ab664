/*
 * Lets the user pick one of several script-language help entries from a small undecorated window
 * placed just above the caret of the script text area, then opens help for the chosen entry.
 * selectHelpKeyword is the entry point: one entry goes straight to help, several entries build the
 * window, and none returns false. The constructor wraps the entries in HelpString objects, sorts
 * them by display text and shows them in a list. One KeyHandler is installed on the window, on the
 * list and as the canvas key interceptor, so keys typed in the editor steer the list. helpSelected
 * or dispose ends the session; dispose clears the interceptor and, unless a choice was made, gives
 * focus back to the text area.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.components.scripteditor.gui.AGUIUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AAbstractReportTabCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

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
import javax.swing.JScrollPane;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Class to show a popup window that enables the user to select a script language
 * command to see its help information.
 */
public class ASelectHelpKeyword extends JWindow
{
   /**
    * Shows m_aHelpInfo in its sorted order, so a selected list index maps directly into that
    * array.
    */
   private AList           words;
   private AScriptCanvas   view;
   /**
    * Sorted wrappers; helpSelected reads this array by list index, so its order must match the
    * list's.
    */
   private HelpString      m_aHelpInfo[];

   /**
    * Returns true when help was shown or the chooser opened, and false for an empty array. The
    * caret is scrolled into view first because the window position is derived from the caret's
    * coordinates. The new window is not kept in a variable; its listeners keep it reachable.
    */
   public static boolean selectHelpKeyword (AScriptCanvas view, IScriptLangHelpInfo info[])
   {
      if (info.length == 1)
      {
         showHelp (view, info[0].getHelpID());
         return true;
      }
      else
      if (info.length > 0)
      {
         AScriptTextArea textArea = view.getTextArea();
         textArea.scrollToCaret(false);
         new ASelectHelpKeyword (view, info);
         return true;
      }
      else
         return false;
   }

   /**
    * Wraps one help info and computes its display text on first use, caching it in m_sStringValue.
    */
   private static class HelpString
   {
      private IScriptLangHelpInfo  m_helpInfo;
      private String               m_sStringValue;

      HelpString (IScriptLangHelpInfo info)
      {
         m_helpInfo = info;
      }

      public static HelpString[] create (IScriptLangHelpInfo[] info)
      {
         HelpString[] helpStringArray = new HelpString[info.length];

         for (int i = 0; i < info.length; i++)
         {
            helpStringArray[i] = new HelpString (info[i]);
         }

         return helpStringArray;
      }

      /**
       * Raw Comparator ordering by display text without regard to case; both arguments are cast,
       * so only HelpString objects may be compared.
       */
      static class Compare implements Comparator
      {
         public int compare (Object obj1, Object obj2)
         {
            HelpString h1 = (HelpString)obj1;
            HelpString h2 = (HelpString)obj2;
            return h1.toString().compareToIgnoreCase (h2.toString());
         }
      }

      /**
       * Display text is a class part, a dot, the name and the parameter text. For help ID
       * "A_B_FOO_0012" the qualifier is "A_B_FOO" and the class part "FOO". For
       * "X_CONSTANTS_ABCDEF" the qualifier ends in CONSTANTS, so the class part is "CDEF".
       */
      public String toString()
      {
         if (m_sStringValue == null)
         {
            String  sHelpID = m_helpInfo.getHelpID();
            int    nLastLowline = sHelpID.lastIndexOf ('_');
            String sQualifier = sHelpID.substring (0, nLastLowline);
            String sClassName;
            if (sQualifier.endsWith ("CONSTANTS"))
            {
               // constants: use the last four characters of the part after the last underscore
               sHelpID = m_helpInfo.getHelpID().substring (nLastLowline+1);
               sClassName = sHelpID.substring (sHelpID.length()-4);
            }
            else
            {
               // If the qualifier holds no further underscore, lastIndexOf gives -1 and the whole
               // qualifier becomes the class part.
               int nBeforeLastLowline = sQualifier.lastIndexOf ('_');
               sClassName = sQualifier.substring (nBeforeLastLowline+1);
            }

            m_sStringValue = sClassName + "." + m_helpInfo.getName() + m_helpInfo.getParameters();
         }

         return m_sStringValue;
      }

      public boolean isClass()
      {
         // a class entry has no digit at the fifth position from the end of its help ID
         char cChar = m_helpInfo.getHelpID().charAt (m_helpInfo.getHelpID().length()-5);
         return !Character.isDigit (cChar);
      }

      /**
       * Matches the substring anywhere in the help ID, whereas toString only tests the end of the
       * qualifier.
       */
      public boolean isConstant()
      {
         return m_helpInfo.getHelpID().indexOf ("CONSTANTS") >= 0;
      }

      public String getHelpID()
      {
         return m_helpInfo.getHelpID();
      }
   }

   /**
    * Index chosen in helpSelected; -1 until a choice is made.
    */
   private int m_nSelectedIndex = -1;

   ASelectHelpKeyword (AScriptCanvas view, IScriptLangHelpInfo info[])
   {
      // The owner is the frame containing the canvas, so the window belongs to that frame.
      super (JOptionPane.getFrameForComponent (view));
      // The content pane neither manages focus nor enables traversal keys, so Tab is not used for
      // focus traversal and KeyHandler can treat it as a selection key.
      setContentPane (new APanel (new BorderLayout())
      {
         public boolean isManagingFocus()
         {
            return false;
         }
         public boolean getFocusTraversalKeysEnabled()
         {
            return false;
         }
      });
      this.view = view;

      // wrap the help infos and sort them by their display text:
      m_aHelpInfo = HelpString.create (info);
      Arrays.sort (m_aHelpInfo, new HelpString.Compare());

      words = new AList (m_aHelpInfo);
      words.setFont (UIManager.getFont ("TextArea.font"));
      // At most ten rows are visible: 25 entries show 10 rows plus the permanent scrollbar, 3
      // entries show 3.
      words.setVisibleRowCount (Math.min (info.length, 10));
      words.addMouseListener (new MouseInsideHandler());
      // The first sorted entry is preselected, so Enter picks something at once.
      words.setSelectedIndex (0);
      words.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
      words.setCellRenderer (new Renderer());
      AScrollPane scroller = new AScrollPane (words, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

      ALabel selectLabel = new ALabel (view.getActionHandler().getBundle().getString ("ID_SCRIPTHELP_SELECT.DBI"));
      selectLabel.setBorder (ALookAndFeel.createPaneBorder());
      setBackground (UIManager.getColor ("A_WIZARD_PAGE_TITLE_BACKGROUND"));

      getContentPane().add (selectLabel, BorderLayout.NORTH);
      getContentPane().add (scroller, BorderLayout.CENTER);
      // Focus goes to the list so that the focus-lost listener added below can close the window.
      AGUIUtilities.requestFocus (this, words);

      AScriptTextArea textArea = view.getTextArea();
      int     nCaretPos = textArea.getCaretPosition();
      // Packing must come before placement because the position uses getHeight and getWidth.
      pack();

      // The point is in painter coordinates; subtracting the window height lifts the window so it
      // ends at the caret point.
      Point p = textArea.offsetToXY (nCaretPos);
      p.y -= getHeight();
      // if there is not enough space to the right, shift the window to the left:
      if (p.x + getWidth()*2 > textArea.getSize().getWidth())
         p.x -= getWidth();

      // Converted to screen coordinates because setLocation on a top-level window expects them.
      SwingUtilities.convertPointToScreen (p, textArea.getPainter());
      setLocation (p);
      show();

      // The same handler serves window, list and canvas, so keystrokes arrive whichever of them
      // has focus.
      KeyHandler keyHandler = new KeyHandler();
      addKeyListener (keyHandler);
      words.addKeyListener (keyHandler);
      // Cleared again in dispose.
      view.setKeyEventInterceptor (keyHandler);

      words.addFocusListener (new FocusListener()
      {
         public void focusGained (FocusEvent e)
         {
         }

         // Losing list focus, such as by clicking elsewhere, closes the window.
         public void focusLost (FocusEvent e)
         {
            dispose();
         }
      });
   }

   /**
    * Stays true unless helpSelected runs; decides whether dispose hands focus back to the text
    * area.
    */
   boolean m_bSelectCancelled = true;

   /**
    * The interceptor is cleared first so the canvas stops routing keys to this window. The focus
    * request is deferred with invokeLater so it runs after the current event has finished and the
    * window is gone.
    */
   public void dispose()
   {
      view.setKeyEventInterceptor (null);
      super.dispose();

      if (m_bSelectCancelled)
         SwingUtilities.invokeLater (new Runnable()
            {
               public void run()
               {
                  view.getTextArea().requestFocus();
               }
            });
   }

   /**
    * Shows help for the given script canvas view with the specified help system
    * anchor by calling the help system.
    *
    * @param view   the script canvas view
    * @param sKey   the help system anchor
    */
   private static void showHelp (final AAbstractReportTabCanvas view, final String sKey)
   {
      // A null key makes the call do nothing.
      if (sKey != null)
      {
         // The anonymous IHelp supplies the canvas as component and returns the same key for every
         // event code.
         AHelp.getInstance().callHelp (
               new IHelp()
               {
                  public Component getComponent()
                  {
                     return view;
                  }
                  public String getHelpId (int nEvent)
                  {
                     return sKey;
                  }
               },
               31);
      }
   }

   /**
    * The index is read and the flag cleared before dispose, so dispose does not push focus back to
    * the text area while help opens. With no selection (-1) the window just closes.
    */
   private void helpSelected()
   {
      m_nSelectedIndex = words.getSelectedIndex();
      m_bSelectCancelled = false;
      dispose();
      if (m_nSelectedIndex >= 0)
      {
         showHelp (view, m_aHelpInfo[m_nSelectedIndex].getHelpID());
      }
   }

   class MouseInsideHandler extends MouseAdapter
   {
      /**
       * A single click chooses the entry; the event is consumed so it goes no further.
       */
      public void mouseClicked (MouseEvent e)
      {
         helpSelected();
         e.consume();
      }
   }

   class MouseOutsideHandler extends MouseAdapter
   {
      public void mouseClicked (MouseEvent e)
      {
         dispose();
      }
   }

   /**
    * A cell renderer for the help string list.
    */
   static class Renderer extends DefaultListCellRenderer
   {
      public Component getListCellRendererComponent(
                                 JList list, Object value, int index,
                                 boolean isSelected, boolean cellHasFocus)
      {
         // The superclass sets the text from toString, i.e. the display text, and default colours;
         // the background is then replaced.
         super.getListCellRendererComponent (list, value, index, isSelected, cellHasFocus);

         if (isSelected)
         {
            setBackground (UIManager.getColor ("Table.selectionBackgroundNotEditable"));
         }
         else
         {
            setBackground (UIManager.getColor ("A_CONTROL_BACKGROUND_COLOR"));
         }

         // classes are shown bold, constants italic:
         HelpString hs = (HelpString)value;
         // Tested before isConstant, so an entry that passes both checks is shown bold.
         if (hs.isClass())
            setFont (list.getFont().deriveFont (Font.BOLD));
         else
         if (hs.isConstant())
            setFont (list.getFont().deriveFont (Font.ITALIC));
         else
            setFont (list.getFont());

         return this;
      }

   }

   class KeyHandler extends KeyAdapter
   {
      public void keyPressed (KeyEvent e)
      {
         int keycode = e.getKeyCode();
         switch (keycode)
         {
            case KeyEvent.VK_UP:
            {
               // Wraps around: in a list of 5, Up from index 0 selects 4.
               int i = words.getSelectedIndex();
               if (i == 0)
                  i = words.getModel().getSize()-1;
               else
               {
                  // the focused list moves the selection itself
                  if (getFocusOwner() == words)
                     return;
                  i--;
               }

               words.setSelectedIndex (i);
               words.ensureIndexIsVisible (i);
               e.consume();
               break;
            }
            case KeyEvent.VK_DOWN:
            {
               int i = words.getSelectedIndex();
               // Wraps around: Down from the last index selects 0.
               if (i == words.getModel().getSize()-1)
                  i = 0;
               else
               {
                  // the focused list moves the selection itself
                  if (getFocusOwner() == words)
                     return;
                  i++;
               }

               words.setSelectedIndex (i);
               words.ensureIndexIsVisible (i);
               e.consume();
               break;
            }
            // All three keys choose the current entry.
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_TAB:
            case KeyEvent.VK_SPACE:
               helpSelected();
               e.consume();
               break;
            case KeyEvent.VK_ESCAPE:
               dispose();
               e.consume();
               break;
            default:
               // Other action keys close the chooser and pass the event on to the canvas; dispose
               // has already cleared the interceptor, so the event does not come back here. Other
               // keys do nothing here.
               if (e.isActionKey())
               {
                  dispose();
                  view.processKeyEvent (e);
               }
         }
      }
   }

}
