/*
 * Derives parent-child embedding relations between object occurrences of a model from how their
 * drawn shapes nest. The constructor computes each occurrence's outline once from its symbol
 * metafile and bounds. buildEmbeddings then finds, for each occurrence, every other occurrence
 * whose shape contains it, and keeps only the innermost of these. It asks the BPMN helper which
 * connection type links the two symbols, and registers the embedding on the parent occurrence.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.process;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.CxnDirection;
import com.quadetro.aris.common.designerbase.bpmn.helper.CxnTypeWithDirection;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class ABPMNEmbeddingBuilder
{
    private final IMethod m_method;
    private final IModel m_model;
    /**
     * Filled once in the constructor; lookups rely on the model's occurrence list being the same
     * when buildEmbeddings runs.
     */
    private final Map<IObjOcc, Shape> m_shapes;

    ABPMNEmbeddingBuilder(IModel model, IMethod method)
    {
        m_method = method;
        m_model = model;

        m_shapes = getShapes(getObjOccs());
    }

    public void buildEmbeddings()
    {
        buildEmbeddingsForAllOccs();
    }

    /**
     * Create obj occ <- embedded obj occ relations for all obj occs
     */
    private void buildEmbeddingsForAllOccs()
    {
        IObjOcc[] occs = getObjOccs();
        for (IObjOcc occ : occs)
            buildEmbeddingsForOneOcc(occ);
    }

    /**
     * Create obj occ <- embedded obj occ relations for one specific obj occ
     *
     * @param occ obj occ
     */
    private void buildEmbeddingsForOneOcc(IObjOcc occ)
    {
        // Example: task T lies inside lane L, which lies inside pool P. The surrounding set of T
        // is {P, L}. P contains L, so P is removed and only L becomes T's parent.
        createEmbeddings(occ, removeGrandParents(getSurroundingObjOccs(occ)));
    }

    private Collection<IObjOcc> getSurroundingObjOccs(IObjOcc occ)
    {
        Set<IObjOcc> result = new HashSet<>();

        for (IObjOcc testObjOcc : getObjOccs())
        {
            // Excludes the occurrence itself, since its own shape would count as containing it.
            if (!testObjOcc.equals(occ) && contains(testObjOcc, occ))
                result.add(testObjOcc);
        }

        return result;
    }

    /**
     * @return Subset of given list which contains only those occs who are
     * directly within.
     */
    private Collection<IObjOcc> removeGrandParents(Collection<IObjOcc> objOccSet)
    {
        HashSet<IObjOcc> result = new HashSet<>();

        for (IObjOcc objOcc : objOccSet)
        {
            // A candidate that encloses another candidate is an outer ancestor, not a direct
            // parent.
            if (!containsParent(objOcc, objOccSet))
                result.add(objOcc);
        }
        return result;
    }

    private void createEmbeddings(IObjOcc occ, Collection<IObjOcc> objOccSet)
    {
        ABPMNHelper helper = ABPMNHelper.getBPMNHelper(m_model.TypeNum(), m_method);
        for (IObjOcc parentCandidate : objOccSet)
        {
            CxnTypeWithDirection cxnTypeDirFromSelectedToSelecting =
                    helper.getCxnTypeAndDirection(occ.getSymbol(), parentCandidate.getSymbol(), m_model.TypeNum());

            // A null result means the helper has no connection type for this symbol pair, so no
            // embedding is created.
            if (cxnTypeDirFromSelectedToSelecting != null)
            {
                // The foreground flag passed to the parent is true only when the helper's
                // direction is PARENT_TO_CHILD.
                boolean foreground = cxnTypedirectionIsParentToChild(cxnTypeDirFromSelectedToSelecting);
                int cxnType = cxnTypeDirFromSelectedToSelecting.getCxnType();
                parentCandidate.addEmbeddedObjOcc(occ, new int[] {cxnType}, foreground);
            }
        }
    }

    private boolean cxnTypedirectionIsParentToChild(CxnTypeWithDirection cxnTypeDirFromSelectedToSelecting)
    {
        return cxnTypeDirFromSelectedToSelecting.getDirection() == CxnDirection.PARENT_TO_CHILD;
    }

    private boolean containsParent(IObjOcc objOcc, Collection<IObjOcc> objOccSet)
    {
        for (IObjOcc candidate : objOccSet)
        {
            if (!candidate.equals(objOcc))
            {
                if (contains(objOcc, candidate))
                    return true;
            }
        }
        return false;
    }

    private boolean contains(IObjOcc potentialParent, IObjOcc potentialChild)
    {
        return GeometryHelper.contains(m_shapes.get(potentialParent), m_shapes.get(potentialChild));
    }

    private Map<IObjOcc, Shape> getShapes(IObjOcc[] occs)
    {
        Map<IObjOcc, Shape> result = new HashMap<>();
        for (IObjOcc occ : occs)
            result.put(occ, getShape(occ));
        return result;
    }

    private Shape getShape(IObjOcc occ)
    {
        int symbol = occ.getSymbol();
        Rectangle symbolBounds = new Rectangle(occ.X(), occ.Y(), occ.Width(), occ.Height());
        // Uses the symbol's metafile outline scaled to the occurrence bounds, not just the
        // bounding rectangle, so containment follows the drawn shape.
        return AMetafileCache.getMetafileForObjOccWithSymbol(symbol, m_method).getShape(symbolBounds);
    }

    private IObjOcc[] getObjOccs()
    {
        return m_model.ObjOccList();
    }
}
