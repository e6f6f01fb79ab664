/*
 * Reads and writes the presentation state of UML elements on ARIS occurrences: line thickness,
 * foreground colour, font stylesheet, label offsets and boolean display options. Display options
 * are packed as single bits into the occurrence's hints integer through the nested translator.
 * When the model's flag 2048 is clear, the diagram's options are first copied into those hints
 * before they are decoded. Nesting of one element inside another is stored as hidden connection
 * occurrences whose type and direction come from EmbeddingMetaInfo descriptors. Insert finds or
 * creates the connection definition and then a hidden occurrence; remove deletes only that hidden
 * occurrence. Edge lookups resolve each connection occurrence through the one shared OccLoader.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.common.uml.presentation.core.base.UmlPresentationElementBaseFactory;
import com.quadetro.aris.common.umlaris.ArisElementBaseToClassMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlDefinition;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjEdgeOccEx;
import com.quadetro.aris.common.umlaris.baseobjects.UmlOcc;
import com.quadetro.aris.common.umlaris.presentation.graphicelements.UmlArisFontDescriptor;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so it is used through subclasses. Each method casts its UmlElementBase
 * argument to the ARIS occurrence types. Where no instanceof check guards the cast, an element of
 * another kind ends in a ClassCastException.
 */
abstract public class UmlArisPresentationElementFactory extends UmlArisDiagramElementFactory implements UmlPresentationElementBaseFactory {
    /**
     * The OccLoader is built once on the same runtime environment and reused by every edge lookup.
     * The current definition stays null until setModelElement is called.
     */
    public UmlArisPresentationElementFactory(UmlRuntimeEnvironmentImpl umlrte) {
        super(umlrte);
        m_occLoader = new OccLoader(umlrte);
        m_umlDefinition = null;
    }
    
    /**
     * Keeps the element as the current definition that getUmlDefinition returns. The cast fails
     * for any element that is not a UmlDefinition.
     */
    public void setModelElement(UmlElementBase pe) {
        m_umlDefinition = (UmlDefinition)pe;
    }


    /**
     * The model element behind a presentation element is the definition that its occurrence refers
     * to.
     */
    public UmlElementBase loadModelElement(UmlElementBase pe) {
        return ((UmlOcc)pe).getDefinition();
    }
    
    /**
     * Line thickness is held directly on the occurrence. Neither load nor store checks its range
     * here.
     */
    public int loadLineThickness(UmlElementBase pe) {
        return ((UmlOcc)pe).getLineThickness();
    }

    public void storeLineThickness(UmlElementBase pe, int iLineThickness) {
        ((UmlOcc)pe).setLineThickness(iLineThickness);
    }

    /**
     * Builds one descriptor per stylesheet, in the order the environment returns them, each bound
     * to the environment's current language. An environment without stylesheets gives an empty
     * list.
     */
    public List loadAvailableFontDescriptors(UmlElementBase pe) {
        IArisEnvironment env = ((UmlOcc)pe).getEnvironment();
        IArisFontStylesheet[] fss = env.getAllFontStylesheets();
        ArrayList result = new ArrayList(fss.length);
        for (int i=0; i<fss.length; i++) {
            result.add(new UmlArisFontDescriptor(fss[i], env.getIArisLanguage()));
        }
        return result;
    }

    /**
     * The occurrence's own font is kept in attribute occurrence type 2117. When that attribute is
     * absent, the environment's default stylesheet is described instead, so a new descriptor is
     * returned in both cases.
     */
    public UmlFontDescriptor loadFontDescriptor(UmlElementBase pe) {
        UmlOcc occ = (UmlOcc)pe;
        IArisEnvironment env = occ.getEnvironment();
        IArisAttrOcc ao = occ.getArisOcc().getIArisAttrOcc(2117);
        if (ao == null) {
            return new UmlArisFontDescriptor(env.getDefaultFontStyleSheet(), env.getIArisLanguage());
        } else {
            return new UmlArisFontDescriptor(ao.getArisFontStyleSheet(), env.getIArisLanguage());
        }
    }
    
    /**
     * Writes to the same attribute 2117 that loadFontDescriptor reads, creating it with the
     * argument 12 when absent, so a later load sees this stylesheet instead of the default. The
     * descriptor must be a UmlArisFontDescriptor, because its stylesheet is taken out through a
     * cast.
     */
    public void storeFontDescriptor(UmlElementBase pe, UmlFontDescriptor fd) {
        UmlOcc occ = (UmlOcc)pe;
        IArisEnvironment env = occ.getEnvironment();
        IArisAttrOcc ao = occ.getArisOcc().getIArisAttrOcc(2117);
        if (ao == null) {
            ao = env.createAttrOcc(occ.getArisOcc(), 2117, (short) 12);
        }
        ao.setArisFontStyleSheet(((UmlArisFontDescriptor)fd).getFontStylesheet());
    }

