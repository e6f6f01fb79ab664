/*
 * Keeps the neighbours of a multinode in four side lists (top, right, bottom, left), each with an
 * arranger chosen by one kind number, and derives the multinode's grid dimension and anchor from
 * them. addNeighbour files each neighbour by its layout rule range. ArrangeAllSides arranges left
 * and right first, because top and bottom take their extents. It then spreads the neighbour
 * positions so that each neighbour's own dimension and anchor fit, and widens this multinode's
 * dimension and anchor to match. Neighbour positions live in each neighbour node's own
 * ZMultiNeighbours, reached through its node information.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.PortConstants;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.topsort.ZNeighbours;

import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YCursor;

/**
 * Represents the information for a 'multinode'. It stores all neighbours.
 */

public class ZMultiNeighbours implements PortConstants
{
    /**
     * Side indices into sides; layoutRuleToSide maps rule ranges of 1000 onto them in this order,
     * so 0 to 999 is top and 3000 to 3999 is left.
     */
    private static final int TOP_SIDE = 0;
    private static final int RIGHT_SIDE = 1;
    private static final int BOTTOM_SIDE = 2;
    private static final int LEFT_SIDE = 3;
    private static final int TOTAL_SIDES = 4;
    
    /**
     * One Side per index above, all filled by the constructor, so every loop over TOTAL_SIDES may
     * dereference each entry.
     */
    private Side[] sides = new Side[TOTAL_SIDES];


    /** these values are computed by calling ArrangeAllSides() */
    private int m_DimensionX;
    /** these values are computed by calling ArrangeAllSides() */
    private int m_DimensionY;
    /** these values are computed by calling ArrangeAllSides() */
    private int m_AnchorX;
    /** these values are computed by calling ArrangeAllSides() */
    private int m_AnchorY;
    /** these values are set by calling SetPosXY() */
    private int m_PosX;
    /** these values are set by calling SetPosXY() */
    private int m_PosY;


  /**
   * Every side gets its own arranger instance of the same kind, with the side passed in so kind 1
   * can vary per side.
   */
  public ZMultiNeighbours(int arrangerKind)
  {
    this.sides[TOP_SIDE] = new SideTop( createArranger(arrangerKind, TOP_SIDE));
    this.sides[RIGHT_SIDE] = new SideRight( createArranger(arrangerKind, RIGHT_SIDE));
    this.sides[BOTTOM_SIDE] = new SideBottom( createArranger(arrangerKind, BOTTOM_SIDE));
    this.sides[LEFT_SIDE] = new SideLeft( createArranger(arrangerKind, LEFT_SIDE));
  }


  /**
   * put the neighbour into the correct neighbour list.
   */

  public void addNeighbour(int layoutRule, LayNodeInterface neigh)
  {
    int side = layoutRuleToSide(layoutRule);

    /* at this point, all undefined layoutrules are stored as left neighbours */
    this.sides[side].addNeighbour(layoutRule, neigh);
  }


  /**
   * Example: rule 1500 falls in 1000 to 1999 and gives RIGHT_SIDE; a negative rule or 4200 matches
   * no range and keeps the default.
   */
  public static int layoutRuleToSide(int layoutRule)
  {
    // The default is LEFT_SIDE, which is where out-of-range rules end up.
    int side = 3;

    if ((layoutRule >= 0) && (layoutRule < 1000)) side = TOP_SIDE;
    else
    if ((layoutRule >= 1000) && (layoutRule < 2000)) side = RIGHT_SIDE;
    else
    if ((layoutRule >= 2000) && (layoutRule < 3000)) side = BOTTOM_SIDE;
    else
    if ((layoutRule >= 3000) && (layoutRule < 4000)) side = LEFT_SIDE;

    return side;
  }


