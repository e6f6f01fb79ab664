/*
 * Resolves and holds the source and target arrow metafiles for one connection occurrence, and uses
 * them to draw the arrows and measure their boxes. The constructor resolves each end once from the
 * occurrence's own arrow number, falling back to the connection style table entry, and records
 * whether each resolved arrow is closed. When an end resolves to nothing, the getters look for an
 * arrow from attribute values on every call instead. The style table lookup is shared by all
 * instances through a static map keyed by model type, source symbol, target symbol and connection
 * type.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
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

public class ACxnOccMetafileCache {
  private AMetafile m_CxnSrcArrow =
      null;
  private AMetafile m_CxnTrgArrow;
  private final IDesignerCxnOcc m_CxnOcc;

  /**
   * Shared by all instances. A key that maps to null records that no style entry exists, so the
   * method is not asked again. Keys are built fresh on each lookup and held only weakly, so
   * entries may be dropped after garbage collection and then looked up again.
   */
  private static WeakHashMap g_CxnStyleTbl_cache = new WeakHashMap();
  private boolean m_srcArrowClosed;
  private boolean m_trgArrowClosed;

  /**
   * Attribute type numbers checked by getSpecialCnxArrow; when empty, that method returns null at
   * once.
   */
  private final Set m_atnsRelevantForSpecialArrow;

  public ACxnOccMetafileCache(IDesignerCxnOcc cxnOcc) {
    this.m_CxnOcc = cxnOcc;
    this.m_CxnTrgArrow =
        null;

    // Must run after m_CxnOcc is assigned, because getCxnStyleTbl reads the model, source and
    // target through it.
    initArrows(cxnOcc);
    this.m_atnsRelevantForSpecialArrow =
        AMethodHelper.getATNsForSpecialArrow(cxnOcc.getDesignerModel().getIMethod(),
                                             cxnOcc.getTypeNum(),
                                             cxnOcc.getDesignerDefItemKind());
  }

  private void initArrows(IDesignerCxnOcc cxn) {
    CxnStyleTbl cxnStyleTblEntry = getCxnStyleTbl();

    int symbolNumSrcArrow = cxn.getSourceArrow();
    int symbolNumTrgArrow = cxn.getTargetArrow();

    // Numbers above 65000 are treated like -1 (no arrow), so 65535, for example, draws no source
    // arrow from this step.
    if (symbolNumSrcArrow > 65000) {
      symbolNumSrcArrow = -1;
    }
    if (symbolNumTrgArrow > 65000) {
      symbolNumTrgArrow = -1;
    }

    IMethod method = cxn.getDesignerModel().getIMethod();

    // 0 and -2 both take the style table's arrow; if there is no entry or its symbol is 0, the
    // field keeps its initial null.
    if (symbolNumSrcArrow == 0 || symbolNumSrcArrow == -2) {
      // FALL_BACK
      if (cxnStyleTblEntry != null && cxnStyleTblEntry.SrcSymbolNum != 0) {
        this.m_CxnSrcArrow = AMetafileCache.getMetafile(method, cxnStyleTblEntry.SrcSymbolNum);
      }
    }
    else if (symbolNumSrcArrow == -1) {
      // NONE
      this.m_CxnSrcArrow = null;
    }
    else {
      this.m_CxnSrcArrow = AMetafileCache.getMetafile(method, symbolNumSrcArrow);
    }
    // Computed from the resolved metafile, so a null arrow is reported as not closed.
    this.m_srcArrowClosed = isArrowClosed(this.m_CxnSrcArrow);

    if (symbolNumTrgArrow == 0 || symbolNumTrgArrow == -2) {
      // FALL_BACK
      if (cxnStyleTblEntry != null && cxnStyleTblEntry.TrgSymbolNum != 0) {
        this.m_CxnTrgArrow = AMetafileCache.getMetafile(method, cxnStyleTblEntry.TrgSymbolNum);
      }
    }
    else if (symbolNumTrgArrow == -1) {
      // NONE
      this.m_CxnTrgArrow = null;
    }
    else {
      this.m_CxnTrgArrow = AMetafileCache.getMetafile(method, symbolNumTrgArrow);
    }
    this.m_trgArrowClosed = isArrowClosed(this.m_CxnTrgArrow);
  }

  private CxnStyleTbl getCxnStyleTbl() {
    try {
      AMultiIntKey key =
          new AMultiIntKey(this.m_CxnOcc.getDesignerModel().getTypeNum(),
                           this.m_CxnOcc.getDesignerSource().getSymbolNum(),
                           this.m_CxnOcc.getDesignerTarget().getSymbolNum(),
                           this.m_CxnOcc.getTypeNum());

      // containsKey is used rather than a null check on get so that a cached null ends the lookup
      // without asking the method again.
      if (g_CxnStyleTbl_cache.containsKey(key)) {
        return (CxnStyleTbl)g_CxnStyleTbl_cache.get(key);
      }

      CxnStyleTbl cxnStyleTbl = null;
      int cxnStyleTblId =
          getConnectionMethod().getAllowedCxnStyle(key.getInt(0),
                                                   key.getInt(1),
                                                   key.getInt(2),
                                                   key.getInt(3));

      // -1 from getAllowedCxnStyle means no allowed style, and null is then cached for this key.
      if (cxnStyleTblId != -1) {
        cxnStyleTbl = getConnectionMethod().getCxnStyleTblEntry(cxnStyleTblId);
      }

      g_CxnStyleTbl_cache.put(key, cxnStyleTbl);
      return cxnStyleTbl;
    }
    catch (AMethodException e) {
      return null;
    }
  }

  private IConnectionMethod getConnectionMethod() {
    return this.m_CxnOcc.getDesignerModel().getConnectionMethod();
  }

  private IAttributeMethod getAttributeMethod() {
    return this.m_CxnOcc.getDesignerModel().getAttributeMethod();
  }

  /**
   * Returns the first match found in the set's iteration order; an attribute whose lookup throws
   * AMethodException is skipped and the loop goes on.
   */
  private AMetafile getSpecialCnxArrow(boolean isSrcArrow) {
    if (this.m_atnsRelevantForSpecialArrow.isEmpty()) {
      return null;
    }

    int typeNumCxn = this.m_CxnOcc.getTypeNum();
    IMethod method = this.m_CxnOcc.getDesignerModel().getIMethod();

    Iterator it = this.m_atnsRelevantForSpecialArrow.iterator();
    while (it.hasNext()) {
      try {
        int atn = ((Integer)it.next()).intValue();
        int avtn = getValueOfAttrLongDefWithTypeNum(this.m_CxnOcc, atn);
        // Source end only: in a BPMN model, when the attribute 2174 on a connection type with a
        // default arrow has value 1378 and the source symbol is a gateway, symbol 863 is used
        // without consulting the position table.
        if (isSrcArrow && avtn == 1378 &&
            ABPMNHelper.isBPMNModel(this.m_CxnOcc.getDesignerModel().getTypeNum(), this.m_CxnOcc.getDesignerModel().getIMethod()) &&
            atn == 2174 && AMethodHelper.isBPMNCxnWithDefaultArrow(typeNumCxn) &&
            ABPMNHelper.getBPMNHelper(this.m_CxnOcc).getBpmnMethod().isGateway(this.m_CxnOcc.getDesignerSource().getSymbolNum())) {
          return AMetafileCache.getMetafile(method, 863);
        }
        CxnBaseTypeTextPosTbl e = getConnectionMethod().getCxnBaseTypeTextPosTblEntry(typeNumCxn, atn);
        int symbolNum = getAttributeMethod().getAttrTypeAttrTypeValueKeyEntry(atn, avtn).SymbolNum;
        // A symbol is used only if the attribute's text position matches the end asked for: Pos 7
        // for the source, Pos 8 for the target.
        if (symbolNum > 0) {
          if (isSrcArrow) {
            if (e.Pos == 7) {
              return AMetafileCache.getMetafile(method, symbolNum);
            }
          }
          else if (e.Pos == 8) {
            return AMetafileCache.getMetafile(method, symbolNum);
          }
        }
      } catch (AMethodException e) {
      }
    }
    return null;
  }

  /**
   * Linear scan of the occurrence's long attribute values; returns the first match, or -1 when the
   * attribute type is absent.
   */
  private int getValueOfAttrLongDefWithTypeNum(IDesignerCxnOcc cxn, int attrTypeNum) {
    IDesignerCxnOcc.AttrLongValue[] values = cxn.getValuesOfAttrLongs();
    for (int i = 0; i < values.length; ++i) {
      if (values[i].m_attrTypeNum == attrTypeNum) {
        return values[i].m_attrValue;
      }
    }
    return -1;
  }

  /**
   * Compares the raw getSourceArrow value, not the one adjusted in initArrows, so a value above
   * 65000 still reaches the attribute-based lookup. That lookup is not cached and runs on every
   * call.
   */
  public AMetafile getSrcArrow() {
    if (this.m_CxnSrcArrow == null &&
        this.m_CxnOcc.getSourceArrow() !=
        -1) {
      return getSpecialCnxArrow(true);
    }
    else
      return this.m_CxnSrcArrow;
  }

  public AMetafile getTrgArrow() {
    if (this.m_CxnTrgArrow == null && this.m_CxnOcc.getTargetArrow() != -1) {
      return getSpecialCnxArrow(false);
    }
    else
      return this.m_CxnTrgArrow;
  }

  public void draw(AGraphics graphics) {

    ACxnOccDrawer.drawCxnArrows(
    		graphics, 
    		this.m_CxnOcc.getDrawPen(),
    		this.m_CxnOcc.getDesignerSource().getPen(),
    		this.m_CxnOcc.getDesignerTarget().getPen(),
    		getSrcArrow(),
    		getTrgArrow(),
    		this.m_CxnOcc.getPoints());
  }

  /**
   * Uses the first segment, from points[1] to points[0], so the occurrence needs at least two
   * points; the box is centred on the arrow placed at points[0].
   */
  public Rectangle getSrcArrowDrawingBox(AGraphics graphics) {
	  return ACxnOccDrawer.getArrowDrawingBox(
			  this.m_CxnOcc.getPoints()[1],
			  this.m_CxnOcc.getPoints()[0], 
			  this.m_CxnOcc.getDrawPen().getWidth(), 
			  this.m_CxnOcc.getDesignerSource().getPen().getWidth(),
			  AMetafileHelper.getCnxArrowDrawingBox(getSrcArrow(), this.m_CxnOcc.getPoints()[0]));
  }

  /**
   * Mirrors the source case with the last segment, ending at the final point.
   */
  public Rectangle getTgtArrowDrawingBox(AGraphics graphics) {
	  return ACxnOccDrawer.getArrowDrawingBox(
			  this.m_CxnOcc.getPoints()[(this.m_CxnOcc.getPoints().length - 2)], 
			  this.m_CxnOcc.getPoints()[(this.m_CxnOcc.getPoints().length - 1)],
			  this.m_CxnOcc.getDrawPen().getWidth(),
			  this.m_CxnOcc.getDesignerTarget().getPen().getWidth(),
			  AMetafileHelper.getCnxArrowDrawingBox(getTrgArrow(),
			  this.m_CxnOcc.getPoints()[(this.m_CxnOcc.getPoints().length - 1)]));
  }

  public IDesignerCxnOcc getCxnOcc() {
    return this.m_CxnOcc;
  }

  public boolean isSrcArrowClosed() {
    return this.m_srcArrowClosed;
  }

  public boolean isTrgArrowClosed() {
    return this.m_trgArrowClosed;
  }

  /**
   * True only for an AArisMetafile holding at least one object that is not a polyline; null, other
   * metafile kinds and all-polyline arrows count as open.
   */
  private static boolean isArrowClosed(AMetafile arrow) {
    if ((arrow instanceof AArisMetafile)) {
      AAMFObject[] objects = ((AArisMetafile)arrow).getAMFObjects();
      for (int i = 0; i < objects.length; ++i) {
        if (!(objects[i] instanceof AAMFPolyline)) {
          return true;
        }
      }
    }
    return false;
  }
}
