/*
 * Table for picking connection infos, with columns for the check flag, source symbol, connection
 * type, target symbol, editable shortcut and direction icon. Rows are the provider's infos
 * filtered by m_showAll, and getCxnInfos(true) is rebuilt on every lookup. Because of this,
 * setShowAll only has to change the flag and fire a data change for the row count and content to
 * follow. The model built lazily in initModel holds the check states. A popup on column 0 sets
 * every provider info to checked or unchecked. The constructor stores the headers, provider and
 * container before calling init(), because initModel and getBundle read them.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ACxnInfoHolder;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ASymbolDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Table used to enable the user to select one or more cxnInfos.
 */
public class AMatrixCxnSelectionTable extends AMatrixTable {
   private AMatrixCxnSelectionModel m_model;
   /**
    * Starts false, so infos that report not visible are left out until the user turns show all on.
    */
   private Boolean m_showAll = false;
   private String[] m_sColumHeader;
   private ICxnInfoProvider m_infoProvider;
   private AMatrixContainer m_matrixContainer;
   
   

   public AMatrixCxnSelectionTable(AMatrixContainer matrixContainerArg, ICxnInfoProvider infoProviderArg, String[] sColumHeaderArg ) {
	   
	   // The true passed here is the same flag AMatrixAddSymbolSelectionTable takes as
	   // addCxnAllowed.
	   super(matrixContainerArg, infoProviderArg, true);
	   m_sColumHeader = sColumHeaderArg;
	   m_infoProvider = infoProviderArg;
	   m_matrixContainer = matrixContainerArg;
	   // Called last, after the fields that initModel and getBundle depend on have been set.
	   init();
   }

    @Override
    protected TableModel initModel() {
        if (m_model == null) {
              m_model = new AMatrixCxnSelectionModel(this, m_sColumHeader);          
        }
        return m_model;
    }

    @Override
    protected boolean drawSeparatorAt(int modelRow) {
        ACxnInfo info = getInfoAt(modelRow);
        return info.isLastCxnInfo();
    }    
    
    
    @Override
    protected void initKeyboardActions() {
    	
    }

    @Override
    protected void initRenderer() {
    	setRenderer(0, Boolean.class, createCheckAllUncheckAllPopupTrigger());
    	setRenderer(1, ASymbolDataProvider.class);
    	setRenderer(2, ACxnInfoHolder.class, getCxnInfoProvider());
    	setRenderer(3, ASymbolDataProvider.class);
    	setRenderer(4, String.class);        
    	setRenderer(5, Icon.class);
    	// Object.class is the fallback renderer for any column class not listed above.
    	setRenderer(Object.class);   
    }
    
    private IMatrixTablePopupTrigger createCheckAllUncheckAllPopupTrigger() {
		return new IMatrixTablePopupTrigger() {

			public void triggerPopup(MouseEvent e) {
				APopupMenu popup = new APopupMenu("");
				AbstractAction selectAllAction = new AbstractAction() {
					public void actionPerformed(ActionEvent event) {
						Map<ACxnInfo, Boolean> checkedAndUncheckedCxnInfoMap = m_model.getCxnToAdd();
						// Iterates the provider's full list, so infos hidden by the filter are
						// checked or unchecked as well.
						for (ACxnInfo cxnInfo : m_infoProvider.getCxnInfos()) {
							checkedAndUncheckedCxnInfoMap.put(cxnInfo, true);
						}
						// Refreshes the rows so the checkboxes show the new map values.
						m_model.fireTableDataChanged();
					}
				};
				AbstractAction deselectAllAction = new AbstractAction() {
					public void actionPerformed(ActionEvent event) {
						Map<ACxnInfo, Boolean> checkedAndUncheckedCxnInfoMap = m_model.getCxnToAdd();
						for (ACxnInfo cxnInfo : m_infoProvider.getCxnInfos()) {
							checkedAndUncheckedCxnInfoMap.put(cxnInfo, false);
						}
						m_model.fireTableDataChanged();
					}
				};
				AMenuItem checkAllMenuItem = createMenuItem(getBundle(), "ID_MATRIX_WIZARD.SELECT_ALL", selectAllAction);
				AMenuItem uncheckAllMenuItem = createMenuItem(getBundle(), "ID_MATRIX_WIZARD.DESELECT_ALL", deselectAllAction);
				popup.add(checkAllMenuItem);
				popup.add(uncheckAllMenuItem);
				popup.show(AMatrixCxnSelectionTable.this, e.getX(), e.getY());
				// Fires a data change as soon as the popup opens, before any menu item is chosen.
				m_model.fireTableDataChanged();
			}
		};
	}

