package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawerDataProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;

import java.util.Locale;

/**
 * An instance of this class is used as the default IBPObjectDrawerDataProvider for the Businesspublisher,
 * it will be set in the ABPDrawerFactoryImpl.
 *
 */
class ABPObjectDrawerDataProviderImpl implements IBPObjectDrawerDataProvider{

	private String m_DrawerID;
	
	/**
	 * The ID is stored only to be reported by getDrawerID.
	 */
	ABPObjectDrawerDataProviderImpl(String p_ID){
		m_DrawerID = p_ID;
	}
	
	@Override
	public final String getDrawerID() {
		return m_DrawerID;
	}

	@Override
	public Object getDrawerData(IDesignerHasUnion p_item, IBPViewSource p_viewSource, Locale p_loc) {
		// No drawer data. ABPObjectDrawerSupplier.initObjectDrawer therefore passes null into the
		// drawer's init.
		return null;
	}

	@Override
	public IBPObjectDrawOptions getDrawOptions(IDesignerHasUnion p_item, IBPViewSource p_viewSource) {
		// No per-object options for any item.
		return null;
	}

}
