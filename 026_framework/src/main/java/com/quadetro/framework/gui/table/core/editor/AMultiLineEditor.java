package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

/**
 * A {@link javax.swing.table.TableCellEditor} implementation for
 * {@link com.quadetro.framework.gui.table.value.implementation.AMultiLineValue}s.
 * <p>
 *
 * @see  javax.swing.table.TableCellEditor
 * @see  com.quadetro.framework.gui.table.value.implementation.AMultiLineValue
 */
public class AMultiLineEditor extends ABaseEditor implements TableCellEditor {
    // indicates if the editor was starting by clicking with the mouse
    protected boolean m_editorStartedOverMouse = false;


    /**
     * Each call to getTableCellEditorComponent creates a new panel here, so it always belongs to
     * the latest editing session.
     */
    protected MultilineEditorWithIcon m_scrollPanel;
    protected ITableTextComponent m_tableTextComponentWrapper;
    protected EventObject m_starterEvent;


    /**
     * Queued with invokeLater so the table asks for focus only after the current event and the
     * editor's removal have been processed.
     */
    protected static class DelayedFocusRequestor implements Runnable {
		private JTable m_Table=null;
		
		public DelayedFocusRequestor(JTable tab) {
    		m_Table=tab;
    	}

		public void run() {
			m_Table.requestFocus();
		}
    }
    
    protected static abstract class AbstractTableTextComponent implements ITableTextComponent {

    }
    
    /**
     * Enter stops editing, Ctrl+Enter inserts a line break, and Ctrl+Tab inserts a tab. Tab
     * without Ctrl is handed to the table in processKeyEvent.
     */
    protected class TableEditorTextArea extends ALimitedTextArea implements ITableTextComponent {
    	private JTable m_Table=null;
    	private int m_iRow=-1;
    	private int	m_iCol=-1;
    	
        JTable getTable() {
    		return m_Table;
    	}
        
