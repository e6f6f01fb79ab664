/*
 * Imports an XMI stereotype, either as a new UML stereotype or by reusing the one the element
 * factory provides for a predefined stereotype kind. createUmlElement first runs
 * isPredefinedStereotype, which stores the matched kind in m_umlPredefinedStereotypeKind for
 * getPredefinedStereotype to read, so these two calls must stay in that order. Only new
 * stereotypes are counted and have their icon, flags and inherited attributes filled.
 * fillRelations, called later, adds base classes and defined tags to either kind. Base class names
 * come from one attribute split on spaces, commas, semicolons, slashes and pipes.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.UmlAmfGeometry;
import com.quadetro.aris.common.uml.model.core.UmlStereotype;
import com.quadetro.aris.common.uml.model.core.UmlTagDefinition;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Defines a class that represents an UML 1.4 stereotype in ARIS.
 *
 */
public final class AUmlStereotype extends AUmlModelElement {

    /** The separators for baseClass attribute. */
    private static final String BASE_CLASS_SEPARATOR = " ,;/|";

    /** Predefined uml stereotype object type. */
    private UmlPredefinedStereotypeKind m_umlPredefinedStereotypeKind;

    /** Creates a new instance of AUmlStereotype. */
    public AUmlStereotype (
        String type,
        IXMIParser xmiParser,
        IXmiItemCounter itemCounter,
        String xmiID) {
        super (type, xmiParser, itemCounter, xmiID);
        setDirectCreateable(true);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#createUmlElement(AImportStrategy, String)
     */
    public boolean createUmlElement(AImportStrategy importStrategy, String objName) throws AXMIParserException {
        IUmlStereotype umlStereotype = null;
        boolean predefined = false;
        try {
            // isPredefinedStereotype must run first, because it sets the kind field that
            // getPredefinedStereotype reads.
            if (!isPredefinedStereotype(objName)) {
                umlStereotype = importStrategy.getElementFactory().createStereotype(objName, null);
            }
            else {
                // The factory may return null for the kind, which is reported as a failure just
                // like a failed create.
                umlStereotype = getPredefinedStereotype(importStrategy);
                predefined = true;
            }
            if (umlStereotype == null) {
                return false;
            }
            setUmlElement(umlStereotype);
            // A predefined stereotype is used as returned: it is not counted, and its flags and
            // icon are not overwritten from this item.
            if (!predefined) {
                getItemCounter().incUmlElement(getType());
                fillMembers();
            }
            return true;
        }
        catch (NullPointerException ex) {
            // Any NullPointerException raised while creating or filling is logged through the
            // import strategy and turned into a false result instead of ending the import.
            importStrategy.log(ex.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Checks whether the name denotes a predefined stereotype: the ID must not
     * be an OID and every given base class must be allowed for that stereotype.
     */
    private boolean isPredefinedStereotype(String objName) {
        IOID oid = null;
        try {
            // An ID whose text after the first three characters parses as an OID marks the
            // stereotype as not predefined. Any failure, including an ID shorter than three
            // characters, leaves oid null.
            oid = AServerRuntime.theInstance().getOIDFactory().createOID(this.getID().substring(3));
        }
        catch (Exception ex) {
            // not an OID; ignored
        }
        // The name is matched in English against the predefined kinds. The result, which may be
        // null, stays in the field for getPredefinedStereotype even when the method returns false.
        m_umlPredefinedStereotypeKind = UmlPredefinedStereotypeKind.fromString(objName, Locale.ENGLISH);
        boolean baseClassOK = true;
        // Without a matching kind, the base class check is skipped and the method returns false.
        if (m_umlPredefinedStereotypeKind != null) {
            // check if metaclass is allowed for current predefined stereotype
            String baseClass = getStringValue(m_XmiBase.UML_ATTR_BASE_CLASS);
            Iterator iter;

            List baseClasses = m_umlPredefinedStereotypeKind.getBaseClasses();
            // Example: a baseClass of "Class, Interface" gives the tokens Class and Interface, and
            // each must map to a metaclass assignable to one of the kind's allowed base classes.
            // An empty attribute gives no tokens and passes.
            StringTokenizer st = new StringTokenizer(baseClass, BASE_CLASS_SEPARATOR);
            while (st.hasMoreTokens()) {
                String metaClass;
                boolean found = false;

                metaClass = st.nextToken();
                // As in addBaseClass, a qualified name is tried first, then a simple one.
                UmlMetaclass meta = UmlMetaclass.fromQualifiedMetaclassName(metaClass);
                if (meta == null) {
                    meta = UmlMetaclass.fromSimpleMetaclassName(metaClass);
                }
                // A name that maps to no metaclass keeps found false, because the loop condition
                // stops at once when meta is null.
                for (iter = baseClasses.iterator(); meta != null && iter.hasNext() ; ) {
                    if (((UmlMetaclass)iter.next()).isAssignableFrom(meta)) {
                        found = true;
                        break;
                    }
                }
                // One rejected token makes the whole check fail, though the loop still reads the
                // remaining tokens.
                if (!found) {
                    baseClassOK = false;
                }
            }
        }

        // The stereotype counts as predefined only when a kind matched, the ID is not an OID, and
        // every base class fits.
        return m_umlPredefinedStereotypeKind != null && oid == null && baseClassOK;
    }

    /**
     * Returns the predefined uml stereotype for the stereotype name of this
     * class.
     */
    private IUmlStereotype getPredefinedStereotype(AImportStrategy importStrategy) {
        // Returns whatever the factory holds for the stored kind; a null result is handled by
        // createUmlElement.
        return importStrategy.getElementFactory().getPredefinedStereotype(m_umlPredefinedStereotypeKind);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillMembers()
     */
    protected void fillMembers() throws AXMIParserException {
        if (this.getUmlElement() == null) {
            return;
        }
        super.fillMembers();
        // Casts to the concrete UmlStereotype class, so only elements of that class may reach this
        // point; createUmlElement calls this only for factory-created stereotypes.
        UmlStereotype umlStereotype = (UmlStereotype)getUmlElement();

        // Stereotype icon treatment.
        setIcon(umlStereotype);

        // Set the <isRoot> flag.
        umlStereotype.setRoot(getBooleanValue(m_XmiBase.UML_ATTR_IS_ROOT, false));

        // Set the <isLeaf> flag.
        umlStereotype.setLeaf(getBooleanValue(m_XmiBase.UML_ATTR_IS_LEAF, false));

        // Set the <isAbstract> flag.
        umlStereotype.setAbstract(getBooleanValue(m_XmiBase.UML_ATTR_IS_ABSTRACT, false));
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillRelations(AImportStrategy)
     */
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        // Unlike fillMembers, this also runs for predefined stereotypes and adds base classes and
        // tags to the reused element.
        if (this.getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
        IUmlStereotype umlStereotype = (IUmlStereotype)getUmlElement();

        // Add base classes.
        addBaseClasses(importStrategy, umlStereotype);

        // Add defined tags.
        addDefinedTags(importStrategy, umlStereotype);
    }

    /**
     * Add base classes.
     */
    private void addBaseClasses(AImportStrategy importStrategy, IUmlStereotype umlStereotype) {
        String baseClass = getStringValue(m_XmiBase.UML_ATTR_BASE_CLASS);
        // Splits on the same separators as the predefined check, so both see the same tokens.
        StringTokenizer st = new StringTokenizer(baseClass, BASE_CLASS_SEPARATOR);
        while (st.hasMoreTokens()) {
            String metaClass;

            metaClass = st.nextToken();
            addBaseClass(umlStereotype, metaClass);
        }
    }

    /**
     * Add a base class to the stereotype.
     */
    private void addBaseClass(IUmlStereotype umlStereotype, String createUml) {
        // A qualified metaclass name is tried before a simple one. Names that match neither are
        // dropped, and a metaclass already listed is not added twice.
        UmlMetaclass meta =  UmlMetaclass.fromQualifiedMetaclassName(createUml);
        if (meta == null) {
            meta = UmlMetaclass.fromSimpleMetaclassName(createUml);
        }
        if (meta != null && !umlStereotype.getBaseClasses().contains(meta)) {
            umlStereotype.addBaseClass(meta);
        }
    }

    /**
     * Add defined tags.
     */
    private void addDefinedTags(AImportStrategy importStrategy, IUmlStereotype umlStereotype) {
        // The value is empty when no tags are referenced. Otherwise each ID is resolved in the
        // pool and added once, skipping IDs whose item has no element yet.
        String definedTag = getRelationValue(m_XmiBase.UML_ATTR_DEFINED_TAG);
        if (definedTag.length() > 0) {
            Iterator iterator = AImportHelper.getIDRefs(definedTag);
            String tagUUID;
            while (iterator.hasNext()) {
                tagUUID = (String)iterator.next();
                UmlTagDefinition tag = getTagDefinitionByID(importStrategy, tagUUID);
                if (tag != null && !hasDefinedTag(umlStereotype, tag)) {
                    umlStereotype.addDefinedTag(tag);
                }
            }
        }
    }

    /**
     * Get tag definition by its xmi id.
     */
    private UmlTagDefinition getTagDefinitionByID(
        AImportStrategy importStrategy,
        String tagUUID) {
        // The element is cast to the concrete UmlTagDefinition class that addDefinedTag takes.
        return (UmlTagDefinition)importStrategy.getUmlItemPool().getItem(tagUUID).getUmlElement();
    }

    /**
     * Check if tag is already defined by this stereotype.
     */
    private boolean hasDefinedTag(
        IUmlStereotype umlStereotype,
        UmlTagDefinition tag) {

        // A linear equality scan over the tags already defined keeps each tag in the list once.
        for (Iterator iterator = umlStereotype.getDefinedTags().iterator(); iterator.hasNext(); ) {
            if (iterator.next().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treatment of the stereotype icon.
     */
    private void setIcon(IUmlStereotype umlStereotype) {
        // An empty icon attribute leaves the icon unset.
        String icon = getStringValue(m_XmiBase.UML_ATTR_ICON);
        if (icon.length() > 0) {
            // The attribute text is turned into bytes with the platform default charset and parsed
            // as a metafile.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(icon.getBytes());
            try {
                AArisMetafile arisMetafile = new AArisMetafile(byteArrayInputStream);
                umlStereotype.setIcon(new UmlAmfGeometry(arisMetafile));
            }
            catch (IOException ex) {
                // A parse failure prints the stack trace and leaves the icon unset, and the flags
                // below are still filled.
                ex.printStackTrace();
            }
        }
    }
}
