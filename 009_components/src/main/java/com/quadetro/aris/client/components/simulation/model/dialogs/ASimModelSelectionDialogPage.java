package com.quadetro.aris.client.components.simulation.model.dialogs;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AProgressBar;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

/**
 * Basic page for a dialog that shows a little message 
 * whilst a simulation model is loading.
 * 
 */
public class ASimModelSelectionDialogPage extends ADefaultPage {

	private ALabel m_satusMessage;
	private AProgressBar progressBar;

	/**
	 * Constructor. Initializes the page with GUIComponents.
	 */
	protected ASimModelSelectionDialogPage(){
		super();

		// The inherited panel is replaced with a layoutable one so the rows below can be added to
		// it.
		m_Panel = new ALayoutablePanel();
		m_satusMessage = new ALabel();
		progressBar = new AProgressBar();
		progressBar.setMinimum(0);
		// With a range of 0 to 100, the progress is a percentage. updateProgressBar drops anything
		// outside it, for example -1 or 150.
		progressBar.setMaximum(100);
		ARow row = new ARow();
		row.add(m_satusMessage, AResizing.HORIZONTAL, AAnchor.WEST);
		m_Panel.add(row);

		ARow row1 = new ARow();
		row1.add(progressBar, AResizing.HORIZONTAL, AAnchor.WEST);
		m_Panel.add(row1);

		// This is called once both rows have been added to the panel.
		m_Panel.fillGap();
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.IDialogPage#getHelpId()
	 * 
	 * @return Returns null.
	 */
	public String getHelpId() {
		return null;
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
	 * 
	 * @return Returns the smallest possible size of the dialog.
	 */
	@Override
	public ADialogPageSize getPreferredSize() {
		// This fixed size is also used by the handler as the minimum dialog size.
		return new ADialogPageSize(420,50);
	}


	/**
	 * Updates the status message. 
	 * 
	 * @param message New message.
	 */
	public void updateStatusMessage(String message) {
		m_satusMessage.setText(message);
	}

	/**
	 * Updates the progress bar. Values outside the bar's range are ignored.
	 * 
	 * @param progress The new progress.
	 */
	public void updateProgressBar(int progress) {
		// Both bounds are inclusive. With 0..100, a value of 100 is shown, while 101 leaves the
		// bar at its previous value.
		if (progressBar.getMinimum() <= progress && progress <= progressBar.getMaximum())
			progressBar.setValue(progress);
	}
	
	/**
	 * @return The minimum of the progress bar.
	 */
	public int getMinimum() {
		return progressBar.getMinimum();
	}
	
	/**
	 * @return The maximum of the progress bar.
	 */
	public int getMaximum() {
		return progressBar.getMaximum();
	}
	
	/**
	 * Sets the minimum of the progress bar.
	 * 
	 * @param minimum The new minimum.
	 */
	public void setMininmum(int minimum) {
		// Changing the minimum or maximum also changes which values updateProgressBar accepts.
		progressBar.setMinimum(minimum);
	}
	
	/**
	 * Sets the maximum of the progress bar.
	 * 
	 * @param maximum The new maximum.
	 */
	public void setMaximum(int maximum) {
		progressBar.setMaximum(maximum);
	}
	

}