    /**
     * Copies the diagram's boolean options for the requested kinds into the occurrence's hints and
     * replaces every bit held there before. The lollipop kind keeps the occurrence's own bit 0x20
     * (32, the bit the translator assigns to that kind) instead of taking the diagram's value. If
     * the model does not load as a UmlDiagram, nothing is written.
     */
    private void inheritDisplayOptionsFromDiagram(UmlElementBase pe, List displayOptionKinds) {
        // Starts empty, so only the kinds in the list are set and then encoded.
        DisplayOptionsMap displayOptions = new DisplayOptionsMap();
        IUmlElement element = getUmlRuntimeEnvironment().getElementFactory().loadElement((((UmlConnectableOcc)pe).getArisModel()));
        if (!(element instanceof UmlDiagram)) {
            // no display options to load here
            return;
        }
        DisplayOptionsMap diagramDisplayOptions = ((UmlDiagram)element).getDisplayOptions();
        Iterator iter = displayOptionKinds.iterator();
        while (iter.hasNext()) {
            UmlDisplayOptionKind arisDisplayOptionKind = (UmlDisplayOptionKind)iter.next();
            if (arisDisplayOptionKind ==  UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP) {                   
                boolean isLollipop = ((((UmlConnectableOcc)pe).getHints() & 0x20) != 0);
                displayOptions.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP, isLollipop);
            } else {
                displayOptions.setBooleanDisplayOption(arisDisplayOptionKind, diagramDisplayOptions.getBooleanDisplayOption(arisDisplayOptionKind));
            }
        }
        // Storing rebuilds the hints from zero out of this map, so bits of kinds outside the list
        // are cleared on the occurrence.
        storePresentationOptions(pe, displayOptions, displayOptionKinds);
    }

     /**
      * Works in three steps. The hints are refreshed from the diagram when model flag 2048 is
      * clear, so the decoding that follows reads the inherited values. Each requested kind is then
      * decoded from its bit. Finally, for links and associations, the per-end options are derived
      * from the combined ones.
      */
     public DisplayOptionsMap loadPresentationOptions(UmlElementBase pe, List displayOptionKinds, IUmlModelElement element) {

        if (!((UmlConnectableOcc)pe).getArisModel().getFlag(2048)) {
            // display options of diagram (inherited by displayed objects)
            inheritDisplayOptionsFromDiagram(pe, displayOptionKinds);
        }        
        
        // An element that is not connectable decodes from 0, so every bit reads as clear.
        int codedDisplayOptions = 0;
        if (pe instanceof UmlConnectableOcc) {
            codedDisplayOptions = ((UmlConnectableOcc)pe).getHints();
        }
        
        DisplayOptionsMap resultOptionMap = new DisplayOptionsMap();

        // Example: hints 17 (16 plus 1) with kinds connection name, stereotypes and literals. Bit
        // 16 is set, so connection name is true; bit 1 is set, so stereotypes is true. Bit 32 is
        // clear, so literals is false at first and then turns true while model flag 4096 is clear.
        Iterator iter = displayOptionKinds.iterator();
        while (iter.hasNext()) {
            UmlDisplayOptionKind arisDisplayOptionKind = (UmlDisplayOptionKind)iter.next();
            // A kind with no registered bit gets 0 from the translator, together with a warning.
            int arisDisplayOption = m_displayOptionsTranslator.getBit(arisDisplayOptionKind);
            if (AFlagHelper.getFlag(codedDisplayOptions, arisDisplayOption)) {
                resultOptionMap.setBooleanDisplayOption(arisDisplayOptionKind, Boolean.TRUE);
            } else if (!AFlagHelper.getFlag(codedDisplayOptions, arisDisplayOption)) {
                resultOptionMap.setBooleanDisplayOption(arisDisplayOptionKind, Boolean.FALSE);
                // unless the model flag is set, these options default to true
                if (!((UmlConnectableOcc)pe).getArisModel().getFlag(4096)) {
                    // These two kinds are set to TRUE after the FALSE default. While the model
                    // flag is clear they therefore read true whether or not their bit is stored.
                    if (arisDisplayOptionKind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME) || arisDisplayOptionKind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_LITERALS)) {
                        resultOptionMap.setBooleanDisplayOption(arisDisplayOptionKind, Boolean.TRUE);
                    }
                }
            }
        }
        // While model flag 16384 is clear, the per-end options are not read from their own bits
        // (for example 32768 and 65536 for qualifiers). Each end copies the combined option, so
        // source and target always match it. Example: an association whose qualifiers option is
        // true gets true for both qualifier ends.
        if (!((UmlConnectableOcc)pe).getArisModel().getFlag(16384)) {
            // First: associations/links.
            // Later: stereotypes and connection names.
            if (element instanceof UmlLink) {
                // A link mirrors only the qualifier values option onto both ends; associations and
                // links both handle stereotypes and names in the last block.
                boolean sourceDependentOption = resultOptionMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE, sourceDependentOption);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET, sourceDependentOption);
            }
            if (element instanceof UmlAssociation) {
                // source-target dependent arisDO
                boolean sourceDependentOption = resultOptionMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE, sourceDependentOption);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET, sourceDependentOption);

                // source-target dependent arisDO
                sourceDependentOption = resultOptionMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE, sourceDependentOption);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_TARGET, sourceDependentOption);
            }
            // Both connection kinds get end-specific stereotype and connection-name options, taken
            // from the combined values decoded above.
            if (element instanceof UmlAssociation || element instanceof UmlLink) {
                boolean sourceDependentOption = resultOptionMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE, sourceDependentOption);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET, sourceDependentOption);
    
                // source-target dependent arisDO
                sourceDependentOption = resultOptionMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE, sourceDependentOption);
                resultOptionMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET, sourceDependentOption);
            }
        }
        return resultOptionMap;
    }
    
    /**
     * Starts from 0 and ORs in the bit of each requested kind whose option is true, then replaces
     * the hints. Elements that are not connectable are left unchanged. The second mask only
     * records which bits an earlier kind in this call already claimed, and a debug line is printed
     * when a later kind maps to the same bit. Example: literals and qualifiers both map to 32, so
     * the hints hold 32 if either is true.
     */
    public void storePresentationOptions(UmlElementBase pe, DisplayOptionsMap presentationOptions, List displayOptionKinds) {
        if (pe instanceof UmlConnectableOcc) {
            int codedDisplayOptions = 0;
            int flag = 0;
            Iterator iter = displayOptionKinds.iterator();
            while (iter.hasNext()) {
                UmlDisplayOptionKind arisDisplayOptionKind = (UmlDisplayOptionKind)iter.next();
                int arisDisplayOption = m_displayOptionsTranslator.getBit(arisDisplayOptionKind);
                if (presentationOptions.getBooleanDisplayOption(arisDisplayOptionKind)) {
                    codedDisplayOptions = AFlagHelper.setFlag(codedDisplayOptions, arisDisplayOption);
                }
                if (AFlagHelper.getFlag(flag, arisDisplayOption)) {
                    ADebug.println("*** flag ist doppelt vergeben: " + arisDisplayOption);
                } else {
                    flag = AFlagHelper.setFlag(flag, arisDisplayOption);
                }
            }
            ((UmlConnectableOcc)pe).setHints(codedDisplayOptions);
        }
    }

    /**
     * The foreground colour is read and written directly on the occurrence, with no conversion.
     */
    public Color loadForegroundColor(UmlElementBase pe) {
        return ((UmlOcc)pe).getForegroundColor();
    }

    public void storeForegroundColor(UmlElementBase pe, Color color) {
        ((UmlOcc)pe).setForegroundColor(color);
    }
    
    /**
     * Accepts connection occurrences that are hidden and whose definition is not deleted.
     * Embedding is stored only as such hidden connections, so visible edges never count as
     * nesting. Each object passed in must be a UmlCxnOccBase.
     */
    private static class InvisibleFilter implements ObjectFilter {
        public boolean canUseObject(Object o) {
            return (!((UmlCxnOccBase)o).getIsVisible() && !((UmlCxnOccBase)o).getDefinition().isDeleted());
        }
    }
    
    /**
     * Resolves each outgoing connection occurrence through loadCxnOcc and drops those that come
     * back null. A fresh list is returned, so the iterator does not depend on the occurrence's own
     * list. Elements that are not connectable give an empty iterator.
     */
    public Iterator loadOutgoingEdgePresentationElements(UmlElementBase pe) {
        if (!(pe instanceof UmlConnectableOcc)) {
            return new ArrayList().iterator();
        }
        UmlConnectableOcc conOcc = (UmlConnectableOcc)pe;
        
        ArrayList list = new ArrayList();
        for (Iterator iter = conOcc.getOutgoingCxnOccs().iterator(); iter.hasNext();) {
            UmlCxnOccBase cxnOcc = (UmlCxnOccBase)iter.next();
            
            UmlElementBase relatedPe = loadCxnOcc(cxnOcc, true);
            if (relatedPe != null) {
                list.add(relatedPe);
            }
        }
        return list.iterator();
    }
    
    /**
     * Mirrors the outgoing case over incoming connections; loadCxnOcc then checks the target end
     * instead of the source end.
     */
    public Iterator loadIncomingEdgePresentationElements(UmlElementBase pe) {
        if (!(pe instanceof UmlConnectableOcc)) {
            return new ArrayList().iterator();
        }
        UmlConnectableOcc conOcc = (UmlConnectableOcc)pe;
        
        ArrayList list = new ArrayList();
        for (Iterator iter = conOcc.getIncomingCxnOccs().iterator(); iter.hasNext();) {
            UmlCxnOccBase cxnOcc = (UmlCxnOccBase)iter.next();
            
            UmlElementBase relatedPe = loadCxnOcc(cxnOcc, false);
            if (relatedPe != null) {
                list.add(relatedPe);
            }
        }
        return list.iterator();
    }

    /**
     * First asks the OccLoader for an element for the connection occurrence itself. If there is
     * none, the occurrence at the far end (target for outgoing, source for incoming) is loaded. It
     * is accepted only when it is a UmlObjEdgeOccEx whose end on this side is the same ARIS item
     * as the connection's end on this side. Anything else yields null.
     */
    private UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOcc, boolean outgoing) {
        OccLoader occLoader = getOccLoader();
        UmlElementBase relatedPe = occLoader.loadOcc(cxnOcc);
        if (relatedPe != null) {
            return relatedPe;
        }
        
        UmlConnectableOcc relatedObj;
        if (outgoing) {
            relatedObj = cxnOcc.getTargetOcc();
        } else {
            relatedObj = cxnOcc.getSourceOcc();
        }
        relatedPe = occLoader.loadOcc(relatedObj);
        // instanceof is also false for a null load, so a missing far-end element returns null
        // here.
        if (!(relatedPe instanceof UmlObjEdgeOccEx)) {
            return null;
        }

        // verify that related PE refers to general CxnDef
        UmlObjEdgeOccEx pe = (UmlObjEdgeOccEx)relatedPe;
        // For outgoing connections the two sources must match; for incoming ones the two targets
        // must match.
        boolean valid = false;
        if (outgoing) {
            valid = cxnOcc.getSourceOcc().areArisItemEquals(pe.getSourceOcc());
        } else {
            valid = cxnOcc.getTargetOcc().areArisItemEquals(pe.getTargetOcc());
        }
        
        if (valid) {
            return relatedPe;
        }
        return null;
    }
    
    /**
     * Maps the definition to a metaclass for the runtime locale, then tries each parent connection
     * type that EmbeddingMetaInfo lists for it, in order; the first descriptor that yields a
     * parent wins. The result is null when the element is not connectable, has no metaclass or has
     * no matching hidden connection.
     */
    public UmlElementBase loadParentPresentationElement(UmlElementBase pe) {
        if (!(pe instanceof UmlConnectableOcc)) {
            return null;
        }

        UmlMetaclass metaclass = ArisElementBaseToClassMapping.getUmlElementClass(((UmlConnectableOcc)pe).getDefinition(), getUmlRuntimeEnvironment().getLocale());
        if (metaclass == null) {
            return null;
        }
        
        Iterator iter = EmbeddingMetaInfo.getInstance().getParentConnectionTypes(metaclass).iterator();
        while (iter.hasNext()) {
            UmlConnectableOcc occ = loadParentPresentationElement((UmlConnectableOcc)pe, (EmbeddingDescriptor)iter.next());
            if (occ != null) {
                return occ;
            }
        }
        return null;        
    }

    /**
     * Descriptors are written from the parent's side, so from the child the direction is reversed.
     * For an incoming descriptor the child's outgoing hidden connections are searched, and the
     * parent is their target.
     */
    private UmlConnectableOcc loadParentPresentationElement(UmlConnectableOcc pe, EmbeddingDescriptor descriptor) {
        Iterator iter = loadInvisibleCxnOccs(
                pe,
                !descriptor.isIncoming(),
                descriptor.getConnectionBaseType());
        
        while (iter.hasNext()) {
            UmlCxnOccBase cxnBaseOcc = (UmlCxnOccBase)iter.next();
            // Only the first connection whose far end has the right parent type is used; any later
            // ones are ignored.
            if (isValidParentElement(cxnBaseOcc, descriptor)) {
                return getParentPresentation(cxnBaseOcc, descriptor);
            }
        }
        return null;
    }
    
    /**
     * A connection is valid when the descriptor's parent type is assignable from the metaclass
     * that the parent-side definition maps to for the runtime locale.
     */
    private boolean isValidParentElement(UmlCxnOccBase cxnBaseOcc, EmbeddingDescriptor descriptor) {
        return descriptor.getParentUmlType().isAssignableFrom(
                ArisElementBaseToClassMapping.getUmlElementClass(
                        getParentPresentation(cxnBaseOcc, descriptor).getDefinition(),
                                getUmlRuntimeEnvironment().getLocale()));
    }
    
    /**
     * For incoming descriptors the parent is the connection's actual target, otherwise its actual
     * source. getEmbeddedPresentation picks the other end, so together the two name both ends of
     * one connection.
     */
    private UmlConnectableOcc getParentPresentation(UmlCxnOccBase cxnBaseOcc, EmbeddingDescriptor descriptor) {
        return (descriptor.isIncoming()) ? cxnBaseOcc.getActualTargetOcc() : cxnBaseOcc.getActualSourceOcc();
    }
    
    /**
     * Collects children over every embedded connection type of the element's metaclass, appending
     * them in descriptor order. No duplicate check is made, so a child reached through two
     * descriptors appears twice.
     */
    public Iterator loadEmbeddedPresentationElements(UmlElementBase pe) {

        if (!(pe instanceof UmlConnectableOcc)) {
            return Iterators.createEmptyIterator();
        }
        
        UmlMetaclass metaclass = ArisElementBaseToClassMapping.getUmlElementClass(((UmlConnectableOcc)pe).getDefinition(), getUmlRuntimeEnvironment().getLocale());
        if (metaclass == null) {
            return Iterators.createEmptyIterator();
        }
        
        ArrayList embeddedPeList = new ArrayList();
        Iterator iter = EmbeddingMetaInfo.getInstance().getEmbeddedConnectionTypes(metaclass).iterator();
        while (iter.hasNext()) {
            loadEmbeddedPresentationElements((UmlConnectableOcc)pe, (EmbeddingDescriptor)iter.next(), embeddedPeList);
        }
        return embeddedPeList.iterator();
    }

    /**
     * Walks the same descriptors, hidden connections and validity check as
     * loadEmbeddedPresentationElements. It collects the connection definitions instead of the
     * child occurrences.
     */
    public List<UmlElementBase> loadEmbeddingRelationships(UmlElementBase pe) {

        if (!(pe instanceof UmlConnectableOcc)) {
            return Collections.emptyList();
        }
        
        UmlMetaclass metaclass = ArisElementBaseToClassMapping.getUmlElementClass(((UmlConnectableOcc)pe).getDefinition(), getUmlRuntimeEnvironment().getLocale());
        if (metaclass == null) {
            return Collections.emptyList();
        }
        
        ArrayList<UmlElementBase> embeddingRelationships = new ArrayList<UmlElementBase>();
        Iterator iter = EmbeddingMetaInfo.getInstance().getEmbeddedConnectionTypes(metaclass).iterator();
        while (iter.hasNext()) {
            loadEmbeddingRelationships((UmlConnectableOcc)pe, (EmbeddingDescriptor)iter.next(), embeddingRelationships);
        }
        return embeddingRelationships;
    }
    
    private void loadEmbeddingRelationships(
            UmlConnectableOcc pe,
            EmbeddingDescriptor descriptor,
            List<UmlElementBase> embeddingRelationships) {

        // Here the descriptor direction is used as written, because the walk starts at the parent.
        Iterator iter = loadInvisibleCxnOccs(pe, descriptor.isIncoming(), descriptor.getConnectionBaseType());

        while (iter.hasNext()) {
            UmlCxnOccBase cxnBaseOcc = (UmlCxnOccBase)iter.next();
            if (isValidEmbeddedElement(cxnBaseOcc, descriptor)) {
                // Adds the definition behind the hidden occurrence, not the occurrence itself.
                embeddingRelationships.add(cxnBaseOcc.getCxnDefBase());
            }
        }
    }

    private void loadEmbeddedPresentationElements(
            UmlConnectableOcc pe,
            EmbeddingDescriptor descriptor,
            List embeddedPeList) {

        // Same direction rule as for relationships: the walk starts at the parent, so the
        // descriptor is not reversed.
        Iterator iter = loadInvisibleCxnOccs(pe, descriptor.isIncoming(), descriptor.getConnectionBaseType());

        while (iter.hasNext()) {
            UmlCxnOccBase cxnBaseOcc = (UmlCxnOccBase)iter.next();
            if (isValidEmbeddedElement(cxnBaseOcc, descriptor)) {
                embeddedPeList.add(getEmbeddedPresentation(cxnBaseOcc, descriptor));
            }
        }
    }
    
    /**
     * Validity is checked on the child end, against the descriptor's embedded type instead of its
     * parent type.
     */
    private boolean isValidEmbeddedElement(UmlCxnOccBase cxnBaseOcc, EmbeddingDescriptor descriptor) {
        return descriptor.getEmbeddedUmlType().isAssignableFrom(
                ArisElementBaseToClassMapping.getUmlElementClass(
                        getEmbeddedPresentation(cxnBaseOcc, descriptor).getDefinition(),
                        getUmlRuntimeEnvironment().getLocale()));
    }

    /**
     * For incoming descriptors the child is the connection's actual source, otherwise its actual
     * target.
     */
    private UmlConnectableOcc getEmbeddedPresentation(UmlCxnOccBase cxnBaseOcc, EmbeddingDescriptor descriptor) {
        return (descriptor.isIncoming()) ? cxnBaseOcc.getActualSourceOcc() : cxnBaseOcc.getActualTargetOcc();
    }
    
    
    ////////////////////////////////////////////////////////////////////////
    // creates an embedding relationship between the two presentation elements
    // in case there is no existing path (directed CxnOccs of specific type
    // connecting them)
    //
    public void insertPresentationElement(UmlElementBase parent, UmlElementBase pe) {
        // A null descriptor means that one side is not a connectable occurrence, has no metaclass,
        // or the pair has no entry in the embedding metadata; nothing is changed then.
        EmbeddingDescriptor descriptor = getEmbeddingDescriptor(parent, pe);
        if (descriptor == null) {
            return;
        }
        
        // get embedding CxnDef (structure path)
        UmlCxnDefBase cxnBaseDef = getEmbeddingDef(
                (UmlConnectableDef)((UmlConnectableOcc)parent).getDefinition(),
                (UmlConnectableDef)((UmlConnectableOcc)pe).getDefinition(),
                descriptor);
        // A missing definition is created only when the descriptor allows it. It runs child to
        // parent for incoming descriptors and parent to child otherwise, the same direction
        // getEmbeddingDef searches, so a later insert finds it.
        if (cxnBaseDef == null) {
            if (!descriptor.isCreateCxnDef()) {
                return;
            }
            if (descriptor.isIncoming()) {
                cxnBaseDef = UmlCxnDefBase.create(
                    (UmlConnectableDef)((UmlConnectableOcc)pe).getDefinition(),
                    (UmlConnectableDef)((UmlConnectableOcc)parent).getDefinition(),
                    descriptor.getConnectionBaseType());
            } else {
                cxnBaseDef = UmlCxnDefBase.create(
                    (UmlConnectableDef)((UmlConnectableOcc)parent).getDefinition(),
                    (UmlConnectableDef)((UmlConnectableOcc)pe).getDefinition(),
                    descriptor.getConnectionBaseType());
            }
        }
        // If no definition was found or created, no occurrence is added.
        if (cxnBaseDef == null) {
            return;
        }
        
        // An existing hidden occurrence between these two occurrences means the nesting is already
        // stored, so repeated inserts never add a second one.
        if (getEmbeddingOcc((UmlConnectableOcc)parent, (UmlConnectableOcc)pe, descriptor) != null) {
            return;
        }
        
        // The occurrence is created in the child's model, with its ends in the same orientation as
        // the definition.
        UmlCxnOccBase cxnOcc = null;
        if (descriptor.isIncoming()) {
            cxnOcc = UmlCxnOccBase.createWithouSwap(
                    ((UmlConnectableOcc)pe).getArisModel(),
                    cxnBaseDef,
                    (UmlConnectableOcc)pe,
                    (UmlConnectableOcc)parent);
        } else {
            cxnOcc = UmlCxnOccBase.createWithouSwap(
                    ((UmlConnectableOcc)pe).getArisModel(),
                    cxnBaseDef,
                    (UmlConnectableOcc)parent,
                    (UmlConnectableOcc)pe);
        }
        // Hiding the connection is what lets loadInvisibleCxnOccs and getEmbeddingOcc find it
        // later; a visible one would be skipped by every embedding query.
        cxnOcc.setIsVisible(false);
    }
    
    private EmbeddingDescriptor getEmbeddingDescriptor(UmlElementBase parent, UmlElementBase pe) {
        if (!(parent instanceof UmlConnectableOcc)) {
            return null;
        }
        if (!(pe instanceof UmlConnectableOcc)) {
            return null;
        }
        
        UmlMetaclass parentMetaclass = ArisElementBaseToClassMapping.getUmlElementClass(((UmlConnectableOcc)parent).getDefinition(), getUmlRuntimeEnvironment().getLocale());
        if (parentMetaclass == null) {
            return null;
        }
        UmlMetaclass metaclass = ArisElementBaseToClassMapping.getUmlElementClass(((UmlConnectableOcc)pe).getDefinition(), getUmlRuntimeEnvironment().getLocale());
        if (metaclass == null) {
            return null;
        }
        
        return EmbeddingMetaInfo.getInstance().getEmbeddingDescriptor(parentMetaclass, metaclass);
    }

    /**
     * Looks through the parent's incoming or outgoing connection definitions of the descriptor's
     * type. It returns the first one whose other end equals the child definition, or null.
     */
    private UmlCxnDefBase getEmbeddingDef(
            UmlConnectableDef parentDef,
            UmlConnectableDef connectableDefToEmbed,
            EmbeddingDescriptor descriptor) {

        // look for CxnDef - if one exists then no new must be created
        UmlCxnDefBase[] cxnBaseDefs = descriptor.isIncoming()
            ? parentDef.getInCxnBaseDefs()
            : parentDef.getOutCxnBaseDefs();
            
        for (int i=0; i<cxnBaseDefs.length; i++) {
            if (cxnBaseDefs[i].getTypeNum() == descriptor.getConnectionBaseType()) {
                if (descriptor.isIncoming()) {
                    if (cxnBaseDefs[i].getConnectableSource().equals(connectableDefToEmbed)) {
                        return cxnBaseDefs[i];
                    }
                } else {
                    if (cxnBaseDefs[i].getConnectableTarget().equals(connectableDefToEmbed)) {
                        return cxnBaseDefs[i];
                    }                            
                }
            }
        }
        return null;
    }
    
    /**
     * Only hidden occurrences count. Ends are compared as occurrences, so another occurrence of
     * the same child definition does not match.
     */
    private UmlCxnOccBase getEmbeddingOcc(
            UmlConnectableOcc parent, UmlConnectableOcc pe,
            EmbeddingDescriptor descriptor) {
        
        //lookup occurrence
        List cxnBaseOccs = descriptor.isIncoming() 
            ? parent.getIncomingCxnOccs(descriptor.getConnectionBaseType())
            : parent.getOutgoingCxnOccs(descriptor.getConnectionBaseType());
        
        // look whether target object is already connected by an invisible CxnOcc
        for (Iterator iterator = cxnBaseOccs.iterator(); iterator.hasNext();) {
            UmlCxnOccBase cxnBaseOcc = (UmlCxnOccBase)iterator.next();
            if (!cxnBaseOcc.getIsVisible()) {
                if (descriptor.isIncoming()) {
                    if (cxnBaseOcc.getActualSourceOcc().equals(pe)) {
                        return cxnBaseOcc;
                    }
                } else {
                    if (cxnBaseOcc.getActualTargetOcc().equals(pe)) {
                        return cxnBaseOcc;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Deletes only the hidden connection occurrence and keeps its definition, so a later insert
     * reuses that definition through getEmbeddingDef. Visible connections are never touched.
     */
    public void removePresentationElement(UmlElementBase parent, UmlElementBase pe) {
        EmbeddingDescriptor descriptor = getEmbeddingDescriptor(parent, pe);
        if (descriptor == null) {
            return;
        }
        
        // only remove CxnOccs which are not visible
        UmlCxnOccBase cxnBaseOcc = getEmbeddingOcc(
                (UmlConnectableOcc)parent,
                (UmlConnectableOcc)pe,
                descriptor);
        
        if (cxnBaseOcc == null) {
            return;
        }
        
        cxnBaseOcc.delete();
    }
    
    /**
     * A label's offset is stored in an attribute occurrence chosen by label type. Null, for an
     * absent or deleted attribute, stands for the default position.
     */
    public Point loadLabelLoacation(UmlElementBase pe, UmlMoveableLabelPositionKind labelType){
        IArisAttrOcc attOcc = getAttrOcc(pe, labelType);
        if (attOcc == null || attOcc.isDeleted()) {
            return null;
        } else {
            return new Point(attOcc.getXOffset(), attOcc.getYOffset());
        }
    }
    
    public void storeLabelLoacation(UmlElementBase pe, UmlMoveableLabelPositionKind labelType, Point location){
        
        IArisAttrOcc attOcc = getAttrOcc(pe, labelType);
        
        // A null location is the reset request; a later load then returns null.
        if (location == null) {
            // Reset the position to default.
            if (attOcc != null) {
                ((UmlOcc)pe).getArisOcc().deleteIArisAttrOcc(attOcc);
            }
            return;
        }
        
        // An existing attribute is reused, a deleted one is brought back, and only when none
        // exists is a new one created.
        if (attOcc == null) {
            UmlOcc occ = (UmlOcc)pe;
            int attTypeNum = getAttrTypeNum(labelType);

            int parentKindNum = occ.getDefinition().getKindNum();
            int parentTypeNum = occ.getDefinition().getTypeNum();
            IArisEnvironment env = occ.getEnvironment();
            // This check only prints a debug line; the attribute is created even when the type is
            // not allowed for the definition's kind and type.
            if (!env.getIAttributeMethod().isAllowedAttr(parentKindNum, parentTypeNum, attTypeNum)) {
                ADebug.println("UmlAris.storeLabelLocation: Attribut: " + attTypeNum + " f\u00fcr ItemKind: " + parentKindNum + ", Type: " + parentTypeNum + " nicht erlaubt!");
            }
            // Created with the argument 12, like the font attribute in storeFontDescriptor.
            attOcc = env.createAttrOcc(occ.getArisOcc(), attTypeNum, (short) 12);
        } else if (attOcc.isDeleted()){
            attOcc.undelete();
        }
        // Both offsets are written every time, also onto an attribute just undeleted.
        attOcc.setXOffset(location.x);
        attOcc.setYOffset(location.y);
    }
    
    /**
     * Looks up the attribute occurrence for the label's attribute type on the occurrence; it may
     * return a deleted attribute, which the callers handle.
     */
    private IArisAttrOcc getAttrOcc(UmlElementBase pe, UmlMoveableLabelPositionKind labelType) {
        return ((UmlOcc)pe).getArisOcc().getIArisAttrOcc(getAttrTypeNum(labelType));
    }
    
    /**
     * Each known label kind has its own attribute type. A null kind fails the assertion. Any other
     * kind prints a message and falls back to 2114, the title label's type, so storing its offset
     * overwrites the title label's offset.
     */
    private int getAttrTypeNum (UmlMoveableLabelPositionKind labelType) {
        Assertions.assertNotNull(labelType, "");
        if (labelType == UmlMoveableLabelPositionKind.TitleLabel)
            return 2114;
        if (labelType == UmlMoveableLabelPositionKind.SourceLabel)
            return 2115;
        if (labelType == UmlMoveableLabelPositionKind.TargetLabel)
            return 2116;
        if (labelType == UmlMoveableLabelPositionKind.AssignmentSymbolLabel)
            return 2275;
        if (labelType == UmlMoveableLabelPositionKind.StereotypeIconLabel)
            return 2459;
        ADebug.println("Der Label-Typ '" + labelType + "' wird in " +
                       "UmlArisPresentationElementFactory.getAttrTypeNum() " +
                       "noch nicht ausgewertet!");
        return 2114;
    }

    /**
     * Lazily filters the typed incoming or outgoing connection occurrences of the occurrence
     * through the shared filter, keeping hidden ones whose definition is not deleted.
     */
    private Iterator loadInvisibleCxnOccs(final UmlConnectableOcc pe, boolean isIncoming, int cxnType) {
        
        Iterator interalIteratOverCxnOccs = isIncoming
                ? pe.getIncomingCxnOccs(cxnType).iterator()
                : pe.getOutgoingCxnOccs(cxnType).iterator();
        
        return Iterators.createFilterIterator(interalIteratOverCxnOccs, invisibleFilter);
    }

    /**
     * Returns what setModelElement last stored, or null before any call.
     */
    protected UmlDefinition getUmlDefinition() {
        return m_umlDefinition;
    }
    
    
    /**
     * Maps each display option kind to the one hint bit that encodes it. add asserts that no kind
     * is registered twice, but values may repeat across kinds: for example lollipop, literals,
     * qualifiers and transition guard all use 32, so such kinds read and write the same hint bit.
     */
    private static class DisplayOptionsTranslator {
        
        private Map displayOptionsToBit = new HashMap();
        
        public DisplayOptionsTranslator() {
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES, 16384);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS, 512);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS, 524288);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS, 134217728);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS, 4096);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS, 67108864);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS, 268435456);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER, 128);
             
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES, 1);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON, 1073741824);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON, 131072);

            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES, 8);
            
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME, 262144);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME, 33554432);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES, 64);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME, 16);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP, 32); 

            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_EXTENSION_POINTS, 32);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS, 256);

            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_LITERALS, 32);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES, 32);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS, 32);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DISCRIMINATOR, 4194304);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL, 33554432);

            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL, 4);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER, 256);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD, 32);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT, 512);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS, 256);

            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION, 1024);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS, 16);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION, 32768);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS, 65536);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATEMACHINES, 16384);

            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE, 1048576);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE, 4194304);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE, 2097152);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE, 2048);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE, 32768);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE, 32768);

            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET, 524288);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET, 8192);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_TARGET, 4096);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET, 16384);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET, 65536);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET, 65536);

            add(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE, 16777216);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES, 536870912);
            add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME, 262144);


        }
        
        /**
         * Returns the registered bit, or 0 after printing a warning for a kind that was never
         * added.
         */
        public int getBit(UmlDisplayOptionKind displayOptionKind) {
            Integer bit = ((Integer)displayOptionsToBit.get(displayOptionKind));
            if (bit == null) {
                ADebug.println("*** Warning: no bit encoding for option " + displayOptionKind.toString() + " found!" );
                return 0;
            } else {
                return bit.intValue();
            }
        }
        /**
         * The assertion catches a kind registered twice; a duplicate value under a different kind
         * passes.
         */
        private void add(UmlDisplayOptionKind option, int coding) {
            ADebug.Assert(!displayOptionsToBit.containsKey(option));
            displayOptionsToBit.put(option, AIntegerFactory.create(coding));
        }
    }
    
    /**
     * One translator per factory, filled by its own constructor when this field is initialised,
     * before the factory's constructor body runs.
     */
    private DisplayOptionsTranslator m_displayOptionsTranslator = new DisplayOptionsTranslator();

    /**
     * Set only through setModelElement and read only through getUmlDefinition.
     */
    private UmlDefinition m_umlDefinition;
    /**
     * Shared by both edge lookups through getOccLoader; it is assigned once in the constructor.
     */
    private final OccLoader m_occLoader; 

    private OccLoader getOccLoader() {
        return m_occLoader;
    }
    
    /**
     * The filter holds no state, so one instance serves every loadInvisibleCxnOccs call.
     */
    private InvisibleFilter invisibleFilter = new InvisibleFilter();
}
