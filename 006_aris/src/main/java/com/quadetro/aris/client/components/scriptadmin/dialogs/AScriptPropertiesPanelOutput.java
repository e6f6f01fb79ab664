/*
 * Provides the output page of the script properties wizard, where the user picks an evaluation
 * filter, whether the script creates output, which output formats it uses and, optionally, a
 * report designer template. The constructor builds the evaluation filter row, loading the filters
 * from the configuration server, and the "create output" checkbox. addOutputFormatPanel and
 * addTemplatePanel add the remaining controls. activate(AScriptInfo) fills the controls from a
 * script info while m_bActivatingPage is set, so that listeners do not count these programmatic
 * changes as user edits. Real user edits go through fireStateHasChanged to the page notify, and
 * transferData writes the choices back into a script info and the template notify. The notify
 * setters must be called before activate or transferData, because both dereference the notify
 * objects.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.AEvaluationFilterItem;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemCollatorWrapper;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * Implementierung des Ausgabeformat-Panel fuer den Scriptadmin-Wizard.
 *
 */
public class AScriptPropertiesPanelOutput extends ALabelPanel implements IContextPanel {

	/**
	 * Used in the constructor for the interface locale and server access, and passed on to the
	 * template panel; it must be assigned before createEvalFilterSelection runs.
	 */
	protected IClientContainer m_container;
	/**
	 * Remembered so that activate can re-lock the controls after it has changed their enabled
	 * state.
	 */
	protected boolean m_bReadOnly = false;

	/**
	 * Set only by fireStateHasChanged; nothing in this class resets it to false.
	 */
	protected boolean m_isDataChangedByUser = false; // ob der Inhalt dieser Seite vom User geandert wurde
	/**
	 * True only for the duration of activate; listeners check it so that filling the controls does
	 * not mark the page as changed.
	 */
	private boolean m_bActivatingPage = false;
	/**
	 * Script info last passed to activate; the "create output" listener and the output format
	 * lookup read it, so they depend on activate having run.
	 */
	private AScriptInfo m_currentScriptInfo = null;

	private AOutputOptionsPanel m_outputFormatPanel;
	private ACheckBox m_createsOutput;
	private ACheckBox m_useEvaluationFilter;
	private AComboBox m_evaluationFilters;
	/**
	 * Set when the user picks another template; transferData then pushes the template to the
	 * notify object even if one is already stored.
	 */
	private boolean m_bIsTemplateChanged = false;

	/**
	 * Stays null unless addTemplatePanel is called; every template-related branch first tests for
	 * null.
	 */
	private AReportDesignerTemplatePanel m_reportTemplatePanel = null;

	// Data Notifies
	private IPageNotify m_pageNotify = null;
	/**
	 * Source of the available output formats; transferData also updates it when a template is
	 * chosen.
	 */
	private IOutputFormatInfo m_notifyOutputFormatInfo = null;
	/**
	 * Optional; when null, transferData skips all template handling.
	 */
	private IReportTemplateInfo m_notifyReportTemplateInfo = null;

	//------------------
	// !!! Setter !!! |
	//------------------

	/**
	 * Notify-Objekt setzen
	 * 
	 * @param _pageNotify           Page Notify
	 */
	public void setPageNotify(IPageNotify _pageNotify) {
		m_pageNotify = _pageNotify;
	}

	public void setOutputInfoNotify(IOutputFormatInfo _outputFormatNotify) {
		m_notifyOutputFormatInfo = _outputFormatNotify;
	}

	public void setReportTemplateInfoNotify(IReportTemplateInfo _reportTemplateNotify) {
		m_notifyReportTemplateInfo = _reportTemplateNotify;
	}

