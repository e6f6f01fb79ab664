/*
 * Lays out, hit-tests and draws the attribute occurrences placed around one connectable
 * occurrence. The occurrence's attribute occurrences are sorted, grouped into one drawer list per
 * port index, and then positioned by the subclass's setPositions. Each public query goes through
 * getPorts, which redoes that layout only when the cache finds a change in the occurrence's
 * bounds, in model settings, or in any attribute occurrence's drawing properties. Subclasses can
 * use getMaxSizeAndResetBounds, setBoundingRects and getDxForAlignment to stack drawers in a
 * column. The static getNewObjSize grows an object occurrence to fit its inner-port attributes.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class AAbstractAttrDataManager
{
  protected final IDesignerConnectableOcc m_occ;
  private final AAttrOccCache m_attrOccCache = new AAttrOccCache();
  /**
   * One drawer list per port index 0..12; attribute occurrences whose port falls outside that
   * range get no drawer and are never drawn.
   */
  private final List<AAttrOccDrawer>[] m_Ports;
  /**
   * Shared empty result used when there is no access or no attribute array, so callers can iterate
   * without null checks.
   */
  private static IDesignerAttrOcc[] NO_DESIGNER_OCCS = new IDesignerAttrOcc[0];

  protected AAbstractAttrDataManager(IDesignerConnectableOcc occ)
  {
    this.m_occ = occ;
    this.m_Ports = new ArrayList[13];

    for (int i = 0; i < this.m_Ports.length; i++) {
      this.m_Ports[i] = new ArrayList();
    }
    // Runs during construction, so the subclass's setPositions is called before the subclass
    // constructor body and must not depend on subclass fields.
    doLayout();
  }

  private void createAttrOccDrawers(List<AAttrOccDrawer>[] output) {
    // The lists are reused across layouts, so they are emptied before being refilled.
    for (List p : output) {
      p.clear();
    }

    IDesignerAttrOcc[] attrOccs = getSortedAttrOccs();

    // Iterating the sorted array keeps each port's list in comparator order, which fixes the
    // drawing and stacking order within a port.
    for (IDesignerAttrOcc attrOcc : attrOccs)
    {
      short port = attrOcc.getPort();

      if ((0 <= port) && (port < output.length)) {
        output[port].add(new AAttrOccDrawer(attrOcc));
      }
    }
  }

  /**
   * Returns the first drawer in port-then-list order whose box contains the point; drawers without
   * a box are skipped, and null means nothing was hit.
   */
  public IDesignerAttrOcc getAttrOccHit(Point position)
  {
    for (List<AAttrOccDrawer> port : getPorts()) {
      for (AAttrOccDrawer aod : port) {
        Rectangle attrBounds = aod.getBoundingBox();

        if ((attrBounds != null) && (attrBounds.contains(position)))
        {
          return aod.getAttrOcc();
        }
      }
    }

    return null;
  }

  /**
   * Returns null for a null argument, for an occurrence with no drawer, or for a drawer that has
   * no box.
   */
  public Rectangle getAttrOccBounds(IDesignerAttrOcc attrOcc)
  {
    if (attrOcc == null) {
      return null;
    }

    for (List<AAttrOccDrawer> port : getPorts()) {
      for (AAttrOccDrawer aod : port) {
        if (aod.getAttrOcc().equals(attrOcc))
        {
          return aod.getBoundingBox();
        }
      }
    }

    return null;
  }

  private List<AAttrOccDrawer>[] getPorts()
  {
    // Refreshing first means every caller sees a layout that matches the occurrence's current
    // state.
    doLayout();

    return this.m_Ports;
  }

  private void doLayout()
  {
    // The drawers are rebuilt, then positioned, and only then is the cache snapshot taken, so the
    // snapshot describes the state that was just laid out.
    if (this.m_attrOccCache.isUptodate()) {
      return;
    }

    createAttrOccDrawers(this.m_Ports);

    setPositions(this.m_Ports);

    this.m_attrOccCache.update();
  }

  protected abstract void setPositions(List<AAttrOccDrawer>[] paramArrayOfList);

  private IDesignerAttrOcc[] getSortedAttrOccs()
  {
    // Without access the occurrence lays out no attributes at all.
    if (!this.m_occ.hasAccess()) {
      return NO_DESIGNER_OCCS;
    }

    IDesignerAttrOcc[] attrOccs = this.m_occ.getDesignerAttrOccs();

    if (attrOccs == null) {
      return NO_DESIGNER_OCCS;
    }

    Arrays.sort(attrOccs, getAttrOccComparator(this.m_occ));

    return attrOccs;
  }

  /**
   * Orders by placement order number, ascending; ties go to the attribute method's order for the
   * attribute type under the occurrence's definition kind and type, e.g. two occurrences with
   * order 3 whose types have method orders 5 and 2 come out with the second first.
   */
  public static Comparator<IDesignerAttrOcc> getAttrOccComparator(final IDesignerOcc occ)
  {
    final IAttributeMethod attributeMethod = occ.getDesignerModel().getAttributeMethod();

    final int itemKind = occ.getDesignerDefItemKind();
    final int itemType = occ.getDesignerDefItemType();

    return new Comparator<IDesignerAttrOcc>()
    {
      public int compare(IDesignerAttrOcc attrOcc1, IDesignerAttrOcc attrOcc2)
      {
        short orderNum1 = attrOcc1.getOrderNum();
        short orderNum2 = attrOcc2.getOrderNum();

        if (orderNum1 == orderNum2)
        {
          // equal placement order: fall back to the method's attribute order
          try
          {
            int attrOrderNum1 = attributeMethod.getOrderNumByAttrNum(itemKind, itemType, attrOcc1.getAttrTypeNum());

            int attrOrderNum2 = attributeMethod.getOrderNumByAttrNum(itemKind, itemType, attrOcc2.getAttrTypeNum());

            return attrOrderNum1 < attrOrderNum2 ? -1 : attrOrderNum1 == attrOrderNum2 ? 0 : 1;
          }
          catch (AMethodException e)
          {
            // After this, control reaches the final comparison, which returns 0 because the order
            // numbers are equal.
            e.printStackTrace();
          }
        }

        return orderNum1 < orderNum2 ? -1 : orderNum1 == orderNum2 ? 0 : 1;
      }
    };
  }

  public final void drawAtts(AGraphics g)
  {
    // Draws by ascending port index and, within a port, in sorted order.
    for (List<AAttrOccDrawer> port : getPorts())
      for (AAttrOccDrawer aod : port)
        aod.draw(g);
  }

  /**
   * Merges the occurrence's own box with every placed attribute box; e.g. an occurrence at
   * (0,0,100,50) with an attribute at (90,40,30,20) yields (0,0,120,60).
   */
  public Rectangle getFullBoundingBox()
  {
    Rectangle2D bounds = this.m_occ.getBoundingBox();

    for (List<AAttrOccDrawer> port : getPorts())
      for (AAttrOccDrawer d : port) {
        Rectangle b = d.getBoundingBox();

        if (b != null) {
          bounds = bounds.createUnion(b);
        }
      }

    return bounds.getBounds();
  }

  /**
   * Scales the inner-port attribute block up by the outer-to-inner box ratio and lets each
   * dimension that is not fixed by a dimension attribute grow to at least the default size,
   * keeping the center. Example: box 200x100 and inner box 100x50 give scale 2; attributes of
   * 40x10 and 60x15 give 60x26, so the new size is 120x52.
   */
  public static Rectangle getNewObjSize(IDesignerObjOcc occ) {
    Rectangle boundingBox = occ.getBoundingBox();
    Rectangle innerBoundingBox = getInnerBoundingBox(occ);
    float scaleX = (float) boundingBox.width / innerBoundingBox.width;
    float scaleY = (float) boundingBox.height / innerBoundingBox.height;
    Point position = occ.getCenter();

    // Starts at 1x1, so the summed height is one more than the attribute heights.
    java.awt.Dimension attrSize = new java.awt.Dimension(1, 1);

    List[] ports = occ.getAttStore().getPorts();
    // Port 0 is never considered.
    for (int port = 1; port < ports.length; port++) {
      if (AObjOccHelper.isInnerPort(port)) {
        for (Iterator it = ports[port].iterator(); it.hasNext(); ) {
          AAttrOccDrawer drawer = (AAttrOccDrawer)it.next();

          java.awt.Dimension size = drawer.getCachedSize();
          // Drawers with no cached size or a zero dimension add nothing.
          if ((size != null) && (size.height != 0) && (size.width != 0))
          {
            attrSize.width = Math.max(attrSize.width, size.width);
            attrSize.height += size.height;
          }
        }
      }
    }
    Rectangle newSize = new Rectangle(0, 0, Math.round(attrSize.width * scaleX), Math.round(attrSize.height * scaleY));

    Dimension objSize = AObjOccHelper.getDefaultSize(occ);

    boolean isFixWidth = AAttributeBasedModelingHelper.isDimensionAttributeDefined(occ, AAttributeBasedModelingHelper.getRelevanteAttributeLane(occ, true).getAttributeBasedModelingAccess());

    boolean isFixHeight = AAttributeBasedModelingHelper.isDimensionAttributeDefined(occ, AAttributeBasedModelingHelper.getRelevanteAttributeLane(occ, false).getAttributeBasedModelingAccess());

    if (!isFixWidth) {
      boundingBox.width = Math.max(objSize.width, newSize.width);
    }

    if (!isFixHeight) {
      boundingBox.height = Math.max(objSize.height, newSize.height);
    }

    // Re-centers on the original center, so the object grows evenly around it.
    AObjOccHelper.setCenter(boundingBox, position.x, position.y);

    return boundingBox;
  }

  private static Rectangle getInnerBoundingBox(IDesignerObjOcc occ) {
    // With this model setting the inner box is the whole box, which makes both scale factors 1.
    if (occ.getDesignerModel().getOuterShapeForLineBreaks()) {
      return occ.getBoundingBox();
    }
    // The metafile's inner box is relative to the shape, so it is moved to the occurrence's
    // position.
    Rectangle innerBoundingBox = occ.getMetafile().getInnerBoundingBox(occ.getSize());
    Point position = occ.getPosition();
    innerBoundingBox.translate(position.x, position.y);
    return innerBoundingBox;
  }

  /**
   * Clears every drawer's bounds before measuring, so drawers with no size stay unplaced and are
   * ignored by hit tests and box unions. Returns the widest width and the summed height; e.g.
   * 50x10 and 30x12 give 50x22. Returns null when both are zero, which includes an empty list.
   */
  protected Dimension getMaxSizeAndResetBounds(List<AAttrOccDrawer> list)
  {
    int maxHeight = 0;
    int maxWidth = 0;

    for (AAttrOccDrawer aod : list) {
      aod.setBounds(null);

      Dimension size = aod.getSize();

      if (size != null)
      {
        maxWidth = Math.max(maxWidth, size.width);
        maxHeight += size.height;
      }
    }

    if ((maxHeight == 0) && (maxWidth == 0))
    {
      return null;
    }

    return new Dimension(maxWidth, maxHeight);
  }

  /**
   * Stacks drawers downward from p, each shifted horizontally within maxWidth by its alignment;
   * with a null p no bounds are set, and drawers with no size take no space.
   */
  protected void setBoundingRects(List<AAttrOccDrawer> list, int maxWidth, Point p)
  {
    if (p == null) {
      return;
    }
    int yOffset = 0;

    for (AAttrOccDrawer aod : list) {
      Dimension size = aod.getSize();

      if (size != null)
      {
        int attrWidth = size.width;
        int alignment = ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment(aod.getAttrOcc().getAlignment());

        int xOffset = getDxForAlignment(alignment, maxWidth, attrWidth);

        aod.updateSize(size);
        aod.setBounds(new Rectangle(p.x + xOffset, p.y + yOffset, size.width, size.height));

        yOffset += size.height;
      }
    }
  }

  /**
   * 0 keeps the left edge, 1 puts the right edge at maxWidth, and 2 centers with integer division,
   * e.g. maxWidth 50 and width 31 give 9. Any other value is logged and treated as 0.
   */
  protected static int getDxForAlignment(int alignment, int maxWidth, int attrWidth)
  {
    switch (alignment)
    {
    case 0:
      return 0;
    case 1:
      return maxWidth - attrWidth;
    case 2:
      return (maxWidth - attrWidth) / 2;
    }
    ADebug.println("AObjAttrDataManager.getDxForAlignment - Unknown Alignment!");

    return 0;
  }

  /**
   * Draws only the first matching drawer; nothing is drawn when the occurrence has no drawer.
   */
  public void drawAttr(AGraphics graphics, IDesignerAttrOcc attrOcc)
  {
    for (List<AAttrOccDrawer> port : getPorts()) {
      for (AAttrOccDrawer aod : port) {
        if (aod.getAttrOcc().equals(attrOcc))
        {
          aod.draw(graphics);
          return;
        }
      }
    }
  }

  // Snapshot of the occurrence state the current attribute layout was computed from
  private class AAttrOccCache
  {
    private Rectangle m_occBounds = null;
    private int m_placedAttrHandling = -1;
    private Boolean m_outerShapeForLineBreaks = null;
    /**
     * Stays null until the first update, so the first isUptodate check reports a change whatever
     * else matches.
     */
    private AAbstractAttrDataManager.ACachedAttrOccInfo[] m_cachedAttrOccInfo;

    public void update()
    {
      this.m_occBounds = AAbstractAttrDataManager.this.m_occ.getBoundingBox();
      this.m_placedAttrHandling = AAbstractAttrDataManager.this.m_occ.getDesignerModel().getPlacedAttrHandling();
      this.m_outerShapeForLineBreaks = Boolean.valueOf(AAbstractAttrDataManager.this.m_occ.getDesignerModel().getOuterShapeForLineBreaks());

      AAbstractAttrDataManager.this.m_occ.getDesignerAttrOccs();

      IDesignerAttrOcc[] attrOccs = AAbstractAttrDataManager.this.m_occ.getDesignerAttrOccs();
      if (attrOccs == null) {
        attrOccs = NO_DESIGNER_OCCS;
      }

      this.m_cachedAttrOccInfo = new AAbstractAttrDataManager.ACachedAttrOccInfo[attrOccs.length];

      for (int i = 0; i < attrOccs.length; i++) {
        this.m_cachedAttrOccInfo[i] = new AAbstractAttrDataManager.ACachedAttrOccInfo(attrOccs[i]);
      }
    }

    /**
     * Entries are compared index by index, so a change in the order of the returned attribute
     * array also counts as a change.
     */
    public boolean isUptodate() {
      if (!AUtilsHelper.safeEquals(this.m_occBounds, AAbstractAttrDataManager.this.m_occ.getBoundingBox())) {
        return false;
      }
      if (this.m_placedAttrHandling != AAbstractAttrDataManager.this.m_occ.getDesignerModel().getPlacedAttrHandling()) {
        return false;
      }
      IDesignerAttrOcc[] attrOccs = AAbstractAttrDataManager.this.m_occ.getDesignerAttrOccs();
      if (attrOccs == null) {
        attrOccs = NO_DESIGNER_OCCS;
      }

      if ((this.m_cachedAttrOccInfo == null) || (this.m_cachedAttrOccInfo.length != attrOccs.length)) {
        return false;
      }
      if (!AUtilsHelper.safeEquals(this.m_outerShapeForLineBreaks, Boolean.valueOf(AAbstractAttrDataManager.this.m_occ.getDesignerModel().getOuterShapeForLineBreaks())))
      {
        return false;
      }
      for (int i = 0; i < attrOccs.length; i++) {
        if (!this.m_cachedAttrOccInfo[i].same(attrOccs[i])) {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Captures each attribute-occurrence property that affects its drawing or placement, so that
   * same() can detect any edit that needs a new layout.
   */
  private static class ACachedAttrOccInfo
  {
    private final short m_alignment;
    private final int m_attrTypeNum;
    private final int m_flags;
    private final short m_orderNum;
    private final int m_xOffset;
    private final int m_yOffset;
    private final int m_width;
    private final int m_height;
    private final short m_port;
    private final IDesignerFontStyleSheet m_font;
    private final AAttrOccDrawer.ATextAndLanguage m_text;
    private final Pair<AMetafile, Rectangle> m_metafile;
    /**
     * Null unless the owner is a connection; moving a connection's points therefore invalidates
     * the layout, and two nulls compare equal in Arrays.equals.
     */
    private final Point[] m_cxnPoints;

    public ACachedAttrOccInfo(IDesignerAttrOcc aao)
    {
      this.m_alignment = aao.getAlignment();
      this.m_font = aao.getDesignerFontStyle();
      this.m_attrTypeNum = aao.getAttrTypeNum();
      this.m_flags = aao.getDisplayFlags();
      this.m_orderNum = aao.getOrderNum();
      this.m_port = aao.getPort();
      this.m_xOffset = aao.getXOffset();
      this.m_yOffset = aao.getYOffset();
      this.m_width = aao.getSize().width;
      this.m_height = aao.getSize().height;
      this.m_text = AAttrOccDrawer.getText(aao);
      this.m_metafile = AObjOccHelper.getMetafile(aao);
      this.m_cxnPoints = getCxnPoints(aao);
    }

    private Point[] getCxnPoints(IDesignerAttrOcc aao) {
      if ((aao.getDesignerOcc() instanceof IDesignerCxnOccBase)) {
        return ((IDesignerCxnOccBase)aao.getDesignerOcc()).getPoints();
      }
      return null;
    }

    public boolean same(IDesignerAttrOcc aao) {
      return (this.m_alignment == aao.getAlignment()) && (this.m_attrTypeNum == aao.getAttrTypeNum()) && (this.m_flags == aao.getDisplayFlags()) && (this.m_orderNum == aao.getOrderNum()) && (this.m_xOffset == aao.getXOffset()) && (this.m_yOffset == aao.getYOffset()) && (this.m_width == aao.getSize().width) && (this.m_height == aao.getSize().height) && (this.m_port == aao.getPort()) && (AUtilsHelper.safeEquals(this.m_font, aao.getDesignerFontStyle()))
        && (AUtilsHelper.safeEquals(this.m_text, AAttrOccDrawer.getText(aao))) && (AUtilsHelper.safeEquals(this.m_metafile, AObjOccHelper.getMetafile(aao))) &&
        (Arrays.equals(this.m_cxnPoints, getCxnPoints(aao)));
    }
  }
}
