/*
 * Compares two designer models once, in the constructor, and keeps the resulting differences
 * together with both models. The constructor builds an inner provider that supplies the comparator
 * with the two models, the options, the first model's method and the left model's locale. During
 * the comparison the provider can also load connectable definitions for a set of GUIDs. It does
 * this by running a use case through the drawable model's context and wrapping the matching
 * results.
 */
package com.quadetro.aris.server.bl.graphics;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelComparator;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.IModelComparatorInfoProvider;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableConnectableDef;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.common.IServerLogger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AModelDifferenceInfo {
	
	public AModelDifferenceInfo(IDesignerModel modelLeft, IDesignerModel modelRight, AModelCompOptions options) {
		m_first = modelLeft;
		m_second = modelRight;
		// The full comparison runs here; m_first must already be assigned because the provider's
		// getMethod reads getFirst().
		m_differences = new AModelComparator(new AModelComparatorInfoProvider(m_first, m_second, options)).compareModels();
	}
	
	public Collection<AModelDifference> getDifferences() {
		return m_differences;
	}

	public IDesignerModel getFirst() {
		return m_first;
	}
	
	public IDesignerModel getSecond() {
		return m_second;
	}
	
	private class AModelComparatorInfoProvider implements IModelComparatorInfoProvider {

		public AModelComparatorInfoProvider(IDesignerModel moleft, IDesignerModel moright, AModelCompOptions options) {
			m_left = moleft;
			m_right = moright;
			m_options = options;
		}
		
		@Override
		public IMethod getMethod() {
			// Reads the outer instance's first model, which is the same object as m_left.
			return getFirst().getIMethod();
		}

		@Override
		public IDesignerModel getModelLeft() {
			return m_left;
		}

		@Override
		public IDesignerModel getModelRight() {
			return m_right;
		}

		@Override
		public AModelCompOptions getOptions() {
			return m_options;
		}

		@Override
		public Locale getLocale() {
			// The locale is taken only from the left model's designer language.
			return m_left.getDesignerLanguage().getLocale();
		}

		@Override
		public Map<IGUID, IDesignerConnectableDef> loadConnectableDefs(Set<IGUID> guids, IDesignerModel designerModel) {
			Map<IGUID, IDesignerConnectableDef> cddefs = new HashMap<>();
			// An empty GUID set returns an empty map without running the use case.
			if (guids.isEmpty()) {
				return cddefs;
			}
			
			// The set is copied into an array to form the single GUID-array parameter.
			AUCParam[] params = {new AUCParamGUIDArray(guids.toArray(new IGUID[guids.size()]))};
			
			try {
				// The cast requires designerModel to be an ADrawableModel, otherwise a
				// ClassCastException is thrown.
				for (IArisObject obj : ((ADrawableModel)designerModel).getContext().execUseCase(24004, params, null).getResultObjects()) {
					if (obj instanceof IConnectableDef) {
						IConnectableDef cdef = (IConnectableDef)obj;
						// Results that are not connectable definitions, or whose GUID was not
						// requested, are skipped.
						if (guids.contains(cdef.getGUID())) {
							cddefs.put(cdef.getGUID(), ADrawableConnectableDef.createConnectableDef(cdef, designerModel));
						}
					}
				}
			} catch (AAOMException e) {
				// On failure the error is logged and the entries collected so far are returned, so
				// the caller gets a partial map instead of an exception.
				IServerLogger.Logger.severe(e, null);
				return cddefs;
			}
			
			return cddefs;
		}
		
		private final IDesignerModel m_left;
		private final IDesignerModel m_right;
		private final AModelCompOptions m_options;
	}
	
	
	private final Collection<AModelDifference> m_differences;
	private final IDesignerModel m_first;
	private final IDesignerModel m_second;
}