	private static AMenuItem createMenuItem(IResourceBundle bundle, String strBundleId, AbstractAction action) {
		AMenuItem menuItem = new AMenuItem(action);
		menuItem.setText(bundle.getString(strBundleId + ".DBI"));
		menuItem.setMnemonic(bundle.getMnemonic(strBundleId + ".DBI"));
		return menuItem;
	}
    
    public ACxnInfo getInfoAt(int modelRow) {
        int rowIndex = 0;
        // The index is post-incremented, so modelRow 0 matches the first filtered info. For
        // example, modelRow 3 with only 3 visible infos returns null.
        for (ACxnInfo info : getCxnInfos(true)) {
            if (rowIndex++ == modelRow)
                return info;
        }
        return null;
    }
    
    private void initShortcutColumn() {
        TableColumn shortcutColumn = 
        	getColumnModel().getColumn(4);
        // Shortcut cells are edited in an AConnectionTypeTable.ALegendField, and the column is at
        // most 30 pixels wide.
        shortcutColumn.setCellEditor(new DefaultCellEditor(new AConnectionTypeTable.ALegendField()));
        shortcutColumn.setMaxWidth(30);
    }
    
    @Override
    protected void initEditors() {
       // Installs the Boolean editor used for the checkbox column.
       setEditor(Boolean.class);
    }
    
    @Override
    protected void initColumnModel() {
    	initShortcutColumn();
        getColumnModel().getColumn(0).setMaxWidth(130);
    }

    protected ICxnInfoProvider getCxnInfoProvider() {
        return (ICxnInfoProvider) getInfoProvider();
    }

    /**
     * With filterActive false every provider info is returned; the model uses this to fill its
     * map.
     */
    public Collection<ACxnInfo> getCxnInfos(boolean filterActive) {
        Collection<ACxnInfo> cxnInfos = new ArrayList<ACxnInfo>();
        for (ACxnInfo info : getCxnInfoProvider().getCxnInfos()) {
            if (filterActive) {
            	// hidden infos are only listed when "show all" is on
            	int showAllAsInt = m_showAll != null && !m_showAll.booleanValue() ? 0 : 1;
                // This reduces to skipping infos that are not visible while show all is off. For
                // example, a hidden info is dropped when m_showAll is false and kept when it is
                // true or null, and a visible info is always kept.
                if (!info.isVisible() && !(info.isVisible() || showAllAsInt == 1)){
                	continue;
                }
            }
            cxnInfos.add(info);
        }
        return cxnInfos;
    }
    
    public Collection<ACxnInfo> getSelectedCxnInfos(){
    	return m_model.getSelectedCxnInfos();
    }
    
    public void setShowAll(boolean bShowAll){
    	m_showAll = bShowAll;
    	// Fires a data change so the row count and cells are read again under the new filter.
    	m_model.fireTableDataChanged();
    	
    }
    
    public Boolean getShowAll() {
		return m_showAll;
	}

	@Override
	public AMatrixCxnSelectionModel getModel() {
        return m_model;
    }


	@Override
	public IResourceBundle getBundle() {
		// Menu texts for the popup come from the container's bundle, the same one this table's
		// getBundle returns.
		return m_matrixContainer.getBundle();
	}

}
