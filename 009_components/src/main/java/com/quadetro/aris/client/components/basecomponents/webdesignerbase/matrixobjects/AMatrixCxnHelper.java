package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnDefWithSrcTargetSymbolNums;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * this class gets all Cxndef that come from a list of objects that are part of the matrix
 */
public class AMatrixCxnHelper
{
    private final AMatrixModel m_matrix;
    /**
     * Membership in this set becomes the occurrence flag of each AMatrixCxnDef created below.
     */
    private final Set<ACxnDef> m_loadedCxnDefsWithOccs ;

    public AMatrixCxnHelper(final AMatrixModel matrix, Set<ACxnDef> loadedCxnsWithOccs)
    {
        m_matrix = matrix;
        m_loadedCxnDefsWithOccs = loadedCxnsWithOccs;
    }


    /**
     *
     * @return the list of all AMatrixCxnDefWithSourceTargetSymbolNums that are part of the looked at matrix
     */
    public List<AMatrixCxnDefWithSrcTargetSymbolNums> getCxnsWithSymbolInformationsAux()
    {
        // 1. Get the edges of the objects in the row header
        Set<ACxnDefWithSrcTargetSymbolNums>  r2cEdges = getCxnDefsWithSymbols(getObjDefsWithSymbols(true));

        // 2. Get the edges of the objects in the column header
        Set<ACxnDefWithSrcTargetSymbolNums>  c2rEdges = getCxnDefsWithSymbols(getObjDefsWithSymbols(false));

        // compute the intersection
        Set<ACxnDefWithSrcTargetSymbolNums> intersection = intersect(r2cEdges, c2rEdges);

        // convert to AMatrixCxnDef with source and target symbol
        return createCxnDefsWithSymbols(intersection);
    }

    /*
     * for all the given header objects, sets the information from which source symbol num
     * to which target symbol num the edges go
     *
     * edges that are from an object to itself get the same source and target symbol num
     */
    private static Set<ACxnDefWithSrcTargetSymbolNums> getCxnDefsWithSymbols(List<APair<AObjDef,Integer>> headerItems)
    {
        Set<ACxnDefWithSrcTargetSymbolNums> results = new HashSet<ACxnDefWithSrcTargetSymbolNums>();
        for(APair<AObjDef,Integer> tupel: headerItems)
        {
            AObjDef objDef = tupel.getFirst();

            for(ACxnDef cxnDef: getCxns(objDef))
            {
                // The header symbol number of objDef goes into the source or the target slot,
                // depending on which end of the connection objDef is.
                final Integer symbolNum = tupel.getSecond();
                ACxnDefWithSrcTargetSymbolNums withSymbols = null;
                // The self-connection check must come first, because such an edge would also match
                // both later branches. It gets the number in both slots.
                if(cxnDef.getDesignerSource().equals(cxnDef.getDesignerTarget()))
                    withSymbols = new ACxnDefWithSrcTargetSymbolNums(cxnDef, symbolNum, symbolNum, null);
                else if(cxnDef.getDesignerSource().equals(objDef))
                    withSymbols = new ACxnDefWithSrcTargetSymbolNums(cxnDef, symbolNum, null, null);
                else if(cxnDef.getDesignerTarget().equals(objDef))
                    withSymbols = new ACxnDefWithSrcTargetSymbolNums(cxnDef, null, symbolNum, null);

                ADebug.SoftAssert(withSymbols != null);
                results.add(withSymbols);
            }
        }
        return results;
    }


    private static Collection<ACxnDef > getCxns(final AObjDef objDef)
    {
        Collection<ACxnDef> result = new ArrayList<ACxnDef>();
        // Incoming connections are listed before outgoing ones, and duplicates are not removed
        // here.
        ACollectionHelper.addAll(result, objDef.getInCxnDefs());
        ACollectionHelper.addAll(result, objDef.getOutCxnDefs());
        return result;
    }


    /**
     * compute list that is used by the matrix to create edges
     */
    private List<AMatrixCxnDefWithSrcTargetSymbolNums> createCxnDefsWithSymbols(Set<ACxnDefWithSrcTargetSymbolNums> withSymbols)
    {
        List<AMatrixCxnDefWithSrcTargetSymbolNums> result = new ArrayList<AMatrixCxnDefWithSrcTargetSymbolNums>();

        for(ACxnDefWithSrcTargetSymbolNums s : withSymbols)
        {
            // Each result wraps a fresh AMatrixCxnDef. Its occurrence flag is true only when the
            // connection is among the loaded definitions with occurrences.
            result.add( new AMatrixCxnDefWithSrcTargetSymbolNums( new AMatrixCxnDef(s.getCxnDef(), m_matrix, m_loadedCxnDefsWithOccs.contains(s.getCxnDef())), s.getSourceSymbolNum(), s.getTargetSymbolNum(), s.isRowToCol()));
        }


        return result;
    }

