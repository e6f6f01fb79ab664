package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors;

import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextBrowseButton;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 *
 * AFileEditor
 * eigener Editor
 */
public class AFileEditor extends ASingleLineEditor {

    // unser Editor 
    ATextBrowseButton m_button; // buttoneditor
    
    /**
     * Methode getTableCellEditorComponent
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, final int row, final int column) {
        
        // The superclass builds m_editor and attaches the immediate-stop focus listener.
        super.getTableCellEditorComponent(table, value, isSelected, row, column);
        
        // einen ATextBrowseButton bringen wir auch mit
        m_button = new ATextBrowseButton(m_editor){
            // Clicking the wrapper does not take focus away from the text field.
            public boolean isRequestFocusEnabled() {
                return false;
            }
        };
        
        // Dateiauswahl ueber den Browse-Button
        m_button.getBrowseButton().addActionListener(new ActionListener() {
        	        	
            public void actionPerformed(ActionEvent event) {
                
            	// veruschen wir den Focus von uns zu nehmen
            	m_editor.removeFocusListener(m_focusListener);
            	// The modal file dialog takes focus. Without removing the listeners, that focus
            	// loss would stop editing before a file is chosen.
            	m_button.removeFocusListener(m_focusListener);
            	
                // Eltern-Frame ermitteln
                Frame aParent = AOptionPane.getFrameForComponent((JButton)event.getSource());
                
                FileDialog fd = new java.awt.FileDialog(aParent); 
                
                fd.setFile(m_editor.getText());
                fd.setModal(true);
                fd.setMode(FileDialog.LOAD);
                // Blocks until the modal dialog closes.
                fd.show();
                
                // Pfad und Dateiname gewaehlt ?
                if ((fd.getDirectory() != null) && (fd.getFile() != null)) {
                    // If the dialog is cancelled, getFile is null, the text stays unchanged and
                    // editing continues.
                    m_editor.setText(fd.getDirectory() + fd.getFile());

                    // stoppen sofort ...
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // Deferred so that the stop runs after this handler has put the
                            // listeners back.
                            stopCellEditing();
                        }
                    });
                }
            	
            	// ... und Listeners wieder einschalten
            	addFocusListener(m_editor, true);
            	// m_focusListener already exists here, so the true flag has no effect and the
            	// listener keeps the mode it was created with.
            	addFocusListener(m_button, true);
            }
        });
        
        // unser editor ist der Button Editor anstelle des textfeldes vorher
        m_editor.removeFocusListener(m_focusListener);
        // The table shows the combined text-and-button component instead of the bare text field.
        editorComponent = m_button;
        
        // und jetzt damit arbeiten
        return editorComponent;
    }
    
}
