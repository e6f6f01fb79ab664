package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawerDataProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;

import java.util.Locale;

/**
 * This class is a {@link com.quadetro.aris.common.basedesigner.utilities.Pair} of an {@link IBPObjectDrawer} and
 * its {@link IBPObjectDrawerDataProvider}
 * It can be used to provide an IBPObjectDrawer for a {@link com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion} by means of its
 * IBPObjectDrawerDataProvider.
 *
 */
public final class ABPObjectDrawerSupplier extends Pair<IBPObjectDrawer, IBPObjectDrawerDataProvider>{
	
	/**
	 * The first element is the object drawer and the second is its data provider.
	 */
	public ABPObjectDrawerSupplier(IBPObjectDrawer p_ObjectDrawer, IBPObjectDrawerDataProvider p_drawerDataProvider){
		super(p_ObjectDrawer, p_drawerDataProvider);
	}
	
	/**
	 * Only the drawer is consulted; the data provider plays no part in the answer.
	 */
	public final boolean drawerSupports(IDesignerHasUnion p_HasUnionType, int p_representationItemType){
		return  getFirst().supports(p_HasUnionType, p_representationItemType);
	}
	
	public final void initObjectDrawer(IDesignerHasUnion p_HasUnionType, IBPViewSource p_viewSource, Locale p_loc){
		// Fetches the provider's data for the item and hands it straight to the drawer's init. The
		// supplier keeps none of it.
		getFirst().init(p_HasUnionType, getSecond().getDrawerData(p_HasUnionType, p_viewSource, p_loc));
	}
}