  public void sortSides()
  {
    // One comparator instance is shared by all four sides; it orders neighbours by layout rule.
    ZHelper.ZComparatorNeighbourLayoutRule comparator = new ZHelper.ZComparatorNeighbourLayoutRule();

    for (int i=0; i<this.sides.length; i++)
    {
      this.sides[i].sort(comparator);
    }
  }


  public void ComputeAllNeighbours()
  {
      for ( int i = 0; i < TOTAL_SIDES; ++i )
        this.sides[i].computeNeighbours();
  }


  public void SetPosXY(int x, int y)
  {
    m_PosX = x;
    m_PosY = y;
  }


  public int GetPosX()
  {
    return m_PosX;
  }


  public int GetPosY()
  {
    return m_PosY;
  }


  public int GetDimX()
  {
    return m_DimensionX;
  }


  public int GetDimY()
  {
    return m_DimensionY;
  }


  public int GetAnchorX()
  {
    return m_AnchorX;
  }


  public int GetAnchorY()
  {
    return m_AnchorY;
  }


  /**
   * compute global grids for neighbour-nodes on each side and the resulting
   * dimension and anchor of this multinode.
   */

  public void ArrangeAllSides()
  {
    // Left and right are arranged first with zero arguments because the top and bottom calls below
    // take their min and max as inputs.
    int minXLeft = sides[LEFT_SIDE].arrangeSide(0, 0);
    int minYRight = sides[RIGHT_SIDE].arrangeSide(0, 0);

    int minYTop = sides[TOP_SIDE].arrangeSide(sides[LEFT_SIDE].getMin(), sides[RIGHT_SIDE].getMin());
    int maxYBottom = sides[BOTTOM_SIDE].arrangeSide(sides[LEFT_SIDE].getMax(), sides[RIGHT_SIDE].getMax());

    int minY = minYTop;
      
    int maxY = maxYBottom;

    // The horizontal extent is the widest of the left side's result and the top and bottom
    // extents; maxX likewise uses the right side's result.
    int minX = Math.min(minXLeft, Math.min(sides[TOP_SIDE].getMin(),sides[BOTTOM_SIDE].getMin()));
    int maxX = Math.max(minYRight, Math.max(sides[TOP_SIDE].getMax(),sides[BOTTOM_SIDE].getMax()));

    // Extents are inclusive grid coordinates around the multinode at 0, e.g. minX -2 and maxX 3
    // give a width of 6 cells.
    m_DimensionX = maxX - minX + 1;
    m_DimensionY = maxY - minY + 1;

    // The anchor is the 1-based cell of the multinode itself: with minX -2 it is 3.
    m_AnchorX = 1 - minX;
    m_AnchorY = 1 - minY;

    // Runs after dimension and anchor are set because TranslateGroup adds its spacing onto them.
    TranslateAllSidesAtOnce();
  }


  /**
   * call this method after calling ArrangeAllSides().
   */

  public void PlaceAllSides(int posX, int posY)
  {
    // Each side places its neighbours from the same position passed in.
    for (int i=0; i<TOTAL_SIDES;i++)
    {
        sides[i].placeSide(posX, posY);
    }
  }


  /**
   * Gathers the nodes of every neighbour group on all four sides into one list so a single spacing
   * pass covers them together.
   */
  private void TranslateAllSidesAtOnce() 
  {
    NodeList nodes = new NodeList();
      
    for ( int i = 0; i < TOTAL_SIDES; ++i )
    {
      YCursor neighs = sides[i].getNeighbours().cursor();
          
      while ( neighs.ok() )
      {
        ZNeighbours neighbours = (ZNeighbours)neighs.current();
            
        nodes.addAll( neighbours.getNodes() );
            
        neighs.next();
      }
    }

    TranslateGroup( nodes );
  }


  /**
   * after calling this method it is possible that some grid positions
   * are unused.
   */

