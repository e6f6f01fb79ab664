/*
 * Represents one Visio diagram: its shapes, each optionally mapped to an ARIS symbol, the ARIS
 * diagram it maps to, and the connections already chosen for shape pairs. getAllPossibleCouples
 * combines the shape mappings, the mapped diagram's model type and the method's allowed
 * connections into shape pairs with a preselected connection. clone copies the diagram with fresh
 * shape objects owned by the copy, and clearMappingData resets all mapping choices while keeping
 * the shapes.
 */
package com.quadetro.aris.client.components.visioimport.model;

import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class that represents a diagram in Visio.
 * 
 */
public class AVisioDiagram extends ADiagram<AVisioDiagram> {
    private String m_sName;
    private String m_sDetailedAliases;
    /**
     * Because shapes compare by name, adding a shape whose name is already present leaves the set
     * unchanged.
     */
    private Set<AVisioShape> m_visioShapes = new HashSet<AVisioShape>();
    private AArisDiagram mappedArisDiagram;
    private AArisSymbol m_defaultSymbol;
    /**
     * This list can be replaced wholesale by setDefinedCxns; clearMappingData then empties
     * whichever list is installed.
     */
    private List<AArisConnection> m_aDefinedCxns = new ArrayList<AArisConnection>();

    public AVisioDiagram(String id) {
        super(id);
    }
    
    public AVisioDiagram(String id, String name) {
        super(id);
        m_sName = name;
    }

    public AVisioDiagram(String id, String name, String detailedAliases) {
        super(id);
        m_sName = name;
        m_sDetailedAliases = detailedAliases;
    }

    public String getName() {
        return m_sName;
    }
    
    public String getDetailedTemplateID() {
        return m_sDetailedAliases;
    }

    public AArisDiagram getMappedArisDiagram() {
        return mappedArisDiagram;
    }

    public void setMappedArisDiagram(AArisDiagram mappedArisDiagram) {
        this.mappedArisDiagram = mappedArisDiagram;
    }

    public void addVisioShape(AVisioShape shape) {
        m_visioShapes.add(shape);
    }

    public void addVisioShapes(Collection<AVisioShape> shapes) {
        m_visioShapes.addAll(shapes);
    }

    public void removeVisioShape(AVisioShape shape) {
        m_visioShapes.remove(shape);
    }

    public boolean contains(AVisioShape shape) {
        return m_visioShapes.contains(shape);
    }
    
    /**
     * Returns a new array, in the set's iteration order, whereas getVisioShapes hands out the live
     * set.
     */
    public AVisioShape[] getShapes() {
        return m_visioShapes.toArray(new AVisioShape[m_visioShapes.size()]);
    }    

    public Set<AVisioShape> getVisioShapes() {
        return m_visioShapes;
    }    
    
    public AArisSymbol getDefaultSymbol() {
        return m_defaultSymbol;
    }

    public void setDefaultSymbol(AArisSymbol defaultSymbol) {
        m_defaultSymbol = defaultSymbol;
    }

    /**
     * True only when a mapped ARIS diagram, a name and a detailed template id are all set.
     */
    public boolean isForEdit() {
        return mappedArisDiagram != null && m_sName != null && m_sDetailedAliases != null;
    }

    public void setName(String name) {
        m_sName = name;
    }

    public void setDetailedTemplateID(String id) {
        m_sDetailedAliases = id;
    }

    public String toString() {
        return getName();
    }
    
