/*
 * Generates property objects for a source object inside one of its assignment models, using a
 * mark-and-sweep pass. createProperties finds or creates the model and opens it inside one undo
 * command. It flags every non-deprecated property already connected to the source as deprecated.
 * Then, for each property the subclass supplies, it finds or creates the definition and
 * occurrence, clears the flag, connects it to the source occurrence by direction and configures
 * its message part from the XML schema base type. Occurrences still flagged afterwards are
 * deleted.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.other;

import com.quadetro.age.common.aform.datamodel.IDataModelElement;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchema;
import org.apache.ws.commons.schema.XmlSchemaAnnotated;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.ws.commons.schema.XmlSchemaComplexType;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.ws.commons.schema.XmlSchemaSimpleType;
import org.apache.ws.commons.schema.XmlSchemaType;
import org.w3c.dom.Element;

/**
 * T is the type of the source object; each createProperties call overwrites the stored source
 * object, so getSourceObject reflects the most recent call.
 */
public abstract class APropertyGenerator<T> {


    protected IDesigner m_designer;
    protected IClientContainer m_clientContainer;
    /**
     * Null until createProperties runs; subclasses read it through getSourceObject.
     */
    private T m_sourceObject;




    public APropertyGenerator(IDesigner designer, IClientContainer clientContainer) {
        m_designer = designer;
        m_clientContainer = clientContainer;
    }

    /**
     * Erzeugt Eigenschaften fuer ein Objekt und eine AssignmentModel
     *
     * @param sourceObject
     * @param groupToSaveModel   Gruppe zum Speichern
     * @param assignmentModelType assignment model Typ
     * @throws AMacroException
     */
    public void createProperties(T sourceObject, IGroup groupToSaveModel, int assignmentModelType) throws AMacroException {

        // Must be stored first, because subclass implementations of getSourceObjDef may read it
        // back through getSourceObject.
        m_sourceObject = sourceObject;
        IObjDef sourceObjDef = getSourceObjDef();
        List<APropertyGenerator<T>.Property> propToGenerate = collectPropertiesToGenerate();

        // Alle Eigenschaften
        final  HashMap<String, ArrayList<IObjDef>> allExistingProps = collectAllExistingProperies(sourceObjDef);
        // Flattens the map, which is keyed by reference string, into one list; several definitions
        // sharing one reference are all kept.
        final Collection<ArrayList<IObjDef>> alExProp = allExistingProps.values();
        final ArrayList<IObjDef> allExistingObjDefs = new ArrayList<IObjDef>();
        for (ArrayList<IObjDef> objDefS : alExProp) {
            allExistingObjDefs.addAll(objDefS);
        }
        // fiden oder kreieren der eigenschaften modelle
        IModel m = findOrCreatePropertyModel(groupToSaveModel, assignmentModelType, sourceObjDef);
        // Opens the model, makes it writable, starts one undo command and blocks redraw so the
        // following edits form a single undo step; the finally block ends the command, makes the
        // model read-only again, saves it and closes it if still open.
        m_designer.openModel(m, false, false, true);
        m_designer.setReadonlyFlag(m, false);
        m_designer.beginUndoCommand(m);
        m_designer.setDrawBlocked(m, true);
        try {
            // Zugeordnets objekt
            IObjOcc sourceObjOcc = findOrCreateSourceOcc(sourceObjDef, m);
            ILanguage dbLang = getDbLanguage(sourceObjDef);
            // existierende eigenschaften deprecateden
            for (IObjDef objDef : allExistingObjDefs) {
                // Marks each previously collected property as deprecated; those that are requested
                // again get unmarked in createPropertiesImp, so only properties no longer
                // requested stay marked.
                AMappingGeneratorHelper.setPropertyDeprecatedState(m, objDef, true, m_designer);
            }

            m_designer.setReadonlyFlag(m, false);
            // Occurrences of properties use the symbol the method assigns to object type 14 in
            // this model's type.
            createPropertiesImp(sourceObjDef, propToGenerate, dbLang, m, sourceObjOcc, getPropertyOccSymbolNum(m, 14));
            // deprecated property entfernen
            removeUnnecessaryProperties(m);
            m_designer.beautify(m);
        } catch (AMacroException ame) {
            ame.printStackTrace();
            throw ame;
        } catch (AMethodException ame) {
            ame.printStackTrace();
            // Method-level failures are rewrapped as AMacroException with code 0, keeping the
            // original as cause.
            throw new AMacroException(ame.getLocalizedMessage(), 0, ame);
        } finally {
            // Runs whenever the try block was entered, so the model is saved and closed even when
            // generation failed partway.
            m_designer.endUndoCommand(m);
            m_designer.setReadonlyFlag(m, true);
            m_designer.save(m);
            if (m_designer.isOpen(m)) {
                m_designer.closeModel(m);
            }
        }

    }

