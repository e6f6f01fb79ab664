package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.behavior.UmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlCreateAction;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlReturnAction;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.uml.model.core.UmlGeneralization;
import com.quadetro.aris.common.uml.model.core.UmlParameter;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
   * UML-Tabelle der Argument-Instanzen eines Stimulus
  */
public class UMLStimulusInstanceTable extends UMLBaseTable implements Observing {
    /**
     * Mirrors the stimulus arguments in table row order. Row i of the table is the argument at
     * position i, and every add, remove and move below updates both this vector and the stimulus.
     */
    private Vector m_vectorInstances = null;
    private UMLInstanceTableModel m_InstancesModel;
    private IUmlStimulus m_stimulus = null;

    final String m_colNames[] = new String[3];
    /**
     * Static, so all tables of this kind share it. saveSize stores the current widths here, and
     * the next table opens with them.
     */
    private static int[] m_nColumnWiths = null;

    /**
     * Table Konstruktor
     * @param _context context
     * @param _stimulus current stimulus
	 * @param _tableHandler reference to the handler of the according panel
     */
    public UMLStimulusInstanceTable(UmlDesignerContext _context, IUmlStimulus _stimulus, UMLBasePropertyDialogHandler _tableHandler) {
        super(_context, _tableHandler);

        m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
        m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");
        m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_DESCRIPTION.TBT");

        this.m_stimulus = _stimulus;
        m_vectorInstances = new Vector();
        // Rows are filled in the order getArguments returns them.
        Iterator itAllInst = m_stimulus.getArguments().iterator();
        while (itAllInst.hasNext()) {
            m_vectorInstances.add(itAllInst.next());
        }

        // The read-only flag of the dialog decides whether cells can be edited at all.
        m_InstancesModel = new UMLInstanceTableModel(_tableHandler.getAdditionalData().m_bReadOnly);
        setModel(m_InstancesModel);

        // Defaults apply only to the first table constructed, and later ones reuse the saved
        // widths.
        if (null == m_nColumnWiths) {
            m_nColumnWiths = new int[] { 120, 100, 200 };
        }
        getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
        // Name and description use the multi-line editor and renderer. The type column keeps the
        // defaults.
        getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
        getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

        getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);

        getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
        getColumnModel().getColumn(2).setCellEditor(new UMLMultilineEditor(this, true));
        getColumnModel().getColumn(2).setCellRenderer(UMLMultilineRenderer.getInstance());

