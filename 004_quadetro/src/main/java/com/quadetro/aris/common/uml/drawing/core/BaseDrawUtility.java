package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Basisklasse, um UML-Elemente zu zeichnen. 
 * Alle Klassen, welche UML-Diagrammelemente grafisch darstellen, sind von dieser Klasse abgeleitet.
 */
public abstract class BaseDrawUtility
{
    private IUmlPresentationElement presentationElement;
	private List  moveableLabels                             = new ArrayList();
	private List  supportedDisplayOptions                    = null;
    private boolean addSupportedDisplayOptionsWasCalled       = false;
    /**
     * This starts true so the first draw or direct edit computes the layout before anything is
     * painted.
     */
    private boolean recalculationOfLayoutIsNecessary         = true;
    private boolean collectAllDisplayedModelElementsCalled   = false;


	
  /**
   * @param presentationElement presentationElement dessen Außenhülle mit der 
   * Subklasse untersucht und gezeichnet werden soll, ist nicht <code>null</code>
   */
  public BaseDrawUtility(IUmlPresentationElement presentationElement)
  {
        Assertions.assertNotNull(presentationElement,"");
        
        this.presentationElement = presentationElement;
  }
  

    /**
     * Diese Methode erzeugt bei Bedarf die unterstützten Einzeichnungsoptionen,
     * welche die UI-Klassen dann in den ModelElement- (Kontext-) Menüs der jeweiligen
     * Elemente darstellen können.
     * <p>
     * Dies findet noch in Abhängigkeit des Typs des abgeleiteten
     * Ausgabeelements statt.
     * <p>
     * Achtung!
     * <br> Ableitungen müssen die Methode addSupportedDisplayOptions
     * überschreiben, um die von ihnen verwendeten Optionen richtig zu setzen
     * (addDisplayOption bzw. removeDisplayOption).
     */
    public final List getSupportedDisplayOptions()
    {
  		// Options are built lazily on first request. Callers get a read-only view, and changes go
  		// only through addDisplayOption and removeDisplayOption.
  		if( supportedDisplayOptions == null )
        {
            createDisplayOptions();
        }
        return Collections.unmodifiableList(supportedDisplayOptions);
    }
    
    public final void createDisplayOptions()
    {
        // The list is assigned before addSupportedDisplayOptions runs, so the addDisplayOption
        // calls inside it do not re-enter createDisplayOptions.
        supportedDisplayOptions = new ArrayList();
        addSupportedDisplayOptions();
        // Only the base implementation sets this flag, so an override that skips super fails here.
        // The flag is never reset, so only the first build is checked.
        Assertions.assertState(addSupportedDisplayOptionsWasCalled, "Die Aufrufhierarchie von addSupportedDisplayOptions ist unterbrochen!");
    }
    

    /**
     * Fuegt alle DisplayOptions der Liste zu den unterstuetzten Optionen hinzu
     */
	protected final void addDisplayOptions(List pList)
	{
        for(Iterator it = pList.iterator(); it.hasNext();)
        {
		    addDisplayOption((UmlDisplayOptionKind) it.next());
        }
	}

    /**                                                              
     * Fuegt eine unterstuetzte DisplayOption zu den unterstuetzten Optionen hinzu
     */
	protected final void addDisplayOption(UmlDisplayOptionKind option)
	{
		// Adding before the list exists triggers a full build first, so the base options are
		// always present.
		if (supportedDisplayOptions == null)
        {
			createDisplayOptions();
        }
		// Duplicates are ignored, and the list keeps the order of first insertion.
		if ( !supportedDisplayOptions.contains(option))
        {
			supportedDisplayOptions.add(option);
        }
	}


    /**
     * Entfernt eine DisplayOption aus den unterstuetzten Optionen
     */
	protected final void removeDisplayOption(UmlDisplayOptionKind option)
	{
		// Removing before the list is built does nothing, and a later build adds the option again.
		if (supportedDisplayOptions == null)	
			return;

		if (supportedDisplayOptions.contains(option))
			supportedDisplayOptions.remove(option);
	}
    