    /**
     * Reuses the first occurrence of the source definition in the model and only updates its
     * symbol; otherwise places a new occurrence at the origin. The symbol is the one the method
     * defines for the source's own object type in this model type.
     */
    private IObjOcc findOrCreateSourceOcc(IObjDef sourceObjDef, IModel rM) throws AMacroException {
        IObjOcc res = AMappingGeneratorHelper.getFirstObjOccDef(m_designer, rM, sourceObjDef);
        int symbolToUse = getPropertyOccSymbolNum(rM, sourceObjDef.getType());
        if (res == null) {
          res = m_designer.createObjOcc(rM, sourceObjDef, symbolToUse, new Point());
        } else {
            m_designer.setSymbol(rM, res, symbolToUse);
        }

        return res;
    }

    /**
     * Processes properties in list order; each one is found or created, unflagged, connected to
     * the source occurrence and given its message part configuration.
     */
    private void createPropertiesImp(IObjDef sourceObjDef, List<APropertyGenerator<T>.Property> propToGenerate, ILanguage dbLang, IModel m, IObjOcc sourceObjOcc, int symbolToUse) throws AMethodException, AMacroException {
        //Eigenschaften anlegen
        for (APropertyGenerator<T>.Property prop : propToGenerate) {
            IObjDef propObjDef = findOrCreateProperty(sourceObjDef, dbLang, m, sourceObjOcc, symbolToUse, prop);
            // deprecated-Attribut der Eigenschaft entfernen
            AMappingGeneratorHelper.setPropertyDeprecatedState(m, propObjDef, false, m_designer);        // Message Part erzeugen
            ADMPropertyBaseType propertyType = getPropertyType(prop);
            // configure message
            AMappingGeneratorHelper.configureMessagePartUndoable(m_designer, m, propObjDef, prop.getRef(), propertyType.getURI());
        }
    }


    /**
     * Returns the definition the properties attach to; called only after the source object has
     * been stored.
     */
    protected abstract IObjDef getSourceObjDef();

    /**
     * Returns the properties to generate, in creation order.
     */
    protected abstract List<APropertyGenerator<T>.Property> collectPropertiesToGenerate();

    /**
     * Returns the existing definition for the property, or null, in which case a new definition
     * and occurrence are created.
     */
    protected abstract IObjDef checkIfPropertyAlreadyExist(Property prop);

    /**
     * Connection type running from property occurrence to source occurrence; also selects incoming
     * properties when existing ones are collected.
     */
    protected abstract int getInPropertyCxnType();

    /**
     * Connection type for the reverse direction, from source object to property.
     */
    protected abstract  int getOutPropertyCxnType();

    /**
     * Parses the given DOM element into the collection and returns the resulting schema.
     */
    protected XmlSchema readXmlSchema(Element schema, XmlSchemaCollection schemaCollection) {
        return schemaCollection.read(schema);
    }

    protected T getSourceObject() {
        return m_sourceObject;
    }

    /**
     * Findet verwendetes modell vom gewuenschem type fuer das aktuelle Objekt
     *
     * @param groupToSaveModel
     * @param assignmentModelType   to find or create
     * @param dObjDef aktuelles objekt
     * @return match or created
     * @throws AMacroException
     */
    private IModel findOrCreatePropertyModel(IGroup groupToSaveModel, int assignmentModelType, IObjDef dObjDef) throws AMacroException {

        // Reuses the first assigned model of the requested type; only when none exists is a new
        // persistent assignment model created in groupToSaveModel, named after attribute type 1 of
        // the object, read with fallback.
        IModel assignmentModel = findAssignmentModel(assignmentModelType, dObjDef);
        if (assignmentModel == null) {
            // Kreiere Verwendetes Modell
            // in der Regel steht das Modell verwendent nicht fest (TODO implementieren) Vorschlaege:
            // 1. Projektmanagement Bundle und beliebiges Modell in Bundle (hoffe es ist moeglich?)
            // 2. definieren des Modells
            // 3. mit Benutzer bestimmen oder default Model
            // Hier haben wir blindlings das Modell in dem Obj definiert ist und...
            // (Hier sollte der Mechanismus mit groups greifen)
            // 4. definiren der Gruppe in der das Modell zu speichern ist (Hier haben wir variante
            // 4.1 auswahl der Gruppe im baum (default)
            // 4.2 gruppe mit dem gleichen Namen
            // 4.3 Kreiere neue Gruppe mit dem namen des selectierte Definition
            // Wobei diese Varianten aus mein Sicht gleichwertig sind, ist hier erste default gennant

            IAttribute nameAttr = m_designer.getAttributeWithFallback(dObjDef, 1, null);

            assignmentModel = m_designer.createAssignmentNewModelPersistent(dObjDef, nameAttr.toString(), assignmentModelType, groupToSaveModel);

        }
        return assignmentModel;        //TODO zweite Hierarchie prüfen
    }

