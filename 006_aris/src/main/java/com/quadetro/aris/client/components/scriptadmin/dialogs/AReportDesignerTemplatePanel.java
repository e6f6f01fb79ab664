/*
 * Lets the user choose between creating an empty script and creating a report from a template
 * picked in a combo box. The constructor fetches the template list once from the server's
 * script-admin proxy and sorts it by name. Each call to activate refills the combo with only those
 * templates whose item kinds overlap the given context item kinds, then sets the radio selection
 * from registry settings. The radio listeners write the choice back to the registry, and
 * getReportDesignerTemplate returns a template only while the template radio is selected.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.UIManager;

public class AReportDesignerTemplatePanel extends ALabelPanel implements IHasReadOnlyState {

	/**
	 * Radio buttons share one ButtonGroup, so selecting one clears the other; the template radio
	 * starts selected.
	 */
	private ARadioButton m_radioEmptyScript;
	private ARadioButton m_radioReportDesigner;
	private AComboBox m_comboReportDesignerTemplate;
	
	/**
	 * Sorted template list loaded in the constructor; it is replaced by an empty array if the
	 * proxy call fails, and is reused by every activate call.
	 */
	private AMinimalScriptInfo[] m_reportTemplates;
	
	/**
	 * True until the first activate call finishes, so the first activation can select the template
	 * radio even when the active template id is empty.
	 */
	private boolean m_bInitial = true;
	
	public AReportDesignerTemplatePanel(IResourceBundle bundle, IClientContainer clientContainer, AScriptInfo scriptInfo) {
		super(bundle);
		
	    // Indents the panel on the left by the width the look-and-feel defines for an empty image,
	    // and adds no other border.
	    setBorder(BorderFactory.createEmptyBorder(0, UIManager.getInt("A_DEFAULT_EMPTY_IMAGE_SIZE"), 0, 0)); //$NON-NLS-1$
	    
	    ButtonGroup buttonGroup = new ButtonGroup();
	    m_radioEmptyScript = new ARadioButton(bundle.getString("ID_SCRIPTPROPERTIESWIZARD_CREATE_EMPTY_SCRIPT.DBI"), false); //$NON-NLS-1$
	    m_radioEmptyScript.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_CODEVIEW_RADIOBUTTON.toString());
	    m_radioEmptyScript.setMnemonic(bundle.getMnemonic("ID_SCRIPTPROPERTIESWIZARD_CREATE_EMPTY_SCRIPT.DBI"));
	    m_radioReportDesigner = new ARadioButton(bundle.getString("ID_SCRIPTPROPERTIESWIZARD_CREATE_REPORT_WITH_TEMPLATE.DBI"), true); //$NON-NLS-1$
	    m_radioReportDesigner.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_DRAFTVIEW_RADIOBUTTON.toString());
	    m_radioReportDesigner.setMnemonic(bundle.getMnemonic("ID_SCRIPTPROPERTIESWIZARD_CREATE_REPORT_WITH_TEMPLATE.DBI"));
	    buttonGroup.add(m_radioEmptyScript);
	    buttonGroup.add(m_radioReportDesigner);
	    
	    add(m_radioEmptyScript, AResizing.HORIZONTAL);
	    add(m_radioReportDesigner, AResizing.HORIZONTAL);
	    
	    m_comboReportDesignerTemplate = new AComboBox();
	    m_comboReportDesignerTemplate.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_TEMPLATE_COMBOBOX.toString());

	    
	    m_reportTemplates = null;
	    try {
	    	// The node id and the proxy are both resolved through the server context of the
	    	// script's own server.
	    	AScriptNodeId scriptId = new AScriptNodeId(scriptInfo, clientContainer.getServerAccessController().getServerContext(scriptInfo.getServer()));
			m_reportTemplates = getScriptAdminProxy(clientContainer.getServerAccessController().getServerContext(scriptInfo.getServer())).getReportTemplates(clientContainer.getLocaleController().getInterfaceLocale(), scriptId);
			// Sorting here keeps the combo in name order, because activate adds items in array
			// order.
			Arrays.sort(m_reportTemplates, new AMinimalScriptInfoComparator());
		} catch (AReportProxyException e) {
			AClientDebug.printStackTrace(e);
			// An empty array lets activate run its loop without adding any item.
			m_reportTemplates = new AMinimalScriptInfo[0];
		}
	    
	    add(new ARow(m_comboReportDesignerTemplate, AResizing.HORIZONTAL),
	    		ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
	    
	    // Disabling the combo when the empty-script radio is chosen, and storing "false", makes
	    // the next activate call default to the empty script.
	    m_radioEmptyScript.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (m_radioEmptyScript.isSelected()) {
					m_comboReportDesignerTemplate.setEnabled(false);
					ARegistry.getInstance().setProperty(AUserSectionType.REPORT, AUserPropertyType.REPORT_WIZARD_USETEMPLATE, "false"); //$NON-NLS-1$
				}
			}
		});
	    m_radioReportDesigner.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (m_radioReportDesigner.isSelected()) {
					m_comboReportDesignerTemplate.setEnabled(true);
					ARegistry.getInstance().setProperty(AUserSectionType.REPORT, AUserPropertyType.REPORT_WIZARD_USETEMPLATE, "true"); //$NON-NLS-1$
				}
			}
		});
	    
	}
	
	/**
	 * Orders templates by name using the shared string comparator from ATextHelper; it casts both
	 * arguments to AMinimalScriptInfo.
	 */
	private static class AMinimalScriptInfoComparator implements Comparator {

		public int compare(Object o1, Object o2) {
			return ATextHelper.getStringComparator().compare(
				((AMinimalScriptInfo)o1).getName(),
				((AMinimalScriptInfo)o2).getName());
		}		
	}
	
    private AScriptAdminProxy getScriptAdminProxy(IServerContext serverContext) {
        return (AScriptAdminProxy)serverContext.getProxy(AServerProxyType.SCRIPTADMIN);
    }	
	
	
	/**
	 * Read-only state is taken from the empty-script radio alone, on the assumption that
	 * setReadOnly keeps all three controls the same.
	 */
	public boolean isReadOnly() {
		return m_radioEmptyScript.isReadOnly();
	}

	public void setReadOnly(boolean readOnly) {
		m_radioEmptyScript.setReadOnly(readOnly);
		m_radioReportDesigner.setReadOnly(readOnly);
		m_comboReportDesignerTemplate.setReadOnly(readOnly);
	}

	/**
	 * Clears the combo first, so repeated calls never build up duplicate entries.
	 */
	public void activate(boolean reportDesignerAllowed, String strActuallyActive, int[] contextItemTypes) {
		// fill Combo with possible ReportTemplates:
		m_comboReportDesignerTemplate.removeAllItems();
		if (reportDesignerAllowed) {
			
			// When no active template id is passed, the last template stored in the registry is
			// used, with a fixed built-in id as the fallback.
			String defaultTemplateId = ARegistry.getInstance().getStringProperty(AUserSectionType.REPORT,
				AUserPropertyType.REPORT_WIZARD_LASTTEMPLATE, "standard/3cec6c80-f43a-11dc-3aed-cea150788299"); //$NON-NLS-1$
			if (strActuallyActive == null) {
				strActuallyActive = defaultTemplateId;
			} else if (strActuallyActive.length() == 0) {
				strActuallyActive = defaultTemplateId;
			}
			m_radioReportDesigner.setEnabled(true);
			AReportDesignerTemplateItem comboItem = null;
			// A template is listed only if at least one of its item kinds appears in
			// contextItemTypes. For example, kinds {1,5} against context {5,7} match on 5 and are
			// added, while kinds {2} are skipped. An empty contextItemTypes lists nothing.
			for (int i = 0; i < m_reportTemplates.length; i++) {
				int[] reportContextItemTypes = m_reportTemplates[i].getItemKinds();
				boolean bFound = false;
				for (int reportContextItemType : reportContextItemTypes) {
					for (int contextItemType : contextItemTypes) {
						if (contextItemType == reportContextItemType) {
							bFound = true;
							break;
						}
					}
					if (bFound)
						break;
				}
				if (!bFound) {
					continue;
				}
				
				AReportDesignerTemplateItem tempItem = new AReportDesignerTemplateItem(m_reportTemplates[i]);
				m_comboReportDesignerTemplate.addItem(tempItem);
				if (strActuallyActive != null) {
					// Ids are compared without regard to case; if several match, the last one
					// added wins.
					if (m_reportTemplates[i].getScriptID().equalsIgnoreCase(strActuallyActive)) {
						comboItem = tempItem;
					}
				}
			}
			
			// The template radio is chosen only when the registry flag (default true) allows it
			// and this is either the first call or the active id is not empty; otherwise the
			// empty-script radio is selected and the combo is disabled.
			boolean bReportWizardUseTemplate = ARegistry.getInstance().getBooleanProperty(AUserSectionType.REPORT, AUserPropertyType.REPORT_WIZARD_USETEMPLATE, true);
			if (strActuallyActive != null && bReportWizardUseTemplate) {
				if (m_bInitial || strActuallyActive.length() != 0) {
					m_radioReportDesigner.setSelected(true);
					m_comboReportDesignerTemplate.setEnabled(true);
				} else {
					m_radioEmptyScript.setSelected(true);
					m_comboReportDesignerTemplate.setEnabled(false);
				}
			} else {
				m_radioEmptyScript.setSelected(true);
				m_comboReportDesignerTemplate.setEnabled(false);
			}
			// The combo selection is restored even when the empty-script radio is chosen, so
			// switching radios later shows the matching template.
			if (comboItem != null) {
				m_comboReportDesignerTemplate.setSelectedItem(comboItem);
			}
		} else {
			// When report design is not allowed, the template radio is disabled, which forces the
			// empty-script option.
			m_radioEmptyScript.setSelected(true);
			m_radioReportDesigner.setEnabled(false);
			m_comboReportDesignerTemplate.setEnabled(false);
		}
		m_bInitial = false;
	}

	public AMinimalScriptInfo getReportDesignerTemplate() {
		if (m_radioReportDesigner.isSelected()) {
			// Returns null when the empty-script radio is selected, when the combo is empty, or
			// when nothing is selected in it.
			if (m_comboReportDesignerTemplate.getItemCount() > 0 && m_comboReportDesignerTemplate.getSelectedIndex() >= 0) {
				return ((AReportDesignerTemplateItem)m_comboReportDesignerTemplate.getSelectedItem()).getInfo();
			}
		}
		return null;
	}
	
	/**
	 * Registers the listener on both radios and on the combo, so callers hear about both radio
	 * changes and template selection.
	 */
	public void addActionListener(ActionListener l) {
		m_radioReportDesigner.addActionListener(l);
		m_radioEmptyScript.addActionListener(l);
		m_comboReportDesignerTemplate.addActionListener(l);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.IHasReadOnlyState#getReadOnlyComponents()
	 */
	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {
		return new IHasReadOnlyState[]{
				m_radioEmptyScript,
				m_radioReportDesigner,
				m_comboReportDesignerTemplate};
	}
	
}
