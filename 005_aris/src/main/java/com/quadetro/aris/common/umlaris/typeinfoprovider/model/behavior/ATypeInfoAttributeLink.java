/*
 * Type info for attribute links. The one-step, one-step-copy and reorg hooks each add the
 * attribute triple (CTN 532) and two value triples (CTN 533), always after the parent's triples
 * from super.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

/**
 * Typeinfo bean for AttributeLink instances.
 */
public class ATypeInfoAttributeLink
    extends
        ATypeInfoModelElement
{
    private void addAttribute(HashSet<ATypeNumTriple> out)
    {
        out.add(new ATypeNumTriple(532, ATypeNumTriple.RELATION_DIRECTION_OUT,  19));
    }


    /**
     * The two OUT triples share CTN 533 and differ only in OTN (94 and 98), so the set keeps both.
     */
    private void addValue(HashSet<ATypeNumTriple> out)
    {

        out.add(new ATypeNumTriple(533, ATypeNumTriple.RELATION_DIRECTION_OUT, 94));
        out.add(new ATypeNumTriple(533, ATypeNumTriple.RELATION_DIRECTION_OUT, 98));

    }


    protected void addOneStepConnections(HashSet<ATypeNumTriple> out)
    {
        super.addOneStepConnections(out);
        addAttribute(out);
        addValue(out);
    }


    /**
     * Declared public, which is wider than the other hooks here; it adds the same three triples as
     * the one-step hook.
     */
    public void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> out){
       super.addOneStepConnectionsForCopy(out);
       addAttribute(out);
       addValue(out);
    }


    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> out)
    {
        super.addConnectionsForReorg(out);
        addAttribute(out);
        addValue(out);
    }


    protected Class getUmlRuntimeInterface()
    {
        return IUmlAttributeLink.class;
    }

}
