/*
 * Imports an XMI subsystem. It creates the subsystem through the element factory, counts it and
 * fills the classifier members plus the instantiable flag. In the relation pass it attaches the
 * element imports listed by ID reference. Those imports must already be resolved in the item pool
 * to be added.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.structure.UmlElementImport;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public final class AUmlSubsystem extends AUmlClassifier {

    public AUmlSubsystem(String id, IXMIParser xmiParser,
            IXmiItemCounter counter, String nodeName) {
        super(id, xmiParser, counter, nodeName);
        // Marked directly creatable.
        setDirectCreateable(true);
    }
    
    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String elementName) throws AXMIParserException {
        IUmlSubsystem umlSubsystem = importStrategy.getElementFactory().createSubsystem(elementName, null);
        if (umlSubsystem == null) {
            return false;
        }
        setUmlElement(umlSubsystem);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        // Base classifier members come first; the instantiable flag is then read from its
        // attribute, with false passed as the default.
        super.fillMembers();
        ((UmlSubsystem) getUmlElement()).setInstantiable(getBooleanValue(m_XmiBase.UML_ATTR_IS_INSTANTIABLE,
                                                                         false));
    }
    

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
        UmlSubsystem umlSubsystem = (UmlSubsystem) getUmlElement();
        // Element imports are added after the base classifier relations.
        addElementImports(importStrategy, umlSubsystem);

    }
    
    

    /**
     * Adds elementimports as target elements
     * @param importStrategy the importstrategy
     * @param umlSubsystem the UML Element in which the modelelement relations are to be saved
     */
    private void addElementImports(AImportStrategy importStrategy, UmlSubsystem umlSubsystem) {
        // An empty attribute adds nothing; otherwise each ID from AImportHelper.getIDRefs is
        // resolved through the item pool.
        String elementImports = getRelationValue(m_XmiBase.UML_ATTR_ELEMENT_IMPORT);
        if (elementImports.length() > 0) {
            Iterator itElementImports = AImportHelper.getIDRefs(elementImports);
            while (itElementImports.hasNext()) {
                String id = (String) itElementImports.next();
                UmlElementImport eimp = getElementImportByID(importStrategy, id);
                // Unresolved IDs and imports already present are skipped, so a value listing the
                // same import twice adds it once.
                if (eimp != null && !hasElementImport(umlSubsystem, eimp)) {
                    umlSubsystem.addElementImport(eimp);
                }
            }
        }

    }
    
    private UmlElementImport getElementImportByID(AImportStrategy importStrategy, String sID) {
        // Returns the UML element of the pool item with this ID, cast to an element import.
        return (UmlElementImport) importStrategy.getUmlItemPool().getItem(sID).getUmlElement();
    }
    
    private boolean hasElementImport(UmlSubsystem umlSubsystem, UmlElementImport elementImport) {
        // Linear scan of the subsystem's current imports, comparing each with equals.
        Iterator it  = umlSubsystem.getElementImports().iterator();
        while (it.hasNext()) {
            Object eimp = it.next();
            if (eimp.equals(elementImport)){
                return true;
            }
        }
        return false;
    }
}