        public TableEditorTextArea(JTable i_table, int row, int col, String tableValue2, int maxLen) {
            super(tableValue2, maxLen);
            setWrapStyleWord(false);
            setLineWrap(false);
            // Reads the outer flag at construction time, so isCellEditable must have run for this
            // edit before the component is built.
            setStartedOverMouse(m_editorStartedOverMouse);
            this.getInputMap().put(KeyStroke.getKeyStroke("ctrl " + "ENTER"), DefaultEditorKit.insertBreakAction);
            this.getInputMap().put(KeyStroke.getKeyStroke("ctrl " + "TAB"), DefaultEditorKit.insertTabAction);
            this.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "stop-editing");
            this.getActionMap().put("stop-editing", new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					// Row stays -1 until the end of the constructor, so this action does nothing
					// on a half-built area.
					if (m_Table!=null && m_iRow>-1) {
					    m_Table.getCellEditor().stopCellEditing();
					    m_Table.repaint();
					    // Row heights are recomputed after editing stops, so the row shrinks back
					    // from the editor's height.
					    AMultiLineEditor.this.compactRow(m_Table);
					    SwingUtilities.invokeLater(new DelayedFocusRequestor(m_Table));
					}
				}
            });
            AGuiHelper.adaptComponentOrientation(this);
            // Table, row and column are set last. Until then, MultilineEditorWithIcon.setBounds
            // returns without sizing anything.
            m_Table=i_table;
            m_iRow=row;
            m_iCol=col;
        }
        
        public JTextComponent getTextComponent() {
            return this;
		}
        
        public JTable getEmbeddingTable() {
        	return m_Table;
        }
        
        public int getRow() {
        	return m_iRow;
        }
        
        public int getColumn() {
        	return m_iCol;
        }

		/**
		 * When the edit changes the preferred height (a line added or removed), the panel's bounds
		 * are reset to zero.
		 */
		public void replaceSelection(String content) {
			try {
				int height = this.getPreferredSize().height;
				super.replaceSelection(content);
				if (height != this.getPreferredSize().height) {
					if (m_scrollPanel != null) {
						m_scrollPanel.setBounds(0, 0, 0, 0);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

        /**
         * Hands a Tab press without Ctrl over to the table.
         */
        public void processKeyEvent(KeyEvent ev) { 
        	// The order matters: the table takes focus, editing stops and the row is compacted.
        	// Only then is the same event dispatched, so the table's own Tab binding acts on a
        	// table that is no longer editing.
        	if (ev.getKeyCode() == KeyEvent.VK_TAB && !ev.isControlDown()) {
		      m_Table.requestFocus();
		      AMultiLineEditor.this.stopCellEditing();
		      AMultiLineEditor.this.compactRow(m_Table);
		      m_Table.dispatchEvent(ev);
        	}
        	else {
        		super.processKeyEvent(ev);
        	}
        }
        
        /**
         * Returns null when the caret position has no view position.
         */
        public Rectangle getCaretRect() {
        	try {
				return modelToView(getCaretPosition());
			} catch (BadLocationException e) {
				return null;
			}
        }
        
		/**
		 * Exposes the protected processKeyBinding, so the surrounding panel can pass on bindings
		 * it did not consume.
		 */
		public boolean delegateFirstKeyStroke(KeyStroke ks, KeyEvent e, int cond, boolean pressed) {
			return processKeyBinding(ks, e, cond, pressed);
		}
    }
    
    /**
     * Posted from getTableCellEditorComponent and run after the table has installed the returned
     * panel. It focuses the text and sizes it to its preferred size.
     */
    private class MyCellEditorRunnable implements Runnable {
        public void run() {
            m_tableTextComponentWrapper.getTextComponent().requestFocus();
            m_tableTextComponentWrapper.getTextComponent().invalidate();
            resizeEditor();
        }
    }

    public AMultiLineEditor() {
        super();
        // Mouse editing needs a double click.
        setClickCountToStart(2);
    }

    /**
     * Evaluate if the selection is triggered correctly.
     *
     * @param anEvent  the triggering event
     * @return    true if the cell is editable from this event
     */
    public boolean isCellEditable(EventObject anEvent) {
        boolean value = super.isCellEditable(anEvent);
        // True only when editing is allowed and was started by a mouse event. The next text area
        // created takes this value.
        m_editorStartedOverMouse = value && anEvent instanceof MouseEvent;
        return value;
    }

    /**
     * Returns the value of this cell.
     *
     * @return  the value of this cell.
     */
    public Object getCellEditorValue() {
        // Returns the plain text, not an AMultiLineValue.
        return this.m_tableTextComponentWrapper.getTextComponent().getText();
    }

    /**
     * Override superclass's method to prevent cell selection.
     *
     * @param  anEvent  This argument is not used.
     * @return  true  OK to do cell selection.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

	/**
	 * The table must be an ABaseTable; any other JTable fails the cast.
	 */
	protected void compactRow(JTable table) {
		((ABaseTable)table).reinitRowHeights();
	}
    
    /**
     * Sets an initial <code>value</code> for the editor.
     *
     * @param  table  the <code>JTable</code> that is asking the editor to edit;
     *          can be <code>null</code>
     * @param  value  the value of the cell to be edited;
     *          it is up to the specific editor to interpret
     *          and draw the value.
     *          For example, if value is a Boolean, the checkbox
     *          would be drawn.
     * @param  isSelected      true if the cell is to be rendered with
     *           highlighting
     * @param  row  the row of the cell being edited
     * @param  column  the column of the cell being edited
     * @return  the component for editing
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
    	// The value must be an AMultiLineValue, or the cast throws.
    	AMultiLineValue tableValue = (AMultiLineValue) value;
    	m_tableTextComponentWrapper = getTableTextComponent(table, row, column, tableValue);
    	JTextComponent tableTextComponent = m_tableTextComponentWrapper.getTextComponent();
    	adaptComponentOrientation(table, column, m_tableTextComponentWrapper.getTextComponent());
    	// Runs after this method returns and the table has added the component.
    	SwingUtilities.invokeLater(new MyCellEditorRunnable());

        tableTextComponent.setOpaque(true);
        tableTextComponent.setAutoscrolls(true);

        installSpellChecker(tableValue, table, m_tableTextComponentWrapper.getTextComponent());

        ATableControlManager.registerFocusLostHandler(tableTextComponent, table);
    	tableTextComponent.setFocusTraversalKeysEnabled(false); //deliver the pressed tab immediately to parent table
    	
		// The icon is shown only when the value supplies one.
		m_scrollPanel = new MultilineEditorWithIcon(m_tableTextComponentWrapper, tableValue.getIcon(), tableValue.getIconAlignment());
    	m_scrollPanel.setBorder(ALookAndFeel.createDirectEditBorder());

    	// Failures are only printed, and the editor is still returned.
    	try {
            AHighlightHelper.preSelectTextInEditor(tableTextComponent, tableValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m_scrollPanel;
    }

	/**
	 * Factory hook: subclasses can return their own ITableTextComponent.
	 */
	protected ITableTextComponent getTableTextComponent(JTable i_table, int row, int col, AMultiLineValue tableValue) {
		return new TableEditorTextArea(i_table, row, col, tableValue.getStringValue(), tableValue.getMaxLen());
	}

    private void resizeEditor() {
    	m_scrollPanel.resizeEditor();
    }

	/**
	 * Puts the text area in a scroll pane in CENTER. An optional icon goes WEST, held at the top
	 * through an inner panel's NORTH slot.
	 */
	protected static class MultilineEditorWithIcon extends APanel {

		private final ITableTextComponent m_table_textArea;
		private Icon m_icon = null;
		private final JScrollPane m_jScrollPane;
		private int m_hScrollBarOffset=0;

		public MultilineEditorWithIcon(final ITableTextComponent icomp, Icon tableIcon, int horizontalAllignment) {
			super();
			setLayout(new BorderLayout());
			m_jScrollPane= new JScrollPane(icomp.getTextComponent());
			m_table_textArea=icomp;
			m_icon = tableIcon;
			// Showing or hiding the horizontal scroll bar changes the extra height. Reapplying the
			// current bounds makes setBounds add or drop that height.
			m_jScrollPane.getHorizontalScrollBar().addComponentListener(new ComponentAdapter() {
				public void componentShown(ComponentEvent event) {
					m_hScrollBarOffset=m_jScrollPane.getHorizontalScrollBar().getPreferredSize().height;
					setBounds(MultilineEditorWithIcon.this.getBounds());
				}
				
				public void componentHidden(ComponentEvent event) {
					m_hScrollBarOffset=0;
					setBounds(MultilineEditorWithIcon.this.getBounds());
				}
			});

			if(tableIcon != null) {
				ALabel iconLabel = new ALabel(tableIcon);
				iconLabel.setHorizontalAlignment(horizontalAllignment);
	            iconLabel.setBorder(BorderFactory.createCompoundBorder(
	                    BorderFactory.createLineBorder(ALookAndFeel.getFocusColor()),
	                    BorderFactory.createEmptyBorder(0, 2, 0, 0)));
	            APanel aPanel = new APanel(new BorderLayout());
	            aPanel.add(iconLabel, BorderLayout.NORTH);
	            this.add(aPanel, BorderLayout.WEST);
			}
			this.add(m_jScrollPane, BorderLayout.CENTER);
		}
		
		/**
		 * The requested width and height are ignored. The width is the cell width, of which the text
		 * gets the cell width minus the icon width, and the height follows the preferred size plus
		 * 4 pixels, so the editor can grow below its cell. Example: cell width 200, icon 16 and text
		 * height 60 give width 200 (184 for the text) and height 64, plus the scroll bar height when
		 * it is needed.
		 */
		public void setBounds(Rectangle r) {
			int iconWidth = 0;
			JTable table = m_table_textArea.getEmbeddingTable();
			// Returning here leaves the bounds unchanged.
			if (table == null || m_table_textArea.getRow() <= -1 || m_table_textArea.getColumn() <= -1) {
				// table not set, -> editor not initialized
				return;
			}
			
			if (m_icon != null) {
				iconWidth = m_icon.getIconWidth();
			}
			
	        Rectangle cr = table.getCellRect(m_table_textArea.getRow(), m_table_textArea.getColumn(), false);

	        int combinedWidth = cr.width - iconWidth;
	        int preferredTableTextComponentHeight = m_table_textArea.getTextComponent().getPreferredSize().height;
	        m_table_textArea.getTextComponent().setBounds(
	                                       0,
	                                       0,
	                                       combinedWidth,
	                                       preferredTableTextComponentHeight);
			
			Rectangle visibleRect = table.getVisibleRect();

			// r1 is the whole panel and r2 is the scroll pane, moved right by the icon width.
			Rectangle r1 = new Rectangle(r.x, r.y, cr.width, this.getPreferredSize().height+4);
			Rectangle r2=new Rectangle(r.x+iconWidth, r.y, combinedWidth, m_table_textArea.getTextComponent().getPreferredSize().height+4);
			
			// Moves the panel up so its bottom meets the visible bottom. Example: visible max Y
			// 500, y 450 and height 80 give y 420.
			if (r1.getMaxY() > visibleRect.getMaxY()) {
				r1.y=(int)visibleRect.getMaxY()-r1.height;
			}
			
			// Clipping to the visible area can make the rectangle empty when they do not overlap.
			r2=r2.intersection(visibleRect);

			r1=r1.intersection(visibleRect);

			// The text is wider than the space but the listener has not yet seen the bar, so its
			// height is reserved now.
			if (m_hScrollBarOffset==0 && combinedWidth < m_table_textArea.getTextComponent().getPreferredSize().width) {
				m_hScrollBarOffset=m_jScrollPane.getHorizontalScrollBar().getPreferredSize().height;				
			}
			r2.height+=m_hScrollBarOffset;
			r1.height+=m_hScrollBarOffset;
			
			m_jScrollPane.setBounds(r2);

			super.setBounds(r1);
			revalidate();
		}

		/**
		 * Bindings the panel does not consume go to the text area.
		 */
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
	        boolean retValue = super.processKeyBinding(ks, e, condition, pressed);

	        if(retValue == false) {
	            retValue = m_table_textArea.delegateFirstKeyStroke(ks, e, condition, pressed);
	        }

	        return retValue;
	    }

		/**
		 * Unlike setBounds, this uses the text's own preferred width, not the cell width.
		 */
		public void resizeEditor() {
            Dimension preferredSize=m_table_textArea.getTextComponent().getPreferredSize();
            
			m_table_textArea.getTextComponent().setBounds(0, 0, preferredSize.width, preferredSize.height);
		}


	}

}