    /*
     * Compute the intersection of the edges for r2c and  c2r rendering.
     * The following edges are included in the result set
     * 1. edges from an object to itself are included twice with source and target symbol num, once for r2c and once for c2r
     * 2. edges that come from r2c and c2r represent the exact same matrix edge. Add them with the missing symbol nums completed.
     */
    private Set<ACxnDefWithSrcTargetSymbolNums> intersect(Set<ACxnDefWithSrcTargetSymbolNums> r2cEdges,
                                                          Set<ACxnDefWithSrcTargetSymbolNums> c2rEdges)
    {
        Set<ACxnDefWithSrcTargetSymbolNums> result = new HashSet<ACxnDefWithSrcTargetSymbolNums>();

        for(ACxnDefWithSrcTargetSymbolNums edgeR2C: r2cEdges)
        {
            // Only row-side edges with a counterpart among the column-side edges survive. A
            // connection whose other end is in no column cell is dropped.
            ACxnDefWithSrcTargetSymbolNums edgeC2R = getFromSet(c2rEdges, edgeR2C);
            if(edgeC2R != null)
            {
                ADebug.Assert(edgeR2C.getCxnDef().equals(edgeC2R.getCxnDef()));

                ACxnDef cxnDef = edgeR2C.getCxnDef();

                if(edgeR2C.isSameSrcAndTarget(edgeC2R))
                {
                    // edges from an object to itself
                    result.add(new ACxnDefWithSrcTargetSymbolNums(cxnDef, edgeR2C.getSourceSymbolNum(), edgeR2C.getTargetSymbolNum(), true));
                    result.add(new ACxnDefWithSrcTargetSymbolNums(cxnDef, edgeR2C.getSourceSymbolNum(), edgeR2C.getTargetSymbolNum(), false));
                }
                else
                {
                    // take the missing symbol num from the other edge
                    final boolean isR2C;
                    Integer srcSymbolNum = edgeR2C.getSourceSymbolNum();

                    // A missing source number on the row side means the row object is the target.
                    // The source then comes from the column side and the edge runs column to row.
                    if(srcSymbolNum == null)
                    {
                        srcSymbolNum = edgeC2R.getSourceSymbolNum();
                        isR2C = false;
                    }
                    else
                    {
                        isR2C = true;
                    }
                    ADebug.SoftAssert(srcSymbolNum != null);
                    Integer trgSymbolNum = edgeR2C.getTargetSymbolNum();
                    if(trgSymbolNum == null)
                    {
                        trgSymbolNum = edgeC2R.getTargetSymbolNum();
                        // Completing the target from the column side is only consistent when the
                        // row object was the source.
                        ADebug.SoftAssert(isR2C);
                    }
                    else
                    {
                        ADebug.SoftAssert(!isR2C);
                    }
                    ADebug.SoftAssert(trgSymbolNum != null);

                    Boolean onlyR2C = null;
                    // Example: row symbol 3 to column symbol 3 leaves the two numbers
                    // indistinguishable, so the direction is kept in onlyR2C. Different numbers
                    // leave it null.
                    if(AUtilsHelper.safeEquals(srcSymbolNum, trgSymbolNum))
                    {   // intersected edges have the same source and target symbol num
                        onlyR2C = isR2C;
                    }

                    result.add(new ACxnDefWithSrcTargetSymbolNums(cxnDef, srcSymbolNum, trgSymbolNum, onlyR2C));
                }
            }
        }
        return result;
    }

    // gets an equivalent edge if there is any
    private ACxnDefWithSrcTargetSymbolNums getFromSet(Set<ACxnDefWithSrcTargetSymbolNums> c2rEdges, ACxnDefWithSrcTargetSymbolNums r2cEdge)
    {
        for(ACxnDefWithSrcTargetSymbolNums c2rEdge: c2rEdges)
        {
            // Only entries for the same connection definition are candidates.
            if(!c2rEdge.getCxnDef().equals(r2cEdge.getCxnDef()))
                continue;

            // cxn has the potential of a symetric edge. Check if exists
            if((r2cEdge.getSourceSymbolNum() == null && r2cEdge.getTargetSymbolNum() != null &&
                    c2rEdge.getSourceSymbolNum() != null && c2rEdge.getTargetSymbolNum() == null) ||
                    (r2cEdge.getSourceSymbolNum() != null && r2cEdge.getTargetSymbolNum() == null &&
                    c2rEdge.getSourceSymbolNum() == null && c2rEdge.getTargetSymbolNum() != null) ||
                    (r2cEdge.isSameSrcAndTarget(c2rEdge)))
            {
                // A match is either one source-only and one target-only entry (the two ends of one
                // connection) or two entries with identical source and target numbers.
                return c2rEdge;
            }
        }
        // Null means the connection has no counterpart on the column side.
        return null;
    }

    /**
     * for a matrix side, it creates a list of the defined objects of that side,
     * and the symbol number they are at in the matrix side
     *
     * @param isRow true for the row header, false for the column header
     */
    private List<APair<AObjDef,Integer>> getObjDefsWithSymbols(boolean isRow)
    {
        Collection<? extends IMatrixHeaderCell> cells = m_matrix.getHeader(isRow).getCells();

        List<APair<AObjDef,Integer>> result = new ArrayList<APair<AObjDef,Integer>>();
        for(IMatrixHeaderCell cell: cells)
        {
            AMatrixObjDef objDef = (AMatrixObjDef)cell.getDefinition();
            // Empty header cells carry no definition and contribute no connections.
            if(objDef == null)
                continue;

            // The cast assumes every header definition is an AMatrixObjDef.
            result.add( new APair<AObjDef, Integer>(objDef.getObjDef(), cell.getSymbolNum()));
        }

        return result;
    }


}
