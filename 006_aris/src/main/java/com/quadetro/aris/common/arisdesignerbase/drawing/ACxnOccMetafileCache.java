package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.AMetafileHelper;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFPolyline;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Caches the arrow metafiles for a connection occurrence.
 * 
 * Besides the arrows of the CxnStyle tables and the arrows set at the
 * occurrence, an arrow can also be derived from attribute values of the
 * connection occurrence.
 */
public class ACxnOccMetafileCache {

	/**
	 * m_CxnOcc must be set before init, because init and getCxnStyleTbl read the model, source and
	 * target through it.
	 */
	public ACxnOccMetafileCache(IDesignerCxnOcc cxnOcc) {
		m_CxnOcc = cxnOcc;
		m_CxnSrcArrow = null;
		init(m_CxnOcc);
		m_atnsRelevantForSpecialArrow = AMethodHelper.getATNsForSpecialArrow(m_CxnOcc.getDesignerModel().getIMethod(), m_CxnOcc.getTypeNum(), m_CxnOcc.getDesignerDefItemKind());
	}
	
	
	/**
	 * Resolves both arrows once. A value of 0 or -2 takes the symbol from the style table, -1
	 * means no arrow, and any other value is used as the symbol number. If this leaves a field
	 * null, the getter looks for an attribute-based arrow instead.
	 */
	private void init(IDesignerCxnOcc cxnOcc) {
		CxnStyleTbl cxnstyletbl = getCxnStyleTbl();
		
		int srcArrowSymbolNum = cxnOcc.getSourceArrow();
		int trgArrowSymbolNum = cxnOcc.getTargetArrow();
		
		IMethod method = cxnOcc.getDesignerModel().getIMethod();
		
		if(srcArrowSymbolNum == 0 || srcArrowSymbolNum == -2) {
			// default arrow
			if(cxnstyletbl != null && cxnstyletbl.SrcSymbolNum != 0) {
				m_CxnSrcArrow = AMetafileCache.getMetafile(method, cxnstyletbl.SrcSymbolNum);
			}
		} else if(srcArrowSymbolNum == -1) {
			// no arrow
			m_CxnSrcArrow = null;
		} else {
			// special arrow
			m_CxnSrcArrow = AMetafileCache.getMetafile(method, srcArrowSymbolNum);
		}
		// Only the arrow resolved here is checked. An attribute-based arrow returned later by
		// getSrcArrow does not change this flag.
		m_srcArrowClosed = isArrowClosed(m_CxnSrcArrow);
		
		if(trgArrowSymbolNum == 0 || trgArrowSymbolNum == -2) {
			// default arrow
			if(cxnstyletbl != null && cxnstyletbl.TrgSymbolNum != 0) {
				m_CxnTrgArrow = AMetafileCache.getMetafile(method, cxnstyletbl.TrgSymbolNum);
			}
		} else if(trgArrowSymbolNum == -1) {
			// no arrow
			m_CxnTrgArrow = null;
		} else {
			// special arrow
			m_CxnTrgArrow = AMetafileCache.getMetafile(method, trgArrowSymbolNum);
		}
		m_trgArrowClosed = isArrowClosed(m_CxnTrgArrow);

	}


	/**
	 * Reads the CxnStyleTbl entry for the connection, cached by model type,
	 * source symbol, target symbol and connection type. Returns null if none is allowed.
	 */
	
