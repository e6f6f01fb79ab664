package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroupModel;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlGroupPresentationElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisUnionOcc;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * AR-specific group presentation element factory
 * 
 */
public class UmlArisGroupPresentationElementFactory extends UmlArisDiagramElementFactory implements UmlGroupPresentationElementBaseFactory {

    /**
     * One loader is built per factory and reused by every loadGroupedElements call.
     */
    private final OccLoader                                           m_occLoader;

    public UmlArisGroupPresentationElementFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);

        m_occLoader = new OccLoader(runtimeEnvironment);
    }

    /**
     * creates ElementBase for UmlArisModel
     * 
     * @return created ElementBase
     */
    public UmlElementBase createElementBase() {
        return UmlArisUnionOcc.create(getUmlArisModel());
    }

    /**
     * calculates rect around all grouped Occs
     * 
     * @param base
     *            UmlArisUnionOcc
     * @return the bounding rect
     */
    public Rectangle getBoundingRect(UmlElementBase base) {
        // The rectangle comes straight from the union occurrence; it is not computed here from the
        // grouped members.
        return ((UmlArisUnionOcc) base).getIArisUnionOcc().getBoundingBox();
    }

    /**
     * loads the gouped Elements
     * 
     * @param base
     *            UmlArisUnionOcc
     * @return an Iterator of UmlGroupableElementBase
     * @throws ClassCastException
     *             if base is NOT an instance of UmlArisUnionOcc
     */
    public Iterator loadGroupedElements(UmlElementBase base) {
        IArisUnion iArisUnionOcc = ((UmlArisUnionOcc) base).getIArisUnionOcc();
        // The union is resorted before its iterator is taken, so the members come back in the
        // order resort leaves them in.
        iArisUnionOcc.resort();
        Iterator iArisItems = iArisUnionOcc.getOccsIterator();

        // The cast below already fails for anything but UmlArisUnionOcc, so the check in
        // getUmlArisUnionOcc adds nothing new on this path.
        IArisEnvironment environment = getUmlArisUnionOcc(base).getEnvironment();
        // Items that getAllOccs does not map are dropped here, and occurrences the loader declines
        // are dropped in the next step. The result can therefore be shorter than the union.
        List allOccs = UmlArisPresentationHelper.getAllOccs(iArisItems, environment);
        ArrayList list = UmlArisPresentationHelper.loadElementOccs(allOccs.iterator(), getOccLoader());
        return list.iterator();
    }

    /**
     * stores the grouped Elements
     * 
     * @param base
     *            UmlArisUnionOcc
     * @param elements
     *            grouped Elements
     * @throws ClassCastException
     *             if base is NOT an instance of UmlArisUnionOcc
     */
    public boolean storeGroupedElements(UmlElementBase base, List elements) {
        ArrayList groupedItems = null;
        ArrayList contedItems = null;
        ArrayList unionItems = new ArrayList();
        // Only UmlArisModelElement entries add an item; any other object in the list is ignored.
        for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            if (element instanceof UmlElementBase) {
                UmlElementBase elementBase = (UmlElementBase) element;
                if (elementBase instanceof UmlArisModelElement) {
                    unionItems.add(((UmlArisModelElement) elementBase).getArisItem());
                }
            }
        }
        // With nothing groupable in the list the model is left untouched and false is returned.
        if (0 < unionItems.size()) {
            // assume elements were created that can be grouped
            IArisUnion unionOcc = ((UmlArisUnionOcc) base).getIArisUnionOcc();
            // Assumes the union lives in a group model; any other model type throws
            // ClassCastException here.
            IArisGroupModel groupModel = (IArisGroupModel) unionOcc.getIArisModel();

            // The items are copied into an array in the same order as the incoming list.
            IArisItem[] iUnionArisItems = new IArisItem[unionItems.size()];
            for (int i = 0, max = iUnionArisItems.length; i < max; i++) {
                iUnionArisItems[i] = (IArisItem) unionItems.get(i);
            }
            groupModel.addUnionForUmlDesigner(unionOcc, iUnionArisItems);
        }
        return 0 < unionItems.size() ? true : false;
    }

    /**
     * removes the gouped Elements
     * 
     * @param base
     *            UmlArisUnionOcc
     * 
     * @throws ClassCastException
     *             if base is NOT an instance of UmlArisUnionOcc
     */
    public boolean removeGroupedElements(UmlElementBase base) {
        // Always returns true; problems surface only as exceptions from the casts or the model
        // call.
        IArisUnion unionOcc = ((UmlArisUnionOcc) base).getIArisUnionOcc();
        IArisGroupModel groupModel = (IArisGroupModel) unionOcc.getIArisModel();
        groupModel.ungroupUnionForUmlDesigner(unionOcc);
        return true;
    } // removeGroupedElements

    private UmlArisUnionOcc getUmlArisUnionOcc(UmlElementBase diagramBase) {
        // The cast below throws ClassCastException for any other type, whatever the assertion
        // does.
        ADebug.Assert(diagramBase instanceof UmlArisUnionOcc, "Parameter diagramBase muss vom Typ UmlArisUnionOcc sein!");

        return (UmlArisUnionOcc) diagramBase;
    }

    private OccLoader getOccLoader() {
        return m_occLoader;
    }

} // class UmlArisGroupPresentationElementFactory
