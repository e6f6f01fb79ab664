package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.List;

/**
 * Diese Symbole haben alle ein Verhalten gemeinsam, wonach sie jeweils genau ein passendes PresentationElement behandeln koennen.
 */
public abstract class UmlPresentationElementSymbol extends UmlSymbol
{

    /**
     * Die Metaclass des ModellElements, welches durch dieses Symbol erzeugt/dargestellt wird. Nicht null.
     */
    private final UmlMetaclass m_modelelementMetaclass;

    /**
     * Standardkonstruktor.
     * 
     * @param modelelementMetaclass Die Metaclass des ModellElements, welches bei der Bearbeitung mit diesem Symbol erzeugt wird.
     */
    protected UmlPresentationElementSymbol(UmlMetaclass modelelementMetaclass, boolean isLogical)
    {
        super(isLogical);

        // The metaclass must be set and must describe a model element. It is fixed for the
        // symbol's lifetime.
        ADebug.Assert(modelelementMetaclass != null, "Parameter darf nicht null sein!"); //$NON-NLS-1$
        // This check accepts any model element metaclass. Matching elements later uses exact
        // equality instead.
        ADebug.Assert(UmlMetaclass.fromRuntimeInterface(IUmlModelElement.class).isAssignableFrom(modelelementMetaclass), "modelelementMetaclass ist keine Metaclass f\u00fcr ein UmlModelelement"); //$NON-NLS-1$
        m_modelelementMetaclass = modelelementMetaclass;
    }

    @Override
    public boolean isVisibleInSymbolBar()
    {
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol#canCopyElement()
     */
    @Override
    public boolean canCopyElement()
    {
        // Symbols that need a parent presentation cannot be copied on their own.
        if (needParentPresentation()) 
        {
            return false;
        }
        // Subclasses that hide themselves from the symbol bar also turn off copying.
        if (!isVisibleInSymbolBar()) 
        {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isSymbolForElement(IUmlDiagramElement diagramElement)
    {
        // Only presentation elements can match, so plain diagram elements without a model element
        // are always rejected.
        if (!(diagramElement instanceof IUmlPresentationElement)) 
        {
            return false;
        }

        IUmlPresentationElement pe = (IUmlPresentationElement) diagramElement;

        // A presentation element with no model element never matches.
        IUmlModelElement me = pe.getModelElement();
        if (me == null) 
        {
            return false;
        }

        // Erstmal schnell testen, ob grundsaetzlich das ModellElement passt.
        if (!isSymbolForModelElement(me)) 
        {
            return false;
        }

        // Dann die Zusatzbedingungen auf das dazu passende Presentation-Element testen.
        if (!isSymbolForPresentationElement(pe)) 
        {
            return false;
        }

        return true;
    }

    /**
     * Ermittelt, ob dieses Symbol fuer das angegebene PresentationElement gilt. Diese Zusatzbedingung uebersteigt die Bedingungen, welche in
     * {@link UmlPresentationElementSymbol#isSymbolForElement(IUmlDiagramElement)} bereits geprueft wurde (dass die Metaclass des Symbols fuer
     * das PE und die Metaclass des ModellElements zum PE passen).
     * 
     * @param pe Das zu pruefende PresentationElement.
     * @return <code>true</code>, wenn das Symbol fuer das PresentationElement gilt; <code>false</code>, wenn das PresentationElement von
     *         diesem Symbol nicht behandelt werden kann.
     */
    protected abstract boolean isSymbolForPresentationElement(IUmlPresentationElement pe);

    /**
     * Ermittelt, ob dieses Symbol fuer das Modellelement bearbeitet werden kann.
     * 
     * @param me Das zu pruefende Modellelement.
     * @return <code>true</code>, wenn das Symbol fuer das Modell-Element gilt; <code>false</code>, wenn das Modell-Element mit diesem Symbol
     *         nicht bearbeitet werden kann.
     */
    public boolean isSymbolForModelElement(IUmlModelElement me)
    {
        // The element must not be null, since its metaclass is read straight away.
        return isSymbolForModelElement(me.getMetaclass());
    }

    /**
     * Ermittelt, ob dieses Symbol fuer die angegebene Metaclass bearbeitet werden kann.
     * 
     * @param metaclass Die zu pruefende Metaclass.
     * @return <code>true</code>, wenn das Symbol fuer diese Metaclass gilt; <code>false</code>, wenn die Metaclass mit diesem Symbol nicht
     *         bearbeitet werden kann.
     */
    public final boolean isSymbolForModelElement(UmlMetaclass metaclass)
    {
        // Uses equals, so an element whose metaclass is a subtype of the symbol's metaclass does
        // not match.
        return metaclass.equals(getMetaclassForModelElement());
    }

    /**
     * @return Die Metaclass des ModellElements, welches bei der Bearbeitung mit diesem Symbol erzeugt wird. Nicht <code>null</code>.
     */
    public final UmlMetaclass getMetaclassForModelElement()
    {
        return m_modelelementMetaclass;
    }

    /**
     * @return Falls es sich bei dem zurueckgegebenen Typ um einen vordefinierten Stereotyp handelt, so wird dieser Typ zurueckgegeben, null
     *         sonst.
     */
    public UmlPredefinedStereotypeKind getStereotypeKind()
    {
        // Default is null. Subclasses return a predefined kind to have hasStereotype look for it.
        return null;
    }

    protected static final IUmlPresentationElement getPresentationElement(Presentation presentation)
    {
        return UmlDesignerUtilities.getPresentationElement(presentation);
    }

    protected static final IUmlModelElement getModelElement(Presentation presentation)
    {
        return UmlDesignerUtilities.getModelElement(presentation);
    }

    protected static final IUmlDiagram getDiagram(Presentation presentation)
    {
        return UmlDesignerUtilities.getDiagram(presentation);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol
     * #initPresentationImpl(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation,
     * com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement)
     */
    @Override
    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement)
    {
        super.initPresentationImpl(presentation, diagramElement);
    }

    protected final boolean hasStereotype(IUmlModelElement element)
    {
        UmlPredefinedStereotypeKind stereotypeKind = getStereotypeKind();
        // The raw cast assumes every entry in the stereotype list is an IUmlStereotype.
        List<IUmlStereotype> stereotypes = (List<IUmlStereotype>) (List) element.getStereotypes();
        for ( IUmlStereotype stereotype : stereotypes ) 
        {
            // Null entries in the list are skipped instead of failing the search.
            if (stereotype == null) 
            {
                continue;
            }
            // True on the first stereotype whose predefined type equals getStereotypeKind. An
            // empty list gives false.
            if (stereotype.getPredefinedType().equals(stereotypeKind)) 
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Ermittelt, ob dieses Element auf dem QuestionPane einen zusaetzlichen Ordner anlegen soll
     * in welchen dann alle Elemente dieses Symbols eingefuegt werden.
     * 
     * @return true wenn fuer dieses Symbol auf dem QuestionPane ein zusaetzlicher Ordner erzeugt werden soll.
     */
    public boolean getCreateAdditionalFolder()
    {
        // Default false. Subclasses return true to get a separate folder for their elements.
        return false;
    }

}
