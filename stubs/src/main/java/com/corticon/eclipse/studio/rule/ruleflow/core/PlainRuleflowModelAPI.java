/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: no rule engine. The rule flow's models keep the flow as an annotation of the primary
 * resource, saved and loaded with the file: its vocabulary (a reference to the vocabulary's package),
 * its activity shapes (the rulesheets placed on it, with their names, coordinates and sizes, and the
 * rulesheet file a shape was placed from), the edges between them, and the annotations the designer
 * puts on the flow, its shapes and edges. Subflows, versions, dates and rules are not kept. Only the
 * members the project calls.
 */
package com.corticon.eclipse.studio.rule.ruleflow.core;

import com.corticon.eclipse.core.PlainElement;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.ActivityNode;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Ruleflow;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;

/** What RuleflowModelAPIFactory.getInstance() hands out; the rule flow's diagram model builds on it. */
public class PlainRuleflowModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IRuleflowModelAPI
{
    protected static final String FLOW = "ruleflow";
    protected static final String SHAPE = "shape";
    protected static final String EDGE = "edge";
    private static final String ANNOTATIONS = "annotations";

    /** The flow's annotation: its shapes and edges are its contents, its vocabulary its reference. */
    protected EAnnotation flow()
    {
        return annotation(FLOW, false);
    }

    /** The flow, shape or edge of an annotation; null for null. */
    protected static PlainElement element(EObject data)
    {
        PlainElement element = PlainElement.of(data);
        if (element == null && data != null)
        {
            String source = ((EAnnotation) data).getSource();
            element = (SHAPE.equals(source) ? new Shape() : EDGE.equals(source) ? new Edge() : new Flow()).keep((EAnnotation) data);
        }
        return element;
    }

    /** The annotations the designer puts on a flow, shape or edge. */
    protected static EMap<String, String> annotations(Object element)
    {
        EAnnotation data = ((PlainElement) element).data();
        EAnnotation annotations = data.getEAnnotation(ANNOTATIONS);
        if (annotations == null)
        {
            annotations = EcoreFactory.eINSTANCE.createEAnnotation();
            annotations.setSource(ANNOTATIONS);
            data.getEAnnotations().add(annotations);
        }
        return annotations.getDetails();
    }

    public void addAnnotation(FlowEdge p0, String p1, String p2)
    {
        annotations(p0).put(p1, p2);
    }

    public Ruleflow findRuleflow()
    {
        return (Ruleflow) element(flow());
    }

    public String getAnnotation(FlowEdge p0, String p1)
    {
        return annotations(p0).get(p1);
    }

    public void setAnnotation(FlowEdge p0, String p1, String p2)
    {
        annotations(p0).put(p1, p2);
    }

    public void setLocale(java.util.Locale p0)
    {
    }

    public boolean setVocabulary(com.corticon.eclipse.studio.vocabulary.core.IDomain p0)
    {
        if (flow() == null || p0 == null)
        {
            return false;
        }
        flow().getReferences().clear();
        flow().getReferences().add(p0.getEPackage());
        return true;
    }

    public com.corticon.rulesemf.assetmodel.RuleflowAsset findRuleflowAsset()
    {
        return null;
    }

    public com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI getRulesheetTableModelAPI(com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset p0)
    {
        return null;
    }

    public boolean hasErrors()
    {
        return false;
    }

    /** The flow and its diagram. */
    private static class Flow extends PlainElement implements Ruleflow, FlowDiagram
    {
        public List<Object> getFlowShapeList()
        {
            return parts(SHAPE);
        }

        public List<Object> getFlowEdgeList()
        {
            return parts(EDGE);
        }

        private List<Object> parts(String source)
        {
            List<Object> parts = new ArrayList<Object>();
            for (EObject part : data().getContents())
            {
                if (source.equals(((EAnnotation) part).getSource()))
                {
                    parts.add(element(part));
                }
            }
            return parts;
        }

        public String getName()
        {
            return get("name");
        }

        public void setName(String name)
        {
            set("name", name);
        }

        public RuleActivity getInvokes()
        {
            return null;
        }

        public boolean isEnabled()
        {
            return true;
        }

        public void setEnabled(boolean enabled)
        {
        }

        public void setMajorVersion(int version)
        {
        }

        public void setMinorVersion(int version)
        {
        }
    }

    /** A rulesheet placed on the flow: the shape and its activity. */
    protected static class Shape extends PlainElement implements ActivityShape, ActivityNode
    {
        public ActivityNode getActivityNode()
        {
            return this;
        }

        /** The rulesheet's rules are not held, only the file it was placed from. */
        public RuleActivity getInvokes()
        {
            return null;
        }

        public String getName()
        {
            return get("name");
        }

        public void setName(String name)
        {
            set("name", name);
        }

        public boolean isEnabled()
        {
            return !"false".equals(get("enabled"));
        }

        public void setEnabled(boolean enabled)
        {
            set("enabled", enabled);
        }

        public String getGuid()
        {
            return get("guid");
        }

        public int getX()
        {
            return number("x");
        }

        public int getY()
        {
            return number("y");
        }

        public int getWidth()
        {
            return number("width");
        }

        public int getHeight()
        {
            return number("height");
        }

        public void setX(int x)
        {
            set("x", x);
        }

        public void setY(int y)
        {
            set("y", y);
        }

        public void setWidth(int width)
        {
            set("width", width);
        }

        public void setHeight(int height)
        {
            set("height", height);
        }

        public EList getInboundEdges()
        {
            EList inbound = new BasicEList();
            for (Object edge : ((Flow) element(data().eContainer())).getFlowEdgeList())
            {
                if (((FlowEdge) edge).getTargetShape() == this)
                {
                    inbound.add(edge);
                }
            }
            return inbound;
        }
    }

    /** An edge from one shape to another. */
    private static class Edge extends PlainElement implements FlowEdge
    {
        public Object getSourceShape()
        {
            return element(data().getReferences().get(0));
        }

        public Object getTargetShape()
        {
            return element(data().getReferences().get(1));
        }
    }
}
