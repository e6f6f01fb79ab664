package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextArea;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * TextArea-basierter Editor zum direkten Editieren von Texten
 * in einem Tree (genauer JTree).
 * 
 * Direkter Rename a la Windows XP 
 */
public class UmlPackageTreeEditor 
        extends     JPanel
        implements  TreeCellEditor,
                    FocusListener,
                    DocumentListener,
                    ActionListener
{
    /** Liste der CellEditorListener */
    private final ArrayList             m_cellEditorListener;
    
    /** Der Tree, in dem editiert wird */
    private final JTree                 m_tree;
    /** Der Editor */
    private JTextArea                   m_editor;
    /** Der Knoten, der gerade editiert wird */
    private UmlPackageTreeNode          m_editingNode;
    /** Der TreePath, der im vorherigen MouseClick geklickt wurde */
    private TreePath                    m_lastClickedPath;
    /** Der Wert vom letzten Direktedit */
    private static String               m_strNewValue;
    /** Der X-Offset für die Editorposition */
    private int                         m_nOffset;
    /** Scrollpane des Editors */
    private JScrollPane                 m_scrollPane;
    /** Der Timer */
    private Timer                       m_timer;
    /** Der TreePath, der zu editieren ist (nach Start des Timer) */
    private TreePath                    m_pathToEdit;
    /** Die Zeit in ms bis zum Editierstart nach dem zweiten Klick */
    private static final int            TIME_MOUSECLICK_STARTEDITING = 600;
    /**
     * Used only to route focus requests through its container.
     */
    private final UmlPackageTree m_packageTree;
    
    /**
     * CTor
     * @param packageTree der UmlPackageTree
     */
    public UmlPackageTreeEditor(UmlPackageTree packageTree)
    {
        // BorderLayout so the editor's scroll pane fills the panel at CENTER.
        super ( new BorderLayout() );
        
        ADebug.Assert(packageTree != null, "Parameter darf nicht null sein!");
        
        setOpaque(true);
        setBorder(new LineBorder(Color.black));
        
        m_tree = packageTree.getTreeControl();
        m_cellEditorListener = new ArrayList();
        
        m_packageTree = packageTree;
        m_editor = null;        
        m_editingNode = null;
        m_nOffset = 0;

        m_lastClickedPath = null;
        m_strNewValue = null;        
        
        m_timer = null;
        m_pathToEdit = null;
    }
    
    /**
     * Bereitet den Editor für die Anzeige vor, wenn der eigentliche Editierstart 
     * erfolgt.
     * Dazu muss der Node und auch der "Offset" für die Anzeigeposition bestimmt werden.  
     * @param JTree tree
     * @param Object value
     * @param boolean isSelected
     * @param boolean isExpanded
     * @param boolean isLeaf
     * @param int row
     * @return Component  der Editor (hier die Instanz dieses Objekts selbst)
     *  
     * @see javax.swing.tree.TreeCellEditor#getTreeCellEditorComponent(JTree, Object, boolean, boolean, boolean, int)
     */
    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean isExpanded,
		    boolean isLeaf, int row )
    {
        // For values that are not tree nodes there is no editing node and no component.
        if ( !(value instanceof UmlPackageTreeNode))
        {
            m_editingNode = null;
            return null;
        }
        
	    m_editingNode = (UmlPackageTreeNode) value;
	    
	    // A non-editable node yields no component, although m_editingNode stays set.
	    if ( !m_editingNode.isEditable())
	        return null;
	    
	    // Shifts the editor right of the node's icon: 4 plus the icon width, e.g. 4 + 16 = 20 for
	    // a 16-pixel icon. adaptBounds adds this to the row's x.
	    m_nOffset = 4;
	    Icon icon = m_editingNode.getIcon(isExpanded);
	    if (icon != null)
	        m_nOffset += icon.getIconWidth();
	    
	    prepareEditor(); 
	    
        return this;
    }

    /**
     * Liefert das Ergebnis des Editierprozesses.
     * 
     * @see javax.swing.tree.TreeCellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue()
    {
        // Stays null until removeEditor copies the text; prepareEditor resets it for each new
        // edit.
        if (m_strNewValue != null)
            return m_strNewValue;
        else
            return null; 
    }

    /**
     * Hier wird geklärt, ob der Editierprozess gestartet werden kann.
     * 
     * @see javax.swing.tree.TreeCellEditor#isCellEditable(EventObject)
     */
    public boolean isCellEditable(EventObject anEvent)
    {
        // JTree.startEditingAtPath passes a null event, so the timer-started edit gets through
        // here.
        if (anEvent == null)
            return true;
            
        // Any other event first closes an open editor and keeps its text.
        removeEditor();
        
        // wenn nicht aus maus heraus => tabellen editor => nicht editierbar 
        if ( !(anEvent instanceof MouseEvent)) 
            return false;
        
        MouseEvent mouseEvent = (MouseEvent) anEvent; 
        
        // Double clicks, popup triggers and other buttons never start a rename.
        if ( !isSingleLeftMouseClick(mouseEvent))
        {
            killTimer();
            return false;
        }
        
        // consume, damit der Baum ihn nicht für seine 
        // Multi-MouseClick-Forwarding verwendet:
        mouseEvent.consume();
        
        // Null when the click hits no row; setLastClickedPath(null) then forgets the earlier
        // click.
        TreePath pathToEdit = m_tree.getPathForLocation(
                mouseEvent.getX(), mouseEvent.getY());
                
        // The first click only remembers the path; a second single click on the same path
        // schedules the edit. The method always returns false, so editing starts only from the
        // timer.
        if ( isLastPathClicked(pathToEdit)) 
        { 
            // Create a timer for editing
            startTimer(pathToEdit);
        }
        else
        {
            // save first click
            setLastClickedPath(pathToEdit);
        }
        
        // keine direkte Editierung - stattdessen wird Editierung nach Timer-Event gestartet
        return false;
    }
    
    /**
     * Timer mit neuem Path/Element starten.
     * @param pathToEdit
     */
    private void startTimer(TreePath pathToEdit)
    {
        killTimer();
        m_pathToEdit = pathToEdit;
        // javax.swing.Timer repeats by default; handleTimer calls killTimer, so it fires only
        // once.
        m_timer = new Timer(TIME_MOUSECLICK_STARTEDITING, this);
        m_timer.start();
    }    
    
    /**
     * Timer entfernen.
     */
    public void killTimer() 
    {
        // Also forgets the last clicked path, so the next rename again needs two clicks.
        if (m_timer == null)
            return;
        
        m_timer.removeActionListener(this);
        m_timer.stop();
        m_timer = null;
        
        m_pathToEdit = null;
        m_lastClickedPath = null;
    } 
    
    /**
     * Event des Timer reagieren
     * @param ActionEvent event
     */
    public void actionPerformed(ActionEvent event)
    {
        if (m_timer == null)
            return;
            
        // Events from a timer that was already replaced or killed are ignored.
        if (event.getSource() != m_timer)
            return;
            
        handleTimer();
    } 
    
    /**
     * Wird aufgerufen, wenn der Timer ausgelöst wurde. Editieren starten, Timer entfernen.
     */
    private void handleTimer()
    { 
        // The path is copied first because killTimer clears m_pathToEdit.
        TreePath pathToEdit = m_pathToEdit;
        killTimer();
        
        if (pathToEdit == null)
            return;
        
        m_tree.startEditingAtPath(pathToEdit);        
    }    

    /**
     * Einzelner Klick mit linker Maustaste?
     * 
     * @param event das MouseEvent
     * @return true, wenn Einzelklick mit linker Maustaste
     */
    private boolean isSingleLeftMouseClick(MouseEvent event)
    {
        // Modifiers are checked against BUTTON1_MASK, so a left click with modifier keys held
        // still counts.
        return (
            !event.isPopupTrigger()
         &&  event.getClickCount() == 1
         &&  (event.getModifiers() & MouseEvent.BUTTON1_MASK) != 0);
    }    
    
    /**
     * Der übergebene Pfad entspricht dem letzten Pfad, der geklickt wurde?
     * 
     * @param pathToEdit der Pfad, der zur Editierung ansteht
     * @return TRUE, wenn es der letzte geklickte Pfad ist.
     */
    private boolean isLastPathClicked(TreePath pathToEdit)
    {
        if (pathToEdit == null)
            return false;
        
        return pathToEdit.equals(m_lastClickedPath);
    }    
    
	/**
	 * Der Editor wird für den aktuell editierten, editierbaren Knoten
	 * vorbereitet.
	 */
    private void prepareEditor()
    {
        if (m_editingNode == null)
            return;
            
        if ( !m_editingNode.isEditable())
            return; 
                
        // Reset so a value from an earlier edit is not returned for this one.
        m_strNewValue = null;                
        
        String strTextToEdit =  m_editingNode.getTextForDirectEdit();
        // The text area may be limited to the node's maximum direct-edit length.
        m_editor = ALimitedCanonicalTextArea.createPossiblyLimitedTextArea(
                strTextToEdit, m_editingNode.getMaxTextLengthForDirectEdit());
        m_editor.setFont(m_tree.getFont());
        m_editor.addFocusListener(this);
        registerKeyboardActions();
                        
        m_scrollPane = new JScrollPane(m_editor,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);  
                
        add(m_scrollPane, BorderLayout.CENTER);
        m_scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));        
                
        revalidate(); 
        
        // Caret at the end, then select all, so typing replaces the whole name.
        m_editor.setCaretPosition(strTextToEdit.length());
        m_editor.selectAll();
        setFocus(m_editor);
        // Added last, so adaptBounds runs only on the user's later edits, not while the text area
        // is set up.
        m_editor.getDocument().addDocumentListener(this);
    }
    
    
    /**
     * Tastenbindung für den Editor, abhängig vom Plattform sorgt STRG + Enter für einen LF
     */
    private void registerKeyboardActions()
    {
        // Enter with the platform's control mask inserts a line break. Plain Enter (below)
        // finishes, and Escape cancels.
        m_editor.registerKeyboardAction(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    insertLineBreak();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 
                OperatingSystemHelper.getInputEventCtrlMask()),JComponent.WHEN_FOCUSED);
        
        m_editor.registerKeyboardAction(
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        cancel();
                    }
                }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),JComponent.WHEN_FOCUSED);
        
        m_editor.registerKeyboardAction(
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        finish();
                    }
                }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),JComponent.WHEN_FOCUSED);
    }
    
    /**
     * Bricht den Editierprozess ab.
     */
    private void cancel() {
        // JTree.cancelEditing calls cancelCellEditing on this editor; focus then goes back to the
        // tree.
        m_tree.cancelEditing();
        setFocus(m_tree);
    }
    
    /**
     * Beendet den Editierprozess (also "Speichern").
     */
    private void finish()
    {
        m_tree.stopEditing();
        setFocus(m_tree);
    }    
    
    /**
     * Einfügen eines LF im Editor.
     */
    private void insertLineBreak()
    {
        if (m_editor == null)
            return;
            
        m_editor.replaceSelection("\n");
    }
           
    /**
     * Entfernt den Editor.
     */
    private void removeEditor()
    {
        if (m_editor == null)
            return;
        
        // The text is kept before the text area is discarded; getCellEditorValue returns it
        // afterwards.
        m_strNewValue = m_editor.getText();                 
            
        // Listeners are removed before the editor is hidden, so a focus loss caused by hiding does
        // not call m_tree.stopEditing() again.
        m_editor.removeFocusListener(this);
        m_editor.getDocument().removeDocumentListener(this);
        
        remove(m_scrollPane);
        
        m_editor.setVisible(false);
        m_editor = null; 
        m_editingNode = null;
        
        m_tree.repaint();
    }    
    
    /**
     * Sorgt dafür, dass der Focus an den Editor geht.
     * 
     * @see java.awt.Component#requestFocus()
     */
    public void requestFocus()
    {
        if ( m_editor != null )
            setFocus(m_editor);
    }
    
    /**
     * Nichts tun
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent event)
    {
    }
    
    /**
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent event)
    {
        // Leaving the text area commits the text rather than discarding it.
        m_tree.stopEditing();
    }
    
    /**
     * Beim Änndern der Texte muss die Editor-Box möglicherweise erweitert werden!
     * 
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent event)
    {
        adaptBounds();
    }

    /**
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent event)
    {
        adaptBounds();
    }

    /**
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent event)
    {
        adaptBounds();
    }    
    
    /**
     * Passt die Breite des Editors an die Größe des Textes an.
     * Wird aufgerufen, wenn sich eine Änderung im Text ergibt.
     * 
     * Erweitert die Breite der Editor-Zeile, wenn nötig
     */
    private void adaptBounds()
    {
        if (m_editingNode == null || m_editor == null)
            return;
        
        int x, y, w, h;
        x = y = w = h = 0;
        
        // selektierte Zeile: wohin und wie groß
        Rectangle rect = getEditingNodeBounds();
        x = rect.x + m_nOffset;
        y = rect.y;
        
        // Prüfe freie Freibreite, nutze diese auch aus
        // Prüfe erstmal nur wegen Riesenbreite.
        Rectangle freeTreeRect = m_tree.getVisibleRect();
        // Room up to 2 pixels before the visible edge, e.g. visible x 0, width 300, editor x 20
        // gives 278.
        int nFreeWidth = freeTreeRect.x + freeTreeRect.width - 2 - x;
        int nFreeHeight = freeTreeRect.y + freeTreeRect.height - 2 - y; 
           
        Dimension prefSize = m_editor.getPreferredSize();
        // At least 100 plus 5 pixels (a preferred width of 60 gives 105), but never wider than the
        // free width.
        w = Math.max(prefSize.width, 100) + 5; // Sicherer
        w = Math.min(w, nFreeWidth);
            
        // Preferred height plus 2, capped at the free height below the row.
        h = prefSize.height + 2;
        h = Math.min(h, nFreeHeight);   
        
        setBounds(x, y, w, h);
        revalidate();
    }
    
    /**
     * Liefert die Rechtecks-Area des aktuell editierten Objekts, sonst null 
     * @return liefert die Rectangle-Area des aktuell editierten Objekts, sonst null
     */
    private Rectangle getEditingNodeBounds()
    {
        if (m_editingNode != null)
            return m_tree.getPathBounds(m_editingNode.getTreePath());
        else 
            return null;
    }
    
    /**
     * Liefert die bevorzugte Größe des Elements: 
     * Nämlich die gleiche Größe wie der LabelText
     * 
     * @see java.awt.Component#getPreferredSize()
     */
    public Dimension getPreferredSize()
    {
        Rectangle rect = getEditingNodeBounds();
        if (rect != null)
        {
            // Returns a copy, so callers cannot change the row's bounds.
            return new Dimension(rect.getSize());
        }
        else
        {
            return super.getPreferredSize();
        }
    }
    
    /**
     * Wird aufgerufen, wenn diese Zelle ausgewählt (nicht editiert) wird.
     * 
     * @see javax.swing.tree.TreeCellEditor#shouldSelectCell(EventObject)
     */
    public boolean shouldSelectCell(EventObject anEvent)
    {
        if (m_editor != null)
        {
            adaptBounds();
            m_editor.selectAll();
            setFocus(m_editor);
        }
        
        // Returning false keeps the event from changing the tree's selection.
        return false;
    }

    /**
     * Wenn das Editieren beendet wird.
     * 
     * @see javax.swing.tree.TreeCellEditor#stopCellEditing()
     */
    public boolean stopCellEditing()
    {
        // removeEditor runs before the listeners are told, so they read the new text through
        // getCellEditorValue.
        removeEditor();
        fireEditingStopped();
        return true;
    }

    /**
     * Wenn das Editieren abgebrochen wird.
     * 
     * @see javax.swing.tree.TreeCellEditor#cancelCellEditing()
     */
    public void cancelCellEditing()
    {
        if (m_editingNode != null)
        {
            // The node learns of the cancel while it is still the editing node; removeEditor
            // clears it.
            m_editingNode.directEditCanceled(true);
        }
        removeEditor();
        fireEditingCanceled();
    }
    
    /**
     * Hinzufügen eins CellEditorListener
     * 
     * @see javax.swing.tree.TreeCellEditor#addCellEditorListener(CellEditorListener)
     */
    public void addCellEditorListener(CellEditorListener l)
    { 
        // Null listeners are ignored; a listener added twice is notified twice.
        if (l != null)
            m_cellEditorListener.add(l);
    }
    
    /**
     * Entfernen eines CellEditorListener
     * 
     * @see javax.swing.tree.TreeCellEditor#removeCellEditorListener(CellEditorListener)
     */
    public void removeCellEditorListener(CellEditorListener l)
    { 
        m_cellEditorListener.remove(l);
    }
    
    /**
     * Sendet ein EditStopped-Event
     */
    private void fireEditingStopped()
    {
        Iterator iter = m_cellEditorListener.iterator();
        ChangeEvent changeEvent = new ChangeEvent(this);
        while (iter.hasNext())
        {
            CellEditorListener listener = (CellEditorListener)iter.next();
            listener.editingStopped(changeEvent);
        }
    }
    
    /**
     * Sendet ein EditCanceled-Event
     */
    private void fireEditingCanceled()
    {
        Iterator iter = m_cellEditorListener.iterator();
        ChangeEvent changeEvent = new ChangeEvent(this);
        while (iter.hasNext())
        {
            CellEditorListener listener = (CellEditorListener)iter.next();
            listener.editingCanceled(changeEvent);
        }
    }
    
    /**
     * Kann auf null gesetzt werden.
     * 
     * Eigentlich nur vom Umfeld noetig, wenn woanders geklickt wurde
     * 
     * @param path der TreePath
     */ 
    void setLastClickedPath(TreePath path)
    {
        // Null forgets the click; an equal path keeps the stored instance.
        if (path == null)
        {
            m_lastClickedPath = null;
        }
        else if ( !path.equals(m_lastClickedPath)) // No duplicate
        {
            m_lastClickedPath = path;
        }
    }
    
    private void setFocus(Component component)
    {
        // Focus is requested through the tree's container, not set on the component directly.
        m_packageTree.getContainer().setFocus(component, m_packageTree);
    }
}
