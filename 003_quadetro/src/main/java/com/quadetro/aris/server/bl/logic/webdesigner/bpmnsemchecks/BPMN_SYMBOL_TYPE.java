/*
 * Decides whether an event occurrence belongs to one of the named event kinds, using the
 * occurrence's original symbol number and an attribute on its object definition. A caller picks a
 * constant and calls the public checkEvent(IObjOcc), which reads the attribute and the symbol
 * number and passes both to that constant's own override. Most constants accept two symbol
 * numbers: a shared number, valid only when the attribute's unit value equals the constant's
 * value, and a number of the constant's own, valid when the attribute has that value or is not
 * maintained at all. The enum holds no state, so the same constant can be queried for any number
 * of occurrences in any order.
 */
package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

/**
 * This enum contains all old BPMN symbol constants (BPMN1 and BPMN2) used to check against for different
 * events
 */
enum BPMN_SYMBOL_TYPE {
	
	/**
	 * Trace for this constant: symbol 843 with unit value 1346 gives true, 1239 with 1346 gives
	 * true, 1239 with an unmaintained attribute gives true, but 1239 with a maintained value of
	 * 1347 gives false, and so does 843 with an unmaintained attribute.
	 */
	END_ERROR {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 843 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1346)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1239 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1346)) {
				return true;
			}
			// Reached only when neither value test matched; a maintained attribute with another
			// value therefore still rejects the constant's own symbol number.
			return p_nBPMN1SymbolNumber == 1239 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	END_CANCEL {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 843 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1347)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1240 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1347)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1240 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	/**
	 * The shared-symbol tests for these constants compare against different unit values, so which
	 * constant matches a shared symbol depends on the attribute alone.
	 */
	END_COMPENSATION {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 843 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1348)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1241 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1348)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1241 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	/**
	 * Same three-step pattern with the intermediate shared number 842; the unit value 1348 is the
	 * one END_COMPENSATION also tests, so only the symbol number separates the two kinds.
	 */
	INTERMEDIATE_COMPENSATION {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1348)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1234 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1348)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1234 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	INTERMEDIATE_MESSAGE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1344)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1230 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1344)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1230 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	INTERMEDIATE_TIMER {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1345)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1231 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1345)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1231 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	INTERMEDIATE_RULE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1349)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1235 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1349)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1235 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	/**
	 * Uses the unit value 1350, which START_LINK and END_LINK also test, so the symbol number 842,
	 * 841 or 843 selects among them when the attribute value is the same.
	 */
	INTERMEDIATE_LINK {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1350)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1236 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1350)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1236 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	START_LINK {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 841 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1350)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1228 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1350)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1228 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	END_LINK {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 843 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1350)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1242 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1350)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1242 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	START_RULE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 841 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1349)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1227 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1349)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1227 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	END_RULE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			return false;
		}
	},
	/**
	 * Without an explicit value test on its own symbol 1226, an unmaintained attribute is enough,
	 * so the symbol alone decides the kind in that case.
	 */
	START_TIMER {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 841 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1345)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1226 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1345)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1226 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	INTERMEDIATE_CANCEL {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1347)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1233 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1347)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1233 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	/**
	 * Has only one branch: the shared intermediate number matches here only when the attribute is
	 * not maintained, so a maintained attribute on 842 must be claimed by a kind with a matching
	 * unit value.
	 */
	INTERMEDIATE_NONE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			return p_nBPMN1SymbolNumber == 842 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	START_MESSAGE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 841 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1344)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1225 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1344)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1225 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	START_MULTIPLE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 841 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1351)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1229 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1351)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1229 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	END_MESSAGE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 843 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1344)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1238 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1344)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1238 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	END_TERMINATE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 843 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1352)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1244 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1352)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1244 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	END_MULTIPLE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 843 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1351)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1243 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1351)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1243 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	/**
	 * Like INTERMEDIATE_NONE, this accepts the shared start number only while the attribute is
	 * unmaintained; 841 with any maintained value never reaches this constant.
	 */
	START_NONE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			return p_nBPMN1SymbolNumber == 841 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	/**
	 * Accepts 843 only when unmaintained, so the shared end number with an unmaintained attribute
	 * is matched here and not by END_ERROR or the other end kinds that share 843.
	 */
	END_NONE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			return p_nBPMN1SymbolNumber == 843 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	INTERMEDIATE_MULTIPLE {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1351)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1237 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1351)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1237 && !p_oEventTypeAttr.IsMaintained();
		}
	},
	/**
	 * Follows the same pattern as END_ERROR, with the shared number 842 instead of 843 and the own
	 * number 1232 instead of 1239.
	 */
	INTERMEDIATE_ERROR {
		@Override
		protected boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr) {
			if (p_nBPMN1SymbolNumber == 842 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1346)) {
				return true;
			}
			if (p_nBPMN1SymbolNumber == 1232 && BPMN_SYMBOL_TYPE.checkAttrValue(p_oEventTypeAttr, 1346)) {
				return true;
			}
			return p_nBPMN1SymbolNumber == 1232 && !p_oEventTypeAttr.IsMaintained();
		}
	};
	
	/**
	 * Compares the attribute's MeasureUnitTypeNum with the constant by plain equality; the
	 * attribute must not be null, since it is dereferenced without a check.
	 */
	private static boolean checkAttrValue(IAttr p_oAttr, int p_nConstant){
		return p_oAttr.MeasureUnitTypeNum() == p_nConstant;
	}
	
	/**
	 * Each constant supplies its own body; the symbol number and attribute are passed in already
	 * extracted, so overrides need no access to the occurrence.
	 */
	protected abstract boolean checkEvent(int p_nBPMN1SymbolNumber, IAttr p_oEventTypeAttr);
	
	/**
	 * Reads the attribute from the definition, not the occurrence, so every occurrence of one
	 * definition shares the attribute part of the test and differs only in symbol number.
	 */
	public boolean checkEvent(IObjOcc p_oOcc){
		// event type attribute of the definition
		IAttr eventtypeattr = p_oOcc.ObjDef().Attribute(2137, -1);
		// The same attribute object is used both for the unit value comparison and the
		// IsMaintained test inside the override.
		return checkEvent(p_oOcc.OrgSymbolNum(), eventtypeattr);
	}
}