    /**
     * Get all possible couples. If the connection is known(given) then
     * it will be taken. If it is not then the first ones possible will be used.
     * 
     * @param method
     * @return Arraylist of AArisSymbolCouple
     */
    public List<AArisSymbolCouple> getAllPossibleCouples(IMethod method) {
        List<AArisSymbolCouple> aAvailableSymbolCouples = new ArrayList<AArisSymbolCouple>();
        
        // all mapped shapes
        List<AVisioShape> mappedShapes = new ArrayList<AVisioShape>();    
        // Shapes without a mapped symbol take no part in any pair.
        for (AVisioShape shape : getVisioShapes()) {
            if (shape.getMappedSymbol() != null) {
                mappedShapes.add(shape);
            }
        }
        
        // all possible couples
        List<AVisioShape> aCouplePartners = new ArrayList<AVisioShape>();
        aCouplePartners.addAll(mappedShapes);
        // Every mapped shape is paired with every mapped shape, including itself. With two shapes
        // A and B this gives the pairs AA, AB, BA and BB, in the set's iteration order.
        for (AVisioShape source : mappedShapes) {
            for (AVisioShape target : aCouplePartners) {                 
                int sourceType = source.getMappedSymbol().getArisType();
                int targetType = target.getMappedSymbol().getArisType();
                
                // Pairs where either symbol type is zero or negative are skipped entirely rather
                // than added without connections.
                if (sourceType > 0 && targetType > 0) {
                    AArisSymbolCouple couple = new AArisSymbolCouple(source, target);    
                    // A mapped ARIS diagram must be set before this point is reached, because its
                    // model type selects the allowed connections.
                    Set<Integer> allowedCxns = method.getAllowedCxns(this.getMappedArisDiagram().getModelTypeNum(), sourceType,
                            targetType);
                    for (Integer typeNum : allowedCxns) {
                        String name = method.getCxnBaseTypeActiveName(typeNum);
                        couple.addPossibleConnection(new AArisConnection(source, target, typeNum, name));
                    }
                    
                    // With no allowed type, the pair is still added but has no selection. With one
                    // allowed type, that type is selected. With several, a matching defined
                    // connection wins, else the first in the returned set's order.
                    if (!allowedCxns.isEmpty()) {
                        if (allowedCxns.size() == 1) {
                            couple.setSelectedConnection(couple.getAvailableConnections().get(0));
                        }
                        else {
                            AArisConnection definedConnection = getDefinedConnection(source, target);
                            if (definedConnection != null) {
                                couple.setSelectedConnection(definedConnection);
                            }
                            else {
                                couple.setSelectedConnection(couple.getAvailableConnections().get(0));
                            }
                        }
                    }
                    aAvailableSymbolCouples.add(couple);
                }
            }
        }
        return aAvailableSymbolCouples;
    }        
    
    private AArisConnection getDefinedConnection(AVisioShape source, AVisioShape target) {
        for (AArisConnection definedConnection : m_aDefinedCxns) {
            // Defined connections match on source and target shape names in that direction, and
            // the first match in list order is returned.
            if (definedConnection.getSource().getName().equals(source.getName()) &&
                definedConnection.getTarget().getName().equals(target.getName())
            ) {
                return definedConnection;
            }
        }
        return null;
    }
    
    public List<AArisConnection> getDefinedCxns() {
        return m_aDefinedCxns;
    }

    public void setDefinedCxns(List<AArisConnection> definedCxn) {
        m_aDefinedCxns = definedCxn;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AVisioDiagram clone() throws CloneNotSupportedException {
        // Each original shape's clone flag is set to false before cloning. This stops a shape
        // clone from cloning this diagram again, which would recurse through the shapes. The flag
        // stays false on the originals afterwards.
        AVisioDiagram result = super.clone();
        if (mappedArisDiagram != null) {
            result.mappedArisDiagram = mappedArisDiagram.clone();
        }
        Set<AVisioShape> shapes = new HashSet<AVisioShape>();
        for (AVisioShape shape : m_visioShapes) {
            shape.m_alsoCloneOwner = false;
            AVisioShape shapeClone = shape.clone();
            shapeClone.setOwner(result);
            shapes.add(shapeClone);          
        }        
        result.m_visioShapes = shapes;
        // The copy gets its own list, but the connection objects in it are the same instances as
        // in the original.
        result.m_aDefinedCxns = new ArrayList<AArisConnection>(m_aDefinedCxns);
        return result;
    }
    
    public void clearMappingData() {
        m_defaultSymbol = null;
        // Clearing is done in place, so a list passed in through setDefinedCxns is emptied for its
        // other holders too. Every shape ends up default-mapped.
        m_aDefinedCxns.clear();
        for (AVisioShape shape : m_visioShapes) {
            shape.setMappedSymbol(null);
        }
    }

    /**
     * Diagrams compare only by name, and two unnamed diagrams are equal. hashCode follows the same
     * rule, with 0 for a null name.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AVisioDiagram)) return false;

        final AVisioDiagram aVisioDiagram = (AVisioDiagram) o;

        if (m_sName != null ? !m_sName.equals(aVisioDiagram.m_sName) : aVisioDiagram.m_sName != null) return false;        

        return true;
    }

    public int hashCode() {
        return (m_sName != null ? m_sName.hashCode() : 0);
    }
}
