/*
 * A base for modal, non-resizable date dialogs. A subclass calls init() to make the dialog dispose
 * itself whenever it is hidden and to close it on Escape.
 */
package com.quadetro.framework.gui.controls;

import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.testframework.DialogID;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Modal dialog base that disposes itself when hidden or on escape.
 */
class ADateDialog extends ADialog
{
  ADateDialog( Frame f )
  {
    super(f);    
    setName(DialogID.DATE_DIALOG.toString());
  }
  
  protected void init()
  {
    initComponentHandler();
    initKeyHandler();
    setModal(true);
    setResizable(false);
  }
  
  protected void initComponentHandler()
  {
    // dispose the dialog as soon as it is hidden
    addComponentListener(new ComponentAdapter()
    {
      public void componentHidden( ComponentEvent e )
      {
        dispose();        
      }
    });
  }
  
  protected void initKeyHandler()
  {
    // Registering on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work
    // whichever child has focus.
    getRootPane().registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        escapePressed();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }
  
  protected void escapePressed()
  {
    // Closing this way leaves ADateChooser's OK flag unset, so its select returns null.
    dispose();
  }
}
