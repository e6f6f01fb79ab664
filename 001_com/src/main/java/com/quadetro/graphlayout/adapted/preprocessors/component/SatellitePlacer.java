package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.IBranchPlacer;
import com.quadetro.graphlayout.adapted.comparators.FirstNodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.FirstNodeYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchPlacer;
import com.quadetro.graphlayout.adapted.nodeplacer.Component;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

/**
 * This class is used internally for placing satellite nodes around their parent
 * node. It is used as an implementation of the <code>IComponentPreprocessor</code>
 * interface, which enables it to manipulate a component containing a node with satellites
 * before the actual component placement.
 *
 */
public class SatellitePlacer implements IComponentPreprocessor
{
    
    private Node m_parent;
    private Parameters m_parameters;
    
    /**
     * Initializes this instance with an instance of the <code>Parameters</code> class
     * that can be used to determine distances and other layout settings.
     * @param parameters A Parameters instance which is used later on to determine the layout configuration.
     */
    public SatellitePlacer( Parameters parameters )
    {
        m_parameters = parameters;
    }
    
    /**
     * @see IComponentPreprocessor#preprocessComponent
     */
    public void preprocessComponent( Graph component )
    {
        Node parentNode;
        
        for ( int nIndex = 0; nIndex < component.nodeCount(); nIndex++ )
        {
            parentNode = component.getNode( nIndex );
            
            // Only primary nodes that have satellites are handled. All other nodes of the
            // component stay where they are.
            if ( ( parentNode.method().isPrimary() ) && ( parentNode.satelliteCount() > 0 ) )
            {
                //If a node is a primary statement and has satellites, they are placed by this method:
                placeSatellites( parentNode );
            }
        }
    }

    /**
     * @see IComponentPreprocessor#getEdgesToProcess
     */
    public LinkedList<Edge> getEdgesToProcess()
    {
        // A null list is consistent with hasEdgesToProcess() returning false, because this
        // preprocessor never adds edges.
        return null;
    }
    
    /**
     * @see IComponentPreprocessor#hasEdgesToProcess
     */
    public boolean hasEdgesToProcess()
    {
        return false;
    }

    /**
     * @see IComponentPreprocessor#postprocessModel
     */
    public void postprocessModel() 
    {
        //Nothing to do here.
    }
    
    /**
     *  This method is responsible for the placement of satellite nodes around their parent node.
    */
    private void placeSatellites( Node parentNode )
    {
        // The parent is kept in a field for the area methods, so one instance must not place two
        // parents at the same time.
        m_parent = parentNode;
        
        if ( m_parameters.isUseGrid() )
        {
            int nRestX;
            int nRestY;
            
            //Align the parent node x/center/ to the grid.
            nRestX = m_parent.geometry().getMiddleX();
            nRestY = m_parent.geometry().getMiddleY();

            // The parent's centre is moved onto the grid, and its satellites are left behind
            // because they are repositioned afterwards anyway.
            nRestX = GridHelper.deltaToNextGridPoint( m_parameters, nRestX );
            nRestY = GridHelper.deltaToNextGridPoint( m_parameters, nRestY );
            
            m_parent.geometry().moveByWithoutSatellites( nRestX, nRestY );
        }
        
        //Sort the satellites as they appear on the parent node 
        //CLOCKWISE automatically -> TOP, RIGHT, BOTTOM, LEFT
        ArrayList satelliteGroups = m_parent.getSatellitesByArea();
        
        //Satellite groups are sorted by their node locations. 
        sortGroups( satelliteGroups );
        
        //Generate a clean area for the satellites to be placed
        int nDistance = 100000;
     	// The parent is pushed far away, without its satellites, so that freshly placed groups
     	// cannot overlap their old positions. In grid mode the distance is cut to a multiple of
     	// the grid size so the parent keeps its grid alignment. For example, with grid size 30 it
     	// becomes 3333 * 30 = 99990. The final moveBy shifts the parent back by the same amount
     	// together with its satellites.
     	if( this.m_parameters.getGridSize() > 0 )
    	{
    		nDistance = (nDistance / m_parameters.getGridSize()) * m_parameters.getGridSize();
    	}
        //Move the parent node so there is plenty of space left of the satellite groups.
        m_parent.geometry().moveByWithoutSatellites( nDistance, nDistance );
         
        // Strategy 2 builds the placers with different arguments than all other strategies. In
        // both branches the right area uses connector direction 1 and the left area uses 2.
        if ( m_parameters.getSatelliteLayoutStrategy()  == 2 )
        {
            //TOP
            placeAreaTop( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 0 ) ), new BranchPlacer( m_parameters, false, 1 ) );
            