	private static WeakHashMap g_CxnStyleTbl_cache = new WeakHashMap();
	/**
	 * The key holds the model type, source symbol, target symbol and connection type. A null
	 * result is cached as well, which is why containsKey is tested instead of get() != null.
	 */
	private CxnStyleTbl getCxnStyleTbl() {
		CxnStyleTbl cxnstyletbl = null;
		try {
			AMultiIntKey key = new AMultiIntKey(m_CxnOcc.getDesignerModel().getTypeNum(), m_CxnOcc.getDesignerSource().getSymbolNum(),
					m_CxnOcc.getDesignerTarget().getSymbolNum(), m_CxnOcc.getTypeNum());
			// The map has weak keys and each lookup builds a new key, so entries can be dropped at
			// any time. A miss only causes the method lookup to run again.
			if (g_CxnStyleTbl_cache.containsKey(key)) {
				cxnstyletbl = (CxnStyleTbl) g_CxnStyleTbl_cache.get(key);
			} else {
				int iEntryNum = getConnectionMethod().getAllowedCxnStyle(key.getInt(0), key.getInt(1), key.getInt(2),
						key.getInt(3));
				if (iEntryNum != -1) {
					cxnstyletbl = getConnectionMethod().getCxnStyleTblEntry(iEntryNum);
				}
				// On AMethodException nothing is stored, so the same key is queried again on the
				// next call.
				g_CxnStyleTbl_cache.put(key, cxnstyletbl);
			}
		} catch (AMethodException e) {
		}
		return cxnstyletbl;
	}

	
	private IConnectionMethod getConnectionMethod() {
		return m_CxnOcc.getDesignerModel().getConnectionMethod();
	}

	
	private IAttributeMethod getAttributeMethod() {
		return m_CxnOcc.getDesignerModel().getAttributeMethod();
	}

	
	/* Returns the special arrow metafile derived from the attribute values of the occurrence,
	 * or null if no relevant attribute defines an arrow for the requested side.
	 */
	private AMetafile getSpecialCnxArrow(boolean searchSrcSide) {
		// only do the expensive stuff, if it is relevant
		if (m_atnsRelevantForSpecialArrow.isEmpty()) {
			return null;
		}
		final int typeNum = m_CxnOcc.getTypeNum();
		IMethod method = m_CxnOcc.getDesignerModel().getIMethod();

		// The first relevant attribute that yields an arrow wins, so the result depends on the
		// set's iteration order.
		for (Iterator it = m_atnsRelevantForSpecialArrow.iterator(); it.hasNext();) {
			try {
				final int attrTypeNum = ((Integer) it.next()).intValue();
				// An unset attribute gives -1, which is still looked up below.
				int value = getValueOfAttrLongDefWithTypeNum(m_CxnOcc, attrTypeNum);
				// Fixed special case: this must be tested before the general table lookup, because
				// it returns a fixed symbol regardless of the table position.
				if (searchSrcSide && value == 1378 && m_CxnOcc.getDesignerModel().getTypeNum() == 178
						&& attrTypeNum == 2174 && AMethodHelper.isBPMNCxnWithDefaultArrow(typeNum)
						&& ABPMNHelper.isGateway(m_CxnOcc.getDesignerSource())) {
					// special case for BPMN connections leaving a gateway
					// search for the default arrow...
					return AMetafileCache.getMetafile(method, 863);
				}

				// the position (source or target side) is defined in the cxn
				// base type text position table -> so read it here
				CxnBaseTypeTextPosTbl cxnbasetypetextpostbl = getConnectionMethod().getCxnBaseTypeTextPosTblEntry(
						typeNum, attrTypeNum);
				// reads the symbolNum from the attribute definition
				int symbolNum = getAttributeMethod().getAttrTypeAttrTypeValueKeyEntry(attrTypeNum,
						value).SymbolNum;
				// only do something, if a symbol is defined
				if (symbolNum > 0) {
					// Pos 7 serves the source side and Pos 8 the target side. Any other position
					// gives no arrow for either side.
					if (searchSrcSide) {
						if (cxnbasetypetextpostbl.Pos == 7) {
							return AMetafileCache.getMetafile(method, symbolNum);
						}
					} else if (cxnbasetypetextpostbl.Pos == 8) {
						return AMetafileCache.getMetafile(method, symbolNum);
					}
				}
			} catch (AMethodException ex) {
				// ignore
			}
		}
		return null;
	}


