/*
 * Runs a whole XMI import in memory: it reads every element ID and type from the parser, creates
 * UML items and their model elements in several passes, resolves relations, records items left
 * unresolved, builds the package structure, and saves. Progress is reported across five weighted
 * phases of 15, 15, 5, 5 and 60 percent, and every progress step also checks for a user abort.
 * Stereotypes are created first, and items whose element creation fails are gathered into one set
 * that is retried until a pass makes no progress. When the parser reports UML version 256,
 * documentation and persistence tagged values left in that set are written straight onto their
 * target elements. The runtime dispatcher stays disabled for the whole import and is enabled again
 * in a finally block.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIAbortException;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlClassifier;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTaggedValue;
import com.quadetro.aris.server.umlaris.SynchStarter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

final class AMemoryImportStrategy extends AImportStrategy {

    /**
     * Items that cannot be created directly; their elements are created in a second pass, after
     * all directly creatable items.
     */
    private HashSet m_IndirectCreateableItems = null;

    /**
     * Maps each XMI ID to its element type name as returned by the parser; used for item creation
     * and later to look up the type of tagged values.
     */
    private HashMap m_allXmiItems = null;

    /**
     * constructor
     * 
     * @param iProvider
     * @param parser
     */
    public AMemoryImportStrategy(IInterfaceProvider iProvider, IXMIParser parser)
            throws AXMIParserException {
        super(iProvider, parser);

        m_IndirectCreateableItems = new HashSet(200);
    }

    /**
     * DoImport method imports the parsed model to the importgroup
     */
    public boolean doImport() throws AXMIAbortException, AXMIParserException {

        // the dispatcher is disabled during the import
        getRuntimeEnvironment().getDispatcher().disable();
        try {

        // The weights add up to 100; the offsets below are 0, 15, 30, 35 and 40, so the last phase
        // runs from 40 to 100 percent.
        int[] PHASES = { 15, 15, 5, 5, 60, };

        int current = 0;

        int contentOffset = 0;
        int indirectOffset = PHASES[0];
        int directOffset = PHASES[0] + PHASES[1];
        int relationsPartOneOffset = PHASES[0] + PHASES[1] + PHASES[2];
        int relationsPartTwoOffset = relationsPartOneOffset + PHASES[3];

        int current_percent = 0;
        double theProgress;
        String text;

        AUmlItem item;
        Vector result2 = null;

        int type_support = 0;
        // type_support becomes 1 only when the reported UML version equals 256, and only then does
        // the tagged value pass run.
        if (getParser().getDocumentVersion().getUMLVersion() == 256) {
            type_support = 1;
        }

        // Step 1 : get all elements and count them
        text = getStringFromBundle("XMI.import.getelements.STR");
        stepProgress(current_percent, text);

        // get all elements
        m_allXmiItems = (HashMap)getParser().getAllElementsWithId();

        // Without an element map there is nothing to import, so the transaction is released and
        // false is returned without saving.
        if (m_allXmiItems == null) {
            releaseTransaction();
            return false;
        }

        // Must run after m_allXmiItems is set, because stereotype types are looked up in it;
        // stereotypes that fail creation start the retry set that later failures join.
        HashSet stereotypes = (HashSet)this.createAllStereotypes();
        
        int allXmiItemSize = m_allXmiItems.size();

        current_percent = 0;

        Iterator allXmiItemsKeys = m_allXmiItems.keySet().iterator();

        String key = "";
        String value = "";

        int idx = 0;

        while (allXmiItemsKeys.hasNext()) {

            // For example, item 50 of 200 gives 0.25, so current_percent is 0 + 15 * 0.25 = 3, the
            // cast dropping the fraction of 3.75.
            theProgress = (double) idx / (double) allXmiItemSize;
            current_percent = (int) (contentOffset + (PHASES[0] * theProgress));

            text = getStringFromBundle("XMI.import.importelements.STR");

            stepProgress(current_percent, text);

            key = (String) allXmiItemsKeys.next();
            value = (String) m_allXmiItems.get(key);
            // Stereotypes are skipped here because createAllStereotypes already created them.
            if (value.compareTo(getXmiItemBase().UML_STEREOTYPE) != 0) {
                item = createUmlItem(value, key);
                if (item != null) {
                    // Indirect items are only collected here; direct items get their elements at
                    // once, and a false return puts them in the retry set.
                    if (item.isDirectCreateable() == false) {
                        m_IndirectCreateableItems.add(item);
                    } else {
                        if (item.createUmlElement(this, getName(item)) == false) {
                            stereotypes.add(item);
                        }
                    }
                }
            }
            idx++;
        }

        // deal now with indirect items
        // subsequent resolving
        idx = 0;
        allXmiItemSize = m_IndirectCreateableItems.size();
        Iterator allXmiItems = m_IndirectCreateableItems.iterator();
        while (allXmiItems.hasNext()) {
            // When the indirect set is empty the loop body never runs, so this division by zero is
            // never reached.
            theProgress = (double) idx / (double) allXmiItemSize;
            current_percent = (int) (indirectOffset + (PHASES[1] * theProgress));

            text = getStringFromBundle("XMI.import.createdirectelements.STR");

            stepProgress(current_percent, text);

            item = (AUmlItem) allXmiItems.next();
            if (item != null && item.createUmlElement(this, getName(item)) == false) {
                stereotypes.add(item);
            }
            idx++;
        }

        idx = 0;
        allXmiItemSize = stereotypes.size();

        // Each pass goes over the retry set and removes, through the iterator, every item whose
        // creation now succeeds; for example, a set shrinking from 10 to 4 and then staying at 4
        // stops after the third pass.
        while (stereotypes.size() > 0) {
            allXmiItems = stereotypes.iterator();
            int hadsize = stereotypes.size();
            idx = 0;
            allXmiItemSize = hadsize;

            while (allXmiItems.hasNext()) {
                theProgress = (double) idx / (double) allXmiItemSize;
                current_percent = (int) (directOffset + (PHASES[2] * theProgress));

                text = getStringFromBundle("XMI.import.createindirectelements.STR");

                stepProgress(current_percent, text);

                item = (AUmlItem) allXmiItems.next();
                if (item != null && item.createUmlElement(this, getName(item))) {
                    allXmiItems.remove();
                }
                idx++;
            }
            // avoid endless loop ...
            if (stereotypes.size() > 0) {
                if (shouldAbort(stereotypes.size(), hadsize) == true) {
                    break;
                }
            } else {
                break;
            }
        }

        // in case of UML14 Models we first have to set the values of all
        // tagged values for the Item the tagged value is assigned to:
        if (type_support != 0 && stereotypes.size() > 0) {
            // Documentation and persistence tagged values that were applied come back in result2
            // and are taken out of the retry set.
            result2 = setTaggedValues(stereotypes);

            if (result2 != null || result2.size() > 0) {
                for (int i = 0; i < result2.size(); i++) {
                    item = (AUmlItem) result2.get(i);
                    stereotypes.remove(item);
                }
            }

        }

        if (stereotypes.size() > 0) {
        }

        // cache and resolve all relations
        current_percent = 0;

        // The pool holds every created item, stereotypes included, and its size scales both
        // relation phases.
        allXmiItemSize = getUmlItemPool().size();

        Iterator umlitems = getUmlItemPool().getKeySet();

        // fill pre relations
        while (umlitems.hasNext()) {

            theProgress = (double) current / (double) allXmiItemSize;
            current_percent = (int) (relationsPartOneOffset + (PHASES[3] * theProgress));

            text = getStringFromBundle("XMI.import.createrelationspartone.STR");

            stepProgress(current_percent, text);

            key = (String) umlitems.next();
            AUmlItem preitem = getUmlItemPool().getItem(key);
            // Every item's pre relations are filled before any fillRelations call, since the
            // second loop starts only after this one ends.
            preitem.fillPreRelations(this);
            current++;
        }

        // fill relations part two
        current = 0;

        try {
            umlitems = getUmlItemPool().getKeySet();

            while (umlitems.hasNext()) {

                theProgress = (double) current / (double) allXmiItemSize;
                current_percent = (int) (relationsPartTwoOffset + (PHASES[4] * theProgress));

                text = getStringFromBundle("XMI.import.createrelationsparttwo.STR");

                stepProgress(current_percent, text);

                key = (String) umlitems.next();
                // An error in one item is logged and the loop goes on with the next; an abort from
                // stepProgress reaches the outer catch, which logs it and ends this phase while
                // the import still goes on to save.
                try {
                    getUmlItemPool().getItem(key).fillRelations(this);
                } catch (AXMIParserException p) {
                    m_IProvider.getLogger().logError(p.toString());
                } catch (Exception e) {
                    m_IProvider.getLogger().logError(e.toString());
                }
                current++;
            }
        } catch (AXMIAbortException e) {
            m_IProvider.getLogger().logError(e.toString());
        } catch (Exception e) {
            m_IProvider.getLogger().logError(e.toString());
        }
        
        current_percent = 98; 
        
        //add all invalid items to buffer
        Set invalidItems = getInvalidItems();
        // IDs are joined with a separator only between entries, so items a and b give a, newline,
        // b with no trailing separator.
        if (invalidItems.size() != 0) {
            Iterator it = invalidItems.iterator();
            m_InvalidItems = new StringBuffer();
            while (it.hasNext()) {
                item = (AUmlItem) it.next();
                m_InvalidItems.append(item.getID());
                if (it.hasNext()) {
                    m_InvalidItems.append(INVALID_ITEM_SEPARATOR);
                }
            }
        }

        stepProgress(current_percent, getStringFromBundle("XMI.import.buildstructure.STR"));
        
        UmlMetaclass mc = UmlMetaclass.fromRuntimeInterface(IUmlPackage.class);
        // Every package element in the runtime pool is passed, with the group, the loaded object
        // net and the user language, to a new SynchStarter; the instance is not kept.
        new SynchStarter(m_group, getRuntimeEnvironment().getElementPool().getElements(mc) , getDataLoader().getUON(), getDataLoader().getLanguage());
        addRootElementsToPackageTree();

        current_percent = 99;

        stepProgress(current_percent, getStringFromBundle("XMI.import.save.STR"));

        // Save and commit happen only on this path, while the early false return releases the
        // transaction instead.
        getDataLoader().saveAndCommitTransaction(getTransactionID());

        return true;
        } finally {
            // enable again
            getRuntimeEnvironment().getDispatcher().enable();
        }
    }

    /**
     * Set all tagged values defined in the removable set.
     * We have to do it before trying to create all relations
     * because in ARIS we have not to create there tagged values
     * as items and assigning its values to the modelled elements.
     * Because we want to maintain the possibility to import
     * tagged values as own items as well as setting there 
     * values to the modelled elements
     * we have to set the flag <code>m_isSeperateTaggedValue</code> to
     * true at all these items.
     *     
     * @param stereotypes HashSet
     * @return Vector  with all removed elements
     * @throws AXMIParserException 
     */
    private Vector setTaggedValues(HashSet stereotypes) throws AXMIParserException {
        Iterator hs = stereotypes.iterator();
        Vector removeables = new Vector();
        while (hs.hasNext()) {
            AUmlItem item = (AUmlItem) hs.next();
            String newKey = item.getID();
            String newValue = (String) m_allXmiItems.get(newKey);
            // Only retry-set items whose XMI type is a tagged value and whose tag attribute is
            // "documentation" or "persistence" are handled; all others stay in the set unchanged.
            if (newValue != null
                    && newValue.compareTo(getXmiItemBase().UML_TAGGEDVALUE) == 0
                    && "documentation".equals(
                            getParser().getAttribute(newKey, getXmiItemBase().UML_ATTR_TAG))) {
                // handle as documentation
                String key = getParser().getAttribute(newKey, getXmiItemBase().UML_ATTR_MODEL_ELEMENT);
                String value = getParser().getDocumentation(newKey);

                // if there is no documentation we use the value within the
                // taggedvaluelement
                if (value == null) {
                    value = getParser().getAttribute(newKey, getXmiItemBase().UML_ATTR_VALUE);
                }
                
                if (value != null) {
                    AUmlItem tmpitem = getUmlItemPool().getItem(key);
                    // The target named by the model element attribute must be a model element
                    // item, otherwise the tagged value is not marked and stays in the retry set.
                    if (tmpitem instanceof AUmlModelElement) {
                        ((IUmlModelElement) tmpitem.getUmlElement()).setDocumentation(value);
                        this.markAsCreated(removeables, item);
                        
                    }
                }
            } else {
                // The persistence value is compared ignoring case: "transient" or "TRANSITORY"
                // sets false, "PERSISTENT" sets true, and any other value leaves the item
                // unmarked.
                if (newValue != null && 
                        newValue.compareTo(getXmiItemBase().UML_TAGGEDVALUE) == 0 && 
                        "persistence".equals(getParser().getAttribute(newKey, getXmiItemBase().UML_ATTR_TAG))) {
                    String key = getParser().getAttribute(newKey, getXmiItemBase().UML_ATTR_MODEL_ELEMENT);
                    AUmlItem tmpitem = getUmlItemPool().getItem(key);
                    String value = getParser().getAttribute(newKey, getXmiItemBase().UML_ATTR_VALUE);
                    if (value != null) {
                        // The classifier case tests the item class, while the instance and
                        // structural feature cases test the created element's interface.
                        if (tmpitem instanceof AUmlClassifier) {
                            if (value.compareToIgnoreCase("transient") != 0 && 
                                    value.compareToIgnoreCase("TRANSITORY") != 0) {
                                if (value.compareToIgnoreCase("PERSISTENT")==0) {
                                    ((IUmlClassifier)tmpitem.getUmlElement()).setPersistence(true);
                                    this.markAsCreated(removeables, item);
                                }
                            } else {
                                ((IUmlClassifier)tmpitem.getUmlElement()).setPersistence(false);
                                this.markAsCreated(removeables, item);
                            }
                        } else if (tmpitem != null && tmpitem.getUmlElement() instanceof IUmlInstance) {
                            if (value.compareToIgnoreCase("transient") != 0 && 
                                    value.compareToIgnoreCase("TRANSITORY") != 0) {
                                if (value.compareToIgnoreCase("PERSISTENT")==0) {
                                    ((IUmlInstance)tmpitem.getUmlElement()).setPersistence(true);
                                    this.markAsCreated(removeables, item);
                                }
                            } else {
                                ((IUmlInstance)tmpitem.getUmlElement()).setPersistence(false);
                                this.markAsCreated(removeables, item);
                            }
                        } else if (tmpitem != null && tmpitem.getUmlElement() instanceof IUmlStructuralFeature) {
                            if (value.compareToIgnoreCase("transient") != 0 && 
                                    value.compareToIgnoreCase("TRANSITORY") != 0) {
                                if (value.compareToIgnoreCase("PERSISTENT")==0) {
                                    ((IUmlStructuralFeature)tmpitem.getUmlElement()).setPersistence(true);
                                    this.markAsCreated(removeables, item);
                                }
                            } else {
                                ((IUmlStructuralFeature)tmpitem.getUmlElement()).setPersistence(false);
                                this.markAsCreated(removeables, item);
                            }
                        }
                    }
                }
            }
        }
    
        return removeables;
        
    }
    /**
     * Adds a given item to the removeables vector and 
     * sets the item flag <code>isSeperateTaggedValue</code> to true. 
     * @param removeables
     * @param item
     */
    private void markAsCreated(Vector removeables, AUmlItem item) {
        // The flag makes getInvalidItems skip this item, and the vector tells doImport which items
        // to drop from the retry set.
        removeables.add(item);
        item.m_isSeperateTaggedValue = true;
    }

    /**
     * Add root elements to the package tree
     */
    private void addRootElementsToPackageTree() {
        
        //go through all elements
        Iterator it = getRuntimeEnvironment().getElementPool().getElements().iterator();
        // Each model element with no owning namespace whose element base is a UmlAttrDefObject is
        // marked as a root element of the namespace hierarchy.
        while (it.hasNext()) {
            IUmlElement element = (IUmlElement) it.next();
            if (element instanceof IUmlModelElement) {
                if (((IUmlModelElement)element).getElementOwnershipToNamespace() == null) {
                    if (element.getElementBase() instanceof UmlAttrDefObject) {
                        UmlAttrDefObject elementBase = (UmlAttrDefObject) element.getElementBase();
                        UmlArisNamespaceHierarchy.setRootElementAttribute(elementBase);
                    }
                }
            }
        }
    }
    
    /**
     * Returns the string that is associated with the given key from the bundle.
     * @return String
     */
    private String getStringFromBundle(String key) {
        return getIProvider().getBundle().getString(key);
    }

    /**
     * this method tests if we can abort an import
     */
    private boolean shouldAbort(int cur, int oldval) {
        // True when a full pass left the set size unchanged, meaning no item could be created in
        // that pass.
        if (cur == oldval) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method delivers the information for the progress bar
     * 
     * @param current overall progress in percent
     * @param text the currently operated action
     */
    private void stepProgress(int current, String text) throws AXMIAbortException {
        // Percent values stay between 0 and 100, so the byte cast keeps them; checkAbort may then
        // throw AXMIAbortException, which leaves doImport from every phase except the second
        // relation phase.
        getIProvider().getProgress().stepProgress((byte) current, text);
        getIProvider().getProgress().checkAbort();
    }

    public void cleanUp() {

        // Superclass cleanup runs first, then the element map and the indirect set are cleared and
        // dropped.
        super.cleanUp();

        if (m_allXmiItems != null) {
            m_allXmiItems.clear();
        }
        m_allXmiItems = null;

        m_IndirectCreateableItems.clear();
        m_IndirectCreateableItems = null;

    }

    /**
     * Get all invalid elements from UmlItemPool.
     * 
     * @return Set
     * 
     */
    private Set getInvalidItems() {
        Set invalidItems = new HashSet();
        Iterator it = getUmlItemPool().getKeySet();
        while (it.hasNext()) {
            String key = (String) it.next();
            AUmlItem item = getUmlItemPool().getItem(key);
            if (item == null) {
                continue;
            }
            // An item counts as invalid only when it is uninitialized, was not applied as a tagged
            // value, and has no temporary ID.
            if (!item.isInitialized() && !item.m_isSeperateTaggedValue && !item.hasTemporaryId()) {
                invalidItems.add(item);
            }
        }
        return invalidItems;
    }
    
    /**
     * Create all stereotypes.
     * 
     * @return HashSet
     */
    private Set createAllStereotypes() {
        String xmiId = "";
        HashSet stereotypes = new HashSet();
        try {
            // Each stereotype ID is created through createUmlItem, with its type taken from
            // m_allXmiItems; a parser error is printed and the stereotypes gathered so far are
            // returned.
            HashSet xmiStereotypes = (HashSet) getParser().getAllofType(
                    getXmiItemBase().UML_STEREOTYPE);
            Iterator it = xmiStereotypes.iterator();
            while (it.hasNext()) {
                xmiId = (String) it.next();
                AUmlItem stereotype = createUmlItem((String)m_allXmiItems.get(xmiId), xmiId);
                if (stereotype.createUmlElement(this, getName(stereotype)) == false) {
                    stereotypes.add(stereotype);
                }
            }
        } catch (AXMIParserException e) {
            e.printStackTrace();
        }
        return stereotypes;
    }

    /**
     * Get the Name of a AUmlItem.
     * 
     * @param item
     * @return String
     */
    private String getName(AUmlItem item) {
        String name = null;
        try {
            // The name attribute comes first, and tagged values without one fall back to the "tag"
            // attribute; a missing name or a parser error yields an empty string.
            name = getParser().getAttribute(item.getID(),
                    getXmiItemBase().UML_ATTR_NAME);
            if (name == null && item instanceof AUmlTaggedValue) {
                name =  getParser().getAttribute(item.getID(),
                        "tag");

            }
        } catch (AXMIParserException e) {
            e.printStackTrace();
        }
        return (name != null) ? name : "";
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy#setStatusContext()
     */
    protected void setStatusContext() {
        // The fully qualified class name becomes the status context; the superclass constructor
        // calls this method.
        setStatusContext(AMemoryImportStrategy.class.getName());
    }
}
