/*
 * Wizard page where the user picks the target model type for model generation: a house panel of
 * five buttons sits next to a sorted list of model types. Each change of the button selection, and
 * each activation of the page, runs reactOfSelectedHouseButtons. That method turns the selected
 * buttons into a set of integer keys. createList then asks the method for the model types in those
 * keys and keeps only the ones getAllowedModelTypes accepts for the current options. The page is
 * valid only while the list has a selection, and deactivate writes that choice into the shared
 * options object.
 */
package com.quadetro.aris.client.components.modelgeneration.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.house.AArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.house.AListBoxEntry;
import com.quadetro.aris.client.common.gui.controls.aris.house.AModelList;
import com.quadetro.aris.client.common.gui.controls.aris.house.IArisHousePanel;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * The instance is handed to both the house panel and the model list as their IArisHousePanel.
 */
public class AModelGenWizardPageChooseModelType extends ADefaultWizardPage implements IArisHousePanel
{
    protected IResourceBundle m_bundle;
    protected boolean m_bModeModels;
    /**
     * Shared with the other wizard pages; this page reads m_bObjDefModus, m_lstObjects and
     * m_lstModels and writes only m_nModelType.
     */
    protected AModelGenerationOptions m_options;
	/**
	 * Stays null until the constructor assigns it, and reactOfSelectedHouseButtons returns early
	 * while it is null.
	 */
	private AArisHousePanel	m_ArisHouse = null;
	/**
	 * Until this is assigned, createList returns without work, so the list is first filled by the
	 * explicit call at the end of the constructor.
	 */
	private AModelList		m_ModelList = null;
	/**
	 * Source of every method query on this page: room lookup, allowed models, symbols and table
	 * entries.
	 */
	private IMethod	m_fullMethod = null;
	/**
	 * Frame that gets the wait cursor while the list is refilled.
	 */
	private Frame			m_parentFrame = null;

    public AModelGenWizardPageChooseModelType(AModelGenerationOptions _options, Frame parent, IResourceBundle bundle, IMethod fullMethod)
    {
        super(bundle.getString("ID_MODGEN_CHOOSE_MODEL_TYPE.DBI"));
        
        m_bundle = bundle;
        // Replaces the inherited m_Panel with a label panel that can resolve bundle keys.
        m_Panel = new ALabelPanel(m_bundle);
        m_options = _options;
		m_fullMethod = fullMethod;
		m_parentFrame = parent;        
        ALabel label = new ALabel();
        m_Panel.add(label, AResizing.NONE);
		label.setText(bundle.getString("ID_MODGEN_DEST_MODEL_TYPE.DBI"));
		label.setDisplayedMnemonic(bundle.getMnemonic("ID_MODGEN_DEST_MODEL_TYPE.DBI"));
        
        // line the panels ARIS house and the List of model types
		ARow row = new ARow();        
        
        // create an aris house panel
        m_ArisHouse = new AArisHousePanel(this);
        row.add(m_ArisHouse, AResizing.NONE);
        
        // All five buttons start selected, so the first fill offers model types from every button
        // group.
        m_ArisHouse.setSelected(m_ArisHouse.getOrgButton(), true);
        m_ArisHouse.setSelected(m_ArisHouse.getFuncButton(), true);
        m_ArisHouse.setSelected(m_ArisHouse.getPerforButton(), true);
        m_ArisHouse.setSelected(m_ArisHouse.getProcButton(), true);
        m_ArisHouse.setSelected(m_ArisHouse.getDatButton(), true);
        
        // repair layout of buttons
        m_ArisHouse.setCheckboxStates();

        // create a list box
        m_ModelList = new AModelList(this);
        // The scroll pane, not the list itself, goes into the layout.
        JScrollPane scrollpane = new JScrollPane(m_ModelList);
        m_ModelList.setSize(new Dimension(300,600));
        
        JLabel label1 = new JLabel(bundle.getString("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(label1,bundle.getMnemonic("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI"));
        label1.setLabelFor(m_ModelList);
        
        ALayoutablePanel ap = new ALayoutablePanel();
        
        
        ARow _row1 = new ARow();
        ARow _row2 = new ARow();
        _row1.add(label1, AResizing.HORIZONTAL);
        _row2.add(scrollpane, AResizing.BOTH);
        
        ap.add(_row1,ASpace.LINESPACE, ASpace.NONE);
        ap.add(_row2);
        
        
        row.add(ap, AResizing.BOTH);
        // Both labels point at the list, so either mnemonic moves focus to it.
        label.setLabelFor(m_ModelList);

        // hier muss das Panel angehaengt werden
        m_Panel.add(row);
        m_Panel.fillGap();
        
        // Tabbing out of any house button moves straight to the model list.
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getOrgButton(), m_ModelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getDatButton(), m_ModelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getProcButton(), m_ModelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getFuncButton(), m_ModelList);
        m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getPerforButton(), m_ModelList);
        
        // Initial fill, now that both the house panel and the list exist.
        reactOfSelectedHouseButtons();
    }

    
    /**
     * A list selection only signals a state change; isInValidState decides what the selection
     * means.
     */
    public void reactOfSelectedListItem(Object component)
    {
        fireStateHasChanged();
    }

