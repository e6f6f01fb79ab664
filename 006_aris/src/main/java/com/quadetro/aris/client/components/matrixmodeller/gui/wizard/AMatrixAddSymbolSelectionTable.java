/*
 * Shows a checkbox table of connection infos, one row per info in the collection read once from
 * the provider at construction, in that collection's iteration order. initModel builds the
 * selection model from that collection once, and getModel returns that same instance. Row lookups
 * walk the collection by position, and a separator is drawn under every row whose info reports
 * isLastCxnInfo. Column 0 carries a popup trigger that offers select-all and deselect-all. These
 * write true or false for every stored info into the map the model returns from
 * getSelectedCxnInfosMap.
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
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.table.TableModel;

public class AMatrixAddSymbolSelectionTable extends AMatrixTable {
   /**
    * Created lazily by initModel and returned unchanged by getModel.
    */
   private AMatrixAddSymbolSelectionModel m_model;
   /**
    * The full list of rows; both the model and the popup actions read this same collection.
    */
   private Collection<ACxnInfo> m_allNewCxnInfosToAdd;

   public AMatrixAddSymbolSelectionTable(AMatrixContainer matrixContainer, boolean addCxnAllowed, ICxnInfoProvider infoProvider) {
      super(matrixContainer, infoProvider,addCxnAllowed);
      // Assigned before init() is called, because initModel passes this field to the model it
      // creates.
      m_allNewCxnInfosToAdd = infoProvider.getCxnInfos();
      init();
   }

    @Override
    protected TableModel initModel() {
        // The model is created only on the first call, so repeated calls return the same model and
        // keep its selection state.
        if (m_model == null)
            m_model = new AMatrixAddSymbolSelectionModel(this, m_allNewCxnInfosToAdd);
        return m_model;
    }

    @Override
    protected boolean drawSeparatorAt(int modelRow) {
        ACxnInfo info = getInfoAt(modelRow);
        return info.isLastCxnInfo();
    }    
    
    @Override
    protected void initRenderer() {
    	// Columns 0 to 4 hold the check flag, source symbol, connection type, target symbol and an
    	// icon. Only column 0 gets the select-all and deselect-all popup.
    	setRenderer(0, Boolean.class, createCheckAllUncheckAllPopupTrigger());
    	setRenderer(1, ASymbolDataProvider.class);
    	setRenderer(2, ACxnInfoHolder.class, getCxnInfoProvider());
    	setRenderer(3, ASymbolDataProvider.class);
    	setRenderer(4, Icon.class);        
    }

    private IMatrixTablePopupTrigger createCheckAllUncheckAllPopupTrigger() {
		return new IMatrixTablePopupTrigger() {

			public void triggerPopup(MouseEvent e) {
				APopupMenu popupMenu = new APopupMenu("");
				AbstractAction selectAllAction = new AbstractAction() {
					public void actionPerformed(ActionEvent e) {
						// Each action puts an entry for every stored info into the map the model
						// returns, not only for the rows on screen.
						Map<ACxnInfo, Boolean> cxnMap = m_model.getSelectedCxnInfosMap();
						for (Iterator<ACxnInfo> iterator = m_allNewCxnInfosToAdd.iterator(); iterator.hasNext();) {
							ACxnInfo cxnInfo = iterator.next();
							cxnMap.put(cxnInfo, true);
						}
					}
				};
				AbstractAction deselectAllAction = new AbstractAction() {
					public void actionPerformed(ActionEvent e) {
						Map<ACxnInfo, Boolean> cxnMap = m_model.getSelectedCxnInfosMap();
						for (Iterator<ACxnInfo> iterator = m_allNewCxnInfosToAdd.iterator(); iterator.hasNext();) {
							ACxnInfo cxnInfo = iterator.next();
							cxnMap.put(cxnInfo, false);
						}
					}
				};
				AMenuItem checkAllMenuItem = createMenuItem(getBundle(), "ID_MATRIX_WIZARD.SELECT_ALL", selectAllAction);
				AMenuItem uncheckAllMenuItem = createMenuItem(getBundle(), "ID_MATRIX_WIZARD.DESELECT_ALL", deselectAllAction);
				popupMenu.add(checkAllMenuItem);
				popupMenu.add(uncheckAllMenuItem);
				popupMenu.show(AMatrixAddSymbolSelectionTable.this, e.getX(), e.getY());
			}
		};
	}

	private static AMenuItem createMenuItem(IResourceBundle bundle, String strBundleId, AbstractAction action) {
		AMenuItem menuItem = new AMenuItem(action);
		// The bundle key gets ".DBI" appended for both text and mnemonic, so
		// "ID_MATRIX_WIZARD.SELECT_ALL" is looked up as "ID_MATRIX_WIZARD.SELECT_ALL.DBI".
		menuItem.setText(bundle.getString(strBundleId + ".DBI"));
		menuItem.setMnemonic(bundle.getMnemonic(strBundleId + ".DBI"));
		return menuItem;
	}

    /**
     * Walks the collection counting positions, so the cost grows with the row index. For example,
     * modelRow 2 returns the third info, and a negative or too-large index returns null.
     */
    public ACxnInfo getInfoAt(int modelRow) {
        int rowIndex = 0;
        for (ACxnInfo info : m_allNewCxnInfosToAdd) {
            if (rowIndex == modelRow)
                return info;
            rowIndex++;
        }
        return null;
    }

    
    /**
     * Left empty, so this table registers no keyboard actions of its own.
     */
    @Override
    protected void initKeyboardActions() {	
    }
    
    @Override
    protected void initEditors() {
       
    }
    
    @Override
    protected void initColumnModel() {
    	// Keeps the checkbox column at most 130 pixels wide.
    	getColumnModel().getColumn(0).setMaxWidth(130);
    }

    protected ICxnInfoProvider getCxnInfoProvider() {
        return (ICxnInfoProvider) getInfoProvider();
    }

    @Override
    public AMatrixAddSymbolSelectionModel getModel() {
        return m_model;
    }
}
