/*
 * Models an association as a classifier whose extra state is its association kind, which defaults
 * to ASSOCIATION and is loaded from and stored through the association base factory. Changes to
 * the kind go through undoable commands; their execute step writes the field, then the store, then
 * notifies observers. refreshElement rereads the kind after the inherited data. The association's
 * ends are its connections. The consistency check uses their count, and the first end's upper
 * bound, to report n-ary associations with a kind other than ASSOCIATION and compositions whose
 * first end's upper bound is above one or negative.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationBaseFactory;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

/**
 * Die Klasse UmlAssociation ist die Umsetzung des Assoziationstyps.
 */
public class UmlAssociation extends UmlClassifier implements IUmlAssociation
{
    /**
     * Diese Klasse von UpdateHint zeigt an, dass sich der State der IsBinary-Eigenschaft geaendert
     * hat.
     */
    public static class IsBinaryChangedHint extends UpdateHint
    {
    }

    /**
     * Defaults to ASSOCIATION; a new element keeps this until it is set, and a stored element
     * overwrites it in the constructor.
     */
    private UmlAssociationKind associationType = UmlAssociationKind.ASSOCIATION;

    /**
     * Erzeugt eine Instanz der Klasse {@link UmlAssociation}.<br>
     * 
     * Bei einem bereits bestehenden Element werden die Assoziationsdaten aus der Datenbasis gelesen.
     *
     * @param descriptor
     *            das Element-Describeable.
     */
    public UmlAssociation(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        // Only stored elements are read from the base, because a new element has no stored kind
        // yet.
        if (!descriptor.isNewElement())
        {
            refreshAssociationData();
        }
    }

    /**
     * Liest die zum Assoziationstyp gehoerigen Daten frisch aus der Datenbasis in dieses Modellelement
     * ein.
     * 
     * @return true, wenn sich bei irgendeiner Eigenschaft ein Aenderung ergeben hat
     */
    private boolean refreshAssociationData()
    {
        UmlAssociationKind oldAssociationType = associationType;
        associationType = ((UmlAssociationBaseFactory) getBaseFactory()).loadAssociationType(getElementBase());
        // Reports whether the reread kind differs, so refreshElement can tell its caller that
        // something changed.
        return !oldAssociationType.equals(associationType);
    }

    @Override
    public UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class);
    }

    @Override
    public UmlAssociationKind getAssociationType()
    {
        return associationType;
    }
    
    @Override
    public void setAssociationType(final UmlAssociationKind associationType)
    {
        // The old kind is captured before the command runs, so undo restores the value from before
        // this call.
        final UmlAssociationKind oldAssociationType = getAssociationType();
        
        executeCommand(new AbstractCommand()
            {
                @Override
                protected boolean execute()
                {
                    return setAssociationTypeImpl(associationType);
                }
                
                @Override
                protected void undo()
                {
                    setAssociationTypeImpl(oldAssociationType);
                }
            });
        
    }

    private boolean setAssociationTypeImpl(UmlAssociationKind associationType)
    {
        // Setting the current kind again returns false and skips both the store write and the
        // notification.
        if (associationType.equals(this.associationType))
        {
            return false;
        }

        this.associationType = associationType;
        ((UmlAssociationBaseFactory) getBaseFactory()).storeAssociationType(getElementBase(), associationType);

        notifyObservers(new AssociationTypeChangedHint());
        return true;
    }

    public void removeFeature(UmlFeature feature)
    {
        // The feature removal and, for association ends, the deletion of the end are bracketed in
        // one multiple command.
        beginMultipleCommand();
        super.removeFeature(feature);
        if (feature instanceof UmlAssociationEnd)
        {
            // Association ends are deleted outright when removed; other features are only detached
            // by the inherited removal.
            feature.delete();
        }
        finishMultipleCommand();
    }

    @Override
    public boolean isBinary()
    {
        // Exactly two ends count as binary; one end or three ends give false.
        return getConnections().size() == 2;
    }

    /**
     * Liefert den Text nur, wenn die Assoziation einen Namen hat, sonst einen leeren String.
     */
    @Override
    protected String getModelElementString(boolean forGUI)
    {
        if (getName().length() > 0)
        {
            return super.getModelElementString(forGUI);
        }
        return "";
    }

    @Override
    protected boolean refreshElement()
    {
        boolean superRefreshed = super.refreshElement();

        // Kept in its own variable so the association data is reread even when the inherited
        // refresh has already reported a change; a plain || would skip it.
        boolean associationRefreshed = refreshAssociationData();

        return superRefreshed || associationRefreshed;
    }

    @Override
    public List<UmlMetaclass> getPossibleNamespaceClasses()
    {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }

    @Override
    protected void doCheckConsistency(List<UmlWellformednessError> errorList)
    {
        super.doCheckConsistency(errorList);
        checkIsBinaryAndAssociationType(errorList);
        checkCompositionAndMulitplicity(errorList);
    }

    /**
     * Prueft, ob eine nicht binaere Assoziation eine einfache Assoziation ist.
     */
    private void checkIsBinaryAndAssociationType(List<UmlWellformednessError> errorList)
    {
        // For example, three ends with kind COMPOSITION produce an
        // INVALID_N_ARY_ASSOCIATION_TYPE_ERROR, while any two-end association passes this check.
        if(!isBinary() && associationType != UmlAssociationKind.ASSOCIATION)
        {
            UmlWellformednessError error = new UmlWellformednessError(this, UmlWellformednessErrorKind.INVALID_N_ARY_ASSOCIATION_TYPE_ERROR);
            errorList.add(error);
        }
    }

    /**
     * Prueft, ob bei Komposition die Multiplizitaet < 2 ist
     */
    private void checkCompositionAndMulitplicity(List<UmlWellformednessError> errorList)
    {
        if(getAssociationType() != UmlAssociationKind.COMPOSITION)
        {
            return;
        }
        
        // With no ends there is no bound to check, and get(0) below would fail.
        if(getConnections().isEmpty())
        {
            return;
        }
        
        // Only the first connection's upper bound is checked: 0 or 1 pass, 2 is reported, and so
        // is any negative value.
        int bound = getConnections().get(0).getUpperBound();
        if(bound > 1 || bound < 0)
        {
            UmlWellformednessError error = new UmlWellformednessError(this, UmlWellformednessErrorKind.COMPOSITION_MULTIPLICITY_TOO_LARGE_ERROR);
            errorList.add(error);
        }
    }
	
}