    /**
     * createList always selects index 0, so the current choice is saved before the refill and
     * restored afterwards; otherwise every activation would reset it.
     */
    public void activate()
    {
        super.activate();
        
        int selectedjtem = m_ModelList.getSelectedModelType();
        reactOfSelectedHouseButtons();
        m_ModelList.setSelectedModelType(selectedjtem);
    }

    public void reactOfSelectedHouseButtons()
    {
    	// Aris House Buttons wurden veraendert. Liste neu fuellen.
    	if (m_ArisHouse == null)
    		return;
    		
		// The cursor is switched back at the end of the method, after createList has finished.
		AGuiHelper.setWaitCursor(m_parentFrame,true);
				
		// Each selected button adds three keys to the set, so selecting the first and second
		// checked buttons gives {1,5,9,2,6,10}; with no button selected the set is empty.
		Set		theKnots = new HashSet();
		
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getOrgButton()))
        {
            theKnots.add(new Integer(1));
            theKnots.add(new Integer(5));
            theKnots.add(new Integer(9));
        }
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getDatButton()))
        {
            theKnots.add(new Integer(2));
            theKnots.add(new Integer(6));
            theKnots.add(new Integer(10));
        }
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getProcButton()))
        {
            theKnots.add(new Integer(3));
            theKnots.add(new Integer(7));
            theKnots.add(new Integer(11));
        }
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getFuncButton()))
        {
            theKnots.add(new Integer(4));
            theKnots.add(new Integer(8));
            theKnots.add(new Integer(12));
        }
        if (m_ArisHouse.isButtonSelected(m_ArisHouse.getPerforButton()))
        {
            theKnots.add(new Integer(100));
            theKnots.add(new Integer(101));
            theKnots.add(new Integer(102));
        }
		createList(theKnots);        

		AGuiHelper.setWaitCursor(m_parentFrame,false);
    }

	/**
	 * Zieht alle Modelltypen ins Boot, auf die sich auf der aktuellen Ebene
	 * mindestens ein adaequates Symbol bewegen duerfte.
	 * Adaequate Symbole sind diejenigen, deren Objekttyp auch an der Selektion
	 * teilnimmt.
	 * Adaequate Symbole sind immer nur zu zulaessigen Zielmodeltypen erlaubt.
	 */
	private HashSet getAllowedModelTypes()
	{
		// The collection rule depends on m_bObjDefModus: selected object definitions in one
		// branch, selected models as sources in the other.
		HashSet retVal = new HashSet();
		
		if (m_options.m_bObjDefModus)
		{
			// For each selected object, its object type yields candidate model types, and each
			// candidate must pass the target check and offer at least one symbol for that object
			// type.
			INodeId[] theNodeIds = m_options.m_lstObjects;
			for(int i=0; i<theNodeIds.length; i++)
			{
				// Entries without a node type are skipped silently.
				if (theNodeIds[i] instanceof IHasNodeType)
				{
					int otn = ((IHasNodeType)theNodeIds[i]).getNodeType();
					Set allowedMts = m_fullMethod.getAllowedModelsHavingOtn(otn);
					Iterator mtnIt = allowedMts.iterator();
					while(mtnIt.hasNext())
					{
						Integer currMtn = (Integer)mtnIt.next();
						// umgehend abschiessen, wenn unzulaessiger Zielmodelltyp
						int modType = m_fullMethod.getOrgModelTypeNum(currMtn.intValue());
						if (isAllowedtargetModelType(modType))
						{
							// zulaessig, wenn mindestens ein Symbol mit diesem
							// Objekttyp fuer den Modetyp zugelassen ist
							Collection allowedSyms = m_fullMethod.getAllowedSymbolsToModelAndObj(currMtn.intValue(), otn, true);
							if (!allowedSyms.isEmpty())
								retVal.add(new Integer(currMtn.intValue()));
						}
					}
				}
			}
		}
		else
		{
			// Alle Modelle sind Start- und Zielmodelle
			// die Symbole liegen alle auf einer neuen Ebene
			Set sourceModelTypes = getModelTypes(m_options.m_lstModels);
			// Chain: source model types, then the symbols allowed in them, then their object
			// types, then every symbol with one of those object types, and finally every method
			// model type that passes the target check and allows at least one of those symbols.
			Set symsOnSelEnv = getAllowedSymbols(sourceModelTypes);
			Set OTNsOnSelEnv = getOTNs(symsOnSelEnv);
			Set objToSyms = getAllowedSymbolsToObjs(OTNsOnSelEnv);
			
			Set allMods = m_fullMethod.getAllowedModelTypeNums();
			
			Iterator mtnIt = allMods.iterator();
			while(mtnIt.hasNext())
			{
				Integer currMtn = (Integer)mtnIt.next();
				
				// With no candidate symbols the inner loop never runs, so no model type is
				// collected in this branch.
				Iterator symIt = objToSyms.iterator();
				while(symIt.hasNext())
				{
					Integer currSym = (Integer)symIt.next();
					
					int modType = m_fullMethod.getOrgModelTypeNum(currMtn.intValue());
					if (isAllowedtargetModelType(modType) && m_fullMethod.isAllowedSymbol(currSym,currMtn.intValue()))
					{
						retVal.add(new Integer(currMtn.intValue()));
						// One allowed symbol is enough to keep the model type, so the remaining
						// symbols are not examined.
						break;
					}
				}
			}
		}

		return retVal;
	}


	private boolean isAllowedtargetModelType(int modType)
	{
		// Requires a standard model according to AMethodHelper and explicitly excludes 112 and
		// 113.
		return AMethodHelper.isStandardModel(m_fullMethod, modType) && modType != 112 && modType != 113;
	}


	/**
	 * Retourneoert alle Symbole, deren OTN auf dem aktuellen Env. vorkommt.
	 * Symbole existieren in diesem Fall nur auf einer neuen Modelsicht.
	 */
	public Set getAllowedSymbolsToObj(Set allowedObjTypes)
	{
		// Nested scan over object types times all symbol numbers; getAllowedSymbolsToObjs yields
		// the same symbols in a single pass with a set lookup.
		Set allowedSyms = m_fullMethod.getAllowedSymbolNums();
		Set retSyms = new HashSet();

		Iterator otnIt = allowedObjTypes.iterator();
		Integer currOTN = null;
		Iterator symIt = null;
		Integer currSymNum = null;
		SymbolTbl currSym = null;

		otnLoop : while(otnIt.hasNext())
		{
			currOTN = (Integer)otnIt.next();
			symIt = allowedSyms.iterator();

			checkSyms : while(symIt.hasNext())
			{
				currSymNum = (Integer)symIt.next();

				// Symbol-Nummer weiter, wenn Symbol nicht beruecksichtigt
				try
				{
					currSym = m_fullMethod.getSymbolTblEntry(currSymNum.intValue());
				}
				catch(AMethodException e)
				{
					// A symbol whose table entry cannot be read counts as no match and is skipped.
					continue checkSyms;
				}

				// Sym-Nummer einsammeln, falls die OTN von diesem Symbol auf
				// Env da ist
				if (currOTN.intValue() == currSym.ObjTypeNum)
					retSyms.add(currSymNum);
			}
		}

		return retSyms;
	}


	/**
	 * laesst alle Symbole einsammeln, die auf dem Ursprungsmodel da sind
	 * 
	 * @return Set mit Symbolen zur Modellsicht
	 */
	private Set getAllowedSymbols(Set srcModels)
	{
		// Union of the symbols allowed in each source model type; duplicates collapse in the set.
		Set retSyms = new HashSet();

		Iterator mtnIt = srcModels.iterator();
		Integer currMTN = null;
		Collection allowedSyms = null;

		while(mtnIt.hasNext())
		{
			currMTN = (Integer)mtnIt.next();
			allowedSyms = m_fullMethod.getAllowedSymbolsToModel(currMTN.intValue());
			retSyms.addAll(allowedSyms);
		}

		return retSyms;
	}


	/**
	 * Retourniert saemtliche Symbolnummern, deren OTN in der angegebenen
	 * Menge liegt.
	 * 
	 * @param syms OTNs auf dem aktuellen Env
	 * @return Symbolnummern zu diesen OTNs
	 */
	private Set getAllowedSymbolsToObjs(Set syms)
	{
		// Although the parameter is named syms, it holds object type numbers, as the caller passes
		// OTNsOnSelEnv.
		Set allowedSyms = m_fullMethod.getAllowedSymbolNums();
		Set retObjs = new HashSet();

		Iterator symIt = allowedSyms.iterator();
		Integer currSymNum = null;
		SymbolTbl currSym = null;

		checkSyms : while(symIt.hasNext())
		{
			currSymNum = (Integer)symIt.next();

			// Symbol-Nummer weiter, wenn Symbol nicht beruecksichtigt
			try
			{
				currSym = m_fullMethod.getSymbolTblEntry(currSymNum.intValue());
			}
			catch(AMethodException e)
			{
				// Symbols whose table entry cannot be read are left out without logging.
				continue checkSyms;
			}

			// Symbol-Nummer einsammeln, falls die OTN des Symbols auf
			// Env da ist
			if (syms.contains(new Integer(currSym.ObjTypeNum)))
			{
				retObjs.add(currSymNum);
			}
		}

		return retObjs;
	}


	private Set getOTNs(Set modelGraphs)
	{
		// Maps symbol numbers, despite the parameter name, to their object type numbers; several
		// symbols of one object type give a single entry.
		Set retVal = new HashSet();

		Iterator symIt = modelGraphs.iterator();
		Integer currSymNum = null;

		while(symIt.hasNext())
		{
			currSymNum = (Integer)symIt.next();

			try
			{
				SymbolTbl currSym = m_fullMethod.getSymbolTblEntry(currSymNum.intValue());
				retVal.add(new Integer(currSym.ObjTypeNum));
			}
			catch(AMethodException e)
			{
				// A failed lookup is logged and that symbol contributes nothing.
				ADebug.printStackTrace(e);
			}
		}

		return retVal;
	}


	/**
	 * extrahiert aus einer Liste von Modellen deren Modeltypes
	 * 
	 * @return Set von Modelltypen
	 */
	private Set getModelTypes(INodeId[] modelGraphs)
	{
		// Entries that do not implement IHasNodeType contribute no model type.
		Set retVal = new HashSet();

		for (int i = 0; i < modelGraphs.length; i++)
		{
			if (modelGraphs[i] instanceof IHasNodeType)
			{
				retVal.add(new Integer(((IHasNodeType)modelGraphs[i]).getNodeType()));
			}
		}

		return retVal;
	}


	/**
	 * Laesst die Liste mit den entsprechenden Modelltypen fuellen
	 * @param hidxs Set mit Integer-HIDXs
	 */
	private void createList(Set hidxs)
	{
		if (m_ModelList == null)
			return;
		
		// Model types belonging to the selected keys, then intersected below with the allowed
		// target types.
		Set modelTypes = m_fullMethod.getAllowedModelTypesByRoomNum(hidxs);

		Vector newListData = new Vector();
		Iterator modelTypeIt = modelTypes.iterator();

		// Computed once per refill, because it does not depend on the loop variable.
		Set allowedDestTypes = getAllowedModelTypes();

		while(modelTypeIt.hasNext())
		{
			Integer currModelType = (Integer)modelTypeIt.next();
			if (allowedDestTypes.contains(currModelType))
			{
				try
				{
					// Types whose table entry cannot be read are dropped from the list silently.
					AListBoxEntry ale = new AListBoxEntry(m_fullMethod.getModelTypeTblEntry(currModelType.intValue()));
					newListData.add(ale);
				}
				catch(AMethodException e)
				{
				}
			}
		}

		// sort the collection and set it to display
		Collections.sort(newListData);
		
		// Collections.sort just above requires the AListBoxEntry elements to be mutually
		// comparable.
		m_ModelList.setListData(newListData);
		// The first entry is preselected; activate restores the prior choice afterwards.
		m_ModelList.setSelectedIndex(0);
	}


	public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.NORM;
    }

    /**
     * Invalid when the filter left the list empty or when nothing is selected.
     */
    public boolean isInValidState()
    {
        if (m_ModelList.getModel().getSize() <= 0)
        	return false;
        if (m_ModelList.getSelectedIndex() == -1) // Selection?
        	return false;
        return true;
    }
    
    

    public void deactivate()
    {
        // AModelGenWizardPageChooseSettings.activate reads this value to decide whether the
        // multiple-occurrences option is enabled.
        m_options.m_nModelType = m_ModelList.getSelectedModelType();
    }

    public String getHelpId()
    {
        // Constant help key for this page.
        return "HID_MODELGEN_CHOOSEMODELTYPE.HLP";
    }
}