  private void TranslateGroup( NodeList nodes )
  {
    // Determine bounding grid selection for this node group
    
    if ( nodes.isEmpty() )
        return;
      
    // Starting the bounds at 0 keeps the multinode's own cell inside the range even when all
    // neighbours lie on one side.
    int minX = 0;
    int minY = 0;
    int maxX = 0;
    int maxY = 0;
    LayNode node;
    ZMultiNeighbours mn;
    int nDimX, nDimY, nAnchorX, nAnchorY, nPosX, nPosY, nBoundLeft, nBoundRight, nBoundLow, nBoundHi;
      
    for ( NodeCursor nodeCursor = nodes.nodes(); nodeCursor.ok(); nodeCursor.next() )
    {
      node = (LayNode)nodeCursor.node();
      // Position, dimension and anchor are read from the neighbour's own ZMultiNeighbours, not
      // from this one.
      mn = node.getInformation().getPrNodeInfo().getNeighs();        
      nPosX = mn.GetPosX();
      nPosY = mn.GetPosY();
            
      if ( nPosX < minX )
        minX = nPosX;
            
      if ( nPosY < minY )
        minY = nPosY;
            
      if ( nPosX > maxX )
        maxX = nPosX;
            
      if ( nPosY > maxY )
        maxY = nPosY;
    }
      
    // Offsets turn coordinates into array indices so minX maps to index 1 and column 0 to offsetX;
    // with minX -2, offsetX is 3.
    int offsetX = 1 - minX;
    int offsetY = 1 - minY;
      
    // Determine distances between the rows/columns
      
    int sz;
      
    // X and Y arrays share one length, the larger shifted maximum plus one, so every shifted row
    // or column index fits.
    if ( (maxX + offsetX) > (maxY + offsetY) )
      sz = (maxX + offsetX);
    else
      sz = (maxY + offsetY);
    
    int[] bordersTop = new int[sz+1];
    int[] bordersBottom = new int[sz+1];
    int[] bordersLeft = new int[sz+1];
    int[] bordersRight = new int[sz+1];
    
    for ( NodeCursor nodeCursor = nodes.nodes(); nodeCursor.ok(); nodeCursor.next() )
    {
      node = (LayNode)nodeCursor.node();
      mn = node.getInformation().getPrNodeInfo().getNeighs();
            
      nPosX = mn.GetPosX();
      nPosY = mn.GetPosY();
      nDimX = mn.GetDimX();
      nDimY = mn.GetDimY();
      nAnchorX = mn.GetAnchorX();
      nAnchorY = mn.GetAnchorY();
    
      // Cells a neighbour occupies before and after its anchor in each direction; e.g. dimY 5 with
      // anchorY 2 gives 1 before and 3 after.
      nBoundLow = nAnchorY - 1;
      nBoundHi = nDimY - nAnchorY;
      nBoundLeft = nAnchorX - 1;
      nBoundRight = nDimX - nAnchorX;

      // Each row and column keeps the largest extent of any neighbour in it; bordersLeft holds
      // extents after the anchor and bordersRight extents before it.
      if ( nBoundLow > bordersTop[nPosY+offsetY] )
        bordersTop[nPosY+offsetY] = nBoundLow;
            
      if ( nBoundRight > bordersLeft[nPosX+offsetX] )
        bordersLeft[nPosX+offsetX] = nBoundRight;
            
      if ( nBoundHi > bordersBottom[nPosY+offsetY] )
        bordersBottom[nPosY+offsetY] = nBoundHi;
            
      if ( nBoundLeft > bordersRight[nPosX+offsetX] )
        bordersRight[nPosX+offsetX] = nBoundLeft;
    } 

    
    // Compute pixel coordinates

    int[] gridPixelsX = new int[sz+1];  
    int[] gridPixelsY = new int[sz+1];
    int accum;
    
    accum = 0;
      
    // Columns left of 0 are walked outward, each pushed left by its own extent plus all
    // accumulated so far; column 0 itself keeps shift 0.
    for ( int i = offsetX - 1; i >= minX + offsetX; --i )
    {
      gridPixelsX[i] = -(bordersLeft[i] + accum);
      accum += bordersLeft[i] + bordersRight[i];
    }
      
    accum = 0;
      
    // Example: column 1 with 2 cells before and 1 after its anchor shifts by 2 and accum becomes
    // 3; column 2 with 1 cell before then shifts by 4, so positions 1 and 2 become 3 and 6 without
    // overlap.
    for ( int i = offsetX + 1; i <= maxX + offsetX; ++i )
    {
      gridPixelsX[i] = accum + bordersRight[i];
      accum += bordersRight[i] + bordersLeft[i];
    }
      
    accum = 0;
      
    // Rows repeat the column scheme, with bordersBottom in the role of bordersLeft and bordersTop
    // in that of bordersRight.
    for ( int i = offsetY - 1; i >= minY + offsetY; --i )
    {
      gridPixelsY[i] = -(bordersBottom[i] + accum);
      accum += bordersBottom[i] + bordersTop[i];
    }
      
    accum = 0;
      
    for ( int i = offsetY + 1; i <= maxY + offsetY; ++i )
    {
      gridPixelsY[i] = accum + bordersTop[i];
      accum += bordersTop[i] + bordersBottom[i];
    }
      
    // Translate all group members
    
    for ( NodeCursor nodeCursor = nodes.nodes(); nodeCursor.ok(); nodeCursor.next() )
    {
      node = (LayNode)nodeCursor.node();
      mn = node.getInformation().getPrNodeInfo().getNeighs();
            
      nPosX = mn.GetPosX();
      nPosY = mn.GetPosY();
        
      // The new position is the grid position plus its row and column shift, stored back into the
      // neighbour's ZMultiNeighbours.
      mn.SetPosXY( nPosX + gridPixelsX[nPosX + offsetX], nPosY + gridPixelsY[nPosY + offsetY] );
    }
      
    // Update node dims

    m_DimensionX += -gridPixelsX[offsetX + minX] + gridPixelsX[offsetX + maxX];

    // Width has grown by the spread of the outermost column shifts; it also takes the outward
    // extents of neighbours in those two columns.
    m_DimensionX += bordersRight[offsetX + minX] + bordersLeft[offsetX + maxX];
      
    m_DimensionY += -gridPixelsY[offsetY + minY] + gridPixelsY[offsetY + maxY];
    
    m_DimensionY += bordersTop[offsetY + minY] + bordersBottom[offsetY + maxY];

    // The anchor moves by how far the leftmost column was pushed plus that column's outward
    // extent, so it stays on the multinode's cell.
    m_AnchorX += -gridPixelsX[offsetX + minX];
    m_AnchorX += bordersRight[offsetX + minX];
    m_AnchorY += -gridPixelsY[offsetY + minY];
    m_AnchorY += bordersTop[offsetY + minY];
  }


  /**
   * depending on the rule, create specific neighbours arranger
   */

  private static Arranger createArranger(int layoutRule, int side)
  {
    // Kinds 0, 1 and 2 are handled; any other kind returns null.
    Arranger arranger = null;

    switch(layoutRule)
    {
      case 0 :
        arranger = new ArrangerLinearHoriz(layoutRule);
      break;

      case 1 :
        // Kind 1 uses dedicated quadratic arrangers for top and left and plain ArrangerQuadratic
        // for right and bottom.
        if (side == TOP_SIDE)
          arranger = new ArrangerQuadraticTop(layoutRule);
        else
        if (side == LEFT_SIDE)
          arranger = new ArrangerQuadraticLeft(layoutRule);
        else
          arranger = new ArrangerQuadratic(layoutRule);
      break;

      case 2:
        arranger = new ArrangerLinearVertical(layoutRule);
      break;
    }

    return arranger;
  }


  /**
   * Sums the counts reported by all four sides.
   */
  public int countNeighbours()
  {
    int count = 0;

    for (int i=0; i<sides.length; i++)
    {
      count = count + sides[i].getCount();
    }

    return count;
  }

}