    /**
     * Diese Methode sammelt alle UnterstuetzteDisplayOptions! Derzeitige
     * Implementierung geht von folgender Voraussetzung aus:
     * 
     * Display der StereoType-Property ist fuer alle Model Elements unterstuetzt,
     * ausser:
     * - PseudoModelElements
     * - Stereotype
     * - PseudoStates
     * - Synchstates
     * arbeitet find im Zusammenspiel mit removeDisplayOption (vererbt dann z.B.
     * von Node zu Class etc.)
     * 
     * solle bei Vererbung auch von Ableitungen gerufen werden, um alle Spezialitäten
     * des abgeleiteten Typs aufnehmen zu können.
     */
	protected void addSupportedDisplayOptions()
	{
		// Pseudo model elements get neither the stereotype option nor the qualified name option.
		if(!(getModelElement() instanceof PseudoModelElement))
        {
			if(!(getModelElement() instanceof IUmlStereotype) &&
			   !(getModelElement() instanceof IUmlPseudoState) &&
			   !(getModelElement() instanceof IUmlSynchState))
	        {
				addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
	        }

	        // Kann das ModelElement prinzipiell einen QualifiedName besitzen?	
	        if(getModelElement() instanceof Autonomous)
	        {
				addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
	        }
        }
            
        // This is set last, after the base options are added. Overrides must call super for the
        // check in createDisplayOptions to pass.
        addSupportedDisplayOptionsWasCalled = true;
	}
    
    /**
     * diese Methode liefert die HelpId des Diagrammelements, standardmaessig
     * einen leeren String
     */
    public String getHelpId()
    {
        return "";
    }

    
	/**
	 * Ausgabemethode, berechnet bei Bedarf zuerst das Layout neu
	 */
	public final void draw(AGraphics pGraphics)
	{
        // The layout is computed at most once until recalculationOfLayoutIsNecessary() marks it
        // stale again.
        recalculateLayoutIfNeeded(pGraphics);
        drawInternal(pGraphics);
	}

   
	/**
	 * get drawing rectangle of diagram object
	 */
	public final Rectangle getDrawingRect()
	{
        Rectangle rect = getDrawingRectInternal();
		//platzhalter fuer assigment symbol
		Rectangle assigmentSymbolRect = getAssigmentSymbolRect();
		if(assigmentSymbolRect != null)
        {
			// The union is formed in place on the rectangle returned by getDrawingRectInternal.
			rect.add(assigmentSymbolRect);
        }
		return rect;
	}
	
	protected abstract Rectangle getDrawingRectInternal();
	
    protected final void recalculateLayoutIfNeeded(AGraphics pGraphics)
    {
        if(recalculationOfLayoutIsNecessary)
        {
            recalculateLayout(pGraphics);
            // The flag is cleared only after recalculateLayout returns, so if it throws, the next
            // call tries again.
            recalculationOfLayoutIsNecessary = false;
        }
    }
      
    protected abstract void drawInternal(AGraphics pGraphics);


  /**
   * Berechnet das Layout des Elementes neu
   */
	public abstract void recalculateLayout(AGraphics pGraphics);

    public void recalculationOfLayoutIsNecessary()
    {
        this.recalculationOfLayoutIsNecessary = true;
    }

    public final IUmlPresentationElement getPresentationElement()
    {
        return presentationElement;
    }
      
    public final IUmlModelElement getModelElement()
    {
	    return getPresentationElement().getModelElement();
    }

	protected final void addMoveableLabel(IUmlMoveableLabel label)
	{
		for(int i = 0; i < moveableLabels.size(); i++)
		{
			UmlMoveableLabelPositionKind labelPositionKind = ((IUmlMoveableLabel)moveableLabels.get(i)).getLabelPositionKind();
			// A position kind used twice is only reported by a soft assert, and the label is still
			// added.
			ADebug.SoftAssert(labelPositionKind != label.getLabelPositionKind(), "UmlMoveableLabelPositionKind." + labelPositionKind.toString() + " mehrfach verwendet!");
		}
		moveableLabels.add(label);
	}

	public final List getMoveableLabels()
	{
		return Collections.unmodifiableList(moveableLabels);
	}
    
    public abstract Rectangle getAssigmentSymbolRect();
    
    
    public final HashSet<IUmlModelElement> getAllDisplayedModelElements() 
    {
        HashSet<IUmlModelElement> visitedModelElements = new HashSet<IUmlModelElement>(100);
        // The flag is reset on every call, so an override of collectAllDisplayedModelElements that
        // skips super is caught each time.
        this.collectAllDisplayedModelElementsCalled   = false;
        collectAllDisplayedModelElements(visitedModelElements);
        Assertions.assertState(this.collectAllDisplayedModelElementsCalled, "Die Aufrufhierarchie von collectAllDisplayedModelElements ist unterbrochen!");
        return visitedModelElements;
    }

    public void collectAllDisplayedModelElements(HashSet visitedModelElements)
    {
        this.collectAllDisplayedModelElementsCalled = true;
        // The set keeps an element from appearing twice when several labels show it.
        visitedModelElements.add(getModelElement()); 
    }
}