    /**
     * Existing definitions get their name rewritten in the database language and their reference
     * rewritten language-independently, and an occurrence in this model is looked up or created.
     * New definitions are created together with their occurrence. In both cases, connections to
     * the source occurrence are then added according to the property direction.
     */
    private IObjDef findOrCreateProperty(IObjDef sourceObjDef, ILanguage dbLang, IModel m, IObjOcc sourceObjOcc, int symbolToUse, Property prop) throws AMethodException, AMacroException {

        IObjDef existingPropObjDef = checkIfPropertyAlreadyExist(prop);
        IObjOcc propObjOcc = null;
        if (existingPropObjDef != null) {
            // Existing attributes + occ,
            m_designer.setAttribute(m, existingPropObjDef, 1, prop.getName(), dbLang);
            m_designer.setAttribute(m, existingPropObjDef, 3679, prop.getRef(), null);
            // Linear scan over all occurrences of the model; the first whose definition equals the
            // property definition is used.
            for (IOcc occ : m_designer.getOccs(m)) {
                if (m_designer.getDefinition(occ).equals(existingPropObjDef)) {
                    propObjOcc = (IObjOcc) occ;
                    break;
                }
            }
            // need to create if dont exists
            if (propObjOcc == null) {
                propObjOcc = m_designer.createObjOcc(m, existingPropObjDef, symbolToUse, new Point());


            }
        } else {
            String name = prop.getName();
            // MaxNameLen der DB
            int nameLenDB = AObjectAccessor.getNodeId(sourceObjDef).getDatabaseContext().getLoginInfo().getCurrentMethod().getAttrTypeTblEntry(1).AttrTypeLen;
            if (name.length() > nameLenDB) {
                name = name.substring(0, nameLenDB);
            }

            // Placed at the origin with the property symbol; the definition is then read back from
            // the new occurrence.
            propObjOcc = m_designer.createObjOccAndDefinition(m, symbolToUse, new Point());

            existingPropObjDef = (IObjDef) m_designer.getDefinition(propObjOcc);
            // dbLang is null when the source definition is not an AMacroObject, and then the new
            // definition gets no name.
            if (dbLang != null) {
                m_designer.setAttribute(m, existingPropObjDef, 1, name, dbLang);
                m_designer.setAttribute(m, existingPropObjDef, 1, name, dbLang);
            }

        }
        // Direction 0 adds an incoming connection, 1 an outgoing one and 2 both; any other value
        // adds none.
        if (prop.getDirection() == 0) {
            createInPropertyCxn(m, propObjOcc, sourceObjOcc);
        } else if (prop.getDirection() == 1) {
            createOutPropertyCxn(m, propObjOcc, sourceObjOcc);
        } else if (prop.getDirection() == 2) {
            createInOutPropertyCxn(m, propObjOcc, sourceObjOcc);
        }
        return existingPropObjDef;
    }



    /**
     * Returns the first assigned model whose type matches, in the order getAssignedModels yields
     * them, or null when none matches.
     */
    private IModel findAssignmentModel(int assignmentModelType, IObjDef dObjDef)  {
        IModel assignmentModel = null;
        for (IModel model : m_designer.getAssignedModels(dObjDef)) {
            // try model to find
            if (model.getType() == assignmentModelType) {
                // return match
                assignmentModel = model;
                break;

            }

        }
        return assignmentModel;
    }

