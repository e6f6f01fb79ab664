/*
 * Builds the list part of the home page's model or database history: the constructor checks the
 * history type and then calls buildHistory, which adds up to four of the caller's prebuilt row
 * components. When there are no rows it adds a hint label instead. When the component reports more
 * entries than fit, it adds a link whose listener opens a dialog around the caller's separate
 * "more" panel. The type chosen at construction selects the entry list, the resource keys and the
 * dialog title.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;

@SuppressWarnings("serial")
class AHistoryPanel extends ALayoutablePanel {

	private final AHomeComponent m_component;
    /**
     * Either 0 for model history or 1 for database history; the constructor rejects any other
     * value, and isModelHistory treats only 0 as model history.
     */
    private final int m_historyType;
    /**
     * Prebuilt row components supplied by the caller; at most NUMBER_OF_ELEMENTS_TO_SHOW of them
     * are added to this panel.
     */
    private final JComponent[] m_rows;
    /**
     * Shown as given inside a scroll pane in the dialog opened by the more link; this class never
     * fills it.
     */
    private final ALayoutablePanel m_morePanel;

    private static final int NUMBER_OF_ELEMENTS_TO_SHOW = 4;

	public AHistoryPanel(final AHomeComponent component, final int type, final JComponent[] rows, final ALayoutablePanel morePanel) {

		this.m_component = component;
	    this.m_historyType = type;
	    this.m_rows = rows;
	    this.m_morePanel = morePanel;

	    // 0 = model history, 1 = database history
	    if (this.m_historyType != 0 && this.m_historyType != 1) {
	    	throw new IllegalArgumentException("illegal history type: must be MODEL_HISTORY or DATABASE_HISTORY"); //$NON-NLS-1$
	    }

		// Runs last so that every field buildHistory reads is already assigned.
		this.buildHistory();
	}
	
	@Override
	public void updateUI() {
		super.updateUI();
		this.setBackground(ALookAndFeel.getHomeBackground());
	}
	
	private void buildHistory() {

		// The entry list only decides whether the more link appears; the visible rows come from
		// m_rows.
		LinkedList elements;
	    if (this.isModelHistory()) {
	        elements = this.m_component.getHistoryEntries();
	    }
	    else {
	        elements = this.m_component.getDBHistoryEntries();
	    }

		// With no rows, a single first-start hint label takes the place of the list.
		if (this.m_rows.length == 0) {

			ARow row = new ARow(this.createFirstStartHistory(), AResizing.NONE);
	        this.add(row, ASpace.NONE, ASpace.NONE);

		}
		else {

			// For example 6 rows show rows 0 to 3, while 2 rows show both.
			final int visible = Math.min(this.m_rows.length, AHistoryPanel.NUMBER_OF_ELEMENTS_TO_SHOW);

			for (int i = 0; i < visible; i++) {

				ARow row = new ARow(this.m_rows[i], AResizing.NONE);
	            this.add(row, ASpace.NONE, ASpace.NONE);
	        }			
 
			// The check uses the entry count, not the row count, so with 5 entries the more link
			// is added after the visible rows.
			if(elements.size() > AHistoryPanel.NUMBER_OF_ELEMENTS_TO_SHOW) {

				String s = this.isModelHistory() ? "HOME.USER_ACTION_PANEL.MODELS_MORE_MODELS.STR" : "HOME.USER_ACTION_PANEL.DATABASES_MORE_DATABASES.STR";  //$NON-NLS-1$//$NON-NLS-2$
	            final AHomeLinkButton more = new AHomeLinkButton(this.m_component.getBundle().getString(s), this.m_component.getBundle());
	            more.addActionListener(new AMoreElementsListener());
	            ARow row = new ARow(more, AResizing.NONE);
	            this.add(row, ASpace.NONE, ASpace.NONE);
	        }	        
	    }		
	}

	private ALabel createFirstStartHistory() {

        String text = null;		
        if (this.isModelHistory()) {
        	text = this.m_component.getBundle().getString("HOME.USER_ACTION_PANEL.MODELS.FIRST_START.STR"); //$NON-NLS-1$
        } 
        else {
        	text = this.m_component.getBundle().getString("HOME.USER_ACTION_PANEL.DATABASES.FIRST_START.STR"); //$NON-NLS-1$
        }
        // The anonymous subclass sets the inactive text color again on every look-and-feel change,
        // which a single setForeground call after construction would not survive.
        ALabel descriptionLabel = new ALabel(text) {
            @Override
            public void updateUI() {
                super.updateUI();
                this.setForeground(ALookAndFeel.getInactiveControlTextColor());
            }
        };
        return descriptionLabel;
	}

	private boolean isModelHistory() {

		return this.m_historyType == 0;		
	}
	
	private class AMoreElementsListener implements ActionListener {

		@Override
		public void actionPerformed(final ActionEvent event) {
	        AScrollPane scrollPane = new AScrollPane(AHistoryPanel.this.m_morePanel);
	        String s = AHistoryPanel.this.isModelHistory() ? "HOME.USER_ACTION_PANEL.MODELS_MORE_MODELS.STR" : "HOME.USER_ACTION_PANEL.DATABASES_MORE_DATABASES.STR";  //$NON-NLS-1$//$NON-NLS-2$
	        // Only a cancel button is set as option and initial value, so the dialog just displays
	        // the extra entries until it is closed.
	        AOptionPane moreOptionPane = new AOptionPane(scrollPane, -1, 0);
	        JButton cancel = moreOptionPane.createCancelButton();
	        JButton[] options = new JButton[] { cancel };
	        moreOptionPane.setOptions(options);
	        moreOptionPane.setInitialValue(cancel);

	        JDialog dialog = moreOptionPane.createDialog(AHistoryPanel.this.m_component.getParentFrame(),
	                        AHistoryPanel.this.m_component.getBundle().getString(s));
	        dialog.show();
	    }
	}
}