            //RIGHT
            placeAreaRight( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 1 ) ), new BranchPlacer( m_parameters, false, 1 ), 1 );
            
            //BOTTOM
            placeAreaBottom( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 2 ) ), new BranchPlacer( m_parameters, false, 1 ) );
            
            //LEFT
            placeAreaLeft( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 3 ) ), new BranchPlacer( m_parameters, false, 2 ), 2 );
        }
        else
        {
            //TOP
            placeAreaTop( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 0 ) ), new BranchPlacer( m_parameters, true, 2 ) );
            
            //RIGHT
            placeAreaRight( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 1 ) ), new BranchPlacer( m_parameters, true, 2 ), 1 );
            
            //BOTTOM
            placeAreaBottom( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 2 ) ), new BranchPlacer( m_parameters, true, 2 ) );
            
            //LEFT
            placeAreaLeft( ( LinkedList ) satelliteGroups.get( rotatedAreaIndex( 3 ) ), new BranchPlacer( m_parameters, true, 2 ), 2 );
        }

        //Move the parent node back
        m_parent.geometry().moveBy( -nDistance, -nDistance );
    }

    /**
     * Returns the proper satellite group list for this area depending on horizontal or vertical layout and the iteration phase
     * There are 4 areas: 0 = TOP, 1 = RIGHT, 2 = BOTTOM and 3 = LEFT
     */
    private int rotatedAreaIndex( int nIteration )
    {
        int rotatedIndex = nIteration; 
        
        if( m_parameters.isHorizontalLayout() )
        {
            rotatedIndex++;
        }
        
        // In horizontal layout every area reads the group list one step further clockwise. For
        // example, iteration 3 (LEFT) gives (3 + 1) % 4 = 0 and takes the TOP list.
        return ( rotatedIndex % 4);
    }
    
    /**
     *  Sorts the node groups of each area in the given ArrayList by their first node,
     *  first horizontally and then vertically.
     */
    private void sortGroups( ArrayList<LinkedList<LinkedList<Node>>> satellitesByArea )
    {
        for( LinkedList<LinkedList<Node>> satelliteList : satellitesByArea )
        {
            // Collections.sort is stable, so the Y sort that follows keeps this X order among
            // groups with equal Y. The net order is Y first, then X as a tie breaker.
            Collections.sort( satelliteList, new FirstNodeXComparator() );
        }
        
        for( LinkedList<LinkedList<Node>> satelliteList : satellitesByArea )
        {
            Collections.sort( satelliteList, new FirstNodeYComparator() );
        }
    }
    
    /**
     *  This method splits a node group into subgroups, but only if the satellite layout strategy is 1.
     *  Each subgroup holds at most the rounded-up square root of the group size in nodes.
     *  The given group is emptied in the process.
     */
    private LinkedList<LinkedList<Node>> splitGroup( LinkedList<Node> nodeGroup )
    {
        //At first the maximum size of a subgroup is determined:
        int nNeededSplits = determineSQRT( nodeGroup.size() );

        LinkedList<Node> tmpList; 
        LinkedList<LinkedList<Node>> splittedSatellites = new LinkedList<LinkedList<Node>>();
                
        // The size limit is computed first but only used for strategy 1. Any other strategy
        // returns the original list unchanged and not emptied.
        if( m_parameters.getSatelliteLayoutStrategy() != 1 )
        {
            //And since there are no splits allowed, the list is added right away.
            splittedSatellites.add( nodeGroup );            
            return splittedSatellites;
        }
        
        //As long a the original group has more nodes, new subgroups are generated:
        while( nodeGroup.size() > 0 )
        {
            // poll() empties the original group. With 10 nodes and a limit of 4 this yields
            // subgroups of 4, 4 and 2. An empty group yields no subgroups.
            tmpList = new LinkedList<Node>();
            
            //As long as the new subgroup contains less than the max number of nodes and the node group contains more nodes: 
            while( ( tmpList.size() < nNeededSplits ) && ( nodeGroup.size() > 0 ) )
            {
                //Add a node from the original group to the new group
                tmpList.add( nodeGroup.poll() );
            }
            //Add the new group to the returned list.
            splittedSatellites.add( tmpList );
        }
        //Return the full list of satellite groups.
        return splittedSatellites;
    }
    
    /**
     *  Determines the square root of a given integer and rounds it up if needed.
     *  The calculated value is then returned.
     */
    private int determineSQRT( int nValue )
    {
        // Rounds the square root up. For example, 10 gives floor 3, and since 3 * 3 < 10 the
        // result is 4. 9 gives exactly 3, and 0 gives 0.
        int nValueSQRT = ( int ) Math.floor( Math.sqrt( nValue ) );
        
        //The square value is calculated to determine if there is something lost by floor:
        if( ( nValueSQRT * nValueSQRT ) < nValue )
        {
            nValueSQRT++;
        }
        return nValueSQRT;
    }
    
    /**
     *  Determines the bounding box of a list of node groups.
     */
    private Rectangle getBBNodeLists( LinkedList<LinkedList<Node>> nodeLists )
    {
        if( nodeLists.isEmpty() )
        {
            //Avoid empty groups.
            return null;
        }
        
        Rectangle retValue = null;
        Rectangle tmp;
        
        // The union is seeded with the box of a non-empty list, not with new Rectangle(), so the
        // origin is not pulled into the result. Adding the seed's own box again in the second loop
        // leaves it unchanged.
        for( LinkedList<Node> list : nodeLists )
        {
            tmp = getBBNodeList( list );
            
            if( tmp != null )
            {
                retValue = tmp;
            }
        }
        
        for( LinkedList<Node> list : nodeLists )
        {
            retValue.add( getBBNodeList( list ) );
        }
        
        return retValue;
    }
    
    /**
     *  Determines the bounding box of a list of nodes.
     */
    private Rectangle getBBNodeList( LinkedList<Node> nodeList )
    {
        if( nodeList.isEmpty() )
        {
            //Avoid empty groups.
            return null;
        }
        
        // The first box is copied, so the add() calls below grow this rectangle and not the node's
        // own bounding box.
        Rectangle retValue = new Rectangle( nodeList.getFirst().geometry().getBoundingBox() );
                
        for( Node node : nodeList )
        {
            retValue.add( node.geometry().getBoundingBox() );
        }

        return retValue;
    }
    
    /**
     *  Moves a list of node lists by a certain value (vector based)
     */
    private void moveNodeLists ( LinkedList<LinkedList<Node>> nodeLists, Point Vector )
    {
        for( LinkedList<Node> list : nodeLists )
        {
            moveNodeList( list, Vector );
        }
    }
    
    /**
     *  Moves a list of nodes by a certain value (vector based)
     */    
    private void moveNodeList ( LinkedList<Node> nodeList, Point Vector )
    {
        for( Node node : nodeList )
        {
            node.geometry().moveByWithoutSatellites( Vector.x , Vector.y );
        }
    }    
    
    
    /**
     *  Places each (split) group on branches and stacks the groups vertically, separated by the
     *  minimum vertical distance. With side 1 the groups get no horizontal offset, otherwise
     *  each group is shifted left by its own width.
     */
    private LinkedList<LinkedList<Node>> placeListsHorizontal( LinkedList<LinkedList<Node>> nodeLists, IBranchPlacer branchPlacer, int side )
    {
        LinkedList<LinkedList<Node>> branchLists = new LinkedList<LinkedList<Node>>();
        Rectangle rect;
        Component comp;
        int nHorizontalAlignmentOffset;
        int nVerticalAlignmentOffset = 0;
        Point point;
        
        for( LinkedList<Node> list : nodeLists )
        {
            //Of course each group has to be processed independently. 
            LinkedList<LinkedList<Node>> splittedList = splitGroup( list );
            
            for( LinkedList<Node> subList : splittedList )
            {
                //All groups are added to this list
                branchLists.add( subList );
                // Each subgroup gets its own Component so the branch placer lays it out on its
                // own. Only afterwards is it shifted into the stack.
                comp = new Component();
                comp.addNodes( subList );
                    
                //Place the node list on branches.
                branchPlacer.placeComponent( comp );
                
                rect = getBBNodeList( subList );

                // Side 1 (RIGHT area) leaves the group where it is. Any other side (LEFT area)
                // moves it left by its width before the area offset is applied.
                if( side == 1 )
                {
                    nHorizontalAlignmentOffset = 0;
                }
                else 
                {
                    nHorizontalAlignmentOffset = -rect.width;
                }
                
                if ( m_parameters.isUseGrid() )
                {
                    //Add the necessary offset to make the node float somewhere to the next grid point.
                    nHorizontalAlignmentOffset += GridHelper.deltaToNextGridPoint( m_parameters, nHorizontalAlignmentOffset );
                    // The grid correction is added to the running offset itself, so every
                    // following subgroup is stacked below the snapped position.
                    nVerticalAlignmentOffset += GridHelper.deltaToNextGridPoint( m_parameters, nVerticalAlignmentOffset );
                }
                
                point = new Point( nHorizontalAlignmentOffset, nVerticalAlignmentOffset );
                moveNodeList( subList, point );
                
                // Subgroups stack downwards. For example, heights 40 and 30 with a minimum
                // vertical distance of 10 give offsets 0 and 50, and a third subgroup would start
                // at 90.
                nVerticalAlignmentOffset += rect.height + ( m_parameters.getMinVerticalDistance() );
            }
        }
        return branchLists;
    }
    
    
    /**
     *  Places the node lists in columns: the subgroups of one group are stacked vertically
     *  and each group starts a new column to the right of the previous one.
     */
    private LinkedList<LinkedList<Node>> placeListsVertical( LinkedList<LinkedList<Node>> nodeLists, IBranchPlacer branchPlacer )
    {
        LinkedList<LinkedList<Node>> branchLists = new LinkedList<LinkedList<Node>>();
        LinkedList<LinkedList<Node>> tmpList;
        Rectangle rect;
        Component comp;
        int nVerticalAlignmentOffset = 0;
        int nHorizontalAlignmentOffset = 0;
        Point point;
        
        for( LinkedList<Node> list : nodeLists )
        {
            //Each group is split into subgroups if needed. 
            tmpList = splitGroup( list );
            
            //Of course each group has to be processed independently. 
            for( LinkedList<Node> subList : tmpList )
            {
                //All groups are added to this list
                branchLists.add( subList );
                comp = new Component();
                comp.addNodes( subList );
                    
                //Place the node list on branches.
                branchPlacer.placeComponent( comp );
                
                rect = getBBNodeList( subList );
                
                if ( m_parameters.isUseGrid() )
                {
                    //Add the necessary offset to make the node float somewhere to the next grid point.
                    nHorizontalAlignmentOffset += GridHelper.deltaToNextGridPoint( m_parameters, nHorizontalAlignmentOffset );
                    nVerticalAlignmentOffset += GridHelper.deltaToNextGridPoint( m_parameters, nVerticalAlignmentOffset );
                }
                
                
                //The previous nodes are moved out of the way.
                point = new Point( nHorizontalAlignmentOffset, nVerticalAlignmentOffset );
                moveNodeList( subList, point );
                
                // Within one column the offset grows the same way. After the group's last subgroup
                // it is reset to 0, and the next column starts right of this column's bounding box
                // plus the minimum horizontal distance.
                nVerticalAlignmentOffset += rect.height + ( m_parameters.getMinVerticalDistance() );
            }

            //After the end of the list the next column is reached. Therefore 2 things have to be prepared:
            //First, the vertical offset is set to 0 as the lines restart
            nVerticalAlignmentOffset = 0;
            
            //Get the Bounding Box of this specific column
            rect = getBBNodeLists( tmpList );
            
            //A horizontal alignment offset is added which leads to the next column of the alignment.
            nHorizontalAlignmentOffset += rect.width + m_parameters.getMinHorizontalDistance();
        }
        
        //Again the list of placed nodes is returned for maybe further usage.
        return branchLists;
    }
    
    /**
     *  Places the satellite groups on the right side of the parent node, vertically centered to it.
     *  @param nodeLists This parameter is a list of node lists. Should not be empty.
     */
    private void placeAreaRight( LinkedList<LinkedList<Node>> nodeLists, IBranchPlacer branchPlacer, int connectorDirection )
    {
        if( nodeLists.isEmpty() )
        {
            //Nothing to place.
            return;
        }
        
        Point ptOffset;
        
        //First of all the list with all the satellites is processed. This is an important step 
        //to place these nodes.
        LinkedList<LinkedList<Node>> placedList = placeListsHorizontal( nodeLists, branchPlacer, connectorDirection );
        Rectangle rect = getBBNodeLists( placedList );
        
        //In some cases its better to align the satellite nodes only to the first node and not as a group.
        //This depends on the satellite alignment strategy that has been set.
        if( m_parameters.getSatelliteAlignmentStrategy() == 1 )
        {
            // With alignment strategy 1 the area is centred on the first node of the first
            // subgroup instead of on the whole area.
            rect = placedList.getFirst().getFirst().geometry().getBoundingBox();
        }
        
        //Determine the alignment offsets for the area on the right side.
        ptOffset = new Point();
        ptOffset.x = m_parent.geometry().getX() + m_parent.geometry().getWidth() + m_parameters.getMinHorizontalDistance();
        // Centres the area vertically on the parent. Subtracting rect.y turns the absolute box
        // position into a relative one. For example, parent y 100 and height 40, rect height 20
        // and rect.y 5 give 100 + 20 - 10 - 5 = 105. The box then spans 110 to 130, centred on 120
        // like the parent.
        ptOffset.y = m_parent.geometry().getY() + ( m_parent.geometry().getHeight() / 2 ) - ( rect.height / 2 ) - rect.y;
        
        if( m_parameters.isUseGrid() )
        {
            ptOffset.x += GridHelper.deltaToNextGridPoint( m_parameters, ptOffset.x );
            ptOffset.y += -GridHelper.deltaToPreviousGridPoint( m_parameters, ptOffset.y );
        }
        
        //Satellite lists are moved to corresponding places. 
        moveNodeLists( placedList, ptOffset );
    }
    
    /**
     *  This method is responsible for the left alignment of the satellites and works similar to the method above.
     */
    private void placeAreaLeft( LinkedList<LinkedList<Node>> nodeLists, IBranchPlacer branchPlacer, int connectorDirection )
    {
        if( nodeLists.isEmpty() )
        {
            //Nothing to place.
            return;
        }
        
        Point ptOffset;
        
        //First of all the sorted list with all the satellites is processed.
        LinkedList<LinkedList<Node>> placedList = placeListsHorizontal( nodeLists, branchPlacer, connectorDirection );
        Rectangle rect = getBBNodeLists( placedList );
        
        //Determine the alignment offsets for the area on the left side.
        ptOffset = new Point();
        // Puts the right edge of the area at the minimum horizontal distance left of the parent.
        // For example, parent x 500, distance 20, rect.x 10 and width 100 give 500 - 20 - 110 =
        // 370. The box then spans 380 to 480.
        ptOffset.x = m_parent.geometry().getX() - m_parameters.getMinHorizontalDistance() - ( rect.width + rect.x );
        ptOffset.y = m_parent.geometry().getY() + ( m_parent.geometry().getHeight() / 2 ) - ( rect.height / 2 ) - rect.y;
        
        if( m_parameters.isUseGrid() )
        {
            ptOffset.x += -GridHelper.deltaToPreviousGridPoint( m_parameters, ptOffset.x );
            ptOffset.y += -GridHelper.deltaToPreviousGridPoint( m_parameters, ptOffset.y );
        }
        
        //Satellite lists are moved to corresponding places. 
        moveNodeLists( placedList, ptOffset );
    }
    
    /**
     *  The order of placing nodes on the top of the parent node is important and different to the methods above.
     *  At first the satellite groups have to be placed in vertical orientation before they are positioned exactly on top.
     */
    private void placeAreaTop( LinkedList<LinkedList<Node>> nodeLists, IBranchPlacer branchPlacer )
    {
        if( nodeLists.isEmpty() )
        {
            //Nothing to place.
            return;
        }
        
        Point ptOffset;
        LinkedList<LinkedList<Node>> placedList = placeListsVertical( nodeLists, branchPlacer );
        Rectangle rect = getBBNodeLists( placedList );
        
        //Determine the alignment offsets for the area on the top side.
        ptOffset = new Point();
        // Centres the area horizontally on the parent, in the same way as the vertical centring in
        // placeAreaRight.
        ptOffset.x = m_parent.geometry().getX() + 
                    ( m_parent.geometry().getWidth() / 2 ) - 
                    ( rect.width / 2 ) - 
                    ( rect.x );
        ptOffset.y = m_parent.geometry().getY() - 
                    m_parameters.getMinVerticalDistance() - 
                    rect.height;
        // Subtracting rect.y makes the bottom edge of the area land exactly at the minimum
        // vertical distance above the parent. For example, parent y 500, distance 20, height
        // 60 and rect.y 10 give 410. The box then spans 420 to 480.
        ptOffset.y -= rect.y;

        if( m_parameters.isUseGrid() )
        {
            //The horizontal offset is moved to the best grid point, the vertical one to the previous grid point.
            ptOffset.x += GridHelper.deltaToBestGridPoint( m_parameters, ptOffset.x );
            ptOffset.y -= GridHelper.deltaToPreviousGridPoint( m_parameters, ptOffset.y );
        }
        
        moveNodeLists( placedList, ptOffset );
    }
    
    /**
     *  This simplified version is responsible for placement of BOTTOM satellites.
     */
    private void placeAreaBottom( LinkedList<LinkedList<Node>> nodeLists, IBranchPlacer branchPlacer )
    {
        if( nodeLists.isEmpty() )
        {
            //Nothing to place.
            return;
        }
        
        Point ptOffset;
        LinkedList<LinkedList<Node>> placedList = placeListsVertical( nodeLists, branchPlacer );
        Rectangle rect = getBBNodeLists( placedList );

        //Determine the alignment offsets for the area on the bottom side.
        ptOffset = new Point();
        ptOffset.x = m_parent.geometry().getX() + 
                    ( m_parent.geometry().getWidth() / 2 ) - 
                    ( rect.width / 2 ) - 
                    ( rect.x );
        ptOffset.y = m_parent.geometry().getY() + 
                    m_parent.geometry().getHeight() + 
                    m_parameters.getMinVerticalDistance();
       

        if( m_parameters.isUseGrid() )
        {
            //The horizontal offset is moved to the best grid point, the vertical one to the next grid point.
            ptOffset.x += GridHelper.deltaToBestGridPoint( m_parameters, ptOffset.x );
            ptOffset.y += GridHelper.deltaToNextGridPoint( m_parameters, ptOffset.y );
        }
        
        moveNodeLists( placedList, ptOffset );
    }
    
}