	/**
	 * Konstruktor, erzeugt die Oberflaeche des Panels
	 * 
	 * @param _container Client Container
	 * @param _bReadOnly true, wenn die Schnittstellen im Read Only Modus gesperrt werden sollen
	 */
	public AScriptPropertiesPanelOutput(IClientContainer _container, boolean _bReadOnly, String _sScriptServerID) {
		// The bundle chosen here is what getBundle() returns for all labels built below.
		super(AScriptAdminBundle.getBundle(_container.getLocaleController().getInterfaceLocale()));
		m_container = _container;
		m_bReadOnly = _bReadOnly;
		
		//Panel fuer Evaluation Filter Deklarieren um den "Use Evaluator" Button vor den JC COmbo zu setzen
		add(createEvalFilterSelection(getBundle(), _sScriptServerID));

		// The text and the mnemonic both come from the same bundle key.
		m_createsOutput = new ACheckBox(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_CREATE_OUTPUT.DBI"));
		m_createsOutput.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_OUTPUTFILE_CHECKBOX.toString());
		m_createsOutput.setMnemonic(getBundle().getMnemonic("ID_SCRIPTPROPERTIESWIZARD_CREATE_OUTPUT.DBI"));
		add(m_createsOutput, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);

		// Enables or disables the template panel and the output formats as this box toggles.
		m_createsOutput.addActionListener(new AOutputCheckListener());

		// Created now but shown only once addOutputFormatPanel adds it to the layout.
		m_outputFormatPanel = new AOutputOptionsPanel(getBundle());

		// Interne ActionListeners
		m_outputFormatPanel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ignores events caused by activate itself.
				if (!m_bActivatingPage)
					fireStateHasChanged();
			}
		});
	}

	/**
	 * Weiterleitung des Signals "Zustand hat sich geaendert"
	 */
	protected void fireStateHasChanged() {
		// This second guard also covers callers other than the format listener; when it passes,
		// m_pageNotify must be non-null.
		if (!m_bActivatingPage) {
			m_isDataChangedByUser = true;
			// weiterleiten an den Wizard
			m_pageNotify.notifyStateChanged();
		}
	}

	/**
	 * Fuegt das Ausgabeformat-Panel hinzu, dadurch werden Elemente im Panel sichtbar.
	 */
	public void addOutputFormatPanel() {
		// Takes space in both directions so that the format list can grow with the dialog.
		add(m_outputFormatPanel, AResizing.BOTH, ASpace.ICONSPACE, ASpace.NONE);
	}

	/**
	 * Fuegt das Template-Panel hinzu, dadurch werden Elemente im Panel sichtbar.
	 * 
	 * @param _scriptInfo AScriptInfo
	 */
	public void addTemplatePanel(AScriptInfo _scriptInfo) {
		// On each template change, the listener re-applies the formats using the template's own
		// formats (the third argument is true) and flags the template as changed before notifying
		// the wizard.
		m_reportTemplatePanel = new AReportDesignerTemplatePanel(getBundle(), m_container, _scriptInfo);
		m_reportTemplatePanel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!m_bActivatingPage) {
					// Passes script type 2; it matters only if the template panel returns no
					// template, since then it picks the default format list.
					activateOutputFormatPanel(m_createsOutput.isSelected(), 2, true);
					if (!m_bActivatingPage) {
						m_bIsTemplateChanged = true;
					}
					fireStateHasChanged();
				}
			}
		});
		add(m_reportTemplatePanel, ASpace.NONE, ASpace.NONE);
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {
		// The template panel is locked together with the other controls only if it exists.
		if (m_reportTemplatePanel != null) {
			return new IHasReadOnlyState[] { m_useEvaluationFilter, m_evaluationFilters, m_createsOutput,
					m_outputFormatPanel, m_reportTemplatePanel };
		} else {
			return new IHasReadOnlyState[] { m_useEvaluationFilter, m_evaluationFilters, m_createsOutput,
					m_outputFormatPanel };
		}
	}

	/**
	 * Locks or unlocks every control listed by getReadOnlyComponents, not just the checkbox.
	 */
	public void setReadOnly(boolean _bReadOnly) {
		m_bReadOnly = _bReadOnly;
		IHasReadOnlyState[] aStates = getReadOnlyComponents();
		for (IHasReadOnlyState state : aStates) {
			state.setReadOnly(_bReadOnly);
		}
	}

	/**
	 * Setzt das Ausgabeformate-Panel auf Aktiv/Inaktiv
	 * 
	 * @param _bEnabled          true, wenn die Elemente aktiv geschaltet werden
	 * @param _nScriptType       Script typ
	 * @param _bUseFromTemplate  Formate aus Template uebernehmen
	 */
	private void activateOutputFormatPanel(boolean _bEnabled, int _nScriptType, boolean _bUseFromTemplate) {
		// Starts from the formats that are checked now. With a template, the panel is enabled and
		// offers exactly the template's formats; the template's formats are also checked only when
		// _bUseFromTemplate is true. Without a template, the default list is used and the current
		// checks are kept.
		int[] nAFormats = m_outputFormatPanel.getCheckedItems();
		
		// get available output formats
		if (m_reportTemplatePanel != null) {
			AMinimalScriptInfo templateInfo = m_reportTemplatePanel.getReportDesignerTemplate();
			if (templateInfo != null) {
				if (_bUseFromTemplate)
					nAFormats = templateInfo.getOutputFormats();
				m_outputFormatPanel.activate(true, templateInfo.getOutputFormats(), nAFormats);
			}
			else {
				m_outputFormatPanel.activate(_bEnabled, getAvailableOutputFormats(_nScriptType), nAFormats);
			}
		}
		else {
			// Without a template panel, the current script's language is used instead of
			// _nScriptType.
			m_outputFormatPanel.activate(_bEnabled, getAvailableOutputFormats(m_currentScriptInfo.getScriptLanguage()),
					nAFormats);
		}
	}

	/**
	 * Erzeugt eine Serverproxy fuer den Konfigurationsteil
	 * 
	 * @param _serverContext Servercontext
	 * @return Serverproxy
	 */
	private AConfigurationProxy getConfigServerProxy(IServerContext _serverContext) {
		// The cast depends on the server context returning a configuration proxy for this type.
		return (AConfigurationProxy) _serverContext.getProxy(AServerProxyType.CONFIGURATION);
	}

	/**
	 * ermittelt vom Report-/Transformationscript die noetigen Ausgabeformate
	 * 
	 * @return  Ausgabeformate, oder null wenn keine Ausgabe erzeugt wird
	 */
	private int[] getAvailableOutputFormats(int _nScriptLanguage) {
		// A notify result of exactly {-1} means "no output" and is returned as null. An empty
		// result is replaced by a default list: for example, component ID 11 or a non-empty
		// template ID gives {0, 9, 3, 2, 4, 5}. Otherwise, language 2 gives {0, 9, 3, 2, 4, 5, 8}
		// and any other language gives {0, 3, 2, 4, 5, 8}.
		int[] arrFormats = m_notifyOutputFormatInfo.getAvailableOutputFormats();
		if ((arrFormats.length == 1) && (arrFormats[0] == -1)) {
			return null;
		}

		if (arrFormats.length == 0) {
			if ((m_currentScriptInfo.getComponentID() == 11) || (m_currentScriptInfo.getReportDefinitionTemplateID().length() > 0)) {
				arrFormats = new int[]{0, 9, 3, 2, 4, 5};
			}
			else {
				if (_nScriptLanguage == 2) {
					arrFormats = new int[]{0, 9, 3, 2, 4, 5, 8};
				}
				else {
					arrFormats = new int[]{0, 3, 2, 4, 5, 8};
				}
			}
		}

		return arrFormats;
	}

	/**
	 * setzt die aktuellen Informationen des ueber INPUT-Daten uebergebenen ScriptInfo-Objektes
	 * auf die Component
	 * 
	 * @param _inputInfo
	 */
	public void activate(AScriptInfo _inputInfo) {
		m_bActivatingPage = true;
		
		m_currentScriptInfo = _inputInfo;
		
		// A non-empty GUID turns the filter on and selects the matching combo item; an empty one
		// turns the filter off and clears the selection.
		String sEvalFilterGUID = _inputInfo.getEvaluationFilterGUID();
		if (sEvalFilterGUID.length() > 0) {
			m_useEvaluationFilter.setSelected(true);
			m_evaluationFilters.setEnabled(true);
			IGUID guidEvalFilter =  AClientRuntime.theInstance().getGUIDFactory().createGUID(sEvalFilterGUID);
			AEvaluationFilterItem itemActual = null;
			
			int nItemCount = m_evaluationFilters.getItemCount();
			// The loop does not stop at a match, so if GUIDs repeat, the last matching item wins.
			for (int i = 0; i < nItemCount; i++) {
				AEvaluationFilterItem item = (AEvaluationFilterItem) m_evaluationFilters.getItemAt(i);
				if (item.equalGUID(guidEvalFilter)) {
					itemActual = item;
				}
			}
			//pruefen ob aktuelle Auswahl tatsaechlich angezeigt (zugeordnet) werden konnte, ansonsten Combo auf 0 setzen 
			if (itemActual != null) {
				m_evaluationFilters.setSelectedItem(itemActual);
			}
			else if (nItemCount > 0) {
				m_evaluationFilters.setSelectedIndex(0);
			}
		}
		else {
			m_useEvaluationFilter.setSelected(false);
			m_evaluationFilters.setSelectedIndex(-1);
			m_evaluationFilters.setEnabled(false);
		}

		// Output counts as off when either no formats are available (null) or the script's own
		// formats are the {-1} marker. In that case both arrays are emptied so that the panel
		// shows nothing.
		int[] aAvailableFormats = getAvailableOutputFormats(_inputInfo.getScriptLanguage());
		boolean bOutput = (aAvailableFormats != null);

		int[] aFormats = _inputInfo.getOutputFormats();
		if (!bOutput || ((aFormats.length == 1) && (aFormats[0] == -1))) {
			bOutput = false;
			m_createsOutput.setSelected(false);
			aAvailableFormats = new int[0];
			aFormats = new int[0];
		}
		else {
			m_createsOutput.setSelected(true);
		}

		if (m_reportTemplatePanel != null) {
			// The template panel is enabled here only when there is output and the component ID is
			// 1.
			m_reportTemplatePanel.activate((bOutput && _inputInfo.getComponentID() == 1),
					_inputInfo.getReportDefinitionTemplateID(), _inputInfo.getItemKinds());
		}
		// Shows the script's stored formats first; the following call then replaces the offered
		// formats with the template's formats when a template is set, without re-checking them,
		// because the third argument is false.
		m_outputFormatPanel.activate(bOutput, aAvailableFormats, aFormats);

		activateOutputFormatPanel(bOutput, _inputInfo.getScriptLanguage(), false);

		// Komponente im Read Only Modus sperren
		if (m_bReadOnly) {
			// Repeated at the end because the steps above may have enabled controls again.
			setReadOnly(m_bReadOnly);
		}

		// Cleared last, so that any events fired during activation were ignored.
		m_bActivatingPage = false;
	}

	/**
	 * Listener fuer das Checken/Unchecken der CheckBox ACheckBox "Create Output"
	 */
	private class AOutputCheckListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Here the template panel is enabled for component ID 1 or 6, whereas activate enables
			// it for 1 only.
			if (m_createsOutput.isSelected()) {
				if (m_reportTemplatePanel != null) {
					m_reportTemplatePanel.activate((m_currentScriptInfo.getComponentID() == 1)
							|| (m_currentScriptInfo.getComponentID() == 6),
							m_currentScriptInfo.getReportDefinitionTemplateID(), m_currentScriptInfo.getItemKinds());
				}
				m_outputFormatPanel.setOutputEnabled(true);
			} else {
				if (m_reportTemplatePanel != null) {
					// Unchecking clears the template panel by passing a null template ID and no
					// item kinds.
					m_reportTemplatePanel.activate(false, null, new int[0]);
				}
				m_outputFormatPanel.setOutputEnabled(false);
			}
			fireStateHasChanged();
		}
	}

	/**
	 * liefert die Auswahl in Abhaengigkeit vom Status der CheckBox "Create Output"
	 */
	private int[] getSelection() {
		// Returns the same {-1} marker that activate and getAvailableOutputFormats read as "no
		// output".
		if (!m_createsOutput.isSelected())
			return new int[] { -1 };
		return m_outputFormatPanel.getCheckedItems();
	}

	/**
	 * speichert alle Optionen zur Ausgabe in der uebergebenen Info
	 * 
	 * @param _outputDirectionInfo
	 */
	public void transferData(AScriptInfo _outputDirectionInfo) {
		// Writes the formats, the filter GUID and, if needed, the template, in that order.
		_outputDirectionInfo.setOutputFormats(getSelection());

		// The filter is stored as its extended GUID string; otherwise an empty string clears any
		// earlier value.
		if (m_useEvaluationFilter.isSelected() && m_evaluationFilters.getItemCount() > 0) {
			AEvaluationFilterItem item = ((AEvaluationFilterItem) m_evaluationFilters.getSelectedItem());
			if (item != null) {
				_outputDirectionInfo.setEvaluationFilterGUID(item.getGUID().toExtendedString());
			} else {
				_outputDirectionInfo.setEvaluationFilterGUID("");
			}
		} else {
			_outputDirectionInfo.setEvaluationFilterGUID("");
		}
		
		if (m_notifyReportTemplateInfo != null) {
			// The template is written if the user changed it or if the notify does not hold one
			// yet; otherwise the stored template is left as is.
			if (m_bIsTemplateChanged || m_notifyReportTemplateInfo.getReportTemplate() == null) {
				AMinimalScriptInfo templateInfo = null;
				if (m_reportTemplatePanel != null) {
					// other Report Designer Template selected
					templateInfo = m_reportTemplatePanel.getReportDesignerTemplate();
				}
				// Without a template panel, this stores null, and the template ID below is
				// cleared.
				m_notifyReportTemplateInfo.setReportTemplate(templateInfo);
				if (templateInfo != null) {
					_outputDirectionInfo.setReportDefinitionTemplateID(templateInfo.getScriptID());
					// The template's formats become the available formats for later lookups, the
					// imports are emptied, and the registry remembers this template as the last
					// one used.
					m_notifyOutputFormatInfo.setAvailableOutputFormats(templateInfo.getOutputFormats());
					_outputDirectionInfo.setImports(new String[0]);
					ARegistry.getInstance()
							.setProperty(AUserSectionType.REPORT, AUserPropertyType.REPORT_WIZARD_LASTTEMPLATE,
									templateInfo.getScriptID());
				} else {
					_outputDirectionInfo.setReportDefinitionTemplateID("");
				}
			}
		}
	}

	/**
	 * The page is valid when output is off or at least one format is checked; it is invalid before
	 * the controls exist.
	 */
	public boolean isInValidState() {
		if (m_createsOutput != null && m_outputFormatPanel != null) {
			return !m_createsOutput.isSelected() || (m_outputFormatPanel.getCheckedItems().length > 0);
		}
		return false;
	}

	public boolean isDataChangedByUser() {
		return m_isDataChangedByUser;
	}
	
	/**
	 * Builds the checkbox and combo row. Filters are read from the configuration server for the
	 * given server ID in the interface locale, only entries of type 1 are kept, and they are
	 * sorted with a collator for the bundle's locale. Because the constructor calls this first,
	 * m_container must already be set.
	 */
	private ARow createEvalFilterSelection(IResourceBundle bundle, String _sServerID) {
		  ARow row = new ARow();
		  m_useEvaluationFilter = new ACheckBox(bundle.getString("ID_SCRIPTPROPERTIESWIZARD_USE_EVALUATION_FILTER.DBI"));
		  m_useEvaluationFilter.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_EVALUATIONFILTER_CHECKBOX.toString());
		  m_useEvaluationFilter.setMnemonic(bundle.getMnemonic("ID_SCRIPTPROPERTIESWIZARD_USE_EVALUATION_FILTER.DBI"));
		  row.add(m_useEvaluationFilter, AResizing.NONE);
		  m_evaluationFilters = new AComboBox();
		  m_evaluationFilters.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_EVALUATIONFILTER_COMBOBOX.toString());
		  IServerContext _serverContext = m_container.getServerAccessController().getServerContext(_sServerID);
		  
		  IInformation[] aFilterInfos = getConfigServerProxy(_serverContext).
		      getFilterAccessHandler().getFilterInformation(m_container.getLocaleController().getInterfaceLocale());
		  LinkedList<AEvaluationFilterItem> filters = new LinkedList<AEvaluationFilterItem>();
		  for (IInformation info : aFilterInfos) {
		      // nur Auswertungsfilter uebernehmen
		      if (info.getType() == 1) {
		          filters.add(new AEvaluationFilterItem(info.getName(), info.getGuid()));
		      }
		  }
		  // Copied to an array so that Arrays.sort can order the items before they are added to
		  // the combo.
		  AEvaluationFilterItem[] items = filters.toArray(new AEvaluationFilterItem[filters.size()]);
		  filters.clear();
		  Arrays.sort(items, new AItemCollatorWrapper (bundle.getLocale()));
		  for(AEvaluationFilterItem item: items) {
		      m_evaluationFilters.addItem(item);
		  }
		  row.add(m_evaluationFilters, AResizing.HORIZONTAL, AAnchor.WEST);

		  // Checking the box selects the first filter, if there is one, and enables the combo;
		  // unchecking it clears the selection and disables the combo.
		  m_useEvaluationFilter.addActionListener(new ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		          if (m_useEvaluationFilter.isSelected()) {
		              if(m_evaluationFilters.getItemCount() > 0)
		                  m_evaluationFilters.setSelectedIndex(0);
		              m_evaluationFilters.setEnabled(true);
		          } else {
		              m_evaluationFilters.setSelectedIndex(-1);
		              m_evaluationFilters.setEnabled(false);
		          }
		          fireStateHasChanged();
		      }
		  });
		  
		  // Every combo change marks the page as changed, except during activate.
		  m_evaluationFilters.addActionListener(new ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		          fireStateHasChanged();
		      }
			});
		  return row;
		}

	public boolean isUsingRDTemplatePanel() {
		return (m_reportTemplatePanel != null);
	}

	/**
	 * Returns null when no template panel was added, or when the panel itself has no template.
	 */
	public AMinimalScriptInfo getUsedRDTemplate() {
		if (m_reportTemplatePanel != null) {
			return m_reportTemplatePanel.getReportDesignerTemplate();
		}
		return null;
	}
}
