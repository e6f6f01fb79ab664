/*
 * Provides the connection infos that carry one chosen shortcut. The list is built on the first
 * getCxnInfos call and then cached for the life of this provider, so later changes in the wizard
 * or the selection are not reflected. createCxnInfos takes the wizard's infos and narrows them to
 * the selected connection cells. It drops any info that matches a data provider still to be
 * created, where those providers are computed from the selected content cells minus the connection
 * definitions to hide. It then keeps only the infos whose shortcut equals the chosen one.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.common.actions.ACxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ACxnOperationHandlerHelper;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixCxnDef;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class AMatrixShortCutCxnInfoProvider extends ACxnInfoProvider {
	
	/**
	 * Null until the first getCxnInfos call, which then holds the result for good.
	 */
	private Collection<ACxnInfo>m_cachedInfoCxns;
	private String m_sSelectedShortCut;

	public AMatrixShortCutCxnInfoProvider(AMatrixContainer contentContainerArg, String sSelectedShortCutArg) {
		super(contentContainerArg);
		m_sSelectedShortCut = sSelectedShortCutArg;
	}
	
	@Override
	public Collection<ACxnInfo> getCxnInfos() {
		if (m_cachedInfoCxns == null){
			m_cachedInfoCxns = createCxnInfos();			
		}
        return m_cachedInfoCxns;
	}

	public Collection<ACxnInfo> createCxnInfos() {
		Collection<ACxnInfo> cxnInfos = getMatrixContainer().getWizard().getCxnInfos();
		Collection<ACxnInfo> selectedCxnInfos = 
			ACxnOperationHandlerHelper.getSelectedCxnInfos(getMatrixContainer().getSelectedCxnCells(), cxnInfos);
		Collection<AMatrixCxnDef> infosToHide = ACxnOperationHandlerHelper.getCxnDefsToHide(getMatrixContainer().getMatrix());
		// determine all connection types that are in selection and not yet set
        Collection<ACxnDataProvider> infosToCreate = ACxnOperationHandlerHelper.getCxnDataProviderToCreate(getSelectedContentCells(),infosToHide);
        // keep the selected infos with the chosen shortcut that are not to be created
        Collection<ACxnInfo> visibleCxnInfos = new ArrayList<ACxnInfo>();
        
        for (ACxnInfo info : selectedCxnInfos) {
            // An info is kept only if it has the chosen shortcut and is not among the data
            // providers about to be created.
            if (shortCutEquals(info) && !contains(infosToCreate, info)) {
                visibleCxnInfos.add(info);
            }
        }
        // An empty result is the shared empty list. Otherwise it is an unmodifiable view, so
        // callers cannot add or remove infos either way.
        if (visibleCxnInfos.size() == 0)
        	return Collections.emptyList();
        return Collections.unmodifiableCollection(visibleCxnInfos);		
	}
	
	private boolean shortCutEquals(ACxnInfo info) {
		// The chosen shortcut must not be null. An info whose shortcut is null simply does not
		// match.
		return m_sSelectedShortCut.equals(info.getShortcut());		
	}

}