    /**
     * Resolves the login's database language into a language macro object via a node id of kind
     * LANGUAGE; returns null for definitions that are not AMacroObject.
     */
    private ILanguage getDbLanguage(IObjDef sourceObjDef) {
        ILanguage dbLang = null;
        if (sourceObjDef instanceof AMacroObject) {
            AMacroObject md = (AMacroObject) sourceObjDef;
            IDatabaseContext ctx = AObjectAccessor.getDatabaseContext(md);
            dbLang = (ILanguage) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(((IArisLoginInfo) ctx.getLoginInfo()).getDbLanguage().m_langId, ANodeKind.LANGUAGE, ctx));
        }
        return dbLang;
    }

    /**
     * Maps the property's schema object to a base type. An element contributes its resolved schema
     * type, and any other object is treated as a type itself. A null object gives ANY, as does an
     * element whose type cannot be resolved. The one exception is an unresolved type name equal to
     * the password string QName, which gives AGE_PASSWORD_STRING.
     */
    private ADMPropertyBaseType getPropertyType(APropertyGenerator<T>.Property property) {
        XmlSchemaType type = null;
        XmlSchemaAnnotated xmlSchemaObject = property.getXmlSchemaObject();

        if (xmlSchemaObject instanceof XmlSchemaElement) {
            XmlSchemaElement elem = (XmlSchemaElement) xmlSchemaObject;
            type = elem.getSchemaType();
            if (type == null && elem.getSchemaTypeName().equals(new QName(ADMPropertyBaseType.AGE_PASSWORD_STRING.getNamespace(), ADMPropertyBaseType.AGE_PASSWORD_STRING.getElementName()))) {
                return ADMPropertyBaseType.AGE_PASSWORD_STRING;
            }
        } else {
            type = (XmlSchemaType) xmlSchemaObject;
        }
        if (property.getXmlSchemaObject() == null) {
            return ADMPropertyBaseType.ANY;
        }

        if (type == null) {
            ADebug.SoftAssert(false, "error - can not detect datatype!");
            return ADMPropertyBaseType.ANY;
        }

        ADMPropertyBaseType baseType = ADMPropertyBaseType.ANY;
        // Complex types are mapped as a whole. Simple types are first walked up the base-type
        // chain, so for A based on B based on C, where C has no base, the lookup uses C. Only a
        // simple root is mapped; otherwise ANY remains.
        if (type instanceof XmlSchemaComplexType) {
            baseType = ADFElementType.getBaseTypeFromCommonXmlType(type);

        } else {
            // walk up to the root base type
            while (type.getBaseSchemaType() != null) {
                type = (XmlSchemaType) type.getBaseSchemaType();
            }
            if (type instanceof XmlSchemaSimpleType) {
                ADFElementType eleType = ADFElementType.getFromCommonXmlType(type, 1L, 1L);
                baseType = eleType.getBaseType();
            }
        }
        return baseType;
    }



    /**
     * Creates both connections between the same two occurrences, the incoming one first.
     */
    protected void createInOutPropertyCxn(IModel m, IObjOcc propObjOcc, IObjOcc sourceObjOcc) throws AMacroException {
        createInPropertyCxn(m, propObjOcc, sourceObjOcc);
            createOutPropertyCxn(m, propObjOcc, sourceObjOcc);
    }

    /**
     * Runs from the source object occurrence to the property occurrence, with no bend points.
     */
    protected void createOutPropertyCxn(IModel m, IObjOcc propObjOcc, IObjOcc sourceObjOcc) throws AMacroException {
        m_designer.createCxnOccAndDefinition(m, sourceObjOcc, propObjOcc, getOutPropertyCxnType(), new Point[0], true);
    }

    /**
     * Runs from the property occurrence to the source object occurrence, with no bend points.
     */
    protected void createInPropertyCxn(IModel m, IObjOcc propObjOcc, IObjOcc sourceObjOcc) throws AMacroException {
        m_designer.createCxnOccAndDefinition(m, propObjOcc, sourceObjOcc, getInPropertyCxnType(), new Point[0], true);
    }



    /**
     * Scans all connections of dObjDef: outgoing-type connections yield their target,
     * incoming-type connections yield their source, and all others are skipped. Only type 14
     * definitions are kept, and only if they are not deprecated and carry both attribute 3812 and
     * attribute 3679. They are grouped by the string of attribute 3679, so two properties with
     * reference "x" end up as one entry holding a list of two.
     */
    protected HashMap<String, ArrayList<IObjDef>> collectAllExistingProperies(IObjDef dObjDef) {
        HashMap<String, ArrayList<IObjDef>> result = new HashMap<String, ArrayList<IObjDef>>();
        IBaseCxnDef[] cxnDefs = m_designer.getConnections(new IConnectableDef[]{dObjDef});
        for (IBaseCxnDef cxnDef : cxnDefs) {
            IConnectableDef connectedDef = null;
            if (cxnDef.getType() == getOutPropertyCxnType()) {
                connectedDef = m_designer.getTarget(cxnDef);
            } else if (cxnDef.getType() == getInPropertyCxnType()) {
                connectedDef  = m_designer.getSource(cxnDef);
            } else {
                continue;
            }
            // The cast relies on type 14 being an object definition.
            if (connectedDef.getType() == 14) {
                IObjDef objDef = (IObjDef) connectedDef;
                // A failing deprecation check counts as not deprecated, whereas a failing
                // attribute read below skips the definition.
                try {
                    if (AMappingGeneratorHelper.isDeprecatedProperty(m_designer, objDef)) {
                        continue;
                    }
                } catch (AMacroException ex) {
                    // treated as not deprecated
                }
                IAttribute attrDef = null;
                IAttribute refDef = null;
                try {
                    attrDef = m_designer.getAttribute(objDef, 3812, null);
                    refDef = m_designer.getAttribute(objDef, 3679, null);
                } catch (AMacroException ex) {
                    continue;
                }
                if (attrDef != null && refDef != null) {
                    String refDefString = refDef.toString();
                    ArrayList<IObjDef> existingProps = result.get(refDefString);
                    if (existingProps == null)
                        existingProps = new ArrayList<IObjDef>();

                    existingProps.add(objDef);
                    result.put(refDefString, existingProps);
                }
            }
        }
        return result;
    }

    /**
     * Asks the current method of the model's database for the object occurrence symbol of objtype
     * in this model type.
     */
    private int getPropertyOccSymbolNum(IModel m, int objtype) {
        // Use Object Symbol
        int symbolToCreate = AMethodHelper.getSymbolForObjOcc(AObjectAccessor.getNodeId(m).getDatabaseContext().getLoginInfo().getCurrentMethod(), m.getType(), 0, objtype, true);
        return symbolToCreate;
    }

    /**
     * Deletes only occurrences, not definitions, of type 14 objects still flagged as deprecated
     * after generation.
     */
    private void removeUnnecessaryProperties(IModel m) throws AMacroException {
        for (IOcc occ : m_designer.getOccs(m)) {
            if (occ instanceof IObjOcc) {
                IObjDef objDef = (IObjDef) m_designer.getDefinition(occ);
                if (objDef.getType() == 14) {
                    if (AMappingGeneratorHelper.isDeprecatedProperty(m_designer, objDef)) {
                        m_designer.deleteOcc(m, occ);
                    }
                }
            }
        }
    }

    /**
     * Klasse zum Speichern der Daten für eine Eigenschaft, die eine Verbindung zu dem Objekt haben soll
     */
    protected class Property {

        /**
         * Display name, written to attribute type 1 and truncated to the database limit for new
         * definitions.
         */
        private String m_name;
        /**
         * Reference, written to attribute 3679 of existing definitions and passed on to the
         * message part configuration.
         */
        private String m_ref;
        /**
         * 0 incoming, 1 outgoing, 2 both, as dispatched in findOrCreateProperty.
         */
        private int m_direction;
        /**
         * An XmlSchemaElement or XmlSchemaType, or null, which getPropertyType maps to ANY.
         */
        private XmlSchemaAnnotated m_XmlSchemaElement;
        private XmlSchemaCollection m_schemaCollection;
        private IDataModelElement m_dataModelElement;



        /**
         * Leaves the data model element null.
         */
        public Property(String name, String ref, int moveToParentDirection, XmlSchemaAnnotated XmlSchemaType, XmlSchemaCollection schemaCollection) {
            this(name, ref, moveToParentDirection, XmlSchemaType, schemaCollection, null);
        }



        public Property(String name, String ref, int moveToParentDirection, XmlSchemaAnnotated XmlSchemaType, XmlSchemaCollection schemaCollection, IDataModelElement dataModelElement) {
            m_name = name;
            m_ref = ref;
            m_direction = moveToParentDirection;
            m_XmlSchemaElement = XmlSchemaType;
            m_schemaCollection = schemaCollection;
            m_dataModelElement = dataModelElement;

        }

        String getName() {
            return m_name;
        }

        String getRef() {
            return m_ref;
        }

        int getDirection() {
            return m_direction;
        }



        XmlSchemaAnnotated getXmlSchemaObject() {
            return m_XmlSchemaElement;
        }



        IDataModelElement getDataModelElement() {
            return m_dataModelElement;
        }
    }
}
