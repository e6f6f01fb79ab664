/*
 * Builds and shows a modal OK/Cancel dialog that asks how a deletion should proceed and reports
 * the user's answers. The constructor stores the designer component, the locale's resource bundle
 * and which radio button starts selected, but creates no widgets. startDialog builds the panel
 * through init and shows it. deleteOnlyPresentation and isToShowDialog read the widgets that init
 * creates, so they are meant to be called after startDialog.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.delete;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;

class UmlConfirmDeletePresentationPage{
	private IResourceBundle m_res = null;
	private UmlDesignerComponent m_umlDesignerComponent = null;
	private AInfoPane m_infoPane = null;
	private ARadioButton m_radioDeletePres = null;
	private ARadioButton m_radioDeleteFromRepository = null;
	private ACheckBox m_checkShowDlg = null;
	
	/**
	 * Set once in the constructor and read only by init to choose which of the two radio buttons
	 * starts selected.
	 */
	private boolean m_bDeletePresChecked;

	UmlConfirmDeletePresentationPage(UmlDesignerComponent comp, DeleteMode mode){
		m_res= UmlDesignerResourceBundle.getBundle(comp.getLocale());
		m_umlDesignerComponent = comp;
		// Only DELETE_PRESENTATIONS preselects the presentation-only option; any other mode
		// preselects deletion from the repository.
		m_bDeletePresChecked = mode == DeleteMode.DELETE_PRESENTATIONS ? true : false;
   }
	
	private ALayoutablePanel init()
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		m_infoPane = new AInfoPane(m_res.getString("CONFIRMDELETEDLG_QUESTION.DBI"));
		m_radioDeletePres = new ARadioButton(m_res.getString("CONFIRMDELETEDLG_RADIO_DELETE_PRES.DBI"));
		m_radioDeleteFromRepository =new ARadioButton(m_res.getString("CONFIRMDELETEDLG_RADIO_DELETE_FROM_REPOS.DBI"));	
		
		// The two setSelected calls are always opposite, so exactly one option starts checked.
		m_radioDeletePres.setSelected(m_bDeletePresChecked);
		m_radioDeleteFromRepository.setSelected(!m_bDeletePresChecked);
		
		// Grouping makes the two radio buttons mutually exclusive, so deleteOnlyPresentation can
		// read a single button to learn the choice.
		ButtonGroup grp = new ButtonGroup();
		grp.add(m_radioDeletePres);
		grp.add(m_radioDeleteFromRepository);
		
		m_checkShowDlg = new ACheckBox(m_res.getString("CONFIRMDELETEDLG_CHECK_SHOW_DLG.DBI"));
		
		panel.add(m_infoPane, AResizing.HORIZONTAL);
		panel.add(m_radioDeletePres, AResizing.HORIZONTAL);
		panel.add(m_radioDeleteFromRepository, AResizing.HORIZONTAL);
		panel.add(m_checkShowDlg, AResizing.HORIZONTAL);
		
		return panel;
	}
	
	public boolean startDialog(){
		ALayoutablePanel panel = init();
		String strTitle = m_res.getString("CONFIRMDELETEDLG_TITLE.DBT");
		// The dialog is parented to the container's frame and blocks until the user closes it.
		int iResult = AOptionPane.showConfirmDialog(m_umlDesignerComponent.getContainer().getParentFrame(), panel, strTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		
		// Only OK counts as confirmation; Cancel or any other result returns false.
		if (iResult == JOptionPane.OK_OPTION){			
			return true;
		}	
		return false;
	}
	
	boolean deleteOnlyPresentation(){
		return m_radioDeletePres.isSelected();
	}
	boolean isToShowDialog(){
		// Returns true for every checkbox state other than 1.
		return m_checkShowDlg.getState() != 1;
	}	
}
