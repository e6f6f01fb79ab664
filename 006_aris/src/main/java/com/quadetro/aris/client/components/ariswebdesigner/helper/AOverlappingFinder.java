/*
 * Builds a coarse spatial index over node presentations so callers can fetch the nodes whose
 * bounding rectangles may intersect a given rectangle. The constructor sorts every node into
 * one-dimensional buckets per axis: each column of gridX and each row of gridY lists the nodes
 * whose extent reaches it. A query collects the nodes from the columns and from the rows its
 * rectangle spans, intersects the two sets and orders the result by the document's z-order. The
 * index is filled only in the constructor, so nodes added or moved later are not seen. A
 * union-aware variant also passes the candidates through a presentation filter.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.PresentationZOrderComparator;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AOverlappingFinder {

        /**
         * Supplies the z-order used to sort query results.
         */
        private final DesignerDocument m_designerDocument;

        /**
         * Edge length of one cell in diagram coordinates, shared by both axes.
         */
        private final int defaultGridSize;
        /**
         * Cell i covers x from i*defaultGridSize up to the next cell; an entry stays null until a
         * node reaches that column, and a node spanning several columns appears in each of them.
         */
        private final List<NodePresentation>[] gridX;
        /**
         * Same scheme as gridX along y; a query needs both, since a column hit alone says nothing
         * about vertical position.
         */
        private final List<NodePresentation>[] gridY ;

        /**
         * Stateless filter instance shared by all finders and used by removeMembersOfUnions.
         */
        private static final IPresentationFilter validParentFilter = new ObjOccAndNotMemberOfAnUnionPresentationFilter();

        public AOverlappingFinder( final AModel model )
        {
            // Indexes every object occurrence of the model as a node presentation.
            this( ADesignerClientHelper.getAllObjOccsAsNodePresentations( model ), ADesignerClientHelper.getDesignerDocument( model ) );
        }

        public AOverlappingFinder( final Collection<NodePresentation> nodes, final DesignerDocument designerDocument )
        {
            m_designerDocument = designerDocument;

            // Berechnung der Anzahl der Gridzellen. Hierbei wird nur von einer maximalen Ausdehnung der Diagramme von
            // 50000x50000 ausgegangen.
            defaultGridSize = (int) Math.ceil( 50000.0 / ( 2 * Math.sqrt( Math.max( 100, nodes.size() ) ) ) );

            // With 100 nodes or fewer the cell size is ceil(50000/(2*10)) = 2500, giving 20 cells
            // per axis; with 10000 nodes it is 250, giving 200 cells, so cells shrink as the node
            // count grows and each bucket stays small.
            gridX = new ArrayList[ (int) Math.ceil( 50000.0F / defaultGridSize ) ];
            gridY = new ArrayList[ (int) Math.ceil( 50000.0F / defaultGridSize ) ];

            for ( final NodePresentation p : nodes )
            {
                final Rectangle bounds = p.getBoundingRect();

                // The right and bottom edges come from getMaxX/getMaxY, so a node ending exactly
                // on a cell border is also entered in the next cell.
                final int startX = getIndex( bounds.x, true );
                final int endX = getIndex( (int) bounds.getMaxX(), true );

                final int startY = getIndex( bounds.y, false );
                final int endY = getIndex( (int) bounds.getMaxY(), false );

                for ( int i = startX; i <= endX; i++ )
                {
                    gridX[i] = addNodeToList( gridX[i], p );
                }
                for ( int i = startY; i <= endY; i++ )
                {
                    gridY[i] = addNodeToList( gridY[i], p );
                }
            }
        }

        /**
         * Creates the bucket on first use so that empty cells cost only a null slot; the caller
         * must store the returned list back into the array.
         */
        private List<NodePresentation> addNodeToList( final List<NodePresentation> listOfNodes, final NodePresentation node )
        {
            List<NodePresentation> allNodes = listOfNodes;
            if ( allNodes == null )
                allNodes = new ArrayList<NodePresentation>();
            allNodes.add( node );
            return allNodes;
        }

        /**
         * Maps a coordinate to its cell and clamps it into the grid: negative coordinates go to
         * cell 0 and anything past 50000 to the last cell, so outlying nodes pile up at the edges
         * instead of failing. With cell size 2500, x = 6000 gives 2 and x = 60000 gives 24,
         * clamped to 19.
         */
        private int getIndex( final int bound, final boolean isX )
        {
            return Math.min( Math.max( 0, bound / defaultGridSize ), isX ? gridX.length - 1 : gridY.length - 1 );
        }

        /**
         * Converts the z-ordered candidates to object occurrences and wraps them in a modifiable
         * list.
         */
        public List<IDesignerObjOcc> getPotentiallyOverlappingNodesAsList( final Rectangle bounds )
        {
            final NodePresentation[] presentations = getPotentiallyOverlappingNodes( bounds );
            // Arrays.asList liefert direkt ein Array zurück, davon allerdings kann man keine Objekte
            // mehr löschen (removeAll wirft dann eine UnsupportedOperationException)
            return new ArrayList<IDesignerObjOcc>( Arrays.asList( APresentationFactory.presentationsToObjOccs( presentations ) ) );
        }

        /**
         * Returns candidates only: a node whose column overlaps the rectangle's x range and whose
         * row overlaps its y range is included even if the two rectangles do not intersect, so
         * callers needing exact overlap must test the bounds themselves.
         */
        public NodePresentation[] getPotentiallyOverlappingNodes( final Rectangle bounds )
        {
            final int startX = getIndex( bounds.x, true );
            final int endX = getIndex( (int) bounds.getMaxX(), true );
            final int startY = getIndex( bounds.y, false );
            final int endY = getIndex( (int) bounds.getMaxY(), false );

            // The HashSet drops the repeats that arise when a node occupies several of the scanned
            // columns.
            final Set<NodePresentation> allFoundNodesX = new HashSet<NodePresentation>();
            for ( int i = startX; i <= endX; i++ )
                if ( gridX[i] != null )
                    allFoundNodesX.addAll( gridX[i] );

            // No node in any scanned column means the intersection is empty, so the y scan is
            // skipped.
            if ( allFoundNodesX.isEmpty() )
                return new NodePresentation[]{};

            final Set<NodePresentation> allFoundNodesY = new HashSet<NodePresentation>();
            for ( int i = startY; i <= endY; i++ )
                if ( gridY[i] != null )
                    allFoundNodesY.addAll( gridY[i] );
            if ( allFoundNodesY.isEmpty() )
                return new NodePresentation[]{};

            // Only nodes found on both axes can lie in the rectangle's area.
            final Set<NodePresentation> common = ACollectionHelper.intersect( allFoundNodesX, allFoundNodesY );
            final NodePresentation[] result = common.toArray( new NodePresentation[common.size()] );
            // Sorting by the document's z-order comparator makes the array order independent of
            // set iteration order.
            Arrays.sort( result, PresentationZOrderComparator.getInstance( m_designerDocument ) );

            return result;
        }

        public Presentation[] getPotentiallyOverlappingNodes( final NodePresentation presentation, final boolean considerUnion )
        {
            // Querying with the presentation's own bounds also returns the presentation itself
            // when it was indexed with those same bounds.
            final NodePresentation[] objOccs = getPotentiallyOverlappingNodes( presentation.getBoundingRect() );
            if ( considerUnion )
                return removeMembersOfUnions( objOccs );
            return objOccs;
        }

        private Presentation[] removeMembersOfUnions( final Presentation[] presentations )
        {
            // The filter receives a null context, which isFiltered ignores.
            return PresentationHelper.filterPresentations( presentations, validParentFilter, null );
        }

        public static class ObjOccAndNotMemberOfAnUnionPresentationFilter implements IPresentationFilter
        {
            /**
             * Returns true only for a node presentation whose occurrence resolves to an AObjOcc
             * that AUnionDrawer reports as belonging to no union; every other presentation,
             * including non-node ones, yields false.
             */
            public boolean isFiltered( final Presentation presentationToCheck, final Object context )
            {
                if ( presentationToCheck instanceof NodePresentation )
                {
                    final IDesignerArisPresentation presentation = APresentationFactory.presentationToOcc( (NodePresentation) presentationToCheck, true );
                    if ( presentation instanceof AObjOcc )
                        if ( AUnionDrawer.getUnion( (AObjOcc) presentation ) == null )
                            return true;
                }
                return false;
            }
        }

    }
