package com.quadetro.aris.client.components.age.datamodeling.fetch.impl;

import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * helper to convert from IFetch structures to native types and vice versa
 *
 */
public class AFetchConvertor {


	// utility
	private AFetchConvertor(){};

	
	/**
	 * converts an array of native macro cxn definitions into a list of cxn fetch definitions
	 * @param p_designer
	 * @param p_defs
	 * @return
	 */
	public static List<IFetcher.IFetchCxnDef> toFetchCxnDefs(IDesigner p_designer, IBaseCxnDef[] p_defs) {
		// Always returns a new, modifiable list. ArrayUtils.isEmpty is true for null, so a null or
		// empty array gives an empty list.
		List<IFetcher.IFetchCxnDef> l_result = new ArrayList<IFetcher.IFetchCxnDef>();
		if (!ArrayUtils.isEmpty(p_defs)) {
			for (IBaseCxnDef l_def : p_defs) {
				// Every element must be an ICxnDef; any other IBaseCxnDef throws
				// ClassCastException.
				l_result.add(new AFetchCxnDef(p_designer, (ICxnDef) l_def));
			}
		}
		return l_result;
	}


	/**
	 * converts an array of native macro cxn occurrences into a list of cxn fetch occurrences
	 * @param p_designer
	 * @param p_occs
	 * @return
	 */
	public static List<IFetcher.IFetchCxnOcc> toFetchCxnOccs(IDesigner p_designer, IBaseCxnOcc[] p_occs) {
		List<IFetcher.IFetchCxnOcc> l_result = new ArrayList<IFetcher.IFetchCxnOcc>();
		if (!ArrayUtils.isEmpty(p_occs)) {
			for (IBaseCxnOcc l_occ : p_occs) {
				// Every element must be an ICxnOcc, or the cast throws ClassCastException.
				l_result.add(new AFetchCxnOcc(p_designer, (ICxnOcc) l_occ));
			}
		}
		return l_result;
	}



	/**
	 * extracts the cxn occurrence from a list of cxn fetch occurrences
	 * @param p_occs
	 * @return
	 */
	public static List<ICxnOcc> toCxnOccs(List<IFetcher.IFetchCxnOcc> p_occs) {
		List<ICxnOcc> l_result = new ArrayList<ICxnOcc>();

		if (p_occs != null && !p_occs.isEmpty()) {
			for (IFetcher.IFetchCxnOcc l_inputOcc : p_occs) {
				// Empty fetches give null and are dropped, so the result can be shorter than the
				// input. A null list entry throws NullPointerException.
				ICxnOcc l_occ = l_inputOcc.macroCxnOcc();

				if (l_occ != null) {
					l_result.add(l_occ);
				}

			}
		}

		return l_result;
	}
	
	/**
	 * extracts the cxn definitions from a list of cxn fetch definitions
	 * @param p_defs
	 * @return
	 */
	public static List<ICxnDef> toCxnDefs(List<IFetcher.IFetchCxnDef> p_defs) {
		List<ICxnDef> l_result = new ArrayList<ICxnDef>();

		if (p_defs!= null && !p_defs.isEmpty()) {
			for (IFetcher.IFetchCxnDef l_def : p_defs) {
				// Empty fetches are skipped, as in toCxnOccs.
				ICxnDef l_macroDef = l_def.macroCxnDef();

				if (l_macroDef != null) {
					l_result.add(l_macroDef);
				}

			}
		}

		return l_result;
	}
	
	/**
	 * converts native macro models to fetch models
	 * 
	 * @param p_designer The designer to be used.
	 * @param p_models The input macro models
	 *  
	 * @return The fetch objects for the macro ones
	 */
	public static List<IFetcher.IFetchModel> toFetchModels(IDesigner p_designer, IModel[] p_models) {
		// A new list with one wrapper per model, in array order. Null or empty input gives an
		// empty list.
		List<IFetcher.IFetchModel> l_result = new ArrayList<IFetcher.IFetchModel>();
		if (!ArrayUtils.isEmpty(p_models)) {
			for (IModel l_occ : p_models) {
				l_result.add(new AFetchModel(l_occ));
			}
		}
		return l_result;
		
	}

}