        this.requestFocus();
    }

    public void saveSize() {
        for (int i=0; i<m_nColumnWiths.length; ++i)
            m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
    }

    /**
     * This method overrides the UMLBaseTable function and does nothing !
     * A new element is created by selecting an existing UML-Instance element and adding it with
     * addNewElement(umlInstance)
     */
    public void addNewElement() {
    }

    /**
     * The instance is appended. Its argument position is set to the old row count, and it is
     * inserted at that same vector index so model and table stay aligned. The insert event must be
     * fired before selecting, so the table knows the new row exists.
     */
    public void addNewElement(IUmlInstance newInstance) {
        m_stimulus.addArgument(newInstance);

        // Neue UML-Instanz an das Ende anhaengen
        int index = m_vectorInstances.size();
        m_stimulus.setArgumentPosition(newInstance, index);
        m_vectorInstances.add(index, newInstance);
        m_InstancesModel.fireTableRowsInserted(index, index);
        // Inhalt der Zelle des Model aktualisieren

        setSelectionAndFocus(index, 0);     // neue Zeile selektieren
    }

    /**
     * Es werden alle verfuegbaren Elemente angezeigt und dann hinzugefuegt
     */
    public void addBrowseElement() {
        addFreeBrowseElement();
    }

    /**
     * Es werden alle UML-konformen Elemente angezeigt und dann hinzugefuegt
     */
    public void addBrowseElementUmlConform() {
        // Instanzen bestimmen
        // Operation und ihre Parameter und Eltern-Klassen und ihre Instanzen
        // bestimmen
        ArrayList possibleInstances = null;

        IUmlAction action = m_stimulus.getDispatchAction();
        // neue Dialogauswahl, fuer CallAction, CreateAction und ReturnAction
        if ((action instanceof UmlCallAction)
            || (action instanceof UmlReturnAction)
            || (action instanceof UmlCreateAction)) {
            // A create action offers instances matching constructor parameters of the receiver's
            // classifier. Call and return actions use the parameters of the invoked operation.
            if (action instanceof UmlCreateAction)
                possibleInstances = getPossibleInstancesForCreateAction();
            else
                possibleInstances = getPossibleInstances();

            // Es wurden keine Instanzen gefunden
            if (possibleInstances.size() == 0) {
                AMessageDialog.showInformation(m_context.getParentFrame(),
                                               m_Res.getString("NOINSTANCEDIALOG.Text.STR"), m_Res.getString("NOINSTANCEDIALOG.Title.DBT"));
                return;
            }

            // Dialogauswahl erzeugen und darstellen lassen
            String singleInstanceDialogText = m_Res.getString("SELECTINSTANCEDIALOG.Text.STR");
            String instanceSelectorTitle = m_Res.getString("SELECTINSTANCEDIALOG.Title.DBT");
            // Zur Darstellung wird als Zwischenschritt ein UmlInstanceViewHelper-Objekt benutzt
            Object instanceViewObjectsForSelector[] = possibleInstances.toArray();
            // The wrapper only changes toString so multi-line names show on one line in the
            // selector.
            UmlInstanceViewHelper possibleInstancesViewHelper[] = new UmlInstanceViewHelper[instanceViewObjectsForSelector.length];
            for (int index = 0; index < instanceViewObjectsForSelector.length; index++)
                possibleInstancesViewHelper[index] = new UmlInstanceViewHelper((UmlInstance)instanceViewObjectsForSelector[index]);

            Object possibleInstance =
                AOptionPane.showInputDialog(m_context.getParentFrame(), singleInstanceDialogText, instanceSelectorTitle,
                                            possibleInstancesViewHelper, possibleInstancesViewHelper[0]);
            // Null means the user cancelled the selector.
            if (possibleInstance == null)
                return;

            UmlInstance instance = ((UmlInstanceViewHelper)possibleInstance).getInstance();
            Iterator argumentsIterator = m_stimulus.getArguments().iterator();
            UmlInstance stimulusArgument;
            // An instance that is already an argument is not added a second time.
            while (argumentsIterator.hasNext()) {
                stimulusArgument = (UmlInstance)argumentsIterator.next();
                if (stimulusArgument.equals(instance))
                    return;
            }

            // Neue UML-Instanz an das Ende anhaengen
            m_stimulus.addArgument(instance);
            int index = m_vectorInstances.size();
            m_stimulus.setArgumentPosition(instance, index);
            m_vectorInstances.add(index, instance);
            m_InstancesModel.fireTableRowsInserted(index, index);

            setSelectionAndFocus(index, 0);     // neue Zeile selektieren
        } else {
            // keine gultige Aktionsauswahl in der Transition
            addFreeBrowseElement();
        }
    }

    /**
     * Alle waehlbaren Objekte und DataValues werden angeboten, die ausgewaehlten
     * Instanzen werden als Argumente hinzugefuegt.
     */
    private void addFreeBrowseElement() {
        // Without a dialog factory or browse dialog the method does nothing.
        if (null == m_context.getDialogFactory()
                || null == m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context))
            return;

        IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);

        Iterator chooseElements;
        // The wait cursor is reset in finally, so it is cleared even if browsing throws.
        try {
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);

            // Dialog zum Auswaehlen von Elementen starten
            // Alle Instanzen (Objekte und DataValue) duerfen hinzugefuegt werden.
            chooseElements = dlg.browseElements("",
                    new UmlMetaclass[]{UmlMetaclass.fromRuntimeInterface(IUmlObject.class), UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class)},
                    10, m_stimulus.getMetaclass(), false, getNotAllowedElementList(null), false, true);
        } finally {
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
        }

        // Null means the browse dialog was cancelled.
        if (chooseElements == null)
            return;

        while (chooseElements.hasNext()) {
            UmlElement curElem = (UmlElement)chooseElements.next();
            if (curElem != null) {
                // Selected elements that are not instances are ignored.
                if (curElem instanceof UmlInstance) {
                    // pruefen, ob Instanz schon drin ist
                    boolean alreadyExisting = false;
                    Iterator argumentsIterator = m_stimulus.getArguments().iterator();
                    IUmlInstance stimulusArgument;
                    while (argumentsIterator.hasNext()) {
                        stimulusArgument = (IUmlInstance)argumentsIterator.next();
                        if (stimulusArgument.equals(curElem)) {
                            alreadyExisting = true;
                            break;
                        }
                    }
                    if (!alreadyExisting) {
                        m_stimulus.addArgument((UmlInstance)curElem);
                        // Neue UML-Instanz an das Ende anhaengen
                        int index = m_vectorInstances.size();
                        m_stimulus.setArgumentPosition((UmlInstance)curElem, index);
                        m_vectorInstances.add(index, curElem);
                        m_InstancesModel.fireTableRowsInserted(index, index);

                        // With several new elements the selection moves to each in turn and ends
                        // on the last one added.
                        setSelectionAndFocus(index, 0);         // neue Zeile selektieren
                    }
                }
            }
        }
    }

    /**
     * Nachbedingung:
     *   - Alle UML-Elemente der an der auf die UML-Instanz, auf die der Stimulus eine Referenz haelt
     *     geerbten Operation uebergebenen Argumente als Instanzen angeboten.
     *     Falls eine Klasse eines Parameters angeboten wird, so auch alle verfuegbaren Sub-Klassen,
     *     deren Instanzen in die Collection aufgenommen wurden.
     */
    private ArrayList getPossibleInstances() {
        // True for a CallAction, where the non-return parameters of the called operation count.
        // False for a ReturnAction, where only the return parameter of the operation called by the
        // activator stimulus counts.
        boolean inputParams = true;
        ArrayList possibleInstances = new ArrayList();

        // Es wurde noch keine Aktion ausgewaehlt
        IUmlAction action = m_stimulus.getDispatchAction();
        if(action == null)
            return possibleInstances;

        IUmlOperation operation;
        if (action instanceof UmlCallAction) {
            // Bestimme Operation der Aktion
            operation = ((UmlCallAction)action).getOperation();
            if (operation == null)
                return possibleInstances;
        } else if (action instanceof UmlReturnAction) {
            // Suche Operation, zu der return verwendet wird
            inputParams = false;
            IUmlStimulus activator = m_stimulus.getActivator();
            if ((activator == null))
                return possibleInstances;

            IUmlAction activatorAction = activator.getDispatchAction();
            if ((activatorAction == null))
                return possibleInstances;

            if (!(activatorAction instanceof UmlCallAction))
                return possibleInstances;

            operation = ((UmlCallAction)activatorAction).getOperation();
            if (operation == null)
                return possibleInstances;
        } else {
            // Aus der Aktion konnte kein Array(Collection) der Typen fuer die Parameter bestimmt werden
            // keine Instanzen zu der Aktion
            return possibleInstances;
        }

        // Bestimme alle unterschiedlichen Typen derjenigen Parameter, die gehalten werden muessen.
        Iterator itOperation = operation.getParameters().iterator();
        // Joining an empty iterator in front yields exactly the elements of itOperation.
        Iterator itAllParams = Iterators.createJoinIterator(new Iterator[] {Iterators.createEmptyIterator(), itOperation});
        ArrayList paramTypes = new ArrayList();
        UmlParameter param;

        while (itAllParams.hasNext()) {
            param = (UmlParameter)itAllParams.next();
            // Parameters without a type are skipped, and each type is collected only once. The
            // continue statements sit at the end of the loop body anyway.
            if (param.getType() != null) {
                // Typ noch nicht in der Typenliste
                if (!paramTypes.contains(param.getType())) {
                    // Zurueckgegebene Werte behalten: dann den Return
                    if (param.getDirection().equals(UmlParameterDirectionKind.RETURN)) {
                        if (!inputParams) {
                            paramTypes.add(param.getType());
                            continue;
                        }
                    // Uebergebene Werte behalten: dann alle Parameter ausser dem Return
                    } else {
                        if (inputParams) {
                            paramTypes.add(param.getType());
                            continue;
                        }
                    }
                }
            }
        }

        // bestimme fuer alle Typen die Erben
        ArrayList allTypes = collectSubClasses(paramTypes);

        // bestimme zu allen Klassen die Instanzen
        Iterator itInstanceOf;
        Iterator itClasses = allTypes.iterator();
        IUmlInstance tmpInstance;
        while (itClasses.hasNext()) {
            // Durchsuche alle Iteme
            UmlClassifier tmpClassifier = (UmlClassifier)itClasses.next();

            itInstanceOf = tmpClassifier.getRelationshipsToInstances().iterator();
            while (itInstanceOf.hasNext()) {
                IUmlInstanceOfRelationship instanceOf = (UmlInstanceOfRelationship)itInstanceOf.next();
                tmpInstance = instanceOf.getInstance();
                // Each instance is offered once, and instances that are already arguments of the
                // stimulus are left out.
                if (!possibleInstances.contains(tmpInstance))
                    if (!m_vectorInstances.contains(tmpInstance))
                        possibleInstances.add(tmpInstance);
            }
        }

        // Gib alle Instanzen zurueck
        return possibleInstances;
    }

    /**
     * Dieser Methodenaufruf bezieht sich speziell auf die Create-Action.
     * Es muss die Instanz selektiert werden, die als Objekt erzeugt werden soll.
     * Nachbedingung:
     *   - Es werden die uebergebenen Parameter der Konstruktor-Operationen als moegliche Klassen
     *     gespeichert, bzw. alle deren Sub-Klassen und alle deren Instanzen angeboten.
     */
    private ArrayList getPossibleInstancesForCreateAction() {
        ArrayList possibleInstances = new ArrayList();

        ArrayList possibleConstructors = new ArrayList();

        // The candidates come from the classifier of the receiver instance. A receiver with no
        // instance-of relationship yields an empty list.
        IUmlInstanceOfRelationship instanceOfRel = m_stimulus.getReceiver().getRelationshipToClassifier();
        if (instanceOfRel == null) {
            return possibleInstances;
        }

        // A classifier that cannot own operations has no constructors, so nothing is offered.
        if (instanceOfRel.getClassifier() instanceof IUmlClassifierFeaturingOperations) {
            // bestimme die Operationen der Klasse, sowohl Geerbte als auch Besitzelemente
            possibleConstructors.addAll(((IUmlClassifierFeaturingOperations)instanceOfRel.getClassifier()).getAllOperations());
            Iterator itPossibleConstructors = possibleConstructors.iterator();

            ArrayList paramTypes = new ArrayList();

            // bestimme alle Create-Methoden
            IUmlOperation tmpOperation;
            IUmlStereotype tmpStereotype;
            while (itPossibleConstructors.hasNext()) {
                tmpOperation = (IUmlOperation)itPossibleConstructors.next();
                // Ist die Operation eine Erzeugungsmethode?
                boolean isConstructor = false;
                Iterator stereotypeIt = tmpOperation.getStereotypes().iterator();
                while (stereotypeIt.hasNext()) {
                    tmpStereotype = (IUmlStereotype)stereotypeIt.next();
                    // An operation counts as a constructor only if it carries the predefined
                    // CREATE stereotype. Parameter types of all such constructors are merged into
                    // one list.
                    if ((tmpStereotype.isPredefined())
                        && ((tmpStereotype.getPredefinedType()) == (UmlPredefinedStereotypeKind.CREATE))) {
                        isConstructor = true;
                        break;
                    }
                }

                if (isConstructor) {
                    // bestimme alle unterschiedlichen Typen derjenigen Parameter, die gehalten werden muessen.
                    Iterator itOperation = tmpOperation.getParameters().iterator();
                    Iterator itAllParams = Iterators.createJoinIterator(new Iterator[] {Iterators.createEmptyIterator(), itOperation});

                    // bestimme jeden Parameter der Operation und merke dessen Typ
                    UmlParameter param;
                    while (itAllParams.hasNext()) {
                        param = (UmlParameter)itAllParams.next();
                        if (param.getType() != null) {
                            // Typ noch nicht in der Typenliste
                            if (!paramTypes.contains(param.getType()))
                                // Uebergebene Werte behalten: dann alle Parameter ausser dem Return
                                if (!param.getDirection().equals(UmlParameterDirectionKind.RETURN))
                                    paramTypes.add(param.getType());
                        }
                    }
                }
            }

            // bestimme fuer alle Typen die Erben
            ArrayList allTypes = collectSubClasses(paramTypes);

            // bestimme zu allen Klassen die Instanzen
            Iterator itInstanceOf;
            Iterator itClasses = allTypes.iterator();
            IUmlInstance tmpInstance;
            while (itClasses.hasNext()) {
                // Durchsuche alle Iteme
                UmlClassifier tmpClassifier = (UmlClassifier)itClasses.next();

                itInstanceOf = tmpClassifier.getRelationshipsToInstances().iterator();
                while (itInstanceOf.hasNext()) {
                    IUmlInstanceOfRelationship instanceOf = (UmlInstanceOfRelationship)itInstanceOf.next();
                    tmpInstance = instanceOf.getInstance();
                    if (!possibleInstances.contains(tmpInstance))
                        if (!m_vectorInstances.contains(tmpInstance))
                            possibleInstances.add(tmpInstance);
                }
            }

            // Gib alle Instanzen zurueck
            return possibleInstances;
        } else {
            return possibleInstances;
        }
    }

    /**
     * Returns the given types followed by all of their specializations. Every entry of paramTypes
     * must be a UmlClassifier, or the cast throws ClassCastException. A type reachable from two
     * parameter types, or a parameter type that specializes another one, appears more than once.
     */
    private ArrayList collectSubClasses(ArrayList paramTypes) {
        ArrayList allTypes;
        allTypes = new ArrayList(paramTypes);
        Iterator itTypes = paramTypes.iterator();
        while (itTypes.hasNext()) {
            UmlClassifier rootClassifier = (UmlClassifier)itTypes.next();
            // bestimme alle Sub-Klassen von rootClassifier
            allTypes.addAll(getAllSpecializations((IUmlGeneralizableElement)rootClassifier));
        }
        return allTypes;
    }

    /**
     * Alle Erben der uebergebenen UML-Generalisierte Klasse werden zurueckgeliefert.
     * @param node Klasse, deren Erben geliefert werden sollen
     */
    private ArrayList getAllSpecializations(IUmlGeneralizableElement node) {
        ArrayList               allSpecializations = new ArrayList();
        Iterator                itSpecializations = node.getSpecializations().iterator();
        UmlGeneralization       specialization;

        // Fuer alle Specializations...
        while (itSpecializations.hasNext()) {
            specialization = (UmlGeneralization)itSpecializations.next();
            // Merke sie, wenn sie noch nicht gespeichert wurden
            IUmlGeneralizableElement tmpOperationOwnerSpecialization = specialization.getChild();
            if (!allSpecializations.contains(tmpOperationOwnerSpecialization)) {
                allSpecializations.add(tmpOperationOwnerSpecialization);
                // liefere alle Spezialisierungen der Spezialisierung
                allSpecializations.addAll(getAllSpecializations(tmpOperationOwnerSpecialization));
            }
        }
        return allSpecializations;
    }

    /**
     * Methode wird bei Buttondruck auf ButtonList "delete" aufgerufen.
     */
    public void removeElement() {
        // A row must be selected, since get(-1) throws. After removal the same index is selected,
        // which is now the following row. If the last row was removed, the previous one is
        // selected instead; for example, with 3 rows removing row 2 leaves size 2, so row 1 is
        // selected. An emptied table gets no selection.
        int row = getSelectedRow();
        m_stimulus.removeArgument((UmlInstance)m_vectorInstances.get(row));
        m_vectorInstances.removeElementAt(row);
        m_InstancesModel.fireTableRowsDeleted(row, row);

        // naechste Zeile selektieren
        if (!m_vectorInstances.isEmpty())
            setSelectionAndFocus((row == m_vectorInstances.size()) ? row - 1 : row, 0);
    }

    /**
     * Methode wird bei Buttondruck auf ButtonList "up" oder "down" aufgerufen.
     */
    public void moveElement(int direction) {
        // Direction 0 moves up and any other value moves down. Removing first shrinks the vector
        // by one, so inserting at destinationRow lands next to the old neighbour. For example, row
        // 2 moving down is removed and reinserted at index 3.
        int selectedRow   = getSelectedRow();
        int destinationRow = (direction == 0) ? selectedRow - 1 : selectedRow + 1;
        if (!movePlausCheck(direction)) return;

        UmlInstance umlInstance = (UmlInstance)m_vectorInstances.get(selectedRow);
        m_vectorInstances.removeElementAt(selectedRow);
        m_vectorInstances.add(destinationRow, umlInstance);
        m_stimulus.setArgumentPosition(umlInstance, destinationRow);

        // Delete then insert events make the table redraw both positions.
        m_InstancesModel.fireTableRowsDeleted(selectedRow,selectedRow);
        m_InstancesModel.fireTableRowsInserted(destinationRow,destinationRow);

        setSelectionAndFocus(destinationRow,0);     // neue Zeile selektieren
    }

    /**
     * Methode wird bei Buttondruck auf ButtonList "edit" aufgerufen.
     */
    public void editProperties() {
        int row = getSelectedRow();
        UmlInstance instance = (UmlInstance)m_vectorInstances.get(row);
        // While the dialog is shown, this table observes the instance so that edits trigger
        // update() and refresh the rows. Afterwards it stops observing.
        instance.attachObserver(this);

        new DialogStarter(m_baseHandler);
        DialogStarter.showDialog(m_context, instance, m_baseHandler.getAdditionalData().m_bReadOnly);

        instance.detachObserver(this);
        setSelectionAndFocus(row, 0);         // selektieren
    }

    /**
     * update ist die markierte Instanz veraendert worden wird model informiert
     */
    public void update(UpdateHint hint)
    {
        // An open cell editor is ended before reloading, so no editor remains over data that has
        // just changed.
        if (isEditing())
            getCellEditor().stopCellEditing();
        m_InstancesModel.fireTableDataChanged();
    }


    /**
     * Requires a selected row, since get(-1) throws.
     */
    public IUmlModelElement getSelectedElement(){
        int row = getSelectedRow();
        return (IUmlInstance)m_vectorInstances.get(row);
    }

    class UMLInstanceTableModel extends UMLTableModel {
        public UMLInstanceTableModel(boolean _bReadOnly) {
            super(_bReadOnly);
        }

        public String getColumnName(int column) {
            return m_colNames[column].toString();
        }

        public int getRowCount() {
            if (m_vectorInstances != null)
                return m_vectorInstances.size();
            else
                return 0;
        }

        /**
         * All three columns hold strings. The default branch is never reached while there are
         * three columns.
         */
        public Class getColumnClass(int column) {
            switch (column) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            default:
                return UmlInstance.class;
            }
        }
        /**
         * The type column is never editable. The other columns follow the read-only flag passed to
         * the base model.
         */
        public boolean isCellEditable(int row, int column) {
            return super.isCellEditable(row, column) && (column != 1);
        }

        protected IUmlElement getElementForSelectedCell() {
            int row = UMLStimulusInstanceTable.this.getSelectedRow();
            // No selection gives null.
            if (row < 0)
                return null;
            return (IUmlInstance)m_vectorInstances.elementAt(row);
        }

        public int getColumnCount() {
            return m_colNames.length;
        }

        public Object getValueAt(int row, int column) {
            UmlInstance instance = (UmlInstance)m_vectorInstances.elementAt(row);
            switch (column) {
            case 0: return instance.getName();
            case 1: return instance.getTypeName();
            case 2: return instance.getDocumentation();
            default: return (UmlInstance)m_vectorInstances.elementAt(row);
            }
        }

        /**
         * Column 1 (type) ignores edits. A non-String value is logged and the instance stays
         * unchanged.
         */
        public void setValueAt(Object value, int row, int column) {
            try {
                UmlInstance instance = (UmlInstance)m_vectorInstances.elementAt(row);
                switch (column) {
                case 0:
                    instance.setName((String)value);
                    break;
                case 1:
                    break;
                case 2:
                    instance.setDocumentation((String)value);
                    break;
                }
            } catch (ClassCastException e) {
                ADebug.println("Hier hat ein Cast nicht funktioniert: UMLStimulusInstanceTable.TableModel.setValueAt()");
            }
        }
    }

    // Hilfsklasse, die eine UML-Instanz im Auswahl-Dialog ohne Zeilenumbrueche anzeigt.
    static class UmlInstanceViewHelper {
        private UmlInstance m_instance = null;
        UmlInstanceViewHelper(UmlInstance instance) {
            m_instance = instance;
        }
        UmlInstance getInstance() {
            return m_instance;
        }
        public String toString() {
            return (ATextHelper.removeCrLf(m_instance.toString()));
        }
    }
}