	/** find the integer value of the attribute with type number attrTypeNum at the 
		connection occurrence, -1 if it isn't set */
	private int getValueOfAttrLongDefWithTypeNum(
			IDesignerCxnOcc cxnOcc, int attrTypeNum) {
		// A stored value of -1 cannot be told apart from an unset attribute.
		final IDesignerCxnOcc.AttrLongValue[] attrLongValues = cxnOcc
				.getValuesOfAttrLongs();
		// the first matching value is returned
		for (int i = 0; i < attrLongValues.length; i++) {
			if (attrLongValues[i].m_attrTypeNum == attrTypeNum) {
				return attrLongValues[i].m_attrValue;
			}
		}
		return -1;
	}

	
	/**
	 * The stored arrow takes precedence. Without one, the attribute lookup runs again on every
	 * call.
	 */
	public AMetafile getSrcArrow() {
		if( m_CxnSrcArrow != null) {
			return m_CxnSrcArrow;
		} else {
			// check if it is one of the attribute based special arrows
			return getSpecialCnxArrow(true);
		}
	}
	

	public AMetafile getTrgArrow() {
		if(m_CxnTrgArrow != null) {
			return m_CxnTrgArrow;
		} else {
			// check if it is one of the attribute based special arrows
			return getSpecialCnxArrow(false);
		}
	}


	public void draw(AGraphics graphics) {
		ACxnOccDrawer.drawCxnArrows(graphics, 
			m_CxnOcc.getDrawPen(), m_CxnOcc.getDesignerSource().getPen(),  m_CxnOcc.getDesignerTarget().getPen(), 
			getSrcArrow(), getTrgArrow(), m_CxnOcc.getPoints());
	}


	public Rectangle getSrcArrowDrawingBox(AGraphics g) {
		// The arrow points from the second point towards the first, so the connection needs at
		// least two points.
		return ACxnOccDrawer.getArrowDrawingBox(
				m_CxnOcc.getPoints()[1], m_CxnOcc.getPoints()[0], 
				m_CxnOcc.getDrawPen().getWidth(), m_CxnOcc.getDesignerSource().getPen().getWidth(),
				AMetafileHelper.getCnxArrowDrawingBox(getSrcArrow(), m_CxnOcc.getPoints()[0])	
		);
	}

	
	public Rectangle getTgtArrowDrawingBox(AGraphics g) {
		// Uses the last two points, directed towards the final point.
		return ACxnOccDrawer.getArrowDrawingBox(
				m_CxnOcc.getPoints()[m_CxnOcc.getPoints().length-2], m_CxnOcc.getPoints()[m_CxnOcc.getPoints().length-1], 
				m_CxnOcc.getDrawPen().getWidth(), m_CxnOcc.getDesignerTarget().getPen().getWidth(),
				AMetafileHelper.getCnxArrowDrawingBox(getTrgArrow(), m_CxnOcc.getPoints()[m_CxnOcc.getPoints().length-1])	
		);
	}
	
	public IDesignerCxnOcc getCxnOcc() {return m_CxnOcc;}

	/* computed once when the arrows are initialized */ 
	public boolean isSrcArrowClosed() { return m_srcArrowClosed; }
	
	public boolean isTrgArrowClosed() { return m_trgArrowClosed; }
	
	/**
	 * An arrow counts as closed if it contains any AMFObject that isn't a polyline 
	 */ 
	private static boolean isArrowClosed(AMetafile amfArrow) {
		// Only AMF metafiles are inspected. An EMF or null arrow counts as open.
		if(amfArrow instanceof AArisMetafile) {
			AAMFObject [] objects = ((AArisMetafile)amfArrow).getAMFObjects();
			for(int i=0;i<objects.length;i++) {
				if(!(objects[i] instanceof AAMFPolyline)) return true; // is closed
			}
		}
		return false;
	}
	

	private final IDesignerCxnOcc m_CxnOcc;
	
	// the attribute types that can define a special arrow. They are read when the cache is 
	// created and are assumed not to change later on.
	private final Set/*<Integer>*/ m_atnsRelevantForSpecialArrow;
	
	// null if no arrow is set; then the special arrow is looked up
	private AMetafile m_CxnSrcArrow;
	private AMetafile m_CxnTrgArrow;
	private boolean   m_srcArrowClosed;
	private boolean   m_trgArrowClosed;
	
}
